/*
 * Draws line series and provides buildLine, which area drawing reuses as its top edge. Every point
 * comes from the shared position computation, so the animation and the choice of axis apply here
 * too.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;

/**
 * Lines: each series is a line through its points, in its colour and thickness.
 */
class LineRenderer extends ChartTypeRenderer
{
	LineRenderer(CartesianRenderer renderer)
	{
		this(renderer, ChartType.LINE);
	}

	LineRenderer(CartesianRenderer renderer, ChartType type)
	{
		super(renderer, type);
	}

	/**
	 * The line through the points of the series.
	 */
	Path buildLine(WDChartSeries serie)
	{
		Path ligne = new Path();
		for (int i = 0; i < serie.getNbValues(); i++)
		{
			long p = getPointPosition(serie, i);
			// The first point starts the path; later points are joined to it in index order.
			if (i == 0)
			{
				ligne.moveTo((int) (p >> 32), (int) p);
			}
			else
			{
				ligne.lineTo((int) (p >> 32), (int) p);
			}
		}
		return ligne;
	}

	@Override
	void drawSeries(Canvas canvas, WDChartSeries serie, AxisOptions options)
	{
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		// A thickness below 1 is drawn 1 pixel wide.
		paint.setStrokeWidth(Math.max(1, serie.getLineThickness()));
		paint.setColor(serie.getColor().getColor());
		// An empty series gives an empty path, so nothing shows.
		canvas.drawPath(buildLine(serie), paint);
	}
}
