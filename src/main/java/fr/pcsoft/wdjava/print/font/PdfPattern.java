/*
 * Brush that fills with a document pattern by writing the pattern colour-space operators into the
 * painter's canvas buffer.
 */
package fr.pcsoft.wdjava.print.font;

import fr.pcsoft.wdjava.ui.dessin.peintre.Brush;

/**
 * A brush filling with a pattern of the document: it selects the pattern colour space and the
 * pattern resource named after its bitmap.
 */
class PdfPattern implements Brush
{
	private final PdfPainter m_peintre;
	private final int m_nBitmap;

	PdfPattern(PdfPainter peintre, int bitmap)
	{
		m_peintre = peintre;
		m_nBitmap = bitmap;
	}

	@Override
	public void apply()
	{
		// Bitmap 3 writes /Pattern cs /P3 scn. A bitmap of zero or less counts as empty.
		m_peintre.canvas.getBuffer().append("/Pattern cs /P").append(m_nBitmap).append(" scn").append('\n');
	}

	@Override
	public boolean isEmpty()
	{
		return m_nBitmap <= 0;
	}
}
