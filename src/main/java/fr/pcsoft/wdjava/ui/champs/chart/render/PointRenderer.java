/*
 * Draws a point chart: for each value of a series it takes the packed pixel position from
 * getPointPosition, builds a marker path around it with the shared CartesianRenderer, and draws it
 * in the series colour.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.graphics.Canvas;
import android.graphics.Path;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;

/**
 * Points: each value of a series is a marker (a circle unless the series has another).
 */
class PointRenderer extends ChartTypeRenderer
{
	PointRenderer(CartesianRenderer renderer)
	{
		super(renderer, ChartType.POINT);
	}

	@Override
	void drawSeries(Canvas canvas, WDChartSeries serie, AxisOptions options)
	{
		for (int i = 0; i < serie.getNbValues(); i++)
		{
			long p = getPointPosition(serie, i);
			// A NONE point style would draw nothing, so such points fall back to a circle.
			MarkerType marqueur = serie.getPointStyle(i) == MarkerType.NONE ? MarkerType.CIRCLE : serie.getPointStyle(i);
			Path chemin = new Path();
			// The high 32 bits of the packed position are x and the low 32 bits are y; the marker
			// is given twice the point size.
			renderer.buildMarkerPath(chemin, marqueur, serie.getPointSize(i, options.getDefaultPointSize()) * 2, (int) (p >> 32), (int) p);
			renderer.drawMarker(canvas, chemin, serie.getColor().getColor(), serie.getColor().getColor(), 1, 255);
		}
	}
}
