/*
 * Draws bar series grouped by category. Each category slot of getXScale pixels keeps 80% for bars,
 * split equally among all bar series, and each series takes the place of its rank. The point
 * position is the middle of the bar's top, so the base class's hit tests land on the bars.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;

/**
 * Bars: in each category, one bar per bar series side by side, from the origin to the value.
 */
class BarRenderer extends ChartTypeRenderer
{
	/** The part of a category's slot the bars take. */
	private static final double REMPLISSAGE = 0.8;

	BarRenderer(CartesianRenderer renderer)
	{
		super(renderer, ChartType.BAR);
	}

	private int getRang(int serie)
	{
		int rang = 0;
		for (int s = 0; s < serie; s++)
		{
			// Only BAR series before this one are counted, so a line series between two bar series
			// leaves no gap.
			rang += getModel().getSeries(s, false).getChartType() == ChartType.BAR ? 1 : 0;
		}
		return rang;
	}

	private double getLargeurBarre()
	{
		// Example: 50 pixels per category and 2 bar series give 50 * 0.8 / 2 = 20 pixels per bar;
		// max(1, ...) avoids dividing by zero when there are no bar series.
		return renderer.getXScale() * REMPLISSAGE / Math.max(1, getModel().countSeries(ChartType.BAR));
	}

	/**
	 * The middle of the top of the bar.
	 */
	@Override
	long computePointPosition(double valeur, double origine, int serie, int indice, boolean axeSecondaire)
	{
		long position = super.computePointPosition(valeur, origine, serie, indice, axeSecondaire);
		// Offset within the slot: the 10% left margin plus the bar width times (rank + 0.5). With
		// 50 pixels and 20-pixel bars, rank 1 sits 5 + 30 = 35 pixels from the slot's left.
		int x = renderer.indexToPixelX(indice) + (int) Math.round(renderer.getXScale() * (1 - REMPLISSAGE) / 2 + getLargeurBarre() * (getRang(serie) + 0.5));
		// Keeps the y computed by the base class in the low 32 bits.
		return ((long) x << 32) | (position & 0xFFFFFFFFL);
	}

	@Override
	void drawSeries(Canvas canvas, WDChartSeries serie, AxisOptions options)
	{
		int indiceSerie = getModel().indexOf(serie);
		double origine = Math.max(0, renderer.getYAxisStart(serie.isOnSecondaryAxis()));
		int y0 = serie.isOnSecondaryAxis() ? renderer.y2ValueToPixel(origine) : renderer.yValueToPixel(origine);
		int demiLargeur = (int) Math.max(1, getLargeurBarre() / 2);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(serie.getColor().getColor());
		for (int i = 0; i < serie.getNbValues(); i++)
		{
			SeriesPointPosition position = new SeriesPointPosition(this, indiceSerie, serie, origine, serie.isOnSecondaryAxis());
			long p = position.getPointPosition(i);
			int x = (int) (p >> 32);
			int y = (int) p;
			// min and max order the edges, so bars below the origin still get a positive height.
			canvas.drawRect(x - demiLargeur, Math.min(y, y0), x + demiLargeur, Math.max(y, y0), paint);
		}
	}
}
