/*
 * AxisModel derives orientation from these (X and X2 are horizontal) and whether an axis is
 * secondary (X2 and Y2).
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * The axes of a cartesian chart: X (categories), Y (values) and their secondary twins.
 */
public enum AxisType
{
	X, X2, Y, Y2
}
