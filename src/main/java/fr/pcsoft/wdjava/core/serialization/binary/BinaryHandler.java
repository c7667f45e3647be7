/*
 * The object writes itself into an in-memory BinaryWriter. The bytes are turned into text by
 * Base64Codec.bytesToString and stored in the variable, where BinaryDeserializer can read them
 * back.
 */
package fr.pcsoft.wdjava.core.serialization.binary;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.SerializationHandler;
import fr.pcsoft.wdjava.core.serialization.SerialException;
import fr.pcsoft.wdjava.core.serialization.SerializableObject;

/**
 * Serializes an object to its binary form, which the WL variable receives as a buffer.
 */
public class BinaryHandler implements SerializationHandler
{
	@Override
	public String getName()
	{
		return "binary";
	}

	@Override
	public void handle(SerializableObject value, WDObjet obj) throws SerialException
	{
		BinaryWriter writer = new BinaryWriter();
		value.serialize(writer);
		// The variable is set only after serialize returns, so a failing serialization leaves it
		// unchanged.
		obj.setValeur(Base64Codec.bytesToString(writer.getBytes()));
	}

	@Override
	public void close()
	{
		// the buffer is in the variable: nothing is held
	}
}
