package fr.pcsoft.wdjava.ui.cache;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import fr.pcsoft.wdjava.core.resources.ResourceLocator;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.file.FileNameUtils;
import fr.pcsoft.wdjava.ui.utils.DrawingUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Outils relatifs aux informations d'orientation des images stockees sous la forme de donnees EXIF.
 * 
 */
public class ExifRotation {
	private final static String[] stringTable = {
			decodeString(toXorChars("")),

			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars(""))
	};

	/**
	 * Methode permettant d'appliquer une rotation ou un retournement a une image Bitmap en fonction de l'ID d'orientation EXIF.
	 * 
	 * @param bitmap
	 *            Bitmap a convertir
	 * @param orientationIndex
	 *            ID d'orientation de l'image via les donnees EXIF
	 * @return Reference vers le Bitmap source ou vers le Bitmap renvoye par la transformation
	 */
	public static final Bitmap applyOrientation(final Bitmap bitmap,final int orientationIndex){
		switch (orientationIndex){
			case ExifInterface.ORIENTATION_ROTATE_90:
				return DrawingUtils.rotate(bitmap,90,0,0,0);

			case ExifInterface.ORIENTATION_ROTATE_180:
				return DrawingUtils.rotate(bitmap,180,0,0,0);

			case ExifInterface.ORIENTATION_ROTATE_270:
				return DrawingUtils.rotate(bitmap,270,0,0,0);

			case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
				return DrawingUtils.flipHorizontally(bitmap);

			case ExifInterface.ORIENTATION_FLIP_VERTICAL:
				return DrawingUtils.flipVertically(bitmap);

			case ExifInterface.ORIENTATION_TRANSVERSE:
				return DrawingUtils.flipAndRotate(bitmap,1,90);

			case ExifInterface.ORIENTATION_TRANSPOSE:
				return DrawingUtils.flipAndRotate(bitmap,1,270);
		}
		return bitmap;
	}



	private final static int readOrientationFromStream(final InputStream pStream) throws IOException {
		// Copier le flux dans un fichier temporaire
		final File fileInput = FileNameUtils.createTempFile("",stringTable[1],(File) null);
		int iOrientationCode;
		try {
			FileUtils.copy(pStream,fileInput);
			iOrientationCode = readOrientationFromPath(fileInput.getPath());
		} finally {
			if (fileInput!=null && fileInput.exists()) {
				fileInput.delete();
			}
		}
		return iOrientationCode;
	}

	/**
	 * Methode permettant de recuperer l'ID d'orientation contenu dans les donnees EXIF de l'image passee en parametre.
	 *
	 * @param pPath
	 *            Chemin de l'image a tester
	 * @return ID d'orientation de l'image si trouve via les donnees EXIF, 0 sinon
	 */
	public final static int readOrientationFromPath(final String pPath)
	{
		try
		{
			final InputStream pStream=ResourceLocator.openResourceStream(pPath);
			if (pStream!=null) {
				return readOrientationFromStream(new BufferedInputStream(pStream));
			}
			else
			{
				// Seuls certains types d'image sont lus via ExifInterface
				final String sType=DrawingUtils.readImageInfo(pPath,1);
				if (sType!=null && (sType.equalsIgnoreCase(stringTable[4]) || sType.equalsIgnoreCase(stringTable[3])))
				{
					return new ExifInterface(FileNameUtils.getFile(pPath).getPath()).getAttributeInt(stringTable[2],ExifInterface.ORIENTATION_UNDEFINED);
				}
			}
		} catch (IOException e)
		{
			DebugLog.logException(stringTable[0],e);
		}

		return ExifInterface.ORIENTATION_UNDEFINED;
	}

	/**
	 * Methode permettant de recuperer l'ID d'orientation contenu dans les donnees EXIF de l'image passee en parametre.
	 *
	 * @param pData
	 *            Tableau d'octets contenant les donnees de l'image a tester
	 * @return ID d'orientation de l'image si trouve via les donnees EXIF, 0 sinon
	 */
	public final static int readOrientationFromBytes(final byte[] pData)
	{
		try
		{
			return readOrientationFromStream(new BufferedInputStream(new ByteArrayInputStream(pData)));
		} catch (IOException e)
		{
			DebugLog.logException(stringTable[0],e);
		}
		return ExifInterface.ORIENTATION_UNDEFINED;
	}





	private final static String decodeString(final char[] pChar) {
		for (int i = 0,iMax = pChar.length; iMax > i;i++) {
			pChar[i] ^= (( i % 5 == 0 ) ? 0x55 : ( i % 5 == 1 ) ? 0x6e : ( i % 5 == 2 ) ? 0xa : ( i % 5 == 3 ) ? 0x44 : 0x13 );
		}
		return ( new String(pChar)).intern();
	}

	private static char[] toXorChars(final String pStr) {
		char[] temp = pStr.toCharArray();
		if (temp.length == 1) {
			temp[0] ^= 0x13;
		}
		return temp;
	}
}
