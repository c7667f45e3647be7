package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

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
	 * Draws a text at (x, y) (its baseline), aligned left, centred or right on x.
	 */
	public static void drawText(Canvas canvas, String texte, int x, int y, Paint.Align alignement, Paint paint)
	{
		Paint.Align avant = paint.getTextAlign();
		paint.setTextAlign(alignement);
		canvas.drawText(texte, x, y, paint);
		paint.setTextAlign(avant);
	}

	/**
	 * Draws a text in a rectangle: aligned left, centred or right (0, 1, 2) and top, centred or
	 * bottom (0, 1, 2); cut to the rectangle when couper.
	 */
	public static void drawText(Canvas canvas, String texte, Rect rect, int horizontal, int vertical, int lignes, TextPaint paint, boolean couper)
	{
		if (couper)
		{
			canvas.save();
			canvas.clipRect(rect);
		}
		Paint.FontMetrics mesures = paint.getFontMetrics();
		float largeur = paint.measureText(texte);
		float x = horizontal == 1 ? rect.exactCenterX() - largeur / 2 : horizontal == 2 ? rect.right - largeur : rect.left;
		float hauteur = mesures.descent - mesures.ascent;
		float haut = vertical == 1 ? rect.exactCenterY() - hauteur / 2 : vertical == 2 ? rect.bottom - hauteur : rect.top;
		Paint.Align avant = paint.getTextAlign();
		paint.setTextAlign(Paint.Align.LEFT);
		canvas.drawText(texte, x, haut - mesures.ascent, paint);
		paint.setTextAlign(avant);
		if (couper)
		{
			canvas.restore();
		}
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
