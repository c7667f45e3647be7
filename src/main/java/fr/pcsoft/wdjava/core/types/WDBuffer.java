/*
 * Holds bytes and is never null: a null array becomes an empty one. Assignment takes the source's
 * binary data.
 */
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * WL buffer: binary data kept as its bytes; as text, the bytes read in UTF-8.
 */
public class WDBuffer extends WDObjet
{
	private byte[] m_octets;

	public WDBuffer()
	{
		this(new byte[0]);
	}

	public WDBuffer(byte[] octets)
	{
		m_octets = octets == null ? new byte[0] : octets;
	}

	@Override
	public String getString()
	{
		// Bytes that are not valid UTF-8 decode to replacement characters.
		return new String(m_octets, StandardCharsets.UTF_8);
	}

	@Override
	public boolean isMemoBinaire()
	{
		return true;
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		// Returns a copy, so a caller can change it without changing the buffer.
		return m_octets.clone();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_octets = valeur.getDonneeBinaire();
	}
}
