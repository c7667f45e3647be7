/*
 * Supplies point positions for one series by delegating to a bar renderer: each lookup reads the
 * series value at the requested index and passes it to the renderer's computePointPosition,
 * returning the long it computes.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import fr.pcsoft.wdjava.ui.champs.chart.model.PointPositionProvider;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;

class SeriesPointPosition extends PointPositionProvider {
	
	final BarRenderer r;
	final WDChartSeries series;
	/**
	 * Origin value passed unchanged on every lookup; it is fixed at construction, so positions
	 * stay tied to the origin given then.
	 */
	final double originValue;
	final boolean secondaryAxis;
	
	@Override
	protected long getPointPosition(int index) {
		return r.computePointPosition(series.getValueAt(index), originValue, this.seriesIndex, index, secondaryAxis);
	}

	SeriesPointPosition(BarRenderer renderer, int seriesIndex, WDChartSeries series, double originValue, boolean secondaryAxis) {
		super(seriesIndex);
		this.r	= renderer;
		this.series	= series;
		this.originValue	= originValue;
		this.secondaryAxis	= secondaryAxis;	
	}
	
}
