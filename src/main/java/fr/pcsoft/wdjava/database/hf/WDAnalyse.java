/*
 * Loads the analysis description from a classpath resource into descriptions of files and items.
 * It maps each item type letter to a runtime value, an HF type code and an SQLite column type.
 * Files are kept under their normaliser key in reading order, so getFichiers lists them in the
 * order of the resource. Lookups normalise the requested name the same way.
 */
package fr.pcsoft.wdjava.database.hf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDNumerique;

/**
 * The analysis: the data files and their items, read from the resource /analyse/&lt;name&gt;.txt
 * (one line per file, "file: item type, item type, ..."). Files and items are found by their
 * name without case or accents.
 */
public class WDAnalyse
{
	/**
	 * An item of a data file: its name and its type letter (U, A, D, B, 4, 8, N).
	 */
	public static class DescRubrique
	{
		public final String m_strNom;
		public final char m_cType;

		public DescRubrique(String nom, char type)
		{
			m_strNom = nom;
			m_cType = type;
		}

		/**
		 * An empty value of the item's type.
		 */
		public WDObjet creerValeur()
		{
			// An unknown letter raises an error here, while getTypeHF and getTypeSQL fall back to
			// a default for it.
			switch (m_cType)
			{
				case 'U':
					return new WDChaineU();
				case 'A':
					return new WDChaineA();
				case 'D':
					return new WDDate();
				case 'B':
					return new WDBooleen();
				case '4':
					return new WDEntier4();
				case '8':
					return new WDEntier8();
				case 'N':
					return new WDNumerique();
				default:
					throw new WDErreurExecution("Type de rubrique inconnu : " + m_cType);
			}
		}

		/**
		 * The item's HF type code (as ColumnDefinition gives it).
		 */
		public int getTypeHF()
		{
			// 'N' and any unknown letter both give 41.
			switch (m_cType)
			{
				case 'U':
					return 39;
				case 'A':
					return 2;
				case 'D':
					return 14;
				case 'B':
					return 1;
				case '4':
					return 5;
				case '8':
					return 25;
				default:
					return 41;
			}
		}

		/**
		 * The SQLite column type and default value for the item.
		 */
		public String getTypeSQL()
		{
			// Every column is NOT NULL with a default, so a row inserted without that column gets
			// 0 or the empty text. Dates ('D') and strings are stored as TEXT.
			switch (m_cType)
			{
				case 'B':
				case '4':
				case '8':
					return "INTEGER NOT NULL DEFAULT 0";
				case 'N':
					return "REAL NOT NULL DEFAULT 0";
				default:
					return "TEXT NOT NULL DEFAULT ''";
			}
		}
	}

	/**
	 * A data file: its name and its items in order.
	 */
	public static class DescFichier
	{
		public final String m_strNom;
		public final List<DescRubrique> m_tabRubriques = new ArrayList<>();

		DescFichier(String nom)
		{
			m_strNom = nom;
		}

		/**
		 * The index of an item named without case or accents, or -1.
		 */
		public int indexRubrique(String nom)
		{
			String cle = normaliser(nom);
			// The scan runs in order, so when two items share a normalised name the first one
			// wins.
			for (int i = 0; i < m_tabRubriques.size(); i++)
			{
				if (normaliser(m_tabRubriques.get(i).m_strNom).equals(cle))
				{
					return i;
				}
			}
			return -1;
		}
	}

	private final String m_strNom;
	/**
	 * A later line with the same normalised file name replaces the earlier file but keeps its
	 * place in the order.
	 */
	private final Map<String, DescFichier> m_mapFichiers = new LinkedHashMap<>();

	private WDAnalyse(String nom)
	{
		m_strNom = nom;
	}

	/**
	 * Reads the analysis shipped under /analyse/&lt;nom&gt;.txt.
	 */
	public static WDAnalyse charger(String nom)
	{
		WDAnalyse analyse = new WDAnalyse(nom);
		try (InputStream in = WDAnalyse.class.getResourceAsStream("/analyse/" + nom + ".txt"))
		{
			if (in == null)
			{
				throw new WDErreurExecution("Analyse " + nom + " introuvable");
			}
			// The resource is read as UTF-8 so that accented names keep their letters before they
			// are normalised.
			BufferedReader lecteur = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			for (String ligne; (ligne = lecteur.readLine()) != null;)
			{
				ligne = ligne.trim();
				// Blank lines and lines starting with # are skipped.
				if (ligne.isEmpty() || ligne.startsWith("#"))
				{
					continue;
				}
				// "Client: Nom U, Age 4" gives the file Client with the items Nom (U) and Age (4).
				int deuxPoints = ligne.indexOf(':');
				DescFichier fichier = new DescFichier(ligne.substring(0, deuxPoints).trim());
				for (String rubrique : ligne.substring(deuxPoints + 1).split(","))
				{
					// Each item is split on whitespace: the first word is the name, and only the
					// first letter of the second word is the type. Any further words are ignored.
					String[] parties = rubrique.trim().split("\\s+");
					fichier.m_tabRubriques.add(new DescRubrique(parties[0], parties[1].charAt(0)));
				}
				analyse.m_mapFichiers.put(normaliser(fichier.m_strNom), fichier);
			}
		}
		catch (IOException e)
		{
			throw new WDErreurExecution("Lecture de l'analyse " + nom + " impossible", e);
		}
		return analyse;
	}

	public String getNom()
	{
		return m_strNom;
	}

	/**
	 * The file named without case or accents, or null.
	 */
	public DescFichier getFichier(String nom)
	{
		return m_mapFichiers.get(normaliser(nom));
	}

	public Iterable<DescFichier> getFichiers()
	{
		return m_mapFichiers.values();
	}

	/**
	 * A name without case or accents ("Préface" gives "preface").
	 */
	public static String normaliser(String nom)
	{
		// NFD splits each accented letter into a base letter plus combining marks, which \p{M}
		// removes. Lower-casing uses the root locale so the result does not depend on the device
		// language.
		return Normalizer.normalize(nom.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}
}
