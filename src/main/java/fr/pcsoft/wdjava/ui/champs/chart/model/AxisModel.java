/*
 * Describes one chart axis. Its type fixes its orientation and whether it is secondary, and its
 * value type tells whether it is a time axis. setRange sets the minimum, the maximum and the
 * origin together. Its category data starts empty, and its index range runs from 0 to the last
 * data index.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

import fr.pcsoft.wdjava.ui.champs.chart.render.AxisValueType;

/**
 * An axis of a chart: its kind and direction, the range of its values (minimum, maximum, the
 * value at its origin), the kind of its values and, for the category axis, the categories.
 */
public class AxisModel
{
	private final AxisType m_type;
	private final AxisValueType m_typeValeurs;
	private double m_minimum;
	private double m_maximum;
	private double m_debut;
	private AxisData m_donnees = new AxisData(new double[0]);

	public AxisModel(AxisType type, AxisValueType typeValeurs)
	{
		m_type = type;
		m_typeValeurs = typeValeurs;
	}

	public AxisType getType()
	{
		return m_type;
	}

	public Orientation getOrientation()
	{
		return m_type == AxisType.X || m_type == AxisType.X2 ? Orientation.HORIZONTAL : Orientation.VERTICAL;
	}

	public boolean isSecondary()
	{
		return m_type == AxisType.X2 || m_type == AxisType.Y2;
	}

	public AxisValueType getValueType()
	{
		return m_typeValeurs;
	}

	/**
	 * The date information of a time axis (its kind of values), null for a numeric axis.
	 */
	public AxisValueType getDateInfo()
	{
		// Every value type other than NUMBER counts as date information.
		return m_typeValeurs == AxisValueType.NUMBER ? null : m_typeValeurs;
	}

	/**
	 * The range of the axis: the smallest and largest values it shows, from its origin.
	 */
	public void setRange(double minimum, double maximum)
	{
		m_minimum = minimum;
		m_maximum = maximum;
		// The origin always follows the minimum; no other method changes it.
		m_debut = minimum;
	}

	public double getMinimum()
	{
		return m_minimum;
	}

	public double getMaximum()
	{
		return m_maximum;
	}

	public double getStart()
	{
		return m_debut;
	}

	public void setData(AxisData donnees)
	{
		m_donnees = donnees;
	}

	public AxisData getData()
	{
		return m_donnees;
	}

	public long getFirstIndex()
	{
		return 0;
	}

	public long getLastIndex()
	{
		// Empty data still gives 0, the same as a single category.
		return Math.max(0, m_donnees.size() - 1);
	}
}
