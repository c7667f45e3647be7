/*
 * Shows one day's morning prayer as a swipeable list of internal windows, with a tab strip above
 * it kept on the same section. fWD_actualiser finds the breviere record for the shared selected
 * date, follows its idlaudes to a laudes record and adds ten sections in a fixed order. If either
 * record is missing it shows the GR_Sync group instead, whose button runs a synchronisation and a
 * rebuild. The tab control and the list each move the other on change, and menu options change the
 * shared text sizes and rebuild, save the sizes, or synchronise.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Laudes extends WDFenetre
{
	/**
	 * Internal-window list that fWD_actualiser empties and refills; its row index is the section
	 * number that the tab control mirrors.
	 */
	public GWDCFI_Laudes mWD_CFI_Laudes;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_Synchroniser mWD_BTN_Synchroniser;
	/**
	 * Group holding the image, the "no data" label and the Synchroniser button; fWD_actualiser
	 * toggles its visibility so these three appear together only when no content was loaded.
	 */
	public WDGroupe mWD_GR_Sync;
	public GWDFEN_Laudes_LeftSliding mWD_FEN_Laudes_LeftSliding;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDLIB_Donnees_non_disponible mWD_LIB_Donnees_non_disponible;
	/**
	 * Tab strip with ten panes whose order matches the ten rows fWD_actualiser adds, so pane N and
	 * list row N show the same section.
	 */
	public GWDONG_Laudes mWD_ONG_Laudes;
	public GWDM_Menu mWD__Menu;
	
	/**
	 * The overrides from here to getModeContexteHF return fixed answers that the framework reads
	 * when it builds and lays out the window.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	/**
	 * Rebuilds the list for the date held in the project's vWD_gdDateSelect, then moves both the
	 * list and the tabs to param_NumVolet. Zoom, child-window closing and synchronisation all go
	 * through here, so any change to the section order must match the tab panes.
	 */
	public void fWD_actualiser(WDObjet param_NumVolet)
	{
		// Paired with finExecProcLocale in the finally block, so the local-procedure context is
		// closed even when a database call throws.
		initExecProcLocale("Actualiser");
		try
		{
			// The list is emptied first, so when no record is found it stays empty and only the
			// GR_Sync group is shown.
			WDAPIFenetreInterne.fiListeSupprimeTout(mWD_CFI_Laudes);
			// Looks up the breviere record whose date field equals the selected date; hTrouve
			// below tells whether that lookup found a record.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("breviere"), WDAPIHF.getRubriqueSansCasseNiAccent("date"),GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect );
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("breviere")).getBoolean())
			{
				// A breviere record with idlaudes equal to 0 is handled like a missing record: no
				// sections are added and the sync group is shown.
				if (WDAPIHF.getFichierSansCasseNiAccent("breviere").getRubriqueSansCasseNiAccent("idlaudes").opDiff(0))
				{
					// Loads the laudes record with the same idlaudes; every field passed to the
					// sections below is read from this record's current buffer.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("laudes"), WDAPIHF.getRubriqueSansCasseNiAccent("idlaudes"), WDAPIHF.getFichierSansCasseNiAccent("breviere").getRubriqueSansCasseNiAccent("idlaudes"));
					// Rows are added in a fixed order that fixes their index: 1 introduction, 2
					// invitatory, 3 hymn, 4 to 6 the three psalms, 7 word of God, 8 canticle, 9
					// intercession, 10 blessing.
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Laudes, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_IntroductionHTML, new WDEntier4(1));
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Laudes, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Laude_InvitatoireHTML);
					// Each extra argument after the internal window is passed on as that section's
					// parameter, here the hymn reference and text.
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Laudes, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_HymneHTML, WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("ref_hymne"), WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("hymne"));
					// The same psalm window is used three times, once per psalm, each with its own
					// antiphon, reference and text fields, giving rows 4, 5 and 6.
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Laudes, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML, WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("ant_psaume1"), WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("ref_psaume1"), WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("psaume1"));
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Laudes, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML, WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("ant_psaume2"), WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("ref_psaume2"), WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("psaume2"));
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Laudes, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML, WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("ant_psaume3"), WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("ref_psaume3"), WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("psaume3"));
					// The word-of-God section gets three fields: its reference, the reading and
					// the short responsory.
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Laudes, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Parole_DieuHTML, WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("ref_paroledieu"), WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("parole_dieu"), WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("repond_bref"));
					// The canticle section receives a fixed first parameter of 1 followed by the
					// canticle antiphon.
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Laudes, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_CantiqueHTML, new WDEntier4(1), WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("ant_cantique"));
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Laudes, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_IntercesionHTML, WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("intercession"));
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Laudes, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_BenedictionHTML, WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("priere"));
					// Content was loaded, so the sync group with its "no data" label and button is
					// hidden.
					mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE, false);
				}
				else
				{
					// The date exists but has no morning prayer linked, so the sync group is shown
					// over the empty list.
					mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}
			else
			{
				// No breviere record for the selected date, so the sync group is shown over the
				// empty list.
				mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			
			// Tabs and list are set to the same number, e.g. 4 selects the fourth tab and scrolls
			// to the first psalm row; on an empty list only the tab changes visibly.
			mWD_ONG_Laudes.setValeur(param_NumVolet);
			WDAPIFenetreInterne.fiListePosition(mWD_CFI_Laudes, param_NumVolet.getInt());
		}
		finally
		{
			// Always runs, closing the context opened by initExecProcLocale.
			finExecProcLocale();
		}
	}
	/**
	 * Rebuild that keeps the reader on the current section, used after zoom changes and when a
	 * child window closes.
	 */
	public void fWD_actualiser()
	{
		// The argument is read before the call, so the current row, e.g. 7, is captured before the
		// list is emptied and is restored after the rebuild.
		fWD_actualiser(WDAPIFenetreInterne.fiListePosition(mWD_CFI_Laudes));
	}
	/**
	 * Refreshes local data through two global procedures and then shows the first section; the
	 * title and hourglass mark the work in progress.
	 */
	public void fWD_synchronisation()
	{
		initExecProcLocale("Synchronisation");
		try
		{
			// Sets the title shown during the work; the empty title set at the end clears it
			// again.
			WDAPIFenetre.titreSuivant("Synchronisation ...");
			WDAPIDivers.sablier();
			// Laudes is updated before breviere; both finish before the rebuild below reads them.
			GWDCPCOL_ProceduresGlobales.fWD_mAJLaudes();
			GWDCPCOL_ProceduresGlobales.fWD_mAJBreviere();
			// After a synchronisation the view restarts at section 1 instead of the previous row.
			fWD_actualiser(new WDEntier4(1));
			WDAPIDivers.sablier(65535);
			WDAPIFenetre.titreSuivant("");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Creates every control object; this must run before initialiserObjet, which configures them
	 * and lets three controls join mWD_GR_Sync.
	 */
	@Override
	protected void creerChamps()
	{
		// The group is created first because the button, label and image attach themselves to it
		// during their own initialisation.
		mWD_GR_Sync = new WDGroupe();
		mWD_ONG_Laudes = new GWDONG_Laudes();
		mWD_CFI_Laudes = new GWDCFI_Laudes();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_LIB_Donnees_non_disponible = new GWDLIB_Donnees_non_disponible();
		mWD_BTN_Synchroniser = new GWDBTN_Synchroniser();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Laudes_LeftSliding = new GWDFEN_Laudes_LeftSliding();
		mWD__Menu = new GWDM_Menu();
	}
	
	/**
	 * Configures the window, then initialises each control and registers it by name; the group is
	 * initialised and added before its three members so their setGroupe calls find it ready.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3341681480759967771l);
		super.setChecksum("1004132030");
		super.setNom("FEN_Laudes");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 432);
		super.setTitre("Laudes");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.initStyle();
		activerEcoute();
		mWD_GR_Sync.init("GR_Sync");
		// The names given to ajouter are the control names used at run time, e.g. the label is
		// registered under its accented name, not its Java field name.
		super.ajouter("GR_Sync", mWD_GR_Sync);
		mWD_ONG_Laudes.initialiserObjet();
		super.ajouter("ONG_Laudes", mWD_ONG_Laudes);
		mWD_CFI_Laudes.initialiserObjet();
		super.ajouter("CFI_Laudes", mWD_CFI_Laudes);
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_LIB_Donnees_non_disponible.initialiserObjet();
		super.ajouter("LIB_Données_non_disponible", mWD_LIB_Donnees_non_disponible);
		mWD_BTN_Synchroniser.initialiserObjet();
		super.ajouter("BTN_Synchroniser", mWD_BTN_Synchroniser);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar, sliding menu and main menu are attached with their own calls instead of
		// ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_Laudes_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Laudes_LeftSliding, 0);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		// Called last, after every control and menu has been added.
		super.terminerInitialisation();
	}
	@Override
	public WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * The fromUser flag picks one of two colour sets for the background; both branches clear the
	 * background image the same way.
	 */
	@Override
	public void appliquerStyle(boolean fromUser)
	{
		super.appliquerStyle(fromUser);
		if(!fromUser)
		{
			super.setCouleurFond(16777215);
			super.setImageFond("", 1, 0, 1);
		}
		else
		{
			super.setCouleurFond(0);
			super.setImageFond("", 1, 0, 1);
		}
	}
	
	/**
	 * Run when the window's globals are declared; it passes no parameter count or offset to the
	 * base class and then sets the window title.
	 */
	@Override
	public void declarerGlobale(WDObjet[] objets)
	{
		super.declarerGlobale(objets, 0, 0);
		if (objets != null)
		{
			int length = objets.length;
		}
		// The title is built by prefixing the font selector returned by gPolice("moore2") to the
		// text, so the title is drawn in that font.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, ((WDObjet) WDAPIDivers.gPolice("moore2")).opPlus("Wênd Pêgr Yibeoogo"));
	}
	
	/**
	 * First display: shows a loading title and hourglass around the initial rebuild, which opens
	 * on section 1.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAPIFenetre.titreSuivant("Chargement ...");
		WDAPIDivers.sablier();
		fWD_actualiser(new WDEntier4(1));
		// Passes the integer of a false boolean to turn the hourglass back off once loading is
		// done.
		WDAPIDivers.sablier(new WDBooleen(false).getInt());
		WDAPIFenetre.titreSuivant("");
	}
	
	/**
	 * When a child window closes, such as the calendar opened by the Date option, the list is
	 * rebuilt at the current row so changes to the shared selected date are shown.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		fWD_actualiser();
	}
	
	/**
	 * Activity for this window; it returns the window instance held by the project singleton
	 * instead of creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Laudes;
		}
	}
	
	/**
	 * Main menu with five options; each option's setNumero gives its position, Date 1, Zoom + 2,
	 * Zoom - 3, Zoom M 4 and Actualiser 5.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_Zoom mWD_OPT_Zoom;
		public GWDMOPT_Zoom1 mWD_OPT_Zoom1;
		public GWDMOPT_Date mWD_OPT_Date;
		public GWDMOPT_Zoom_M mWD_OPT_Zoom_M;
		public GWDMOPT_Actualiser mWD_OPT_Actualiser;
		
		public GWDM_Menu()
		{
			mWD_OPT_Zoom = new GWDMOPT_Zoom(true);
			mWD_OPT_Zoom1 = new GWDMOPT_Zoom1(true);
			mWD_OPT_Date = new GWDMOPT_Date(true);
			mWD_OPT_Zoom_M = new GWDMOPT_Zoom_M(true);
			mWD_OPT_Actualiser = new GWDMOPT_Actualiser(true);
		}

		/**
		 * Each option is initialised before it is added, so its label, image and listener are set
		 * when the menu receives it.
		 */
		@Override
		public void initialiserSousObjets()
		{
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

		/**
		 * Links the menu to this window and then builds its options; initialiserSousObjets must
		 * follow setFenetre because each option also reads the window.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Laudes.this.getWDFenetreThis());
			super.setQuid(3024189436375393722l);
			super.setNom("_Menu");
			super.setType(40001);
			super.initStyle();
			GWDFFEN_Laudes.this.activerEcoute();
			initialiserSousObjets();
		}
		
		/**
		 * Zoom + option, shown in the action bar.
		 */
		class GWDMOPT_Zoom extends WDOptionMenu
		{
			public GWDMOPT_Zoom(boolean param_gabarit)
			{
				super(param_gabarit, true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Laudes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3350159726153873118l);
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
				// Registers the selection listener; without it selectionOptionMenu is never
				// called.
				activerEcoute();
			}
			
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Raises both shared text sizes, e.g. text size 14 to 15 and HTML size 1.0 to 1.2,
				// then rebuilds at the current row so the sections are recreated after the change.
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opInc();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opPlus(0.2));
				fWD_actualiser();
			}
			
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		
		/**
		 * Zoom - option, shown in the action bar; the mirror of Zoom +.
		 */
		class GWDMOPT_Zoom1 extends WDOptionMenu
		{
			public GWDMOPT_Zoom1(boolean param_gabarit)
			{
				super(param_gabarit, true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Laudes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3350160391892964329l);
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
			
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Lowers both shared sizes by the same steps Zoom + adds, e.g. 15 to 14 and 1.2 to
				// 1.0, then rebuilds at the current row.
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opDec();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opMoins(0.2));
				fWD_actualiser();
			}
			
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		
		/**
		 * Date option; it opens the calendar as a child so that closing it triggers
		 * fermetureFenetreFille and a rebuild.
		 */
		class GWDMOPT_Date extends WDOptionMenu
		{
			public GWDMOPT_Date(boolean param_gabarit)
			{
				super(param_gabarit, true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Laudes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3341681802883507381l);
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
			
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreFille( GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Calendrier);
			}
			
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		
		/**
		 * Zoom M option, kept in the overflow menu; it saves the current text sizes into the
		 * configuration file.
		 */
		class GWDMOPT_Zoom_M extends WDOptionMenu
		{
			public GWDMOPT_Zoom_M(boolean param_gabarit)
			{
				super(param_gabarit, true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Laudes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3350161465665774322l);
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
			
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// When the configuration file has no record, the buffer is reset so the save below
				// starts from blank fields.
				if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("configuration")).opEgal(0, 0))
				{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				}
				// Reads the first record, so the sizes are always stored in the file's first
				// record.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolice").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
				WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolicehtml").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML);
				// hEnregistre writes the buffer to the file, after which a short confirmation
				// toast is shown.
				WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				WDAPIToast.toastAffiche("Configuration enregistrée avec succès", 0, 1, 1);
			}
			
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
		
		/**
		 * Actualiser option, kept in the overflow menu; it runs the same synchronisation as the
		 * button.
		 */
		class GWDMOPT_Actualiser extends WDOptionMenu
		{
			public GWDMOPT_Actualiser(boolean param_gabarit)
			{
				super(param_gabarit, true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Laudes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3354488370507313759l);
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
			
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				fWD_synchronisation();
			}
			
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
	}
	
	/**
	 * Left sliding menu whose content is the internal window named in setFenetreInterne.
	 */
	class GWDFEN_Laudes_LeftSliding extends WDSlidingMenu
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Laudes.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Sliding_Brevière");
			super.setParamSlidingMenu(0, true, 0);
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Action bar of the window; only the left button is enabled.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Laudes.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 3, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setImageFond("");
			super.initStyle();
			super.terminerInitialisation();
		}
		
		/**
		 * As elsewhere, fromUser selects between two colour sets; the navigation bar style is the
		 * same in both.
		 */
		@Override
		public void appliquerStyle(boolean fromUser)
		{
			super.appliquerStyle(fromUser);
			if(!fromUser)
			{
				super.setStyleActionBar(16777215, 3682854, true);
				super.setStyleBarreNavigation(-16777215, 8421504);
			}
			else
			{
				super.setStyleActionBar(16777215, 0, true);
				super.setStyleBarreNavigation(-16777215, 8421504);
			}
		}
	}
	
	/**
	 * Button inside GR_Sync, hidden at start; it becomes visible only with its group when
	 * fWD_actualiser finds no data.
	 */
	class GWDBTN_Synchroniser extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Laudes.this.getWDFenetreThis());
			// Joins the group created in creerChamps, so showing or hiding mWD_GR_Sync shows or
			// hides this button.
			super.setGroupe(mWD_GR_Sync);
			super.setQuid(3354487696169176186l);
			super.setChecksum("-1675453341");
			super.setNom("BTN_Synchroniser");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Synchroniser");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(29, 291);
			super.setTailleInitiale(263, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(boolean fromUser)
		{
			super.appliquerStyle(fromUser);
			if(!fromUser)
			{
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 8421504, 5.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 8421504, 5.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 8421504, 5.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
				super.setImageFond("", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
		}
		
		/**
		 * Clicking runs the full synchronisation, which rebuilds the list and hides the group
		 * again if data is now found.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_synchronisation();
		}
		
		/**
		 * Registers the click listener that routes taps to clicSurBoutonGauche.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * "No data" label inside GR_Sync, hidden at start and shown together with the button.
	 */
	class GWDLIB_Donnees_non_disponible extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Laudes.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_Sync);
			super.setQuid(3354487696169045099l);
			super.setChecksum("-1675584884");
			super.setNom("LIB_Données_non_disponible");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Données non disponible");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(60, 231);
			super.setTailleInitiale(200, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden; its visibility afterwards follows mWD_GR_Sync.
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(boolean fromUser)
		{
			super.appliquerStyle(fromUser);
			if(!fromUser)
			{
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Image inside GR_Sync, hidden at start like the other two members of the group.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Laudes.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_Sync);
			super.setQuid(3354487696168782924l);
			super.setChecksum("-1675844779");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(85, 94);
			super.setTailleInitiale(151, 121);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\ANL18210d_512_1.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(boolean fromUser)
		{
			super.appliquerStyle(fromUser);
			if(!fromUser)
			{
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * List control holding one internal window per section; fWD_actualiser fills it and moving
	 * through it updates the tab strip.
	 */
	class GWDCFI_Laudes extends WDChampFenetreInterneExt
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Laudes.this.getWDFenetreThis());
			super.setQuid(3341685406376784303l);
			super.setChecksum("1016215059");
			super.setNom("CFI_Laudes");
			super.setType(31);
			super.setLibelle("");
			super.setNote("", "");
			super.setPositionInitiale(0, 56);
			super.setTailleInitiale(320, 376);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			// Not persistent, so it starts empty and is filled by fWD_actualiser each time.
			super.setPersistant(false);
			super.setFenetreInterne("");
			super.setNbFenetreAvantRecyclage(3);
			super.setTauxParallaxe(0, 0);
			super.setParamAnimationChamp(25, 26, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(boolean fromUser)
		{
			super.appliquerStyle(fromUser);
			if(!fromUser)
			{
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			}
		}
		
		/**
		 * Registers the selection listener; without it selectionLigne never runs and the tabs stop
		 * following the list.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		
		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}
		
		@Override
		protected boolean isBalayageVertical()
		{
			return false;
		}
		
		/**
		 * Called when the current row changes; the tab value is set to the list position, e.g.
		 * reaching row 8 selects the canticle tab.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			mWD_ONG_Laudes.setValeur(WDAPIFenetreInterne.fiListePosition(this));
		}
		
	}
	
	/**
	 * Tab control of ten panes; changing tab moves the list to the same number, the reverse of
	 * GWDCFI_Laudes.selectionLigne.
	 */
	class GWDONG_Laudes extends WDOnglet
	{
		public GWDONG_Laudes_Volet1 mWD_ONG_Laudes_Volet1;
		public GWDONG_Laudes_Volet2 mWD_ONG_Laudes_Volet2;
		public GWDONG_Laudes_Volet3 mWD_ONG_Laudes_Volet3;
		public GWDONG_Laudes_Volet4 mWD_ONG_Laudes_Volet4;
		public GWDONG_Laudes_Volet5 mWD_ONG_Laudes_Volet5;
		public GWDONG_Laudes_Volet6 mWD_ONG_Laudes_Volet6;
		public GWDONG_Laudes_Volet7 mWD_ONG_Laudes_Volet7;
		public GWDONG_Laudes_Volet8 mWD_ONG_Laudes_Volet8;
		public GWDONG_Laudes_Volet9 mWD_ONG_Laudes_Volet9;
		public GWDONG_Laudes_Volet10 mWD_ONG_Laudes_Volet10;
		
		/**
		 * Creates the ten panes; their order here and in initialiserSousObjets sets pane numbers 1
		 * to 10.
		 */
		public GWDONG_Laudes()
		{
			mWD_ONG_Laudes_Volet1 = new GWDONG_Laudes_Volet1();
			mWD_ONG_Laudes_Volet2 = new GWDONG_Laudes_Volet2();
			mWD_ONG_Laudes_Volet3 = new GWDONG_Laudes_Volet3();
			mWD_ONG_Laudes_Volet4 = new GWDONG_Laudes_Volet4();
			mWD_ONG_Laudes_Volet5 = new GWDONG_Laudes_Volet5();
			mWD_ONG_Laudes_Volet6 = new GWDONG_Laudes_Volet6();
			mWD_ONG_Laudes_Volet7 = new GWDONG_Laudes_Volet7();
			mWD_ONG_Laudes_Volet8 = new GWDONG_Laudes_Volet8();
			mWD_ONG_Laudes_Volet9 = new GWDONG_Laudes_Volet9();
			mWD_ONG_Laudes_Volet10 = new GWDONG_Laudes_Volet10();
		}
		
		/**
		 * Panes are added in order 1 to 10 so each pane number equals the list row of the matching
		 * section.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			mWD_ONG_Laudes_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Laudes_Volet1);
			
			mWD_ONG_Laudes_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Laudes_Volet2);
			
			mWD_ONG_Laudes_Volet3.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Laudes_Volet3);
			
			mWD_ONG_Laudes_Volet4.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Laudes_Volet4);
			
			mWD_ONG_Laudes_Volet5.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Laudes_Volet5);
			
			mWD_ONG_Laudes_Volet6.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Laudes_Volet6);
			
			mWD_ONG_Laudes_Volet7.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Laudes_Volet7);
			
			mWD_ONG_Laudes_Volet8.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Laudes_Volet8);
			
			mWD_ONG_Laudes_Volet9.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Laudes_Volet9);
			
			mWD_ONG_Laudes_Volet10.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Laudes_Volet10);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Laudes.this.getWDFenetreThis());
			super.setQuid(3341683344784334230l);
			super.setChecksum("1008059746");
			super.setNom("ONG_Laudes");
			super.setType(16);
			super.setBulle("");
			super.setLibelle("Onglet");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 50);
			super.setValeurInitiale(1);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setScrollAuDoigt(true);
			super.setParamTabs(54, 0, 0);
			super.setTauxParallaxe(0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			// Panes are built after the tab control's own settings and before
			// terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(boolean fromUser)
		{
			super.appliquerStyle(fromUser);
			if(!fromUser)
			{
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(1316012, 16777215, creerPolice_GEN("Moore2", -7.0, 0), 1, 3, 0);
				super.setStyleVoletInactif(16777215, 1316012, creerPolice_GEN("Moore2", -7.0, 0), 1, 3, 0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\240 Ninja\\Ninja_Tab_Top@dpi1x.png?E2_3O_1NP", true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 16777215, 2.0, 2.0, 1, 1));
			}
			else
			{
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(16777215, 0, creerPolice_GEN("Arial", -8.0, 0), 1, 0, 0);
				super.setStyleVoletInactif(16777215, 4472896, creerPolice_GEN("Arial", -8.0, 0), 1, 0, 0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Tab_Top@dpi1x.png?E2_3O_1NP", true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, 0, 2.0, 2.0, 1, 1));
			}
		}
		
		/**
		 * When the user picks a tab, getMoiMeme returns this tab control, and its value, the pane
		 * number, becomes the list position; e.g. tab 9 scrolls to the intercession row.
		 */
		@Override
		public void modification()
		{
			super.modification();
			WDAPIFenetreInterne.fiListePosition(mWD_CFI_Laudes, WDContexte.getMoiMeme().getInt());
		}
		
		/**
		 * Registers the modification listener that calls modification.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
		
		/**
		 * Pane 1, paired with list row 1, the introduction section.
		 */
		class GWDONG_Laudes_Volet1 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Laudes.this.getWDOngletThis());
				super.setLibelle("S*ngre");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Pane 2, paired with list row 2, the invitatory section.
		 */
		class GWDONG_Laudes_Volet2 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Laudes.this.getWDOngletThis());
				super.setLibelle("Invitatoire");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Pane 3, paired with list row 3, the hymn section built from ref_hymne and hymne.
		 */
		class GWDONG_Laudes_Volet3 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Laudes.this.getWDOngletThis());
				super.setLibelle("Y**le");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Pane 4, paired with list row 4, the psalm section built from ant_psaume1, ref_psaume1
		 * and psaume1.
		 */
		class GWDONG_Laudes_Volet4 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Laudes.this.getWDOngletThis());
				super.setLibelle("Psom 1");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Pane 5, paired with list row 5, the psalm section built from ant_psaume2, ref_psaume2
		 * and psaume2.
		 */
		class GWDONG_Laudes_Volet5 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Laudes.this.getWDOngletThis());
				super.setLibelle("Zood Kùdg Y**le");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Pane 6, paired with list row 6, the psalm section built from ant_psaume3, ref_psaume3
		 * and psaume3.
		 */
		class GWDONG_Laudes_Volet6 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Laudes.this.getWDOngletThis());
				super.setLibelle("Psom 3");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Pane 7, paired with list row 7, the word-of-God section built from ref_paroledieu,
		 * parole_dieu and repond_bref.
		 */
		class GWDONG_Laudes_Volet7 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Laudes.this.getWDOngletThis());
				super.setLibelle("Wênd Gomde");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Pane 8, paired with list row 8, the canticle section built from ant_cantique.
		 */
		class GWDONG_Laudes_Volet8 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Laudes.this.getWDOngletThis());
				super.setLibelle("Cantique");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Pane 9, paired with list row 9, the section built from the intercession field.
		 */
		class GWDONG_Laudes_Volet9 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Laudes.this.getWDOngletThis());
				super.setLibelle("Wênd S$$g Yôkre");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Pane 10, the last, paired with list row 10, the section built from the priere field.
		 */
		class GWDONG_Laudes_Volet10 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Laudes.this.getWDOngletThis());
				super.setLibelle("Kosgo");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
		
	}
}
