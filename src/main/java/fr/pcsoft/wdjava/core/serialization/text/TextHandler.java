/*
 * The object writes its text form into a TextWriter, and the whole text is then assigned to the
 * variable.
 */
package fr.pcsoft.wdjava.core.serialization.text;

import java.io.IOException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.SerializationHandler;
import fr.pcsoft.wdjava.core.serialization.SerialException;
import fr.pcsoft.wdjava.core.serialization.SerializableObject;

/**
 * Serializes an object to its text form, which the WL variable receives.
 */
public class TextHandler implements SerializationHandler
{
	@Override
	public String getName()
	{
		return "text";
	}

	@Override
	public void handle(SerializableObject value, WDObjet obj) throws SerialException
	{
		TextWriter writer = new TextWriter();
		try
		{
			value.serialize(writer);
		}
		catch (IOException e)
		{
			// Only the message is kept; the IOException itself is not attached to the
			// SerialException.
			throw new SerialException(e.getMessage());
		}
		// Reached only when serialization succeeded, so a failure leaves the variable as it was.
		obj.setValeur(writer.toString());
	}

	@Override
	public void close()
	{
		// the text is in the variable: nothing is held
	}
}
