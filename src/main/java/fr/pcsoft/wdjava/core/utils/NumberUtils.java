/*
 * Reads hexadecimal text into a long and turns any unreadable text into 0.
 */
package fr.pcsoft.wdjava.core.utils;

/**
 * Number parsing helpers of the runtime.
 */
public final class NumberUtils
{
	private NumberUtils()
	{
	}

	/**
	 * The value of a hexadecimal text (without prefix); 0 when it is not one.
	 */
	public static long parseHex(String texte)
	{
		try
		{
			// Examples: "ff" gives 255 and "-ff" gives -255, while "0x1f" or a value beyond the
			// long range gives 0.
			return Long.parseLong(texte.trim(), 16);
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
