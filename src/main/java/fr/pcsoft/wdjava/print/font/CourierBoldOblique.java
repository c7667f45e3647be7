/*
 * Supplies the metrics of bold-oblique Courier and takes its name and encoding from
 * PdfFont.COURIER_BOLD_OBLIQUE.
 */
package fr.pcsoft.wdjava.print.font;

class CourierBoldOblique extends StandardFont {
	
	@Override
	protected void initMetrics() {
		bboxLeft = -57;
		bboxBottom = -250;
		bboxRight = 869;
		bboxTop = 801;
		underlinePosition = -100;
		underlineThickness = 50;
		defaultWidth = 600;

	}

	CourierBoldOblique() {
	}

	@Override
	public FontEncoding getEncoding() {
		// The name and the encoding both come from getStandardFont, so they always match the same
		// constant.
		return getStandardFont().getEncoding();
	}

	@Override
	public PdfFont getStandardFont() {
		return PdfFont.COURIER_BOLD_OBLIQUE;
	}

	@Override
	public String getName() {
		return getStandardFont().getName();
	}
}
