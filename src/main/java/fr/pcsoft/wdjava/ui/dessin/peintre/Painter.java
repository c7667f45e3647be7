/*
 * Abstracts the drawing back end. A painter is bound to a Canvas with setCanvas and reports what
 * it can do through isSupported, supportsMode and isTransparent. It creates the pens and brushes
 * it draws with, then draws points, lines, shapes, text and PaintImage objects. Shape and text
 * calls take a DrawingAttributes, so colour, font and pen travel with each call instead of staying
 * in the painter; the image calls take none.
 */
package fr.pcsoft.wdjava.ui.dessin.peintre;

/**
 * Draws lines, shapes, texts and images on a {@link Canvas}.
 */
public interface Painter
{
	Canvas getCanvas();

	void setCanvas(Canvas canvas);

	Painter asPainter();

	void release();

	boolean isTransparent();

	boolean isSupported();

	boolean supportsMode(int drawingMode);

	/**
	 * The arguments go by type, not by their names: DrawingAttributes.setPen passes the width, the
	 * DashStyle, the CapStyle, the JoinStyle, and then its onglet value as the float.
	 */
	Pen createPen(double thickness, DashStyle ends, CapStyle joins, JoinStyle miter, float dashing);

	Pen createClip(int clipType);

	Brush createPattern(int bitmapId, int drawType);

	Brush createGradient(int gradientType, int drawType);

	Brush createShading(double x1, double y1, int colorMode, double x2, double y2, int colorModeEnd);

	void setAntialias(boolean state);

	void setHighQuality(boolean state);

	boolean setBlendMode(int srcMode, int srcFactor, int dstFactor);

	boolean setDashPattern(int type, int cycleLength, int gapLength, int activeLength);

	boolean setLineWidth(int lineWidth, double x);

	void applyFlags(DrawingAttributes drawingAttributes, int toApply);

	boolean drawDashed(double[] pattern, boolean brush, DrawingAttributes drawingAttributes);

	boolean drawPoint(double x, double y, DrawingAttributes drawingAttributes);

	boolean drawLine(double x1, double y1, double x2, double y2, DrawingAttributes drawingAttributes);

	boolean drawRoundRect(double x, double y, double width, double height, double radiusX, double radiusY, DrawingAttributes drawingAttributes);

	boolean drawTransformed(double x, double y, double width, double height, int angle, int xFlip, int yFlip, DrawingAttributes drawingAttributes);

	boolean drawOval(double x, double y, double width, double height, DrawingAttributes drawingAttributes);

	boolean fillRect(double x, double y, double width, double height, DrawingAttributes drawingAttributes);

	boolean drawText(double x, double y, String text, boolean transparent, DrawingAttributes drawingAttributes, int[] advances);

	boolean drawImageScaled(PaintImage img, double scale);

	boolean drawImageRect(PaintImage img, double x, double y, double width, double height);

	boolean drawImageFromStream(PaintImage img, double x, double y, double width, double height);
}
