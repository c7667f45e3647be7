/*
 * Binds a data file of the analysis to its SQLite table in BaseHF's database: reads run a SELECT
 * limited to one row and copy it into the buffer, and writes turn the buffer into ContentValues.
 * m_nIdEnr links the buffer to its row: lire sets it, ajoute sets it to the new key, raz sets it
 * to 0, and enregistre uses it to choose between update and insert. pushLayer takes a snapshot of
 * the buffer, the key and the found flag, and WDHF_Manager.popLayer restores them later.
 */
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.database.RubriqueFichier;

/**
 * A data file of the analysis, open on its SQLite table: the current record's buffer (one value
 * per item), the record it was read from (its row key, 0 when the buffer holds no record of the
 * file) and whether the last search found one. As a table, its columns are its items.
 */
public class WDHF_Fichier extends DatabaseTable
{
	/**
	 * The column of the automatic row key that each table gets.
	 */
	static final String CLE_AUTO = "_id";

	protected final String m_strNom;
	protected final List<WDAnalyse.DescRubrique> m_tabRubriques;
	/**
	 * raz and a popped layer replace this array rather than clearing it.
	 */
	protected WDObjet[] m_tabValeurs;
	/**
	 * Every read sets this; raz leaves it unchanged.
	 */
	protected boolean m_bTrouve;
	protected final BaseHF m_base;
	/**
	 * 0 means no record, which makes enregistre insert.
	 */
	private long m_nIdEnr;

	WDHF_Fichier(BaseHF base, String nom, List<WDAnalyse.DescRubrique> rubriques)
	{
		super(nom);
		m_base = base;
		m_strNom = nom;
		for (WDAnalyse.DescRubrique rubrique : rubriques)
		{
			// Columns are added in item order; getValeurColonne and find use a column's position
			// as the index into the buffer.
			addColumn(new ColumnDefinition(rubrique.m_strNom, rubrique.getTypeHF()));
		}
		m_tabRubriques = rubriques;
		raz();
	}

	public String getNom()
	{
		return m_strNom;
	}

	/**
	 * The item named without case or accents, as a value that reads and writes the buffer.
	 */
	public RubriqueFichier getRubriqueSansCasseNiAccent(String nom)
	{
		int index = indexRubrique(nom);
		if (index < 0)
		{
			throw new WDErreurExecution("La rubrique " + nom + " n'existe pas dans " + m_strNom);
		}
		return new RubriqueFichier(this, index);
	}

	/**
	 * The index of an item named without case or accents, or -1.
	 */
	public int indexRubrique(String nom)
	{
		String cle = WDAnalyse.normaliser(nom);
		for (int i = 0; i < m_tabRubriques.size(); i++)
		{
			if (WDAnalyse.normaliser(m_tabRubriques.get(i).m_strNom).equals(cle))
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * The buffer's value of an item.
	 */
	public WDObjet getValeur(int index)
	{
		// The index must be in range, coming from indexRubrique or from a column position.
		return m_tabValeurs[index];
	}

	public boolean isTrouve()
	{
		return m_bTrouve;
	}

	/**
	 * A column's value in the buffer.
	 */
	@Override
	WDObjet getValeurColonne(ColumnDefinition colonne)
	{
		return getValeur(colonne.getPosition());
	}

	@Override
	public boolean find(ColumnDefinition colonne, WDObjet valeur, boolean depuisDebut, boolean exact, long options)
	{
		return litRecherche(colonne.getPosition(), valeur);
	}

	@Override
	public boolean isFound()
	{
		return m_bTrouve;
	}

	/**
	 * Keeps the buffer, the record it was read from and the last search's result.
	 */
	@Override
	public int pushLayer(ColumnDefinition cle, int options)
	{
		// A deep copy: each value is a fresh empty value of its item's type filled from the
		// current one, so later changes to the buffer do not reach the snapshot.
		final WDObjet[] valeurs = new WDObjet[m_tabValeurs.length];
		for (int i = 0; i < valeurs.length; i++)
		{
			valeurs[i] = m_tabRubriques.get(i).creerValeur();
			valeurs[i].setValeur(m_tabValeurs[i].getValeur());
		}
		final long idEnr = m_nIdEnr;
		final boolean trouve = m_bTrouve;
		return WDHF_Manager.pushLayer(() ->
		{
			m_tabValeurs = valeurs;
			m_nIdEnr = idEnr;
			m_bTrouve = trouve;
		});
	}

	/**
	 * Clears the buffer: each item takes its empty value and no record of the file is current.
	 */
	public void raz()
	{
		m_tabValeurs = new WDObjet[m_tabRubriques.size()];
		for (int i = 0; i < m_tabValeurs.length; i++)
		{
			m_tabValeurs[i] = m_tabRubriques.get(i).creerValeur();
		}
		m_nIdEnr = 0;
	}

	/**
	 * Fills the buffer from the cursor's row (a column missing from it gives an empty value).
	 */
	protected void charger(Cursor curseur)
	{
		// Clearing first makes a NULL or missing column read as the item's empty value rather than
		// the previous record's value.
		raz();
		for (int i = 0; i < m_tabValeurs.length; i++)
		{
			int colonne = curseur.getColumnIndex(m_tabRubriques.get(i).m_strNom);
			if (colonne >= 0 && !curseur.isNull(colonne))
			{
				// Every column is read as text and handed to the item's value.
				m_tabValeurs[i].setValeur(curseur.getString(colonne));
			}
		}
	}

	/**
	 * Reads the first record matching the condition (in the order given) into the buffer; when none
	 * matches, the buffer is left as it was. Returns whether one was found.
	 */
	private boolean lire(String condition, String[] valeurs, String ordre)
	{
		// Only the table name is quoted; the condition and the order are inserted as given, and
		// values go through ? bindings. For a search on Nom this gives SELECT * FROM <table> WHERE
		// <Nom> = ? ORDER BY <Nom>, _id LIMIT 1.
		String sql = "SELECT * FROM " + BaseHF.quote(m_strNom) + (condition != null ? " WHERE " + condition : "") + " ORDER BY " + ordre + " LIMIT 1";
		try (Cursor curseur = m_base.getBD().rawQuery(sql, valeurs))
		{
			// When no row matches, the buffer and m_nIdEnr keep the previous record while
			// m_bTrouve becomes false.
			m_bTrouve = curseur.moveToFirst();
			if (m_bTrouve)
			{
				charger(curseur);
				// The key is read after charger, because charger resets it through raz.
				m_nIdEnr = curseur.getLong(curseur.getColumnIndexOrThrow(CLE_AUTO));
			}
			return m_bTrouve;
		}
	}

	/**
	 * Reads the first record; an empty file leaves the buffer cleared.
	 */
	public boolean litPremier()
	{
		// The first record is the one with the smallest row key.
		if (!lire(null, null, CLE_AUTO))
		{
			raz();
		}
		return m_bTrouve;
	}

	/**
	 * Reads the first record whose item equals the value (converted to the item's type).
	 */
	public boolean litRecherche(int index, Object valeur)
	{
		// The searched value is first converted to the item's type, so the bound text takes the
		// form that versSQL writes when saving.
		WDObjet cle = m_tabRubriques.get(index).creerValeur();
		cle.setValeur(WDObjet.versWD(valeur).getValeur());
		String colonne = BaseHF.quote(m_tabRubriques.get(index).m_strNom);
		// Ties on the item are broken by row key, so the match with the lowest key is read.
		return lire(colonne + " = ?", new String[] {versSQL(cle).toString()}, colonne + ", " + CLE_AUTO);
	}

	/**
	 * Reads the record of the given row key.
	 */
	public boolean lit(long idEnr)
	{
		return lire(CLE_AUTO + " = ?", new String[] {Long.toString(idEnr)}, CLE_AUTO);
	}

	/**
	 * The row keys of the records, in order, for a loop over the file.
	 */
	public List<Long> getIdsParcours()
	{
		List<Long> ids = new ArrayList<>();
		// Keys are collected up front, so a loop visits the rows that existed when it started.
		try (Cursor curseur = m_base.getBD().rawQuery("SELECT " + CLE_AUTO + " FROM " + BaseHF.quote(m_strNom) + " ORDER BY " + CLE_AUTO, null))
		{
			while (curseur.moveToNext())
			{
				ids.add(curseur.getLong(0));
			}
		}
		return ids;
	}

	public long nbEnr()
	{
		try (Cursor curseur = m_base.getBD().rawQuery("SELECT COUNT(*) FROM " + BaseHF.quote(m_strNom), null))
		{
			curseur.moveToFirst();
			return curseur.getLong(0);
		}
	}

	/**
	 * Adds the buffer as a new record, which becomes the current one.
	 */
	public void ajoute()
	{
		// insertOrThrow raises on failure. The returned key makes the new row the current record,
		// so a following enregistre updates that row.
		m_nIdEnr = m_base.getBD().insertOrThrow(BaseHF.quote(m_strNom), null, versContentValues());
	}

	/**
	 * Writes the buffer over the record it was read from, or adds it when it holds none.
	 */
	public void enregistre()
	{
		// An update that touches no row, such as a key whose row is gone, falls through to an
		// insert, which gives a new key.
		if (m_nIdEnr > 0 && m_base.getBD().update(BaseHF.quote(m_strNom), versContentValues(), CLE_AUTO + " = ?", new String[] {Long.toString(m_nIdEnr)}) > 0)
		{
			return;
		}
		ajoute();
	}

	private ContentValues versContentValues()
	{
		ContentValues valeurs = new ContentValues();
		for (int i = 0; i < m_tabValeurs.length; i++)
		{
			Object v = versSQL(m_tabValeurs[i]);
			// Integers and booleans are put as Long, numbers as Double, and everything else as
			// String.
			if (v instanceof Long)
			{
				valeurs.put(m_tabRubriques.get(i).m_strNom, (Long) v);
			}
			else if (v instanceof Double)
			{
				valeurs.put(m_tabRubriques.get(i).m_strNom, (Double) v);
			}
			else
			{
				valeurs.put(m_tabRubriques.get(i).m_strNom, (String) v);
			}
		}
		return valeurs;
	}

	/**
	 * A value as SQLite stores it: a boolean or an integer as a whole number, a number as a real,
	 * anything else (texts, dates AAAAMMJJ) as its text.
	 */
	static Object versSQL(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDBooleen)
		{
			return v.getBoolean() ? 1L : 0L;
		}
		if (v.isNumerique())
		{
			java.math.BigDecimal n = v.getBigDecimal();
			// stripTrailingZeros decides the type: 12.50 keeps scale 1 and gives 12.5 as a double;
			// 12.00 becomes 12 with scale 0 and gives a long; 1E+3 has scale -3 and gives 1000 as
			// a long.
			return n.stripTrailingZeros().scale() <= 0 ? (Object) n.longValue() : (Object) n.doubleValue();
		}
		return v.getString();
	}
}
