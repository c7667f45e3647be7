package com.alvavia.wpn;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales;
import com.alvavia.wpn.wdgen.GWDFFEN_Dialogue;
import com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The account jobs through the windows against the web service stand-in (stubs/webservice, started
 * by .ci/run): login by phone with the code sent, a wrong code by e-mail, logout
 * on Oui only, a Recup sync, and a subscription paid only after the billing stand-in says so.
 */
@RunWith(RobolectricTestRunner.class)
public class CompteTest
{
	private static final String TELEPHONE = "0022670000001";
	private static final String EMAIL = "awa.exemple@exemple.test";

	@Before
	public void standIn() throws Exception
	{
		// the seed accounts start free, not connected on another device
		appeler("GET", "Abonne/Deconnexion?sIdentifiant=" + TELEPHONE);
		appeler("GET", "Abonne/Deconnexion?sIdentifiant=" + EMAIL);
	}

	/** The visible view showing the text, or the n-th visible edit field when texte is null. */
	private static View vue(View vue, String texte, int[] n)
	{
		if (vue.getVisibility() != View.VISIBLE)
		{
			return null;
		}
		if (texte == null ? vue instanceof EditText && n[0]-- == 0 : vue instanceof TextView && texte.contentEquals(((TextView) vue).getText()))
		{
			return vue;
		}
		for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++)
		{
			View v = vue(((ViewGroup) vue).getChildAt(i), texte, n);
			if (v != null)
			{
				return v;
			}
		}
		return null;
	}

	static void saisir(Activity activite, int n, String texte)
	{
		((EditText) vue(activite.getWindow().getDecorView(), null, new int[] {n})).setText(texte);
	}

	/** Calls the stand-in's loopback test endpoints. */
	static String appeler(String methode, String chemin) throws Exception
	{
		HttpURLConnection c = (HttpURLConnection) new URL("https://webservice.example/wswpn/" + chemin).openConnection();
		c.setRequestMethod(methode);
		try (InputStream in = c.getInputStream())
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
		}
	}

	/** FEN_Confirmation after the login with the phone number of a seed account (or with an e-mail). */
	private static Activity confirmation(String identifiant)
	{
		Activity login = Ecran.cliquer(LanceurExemple.demarrer(), "Connexion");
		if (identifiant.contains("@"))
		{
			Ecran.cliquer(login, "Téléphone");
		}
		saisir(login, 0, identifiant.contains("@") ? identifiant : identifiant.substring(5));
		return Ecran.cliquer(login, "Se connecter");
	}

	/** FEN_MonCompte of the seed phone account, logged in with the code it was sent. */
	private static Activity monCompte() throws Exception
	{
		Activity confirmation = confirmation(TELEPHONE);
		saisir(confirmation, 0, appeler("GET", "test/code?sIdentifiant=" + TELEPHONE));
		Activity menu = Ecran.cliquer(confirmation, "Confirmer");
		assertEquals("com.alvavia.wpn.wdgen.GWDFFEN_Menu$WDActiviteFenetre", menu.getClass().getName());
		// the menu's background sync (MAJGlobaux) ends here, not in the next test's database
		Ecran.attendreMiseAJour();
		return Ecran.cliquer(menu, "Mon Compte");
	}

	@Test
	public void loginParTelephoneAvecLeCode() throws Exception
	{
		assertTrue(LanceurExemple.textes(monCompte()).containsAll(List.of("Nom : Issa Essai", "Compte : " + TELEPHONE)));
	}

	/** A stored account with no subscription end read yet: its end shows as "-". */
	@Test
	public void compteSansFinDAbonnement() throws Exception
	{
		Activity compte = Ecran.cliquer(Ecran.menu(EMAIL), "Mon Compte");
		assertTrue(LanceurExemple.textes(compte).containsAll(List.of("Compte : " + EMAIL, "Abonnement : -")));
	}

	@Test
	public void codeFauxParEmail() throws Exception
	{
		Activity confirmation = confirmation(EMAIL);
		String code = appeler("GET", "test/code?sIdentifiant=" + EMAIL);
		saisir(confirmation, 0, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
		Activity alerte = Ecran.cliquer(confirmation, "Confirmer");
		assertTrue(LanceurExemple.textes(alerte).contains("Le code que vous avez renseigné est incorrect ou a déjà été validé !"));
	}

	@Test
	public void deconnexionSurOui() throws Exception
	{
		Activity compte = monCompte();
		// the question is modal: the answer, posted first, is given while the click waits for it;
		// its text parameter, by name, is the one the window shows
		Object[] texte = new Object[2];
		new Handler(Looper.getMainLooper()).post(() ->
		{
			Activity question = LanceurExemple.suivre(compte);
			GWDFFEN_Dialogue dialogue = GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Dialogue;
			texte[0] = dialogue.vWD_sTexte;
			texte[1] = dialogue.getVariableGlobale("sTexte");
			Ecran.cliquer(question, "Non");
		});
		assertSame(compte, Ecran.cliquer(compte, "Se Déconnecter"));
		assertSame(texte[0], texte[1]);
		new Handler(Looper.getMainLooper()).post(() -> Ecran.cliquer(LanceurExemple.suivre(compte), "Oui"));
		Activity connexion = Ecran.cliquer(compte, "Se Déconnecter");
		assertEquals("com.alvavia.wpn.wdgen.GWDFFEN_Connexion_NoInit$WDActiviteFenetre", connexion.getClass().getName());
		assertEquals("", WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("compte").getString());
	}

	/** The complies record of the given server id, read into the file's buffer. */
	private static WDHF_Fichier complies(int id)
	{
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("complies"), WDAPIHF.getRubriqueSansCasseNiAccent("idonline"), id);
		return WDAPIHF.getFichierSansCasseNiAccent("complies");
	}

	@Test
	public void synchronisationNeStockeQueLesPlusRecents()
	{
		LanceurExemple.demarrer();
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_mAJComplies().getBoolean());
		String hymne = complies(1).getRubriqueSansCasseNiAccent("hymne").getString();
		for (int id = 1; id <= 2; id++)
		{
			WDHF_Fichier fichier = complies(id);
			fichier.getRubriqueSansCasseNiAccent("hymne").setValeur("Hymne du téléphone");
			fichier.getRubriqueSansCasseNiAccent("version").setValeur(id - 1);
			WDAPIHF.hEnregistre(fichier);
		}
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_mAJComplies().getBoolean());
		assertEquals(2, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("complies")).getInt());
		assertEquals(hymne, complies(1).getRubriqueSansCasseNiAccent("hymne").getString());
		assertEquals("Hymne du téléphone", complies(2).getRubriqueSansCasseNiAccent("hymne").getString());
	}

	/** The date in a text "… : JJ/MM/AAAA" shown in the window. */
	private static LocalDate date(Activity activite, String debut)
	{
		String texte = LanceurExemple.textes(activite).stream().filter(t -> t.startsWith(debut)).findFirst().orElseThrow();
		return LocalDate.parse(texte.substring(debut.length()), DateTimeFormatter.ofPattern("dd/MM/yyyy"));
	}

	@Test
	public void abonnementNonPayeTantQueLaFacturationNeLeDitPas() throws Exception
	{
		Activity compte = monCompte();
		LocalDate fin = date(compte, "Abonnement : ");
		Activity abonnement = Ecran.cliquer(compte, "S'abonner");
		assertEquals(fin, date(abonnement, "Fin d'abonnement : "));
		Ecran.cliquer(abonnement, "Payer");
		assertTrue(LanceurExemple.textes(abonnement).contains("Paiement non effectué"));
		assertEquals(fin, date(abonnement, "Fin d'abonnement : "));
		abonnement.onBackPressed();
		assertEquals(fin, date(compte, "Abonnement : "));
		appeler("POST", "test/paye?IDCommande=" + appeler("GET", "test/commande?sIdentifiant=" + TELEPHONE));
		Ecran.cliquer(compte, "Actualiser");
		assertTrue(date(compte, "Abonnement : ").isAfter(fin));
	}
}
