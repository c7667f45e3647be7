/*
 * Drives the HF layer of WDAPIHF against the wpn analysis in a Robolectric database. Before each
 * test, ouvrir gives AppContext the application, creates an empty project naming that analysis and
 * registers the ListeMesse query. The file, item and query lookups then resolve by name, case and
 * accents aside. Tests cover the upsert the MAJ procedures use, search and not-found, a
 * parameterized BETWEEN query read by count and by iteration, an invalid query tree, and a
 * structure change over a table made directly in SQLite.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

@RunWith(RobolectricTestRunner.class)
public class WDAPIHFTest
{
	/** A class mapped on the categorie file, as the generated GWDCMCategorie. */
	static class Categorie extends WDClasse
	{
		/**
		 * Each member's WL type differs (8-byte and 4-byte integers, ANSI and Unicode strings), so
		 * copying to the file converts each one.
		 */
		WDObjet m_nID = new WDEntier8(), m_sLibelle = new WDChaineA(), m_nVersion = new WDEntier4(), m_sAutre = new WDChaineU();

		public WDProjet getProjet() { return null; }
		public IWDEnsembleElement getEnsemble() { return null; }

		/**
		 * Lists the members one index at a time; returning false past index 3 ends the list. The
		 * last member maps to "Absente", an item the categorie file lacks, and maj copies it
		 * anyway.
		 */
		protected boolean getMembreByIndex(int i, Membre m)
		{
			WDObjet[] refs = {m_nID, m_sLibelle, m_nVersion, m_sAutre};
			String[] mappings = {"IDCatégorie", "Libelle", "Version", "Absente"};
			if (i >= refs.length) return false;
			m.m_refMembre = refs[i];
			// The WL name is the mapping with an m_ prefix, so "IDCatégorie" becomes
			// m_IDCatégorie.
			m.m_strNomMembreWL = "m_" + mappings[i];
			m.m_strMapping = mappings[i];
			return true;
		}
	}

	/** The tree of GWDRREQ_Liste_Messe, built the same way. */
	static class ListeMesse extends WDDescRequeteWDR
	{
		public String getNomLogique() { return "REQ_Liste_Messe"; }
		public String getNomFichierWDR() { return "req_liste_messe"; }
		public String getNomFichier(int i) { return i == 0 ? "Messe" : null; }
		public String getAliasFichier(int i) { return i == 0 ? "Messe" : null; }
		public String getCodeSQLOriginal() { return "SELECT IDMesse FROM Messe WHERE Date BETWEEN {ParamDebut#0} AND {ParamFin#1}"; }

		/**
		 * The tree mirrors getCodeSQLOriginal: four items of Messe selected, Messe in FROM, and a
		 * WHERE whose BETWEEN expression holds the DATE item and the ParamDebut and ParamFin
		 * parameters in that order. Those parameters take the two values given to hExecuteRequete.
		 */
		public Requete initArbre()
		{
			Select select = new Select();
			select.setType(1);
			for (String nom : new String[] {"IDMesse", "DATE", "Version", "IDOnline"})
			{
				Rubrique r = new Rubrique();
				r.setNom(nom); r.setAlias(nom); r.setNomFichier("Messe"); r.setAliasFichier("Messe");
				select.ajouterElement(r);
			}
			From from = new From();
			Fichier f = new Fichier();
			f.setNom("Messe"); f.setAlias("Messe");
			from.ajouterElement(f);
			Requete requete = new Requete(1);
			requete.ajouterClause(select);
			requete.ajouterClause(from);
			Expression expression = new Expression(23, "BETWEEN", "Messe.Date BETWEEN {ParamDebut} AND {ParamFin}");
			Rubrique r = new Rubrique();
			r.setNom("Messe.DATE"); r.setAlias("DATE"); r.setNomFichier("Messe"); r.setAliasFichier("Messe");
			expression.ajouterElement(r);
			Parametre debut = new Parametre(), fin = new Parametre();
			debut.setNom("ParamDebut"); fin.setNom("ParamFin");
			expression.ajouterElement(debut);
			expression.ajouterElement(fin);
			expression.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
			Where where = new Where();
			where.ajouterElement(expression);
			requete.ajouterClause(where);
			Limit limit = new Limit();
			limit.setType(0); limit.setNbEnregs(0); limit.setOffset(0);
			requete.ajouterClause(limit);
			return requete;
		}
	}

	@Before
	public void ouvrir()
	{
		AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
		new WDProjet()
		{
			public void trtInitProjet() {}
			public void initClasses() {}
			public void initCollections() {}
			public void terminaisonCollections() {}
			public String getNomProjet() { return "Test"; }
			public String getNomAnalyse() { return "wpn"; }
		};
		// The query must be registered before any getRequeteSansCasseNiAccent call by its file
		// name req_liste_messe.
		WDAPIHF.ajouterRequete(new ListeMesse());
	}

	/** The MAJ procedures' upsert: search on idonline, hRaz when not found, copy, set idonline, save. */
	private static void maj(long id, String libelle)
	{
		Categorie c = new Categorie();
		c.m_nID.setValeur(id);
		c.m_sLibelle.setValeur(libelle);
		c.m_nVersion.setValeur(3);
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("categorie"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), c.m_nID);
		// If the search found nothing, the buffer still holds the last record read; hRaz clears it
		// so the save writes a new record rather than overwriting that one.
		if (!WDAPIHF.hTrouve().getBoolean())
		{
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("categorie"));
		}
		WDAPIHF.memoireVersFichier(new WDInstance(c), WDAPIHF.getFichierSansCasseNiAccent("categorie"));
		// idonline is set after the copy because no member maps to it; a later maj on the same id
		// finds this record through it.
		WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("idonline").setValeur(c.m_nID);
		WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("categorie"));
	}

	@Test
	public void objetEnregistreRetrouveParSaCle()
	{
		maj(12, "Dimanche");
		maj(13, "Férie");
		// Searches on IDCategorie, which the copy filled from m_nID, so id 12 is found by its
		// mapped key as well as by idonline. The accented "Catégorie" reaches the same file.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("Catégorie"), WDAPIHF.getRubriqueSansCasseNiAccent("IDCategorie"), new WDEntier4(12));
		assertTrue(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("categorie")).getBoolean());
		assertEquals("Dimanche", WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("libelle").getString());
		assertTrue(WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("version").opEgal(3, 0));

		// Not found: hTrouve is false and the buffer keeps the record read before.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("categorie"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), "99");
		// hTrouve with no argument reports the last search.
		assertFalse(WDAPIHF.hTrouve().getBoolean());
		assertEquals("Dimanche", WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("libelle").getString());
	}

	@Test
	public void majParIdOnlineGardeUnEnregistrement()
	{
		maj(7, "Avent");
		maj(7, "Avent II");
		// Two upserts with id 7 leave a single record whose label is the second one.
		assertTrue(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("categorie")).opEgal(1, 0));
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("categorie"));
		assertEquals("Avent II", WDAPIHF.getFichierSansCasseNiAccent("categorie").getRubriqueSansCasseNiAccent("libelle").getString());
	}

	@Test
	public void requeteListeMesseSurUnePeriode()
	{
		// Three dates: 5 and 31 January fall inside the period below, 1 February does not.
		String[][] messes = {{"20240105", "1"}, {"20240131", "2"}, {"20240201", "5"}};
		for (String[] m : messes)
		{
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("messe"));
			WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("date").setValeur(new WDDate(m[0]));
			WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("version").setValeur(m[1]);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("messe"));
		}
		// Both bounds are included: 20240131 is kept, so two rows come back, the first with
		// version 1.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_messe"), new WDEntier4(0), new WDObjet[] {new WDDate("20240101"), new WDDate("20240131")});
		assertTrue(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_messe")).opEgal(2, 0));
		assertEquals("1", WDAPIHF.getFichierSansCasseNiAccent("req_liste_messe").getRubriqueSansCasseNiAccent("version").getString());
		StringBuilder lus = new StringBuilder();
		// Each testParcours call moves to the next row, so the row's items are read inside the
		// loop; the years and versions show only the January rows, in order.
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_messe"), null, true);
		while (parcours.testParcours())
		{
			lus.append(WDAPIHF.getFichierSansCasseNiAccent("req_liste_messe").getRubriqueSansCasseNiAccent("date").getProp(EWDPropriete.PROP_ANNEE).getString())
				.append(':').append(WDAPIHF.getFichierSansCasseNiAccent("req_liste_messe").getRubriqueSansCasseNiAccent("version").getString()).append(' ');
		}
		assertEquals("2024:1 2024:2 ", lus.toString());

		// An empty period: no row.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_messe"), new WDEntier4(0), new WDObjet[] {new WDDate("20230101"), new WDDate("20230101")});
		// No Messe record falls on 20230101, so the query gives no row.
		assertTrue(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_messe")).opEgal(0, 0));
	}

	@Test
	public void requeteSurUneRubriqueHorsAnalyseInvalide()
	{
		// The subclass adds an item "Absente" that Messe lacks. Registering it doesn't fail; the
		// error comes on the lookup by name, with the item named in the message.
		WDAPIHF.ajouterRequete(new ListeMesse()
		{
			public String getNomLogique() { return "REQ_Inconnue"; }

			public Requete initArbre()
			{
				Requete requete = super.initArbre();
				Rubrique r = new Rubrique();
				r.setNom("Absente"); r.setNomFichier("Messe");
				requete.getSelect().ajouterElement(r);
				return requete;
			}
		});
		try
		{
			WDAPIHF.getRequeteSansCasseNiAccent("req_inconnue");
			fail();
		}
		catch (WDErreurExecution e)
		{
			assertTrue(e.getMessage().contains("Absente"));
		}
	}

	@Test
	public void modifieStructureAjouteLesRubriquesManquantes()
	{
		// Creates rituel in wpn.db directly, with only a Titre column and one row, so
		// hModifieStructure has a table to bring up to the analysis.
		SQLiteDatabase bd = SQLiteDatabase.openOrCreateDatabase(RuntimeEnvironment.getApplication().getDatabasePath("wpn.db").getPath(), null);
		bd.execSQL("CREATE TABLE rituel (_id INTEGER PRIMARY KEY AUTOINCREMENT, Titre TEXT)");
		bd.execSQL("INSERT INTO rituel (Titre) VALUES ('Baptême')");
		bd.close();
		// "*" applies the change to every file of the analysis; afterwards the old row keeps its
		// title and the contenu item can be written.
		WDAPIHF.hModifieStructure(new WDChaineU("*"), 0, new WDChaineU(""));
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("Rituel"));
		assertEquals("Baptême", WDAPIHF.getFichierSansCasseNiAccent("rituel").getRubriqueSansCasseNiAccent("titre").getString());
		WDAPIHF.getFichierSansCasseNiAccent("rituel").getRubriqueSansCasseNiAccent("contenu").setValeur("Texte");
		WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("rituel"));
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("rituel"), WDAPIHF.getRubriqueSansCasseNiAccent("contenu"), "Texte");
		assertTrue(WDAPIHF.hTrouve().getBoolean());
		// The record was read by hLitPremier, so saving it changes it in place: the count stays 1.
		assertTrue(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("rituel")).opEgal(1, 0));
	}
}
