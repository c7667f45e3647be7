/*
 * Builds the Messe screen: a strip of up to twelve tab panes above a list of internal windows,
 * where each pane stands for one non-empty field of the "messe" record for the selected date.
 * fWD_actualiser is the hub: init, the child-window close handler, fWD_synchronisation and the
 * zoom actions all call it to clear the list, re-read the record and relabel and reshow the panes.
 * The tab's modification handler and the list's selection handler each move the other, so pane
 * number and list position stay equal. The window-level variable gnNobmreVolet holds how many
 * panes fWD_actualiser filled and is read by fWD_afficheVolet. The zoom actions change the
 * project-wide text-size values, and the "Zoom M" option persists them to the "configuration"
 * file.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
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

/**
 * Window class; creerChamps must run before initialiserObjet, because initialiserObjet
 * dereferences every control field that creerChamps assigns.
 */
public class GWDFFEN_Messe_New extends WDFenetre {
	/**
	 * Starts as the unallocated placeholder and is replaced by a WDEntier4 in declarerGlobale;
	 * fWD_actualiser resets it to 0 and increments it once per filled pane, so after a refresh it
	 * equals the highest visible pane number.
	 */
	public WDObjet vWD_gnNobmreVolet = WDVarNonAllouee.ref;

	/**
	 * Action bar of this window; it has no event handlers, only setup and the two colour schemes.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();

			// Attach to the enclosing window instance before naming and styling, so the bar is
			// bound to this screen.
			super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());

			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// The left button is enabled and the right one disabled; the other arguments are
			// passed as they stand.
			super.setParamBoutonGauche(true, 3, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setImageFond("");

			super.initStyle();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean bStyleSombreDemande) {
			super.appliquerStyle(bStyleSombreDemande);
			// Light scheme in this branch, dark scheme in the other; only the second colour of
			// setStyleActionBar differs, the navigation bar style is the same in both.
			if (!bStyleSombreDemande) {
				super.setStyleActionBar(16777215, 3682854, true);

				super.setStyleBarreNavigation(-16777215, 8421504);
			} else {
				super.setStyleActionBar(16777215, 0, true);

				super.setStyleBarreNavigation(-16777215, 8421504);
			}
		}
	}

	/**
	 * Left sliding menu whose content is the internal window named "FI_Sliding_Messe"; it is
	 * registered on the window with side 0 in initialiserObjet.
	 */
	class GWDFEN_Messe_New_LeftSliding extends WDSlidingMenu {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Sliding_Messe");
			super.setParamSlidingMenu(0, true, 0);

			super.terminerInitialisation();
		}
	}

	/**
	 * Message label belonging to GR_Sync; it starts hidden and appears only when fWD_actualiser
	 * shows the whole group because no record exists for the date.
	 */
	class GWDLIB_Donnees_non_disponible extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());
			// Needs mWD_GR_Sync to exist already, which is why creerChamps creates the group
			// before any control.
			super.setGroupe(mWD_GR_Sync);

			super.setQuid(3414739999587180839l);
			super.setChecksum("857325167");
			super.setNom("LIB_Données_non_disponible");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new	WDChaineU("0"));
			super.setLibelle("Données non disponible");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(59, 231);
			super.setTailleInitiale(200, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Hidden at start; visibility afterwards is driven through the GR_Sync group, not
			// through this control.
			super.setVisibleInitial(false);
			super.setAltitude(6);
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
		public void appliquerStyle(boolean bStyleSombreDemande) {
			super.appliquerStyle(bStyleSombreDemande);

			// Light and dark schemes share font and alignment; they differ in text colour and in
			// the outer frame colours.
			if (!bStyleSombreDemande) {
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 2236962, 0);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

			} else {
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 2236962, 0);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

			}
		}

		/**
		 * Left empty so the label registers no listener.
		 */
		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Image belonging to GR_Sync, shown and hidden together with the message label and the sync
	 * button.
	 */
	class GWDIMG_SansNom1 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());
			// Same group as the label and the sync button, so one visibility change on GR_Sync
			// toggles all three.
			super.setGroupe(mWD_GR_Sync);

			super.setQuid(3414739999587115303l);
			super.setChecksum("857261911");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(84, 94);
			super.setTailleInitiale(151, 121);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\ANL18210d_512_1.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden like the rest of GR_Sync.
			super.setVisibleInitial(false);
			super.setAltitude(5);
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
		public void appliquerStyle(boolean bStyleSombreDemande) {
			super.appliquerStyle(bStyleSombreDemande);

			// Only the label text colour changes between schemes; the frame is built with the same
			// arguments in both branches.
			if (!bStyleSombreDemande) {
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

			} else {
				super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);

			}
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Sync button, third member of GR_Sync, shown when the selected date has no record so the user
	 * can fetch data.
	 */
	class GWDBTN_Synchroniser extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_Sync);

			super.setQuid(3414739999587246375l);
			super.setChecksum("857391159");
			super.setNom("BTN_Synchroniser");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Synchroniser");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(28, 291);
			super.setTailleInitiale(263, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Hidden at start; fWD_actualiser shows it through GR_Sync when the lookup finds
			// nothing.
			super.setVisibleInitial(false);
			super.setAltitude(7);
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
		public void appliquerStyle(boolean bStyleSombreDemande) {
			super.appliquerStyle(bStyleSombreDemande);

			// Both branches set the same state image; in dark mode the label colours, frame type
			// and a background image differ.
			if (!bStyleSombreDemande) {
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5", 0, 2, 5, null, null, null);

				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);

				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);

				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);

				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 8421504, 5.0, 2.0, 1, 1));

				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 8421504, 5.0, 2.0, 1, 1));

				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 8421504, 0, 8421504, 5.0, 2.0, 1, 1));

				super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);

				super.setImageFond("", 1, 0, 1, 1);

			} else {
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5", 0, 2, 5, null, null, null);

				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);

				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);

				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);

				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));

				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));

				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));

				super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);

				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);

			}
		}

		/**
		 * Registers a click listener, so clicks reach clicSurBoutonGauche below.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Runs the base click handling first, then the full download-and-refresh sequence of
		 * fWD_synchronisation.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			fWD_synchronisation();

		}
	}

	/**
	 * Zoom-out button: its click lowers the project's text sizes and rebuilds the list.
	 */
	class GWDBTN_ZoomAdd1 extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());

			super.setQuid(3414739999587049767l);
			super.setChecksum("857194551");
			super.setNom("BTN_ZoomAdd1");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// An x of -324 with a width of 46 places the button to the left of the window's
			// 320-wide area, and it is also hidden at start; the menu options OPT_Zoom and
			// OPT_Zoom1 carry the same actions.
			super.setPositionInitiale(-324, 388);
			super.setTailleInitiale(46, 36);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			// Anchored differently from the GR_Sync members (1000 instead of 500 in the middle
			// pair).
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();

		}

		@Override
		public void appliquerStyle(boolean bStyleSombreDemande) {
			super.appliquerStyle(bStyleSombreDemande);

			// In dark mode the label colour, frame type and text colours change; the image and the
			// nine-part background layout stay the same.
			if (!bStyleSombreDemande) {
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01607_24_5@dpi1x.png?E5", 0, 1, 5, null, null, null);

				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);

				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);

				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);

				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2.0, 2.0, 1, 1));

				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2.0, 2.0, 1, 1));

				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2.0, 2.0, 1, 1));

				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);

				super.setImageFond("", 1, 0, 1, 1);

			} else {
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01607_24_5@dpi1x.png?E5", 0, 1, 5, null, null, null);

				super.setStyleLibelleRepos(16742912, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 16777215);

				super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 16777215);

				super.setStyleLibelleEnfonce(16742912, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 16777215);

				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));

				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));

				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));

				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);

				super.setImageFond("", 1, 0, 1, 1);

			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Decreases gnTailleTexte by one and gnTailleHTML by 0.2, then refreshes at the current
		 * list position; for example 1.0 becomes 0.8 and the pages are rebuilt with the smaller
		 * value.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// opDec lowers the integer size by exactly one; nothing here stops it from going down
			// repeatedly.
			GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opDec();
			GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().
					vWD_gnTailleHTML.opMoins(0.2));
			// The no-argument overload reads the current list position first, so the user stays on
			// the same reading after the zoom.
			fWD_actualiser();

		}
	}

	/**
	 * Zoom-in counterpart of BTN_ZoomAdd1, placed at x -269 and also hidden at start.
	 */
	class GWDBTN_ZoomAdd extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());

			super.setQuid(3414739999586984231l);
			super.setChecksum("857129015");
			super.setNom("BTN_ZoomAdd");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("+");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-269, 388);
			super.setTailleInitiale(46, 36);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();

		}

		@Override
		public void appliquerStyle(boolean bStyleSombreDemande) {
			super.appliquerStyle(bStyleSombreDemande);

			if (!bStyleSombreDemande) {
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01608_24_5.png?E5", 0, 1, 5, null, null, null);

				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);

				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);

				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);

				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2.0, 2.0, 1, 1));

				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2.0, 2.0, 1, 1));

				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2.0, 2.0, 1, 1));

				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);

				super.setImageFond("", 1, 0, 1, 1);

			} else {
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01608_24_5.png?E5", 0, 1, 5, null, null, null);

				super.setStyleLibelleRepos(16742912, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 16777215);

				super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 16777215);

				super.setStyleLibelleEnfonce(16742912, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 16777215);

				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));

				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));

				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));

				super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);

				super.setImageFond("", 1, 0, 1, 1);

			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Mirror of the zoom-out click: gnTailleTexte goes up by one and gnTailleHTML by 0.2, e.g.
		 * 1.0 becomes 1.2, then the list is rebuilt at the same position.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opInc();
			GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().
					vWD_gnTailleHTML.opPlus(0.2));
			fWD_actualiser();

		}
	}

	/**
	 * Internal-window list that holds one page per filled pane; fWD_actualiser fills it with
	 * fiListeAjoute and its position number matches the pane number.
	 */
	class GWDCFI_Messe extends WDChampFenetreInterneExt {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());

			super.setQuid(3414739999586918695l);
			super.setChecksum("857075791");
			super.setNom("CFI_Messe");
			super.setType(31);
			super.setLibelle("");
			super.setNote("", "");
			// Placed just below the 50-high tab strip and filling the rest of the 320 by 432
			// window.
			super.setPositionInitiale(0, 56);
			super.setTailleInitiale(320, 376);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Visible from the start, unlike the GR_Sync members; when no record exists it simply
			// holds no pages.
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setPersistant(false);
			// No fixed internal window here; pages are added at run time by fWD_actualiser.
			super.setFenetreInterne("");
			super.setNbFenetreAvantRecyclage(3);
			super.setTauxParallaxe(0, 0);
			// Two animation settings are applied in a row with different first arguments, so both
			// are configured.
			super.setParamAnimationChamp(25, 26, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();

		}

		@Override
		public void appliquerStyle(boolean bStyleSombreDemande) {
			super.appliquerStyle(bStyleSombreDemande);

			// Both schemes pass identical values, so this list looks the same in light and dark
			// mode.
			if (!bStyleSombreDemande) {
				super.setCouleurTexteAutomatique(-16777215);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);

			} else {
				super.setCouleurTexteAutomatique(-16777215);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);

			}
		}

		/**
		 * Listens for selection, so swiping to another page calls selectionLigne.
		 */
		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}

		/**
		 * Runs when the user moves to another page of the list; the pane position returned by
		 * fiListePosition is pushed into the tab.
		 */
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			// Keep the tab selection in sync with the selected internal window
			mWD_ONG_Messe.setValeur(WDAPIFenetreInterne.fiListePosition(this));

		}

		@Override
		protected boolean isBalayageVertical() {
			return false;
		}

		@Override
		protected boolean isAvecAscenseurAuto() {
			return true;
		}
	}

	/**
	 * Tab strip with twelve panes created eagerly as fields; fWD_actualiser relabels and shows
	 * only as many as the record has filled fields, and hides the rest.
	 */
	class GWDONG_Messe extends WDOnglet {
		public GWDONG_Messe_Volet1 mWD_ONG_Messe_Volet1 = new GWDONG_Messe_Volet1();
		public GWDONG_Messe_Volet2 mWD_ONG_Messe_Volet2 = new GWDONG_Messe_Volet2();
		public GWDONG_Messe_Volet3 mWD_ONG_Messe_Volet3 = new GWDONG_Messe_Volet3();
		public GWDONG_Messe_Volet4 mWD_ONG_Messe_Volet4 = new GWDONG_Messe_Volet4();
		public GWDONG_Messe_Volet5 mWD_ONG_Messe_Volet5 = new GWDONG_Messe_Volet5();
		public GWDONG_Messe_Volet6 mWD_ONG_Messe_Volet6 = new GWDONG_Messe_Volet6();
		public GWDONG_Messe_Volet7 mWD_ONG_Messe_Volet7 = new GWDONG_Messe_Volet7();
		public GWDONG_Messe_Volet8 mWD_ONG_Messe_Volet8 = new GWDONG_Messe_Volet8();
		public GWDONG_Messe_Volet9 mWD_ONG_Messe_Volet9 = new GWDONG_Messe_Volet9();
		public GWDONG_Messe_Volet10 mWD_ONG_Messe_Volet10 = new GWDONG_Messe_Volet10();
		public GWDONG_Messe_Volet11 mWD_ONG_Messe_Volet11 = new GWDONG_Messe_Volet11();
		public GWDONG_Messe_Volet12 mWD_ONG_Messe_Volet12 = new GWDONG_Messe_Volet12();

		/**
		 * Each pane is initialised and then added in numeric order, so the pane added n-th is the
		 * one reached by get(n) in fWD_actualiser and fWD_afficheVolet.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();

			mWD_ONG_Messe_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Messe_Volet1);

			mWD_ONG_Messe_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Messe_Volet2);

			mWD_ONG_Messe_Volet3.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Messe_Volet3);

			mWD_ONG_Messe_Volet4.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Messe_Volet4);

			mWD_ONG_Messe_Volet5.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Messe_Volet5);

			mWD_ONG_Messe_Volet6.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Messe_Volet6);

			mWD_ONG_Messe_Volet7.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Messe_Volet7);

			mWD_ONG_Messe_Volet8.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Messe_Volet8);

			mWD_ONG_Messe_Volet9.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Messe_Volet9);

			mWD_ONG_Messe_Volet10.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Messe_Volet10);

			mWD_ONG_Messe_Volet11.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Messe_Volet11);

			mWD_ONG_Messe_Volet12.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Messe_Volet12);

		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());

			super.setQuid(3414739999586001191l);
			super.setChecksum("856151447");
			super.setNom("ONG_Messe");
			super.setType(16);
			super.setBulle("");
			super.setLibelle("Onglet");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(319, 50);
			// Pane 1 is selected at start, matching the position 1 that init asks fWD_actualiser
			// for.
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
			// Allows the strip to be scrolled by finger, needed when more panes are visible than
			// fit in 319 pixels.
			super.setScrollAuDoigt(true);
			super.setParamTabs(54, 3, 0);
			super.setTauxParallaxe(0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			// Panes are added after the listener is active and before terminerInitialisation, so
			// the control is complete when initialisation closes.
			initialiserSousObjets();
			super.terminerInitialisation();

		}

		@Override
		public void appliquerStyle(boolean bStyleSombreDemande) {
			super.appliquerStyle(bStyleSombreDemande);

			// The two schemes use different fonts, colours and background images for the active
			// and inactive panes.
			if (!bStyleSombreDemande) {
				super.setCouleurFond(-1);

				super.setCouleurTexteAutomatique(-16777215);

				super.setStyleVoletActif(1316012, 16777215, creerPolice_GEN("Moore2", -7.0, 0), 1, 3, 0);

				super.setStyleVoletInactif(16777215, 16777215, creerPolice_GEN("Moore2", -7.0, 0), 1, 3, 0);

				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\240 Ninja\\Ninja_Tab_Top@dpi1x.png?E2_3O_1NP", true);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 16777215, 2.0, 2.0, 1, 1));

			} else {
				super.setCouleurFond(-1);

				super.setCouleurTexteAutomatique(-16777215);

				super.setStyleVoletActif(16777215, 0, creerPolice_GEN("Arial", -8.0, 0), 1, 0, 0);

				super.setStyleVoletInactif(16777215, 4472896, creerPolice_GEN("Arial", -8.0, 0), 1, 0, 0);

				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Tab_Top@dpi1x.png?E2_3O_1NP", true);

				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, 0, 2.0, 2.0, 1, 1));

			}
		}

		@Override
		public void activerEcoute() {
			// Registers the modification listener, so a pane change reaches modification below.
			super.activerEcouteurModification();
		}

		/**
		 * When the selected pane changes, the list is moved to the same position; MoiMeme here is
		 * the tab, whose value is the selected pane number.
		 */
		@Override
		public void modification() {
			super.modification();

			WDAPIFenetreInterne.fiListePosition(mWD_CFI_Messe, WDContexte.getMoiMeme().getInt());
		}

		/**
		 * First of twelve identical pane classes; the "Volet n" label is a placeholder that
		 * fWD_actualiser replaces before the pane is shown.
		 */
		class GWDONG_Messe_Volet1 extends WDVoletOnglet {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				// Binds the pane to its owning tab instance via the outer GWDONG_Messe reference.
				super.setOnglet(GWDFFEN_Messe_New.GWDONG_Messe.this.getWDOngletThis());
				super.setLibelle("Volet 1");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Messe_Volet2 extends WDVoletOnglet {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setOnglet(GWDFFEN_Messe_New.GWDONG_Messe.this.getWDOngletThis());
				super.setLibelle("Volet 2");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Messe_Volet3 extends WDVoletOnglet {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setOnglet(GWDFFEN_Messe_New.GWDONG_Messe.this.getWDOngletThis());
				super.setLibelle("Volet 3");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		/**
		 * Same pattern as the other panes: label "Volet 4", visible at creation, no image and no
		 * name.
		 */
		class GWDONG_Messe_Volet4 extends WDVoletOnglet {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setOnglet(GWDFFEN_Messe_New.GWDONG_Messe.this.getWDOngletThis());
				super.setLibelle("Volet 4");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Messe_Volet5 extends WDVoletOnglet {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setOnglet(GWDFFEN_Messe_New.GWDONG_Messe.this.getWDOngletThis());
				super.setLibelle("Volet 5");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Messe_Volet6 extends WDVoletOnglet {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setOnglet(GWDFFEN_Messe_New.GWDONG_Messe.this.getWDOngletThis());
				super.setLibelle("Volet 6");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Messe_Volet7 extends WDVoletOnglet {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setOnglet(GWDFFEN_Messe_New.GWDONG_Messe.this.getWDOngletThis());
				super.setLibelle("Volet 7");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		/**
		 * Eighth pane; it keeps its placeholder label until a record with at least eight non-empty
		 * fields is loaded.
		 */
		class GWDONG_Messe_Volet8 extends WDVoletOnglet {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setOnglet(GWDFFEN_Messe_New.GWDONG_Messe.this.getWDOngletThis());
				super.setLibelle("Volet 8");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Messe_Volet9 extends WDVoletOnglet {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setOnglet(GWDFFEN_Messe_New.GWDONG_Messe.this.getWDOngletThis());
				super.setLibelle("Volet 9");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Messe_Volet10 extends WDVoletOnglet {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setOnglet(GWDFFEN_Messe_New.GWDONG_Messe.this.getWDOngletThis());
				super.setLibelle("Volet 10");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		class GWDONG_Messe_Volet11 extends WDVoletOnglet {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setOnglet(GWDFFEN_Messe_New.GWDONG_Messe.this.getWDOngletThis());
				super.setLibelle("Volet 11");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}

		/**
		 * Last pane, number 12; fWD_actualiser can fill at most twelve panes because it checks
		 * exactly twelve fields.
		 */
		class GWDONG_Messe_Volet12 extends WDVoletOnglet {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setOnglet(GWDFFEN_Messe_New.GWDONG_Messe.this.getWDOngletThis());
				super.setLibelle("Volet 12");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
		}
	}

	/**
	 * Main menu holding six options; four of them are shown in the action bar, the others stay in
	 * the overflow menu.
	 */
	class GWDM_Menu extends WDMenuPrincipal {
		public GWDMOPT_Zoom mWD_OPT_Zoom = new GWDMOPT_Zoom(true);
		public GWDMOPT_Zoom1 mWD_OPT_Zoom1 = new GWDMOPT_Zoom1(true);
		public GWDMOPT_Date mWD_OPT_Date = new GWDMOPT_Date(true);
		public GWDMOPT_Zoom_M mWD_OPT_Zoom_M = new GWDMOPT_Zoom_M(true);
		public GWDMOPT_Actualiser mWD_OPT_Actualiser = new GWDMOPT_Actualiser(true);
		public GWDMOPT_Mettre_en_Cache mWD_OPT_Mettre_en_Cache = new GWDMOPT_Mettre_en_Cache(true);

		/**
		 * Options are added in field order, while setNumero gives them their display order: Date
		 * 1, Zoom + 2, Zoom - 3, Zoom M 4, Actualiser 5, Mettre en Cache 6.
		 */
		@Override
		public void initialiserSousObjets() {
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

			mWD_OPT_Mettre_en_Cache.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Mettre_en_Cache);

		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());

			super.setQuid(3414739999587311911l);
			super.setNom("_Menu");
			super.setType(40001);
			super.initStyle();
			// Calls the window's own activerEcoute, which is empty, so the menu itself registers
			// no listener; each option registers its own.
			GWDFFEN_Messe_New.this.activerEcoute();
			initialiserSousObjets();
		}

		/**
		 * "Zoom +" option, same effect as the BTN_ZoomAdd button.
		 */
		class GWDMOPT_Zoom extends WDOptionMenu {
			public GWDMOPT_Zoom(boolean bUberMenu) {
				super(bUberMenu, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());
				super.setConteneurMenu(GWDFFEN_Messe_New.GWDM_Menu.this);

				super.setQuid(3414739999587377447l);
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
			 * Raises gnTailleTexte by one and gnTailleHTML by 0.2, then rebuilds at the current
			 * list position.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opInc();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().
						vWD_gnTailleHTML.opPlus(0.2));
				fWD_actualiser();

			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * "Zoom -" option, same effect as the BTN_ZoomAdd1 button.
		 */
		class GWDMOPT_Zoom1 extends WDOptionMenu {
			public GWDMOPT_Zoom1(boolean bUberMenu) {
				super(bUberMenu, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());
				super.setConteneurMenu(GWDFFEN_Messe_New.GWDM_Menu.this);

				super.setQuid(3414739999587442983l);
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
			 * Lowers gnTailleTexte by one and gnTailleHTML by 0.2, then rebuilds at the current
			 * list position.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opDec();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().
						vWD_gnTailleHTML.opMoins(0.2));
				fWD_actualiser();

			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * "Date" option that opens the project's calendar window as a child of this one.
		 */
		class GWDMOPT_Date extends WDOptionMenu {
			public GWDMOPT_Date(boolean bUberMenu) {
				super(bUberMenu, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());
				super.setConteneurMenu(GWDFFEN_Messe_New.GWDM_Menu.this);

				super.setQuid(3414739999587508519l);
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
			 * ouvreFille returns without waiting; when the child closes, fermetureFenetreFille
			 * reloads the list for whatever gdDateSelect then holds.
			 */
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Calendrier);

			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * "Zoom M" option that stores the current text sizes in the "configuration" data file and
		 * confirms with a toast.
		 */
		class GWDMOPT_Zoom_M extends WDOptionMenu {
			public GWDMOPT_Zoom_M(boolean bUberMenu) {
				super(bUberMenu, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());
				super.setConteneurMenu(GWDFFEN_Messe_New.GWDM_Menu.this);

				super.setQuid(3414739999587574055l);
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
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// When the file has no record, hRaz clears the record buffer so the sizes are
				// written into a fresh record instead of leftover values.
				if (WDAPIHF.hNbEnr(WDAPIHF.
						getFichierSansCasseNiAccent("configuration")).opEgal(0,0)) {
					WDAPIHF.hRaz(WDAPIHF.
							getFichierSansCasseNiAccent("configuration"));
				}
				// Positions on the first record, so only that record is updated when one exists.
				WDAPIHF.hLitPremier(WDAPIHF.
						getFichierSansCasseNiAccent("configuration"));
				// Copies the project-wide integer size into the taillepolice item.
				WDAPIHF.getFichierSansCasseNiAccent("configuration").
				getRubriqueSansCasseNiAccent("taillepolice").
				setValeur(GWDPWend_Pegr_Nooma.getInstance().
						vWD_gnTailleTexte);

				// Copies the HTML size, the value the zoom actions change by 0.2, into
				// taillepolicehtml.
				WDAPIHF.getFichierSansCasseNiAccent("configuration").
				getRubriqueSansCasseNiAccent("taillepolicehtml").
				setValeur(GWDPWend_Pegr_Nooma.getInstance().
						vWD_gnTailleHTML);

				// hEnregistre writes the buffer as the current record, or as a new one when no
				// record was read.
				WDAPIHF.hEnregistre(WDAPIHF.
						getFichierSansCasseNiAccent("configuration"));
				// The toast is shown once the save call has returned; its return value is not
				// checked here.
				WDAPIToast.toastAffiche(
						"Configuration enregistrée avec succès", 0, 
						1, 1);

			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * "Actualiser" option; it runs the full synchronisation, not only a local reload.
		 */
		class GWDMOPT_Actualiser extends WDOptionMenu {
			public GWDMOPT_Actualiser(boolean bUberMenu) {
				super(bUberMenu, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());
				super.setConteneurMenu(GWDFFEN_Messe_New.GWDM_Menu.this);

				super.setQuid(3414739999587639591l);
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
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				fWD_synchronisation();

			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * "Mettre en Cache" option that opens the project's cache window as a child; closing it
		 * triggers the reload in fermetureFenetreFille.
		 */
		class GWDMOPT_Mettre_en_Cache extends WDOptionMenu {
			public GWDMOPT_Mettre_en_Cache(boolean bUberMenu) {
				super(bUberMenu, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();

				super.setFenetre(GWDFFEN_Messe_New.this.getWDFenetreThis());
				super.setConteneurMenu(GWDFFEN_Messe_New.GWDM_Menu.this);

				super.setQuid(2352809431602580474l);
				super.setNom("OPT_Mettre_en_Cache");
				super.setType(40001);
				super.setLibelle("Mettre en Cache");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\SOL_Servers-Database-Sync_32_1@dpi1x.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(6);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);

				activerEcoute();

			}

			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Mise_en_Cache);

			}

			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}
	}

	/**
	 * Control fields are assigned in creerChamps and initialised in initialiserObjet; they stay
	 * null until then.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDFEN_Messe_New_LeftSliding mWD_FEN_Messe_New_LeftSliding;
	public GWDM_Menu mWD__Menu;
	/**
	 * Plain group with no subclass; the label, image and sync button join it through setGroupe,
	 * and fWD_actualiser toggles its visibility.
	 */
	public WDGroupe mWD_GR_Sync;
	public GWDONG_Messe mWD_ONG_Messe;
	public GWDLIB_Donnees_non_disponible mWD_LIB_Donnees_non_disponible;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDBTN_Synchroniser mWD_BTN_Synchroniser;
	public GWDBTN_ZoomAdd1 mWD_BTN_ZoomAdd1;
	public GWDBTN_ZoomAdd mWD_BTN_ZoomAdd;
	public GWDCFI_Messe mWD_CFI_Messe;

	/**
	 * Creates every control object; the group comes first because three controls reference it
	 * during their own initialiserObjet.
	 */
	@Override
	protected void creerChamps() {
		mWD_GR_Sync = new WDGroupe();
		mWD_ONG_Messe = new GWDONG_Messe();
		mWD_CFI_Messe = new GWDCFI_Messe();
		mWD_BTN_ZoomAdd = new GWDBTN_ZoomAdd();
		mWD_BTN_ZoomAdd1 = new GWDBTN_ZoomAdd1();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_LIB_Donnees_non_disponible = new GWDLIB_Donnees_non_disponible();
		mWD_BTN_Synchroniser = new GWDBTN_Synchroniser();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Messe_New_LeftSliding = new GWDFEN_Messe_New_LeftSliding();
		mWD__Menu = new GWDM_Menu();

	}

	/**
	 * Left empty, so the window itself has no listener; the menu's initialiserObjet also calls
	 * this.
	 */
	@Override
	public void activerEcoute() {
	}

	/**
	 * Hides all twelve panes and then shows the current one plus two neighbours, keeping a window
	 * of at most three panes around the list position.
	 */
	public void fWD_afficheVolet() {
		initExecProcLocale("AfficheVolet");
		try {

			// Local integers for the loop counter and the current list position.
			WDObjet vWD_Count = new	WDEntier4();
			WDObjet vWD_Position = new	WDEntier4();

			vWD_Count.setValeur(1);
			// The loop runs up to 12, the twelve panes the tab control holds.
			// fWD_actualiser stops at 12.
			for (; vWD_Count.opInfEgal(12); vWD_Count.opInc()) {
				mWD_ONG_Messe.get(vWD_Count).setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			// Show the current tab and its neighbours
			vWD_Position.setValeur(WDAPIFenetreInterne.fiListePosition(mWD_CFI_Messe));
			mWD_ONG_Messe.get(vWD_Position).setProp(EWDPropriete.PROP_VISIBLE, true);
			// At position 1 the two panes to the right are shown, e.g. 1 gives panes 1, 2 and 3.
			if (vWD_Position.opEgal(1,0)) {
				mWD_ONG_Messe.get(vWD_Position.opPlus(1)).setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_ONG_Messe.get(vWD_Position.opPlus(2)).setProp(EWDPropriete.PROP_VISIBLE, true);
			} else if (vWD_Position.opInf(vWD_gnNobmreVolet)) {
				mWD_ONG_Messe.get(vWD_Position.opPlus(1)).setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_ONG_Messe.get(vWD_Position.opMoins(1)).setProp(EWDPropriete.PROP_VISIBLE, true);
			} else {
				mWD_ONG_Messe.get(vWD_Position.opMoins(1)).setProp(EWDPropriete.PROP_VISIBLE, true);
				// The second left neighbour is skipped at position 2, so 2 of 2 shows only panes 1
				// and 2.
				if (vWD_Position.getInt() > 2) {
					mWD_ONG_Messe.get(vWD_Position.opMoins(2)).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
			}

		} finally {
			finExecProcLocale();
		}

	}

	/**
	 * Rebuilds the screen for the date in gdDateSelect and then selects the pane and page given by
	 * vWD_onglet; the list must be cleared and the panes hidden first so a new date never shows
	 * pages from the previous one.
	 */
	public void fWD_actualiser(WDObjet vWD_onglet) {
		initExecProcLocale("Actualiser");
		try {

			WDObjet vWD_Counter = new	WDEntier4();

			// Empties the list before the lookup; when no record is found it stays empty.
			WDAPIFenetreInterne.fiListeSupprimeTout(mWD_CFI_Messe);
			// Hides all twelve panes; only those matched to non-empty fields below are shown
			// again.
			for (vWD_Counter.setValeur(1); vWD_Counter.opInfEgal(12); vWD_Counter.opInc()) {
				mWD_ONG_Messe.get(vWD_Counter).setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			// Looks up the "messe" record whose date item equals gdDateSelect; the result is read
			// through hTrouve.
			WDAPIHF.hLitRecherche(WDAPIHF.
					getFichierSansCasseNiAccent("messe"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("date"), GWDPWend_Pegr_Nooma.getInstance().
					vWD_gdDateSelect);
			// Found branch fills panes and hides GR_Sync; not-found branch shows GR_Sync and
			// leaves gnNobmreVolet as it was.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("messe")).getBoolean()) {
				// The count restarts at 0, so panes are numbered densely: a skipped empty field
				// takes no pane number.
				vWD_gnNobmreVolet.setValeur(0);
				// Each of the twelve checks adds one page with the field's enum value, bumps the
				// count and labels and shows the pane with that number; e.g. with entree empty and
				// collecte and premiere_lecture filled, collecte lands on pane 1 and
				// premiere_lecture on pane 2.
				if (WDAPIHF.getFichierSansCasseNiAccent("messe").
						getRubriqueSansCasseNiAccent("entree").opDiff("")) {
					// Every page uses the same internal window; only the enum value passed with it
					// tells the page which field to show.
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().
							mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Entree);
					vWD_gnNobmreVolet.opInc();
					// The pane is chosen by the count just incremented, so the label goes on the
					// pane that matches the page just added.
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Kôom y**le");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("messe").
						getRubriqueSansCasseNiAccent("collecte").opDiff("")) {
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().
							mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Collecte);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Kosgo");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("messe").
						getRubriqueSansCasseNiAccent("premiere_lecture").opDiff("")) {
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, 
							GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, 
							GWDCPCOL_ProceduresGlobales.GWDEEMesse.Premiere_Lecture);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Pipi Karongo");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("messe").
						getRubriqueSansCasseNiAccent("psaume").opDiff("")) {
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, GWDPWend_Pegr_Nooma.getInstance().
							mWD_FI_MesseHTML, GWDCPCOL_ProceduresGlobales.GWDEEMesse.Psaume);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Y**le");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("messe").
						getRubriqueSansCasseNiAccent("deuxieme_lecture").opDiff("")) {
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, 
							GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, 
							GWDCPCOL_ProceduresGlobales.GWDEEMesse.Deuxieme_Lecture);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Karonga 2");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("messe").
						getRubriqueSansCasseNiAccent("acclamation").opDiff("")) {
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, 
							GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, 
							GWDCPCOL_ProceduresGlobales.GWDEEMesse.Acclamation);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Kilsgu");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("messe").
						getRubriqueSansCasseNiAccent("evangile").opDiff("")) {
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, 
							GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, 
							GWDCPCOL_ProceduresGlobales.GWDEEMesse.Evangile);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Koenoogo");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("messe").
						getRubriqueSansCasseNiAccent("homelie").opDiff("")) {
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, 
							GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, 
							GWDCPCOL_ProceduresGlobales.GWDEEMesse.homelie);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Gomda bugesgo");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("messe").
						getRubriqueSansCasseNiAccent("proverbe").opDiff("")) {
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, 
							GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, 
							GWDCPCOL_ProceduresGlobales.GWDEEMesse.Proverbe);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Yelbundi");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("messe").
						getRubriqueSansCasseNiAccent("offertoire").opDiff("")) {
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, 
							GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, 
							GWDCPCOL_ProceduresGlobales.GWDEEMesse.Offertoire);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Kûun Pùùsgo");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("messe").
						getRubriqueSansCasseNiAccent("communion_avant").opDiff("")) {
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, 
							GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, 
							GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Avant);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Krista Reegr wakat");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				if (WDAPIHF.getFichierSansCasseNiAccent("messe").
						getRubriqueSansCasseNiAccent("communion_apres").opDiff("")) {
					WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe, 
							GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML, 
							GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Apres);
					vWD_gnNobmreVolet.opInc();
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_LIBELLE, "Bark pùùsgo");
					mWD_ONG_Messe.get(vWD_gnNobmreVolet).setProp(EWDPropriete.PROP_VISIBLE, true);
				}
				// A record exists, so the GR_Sync label, image and sync button are hidden.
				mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE, false);
			} else {
				// No record for the date, so GR_Sync is shown, offering the sync button.
				mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			// Selects the requested pane and moves the list to the same number; callers pass 1
			// after a date change or sync, or the prior position after a zoom.
			mWD_ONG_Messe.setValeur(vWD_onglet);
			WDAPIFenetreInterne.fiListePosition(mWD_CFI_Messe, vWD_onglet.getInt());

		} finally {
			finExecProcLocale();
		}

	}

	/**
	 * Reads the list position before the rebuild clears the list, so the reload returns to the
	 * same page number.
	 */
	public void fWD_actualiser() {
		fWD_actualiser(WDAPIFenetreInterne.fiListePosition(mWD_CFI_Messe));

	}

	/**
	 * Downloads data through the global fWD_mAJMesse, shows a toast only when it returns false,
	 * and reloads the screen at pane 1 in both cases so locally stored data is still shown after a
	 * failure.
	 */
	public void fWD_synchronisation() {
		initExecProcLocale("Synchronisation");
		try {

			// A busy title and the hourglass are set before the download and reset after the
			// reload.
			WDAPIFenetre.titreSuivant("Synchronisation ...");
			WDAPIDivers.sablier();
			// Only a false result triggers the failure toast; the reload below runs either way.
			if (GWDCPCOL_ProceduresGlobales.fWD_mAJMesse().opEgal(false, 0)) {
				WDAPIToast.toastAffiche(new WDChaineU(
						"Synchronisation échouée"));
			}
			// Resets to pane 1 because the new data may contain a different set of filled fields.
			fWD_actualiser(new WDEntier4(1));
			WDAPIDivers.sablier(65535);
			WDAPIFenetre.titreSuivant("");

		} finally {
			finExecProcLocale();
		}

	}

	/**
	 * Sets window properties, then initialises and registers each control in a fixed order; the
	 * group is named and added before its member controls.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(3414739999585542439l);
		super.setChecksum("860325408");
		super.setNom("FEN_Messe_New");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setPositionInitiale(0, 0);
		// 320 by 432 is the design size the control positions and anchors refer to.
		super.setTailleInitiale(320, 432);
		super.setTitre("Messe");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		// Persistence is set to true on the window, while the tab and the list are set to false.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.initStyle();
		activerEcoute();
		// The group gets its name and is registered before the controls that join it are added.
		mWD_GR_Sync.init("GR_Sync");
		ajouter("GR_Sync", mWD_GR_Sync);

		// The tab is initialised and added before the list, whose handlers refer to mWD_ONG_Messe.
		mWD_ONG_Messe.initialiserObjet();
		super.ajouter("ONG_Messe", mWD_ONG_Messe);

		mWD_CFI_Messe.initialiserObjet();
		super.ajouter("CFI_Messe", mWD_CFI_Messe);

		mWD_BTN_ZoomAdd.initialiserObjet();
		super.ajouter("BTN_ZoomAdd", mWD_BTN_ZoomAdd);

		mWD_BTN_ZoomAdd1.initialiserObjet();
		super.ajouter("BTN_ZoomAdd1", mWD_BTN_ZoomAdd1);

		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);

		mWD_LIB_Donnees_non_disponible.initialiserObjet();
		super.ajouter("LIB_Données_non_disponible", mWD_LIB_Donnees_non_disponible);

		mWD_BTN_Synchroniser.initialiserObjet();
		super.ajouter("BTN_Synchroniser", mWD_BTN_Synchroniser);

		// Action bar, sliding menu and main menu are attached through their own registration calls
		// rather than ajouter.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		mWD_FEN_Messe_New_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Messe_New_LeftSliding, 0);

		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);

		// Closes window initialisation once every control is registered.
		super.terminerInitialisation();
	}

	/**
	 * Creates the window-level variable gnNobmreVolet and registers it under that name; until this
	 * runs the field holds the unallocated placeholder.
	 */
	@Override
	public void declarerGlobale(WDObjet[] args) {
		super.declarerGlobale(args, 0, 0);
		int _i = 0;
		if (args != null) {
			_i = args.length;
		}

		// A fresh WDEntier4 replaces the placeholder, so fWD_actualiser can call setValeur and
		// opInc on it.
		vWD_gnNobmreVolet = new WDEntier4();
		super.ajouterVariableGlobale("gnNobmreVolet", vWD_gnNobmreVolet);

	}

	/**
	 * On open, sets the selected date to today and loads that date's record at pane 1 under a busy
	 * title and hourglass.
	 */
	@Override
	public void init() {
		super.init();

		// Overwrites gdDateSelect each time this window opens, so the screen starts on today's
		// date even if another date was chosen before.
		GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect.setValeur(WDAPIDate.dateSys());
		WDAPIFenetre.titreSuivant("Chargement ...");
		WDAPIDivers.sablier();
		fWD_actualiser(new WDEntier4(1));
		// Passing false ends the hourglass started before the load.
		WDAPIDivers.sablier(new WDBooleen(false).getInt());
		WDAPIFenetre.titreSuivant("");

	}

	@Override
	public void appliquerStyle(boolean bStyleSombreDemande) {
		super.appliquerStyle(bStyleSombreDemande);

		// Only the background colour differs between light and dark mode; the background image
		// call is identical.
		if (!bStyleSombreDemande) {

			super.setCouleurFond(16777215);
			super.setImageFond("", 1, 0, 1);

		} else {

			super.setCouleurFond(0);
			super.setImageFond("", 1, 0, 1);

		}
	}

	/**
	 * After any child window closes, such as the calendar or the cache window, the record for the
	 * current gdDateSelect is reloaded at pane 1.
	 */
	@Override
	public void fermetureFenetreFille() {
		super.fermetureFenetreFille();

		fWD_actualiser(new WDEntier4(1));
	}

	/**
	 * Fixed framework settings for this window; each override returns a constant.
	 */
	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public int getModeActionBar() {
		return 1;
	}

	@Override
	public int getModeBarreSysteme() {
		return 0;
	}

	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}

	/**
	 * Returns true, so the window is reported as maximised.
	 */
	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	@Override
	public boolean isGabaritSombre() {
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	/**
	 * Both the element set and the project are the project singleton, the same object that owns
	 * gdDateSelect and the text sizes.
	 */
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public WDProjet getProjet() {
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	/**
	 * Hosting activity for the window; it returns the window instance held by the project
	 * singleton rather than creating one.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Messe_New;
		}
	}
}
