/*
 * Declares the layout operations a chart renderer can rely on: offsets and extents from sizes, a
 * long key from column and row, and a visibility test.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.utils.DrawSurface;

/**
 * Contract for layout strategies used by ChartRenderer implementations.
 */
public interface ChartLayout {

	public int computeOffset(int position, int size);

	public long computeKey(int col, int row, boolean inclure);

	public boolean isVisibleAt(DrawSurface surface, int x, int y, AxisOptions options);

	public int computeExtent(int size, int layer);
}
