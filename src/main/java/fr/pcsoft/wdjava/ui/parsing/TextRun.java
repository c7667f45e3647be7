/*
 * Draws text segments one after another along a line using the renderer's canvas and paints.
 * drawSegment paints the stroke before the fill, so the fill lies on top, and skips drawing when
 * the style is hidden. It always advances posX by the text width measured with the stroke paint,
 * so hidden segments still take up space.
 */
package fr.pcsoft.wdjava.ui.parsing;

class TextRun implements TextSink {


	final SvgBitmapRenderer renderer;
	private float posX, posY;

	public TextRun(SvgBitmapRenderer r, float x, float y) {
		renderer = r;
		posX = x;
		posY = y;
	}

	@Override
	public void drawSegment(String text) {
		if (renderer.state.style.visible) {
			if (renderer.state.strokeEnabled) {
				renderer.canvas.drawText(text, posX, posY, renderer.state.strokePaint);
			}
			if (renderer.state.fillEnabled) {
				renderer.canvas.drawText(text, posX, posY, renderer.state.fillPaint);
			}
		}
		posX += renderer.state.strokePaint.measureText(text);
	}

	public final void setPosition(float x, float y) {
		posX = x;
		posY = y;
	}

	public final float getY() {
		return posY;
	}

	public final float getX() {
		return posX;
	}

}
