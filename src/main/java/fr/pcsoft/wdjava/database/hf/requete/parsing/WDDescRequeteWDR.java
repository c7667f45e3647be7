package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.database.hf.WDAnalyse;

/**
 * Description of a query of the project (.WDR): a generated subclass builds its tree in initArbre
 * (SELECT items, FROM files, WHERE expressions with parameters, LIMIT), which writes itself as
 * SQLite SQL. Each parameter is written as "?" and its name is added, in order, to the list of the
 * values to bind.
 */
public abstract class WDDescRequeteWDR
{
	public abstract String getNomLogique();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	/**
	 * The query's SQL as the project writes it: each parameter as {Nom#rang}.
	 */
	public abstract String getCodeSQLOriginal();

	/**
	 * A name quoted as an SQLite identifier.
	 */
	static String quote(String nom)
	{
		return "\"" + nom.replace("\"", "\"\"") + "\"";
	}

	/**
	 * The file of the analysis that a query names, without case or accents.
	 */
	static WDAnalyse.DescFichier fichier(WDAnalyse analyse, String nom) throws WDInvalidSQLException
	{
		WDAnalyse.DescFichier fichier = analyse.getFichier(nom);
		if (fichier == null)
		{
			throw new WDInvalidSQLException("Fichier " + nom + " inconnu de l'analyse " + analyse.getNom());
		}
		return fichier;
	}

	/**
	 * A node of the tree that writes itself as SQL.
	 */
	public abstract static class Element
	{
		abstract String versSQL(WDAnalyse analyse, List<String> parametres) throws WDInvalidSQLException;
	}

	/**
	 * An item of a file: "file.item" (the name may carry the file alias before a dot).
	 */
	public static class Rubrique extends Element
	{
		private String m_strNom;
		private String m_strAlias;
		private String m_strNomFichier;
		private String m_strAliasFichier;

		public void setNom(String nom)
		{
			m_strNom = nom;
		}

		public void setAlias(String alias)
		{
			m_strAlias = alias;
		}

		public void setNomFichier(String nomFichier)
		{
			m_strNomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			m_strAliasFichier = aliasFichier;
		}

		public String getAlias()
		{
			return m_strAlias != null ? m_strAlias : getNomCourt();
		}

		public String getNomFichier()
		{
			return m_strNomFichier;
		}

		/**
		 * The item's name without the file before it.
		 */
		public String getNomCourt()
		{
			return m_strNom.substring(m_strNom.lastIndexOf('.') + 1);
		}

		@Override
		String versSQL(WDAnalyse analyse, List<String> parametres) throws WDInvalidSQLException
		{
			WDAnalyse.DescFichier fichier = fichier(analyse, m_strNomFichier);
			int index = fichier.indexRubrique(getNomCourt());
			if (index < 0)
			{
				throw new WDInvalidSQLException("Rubrique " + m_strNom + " inconnue du fichier " + fichier.m_strNom);
			}
			int point = m_strNom.lastIndexOf('.');
			String alias = point > 0 ? m_strNom.substring(0, point) : m_strAliasFichier != null ? m_strAliasFichier : fichier.m_strNom;
			return quote(alias) + "." + quote(fichier.m_tabRubriques.get(index).m_strNom);
		}
	}

	/**
	 * A file of the FROM clause, with its alias.
	 */
	public static class Fichier extends Element
	{
		private String m_strNom;
		private String m_strAlias;

		public void setNom(String nom)
		{
			m_strNom = nom;
		}

		public void setAlias(String alias)
		{
			m_strAlias = alias;
		}

		@Override
		String versSQL(WDAnalyse analyse, List<String> parametres) throws WDInvalidSQLException
		{
			return quote(fichier(analyse, m_strNom).m_strNom) + " AS " + quote(m_strAlias != null ? m_strAlias : m_strNom);
		}
	}

	/**
	 * A parameter {Nom} of the query, given by hExecuteRequete.
	 */
	public static class Parametre extends Element
	{
		private String m_strNom;

		public void setNom(String nom)
		{
			m_strNom = nom;
		}

		@Override
		String versSQL(WDAnalyse analyse, List<String> parametres)
		{
			parametres.add(m_strNom);
			return "?";
		}
	}

	/**
	 * A condition: its type (23 is BETWEEN), its operator, its text, its operands and options.
	 */
	public static class Expression
	{
		private static final int BETWEEN = 23;

		private final int m_nType;
		private final String m_strTexte;
		private final List<Element> m_tabElements = new ArrayList<>();
		private final Map<EWDOptionRequete, String> m_mapOptions = new EnumMap<>(EWDOptionRequete.class);

		public Expression(int type, String operateur, String texte)
		{
			m_nType = type;
			m_strTexte = texte;
		}

		public void ajouterElement(Element element)
		{
			m_tabElements.add(element);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			m_mapOptions.put(option, valeur);
		}

		String versSQL(WDAnalyse analyse, List<String> parametres) throws WDInvalidSQLException
		{
			if (m_nType != BETWEEN || m_tabElements.size() != 3)
			{
				throw new WDInvalidSQLException("Expression non supportée : " + m_strTexte);
			}
			String operateur = "1".equals(m_mapOptions.get(EWDOptionRequete.NOT_BETWEEN)) ? " NOT BETWEEN " : " BETWEEN ";
			return m_tabElements.get(0).versSQL(analyse, parametres) + operateur + m_tabElements.get(1).versSQL(analyse, parametres) + " AND " + m_tabElements.get(2).versSQL(analyse, parametres);
		}
	}

	/**
	 * The SELECT clause: the items read, each under its alias. The type is 1 in the project's
	 * queries (a plain SELECT).
	 */
	public static class Select
	{
		private final List<Element> m_tabElements = new ArrayList<>();

		public void setType(int type)
		{
		}

		public void ajouterElement(Element element)
		{
			m_tabElements.add(element);
		}

		/**
		 * The items read, in order.
		 */
		public List<Rubrique> getRubriques()
		{
			List<Rubrique> rubriques = new ArrayList<>();
			for (Element e : m_tabElements)
			{
				rubriques.add((Rubrique) e);
			}
			return rubriques;
		}

		String versSQL(WDAnalyse analyse, List<String> parametres) throws WDInvalidSQLException
		{
			StringBuilder sql = new StringBuilder();
			for (Rubrique r : getRubriques())
			{
				sql.append(sql.length() == 0 ? "" : ", ").append(r.versSQL(analyse, parametres)).append(" AS ").append(quote(r.getAlias()));
			}
			return sql.toString();
		}
	}

	/**
	 * The FROM clause: the files read.
	 */
	public static class From
	{
		private final List<Element> m_tabElements = new ArrayList<>();

		public void ajouterElement(Element element)
		{
			m_tabElements.add(element);
		}

		String versSQL(WDAnalyse analyse, List<String> parametres) throws WDInvalidSQLException
		{
			StringBuilder sql = new StringBuilder();
			for (Element e : m_tabElements)
			{
				sql.append(sql.length() == 0 ? "" : ", ").append(e.versSQL(analyse, parametres));
			}
			return sql.toString();
		}
	}

	/**
	 * The WHERE clause: its expressions, all of which must hold.
	 */
	public static class Where
	{
		private final List<Expression> m_tabExpressions = new ArrayList<>();

		public void ajouterElement(Expression expression)
		{
			m_tabExpressions.add(expression);
		}

		String versSQL(WDAnalyse analyse, List<String> parametres) throws WDInvalidSQLException
		{
			StringBuilder sql = new StringBuilder();
			for (Expression e : m_tabExpressions)
			{
				sql.append(sql.length() == 0 ? "" : " AND ").append('(').append(e.versSQL(analyse, parametres)).append(')');
			}
			return sql.toString();
		}
	}

	/**
	 * The LIMIT clause: no limit when the number of records is 0.
	 */
	public static class Limit
	{
		private int m_nNbEnregs;
		private int m_nOffset;

		public void setType(int type)
		{
		}

		public void setNbEnregs(int nbEnregs)
		{
			m_nNbEnregs = nbEnregs;
		}

		public void setOffset(int offset)
		{
			m_nOffset = offset;
		}

		String versSQL()
		{
			return m_nNbEnregs > 0 ? " LIMIT " + m_nNbEnregs + " OFFSET " + m_nOffset : "";
		}
	}

	/**
	 * The root of the tree: a SELECT query (type 1) and its clauses.
	 */
	public static class Requete
	{
		private final int m_nType;
		private Select m_select;
		private From m_from;
		private Where m_where;
		private Limit m_limit;

		public Requete(int type)
		{
			m_nType = type;
		}

		public void ajouterClause(Object clause)
		{
			if (clause instanceof Select)
			{
				m_select = (Select) clause;
			}
			else if (clause instanceof From)
			{
				m_from = (From) clause;
			}
			else if (clause instanceof Where)
			{
				m_where = (Where) clause;
			}
			else if (clause instanceof Limit)
			{
				m_limit = (Limit) clause;
			}
		}

		public Select getSelect()
		{
			return m_select;
		}

		/**
		 * The query as SQLite SQL; the names of the parameters to bind are added to the list in
		 * the order of their "?".
		 */
		public String versSQL(WDAnalyse analyse, List<String> parametres) throws WDInvalidSQLException
		{
			if (m_nType != 1 || m_select == null || m_from == null)
			{
				throw new WDInvalidSQLException("Seules les requêtes SELECT sont supportées");
			}
			return "SELECT " + m_select.versSQL(analyse, parametres) + " FROM " + m_from.versSQL(analyse, parametres)
				+ (m_where != null ? " WHERE " + m_where.versSQL(analyse, parametres) : "")
				+ (m_limit != null ? m_limit.versSQL() : "");
		}
	}
}
