/*
 * Static entry points that resolve a file argument and forward the work to it. The argument is
 * either a WDHF_Fichier handle or a name looked up in BaseHF's single instance. Every call that
 * resolves a file through fichier() also records it for the current thread, which is how hTrouve()
 * with no argument answers for the last file used. Item names are resolved against the file with
 * indexRubrique, and a negative index means the item is missing. Queries are files too, told apart
 * by being RequeteHF.
 */
package fr.pcsoft.wdjava.api;

import java.util.List;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.BaseHF;
import fr.pcsoft.wdjava.database.hf.RequeteHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;
import fr.pcsoft.wdjava.database.hf.WDHF_NomRubrique;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * The WL HF functions, on the application's SQLite database: files and items by name, reading
 * (first record, search on an item), writing (add, save), the project's queries, and the copy of
 * an object's members into a file's buffer.
 */
public final class WDAPIHF
{
	/**
	 * The file used by the last HF function, for hTrouve().
	 */
	private static final ThreadLocal<WDHF_Fichier> ms_dernierFichier = new ThreadLocal<>();

	private WDAPIHF()
	{
	}

	/**
	 * Registers a query of the project (WDProjet.ajouterRequeteWDR calls it).
	 */
	public static void ajouterRequete(WDDescRequeteWDR requete)
	{
		BaseHF.ajouterRequete(requete);
	}

	public static WDHF_Fichier getFichierSansCasseNiAccent(String nom)
	{
		return BaseHF.getInstance().getFichier(nom);
	}

	public static RequeteHF getRequeteSansCasseNiAccent(String nom)
	{
		WDHF_Fichier requete = BaseHF.getInstance().getFichier(nom);
		// A name that resolves to a plain file is rejected with a WL runtime error rather than a
		// cast failure. So is a name that resolves to nothing, because null fails instanceof.
		if (!(requete instanceof RequeteHF))
		{
			throw new WDErreurExecution(nom + " n'est pas une requête");
		}
		return (RequeteHF) requete;
	}

	public static WDHF_NomRubrique getRubriqueSansCasseNiAccent(String nom)
	{
		// Only wraps the name. The item is looked up later against whichever file it is used with,
		// as hLitRecherche does.
		return new WDHF_NomRubrique(nom);
	}

	/**
	 * The file a function is given (a file or query handle, or its name).
	 */
	private static WDHF_Fichier fichier(Object fichier)
	{
		// A handle passes through unchanged; anything else is converted to its text and looked up
		// by name. The result is stored in the ThreadLocal before it is returned, so a later
		// hTrouve() on this thread refers to it. Other threads keep their own last file.
		WDHF_Fichier f = fichier instanceof WDHF_Fichier ? (WDHF_Fichier) fichier : getFichierSansCasseNiAccent(WDObjet.versWD(fichier).getString());
		ms_dernierFichier.set(f);
		return f;
	}

	/**
	 * Sets the password of the data files. The files live in the application's private SQLite
	 * database, which Android does not encrypt, so there is nothing to open with it.
	 */
	public static void hPasse(Object fichier, String motDePasse)
	{
	}

	/**
	 * Creates the tables of the named files ("*" for all) and adds the columns they lack.
	 */
	public static void hModifieStructure(Object fichiers, int options, Object motDePasse)
	{
		BaseHF.getInstance().modifieStructure(WDObjet.versWD(fichiers).getString());
	}

	public static void hLitPremier(Object fichier)
	{
		fichier(fichier).litPremier();
	}

	/**
	 * Reads the first record whose item equals the value (a value, a control or an item); the item
	 * is named without its file and found in the file given.
	 */
	public static void hLitRecherche(Object fichier, Object rubrique, Object valeur)
	{
		WDHF_Fichier f = fichier(fichier);
		// Accepts either an item handle, whose name is taken, or any value converted to text, such
		// as "NOM". Either way only the bare name is matched against f.
		String nom = rubrique instanceof WDHF_NomRubrique ? ((WDHF_NomRubrique) rubrique).getNom() : WDObjet.versWD(rubrique).getString();
		int index = f.indexRubrique(nom);
		// An unknown name gives a negative index. It is reported with the file's name before any
		// read is attempted.
		if (index < 0)
		{
			throw new WDErreurExecution("La rubrique " + nom + " n'existe pas dans " + f.getNom());
		}
		f.litRecherche(index, valeur);
	}

	/**
	 * Whether the last read of the last file used found a record.
	 */
	public static WDObjet hTrouve()
	{
		// Gives false rather than an error when this thread has not used any file yet.
		return new WDBooleen(ms_dernierFichier.get() != null && ms_dernierFichier.get().isTrouve());
	}

	public static WDObjet hTrouve(Object fichier)
	{
		// Resolving the file here also makes it the last one used for the argument-less hTrouve().
		return new WDBooleen(fichier(fichier).isTrouve());
	}

	public static WDObjet hNbEnr(Object fichier)
	{
		return new WDEntier8(fichier(fichier).nbEnr());
	}

	/**
	 * Clears the current record buffer (a following hEnregistre adds a record).
	 */
	public static void hRaz(Object fichier)
	{
		fichier(fichier).raz();
	}

	public static void hAjoute(Object fichier)
	{
		fichier(fichier).ajoute();
	}

	/**
	 * Writes the buffer over the record it was read from, or adds it when it holds none.
	 */
	public static void hEnregistre(Object fichier)
	{
		fichier(fichier).enregistre();
	}

	/**
	 * Runs a query with its parameters in their order of declaration; the first row becomes
	 * current.
	 */
	public static void hExecuteRequete(Object requete, WDObjet mode, WDObjet[] parametres)
	{
		// Resolved like any file, and so recorded as the last one used, before it is required to
		// be a RequeteHF.
		WDHF_Fichier f = fichier(requete);
		if (!(f instanceof RequeteHF))
		{
			throw new WDErreurExecution(f.getNom() + " n'est pas une requête");
		}
		((RequeteHF) f).executer(parametres);
	}

	/**
	 * Copies the object's members into the file's buffer, each into the item of its mapping name;
	 * members with no such item are skipped.
	 */
	public static void memoireVersFichier(WDObjet objet, Object fichier)
	{
		WDHF_Fichier f = fichier(fichier);
		// getValeur unwraps the variable passed, so the check applies to the object it holds.
		WDObjet source = objet.getValeur();
		if (!(source instanceof WDClasse))
		{
			throw new WDErreurExecution("MémoireVersFichier attend un objet");
		}
		List<WDClasse.Membre> membres = ((WDClasse) source).getMembres();
		for (WDClasse.Membre membre : membres)
		{
			// Static members and members with no reference get index -1 and are skipped. For the
			// others, the mapping name, not the member's own name, picks the item. For example, a
			// member mapped to "CLIENT_NOM" fills that item when the file has one, and is skipped
			// when it does not.
			int index = membre.m_bStatique || membre.m_refMembre == null ? -1 : f.indexRubrique(membre.getNomMapping());
			if (index >= 0)
			{
				// Only the buffer value of that item changes here. Writing the record is left to a
				// later call such as hAjoute or hEnregistre.
				f.getValeur(index).setValeur(membre.m_refMembre.getValeur());
			}
		}
	}
}
