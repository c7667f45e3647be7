/*
 * Drives the app's local data files through the same WDAPIHF calls its generated code makes.
 * Objects of generated classes are copied into a file's buffer and saved. They are then read back
 * by key, by a query over a period, or checked against a search that finds nothing. majLaudes keys
 * each record by its server id in idonline, so saving an id twice rewrites the record instead of
 * adding one.
 */
package com.alvavia.wpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;

/**
 * The jobs' database rules on the app's own files and classes, once the app is started (its
 * FEN_Connexion runs InitBD).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDeDonneesTest
{
	@Before
	public void demarrer()
	{
		LanceurExemple.demarrer();
	}

	private static WDHF_Fichier fichier(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	/** An object of a generated class (GWDCMLaudes, GWDCMMesse), as the MAJ procedures' allocators make. */
	private static WDClasse objet(String classe) throws Exception
	{
		// getDeclaredConstructor with setAccessible reaches the no-argument constructor whatever
		// its visibility; the class is found by name at run time.
		java.lang.reflect.Constructor<?> c = Class.forName("com.alvavia.wpn.wdgen." + classe).getDeclaredConstructor();
		c.setAccessible(true);
		return (WDClasse) c.newInstance();
	}

	/** The loop body of COL.MAJLaudes for one received object. */
	private static void majLaudes(WDClasse recu)
	{
		WDAPIHF.hLitRecherche(fichier("laudes"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), recu.get("m_nIDLaudes"));
		// hTrouve without a file reports on the search just made.
		if (!WDAPIHF.hTrouve().getBoolean())
		{
			// For an id not yet stored, the buffer is blanked so the save below adds a new record;
			// after a successful search, the save rewrites the record found instead.
			WDAPIHF.hRaz(fichier("laudes"));
		}
		WDAPIHF.memoireVersFichier(new WDInstance(recu), fichier("laudes"));
		// idonline is set by hand after the copy; it is what the next search on this id finds.
		fichier("laudes").getRubriqueSansCasseNiAccent("idonline").setValeur(recu.get("m_nIDLaudes"));
		WDAPIHF.hEnregistre(fichier("laudes"));
	}

	private static WDClasse laudes(long id, String hymne, int version) throws Exception
	{
		WDClasse l = objet("GWDCMLaudes");
		l.get("m_nIDLaudes").setValeur(id);
		l.get("m_sHymne").setValeur(hymne);
		l.get("m_nVersion").setValeur(version);
		return l;
	}

	@Test
	public void laudesEnregistreesRetrouveesParLeurCle() throws Exception
	{
		majLaudes(laudes(501, "Hymne du matin", 1));
		majLaudes(laudes(502, "Autre hymne", 1));
		// The buffer still holds record 502 after the last save; clearing it means the values
		// checked come from the search.
		WDAPIHF.hRaz(fichier("laudes"));
		// As FEN_Laudes reads the laudes of the breviary day.
		WDAPIHF.hLitRecherche(fichier("laudes"), WDAPIHF.getRubriqueSansCasseNiAccent("idlaudes"), new WDEntier4(501));
		assertTrue(WDAPIHF.hTrouve(fichier("laudes")).getBoolean());
		assertEquals("Hymne du matin", fichier("laudes").getRubriqueSansCasseNiAccent("hymne").getString());
	}

	@Test
	public void majParIdOnlineMetAJourLEnregistrementExistant() throws Exception
	{
		majLaudes(laudes(7, "Première version", 1));
		majLaudes(laudes(7, "Seconde version", 2));
		// Two saves of id 7 leave one record, because the second rewrote the first.
		assertEquals(1, WDAPIHF.hNbEnr(fichier("laudes")).getInt());
		WDAPIHF.hLitPremier(fichier("laudes"));
		assertEquals("Seconde version", fichier("laudes").getRubriqueSansCasseNiAccent("hymne").getString());
		assertEquals(2, fichier("laudes").getRubriqueSansCasseNiAccent("version").getInt());
	}

	@Test
	public void requeteListeMesseSurUnePeriode() throws Exception
	{
		// Three records: two inside the queried month and one after it.
		String[] dates = {"20250301", "20250315", "20250420"};
		for (int i = 0; i < dates.length; i++)
		{
			WDClasse m = objet("GWDCMMesse");
			m.get("m_nIDMesse").setValeur(i + 1);
			m.get("m_dDate").setValeur(dates[i]);
			// Each record starts from a blank buffer, so every save adds one.
			WDAPIHF.hRaz(fichier("messe"));
			WDAPIHF.memoireVersFichier(new WDInstance(m), fichier("messe"));
			fichier("messe").getRubriqueSansCasseNiAccent("idonline").setValeur(m.get("m_nIDMesse"));
			WDAPIHF.hEnregistre(fichier("messe"));
		}
		// As COL.MAJMesse: the query over the month, read row by row.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_messe"), new WDEntier4(0), new WDObjet[] {new WDDate("20250301"), new WDDate("20250331")});
		List<String> lus = new ArrayList<>();
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_messe"), null, true);
		while (parcours.testParcours())
		{
			// The query's current row is read as the items of a file that bears the query's name.
			lus.add(fichier("req_liste_messe").getRubriqueSansCasseNiAccent("idonline").getString() + "@" + fichier("req_liste_messe").getRubriqueSansCasseNiAccent("date").getString());
		}
		parcours.finParcours();
		// The record after the month is left out, and the two rows are expected in id order.
		assertEquals(List.of("1@20250301", "2@20250315"), lus);
	}

	@Test
	public void jourSansBreviaireNonTrouve() throws Exception
	{
		majLaudes(laudes(9, "Hymne lue", 1));
		// This search fills the laudes buffer, which a failed search on another file must leave
		// alone.
		WDAPIHF.hLitRecherche(fichier("laudes"), WDAPIHF.getRubriqueSansCasseNiAccent("idlaudes"), new WDEntier4(9));
		// As FEN_Laudes for a day that the breviary file lacks: hTrouve is false (the sync group is
		// shown) and the laudes buffer keeps what was read before.
		WDAPIHF.hLitRecherche(fichier("breviere"), WDAPIHF.getRubriqueSansCasseNiAccent("date"), new WDDate("20250102"));
		assertFalse(WDAPIHF.hTrouve(fichier("breviere")).getBoolean());
		assertEquals("Hymne lue", fichier("laudes").getRubriqueSansCasseNiAccent("hymne").getString());
	}
}
