/*
 * Serialises a typed array of a class with serialisation names to JSON and sends it as a POST to a
 * loopback server that echoes it with dates rewritten. The answer is deserialised into a fresh
 * array of the same class. Requests and responses are WDHTTPRequete and WDHTTPReponse objects set
 * through properties, and HTTPEnvoie returns the response whose status and body the tests read.
 * Further tests cover a port with no server, the variant-to-JSON round trip, and device and
 * network queries that need the application context set.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.json.WDJSON;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

@RunWith(RobolectricTestRunner.class)
public class WDAPIHttpTest
{
	/** A class as the generated ones declare theirs: members with serialisation names. */
	static class Jour extends WDClasse
	{
		WDObjet m_nID = new WDEntier8(), m_sNom = new WDChaineU(), m_dJour = new WDDate(), m_bLibre = new WDBooleen(), m_moTarif = new WDMonetaire();

		/**
		 * Returns members one by one until i runs past the array; each is marked serialisable with
		 * its JSON key, so the key is "IDJour" rather than the WL name m_IDJour.
		 */
		@Override
		protected boolean getMembreByIndex(int i, Membre m)
		{
			WDObjet[] refs = {m_nID, m_sNom, m_dJour, m_bLibre, m_moTarif};
			String[] noms = {"IDJour", "Nom", "Date", "Libre", "Tarif"};
			if (i >= refs.length)
			{
				return false;
			}
			m.m_refMembre = refs[i];
			m.m_strNomMembreWL = "m_" + noms[i];
			m.m_bSerialisable = true;
			m.m_strNomSerialisation = noms[i];
			return true;
		}

		@Override
		public WDProjet getProjet()
		{
			return null;
		}

		@Override
		public IWDEnsembleElement getEnsemble()
		{
			return null;
		}
	}

	/**
	 * Elements come from the allocator, so deserialise fills Jour instances that checkType can
	 * cast back.
	 */
	private static WDTableauSimple tableauDeJours()
	{
		return new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance()
			{
				return new Jour();
			}

			public Class getClasseWD()
			{
				return Jour.class;
			}

			public int getTypeWL()
			{
				return 37;
			}

			public boolean isDynamique()
			{
				return false;
			}
		});
	}

	/**
	 * The request and response are wrapped in WDInstance so properties can be set and read on
	 * them; the response takes its value from what HTTPEnvoie returns.
	 */
	private static WDObjet envoyer(String url, int methode, String corps)
	{
		WDObjet requete = new WDInstance(new WDHTTPRequete());
		requete.setProp(EWDPropriete.PROP_URL, url);
		requete.setProp(EWDPropriete.PROP_METHODE, methode);
		requete.setProp(EWDPropriete.PROP_CONTENTTYPE, "application/json");
		requete.setProp(EWDPropriete.PROP_CONTENU, corps);
		WDObjet reponse = new WDInstance(new WDHTTPReponse());
		reponse.setValeur(WDAPIHttp.HTTPEnvoie(requete));
		return reponse;
	}

	@Test
	public void serialiseEnvoieEtDeserialise() throws Exception
	{
		// A server on the loopback that answers a POST with its body with dates made AAAAMMJJ
		HttpServer serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serveur.createContext("/echo", x -> {
			String corps = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// Only a POST with a JSON Content-Type gets its body back, with each quoted
			// "AAAA-MM-JJ" date turned into "AAAAMMJJ"; anything else gets 400 and an empty body.
			byte[] reponse = (x.getRequestMethod() + " " + x.getRequestHeaders().getFirst("Content-Type")).equals("POST application/json")
				? corps.replaceAll("\"(\\d{4})-(\\d{2})-(\\d{2})\"", "\"$1$2$3\"").getBytes(StandardCharsets.UTF_8) : new byte[0];
			// A length of -1 sends the headers with no body.
			x.sendResponseHeaders(reponse.length > 0 ? 200 : 400, reponse.length > 0 ? reponse.length : -1);
			try (OutputStream out = x.getResponseBody())
			{
				out.write(reponse);
			}
		});
		serveur.start();
		try
		{
			Jour j = new Jour();
			j.m_nID.setValeur(7);
			j.m_sNom.setValeur("Wẽnd \"naaba\"");
			j.m_dJour.setValeur("20250314");
			j.m_bLibre.setValeur(true);
			j.m_moTarif.setValeur(12.5);
			WDTableauSimple envoi = tableauDeJours();
			envoi.ajoute(j);
			WDChaineA texte = new WDChaineA();
			WDAPISerialise.serialise(envoi, texte, 1024);
			// Dates are written as "2025-03-14", quotes inside text are escaped, and the currency
			// is written as 12.5.
			assertEquals("[{\"IDJour\":7,\"Nom\":\"Wẽnd \\\"naaba\\\"\",\"Date\":\"2025-03-14\",\"Libre\":true,\"Tarif\":12.5}]", texte.getString());

			// The 200 check rests on this call going out as a POST with the JSON content type,
			// since the echo answers anything else with 400.
			WDObjet reponse = envoyer("http://127.0.0.1:" + serveur.getAddress().getPort() + "/echo", 3, texte.getString());
			assertEquals(200, reponse.getProp(EWDPropriete.PROP_CODEETAT).getInt());
			WDTableauSimple recu = tableauDeJours();
			// The echoed body holds "20250314" for the date, so deserialise must read a compact
			// date text into the date member.
			WDAPISerialise.deserialise(recu, reponse.getProp(EWDPropriete.PROP_CONTENU), 1024);
			Jour r = recu.get(1).checkType(Jour.class);
			assertEquals(1, recu.getNbElements());
			assertEquals(7, r.m_nID.getInt());
			assertEquals("Wẽnd \"naaba\"", r.m_sNom.getString());
			assertEquals("20250314", r.m_dJour.getString());
			assertTrue(r.m_bLibre.getBoolean());
			assertEquals("12.5", r.m_moTarif.getString());

			// No context matches /rien, so the server answers 404 by itself.
			assertEquals(404, envoyer("http://127.0.0.1:" + serveur.getAddress().getPort() + "/rien", 1, "").getProp(EWDPropriete.PROP_CODEETAT).getInt());
		}
		finally
		{
			// Stopped in finally so the port is released even when an assertion fails.
			serveur.stop(0);
		}
	}

	@Test
	public void serveurInjoignableDonneUnEtatAutreQue200()
	{
		int port;
		// The socket closes at the end of the try, leaving a port on which nothing listens.
		try (ServerSocket s = new ServerSocket(0))
		{
			port = s.getLocalPort();
		}
		catch (Exception e)
		{
			throw new AssertionError(e);
		}
		WDObjet reponse = envoyer("http://127.0.0.1:" + port + "/wswpn/VerifAbonne", 1, "");
		// A failed connection still yields a response object, with a status other than 200 and, as
		// checked below, an empty body.
		assertNotEquals(200, reponse.getProp(EWDPropriete.PROP_CODEETAT).getInt());
		WDObjet json = new WDInstance(new WDJSON());
		json.setValeur(reponse.getProp(EWDPropriete.PROP_CONTENU));
		assertEquals("", json.getString());
	}

	@Test
	public void variantVersJSONEtRetour()
	{
		WDTableauSimple liste = new WDTableauSimple(1, new int[] {0}, 0, 31);
		WDObjet v = new WDVariant();
		// Keys are written in the order they were set, ID before Version.
		v.get("ID").setValeur(new WDEntier8(3));
		v.get("Version").setValeur(2);
		liste.ajoute(v);
		WDObjet json = new WDInstance(new WDJSON());
		json.setValeur(WDAPIVariant.variantVersJSON(liste));
		assertEquals("[{\"ID\":3,\"Version\":2}]", json.getString());

		WDObjet compte = new WDVariant();
		compte.setValeur(WDAPIVariant.jsonVersVariant(new WDChaineU("{\"NomComplet\":\"Awa\",\"Jours\":[1,2],\"Vip\":true}")));
		assertEquals("Awa", compte.get("NomComplet").getString());
		// JSON arrays become 1-based arrays: element 2 of [1,2] is 2.
		assertEquals(2, compte.get("Jours").get(2).getInt());
		assertTrue(compte.get("Vip").getBoolean());
	}

	@Test
	public void appareilEtReseau()
	{
		// The application context must be set before the network and device functions are called.
		AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
		assertTrue(WDAPINet.internetConnecte().getBoolean());
		assertTrue(WDAPISys.sysVersionAndroid(1).getString().length() > 0);
		assertTrue(WDAPISys.sysInfoAppareil(1).getString().length() > 0);
	}
}
