/*
 * Holds one chart series: a label, kind, colour and value array fixed at construction, plus
 * settings that can change later (secondary axis, marker style and size). Renderers read values by
 * index and ask each point for its marker style, size and colours; those per-point getters ignore
 * the index, so every point of a series looks the same.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.render.MarkerType;
import fr.pcsoft.wdjava.ui.color.ColorProvider;

/**
 * A series of a chart: its label, its kind, its colour and its values, and how its points are
 * marked.
 */
public class WDChartSeries
{
	private final String m_libelle;
	private final ChartType m_type;
	private final ColorProvider m_couleur;
	/**
	 * The array is stored as passed; its length is the point count, and getValueAt indexes it
	 * directly, so an index out of range throws.
	 */
	private final double[] m_valeurs;
	private boolean m_axeSecondaire;
	private MarkerType m_marqueur = MarkerType.NONE;
	/**
	 * 0 means the caller's default size is used; see getPointSize.
	 */
	private int m_tailleMarqueur;
	private int m_epaisseur = 2;

	public WDChartSeries(String libelle, ChartType type, ColorProvider couleur, double[] valeurs)
	{
		m_libelle = libelle;
		m_type = type;
		m_couleur = couleur;
		m_valeurs = valeurs;
	}

	public String getLabel()
	{
		return m_libelle;
	}

	public ChartType getChartType()
	{
		return m_type;
	}

	public ColorProvider getColor()
	{
		return m_couleur;
	}

	public int getNbValues()
	{
		return m_valeurs.length;
	}

	public double getValueAt(int indice)
	{
		return m_valeurs[indice];
	}

	public boolean isOnSecondaryAxis()
	{
		return m_axeSecondaire;
	}

	public void setOnSecondaryAxis(boolean secondaire)
	{
		m_axeSecondaire = secondaire;
	}

	/**
	 * Every point is marked with that marker, of that size (pixels; 0: the chart's size).
	 */
	public void setPointStyle(MarkerType marqueur, int taille)
	{
		m_marqueur = marqueur;
		m_tailleMarqueur = taille;
	}

	public MarkerType getPointStyle(int indice)
	{
		return m_marqueur;
	}

	public int getPointSize(int indice, int tailleParDefaut)
	{
		// Example: size 0 with a default of 6 gives 6, and size 8 gives 8; a negative size also
		// falls back to the default.
		return m_tailleMarqueur > 0 ? m_tailleMarqueur : tailleParDefaut;
	}

	/**
	 * The fill of a point's marker, or null to take a lighter shade of the series' colour.
	 */
	public ColorProvider getPointFillColor(int indice)
	{
		return null;
	}

	/**
	 * The border of a point's marker, or null to take the inverse of its fill.
	 */
	public ColorProvider getPointBorderColor(int indice)
	{
		return m_couleur;
	}

	public int getLineThickness()
	{
		return m_epaisseur;
	}
}
