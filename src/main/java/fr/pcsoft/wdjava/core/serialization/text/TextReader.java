/*
 * A StringReader over the text that TextDeserializer hands to an object.
 */
package fr.pcsoft.wdjava.core.serialization.text;

import java.io.StringReader;

/**
 * What an object reads its text form from.
 */
public class TextReader extends StringReader
{
	public TextReader(String texte)
	{
		super(texte);
	}
}
