/*
 * Escapes text for HTML one character at a time, turning each line break into one tag.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * WL rich text functions the app uses: TexteVersHTML.
 */
public final class WDAPIRtf
{
	private WDAPIRtf()
	{
	}

	/**
	 * TexteVersHTML: the text with the HTML special characters escaped and its line breaks as
	 * &lt;br&gt;. The code page only says how the page will be encoded: the result is a Java
	 * string either way.
	 */
	public static WDObjet texteVersHTML(String texte, int codePage)
	{
		StringBuilder sb = new StringBuilder();
		// A null text gives an empty result.
		String s = texte == null ? "" : texte;
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				// CR, LF and the CR LF pair each give one <br>, because the LF right after a CR is
				// skipped. "a\r\nb" gives "a<br>b", while "a\n\nb" gives "a<br><br>b".
				case '\r':
					sb.append("<br>");
					if (i + 1 < s.length() && s.charAt(i + 1) == '\n')
					{
						i++;
					}
					break;
				case '\n': sb.append("<br>"); break;
				default: sb.append(c);
			}
		}
		return new WDChaineU(sb.toString());
	}
}
