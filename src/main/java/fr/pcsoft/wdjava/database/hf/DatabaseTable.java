package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;

import fr.pcsoft.wdjava.core.types.database.Rubrique;
import fr.pcsoft.wdjava.database.hf.sql.AbstractSqlDialect;

/**
 * A table of a database (a data file): its name, its description and type from a connection
 * description, its columns in order (by name without case), and the dialect that writes its
 * values in SQL. The data files of the analysis (p) are tables.
 */
public class DatabaseTable implements TableSource
{
	private final String m_strNomTable;
	private String m_strDescription = "";
	private String m_strDescriptionSupp = "";
	private String m_strType;
	private boolean m_bNonNull;
	protected final LinkedHashMap<String, ColumnDefinition> mapRubriques = new LinkedHashMap<>();
	/** The number of the table's query in the engine (-1 before it ran). */
	protected int idRequete = -1;
	/** The traversal key chosen for the table (null until chosen). */
	protected ColumnDefinition champParcours;
	/** Whether a change of the table's structure was asked for. */
	protected boolean modificationDemandee;
	protected int typeAcces;
	protected int optionsAcces;
	private String m_strNomConnexion = "";
	private String m_strNomPhysique;
	private boolean m_bTrouve;
	private boolean m_bHorsFichier = true;
	private boolean m_bDebutParcours = true;
	private final AbstractSqlDialect m_formateur = new AbstractSqlDialect();

	public DatabaseTable(String nom)
	{
		m_strNomTable = nom;
	}

	public String getName()
	{
		return m_strNomTable;
	}

	public String getDescription()
	{
		return m_strDescription + m_strDescriptionSupp;
	}

	public void setDescription(String description)
	{
		m_strDescription = description;
	}

	public void setExtraDescription(String description)
	{
		m_strDescriptionSupp = description;
	}

	public String getType()
	{
		return m_strType;
	}

	public void setType(String type)
	{
		m_strType = type;
	}

	/**
	 * Adds a column at the end of the table.
	 */
	public void addColumn(ColumnDefinition colonne)
	{
		colonne.setFichier(this);
		colonne.setPosition(mapRubriques.size());
		mapRubriques.put(colonne.getNom().toLowerCase(), colonne);
	}

	/**
	 * The columns in order, by name in lower case.
	 */
	public LinkedHashMap<String, ColumnDefinition> getColumns()
	{
		return mapRubriques;
	}

	/**
	 * The item named without case or accents (null when the table has none).
	 */
	public Rubrique getRubriqueSansCasseNiAccent(String nom)
	{
		for (ColumnDefinition colonne : mapRubriques.values())
		{
			if (WDAnalyse.normaliser(colonne.getNom()).equals(WDAnalyse.normaliser(nom)))
			{
				return colonne;
			}
		}
		return null;
	}

	/**
	 * Whether a column is a key: unique or primary.
	 */
	public boolean hasKey()
	{
		for (ColumnDefinition colonne : mapRubriques.values())
		{
			if (colonne.isPrimaryKey() || colonne.isUniqueIdentifier())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * The dialect that writes the table's values in SQL.
	 */
	public AbstractSqlDialect getSqlFormatter()
	{
		return m_formateur;
	}

	/**
	 * The table's name for a driver's SQL, quoted as the driver quotes identifiers (in double
	 * quotes when no driver is given).
	 */
	public String getSqlName(boolean quote, DatabaseDriver driver)
	{
		if (!quote)
		{
			return m_strNomTable;
		}
		return driver != null ? driver.formatIdentifier(m_strNomTable) : guillemets(m_strNomTable);
	}

	public String buildSql(boolean quote, DatabaseDriver driver)
	{
		return getSqlName(quote, driver);
	}

	public String getQualifiedName(boolean quote, AbstractSqlDialect dialect)
	{
		return quote ? dialect.quoteIdentifier(m_strNomTable) : m_strNomTable;
	}

	public String getQuotedName(boolean quote, AbstractSqlDialect dialect)
	{
		return getQualifiedName(quote, dialect);
	}

	public String getNom()
	{
		return m_strNomTable;
	}

	/**
	 * The column named without case or accents, or null.
	 */
	public ColumnDefinition chercherRubrique(String nom)
	{
		for (ColumnDefinition colonne : mapRubriques.values())
		{
			if (WDAnalyse.normaliser(colonne.getNom()).equals(WDAnalyse.normaliser(nom)))
			{
				return colonne;
			}
		}
		return null;
	}

	public ColumnDefinition getRubrique(String nom)
	{
		return chercherRubrique(nom);
	}

	public ColumnDefinition getField(String nom)
	{
		return chercherRubrique(nom);
	}

	public LinkedHashMap<String, ColumnDefinition> getRubriques()
	{
		return mapRubriques;
	}

	public void ajouterRubrique(ColumnDefinition colonne)
	{
		addColumn(colonne);
	}

	/**
	 * A column of the table, as a sub-element of it (MonFichier.Rubrique), or null.
	 */
	public fr.pcsoft.wdjava.core.WDObjet chercherSousElement(String nom)
	{
		return chercherRubrique(nom);
	}

	/**
	 * The columns a key is made of: the components of a composite key, else the column itself.
	 */
	public Object[] getComposantesCle(ColumnDefinition cle)
	{
		if (!cle.isCompositeKey())
		{
			return new Object[] {cle};
		}
		java.util.List<Object> composantes = new java.util.ArrayList<>();
		for (String nom : cle.getComponents().keySet())
		{
			composantes.add(chercherRubrique(nom));
		}
		return composantes.toArray();
	}

	/**
	 * The list of the key's columns for an ORDER BY, each with its direction.
	 */
	public String construireListeCles(Object[] cles, boolean avecNomTable)
	{
		StringBuilder liste = new StringBuilder();
		for (Object cle : cles)
		{
			ColumnDefinition colonne = (ColumnDefinition) cle;
			liste.append(liste.length() == 0 ? "" : ", ").append(colonne.getNomQualifie(avecNomTable, new SqlContext())).append(colonne.isAscendant() ? "" : " DESC");
		}
		return liste.toString();
	}

	/**
	 * The SQL that reads the table in the order of a key (a composite key's components each in
	 * their direction within the key).
	 */
	public String construireRequeteParcours(ColumnDefinition cle, boolean nomPhysique)
	{
		if (!cle.isCompositeKey())
		{
			return "SELECT * FROM " + getNomSQL(true, null) + " ORDER BY " + construireListeCles(getComposantesCle(cle), false);
		}
		StringBuilder liste = new StringBuilder();
		for (java.util.Map.Entry<String, Boolean> composante : cle.getComponents().entrySet())
		{
			liste.append(liste.length() == 0 ? "" : ", ").append(chercherRubrique(composante.getKey()).getNomQualifie(false, new SqlContext())).append(composante.getValue() ? "" : " DESC");
		}
		return "SELECT * FROM " + getNomSQL(true, null) + " ORDER BY " + liste;
	}

	/**
	 * The table's name in SQL, quoted (the context is not needed for the local database).
	 */
	public String getNomSQL(boolean quote, SqlContext contexte)
	{
		return getSqlName(quote, null);
	}

	public String getNomTableSQL()
	{
		return getNomSQL(true, null);
	}

	public String getNomFichierSQL()
	{
		return getNomSQL(true, null);
	}

	public fr.pcsoft.wdjava.core.types.WDChaine getNomPhysique()
	{
		return new fr.pcsoft.wdjava.core.types.WDChaine(m_strNomPhysique != null ? m_strNomPhysique : m_strNomTable);
	}

	public void setNomPhysique(String nom)
	{
		m_strNomPhysique = nom;
	}

	/**
	 * The table's description says that none of its columns holds null.
	 */
	public void setNotNull(boolean nonNull)
	{
		m_bNonNull = nonNull;
	}

	/**
	 * Whether a column of the table may hold no value.
	 */
	public fr.pcsoft.wdjava.core.types.WDBooleen getNullSupporte()
	{
		for (ColumnDefinition colonne : mapRubriques.values())
		{
			if (colonne.isNullable() && !m_bNonNull)
			{
				return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
			}
		}
		return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
	}

	/**
	 * A change of the table's structure is asked for.
	 */
	public boolean signalerModification(String nomColonne, int type)
	{
		return modificationDemandee = true;
	}

	public boolean isRequete()
	{
		return false;
	}

	public void setTypeAcces(int type)
	{
		typeAcces = type;
	}

	public void setOptionsAcces(int options)
	{
		optionsAcces = options;
	}

	/**
	 * An empty table of that name, of the same kind.
	 */
	protected DatabaseTable creerCopie(String nom)
	{
		return new DatabaseTable(nom);
	}

	/**
	 * A copy of the table with copies of its columns.
	 */
	public DatabaseTable dupliquer(boolean complet)
	{
		DatabaseTable copie = creerCopie(m_strNomTable);
		copie.m_strNomConnexion = m_strNomConnexion;
		for (ColumnDefinition colonne : mapRubriques.values())
		{
			copie.ajouterRubrique(colonne.cloner());
		}
		return copie;
	}

	/**
	 * Back to the state before the table was read: no traversal key, no change asked; a query
	 * loses its columns.
	 */
	public void reinitialiser(boolean requete)
	{
		champParcours = null;
		modificationDemandee = false;
		m_bHorsFichier = true;
		m_bDebutParcours = true;
		if (requete)
		{
			mapRubriques.clear();
		}
	}

	/**
	 * Frees what the engine holds for the table.
	 */
	public boolean fermer()
	{
		if (idRequete >= 0)
		{
			getGestionnaire().liberer(idRequete);
			idRequete = -1;
		}
		return true;
	}

	public boolean terminer()
	{
		boolean resultat = fermer();
		reinitialiser(isRequete());
		return resultat;
	}

	public void release()
	{
		fermer();
		mapRubriques.clear();
	}

	/**
	 * The traversal key: the column of highest priority (a key before the others).
	 */
	public ColumnDefinition getFirstField()
	{
		ColumnDefinition premier = null;
		for (ColumnDefinition colonne : mapRubriques.values())
		{
			if (premier == null || colonne.getPriorite() > premier.getPriorite())
			{
				premier = colonne;
			}
		}
		return premier;
	}

	// ---------------------------------------------------------------- connection and engine

	/**
	 * Whether the table is on the application's local database (no other connection named).
	 */
	public boolean estHF()
	{
		return m_strNomConnexion == null || m_strNomConnexion.isEmpty();
	}

	public fr.pcsoft.wdjava.core.types.WDChaine getConnexion()
	{
		return new fr.pcsoft.wdjava.core.types.WDChaine(m_strNomConnexion);
	}

	public void setConnexion(String nom)
	{
		m_strNomConnexion = nom;
	}

	public void setNomConnexion(String nom)
	{
		m_strNomConnexion = nom;
	}

	/**
	 * The connection of that name (the table's own when none is named).
	 */
	public WDHF_Connexion trouverConnexion(String nom, boolean erreur, boolean ouvrir)
	{
		return WDHF_Contexte.getInstance().getConnexion(nom == null || nom.isEmpty() ? m_strNomConnexion : nom);
	}

	public void signalerErreurConnexion(WDHF_Connexion connexion, String nom)
	{
		fr.pcsoft.wdjava.core.erreur.WDErreurManager.raiseError("Erreur de la connexion " + connexion.getNom() + " sur " + nom + " : " + connexion.getAccesNatif().errorMessage);
	}

	public BaseHF getContexteHF()
	{
		return BaseHF.getInstance();
	}

	public SqlContext getContexteSQL()
	{
		return new SqlContext();
	}

	public GestionnaireRequetes getGestionnaire()
	{
		return GestionnaireRequetes.getInstance();
	}

	// ---------------------------------------------------------------- current record

	/**
	 * A column's value in the current record: the current row of the table's query, or null.
	 */
	fr.pcsoft.wdjava.core.WDObjet getValeurColonne(ColumnDefinition colonne)
	{
		return idRequete >= 0 ? getGestionnaire().getValeur(idRequete, colonne.getNom()) : null;
	}

	public void setHorsFichier(boolean horsFichier)
	{
		m_bHorsFichier = horsFichier;
	}

	public void setDebutParcours(boolean debut)
	{
		m_bDebutParcours = debut;
	}

	/**
	 * Starts reading the table: its traversal key is chosen and its first row becomes current.
	 */
	public void initialiserParcours()
	{
		champParcours = getFirstField();
		m_bHorsFichier = idRequete < 0 || !getGestionnaire().setPosition(idRequete, 0);
		m_bDebutParcours = false;
	}

	/**
	 * Makes current the first row whose column equals the value (from the start, or from the
	 * current row on); the others are not used. Returns whether one was found.
	 */
	public boolean find(ColumnDefinition colonne, fr.pcsoft.wdjava.core.WDObjet valeur, boolean depuisDebut, boolean exact, long options)
	{
		m_bTrouve = false;
		if (idRequete >= 0)
		{
			for (int i = depuisDebut ? 0 : getGestionnaire().getPosition(idRequete); getGestionnaire().setPosition(idRequete, i); i++)
			{
				if (colonne.getValeur().getString().equals(valeur.getString()))
				{
					m_bTrouve = true;
					break;
				}
			}
		}
		m_bHorsFichier = !m_bTrouve;
		return m_bTrouve;
	}

	public boolean isFound()
	{
		return m_bTrouve;
	}

	/**
	 * Keeps the table's position, to be put back by WDHF_Manager.popLayer with the number returned.
	 */
	public int pushLayer(ColumnDefinition cle, int options)
	{
		final int position = idRequete >= 0 ? getGestionnaire().getPosition(idRequete) : 0;
		final boolean trouve = m_bTrouve;
		return WDHF_Manager.pushLayer(() ->
		{
			if (idRequete >= 0)
			{
				getGestionnaire().setPosition(idRequete, position);
			}
			m_bTrouve = trouve;
		});
	}

	/**
	 * A name in double quotes (the standard SQL quoting), inner quotes doubled.
	 */
	static String guillemets(String nom)
	{
		return "\"" + nom.replace("\"", "\"\"") + "\"";
	}
}
