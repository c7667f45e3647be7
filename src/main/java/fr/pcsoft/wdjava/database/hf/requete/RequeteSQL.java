/*
 * Models an SQL query as a table-like object whose columns come from the query text or from the
 * columns the engine reports after a run. setSql stores the text and creates one parameter object
 * per parameter name found. executer then restores sqlCourant from sqlOriginal and classifies the
 * statement. For the plain query kind it also analyses files, aliases and selected columns, binds
 * parameter values, and runs the query through the HF manager or a native access. Parse steps
 * share aliasFichiers, listeChamps, champsSupplementaires and premierChamp, which getFirstField,
 * getComposantesCle and construireListeCles later read while browsing. reinitialiser and terminer
 * reset that state, and release drops it.
 */
package fr.pcsoft.wdjava.database.hf.requete;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.NomUtils;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.annotation.TypeAliases;
import fr.pcsoft.wdjava.core.application.ApplicationSettings;
import fr.pcsoft.wdjava.core.application.SettingSection;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.database.Rubrique;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.database.hf.ColumnDefinition;
import fr.pcsoft.wdjava.database.hf.ColumnInfo;
import fr.pcsoft.wdjava.database.hf.DatabaseTable;
import fr.pcsoft.wdjava.database.hf.SqlContext;
import fr.pcsoft.wdjava.database.hf.SqlParameterParser;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.jni.WDJNIException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Query exposed to the HF API. The inherited column map (mapRubriques) is rebuilt on each analysis
 * or run, and parameter objects are kept beside it and found by name.
 */
@TypeAliases(api = WDAPIHF.class)
public class RequeteSQL extends DatabaseTable {

	/**
	 * Statement kinds returned by determinerTypeRequete. Only TYPE_DEFAUT gets file and column
	 * analysis in executer, and only TYPE_DEFAUT asks executerAvecConnexion to rebuild columns
	 * after a run.
	 */
	private static final int		TYPE_DEFAUT			= 1;
	private static final int		TYPE_PROCEDURE		= 2;
	private static final int		TYPE_INSERTION		= 3;
	private static final int		TYPE_MISE_A_JOUR	= 4;
	private static final int		TYPE_SUPPRESSION	= 5;
	private static final int		TYPE_CREATION		= 6;
	private static final int		TYPE_TABLE			= 7;
	private static final int		TYPE_AUTRE			= 8;
	/**
	 * Marker strings. valeurNulle stands in for a quoted literal removed by nettoyerSql, and
	 * analyserSelection uses it to mark a select item that is an expression rather than a file
	 * column. valeurVide is written over parameter matches by analyserRequete, and
	 * analyserFichiers skips it.
	 */
	private static final String		valeurVide;
	private static final String		valeurNulle;

	/**
	 * Table shared by every instance and read by fixed index across the class: regular expressions
	 * for Pattern.compile, keyword prefixes tested with startsWith or matches, and keys passed to
	 * MessageBundles.
	 */
	private static final String[]	messages;

	static {
		// Every slot is filled here at class load. The pattern getters compile lazily from these
		// entries, so they always see filled values. Each entry goes through convertirEnTableau,
		// then decoderChaine.
		String[] v = new String[48];
		messages = v;
		valeurVide = decoderChaine(convertirEnTableau(""));
		valeurNulle = decoderChaine(convertirEnTableau(""));
		v[0] = decoderChaine(convertirEnTableau(""));
		v[1] = decoderChaine(convertirEnTableau(""));
		v[2] = decoderChaine(convertirEnTableau(""));
		v[3] = decoderChaine(convertirEnTableau(""));
		v[4] = decoderChaine(convertirEnTableau(""));
		v[5] = decoderChaine(convertirEnTableau(""));
		v[6] = decoderChaine(convertirEnTableau(""));
		v[7] = decoderChaine(convertirEnTableau(""));
		v[8] = decoderChaine(convertirEnTableau(""));
		v[9] = decoderChaine(convertirEnTableau(""));
		v[10] = decoderChaine(convertirEnTableau(""));
		v[11] = decoderChaine(convertirEnTableau(""));
		v[12] = decoderChaine(convertirEnTableau(""));
		v[13] = decoderChaine(convertirEnTableau(""));
		v[14] = decoderChaine(convertirEnTableau(""));
		v[15] = decoderChaine(convertirEnTableau(""));
		v[16] = decoderChaine(convertirEnTableau(""));
		v[17] = decoderChaine(convertirEnTableau(""));
		v[18] = decoderChaine(convertirEnTableau(""));
		v[19] = decoderChaine(convertirEnTableau(""));
		v[20] = decoderChaine(convertirEnTableau(""));
		v[21] = decoderChaine(convertirEnTableau(""));
		v[22] = decoderChaine(convertirEnTableau(""));
		v[23] = decoderChaine(convertirEnTableau(""));
		v[24] = decoderChaine(convertirEnTableau(""));
		v[25] = decoderChaine(convertirEnTableau(""));
		v[26] = decoderChaine(convertirEnTableau(""));
		v[27] = decoderChaine(convertirEnTableau(""));
		v[28] = decoderChaine(convertirEnTableau(""));
		v[29] = decoderChaine(convertirEnTableau(""));
		v[30] = decoderChaine(convertirEnTableau(""));
		v[31] = decoderChaine(convertirEnTableau(""));
		v[32] = decoderChaine(convertirEnTableau(""));
		v[33] = decoderChaine(convertirEnTableau(""));
		v[34] = decoderChaine(convertirEnTableau(""));
		v[35] = decoderChaine(convertirEnTableau(""));
		v[36] = decoderChaine(convertirEnTableau(""));
		v[37] = decoderChaine(convertirEnTableau(""));
		v[38] = decoderChaine(convertirEnTableau(""));
		v[39] = decoderChaine(convertirEnTableau(""));
		v[40] = decoderChaine(convertirEnTableau(""));
		v[41] = decoderChaine(convertirEnTableau(""));
		v[42] = decoderChaine(convertirEnTableau(""));
		v[43] = decoderChaine(convertirEnTableau(""));
		v[44] = decoderChaine(convertirEnTableau(""));
		v[45] = decoderChaine(convertirEnTableau(""));
		v[46] = decoderChaine(convertirEnTableau(""));
		v[47] = decoderChaine(convertirEnTableau(""));
	}

	/**
	 * True only after a successful run. It is set by executer and executerSSC and cleared by
	 * reinitialiser. verifierExecution raises an error while it is false, and marquerModifiee
	 * flags a change only once it is true.
	 */
	private boolean								executee						= false;

	/**
	 * sqlNettoye is sqlCourant with quoted literals replaced by nettoyerSql. rechercherFichier and
	 * substituerParametres search it, so text inside quotes cannot match a keyword or a field
	 * reference. sqlCourant is the text actually run: executer resets it from sqlOriginal, and
	 * parameter binding rewrites it.
	 */
	private String								sqlNettoye;
	private String								sqlCourant;
	private String								sqlOriginal;
	/**
	 * Parsed query description. When set, file aliases, ORDER BY positions and generated SQL come
	 * from it instead of regex parsing. setSql drops it when given text differs from the
	 * description's original code.
	 */
	private WDDescRequeteWDR							descriptionWdr;
	/**
	 * Maps each normalised lowercase alias to a normalised file name. Insertion order is kept, so
	 * loops over files follow the order the query lists them, and getNomFichierSQL takes the first
	 * value.
	 */
	private LinkedHashMap<String, String>		aliasFichiers					= new LinkedHashMap<String, String>();
	/**
	 * hasSelectClause is set when analyserChamps finds the select pattern. It switches
	 * getComposantesCle and construireListeCles to this query's own key list. selectPrefix is
	 * messages[38] plus the captured clause, kept so formaterSql can find that exact text again.
	 */
	private boolean								hasSelectClause					= false;
	private boolean								hasGroupBy						= false;
	private String								selectPrefix					= "";
	/**
	 * nombreChamps counts the select items resolved to a column, and premierChamp is the first of
	 * them. Under HF, a count above one makes getFirstField use a composite key.
	 */
	private int									nombreChamps					= 0;
	private ColumnDefinition					premierChamp					= null;
	/**
	 * Set by construireRequeteParcours and cleared on the next construireListeCles call. That one
	 * call delegates to the superclass; later calls on a query with a select clause return the
	 * fixed string instead.
	 */
	private boolean								surchargeActive					= false;
	/**
	 * champsSupplementaires holds normalised names of key components of premierChamp that the
	 * select list lacks. listeChamps holds the selected names followed by those extras, in that
	 * order, and getComposantesCle returns columns in this order.
	 */
	private ArrayList							champsSupplementaires			= new ArrayList();
	private ArrayList							listeChamps						= new ArrayList();
	/**
	 * Set by marquerModifiee only after execution; executer clears it at each run.
	 */
	private boolean								modifiee						= false;

	/**
	 * Maps each normalised lowercase name to its parameter object, and is null while the SQL has
	 * had no parameters. Insertion order follows the parser's order, which executer uses to pair
	 * values from valeursParametres by position.
	 */
	private LinkedHashMap<String, ParametreRequete>	parametres					= null;

	/**
	 * XORs each char of the given array in place with a key picked from the index modulo 5, then
	 * returns the interned string. For example, index 7 gives 7 % 5 = 2 and uses 122. The caller's
	 * array is changed, and equal results share one String instance.
	 */
	private static String decoderChaine(char[] tableauChaine) {
		int nombreCaracteres = tableauChaine.length;
		for (int i = 0; nombreCaracteres > i; i++) {
			int cle;
			switch (i % 5) {
				case 0:
					cle = 80;
					break;
				case 1:
					cle = 86;
					break;
				case 2:
					cle = 122;
					break;
				case 3:
					cle = 7;
					break;
				default:
					cle = 124;
					break;
			}
			tableauChaine[i] ^= cle;
		}

		return (new String(tableauChaine)).intern();
	}

	/**
	 * Returns the string's chars. Only a one-character string has that char XORed with 0x7c first;
	 * longer or empty strings pass through unchanged.
	 */
	private static char[] convertirEnTableau(String chaine) {
		char[] tableauChaines = chaine.toCharArray();

		if (tableauChaines.length == 1) {
			tableauChaines[0] ^= 0x7c;
		}

		return tableauChaines;
	}

	/**
	 * Each pattern is compiled by its getter on first use and cached in a static field shared by
	 * all instances. Getter and field names differ: getPatternVirgule caches in patternChampCle,
	 * getPatternGroupBy in patternHorsVirgule, and getPatternFromClause in patternSelectFields.
	 */
	private static Pattern				patternErreur		= null;
	private static Pattern				patternWhere		= null;

	private static Pattern				patternSelectFields	= null;
	private static Pattern				patternSelect		= null;
	/**
	 * Static matcher, reassigned by substituerParametres only for its final check on sqlCourant.
	 */
	private static Matcher				matcherCache		= null;
	private static Pattern				patternHorsVirgule	= null;
	private static Pattern				patternAlias		= null;
	private static Pattern				patternChampCle		= null;
	private static Pattern				patternLitteral		= null;
	private static Pattern				patternTaille		= null;
	private static Pattern				patternChampRef		= null;
	private static Pattern				patternParametre	= null;

	/**
	 * Read once at class load from the DEBUG settings section, defaulting to false. When true,
	 * genererSql logs each generated statement.
	 */
	private static boolean				debugSql			= ApplicationSettings.getBoolean(SettingSection.DEBUG, decoderChaine(convertirEnTableau("")), false);

	/**
	 * Every getter below compiles with DOTALL and CASE_INSENSITIVE, so matches may span line
	 * breaks and ignore case.
	 */
	private final static Pattern getPatternParametre() {
		if (patternParametre == null) {
			patternParametre = Pattern.compile(messages[41], Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		}
		return patternParametre;
	}

	private final static Pattern getPatternChampRef() {
		if (patternChampRef == null) {
			patternChampRef = Pattern.compile(messages[34], Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		}
		return patternChampRef;
	}

	private final static Pattern getPatternErreur() {
		if (patternErreur == null) {
			patternErreur = Pattern.compile(messages[43], Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		}
		return patternErreur;
	}

	private final static Pattern getPatternSelect() {
		if (patternSelect == null) {
			patternSelect = Pattern.compile(messages[16], Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		}
		return patternSelect;
	}

	private final static Pattern getPatternFromClause() {
		if (patternSelectFields == null) {
			patternSelectFields = Pattern.compile(messages[26], Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		}
		return patternSelectFields;
	}

	private final static Pattern getPatternVirgule() {
		if (patternChampCle == null) {
			patternChampCle = Pattern.compile(messages[17], Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		}
		return patternChampCle;
	}

	private final static Pattern getPatternAlias() {
		if (patternAlias == null) {
			patternAlias = Pattern.compile(messages[39], Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		}
		return patternAlias;
	}

	private final static Pattern getPatternGroupBy() {
		if (patternHorsVirgule == null) {
			patternHorsVirgule = Pattern.compile(messages[25], Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		}
		return patternHorsVirgule;
	}

	private final static Pattern getPatternWhere() {
		if (patternWhere == null) {
			patternWhere = Pattern.compile(messages[44], Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		}
		return patternWhere;
	}


	/**
	 * groupCount is fixed by the pattern, not by the input. So for a given pattern, the result
	 * depends only on whether find succeeds somewhere in the text.
	 */
	private static boolean contientGroupBy(String sql) {
		Matcher matcher = getPatternGroupBy().matcher(sql);

		if (matcher.find()) {
			return matcher.groupCount() > 1;
		}
		else {
			return false;
		}
	}

	/**
	 * Resets the count, the first column, the select flag and both name lists, then walks the
	 * pieces of the captured select clause. Each item is resolved to a column directly by name,
	 * then through a parameter whose value names a field, then by comparing each column's
	 * qualified name. The key components of the first column that were not selected are then
	 * appended as extra names. The method always returns null; callers read the fields it fills.
	 */
	private ColumnDefinition analyserChamps(String _sql)
			throws WDException {
		this.premierChamp = null;
		this.nombreChamps = 0;
		this.hasSelectClause = false;
		this.listeChamps.clear();
		this.champsSupplementaires.clear();

		// Raw names of the resolved columns, used only to test whether a key component was already
		// selected.
		ArrayList cles = new ArrayList();


		Matcher matcher = getPatternSelect().matcher(_sql);
		if (matcher.find()) {
			if (matcher.groupCount() > 1) {
				this.hasSelectClause = true;
				String chaineSelect = matcher.group(1);
				// Stored with its leading keyword so formaterSql can locate the clause verbatim.
				this.selectPrefix = messages[38] + chaineSelect;

				String[] clauseSelect = chaineSelect.trim().split("");
				for (int i = 0; i < clauseSelect.length; i++) {
					String valeurSelect = clauseSelect[i];
					matcher = getPatternChampRef().matcher(valeurSelect);
					if (matcher.find()) {
						if (matcher.groupCount() >= 4) {
							// Group 3, when present, replaces group 1 as the name, so a qualified
							// reference resolves by its column part.
							String nomChamp = matcher.group(1).trim();

							if (matcher.group(3) != null) {
								nomChamp = matcher.group(3).trim();
							}

							String suffixe = "";
							// Text after the first space is split off as a suffix. For example,
							// "Nom X" yields nomChamp "Nom" and suffixe "X". A space at index 0 is
							// ignored because the test needs a position above zero.
							int positionEspace = nomChamp.indexOf(' ');
							if (positionEspace > 0) {
								suffixe = nomChamp.substring(positionEspace).trim();
								nomChamp = nomChamp.substring(0, positionEspace);
							}
							ColumnDefinition champ = (ColumnDefinition) getRubrique(nomChamp);

							if (champ == null) {
								// A query parameter may name the field through its value
								if (parametres != null && nomChamp.startsWith("") && nomChamp.endsWith("")) {
									if (nomChamp.contains("")) {
										// The parameter name is taken from index 1 up to the first
										// '#', so the leading delimiter is skipped.
										ParametreRequete param = getParametre(nomChamp.substring(1, nomChamp.indexOf('#')));
										if (param != null) {
											String nomParametre = param.getValeur().getString();
											// Only the first word of the parameter's value is used
											// as the field name.
											if(nomParametre.indexOf(' ')>0) {
												nomParametre = nomParametre.substring(0,nomParametre.indexOf(' '));
											}
											champ = (ColumnDefinition) getRubrique(nomParametre);
										}
									}
								}
								

								if (champ == null) {
									for (Iterator enumChamp = mapRubriques.values().iterator(); enumChamp.hasNext();) {
										ColumnDefinition champCourant = (ColumnDefinition) enumChamp.next();
										// Compares each column's qualified name, built without the
										// table, to the item with fixed comparison options; 0
										// means they match, and the first match wins.
										if (StringUtils.comparer(champCourant.getNomQualifie(false, null), nomChamp, 20) == 0) {
											champ = champCourant;
											break;
										}
									}
								}
							}

							if (champ != null) {
								// A suffix equal to messages[37], ignoring case, sets the sort
								// direction of the column object held by this query.
								if (suffixe.equalsIgnoreCase(messages[37])) {
									champ.setSens(false);
								}

								if (this.premierChamp == null) {
									this.premierChamp = champ;
								}
								nombreChamps++;
								cles.add(champ.getNom());
								listeChamps.add(StringUtils.normaliser(champ.getNom().toLowerCase()));
							}
						}
					}
				}
				// Example: with a key made of A, B and C, and only A and C selected, B is
				// appended. listeChamps then ends as a, c, b.
				if (this.premierChamp != null) {
					Object[] champs = super.getComposantesCle(this.premierChamp);
					for (int i = 0; i < champs.length; i++) {
						ColumnDefinition champ = (ColumnDefinition) champs[i];
						if (!cles.contains(champ.getNom())) {
							String nomCle = StringUtils.normaliser(champ.getNom().toLowerCase());
							champsSupplementaires.add(nomCle);
							listeChamps.add(nomCle);
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Classifies the trimmed, upper-cased sqlCourant. Rules are tested in a fixed order and the
	 * first hit wins. Text starting with messages[29], or matching no rule, stays TYPE_DEFAUT. The
	 * first three tests are prefix checks; the others must match the whole string.
	 */
	private int determinerTypeRequete() {
		int typeRequete = TYPE_DEFAUT;
		String sql = sqlCourant.trim().toUpperCase();
		if (!sql.startsWith(messages[29])) {
			if (sql.startsWith(messages[33])) {
				typeRequete = TYPE_INSERTION;
			}
			else if (sql.startsWith(messages[32])) {
				typeRequete = TYPE_MISE_A_JOUR;
			}
			else if (sql.startsWith(messages[9])) {
				typeRequete = TYPE_PROCEDURE;
			}
			else if (sql.matches(messages[28])) {
				typeRequete = TYPE_SUPPRESSION;
			}
			else if (sql.matches(messages[27])) {
				typeRequete = TYPE_TABLE;
			}
			else if (sql.matches(messages[31])) {
				typeRequete = TYPE_CREATION;
			}
			else if (sql.matches(messages[30])) {
				typeRequete = TYPE_AUTRE;
			}

		}

		return typeRequete;
	}

	/**
	 * Reads group 1 of the getPatternWhere match, splits it into blocks and each block into table
	 * items with getPatternVirgule. Each item is resolved through the alias pattern (group 1 is
	 * the file, group 4 the alias) or through a "name alias" split at the first space. A file is
	 * looked up with chercherFichier, then chercherFichierSecours. A found file adds an alias
	 * entry; a missing one raises an error.
	 */
	private void analyserFichiers(String _sql)
			throws WDException {
		String sql = _sql.trim();

		Matcher matcher = getPatternWhere().matcher(sql);
		if (matcher.find()) {
			if (matcher.groupCount() > 1) {
				String clause = matcher.group(1).trim();

				if (!clause.equals(valeurVide)) {
					String blocs[] = clause.split("");

					for (int b = 0; b < blocs.length; b++) {
						String[] clauseTable = getPatternVirgule().split(blocs[b]);

						for (int i = 0; i < clauseTable.length; i++) {
							String valeurTable = clauseTable[i];
							if (i > 0) {
								// In every item after the first of a block, text from messages[40]
								// onward is cut off. The search runs on an upper-cased copy so it
								// ignores case.
								int positionEspace = valeurTable.toUpperCase().indexOf(messages[40]);
								if (positionEspace >= 0) {
									valeurTable = valeurTable.substring(0, positionEspace);
								}
							}
							valeurTable = valeurTable.trim();

							matcher = getPatternAlias().matcher(valeurTable);
							if (matcher.find() && matcher.groupCount() >= 5 && matcher.group(4) != null) {
								String nomTable = matcher.group(1).trim().toLowerCase();
								nomTable = StringUtils.normaliser(nomTable);
								// Items reduced to valeurVide are the placeholders analyserRequete
								// wrote over parameter matches, so they are skipped rather than
								// reported as unknown files.
								if (nomTable.equals(valeurVide)) {
									continue;
								}
								DatabaseTable definitionTable = WDHF_Contexte.getInstance().chercherFichier(nomTable);
								if (definitionTable == null) {
									definitionTable = WDHF_Contexte.getInstance().chercherFichierSecours(nomTable);
								}

								if (definitionTable != null) {
									aliasFichiers.put(StringUtils.normaliser(matcher.group(4).trim().toLowerCase()), nomTable);
								}
								else {
									WDErreurManager.declencherErreur(MessageBundles.getFormattedMessage(messages[2], getNom()) + "\n" + MessageBundles.getFormattedMessage(messages[10], valeurTable));
								}
							}
							else {
								String alias = null;
								int positionEspace = valeurTable.indexOf(' ');
								if (positionEspace > 0) {
									if (valeurTable.length() > positionEspace + 1) {
										alias = valeurTable.substring(positionEspace + 1).trim();
									}
									valeurTable = valeurTable.substring(0, positionEspace);
								}
								String nomTable = StringUtils.normaliser(valeurTable.toLowerCase());

								DatabaseTable definitionTable = WDHF_Contexte.getInstance().chercherFichier(nomTable);

								if (definitionTable == null) {
									definitionTable = WDHF_Contexte.getInstance().chercherFichierSecours(nomTable);
								}

								if (definitionTable != null) {
									// Without an alias, the file name is its own alias. For
									// example, "clients c" stores c → clients, and "clients"
									// stores clients → clients.
									aliasFichiers.put(alias != null ? StringUtils.normaliser(alias.toLowerCase()) : nomTable, nomTable);
								}
								else {
									// In this form, a name equal to messages[13] is accepted
									// silently even though no file has it.
									if (!nomTable.equalsIgnoreCase(messages[13])) {
										WDErreurManager.declencherErreur(MessageBundles.getFormattedMessage(messages[2], getNom()) + "\n" + MessageBundles.getFormattedMessage(messages[10], valeurTable));
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Reads group 4 of the getPatternFromClause match as the select list and splits it at
	 * top-level commas. For each item it removes any alias, then resolves the rest as a numeric
	 * literal, a qualified "alias.field" reference, or a field searched through each file in alias
	 * order. Columns are added with ajouterRubrique, which ignores names already present. If the
	 * pattern does not match, an error is raised.
	 */
	private void analyserSelection(String _sql) throws WDException {
		String sql = _sql.trim();
		// Counts expression columns so each unnamed one gets messages[1] followed by its number;
		// two unnamed expressions get 1 and 2.
		int nombreColonnes = 1;
		Matcher matcher = getPatternFromClause().matcher(sql);
		if (matcher.find() && matcher.groupCount() > 4) {
			String chaineSelect = matcher.group(4).trim();

			Object[] clauseSelect = decouperParametres(chaineSelect);
			for (int i = 0; i < clauseSelect.length; i++) {
				String valeurSelect = clauseSelect[i].toString().trim();

				matcher = getPatternAlias().matcher(valeurSelect);
				String nomAlias = "";
				if (matcher.find() && matcher.groupCount() >= 5 && matcher.group(4) != null) {
					valeurSelect = matcher.group(1).trim();
					nomAlias = matcher.group(4).trim();
				}

				matcher = getPatternChampRef().matcher(valeurSelect);
				Object champ = null;
				// A numeric literal such as 1 or 2.5 becomes an expression column, not a file
				// field.
				if (estNumerique(valeurSelect)) {
					champ = valeurNulle;
				}
				else if (matcher.find() && matcher.groupCount() >= 4 && matcher.group(3) != null) {
					String nomTable = matcher.group(1).trim();
					// Group 1 is taken as an alias. An unknown qualifier turns the item into an
					// expression.
					nomTable = (String) aliasFichiers.get(StringUtils.normaliser(nomTable.toLowerCase()));
					if (nomTable != null) {
						matcher.group(3).trim();
						DatabaseTable fichier = WDHF_Contexte.getInstance().getFichier(nomTable);
						valeurSelect = matcher.group(3).trim();

						ColumnDefinition champCourant = (ColumnDefinition) fichier.getRubrique(valeurSelect);
						if (champCourant != null) {
							// Cloned so the renaming further down does not alter the file's own
							// column definition.
							champCourant = champCourant.cloner();
							champCourant.setNomFichier(fichier.getNom());
						}
						champ = champCourant;
					}
					else {
						champ = valeurNulle;
					}

				}
				else {
					// Counts the files visited. If all were visited without the break, no file
					// holds the name, and the item is treated as an expression.
					int nombreFichier = aliasFichiers.size();
					int nombreParcourus = 0;
					for (Iterator enumFichier = aliasFichiers.values().iterator(); enumFichier.hasNext();) {
						String nomFichier = enumFichier.next().toString();
						DatabaseTable fichier = WDHF_Contexte.getInstance().getFichier(nomFichier);
						if (valeurSelect.equals("")) {
							ColumnDefinition champCourant;
							// This branch copies every column of each file and leaves champ null,
							// so nothing else is added for the item.
							for (Iterator enumChamp = fichier.getRubriques().values().iterator(); enumChamp.hasNext();) {
								champCourant = (ColumnDefinition) enumChamp.next();
								champCourant = champCourant.cloner();
								champCourant.setNomFichier(fichier.getNom());

								ajouterRubrique(champCourant);
							}
						}
						else if (fichier.getRubrique(valeurSelect) != null) {
							ColumnDefinition champCourant = (ColumnDefinition) fichier.getRubrique(valeurSelect);
							champCourant = champCourant.cloner();
							champCourant.setNomFichier(fichier.getNom());
							champ = champCourant;
							break;
						}

						nombreParcourus++;
					}

					if (nombreParcourus == nombreFichier && !valeurSelect.equals("")) {
						champ = valeurNulle;
					}
				}

				// Expression that is not a field of the files: a new column is created
				if (champ != null && champ.equals(valeurNulle)) {
					if (!nomAlias.equals("")) {
						ajouterRubrique(new ColumnDefinition(nomAlias, determinerTailleChamp(valeurSelect)));
					}
					else {
						String nomColonne = messages[1] + nombreColonnes;

						ajouterRubrique(new ColumnDefinition(nomColonne, determinerTailleChamp(valeurSelect)));
					}
					nombreColonnes++;
					continue;
				}

				if (champ instanceof ColumnDefinition) {
					ColumnDefinition colonne = (ColumnDefinition) champ;

					// With an alias, the column takes the alias as its name and keeps the selected
					// field as its source name.
					if (!nomAlias.equals("")) {
						colonne.setNom(nomAlias);
						colonne.setNomSource(valeurSelect);
					}
					else {
						colonne.setNom(valeurSelect);
						colonne.setNomSource(valeurSelect);
					}

					ajouterRubrique(colonne);
				}
			}
		}
		else {
			WDErreurManager.declencherErreur(MessageBundles.getFormattedMessage(messages[2], getNom()) + "\n" + MessageBundles.getFormattedMessage(messages[0]));
		}
	}

	/**
	 * Copies sqlCourant without its single-quoted sections; each closing quote appends valeurNulle
	 * where the literal was. A quote after a backslash does not toggle, and neither does a quote
	 * at index 0. Example: a='x' and b becomes a= + valeurNulle + " and b".
	 */
	private String nettoyerSql() {
		StringBuffer buffer = new StringBuffer();
		boolean dansGuillemets = false;
		for (int i = 0, nb = sqlCourant.length(); i < nb; i++) {
			char caractere = sqlCourant.charAt(i);

			if (caractere == '\'' && i > 0 && sqlCourant.charAt(i - 1) != '\\') {
				if (dansGuillemets) {
					buffer.append(valeurNulle);
				}
				dansGuillemets = !dansGuillemets;
				continue;
			}

			if (!dansGuillemets) {
				buffer.append(caractere);
			}
		}

		return buffer.toString();
	}

	/**
	 * With withOrderBy and a WDR ORDER BY clause, the text between that clause's start and end
	 * positions is cut out. Otherwise the method looks for selectPrefix and returns the SQL
	 * unchanged if it is absent. With withOrderBy, that prefix text is removed. Without it,
	 * ",expression" is inserted after the prefix for each extra key column.
	 */
	private String formaterSql(String sql, boolean withOrderBy, boolean withTableName) {
		if (withOrderBy && this.descriptionWdr != null) {
			WDDescRequeteWDR.Requete requete = ((WDDescRequeteWDR) this.descriptionWdr).getRacineArbreSQL();

			if (requete != null) {
				WDDescRequeteWDR.OrderBy orderByClause = requete.getClause(WDDescRequeteWDR.OrderBy.class);
				if (orderByClause != null) {
					return sql.substring(0,orderByClause.getPositionDebut()) + sql.substring(orderByClause.getPositionFin());
				}
			}
		}

		int positionFrom = sql.indexOf(this.selectPrefix);

		if (positionFrom < 0) {
			return sql;
		}

		if (withOrderBy) {
			return sql.substring(0, positionFrom) + sql.substring(positionFrom + this.selectPrefix.length());
		}

		if (this.champsSupplementaires.size() > 0) {
			StringBuffer champsSupp = new StringBuffer(this.selectPrefix);

			for (Iterator enumSupp = this.champsSupplementaires.iterator(); enumSupp.hasNext();) {
				ColumnDefinition champ = (ColumnDefinition) chercherRubrique(enumSupp.next().toString());
				champsSupp.append(',');
				champsSupp.append(champ.getExpressionSQL(withTableName));
			}

			sql = sql.substring(0, positionFrom) + champsSupp.toString() + sql.substring(positionFrom + this.selectPrefix.length());
		}

		return sql;
	}

	/**
	 * Finds a type for an expression column. If the literal pattern matches, group 2 is read as
	 * "file.field" or "field" and searched in the query's files, restricted to the named file when
	 * qualified; the first hit's type is returned. Otherwise the method returns 100 when the size
	 * pattern matches, and 2 when it does not.
	 */
	private int determinerTailleChamp(String _sql) {
		if (patternLitteral == null) {
			patternLitteral = Pattern.compile(messages[36], Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		}
		Matcher matcher = patternLitteral.matcher(_sql.trim());
		if (matcher.find() && matcher.groupCount() > 1) {
			String nomFichier = null;
			String nomChamp = matcher.group(2);
			int positionPoint = nomChamp.indexOf('.');
			if (positionPoint >= 0) {
				nomFichier = nomChamp.substring(0, positionPoint);
				nomChamp = nomChamp.substring(positionPoint + 1);
			}

			for (Iterator enumFichier = aliasFichiers.values().iterator(); enumFichier.hasNext();) {
				String _nomFichier = enumFichier.next().toString();
				DatabaseTable fichier = WDHF_Contexte.getInstance().getFichier(_nomFichier);

				if (fichier.getRubrique(nomChamp) != null && !(nomFichier != null && !fichier.getNom().equalsIgnoreCase(nomFichier))) {
					return ((ColumnDefinition) fichier.getRubrique(nomChamp)).getTypeRubrique();
				}
			}
		}

		if (patternTaille == null) {
			patternTaille = Pattern.compile(messages[35], Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
		}
		matcher = patternTaille.matcher(_sql.trim());
		if (matcher.find()) {
			return 100;
		}

		return 2;
	}

	/**
	 * Returns the live map, which is null when the SQL has no parameters.
	 */
	public LinkedHashMap getParametres() {
		return this.parametres;
	}

	/**
	 * Normalises and lower-cases the name the same way setSql builds keys, so lookups ignore case.
	 * Returns null when there are no parameters.
	 */
	public ParametreRequete getParametre(String nomParametre) {
		if (parametres != null && parametres.size() > 0) {
			nomParametre = StringUtils.normaliser(nomParametre.toLowerCase());
			return (ParametreRequete) parametres.get(nomParametre);
		}
		return null;
	}

	/**
	 * True for any text Double.parseDouble accepts, which includes forms such as "NaN", "1e3" or
	 * "1d".
	 */
	private boolean estNumerique(String texte) {
		try {
			Double.parseDouble(texte);
			return true;
		}
		catch (NumberFormatException e) {
			return false;
		}
	}

	public final String getSqlOriginal() {
		return sqlOriginal;
	}

	/**
	 * Without a description, each parameter match's group 1 is replaced by valeurVide. The rest of
	 * the text is prefixed with messages[7] unless it already starts with messages[8]. The matcher
	 * restarts from the beginning each pass, so the loop ends only once no match remains. With a
	 * description, aliases come from it until a file name is empty. Outside HF, selection and
	 * fields are then analysed from the rewritten text, while GROUP BY is detected on the
	 * unrewritten sqlCourant.
	 */
	private void analyserRequete(String _sql, int options, WDObjet[] valeursParametres) {
		DatabaseTable fichier;
		WDHF_Contexte contexte = WDHF_Contexte.getInstance();

		if (this.descriptionWdr == null) {
			Matcher matcher = null;
			while (true) {
				matcher = getPatternParametre().matcher(_sql);
				if (!matcher.find() || matcher.groupCount() <= 1) {
					break;
				}
				String partieDroite = _sql.substring(matcher.end(1));
				if (!partieDroite.trim().toUpperCase().startsWith(messages[8])) {
					partieDroite = messages[7] + partieDroite;
				}
				_sql = _sql.substring(0, matcher.start(1)) + valeurVide + partieDroite;
			}

			analyserFichiers(_sql);
		}
		else {
			int i = 0;

			String nomFichier = this.descriptionWdr.getNomFichier(i);

			while (!StringUtils.estVide(nomFichier)) {
				String alias = this.descriptionWdr.getAliasFichier(i);
				DebugLog.verifier(alias, messages[6]);

				nomFichier = StringUtils.normaliser(nomFichier.toLowerCase());
				alias = StringUtils.normaliser(alias.toLowerCase());

				aliasFichiers.put(alias, nomFichier);

				nomFichier = this.descriptionWdr.getNomFichier(++i);
			}
		}

		if (!estHF()) {
			String nomFichier;
			for (Iterator enumFichier = aliasFichiers.values().iterator(); enumFichier.hasNext();) {
				nomFichier = enumFichier.next().toString();
				fichier = contexte.getFichier(nomFichier);
				// Each file used by the query is signalled as modified with kind 3 before columns
				// are rebuilt.
				fichier.signalerModification((String) null, 3);
			}
			analyserSelection(_sql);
			analyserChamps(_sql);
			hasGroupBy = contientGroupBy(this.sqlCourant);
		}
	}

	@Override
	protected DatabaseTable creerCopie(String nom) {
		// The copy shares this description object. setSql is given the description's own code, so
		// the description is kept and the parameter objects are created fresh.
		RequeteSQL requete = new RequeteSQL(nom);
		requete.setTypeAcces(this.typeAcces);
		requete.setOptionsAcces(this.optionsAcces);
		if (this.descriptionWdr != null) {
			requete.descriptionWdr = this.descriptionWdr;
			requete.setSql(this.descriptionWdr.getCodeSQLOriginal());
		}
		else {
			requete.setSql(sqlOriginal);
		}

		return requete;
	}

	public RequeteSQL(String nom) {
		super(nom);
		this.descriptionWdr = null;
		this.executee = false;
	}

	/**
	 * setSql runs after the description is assigned; since the text equals the description's code,
	 * the description survives.
	 */
	public RequeteSQL(WDDescRequeteWDR descriptionWdr) {
		this(descriptionWdr.getNomLogique());
		this.descriptionWdr = descriptionWdr;
		this.setSql(descriptionWdr.getCodeSQLOriginal());
	}

	/**
	 * A description whose original code differs from the new text is dropped. Lines whose trimmed
	 * start is messages[3] are left out, and the rest are rejoined with messages[4]. Parameter
	 * names are read from the full given text, including dropped lines. If none are found, the
	 * previous parameter map stays in place.
	 */
	public void setSql(String sql) {
		if (this.descriptionWdr != null && !this.descriptionWdr.getCodeSQLOriginal().equals(sql)) {
			this.descriptionWdr = null;
		}

		// Lines starting with messages[3] are left out of the stored code
		if (sql.indexOf(messages[3]) >= 0) {
			StringBuilder builder = new StringBuilder(sql.length());
			String[] lignes = StringUtils.decouperLignes(sql);
			for (int i = 0; i < lignes.length; i++) {
				if (!lignes[i].trim().startsWith(messages[3])) {
					if (builder.length() > 0) {
						builder.append(messages[4]);
					}
					builder.append(lignes[i]);
				}
			}
			this.sqlOriginal = builder.toString();
		}
		else {
			this.sqlOriginal = sql;
		}

		String[] nomsParametres = SqlParameterParser.getParameterNames(sql);
		if (nomsParametres != null && nomsParametres.length > 0) {
			parametres = new LinkedHashMap<String, ParametreRequete>();
			for (int i = 0; i < nomsParametres.length; i++) {
				ParametreRequete param = new ParametreRequete(nomsParametres[i], this);
				parametres.put(StringUtils.normaliser(nomsParametres[i].toLowerCase()), param);
			}
		}
	}

	/**
	 * True as soon as one file used by the query supports null; false when none does or the alias
	 * map is empty.
	 */
	@Override
	public WDBooleen getNullSupporte() {
		String nomFichier;
		for (Iterator enumFichier = aliasFichiers.values().iterator(); enumFichier.hasNext();) {
			nomFichier = enumFichier.next().toString();
			DatabaseTable fichier = WDHF_Contexte.getInstance().getFichier(nomFichier);

			if (fichier.getNullSupporte().getBoolean()) {
				return new WDBooleen(true);
			}
		}

		return new WDBooleen(false);
	}

	/**
	 * The first column added under a name wins; later ones with the same name are ignored.
	 */
	@Override
	public void ajouterRubrique(ColumnDefinition clone) {
		if (getRubrique(clone.getNom()) == null) {
			super.ajouterRubrique(clone);
		}
	}

	/**
	 * Restores sqlCourant and clears every parse result. The parameter objects are kept.
	 */
	@Override
	public void reinitialiser(boolean forRequest) {
		super.reinitialiser(forRequest);
		this.sqlCourant = sqlOriginal;
		this.sqlNettoye = null;
		this.executee = false;
		this.hasSelectClause = false;
		this.hasGroupBy = false;
		this.selectPrefix = "";
		this.modifiee = false;
		this.premierChamp = null;
		this.nombreChamps = 0;
		this.surchargeActive = false;
		if (this.aliasFichiers != null) {
			this.aliasFichiers.clear();
		}
		if (this.champsSupplementaires != null) {
			this.champsSupplementaires.clear();
		}
		if (this.listeChamps != null) {
			this.listeChamps.clear();
		}
	}

	/**
	 * The alias map and name lists are shallow copies holding strings. Each parameter is copied
	 * through copierPour, bound to the copy. The capacity of size / 0.75 lets all entries fit
	 * without a rehash.
	 */
	@Override
	public DatabaseTable dupliquer(boolean complet) {
		RequeteSQL copie = (RequeteSQL) super.dupliquer(complet);
		if (this.aliasFichiers != null) {
			copie.aliasFichiers = (LinkedHashMap<String, String>) this.aliasFichiers.clone();
		}
		if (this.premierChamp != null) {
			copie.premierChamp = (ColumnDefinition) getRubrique(this.premierChamp.getNom());
		}
		if (this.champsSupplementaires != null) {
			copie.champsSupplementaires = (ArrayList) this.champsSupplementaires.clone();
		}
		if (this.listeChamps != null) {
			copie.listeChamps = (ArrayList) this.listeChamps.clone();
		}
		if (this.parametres != null) {
			copie.parametres = new LinkedHashMap<String, ParametreRequete>((int) (this.parametres.size() / 0.75), 0.75F);
			for (String cle : this.parametres.keySet()) {
				copie.parametres.put(cle, (ParametreRequete) this.parametres.get(cle).copierPour(copie));
			}
		}
		return copie;
	}

	/**
	 * Closes only under HF; otherwise the result is true. Parameters are then recreated and the
	 * state is reset.
	 */
	@Override
	public boolean terminer() {
		boolean resultat = estHF() ? fermer() : true;
		rafraichirParametres();
		reinitialiser(true);
		return resultat;
	}

	/**
	 * Looks for a column first, then for a parameter of that name, and raises an error when
	 * neither exists.
	 */
	@Override
	public Rubrique getRubriqueSansCasseNiAccent(String nomrubrique) {
		Rubrique champ = (ColumnDefinition) chercherRubrique(nomrubrique);
		if (champ == null) {
			champ = getParametre(nomrubrique);
			if (champ == null) {
				WDErreurManager.declencherErreur(MessageBundles.getFormattedMessage(messages[5], nomrubrique, getNom()));
			}
		}
		return champ;
	}

	/**
	 * Ignored: a query's physical name comes from getNomSQL.
	 */
	@Override
	public void setNomPhysique(String nomPhysique) {

	}

	@Override
	public boolean isRequete() {
		return true;
	}

	/**
	 * Marks the key override for the next construireListeCles. Unless the query groups, it removes
	 * the ORDER BY, then appends messages[47] and the query's own formatted name.
	 */
	@Override
	public String construireRequeteParcours(ColumnDefinition clone, boolean _isNomPhysique) {
		this.surchargeActive = true;

		String sql = this.sqlCourant;

		if (!hasGroupBy) {
			sql = this.formaterSql(sql, true, true);
		}

		sql += messages[47] + getNomSQL(false, null);
		return sql;

	}

	@Override
	public String getNomSQL(boolean avecNomTable, SqlContext contexte) {
		return NomUtils.formaterNom(getNom(), (String) null);
	}

	@Override
	public String getNomTableSQL() {
		return getNomFichierSQL();
	}

	/**
	 * Needs exactly one file: zero or several aliases raise an error. The first file's SQL name is
	 * used, with its table name included.
	 */
	@Override
	public String getNomFichierSQL() {
		if (aliasFichiers.size() == 0 || aliasFichiers.size() > 1) {
			WDErreurManager.declencherErreur(MessageBundles.getFormattedMessage(messages[24]));
		}
		String nomFichier = aliasFichiers.values().iterator().next();
		return WDHF_Contexte.getInstance().getFichier(nomFichier).getNomSQL(true, null);
	}

	/**
	 * Members of the superclass take priority over parameters of the same name.
	 */
	@Override
	public WDObjet chercherSousElement(String nom) {
		WDObjet resultat = super.chercherSousElement(nom);

		if (resultat != null) {
			return resultat;
		}

		resultat = getParametre(nom);
		if (resultat != null) {
			return resultat;
		}

		return null;
	}


	@Override
	public WDChaine getNomPhysique() {
		return new WDChaine(super.getNomSQL(false, null));
	}

	public final boolean estExecutee() {
		return this.executee;
	}

	public final boolean estModifiee() {
		return modifiee;
	}

	/**
	 * Only flags a change once the query has been executed.
	 */
	final void marquerModifiee() {
		if (estExecutee()) {
			modifiee = true;
		}
	}

	/**
	 * Releases each parameter and drops references. After this, the null checks in reinitialiser
	 * and dupliquer skip the lists.
	 */
	@Override
	public void release() {
		super.release();
		sqlOriginal = null;
		sqlCourant = null;
		if (parametres != null) {
			for (Iterator enumParam = parametres.values().iterator(); enumParam.hasNext();) {
				ParametreRequete param = (ParametreRequete) enumParam.next();
				if (param != null)
					param.release();
			}
			parametres.clear();
			parametres = null;
		}
		aliasFichiers = null;
		champsSupplementaires = null;
		listeChamps = null;
		descriptionWdr = null;
	}

	/**
	 * Ignores both arguments, sets the inherited request flag and returns true.
	 */
	@Override
	public boolean signalerModification(String nomChampNorm, int typeColonne) {
		return (modificationDemandee = true);
	}

	/**
	 * Splits at commas that sit outside parentheses. Example: "a, f(b,c), d" gives "a", " f(b,c)"
	 * and " d", with the spaces kept. An empty piece is kept unless it is the last one.
	 */
	private Object[] decouperParametres(String chaineParametres) {
		ArrayList resultats = new ArrayList();
		StringBuffer current = new StringBuffer();
		int nestingLevel = 0;
		char c;
		for (int i = 0; i < chaineParametres.length(); i++) {
			c = chaineParametres.charAt(i);

			switch (c) {
				case '(':
					nestingLevel++;
					current.append(c);
					break;
				case ')':
					nestingLevel--;
					current.append(c);
					break;
				case ',':
					if (nestingLevel == 0) {
						resultats.add(current.toString());
						current = new StringBuffer();
						break;
					}
					else {
						current.append(c);
						break;
					}
				default:
					current.append(c);
					break;

			}
		}

		if (!current.toString().equals("")) {
			resultats.add(current.toString());
		}

		return resultats.toArray();
	}

	/**
	 * Returns null when there is no description or the generated text is empty; executer then
	 * falls back to textual substitution.
	 */
	private String genererSql(SqlContext contexte, WDDescRequeteWDR descriptionWdr, Map<String, WDObjet> parametres) {
		if (descriptionWdr != null) {
			String sqlGenere = ((WDDescRequeteWDR) descriptionWdr).genererCodeSQL(contexte, parametres);
			if (StringUtils.estVide(sqlGenere)) {
				return null;
			}
			else {
				if (debugSql) {
					PlatformUtils.logDebug(sqlGenere);
				}
				return sqlGenere;
			}
		}
		else {
			return null;
		}
	}

	/**
	 * Same run with no success or failure callback.
	 */
	public boolean executerSimple(String _sql, int options, WDObjet[] valeursParametres, boolean remettreAZero)
			throws WDException {
		return executer(_sql, options, valeursParametres, remettreAZero, null, null);
	}

	public boolean executer(String _sql, int options, WDObjet[] valeursParametres, boolean remettreAZero,
			WDCallback _functionSucces, WDCallback _functionEchec)
			throws WDException {
		// executer resets sqlCourant to the original text and classifies it. Analysis is redone
		// unless remettreAZero is set on an executed query. Parameter values are then bound,
		// either by generated SQL or by substitution, except for a WDR file on Android under HF,
		// where the values go straight to prepared execution. Finally the query runs under HF or
		// through native access, parameters are recreated, and executee records the result.
		int typeRequete = 0;
		boolean SQLComplexe = false;
		boolean fichiersPC = false;

		this.sqlCourant = sqlOriginal;
		typeRequete = determinerTypeRequete();
		this.modifiee = false;

		// When _sql equals this literal, the connection comes from the target file and the handle
		// passed to execution stays 0; otherwise _sql names the connection.
		SQLComplexe = _sql.equals("");

		this.champParcours = null;

		if (!remettreAZero || !executee) {
			// Without remettreAZero, a query that was already run is reset before being analysed
			// again.
			if (!remettreAZero && executee)
				reinitialiser(false);

			sqlNettoye = nettoyerSql();

			if (SQLComplexe) {
				DatabaseTable fichier = rechercherFichier(typeRequete, null);
				setConnexion(fichier != null ? fichier.getConnexion().getString() : "");
			}
			else {
				setNomConnexion(_sql);
			}

			if (typeRequete == TYPE_DEFAUT) {
				analyserRequete(this.sqlCourant, options, valeursParametres);
			}
		}

		SqlContext contexte = getContexteSQL();
		Map<String, WDObjet> param = null;
		// A value is taken by position from valeursParametres when present and non-null, else from
		// the parameter if it has one, else null. Example: with parameters a and b and one value
		// x, a gets x and b gets its stored value or null.
		if (parametres != null && parametres.size() > 0) {
			param = new LinkedHashMap<String, WDObjet>(parametres.size());
			int i = 0;
			WDObjet valeur;
			ParametreRequete parametre;
			for (Iterator enumParam = parametres.values().iterator(); enumParam.hasNext(); i++) {
				parametre = (ParametreRequete) enumParam.next();

				valeur = (valeursParametres != null && i < valeursParametres.length && valeursParametres[i] != null) ? valeursParametres[i]
						: (parametre.aUneValeur() ? (WDObjet) parametre.getValeur() : null);

				// Values that report a null state are bound as null.
				if (valeur != null && valeur.isValeurNull()) {
					valeur = null;
				}
				param.put(parametre.getNom(), valeur);
			}
		}

		fichiersPC = estHF();
		String descriptionFichier = null;
		if (this.descriptionWdr != null) {
			descriptionFichier = this.descriptionWdr.getNomFichierWDR();
		}

		// On Android, a WDR query runs with its parameter values instead of generated SQL
		if (!fichiersPC || StringUtils.estVide(descriptionFichier) || PlatformUtils.getPlateforme() != PlatformType.ANDROID) {
			String sqlGenere = null;
			if (this.descriptionWdr != null) {
				sqlGenere = genererSql(contexte, this.descriptionWdr, param);
			}

			if (!StringUtils.estVide(sqlGenere)) {
				this.sqlCourant = sqlGenere;
			}
			else if (param != null) {
				substituerParametres(contexte, param);
			}
		}

		WDHF_Connexion connectionInfo = trouverConnexion("", true, false);

		boolean resultat = false;

		if (fichiersPC) {
			long connectionHandle = 0;
			if (!SQLComplexe) {
				connectionHandle = connectionInfo.getHandle();
			}

			resultat = executerAvecConnexion(connectionHandle, options, (typeRequete == TYPE_DEFAUT),
					param != null ? (WDObjet[]) param.values().toArray(new WDObjet[0]) : null,
					_functionSucces, _functionEchec);
		}
		else {
			// Native path: on failure the connection error is signalled. The cursor is placed at
			// the start, and browsing is initialised only when the context knows this query by
			// name.
			resultat = connectionInfo.getAccesNatif().executeQuery(this.sqlCourant, false);

			if (!resultat) {
				signalerErreurConnexion(connectionInfo, getNom());
			}
			setHorsFichier(false);
			setDebutParcours(true);
			if (WDHF_Contexte.getInstance().chercherRequete(getNom()) != null) {
				initialiserParcours();
			}
		}

		// Runs after success or failure, so parameter objects never carry over between runs.
		rafraichirParametres();
		this.executee = resultat;
		return resultat;
	}

	/**
	 * Runs sqlCourant as it stands, with no analysis or binding. On success, columns are loaded
	 * from the engine.
	 */
	public boolean executerSSC(long connectionHandle, int options, WDObjet[] valeursParametres) {
		try {

			idRequete = getGestionnaire().getIdRequete(getNom());

			if (idRequete != -1) {
				boolean result;

				try {
					result = getGestionnaire().executerRequete(getContexteHF(), connectionHandle, options, sqlCourant);
				}
				catch (WDJNIException exception) {
					WDHF_Manager.traiterExceptionJNI(exception, getGestionnaire());
					result = false;
				}

				if (!result) {
					WDHF_Manager.traiterErreur(getGestionnaire());
				}
				else {
					chargerChamps();
				}

				this.executee = result;
				this.rafraichirParametres();
				return result;
			}
		}
		catch (WDJNIException exception) {
			WDHF_Manager.traiterExceptionJNI(exception, getGestionnaire());
		}

		return false;

	}

	/**
	 * Columns are cleared only when the context knows this query by name. Each result column is
	 * cloned from its source file field when one exists, or created from the engine's type
	 * otherwise. analyserChamps then runs on sqlCourant.
	 */
	public final void chargerChamps() {
		try {
			if (WDHF_Contexte.getInstance().chercherRequete(getNom()) != null) {
				mapRubriques.clear();
			}

			ColumnInfo[] colonnes = getGestionnaire().getColonnes(idRequete);
			for (int i = 0; i < colonnes.length; i++) {
				ColumnInfo colonne = colonnes[i];
				String nomFichier = colonne.getNomFichier();
				String nomColonne = colonne.getNomColonne();
				DatabaseTable fichier = WDHF_Contexte.getInstance().trouverFichierSource(nomFichier);
				ColumnDefinition champ;
				if (fichier != null && (champ = (ColumnDefinition) fichier.getRubrique(nomColonne)) != null) {
					ColumnDefinition copie = champ.cloner();
					copie.setNomFichier(fichier.getNom());
					ajouterRubrique(copie);
				}
				else {
					ajouterRubrique(new ColumnDefinition(nomColonne, colonne.getType()));
				}
			}

			if (!StringUtils.estVide(sqlCourant)) {
				analyserChamps(sqlCourant);
			}
		}
		catch (WDJNIException e) {
			WDHF_Manager.traiterExceptionJNI(e, getGestionnaire());
		}
	}

	/**
	 * The asynchronous paths set appelQuery to false, so columns are not rebuilt here. The Android
	 * WDR path executes with the prepared values; the others pass sqlCourant.
	 */
	private boolean executerAvecConnexion(long connexion, int options, boolean appelQuery, WDObjet[] sqlRequetePrep,
			WDCallback _functionSucces, WDCallback _functionEchec) {
		boolean result;

		try {

			idRequete = getGestionnaire().getIdRequete(getNom());

			if (idRequete == -1) {
				return false;
			}

			try {
				// WDR query on Android: executed with the parameter values
				if (PlatformUtils.getPlateforme() == PlatformType.ANDROID
						&& this.descriptionWdr != null && !StringUtils.estVide(this.descriptionWdr.getNomFichierWDR())) {
					if (_functionSucces != null) {
						appelQuery = false;
						if (_functionEchec != null) {
							result = getGestionnaire().executerRequetePrepareeAsync(getContexteHF(), connexion, options, sqlRequetePrep, _functionSucces,
									_functionEchec);
						}
						else {
							result = getGestionnaire().executerRequetePrepareeAsync(getContexteHF(), connexion, options, sqlRequetePrep, _functionSucces, null);
						}
					}
					else {
						result = getGestionnaire().executerRequetePreparee(getContexteHF(), connexion, options, sqlRequetePrep);
					}
				}
				else {
					if (_functionSucces == null) {
						result = getGestionnaire().executerRequete(getContexteHF(), connexion, options, sqlCourant);
					}
					else {
						appelQuery = false;
						if (_functionEchec != null) {
							result = getGestionnaire().executerRequeteAsync(getContexteHF(), connexion, options, sqlCourant, _functionSucces,
									_functionEchec);
						}
						else {
							result = getGestionnaire().executerRequeteAsync(getContexteHF(), connexion, options, sqlCourant, _functionSucces, null);
						}
					}
				}
			}
			catch (WDJNIException exception) {
				WDHF_Manager.traiterExceptionJNI(exception, getGestionnaire());
				result = false;
			}

			if (!result) {
				WDHF_Manager.traiterErreur(getGestionnaire());
			}
			else if (appelQuery) {
				if (WDHF_Contexte.getInstance().chercherRequete(getNom()) != null)
					mapRubriques.clear();

				// The source field is looked up by alias when there is one, otherwise by column
				// name. A non-virtual match is cloned and renamed to the column name. Example:
				// column NOM with alias NOMCLI clones field NOMCLI as NOM, with source NOMCLI.
				ColumnInfo colonnes[] = getGestionnaire().getColonnes(idRequete);

				DatabaseTable fichier;
				String nomFichier;
				String nomAlias;
				String nomColonne;
				String nomRecherche;
				ColumnDefinition champ;
				ColumnDefinition champFichier;
				ColumnInfo colonne;
				for (int i = 0; i < colonnes.length; i++) {
					colonne = colonnes[i];
					nomFichier = colonne.getNomFichier();
					nomColonne = colonne.getNomColonne();
					nomAlias = colonne.getAlias();
					champ = null;

					fichier = WDHF_Contexte.getInstance().trouverFichierSource(nomFichier);
					if (fichier != null) {
						nomRecherche = (!StringUtils.estVide(nomAlias) ? nomAlias : nomColonne);
						champFichier = (ColumnDefinition) fichier.getRubrique(nomRecherche);
						if (champFichier != null && !champFichier.estVirtuelle()) {
							champ = champFichier.cloner();
							champ.setNom(nomColonne);
							champ.setNomFichier(fichier.getNom());
						}
					}

					if (champ == null) {
						champ = new ColumnDefinition(nomColonne, colonne.getType());
					}

					if (!StringUtils.estVide(nomAlias)) {
						if (!nomColonne.equalsIgnoreCase(nomAlias)) {
							champ.setNomSource(nomAlias);
						}
					}

					// The size always comes from the engine, even on a cloned file field.
					champ.setTaille(colonne.getTaille());

					ajouterRubrique(champ);
				}

				analyserChamps(sqlCourant);
			}

			return result;
		}
		catch (WDJNIException exception) {
			WDHF_Manager.traiterExceptionJNI(exception, getGestionnaire());
		}

		return false;
	}

	/**
	 * Requires an executed query. The chosen field is cached in champParcours, which executer
	 * clears. With a description, the first ORDER BY field replaces premierChamp when found. Under
	 * HF, several ORDER BY elements or several selected columns yield a composite column named
	 * messages[46] with size 0. With no choice left, the highest-priority column wins; on a tie
	 * the first keeps its place because the test is strictly greater.
	 */
	@Override
	public ColumnDefinition getFirstField() {
		this.verifierExecution();

		if (this.champParcours != null) {
			return this.champParcours;
		}

		ColumnDefinition champ;
		try {
			if (mapRubriques.size() == 0) {
				WDErreurManager.declencherErreur(MessageBundles.getFormattedMessage(messages[45], getNom()));
			}
		}
		catch (NumberFormatException e) {
			throw (e);
		}

		champ = null;
		WDDescRequeteWDR.OrderBy orderBy;
		String nomChamp;
		if (this.descriptionWdr != null) {
			WDDescRequeteWDR.Requete requete = ((WDDescRequeteWDR) this.descriptionWdr).getRacineArbreSQL();
			orderBy = null;
			if (requete != null) {
				orderBy = requete.getClause(WDDescRequeteWDR.OrderBy.class);

				if (orderBy != null) {
					nomChamp = orderBy.getNomOuAliasPremierFichier();
					if (!StringUtils.estVide(nomChamp)) {
						champ = (ColumnDefinition) getRubrique(nomChamp);
					}
				}
			}

			if (champ != null) {
				this.premierChamp = champ;
			}
			else {
				champ = this.premierChamp;
			}
		}
		else {
			orderBy = null;
			champ = this.premierChamp;
		}

		try {
			// Sorting on several fields: a composite key is used
			if (estHF()) {
				if ((orderBy != null && orderBy.getNbElement() > 1) || (this.champsSupplementaires != null && this.nombreChamps > 1)) {
					champ = new ColumnDefinition(messages[46]);
					champ.setTaille(0L);
					champ.setFichier(this);
				}
			}

			if (champ == null) {
				ColumnDefinition champCourant = null;
				for (Iterator enumChamp = mapRubriques.values().iterator(); enumChamp.hasNext();) {
					champCourant = (ColumnDefinition) enumChamp.next();
					if (champ == null || champCourant.getPriorite() > champ.getPriorite()) {
						champ = champCourant;
					}
				}
			}

			this.champParcours = champ;
		}
		catch (NumberFormatException e) {
			throw (e);
		}

		return this.champParcours;
	}

	/**
	 * Raises an error naming the query when it has not been executed successfully.
	 */
	public void verifierExecution() {
		try {
			if (!executee) {
				WDErreurManager.declencherErreur(MessageBundles.getFormattedMessage(messages[42], getNom()));
			}
		}
		catch (NumberFormatException e) {
			throw e;
		}
	}

	/**
	 * Returns the query's own key list when a select clause was parsed and either no override is
	 * active or the first column is asked for. Columns are looked up by the normalised names in
	 * listeChamps.
	 */
	@Override
	public Object[] getComposantesCle(ColumnDefinition firstField) {
		try {
			if (this.hasSelectClause && (!this.surchargeActive || firstField == this.premierChamp)) {
				ColumnDefinition[] champs = new ColumnDefinition[listeChamps.size()];

				int i = 0;
				for (Iterator enumChamp = listeChamps.iterator(); enumChamp.hasNext(); i++) {
					champs[i] = (ColumnDefinition) chercherRubrique(enumChamp.next().toString());
				}

				return champs;
			}
			else {
				return super.getComposantesCle(firstField);
			}
		}
		catch (NumberFormatException e) {
			throw (e);
		}
	}

	/**
	 * Without a select clause, the superclass builds the list. Otherwise one call after
	 * construireRequeteParcours consumes the override and delegates; other calls return the fixed
	 * string below.
	 */
	@Override
	public String construireListeCles(Object[] _sqlClefs, boolean avecNomTable) {
		try {
			if (!this.hasSelectClause) {
				return super.construireListeCles(_sqlClefs, avecNomTable);
			}
			if (this.surchargeActive) {
				this.surchargeActive = false;

				return super.construireListeCles(_sqlClefs, avecNomTable);
			}

			return "";
		}
		catch (NumberFormatException e) {
			throw (e);
		}
	}

	/**
	 * Handles parameters in order, keeping an index that counts null ones too. Numeric values go
	 * in raw; others have single quotes doubled, so O'Brien becomes O''Brien. Placeholder forms
	 * are tried in order: prefix messages[19] with suffix messages[23], prefix only, suffix only,
	 * then the bare name, and each picks its own wrapping. Every occurrence is replaced. If the
	 * error pattern still matches afterwards, an error is raised.
	 */
	private void substituerParametres(SqlContext contexte, Map<String, WDObjet> _parametres) {
		int index = 0;
		String nom;
		String nomGenere;
		String nomCompliquee;
		WDObjet parametre;
		String valeurBrute;
		String valeurGeneree;
		for (Iterator enumeration = _parametres.keySet().iterator(); enumeration.hasNext(); index++) {
			nom = (String) enumeration.next();
			parametre = _parametres.get(nom);
			if (parametre != null) {
				valeurBrute = parametre.getString();
				valeurGeneree = parametre.isNumerique() ? valeurBrute : valeurBrute.replace("'", "''");
				nomGenere = "" + nom + "" + index + "";
				nomCompliquee = messages[19] + nom + "" + index + messages[23];
				if (sqlCourant.contains(nomCompliquee)) {
					valeurGeneree = messages[21] + valeurGeneree + messages[22];
					nomGenere = nomCompliquee;
				}
				else {
					nomCompliquee = messages[19] + nom + "" + index + "";
					if (sqlCourant.contains(nomCompliquee)) {
						valeurGeneree = messages[21] + valeurGeneree + "";
						nomGenere = nomCompliquee;
					}
					else {
						nomCompliquee = "" + nom + "" + index + messages[23];
						if (!sqlCourant.contains(nomCompliquee)) {
							nomCompliquee = "" + nom + "" + index + "";

							if (!parametre.isNumerique() ) {
								// Outside HF, the bare placeholder's neighbourhood in sqlNettoye
								// is searched for a field reference. A field that needs formatting
								// has the value converted and formatted by the SQL context instead
								// of being wrapped.
								if (!estHF()) {
									String patternCompliquee = messages[18];

									String patternTexte = StringUtils.formater(patternCompliquee,
											new String[] { StringUtils.echapper(nomGenere, false) });
									Pattern pattern = Pattern.compile(patternTexte, Pattern.DOTALL | Pattern.CASE_INSENSITIVE);

									boolean dejaLie = false;
									Matcher matcher = pattern.matcher(sqlNettoye);
									if (matcher.find()) {
										if (matcher.groupCount() > 1) {
											String ref = matcher.group(1);
											if (ref != null) {
												ColumnDefinition rubrique = (ColumnDefinition) WDIndirection.get2(ref, 6);
												if (rubrique != null && rubrique.necessiteFormatage()) {
													valeurGeneree = contexte.formaterValeur(rubrique,
															rubrique.convertirValeur(parametre), 0);
													dejaLie = true;
												}
											}
										}
									}

									if (!dejaLie) {
										valeurGeneree = "" + valeurGeneree + "";
									}
								}
								else {
									valeurGeneree = "" + valeurGeneree + "";
								}
							}
						}
						else {
							nomGenere = nomCompliquee;
							valeurGeneree = "" + valeurGeneree + messages[22];
						}
					}
				}

				sqlCourant = StringUtils.remplacer(sqlCourant, nomGenere, valeurGeneree);
			}
		}

		matcherCache = getPatternErreur().matcher(sqlCourant);

		if (matcherCache.find()) {
			WDErreurManager.declencherErreur(MessageBundles.getFormattedMessage(messages[20]));
		}
	}

	/**
	 * Each key is given a new parameter object built from the name alone, and the old one is
	 * released. Putting on an existing key does not change the key set, so the iteration
	 * continues.
	 */
	private final void rafraichirParametres() {
		if (this.parametres != null) {
			String cle;
			ParametreRequete param;

			for (Iterator enumParam = this.parametres.keySet().iterator(); enumParam.hasNext();) {
				cle = enumParam.next().toString();
				param = (ParametreRequete) this.parametres.get(cle);
				parametres.put(cle, new ParametreRequete(param.getNom(), this));
				if (param != null) {
					param.release();
				}
			}
		}
	}

	/**
	 * Takes the target name from the description's first file, or else from the text that follows
	 * a keyword chosen by statement kind in the filter, which defaults to sqlNettoye. Characters
	 * found in caracteresSeparateur end the name once something has been collected; leading ones
	 * are skipped. If the name is unknown, group 1 of each parameter match is tried recursively as
	 * a filter. An error follows unless the kind is TYPE_AUTRE or the name equals messages[13].
	 */
	private DatabaseTable rechercherFichier(int typeRequete, String filter) throws WDException {
		DatabaseTable fichier = null;

		if (filter == null) {
			filter = sqlNettoye;
		}

		String clause = this.descriptionWdr != null ? this.descriptionWdr.getNomFichier(0) : "";

		if (StringUtils.estVide(clause)) {
			String motCle = messages[12];

			switch (typeRequete) {
				case TYPE_CREATION:
					motCle = messages[11];
					break;
				case TYPE_INSERTION:
					motCle = messages[14];
					break;
				case TYPE_MISE_A_JOUR:
					motCle = messages[12];
					break;
				case TYPE_SUPPRESSION:
					motCle = messages[11];
					break;
				case TYPE_PROCEDURE:
					motCle = messages[9];
					break;
				case TYPE_TABLE:
					motCle = messages[15];
					break;
				case TYPE_AUTRE:
					motCle = messages[11];
					break;
			}

			int positionMotCle = filter.toUpperCase().indexOf(motCle);
			StringBuffer buffer = new StringBuffer();
			char[] caracteresSeparateur = { };

			for (int i = positionMotCle + motCle.length(), nbCaracteres = filter.length(); i < nbCaracteres; i++) {
				char caractereCourant = filter.charAt(i);
				// binarySearch needs caracteresSeparateur sorted; a non-negative result means the
				// character is a separator.
				if (Arrays.binarySearch(caracteresSeparateur, caractereCourant) >= 0) {
					if (buffer.length() != 0) {
						break;
					}
				}
				else {
					buffer.append(caractereCourant);
				}
			}

			clause = buffer.toString();
		}
		clause = clause.trim();
		fichier = WDHF_Contexte.getInstance().getFichierParNom(clause, false);

		if (fichier == null) {
			Matcher matcher = getPatternParametre().matcher(filter);
			while (true) {
				if (!matcher.find() || matcher.groupCount() <= 1) {
					break;
				}

				fichier = rechercherFichier(TYPE_DEFAUT, matcher.group(1));
				if (fichier != null) {
					return fichier;
				}
			}

			if (typeRequete != TYPE_AUTRE && !clause.equalsIgnoreCase(messages[13])) {
				WDErreurManager.declencherErreur(MessageBundles.getFormattedMessage(messages[10], clause));
			}
		}

		return fichier;
	}
}
