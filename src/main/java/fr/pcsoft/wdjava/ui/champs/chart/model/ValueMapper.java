/*
 * Maps an axis index to that axis's whole-number value.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * The values of an axis by their index, as whole numbers (milliseconds for a time axis).
 */
public interface ValueMapper
{
	long getValue(int indice);
}
