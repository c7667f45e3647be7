package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.chart.ChartMetrics;
import fr.pcsoft.wdjava.ui.utils.DrawSurface;
import fr.pcsoft.wdjava.ui.utils.DrawingUtils;

/**
 * Un texte de label autour d'un anneau de graphique.
 */
final class AxisLabel
{

	private String middleText;

	private String topText;

	private String bottomText;

	private int alignment;

	private int verticalAlignment;

	private double angle;

	private double maxWidth;

	final PieChartRenderer renderer;

	/**
	 * Crée un label d'axer en fixant son angle.
	 * 
	 * @param start
	 *          L'angle de dessin dans l'arc.
	 * @param angle
	 *          L'angle du label.
	 */
	public AxisLabel(PieChartRenderer renderer, double start, double angle)
	{
		this.renderer = renderer;
		middleText = null;
		topText = null;
		bottomText = null;
		alignment = 0;
		verticalAlignment = 0;
		this.angle = 0.0D;
		maxWidth = 0.0D;
		double d = start + angle / 2.0D;
		int pos = (int) (Math.round(Math.toRadians(d % 360.0D) / (Math.PI / 4)));
		switch (pos)
		{
		// On ordonne les éléments dans le sens contraire des aiguilles d'une montre.
		case 0: /* Angle de 0° */
		case (8):
			this.alignment = 0;
			this.verticalAlignment = 1;
			break;
		case 1: /* Angle de 45° */
			this.alignment = 0;
			this.verticalAlignment = 0;
			break;
		case 2: /* Angle de 90° */
			this.alignment = 1;
			this.verticalAlignment = 0;
			break;
		case 3: /* Angle de 135° */
			this.alignment = 2;
			this.verticalAlignment = 0;
			break;
		case 4: /* Angle de 180° */
			this.alignment = 2;
			this.verticalAlignment = 0;
			break;
		case 5: /* Angle de 225° */
			this.alignment = 2;
			this.verticalAlignment = 2;
			break;
		case 6: /* Angle de 270° */
			this.alignment = 1;
			this.verticalAlignment = 2;
			break;
		case 7: /* Angle de 315° */
			this.alignment = 0;
			this.verticalAlignment = 2;
			break;
		}
		this.angle = Math.toRadians(90.0D - d);
	}

	/**
	 * Crée un texte du premier plan pour un label.
	 * 
	 * @param fgText
	 *          Le texte.
	 */
	final void setMiddleText(String fgText)
	{
		if (StringUtils.isEmpty(fgText)) return;
		this.middleText = fgText;
		updateMaxWidth(fgText);
	}

	/**
	 * Crée un texte du bas pour un label.
	 * 
	 * @param bottomText
	 *          Le texte.
	 */
	final void setBottomText(String bottomText)
	{
		if (StringUtils.isEmpty(bottomText)) return;
		this.bottomText = bottomText;
		updateMaxWidth(bottomText);
	}

	/**
	 * Met à jour la largeur maximum avec une nouvelle valeur.
	 * 
	 * @param text
	 *          Le texte qui a servi à la mise à jour.
	 */
	private final void updateMaxWidth(String text)
	{
		// TODO : Plutôt qu'utiliser la propriété Width, utiliser celle de rect, obtenue par getTextBounds.
		double currentWidth = (double) renderer.labelPaint.measureText(text);
		if (currentWidth > this.maxWidth) this.maxWidth = currentWidth;
	}

	/**
	 * Compte le nombre de lignes dans un label.
	 * 
	 * @return Le nombre de lignes (0 à 3).
	 */
	private final int countLines()
	{
		int lines = (middleText != null) ? 1 : 0;
		if (topText != null) lines++;
		if (bottomText != null) lines++;
		return lines;
	}

	/**
	 * Enregistre le rectangle du label.
	 * 
	 * @param lineHeight
	 *          L'espace entre les lignes.
	 * @param leftSpacing
	 *          L'espacement supplémentaire entre l'anneau et le label.
	 * @param rect
	 *          Le rectangle du label.
	 */
	public final void layout(int lineHeight, int leftSpacing, DrawSurface rect)
	{

		// Calcul X
		final int width = (int) Math.ceil(maxWidth);
		final int offsetX = (int) Math.round(renderer.centerX + (renderer.radius + ChartMetrics.labelDistance + leftSpacing) * Math.sin(angle));
		switch (alignment)
		{
		case 1: // => centre
			rect.setLeft(offsetX - width / 2);
			rect.setRight(offsetX + width / 2);
			break;
		case 2: // => droite
			rect.setLeft(offsetX - width);
			rect.setRight(offsetX);
			break;
		case 0: // => gauche
		default:
			rect.setLeft(offsetX);
			rect.setRight(offsetX + width);
			break;
		}

		// Calcul Y
		final int offsetY = (int) Math.round(renderer.centerY + (renderer.radius + ChartMetrics.labelDistance + leftSpacing) * Math.cos(angle));
		final int verticalSpace = lineHeight * countLines();
		switch (verticalAlignment)
		{
		case 1: // => centre
			rect.setTop(offsetY - verticalSpace / 2);
			rect.setBottom(offsetY + verticalSpace / 2);
			break;
		case 2: // => bas
			rect.setTop(offsetY - verticalSpace);
			rect.setBottom(offsetY);
			break;
		case 0: // => haut
		default:
			rect.setTop(offsetY);
			rect.setBottom(offsetY + verticalSpace);
			break;
		}
	}

	/**
	 * Dessine le label sur le diagramme à une position donnée.
	 * 
	 * @param canvas
	 *          Le canevas de dessin.
	 * @param x
	 *          L'absisse où dessiner.
	 * @param y
	 *          L'ordonée où dessiner.
	 * @param lineHeight
	 *          La hauteur allouée à chaque ligne.
	 */
	final void draw(Canvas canvas, int x, int y, int lineHeight)
	{

		// Calcul de l'alignement de départ
		Paint.Align align = Paint.Align.LEFT;
		switch (alignment)
		{
		case 1:
			x += maxWidth / 2.0D;
			align = Paint.Align.CENTER;
			break;

		case 2:
			x += maxWidth;
			align = Paint.Align.RIGHT;
			break;
		}

		if (topText != null)
		{
			DrawingUtils.drawText(canvas, topText, x, y, align, renderer.labelPaint);
			y += lineHeight;
		}

		if (middleText != null)
		{
			DrawingUtils.drawText(canvas, middleText, x, y, align, renderer.labelPaint);
			y += lineHeight;
		}

		if (bottomText != null)
		{
			DrawingUtils.drawText(canvas, bottomText, x, y, align, renderer.labelPaint);
		}
	}

	/**
	 * Crée un texte du haut pour un label.
	 * 
	 * @param topText
	 *          Le texte.
	 */
	final void setTopText(String topText)
	{
		if (StringUtils.isEmpty(topText)) return;
		this.topText = topText;
		updateMaxWidth(topText);
	}
}
