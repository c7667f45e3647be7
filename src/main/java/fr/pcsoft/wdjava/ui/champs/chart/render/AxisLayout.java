/*
 * Base for the layout of one axis. measure stores the axis model, sets the four label margins and
 * the tick count and step, computeScale turns those into pixels per value, and draw paints the
 * axis. measure must run first, because the scale and the drawing read the model and the tick
 * fields it sets.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.Orientation;
import fr.pcsoft.wdjava.ui.utils.DrawSurface;

/**
 * The layout of an axis of a cartesian chart: the room its labels take around the plot (measure),
 * its ticks (count and step in values), its scale in pixels per value, and its drawing.
 */
public abstract class AxisLayout
{
	protected AxisModel axisModel;
	protected double leftSpace;
	protected double rightSpace;
	protected double topSpace;
	protected double bottomSpace;
	/**
	 * Used until measure sets them: two ticks, one value apart.
	 */
	protected int tickCount = 2;
	protected double tickStep = 1;

	/**
	 * Takes the axis and measures the room its labels need around the plot area.
	 */
	public abstract void measure(AxisModel modele, AxisOptions options, DrawSurface zone, Paint paint, TextPaint textPaint);

	/**
	 * Draws the axis line, its ticks and its labels; (axeX, axeY) is where the primary axes cross.
	 */
	public abstract void draw(Canvas canvas, AxisOptions options, DrawSurface bornes, DrawSurface zone, int axeX, int axeY, Paint paint, TextPaint textPaint);

	public AxisModel getAxisModel()
	{
		return axisModel;
	}

	public double getLeftSpace()
	{
		return leftSpace;
	}

	public double getRightSpace()
	{
		return rightSpace;
	}

	public double getTopSpace()
	{
		return topSpace;
	}

	public double getBottomSpace()
	{
		return bottomSpace;
	}

	/**
	 * Where the axis lies, in ticks of the crossing axis from the border of the plot (0: on it).
	 */
	public int getPosition()
	{
		return 0;
	}

	public int getTickCount()
	{
		return tickCount;
	}

	/**
	 * The kind of tick spacing: 0, whole pixels.
	 */
	public int getTickMode()
	{
		return 0;
	}

	/**
	 * The spacing of the ticks, in whole pixels, over an axis of that length.
	 */
	public int getTickSpacing(double longueur)
	{
		return (int) computeTickSpacing(longueur, getTickMode());
	}

	public double computeTickSpacing(double longueur, int mode)
	{
		// Ticks split the length into tickCount - 1 gaps, so 300 pixels with 4 ticks gives 100; a
		// single tick takes the whole length.
		double ecart = tickCount > 1 ? longueur / (tickCount - 1) : longueur;
		// Mode 0 floors the gap to whole pixels, so 301 pixels over 4 ticks gives 100, not 100.33.
		return mode == 0 ? Math.floor(ecart) : ecart;
	}

	public int getAxisLength(DrawSurface zone)
	{
		return axisModel.getOrientation() == Orientation.HORIZONTAL ? zone.getWidth() : zone.getHeight();
	}

	/**
	 * Pixels per value along the axis in that plot area.
	 */
	public double computeScale(DrawSurface zone)
	{
		// Example: a 100-pixel spacing with a step of 20 values gives 5 pixels per value.
		return getTickSpacing(getAxisLength(zone)) / tickStep;
	}

	public TickLayout getTickLayout()
	{
		return new TickLayout(0);
	}

	public void release()
	{
		// Drops the model reference; measure must run again before this layout is used.
		axisModel = null;
	}
}
