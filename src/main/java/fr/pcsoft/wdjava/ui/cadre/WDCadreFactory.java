/*
 * Builds the WDCadre frames that generated style code asks for, with three overloads: a drawn
 * frame from colours and radii, an image frame over a fill colour, and a frame described by its
 * side lines. Each overload maps its arguments straight onto a constructor and keeps no state, so
 * calls may come in any order.
 */
package fr.pcsoft.wdjava.ui.cadre;

/**
 * Makes the frames of the generated styles (creerCadre_GEN): a drawn frame (fill, border,
 * rounded corners), an image frame of the template, or a frame given by its border lines.
 */
public final class WDCadreFactory
{
	/**
	 * The class holds only static factories, so this private constructor stops it from being
	 * instantiated.
	 */
	private WDCadreFactory()
	{
	}

	/**
	 * A drawn frame: type, border colour, shadow colour, fill colour, corner radii, border
	 * thickness and unit. -1 (or a special colour) draws no fill or no border.
	 */
	public static WDCadre creerCadre_GEN(int type, int couleurBordure, int couleurOmbre, int couleurFond, double rayonX, double rayonY, int epaisseur, int unite)
	{
		// The two corner radii become one radius, the larger of the two: rayonX 4 and rayonY 8
		// give a radius of 8.
		return new WDCadre(couleurFond, couleurBordure, epaisseur, Math.max(rayonX, rayonY), null);
	}

	/**
	 * An image frame (the template's 9-patch image), with its fill colour behind.
	 */
	public static WDCadre creerCadre_GEN(String image, int[] decoupage, int[] marges, int couleurFond, int mode, int options)
	{
		// Only the fill colour and the image name reach StyledFrame.
		return new StyledFrame(couleurFond, image);
	}

	/**
	 * A frame given by its lines: (colour, thickness, style) for the top, right, bottom and left
	 * sides.
	 */
	public static WDCadre creerCadre_GEN(int type, int[] traits, int[] marges)
	{
		// The base frame gets -1 for fill and border, a thickness of 0 and a radius of 0, so only
		// the lines given next draw anything.
		WDCadre cadre = new WDCadre(-1, -1, 0, 0, null);
		// A null traits array is replaced by an empty one, so setTraits never receives null.
		cadre.setTraits(traits == null ? new int[0] : traits);
		return cadre;
	}
}
