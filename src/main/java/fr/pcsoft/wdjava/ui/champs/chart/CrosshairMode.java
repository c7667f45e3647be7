/*
 * Crosshair choices held by AxisOptions, where NONE is the default.
 */
package fr.pcsoft.wdjava.ui.champs.chart;

/**
 * The lines drawn through a chosen point: none, one crosshair, or one vertical line with the point
 * of every series.
 */
public enum CrosshairMode
{
	NONE, CROSSHAIRS, MULTIPLE_CROSSHAIRS
}
