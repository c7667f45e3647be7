package fr.pcsoft.wdjava.core.utils.codec;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.utils.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;

/**
 * Classe permettant le décodage d'un tableau d'octets (byte[]) à partir d'une chaine de caractères contenant des données encodées.
 */
public class ByteDecoder {
	/**
	 * Clef utilisée pour convertir la chaine en octets.
	 */
	private static final String key = decodeString(toCharKey(""));

	/**
	 * Permet d'interpréter une chaine de caractères comme un tableau d'octets encodé.
	 * @param pszChaine chaine de caractères qui contient les données encodées.
	 * @return un tableau contenant les octets correspondants aux données décodées ou un tableau vide s'il n'a pas été possible de décoder la chaine de
	 *         caractères fournie.
	 */
	public static final byte[] decodeBytes( String pszChaine ) {
		DecodingInputStream dis = new DecodingInputStream( new ByteArrayInputStream( Base64Codec.toBytes( pszChaine, key ) ) );

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		try {
			for( int octet; ( octet = dis.read() ) != -1; ) {
				try {
					baos.write( octet );
				}
				catch( Exception e2 ) {
					throw e2;
				}
			}

			baos.flush();

			return baos.toByteArray();
		}
		catch( Exception e ) { /* On ne fait rien */ }
		finally {
			FileUtils.closeQuietly( (Closeable) dis );
			FileUtils.closeQuietly( baos );
		}

		return new byte[0];
	}

	private static String decodeString(char[] chars) {
		int length = chars.length;
		int index = 0;
		while (length > index) {
			final char current = chars[index];
			final int position = index % 5;
			final char mask;
			if (position != 0) {
				if (position != 1) {
					if (position != 2) {
						if (position != 3) {
							mask = 'L';
						} else {
							mask = 'b';
						}
					} else {
						mask = '+';
					}
				} else {
					mask = 'c';
				}
			} else {
				mask = 'J';
			}
			chars[index] = (char) (current ^ mask);
			index++;
		}
		return (new String(chars)).intern();
	}

	private static char[] toCharKey(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ '\u004c');
		}
		return chars;
	}
}
