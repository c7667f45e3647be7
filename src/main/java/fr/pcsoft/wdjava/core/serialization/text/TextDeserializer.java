/*
 * Hands the variable's text to the object through a TextReader, so the object parses its own text
 * form, the inverse of what TextHandler writes.
 */
package fr.pcsoft.wdjava.core.serialization.text;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.Deserializer;
import fr.pcsoft.wdjava.core.serialization.SerialException;
import fr.pcsoft.wdjava.core.serialization.SerializableObject;

/**
 * Gives an object the text form held by a WL variable.
 */
public class TextDeserializer implements Deserializer
{
	@Override
	public void deserialize(WDObjet obj, SerializableObject handler) throws SerialException
	{
		handler.deserialize(new TextReader(obj.getString()));
	}
}
