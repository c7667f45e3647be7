/*
 * Builds a frame with only a fill colour and an image, with no border and square corners.
 */
package fr.pcsoft.wdjava.ui.cadre;

/**
 * An image frame of the template (a 9-patch): it draws the whole look of the field, a combo's
 * button included.
 */
public class StyledFrame extends WDCadre
{
	StyledFrame(int couleurFond, String image)
	{
		super(couleurFond, -1, 0, 0, image);
	}
}
