/*
 * Drives the drawing of a whole chart. draw refreshes a stale model, scales the canvas, sets
 * bounds to the scaled canvas less a margin on each side, and prepares the stroke paint and the
 * label text paint before handing off to the subclass's drawChart. Subclasses supply the series
 * count, colours, category labels and hit testing. drawMarker and applyLineStyle also change the
 * shared paint, so each user sets what it needs first. Animation progress below 1 keeps the
 * AnimationState count at the series count.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;

import fr.pcsoft.wdjava.ui.champs.chart.CrosshairMode;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.color.ColorProvider;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;
import fr.pcsoft.wdjava.ui.utils.DrawSurface;

/**
 * Base of the chart renderers: draws a chart model on a canvas of a size (its bounds), with the
 * paints, markers, line styles and animation progress its kinds share.
 */
public abstract class ChartRenderer
{
	/** Between a title or a label and what it names, in pixels. */
	protected static final int LABEL_SPACING = DisplayUtils.convertToPixels(4, DisplayUtils.UNIT_DP);
	/**
	 * Space kept free on each side of the canvas, inside the bounds.
	 */
	private static final int MARGE = DisplayUtils.convertToPixels(4, DisplayUtils.UNIT_DP);

	protected ChartModel chartModel;
	protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	protected final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	protected DrawSurface bounds = new DrawSurface(0, 0, 0, 0);
	/**
	 * Canvas scale applied in draw; bounds are expressed in scaled units.
	 */
	private float m_echelle = 1;
	/**
	 * 1 means fully drawn; subclasses multiply values or sweep angles by it.
	 */
	private float m_progression = 1;
	private final AnimationState m_animation = new AnimationState();

	protected ChartRenderer(ChartModel modele)
	{
		chartModel = modele;
	}

	public ChartModel getModel()
	{
		return chartModel;
	}

	public float getScaleFactor()
	{
		return m_echelle;
	}

	public void setScaleFactor(float echelle)
	{
		m_echelle = echelle;
	}

	/**
	 * Draws the chart in a canvas of that size (pixels), its model brought up to date first.
	 */
	public void draw(Canvas canvas, int largeur, int hauteur)
	{
		if (!chartModel.isUpToDate())
		{
			chartModel.update();
		}
		AxisOptions options = chartModel.getOptions();
		canvas.save();
		canvas.scale(m_echelle, m_echelle);
		// Dividing by the scale keeps bounds in scaled coordinates: with a margin m, a canvas 400
		// pixels wide at scale 2 gives bounds from m to 200 - m.
		bounds = new DrawSurface(MARGE, MARGE, Math.round(largeur / m_echelle) - MARGE, Math.round(hauteur / m_echelle) - MARGE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(DisplayUtils.STROKE_WIDTH);
		options.getLabelFont().applyTo(textPaint);
		textPaint.setColor(options.getLabelColor().getColor());
		drawChart(canvas, options);
		// Restores the unscaled state saved above, so later drawing on the canvas is not scaled.
		canvas.restore();
	}

	/**
	 * Draws over the chart the points under the middle of an area of that size.
	 */
	public void drawOverlay(Canvas canvas, int largeur, int hauteur, AxisOptions options)
	{
		// Only the centre of the area is tested, and only series 0 is marked.
		int indice = findPointIndex(largeur / 2, hauteur / 2);
		if (indice >= 0 && getSeriesCount() > 0)
		{
			drawPoints(canvas, 0, indice, options);
		}
	}

	public void release()
	{
		m_animation.complete();
	}

	/**
	 * How far the drawing is grown (0 to 1) while the chart is animated.
	 */
	public void setAnimationProgress(float progression)
	{
		m_progression = progression;
		// Below 1 every series counts as animating; at 1 or more the count drops to 0.
		m_animation.setCount(progression < 1 ? getSeriesCount() : 0);
	}

	public float getAnimationProgress()
	{
		return m_progression;
	}

	public AnimationState getAnimationState()
	{
		return m_animation;
	}

	protected CrosshairMode getCrosshairMode(AxisOptions options)
	{
		return options.getCrosshairMode();
	}

	/**
	 * The outline of a marker of that size centred on (x, y).
	 */
	protected void buildMarkerPath(Path chemin, MarkerType type, int taille, int x, int y)
	{
		// r is half the size, so a size of 10 spans 10 pixels across, centred on (x, y).
		float r = taille / 2f;
		chemin.reset();
		switch (type)
		{
			case SQUARE:
				chemin.addRect(x - r, y - r, x + r, y + r, Path.Direction.CW);
				break;
			case TRIANGLE:
				chemin.moveTo(x, y - r);
				chemin.lineTo(x + r, y + r);
				chemin.lineTo(x - r, y + r);
				chemin.close();
				break;
			case DIAMOND:
				chemin.moveTo(x, y - r);
				chemin.lineTo(x + r, y);
				chemin.lineTo(x, y + r);
				chemin.lineTo(x - r, y);
				chemin.close();
				break;
			// CIRCLE, NONE and any other value are all drawn as a circle.
			default:
				chemin.addCircle(x, y, r, Path.Direction.CW);
		}
	}

	/**
	 * Fills a marker and draws its border.
	 */
	protected void drawMarker(Canvas canvas, Path chemin, int couleurBord, int couleurFond, int epaisseur, int opacite)
	{
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(couleurFond);
		// Alpha is set after the colour because setColor replaces the alpha with the colour's own.
		paint.setAlpha(opacite);
		canvas.drawPath(chemin, paint);
		paint.setStyle(Paint.Style.STROKE);
		// The border is at least 1 pixel wide.
		paint.setStrokeWidth(Math.max(1, epaisseur));
		paint.setColor(couleurBord);
		paint.setAlpha(opacite);
		canvas.drawPath(chemin, paint);
	}

	/**
	 * The line style of the paint: 0 solid, 1 dashes, 2 dots (finer for a grid).
	 */
	protected void applyLineStyle(int style, boolean grille)
	{
		// The unit is 2 dp for a grid and 3 dp otherwise. Dashes are two units on and one off;
		// dots are half a unit on and one off.
		float unite = DisplayUtils.toPixels(grille ? 2 : 3, DisplayUtils.UNIT_DP);
		switch (style)
		{
			case 1:
				paint.setPathEffect(new DashPathEffect(new float[] {unite * 2, unite}, 0));
				break;
			case 2:
				paint.setPathEffect(new DashPathEffect(new float[] {unite / 2, unite}, 0));
				break;
			default:
				// Clears any effect left on the shared paint by an earlier call.
				paint.setPathEffect(null);
		}
	}

	protected abstract void drawChart(Canvas canvas, AxisOptions options);

	/**
	 * Marks one point of a series over the drawn chart.
	 */
	protected abstract void drawPoints(Canvas canvas, int serie, int indice, AxisOptions options);

	protected abstract int getSeriesCount();

	protected abstract ColorProvider getSeriesColor(int serie);

	protected abstract String getCategoryLabel(int categorie);

	/**
	 * The index of the point at (x, y), or -1.
	 */
	public abstract int findPointIndex(int x, int y);

	/**
	 * The series drawn at (x, y), or -1.
	 */
	public abstract int hitTestOffset(int x, int y);

	/**
	 * The point nearest to (x, y) as (index << 32 | series), -1 parts when none.
	 */
	public abstract long findNearestPoint(int x, int y, boolean toutesLesSeries);

	/**
	 * True when the point of that series is drawn inside the area.
	 */
	public abstract boolean hitTestPoint(DrawSurface zone, int indice, int serie, AxisOptions options);
}
