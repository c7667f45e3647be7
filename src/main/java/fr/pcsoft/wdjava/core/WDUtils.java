/*
 * Static helpers that map WL indexes, which count from 1, to Java indexes, which count from 0, and
 * turn a type code into the name the WL code knows it by.
 */
package fr.pcsoft.wdjava.core;

/**
 * Index and type helpers of the collections: WL indexes start at 1, Java ones at 0.
 */
public final class WDUtils
{
	private WDUtils()
	{
	}

	/**
	 * The Java index (from 0) of a WL index (from 1).
	 */
	public static int convertIndex(int indiceWL)
	{
		// No range check is made: WL index 0 gives -1 and a negative index gives a lower one.
		return indiceWL - 1;
	}

	/**
	 * The Java index (from 0) of a WL index written as text, -1 when the text is not a number.
	 */
	public static long parseIndex(String indiceWL)
	{
		try
		{
			// Blanks are trimmed first, so " 3 " gives 2; the text "0" also gives -1, the same
			// result as a non-number, and a null text throws NullPointerException because only
			// NumberFormatException is caught.
			return Long.parseLong(indiceWL.trim()) - 1;
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}

	/**
	 * The WL name of a type code (the codes of the XML types), the code itself for another.
	 */
	public static String getTypeName(int typeCode)
	{
		switch (typeCode)
		{
			case 2005:
				return "xmlNoeud";
			case 2006:
				return "xmlNamespace";
			default:
				return String.valueOf(typeCode);
		}
	}
}
