/*
 * Base for the renderer of one kind of cartesian series; it shares its CartesianRenderer for
 * scales and pixel conversions. A point position packs x in the high 32 bits and y in the low 32
 * bits. getPointPosition works out the origin, then computePointPosition places the point, and
 * subclasses may shift that result. Hit testing maps x to a category through findPointIndex, then
 * picks the series of this kind whose point is vertically nearest.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.graphics.Canvas;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.utils.DrawSurface;

/**
 * Draws the series of one kind (lines, bars...) of a cartesian chart, and finds their points: a
 * point is at the middle of its category, at the height of its value (grown by the animation).
 */
abstract class ChartTypeRenderer
{
	protected final CartesianRenderer renderer;
	private final ChartType m_type;

	ChartTypeRenderer(CartesianRenderer renderer, ChartType type)
	{
		this.renderer = renderer;
		m_type = type;
	}

	/**
	 * Called once the plot is laid out, before the series are drawn.
	 */
	void initLayout(AxisOptions options)
	{
	}

	abstract void drawSeries(Canvas canvas, WDChartSeries serie, AxisOptions options);

	protected ChartModel getModel()
	{
		return renderer.getModel();
	}

	/**
	 * Where a point is drawn, as (x << 32 | y) pixels.
	 */
	long computePointPosition(double valeur, double origine, int serie, int indice, boolean axeSecondaire)
	{
		// x is the slot's left pixel plus half a slot: a slot at 100 with 40 pixels per category
		// gives 120.
		int x = renderer.indexToPixelX(indice) + (int) Math.round(renderer.getXScale() / 2);
		// Animation grows each value from the origin: origin 0, value 50 and progress 0.5 give 25.
		double v = origine + (valeur - origine) * renderer.getAnimationProgress();
		int y = axeSecondaire ? renderer.y2ValueToPixel(v) : renderer.yValueToPixel(v);
		// Masking y stops a negative y from filling the high bits that hold x.
		return ((long) x << 32) | (y & 0xFFFFFFFFL);
	}

	long getPointPosition(WDChartSeries serie, int indice)
	{
		// The origin is the axis start raised to 0, the same baseline that bars and areas draw
		// from.
		double origine = Math.max(0, renderer.getYAxisStart(serie.isOnSecondaryAxis()));
		return computePointPosition(serie.getValueAt(indice), origine, getModel().indexOf(serie), indice, serie.isOnSecondaryAxis());
	}

	/**
	 * The category under x in the plot area, or -1.
	 */
	int findPointIndex(int x, int y)
	{
		DrawSurface zone = renderer.getPlotArea();
		if (zone == null || !zone.contains(x, y) || renderer.getXScale() <= 0)
		{
			return -1;
		}
		// The category is the whole number of slots from the axis crossing: with the axis at 50
		// and 40 pixels per category, x = 135 gives 2.
		int indice = (int) Math.floor((x - renderer.getAxisX()) / renderer.getXScale());
		return indice >= 0 && indice < getModel().getCategoryValues().size() ? indice : -1;
	}

	/**
	 * The series of this kind whose point of the category under x is nearest to y, or -1.
	 */
	int hitTestOffset(int x, int y)
	{
		long proche = findNearestPoint(x, y, true);
		// -1 in the high bits means no point was found; otherwise the low 32 bits hold the series.
		return (int) (proche >> 32) >= 0 ? (int) proche : -1;
	}

	long findNearestPoint(int x, int y, boolean toutesLesSeries)
	{
		int indice = findPointIndex(x, y);
		int meilleure = -1;
		long distance = Long.MAX_VALUE;
		// The loop does not run when no category is under x.
		for (int s = 0; indice >= 0 && s < getModel().getSeriesCount(); s++)
		{
			WDChartSeries serie = getModel().getSeries(s, false);
			if (serie.getChartType() == m_type && indice < serie.getNbValues())
			{
				// Only the vertical gap is compared; the (int) cast keeps the low 32 bits, which
				// are the y pixel.
				long d = Math.abs((int) getPointPosition(serie, indice) - y);
				// The strict comparison keeps the first series when two are equally near.
				if (d < distance)
				{
					distance = d;
					meilleure = s;
				}
			}
		}
		return meilleure < 0 ? -1L : ((long) indice << 32) | meilleure;
	}

	boolean hitTestPoint(DrawSurface zone, int indice, int serie, AxisOptions options)
	{
		WDChartSeries s = getModel().getSeries(serie, false);
		if (indice < 0 || indice >= s.getNbValues())
		{
			return false;
		}
		long position = getPointPosition(s, indice);
		return zone.contains((int) (position >> 32), (int) position);
	}
}
