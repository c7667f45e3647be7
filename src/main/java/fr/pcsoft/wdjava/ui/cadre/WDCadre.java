/*
 * Holds the frame's settings and turns them into a Drawable in creerDrawable, where an image wins
 * over side lines and side lines win over a fill and border. The drawable is built at the first
 * draw and kept in m_dessin until setBackgroundColor or release drops it, so later draws reuse it
 * with new bounds.
 */
package fr.pcsoft.wdjava.ui.cadre;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDImageRessource;

/**
 * A frame of a field (creerCadre_GEN): a fill colour, a border (colour and thickness) and rounded
 * corners, an image (a 9-patch of the template), or lines on some of its sides; a field shows it
 * as its background.
 */
public class WDCadre
{
	private int m_couleurFond;
	private final int m_couleurBordure;
	private final int m_epaisseurBordure;
	private final double m_rayon;
	private final String m_image;
	private int[] m_traits;
	private Drawable m_dessin;

	WDCadre(int couleurFond, int couleurBordure, int epaisseurBordure, double rayon, String image)
	{
		m_couleurFond = couleurFond;
		m_couleurBordure = couleurBordure;
		m_epaisseurBordure = epaisseurBordure;
		m_rayon = rayon;
		m_image = image;
	}

	/**
	 * True when the frame draws nothing (no image, no fill, no border).
	 */
	public boolean isVide()
	{
		// A non-empty image name makes the frame non-empty even if the image cannot load;
		// otherwise a null context is enough, since only the image needs one.
		return (m_image == null || m_image.isEmpty()) && creerDrawable(null) == null;
	}

	/**
	 * The drawable that shows this frame, or null when it draws nothing.
	 */
	public Drawable creerDrawable(Context context)
	{
		if (m_image != null && !m_image.isEmpty())
		{
			// Without a context, or when the image cannot load, the frame falls back to its lines
			// or to fill and border.
			Drawable image = context == null ? null : WDImageRessource.getDrawable(context, m_image);
			if (image != null)
			{
				// A valid fill colour becomes a bottom layer under the image.
				if (isCouleur(m_couleurFond))
				{
					return new LayerDrawable(new Drawable[] {new ColorDrawable(WDChamp.couleurAndroid(m_couleurFond)), image});
				}
				return image;
			}
		}
		if (m_traits != null)
		{
			return creerTraits();
		}
		boolean fond = isCouleur(m_couleurFond);
		// A border needs both a colour from 0 to 0xFFFFFF and a positive thickness; -1 or any
		// value outside that range means no colour.
		boolean bordure = isCouleur(m_couleurBordure) && m_epaisseurBordure > 0;
		if (!fond && !bordure)
		{
			return null;
		}
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(fond ? WDChamp.couleurAndroid(m_couleurFond) : android.graphics.Color.TRANSPARENT);
		if (bordure)
		{
			// The stroke is at least 1 pixel, so a thin border that converts to 0 pixels still
			// shows.
			drawable.setStroke(Math.max(1, WDChamp.versPixels(m_epaisseurBordure)), WDChamp.couleurAndroid(m_couleurBordure));
		}
		drawable.setCornerRadius(WDChamp.versPixels(m_rayon));
		return drawable;
	}

	/**
	 * Lines on the sides: (colour, thickness, style) for the top, right, bottom and left sides.
	 */
	void setTraits(int[] traits)
	{
		m_traits = traits;
	}

	private Drawable creerTraits()
	{
		int[] gravites = {Gravity.TOP, Gravity.RIGHT, Gravity.BOTTOM, Gravity.LEFT};
		java.util.List<Drawable> traits = new java.util.ArrayList<>();
		java.util.List<int[]> tailles = new java.util.ArrayList<>();
		// The loop stops at the array's end, so a shorter array sets fewer sides: with 5 values,
		// only top (0, 1) and right (3, 4) are read.
		for (int i = 0; i < 4 && i * 3 + 1 < m_traits.length; i++)
		{
			int couleur = m_traits[i * 3];
			int epaisseur = m_traits[i * 3 + 1];
			// A side without a valid colour or thickness adds no layer, so the layer indexes below
			// follow the kept sides, matched through tailles.
			if (isCouleur(couleur) && epaisseur > 0)
			{
				traits.add(new ColorDrawable(WDChamp.couleurAndroid(couleur)));
				tailles.add(new int[] {gravites[i], Math.max(1, WDChamp.versPixels(epaisseur))});
			}
		}
		if (traits.isEmpty())
		{
			return null;
		}
		LayerDrawable couches = new LayerDrawable(traits.toArray(new Drawable[0]));
		for (int i = 0; i < traits.size(); i++)
		{
			int gravite = tailles.get(i)[0];
			// Top and bottom lines stretch across the width with the thickness as their height;
			// left and right lines stretch down the height with it as their width.
			couches.setLayerGravity(i, gravite | (gravite == Gravity.TOP || gravite == Gravity.BOTTOM ? Gravity.FILL_HORIZONTAL : Gravity.FILL_VERTICAL));
			if (gravite == Gravity.TOP || gravite == Gravity.BOTTOM)
			{
				couches.setLayerHeight(i, tailles.get(i)[1]);
			}
			else
			{
				couches.setLayerWidth(i, tailles.get(i)[1]);
			}
		}
		return couches;
	}

	/**
	 * Draws the frame over the whole view.
	 */
	public void drawBackground(Canvas canvas, View vue, Rect marges)
	{
		draw(canvas, vue, marges);
	}

	/**
	 * Draws the frame over the whole view.
	 */
	public void draw(Canvas canvas, View vue, Rect marges)
	{
		draw(canvas, 0, 0, vue.getWidth(), vue.getHeight(), marges);
	}

	/**
	 * Draws the frame in the rectangle (pixels), made smaller by the margins when some are given.
	 */
	public void draw(Canvas canvas, int x, int y, int largeur, int hauteur, Rect marges)
	{
		if (m_dessin == null)
		{
			// A null result is not kept, so a frame that draws nothing is built again at every
			// draw.
			m_dessin = creerDrawable(WDChamp.getContexteAndroid());
		}
		if (m_dessin != null)
		{
			Rect m = marges == null ? new Rect() : marges;
			// Margins shrink each side: 100 by 40 at (0, 0) with margins of 2 gives bounds (2, 2,
			// 98, 38).
			m_dessin.setBounds(x + m.left, y + m.top, x + largeur - m.right, y + hauteur - m.bottom);
			m_dessin.draw(canvas);
		}
	}

	/**
	 * The border's thickness in pixels.
	 */
	public int getThickness()
	{
		// Uses the same rule and 1-pixel minimum as the stroke in creerDrawable, so the value
		// matches what is drawn.
		return isCouleur(m_couleurBordure) && m_epaisseurBordure > 0 ? Math.max(1, WDChamp.versPixels(m_epaisseurBordure)) : 0;
	}

	/**
	 * A new fill colour (WL colour); the frame is drawn again with it.
	 */
	public void setBackgroundColor(int couleur)
	{
		m_couleurFond = couleur;
		m_dessin = null;
	}

	/**
	 * Forgets the drawable made to draw the frame.
	 */
	public void release()
	{
		m_dessin = null;
	}

	public int getCouleurFond()
	{
		return m_couleurFond;
	}

	private static boolean isCouleur(int couleur)
	{
		return couleur >= 0 && couleur <= 0xFFFFFF;
	}
}
