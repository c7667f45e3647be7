package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawing helpers of the runtime's views.
 */
public final class DrawingUtils
{
	/** Directions of a triangle (drawTriangle). */
	public static final int UP = 0;
	public static final int RIGHT = 1;
	public static final int DOWN = 2;
	public static final int LEFT = 3;

	private DrawingUtils()
	{
	}

	/**
	 * Draws the drawable in the rectangle: stretched to it, or, keeping its proportions, as large
	 * as fits, centred in it.
	 */
	public static void drawDrawable(Drawable dessin, Canvas canvas, Rect rect, boolean proportions)
	{
		int largeur = dessin.getIntrinsicWidth();
		int hauteur = dessin.getIntrinsicHeight();
		if (!proportions || largeur <= 0 || hauteur <= 0)
		{
			dessin.setBounds(rect);
		}
		else
		{
			float echelle = Math.min(rect.width() / (float) largeur, rect.height() / (float) hauteur);
			int l = Math.round(largeur * echelle);
			int h = Math.round(hauteur * echelle);
			dessin.setBounds(rect.centerX() - l / 2, rect.centerY() - h / 2, rect.centerX() - l / 2 + l, rect.centerY() - h / 2 + h);
		}
		dessin.draw(canvas);
	}

	/**
	 * A filled triangle in the square of that size at (x, y), pointing in the direction.
	 */
	public static void drawTriangle(Canvas canvas, int x, int y, int taille, int direction, int couleur, Paint paint)
	{
		float[] p;
		switch (direction)
		{
			case UP:
				p = new float[] {0, taille, taille, taille, taille / 2f, 0};
				break;
			case RIGHT:
				p = new float[] {0, 0, 0, taille, taille, taille / 2f};
				break;
			case LEFT:
				p = new float[] {taille, 0, taille, taille, 0, taille / 2f};
				break;
			default:
				p = new float[] {0, taille / 4f, taille, taille / 4f, taille / 2f, taille * 3 / 4f};
		}
		Path chemin = new Path();
		chemin.moveTo(x + p[0], y + p[1]);
		chemin.lineTo(x + p[2], y + p[3]);
		chemin.lineTo(x + p[4], y + p[5]);
		chemin.close();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setColor(couleur);
		canvas.drawPath(chemin, paint);
	}
}
