/*
 * drawChart must run first, because it sets the centre and radius that getPosition,
 * findPointIndex, findNearestPoint and hitTestPoint all read. Hit tests therefore use the geometry
 * of the last drawing, which is all zero before the first one. Every value is scaled against one
 * maximum taken over all series, so the polygons share a scale. Positions travel as a long, with x
 * in the high 32 bits and y in the low 32 bits.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorProvider;
import fr.pcsoft.wdjava.ui.utils.DrawSurface;

/**
 * A radar: one spoke per category from 12 o'clock clockwise; each series is the polygon of its
 * values along the spokes, the largest value of the chart at the end of a spoke.
 */
class RadarChartRenderer extends ChartRenderer
{
	/**
	 * Set by each drawChart and read by the position and hit-test methods until the next drawing.
	 */
	private int m_centreX;
	private int m_centreY;
	private int m_rayon;

	RadarChartRenderer(ChartModel modele)
	{
		super(modele);
	}

	/**
	 * The longest series wins over the category count, so a series with more values than
	 * categories still gets one spoke per value; the result is zero with no categories and no
	 * values.
	 */
	private int getNbBranches()
	{
		int nb = chartModel.getCategoryValues().size();
		for (int s = 0; s < chartModel.getSeriesCount(); s++)
		{
			nb = Math.max(nb, chartModel.getSeries(s, false).getNbValues());
		}
		return nb;
	}

	private double getMaximum()
	{
		// Starting at 0 means negative values never raise the maximum.
		double max = 0;
		for (int s = 0; s < chartModel.getSeriesCount(); s++)
		{
			WDChartSeries serie = chartModel.getSeries(s, false);
			for (int i = 0; i < serie.getNbValues(); i++)
			{
				max = Math.max(max, serie.getValueAt(i));
			}
		}
		// Example: with values -3 and 0 only, max stays 0 and 1 is returned, so getPosition never
		// divides by zero.
		return max <= 0 ? 1 : max;
	}

	/**
	 * The point of a value on the spoke of that category, as (x << 32 | y).
	 */
	private long getPosition(int branche, double valeur)
	{
		// At -90 degrees spoke 0 is at 12 o'clock, and because canvas y points down, larger angles
		// turn clockwise. Example: with 4 spokes, spoke 1 is at 0 degrees (3 o'clock) and spoke 2
		// at 90 (6 o'clock). Math.max(1, ...) keeps the division defined when there is no spoke.
		double angle = Math.toRadians(-90 + 360.0 * branche / Math.max(1, getNbBranches()));
		// Negative values are clamped to the centre, and the animation progress (0 to 1) grows
		// every polygon from the centre. Example: radius 100, value 5, maximum 20 and progress 0.5
		// give r = 12.5.
		double r = m_rayon * Math.max(0, valeur) / getMaximum() * getAnimationProgress();
		int x = m_centreX + (int) Math.round(r * Math.cos(angle));
		int y = m_centreY + (int) Math.round(r * Math.sin(angle));
		// y is masked to its low 32 bits so that a negative y, sign-extended to long, cannot
		// overwrite the bits of x.
		return ((long) x << 32) | (y & 0xFFFFFFFFL);
	}

	@Override
	protected void drawChart(Canvas canvas, AxisOptions options)
	{
		m_centreX = bounds.getLeft() + bounds.getWidth() / 2;
		m_centreY = bounds.getTop() + bounds.getHeight() / 2;
		// The radius is half the smaller side of the bounds, less LABEL_SPACING.
		m_rayon = Math.min(bounds.getWidth(), bounds.getHeight()) / 2 - LABEL_SPACING;
		int nb = getNbBranches();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(options.getGridColor().getColor());
		// nb is zero when there are no categories and no values, and then no spoke is drawn.
		for (int i = 0; i < nb; i++)
		{
			double angle = Math.toRadians(-90 + 360.0 * i / nb);
			canvas.drawLine(m_centreX, m_centreY, m_centreX + (float) (m_rayon * Math.cos(angle)), m_centreY + (float) (m_rayon * Math.sin(angle)), paint);
		}
		for (int s = 0; s < chartModel.getSeriesCount(); s++)
		{
			WDChartSeries serie = chartModel.getSeries(s, false);
			Path polygone = new Path();
			// Value i of a series lies on spoke i. A series with no values gives an empty path.
			for (int i = 0; i < serie.getNbValues(); i++)
			{
				long p = getPosition(i, serie.getValueAt(i));
				if (i == 0)
				{
					polygone.moveTo((int) (p >> 32), (int) p);
				}
				else
				{
					polygone.lineTo((int) (p >> 32), (int) p);
				}
			}
			polygone.close();
			// A thickness below 1 still draws 1 pixel.
			paint.setStrokeWidth(Math.max(1, serie.getLineThickness()));
			paint.setColor(serie.getColor().getColor());
			canvas.drawPath(polygone, paint);
		}
	}

	@Override
	protected void drawPoints(Canvas canvas, int serie, int indice, AxisOptions options)
	{
		WDChartSeries s = chartModel.getSeries(serie, false);
		// An index outside the series draws nothing.
		if (indice >= 0 && indice < s.getNbValues())
		{
			long p = getPosition(indice, s.getValueAt(indice));
			Path chemin = new Path();
			buildMarkerPath(chemin, MarkerType.CIRCLE, options.getDefaultPointSize() * 2, (int) (p >> 32), (int) p);
			drawMarker(canvas, chemin, s.getColor().getColor(), s.getColor().getColor(), 1, 255);
		}
	}

	@Override
	protected int getSeriesCount()
	{
		return chartModel.getSeriesCount();
	}

	@Override
	protected ColorProvider getSeriesColor(int serie)
	{
		return chartModel.getSeries(serie, false).getColor();
	}

	@Override
	protected String getCategoryLabel(int categorie)
	{
		return chartModel.getCategory(categorie);
	}

	/**
	 * The spoke nearest to the direction of (x, y) from the centre, or -1 outside the radar.
	 */
	@Override
	public int findPointIndex(int x, int y)
	{
		int nb = getNbBranches();
		// Points outside the radius hit nothing. So does any point when there is no spoke, which
		// also keeps the division by nb below defined.
		if (nb == 0 || Math.hypot(x - m_centreX, y - m_centreY) > m_rayon)
		{
			return -1;
		}
		// atan2 measures from 3 o'clock; adding 90 makes 12 o'clock zero, as in getPosition.
		double angle = Math.toDegrees(Math.atan2(y - m_centreY, x - m_centreX)) + 90;
		// The angle is brought into [0, 360), divided by the width of one spoke's sector and
		// rounded to the nearest spoke. The final % nb sends angles just under 360 back to spoke
		// 0. Example with 4 spokes: one degree left of 12 o'clock gives -1, then 359, then 3.99,
		// then 4, which is spoke 0; straight left gives 270, which is spoke 3.
		return (int) Math.round(((angle % 360) + 360) % 360 / (360.0 / nb)) % nb;
	}

	@Override
	public int hitTestOffset(int x, int y)
	{
		long proche = findNearestPoint(x, y, true);
		// The low 32 bits of the packed result hold the series index, so the offset returned is
		// that of the nearest series.
		return proche < 0 ? -1 : (int) proche;
	}

	@Override
	public long findNearestPoint(int x, int y, boolean toutesLesSeries)
	{
		// Only the spoke under the pointer is considered; series are compared by the distance from
		// their point on that spoke to (x, y).
		int indice = findPointIndex(x, y);
		int meilleure = -1;
		double distance = Double.MAX_VALUE;
		for (int s = 0; indice >= 0 && s < chartModel.getSeriesCount(); s++)
		{
			WDChartSeries serie = chartModel.getSeries(s, false);
			// Series too short to reach this spoke are skipped.
			if (indice < serie.getNbValues())
			{
				long p = getPosition(indice, serie.getValueAt(indice));
				double d = Math.hypot((int) (p >> 32) - x, (int) p - y);
				if (d < distance)
				{
					distance = d;
					meilleure = s;
				}
			}
		}
		// The spoke index goes in the high half and the series in the low half. The result is -1
		// when there is no spoke or no series has a value on it.
		return meilleure < 0 ? -1L : ((long) indice << 32) | meilleure;
	}

	@Override
	public boolean hitTestPoint(DrawSurface zone, int indice, int serie, AxisOptions options)
	{
		WDChartSeries s = chartModel.getSeries(serie, false);
		if (indice < 0 || indice >= s.getNbValues())
		{
			return false;
		}
		long p = getPosition(indice, s.getValueAt(indice));
		return zone.contains((int) (p >> 32), (int) p);
	}
}
