/*
 * Turns a query description into SQLite SQL with its parameter values written into the text.
 * getRacineArbreSQL builds the tree once through the subclass's initArbre and keeps it.
 * genererCodeSQL then asks the root Requete to write itself: each node delegates to its children
 * and appends parameter names to one shared list as it meets them. Afterwards every unquoted "?"
 * is replaced by the formatted value of the name at the same position. The order in which
 * Requete.versSQL writes its clauses is therefore the order of binding.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.BaseHF;
import fr.pcsoft.wdjava.database.hf.SqlContext;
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
	 * The name of the query's .WDR resource.
	 */
	public abstract String getNomFichierWDR();

	/**
	 * The file read at that index of the FROM clause, and its alias (null past the last one).
	 */
	public abstract String getNomFichier(int indice);

	public abstract String getAliasFichier(int indice);

	/**
	 * Stays null until initArbre succeeds, so a build that throws is tried again on the next call.
	 */
	private Requete m_racine;

	/**
	 * The root of the query's tree, built once.
	 */
	public Requete getRacineArbreSQL()
	{
		if (m_racine == null)
		{
			try
			{
				m_racine = initArbre();
			}
			catch (WDInvalidSQLException e)
			{
				// The checked error becomes a runtime WDErreurExecution that carries the query's
				// logical name and the cause.
				throw new WDErreurExecution("Requête " + getNomLogique() + " invalide : " + e.getMessage(), e);
			}
		}
		return m_racine;
	}

	/**
	 * The query as SQLite SQL with the parameters' values written in it (a parameter without a
	 * value is NULL).
	 */
	public String genererCodeSQL(SqlContext contexte, Map<String, WDObjet> valeurs)
	{
		// Filled by versSQL in the order the "?" marks appear; the loop below reads it back with
		// the counter n.
		List<String> parametres = new ArrayList<>();
		String sql;
		try
		{
			// Names are resolved against the analysis of the BaseHF instance.
			sql = getRacineArbreSQL().versSQL(BaseHF.getInstance().getAnalyse(), parametres);
		}
		catch (WDInvalidSQLException e)
		{
			throw new WDErreurExecution("Requête " + getNomLogique() + " invalide : " + e.getMessage(), e);
		}
		StringBuilder code = new StringBuilder();
		// cite is true inside a double-quoted identifier, so a "?" in a name such as "a?b" stays
		// text. A doubled quote inside a name toggles twice and leaves the state unchanged.
		boolean cite = false;
		int n = 0;
		for (char c : sql.toCharArray())
		{
			cite ^= c == '"';
			// The n-th unquoted "?" takes the n-th name. For example, with names [Debut, Fin] and
			// valeurs {Debut=1}, the first mark is formatted from 1 and the second from null. With
			// valeurs null, every mark is formatted from null and n does not advance.
			code.append(c == '?' && !cite ? contexte.formaterValeur(null, valeurs != null ? valeurs.get(parametres.get(n++)) : null, 0) : String.valueOf(c));
		}
		return code.toString();
	}

	/**
	 * A name quoted as an SQLite identifier.
	 */
	static String quote(String nom)
	{
		// Doubling embedded quotes keeps the name a single identifier: a"b becomes "a""b".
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
			// An unknown file stops the whole query from being written; genererCodeSQL turns this
			// into WDErreurExecution.
			throw new WDInvalidSQLException("Fichier " + nom + " inconnu de l'analyse " + analyse.getNom());
		}
		return fichier;
	}

	/**
	 * A node of the tree that writes itself as SQL.
	 */
	public abstract static class Element
	{
		/**
		 * An implementation must add a name to parametres for each "?" it writes, in the order its
		 * text is produced.
		 */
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
			// Without an explicit alias the short name is used, so "F.Nom" is selected as "Nom".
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
			// lastIndexOf gives -1 when there is no dot, so the whole name is kept: "Nom" stays
			// "Nom" and "C.Nom" gives "Nom".
			return m_strNom.substring(m_strNom.lastIndexOf('.') + 1);
		}

		@Override
		String versSQL(WDAnalyse analyse, List<String> parametres) throws WDInvalidSQLException
		{
			WDAnalyse.DescFichier fichier = fichier(analyse, m_strNomFichier);
			// The item is looked up by its short name, and the SQL then uses the analysis's
			// spelling of the item, not the query's.
			int index = fichier.indexRubrique(getNomCourt());
			if (index < 0)
			{
				throw new WDInvalidSQLException("Rubrique " + m_strNom + " inconnue du fichier " + fichier.m_strNom);
			}
			int point = m_strNom.lastIndexOf('.');
			// The qualifier comes first from a prefix in the name, then from the file alias, then
			// from the analysis's file name. "C.Nom" gives "C"."Nom"; "Nom" with file alias A
			// gives "A"."Nom". A leading dot (point 0) counts as no prefix.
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
			// The table name comes from the analysis, while a missing alias falls back to the name
			// as the query wrote it.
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
			// versSQL runs once per occurrence, so a parameter used twice is added twice and the
			// list stays aligned with the marks.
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
			// Only a BETWEEN with exactly three operands is written; any other type or operand
			// count makes the whole query invalid.
			if (m_nType != BETWEEN || m_tabElements.size() != 3)
			{
				throw new WDInvalidSQLException("Expression non supportée : " + m_strTexte);
			}
			// Any NOT_BETWEEN value other than "1", including no value at all, gives a plain
			// BETWEEN.
			String operateur = "1".equals(m_mapOptions.get(EWDOptionRequete.NOT_BETWEEN)) ? " NOT BETWEEN " : " BETWEEN ";
			// Operands are written left to right so their parameters enter the list in text order:
			// x BETWEEN ? AND ? adds the lower bound's name first.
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
				// Every element must be a Rubrique; any other Element makes this cast throw
				// ClassCastException.
				rubriques.add((Rubrique) e);
			}
			return rubriques;
		}

		String versSQL(WDAnalyse analyse, List<String> parametres) throws WDInvalidSQLException
		{
			StringBuilder sql = new StringBuilder();
			for (Rubrique r : getRubriques())
			{
				// Each item gets an explicit AS, so result columns are named by alias or short
				// name, for example "F"."Nom" AS "Nom".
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
				// Files are listed with commas, so any join condition has to come from the WHERE
				// clause.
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
				// Each expression is parenthesised before the AND, keeping a BETWEEN's own AND
				// apart: (a BETWEEN ? AND ?) AND (b BETWEEN ? AND ?).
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
			// A negative count also writes nothing. A count of 10 with offset 20 writes " LIMIT 10
			// OFFSET 20".
			return m_nNbEnregs > 0 ? " LIMIT " + m_nNbEnregs + " OFFSET " + m_nOffset : "";
		}
	}

	/**
	 * The ORDER BY clause: its items, and where it stands in the query's SQL code.
	 */
	public static class OrderBy
	{
		private final List<Rubrique> m_tabElements = new ArrayList<>();
		/**
		 * The positions are only returned to callers through getPositionDebut and getPositionFin;
		 * writing the SQL ignores them.
		 */
		private final int m_nDebut;
		private final int m_nFin;

		public OrderBy(int debut, int fin)
		{
			m_nDebut = debut;
			m_nFin = fin;
		}

		public void ajouterElement(Element element)
		{
			// Only Rubrique elements are accepted; the cast throws on any other Element.
			m_tabElements.add((Rubrique) element);
		}

		public int getPositionDebut()
		{
			return m_nDebut;
		}

		public int getPositionFin()
		{
			return m_nFin;
		}

		public int getNbElement()
		{
			return m_tabElements.size();
		}

		String versSQL(WDAnalyse analyse, List<String> parametres) throws WDInvalidSQLException
		{
			StringBuilder sql = new StringBuilder();
			for (Rubrique r : m_tabElements)
			{
				// The first item brings the " ORDER BY " prefix, so an empty clause writes
				// nothing. No direction is written, which leaves SQL's ascending default.
				sql.append(sql.length() == 0 ? " ORDER BY " : ", ").append(r.versSQL(analyse, parametres));
			}
			return sql.toString();
		}

		/**
		 * The first item sorted on, by its alias (or name).
		 */
		public String getNomOuAliasPremierFichier()
		{
			return m_tabElements.isEmpty() ? null : m_tabElements.get(0).getAlias();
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
		private OrderBy m_orderBy;

		public Requete(int type)
		{
			m_nType = type;
		}

		/**
		 * Clauses are matched by class. A second clause of the same kind replaces the first, and
		 * an object of any other class is ignored.
		 */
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
			else if (clause instanceof OrderBy)
			{
				m_orderBy = (OrderBy) clause;
			}
		}

		public Select getSelect()
		{
			return m_select;
		}

		/**
		 * The clause of that kind, or null.
		 */
		public <T> T getClause(Class<T> type)
		{
			// The fields are searched in a fixed order, and null fields never match because
			// isInstance(null) is false. Asking for Object.class returns the first clause that is
			// set.
			for (Object clause : new Object[] {m_select, m_from, m_where, m_limit, m_orderBy})
			{
				if (type.isInstance(clause))
				{
					return type.cast(clause);
				}
			}
			return null;
		}

		/**
		 * The query as SQLite SQL; the names of the parameters to bind are added to the list in
		 * the order of their "?".
		 */
		public String versSQL(WDAnalyse analyse, List<String> parametres) throws WDInvalidSQLException
		{
			// A query that is not of type 1, or that lacks SELECT or FROM, is refused rather than
			// written incomplete.
			if (m_nType != 1 || m_select == null || m_from == null)
			{
				throw new WDInvalidSQLException("Seules les requêtes SELECT sont supportées");
			}
			// Clauses are concatenated as SELECT, FROM, WHERE, ORDER BY, LIMIT, and this is also
			// the order of parameter binding. Reordering these calls would misalign values with
			// their "?" marks.
			return "SELECT " + m_select.versSQL(analyse, parametres) + " FROM " + m_from.versSQL(analyse, parametres)
				+ (m_where != null ? " WHERE " + m_where.versSQL(analyse, parametres) : "")
				+ (m_orderBy != null ? m_orderBy.versSQL(analyse, parametres) : "")
				+ (m_limit != null ? m_limit.versSQL() : "");
		}
	}
}
