/*
 * Tells how the whole-number values of an axis are to be read.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

/**
 * The kind of the values of an axis: numbers, or times (date, time, date and time, duration) in
 * milliseconds.
 */
public enum AxisValueType
{
	NUMBER, DATE, TIME, DATETIME, DURATION
}
