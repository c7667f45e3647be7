/*
 * Supplies the metrics of oblique Courier and takes its name and encoding from
 * PdfFont.COURIER_OBLIQUE.
 */
package fr.pcsoft.wdjava.print.font;

class CourierOblique extends StandardFont {

	@Override
	public PdfFont getStandardFont() {
		return PdfFont.COURIER_OBLIQUE;
	}

	@Override
	public FontEncoding getEncoding() {
		return getStandardFont().getEncoding();
	}

	@Override
	public String getName() {
		return getStandardFont().getName();
	}

	@Override
	protected void initMetrics() {
		// Only the horizontal bounding-box edges and the top differ from the bold-oblique metrics;
		// the underline values and the default width are the same.
		bboxLeft = -27;
		bboxBottom = -250;
		bboxRight = 849;
		bboxTop = 805;
		underlinePosition = -100;
		underlineThickness = 50;
		defaultWidth = 600;
	}

	CourierOblique() {
	}

}
