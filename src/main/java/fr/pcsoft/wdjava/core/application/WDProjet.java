/*
 * Abstract base of the generated project. Its constructor makes the instance the running project,
 * reachable through getInstance. The registration methods fill maps of windows, internal windows,
 * global variables and fonts, and a list of procedure collections. Names are stored lower-cased,
 * so every lookup by name ignores case. Queries and associated files are passed on to the database
 * and resource layers rather than kept here. The generated subclass implements the init hooks the
 * launcher calls and overrides the settings getters, whose defaults here are empty strings, zero
 * or false.
 */
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Base of the generated project class: it registers the project's windows, procedure
 * collections, queries, resources and global variables, and answers the project's settings.
 */
public abstract class WDProjet implements IWDEnsembleElement
{
	/**
	 * Set by the most recent constructor call; null until a project is built.
	 */
	private static WDProjet ms_projet;

	private final Map<String, WDObjet> m_variablesGlobales = new LinkedHashMap<>();
	private final List<WDCollProcAndroid> m_collections = new ArrayList<>();
	private final List<IWDEnsembleElement> m_composants = new ArrayList<>();
	private final Map<String, String> m_policesPerso = new LinkedHashMap<>();
	/**
	 * Cache of loaded typefaces keyed by asset file name, so each font file is read only once.
	 */
	private final Map<String, android.graphics.Typeface> m_typefaces = new java.util.HashMap<>();
	/**
	 * Empty until setPaletteCouleurGabarit is called.
	 */
	private int[] m_paletteGabarit = new int[0];
	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	/**
	 * Maps the lower-cased name to the name as declared; the declared form is kept because its
	 * case and accents make up the generated class name.
	 */
	private final Map<String, String> m_fenetresInternes = new LinkedHashMap<>();

	protected WDProjet()
	{
		// Assigned at the start of construction, before the subclass constructor's own fields are
		// set.
		ms_projet = this;
	}

	/**
	 * The running project.
	 */
	public static WDProjet getInstance()
	{
		return ms_projet;
	}

	// ---------------------------------------------------------------- registration

	public void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
		m_collections.add(collection);
	}

	public List<WDCollProcAndroid> getCollectionsProcedures()
	{
		// Returns the live list, not a copy, so changing it changes the project's registrations.
		return m_collections;
	}

	/**
	 * The collection of procedures of that name (case ignored), or null.
	 */
	public WDCollProcAndroid getCollectionByName(String nom)
	{
		for (WDCollProcAndroid collection : m_collections)
		{
			if (collection.getNomCollection().equalsIgnoreCase(nom))
			{
				return collection;
			}
		}
		return null;
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		// The same name in another case replaces the earlier variable.
		m_variablesGlobales.put(nom.toLowerCase(), variable);
	}

	/**
	 * A global variable of the project by its name, or null.
	 */
	public WDObjet getVariableGlobale(String nom)
	{
		return m_variablesGlobales.get(nom.toLowerCase());
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(nom.toLowerCase(), fenetre);
	}

	/**
	 * The windows of the project.
	 */
	public java.util.Collection<WDFenetre> getFenetres()
	{
		// A live view of the registered windows, in registration order.
		return m_fenetres.values();
	}

	/**
	 * A window of the project by its name, or null.
	 */
	public WDFenetre getFenetre(String nom)
	{
		return m_fenetres.get(nom.toLowerCase());
	}

	public void ajouterFenetreInterne(String nom)
	{
		m_fenetresInternes.put(nom.toLowerCase(), nom);
	}

	/**
	 * The generated class of an internal window by its name: GWDFI + the name without accents, in the
	 * project's package.
	 */
	public Class<? extends WDFenetreInterne> getClasseFenetreInterne(String nom)
	{
		String nomDeclare = m_fenetresInternes.get(nom.toLowerCase());
		// Accents are stripped after NFD decomposition, so "Réglage" gives "Reglage"; case is
		// kept, so an unregistered name is used exactly as given.
		String sansAccent = java.text.Normalizer.normalize(nomDeclare != null ? nomDeclare : nom, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		try
		{
			// For a project class in package p and the name Reglage, this loads p.GWDFIReglage;
			// asSubclass throws ClassCastException if that class does not extend WDFenetreInterne.
			return Class.forName(getClass().getPackage().getName() + ".GWDFI" + sansAccent, true, getClass().getClassLoader()).asSubclass(WDFenetreInterne.class);
		}
		catch (ClassNotFoundException e)
		{
			throw new fr.pcsoft.wdjava.core.WDErreurExecution("La fenêtre interne " + nom + " n'existe pas");
		}
	}

	public void ajouterRequeteWDR(fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR requete)
	{
		fr.pcsoft.wdjava.api.WDAPIHF.ajouterRequete(requete);
	}

	/**
	 * A query of the project by its name, or null.
	 */
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR getRequeteWDR(String nom)
	{
		return fr.pcsoft.wdjava.database.hf.BaseHF.getRequete(nom);
	}

	/**
	 * Registers a file of the project (image, font, data) under the path the code names it by,
	 * with the Android resource that holds it (ResourceLocator; a destination path also copies it
	 * there).
	 */
	public void ajouterFichierAssocie(String chemin, int id, String destination)
	{
		fr.pcsoft.wdjava.core.resources.ResourceLocator.register(chemin, id, destination);
	}

	/**
	 * Registers an internal component of the project (the sets that own the runtime's own windows).
	 */
	public void ajouterComposantInterne(IWDEnsembleElement composant)
	{
		m_composants.add(composant);
	}

	/**
	 * Registers a font that the project ships in its assets under the given file name.
	 */
	public void ajouterPolicePerso(String nom, String fichier, int options)
	{
		// options is not stored; a second font with the same name, in any case, replaces the file.
		m_policesPerso.put(nom.toLowerCase(), fichier);
	}

	/**
	 * The typeface of a font registered by ajouterPolicePerso (loaded from the assets once), or null
	 * for any other font name.
	 */
	public static android.graphics.Typeface getPolicePerso(String nom)
	{
		WDProjet projet = ms_projet;
		// No project yet, a null name or an unregistered name all give null.
		String fichier = projet != null && nom != null ? projet.m_policesPerso.get(nom.toLowerCase()) : null;
		if (fichier == null)
		{
			return null;
		}
		// The font is loaded on first request and kept; if createFromAsset throws, computeIfAbsent
		// records nothing, so the next call tries again.
		return projet.m_typefaces.computeIfAbsent(fichier, f -> android.graphics.Typeface.createFromAsset(AppContext.getInstance().getContext().getAssets(), f));
	}

	public void setLangueProjet(int[] langues, int[] languesAlternatives, int langueDefaut, boolean langueSysteme)
	{
	}

	public void setPaletteCouleurGabarit(int[] palette)
	{
		// The array is kept as given, not copied.
		m_paletteGabarit = palette;
	}

	/**
	 * The colours of the project's template palette (WL colours), in their order.
	 */
	public int[] getPaletteCouleurGabarit()
	{
		// Returns the stored array itself, so a change made by the caller alters the project's
		// palette.
		return m_paletteGabarit;
	}

	// ---------------------------------------------------------------- hooks of the generated project

	public abstract void trtInitProjet();

	public abstract void initClasses();

	public abstract void initCollections();

	public abstract void terminaisonCollections();

	/**
	 * Empty by default; the launcher calls it after initClasses and before trtInitProjet.
	 */
	protected void declarerRessources()
	{
	}

	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		// Returns 0 for every metric unless the generated project overrides it.
		return 0;
	}

	/**
	 * A linguistic option of the project's language: 0 the format of the dates, 1 that of the
	 * times (the project's language is French).
	 */
	public WDObjet getOptionLinguistique(int option, int langue)
	{
		// Any option other than 0 gives the time format; the langue argument plays no part in the
		// result.
		return new fr.pcsoft.wdjava.core.types.WDChaineU(option == 0 ? "JJ/MM/AAAA" : "HH:MM:SS");
	}

	// ---------------------------------------------------------------- settings

	public abstract String getNomProjet();

	public String getNomSociete()
	{
		return "";
	}

	public String getNomAPK()
	{
		// Defaults to the project's name.
		return getNomProjet();
	}

	public String getVersionApplication()
	{
		return "";
	}

	public String getNomConfiguration()
	{
		return "";
	}

	public String getPackageRacine()
	{
		return "";
	}

	public String getNomAnalyse()
	{
		return "";
	}

	public String getMotDePasseAnalyse()
	{
		return "";
	}

	public String getAdresseEmail()
	{
		return "";
	}

	public String getFichierWDM()
	{
		return "";
	}

	public int getIdIconeApplication()
	{
		return 0;
	}

	public int getIdNomApplication()
	{
		return 0;
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return false;
	}

	public boolean isAffectationTableauParCopie()
	{
		// This is the only setting here that defaults to true.
		return true;
	}

	public boolean isAssistanceAutoHFActive()
	{
		return false;
	}

	public boolean isCreationAutoFichierDonnees()
	{
		return false;
	}

	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	public boolean isModeAnsi()
	{
		return false;
	}

	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
