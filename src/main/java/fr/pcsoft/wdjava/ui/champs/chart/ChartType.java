/*
 * AxisOptions holds the chart's kind, and ChartModel counts and looks up series by theirs.
 */
package fr.pcsoft.wdjava.ui.champs.chart;

/**
 * The kinds of chart (and of series in a cartesian chart).
 */
public enum ChartType
{
	LINE, AREA, BAR, STACKED_BAR, POINT, PIE, DONUT, RADAR
}
