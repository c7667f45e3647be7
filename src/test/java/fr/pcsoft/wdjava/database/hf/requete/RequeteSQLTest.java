/*
 * Adds two records to the data file and looks the project query up by its lower-case name. It sets
 * the query's two date parameters to a range that holds only the second record, runs it, and
 * checks the items of the current row.
 */
package fr.pcsoft.wdjava.database.hf.requete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;

/**
 * The project query REQ_Liste_Messe run as an SQL query object: its parameters are given as
 * members, the engine runs it over the local database and its first row is current.
 */
@RunWith(RobolectricTestRunner.class)
public class RequeteSQLTest
{
	private static void messe(String date, long idOnline)
	{
		WDHF_Fichier messe = WDAPIHF.getFichierSansCasseNiAccent("messe");
		// hRaz comes first so no item of the previous record carries over into this one.
		WDAPIHF.hRaz(messe);
		messe.getRubriqueSansCasseNiAccent("date").setValeur(new WDDate(date));
		messe.getRubriqueSansCasseNiAccent("idonline").setValeur(idOnline);
		WDAPIHF.hAjoute(messe);
	}

	@Test
	public void uneRequeteDuProjetLitSesEnregistrements()
	{
		AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
		new GWDPWend_Pegr_Nooma();
		messe("20240101", 7);
		messe("20240315", 8);
		// The lower-case name finds the query, so names compare without case.
		RequeteSQL requete = WDHF_Contexte.getInstance().chercherRequete("req_liste_messe");
		// The range holds the second record's date but not the first's, so only id 8 can come
		// back.
		requete.getParametre("ParamDebut").setValeur(new WDDate("20240301"));
		requete.getParametre("ParamFin").setValeur(new WDDate("20240331"));
		// On success the first result row is current, which is what the item reads below rely on.
		assertTrue(requete.executerSimple("", 0, null, false));
		// The item is found under a differently cased name, so item names also compare without
		// case.
		assertEquals("8", requete.getRubriqueSansCasseNiAccent("IDOnline").getString());
		assertEquals("20240315", requete.getRubriqueSansCasseNiAccent("date").getString());
	}
}
