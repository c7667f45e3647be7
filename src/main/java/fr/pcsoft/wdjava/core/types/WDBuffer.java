package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A WL buffer: bytes, read as a string one character per byte.
 */
public class WDBuffer extends WDObjet
{
	private byte[] octets;

	public WDBuffer(byte[] octets)
	{
		this.octets = octets != null ? octets : new byte[0];
	}

	@Override
	public String getString()
	{
		return Base64Codec.bytesToString(octets);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		octets = valeur.getDonneeBinaire();
	}

	@Override
	public boolean isMemoBinaire()
	{
		return true;
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return octets;
	}
}
