/*
 * Reuses the pie drawing; the inner ratio cuts a hole that the slice paths and hit tests respect.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;

/**
 * A donut: a pie with a hole of half its radius.
 */
class DonutChartRenderer extends PieChartRenderer
{
	DonutChartRenderer(ChartModel modele)
	{
		super(modele);
		innerRatio = 0.5;
	}
}
