/*
 * A WDChaine whose constructors also accept any WL value or a text with a charset. The value
 * constructor keeps only the text read at that moment.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * WL ANSI string. Java strings hold every character, so it keeps its text as the Unicode string
 * does.
 */
public class WDChaineA extends WDChaine
{
	public WDChaineA()
	{
		super("");
	}

	public WDChaineA(String valeur)
	{
		super(valeur);
	}

	public WDChaineA(fr.pcsoft.wdjava.core.WDObjet valeur)
	{
		super(valeur.getString());
	}

	/**
	 * The text encoded in that charset, one character per byte (as an ANSI string holds it).
	 */
	public WDChaineA(String valeur, String charset)
	{
		// The charset bytes are turned back into a string by Base64Codec.bytesToString.
		super(fr.pcsoft.wdjava.core.Base64Codec.bytesToString(fr.pcsoft.wdjava.core.Base64Codec.toBytes(valeur, charset)));
	}
}
