/*
 * Contract for objects that read themselves from text or binary readers and write to text or
 * binary writers; text writing fails with IOException, the other three with SerialException.
 */
package fr.pcsoft.wdjava.core.serialization;

import fr.pcsoft.wdjava.core.serialization.text.TextWriter;

import java.io.IOException;

public interface SerializableObject {
	public void deserialize(fr.pcsoft.wdjava.core.serialization.text.TextReader handler) throws SerialException;
	public void deserialize(fr.pcsoft.wdjava.core.serialization.binary.BinaryReader handler) throws SerialException;
	public void serialize (TextWriter handler) throws IOException;
	public void serialize (fr.pcsoft.wdjava.core.serialization.binary.BinaryWriter handler) throws SerialException;
}
