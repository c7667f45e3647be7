/*
 * Holds a single number, the first tick's distance from the origin. Any value of zero or less
 * means the ticks are evenly spaced from the origin.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

/**
 * Where the ticks of an axis fall: evenly spaced, or with a first space of its own (a time axis
 * whose first tick is not at its origin).
 */
public class TickLayout
{
	private final int m_premierEcart;

	TickLayout(int premierEcart)
	{
		m_premierEcart = premierEcart;
	}

	/**
	 * True when every tick is one spacing from the previous one.
	 */
	public boolean isUniform()
	{
		return m_premierEcart <= 0;
	}

	/**
	 * The space between the origin and the first tick, in pixels.
	 */
	public int getFirstTickSpacing()
	{
		return m_premierEcart;
	}
}
