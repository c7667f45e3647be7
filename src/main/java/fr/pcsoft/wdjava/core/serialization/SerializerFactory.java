/*
 * Turns a format code into the matching handler or deserializer implementation. Both factory
 * methods use the same switch: the unsupported code throws, the binary code gives the binary
 * classes, and any other code gives the text classes. The error message is built once when the
 * class loads.
 */
package fr.pcsoft.wdjava.core.serialization;

import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.serialization.text.TextDeserializer;
import fr.pcsoft.wdjava.core.serialization.text.TextHandler;

public class SerializerFactory {
	/**
	 * Codes are matched by exact value, not as bit flags: createHandler(0x400) gives a
	 * BinaryHandler, but 0x600 or 0 falls to the default branch and gives a TextHandler.
	 */
	public static final int FORMAT_BINARY = 0x400;
	public static final int FORMAT_TEXT = 0x200;
	public static final int FORMAT_UNSUPPORTED = 0x100;

    public static final SerializationHandler createHandler(int type) throws SerialException {
		switch (type) {
			case FORMAT_UNSUPPORTED:
				// The message is formatted from the bundle with an empty argument array and
				// thrown, so callers must handle SerialException.
				throw new SerialException(MessageBundles.getFormattedMessage(unsupportedMessage, new String[0]));
			case FORMAT_BINARY:
				return new fr.pcsoft.wdjava.core.serialization.binary.BinaryHandler();
			default:
				return new TextHandler();
		}
	}
	
	/**
	 * Mirrors createHandler case by case, so a format code picks matching reader and writer
	 * classes.
	 */
	public static final Deserializer createDeserializer(int type) throws SerialException {
		switch (type) {
			case FORMAT_UNSUPPORTED:
				throw new SerialException(MessageBundles.getFormattedMessage(unsupportedMessage, new String[0]));
			case FORMAT_BINARY:
				return new fr.pcsoft.wdjava.core.serialization.binary.BinaryDeserializer();
			default:
				return new TextDeserializer();
		}
	}

    private static final String unsupportedMessage = decodeString(toXorChars(""));

    /**
     * XORs each char with one of five keys chosen by its index modulo 5, then interns the result.
     * For example, the chars at indexes 0 and 5 use the same key.
     */
    private static String decodeString(char[] cArray) {
        int i = cArray.length;
        for (int i1 = 0; i > i1; i1++) {
            char c = cArray[i1];
            switch (i1 % 5) {
                case 0:
                    c ^= 'S';
                    break;
                case 1:
                    c ^= '(';
                    break;
                case 2:
                    c ^= '0';
                    break;
                case 3:
                    c ^= 'H';
                    break;
                default:
                    c ^= '4';
                    break;
            }
            cArray[i1] = c;
        }
        return new String(cArray).intern();
    }

    private static char[] toXorChars(String str) {
        char[] cArray = str.toCharArray();
        if (cArray.length == 1) {
            cArray[0] ^= '4';
        }
        return cArray;
    }

}
