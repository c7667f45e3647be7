/*
 * Builds a mobile reading screen that shows one day's readings as eight swipeable internal-window
 * pages, kept in step with an eight-pane tab bar. creerChamps instantiates the controls,
 * initialiserObjet configures and registers them with the sync group first, and init loads page 1
 * through fWD_actualiser. fWD_actualiser looks up the breviere record for the project's selected
 * date and follows its idlectures to a lectures record to fill the page list; when there is
 * nothing to show, it reveals the GR_Sync group of button, image and label instead. The tab's
 * modification handler and the list's selectionLigne handler each move the other, and the menu
 * options change and save text sizes, open the calendar or resynchronise.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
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

/**
 * Each control is an inner class so its event handlers can reach this window's fields and
 * procedures directly; the instances are held in the public mWD_ fields near the end, created by
 * creerChamps and then configured by initialiserObjet.
 */
public class GWDFFEN_Lectures extends WDFenetre
{

	/**
	 * Action bar of the window, registered through ajouterActionBar rather than ajouter in the
	 * window's initialiserObjet.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{




		public GWDACTB_ActionBar()
		{
		}




		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the action bar to the enclosing window instance before any other setting, as
			// every control here does in its own initialiserObjet.
			super.setFenetre(GWDFFEN_Lectures.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// Enables the left action-bar button with type 3 and disables the right one.
			super.setParamBoutonGauche(true, 3, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setImageFond("");

			initStyle();
			terminerInitialisation();

		}

		/**
		 * The two branches differ only in the action bar's second colour, 0x383226 by day and 0 by
		 * night; the navigation bar colours are the same in both.
		 */
		public void appliquerStyle(boolean bForcage)
		{
			super.appliquerStyle(bForcage);
			if(!bForcage)
			{
				// Style utilisé lorsque l'application n'est pas en mode nuit!
				super.setStyleActionBar(0xffffff, 0x383226, true);
				super.setStyleBarreNavigation(-16777215, 0x808080);
			}
			else
			{
				// Style utilisé lorsque l'application est en mode nuit!
				super.setStyleActionBar(0xffffff, 0, true);
				super.setStyleBarreNavigation(-16777215, 0x808080);
			}
		}

		
		
		
	}

	/**
	 * Activity wrapper for this window; getFenetre hands back the instance stored in the project
	 * singleton instead of building one, so the activity and the project share the same
	 * GWDFFEN_Lectures object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Lectures;
		}

	}

	/**
	 * Button that launches a resynchronisation; it belongs to GR_Sync and so is only visible when
	 * fWD_actualiser finds no readings.
	 */
	class GWDBTN_Synchroniser extends WDBouton
	{




		public GWDBTN_Synchroniser()
		{
		}




		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lectures.this.getWDFenetreThis());
			// Joins the button to GR_Sync, so showing or hiding the group in fWD_actualiser
			// toggles it; mWD_GR_Sync must already exist, which creerChamps ensures by creating it
			// first.
			super.setGroupe(mWD_GR_Sync);
			super.setQuid(3354489538783517176l);
			super.setChecksum("-1602081906");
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
			super.setTailleMax(2147483647, 2147483647);
			// Starts hidden; only fWD_actualiser makes it visible, through the group, when the
			// date has no readings.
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

			initStyle();
			// Listeners are subscribed before terminerInitialisation so the button reacts to taps
			// from its first display.
			activerEcoute();
			terminerInitialisation();

		}

		/**
		 * By day the button gets a grey frame and no background image; by night it gets a dark
		 * frame and a template button image, and its text colour switches from 0x222222 to white.
		 */
		public void appliquerStyle(boolean bForcage)
		{
			super.appliquerStyle(bForcage);
			if(!bForcage)
			{
				// Style utilisé lorsque l'application n'est pas en mode nuit!
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Roboto", -8.000, 0), 0, 0x222222);
				super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Roboto", -8.000, 0), 0, 0x222222);
				super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Roboto", -8.000, 0), 0, 0x222222);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0x808080, 0, 0X808080, 5.000000, 2.000000, 1, 1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0X808080, 0, 0X808080, 5.000000, 2.000000, 1, 1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27, 0x808080, 0, 0X808080, 5.000000, 2.000000, 1, 1));
				super.setImageFond9Images(new int[] {1 , 2 , 1 , 2 , 2 , 2 , 1 , 2 , 1}, 10, 10, 10, 10);
				super.setImageFond("", 1, 0, 1, 1);
			}
			else
			{
				// Style utilisé lorsque l'application est en mode nuit!
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Roboto", -8.000, 0), 0, 0xffffff);
				super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Roboto", -8.000, 0), 0, 0xffffff);
				super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Roboto", -8.000, 0), 0, 0xffffff);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x2e2c2c, 0, 0X2E2C2C, 2.000000, 2.000000, 1, 1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0X2E2C2C, 0, 0X2E2C2C, 2.000000, 2.000000, 1, 1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 0x2e2c2c, 0, 0X2E2C2C, 2.000000, 2.000000, 1, 1));
				super.setImageFond9Images(new int[] {1 , 2 , 1 , 2 , 2 , 2 , 1 , 2 , 1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
		}

		/**
		 * A tap runs the same resynchronisation as the Actualiser menu option.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_synchronisation();
		}
		
		
	/**
	 * Subscribes only to click events, which is what routes taps to clicSurBoutonGauche.
	 */
	public void activerEcoute()
	{
		// Abonnement aux événements
		activerEcouteurClic();
	}
	
		
	}

	/**
	 * Internal-window list holding the reading pages; it is empty until fWD_actualiser adds pages
	 * with fiListeAjoute.
	 */
	class GWDCFI_Lectures extends WDChampFenetreInterneExt
	{




		public GWDCFI_Lectures()
		{
		}




		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lectures.this.getWDFenetreThis());
			super.setQuid(3341835713413246636l);
			super.setChecksum("1377221572");
			super.setNom("CFI_Lectures");
			super.setType(31);
			super.setLibelle("");
			super.setNote("", "");
			// Placed just below the 50-pixel-high tab bar, and with height 376 it reaches the
			// window's bottom edge at 432.
			super.setPositionInitiale(0, 56);
			super.setTailleInitiale(320, 376);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setPersistant(false);
			// No fixed internal window is set here; every page comes from fiListeAjoute at run
			// time.
			super.setFenetreInterne("");
			super.setNbFenetreAvantRecyclage(3);
			super.setTauxParallaxe(0, 0);
			super.setParamAnimationChamp(25, 26, 300);
			super.setParamAnimationChamp(42, 1, 200);

			initStyle();
			activerEcoute();
			terminerInitialisation();

		}

		public void appliquerStyle(boolean bForcage)
		{
			super.appliquerStyle(bForcage);
			if(!bForcage)
			{
				// Style utilisé lorsque l'application n'est pas en mode nuit!
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
			}
			else
			{
				// Style utilisé lorsque l'application est en mode nuit!
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.000000, 2.000000, 1, 1), 0, 0, 0, 0);
			}
		}
		
/**
	 pour le défilement des volets en fonction de la liste select
 **/		
		
	public void selectionLigne()
	{
		super.selectionLigne();
		// Moves the tab bar to the pane whose number equals the page's list position, e.g. swiping
		// to page 4 selects pane 4; this one-to-one match holds because fWD_actualiser adds
		// exactly eight pages in the same order as the eight panes.
		mWD_ONG_Lectures.setValeur(fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListePosition(this));
	}
		
		/**
		 * Subscribes to selection events only, so selectionLigne is the list's one reaction to the
		 * user.
		 */
		public void activerEcoute()
		{
			// Abonnement aux événements
			activerEcouteurSelection();
		}

		/**
		 * Lets the list scroll automatically when its content is taller than the control.
		 */
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}

		/**
		 * Returning false makes the pages swipe horizontally rather than vertically.
		 */
		protected boolean isBalayageVertical()
		{
			return false;
		}

		
		
		
	}

	/**
	 * Left-hand sliding menu whose content is the internal window named in setFenetreInterne; the
	 * window registers it at position 0 through ajouterSlidingMenu.
	 */
	class GWDFEN_Lectures_LeftSliding extends WDSlidingMenu
	{




		public GWDFEN_Lectures_LeftSliding()
		{
		}




		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lectures.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Sliding_Brevière");
			super.setParamSlidingMenu(0, true, 0);
			terminerInitialisation();

		}

		
		
		
	}

	/**
	 * Picture shown with the sync button and the label when no readings are available; it belongs
	 * to GR_Sync and starts hidden.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{




		public GWDIMG_SansNom1()
		{
		}




		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lectures.this.getWDFenetreThis());
			// Group membership is what lets fWD_actualiser show or hide this image together with
			// the button and the label.
			super.setGroupe(mWD_GR_Sync);
			super.setQuid(3354489538783123929l);
			super.setChecksum("-1602473329");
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
			super.setTailleMax(2147483647, 2147483647);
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

			initStyle();
			activerEcoute();
			terminerInitialisation();

		}

		public void appliquerStyle(boolean bForcage)
		{
			super.appliquerStyle(bForcage);
			if(!bForcage)
			{
				// Style utilisé lorsque l'application n'est pas en mode nuit!
				super.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.000, 0), -1, 0, 0x222222);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				// Style utilisé lorsque l'application est en mode nuit!
				super.setStyleLibelle(0xffffff, creerPolice_GEN("Roboto", -8.000, 0), -1, 0, 0x222222);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
			}
		}
		
		
	/**
	 * Subscribes to no events, so the image reacts to nothing in this window.
	 */
	public void activerEcoute()
	{
	}
	
		
	}

	/**
	 * Label telling the user that data is unavailable; part of GR_Sync and hidden until
	 * fWD_actualiser shows the group.
	 */
	class GWDLIB_Donnees_non_disponible extends WDLibelle
	{




		public GWDLIB_Donnees_non_disponible()
		{
		}




		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lectures.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_Sync);
			super.setQuid(3354489538783386104l);
			super.setChecksum("-1602213434");
			// The accented control name here must match the name passed to ajouter in the window's
			// initialiserObjet, even though the Java field name has no accent.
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
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			// With this setting the label is blanked when its value is zero.
			super.setMiseABlancSiZero(true);

			initStyle();
			activerEcoute();
			terminerInitialisation();

		}

		public void appliquerStyle(boolean bForcage)
		{
			super.appliquerStyle(bForcage);
			if(!bForcage)
			{
				// Style utilisé lorsque l'application n'est pas en mode nuit!
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -8.000, 1), 3, 0, 0x222222, 0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				// Style utilisé lorsque l'application est en mode nuit!
				super.setStyleLibelle(0xffffff, -1, creerPolice_GEN("Roboto", -8.000, 1), 3, 0, 0x222222, 0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x444040, 0, -1, 2.000000, 2.000000, 0, 1), 0, 0, 0, 0);
			}
		}
		
	public void activerEcoute()
	{
	}
		
	}

	/**
	 * Main menu of the window; its five options are built as fields and added in
	 * initialiserSousObjets.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{

		/**
		 * Menu option that resynchronises the data; it stays out of the action bar and uses
		 * predefined icon 11.
		 */
		class GWDMOPT_Actualiser extends WDOptionMenu
		{
			public GWDMOPT_Actualiser(boolean bActif)
			{
				super(bActif, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Lectures.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3354489736355860177l);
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
				// Runs the same procedure as the sync button, so both entry points reload and then
				// return to page 1.
				fWD_synchronisation();
			}
			
		public void activerEcoute()
		{
			// Abonnement aux événements
			activerEcouteurSelectionMenu();
		}
			
	


		}

		class GWDMOPT_Date extends WDOptionMenu
		{
			public GWDMOPT_Date(boolean bActif)
			{
				super(bActif, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Lectures.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3341835713413377708l);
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
				// Opens the calendar window as a child; when that child closes,
				// fermetureFenetreFille rebuilds the list for whatever date is selected then.
				fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Calendrier);
			}
			
		public void activerEcoute()
		{
			// Abonnement aux événements
			activerEcouteurSelectionMenu();
		}
			
	


		}

		class GWDMOPT_Zoom extends WDOptionMenu
		{
			public GWDMOPT_Zoom(boolean bActif)
			{
				super(bActif, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Lectures.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3350159790578462985l);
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
				// Raises both shared sizes, e.g. a text size of 12 and an HTML size of 1.0 become
				// 13 and 1.2; fWD_actualiser then rebuilds the pages at the current position so
				// the user stays on the same page.
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opInc();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opPlus(0.2));
				fWD_actualiser();
				
			}
			
		public void activerEcoute()
		{
			// Abonnement aux événements
			activerEcouteurSelectionMenu();
		}


		}

		class GWDMOPT_Zoom1 extends WDOptionMenu
		{
		
			public GWDMOPT_Zoom1(boolean bActif)
			{
				super(bActif, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Lectures.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3350160477793902972l);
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
				
				// Mirror of Zoom +: e.g. 13 and 1.2 go back to 12 and 1.0; nothing here stops the
				// values from reaching zero or below on repeated taps.
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opDec();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opMoins(0.2));
				fWD_actualiser();
				
			}
			
		public void activerEcoute()
		{
			// Abonnement aux événements
			activerEcouteurSelectionMenu();
		}


		}

		class GWDMOPT_Zoom_M extends WDOptionMenu
		{
			public GWDMOPT_Zoom_M(boolean bActif)
			{
				super(bActif, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Lectures.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3350161525796838201l);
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
				super.selectionOptionMenu();
				
				// Saves the current sizes into the configuration table: when the table has no
				// records the record buffer is reset first, then the first record is read, both
				// size fields are written and hEnregistre stores the buffer, after which a
				// confirmation toast is shown.
				if(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuration")).opEgal(0  , 0))
				{
					fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				}
				// Reading the first record makes hEnregistre act on that record when one exists.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolice").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolicehtml").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML);
				fr.pcsoft.wdjava.api.WDAPIHF.hEnregistre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Configuration enregistrée avec succès", 0, 1, 1);
				
			}
			
		public void activerEcoute()
		{
			// Abonnement aux événements
			activerEcouteurSelectionMenu();
		}


		}

		/**
		 * The options are built when the menu object is constructed, but they are only configured
		 * and attached by initialiserSousObjets.
		 */
		public GWDMOPT_Zoom mWD_OPT_Zoom = new GWDMOPT_Zoom(true);
		public GWDMOPT_Zoom1 mWD_OPT_Zoom1 = new GWDMOPT_Zoom1(true);
		public GWDMOPT_Date mWD_OPT_Date = new GWDMOPT_Date(true);
		public GWDMOPT_Zoom_M mWD_OPT_Zoom_M = new GWDMOPT_Zoom_M(true);
		public GWDMOPT_Actualiser mWD_OPT_Actualiser = new GWDMOPT_Actualiser(true);



		public GWDM_Menu()
		{
		}




		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lectures.this.getWDFenetreThis());
			super.setQuid(3341835713413312172l);
			super.setNom("_Menu");
			super.setType(40001);

			initStyle();
			GWDFFEN_Lectures.this.activerEcoute();
			initialiserSousObjets();

		}

		/**
		 * Options are added in the order Zoom +, Zoom -, Date, Zoom M, Actualiser, while their
		 * setNumero values give Date 1, Zoom + 2, Zoom - 3, Zoom M 4 and Actualiser 5.
		 */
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

		
		
		
	}

	/**
	 * Tab bar with eight panes that acts as a page index for the internal-window list; it and the
	 * list keep each other positioned.
	 */
	class GWDONG_Lectures extends WDOnglet
	{

		class GWDONG_Lectures_Volet1 extends WDVoletOnglet
		{




			public GWDONG_Lectures_Volet1()
			{
			}




			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Lectures.this.getWDOngletThis());
				super.setLibelle("S*ngre");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}




		}

		class GWDONG_Lectures_Volet2 extends WDVoletOnglet
		{




			public GWDONG_Lectures_Volet2()
			{
			}




			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Lectures.this.getWDOngletThis());
				super.setLibelle("Y**le");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}




		}

		class GWDONG_Lectures_Volet3 extends WDVoletOnglet
		{




			public GWDONG_Lectures_Volet3()
			{
			}




			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Lectures.this.getWDOngletThis());
				super.setLibelle("Psom 1");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}




		}

		class GWDONG_Lectures_Volet4 extends WDVoletOnglet
		{




			public GWDONG_Lectures_Volet4()
			{
			}




			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Lectures.this.getWDOngletThis());
				super.setLibelle("Psom 2");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}




		}

		class GWDONG_Lectures_Volet5 extends WDVoletOnglet
		{




			public GWDONG_Lectures_Volet5()
			{
			}




			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Lectures.this.getWDOngletThis());
				super.setLibelle("Psom 3");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}




		}

		class GWDONG_Lectures_Volet6 extends WDVoletOnglet
		{




			public GWDONG_Lectures_Volet6()
			{
			}




			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Lectures.this.getWDOngletThis());
				super.setLibelle("Wènd Gomde");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}




		}

		class GWDONG_Lectures_Volet7 extends WDVoletOnglet
		{




			public GWDONG_Lectures_Volet7()
			{
			}




			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Lectures.this.getWDOngletThis());
				super.setLibelle("Patristique");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}




		}

		class GWDONG_Lectures_Volet8 extends WDVoletOnglet
		{




			public GWDONG_Lectures_Volet8()
			{
			}




			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_Lectures.this.getWDOngletThis());
				super.setLibelle("Kosgo");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				terminerInitialisation();
			}




		}

	

		/**
		 * Panes are constructed with the tab object but configured and attached only in
		 * initialiserSousObjets.
		 */
		public GWDONG_Lectures_Volet1 mWD_ONG_Lectures_Volet1 = new GWDONG_Lectures_Volet1();
		public GWDONG_Lectures_Volet2 mWD_ONG_Lectures_Volet2 = new GWDONG_Lectures_Volet2();
		public GWDONG_Lectures_Volet3 mWD_ONG_Lectures_Volet3 = new GWDONG_Lectures_Volet3();
		public GWDONG_Lectures_Volet4 mWD_ONG_Lectures_Volet4 = new GWDONG_Lectures_Volet4();
		public GWDONG_Lectures_Volet5 mWD_ONG_Lectures_Volet5 = new GWDONG_Lectures_Volet5();
		public GWDONG_Lectures_Volet6 mWD_ONG_Lectures_Volet6 = new GWDONG_Lectures_Volet6();
		public GWDONG_Lectures_Volet7 mWD_ONG_Lectures_Volet7 = new GWDONG_Lectures_Volet7();
		public GWDONG_Lectures_Volet8 mWD_ONG_Lectures_Volet8 = new GWDONG_Lectures_Volet8();



		public GWDONG_Lectures()
		{
		}




		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Lectures.this.getWDFenetreThis());
			super.setQuid(3341835713412525740l);
			super.setChecksum("1376493836");
			super.setNom("ONG_Lectures");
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
			// Starts on pane 1, matching the position 1 that init passes to fWD_actualiser.
			super.setValeurInitiale(1);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setScrollAuDoigt(true);
			super.setParamTabs(50, 0, 0);
			super.setTauxParallaxe(0, 0);
			super.setParamAnimationChamp(42, 1, 200);

			initStyle();
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();

		}

		/**
		 * Day style uses the Moore2 font with blue and white pane colours; night style uses Arial
		 * on dark colours and a dark template image.
		 */
		public void appliquerStyle(boolean bForcage)
		{
			super.appliquerStyle(bForcage);
			if(!bForcage)
			{
				// Style utilisé lorsque l'application n'est pas en mode nuit!
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(0x1414AC, 0xFFFFFF, creerPolice_GEN("Moore2", -7.000, 0), 1, 3, 0);
				super.setStyleVoletInactif(0xFFFFFF, 0x1414AC, creerPolice_GEN("Moore2", -7.000, 0), 1, 3, 0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\240 Ninja\\Ninja_Tab_Top@dpi1x.png?E2_3O_1NP", true);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xFFFFFF, 0x7F7F7F, 0XFFFFFF, 2.000000, 2.000000, 1, 1));
			}
			else
			{
				// Style utilisé lorsque l'application est en mode nuit!
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(0xffffff, 0, creerPolice_GEN("Arial", -8.000, 0), 1, 0, 0);
				super.setStyleVoletInactif(0xffffff, 0x444040, creerPolice_GEN("Arial", -8.000, 0), 1, 0, 0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Tab_Top@dpi1x.png?E2_3O_1NP", true);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x444040, 0, 0X000000, 2.000000, 2.000000, 1, 1));
			}
		}
		
		
		/**
		 * During this event WDContexte.getMoiMeme() is this tab, so its integer value is the
		 * selected pane number; the list is moved to the page with that same position.
		 */
		public void modification()
		{
			super.modification();
			fr.pcsoft.wdjava.api.WDAPIFenetreInterne.fiListePosition(mWD_CFI_Lectures, fr.pcsoft.wdjava.core.context.WDContexte.getMoiMeme().getInt());
		}

	/**
	 * Subscribes to value changes only, so modification is the tab's one reaction to the user.
	 */
	public void activerEcoute()
	{
		// Abonnement aux événements
		activerEcouteurModification();
	}
		

		
		/**
		 * The add order fixes the pane numbers 1 to 8, and these must stay aligned with the order
		 * in which fWD_actualiser adds pages, or tab and page would point at different readings.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ONG_Lectures_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Lectures_Volet1);
			mWD_ONG_Lectures_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Lectures_Volet2);
			mWD_ONG_Lectures_Volet3.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Lectures_Volet3);
			mWD_ONG_Lectures_Volet4.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Lectures_Volet4);
			mWD_ONG_Lectures_Volet5.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Lectures_Volet5);
			mWD_ONG_Lectures_Volet6.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Lectures_Volet6);
			mWD_ONG_Lectures_Volet7.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Lectures_Volet7);
			mWD_ONG_Lectures_Volet8.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Lectures_Volet8);
		}

		
		
		
	}

	/**
	 * Control fields stay null until creerChamps runs and are configured in initialiserObjet;
	 * handlers rely on both having run.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDBTN_Synchroniser mWD_BTN_Synchroniser;

	public GWDCFI_Lectures mWD_CFI_Lectures;

	public GWDFEN_Lectures_LeftSliding mWD_FEN_Lectures_LeftSliding;

	/**
	 * Group of the sync button, the image and the unavailable label, toggled as one unit by
	 * fWD_actualiser.
	 */
	public WDGroupe mWD_GR_Sync;

	public GWDIMG_SansNom1 mWD_IMG_SansNom1;

	public GWDLIB_Donnees_non_disponible mWD_LIB_Donnees_non_disponible;

	public GWDONG_Lectures mWD_ONG_Lectures;

	public GWDM_Menu mWD__Menu;


	/**
	 * Declares no window parameters (both counts are 0) and sets the window title to the gPolice
	 * result for moore2 concatenated with the title text.
	 */
	@Override
	public void declarerGlobale(WDObjet[] wdobjArr)
	{
		super.declarerGlobale(wdobjArr, 0, 0);
		if(wdobjArr!=null)
		{
			int i=wdobjArr.length;
		}
		
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, ((WDObjet) WDAPIDivers.gPolice("moore2")).opPlus("Pùùsg la karengo"));
	}

	/**
	 * Rebuilds the page list for the selected date and then positions both the tab bar and the
	 * list on p_aWD_Object, a 1-based page number.
	 */
	public void fWD_actualiser(final WDObjet p_aWD_Object)
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the
		// procedure context is closed even if a data call throws.
		initExecProcLocale("Actualiser");
		try {
			// Clearing first keeps repeated refreshes from stacking a second set of pages after
			// the first.
			WDAPIFenetreInterne.fiListeSupprimeTout(mWD_CFI_Lectures);
			
			// Looks up the breviere record whose date equals the project-wide selected date.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("breviere"), WDAPIHF.getRubriqueSansCasseNiAccent("date"), GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect);
			
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("breviere")).getBoolean()) { 

			// A found breviere record with idlectures 0 has no linked reading, so it falls to the
			// else branch and the sync group is shown.
			if(WDAPIHF.getFichierSansCasseNiAccent("breviere").getRubriqueSansCasseNiAccent("idlectures").opDiff(0)) 
					{
				
				// Loads the lectures record linked by the breviere record; the fields read below
				// come from it.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("lectures"), WDAPIHF.getRubriqueSansCasseNiAccent("idlectures"), WDAPIHF.getFichierSansCasseNiAccent("breviere").getRubriqueSansCasseNiAccent("idlectures"));
			
			

			// Page 1 is the introduction, given the constant 2 instead of record fields; the
			// following calls add pages 2 to 8 in pane order.
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Lectures, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_IntroductionHTML, new WDEntier4(2));
			
			
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Lectures, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_HymneHTML, WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("ref_hymne"), WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("hymne"));
			
			// Pages 3, 4 and 5 reuse the same psalm window with each psalm's antiphon, reference
			// and text, matching panes Psom 1 to Psom 3.
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Lectures, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML, WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("ant_psaume1"), WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("ref_psaume1"), WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("psaume1"));
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Lectures, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML, WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("ant_psaume2"), WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("ref_psaume2"), WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("psaume2"));
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Lectures, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML, WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("ant_psaume3"), WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("ref_psaume3"), WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("psaume3"));
			
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Lectures, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Parole_DieuHTML, WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("ref_paroledieu"), WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("parole_dieu"), WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("repond_bref1"));
			// Page 7 reuses the word-of-God window with an empty reference and the patristique
			// text, matching the Patristique pane.
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Lectures, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Parole_DieuHTML, new WDChaineU(""), WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("patristique"), WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("repond_bref2"));
									
			// Page 8 shows the closing prayer, which brings the total to eight pages, one per
			// pane.
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Lectures, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_BenedictionHTML, WDAPIHF.getFichierSansCasseNiAccent("lectures").getRubriqueSansCasseNiAccent("priere"));
				
						// With pages present, the sync controls are hidden so they don't overlap
						// the readings.
						mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE,  false);
				
				}
				else
				{
				mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE,  true);
				}
			
			}
			else {
				
				// No breviere record for the date: the list stays empty and the sync controls are
				// shown.
				mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE,  true);
			}
			
			// Runs on every path, so the tab and the list are both set to the requested position
			// even when the list was left empty.
			mWD_ONG_Lectures.setValeur(p_aWD_Object);

			WDAPIFenetreInterne.fiListePosition(mWD_CFI_Lectures, p_aWD_Object.getInt()); 
		}
			
		
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Refreshes while keeping the current page, e.g. a user on page 4 who zooms stays on page 4
	 * after the rebuild.
	 */
	public void fWD_actualiser() {
		fWD_actualiser(WDAPIFenetreInterne.fiListePosition(mWD_CFI_Lectures));
	}
	
	/**
	 * Shows a progress title and the hourglass, runs the two global update procedures, then
	 * rebuilds from page 1 so the refresh reads the updated data, and finally clears the title.
	 */
	public void fWD_synchronisation() {
		initExecProcLocale("Synchronisation");
		try {
			
			WDAPIFenetre.titreSuivant("Synchronisation ...");
			WDAPIDivers.sablier();
		
			GWDCPCOL_ProceduresGlobales.fWD_mAJLectures();
		
			GWDCPCOL_ProceduresGlobales.fWD_mAJBreviere();
			
			fWD_actualiser(new WDEntier4(1));
			
			// Turns the hourglass back off once the update and the rebuild are done.
			WDAPIDivers.sablier(65535);
			WDAPIFenetre.titreSuivant("");
			
			
		}
		finally
		{
			finExecProcLocale();
		}
		
	}
	
	/**
	 * First load: the page list is built for the selected date and page 1, under a loading title
	 * and the hourglass.
	 */
	@Override
	public void init()
	{
		super.init();
		
		WDAPIFenetre.titreSuivant("Chargement ...");
		WDAPIDivers.sablier();
		
		fWD_actualiser(new WDEntier4(1));
		// WDBooleen(false).getInt() passes 0 to turn the hourglass off.
		WDAPIDivers.sablier(new WDBooleen(false).getInt());
		WDAPIFenetre.titreSuivant("");
	
	}

	/**
	 * The window subscribes to no events of its own; its handlers live in the controls.
	 */
	@Override
	public void activerEcoute()
	{
	}
	

	/**
	 * Rebuilds the list when a child window closes, e.g. after the calendar opened by the Date
	 * option, keeping the current page position.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		fWD_actualiser();
	}

	/**
	 * The group is created before the controls because the button, image and label join it in
	 * their initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_Sync = new WDGroupe();

		mWD_ONG_Lectures = new GWDONG_Lectures();
		mWD_CFI_Lectures = new GWDCFI_Lectures();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_LIB_Donnees_non_disponible = new GWDLIB_Donnees_non_disponible();
		mWD_BTN_Synchroniser = new GWDBTN_Synchroniser();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Lectures_LeftSliding = new GWDFEN_Lectures_LeftSliding();
		mWD__Menu = new GWDM_Menu();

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
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	/**
	 * Night mode is honoured, so the bForcage branches of the appliquerStyle methods take effect.
	 */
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

	/**
	 * The window opens maximised; its 320 by 432 design size is the base for the anchored
	 * controls.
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

	/**
	 * Configures the window, then initialises and registers each control in turn; GR_Sync is
	 * initialised and added first so the members that join it find it ready.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3341835713412329132l);
		super.setChecksum("1380929941");
		super.setNom("FEN_Lectures");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setPositionInitiale(0, 0);
		// The design height of 432 equals the 56-pixel top offset plus the 376-pixel height of the
		// page list.
		super.setTailleInitiale(320, 432);
		super.setTitre("Lectures");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);

		initStyle();
		activerEcoute();
		mWD_GR_Sync.init("GR_Sync");
		ajouter("GR_Sync", mWD_GR_Sync);
		mWD_ONG_Lectures.initialiserObjet();
		super.ajouter("ONG_Lectures", mWD_ONG_Lectures);
		mWD_CFI_Lectures.initialiserObjet();
		super.ajouter("CFI_Lectures", mWD_CFI_Lectures);
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_LIB_Donnees_non_disponible.initialiserObjet();
		super.ajouter("LIB_Données_non_disponible", mWD_LIB_Donnees_non_disponible);
		mWD_BTN_Synchroniser.initialiserObjet();
		super.ajouter("BTN_Synchroniser", mWD_BTN_Synchroniser);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar, the sliding menu and the main menu use dedicated registration calls
		// instead of ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_Lectures_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Lectures_LeftSliding, 0);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		terminerInitialisation();

	}

	/**
	 * The window background is white by day and black by night, with no background image in either
	 * mode.
	 */
	@Override
	public void appliquerStyle(boolean bForcage)
	{
		super.appliquerStyle(bForcage);
		if(!bForcage)
		{
			super.setCouleurFond(0XFFFFFF);
			super.setImageFond("", 1, 0, 1);
		}
		else
		{
			super.setCouleurFond(0x000000);
			super.setImageFond("", 1, 0, 1);
		}
	}
	
	/**
	 * The project singleton serves as both the project and the set this window belongs to, the
	 * same object that stores this window for WDActiviteFenetre.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() 
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}


	/**
	 * Lets the window scroll automatically when its content is taller than the screen.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

}
