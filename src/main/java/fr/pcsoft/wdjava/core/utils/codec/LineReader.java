/*
 * Reads text lines ending in \n, \r or \r\n from a wrapped stream into a byte buffer that is kept
 * and reused between calls. Each line becomes a String, either through a fixed charset or byte by
 * byte. After a \r, the code reads ahead one byte. That byte is given back with mark/reset when
 * the stream supports it; otherwise the wrapped stream is replaced by a PushbackInputStream.
 */
package fr.pcsoft.wdjava.core.utils.codec;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public class LineReader extends FilterInputStream
{
	/**
	 * Lit une ligne terminée par \n, \r ou \r\n.
	 * @return la ligne lue, ou null si la fin du flux est atteinte sans aucun octet lu.
	 */
	public String readLine() throws IOException
	{
		byte buffer[] = this.buffer;
		if( buffer == null ) {
			buffer = new byte[128];
			this.buffer = buffer;
		}
		int nbAllocatableBytes = buffer.length;
		int lineLength = 0;
		int iRes = -1;
		while( true ) {
			iRes = in.read();
			if( iRes == -1 || iRes == '\n' ) {
				break;
			}
			if( iRes == '\r' ) {
				int nextByte;
				boolean isNColl = false;

				if( in.markSupported() ) {
					in.mark( 2 );
				}

				nextByte = in.read();
				// With \r\r, one more byte is read, so \r\r\n counts as a single line end.
				if( nextByte == '\r' ) {
					nextByte = in.read();
					isNColl = true;
				}
				if( nextByte != '\n' ) {

					try {
						if( in.markSupported() ) {
							in.reset();
							break;
						}
					}
					catch( IOException e ) { throw e; }
					// The pushback stream serves all later reads. Because the \r is unread last,
					// it comes back first: with \r\rX, the next reads return \r and then X.
					if( !( in instanceof PushbackInputStream ) ) {
						in = new PushbackInputStream( in, 2 );
					}
					if( nextByte != -1 ) {
						try {
							( (PushbackInputStream) in ).unread( nextByte );
						}
						catch( IOException e ) { throw e; }
					}
					if( isNColl ) {
						try {
							( (PushbackInputStream) in ).unread( '\r' );
						}
						catch( IOException e ) { throw e; }
					}
				}
				break;
			}
			nbAllocatableBytes--;
			// For example, 128 bytes fill the first buffer and leave the counter at 0. The 129th
			// byte takes it to -1, so a 256-byte array is made, 128 bytes are copied and 256-128-1
			// = 127 slots remain. Once the size reaches maxBufferSize, growth becomes linear.
			if( nbAllocatableBytes < 0 ) {
				if( buffer.length < maxBufferSize ) {
					buffer = new byte[buffer.length * 2];
				}
				else {
					buffer = new byte[buffer.length + maxBufferSize];
				}
				nbAllocatableBytes = buffer.length - lineLength - 1;
				System.arraycopy( this.buffer, 0, buffer, 0, lineLength );
				this.buffer = buffer;
			}

			buffer[lineLength] = (byte)iRes;
			lineLength++;
		}
		// An empty line gives an empty string.
		if( iRes == -1 && lineLength == 0 ) {
			return null;
		}
		else {
			try {
				if( useCharset ) {
					return new String( buffer, 0, lineLength, charsetName );
				}
			}
			catch( IOException e ) { throw e; }
			// Each byte becomes one char with a high byte of 0.
			return new String( buffer, 0, 0, lineLength );
		}
	}

	public LineReader( InputStream inputstream ) {
		this( inputstream, false );
	}

	public LineReader( InputStream inputstream, boolean withCharset ) {
		super( inputstream );

		useCharset = withCharset;
	}

	private boolean useCharset;
	private byte buffer[];
	private static final String charsetName = decodeString(toCharKey(""));
	private static int maxBufferSize = 0x100000;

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
							mask = '\u0012';
						} else {
							mask = 'o';
						}
					} else {
						mask = 'f';
					}
				} else {
					mask = '\t';
				}
			} else {
				mask = 't';
			}
			chars[index] = (char) (current ^ mask);
			index++;
		}
		return (new String(chars)).intern();
	}

	private static char[] toCharKey(String text) {
		char[] chars = text.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ '\u0012');
		}
		return chars;
	}
}
