/*
 * Wraps a Writer, passes each character through one at a time and counts the column of the current
 * line.
 */
package fr.pcsoft.wdjava.core.utils;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes a text whose lines are cut at a given width: the rest of a long line goes on the next
 * one after a blank (lines end with CR LF or LF as written).
 */
public class FoldingWriter
{
	private final Writer sortie;
	private final int largeur;
	private int colonne = 0;

	public FoldingWriter(Writer sortie, int largeur)
	{
		this.sortie = sortie;
		this.largeur = largeur;
	}

	public FoldingWriter append(String texte) throws IOException
	{
		for (int i = 0; i < texte.length(); i++)
		{
			append(texte.charAt(i));
		}
		return this;
	}

	public FoldingWriter append(char c) throws IOException
	{
		if (c == '\r' || c == '\n')
		{
			colonne = 0;
		}
		else
		{
			// The width includes the leading blank of a continuation line: with width 3, "abcd"
			// becomes "abc", CR LF, " d".
			if (colonne >= largeur)
			{
				sortie.write("\r\n ");
				// The blank just written takes column 1, and the increment below counts the
				// character itself.
				colonne = 1;
			}
			colonne++;
		}
		sortie.write(c);
		return this;
	}
}
