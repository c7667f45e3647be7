/*
 * Keeps no state between calls: readEntry and writeEntry each parse the whole file through
 * lireSections into sections keyed by normalize. writeEntry changes that map, then rewrites every
 * section, not only the changed one. A LinkedHashMap keeps file order, so a rewrite preserves it
 * and a new section goes at the end.
 */
package fr.pcsoft.wdjava.ini;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Keys of INI files are compared without case and without surrounding blanks: the normalised form of
 * a key. Also reads and writes one entry of an INI file (INILit / INIEcrit).
 */
public final class KeyNormalizer
{
	private KeyNormalizer()
	{
	}

	public static String normalize(String cle)
	{
		// Locale.ROOT keeps lowercasing independent of the device language; a null name is looked
		// up like an empty one.
		return cle == null ? "" : cle.trim().toLowerCase(Locale.ROOT);
	}

	/**
	 * The value of a key of a section of the file, or the default value when there is none.
	 */
	public static String readEntry(String section, String cle, String defaut, String fichier)
	{
		IniSection s = lireSections(fichier).get(normalize(section));
		// How a key is matched inside the section is left to IniSection.getValue.
		String valeur = s == null ? null : s.getValue(cle);
		return valeur == null ? defaut : valeur;
	}

	/**
	 * Writes a key of a section of the file (the section and the file are made when missing). A null
	 * value removes the key, a null key the whole section; false when there was nothing to remove or
	 * the file cannot be written.
	 */
	public static boolean writeEntry(String section, WDObjet cle, WDObjet valeur, String fichier)
	{
		Map<String, IniSection> sections = lireSections(fichier);
		String nom = normalize(section);
		IniSection s = sections.get(nom);
		if (cle == null)
		{
			// Removing an absent section returns false without rewriting the file.
			if (sections.remove(nom) == null)
			{
				return false;
			}
		}
		else if (valeur == null)
		{
			if (s == null || !s.remove(cle.getString()))
			{
				return false;
			}
		}
		else
		{
			if (s == null)
			{
				// A new section keeps the caller's spelling as its written name, while its map key
				// is normalised.
				s = new IniSection(section);
				sections.put(nom, s);
			}
			s.setValue(cle.getString(), valeur.getString());
		}
		// FileOutputStream truncates the file before any line is written; the catch sees a failure
		// to open it, while write errors show only through checkError, since PrintWriter does not
		// throw them.
		try (PrintWriter pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(fichier), StandardCharsets.UTF_8)))
		{
			for (IniSection ecrite : sections.values())
			{
				pw.println(IniSection.SECTION_START + ecrite.getName() + IniSection.SECTION_END);
				ecrite.save(pw);
			}
			return !pw.checkError();
		}
		catch (IOException e)
		{
			DebugLog.log("Écriture de " + fichier, e);
			return false;
		}
	}

	/**
	 * The sections of the file by normalised name (none when the file does not exist).
	 */
	private static Map<String, IniSection> lireSections(String fichier)
	{
		Map<String, IniSection> sections = new LinkedHashMap<>();
		if (!new File(fichier).isFile())
		{
			return sections;
		}
		try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(fichier), StandardCharsets.UTF_8)))
		{
			String ligne;
			while ((ligne = br.readLine()) != null)
			{
				ligne = ligne.trim();
				int fin = ligne.indexOf(IniSection.SECTION_END);
				// A header is a trimmed line that starts with the start mark and holds an end mark
				// after it; the name lies between them, anything after the end mark is ignored,
				// and lines before the first header are skipped.
				if (!ligne.isEmpty() && ligne.charAt(0) == IniSection.SECTION_START && fin > 0)
				{
					IniSection section = new IniSection(ligne.substring(1, fin));
					// load reads the section's own lines from the same reader, and the scan
					// resumes wherever it stops.
					section.load(br);
					// A later header with the same normalised name replaces the earlier content
					// but keeps the earlier place, since LinkedHashMap order is set by the first
					// insertion.
					sections.put(normalize(section.getName()), section);
				}
			}
		}
		catch (IOException e)
		{
			// On a read error, the sections parsed so far are returned.
			DebugLog.log("Lecture de " + fichier, e);
		}
		return sections;
	}
}
