/*
 * Holds the chart-wide settings. The chart type is fixed at construction; animation, per-axis
 * titles, grid visibility and the crosshair mode can be set. Grid style, point size, bar clipping
 * and the time-axis settings return fixed values. The font and colour getters return the held
 * objects themselves.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

import android.graphics.Color;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.ui.champs.WDPolice;
import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.CrosshairMode;
import fr.pcsoft.wdjava.ui.champs.chart.render.TimeUnit;
import fr.pcsoft.wdjava.ui.color.ColorProvider;

/**
 * The options of a chart and of its axes: its kind, its animation, the titles, colours, grid and
 * font of its axes, the size of its markers, and the formats of a time axis.
 */
public class AxisOptions
{
	private final ChartType m_type;
	private boolean m_anime;
	private final Map<AxisType, String> m_titres = new EnumMap<>(AxisType.class);
	/**
	 * Under WDPolice's sign rule, -8 is 8 points, and the null name gives the default family.
	 */
	private WDPolice m_police = new WDPolice(null, -8, 0);
	private ColorProvider m_couleurAxes = new ColorProvider(Color.DKGRAY);
	private ColorProvider m_couleurLibelles = new ColorProvider(Color.DKGRAY);
	private ColorProvider m_couleurGrille = new ColorProvider(Color.LTGRAY);
	private boolean m_grilleVerticale;
	/**
	 * Horizontal grid lines are shown and vertical ones hidden until setGridVisible is called.
	 */
	private boolean m_grilleHorizontale = true;
	private CrosshairMode m_reticule = CrosshairMode.NONE;

	public AxisOptions(ChartType type)
	{
		m_type = type;
	}

	public ChartType getChartType()
	{
		return m_type;
	}

	public boolean isAnimated()
	{
		return m_anime;
	}

	public void setAnimated(boolean anime)
	{
		m_anime = anime;
	}

	public void setAxisTitle(AxisType axe, String titre)
	{
		// Titles are kept per axis type, so X and X2 can differ; a null title reads back as an
		// empty string.
		m_titres.put(axe, titre);
	}

	public String getAxisTitle(AxisModel axe)
	{
		// The lookup uses the axis's type, so every AxisModel of one type gets the same title.
		String titre = m_titres.get(axe.getType());
		return titre == null ? "" : titre;
	}

	public WDPolice getLabelFont()
	{
		return m_police;
	}

	public ColorProvider getAxisColor()
	{
		return m_couleurAxes;
	}

	public ColorProvider getLabelColor()
	{
		return m_couleurLibelles;
	}

	public ColorProvider getGridColor()
	{
		return m_couleurGrille;
	}

	public void setGridVisible(boolean verticale, boolean horizontale)
	{
		m_grilleVerticale = verticale;
		m_grilleHorizontale = horizontale;
	}

	public boolean isVerticalGridVisible()
	{
		return m_grilleVerticale;
	}

	public boolean isHorizontalGridVisible()
	{
		return m_grilleHorizontale;
	}

	/**
	 * The line style of the grid (0: solid, 1: dashes, 2: dots).
	 */
	public int getVerticalGridStyle()
	{
		// Always 1, dashes, under the numbering above, as is the horizontal style.
		return 1;
	}

	public int getHorizontalGridStyle()
	{
		return 1;
	}

	/**
	 * Every axis of the chart is shown.
	 */
	public boolean isAxisVisible(AxisModel axe)
	{
		// Only a null axis counts as hidden.
		return axe != null;
	}

	/**
	 * The size of the points' markers, in pixels.
	 */
	public int getDefaultPointSize()
	{
		return 4;
	}

	/**
	 * The bars stay inside the plot (they are not cut at its border).
	 */
	public boolean isBarsInsidePlot()
	{
		return true;
	}

	public CrosshairMode getCrosshairMode()
	{
		return m_reticule;
	}

	public void setCrosshairMode(CrosshairMode mode)
	{
		m_reticule = mode;
	}

	/**
	 * The number of rows of labels of a time axis (the unit and the larger ones).
	 */
	public int getStepCount()
	{
		// Always 2 rows.
		return 2;
	}

	/**
	 * The largest unit a time axis shows.
	 */
	public TimeUnit getMaxUnit()
	{
		return TimeUnit.YEAR;
	}

	/**
	 * The format of the labels of a time axis in that unit.
	 */
	public String getFormat(TimeUnit unite)
	{
		// Delegates to the unit's own format; no per-chart format is stored.
		return unite.getFormat();
	}

	/**
	 * The span of time a time axis shows back from its last value (0: all its values).
	 */
	public long getVisibleSpan()
	{
		// Always 0, so every value of a time axis is shown.
		return 0;
	}
}
