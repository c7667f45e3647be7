/*
 * Marker shapes; buildMarkerPath draws any shape it does not handle as a circle.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

/**
 * The shape of the marker of a point.
 */
public enum MarkerType
{
	NONE, CIRCLE, SQUARE, TRIANGLE, DIAMOND
}
