/*
 * Strips accents by NFD decomposition and keeps only A to Z, then builds the code in one pass,
 * with precedent holding the last digit seen; the loop stops once four characters are written.
 */
package fr.pcsoft.wdjava.jni;

import java.text.Normalizer;
import java.util.Locale;

/**
 * The phonetic code of a text (WDJNIHelper, function 77). The runtime's own algorithm is not known
 * here: this is the classic Soundex code, on the text's letters without their accents: the first
 * letter, then the digits of the consonant groups that follow (BFPV 1, CGJKQSXZ 2, DT 3, L 4, MN 5,
 * R 6), a digit not repeated unless a vowel separates them (H and W do not), padded or cut to four.
 */
final class Phonetique
{
	private static final String CODES = "01230120022455012623010202";

	private Phonetique()
	{
	}

	static String code(String texte)
	{
		// Letters with no decomposition into A to Z, such as Ø, vanish with digits and
		// punctuation; text with no letter left gives an empty code.
		String lettres = Normalizer.normalize(texte, Normalizer.Form.NFD).toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "");
		if (lettres.isEmpty())
		{
			return "";
		}
		StringBuilder sb = new StringBuilder().append(lettres.charAt(0));
		char precedent = CODES.charAt(lettres.charAt(0) - 'A');
		for (int i = 1; i < lettres.length() && sb.length() < 4; i++)
		{
			char lettre = lettres.charAt(i);
			char code = CODES.charAt(lettre - 'A');
			// Skipping H and W before precedent is updated lets equal digits around them merge.
			// Worked: Ashcraft gives A, 2 for S, H skipped, C merged, 6, a vowel, 1: A261.
			if (lettre == 'H' || lettre == 'W')
			{
				continue;
			}
			if (code != '0' && code != precedent)
			{
				sb.append(code);
			}
			precedent = code;
		}
		while (sb.length() < 4)
		{
			sb.append('0');
		}
		return sb.toString();
	}
}
