/*
 * Standard-font metrics for PDF output. getInstance maps a requested name and style to a PdfFont
 * and wraps it, and the constructor fills the BaseFont fields from that font's family.
 */
package fr.pcsoft.wdjava.print.font;

/**
 * One of the standard PDF fonts (see {@link PdfFont}), which need no embedding. Apart from the
 * oblique Courier ones, which have classes of their own, a font takes the bounding box of its
 * family and one width for all characters (the family's width of a digit).
 */
class StandardFont extends BaseFont
{
	private final PdfFont m_police;

	StandardFont()
	{
		this(null);
	}

	StandardFont(PdfFont police)
	{
		m_police = police;
		initMetrics();
	}

	public PdfFont getStandardFont()
	{
		return m_police;
	}

	@Override
	public FontEncoding getEncoding()
	{
		return getStandardFont().getEncoding();
	}

	@Override
	public String getName()
	{
		return getStandardFont().getName();
	}

	protected void initMetrics()
	{
		// The underline sits 100 thousandths below the baseline and is 50 thick, for every family.
		underlinePosition = -100;
		underlineThickness = 50;
		String famille = m_police.getFamily();
		if (famille.equals(PdfFont.COURIER.getFamily()))
		{
			bboxLeft = -23;
			bboxBottom = -250;
			bboxRight = 715;
			bboxTop = 805;
			defaultWidth = 600;
		}
		else if (famille.equals(PdfFont.TIMES_ROMAN.getFamily()))
		{
			bboxLeft = -168;
			bboxBottom = -218;
			bboxRight = 1000;
			bboxTop = 898;
			defaultWidth = 500;
		}
		else
		{
			// This branch covers any other family, which among PdfFont can only be Helvetica.
			bboxLeft = -166;
			bboxBottom = -225;
			bboxRight = 1000;
			bboxTop = 931;
			defaultWidth = 556;
		}
	}

	/**
	 * The standard font of the family of the name with that weight and slant, or the default one
	 * when the name is not of a standard family.
	 */
	static StandardFont getInstance(String name, boolean bold, boolean italic, PdfFont defaut)
	{
		PdfFont police = PdfFont.find(name, bold, italic);
		if (police == null)
		{
			// The fallback keeps the requested weight and slant: a bold Arial with no default
			// gives TIMES_BOLD. Since each family has all four styles, police is never null when
			// the switch runs.
			police = PdfFont.find((defaut != null ? defaut : PdfFont.TIMES_ROMAN).getName(), bold, italic);
		}
		switch (police)
		{
			case COURIER_OBLIQUE:
				return new CourierOblique();
			case COURIER_BOLD_OBLIQUE:
				return new CourierBoldOblique();
			default:
				return new StandardFont(police);
		}
	}
}
