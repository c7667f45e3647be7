package fr.pcsoft.wdjava.f;

import java.util.Locale;

/**
 * Keys of INI files are compared without case and without surrounding blanks: the normalised form of
 * a key.
 */
public final class KeyNormalizer
{
	private KeyNormalizer()
	{
	}

	public static String normalize(String cle)
	{
		return cle == null ? "" : cle.trim().toLowerCase(Locale.ROOT);
	}
}
