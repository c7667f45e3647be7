package fr.pcsoft.wdjava.ui.tooltip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/** The Class ArrowBubbleDrawable. */
public class ArrowBubbleDrawable extends Drawable {

	/** The fill paint. */
	private Paint fillPaint;
	
	/** The stroke paint. */
	private Paint strokePaint;
	
	/** The body width. */
	private int bodyWidth;
	
	/** The body height. */
	private int bodyHeight;
	
	/** The path. */
	private Path path;
	
	/** The arrow X. */
	private int  arrowX;
	
	/** The arrow on top. */
	private boolean arrowOnTop;
	
	/** The stroke width. */
	private float strokeWidth = defaultStrokeWidth;

	/** The Constant bodyTop. */
	private static final int bodyTop = DisplayUtils.TOOLTIP_CORNER_RADIUS+DisplayUtils.TOOLTIP_ARROW_HEIGHT;
	
	/** The Constant arrowWidth. */
	private static final int arrowWidth = DisplayUtils.TOOLTIP_ARROW_WIDTH;
	
	/** The Constant cornerRadius. */
	private static final int cornerRadius = DisplayUtils.TOOLTIP_CORNER_RADIUS;
	
	/** The Constant defaultStrokeWidth. */
	private static final float defaultStrokeWidth = DisplayUtils.TOOLTIP_BORDER_WIDTH;

	/**
	 * Builds the path.
	 *
	 * @param width the width
	 * @param height the height
	 * @param arrowX the arrow X
	 * @param arrowOnTop the arrow on top
	 * @param strokeWidth the stroke width
	 * @return the path
	 */
	private Path buildPath(int width, int height, int arrowX, boolean arrowOnTop, float strokeWidth) {
		Path path = new Path();
		final float sw2 = strokeWidth / 2; // Distance entre le bord du canvas et le bord du tracé
		if (arrowOnTop) {
			// Coin TopLeft
			path.arcTo(new RectF(sw2, bodyTop, cornerRadius, bodyTop + cornerRadius), -90, -90);
			// Coin BottomLeft
			path.arcTo(new RectF(sw2, height - cornerRadius, cornerRadius, height - sw2), -180, -90);
			// Pointe
			path.lineTo(arrowX - arrowWidth / 2f, height - sw2);
			path.lineTo(arrowX, height - sw2 + bodyTop);
			path.lineTo(arrowX + arrowWidth / 2f, height - sw2);
			// Coin BottomRight
			path.arcTo(new RectF(width - cornerRadius, height - cornerRadius, width - sw2, height - sw2), 90, -90);
			// Coin TopRight
			path.arcTo(new RectF(width - cornerRadius, bodyTop, width - sw2, bodyTop + cornerRadius), 0, -90);
		}
		else {
			// Coin TopLeft
			path.arcTo(new RectF(sw2, bodyTop, cornerRadius, bodyTop + cornerRadius), -90, -90);
			// Coin BottomLeft
			path.arcTo(new RectF(sw2, height - cornerRadius, cornerRadius, height - sw2), -180, -90);
			// Coin BottomRight
			path.arcTo(new RectF(width - cornerRadius, height - cornerRadius, width - sw2, height - sw2), 90, -90);
			// Coin TopRight
			path.arcTo(new RectF(width - cornerRadius, bodyTop, width - sw2, bodyTop + cornerRadius), 0, -90);
			// Pointe
			path.lineTo(arrowX + arrowWidth / 2f, bodyTop);
			path.lineTo(arrowX, sw2);
			path.lineTo(arrowX - arrowWidth / 2f, bodyTop);
		}
		path.close();
		return path;
	}

	/**
	 * Sets the border width.
	 *
	 * @param iBorderWidth the new border width
	 */
	public void setBorderWidth(float iBorderWidth) {
		strokePaint.setStrokeWidth(iBorderWidth);
		strokeWidth = iBorderWidth;
		path = buildPath(bodyWidth, bodyHeight, arrowX, arrowOnTop, strokeWidth);
	}

	/**
	 * Sets the fill color.
	 *
	 * @param couleurFond the new fill color
	 */
	public void setFillColor(int couleurFond) {
		fillPaint.setColor(couleurFond);
	}

	/**
	 * Instantiates a new arrow bubble drawable.
	 *
	 * @param iArrowX the i arrow X
	 * @param iArrowOnTop the i arrow on top
	 * @param iBodyWidth the i body width
	 * @param iHeight the i height
	 */
	public ArrowBubbleDrawable(int iArrowX,boolean iArrowOnTop,int iBodyWidth,int iHeight) {
		arrowX = iArrowX;
		arrowOnTop = iArrowOnTop;
		bodyWidth = iBodyWidth;
		bodyHeight = iHeight - bodyTop;
		
		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(defaultStrokeWidth);
		path = buildPath(bodyWidth, bodyHeight, arrowX, arrowOnTop, strokeWidth);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void draw(Canvas canvas) {
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
	}

	/**
	 * Sets the border color.
	 *
	 * @param couleurBordure the new border color
	 */
	public void setBorderColor(int couleurBordure) {
		strokePaint.setColor(couleurBordure);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getOpacity() {
		return PixelFormat.OPAQUE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setAlpha(int alpha) {
		// DO NOTHING
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setColorFilter(ColorFilter cf) {
		// DO NOTHING
	}
}
