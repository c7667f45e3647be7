/*
 * Static drawing helpers: fitting a drawable into a rectangle, text placed by alignment, filled
 * triangles, and matrix-based flip and rotate that return new bitmaps. Image formats are read from
 * the header only, either through BitmapFactory bounds decoding or by checking a stream's leading
 * signature bytes. The text helpers restore the paint's alignment, so a paint shared between calls
 * keeps its state.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import java.io.IOException;
import java.io.InputStream;

import fr.pcsoft.wdjava.file.FileNameUtils;

/**
 * Drawing helpers of the runtime's views, the turns and flips of decoded images, and the format
 * of an image read from its first bytes.
 */
public final class DrawingUtils
{
	/** Directions of a triangle (drawTriangle). */
	public static final int UP = 0;
	public static final int RIGHT = 1;
	public static final int DOWN = 2;
	public static final int LEFT = 3;

	/** Flips of an image (flip): bit 1 left to right, bit 2 top to bottom. */
	public static final int FLIP_HORIZONTAL = 1;
	public static final int FLIP_VERTICAL = 2;

	/** What readImageInfo reads: the image's format ("png", "jpeg"...). */
	public static final int INFO_FORMAT = 1;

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
		// Drawables with no intrinsic size report -1 and are stretched even when proportions are
		// asked for.
		if (!proportions || largeur <= 0 || hauteur <= 0)
		{
			dessin.setBounds(rect);
		}
		else
		{
			// The smaller ratio makes the whole image fit: 200x100 in a 100x100 rectangle gives a
			// scale of 0.5, so 100x50.
			float echelle = Math.min(rect.width() / (float) largeur, rect.height() / (float) hauteur);
			int l = Math.round(largeur * echelle);
			int h = Math.round(hauteur * echelle);
			// The right and bottom edges are derived from the left and top plus l or h, so the
			// size stays exactly l by h even when it is odd.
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
		// Restored so the caller's paint keeps its alignment.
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
		// Any value other than 1 or 2 aligns left.
		float x = horizontal == 1 ? rect.exactCenterX() - largeur / 2 : horizontal == 2 ? rect.right - largeur : rect.left;
		float hauteur = mesures.descent - mesures.ascent;
		// haut is the top of the text's line box; any value other than 1 or 2 aligns to the top.
		float haut = vertical == 1 ? rect.exactCenterY() - hauteur / 2 : vertical == 2 ? rect.bottom - hauteur : rect.top;
		Paint.Align avant = paint.getTextAlign();
		paint.setTextAlign(Paint.Align.LEFT);
		// The ascent is negative, so subtracting it moves the baseline down from the top of the
		// box by the text's ascent.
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
				// Apex at the top middle of the square; for taille 8 the points are (0,8), (8,8)
				// and (4,0).
				p = new float[] {0, taille, taille, taille, taille / 2f, 0};
				break;
			case RIGHT:
				p = new float[] {0, 0, 0, taille, taille, taille / 2f};
				break;
			case LEFT:
				p = new float[] {taille, 0, taille, taille, 0, taille / 2f};
				break;
			default:
				// DOWN and any unknown direction draw a downward triangle using only the middle
				// half of the square's height; for taille 8 the points are (0,2), (8,2) and (4,6).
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

	/**
	 * The image turned by the angle (degrees, clockwise) about its centre, on a ground of that
	 * colour as large as the turned image, moved by (dx, dy).
	 */
	public static Bitmap rotate(Bitmap image, int angle, int dx, int dy, int couleurFond)
	{
		Matrix matrice = new Matrix();
		matrice.setRotate(angle, image.getWidth() / 2f, image.getHeight() / 2f);
		android.graphics.RectF bornes = new android.graphics.RectF(0, 0, image.getWidth(), image.getHeight());
		// mapRect turns the image's bounds into the bounding box of the rotated image. A 100x50
		// image turned 90 degrees maps to left 25, top -25, width 50 and height 100.
		matrice.mapRect(bornes);
		// Moves that box to the origin, then by (dx, dy). The bitmap's size does not include the
		// shift, so a nonzero dx or dy cuts off that edge.
		matrice.postTranslate(-bornes.left + dx, -bornes.top + dy);
		// getConfig can return null for some bitmaps, so ARGB_8888 is used as the fallback.
		Bitmap resultat = Bitmap.createBitmap(Math.round(bornes.width()), Math.round(bornes.height()), image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(resultat);
		// Fills the corners the turned image leaves uncovered.
		canvas.drawColor(couleurFond);
		canvas.drawBitmap(image, matrice, new Paint(Paint.FILTER_BITMAP_FLAG));
		return resultat;
	}

	/**
	 * The image flipped as the mode says (FLIP_HORIZONTAL, FLIP_VERTICAL or both).
	 */
	public static Bitmap flip(Bitmap image, int mode)
	{
		Matrix matrice = new Matrix();
		// A scale of -1 on an axis mirrors it; mode 3 flips both axes, which looks the same as a
		// half turn.
		matrice.setScale((mode & FLIP_HORIZONTAL) != 0 ? -1 : 1, (mode & FLIP_VERTICAL) != 0 ? -1 : 1);
		return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrice, true);
	}

	public static Bitmap flipHorizontally(Bitmap image)
	{
		return flip(image, FLIP_HORIZONTAL);
	}

	public static Bitmap flipVertically(Bitmap image)
	{
		return flip(image, FLIP_VERTICAL);
	}

	/**
	 * The image flipped, then turned by the angle.
	 */
	public static Bitmap flipAndRotate(Bitmap image, int mode, int angle)
	{
		// A background of 0 leaves the uncovered corners fully transparent.
		return rotate(flip(image, mode), angle, 0, 0, 0);
	}

	/**
	 * A copy of the image whose pixels can be changed.
	 */
	public static Bitmap toMutable(Bitmap image)
	{
		return image.copy(image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888, true);
	}

	/**
	 * What the image file says of itself without being decoded: its format for INFO_FORMAT;
	 * null when the file is no image.
	 */
	public static String readImageInfo(String chemin, int info)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the header is parsed and no pixels are allocated; decodeFile returns null in this
		// mode, and the format comes from options.outMimeType.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(FileNameUtils.getFile(chemin).getPath(), options);
		if (info != INFO_FORMAT || options.outMimeType == null)
		{
			return null;
		}
		// Keeps the part of the MIME type after the slash, so "image/png" gives "png".
		return options.outMimeType.substring(options.outMimeType.indexOf('/') + 1);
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
		// A single read may return fewer bytes, so it loops until 12 bytes have been read or the
		// stream ends; lus counts only the bytes actually read.
		for (int n; lus < entete.length && (n = flux.read(entete, lus, entete.length - lus)) > 0; )
		{
			lus += n;
		}
		// Each format is accepted only when enough bytes were read for its signature check, so a
		// short stream matches nothing and returns null.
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
		// The shortest signature, only two bytes.
		if (lus >= 2 && entete[0] == 'B' && entete[1] == 'M')
		{
			return "bmp";
		}
		if (lus >= 12 && new String(entete, 0, 4, "US-ASCII").equals("RIFF") && new String(entete, 8, 4, "US-ASCII").equals("WEBP"))
		{
			return "webp";
		}
		// Also returned for an empty stream.
		return null;
	}
}
