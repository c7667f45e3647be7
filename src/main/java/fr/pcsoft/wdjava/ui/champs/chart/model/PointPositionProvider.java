/*
 * Base for objects that locate the points of one series, keeping the series index they were built
 * for.
 */
package fr.pcsoft.wdjava.ui.champs.chart.model;

/**
 * Where the points of a series are drawn: the position of a point as (x << 32 | y) pixels.
 */
public abstract class PointPositionProvider
{
	protected final int seriesIndex;

	protected PointPositionProvider(int seriesIndex)
	{
		this.seriesIndex = seriesIndex;
	}

	protected abstract long getPointPosition(int indice);
}
