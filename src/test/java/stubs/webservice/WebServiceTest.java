package stubs.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

/**
 * The web service stand-in's rules, through HTTPEnvoie against stubs/webservice/WebService.java
 * started over plain HTTP on a free loopback port with a fresh state folder.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest
{
	private static Process ms_serveur;
	private static String ms_base;

	@BeforeClass
	public static void demarrer() throws Exception
	{
		File etat = Files.createTempDirectory("ws").toFile();
		ms_serveur = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/webservice/WebService.java", "--http", "--port", "0",
			"--data", "stubs/webservice/data", "--run", etat.getPath()).redirectErrorStream(true).start();
		String ligne = new BufferedReader(new InputStreamReader(ms_serveur.getInputStream(), StandardCharsets.UTF_8)).readLine();
		assertTrue(ligne, ligne != null && ligne.contains("prêt"));
		ms_base = ligne.substring(ligne.indexOf("http://"));
	}

	@AfterClass
	public static void arreter()
	{
		ms_serveur.destroy();
	}

	private static WDObjet appel(String chemin, String corps)
	{
		WDObjet requete = new WDInstance(new WDHTTPRequete());
		requete.setProp(EWDPropriete.PROP_URL, ms_base + chemin);
		requete.setProp(EWDPropriete.PROP_METHODE, corps == null ? 1 : 3);
		requete.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
		requete.setProp(EWDPropriete.PROP_CONTENU, corps == null ? "" : corps);
		WDObjet reponse = new WDInstance(new WDHTTPReponse());
		reponse.setValeur(WDAPIHttp.HTTPEnvoie(requete));
		return reponse;
	}

	private static int etat(WDObjet reponse)
	{
		return reponse.getProp(EWDPropriete.PROP_CODEETAT).getInt();
	}

	private static WDObjet json(WDObjet reponse)
	{
		return WDAPIVariant.jsonVersVariant(reponse.getProp(EWDPropriete.PROP_CONTENU));
	}

	private static WDTableauSimple liste(WDObjet reponse)
	{
		assertEquals(200, etat(reponse));
		return (WDTableauSimple) json(reponse).getValeur();
	}

	private static String inscrire(String nom)
	{
		String id = nom.replace(" ", ".") + System.nanoTime() + "@exemple.test";
		assertEquals(200, etat(appel("Abonne/Inscription", "{\"NomComplet\":\"" + nom + "\",\"Identifiant\":\"" + id + "\"}")));
		assertEquals(409, etat(appel("Abonne/Inscription", "{\"NomComplet\":\"Autre\",\"Identifiant\":\"" + id + "\"}")));
		return id;
	}

	@Test
	public void connexionParCodeEtDeconnexion()
	{
		assertEquals(404, etat(appel("VerifAbonne?sIdentifiant=inconnu", null)));
		String id = inscrire("Essai Code");
		assertEquals(200, etat(appel("Abonne/Connect", "{\"Identifiant\":\"" + id + "\",\"Appareil\":\"Marque;Modele;OS:15;abc\"}")));
		String code = appel("test/code?sIdentifiant=" + id, null).getProp(EWDPropriete.PROP_CONTENU).getString();
		String faux = String.format("%04d", (Integer.parseInt(code) + 1) % 10000);
		assertEquals(201, etat(appel("Abonne/Confirme", "{\"Identifiant\":\"" + id + "\",\"Code\":\"" + faux + "\"}")));
		assertEquals(200, etat(appel("Abonne/Confirme", "{\"Identifiant\":\"" + id + "\",\"Code\":\"" + code + "\"}")));
		assertEquals(201, etat(appel("Abonne/Confirme", "{\"Identifiant\":\"" + id + "\",\"Code\":\"" + code + "\"}")));
		WDObjet compte = json(appel("VerifAbonne?sIdentifiant=" + id, null));
		assertEquals("Essai Code", compte.get("NomComplet").getString());
		assertEquals(1, compte.get("Statut").getInt());
		assertEquals(200, etat(appel("Abonne/Deconnexion?sIdentifiant=" + id, null)));
		assertEquals(0, json(appel("VerifAbonne?sIdentifiant=" + id, null)).get("Statut").getInt());
	}

	@Test
	public void contenuSelonAbonnementEtVersions()
	{
		String id = inscrire("Essai Contenu");
		// Not subscribed: only the days flagged Libre of the current month
		WDTableauSimple libres = liste(appel("RecupMesse?sIdentifiant=" + id, "[]"));
		assertTrue(libres.getNbElements() >= 4);
		for (int i = 1; i <= libres.getNbElements(); i++)
		{
			assertTrue(libres.get(i).get("Libre").getBoolean());
		}
		assertEquals(403, etat(appel("RecupLaudes?sIdentifiant=inconnu", "[]")));
		assertEquals(200, etat(appel("RecupComplies", "[]")));

		// An order stays unpaid until the test's own call pays it
		WDObjet commande = new WDVariant();
		commande.get("m_IDCommande").setValeur("C-" + System.nanoTime());
		commande.get("m_nNbre_Periode").setValeur(2);
		commande.get("m_bAnnuel").setValeur(false);
		assertEquals(402, etat(appel("Abonnement/Enregistre?sIdentifiant=" + id, WDAPIVariant.variantVersJSON(commande).getString())));
		assertEquals("", json(appel("DernierAbonnement?sIdentifiant=" + id, null)).get("Fin_Abonnement").getString());
		assertEquals(200, etat(appel("test/paye?IDCommande=" + commande.get("m_IDCommande").getString(), "")));
		String fin = json(appel("DernierAbonnement?sIdentifiant=" + id, null)).get("Fin_Abonnement").getString();
		assertEquals(LocalDate.now().plusMonths(2).minusDays(1).toString(), fin);

		// Subscribed: every day of the month, then nothing once the phone holds them
		WDTableauSimple jours = liste(appel("RecupMesse?sIdentifiant=" + id, "[]"));
		assertEquals(LocalDate.now().lengthOfMonth(), jours.getNbElements());
		WDTableauSimple tenus = new WDTableauSimple(1, new int[] {0}, 0, 31);
		for (int i = 1; i <= jours.getNbElements(); i++)
		{
			WDObjet v = new WDVariant();
			v.get("ID").setValeur(jours.get(i).get("IDMesse"));
			v.get("Version").setValeur(jours.get(i).get("Version"));
			tenus.ajoute(v);
		}
		assertEquals(0, liste(appel("RecupMesse?sIdentifiant=" + id, WDAPIVariant.variantVersJSON(tenus).getString())).getNbElements());

		// Office texts: only what the list lacks or holds older, under the class's JSON names
		WDTableauSimple laudes = liste(appel("RecupLaudes?sIdentifiant=" + id, "[{\"ID\":1,\"Version\":1},{\"ID\":2,\"Version\":0}]"));
		assertEquals(1, laudes.getNbElements());
		assertEquals(2, laudes.get(1).get("IDLaudes").getInt());
		assertFalse(laudes.get(1).get("IDCatégorie").getString().isEmpty());
		WDObjet aujourdhui = new WDChaineU("[{\"m_dJour\":\"" + LocalDate.now() + "\",\"m_nVersion\":0}]");
		assertEquals(1, liste(appel("RecupBreviereCache?sIdentifiant=" + id, aujourdhui.getString())).getNbElements());
	}
}
