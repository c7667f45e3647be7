/*
 * Reads one physical line ahead: the line that ends a logical line is held in suivante and starts
 * the next call. This keeps the line count and the returned text in step.
 */
package fr.pcsoft.wdjava.core.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Reads the logical lines of a text: a line that starts with a blank or a tab continues the one
 * before it (that first character dropped); empty lines are skipped.
 */
public class LineReader
{
	private final BufferedReader lecteur;
	private String suivante = null;
	private int ligne = 0;
	private int ligneSuivante = 0;

	public LineReader(Reader lecteur)
	{
		this.lecteur = new BufferedReader(lecteur);
	}

	/**
	 * The next logical line, or null at the end of the text.
	 */
	public String nextLine() throws IOException
	{
		String courante = suivante;
		// A pending suivante was the last line read, so its number is ligneSuivante.
		ligne = ligneSuivante;
		suivante = null;
		String lue;
		while ((lue = lecteur.readLine()) != null)
		{
			ligneSuivante++;
			if (lue.isEmpty())
			{
				continue;
			}
			if (courante != null && (lue.charAt(0) == ' ' || lue.charAt(0) == '\t'))
			{
				courante += lue.substring(1);
			}
			else if (courante == null)
			{
				courante = lue;
				ligne = ligneSuivante;
			}
			else
			{
				suivante = lue;
				break;
			}
		}
		return courante;
	}

	/**
	 * The number (from 1) of the first physical line of the last line read.
	 */
	public int getLineNumber()
	{
		return ligne;
	}
}
