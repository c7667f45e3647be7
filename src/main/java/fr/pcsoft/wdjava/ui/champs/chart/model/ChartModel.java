/*
 * Collects categories and series, then update builds the axes from them: one X axis indexed over
 * the categories, a Y axis always, and a Y2 axis only when some series is on the secondary axis.
 * Adding series or setting categories clears the up-to-date flag. The axis lookups see only what
 * the last update built, so after a change update must run before the axes are read. Series keep
 * their insertion order, which gives their indices in every lookup.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.render.AxisValueType;

/**
 * A chart: its options, its categories, its series and the axes computed from them (update).
 */
public class ChartModel
{
	private final AxisOptions m_options;
	private final List<WDChartSeries> m_series = new ArrayList<>();
	private final List<AxisModel> m_axes = new ArrayList<>();
	private String[] m_categories = new String[0];
	/**
	 * false until the first update, and set back to false by setCategories and addSeries.
	 */
	private boolean m_aJour;

	public ChartModel(AxisOptions options)
	{
		m_options = options;
	}

	public AxisOptions getOptions()
	{
		return m_options;
	}

	/**
	 * The options of the plot's layout (bars inside the plot...): those of the chart.
	 */
	public AxisOptions getLayoutOptions()
	{
		return m_options;
	}

	public void setCategories(String... categories)
	{
		// The array is kept as passed, by reference.
		m_categories = categories;
		m_aJour = false;
	}

	public String getCategory(int indice)
	{
		return indice >= 0 && indice < m_categories.length ? m_categories[indice] : "";
	}

	public void addSeries(WDChartSeries serie)
	{
		m_series.add(serie);
		m_aJour = false;
	}

	public boolean isUpToDate()
	{
		return m_aJour;
	}

	/**
	 * Computes the axes: X over the categories, Y (and Y2 when a series uses it) over the values of
	 * their series, from 0.
	 */
	public void update()
	{
		m_axes.clear();
		int nbCategories = m_categories.length;
		for (WDChartSeries serie : m_series)
		{
			// X covers the longer of the category list and the longest series; for example, 3
			// categories and a 5-value series give positions 0 to 4.
			nbCategories = Math.max(nbCategories, serie.getNbValues());
		}
		double[] indices = new double[nbCategories];
		for (int i = 0; i < nbCategories; i++)
		{
			indices[i] = i;
		}
		AxisModel x = new AxisModel(AxisType.X, AxisValueType.NUMBER);
		// The range ends at the count, one beyond the last index; in that example it runs from 0
		// to 5.
		x.setRange(0, nbCategories);
		x.setData(new AxisData(indices));
		m_axes.add(x);
		for (boolean secondaire : new boolean[] {false, true})
		{
			// Both bounds start at 0, so the range always includes zero; values 3 to 8 give 0 to
			// 8.
			double min = 0;
			double max = 0;
			// Y is built even with no series at all, and Y2 only when some series uses it.
			boolean utilise = !secondaire;
			for (WDChartSeries serie : m_series)
			{
				if (serie.isOnSecondaryAxis() == secondaire)
				{
					utilise = true;
					for (int i = 0; i < serie.getNbValues(); i++)
					{
						min = Math.min(min, serie.getValueAt(i));
						max = Math.max(max, serie.getValueAt(i));
					}
				}
			}
			if (utilise)
			{
				AxisModel y = new AxisModel(secondaire ? AxisType.Y2 : AxisType.Y, AxisValueType.NUMBER);
				// A flat range, such as all values at 0, becomes 0 to 1, so the maximum always
				// exceeds the minimum.
				y.setRange(min, max > min ? max : min + 1);
				m_axes.add(y);
			}
		}
		m_aJour = true;
	}

	public int getAxisCount()
	{
		return m_axes.size();
	}

	public Iterator<AxisModel> axisIterator()
	{
		return m_axes.iterator();
	}

	public AxisModel getAxis(AxisType type)
	{
		for (AxisModel axe : m_axes)
		{
			if (axe.getType() == type)
			{
				return axe;
			}
		}
		// null before the first update, and for an axis that update did not build, such as X2, or
		// Y2 when no series uses it.
		return null;
	}

	public AxisData getCategoryValues()
	{
		AxisModel x = getAxis(AxisType.X);
		// Before the first update this is an empty list.
		return x != null ? x.getData() : new AxisData(new double[0]);
	}

	/**
	 * The index of the category whose value is that one (or the last before it).
	 */
	public int getCategoryIndex(long valeur)
	{
		AxisData categories = getCategoryValues();
		int indice = 0;
		// A linear walk over the ascending values that update builds: with values 0, 1, 2, 3,
		// valeur 2 gives index 2, and a value below the first gives 0.
		while (indice + 1 < categories.size() && categories.getNumericValue(indice + 1) <= valeur)
		{
			indice++;
		}
		return indice;
	}

	public int getSeriesCount()
	{
		return m_series.size();
	}

	/**
	 * The series of that index (among all, or among the visible ones: every series is).
	 */
	public WDChartSeries getSeries(int indice, boolean visiblesSeulement)
	{
		// An index out of range throws from List.get.
		return m_series.get(indice);
	}

	public int countSeries(ChartType type)
	{
		int nb = 0;
		for (WDChartSeries serie : m_series)
		{
			nb += serie.getChartType() == type ? 1 : 0;
		}
		return nb;
	}

	/**
	 * The series of that index among the series of that kind.
	 */
	public WDChartSeries getSeriesOfType(int indice, ChartType type)
	{
		for (WDChartSeries serie : m_series)
		{
			// indice counts down only on matching series: indice 1 with BAR returns the second BAR
			// series, and null comes back when there are fewer.
			if (serie.getChartType() == type && indice-- == 0)
			{
				return serie;
			}
		}
		return null;
	}

	/**
	 * The index of a series among all.
	 */
	public int indexOf(WDChartSeries serie)
	{
		// Compares with equals, and gives -1 when the series is absent.
		return m_series.indexOf(serie);
	}
}
