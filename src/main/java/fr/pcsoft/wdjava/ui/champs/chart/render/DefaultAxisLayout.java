/*
 * Measures and draws the default axes of a cartesian chart. measure stores the axis model, works
 * out the ticks (slot edges on X axes, round steps on Y axes) and reserves room for labels on the
 * axis's side. draw then reuses that tick count with a pixel spacing taken from the plot area.
 * Secondary axes go on the top or right edge; primary axes go at the given crossing.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import java.text.DecimalFormat;

import fr.pcsoft.wdjava.ui.champs.chart.ChartUtils;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.Orientation;
import fr.pcsoft.wdjava.ui.utils.DrawSurface;

/**
 * The axes of a cartesian chart: the X axis has one slot per category, labelled with its name;
 * a Y axis has round steps (1, 2 or 5 times a power of ten) from its smallest value, labelled with
 * their values.
 */
class DefaultAxisLayout extends AxisLayout
{
	private static final int TICK = ChartRenderer.LABEL_SPACING;
	private final CartesianRenderer m_rendu;

	DefaultAxisLayout(CartesianRenderer rendu)
	{
		m_rendu = rendu;
	}

	private boolean isCategories()
	{
		return axisModel.getType() == AxisType.X || axisModel.getType() == AxisType.X2;
	}

	@Override
	public void measure(AxisModel modele, AxisOptions options, DrawSurface zone, Paint paint, TextPaint textPaint)
	{
		axisModel = modele;
		// All margins are reset, so only the side set below is non-zero.
		leftSpace = rightSpace = topSpace = bottomSpace = 0;
		if (isCategories())
		{
			tickStep = 1;
			// Ticks mark slot edges: start 0 and maximum 4 give 5 ticks around 4 slots.
			tickCount = (int) Math.ceil(modele.getMaximum() - modele.getStart()) + 1;
		}
		else
		{
			double etendue = modele.getMaximum() - modele.getStart();
			// Example: a range of 130 gives 130 / 5 = 26, so the power is 10. Steps of 10 and 20
			// leave 13 and 6.5 steps, while 50 leaves 2.6, so the step is 50, with labels 0, 50,
			// 100 and 150.
			double puissance = Math.pow(10, Math.floor(Math.log10(etendue / 5)));
			tickStep = puissance;
			for (double facteur : new double[] {1, 2, 5, 10})
			{
				tickStep = facteur * puissance;
				if (etendue / tickStep <= 5)
				{
					break;
				}
			}
			// The small epsilon stops a rounding error from adding a tick when the range is an
			// exact multiple of the step: a range of 100 in steps of 20 gives 6 ticks, not 7.
			tickCount = (int) Math.ceil(etendue / tickStep - 1e-9) + 1;
		}
		int hauteurTexte = ChartUtils.getFontHeight(textPaint);
		if (modele.getOrientation() == Orientation.HORIZONTAL)
		{
			double place = hauteurTexte + TICK + ChartRenderer.LABEL_SPACING;
			if (modele.isSecondary())
			{
				topSpace = place;
			}
			else
			{
				bottomSpace = place;
			}
		}
		else
		{
			float largeur = 0;
			// The margin of a Y axis is the width of its widest tick label, measured with the
			// label paint.
			for (int i = 0; i < tickCount; i++)
			{
				largeur = Math.max(largeur, textPaint.measureText(getLabel(i)));
			}
			double place = largeur + TICK + ChartRenderer.LABEL_SPACING;
			if (modele.isSecondary())
			{
				rightSpace = place;
			}
			else
			{
				leftSpace = place;
			}
			// Half a text line at the top leaves room for the top label, which is centred on its
			// tick.
			topSpace = hauteurTexte / 2.0;
		}
	}

	/**
	 * The label of a tick (a Y axis) or of a category slot (the X axis).
	 */
	private String getLabel(int indice)
	{
		if (isCategories())
		{
			// Category labels start at the whole part of the axis start, so an axis starting at
			// 2.5 labels its first slot with category 2.
			return m_rendu.getModel().getCategory(indice + (int) Math.floor(axisModel.getStart()));
		}
		// Shows up to two decimals and drops trailing zeros: 12.5 stays 12.5, and 3.0 shows as 3.
		return new DecimalFormat("0.##").format(axisModel.getStart() + indice * tickStep);
	}

	@Override
	public void draw(Canvas canvas, AxisOptions options, DrawSurface bornes, DrawSurface zone, int axeX, int axeY, Paint paint, TextPaint textPaint)
	{
		paint.setColor(options.getAxisColor().getColor());
		paint.setStyle(Paint.Style.STROKE);
		textPaint.setColor(options.getLabelColor().getColor());
		int ecart = getTickSpacing(getAxisLength(zone));
		Paint.FontMetricsInt mesures = textPaint.getFontMetricsInt();
		if (axisModel.getOrientation() == Orientation.HORIZONTAL)
		{
			// A secondary X axis sits on the top edge with its ticks pointing up; the primary axis
			// sits at the crossing row with its ticks pointing down.
			int y = axisModel.isSecondary() ? zone.getTop() : axeY;
			int sensY = axisModel.isSecondary() ? -1 : 1;
			canvas.drawLine(zone.getLeft(), y, zone.getRight(), y, paint);
			textPaint.setTextAlign(Paint.Align.CENTER);
			for (int i = 0; i < tickCount; i++)
			{
				int x = zone.getLeft() + i * ecart;
				canvas.drawLine(x, y, x, y + sensY * TICK, paint);
				// Labels sit in the middle of their slot, so the last tick, which only closes the
				// last slot, gets no label.
				if (i < tickCount - 1)
				{
					// Subtracting the negative ascent puts the top of the text just below the
					// tick; on a top axis, subtracting the descent puts the bottom of the text
					// just above it.
					float base = axisModel.isSecondary() ? y - TICK - ChartRenderer.LABEL_SPACING - mesures.descent : y + TICK + ChartRenderer.LABEL_SPACING - mesures.ascent;
					canvas.drawText(getLabel(i), x + ecart / 2f, base, textPaint);
				}
			}
		}
		else
		{
			int x = axisModel.isSecondary() ? zone.getRight() : axeX;
			int sens = axisModel.isSecondary() ? 1 : -1;
			canvas.drawLine(x, zone.getTop(), x, zone.getBottom(), paint);
			textPaint.setTextAlign(axisModel.isSecondary() ? Paint.Align.LEFT : Paint.Align.RIGHT);
			for (int i = 0; i < tickCount; i++)
			{
				int y = zone.getBottom() - i * ecart;
				canvas.drawLine(x, y, x + sens * TICK, y, paint);
				// Offsetting by half of ascent plus descent centres the text vertically on its
				// tick.
				canvas.drawText(getLabel(i), x + sens * (TICK + ChartRenderer.LABEL_SPACING), y - (mesures.ascent + mesures.descent) / 2f, textPaint);
			}
		}
		// Left alignment is restored so later text drawn with this paint is not affected.
		textPaint.setTextAlign(Paint.Align.LEFT);
	}
}
