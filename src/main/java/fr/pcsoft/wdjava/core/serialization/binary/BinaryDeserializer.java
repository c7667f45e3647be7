/*
 * Reads the variable's text and turns it back into bytes with Base64Codec.stringToBytes, the
 * inverse of what BinaryHandler writes. The object then reads itself from a BinaryReader over
 * those bytes.
 */
package fr.pcsoft.wdjava.core.serialization.binary;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.Deserializer;
import fr.pcsoft.wdjava.core.serialization.SerialException;
import fr.pcsoft.wdjava.core.serialization.SerializableObject;

/**
 * Gives an object the binary form held by a WL variable (a buffer).
 */
public class BinaryDeserializer implements Deserializer
{
	@Override
	public void deserialize(WDObjet obj, SerializableObject handler) throws SerialException
	{
		handler.deserialize(new BinaryReader(Base64Codec.stringToBytes(obj.getString())));
	}
}
