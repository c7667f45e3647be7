/*
 * Wraps an array of axis values and serves them by index, clamped to the array's ends. It is its
 * own ValueMapper, which returns the values truncated to long.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * The values along an axis (the categories of the X axis: their numbers, or their dates in
 * milliseconds).
 */
public class AxisData implements ValueMapper
{
	private final double[] m_valeurs;

	public AxisData(double[] valeurs)
	{
		m_valeurs = valeurs;
	}

	public int size()
	{
		return m_valeurs.length;
	}

	public double getNumericValue(int indice)
	{
		// The index is clamped: -3 reads the first value, and any index past the end reads the
		// last; an empty array has no index 0 to return.
		return m_valeurs[Math.max(0, Math.min(indice, m_valeurs.length - 1))];
	}

	@Override
	public long getValue(int indice)
	{
		return (long) getNumericValue(indice);
	}

	public ValueMapper getValueMapper()
	{
		return this;
	}
}
