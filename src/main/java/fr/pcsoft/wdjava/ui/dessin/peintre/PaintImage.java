/*
 * Wraps a drawable image that Painter draws and ImageSource hands out. Its pixels can be written
 * to a file path or a byte array, given a quality, options and a format.
 */
package fr.pcsoft.wdjava.ui.dessin.peintre;

import java.io.IOException;

/**
 * An image a {@link Painter} can draw: its size, and its pixels saved in a given format.
 */
public interface PaintImage
{
	int getWidth();

	/**
	 * The image itself (an android.graphics.Bitmap on this platform).
	 */
	Object getImage();

	int getHeight();

	/**
	 * The colour the transparent pixels take when saved in a format without transparency.
	 */
	void setBackgroundColor(int couleur);

	void saveToFile(String chemin, int qualite, int options, String format) throws IOException;

	byte[] toByteArray(int qualite, int options, String format) throws IOException;
}
