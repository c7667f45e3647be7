/*
 * Checks that ByteEncoder gives standard Base64 and that ByteDecoder turns the text back into the
 * same bytes; the 15 input bytes are a multiple of 3, so the 20 output characters carry no
 * padding.
 */
package fr.pcsoft.wdjava.core.utils.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ByteEncoderTest
{
	@Test
	public void encodedBytesDecodeBack()
	{
		byte[] octets = "Wend Pegr Nooma".getBytes(StandardCharsets.UTF_8);
		String texte = ByteEncoder.encodeToString(octets);
		assertEquals("V2VuZCBQZWdyIE5vb21h", texte);
		assertArrayEquals(octets, ByteDecoder.decodeBytes(texte));
	}
}
