/*
 * Defines the project object for an Android app built on the fr.pcsoft.wdjava runtime. Its
 * constructor registers the app's windows, internal windows, queries, native components and
 * procedure collection with the base project class, and its getters hand those objects back to
 * other code. All window and component objects are instance fields whose initializers run right
 * after super() and before the rest of the constructor, so every registration call receives an
 * object that already exists. A static reference to the last constructed project makes the
 * instance reachable through getInstance. The static global variables hold an unallocated
 * placeholder until trtInitProjet replaces each one with a typed value. The remaining overrides
 * supply fixed screen metrics, the table that maps design-time file names to Android resource ids,
 * class and collection start-up and shutdown, and constant project settings.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;

/////////////////////////////////////////////////
// Code de la classe WPWend Pegr Nooma
/////////////////////////////////////////////////
// Cette classe contient les informations suivantes :
//	- le code du projet
//	- la description du projet
//  - l'ensemble des variables globales au projet
/////////////////////////////////////////////////
public class GWDPWend_Pegr_Nooma extends fr.pcsoft.wdjava.core.application.WDProjet
{

	/**
	 * Only the constructor writes this field. It is null until a project is built, and each later
	 * construction overwrites it with the newest instance.
	 */
	private static GWDPWend_Pegr_Nooma ms_instance = null;

	/**
	 * Java runs the field initializers after super() returns and before the rest of this body.
	 * Every mWD_ field used below therefore already holds its object, even though the fields are
	 * declared further down. Anything that super() itself triggers runs before those initializers,
	 * while the fields are still null.
	 */
	public GWDPWend_Pegr_Nooma()
	{
		super();
		// Publishing the instance before any registration call means that code reached during
		// registration can already find the project through getInstance.
		ms_instance = this;

		// Sets the project language from fixed literal arguments. It runs first in the body,
		// before any collection, window or query is registered.
		setLangueProjet(new int[]{1}, new int[]{0}, 1, false);

		// Initialisation des collections
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());

		// Palette de couleurs du gabarit
		setPaletteCouleurGabarit(new int[]{3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829});

		// Ajout des fenêtres
		ajouterFenetre("FEN_Calendrier", mWD_FEN_Calendrier);
		// FEN_Messe and FEN_Saint_Jour, registered lower down, pass the same object because
		// mWD_FEN_Saint_Jour is initialized from mWD_FEN_Messe. Both names therefore share one
		// window instance and all of its state.
		ajouterFenetre("FEN_Messe", mWD_FEN_Messe);
		// FEN_Menu and FEN_Menu_New also share one object: mWD_FEN_Menu_New is a copy of the
		// mWD_FEN_Menu reference, not a second window.
		ajouterFenetre("FEN_Menu", mWD_FEN_Menu);
		ajouterFenetre("FEN_Laudes", mWD_FEN_Laudes);
		ajouterFenetre("FEN_Lectures", mWD_FEN_Lectures);
		ajouterFenetre("FEN_Complies", mWD_FEN_Complies);
		// The registration key keeps the accent while the field and getter names drop it. A lookup
		// by name has to use the accented string exactly as it is written here.
		ajouterFenetre("FEN_Vêpres", mWD_FEN_Vepres);
		ajouterFenetre("FEN_Milieu_Jour", mWD_FEN_Milieu_Jour);
		ajouterFenetre("FEN_A_Propos", mWD_FEN_A_Propos);
		ajouterFenetre("FEN_Ordo", mWD_FEN_Ordo);
		ajouterFenetre("FEN_Texte_Messe", mWD_FEN_Texte_Messe);
		ajouterFenetre("FEN_Login", mWD_FEN_Login);
		ajouterFenetre("FEN_Connexion_NoInit", mWD_FEN_Connexion_NoInit);
		ajouterFenetre("FEN_Inscription", mWD_FEN_Inscription);
		ajouterFenetre("FEN_Confirmation", mWD_FEN_Confirmation);
		// mWD_FEN_Parametres is the same object that is registered again as FEN_Paramètres1, so
		// both names reach a single GWDFFEN_Parametres1 instance.
		ajouterFenetre("FEN_Paramètres", mWD_FEN_Parametres);
		ajouterFenetre("FEN_MonCompte", mWD_FEN_MonCompte);
		// The key contains an accented é, but the Java identifiers mWD_FEN_Login_Connecte and
		// getFEN_Login_Connecte are unaccented. This window is a separate object from FEN_Login.
		ajouterFenetre("FEN_Login_Connecté", mWD_FEN_Login_Connecte);
		// FEN_Connexion and FEN_Connexion_NoInit are built as two distinct objects of two distinct
		// classes. They share nothing through these fields.
		ajouterFenetre("FEN_Connexion", mWD_FEN_Connexion);
		ajouterFenetre("FEN_Ordo_HTML", mWD_FEN_Ordo_HTML);
		ajouterFenetre("FEN_Rituels", mWD_FEN_Rituels);
		ajouterFenetre("FEN_Fiche_Rituel", mWD_FEN_Fiche_Rituel);
		ajouterFenetre("FEN_Erreur", mWD_FEN_Erreur);
		// FEN_Alerte is not its own window. mWD_FEN_Alerte holds the mWD_FEN_Erreur reference, so
		// an alert and an error window are one object under two names.
		ajouterFenetre("FEN_Alerte", mWD_FEN_Alerte);
		ajouterFenetre("FEN_Dialogue", mWD_FEN_Dialogue);
		ajouterFenetre("FEN_Menu_New", mWD_FEN_Menu_New);
		// FEN_Messe_New gets its own GWDFFEN_Messe_New object, unlike FEN_Saint_Jour, which reuses
		// the FEN_Messe instance.
		ajouterFenetre("FEN_Messe_New", mWD_FEN_Messe_New);
		ajouterFenetre("FEN_Saint_Jour", mWD_FEN_Saint_Jour);
		ajouterFenetre("FEN_Abonnement", mWD_FEN_Abonnement);
		ajouterFenetre("FEN_Mise_en_Cache", mWD_FEN_Mise_en_Cache);
		// This is the same object that FEN_Paramètres registered above. Its field is the one that
		// mWD_FEN_Parametres was copied from.
		ajouterFenetre("FEN_Paramètres1", mWD_FEN_Parametres1);
		ajouterFenetre("FEN_Calendrier_Liturgique", mWD_FEN_Calendrier_Liturgique);
		ajouterFenetre("FEN_Choix_Mois", mWD_FEN_Choix_Mois);
		// Both message-box names receive one object, because mWD_WinDevMobileDialogBox is
		// initialized from mWD_WinDevMobileMessageBox. Counting the five aliases, the 35 window
		// names registered here map onto 30 distinct objects.
		ajouterFenetre("WinDevMobileDialogBox", mWD_WinDevMobileDialogBox);
		ajouterFenetre("WinDevMobileMessageBox", mWD_WinDevMobileMessageBox);
		// Internal windows are registered by name only, with no object. Their getters first ask
		// the current call context for a live instance under the same name and otherwise fall back
		// to the field. The string here, the string in the getter and the field must therefore
		// stay in step.
		ajouterFenetreInterne("FI_Messe");
		ajouterFenetreInterne("FI_Messe_Gen");
		ajouterFenetreInterne("FI_Introduction");
		ajouterFenetreInterne("FI_Laude_Invitatoire");
		ajouterFenetreInterne("FI_Sliding_Messe");
		ajouterFenetreInterne("FI_Hymnes_Marie");
		ajouterFenetreInterne("FI_Examen_Conscience");
		// FI_Télécharger and FI_Téléchargement, registered further down, are two names that both
		// resolve to the GWDFIFI_Telecharger class. Each name has its own fallback field.
		ajouterFenetreInterne("FI_Télécharger");
		ajouterFenetreInterne("FI_Angelus");
		ajouterFenetreInterne("FI_Bénédiction");
		ajouterFenetreInterne("FI_Intercesion");
		ajouterFenetreInterne("FI_Cantique");
		ajouterFenetreInterne("FI_Parole_Dieu");
		ajouterFenetreInterne("FI_Hymne");
		ajouterFenetreInterne("FI_Psaume");
		ajouterFenetreInterne("FI_Sliding_Brevière");
		ajouterFenetreInterne("FI_Ordo_Simple");
		ajouterFenetreInterne("FI_Ordo_Gloria");
		ajouterFenetreInterne("FI_Ordo_Credo");
		// This key keeps the accent on Préface. The HTML variant registered below is spelled
		// FI_Ordo_Preface_HTML without it, and each getter uses its own spelling.
		ajouterFenetreInterne("FI_Ordo_Préface");
		ajouterFenetreInterne("FI_Ordo_PrièreEucharistique");
		// Every HTML internal window has its own name, class and field, separate from the plain
		// variant of the same content. For example, FI_PsaumeHTML does not reuse anything from
		// FI_Psaume.
		ajouterFenetreInterne("FI_PsaumeHTML");
		ajouterFenetreInterne("FI_AngelusHTML");
		ajouterFenetreInterne("FI_BénédictionHTML");
		ajouterFenetreInterne("FI_CantiqueHTML");
		ajouterFenetreInterne("FI_HymneHTML");
		ajouterFenetreInterne("FI_IntercesionHTML");
		ajouterFenetreInterne("FI_IntroductionHTML");
		ajouterFenetreInterne("FI_MesseHTML");
		ajouterFenetreInterne("FI_Parole_DieuHTML");
		ajouterFenetreInterne("FI_Laude_InvitatoireHTML");
		ajouterFenetreInterne("FI_Hymnes_MarieHTML");
		ajouterFenetreInterne("FI_Ordo_Simple_HTML");
		ajouterFenetreInterne("FI_Ordo_Gloria_HTML");
		ajouterFenetreInterne("FI_Ordo_Credo_HTML");
		// This key has no accent, unlike FI_Ordo_Préface above. getFI_Ordo_Preface_HTML looks it
		// up with the same unaccented spelling.
		ajouterFenetreInterne("FI_Ordo_Preface_HTML");
		ajouterFenetreInterne("FI_Ordo_PrièreEucharistique_HTML");
		ajouterFenetreInterne("FI_Messe_Gen_HTML");
		// Like FI_Télécharger, this name is read back as a GWDFIFI_Telecharger. Whatever the
		// context holds under this name must be of that class for the getter's cast to succeed.
		ajouterFenetreInterne("FI_Téléchargement");
		ajouterFenetreInterne("FI_PULL_TO_REFRESH");

		// Ajout des requêtes
		ajouterRequeteWDR(new GWDRREQ_Liste_Messe());
		// Each query object is created inline and handed to the base class. This class keeps no
		// reference to any of the three queries after registration.
		ajouterRequeteWDR(new GWDRREQ_Liste_Breviere());
		ajouterRequeteWDR(new GWDRREQ_Calendrier_Liturgique());

		// Ajout des Composants Natifs Internes
		ajouterComposantInterne(mWD_WMFAA);
		// Both components come from instance fields that were already initialized when this body
		// runs. No getter is defined for them.
		ajouterComposantInterne(mWD_WDFAA);

	}

	/**
	 * Gives the launcher base class the project type. getClasseProjet returns the class object
	 * rather than an instance, so this launcher itself creates no project.
	 */
	public static class WDLanceur extends fr.pcsoft.wdjava.core.application.WDAbstractLanceur
	{
		@Override
		public java.lang.Class<? extends fr.pcsoft.wdjava.core.application.WDProjet> getClasseProjet() 
		{
			return GWDPWend_Pegr_Nooma.class;
		}
	}
	public static GWDPWend_Pegr_Nooma getInstance()
	{
		// Performs no lazy creation. Before the constructor has run this returns null, and
		// afterwards it returns whichever instance was built last.
		return ms_instance;
	}

	/////////////////////////////////////////////////
	// Window FEN_Calendrier
	public GWDFFEN_Calendrier getFEN_Calendrier()
	{
		// Every window getter runs checkOuverture on the field before returning it, so a caller
		// receives the object only after that call. The getter itself creates nothing, because the
		// field was filled at construction.
		mWD_FEN_Calendrier.checkOuverture();
		return mWD_FEN_Calendrier;
	}

	/////////////////////////////////////////////////
	// Window FEN_Messe
	public GWDFFEN_Messe getFEN_Messe()
	{
		// Returns the same object as getFEN_Saint_Jour. A checkOuverture here and one there act on
		// a single window instance.
		mWD_FEN_Messe.checkOuverture();
		return mWD_FEN_Messe;
	}

	/////////////////////////////////////////////////
	// Window FEN_Menu
	public GWDFFEN_Menu getFEN_Menu()
	{
		// Shares its object with getFEN_Menu_New. The Menu_New getter is even declared to return
		// GWDFFEN_Menu for that reason.
		mWD_FEN_Menu.checkOuverture();
		return mWD_FEN_Menu;
	}

	/////////////////////////////////////////////////
	// Window FEN_Laudes
	public GWDFFEN_Laudes getFEN_Laudes()
	{
		mWD_FEN_Laudes.checkOuverture();
		return mWD_FEN_Laudes;
	}

	/////////////////////////////////////////////////
	// Window FEN_Lectures
	public GWDFFEN_Lectures getFEN_Lectures()
	{
		mWD_FEN_Lectures.checkOuverture();
		return mWD_FEN_Lectures;
	}

	/////////////////////////////////////////////////
	// Window FEN_Complies
	public GWDFFEN_Complies getFEN_Complies()
	{
		mWD_FEN_Complies.checkOuverture();
		return mWD_FEN_Complies;
	}

	/////////////////////////////////////////////////
	// Window FEN_Vêpres
	public GWDFFEN_Vepres getFEN_Vepres()
	{
		// The getter and field are unaccented, but they serve the window registered under the
		// accented key FEN_Vêpres.
		mWD_FEN_Vepres.checkOuverture();
		return mWD_FEN_Vepres;
	}

	/////////////////////////////////////////////////
	// Window FEN_Milieu_Jour
	public GWDFFEN_Milieu_Jour getFEN_Milieu_Jour()
	{
		mWD_FEN_Milieu_Jour.checkOuverture();
		return mWD_FEN_Milieu_Jour;
	}

	/////////////////////////////////////////////////
	// Window FEN_A_Propos
	public GWDFFEN_A_Propos getFEN_A_Propos()
	{
		mWD_FEN_A_Propos.checkOuverture();
		return mWD_FEN_A_Propos;
	}

	/////////////////////////////////////////////////
	// Window FEN_Ordo
	public GWDFFEN_Ordo getFEN_Ordo()
	{
		mWD_FEN_Ordo.checkOuverture();
		return mWD_FEN_Ordo;
	}

	/////////////////////////////////////////////////
	// Window FEN_Texte_Messe
	public GWDFFEN_Texte_Messe getFEN_Texte_Messe()
	{
		mWD_FEN_Texte_Messe.checkOuverture();
		return mWD_FEN_Texte_Messe;
	}

	/////////////////////////////////////////////////
	// Window FEN_Login
	public GWDFFEN_Login getFEN_Login()
	{
		// FEN_Login and FEN_Login_Connecte are separate objects. Checking one does not touch the
		// other.
		mWD_FEN_Login.checkOuverture();
		return mWD_FEN_Login;
	}

	/////////////////////////////////////////////////
	// Window FEN_Connexion_NoInit
	public GWDFFEN_Connexion_NoInit getFEN_Connexion_NoInit()
	{
		mWD_FEN_Connexion_NoInit.checkOuverture();
		return mWD_FEN_Connexion_NoInit;
	}

	/////////////////////////////////////////////////
	// Window FEN_Inscription
	public GWDFFEN_Inscription getFEN_Inscription()
	{
		mWD_FEN_Inscription.checkOuverture();
		return mWD_FEN_Inscription;
	}

	/////////////////////////////////////////////////
	// Window FEN_Confirmation
	public GWDFFEN_Confirmation getFEN_Confirmation()
	{
		mWD_FEN_Confirmation.checkOuverture();
		return mWD_FEN_Confirmation;
	}

	/////////////////////////////////////////////////
	// Window FEN_Paramètres
	public GWDFFEN_Parametres1 getFEN_Parametres()
	{
		// The return type is GWDFFEN_Parametres1 because the field is an alias of
		// mWD_FEN_Parametres1. This getter and getFEN_Parametres1 hand back the same instance.
		mWD_FEN_Parametres.checkOuverture();
		return mWD_FEN_Parametres;
	}

	/////////////////////////////////////////////////
	// Window FEN_MonCompte
	public GWDFFEN_MonCompte getFEN_MonCompte()
	{
		mWD_FEN_MonCompte.checkOuverture();
		return mWD_FEN_MonCompte;
	}

	/////////////////////////////////////////////////
	// Window FEN_Login_Connecté
	public GWDFFEN_Login_Connecte getFEN_Login_Connecte()
	{
		mWD_FEN_Login_Connecte.checkOuverture();
		return mWD_FEN_Login_Connecte;
	}

	/////////////////////////////////////////////////
	// Window FEN_Connexion
	public GWDFFEN_Connexion getFEN_Connexion()
	{
		// A separate object from the one returned by getFEN_Connexion_NoInit, with its own class.
		mWD_FEN_Connexion.checkOuverture();
		return mWD_FEN_Connexion;
	}

	/////////////////////////////////////////////////
	// Window FEN_Ordo_HTML
	public GWDFFEN_Ordo_HTML getFEN_Ordo_HTML()
	{
		mWD_FEN_Ordo_HTML.checkOuverture();
		return mWD_FEN_Ordo_HTML;
	}

	/////////////////////////////////////////////////
	// Window FEN_Rituels
	public GWDFFEN_Rituels getFEN_Rituels()
	{
		mWD_FEN_Rituels.checkOuverture();
		return mWD_FEN_Rituels;
	}

	/////////////////////////////////////////////////
	// Window FEN_Fiche_Rituel
	public GWDFFEN_Fiche_Rituel getFEN_Fiche_Rituel()
	{
		mWD_FEN_Fiche_Rituel.checkOuverture();
		return mWD_FEN_Fiche_Rituel;
	}

	/////////////////////////////////////////////////
	// Window FEN_Erreur
	public GWDFFEN_Erreur getFEN_Erreur()
	{
		mWD_FEN_Erreur.checkOuverture();
		return mWD_FEN_Erreur;
	}

	/////////////////////////////////////////////////
	// Window FEN_Alerte
	public GWDFFEN_Erreur getFEN_Alerte()
	{
		// Declared to return GWDFFEN_Erreur because FEN_Alerte is the FEN_Erreur object under a
		// second name. Both the check and the result are those of getFEN_Erreur.
		mWD_FEN_Alerte.checkOuverture();
		return mWD_FEN_Alerte;
	}

	/////////////////////////////////////////////////
	// Window FEN_Dialogue
	public GWDFFEN_Dialogue getFEN_Dialogue()
	{
		mWD_FEN_Dialogue.checkOuverture();
		return mWD_FEN_Dialogue;
	}

	/////////////////////////////////////////////////
	// Window FEN_Menu_New
	public GWDFFEN_Menu getFEN_Menu_New()
	{
		// The return type is GWDFFEN_Menu, not a Menu_New class, since mWD_FEN_Menu_New holds the
		// mWD_FEN_Menu reference.
		mWD_FEN_Menu_New.checkOuverture();
		return mWD_FEN_Menu_New;
	}

	/////////////////////////////////////////////////
	// Window FEN_Messe_New
	public GWDFFEN_Messe_New getFEN_Messe_New()
	{
		// Unlike the other New-named getter, this one returns a distinct object of its own class,
		// not the FEN_Messe window.
		mWD_FEN_Messe_New.checkOuverture();
		return mWD_FEN_Messe_New;
	}

	/////////////////////////////////////////////////
	// Window FEN_Saint_Jour
	public GWDFFEN_Messe getFEN_Saint_Jour()
	{
		// Typed as GWDFFEN_Messe because this field aliases mWD_FEN_Messe. A change made through
		// one name shows up through the other.
		mWD_FEN_Saint_Jour.checkOuverture();
		return mWD_FEN_Saint_Jour;
	}

	/////////////////////////////////////////////////
	// Window FEN_Abonnement
	public GWDFFEN_Abonnement getFEN_Abonnement()
	{
		mWD_FEN_Abonnement.checkOuverture();
		return mWD_FEN_Abonnement;
	}

	/////////////////////////////////////////////////
	// Window FEN_Mise_en_Cache
	public GWDFFEN_Mise_en_Cache getFEN_Mise_en_Cache()
	{
		mWD_FEN_Mise_en_Cache.checkOuverture();
		return mWD_FEN_Mise_en_Cache;
	}

	/////////////////////////////////////////////////
	// Window FEN_Paramètres1
	public GWDFFEN_Parametres1 getFEN_Parametres1()
	{
		// Returns the same object as getFEN_Parametres, so both getters always agree.
		mWD_FEN_Parametres1.checkOuverture();
		return mWD_FEN_Parametres1;
	}

	/////////////////////////////////////////////////
	// Window FEN_Calendrier_Liturgique
	public GWDFFEN_Calendrier_Liturgique getFEN_Calendrier_Liturgique()
	{
		mWD_FEN_Calendrier_Liturgique.checkOuverture();
		return mWD_FEN_Calendrier_Liturgique;
	}

	/////////////////////////////////////////////////
	// Window FEN_Choix_Mois
	public GWDFFEN_Choix_Mois getFEN_Choix_Mois()
	{
		mWD_FEN_Choix_Mois.checkOuverture();
		return mWD_FEN_Choix_Mois;
	}

	/////////////////////////////////////////////////
	// Window WinDevMobileDialogBox
	public GWDFWinDevMobileMessageBox getWinDevMobileDialogBox()
	{
		// The dialog-box getter is typed as the message-box class and returns the
		// mWD_WinDevMobileMessageBox object.
		mWD_WinDevMobileDialogBox.checkOuverture();
		return mWD_WinDevMobileDialogBox;
	}

	/////////////////////////////////////////////////
	// Window WinDevMobileMessageBox
	public GWDFWinDevMobileMessageBox getWinDevMobileMessageBox()
	{
		mWD_WinDevMobileMessageBox.checkOuverture();
		return mWD_WinDevMobileMessageBox;
	}

	/////////////////////////////////////////////////
	// Window FI_Messe
	public GWDFIFI_Messe getFI_Messe() {
		// Looks up FI_Messe in the context of the current call. The result is cast to
		// GWDFIFI_Messe, so anything held there under that name must be of that class or the cast
		// throws ClassCastException.
		GWDFIFI_Messe local_mWD_FI_Messe = (GWDFIFI_Messe) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Messe");
		// When the context has nothing under FI_Messe, the project-level field is returned
		// instead. The getter therefore yields null only if that public field has itself been set
		// to null.
		return (local_mWD_FI_Messe==null ? mWD_FI_Messe : local_mWD_FI_Messe) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Messe_Gen
	public GWDFIFI_Messe_Gen getFI_Messe_Gen() {
		GWDFIFI_Messe_Gen local_mWD_FI_Messe_Gen = (GWDFIFI_Messe_Gen) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Messe_Gen");
		// Follows the same lookup-then-fallback order as getFI_Messe. A live FI_Messe_Gen in the
		// current context always wins over the field.
		return (local_mWD_FI_Messe_Gen==null ? mWD_FI_Messe_Gen : local_mWD_FI_Messe_Gen) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Introduction
	public GWDFIFI_Introduction getFI_Introduction() {
		GWDFIFI_Introduction local_mWD_FI_Introduction = (GWDFIFI_Introduction) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Introduction");
		return (local_mWD_FI_Introduction==null ? mWD_FI_Introduction : local_mWD_FI_Introduction) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Laude_Invitatoire
	public GWDFIFI_Laude_Invitatoire getFI_Laude_Invitatoire() {
		GWDFIFI_Laude_Invitatoire local_mWD_FI_Laude_Invitatoire = (GWDFIFI_Laude_Invitatoire) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Laude_Invitatoire");
		return (local_mWD_FI_Laude_Invitatoire==null ? mWD_FI_Laude_Invitatoire : local_mWD_FI_Laude_Invitatoire) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Sliding_Messe
	public GWDFIFI_Sliding_Messe getFI_Sliding_Messe() {
		GWDFIFI_Sliding_Messe local_mWD_FI_Sliding_Messe = (GWDFIFI_Sliding_Messe) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Sliding_Messe");
		return (local_mWD_FI_Sliding_Messe==null ? mWD_FI_Sliding_Messe : local_mWD_FI_Sliding_Messe) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Hymnes_Marie
	public GWDFIFI_Hymnes_Marie getFI_Hymnes_Marie() {
		GWDFIFI_Hymnes_Marie local_mWD_FI_Hymnes_Marie = (GWDFIFI_Hymnes_Marie) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Hymnes_Marie");
		return (local_mWD_FI_Hymnes_Marie==null ? mWD_FI_Hymnes_Marie : local_mWD_FI_Hymnes_Marie) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Examen_Conscience
	public GWDFIFI_Examen_Conscience getFI_Examen_Conscience() {
		GWDFIFI_Examen_Conscience local_mWD_FI_Examen_Conscience = (GWDFIFI_Examen_Conscience) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Examen_Conscience");
		return (local_mWD_FI_Examen_Conscience==null ? mWD_FI_Examen_Conscience : local_mWD_FI_Examen_Conscience) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Télécharger
	public GWDFIFI_Telecharger getFI_Telecharger() {
		GWDFIFI_Telecharger local_mWD_FI_Telecharger = (GWDFIFI_Telecharger) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Télécharger");
		// Falls back to mWD_FI_Telecharger, which is a different object from the fallback used by
		// getFI_Telechargement.
		return (local_mWD_FI_Telecharger==null ? mWD_FI_Telecharger : local_mWD_FI_Telecharger) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Angelus
	public GWDFIFI_Angelus getFI_Angelus() {
		GWDFIFI_Angelus local_mWD_FI_Angelus = (GWDFIFI_Angelus) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Angelus");
		return (local_mWD_FI_Angelus==null ? mWD_FI_Angelus : local_mWD_FI_Angelus) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Bénédiction
	public GWDFIFI_Benediction getFI_Benediction() {
		GWDFIFI_Benediction local_mWD_FI_Benediction = (GWDFIFI_Benediction) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Bénédiction");
		return (local_mWD_FI_Benediction==null ? mWD_FI_Benediction : local_mWD_FI_Benediction) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Intercesion
	public GWDFIFI_Intercesion getFI_Intercesion() {
		GWDFIFI_Intercesion local_mWD_FI_Intercesion = (GWDFIFI_Intercesion) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Intercesion");
		return (local_mWD_FI_Intercesion==null ? mWD_FI_Intercesion : local_mWD_FI_Intercesion) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Cantique
	public GWDFIFI_Cantique getFI_Cantique() {
		GWDFIFI_Cantique local_mWD_FI_Cantique = (GWDFIFI_Cantique) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Cantique");
		return (local_mWD_FI_Cantique==null ? mWD_FI_Cantique : local_mWD_FI_Cantique) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Parole_Dieu
	public GWDFIFI_Parole_Dieu getFI_Parole_Dieu() {
		GWDFIFI_Parole_Dieu local_mWD_FI_Parole_Dieu = (GWDFIFI_Parole_Dieu) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Parole_Dieu");
		return (local_mWD_FI_Parole_Dieu==null ? mWD_FI_Parole_Dieu : local_mWD_FI_Parole_Dieu) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Hymne
	public GWDFIFI_Hymne getFI_Hymne() {
		GWDFIFI_Hymne local_mWD_FI_Hymne = (GWDFIFI_Hymne) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Hymne");
		return (local_mWD_FI_Hymne==null ? mWD_FI_Hymne : local_mWD_FI_Hymne) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Psaume
	public GWDFIFI_Psaume getFI_Psaume() {
		GWDFIFI_Psaume local_mWD_FI_Psaume = (GWDFIFI_Psaume) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Psaume");
		return (local_mWD_FI_Psaume==null ? mWD_FI_Psaume : local_mWD_FI_Psaume) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Sliding_Brevière
	public GWDFIFI_Sliding_Breviere getFI_Sliding_Breviere() {
		// The accented key FI_Sliding_Brevière has to match the registration string exactly, or
		// the lookup returns null and the field is used instead.
		GWDFIFI_Sliding_Breviere local_mWD_FI_Sliding_Breviere = (GWDFIFI_Sliding_Breviere) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Sliding_Brevière");
		return (local_mWD_FI_Sliding_Breviere==null ? mWD_FI_Sliding_Breviere : local_mWD_FI_Sliding_Breviere) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Ordo_Simple
	public GWDFIFI_Ordo_Simple getFI_Ordo_Simple() {
		GWDFIFI_Ordo_Simple local_mWD_FI_Ordo_Simple = (GWDFIFI_Ordo_Simple) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Ordo_Simple");
		return (local_mWD_FI_Ordo_Simple==null ? mWD_FI_Ordo_Simple : local_mWD_FI_Ordo_Simple) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Ordo_Gloria
	public GWDFIFI_Ordo_Gloria getFI_Ordo_Gloria() {
		GWDFIFI_Ordo_Gloria local_mWD_FI_Ordo_Gloria = (GWDFIFI_Ordo_Gloria) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Ordo_Gloria");
		return (local_mWD_FI_Ordo_Gloria==null ? mWD_FI_Ordo_Gloria : local_mWD_FI_Ordo_Gloria) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Ordo_Credo
	public GWDFIFI_Ordo_Credo getFI_Ordo_Credo() {
		GWDFIFI_Ordo_Credo local_mWD_FI_Ordo_Credo = (GWDFIFI_Ordo_Credo) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Ordo_Credo");
		return (local_mWD_FI_Ordo_Credo==null ? mWD_FI_Ordo_Credo : local_mWD_FI_Ordo_Credo) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Ordo_Préface
	public GWDFIFI_Ordo_Preface getFI_Ordo_Preface() {
		// Looks up the accented FI_Ordo_Préface. Passing the unaccented spelling would miss the
		// context instance and silently fall back to mWD_FI_Ordo_Preface.
		GWDFIFI_Ordo_Preface local_mWD_FI_Ordo_Preface = (GWDFIFI_Ordo_Preface) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Ordo_Préface");
		return (local_mWD_FI_Ordo_Preface==null ? mWD_FI_Ordo_Preface : local_mWD_FI_Ordo_Preface) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Ordo_PrièreEucharistique
	public GWDFIFI_Ordo_PriereEucharistique getFI_Ordo_PriereEucharistique() {
		GWDFIFI_Ordo_PriereEucharistique local_mWD_FI_Ordo_PriereEucharistique = (GWDFIFI_Ordo_PriereEucharistique) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Ordo_PrièreEucharistique");
		return (local_mWD_FI_Ordo_PriereEucharistique==null ? mWD_FI_Ordo_PriereEucharistique : local_mWD_FI_Ordo_PriereEucharistique) ;
	}

	/////////////////////////////////////////////////
	// Window FI_PsaumeHTML
	public GWDFIFI_PsaumeHTML getFI_PsaumeHTML() {
		// The HTML getters repeat the lookup-then-fallback rule with their own names and fields.
		// They never fall back to the plain variant's object.
		GWDFIFI_PsaumeHTML local_mWD_FI_PsaumeHTML = (GWDFIFI_PsaumeHTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_PsaumeHTML");
		return (local_mWD_FI_PsaumeHTML==null ? mWD_FI_PsaumeHTML : local_mWD_FI_PsaumeHTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_AngelusHTML
	public GWDFIFI_AngelusHTML getFI_AngelusHTML() {
		GWDFIFI_AngelusHTML local_mWD_FI_AngelusHTML = (GWDFIFI_AngelusHTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_AngelusHTML");
		return (local_mWD_FI_AngelusHTML==null ? mWD_FI_AngelusHTML : local_mWD_FI_AngelusHTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_BénédictionHTML
	public GWDFIFI_BenedictionHTML getFI_BenedictionHTML() {
		GWDFIFI_BenedictionHTML local_mWD_FI_BenedictionHTML = (GWDFIFI_BenedictionHTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_BénédictionHTML");
		return (local_mWD_FI_BenedictionHTML==null ? mWD_FI_BenedictionHTML : local_mWD_FI_BenedictionHTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_CantiqueHTML
	public GWDFIFI_CantiqueHTML getFI_CantiqueHTML() {
		GWDFIFI_CantiqueHTML local_mWD_FI_CantiqueHTML = (GWDFIFI_CantiqueHTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_CantiqueHTML");
		return (local_mWD_FI_CantiqueHTML==null ? mWD_FI_CantiqueHTML : local_mWD_FI_CantiqueHTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_HymneHTML
	public GWDFIFI_HymneHTML getFI_HymneHTML() {
		GWDFIFI_HymneHTML local_mWD_FI_HymneHTML = (GWDFIFI_HymneHTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_HymneHTML");
		return (local_mWD_FI_HymneHTML==null ? mWD_FI_HymneHTML : local_mWD_FI_HymneHTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_IntercesionHTML
	public GWDFIFI_IntercesionHTML getFI_IntercesionHTML() {
		GWDFIFI_IntercesionHTML local_mWD_FI_IntercesionHTML = (GWDFIFI_IntercesionHTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_IntercesionHTML");
		return (local_mWD_FI_IntercesionHTML==null ? mWD_FI_IntercesionHTML : local_mWD_FI_IntercesionHTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_IntroductionHTML
	public GWDFIFI_IntroductionHTML getFI_IntroductionHTML() {
		GWDFIFI_IntroductionHTML local_mWD_FI_IntroductionHTML = (GWDFIFI_IntroductionHTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_IntroductionHTML");
		return (local_mWD_FI_IntroductionHTML==null ? mWD_FI_IntroductionHTML : local_mWD_FI_IntroductionHTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_MesseHTML
	public GWDFIFI_MesseHTML getFI_MesseHTML() {
		GWDFIFI_MesseHTML local_mWD_FI_MesseHTML = (GWDFIFI_MesseHTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_MesseHTML");
		return (local_mWD_FI_MesseHTML==null ? mWD_FI_MesseHTML : local_mWD_FI_MesseHTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Parole_DieuHTML
	public GWDFIFI_Parole_DieuHTML getFI_Parole_DieuHTML() {
		GWDFIFI_Parole_DieuHTML local_mWD_FI_Parole_DieuHTML = (GWDFIFI_Parole_DieuHTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Parole_DieuHTML");
		return (local_mWD_FI_Parole_DieuHTML==null ? mWD_FI_Parole_DieuHTML : local_mWD_FI_Parole_DieuHTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Laude_InvitatoireHTML
	public GWDFIFI_Laude_InvitatoireHTML getFI_Laude_InvitatoireHTML() {
		GWDFIFI_Laude_InvitatoireHTML local_mWD_FI_Laude_InvitatoireHTML = (GWDFIFI_Laude_InvitatoireHTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Laude_InvitatoireHTML");
		return (local_mWD_FI_Laude_InvitatoireHTML==null ? mWD_FI_Laude_InvitatoireHTML : local_mWD_FI_Laude_InvitatoireHTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Hymnes_MarieHTML
	public GWDFIFI_Hymnes_MarieHTML getFI_Hymnes_MarieHTML() {
		GWDFIFI_Hymnes_MarieHTML local_mWD_FI_Hymnes_MarieHTML = (GWDFIFI_Hymnes_MarieHTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Hymnes_MarieHTML");
		return (local_mWD_FI_Hymnes_MarieHTML==null ? mWD_FI_Hymnes_MarieHTML : local_mWD_FI_Hymnes_MarieHTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Ordo_Simple_HTML
	public GWDFIFI_Ordo_Simple_HTML getFI_Ordo_Simple_HTML() {
		GWDFIFI_Ordo_Simple_HTML local_mWD_FI_Ordo_Simple_HTML = (GWDFIFI_Ordo_Simple_HTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Ordo_Simple_HTML");
		return (local_mWD_FI_Ordo_Simple_HTML==null ? mWD_FI_Ordo_Simple_HTML : local_mWD_FI_Ordo_Simple_HTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Ordo_Gloria_HTML
	public GWDFIFI_Ordo_Gloria_HTML getFI_Ordo_Gloria_HTML() {
		GWDFIFI_Ordo_Gloria_HTML local_mWD_FI_Ordo_Gloria_HTML = (GWDFIFI_Ordo_Gloria_HTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Ordo_Gloria_HTML");
		return (local_mWD_FI_Ordo_Gloria_HTML==null ? mWD_FI_Ordo_Gloria_HTML : local_mWD_FI_Ordo_Gloria_HTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Ordo_Credo_HTML
	public GWDFIFI_Ordo_Credo_HTML getFI_Ordo_Credo_HTML() {
		GWDFIFI_Ordo_Credo_HTML local_mWD_FI_Ordo_Credo_HTML = (GWDFIFI_Ordo_Credo_HTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Ordo_Credo_HTML");
		return (local_mWD_FI_Ordo_Credo_HTML==null ? mWD_FI_Ordo_Credo_HTML : local_mWD_FI_Ordo_Credo_HTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Ordo_Preface_HTML
	public GWDFIFI_Ordo_Preface_HTML getFI_Ordo_Preface_HTML() {
		// Uses the unaccented key FI_Ordo_Preface_HTML, matching its registration.
		GWDFIFI_Ordo_Preface_HTML local_mWD_FI_Ordo_Preface_HTML = (GWDFIFI_Ordo_Preface_HTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Ordo_Preface_HTML");
		return (local_mWD_FI_Ordo_Preface_HTML==null ? mWD_FI_Ordo_Preface_HTML : local_mWD_FI_Ordo_Preface_HTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Ordo_PrièreEucharistique_HTML
	public GWDFIFI_Ordo_PriereEucharistique_HTML getFI_Ordo_PriereEucharistique_HTML() {
		GWDFIFI_Ordo_PriereEucharistique_HTML local_mWD_FI_Ordo_PriereEucharistique_HTML = (GWDFIFI_Ordo_PriereEucharistique_HTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Ordo_PrièreEucharistique_HTML");
		return (local_mWD_FI_Ordo_PriereEucharistique_HTML==null ? mWD_FI_Ordo_PriereEucharistique_HTML : local_mWD_FI_Ordo_PriereEucharistique_HTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Messe_Gen_HTML
	public GWDFIFI_Messe_Gen_HTML getFI_Messe_Gen_HTML() {
		GWDFIFI_Messe_Gen_HTML local_mWD_FI_Messe_Gen_HTML = (GWDFIFI_Messe_Gen_HTML) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Messe_Gen_HTML");
		return (local_mWD_FI_Messe_Gen_HTML==null ? mWD_FI_Messe_Gen_HTML : local_mWD_FI_Messe_Gen_HTML) ;
	}

	/////////////////////////////////////////////////
	// Window FI_Téléchargement
	public GWDFIFI_Telecharger getFI_Telechargement() {
		// Looks up FI_Téléchargement but casts to GWDFIFI_Telecharger, the same class that
		// getFI_Telecharger uses.
		GWDFIFI_Telecharger local_mWD_FI_Telechargement = (GWDFIFI_Telecharger) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_Téléchargement");
		// The fallback is mWD_FI_Telechargement, a separate instance and not mWD_FI_Telecharger.
		// The two names do not share state through the fallback path.
		return (local_mWD_FI_Telechargement==null ? mWD_FI_Telechargement : local_mWD_FI_Telechargement) ;
	}

	/////////////////////////////////////////////////
	// Window FI_PULL_TO_REFRESH
	public GWDFIFI_PULL_TO_REFRESH getFI_PULL_TO_REFRESH() {
		GWDFIFI_PULL_TO_REFRESH local_mWD_FI_PULL_TO_REFRESH = (GWDFIFI_PULL_TO_REFRESH) fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().getFenetreInterne("FI_PULL_TO_REFRESH");
		// The last internal-window getter follows the same rule: context instance first, then
		// mWD_FI_PULL_TO_REFRESH.
		return (local_mWD_FI_PULL_TO_REFRESH==null ? mWD_FI_PULL_TO_REFRESH : local_mWD_FI_PULL_TO_REFRESH) ;
	}

	/////////////////////////////////////////////////
	// Attributs de fenêtres du projet
	public GWDFFEN_Calendrier mWD_FEN_Calendrier = new GWDFFEN_Calendrier();

	/**
	 * Field initializers run in textual order, so this object exists before mWD_FEN_Saint_Jour
	 * copies its reference. Moving the alias above this line is a forward reference by simple
	 * name, which the compiler rejects.
	 */
	public GWDFFEN_Messe mWD_FEN_Messe = new GWDFFEN_Messe();
	/**
	 * This is not a new window, only a second reference to mWD_FEN_Messe. The fields are public
	 * and not final, and reassigning one later does not change the other field.
	 */
	public GWDFFEN_Messe mWD_FEN_Saint_Jour = mWD_FEN_Messe;

	public GWDFFEN_Menu mWD_FEN_Menu = new GWDFFEN_Menu();
	/**
	 * Copies the mWD_FEN_Menu reference, so FEN_Menu and FEN_Menu_New start out as one object.
	 */
	public GWDFFEN_Menu mWD_FEN_Menu_New = mWD_FEN_Menu;

	public GWDFFEN_Laudes mWD_FEN_Laudes = new GWDFFEN_Laudes();

	public GWDFFEN_Lectures mWD_FEN_Lectures = new GWDFFEN_Lectures();

	public GWDFFEN_Complies mWD_FEN_Complies = new GWDFFEN_Complies();

	public GWDFFEN_Vepres mWD_FEN_Vepres = new GWDFFEN_Vepres();

	public GWDFFEN_Milieu_Jour mWD_FEN_Milieu_Jour = new GWDFFEN_Milieu_Jour();

	public GWDFFEN_A_Propos mWD_FEN_A_Propos = new GWDFFEN_A_Propos();

	public GWDFFEN_Ordo mWD_FEN_Ordo = new GWDFFEN_Ordo();

	public GWDFFEN_Texte_Messe mWD_FEN_Texte_Messe = new GWDFFEN_Texte_Messe();


	public GWDFFEN_Login mWD_FEN_Login = new GWDFFEN_Login();

	public GWDFFEN_Connexion_NoInit mWD_FEN_Connexion_NoInit = new GWDFFEN_Connexion_NoInit();

	public GWDFFEN_Inscription mWD_FEN_Inscription = new GWDFFEN_Inscription();

	public GWDFFEN_Confirmation mWD_FEN_Confirmation = new GWDFFEN_Confirmation();


	public GWDFFEN_MonCompte mWD_FEN_MonCompte = new GWDFFEN_MonCompte();


	public GWDFFEN_Login_Connecte mWD_FEN_Login_Connecte = new GWDFFEN_Login_Connecte();

	public GWDFFEN_Connexion mWD_FEN_Connexion = new GWDFFEN_Connexion();

	public GWDFFEN_Ordo_HTML mWD_FEN_Ordo_HTML = new GWDFFEN_Ordo_HTML();

	public GWDFFEN_Rituels mWD_FEN_Rituels = new GWDFFEN_Rituels();

	public GWDFFEN_Fiche_Rituel mWD_FEN_Fiche_Rituel = new GWDFFEN_Fiche_Rituel();

	public GWDFFEN_Erreur mWD_FEN_Erreur = new GWDFFEN_Erreur();
	/**
	 * Shares the mWD_FEN_Erreur object, which is why getFEN_Alerte returns the GWDFFEN_Erreur
	 * type.
	 */
	public GWDFFEN_Erreur mWD_FEN_Alerte = mWD_FEN_Erreur;


	public GWDFFEN_Dialogue mWD_FEN_Dialogue = new GWDFFEN_Dialogue();


	/**
	 * A freshly built window, not an alias. Only the five fields initialized from another field
	 * share objects.
	 */
	public GWDFFEN_Messe_New mWD_FEN_Messe_New = new GWDFFEN_Messe_New();


	public GWDFFEN_Abonnement mWD_FEN_Abonnement = new GWDFFEN_Abonnement();


	public GWDFFEN_Mise_en_Cache mWD_FEN_Mise_en_Cache = new GWDFFEN_Mise_en_Cache();

	public GWDFFEN_Parametres1 mWD_FEN_Parametres1 = new GWDFFEN_Parametres1();
	/**
	 * Declared after mWD_FEN_Parametres1, so the alias picks up an already built object. The
	 * constructor then registers that object under both FEN_Paramètres and FEN_Paramètres1.
	 */
	public GWDFFEN_Parametres1 mWD_FEN_Parametres = mWD_FEN_Parametres1;

	public GWDFFEN_Calendrier_Liturgique mWD_FEN_Calendrier_Liturgique = new GWDFFEN_Calendrier_Liturgique();

	public GWDFFEN_Choix_Mois mWD_FEN_Choix_Mois = new GWDFFEN_Choix_Mois();


	public GWDFWinDevMobileMessageBox mWD_WinDevMobileMessageBox = new GWDFWinDevMobileMessageBox();
	/**
	 * The dialog box reuses the message-box object built on the line above.
	 */
	public GWDFWinDevMobileMessageBox mWD_WinDevMobileDialogBox = mWD_WinDevMobileMessageBox;

	public GWDFIFI_Messe mWD_FI_Messe = new GWDFIFI_Messe();

	public GWDFIFI_Messe_Gen mWD_FI_Messe_Gen = new GWDFIFI_Messe_Gen();

	public GWDFIFI_Introduction mWD_FI_Introduction = new GWDFIFI_Introduction();

	public GWDFIFI_Laude_Invitatoire mWD_FI_Laude_Invitatoire = new GWDFIFI_Laude_Invitatoire();

	public GWDFIFI_Sliding_Messe mWD_FI_Sliding_Messe = new GWDFIFI_Sliding_Messe();

	public GWDFIFI_Hymnes_Marie mWD_FI_Hymnes_Marie = new GWDFIFI_Hymnes_Marie();

	public GWDFIFI_Examen_Conscience mWD_FI_Examen_Conscience = new GWDFIFI_Examen_Conscience();

	public GWDFIFI_Telecharger mWD_FI_Telecharger = new GWDFIFI_Telecharger();
	/**
	 * Built as its own GWDFIFI_Telecharger instead of aliasing mWD_FI_Telecharger. It serves only
	 * as the fallback for getFI_Telechargement.
	 */
	public GWDFIFI_Telecharger mWD_FI_Telechargement = new GWDFIFI_Telecharger();

	public GWDFIFI_Angelus mWD_FI_Angelus = new GWDFIFI_Angelus();

	public GWDFIFI_Benediction mWD_FI_Benediction = new GWDFIFI_Benediction();

	public GWDFIFI_Intercesion mWD_FI_Intercesion = new GWDFIFI_Intercesion();

	public GWDFIFI_Cantique mWD_FI_Cantique = new GWDFIFI_Cantique();

	public GWDFIFI_Parole_Dieu mWD_FI_Parole_Dieu = new GWDFIFI_Parole_Dieu();

	public GWDFIFI_Hymne mWD_FI_Hymne = new GWDFIFI_Hymne();

	public GWDFIFI_Psaume mWD_FI_Psaume = new GWDFIFI_Psaume();

	public GWDFIFI_Sliding_Breviere mWD_FI_Sliding_Breviere = new GWDFIFI_Sliding_Breviere();

	public GWDFIFI_Ordo_Simple mWD_FI_Ordo_Simple = new GWDFIFI_Ordo_Simple();

	public GWDFIFI_Ordo_Gloria mWD_FI_Ordo_Gloria = new GWDFIFI_Ordo_Gloria();

	public GWDFIFI_Ordo_Credo mWD_FI_Ordo_Credo = new GWDFIFI_Ordo_Credo();

	public GWDFIFI_Ordo_Preface mWD_FI_Ordo_Preface = new GWDFIFI_Ordo_Preface();

	public GWDFIFI_Ordo_PriereEucharistique mWD_FI_Ordo_PriereEucharistique = new GWDFIFI_Ordo_PriereEucharistique();

	public GWDFIFI_PsaumeHTML mWD_FI_PsaumeHTML = new GWDFIFI_PsaumeHTML();

	public GWDFIFI_AngelusHTML mWD_FI_AngelusHTML = new GWDFIFI_AngelusHTML();

	public GWDFIFI_BenedictionHTML mWD_FI_BenedictionHTML = new GWDFIFI_BenedictionHTML();

	public GWDFIFI_CantiqueHTML mWD_FI_CantiqueHTML = new GWDFIFI_CantiqueHTML();

	public GWDFIFI_HymneHTML mWD_FI_HymneHTML = new GWDFIFI_HymneHTML();

	public GWDFIFI_IntercesionHTML mWD_FI_IntercesionHTML = new GWDFIFI_IntercesionHTML();

	public GWDFIFI_IntroductionHTML mWD_FI_IntroductionHTML = new GWDFIFI_IntroductionHTML();

	public GWDFIFI_MesseHTML mWD_FI_MesseHTML = new GWDFIFI_MesseHTML();

	public GWDFIFI_Parole_DieuHTML mWD_FI_Parole_DieuHTML = new GWDFIFI_Parole_DieuHTML();

	public GWDFIFI_Laude_InvitatoireHTML mWD_FI_Laude_InvitatoireHTML = new GWDFIFI_Laude_InvitatoireHTML();

	public GWDFIFI_Hymnes_MarieHTML mWD_FI_Hymnes_MarieHTML = new GWDFIFI_Hymnes_MarieHTML();

	public GWDFIFI_Ordo_Simple_HTML mWD_FI_Ordo_Simple_HTML = new GWDFIFI_Ordo_Simple_HTML();

	public GWDFIFI_Ordo_Gloria_HTML mWD_FI_Ordo_Gloria_HTML = new GWDFIFI_Ordo_Gloria_HTML();

	public GWDFIFI_Ordo_Credo_HTML mWD_FI_Ordo_Credo_HTML = new GWDFIFI_Ordo_Credo_HTML();

	public GWDFIFI_Ordo_Preface_HTML mWD_FI_Ordo_Preface_HTML = new GWDFIFI_Ordo_Preface_HTML();

	public GWDFIFI_Ordo_PriereEucharistique_HTML mWD_FI_Ordo_PriereEucharistique_HTML = new GWDFIFI_Ordo_PriereEucharistique_HTML();

	public GWDFIFI_Messe_Gen_HTML mWD_FI_Messe_Gen_HTML = new GWDFIFI_Messe_Gen_HTML();



	/**
	 * As with every FI_ field, this object is used only when the current call context holds no
	 * instance under the matching name.
	 */
	public GWDFIFI_PULL_TO_REFRESH mWD_FI_PULL_TO_REFRESH = new GWDFIFI_PULL_TO_REFRESH();

	/////////////////////////////////////////////////
	// Attributs de composants natifs internes
	public GWDCIWMFAA mWD_WMFAA = new GWDCIWMFAA();

	/**
	 * Registered in the constructor together with mWD_WMFAA through ajouterComposantInterne. Both
	 * fields are built before that call runs.
	 */
	public GWDCIWDFAA mWD_WDFAA = new GWDCIWDFAA();

	/////////////////////////////////////////////////
	// Initialisation des variables globales
	/////////////////////////////////////////////////
	public static WDObjet vWD_gdDateSelect =  WDVarNonAllouee.ref ;

	/**
	 * Every global starts as the shared WDVarNonAllouee.ref placeholder and is replaced by a typed
	 * object in trtInitProjet. Code that reads a global earlier sees the placeholder, and a
	 * reference copied at that point keeps pointing at it.
	 */
	public static WDObjet vWD_gdMoisSelect =  WDVarNonAllouee.ref ;

	/**
	 * Becomes a WDChaineU holding the web-service base string once trtInitProjet runs.
	 */
	public static WDObjet vWD_gsURLWS =  WDVarNonAllouee.ref ;

	/**
	 * gsCptNom and gsCptLogin are given a string type in trtInitProjet but no start value, so they
	 * keep the type's default until other code assigns them.
	 */
	public static WDObjet vWD_gsCptNom =  WDVarNonAllouee.ref ;

	public static WDObjet vWD_gsCptLogin =  WDVarNonAllouee.ref ;

	/**
	 * gbCptStatut and gbCptVip become booleans with no explicit start value.
	 */
	public static WDObjet vWD_gbCptStatut =  WDVarNonAllouee.ref ;

	public static WDObjet vWD_gbCptVip =  WDVarNonAllouee.ref ;

	/**
	 * Becomes a WDDate without a start value, unlike gdDateSelect and gdMoisSelect, which start at
	 * the system date.
	 */
	public static WDObjet vWD_gdCptAbonnement =  WDVarNonAllouee.ref ;

	public static WDObjet vWD_gmoTarif =  WDVarNonAllouee.ref ;

	/**
	 * gnTailleTexte and gnTailleHTML get different types (WDEntier4 and WDNumerique), so code that
	 * reads both must not assume they hold the same kind of number.
	 */
	public static WDObjet vWD_gnTailleTexte =  WDVarNonAllouee.ref ;

	public static WDObjet vWD_gnTailleHTML =  WDVarNonAllouee.ref ;

	public static WDObjet vWD_gbMAJEnCours =  WDVarNonAllouee.ref ;

	/**
	 * Receives the same file name that declarerRessources registers as the Moore2 font.
	 */
	public static WDObjet vWD_gsPoliceMoore =  WDVarNonAllouee.ref ;

	/**
	 * Becomes a boolean with no explicit start value and is the last global registered.
	 */
	public static WDObjet vWD_gbStatutOnline =  WDVarNonAllouee.ref ;

	@Override
	public void trtInitProjet()
	{
		// Each global follows the same steps: allocate the typed object into the static, set a
		// start value for some of them, then pass that same object to ajouterVariableGlobale under
		// its name. This replaces the placeholder assigned at class load.
		vWD_gdDateSelect =  new WDDate(); 
		// Reads the system date once, at initialization. Nothing in this method updates it
		// afterwards.
		vWD_gdDateSelect.setValeur(WDAPIDate.dateSys());
		super.ajouterVariableGlobale("gdDateSelect", vWD_gdDateSelect);

		vWD_gdMoisSelect =  new WDDate(); 
		// Also starts from the full system date rather than a month-only value, so gdMoisSelect
		// and gdDateSelect are equal right after initialization.
		vWD_gdMoisSelect.setValeur(WDAPIDate.dateSys());
		super.ajouterVariableGlobale("gdMoisSelect", vWD_gdMoisSelect);

		vWD_gsURLWS =  new WDChaineU();
		// The base string ends with a slash, so code that appends a path to it should not add a
		// leading one.
		vWD_gsURLWS.setValeur("https://webservice.example/wswpn/");
		super.ajouterVariableGlobale("gsURLWS", vWD_gsURLWS);

		// No setValeur follows, so this string keeps the WDChaineU default until something assigns
		// it.
		vWD_gsCptNom =  new WDChaineU(); 
		super.ajouterVariableGlobale("gsCptNom", vWD_gsCptNom);

		vWD_gsCptLogin =  new WDChaineU(); 
		super.ajouterVariableGlobale("gsCptLogin", vWD_gsCptLogin);

		vWD_gbCptStatut =  new WDBooleen(); 
		super.ajouterVariableGlobale("gbCptStatut", vWD_gbCptStatut);

		vWD_gbCptVip =  new WDBooleen(); 
		super.ajouterVariableGlobale("gbCptVip", vWD_gbCptVip);

		// Left unset here, so any code comparing it with a date has to handle the type's default
		// value.
		vWD_gdCptAbonnement =  new WDDate(); 
		super.ajouterVariableGlobale("gdCptAbonnement", vWD_gdCptAbonnement);

		// A monetary type with no start value.
		vWD_gmoTarif =  new WDMonetaire(); 
		super.ajouterVariableGlobale("gmoTarif", vWD_gmoTarif);

		vWD_gnTailleTexte =  new WDEntier4(); 
		super.ajouterVariableGlobale("gnTailleTexte", vWD_gnTailleTexte);

		// Built with the fixed arguments 32 and 6, and unlike gnTailleTexte it is a WDNumerique
		// rather than a WDEntier4.
		vWD_gnTailleHTML =  new WDNumerique(32,6); 
		super.ajouterVariableGlobale("gnTailleHTML", vWD_gnTailleHTML);

		// Allocated as a plain boolean on each run of this method. Any value that other code set
		// earlier is lost if the method runs again, because a new object replaces the old one.
		vWD_gbMAJEnCours =  new WDBooleen(); 
		super.ajouterVariableGlobale("gbMAJEnCours", vWD_gbMAJEnCours);

		vWD_gsPoliceMoore =  new WDChaineU();
		// This must match the file name passed to ajouterPolicePerso in declarerRessources.
		// Changing one without the other leaves this global naming a file that is not registered
		// as the Moore2 font.
		vWD_gsPoliceMoore.setValeur("moore2_2_4.ttf");
		super.ajouterVariableGlobale("gsPoliceMoore", vWD_gsPoliceMoore);

		vWD_gbStatutOnline =  new WDBooleen(); 
		super.ajouterVariableGlobale("gbStatutOnline", vWD_gbStatutOnline);
	}

	/////////////////////////////////////////////////
	// Informations sur la plateforme
	/////////////////////////////////////////////////
	public int getInfoPlateforme(fr.pcsoft.wdjava.core.application.EWDInfoPlateforme infoDemandee)
	{
		// Switching on a null infoDemandee throws NullPointerException before any case is tried.
		switch(infoDemandee)
		{
		// The values are constants rather than measurements. LARGEUR_ECRAN and HAUTEUR_ECRAN give
		// 360 by 650 at a DPI_ECRAN of 160, whatever device runs the app.
		case DPI_ECRAN:
			return 160;
		// HAUTEUR_BARRE_SYSTEME and HAUTEUR_BARRE_TITRE both return 25, and HAUTEUR_ACTION_BAR
		// returns 48.
		case HAUTEUR_BARRE_SYSTEME:
			return 25;
		case HAUTEUR_BARRE_TITRE:
			return 25;
		case HAUTEUR_ACTION_BAR:
			return 48;
		// Returns 0, the same as the default branch, so a caller cannot tell this explicit zero
		// from a key that is not handled.
		case HAUTEUR_BARRE_BAS:
			return 0;
		case HAUTEUR_ECRAN:
			return 650;
		case LARGEUR_ECRAN:
			return 360;
		// Any other enum constant falls through to 0 instead of throwing.
		default:
			return 0;
		}
	}

	/////////////////////////////////////////////////
	// Ressources
	/////////////////////////////////////////////////
	@Override
	protected void declarerRessources()
	{
		// Each call pairs a design-time name (a path, sometimes with a suffix after '?') with a
		// generated Android resource id. Every entry passes an empty string as the third argument.
		// This XML file and the SVG entries map to R.raw ids, while the images map to R.drawable
		// ids.
		super.ajouterFichierAssocie("OMReplay.xml", com.alvavia.wpn.R.raw.omreplay_3, "");
		// In these entries, keys whose suffix after '?' starts with E map to ids ending in
		// _selector. Keys with a suffix that does not start with E, or with no suffix at all, map
		// to plain ids.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_COMBO.PNG?E5_3NP_32_6_42_6", com.alvavia.wpn.R.drawable.material_design_red_combo_4_np3_32_6_42_6_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo.png?E5_3NP_32_6_42_6", com.alvavia.wpn.R.drawable.blackstellar_combo_5_np3_32_6_42_6_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\ETOLE BLANC_570_1.PNG", com.alvavia.wpn.R.drawable.etole_blanc_570_1_6, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\ETOLE ROUGE.PNG", com.alvavia.wpn.R.drawable.etole_rouge_7, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\ETOLE VERT.PNG", com.alvavia.wpn.R.drawable.etole_vert_8, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\ETOLE VIOLET.PNG", com.alvavia.wpn.R.drawable.etole_violet_9, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\SAINT.PNG", com.alvavia.wpn.R.drawable.saint_10, "");
		// The suffix here starts with Moving rather than E, and its id, like those of the
		// un-suffixed images, does not end in _selector.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\WDFAA\\WD_PULLTOREFRESH_ANDROID.PNG?Moving2_L1H5T50", com.alvavia.wpn.R.drawable.wd_pulltorefresh_android_11_moving2_l1h5t50, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\ACCUEIL.PNG", com.alvavia.wpn.R.drawable.accueil_12, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\ANL01660_32_1.PNG", com.alvavia.wpn.R.drawable.anl01660_32_1_13, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\ENTETE-BCKGRD.PNG", com.alvavia.wpn.R.drawable.entete_bckgrd_14, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_BG_SHEET_SELECT.PNG?_3NP_10_10_10_10", com.alvavia.wpn.R.drawable.material_design_red_bg_sheet_select_15_np3_10_10_10_10, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\LOGO WPN ANDROID_192_1_144.PNG", com.alvavia.wpn.R.drawable.logo_wpn_android_192_1_144_16, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_BTN_STD.PNG?E5_3NP_10_10_10_10", com.alvavia.wpn.R.drawable.material_design_red_btn_std_17_np3_10_10_10_10_selector, "");
		// The suffix is part of the key. The same source image appears in three consecutive
		// entries with different suffixes, and each one maps to its own resource id.
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std.png?E5_3NP_10_10_10_10", com.alvavia.wpn.R.drawable.blackstellar_btn_std_18_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std.png?E5_3NP_8_8_8_8", com.alvavia.wpn.R.drawable.blackstellar_btn_std_18_np3_8_8_8_8_selector, "");
		// The suffix has no E prefix, so this variant of the same image maps to a non-selector
		// drawable.
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std.png?_3NP_8_8_10_10", com.alvavia.wpn.R.drawable.blackstellar_btn_std_18_np3_8_8_10_10, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_PROGBAR_Activ.png?_3NP_0_0_0_0", com.alvavia.wpn.R.drawable.blackstellar_progbar_activ_19_np3_0_0_0_0, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_PROGBAR_Bg.png?_3NP_0_0_0_0", com.alvavia.wpn.R.drawable.blackstellar_progbar_bg_20_np3_0_0_0_0, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\ANL18210D_512_1.PNG", com.alvavia.wpn.R.drawable.anl18210d_512_1_21, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\WPS18152_32_5.PNG?E5", com.alvavia.wpn.R.drawable.wps18152_32_5_22_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\FLS01315_24_5.PNG?E5", com.alvavia.wpn.R.drawable.fls01315_24_5_23_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\FLS01325_24_5.PNG?E5", com.alvavia.wpn.R.drawable.fls01325_24_5_24_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\FLS01611A_24_5.PNG?E5", com.alvavia.wpn.R.drawable.fls01611a_24_5_25_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\FLS02068_40_1.PNG", com.alvavia.wpn.R.drawable.fls02068_40_1_26, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\FLS05056B_128_1.PNG", com.alvavia.wpn.R.drawable.fls05056b_128_1_27, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\FLS12446C_32_1.PNG", com.alvavia.wpn.R.drawable.fls12446c_32_1_28, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\FLS15445_128_1.PNG", com.alvavia.wpn.R.drawable.fls15445_128_1_29, "");
		// SVG images are registered as raw resources, not drawables. The same holds for the other
		// two SVG entries further down.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\IMG-VALIDER-02.SVG", com.alvavia.wpn.R.raw.img_valider_02_30, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\MOOV MONEY.PNG", com.alvavia.wpn.R.drawable.moov_money_31, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\ORANGE-MONEY-LOGO.JPG", com.alvavia.wpn.R.drawable.orange_money_logo_32, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\PAYPAL.JPG", com.alvavia.wpn.R.drawable.paypal_33, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Edt.png?E5_3NP_8_8_8_8", com.alvavia.wpn.R.drawable.blackstellar_edt_34_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\IMG-SONNERIE.SVG", com.alvavia.wpn.R.raw.img_sonnerie_35, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_BREAK.PNG", com.alvavia.wpn.R.drawable.material_design_red_break_36, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_BREAK_PICT.PNG?E2_4O", com.alvavia.wpn.R.drawable.material_design_red_break_pict_37_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_ROLLOVER.PNG", com.alvavia.wpn.R.drawable.material_design_red_rollover_38, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\IOB12446A_32_1.PNG", com.alvavia.wpn.R.drawable.iob12446a_32_1_39, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\SOL_SERVERS-DATABASE-SYNC_32_1.PNG", com.alvavia.wpn.R.drawable.sol_servers_database_sync_32_1_40, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\240 NINJA\\NINJA_TAB_TOP.PNG?E2_3O_1NP", com.alvavia.wpn.R.drawable.ninja_tab_top_41_np1_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\IOB01607_32_1.PNG", com.alvavia.wpn.R.drawable.iob01607_32_1_42, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\IOB01608_32_1.PNG", com.alvavia.wpn.R.drawable.iob01608_32_1_43, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Tab_Top.png?E2_3O_1NP", com.alvavia.wpn.R.drawable.blackstellar_tab_top_44_np1_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_EDT.PNG?E5_3NP_8_8_8_8", com.alvavia.wpn.R.drawable.material_design_red_edt_45_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_PICT_SAVE_16_5.PNG", com.alvavia.wpn.R.drawable.material_design_red_pict_save_16_5_46, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Pict_Save_16_5.png", com.alvavia.wpn.R.drawable.blackstellar_pict_save_16_5_47, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\BIBLE-PAGE-2294877_677_1.PNG", com.alvavia.wpn.R.drawable.bible_page_2294877_677_1_48, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\IMG-CHARGEMENT-10.SVG", com.alvavia.wpn.R.raw.img_chargement_10_49, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\LOGO WPN.PNG", com.alvavia.wpn.R.drawable.logo_wpn_50, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\FLS01040_40_1.PNG", com.alvavia.wpn.R.drawable.fls01040_40_1_51, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_BTN_MEDIA_CENTER.PNG?E5_3NP_8_8_8_8", com.alvavia.wpn.R.drawable.material_design_red_btn_media_center_52_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_PICT_CANCEL_16_5.PNG", com.alvavia.wpn.R.drawable.material_design_red_pict_cancel_16_5_53, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Pict_Cancel_16_5.png", com.alvavia.wpn.R.drawable.blackstellar_pict_cancel_16_5_54, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\EUCHARISTIE_48_5.PNG?E5", com.alvavia.wpn.R.drawable.eucharistie_48_5_55_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\INFO_B_32_5.PNG?E5", com.alvavia.wpn.R.drawable.info_b_32_5_56_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\LOGO WPN ANDROID_192_1_96.PNG", com.alvavia.wpn.R.drawable.logo_wpn_android_192_1_96_57, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\MAIN_38_5.PNG?E5", com.alvavia.wpn.R.drawable.main_38_5_58_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\PERSONNE.PNG?E5", com.alvavia.wpn.R.drawable.personne_59_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\PSAUTIER_37_5.PNG?E5", com.alvavia.wpn.R.drawable.psautier_37_5_60_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\RITUEL_32_5.PNG?E5", com.alvavia.wpn.R.drawable.rituel_32_5_61_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\WPS01607_24_5.PNG?E5", com.alvavia.wpn.R.drawable.wps01607_24_5_62_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\WPS01608_24_5.PNG?E5", com.alvavia.wpn.R.drawable.wps01608_24_5_63_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_PROGBAR_ACTIV.PNG", com.alvavia.wpn.R.drawable.material_design_red_progbar_activ_64, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_PROGBAR_BG.PNG", com.alvavia.wpn.R.drawable.material_design_red_progbar_bg_65, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\SOL_SHOPPING-CHECKOUT-DOLLAR 1_32_5.PNG?E5", com.alvavia.wpn.R.drawable.sol_shopping_checkout_dollar_1_32_5_66_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\SOL_USER-ACTION-RECICLE USER 2_32_5.PNG?E5", com.alvavia.wpn.R.drawable.sol_user_action_recicle_user_2_32_5_67_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\SOL_USER-ACTION-WRITING USER_48_1.PNG", com.alvavia.wpn.R.drawable.sol_user_action_writing_user_48_1_68, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\FLS12415_32_1.PNG", com.alvavia.wpn.R.drawable.fls12415_32_1_69, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_BG_SHEET.PNG?_3NP_10_10_10_10", com.alvavia.wpn.R.drawable.material_design_red_bg_sheet_70_np3_10_10_10_10, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN RED\\MATERIAL DESIGN RED_CBOX.PNG?E12_8O", com.alvavia.wpn.R.drawable.material_design_red_cbox_71_selector, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_CBox.png?E12_8O", com.alvavia.wpn.R.drawable.blackstellar_cbox_72_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\VST12445_256_1.PNG", com.alvavia.wpn.R.drawable.vst12445_256_1_73, "");
		// This set of entries uses a different template folder from the ones above, and each file
		// has its own key and resource id.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BTN_STD.PNG?E5_3NP_10_10_10_10", com.alvavia.wpn.R.drawable.material_design_blue_grey_btn_std_74_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_CBOX.PNG?E12_8O", com.alvavia.wpn.R.drawable.material_design_blue_grey_cbox_75_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_EDT.PNG?E5_3NP_8_8_8_8", com.alvavia.wpn.R.drawable.material_design_blue_grey_edt_76_np3_8_8_8_8_selector, "");
		// The three message-box images come from the WMFAA folder, whose name matches the internal
		// component mWD_WMFAA registered in the constructor.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\WMFAA\\WDMSGBOX-ERROR.PNG", com.alvavia.wpn.R.drawable.wdmsgbox_error_77, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\WMFAA\\WDMSGBOX-INFO.PNG", com.alvavia.wpn.R.drawable.wdmsgbox_info_78, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\WEND PEGR NOOMA\\WMFAA\\WDMSGBOX-QUESTION.PNG", com.alvavia.wpn.R.drawable.wdmsgbox_question_79, "");
		// Registers the font file under the name Moore2. The file name is the same string that
		// trtInitProjet stores in gsPoliceMoore.
		super.ajouterPolicePerso("Moore2", "moore2_2_4.ttf", 0);
	}

	/////////////////////////////////////////////////
	// Appel des classes de gestion des classes du projet
	/////////////////////////////////////////////////
	@Override
	public void initClasses()
	{
		// Initializes the project's classes one after another in this fixed order. An exception
		// from one init stops the calls after it, because nothing here catches it.
		GWDCMCommande.init();
		GWDCCompteClient.init();
		GWDCSCache.init();
		GWDCMMesse.init();
		GWDCMMilieu_Jour.init();
		GWDCMParametre.init();
		GWDCMLectures.init();
		GWDCMLaudes.init();
		GWDCMComplies.init();
		GWDCMCategorie.init();
		GWDCMBreviere.init();
		GWDCMPreface.init();
		GWDCMRituel.init();
		// This is the last class initialized. A new class added to the project would need its own
		// init call in this list.
		GWDCMVepres.init();
	}

	/////////////////////////////////////////////////
	// Appel des classes de gestion des collections du projet
	/////////////////////////////////////////////////
	@Override
	public void initCollections()
	{
		// Starts the procedure collection whose instance the constructor passed to
		// ajouterCollectionProcedures. It pairs with the term call in terminaisonCollections.
		GWDCPCOL_ProceduresGlobales.init();
	}

	@Override
	public void terminaisonCollections()
	{
		// The only shutdown step here, and the counterpart of the single init in initCollections.
		GWDCPCOL_ProceduresGlobales.term();
	}

	/////////////////////////////////////////////////
	// Gestion des informations
	/////////////////////////////////////////////////
	@Override
	public String getAdresseEmail()
	{
		// Returns a fixed contact string compiled into the app.
		return "support@app.example";
	}

	@Override
	public String getFichierWDM()
	{
		// Returns null rather than a file name, so any caller has to accept null from this method.
		return null;
	}

	@Override
	public int getIdIconeApplication()
	{
		// Points to a drawable in the same R class used by declarerRessources.
		return com.alvavia.wpn.R.drawable.i_c_o_n_e________2;
	}

	@Override
	public int getIdNomApplication()
	{
		// The app name comes from the R.string.app_name resource, while getNomProjet returns a
		// literal.
		return com.alvavia.wpn.R.string.app_name;
	}

	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	@Override
	public String getNomAPK()
	{
		// getNomAPK, getNomAnalyse, getNomConfiguration and getNomProjet return literals that are
		// fixed at build time.
		return "WPN";
	}

	@Override
	public String getNomAnalyse()
	{
		return "wpn";
	}

	@Override
	public String getNomConfiguration()
	{
		return "Application Android";
	}

	@Override
	public String getNomProjet()
	{
		return "Wend Pegr Nooma";
	}

	@Override
	public String getNomSociete()
	{
		return "GESB";
	}

	@Override
	public String getPackageRacine()
	{
		// Matches the package of the R class used throughout this file, while this class itself
		// lives in the wdgen subpackage.
		return "com.alvavia.wpn";
	}

	@Override
	public String getVersionApplication()
	{
		return "0.0.69.0";
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		// The boolean settings below are constants. Each one returns the same value on every call.
		return true;
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		// Returns true, which turns on the project option named for assigning arrays by copy.
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		// Returns false, so the option named for ignoring HTTPS certificate errors stays off.
		return false;
	}

	@Override
	public boolean isModeAnsi()
	{
		return false;
	}

	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		// Returns true, which turns on the multi-user file management option.
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		// Returns false, unlike most of the flags above.
		return false;
	}


}
