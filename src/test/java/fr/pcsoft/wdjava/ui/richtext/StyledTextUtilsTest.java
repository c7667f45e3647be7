/*
 * Checks StyledTextUtils.toSpanned on text with escape-led codes. The codes vanish from the text
 * and become StyleSpan, ForegroundColorSpan and UnderlineSpan ranges over the kept characters,
 * while an unclosed font code stays as plain text. ColorUtils conversions and the lightness test
 * are checked alongside.
 */
package fr.pcsoft.wdjava.ui.richtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * Rich-text markup (escape codes) turned into Android spans: bold on and off, a colour by its
 * components, underline; a colour of the markup converted to Android and back.
 */
@RunWith(RobolectricTestRunner.class)
public class StyledTextUtilsTest
{
	/**
	 * The ASCII escape character, which opens each markup code.
	 */
	private static final char ESC = 27;

	@Test
	public void balisesDevenuesStyles()
	{
		Spanned texte = StyledTextUtils.toSpanned("Wend " + ESC + "PG+Pegr" + ESC + "PG- " + ESC + "Trgb(255,0,0)Nooma" + ESC + "PS+!");
		assertEquals("Wend Pegr Nooma!", texte.toString());
		StyleSpan[] gras = texte.getSpans(0, texte.length(), StyleSpan.class);
		assertEquals(1, gras.length);
		assertEquals(Typeface.BOLD, gras[0].getStyle());
		assertEquals("Pegr", texte.subSequence(texte.getSpanStart(gras[0]), texte.getSpanEnd(gras[0])).toString());
		ForegroundColorSpan[] couleurs = texte.getSpans(0, texte.length(), ForegroundColorSpan.class);
		assertEquals(0xFFFF0000, couleurs[0].getForegroundColor());
		// Offsets count only the kept text. "Wend " covers 0 to 4, "Pegr" covers 5 to 8 and the
		// space is 9, so red starts at 10 with "Nooma" and the underline starts at 15 with "!".
		assertEquals(10, texte.getSpanStart(couleurs[0]));
		assertEquals(15, texte.getSpanStart(texte.getSpans(0, texte.length(), UnderlineSpan.class)[0]));
		// 0xFF goes to a colour provider and back to a raw colour, and the markup code for the
		// result must be 'R'.
		assertEquals('R', MarkupParser.codeForColor(ColorUtils.toRawColor(ColorUtils.toColorProvider(0xFF))));
		assertTrue(ColorUtils.isLightColor(0xFFFFFFFF));
		assertFalse(ColorUtils.isLightColor(0xFF000000));
	}

	@Test
	public void unCodeDePolicesNonFermeResteDuTexte()
	{
		// Without its closing parenthesis the whole code, escape included, stays in the output
		// unchanged.
		assertEquals("Wend " + ESC + "PC(Arial,Times", StyledTextUtils.toSpanned("Wend " + ESC + "PC(Arial,Times").toString());
	}
}
