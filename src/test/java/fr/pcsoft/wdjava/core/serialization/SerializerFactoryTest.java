package fr.pcsoft.wdjava.core.serialization;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import fr.pcsoft.wdjava.core.serialization.binary.BinaryReader;
import fr.pcsoft.wdjava.core.serialization.binary.BinaryWriter;
import fr.pcsoft.wdjava.core.serialization.text.TextReader;
import fr.pcsoft.wdjava.core.serialization.text.TextWriter;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import org.junit.Test;

/**
 * Round-trips a small counter through the text format and the binary format. Each time the
 * factory's handler writes the counter into a string variable and the factory's deserializer reads
 * it back into a new object.
 */
public class SerializerFactoryTest
{
	/**
	 * Implements both forms; the factory picks one by format, so each reader must consume exactly
	 * what its matching writer wrote.
	 */
	private static class Compteur implements SerializableObject
	{
		int valeur;

		@Override
		public void serialize(TextWriter w)
		{
			w.write(Integer.toString(valeur));
		}

		@Override
		public void deserialize(TextReader r) throws SerialException
		{
			try
			{
				// The text form is the decimal value on one line, so reading one line and parsing
				// it gives the value back.
				valeur = Integer.parseInt(new java.io.BufferedReader(r).readLine());
			}
			catch (IOException e)
			{
				// The interface methods declare only SerialException, so I/O failures are rethrown
				// as one with the same message.
				throw new SerialException(e.getMessage());
			}
		}

		@Override
		public void serialize(BinaryWriter w) throws SerialException
		{
			try
			{
				w.writeInt(valeur);
			}
			catch (IOException e)
			{
				throw new SerialException(e.getMessage());
			}
		}

		@Override
		public void deserialize(BinaryReader r) throws SerialException
		{
			try
			{
				valeur = r.readInt();
			}
			catch (IOException e)
			{
				throw new SerialException(e.getMessage());
			}
		}
	}

	@Test
	public void anObjectComesBackFromItsTextAndBinaryForms() throws Exception
	{
		Compteur source = new Compteur();
		// 300 needs two bytes, so the binary round trip checks more than a value that fits in a
		// single byte.
		source.valeur = 300;
		for (int format : new int[] { SerializerFactory.FORMAT_TEXT, SerializerFactory.FORMAT_BINARY })
		{
			// Both formats write into a string variable of the same type, which the deserializer
			// then reads.
			WDChaineU variable = new WDChaineU();
			SerializerFactory.createHandler(format).handle(source, variable);
			Compteur lu = new Compteur();
			SerializerFactory.createDeserializer(format).deserialize(variable, lu);
			assertEquals(300, lu.valeur);
		}
	}
}
