/*
 * Progress spinner that paints a translucent gray rounded rectangle behind the standard indicator.
 * DrawableLoadTask creates it with the current activity and pads it by the default spacing, which
 * is also the corner radius used here.
 */
package fr.pcsoft.wdjava.ui.cache;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Barre de progression personnalisée.
 */
class RoundedProgressBar extends ProgressBar
{
	private RectF bounds = null;
	private Paint borderPaint = new Paint();
	final DrawableLoadTask owner;
  /**
   * {@inheritDoc}
   */
  @Override
  protected synchronized void onDraw(Canvas canvas)
  {
    // bounds is created in the constructor and reused, so drawing does not allocate. Painting the
    // box before super.onDraw keeps the indicator on top of it.
    bounds.set(0,0,getWidth(),getHeight());
    canvas.drawRoundRect(bounds,
        DisplayUtils.defaultSpacing,
        DisplayUtils.defaultSpacing,
        borderPaint);
    super.onDraw(canvas);
  }

	/**
	 * Constructeur de RoundedProgressBar
	 */
	RoundedProgressBar(DrawableLoadTask owner, Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.owner = owner;
    borderPaint.setColor(Color.GRAY);
    borderPaint.setAlpha(80);
    borderPaint.setStyle(Paint.Style.FILL);
    bounds = new RectF();
	}
}
