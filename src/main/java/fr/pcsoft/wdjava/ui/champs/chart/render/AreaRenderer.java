/*
 * Fills the area under each area series, then draws the ordinary line over it. The filled polygon
 * is the series line, closed down to the origin's pixel row below the last point and then the
 * first point.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;

/**
 * Areas: the surface between each series' line and the origin, filled with its colour half seen
 * through, the line drawn over it.
 */
class AreaRenderer extends LineRenderer
{
	AreaRenderer(CartesianRenderer renderer)
	{
		super(renderer, ChartType.AREA);
	}

	@Override
	void drawSeries(Canvas canvas, WDChartSeries serie, AxisOptions options)
	{
		// With no values, reading index 0 for the closing edge would fail, so nothing is drawn.
		if (serie.getNbValues() == 0)
		{
			return;
		}
		// The baseline is the axis start raised to 0: an axis starting at -10 uses 0, and one
		// starting at 5 uses 5.
		double origine = Math.max(0, renderer.getYAxisStart(serie.isOnSecondaryAxis()));
		int y0 = serie.isOnSecondaryAxis() ? renderer.y2ValueToPixel(origine) : renderer.yValueToPixel(origine);
		Path surface = buildLine(serie);
		surface.lineTo((int) (getPointPosition(serie, serie.getNbValues() - 1) >> 32), y0);
		surface.lineTo((int) (getPointPosition(serie, 0) >> 32), y0);
		surface.close();
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(serie.getColor().getColor());
		// Alpha 128 out of 255 leaves the fill about half transparent.
		paint.setAlpha(128);
		canvas.drawPath(surface, paint);
		super.drawSeries(canvas, serie, options);
	}
}
