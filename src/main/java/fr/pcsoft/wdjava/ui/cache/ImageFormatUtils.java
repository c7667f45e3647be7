/*
 * Packs and unpacks single bytes inside a long, and converts between an int flags word and a pair
 * of codes: an image type read from the low 16 bits and a resource parameter read from bits 16 to
 * 19. composeFlags builds the word that getBaseType and decodeFlags read back. For every image
 * type listed in composeFlags and every resource parameter from 0 to 8, that round trip returns
 * the same pair. An unlisted image type is stored as 1 and read back as 78.
 */
package fr.pcsoft.wdjava.ui.cache;

public class ImageFormatUtils
{
	public static final int SHIFT_BYTE_0 = 0;
	public static final int SHIFT_BYTE_1 = 8;
	public static final int SHIFT_BYTE_2 = 16;
	public static final int SHIFT_BYTE_3 = 24;
	public static final int SHIFT_BYTE_4 = 32;
	public static final int SHIFT_BYTE_5 = 40;

	/**
	 * Clears the eight bits at offset, then writes value there. Masking value with 0xff keeps a
	 * negative byte from sign-extending over the higher bits. Example: l 0x1234, offset 8, value
	 * 0xAB gives 0xAB34.
	 */
	public static final long setByteAt(long l, int offset, byte value)
	{
		long result = 0xff;
		result <<= offset;
		result = l & ~result;
		result |= (long) (value & 0xff) << offset;
		return result;
	}

	public static byte getByteAt(long l, int offset)
	{
		return (byte) ((l >> offset) & 0xff);
	}

	public static final long getVersionStamp()
	{
		return 1100820250625L;
	}


	/**
	 * Extrait le type d'image des 16 bits de poids faible des indicateurs.
	 */
	public static int getBaseType(int flags)
	{
		int returnType = 78;
		flags &= 0xFFFF;
		// The masks overlap, so the larger ones are tested first. Flags 7 fails 10, 9 and 8, then
		// matches 7. Flags 3 only matches at the 3 test and gives 69. Flags 0 or 1 match nothing
		// and give 78.
		if ((flags & 10) == 10)
		{
			returnType = 10;
		}
		else if ((flags & 9) == 9)
		{
			returnType = 9;
		}
		else if ((flags & 8) == 8)
		{
			returnType = 8;
		}
		else if ((flags & 7) == 7)
		{
			returnType = 7;
		}
		else if ((flags & 6) == 6)
		{
			returnType = 72;
		}
		else if ((flags & 5) == 5)
		{
			returnType = 5;
		}
		else if ((flags & 4) == 4)
		{
			returnType = 77;
		}
		else if ((flags & 3) == 3)
		{
			returnType = 69;
		}
		else if ((flags & 2) == 2)
		{
			returnType = 67;
		}
		else
		{
			returnType = 78;
		}
		return returnType;
	}


	/**
	 * Extrait les paramètres de ressource des bits 16 à 19 des indicateurs.
	 */
	public static int decodeFlags(int flags)
	{
		int type = 0;
		// Bit 16 wins over bit 17, and bit 18 wins over bit 19. Example: 0x50000 first sets type
		// 1, then bit 18 turns it into 4. With neither bit 18 nor bit 19, 0x20000 gives 6.
		flags &= 0xF0000;
		if ((flags & 0x10000) == 0x10000)
		{
			type = 1;
		}
		else if ((flags & 0x20000) == 0x20000)
		{
			type = 2;
		}
		if ((flags & 0x40000) == 0x40000)
		{
			switch (type)
			{
			case 0:
				type = 1;
				break;
			case 2:
				type = 7;
				break;
			default:
				type = 4;
			}
		}
		else if ((flags & 0x80000) == 0x80000)
		{
			switch (type)
			{
			case 0:
				type = 2;
				break;
			case 2:
				type = 8;
				break;
			default:
				type = 5;
			}
		}
		else
		{
			switch (type)
			{
			case 0:
				type = 0;
				break;
			case 2:
				type = 6;
				break;
			default:
				type = 3;
			}
		}
		return type;
	}


	/**
	 * Compose les indicateurs à partir du type d'image et des paramètres de ressource.
	 */
	public static int composeFlags(int imageType, int resParameters)
	{
		int data;
		switch (imageType)
		{
		case 5:
			data = 5;
			break;
		case 67:
			data = 2;
			break;
		case 69:
			data = 3;
			break;
		case 72:
			data = 6;
			break;
		case 77:
			data = 4;
			break;
		case 7:
			data = 7;
			break;
		case 8:
			data = 8;
			break;
		case 9:
			data = 9;
			break;
		case 10:
			data = 10;
			break;
		default:
			data = 1;
			break;
		}

		// A resParameters value outside 1 to 8 adds no bits, so decodeFlags reads the word back as
		// 0.
		switch (resParameters)
		{
		case 1:
			data |= 0x40000;
			break;
		case 2:
			data |= 0x80000;
			break;
		case 3:
			data |= 0x10000;
			break;
		case 4:
			data |= 0x10000 | 0x40000;
			break;
		case 5:
			data |= 0x10000 | 0x80000;
			break;
		case 6:
			data |= 0x20000;
			break;
		case 7:
			data |= 0x20000 | 0x40000;
			break;
		case 8:
			data |= 0x20000 | 0x80000;
			break;
		}

		return data;
	}

	public static String asIs(String param)
	{
		return param;
	}
}
