/*
 * Names the two directions an axis can run along the plot.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * The direction of an axis.
 */
public enum Orientation
{
	HORIZONTAL, VERTICAL
}
