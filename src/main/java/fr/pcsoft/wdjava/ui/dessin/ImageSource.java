package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.ui.dessin.peintre.PaintImage;

/**
 * A value that holds an image (an Image variable): the path of the file it was loaded from, or
 * the image drawn in memory.
 */
public interface ImageSource
{
	/**
	 * The path of the image's file, or an empty text when the image was drawn in memory.
	 */
	String getCheminImage();

	/**
	 * The image in memory, made with those options (creating it when asked), or null.
	 */
	PaintImage getImagePeintre(int options, boolean creer);
}
