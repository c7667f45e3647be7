/*
 * Draws the first series as a pie. Each slice's angle is its non-negative value's share of the
 * total, starting at -90 degrees (12 o'clock) and running clockwise on the y-down canvas.
 * drawChart stores the centre and radius that the hit tests and the point marker read later, so
 * those give results only after a draw. Negative values count as zero, and a missing series or a
 * zero total draws nothing.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;

import fr.pcsoft.wdjava.ui.champs.chart.ChartMetrics;
import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorProvider;
import fr.pcsoft.wdjava.ui.utils.DrawSurface;

/**
 * A pie: the values of the first series are slices from 12 o'clock clockwise, each in a shade of
 * the series' colour and labelled with its category around the pie.
 */
class PieChartRenderer extends ChartRenderer
{
	final TextPaint labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Centre and radius of the last drawn pie, in bounds coordinates.
	 */
	int centerX;
	int centerY;
	int radius;
	/** The hole in the middle, as a part of the radius (a donut). */
	protected double innerRatio;

	PieChartRenderer(fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel modele)
	{
		super(modele);
	}

	private WDChartSeries getSerie()
	{
		return chartModel.getSeriesCount() > 0 ? chartModel.getSeries(0, false) : null;
	}

	private double getTotal()
	{
		double total = 0;
		// Without a series the loop stops at once and the total is 0.
		for (int i = 0; getSerie() != null && i < getSerie().getNbValues(); i++)
		{
			total += Math.max(0, getSerie().getValueAt(i));
		}
		return total;
	}

	/**
	 * The angle (degrees, clockwise from 3 o'clock) where a slice starts, and its sweep.
	 */
	private double[] getAngles(int indice)
	{
		double total = getTotal();
		double debut = -90;
		for (int i = 0; i < indice; i++)
		{
			// Example: values 1 and 3 (total 4) give slice 0 starting at -90 and sweeping 90, and
			// slice 1 starting at 0 and sweeping 270.
			debut += 360 * Math.max(0, getSerie().getValueAt(i)) / total;
		}
		// A negative value gets a zero sweep and does not move the slices after it.
		return new double[] {debut, 360 * Math.max(0, getSerie().getValueAt(indice)) / total};
	}

	@Override
	protected void drawChart(Canvas canvas, AxisOptions options)
	{
		WDChartSeries serie = getSerie();
		if (serie == null || getTotal() <= 0)
		{
			return;
		}
		options.getLabelFont().applyTo(labelPaint);
		labelPaint.setColor(options.getLabelColor().getColor());
		int hauteurLigne = ChartUtils.getFontHeight(labelPaint);
		centerX = bounds.getLeft() + bounds.getWidth() / 2;
		centerY = bounds.getTop() + bounds.getHeight() / 2;
		// The radius leaves room on the shorter side for the label distance and one line of text,
		// and is never below 1 pixel.
		radius = Math.max(1, Math.min(bounds.getWidth(), bounds.getHeight()) / 2 - ChartMetrics.labelDistance - hauteurLigne);
		RectF ovale = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
		// 0 for a pie; a donut's ratio of 0.5 gives a hole half the radius.
		float interieur = (float) (radius * innerRatio);
		RectF trou = new RectF(centerX - interieur, centerY - interieur, centerX + interieur, centerY + interieur);
		paint.setStyle(Paint.Style.FILL);
		for (int i = 0; i < serie.getNbValues(); i++)
		{
			double[] angles = getAngles(i);
			// Animation shrinks every sweep but keeps each start angle, so slices grow in place.
			float balayage = (float) (angles[1] * getAnimationProgress());
			Path part = new Path();
			// A donut slice runs along the outer arc, then back along the inner arc in reverse, so
			// close joins the ends into a ring segment.
			if (innerRatio > 0)
			{
				part.arcTo(ovale, (float) angles[0], balayage);
				part.arcTo(trou, (float) angles[0] + balayage, -balayage);
			}
			else
			{
				// A pie slice starts at the centre, so closing the arc makes a wedge.
				part.moveTo(centerX, centerY);
				part.arcTo(ovale, (float) angles[0], balayage);
			}
			part.close();
			paint.setColor(getSeriesColor(i).getColor());
			canvas.drawPath(part, paint);
			// The start angle is brought into the range 0 to 360 before the label is placed, so
			// -90 becomes 270.
			AxisLabel libelle = new AxisLabel(this, (angles[0] + 360) % 360, angles[1]);
			libelle.setMiddleText(getCategoryLabel(i));
			DrawSurface place = new DrawSurface(0, 0, 0, 0);
			libelle.layout(hauteurLigne, 0, place);
			// Subtracting the negative ascent moves the baseline down so the text's top sits at
			// the top of the laid-out place.
			libelle.draw(canvas, place.getLeft(), place.getTop() - Math.round(labelPaint.ascent()), hauteurLigne);
		}
	}

	/**
	 * Marks the middle of the edge of a slice.
	 */
	@Override
	protected void drawPoints(Canvas canvas, int serie, int indice, AxisOptions options)
	{
		if (getSerie() == null || indice < 0 || indice >= getSerie().getNbValues())
		{
			return;
		}
		double[] angles = getAngles(indice);
		// The marker sits on the outer edge at the slice's middle angle, with a size of twice the
		// default point size.
		double milieu = Math.toRadians(angles[0] + angles[1] / 2);
		Path chemin = new Path();
		buildMarkerPath(chemin, MarkerType.CIRCLE, options.getDefaultPointSize() * 2, centerX + (int) (radius * Math.cos(milieu)), centerY + (int) (radius * Math.sin(milieu)));
		// A white border 1 pixel wide, filled with the slice colour and fully opaque.
		drawMarker(canvas, chemin, Color.WHITE, getSeriesColor(indice).getColor(), 1, 255);
	}

	@Override
	protected int getSeriesCount()
	{
		return chartModel.getSeriesCount();
	}

	/**
	 * The colour of a slice: the series' colour turned around the colour wheel by the slice's rank.
	 */
	@Override
	protected ColorProvider getSeriesColor(int indice)
	{
		float[] hsv = new float[3];
		Color.colorToHSV(getSerie().getColor().getColor(), hsv);
		// Example: a red series of 4 values gives hues 0, 90, 180 and 270; max(1, ...) avoids
		// dividing by zero for an empty series.
		hsv[0] = (hsv[0] + 360f * indice / Math.max(1, getSerie().getNbValues())) % 360;
		return new ColorProvider(Color.HSVToColor(hsv));
	}

	@Override
	protected String getCategoryLabel(int categorie)
	{
		return chartModel.getCategory(categorie);
	}

	/**
	 * The slice under (x, y), or -1.
	 */
	@Override
	public int findPointIndex(int x, int y)
	{
		// Points beyond the radius, or inside the donut hole, hit no slice.
		double distance = Math.hypot(x - centerX, y - centerY);
		if (getSerie() == null || distance > radius || distance < radius * innerRatio)
		{
			return -1;
		}
		// With y pointing down, atan2 gives degrees clockwise from 3 o'clock, the same convention
		// as the slice angles.
		double angle = Math.toDegrees(Math.atan2(y - centerY, x - centerX));
		for (int i = 0; i < getSerie().getNbValues(); i++)
		{
			double[] angles = getAngles(i);
			// The angle relative to the slice start, folded into 0 to 360: with a start of -90, a
			// point at 0 degrees is 90 degrees into the slice.
			double relatif = ((angle - angles[0]) % 360 + 360) % 360;
			if (relatif < angles[1])
			{
				return i;
			}
		}
		return -1;
	}

	@Override
	public int hitTestOffset(int x, int y)
	{
		// Only one series is drawn, so any hit reports series 0.
		return findPointIndex(x, y) >= 0 ? 0 : -1;
	}

	@Override
	public long findNearestPoint(int x, int y, boolean toutesLesSeries)
	{
		int indice = findPointIndex(x, y);
		// The low 32 bits stay 0, meaning series 0.
		return indice < 0 ? -1L : (long) indice << 32;
	}

	@Override
	public boolean hitTestPoint(DrawSurface zone, int indice, int serie, AxisOptions options)
	{
		if (getSerie() == null || indice < 0 || indice >= getSerie().getNbValues())
		{
			return false;
		}
		double[] angles = getAngles(indice);
		double milieu = Math.toRadians(angles[0] + angles[1] / 2);
		// Tests the same edge midpoint where drawPoints places the marker.
		return zone.contains(centerX + (int) (radius * Math.cos(milieu)), centerY + (int) (radius * Math.sin(milieu)));
	}
}
