/*
 * Holds the count of items still animating; the chart renderer sets it from the animation
 * progress, and complete resets it to zero.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

/**
 * What a chart animates: the number of items drawn growing, and whether the animation is over.
 */
public class AnimationState
{
	private int m_nombre;

	/**
	 * That many items are to be animated.
	 */
	void setCount(int nombre)
	{
		m_nombre = nombre;
	}

	public int getCount()
	{
		return m_nombre;
	}

	/**
	 * The animation is over: nothing is left to animate.
	 */
	public void complete()
	{
		m_nombre = 0;
	}
}
