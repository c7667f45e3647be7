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
}
