/*
 * Shows one day's vespers readings as a swipeable list of internal windows, with a ten-pane tab
 * strip kept on the same position as the list. fWD_actualiser does the work: it clears the list,
 * reads the "breviere" record for the date held in the project singleton, and then either fills
 * the list from the linked "vepres" record or shows the sync group (image, label and Synchroniser
 * button) when no data exists. Window opening, menu zoom options, closing a child window and
 * synchronisation all end in fWD_actualiser, so every change reaches the screen by rebuilding the
 * whole list. The project singleton is the shared state: it holds the selected date, the two text
 * sizes read by the zoom options and the internal window templates added to the list. Controls are
 * created in creerChamps and configured in initialiserObjet, which must run in that order.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window class holding every control as a public field; the inner control classes reach the
 * window's fields and methods through GWDFFEN_Vepres.this.
 */
public class GWDFFEN_Vepres extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
	public GWDM_Menu mWD__Menu;
	public GWDONG_Vepres mWD_ONG_Vepres;
	public GWDFEN_Vepres_LeftSliding mWD_FEN_Vepres_LeftSliding;
	/**
	 * Group containing the image, the "no data" label and the Synchroniser button, which attach to
	 * it with setGroupe; fWD_actualiser shows or hides all three at once through this group's
	 * visibility.
	 */
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_Sync;
	public GWDBTN_Synchroniser mWD_BTN_Synchroniser;
	/**
	 * Internal window list filled by fWD_actualiser; list position N holds the N-th reading and
	 * lines up with tab pane N of mWD_ONG_Vepres.
	 */
	public GWDCFI_Vepres mWD_CFI_Vepres;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDLIB_Donnees_non_disponible mWD_LIB_Donnees_non_disponible;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Description de actualiser.
	 * @param lObjet fr.pcsoft.wdjava.core.WDObjet
	 */
	public void fWD_actualiser(fr.pcsoft.wdjava.core.WDObjet lObjet) {
		// Paired with finExecProcLocale in the finally block, so the named local procedure is
		// always closed, even when a file read throws partway through the rebuild.
		initExecProcLocale("Actualiser");
		try {
			// Removes every entry before rebuilding, so repeated refreshes after a zoom, a sync or
			// a child window closing never stack a second set of readings onto the list.
			fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeSupprimeTout(mWD_CFI_Vepres);
			// Looks up the "breviere" record whose date key equals the project's selected date;
			// the result is checked with hTrouve on the next line, not through a return value.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("breviere"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("date"),GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect);
			// No record for the selected date leads to the outer else, which leaves the list empty
			// and shows the sync group.
			if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("breviere")).getBoolean()) {
				// A zero idvepres counts as missing data, just like a missing record. Otherwise
				// the matching "vepres" record is read and ten entries are appended in a fixed
				// order: introduction, hymn, psalms 1 to 3, word of God, canticle, intercession,
				// blessing and Angelus. That order makes list position 7 the canticle, matching
				// tab pane 7 labelled "Cantique". Reordering or removing a call shifts every later
				// position away from its tab.
				if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("breviere").getRubriqueSansCasseNiAccent("idvepres").opDiff(0))  {
					//Lire la v&ecirc;pres du jour dans le fichier vepres
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idvepres"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("breviere").getRubriqueSansCasseNiAccent("idvepres"));
					//-->Introduction au Dieu vivant
					fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Vepres, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_IntroductionHTML, new fr.pcsoft.wdjava.core.types.WDEntier4(2));
					//-->Hymne
					fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Vepres, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_HymneHTML, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("ref_hymne"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("hymne"));
					//-->Psaume1
					fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Vepres, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("ant_psaume1"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("ref_psaume1"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("psaume1"));
					//-->Psaume2
					fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Vepres, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("ant_psaume2"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("ref_psaume2"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("psaume2"));
					//-->Psaume3
					fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Vepres, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("ant_psaume3"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("ref_psaume3"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("psaume3"));
					//-->Parole Dieu
					fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Vepres, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Parole_DieuHTML, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("ref_paroledieu"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("parole_dieu"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("repond_bref"));
					//-->Cantique
					fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Vepres, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_CantiqueHTML, new fr.pcsoft.wdjava.core.types.WDEntier4(2), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("ant_cantique"));
					//-->Inetercession
					fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Vepres, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_IntercesionHTML, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("intercession"));
					//-->B&eacute;n&eacute;diction
					fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Vepres, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_BenedictionHTML, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("vepres").getRubriqueSansCasseNiAccent("priere"));
					//-->Angelus
					fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Vepres, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_AngelusHTML);
					// Data was listed, so the sync group is hidden; it starts hidden anyway,
					// because each of its three members has setVisibleInitial(false).
					mWD_GR_Sync.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
				} else {
					// The breviere record exists but links to no vepres record, so the list stays
					// empty and the user is offered synchronisation.
					mWD_GR_Sync.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
				}
			} else {
				// Same outcome as a zero idvepres: nothing for this date, so the sync group is
				// shown over the empty list.
				mWD_GR_Sync.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
			}
			// The tab and the list are both set to the requested position after the rebuild. For
			// example, lObjet 1 selects the first pane and scrolls to the introduction entry. The
			// position is applied even when the list was left empty.
			mWD_ONG_Vepres.setValeur(lObjet);
			// The list must be positioned after the entries are added, because the clearing step
			// at the top of the method discards the old position.
			fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListePosition(mWD_CFI_Vepres,lObjet.getInt());
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Description de actualiser.
	 */
	public void fWD_actualiser() {
		// The current position is read as the argument before the called method clears the list,
		// so a zoom or a returning child window rebuilds the readings and leaves the user on the
		// same section.
		fWD_actualiser(fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListePosition(mWD_CFI_Vepres));
	}

	/**
	 * Runs when a child window of this window closes, such as the calendar opened by the Date
	 * option, and refreshes so that any change to shared state, such as the selected date, is
	 * shown.
	 */
	@Override
	public void fermetureFenetreFille() {
		// The base behaviour runs first, then fWD_actualiser rebuilds the list at the position it
		// held before.
		super.fermetureFenetreFille();
//---------------------------------------------------------------------------
// Ecrire ici le code &agrave; ex&eacute;cuter lors de la fermeture de la fen&ecirc;tre fille
//---------------------------------------------------------------------------
		fWD_actualiser();
	}

	/**
	 * Description de synchronisation.
	 */
	public void fWD_synchronisation() {
		// Same local procedure bracket as fWD_actualiser; the nested call to fWD_actualiser opens
		// and closes its own bracket inside this one.
		initExecProcLocale("Synchronisation");
		try {
			// Sets the next-title text to a progress message before the long work; it is reset to
			// an empty string once the refresh is done.
			fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("Synchronisation ...");
			// Hourglass call with no argument before the updates; the matching call after the
			// refresh passes an argument.
			fr.pcsoft.wdjava.api.WDAPIDivers.sablier();
			// The two global update procedures run before the refresh, so fWD_actualiser reads the
			// "vepres" and "breviere" files as they stand after synchronisation.
			GWDCPCOL_ProceduresGlobales.fWD_mAJVepres();
			GWDCPCOL_ProceduresGlobales.fWD_mAJBreviere();
			// After a sync the list is rebuilt at position 1, not at the previous position, so the
			// user starts again at the first reading.
			fWD_actualiser(new fr.pcsoft.wdjava.core.types.WDEntier4(1));
			fr.pcsoft.wdjava.api.WDAPIDivers.sablier(65535);
			fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Runs the base declaration with the window arguments, then sets the window title.
	 */
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] pArgs) {
		super.declarerGlobale(pArgs,0,0);
		// Left empty: the window declares no parameters, so arguments passed in are accepted but
		// not stored.
		if (pArgs != null) {
//Initialiser ici les valeurs des variables globales d&eacute;clar&eacute;es en tant que param&egrave;tres !
		}
		// The title is the string gPolice returns for "moore2" joined by opPlus to the title text;
		// the tab panes also use the Moore2 font in their style.
		fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE,((fr.pcsoft.wdjava.core.WDObjet) fr.pcsoft.wdjava.api.WDAPIDivers.gPolice("moore2")).opPlus("Zaabr P\371\371sgo"));
	}

	/**
	 * Opening sequence: base init, then the same title, hourglass and refresh bracket used by
	 * fWD_synchronisation.
	 */
	@Override
	 public void init() {
		super.init();
		fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("Chargement ...");
		fr.pcsoft.wdjava.api.WDAPIDivers.sablier();
		// The first load always starts at position 1, matching the tab control's initial value of
		// 1.
		fWD_actualiser(new fr.pcsoft.wdjava.core.types.WDEntier4(1));
		// Passes the integer form of a false boolean to end the hourglass started two lines above.
		fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
		fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant("");
	}

	/**
	 * Only constructs the controls; they stay unconfigured until initialiserObjet calls each one's
	 * initialiserObjet and adds it to the window.
	 */
	@Override
	protected void creerChamps() {
		// The group is created here and initialised in initialiserObjet before the image, label
		// and button, whose own initialiserObjet passes mWD_GR_Sync to setGroupe.
		mWD_GR_Sync=new fr.pcsoft.wdjava.ui.champs.WDGroupe();
		mWD_ONG_Vepres=new GWDONG_Vepres();
		mWD_CFI_Vepres=new GWDCFI_Vepres();
		mWD_IMG_SansNom1=new GWDIMG_SansNom1();
		mWD_LIB_Donnees_non_disponible=new GWDLIB_Donnees_non_disponible();
		mWD_BTN_Synchroniser=new GWDBTN_Synchroniser();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
		mWD_FEN_Vepres_LeftSliding=new GWDFEN_Vepres_LeftSliding();
		mWD__Menu=new GWDM_Menu();
	}

	/**
	 * Sets the window's own properties, then initialises and adds each control, and finishes with
	 * terminerInitialisation once all children are attached.
	 */
	@Override
	public void initialiserObjet( ) {
		super.setQuid(3341826251477045822L);
		super.setChecksum("1258597516");
		super.setNom("FEN_V\352pres");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme( );
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setPositionInitiale(0,0);
		// Design size 320 by 432; the tab strip takes 320 by 50 at the top and the list sits at y
		// 56 with height 376, and 56 + 376 = 432 reaches the bottom edge.
		super.setTailleInitiale(320,432);
		super.setTitre("V\352pres");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.initStyle( );
		// At window level activerEcoute is empty, so this call registers nothing; each control
		// registers its own listener instead.
		activerEcoute();
		// The group is given its name with init and added with ajouter before its three members
		// are initialised further down.
		mWD_GR_Sync.init("GR_Sync");
		ajouter("GR_Sync",mWD_GR_Sync);
		mWD_ONG_Vepres.initialiserObjet();
		super.ajouter("ONG_Vepres",mWD_ONG_Vepres);
		mWD_CFI_Vepres.initialiserObjet();
		super.ajouter("CFI_Vepres",mWD_CFI_Vepres);
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1",mWD_IMG_SansNom1);
		mWD_LIB_Donnees_non_disponible.initialiserObjet();
		super.ajouter("LIB_Donn\351es_non_disponible",mWD_LIB_Donnees_non_disponible);
		mWD_BTN_Synchroniser.initialiserObjet();
		super.ajouter("BTN_Synchroniser",mWD_BTN_Synchroniser);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar, the sliding menu and the main menu each use their own add method instead
		// of ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_Vepres_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Vepres_LeftSliding,0);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		// Called last, after every control, the action bar, the sliding menu and the menu have
		// been attached.
		super.terminerInitialisation();
	}

	/**
	 * This and the following overrides return fixed answers to the base window class's queries; a
	 * change in appearance or behaviour is made by changing the returned constant.
	 */
	@Override
	public String getNomGabarit( ) {
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto( ) {
		return true;
	}

	/**
	 * The returned integer is a fixed setting; its meaning lies with the base class.
	 */
	@Override
	public int getModeContexteHF( ) {
		return 1;
	}

	@Override
	public boolean isMaximisee( ) {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre( ) {
		return true;
	}

	@Override
	public int getModeActionBar( ) {
		return 1;
	}

	@Override
	public boolean isGabaritSombre( ) {
		return false;
	}

	@Override
	public int getModeBarreSysteme( ) {
		return 0;
	}

	@Override
	public boolean isUniteAffichageLogique( ) {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar( ) {
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit( ) {
		return false;
	}

	/**
	 * Base style first, then a background colour and an empty background image chosen by the flag;
	 * the two branches differ only in the colour value passed.
	 */
	@Override
	public void appliquerStyle(boolean pbAppliquerSurClones) {
		super.appliquerStyle(pbAppliquerSurClones);
		if (!pbAppliquerSurClones) {
			super.setCouleurFond(16777215);
			super.setImageFond("",1,0,1);
		} else {
			super.setCouleurFond(0);
			super.setImageFond("",1,0,1);
		}
	}

	/**
	 * Both this method and getEnsemble return the project singleton, the same object whose fields
	 * hold the selected date, the text sizes and the internal window templates.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	/**
	 * Empty on purpose for the window itself; GWDM_Menu.initialiserObjet calls this same empty
	 * method, so only the individual menu options register selection listeners.
	 */
	@Override
	public void activerEcoute() {
	}

	/**
	 * Main menu with five options, each an inner class that reaches the window's fWD_actualiser
	 * and fWD_synchronisation directly.
	 */
	class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal {
		/**
		 * Every option is built with true as pbActive, and the base class receives true as its
		 * second constructor argument.
		 */
		public GWDMOPT_Zoom mWD_OPT_Zoom=new GWDMOPT_Zoom(true);
		public GWDMOPT_Zoom1 mWD_OPT_Zoom1=new GWDMOPT_Zoom1(true);
		public GWDMOPT_Date mWD_OPT_Date=new GWDMOPT_Date(true);
		public GWDMOPT_Zoom_M mWD_OPT_Zoom_M=new GWDMOPT_Zoom_M(true);
		public GWDMOPT_Option mWD_OPT_Option=new GWDMOPT_Option(true);

		@Override
		public void initialiserSousObjets( ) {
			// Each option is initialised before it is added. The add order (Zoom+, Zoom-, Date,
			// Zoom M, Option) differs from the numbers set with setNumero (2, 3, 1, 4, 5).
			mWD_OPT_Zoom.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom);
			mWD_OPT_Zoom1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom1);
			mWD_OPT_Date.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Date);
			mWD_OPT_Zoom_M.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom_M);
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Option);
		}

		@Override
		public void initialiserObjet( ) {
			super.initialiserObjet();
			// Binds the menu to this window instance before its options are initialised, because
			// each option's own initialiserObjet refers to GWDM_Menu.this.
			super.setFenetre(GWDFFEN_Vepres.this.getWDFenetreThis());
			super.setQuid(3341826251478028862L);
			super.setNom("_Menu");
			super.setType(40001);
			super.initStyle();
			GWDFFEN_Vepres.this.activerEcoute();
			// Sub-options are initialised last, once the menu's own name, type and style are set.
			initialiserSousObjets();
		}

		/**
		 * Zoom in: raises both shared text sizes and rebuilds the list.
		 */
		class GWDMOPT_Zoom extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu {
			public GWDMOPT_Zoom(boolean pbActive) {
				super(pbActive,true);
			}

			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Vepres.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3350159975264655133L);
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

			/**
			 * Description de selectionOptionMenu.
			 */
			@Override
			public void selectionOptionMenu( ) {
				super.selectionOptionMenu();
				// The plain text size goes up by 1 and the HTML size by 0.2, so an HTML size of
				// 1.0 becomes 1.2. Neither value is clamped in this method, so each press keeps
				// raising them.
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opInc();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opPlus(0.2));
				// The parameterless refresh keeps the current list position while the internal
				// windows are added again after the size change.
				fWD_actualiser();
			}

			public void activerEcoute() {
				super.activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Zoom out: the mirror of Zoom+, with the same step sizes in the other direction.
		 */
		class GWDMOPT_Zoom1 extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu {
			public GWDMOPT_Zoom1(boolean pbActive) {
				super(pbActive,true);
			}

			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Vepres.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3350160645300287581L);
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

			/**
			 * Description de selectionOptionMenu.
			 */
			@Override
			public void selectionOptionMenu( ) {
				super.selectionOptionMenu();
				// The plain size goes down by 1 and the HTML size by 0.2, so 1.2 returns to 1.0.
				// There is no lower limit here, so repeated presses keep lowering both values.
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opDec();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opMoins(0.2));
				fWD_actualiser();
			}

			public void activerEcoute() {
				super.activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Date option; it changes no state itself and relies on fermetureFenetreFille to refresh
		 * once the child window closes.
		 */
		class GWDMOPT_Date extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu {
			public GWDMOPT_Date(boolean pbActive) {
				super(pbActive,true);
			}

			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Vepres.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3341826251478094398L);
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

			/**
			 * Description de selectionOptionMenu.
			 */
			@Override
			public void selectionOptionMenu( ) {
				super.selectionOptionMenu();
				// Opens the project's calendar window as a child of this window; fWD_actualiser
				// then runs from fermetureFenetreFille when it closes.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Calendrier);
			}

			public void activerEcoute() {
				super.activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Saves the current text sizes into the "configuration" file so they persist.
		 */
		class GWDMOPT_Zoom_M extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu {
			public GWDMOPT_Zoom_M(boolean pbActive) {
				super(pbActive,true);
			}

			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Vepres.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3350161641762358589L);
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

			/**
			 * Description de selectionOptionMenu.
			 */
			@Override
			public void selectionOptionMenu( ) {
				super.selectionOptionMenu();
				// With zero records in the file, hRaz resets the record buffer, so the later
				// hEnregistre writes a fresh record built from the buffer.
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("configuration")).opEgal(0, 0)) {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				}
				// Reads the first record. With one or more records present, it is loaded and
				// overwritten below, so only the first record of the file is ever read and written
				// here.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				// Both sizes come from the project singleton, the same fields the zoom options
				// change.
				WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolice").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
				WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolicehtml").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML);
				WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				// The confirmation toast is shown after hEnregistre is called.
				WDAPIToast.toastAffiche("Configuration enregistr\351e avec succ\350s",0,1,1);
			}

			public void activerEcoute() {
				super.activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Menu route to synchronisation; it does the same thing as the Synchroniser button.
		 */
		class GWDMOPT_Option extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu {
			public GWDMOPT_Option(boolean pbActive) {
				super(pbActive,true);
			}

			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Vepres.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3354492420788377641L);
				super.setNom("OPT_Option");
				super.setType(40001);
				super.setLibelle("Option");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(5);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(11);
				activerEcoute();
			}

			/**
			 * Description de selectionOptionMenu.
			 */
			@Override
			public void selectionOptionMenu( ) {
				super.selectionOptionMenu();
				// Runs the full sync: both file updates, then a refresh back at position 1.
				fWD_synchronisation();
			}

			public void activerEcoute() {
				super.activerEcouteurSelectionMenu();
			}
		}
	}

	/**
	 * Sliding side menu whose content is an internal window named by the string below; this class
	 * only configures it.
	 */
	class GWDFEN_Vepres_LeftSliding extends fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu {
		@Override
		public void initialiserObjet( ) {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Vepres.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Sliding_Brevi\350re");
			// Fixed sliding menu parameters; the window attaches this menu at index 0 through
			// ajouterSlidingMenu.
			super.setParamSlidingMenu(0,true,0);
			super.terminerInitialisation();
		}
	}

	/**
	 * Synchronisation button inside the sync group; it becomes visible only when fWD_actualiser
	 * shows the group.
	 */
	class GWDBTN_Synchroniser extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		@Override
		public void initialiserObjet( ) {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Vepres.this.getWDFenetreThis());
			// Joining mWD_GR_Sync is what lets the group's visibility control this button; the
			// group must already exist and be initialised when this runs.
			super.setGroupe(mWD_GR_Sync);
			super.setQuid(3354492231800400735L);
			super.setChecksum("-1529692312");
			super.setNom("BTN_Synchroniser");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Synchroniser");
			super.setMenuContextuelSysteme( );
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(29,291);
			super.setTailleInitiale(263,48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
			// Hidden at start, so on a day with data the button never appears; it shows only
			// through mWD_GR_Sync.
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(5,1000,1000,500,500,0);
			super.setNumTab(3);
			super.setLettreAppel((char)0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			// Libell&eacute;
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			// ANIMATION
			super.setParamAnimationChamp(42,1,200);
			super.initStyle( );
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Sets label, frame and image styles; the two branches use different label colours, frames
		 * and background images.
		 */
		@Override
		public void appliquerStyle(boolean pbAppliquerSurClones) {
			super.appliquerStyle(pbAppliquerSurClones);
			if (!pbAppliquerSurClones) {
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,8421504,0,8421504,5.0,2.0,1,1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,8421504,0,8421504,5.0,2.0,1,1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,8421504,0,8421504,5.0,2.0,1,1));
				super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1},10,10,10,10);
				super.setImageFond("",1,0,1,1);
			} else {
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0),0,16777215);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0),0,16777215);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0),0,16777215);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
				super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1},10,10,10,10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
			}
		}

		/**
		 * Description de clicSurBoutonGauche.
		 */
		@Override
		public void clicSurBoutonGauche( ) {
			// The base click handling runs first, then the same synchronisation the Option menu
			// entry triggers.
			super.clicSurBoutonGauche();
			fWD_synchronisation();
		}

		/**
		 * Registers the click listener; without it clicSurBoutonGauche would not be reached.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * "No data" label in the sync group; it has no event listener and only appears with the group.
	 */
	class GWDLIB_Donnees_non_disponible extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
		@Override
		public void initialiserObjet( ) {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Vepres.this.getWDFenetreThis());
			// Group membership ties its visibility to the sync group, as it does for the button
			// and the image.
			super.setGroupe(mWD_GR_Sync);
			super.setQuid(3354492231800269647L);
			super.setChecksum("-1529823856");
			// This name string is the same as the one the window passes to ajouter when adding the
			// label.
			super.setNom("LIB_Donn\351es_non_disponible");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("Donn\351es non disponible");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(60,231);
			super.setTailleInitiale(200,19);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
			// Starts hidden, like the other two members of the group.
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5,1000,1000,500,500,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.initStyle( );
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Label text colour, font and outer frame; only the colour values differ between the two
		 * branches.
		 */
		@Override
		public void appliquerStyle(boolean pbAppliquerSurClones) {
			super.appliquerStyle(pbAppliquerSurClones);
			if (!pbAppliquerSurClones) {
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.0,1),3,0,2236962,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			} else {
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-8.0,1),3,0,2236962,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1),0,0,0,0);
			}
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Image in the sync group, shown above the label when no data is available.
	 */
	class GWDIMG_SansNom1 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
		@Override
		public void initialiserObjet( ) {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Vepres.this.getWDFenetreThis());
			// Group membership ties its visibility to mWD_GR_Sync.
			super.setGroupe(mWD_GR_Sync);
			super.setQuid(3354492231800007472L);
			super.setChecksum("-1530083751");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme( );
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(85,94);
			super.setTailleInitiale(151,121);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\ANL18210d_512_1.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
			// Hidden at start and shown only together with the sync group.
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(5,1000,1000,500,500,0);
			super.setTransparence(1);
			super.setParamImage(2097158,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle( );
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean pbAppliquerSurClones) {
			super.appliquerStyle(pbAppliquerSurClones);
			if (!pbAppliquerSurClones) {
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
			} else {
				super.setStyleLibelle(16777215,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
			}
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * The internal window list that receives the readings; its selection handler keeps the tab
	 * strip on the same position.
	 */
	class GWDCFI_Vepres extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt {
		@Override
		public void initialiserObjet( ) {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Vepres.this.getWDFenetreThis());
			super.setQuid(3341826251477963326L);
			super.setChecksum("1254889147");
			super.setNom("CFI_Vepres");
			super.setType(31);
			super.setLibelle("");
			super.setNote("","");
			// Placed 56 pixels down, just below the tab strip, which is 50 high and starts at y 0.
			super.setPositionInitiale(0,56);
			super.setTailleInitiale(320,376);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setPersistant(false);
			// No fixed internal window is set; all content comes from the fiListeAjoute calls in
			// fWD_actualiser.
			super.setFenetreInterne("");
			// Recycling setting with a fixed count; the list's own behaviour decides how it is
			// used.
			super.setNbFenetreAvantRecyclage(3);
			super.setTauxParallaxe(0,0);
			super.setParamAnimationChamp(25,26,300);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle( );
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Both branches apply the same text colour and frame, so the flag makes no difference for
		 * this control.
		 */
		@Override
		public void appliquerStyle(boolean pbAppliquerSurClones) {
			super.appliquerStyle(pbAppliquerSurClones);
			if (!pbAppliquerSurClones) {
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			} else {
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
		}

		/**
		 * Description de selectionLigne.
		 */
		@Override
		public void selectionLigne( ) {
			// Runs when the list's current entry changes, for example after a swipe.
			super.selectionLigne();
			// The tab value is set to the list position, so moving to entry 4 selects pane 4,
			// "Psom 2". Together with ONG_Vepres.modification this keeps the two controls in step
			// in both directions.
			mWD_ONG_Vepres.setValeur(fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListePosition(this));
		}

		/**
		 * Registers the selection listener that drives selectionLigne.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}

		@Override
		protected boolean isAvecAscenseurAuto() {
			return true;
		}

		/**
		 * Returns false, so the list is not swept vertically.
		 */
		@Override
		protected boolean isBalayageVertical() {
			return false;
		}
	}

	/**
	 * Tab strip with ten panes added in order 1 to 10; pane N matches list entry N, and selecting
	 * a pane moves the list.
	 */
	class GWDONG_Vepres extends fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet {
		/**
		 * Pane objects are built with the tab and configured later in initialiserSousObjets.
		 */
		public GWDONG_Vepres_Volet1 mWD_ONG_Vepres_Volet1=new GWDONG_Vepres_Volet1();
		public GWDONG_Vepres_Volet2 mWD_ONG_Vepres_Volet2=new GWDONG_Vepres_Volet2();
		public GWDONG_Vepres_Volet3 mWD_ONG_Vepres_Volet3=new GWDONG_Vepres_Volet3();
		public GWDONG_Vepres_Volet4 mWD_ONG_Vepres_Volet4=new GWDONG_Vepres_Volet4();
		public GWDONG_Vepres_Volet5 mWD_ONG_Vepres_Volet5=new GWDONG_Vepres_Volet5();
		public GWDONG_Vepres_Volet6 mWD_ONG_Vepres_Volet6=new GWDONG_Vepres_Volet6();
		public GWDONG_Vepres_Volet7 mWD_ONG_Vepres_Volet7=new GWDONG_Vepres_Volet7();
		public GWDONG_Vepres_Volet8 mWD_ONG_Vepres_Volet8=new GWDONG_Vepres_Volet8();
		public GWDONG_Vepres_Volet9 mWD_ONG_Vepres_Volet9=new GWDONG_Vepres_Volet9();
		public GWDONG_Vepres_Volet10 mWD_ONG_Vepres_Volet10=new GWDONG_Vepres_Volet10();

		/**
		 * Each pane is initialised and then added in order, and the add order gives each pane its
		 * number; changing it would break the match with the list entry order in fWD_actualiser.
		 */
		@Override
		public void initialiserSousObjets( ) {
			super.initialiserSousObjets();
			mWD_ONG_Vepres_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Vepres_Volet1);
			mWD_ONG_Vepres_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Vepres_Volet2);
			mWD_ONG_Vepres_Volet3.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Vepres_Volet3);
			mWD_ONG_Vepres_Volet4.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Vepres_Volet4);
			mWD_ONG_Vepres_Volet5.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Vepres_Volet5);
			mWD_ONG_Vepres_Volet6.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Vepres_Volet6);
			mWD_ONG_Vepres_Volet7.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Vepres_Volet7);
			mWD_ONG_Vepres_Volet8.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Vepres_Volet8);
			mWD_ONG_Vepres_Volet9.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Vepres_Volet9);
			mWD_ONG_Vepres_Volet10.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Vepres_Volet10);
		}

		@Override
		public void initialiserObjet( ) {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Vepres.this.getWDFenetreThis());
			super.setQuid(3341826251477242430L);
			super.setChecksum("1254161411");
			super.setNom("ONG_Vepres");
			super.setType(16);
			super.setBulle("");
			super.setLibelle("Onglet");
			super.setMenuContextuelSysteme( );
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(320,50);
			// Starts on pane 1, the same position init requests from fWD_actualiser.
			super.setValeurInitiale(1);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setLettreAppel((char)0xFFFF);
			super.setPersistant(false);
			super.setScrollAuDoigt(true);
			super.setParamTabs(50,0,0);
			super.setTauxParallaxe(0,0);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle( );
			activerEcoute();
			// Panes are created after the tab's own settings and listener, and before
			// terminerInitialisation completes the control.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Style for the active and inactive panes; the first branch uses the Moore2 font and the
		 * other branch uses Arial.
		 */
		@Override
		public void appliquerStyle(boolean pbAppliquerSurClones) {
			super.appliquerStyle(pbAppliquerSurClones);
			if (!pbAppliquerSurClones) {
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(1316012,16777215,creerPolice_GEN("Moore2",-7.0,0),1,3,0);
				super.setStyleVoletInactif(16777215,1316012,creerPolice_GEN("Moore2",-7.0,0),1,3,0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\240 Ninja\\Ninja_Tab_Top@dpi1x.png?E2_3O_1NP", true);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,16777215,8355711,16777215,2.0,2.0,1,1));
			} else {
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(16777215,0,creerPolice_GEN("Arial",-8.0,0),1,0,0);
				super.setStyleVoletInactif(16777215,4472896,creerPolice_GEN("Arial",-8.0,0),1,0,0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Tab_Top@dpi1x.png?E2_3O_1NP", true);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,4472896,0,0,2.0,2.0,1,1));
			}
		}

		/**
		 * Description de modification.
		 */
		@Override
		public void modification( ) {
			// Runs when the selected pane changes.
			super.modification();
			// getMoiMeme is this tab, so its integer value is the pane number; tapping pane 3
			// moves the list to position 3, the first psalm.
			fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListePosition(mWD_CFI_Vepres,fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getInt());
		}

		/**
		 * Registers the modification listener; without it pane taps would no longer move the list.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurModification();
		}

		/**
		 * Each pane class only sets its label, state and visibility; the pane's number comes from
		 * where it is added, not from anything set here.
		 */
		class GWDONG_Vepres_Volet1 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet {
			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setOnglet(GWDONG_Vepres.this.getWDOngletThis());
				// Pane labels are shown exactly as written; each label names the reading at the
				// same list position.
				super.setLibelle("S*ngre");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Vepres_Volet2 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet {
			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setOnglet(GWDONG_Vepres.this.getWDOngletThis());
				super.setLibelle("Y**le");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Vepres_Volet3 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet {
			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setOnglet(GWDONG_Vepres.this.getWDOngletThis());
				super.setLibelle("Psom 1");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Vepres_Volet4 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet {
			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setOnglet(GWDONG_Vepres.this.getWDOngletThis());
				super.setLibelle("Psom 2");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Vepres_Volet5 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet {
			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setOnglet(GWDONG_Vepres.this.getWDOngletThis());
				super.setLibelle("Zood Paalga Y**le");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Vepres_Volet6 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet {
			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setOnglet(GWDONG_Vepres.this.getWDOngletThis());
				super.setLibelle("W\352nd Gomde");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		/**
		 * Pane 7 matches the seventh entry added by fWD_actualiser, the canticle.
		 */
		class GWDONG_Vepres_Volet7 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet {
			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setOnglet(GWDONG_Vepres.this.getWDOngletThis());
				// The label "Cantique" lines up with the mWD_FI_CantiqueHTML entry at list
				// position 7.
				super.setLibelle("Cantique");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Vepres_Volet8 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet {
			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setOnglet(GWDONG_Vepres.this.getWDOngletThis());
				super.setLibelle("W\352nd S$$g Y\364kre");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Vepres_Volet9 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet {
			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setOnglet(GWDONG_Vepres.this.getWDOngletThis());
				super.setLibelle("Kosgo");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Vepres_Volet10 extends fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet {
			@Override
			public void initialiserObjet( ) {
				super.initialiserObjet();
				super.setOnglet(GWDONG_Vepres.this.getWDOngletThis());
				super.setLibelle("Azel**s P\371\371sgo");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
	}

	/**
	 * Action bar attached with ajouterActionBar; it has no event handler in this class.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar {
		@Override
		public void initialiserObjet( ) {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Vepres.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			// Left button enabled with a fixed setting, right button disabled.
			super.setParamBoutonGauche(true,3,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setImageFond("");
			super.initStyle( );
			super.terminerInitialisation();
		}

		/**
		 * Sets the action bar and navigation bar styles; the two branches differ only in the
		 * action bar's second colour argument.
		 */
		@Override
		public void appliquerStyle(boolean pbAppliquerSurClones) {
			super.appliquerStyle(pbAppliquerSurClones);
			if (!pbAppliquerSurClones) {
				super.setStyleActionBar(16777215,3682854,true);
				super.setStyleBarreNavigation(-16777215,8421504);
			} else {
				super.setStyleActionBar(16777215,0,true);
				super.setStyleBarreNavigation(-16777215,8421504);
			}
		}
	}

	/**
	 * Fen&ecirc;tre associ&eacute;e &agrave; V&ecirc;pres.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite {
		/**
		 * The activity does not construct a window; it hands back the window instance kept in the
		 * project singleton.
		 */
		@Override
		protected WDFenetre getFenetre() {
			// Returns the project's mWD_FEN_Vepres field, so the activity and the rest of the
			// project share one window object.
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Vepres;
		}
	}
}
