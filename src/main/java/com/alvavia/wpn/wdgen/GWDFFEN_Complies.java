/*
 * Shows the compline office for the date held in the project's selected-date global. It does this
 * as a row of swipeable internal-window pages that stay in step with a nine-pane tab bar, and it
 * shows a sync panel when no data exists for that date. fWD_actualiser does the core work: it
 * empties the page list, reads the breviere record for the date, follows its idcomplies to the
 * complies record, appends nine pages built from that record's fields, then moves both the list
 * and the tab to the requested page. Opening the window, closing a child window, the zoom options
 * and both sync triggers all end in that call. Pages and tab panes are matched by index, so the
 * two sequences must stay aligned.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;

/**
 * creerChamps must run before initialiserObjet, because initialiserObjet dereferences every field
 * that creerChamps assigns. init needs both done, since it fills mWD_CFI_Complies through
 * fWD_actualiser.
 */
public class GWDFFEN_Complies extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{

	/**
	 * Activity wrapper that hosts this window. It builds no window of its own and returns whatever
	 * the project object holds in mWD_FEN_Complies.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		/**
		 * Retourne la fenêtre à afficher
		 */
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Complies;
		}
	}

	/**
	 * Constructeur par défaut de la fenêtre.
	 */
	public GWDFFEN_Complies()
	{
		super();
	}
	/**
	 * Procédure locale Actualiser : recharge les pages des complies du jour sélectionné
	 * et se positionne sur la page demandée.
	 */
	public void fWD_actualiser( final WDObjet pWD_nPage )
	{
		// The body sits between initExecProcLocale and finExecProcLocale, and the finally below
		// guarantees the closing call even if a read or a page insertion throws. pWD_nPage is a
		// page index starting at 1, as init and fWD_synchronisation pass 1. It is read with getInt
		// for the page list and passed unchanged to the tab.
		initExecProcLocale("Actualiser");
		// The list is emptied first, so pages never pile up across refreshes. Pages are added only
		// when the breviere record for vWD_gdDateSelect is found and its idcomplies is not 0. In
		// that case nine pages are appended in the order of tab panes 1 to 9, the values after
		// each internal window are handed to that page, and GR_Sync is hidden. Otherwise the list
		// stays empty and GR_Sync is shown. Example: a date whose idcomplies is 0 gives an empty
		// list with the sync panel visible.
		try
		{
			// Suppression des pages de la fenêtre interne
			WDAPIFenetreInterne.fiListeSupprimeTout(mWD_CFI_Complies);
			
			// Lecture de l'enregistrement du jour sélectionné
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("breviere"),WDAPIHF.getRubriqueSansCasseNiAccent("date"),GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect);
			
			// Si l'enregistrement a été trouvé
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("breviere")).getBoolean()) {
			
				// L'ID des complies est-il renseigné ?
				if (WDAPIHF.getFichierSansCasseNiAccent("breviere").getRubriqueSansCasseNiAccent("idcomplies").opDiff(0)) {
			
					// Lecture de l'enregistrement des complies
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("complies"),WDAPIHF.getRubriqueSansCasseNiAccent("idcomplies"),WDAPIHF.getFichierSansCasseNiAccent("breviere").getRubriqueSansCasseNiAccent("idcomplies"));
			
					// Ajoute la fenêtre interne FI_Examen_Conscience à la liste
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Complies,GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Examen_Conscience);
			
					// Ajoute la fenêtre interne d'introduction
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Complies,GWDPWend_Pegr_Nooma.getInstance().mWD_FI_IntroductionHTML,new WDEntier4(2));
			
					// Ajoute la fenêtre interne de l'hymne
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Complies,GWDPWend_Pegr_Nooma.getInstance().mWD_FI_HymneHTML,WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("ref_hymne"),WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("hymne"));
			
					// Ajoute la fenêtre interne du psaume 1
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Complies,GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML,WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("ant_psaume1"),WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("ref_psaume1"),WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("psaume1"));
			
					// Ajoute la fenêtre interne du psaume 2
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Complies,GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML,WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("ant_psaume2"),WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("ref_psaume2"),WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("psaume2"));
			
					// Ajoute la fenêtre interne de la parole de Dieu
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Complies,GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Parole_DieuHTML,WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("ref_paroledieu"),WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("parole_dieu"),WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("repond_bref"));
			
					// Ajoute la fenêtre interne du cantique
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Complies,GWDPWend_Pegr_Nooma.getInstance().mWD_FI_CantiqueHTML,new WDEntier4(3),WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("ant_cantique"));
			
					// Ajoute la fenêtre interne de la bénédiction
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Complies,GWDPWend_Pegr_Nooma.getInstance().mWD_FI_BenedictionHTML,WDAPIHF.getFichierSansCasseNiAccent("complies").getRubriqueSansCasseNiAccent("priere"));
			
					// Ajoute la fenêtre interne des hymnes à Marie
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Complies,GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Hymnes_MarieHTML);
			
					// Rendre invisible le groupe [GR_Sync]
					mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE,false);
			
				}
				else
				{
					// Rendre visible le groupe [GR_Sync]
					mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE,true);
				}
			}
			else {
			
				// Rendre visible le groupe [GR_Sync]
				mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE,true);
			}
			
			// Sélectionner la page de la fenêtre interne
			WDAPIFenetreInterne.fiListePosition(mWD_CFI_Complies,pWD_nPage.getInt());
			
			// Synchroniser l'onglet avec la page sélectionnée
			mWD_ONG_Complies.setValeur(pWD_nPage);
		}
		finally
		{
			// Runs on every exit path, normal or exceptional, and pairs with the
			// initExecProcLocale call above.
			finExecProcLocale();
		}
	}
	/**
	 * Actualise en restant sur la page courante de la fenêtre interne.
	 */
	public void fWD_actualiser( )
	{
		// Used by refreshes that should keep the reader in place: it reads the list's current
		// position and rebuilds at that index. Example: a reader on page 4 who presses Zoom + gets
		// the pages rebuilt and lands on page 4 again.
		fWD_actualiser(WDAPIFenetreInterne.fiListePosition(mWD_CFI_Complies));
	}
	/**
	 * Procédure locale Synchronisation : met à jour les complies et les brévières puis actualise.
	 */
	public void fWD_synchronisation( )
	{
		// Runs the complies update first, then the breviere update, and then rebuilds from page 1,
		// so a sync that returns normally always lands on the first page. The title and busy
		// cursor are set before the updates and reset after the refresh, so "Synchronisation ..."
		// stays visible for the whole run.
		initExecProcLocale("Synchronisation");
		try
		{
			// Titre de la fenêtre
			WDAPIFenetre.titreSuivant("Synchronisation ...");
			
			// Afficher le curseur d'activité
			WDAPIDivers.sablier();
			
			// Mettre à jour les complies
			GWDCPCOL_ProceduresGlobales.fWD_mAJComplies();
			
			// Mettre à jour les brévières
			GWDCPCOL_ProceduresGlobales.fWD_mAJBreviere();
			
			// Appeler la procédure locale [Actualiser] 
			fWD_actualiser(new WDEntier4 ( 1 ));
			
			// Afficher le curseur Normal
			WDAPIDivers.sablier(65535);
			
			// Vide le titre de la fenêtre
			WDAPIFenetre.titreSuivant("");
		}
		finally
		{
			// Pairs with the initExecProcLocale call above and runs even if an update procedure
			// throws.
			finExecProcLocale();
		}
	}

	/**
	 * Déclarations globales de la fenêtre.
	 */
	public void declarerGlobale( final WDObjet ...pWD_parametreAppel )
	{
		// Hands the call parameters and the two 0 arguments to the base class. It then sets the
		// title on the current window obtained from WDContexte.getMaFenetre, by concatenating the
		// value gPolice returns for "moore2" in front of the text.
		super.declarerGlobale(pWD_parametreAppel, 0, 0);
		if (pWD_parametreAppel != null) {
			int MAX=pWD_parametreAppel.length;
		}
		
		// Titre de la fenêtre précédé de la police moore2
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE,((WDObjet) WDAPIDivers.gPolice("moore2")).opPlus("Yùng Pùùsgo Gâag Wakato"));
	}
	/**
	 * Initialisation de la fenêtre.
	 */
	@Override
	public void init()
	{
		// The base init runs first. The first refresh then opens on page 1, with "Chargement ..."
		// in the title and the busy cursor shown while it runs.
		super.init();
		
		// Titre de la fenêtre
		WDAPIFenetre.titreSuivant("Chargement ...");
		
		// Afficher le curseur d'activité
		WDAPIDivers.sablier();
		
		// Appeler la procédure locale [Actualiser] 
		fWD_actualiser(new WDEntier4 ( 1 ));
		
		// Afficher le curseur Normal
		WDAPIDivers.sablier(new WDBooleen(false).getInt());
		
		// Vide le titre de la fenêtre
		WDAPIFenetre.titreSuivant("");
	}
	/**
	 * Appelée à la fermeture d'une fenêtre fille.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		// After any child window closes, including the calendar opened by the Date option, the
		// pages are rebuilt at the current position. Any change made to vWD_gdDateSelect while the
		// child was open therefore shows up without reopening this window.
		super.fermetureFenetreFille();
		// Appeler la procédure locale [Actualiser] 
		fWD_actualiser();
	}
	/**
	 * Déclaration des champs.
	 */
	protected void creerChamps()
	{
		// Only instantiates the controls; nothing is configured until initialiserObjet.
		// mWD_GR_Sync must be assigned because the button, label and image pass it to setGroupe
		// during their own initialiserObjet.
		mWD_GR_Sync = new WDGroupe() ;
		
		mWD_ONG_Complies = new GWDONG_Complies();
		
		// The page list starts with no pages; fWD_actualiser fills it.
		mWD_CFI_Complies = new GWDCFI_Complies();
		
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		
		mWD_LIB_Donnees_non_disponible = new GWDLIB_Donnees_non_disponible();
		
		mWD_BTN_Synchroniser = new GWDBTN_Synchroniser();
		
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		
		// The sliding menu and main menu are instantiated here but attached later with
		// ajouterSlidingMenu and ajouterMenuPrincipal, not ajouter.
		mWD_FEN_Complies_LeftSliding = new GWDFEN_Complies_LeftSliding();
		
		mWD__Menu = new GWDM_Menu();
		
	}
	/**
	 * Initialisation des champs.
	 */
	public void initialiserObjet()
	{
		// Configures the window, then each control in turn. Every control's initialiserObjet runs
		// before that control is registered, and terminerInitialisation comes only after every
		// control, the action bar, the sliding menu and the menu have been added.
		super.setQuid(3341828983131735460l);
		super.setChecksum("1314087534");
		super.setNom("FEN_Complies");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setPositionInitiale(0,0);
		// 320 × 432 is the design size that control positions refer to. For example, the page list
		// starts at y 56 with height 376, which ends exactly at 432.
		super.setTailleInitiale(320,432);
		super.setTitre("Complies");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.initStyle();
		// The window-level activerEcoute is empty, so the window registers no listener itself.
		// Events reach the code through each control's own activerEcoute.
		activerEcoute();
		// GR_Sync is initialised and registered before its three members, so the group exists when
		// they join it.
		mWD_GR_Sync.init("GR_Sync");
		ajouter("GR_Sync",mWD_GR_Sync);
		
		mWD_ONG_Complies.initialiserObjet();
		super.ajouter("ONG_Complies",mWD_ONG_Complies);
		
		mWD_CFI_Complies.initialiserObjet();
		super.ajouter("CFI_Complies",mWD_CFI_Complies);
		
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1",mWD_IMG_SansNom1);
		
		mWD_LIB_Donnees_non_disponible.initialiserObjet();
		// The registration name keeps the accented spelling "LIB_Données_non_disponible", unlike
		// the Java field name, so any lookup by name must use the accented form.
		super.ajouter("LIB_Données_non_disponible",mWD_LIB_Donnees_non_disponible);
		
		mWD_BTN_Synchroniser.initialiserObjet();
		super.ajouter("BTN_Synchroniser",mWD_BTN_Synchroniser);
		
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar, sliding menu and main menu each have their own registration call instead
		// of ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		
		mWD_FEN_Complies_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Complies_LeftSliding,0);
		
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		
		super.terminerInitialisation();
	}

	/**
	 * Application du style de la fenêtre en fonction du gabarit sélectionné
	 * @param pbApplicationStyleJava Indique quelle variante du style appliquer
	 */
	public void appliquerStyle(final boolean pbApplicationStyleJava)
	{
		// The flag picks one of two colour variants: false gives a white 0xffffff background and
		// true a black 0x0 one. Neither variant sets a background image.
		super.appliquerStyle(pbApplicationStyleJava);
		if (!pbApplicationStyleJava)
		{
			super.setCouleurFond(0xffffff);
			super.setImageFond("",1,0,1);
		}
		else
		{
			super.setCouleurFond(0x0);
			super.setImageFond("",1,0,1);
		}
	}
	/**
	 * Retourne le projet auquel appartient la fenêtre.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the project singleton, the same object that holds
		// vWD_gdDateSelect and the text-size globals.
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	/**
	 * Retourne l'instance de l'ensemble global auquel est rattachée la fenêtre.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	/**
	 * retourne le nom du gabarit associé à la fenêtre.
	 */
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
	/**
	 * Indique si le gabarit est sombre ou non.
	 */
	public boolean isGabaritSombre()
	{
		return false;
	}
	/**
	 * Indique si la fenêtre doit s'afficher avec une barre de titre.
	 */
	public boolean isAvecBarreDeTitre()
	{
		// These fixed answers are read by the framework for layout: a title bar shown, a maximised
		// window, an automatic scrollbar, and night mode not ignored.
		return true;
	}
	/**
	 * Indique si la fenêtre doit être affichée en plein écran.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	/**
	 * Indique si la fenêtre doit avoir un ascenseur automatique pour afficher le contenu.
	 */
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	/**
	 * Indique si la fenêtre doit ignorer le mode nuit du système.
	 */
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	/**
	 * Indique le mode de l'actionBar.
	 */
	public int getModeActionBar()
	{
		return 1;
	}
	/**
	 * Indique si l'actionBar est automatiquement masquée ou non.
	 */
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * Indique le mode de la barre de navigation système.
	 */
	public int getModeBarreSysteme()
	{
		return 0;
	}
	/**
	 * Indique si la fenêtre est en unité logique ou non.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public int getModeContexteHF()
	{
		return 1;
	}

	public void activerEcoute()
	{
	}

	/**
	 * The sync button belongs to GR_Sync and is hidden at start. It appears only when
	 * fWD_actualiser shows the group, and a click runs fWD_synchronisation.
	 */
	class GWDBTN_Synchroniser extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		/**
		 * Initialisation des propriétés du champ.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			// Joining GR_Sync is what ties this button's visibility to the PROP_VISIBLE calls in
			// fWD_actualiser.
			super.setGroupe(mWD_GR_Sync);
			super.setQuid(3354488864446755735l);
			super.setChecksum("-1628978032");
			super.setNom("BTN_Synchroniser");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Synchroniser");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(29,291);
			super.setTailleInitiale(263,48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			// Hidden until the group is made visible, so a window opened on a date with data never
			// shows the button.
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(5,1000,1000, 500, 500,0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Application du style du champ en fonction du gabarit sélectionné
		 * @param pbApplicationStyleJava Indique quelle variante du style appliquer
		 */
		public void appliquerStyle(final boolean pbApplicationStyleJava)
		{
			// Both variants use the same icon and 9-image grid. The false variant uses grey frames
			// and no background file; the true variant uses dark frames and a background image
			// file.
			super.appliquerStyle(pbApplicationStyleJava);
			if (!pbApplicationStyleJava)
			{
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5",0,2,5,null,null,null);
				super.setStyleLibelleRepos(0xffffff,creerPolice_GEN("Roboto",-8,0),0,0x222222);
				super.setStyleLibelleSurvol(0xffffff,creerPolice_GEN("Roboto",-8,0),0,0x222222);
				super.setStyleLibelleEnfonce(0xffffff,creerPolice_GEN("Roboto",-8,0),0,0x222222);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(0x1b,0x808080,0x0,0x808080,5,2,1,1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(0x1b,0x808080,0x0,0x808080,5,2,1,1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(0x1b,0x808080,0x0,0x808080,5,2,1,1));
				super.setImageFond9Images((new int[] {1,2,1,2,2,2,1,2,1}),10,10,10,10);
				super.setImageFond("",1,0,1,1);
			}
			else
			{
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5",0,2,5,null,null,null);
				super.setStyleLibelleRepos(0xffffff,creerPolice_GEN("Roboto",-8,0),0,0xffffff);
				super.setStyleLibelleSurvol(0xffffff,creerPolice_GEN("Roboto",-8,0),0,0xffffff);
				super.setStyleLibelleEnfonce(0xffffff,creerPolice_GEN("Roboto",-8,0),0,0xffffff);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(0x2,0x2e2c2c,0x0,0x2e2c2c,2,2,1,1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(0x2,0x2e2c2c,0x0,0x2e2c2c,2,2,1,1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(0x2,0x2e2c2c,0x0,0x2e2c2c,2,2,1,1));
				super.setImageFond9Images((new int[] {1,2,1,2,2,2,1,2,1}),10,10,10,10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
			}
		}

		
		public void clicSurBoutonGauche( )
		{
			// The base handler runs first, then the window's synchronisation.
			// GWDFFEN_Complies.this reaches the outer window from this inner class.
			super.clicSurBoutonGauche();
			GWDFFEN_Complies.this.fWD_synchronisation();
		}

		public void activerEcoute()
		{
			// Only the click listener is enabled, which is what routes taps to
			// clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

	}

	/**
	 * [LIB]
	 * 
	 * Situation :  60 ; 231 ; 200 ; 19
	 * Nature : Libellé
	 */
	class GWDLIB_Donnees_non_disponible extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		/**
		 * Initialisation des propriétés du champ.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			// The "no data" label is a member of GR_Sync and hidden initially, so it appears
			// together with the button whenever no compline record is found for the date.
			super.setGroupe(mWD_GR_Sync);
			super.setQuid(3354488864446624663l);
			super.setChecksum("-1629109560");
			super.setNom("LIB_Données_non_disponible");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("Données non disponible");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(60,231);
			super.setTailleInitiale(200,19);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5,1000,1000, 500, 500,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Application du style du champ en fonction du gabarit sélectionné
		 * @param pbApplicationStyleJava Indique quelle variante du style appliquer
		 */
		public void appliquerStyle(final boolean pbApplicationStyleJava)
		{
			// Same variant pattern as the other controls: dark text when the flag is false, white
			// text when it is true.
			super.appliquerStyle(pbApplicationStyleJava);
			if (!pbApplicationStyleJava)
			{
				super.setStyleLibelle(0x222222,0xffffffff,creerPolice_GEN("Roboto",-8,1),3,0,0x222222,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xe1e1e1,0x616161,-1,2,2,0,1),0,0,0,0);
			}
			else
			{
				super.setStyleLibelle(0xffffff,0xffffffff,creerPolice_GEN("Roboto",-8,1),3,0,0x222222,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0x444040,0x0,-1,2,2,0,1),0,0,0,0);
			}
		}
		/**
		 * No listener is registered, since the label only displays text.
		 */
		public void activerEcoute()
		{
		}

	}

	/**
	 * [IMG]
	 * 
	 * Situation :  85 ; 94 ; 151 ; 121
	 * Nature : Image
	 */
	class GWDIMG_SansNom1 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		/**
		 * Initialisation des propriétés du champ.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			// The image joins GR_Sync and starts hidden, so it shares the sync panel's visibility.
			super.setGroupe(mWD_GR_Sync);
			super.setQuid(3354488864446362503l);
			super.setChecksum("-1629369440");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(85,94);
			super.setTailleInitiale(151,121);
			// The picture file is fixed in this setup, and nothing in fWD_actualiser changes it.
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\ANL18210d_512_1.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(5,1000,1000, 500, 500,0);
			super.setTransparence(1);
			super.setParamImage(2097158,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300, true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Application du style du champ en fonction du gabarit sélectionné
		 * @param pbApplicationStyleJava Indique quelle variante du style appliquer
		 */
		public void appliquerStyle(final boolean pbApplicationStyleJava)
		{
			// Only the label colour differs between the two variants; the frames are identical.
			super.appliquerStyle(pbApplicationStyleJava);
			if (!pbApplicationStyleJava)
			{
				super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto",-8,0),-1,0,0x222222);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
			}
			else
			{
				super.setStyleLibelle(0xffffff,creerPolice_GEN("Roboto",-8,0),-1,0,0x222222);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
			}
		}
		public void activerEcoute()
		{
		}

	}

	/**
	 * [CFI]
	 * 
	 * Situation :  0 ; 56 ; 320 ; 376
	 * Nature : Fenêtre interne à liste
	 */
	class GWDCFI_Complies extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt
	{
		/**
		 * Initialisation des propriétés du champ.
		 */
		public void initialiserObjet()
		{
			// The page-list control gets no internal window here (setFenetreInterne("")), so it
			// holds no page until fWD_actualiser appends them.
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3341828983132652980l);
			super.setChecksum("1310379181");
			super.setNom("CFI_Complies");
			super.setType(31);
			super.setLibelle("");
			super.setNote("","");
			super.setPositionInitiale(0,56);
			super.setTailleInitiale(320,376);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setPersistant(false);
			super.setFenetreInterne("");
			super.setNbFenetreAvantRecyclage(3);
			super.setTauxParallaxe(0,0);
			super.setParamAnimationChamp(25,26,300);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Application du style du champ en fonction du gabarit sélectionné
		 * @param pbApplicationStyleJava Indique quelle variante du style appliquer
		 */
		public void appliquerStyle(final boolean pbApplicationStyleJava)
		{
			// Both branches set the same values, so the flag makes no visual difference for this
			// control.
			super.appliquerStyle(pbApplicationStyleJava);
			if (!pbApplicationStyleJava)
			{
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2,2,1,1),0,0,0,0);
			}
			else
			{
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2,2,1,1),0,0,0,0);
			}
		}
		public void selectionLigne()
		{
			// Runs after the base selection handling and keeps the tab pane equal to the page
			// shown. Example: swiping from page 3 to page 4 selects pane 4, "Psom 1".
			super.selectionLigne();
			// Synchroniser l'onglet avec la page affichée
			mWD_ONG_Complies.setValeur(WDAPIFenetreInterne.fiListePosition(this));
		}
		
		public void activerEcoute()
		{
			// Enabling the selection listener is what makes selectionLigne run when the user
			// swipes.
			super.activerEcouteurSelection();
		}

		/**
		 * Fonction indiquant si l'ascenseur vertical s'adapte automatiquement ou non.
		 */
		public boolean isAvecAscenseurAuto()
		{
			return true;
		}
		/**
		 * Fonction indiquant si le balayage du champ est vertical ou non.
		 */
		public boolean isBalayageVertical()
		{
			// Returning false makes pages swipe horizontally, which matches the tab row above the
			// list.
			return false;
		}
	}

	/**
	 * Onglet [ONG_Complies] : un volet par page de la fenêtre interne.
	 */
	class GWDONG_Complies extends fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet
	{

		/**
		 * Pane 1; its place in initialiserSousObjets gives it index 1, matching the first page
		 * added, FI_Examen_Conscience.
		 */
		class GWDONG_Complies_Volet1 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			/**
			 * Initialisation des propriétés du champ.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(getWDOngletThis());
				super.setLibelle("Examen Conscience");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}

		}

		/**
		 * Pane 2, matched to the introduction page.
		 */
		class GWDONG_Complies_Volet2 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			/**
			 * Initialisation des propriétés du champ.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(getWDOngletThis());
				super.setLibelle("S*ngre");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}

		}

		/**
		 * Pane 3, matched to the hymn page.
		 */
		class GWDONG_Complies_Volet3 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			/**
			 * Initialisation des propriétés du champ.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(getWDOngletThis());
				super.setLibelle("Y**le");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}

		}

		/**
		 * Pane 4, matched to the first psalm page.
		 */
		class GWDONG_Complies_Volet4 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			/**
			 * Initialisation des propriétés du champ.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(getWDOngletThis());
				super.setLibelle("Psom 1");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}

		}

		/**
		 * Pane 5, matched to the second psalm page.
		 */
		class GWDONG_Complies_Volet5 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			/**
			 * Initialisation des propriétés du champ.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(getWDOngletThis());
				super.setLibelle("Psom 2");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}

		}

		/**
		 * Pane 6, matched to the word-of-God page.
		 */
		class GWDONG_Complies_Volet6 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			/**
			 * Initialisation des propriétés du champ.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(getWDOngletThis());
				super.setLibelle("Wênd Gomde");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}

		}

		/**
		 * Pane 7, matched to the canticle page.
		 */
		class GWDONG_Complies_Volet7 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			/**
			 * Initialisation des propriétés du champ.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(getWDOngletThis());
				super.setLibelle("Cantique");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}

		}

		/**
		 * Pane 8, matched to the blessing page.
		 */
		class GWDONG_Complies_Volet8 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			/**
			 * Initialisation des propriétés du champ.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(getWDOngletThis());
				super.setLibelle("Kosgo");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}

		}

		/**
		 * Pane 9, matched to the hymns-to-Mary page, which is the last one appended.
		 */
		class GWDONG_Complies_Volet9 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet
		{
			/**
			 * Initialisation des propriétés du champ.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(getWDOngletThis());
				super.setLibelle("Maryam Sông Waoogre");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}

		}

		/**
		 * Sous-objet.
		 */
		public GWDONG_Complies_Volet1 mWD_ONG_Complies_Volet1;

		/**
		 * Sous-objet.
		 */
		public GWDONG_Complies_Volet2 mWD_ONG_Complies_Volet2;

		/**
		 * Sous-objet.
		 */
		public GWDONG_Complies_Volet3 mWD_ONG_Complies_Volet3;

		/**
		 * Sous-objet.
		 */
		public GWDONG_Complies_Volet4 mWD_ONG_Complies_Volet4;

		/**
		 * Sous-objet.
		 */
		public GWDONG_Complies_Volet5 mWD_ONG_Complies_Volet5;

		/**
		 * Sous-objet.
		 */
		public GWDONG_Complies_Volet6 mWD_ONG_Complies_Volet6;

		/**
		 * Sous-objet.
		 */
		public GWDONG_Complies_Volet7 mWD_ONG_Complies_Volet7;

		/**
		 * Sous-objet.
		 */
		public GWDONG_Complies_Volet8 mWD_ONG_Complies_Volet8;

		/**
		 * Sous-objet.
		 */
		public GWDONG_Complies_Volet9 mWD_ONG_Complies_Volet9;


		/**
		 * Constructeur par défaut du champ.
		 */
		GWDONG_Complies()
		{
			// Creates all nine panes up front; they are configured and attached only later, in
			// initialiserSousObjets.
			super();
			mWD_ONG_Complies_Volet1 = new GWDONG_Complies_Volet1();
			mWD_ONG_Complies_Volet2 = new GWDONG_Complies_Volet2();
			mWD_ONG_Complies_Volet3 = new GWDONG_Complies_Volet3();
			mWD_ONG_Complies_Volet4 = new GWDONG_Complies_Volet4();
			mWD_ONG_Complies_Volet5 = new GWDONG_Complies_Volet5();
			mWD_ONG_Complies_Volet6 = new GWDONG_Complies_Volet6();
			mWD_ONG_Complies_Volet7 = new GWDONG_Complies_Volet7();
			mWD_ONG_Complies_Volet8 = new GWDONG_Complies_Volet8();
			mWD_ONG_Complies_Volet9 = new GWDONG_Complies_Volet9();
		}

		/**
		 * Initialisation des propriétés du champ.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3341828983131932068l);
			super.setChecksum("1309651429");
			super.setNom("ONG_Complies");
			super.setType(16);
			super.setBulle("");
			super.setLibelle("Onglet");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(320,50);
			// The initial value 1 selects the first pane, matching the page 1 that init requests.
			super.setValeurInitiale(1);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setScrollAuDoigt(true);
			super.setParamTabs(50,0,0);
			super.setTauxParallaxe(0,0);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			// The panes are attached after the listener is enabled and before
			// terminerInitialisation, so they exist when the tab finishes initialising.
			initialiserSousObjets();
			super.terminerInitialisation();
		}


		/**
		 * Initialisation des sous-objets du champ.
		 *
		 */
		public void initialiserSousObjets()
		{
			// Panes are added in order 1 to 9, and this order defines their indexes. Any
			// reordering or insertion here must be mirrored in the fiListeAjoute sequence of
			// fWD_actualiser, or the tab and pages will point at different content.
			super.initialiserSousObjets();
			mWD_ONG_Complies_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Complies_Volet1);
			mWD_ONG_Complies_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Complies_Volet2);
			mWD_ONG_Complies_Volet3.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Complies_Volet3);
			mWD_ONG_Complies_Volet4.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Complies_Volet4);
			mWD_ONG_Complies_Volet5.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Complies_Volet5);
			mWD_ONG_Complies_Volet6.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Complies_Volet6);
			mWD_ONG_Complies_Volet7.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Complies_Volet7);
			mWD_ONG_Complies_Volet8.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Complies_Volet8);
			mWD_ONG_Complies_Volet9.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Complies_Volet9);
		}

		/**
		 * Application du style du champ en fonction du gabarit sélectionné
		 * @param pbApplicationStyleJava Indique quelle variante du style appliquer
		 */
		public void appliquerStyle(final boolean pbApplicationStyleJava)
		{
			// The false variant draws pane labels in the Moore2 font and the true variant in
			// Arial; each variant also uses its own tab image and frame.
			super.appliquerStyle(pbApplicationStyleJava);
			if (!pbApplicationStyleJava)
			{
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(0x1414ac,0xffffff,creerPolice_GEN("Moore2",-7,0),1,3,0);
				super.setStyleVoletInactif(0xffffff,0x1414ac,creerPolice_GEN("Moore2",-7,0),1,3,0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\240 Ninja\\Ninja_Tab_Top@dpi1x.png?E2_3O_1NP",true);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xffffff,0x7f7f7f,0xffffff,2,2,1,1));
			}
			else
			{
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(0xffffff,0x0,creerPolice_GEN("Arial",-8,0),1,0,0);
				super.setStyleVoletInactif(0xffffff,0x444040,creerPolice_GEN("Arial",-8,0),1,0,0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Tab_Top@dpi1x.png?E2_3O_1NP",true);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0x444040,0x0,0x0,2,2,1,1));
			}
		}
		
		public void modification( )
		{
			// When the user picks a pane, the list jumps to the page with the same index; MoiMeme
			// here is the tab itself, so its value is the pane number. Example: choosing pane 7
			// shows page 7, the canticle.
			super.modification();
			// Afficher la page correspondant au volet choisi
			WDAPIFenetreInterne.fiListePosition(mWD_CFI_Complies,WDContexte.getMoiMeme().getInt());
			
		}

		public void activerEcoute()
		{
			// Enabling the modification listener is what makes modification run.
			super.activerEcouteurModification();
		}

	}

	/**
	 * Left sliding menu that displays the internal window named "FI_Sliding_Brevière".
	 */
	class GWDFEN_Complies_LeftSliding extends fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu
	{
		/**
		 * Initialisation des propriétés du champ.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setFenetreInterne("FI_Sliding_Brevière");
			super.setParamSlidingMenu(0,true,0);
			super.terminerInitialisation();
		}
	}

	/**
	 * Action bar with its left button enabled and its right button disabled, set through
	 * setParamBoutonGauche and setParamBoutonDroit.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,3,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setImageFond("");
			super.initStyle();
			super.terminerInitialisation();
		}
		/**
		 * Only the bar colour changes between the two variants; the navigation bar style is the
		 * same in both.
		 */
		public void appliquerStyle(final boolean pbApplicationStyleJava)
		{
			super.appliquerStyle(pbApplicationStyleJava);
			if (!pbApplicationStyleJava)
			{
				super.setStyleActionBar(0xffffff,0x383226,true);
				super.setStyleBarreNavigation(-16777215,0x808080);
			}
			else
			{
				super.setStyleActionBar(0xffffff,0x0,true);
				super.setStyleBarreNavigation(-16777215,0x808080);
			}
		}

	}

	/**
	 * Main menu with five options. Date, Zoom + and Zoom - are shown in the action bar; Zoom M and
	 * Actualiser are not (setAffichageDansActionBar).
	 */
	class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
	{

		class GWDMOPT_Date extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Date(boolean pbCreerGroupe)
			{
				super(pbCreerGroupe,true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3341828983132784052l);
				super.setNom("OPT_Date");
				super.setType(40001);
				super.setLibelle("Date");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB12446a_32_1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Opens the calendar as a child of this window. When the child closes,
				// fermetureFenetreFille rebuilds the pages at the current position.
				WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Calendrier);
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Zoom extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Zoom(boolean pbCreerGroupe)
			{
				super(pbCreerGroupe,true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3350159610189663590l);
				super.setNom("OPT_Zoom");
				super.setType(40001);
				super.setLibelle("Zoom +");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB01608_32_1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Each press adds 1 to gnTailleTexte and 0.2 to gnTailleHTML; for example, 12 and
				// 1.0 become 13 and 1.2. fWD_actualiser() then recreates the pages at the current
				// position after the sizes change. No upper bound is applied here.
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opInc();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opPlus(0.2));
				fWD_actualiser();
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Zoom1 extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Zoom1(boolean pbCreerGroupe)
			{
				super(pbCreerGroupe,true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3350160228674535242l);
				super.setNom("OPT_Zoom1");
				super.setType(40001);
				super.setLibelle("Zoom -");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB01607_32_1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Mirrors Zoom +: each press subtracts 1 and 0.2. For example, 13 and 1.2 return
				// to 12 and 1.0, and two more presses give 10 and 0.6. No lower bound is applied
				// here.
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opDec();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opMoins(0.2));
				fWD_actualiser();
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Zoom_M extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Zoom_M(boolean pbCreerGroupe)
			{
				super(pbCreerGroupe,true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3350161392649871467l);
				super.setNom("OPT_Zoom_M");
				super.setType(40001);
				super.setLibelle("Zoom M");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(10);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				// Stores the current sizes in the configuration file. If the file is empty, hRaz
				// resets the record buffer, hLitPremier finds nothing, and hEnregistre writes a
				// new record. Otherwise the first record is read and its two size fields are
				// overwritten. Either way the sizes end up in the first record, and the toast
				// follows.
				super.selectionOptionMenu();
				// Si le fichier ne contient aucun enregistrement
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("configuration")).opEgal(0, 0)) {
			
					// Initialise les rubriques du fichier
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				}
				
				// Lecture du premier enregistrement de la table du fichier
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				
				// Modifier la rubrique de l'enregistrement
				WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolice").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
				
				// Modifier la rubrique de l'enregistrement
				WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolicehtml").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML);
				
				// Enregistre l'enregistrement en cours de modification
				WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				
				// Affiche un toast
				WDAPIToast.toastAffiche("Configuration enregistrée avec succès",0,1,1);
				
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		class GWDMOPT_Actualiser extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
		{
			public GWDMOPT_Actualiser(boolean pbCreerGroupe)
			{
				super(pbCreerGroupe,true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3354489130743309798l);
				super.setNom("OPT_Actualiser");
				super.setType(40001);
				super.setLibelle("Actualiser");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(5);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(11);
				activerEcoute();
			}
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Runs the same synchronisation as the sync button, not just a local refresh, so
				// both update procedures run and the view returns to page 1.
				GWDFFEN_Complies.this.fWD_synchronisation();
			}
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		public GWDMOPT_Zoom mWD_OPT_Zoom;

		public GWDMOPT_Zoom1 mWD_OPT_Zoom1;

		public GWDMOPT_Date mWD_OPT_Date;

		public GWDMOPT_Zoom_M mWD_OPT_Zoom_M;

		public GWDMOPT_Actualiser mWD_OPT_Actualiser;


		/**
		 * Constructeur par défaut du menu.
		 */
		GWDM_Menu()
		{
			// Builds all five options, each with pbCreerGroupe set to true; they are configured
			// and added in initialiserSousObjets.
			super();
			mWD_OPT_Zoom = new GWDMOPT_Zoom(true);
			mWD_OPT_Zoom1 = new GWDMOPT_Zoom1(true);
			mWD_OPT_Date = new GWDMOPT_Date(true);
			mWD_OPT_Zoom_M = new GWDMOPT_Zoom_M(true);
			mWD_OPT_Actualiser = new GWDMOPT_Actualiser(true);
		}

		/**
		 * Initialisation des propriétés du champ.
		 */
		public void initialiserObjet()
		{
			// The menu's own setup and listener come first; the options are initialised and added
			// afterwards through initialiserSousObjets.
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3341828983132718516l);
			super.setNom("_Menu");
			super.setType(40001);
			super.initStyle();
			activerEcoute();
			initialiserSousObjets();
		}


		/**
		 * Initialisation des sous-objets du champ.
		 *
		 */
		public void initialiserSousObjets()
		{
			// Options are added in the order Zoom +, Zoom -, Date, Zoom M, Actualiser, while their
			// setNumero values run Date 1, Zoom + 2, Zoom - 3, Zoom M 4, Actualiser 5.
			mWD_OPT_Zoom.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom);
			mWD_OPT_Zoom1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom1);
			mWD_OPT_Date.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Date);
			mWD_OPT_Zoom_M.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom_M);
			mWD_OPT_Actualiser.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Actualiser);
		}

	}
	/**
	 * Sous-objet.
	 */
	public GWDONG_Complies mWD_ONG_Complies;

	/**
	 * Sous-objet.
	 */
	public GWDCFI_Complies mWD_CFI_Complies;

	/**
	 * Sous-objet.
	 */
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;

	/**
	 * Sous-objet.
	 */
	public GWDLIB_Donnees_non_disponible mWD_LIB_Donnees_non_disponible;

	/**
	 * Sous-objet.
	 */
	public GWDBTN_Synchroniser mWD_BTN_Synchroniser;

	/**
	 * Sous-objet.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Sous-objet.
	 */
	public GWDFEN_Complies_LeftSliding mWD_FEN_Complies_LeftSliding;

	/**
	 * Sous-objet.
	 */
	public GWDM_Menu mWD__Menu;

	/**
	 * Groupe [GR_Sync]
	 */
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_Sync;

}
