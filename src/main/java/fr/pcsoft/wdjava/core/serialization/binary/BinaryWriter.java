/*
 * A DataOutputStream that writes into an in-memory ByteArrayOutputStream.
 */
package fr.pcsoft.wdjava.core.serialization.binary;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * What an object writes its binary form into.
 */
public class BinaryWriter extends DataOutputStream
{
	public BinaryWriter()
	{
		super(new ByteArrayOutputStream());
	}

	/**
	 * The bytes written so far.
	 */
	public byte[] getBytes()
	{
		// Returns a copy of everything written so far; DataOutputStream does not buffer, so no
		// flush is needed first.
		return ((ByteArrayOutputStream) out).toByteArray();
	}
}
