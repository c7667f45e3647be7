package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * WL Buffer: bytes, read as a string one character per byte.
 */
public class WDBuffer extends WDObjet
{
	private byte[] m_octets;

	public WDBuffer(byte[] octets)
	{
		m_octets = octets != null ? octets : new byte[0];
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return m_octets.clone();
	}

	@Override
	public String getString()
	{
		return Base64Codec.bytesToString(m_octets);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		m_octets = v instanceof WDBuffer ? ((WDBuffer) v).getDonneeBinaire() : Base64Codec.stringToBytes(v.getString());
	}
}
