package fr.pcsoft.wdjava.core.utils.codec;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.utils.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;

/**
 * Classe permettant l'encodage d'un tableau d'octets (byte[]) sous la forme d'une chaine de caractères.
 */
public final class ByteEncoder {
	/**
	 * Clefs utilisées pour encoder les données.
	 */
	private static final String[] keys = { decodeString(toCharKey("")), decodeString(toCharKey("")) };

	/**
	 * Permet de générer une chaine de caractères constituée à partir du tableau d'octets fourni.
	 * @param pbinaData tableau contenant les données binaires à traiter.
	 * @return la chaine contenant les informations de pbinaData ou une chaine vide en cas d'erreur.
	 */
	public static final String encodeToString( byte[] pbinaData ) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ByteArrayInputStream bais = new ByteArrayInputStream( pbinaData );

		EncodingOutputStream eos = new EncodingOutputStream( baos, keys[0] );

		try {
			for( int octet; ( octet = bais.read() ) != -1; ) {
				try {
					eos.write( octet );
				}
				catch( IOException e2 ) {
					throw e2;
				}
			}

			eos.flush();
			baos.flush();

			return Base64Codec.toText( baos.toByteArray(), keys[1] );
		}
		catch( IOException e ) { /* On ne fait rien */ }
		finally {
			FileUtils.closeQuietly( eos );
			FileUtils.closeQuietly( (Closeable) bais );
			FileUtils.closeQuietly( baos );
		}

		return "";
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
							mask = '5';
						} else {
							mask = 'e';
						}
					} else {
						mask = ')';
					}
				} else {
					mask = '>';
				}
			} else {
				mask = ';';
			}
			chars[index] = (char) (current ^ mask);
			index++;
		}
		return (new String(chars)).intern();
	}

	private static char[] toCharKey(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ '\u0035');
		}
		return chars;
	}
}
