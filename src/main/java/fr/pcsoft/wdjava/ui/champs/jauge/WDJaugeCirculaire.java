/*
 * Holds the drawing parameters of a circular gauge in package fields, which CircularGaugeView in
 * the same package can read. Each setStyle... call converts its WL arguments into ratios, Android
 * colours and pixels: thousandths, WL colours and dp. It then invalidates the view. Each image
 * field has a name and a Drawable; setting a new name clears that Drawable. The bounds and value
 * come from WDJauge.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDPolice;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * A circular gauge field (JAUGE_...): a dial drawn by a {@link CircularGaugeView} between its
 * bounds, with its scale, its needle and its hub as its style gives them.
 */
public class WDJaugeCirculaire extends WDJauge
{
	/** Width of the dial's circle, in pixels. */
	static final int frameStrokeWidth = DisplayUtils.LINE_WIDTH_NORMAL;

	/**
	 * Defaults: the dial is centred, and its scale runs 270 degrees clockwise from -225 to 45.
	 * That is from lower left, over the top, to lower right.
	 */
	double centerXRatio = 0.5;
	double centerYRatio = 0.5;
	double startAngle = -225;
	double endAngle = 45;
	int styleFlags;
	WDCadre border;
	boolean segmentMode;
	double segmentWidthRatio;
	int segmentColor;
	ColorScale segmentColorScale;
	/**
	 * The scale, needle, tail and hub sizes are fractions of the dial's radius, so 0.85 puts the
	 * scale at 85 % of it.
	 */
	double scaleRadiusRatio = 0.85;
	WDPolice policeGraduations = new WDPolice(null, -8, 0);
	int labelColor = android.graphics.Color.DKGRAY;
	int majorTickColor = android.graphics.Color.DKGRAY;
	int minorTickColor = android.graphics.Color.GRAY;
	int needleShape;
	double needleTailRatio = 0.15;
	double needleLengthRatio = 0.85;
	int needleColor = android.graphics.Color.RED;
	/**
	 * Converted to pixels once, when the field is built, from 4 dp.
	 */
	int needleWidth = DisplayUtils.convertToPixels(4, DisplayUtils.UNIT_DP);
	double hubSizeRatio = 0.1;
	int hubColor = android.graphics.Color.GRAY;
	String hubImage = "";
	Drawable hubDrawable;
	String backgroundImage = "";
	Drawable backgroundDrawable;
	String frameImage = "";
	Drawable frameDrawable;
	int frameColor;

	@Override
	protected View creerVue(Context context)
	{
		gaugeView = new CircularGaugeView(this, context);
		return gaugeView;
	}

	/**
	 * The inner frame is drawn by the dial's view, under the dial.
	 */
	@Override
	public void setCadreInterne(WDCadre cadre)
	{
		border = cadre;
		getVue().invalidate();
	}

	/**
	 * The centre of the dial (thousandths of the width and height) and the angles (degrees,
	 * clockwise from 3 o'clock) of the lower and upper bounds.
	 */
	public void setStyleJauge(int centreX, int centreY, int angleDebut, int angleFin)
	{
		// Thousandths become ratios: 500 and 750 put the centre at mid-width, three quarters of
		// the way down.
		centerXRatio = centreX / 1000.0;
		centerYRatio = centreY / 1000.0;
		startAngle = angleDebut;
		endAngle = angleFin;
		getVue().invalidate();
	}

	/**
	 * The needle: its shape, its tail and its length (ratios of the radius), its colour (WL) and
	 * its width (dp).
	 */
	public void setStyleAiguille(int forme, double queue, double longueur, int couleur, int largeur)
	{
		needleShape = forme;
		needleTailRatio = queue;
		needleLengthRatio = longueur;
		needleColor = couleurAndroid(couleur);
		needleWidth = DisplayUtils.convertToPixels(largeur, DisplayUtils.UNIT_DP);
		getVue().invalidate();
	}

	/**
	 * The image in the dial, the image of its frame, and the colour of its circle (WL).
	 */
	public void setStyleFond(String image, String imageCadre, int couleurCadre)
	{
		backgroundImage = image;
		frameImage = imageCadre;
		frameColor = couleurAndroid(couleurCadre);
		// The cached drawables are cleared so they cannot stay paired with the old image names.
		backgroundDrawable = null;
		frameDrawable = null;
		getVue().invalidate();
	}

	/**
	 * The scale: its radius (ratio), the font and colour of its values, the colours of its large
	 * and small ticks (WL), and what it shows (ticks, values...).
	 */
	public void setStyleGraduations(double rayon, WDPolice police, int couleurValeurs, int couleurGraduations, int couleurPetitesGraduations, int options)
	{
		scaleRadiusRatio = rayon;
		policeGraduations = police;
		labelColor = couleurAndroid(couleurValeurs);
		majorTickColor = couleurAndroid(couleurGraduations);
		minorTickColor = couleurAndroid(couleurPetitesGraduations);
		styleFlags = options;
		getVue().invalidate();
	}

	/**
	 * The colours of the filled part of a gauge in segments, from the lower to the upper bound.
	 */
	public void setStyleLCD(double taille, Object remplissage)
	{
		// Only a GradientDrawable that has a colour list replaces segmentColorScale; null or any
		// other fill keeps the current scale. Its first colour lands on the lower bound and its
		// last colour on the upper bound.
		if (remplissage instanceof GradientDrawable && ((GradientDrawable) remplissage).getColors() != null)
		{
			segmentColorScale = new ColorScale(((GradientDrawable) remplissage).getColors());
		}
	}

	/**
	 * The hub of the needle: its size (ratio of the radius), its colour (WL) and its image.
	 */
	public void setStyleSupportAiguille(double taille, int couleur, String image)
	{
		hubSizeRatio = taille;
		hubColor = couleurAndroid(couleur);
		hubImage = image;
		// Clearing hubDrawable ties it to the new hubImage name.
		hubDrawable = null;
		getVue().invalidate();
	}
}
