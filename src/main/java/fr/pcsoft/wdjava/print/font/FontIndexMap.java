package fr.pcsoft.wdjava.print.font;

/**
 * Lookup table from {@link PdfFont} ordinals to font indices.
 *
 * <p>Each entry is filled in its own try/catch so that a constant missing
 * from {@link PdfFont} is skipped instead of failing the whole table.</p>
 *
 * @see PdfFont
 */
class FontIndexMap
{
	/** Array mapping {@link PdfFont} ordinals to font indices. */
	static final int[] fontIndices = new int[PdfFont.values().length];

	static
	{
		try
		{
			fontIndices[PdfFont.COURIER_BOLD.ordinal()] = 1;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			fontIndices[PdfFont.HELVETICA_BOLD.ordinal()] = 2;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			fontIndices[PdfFont.TIMES_BOLD.ordinal()] = 3;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			fontIndices[PdfFont.COURIER_BOLD_OBLIQUE.ordinal()] = 4;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			fontIndices[PdfFont.HELVETICA_BOLD_OBLIQUE.ordinal()] = 5;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			fontIndices[PdfFont.TIMES_BOLD_ITALIC.ordinal()] = 6;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			fontIndices[PdfFont.COURIER_OBLIQUE.ordinal()] = 7;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			fontIndices[PdfFont.HELVETICA_OBLIQUE.ordinal()] = 8;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		try
		{
			fontIndices[PdfFont.TIMES_ITALIC.ordinal()] = 9;
		}
		catch (NoSuchFieldError ignored)
		{
		}
	}
}
