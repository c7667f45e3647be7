package fr.pcsoft.wdjava.ui.utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers on pictures: the format of an image read from its first bytes.
 */
public final class DrawingUtils
{
	private DrawingUtils()
	{
	}

	/**
	 * The format of the image the stream starts with (JPEG, PNG, GIF, BMP or WEBP), as a file
	 * extension ("jpg", "png"...), or null when it is none of them. The stream is read from where it
	 * is: mark it first to read it again. The form asked (1) is the extension.
	 */
	public static String detectFormat(InputStream flux, int forme) throws IOException
	{
		byte[] entete = new byte[12];
		int lus = 0;
		for (int n; lus < entete.length && (n = flux.read(entete, lus, entete.length - lus)) > 0; )
		{
			lus += n;
		}
		if (lus >= 3 && (entete[0] & 0xFF) == 0xFF && (entete[1] & 0xFF) == 0xD8 && (entete[2] & 0xFF) == 0xFF)
		{
			return "jpg";
		}
		if (lus >= 8 && (entete[0] & 0xFF) == 0x89 && entete[1] == 'P' && entete[2] == 'N' && entete[3] == 'G')
		{
			return "png";
		}
		if (lus >= 6 && entete[0] == 'G' && entete[1] == 'I' && entete[2] == 'F' && entete[3] == '8')
		{
			return "gif";
		}
		if (lus >= 2 && entete[0] == 'B' && entete[1] == 'M')
		{
			return "bmp";
		}
		if (lus >= 12 && new String(entete, 0, 4, "US-ASCII").equals("RIFF") && new String(entete, 8, 4, "US-ASCII").equals("WEBP"))
		{
			return "webp";
		}
		return null;
	}
}
