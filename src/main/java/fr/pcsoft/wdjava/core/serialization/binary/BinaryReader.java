/*
 * A DataInputStream over a byte array; reading past the last byte raises EOFException.
 */
package fr.pcsoft.wdjava.core.serialization.binary;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * What an object reads its binary form from.
 */
public class BinaryReader extends DataInputStream
{
	public BinaryReader(byte[] octets)
	{
		super(new ByteArrayInputStream(octets));
	}
}
