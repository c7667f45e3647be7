/*
 * Builds a window where the user enters an account confirmation code, made of a label, one text
 * entry, a confirm button and an action bar. creerChamps creates the four control objects and
 * initialiserObjet then configures the window, initialises each control and registers it.
 * creerChamps must therefore run first, or initialiserObjet dereferences null fields. Each
 * appliquerStyle override picks one of two colour and image sets from isAffichageSurTV. On click,
 * the button checks that the entry holds four characters, passes it with the global login to
 * fWD_confirmeAbonne, and on success shows a toast and opens the menu window held by the project
 * singleton.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_Confirmation
		extends WDFenetre
{
	/**
	 * Control fields stay null until creerChamps runs; the button's click handler reads
	 * mWD_SAI_Code directly as the code to check.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_Confirmer mWD_BTN_Confirmer;
	public GWDLIB_Identification mWD_LIB_Identification;
	public GWDSAI_Code mWD_SAI_Code;

	
	/**
	 * Passes the array to the base with both counts zero, so this window claims no global slots of
	 * its own; a null array returns right after the base call.
	 */
	public void declarerGlobale(WDObjet[] tableauGlobale) {
		super.declarerGlobale(tableauGlobale , 0, 0);
		if (tableauGlobale == null) return;
		int nTailleLocale = tableauGlobale.length;
	}

	
	/**
	 * Only constructs the controls; their properties are set later in initialiserObjet, which
	 * calls initialiserObjet on every one of these fields.
	 */
	protected void creerChamps() {
		mWD_BTN_Confirmer = new GWDBTN_Confirmer();
		mWD_LIB_Identification = new GWDLIB_Identification();
		mWD_SAI_Code = new GWDSAI_Code();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	
	/**
	 * Order matters: window properties first, then initStyle, then each control is initialised
	 * before being added under its name. The action bar goes through ajouterActionBar instead of
	 * ajouter, and terminerInitialisation comes last once every child is attached.
	 */
	public void initialiserObjet() {
		super.setQuid(Long.parseLong("3353817400902589485"));
		super.setChecksum("1428209614");
		super.setNom("FEN_Confirmation");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,407);
		super.setTitre("Confirmer le Compte");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.initStyle();
		// The window-level activerEcoute below is empty, so this call registers nothing for the
		// window itself; listeners come from each control's own activerEcoute.
		activerEcoute();
		mWD_BTN_Confirmer.initialiserObjet();
		super.ajouter("BTN_Confirmer",mWD_BTN_Confirmer);
		mWD_LIB_Identification.initialiserObjet();
		super.ajouter("LIB_Identification",mWD_LIB_Identification);
		mWD_SAI_Code.initialiserObjet();
		super.ajouter("SAI_Code",mWD_SAI_Code);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	
	public void activerEcoute() {
	}

	
	/**
	 * getProjet and getEnsemble return the same singleton, which serves both as the owning project
	 * and as the element set.
	 */
	public WDProjet getProjet() {
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	
	public IWDEnsembleElement getEnsemble() {
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	
	public boolean isGabaritSombre() {
		return false;
	}

	
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	
	public boolean isMaximisee() {
		return true;
	}

	
	public boolean isUniteAffichageLogique() {
		return false;
	}

	
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN RED#WM";
	}

	
	public int getModeActionBar() {
		return 1;
	}

	
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	
	public int getModeBarreSysteme() {
		return 1;
	}

	
	public boolean isIgnoreModeNuit() {
		return false;
	}

	
	public int getModeContexteHF() {
		return 1;
	}

	
	/**
	 * Calls the base style first, then overrides the background: colour 16777215 in normal display
	 * and 0 when isAffichageSurTV is true, with the background image set to an empty path in both
	 * cases.
	 */
	public void appliquerStyle(boolean isAffichageSurTV) {
		super.appliquerStyle(isAffichageSurTV);
		if(!isAffichageSurTV)
		{
		super.setCouleurFond(16777215);
			super.setImageFond("",1,0,1);
		}
		else
		{
		super.setCouleurFond(0);
			super.setImageFond("",1,0,1);
		}
	}


	/**
	 * The activity does not build a window; it returns the mWD_FEN_Confirmation instance held by
	 * the project singleton, so that field must be set before the activity asks for it.
	 */
	public static class WDActiviteFenetre
			extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre() {
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Confirmation;
		}
	}

	
	/**
	 * Action bar with the left button enabled through setParamBoutonGauche(true,…) and the right
	 * one disabled through setParamBoutonDroit(false,…).
	 */
	class GWDACTB_ActionBar
			extends WDActionBar
	{
		
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setImageFond("");
			super.initStyle();
			super.terminerInitialisation();
		}

		
		/**
		 * Both display modes use the same navigation bar style; only the second argument of
		 * setStyleActionBar differs, 1316012 normally and 0 on TV.
		 */
		public void appliquerStyle(boolean isAffichageSurTV) {
			super.appliquerStyle(isAffichageSurTV);
			if(!isAffichageSurTV)
			{
			super.setStyleActionBar(16777215,1316012,true);
				super.setStyleBarreNavigation(-16777215,8421504);
			}
			else
			{
			super.setStyleActionBar(16777215,0,true);
				super.setStyleBarreNavigation(-16777215,8421504);
			}
		}
	}

	/**
	 * Confirm button; it is the only control here whose activerEcoute registers a listener, and
	 * its click handler runs the whole confirmation flow.
	 */
	class GWDBTN_Confirmer
			extends WDBouton
	{
		
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(Long.parseLong("3353817400902786093"));
			super.setChecksum("1424018037");
			super.setNom("BTN_Confirmer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Confirmer");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,192);
			super.setTailleInitiale(304,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(12,400,1000,300,1000,0);
			// Tab number 2 puts the button after the code entry, which has tab number 1.
			super.setNumTab(2);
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
		 * Both branches set the same call sequence; they differ only in the image paths (Material
		 * Design Red versus BlackStellar), the label colour and the frame colours for rest, hover
		 * and pressed states.
		 */
		public void appliquerStyle(boolean isAffichageSurTV) {
			super.appliquerStyle(isAffichageSurTV);
			if(!isAffichageSurTV)
			{
			super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Pict_Save_16_5@dpi160.png",0,1,1,null,null,null);
				super.setStyleLibelleRepos(16777215,(creerPolice_GEN("Roboto",-8.0,0)),0,2236962);
				super.setStyleLibelleSurvol(16777215,(creerPolice_GEN("Roboto",-8.0,0)),0,2236962);
				super.setStyleLibelleEnfonce(16777215,(creerPolice_GEN("Roboto",-8.0,0)),0,2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3556340,116,3556340,2.0,2.0,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3556340,116,15255216,2.0,2.0,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3556340,116,14869218,2.0,2.0,1,1));
				// The nine-slice layout array and the 10-pixel margins match the _10_10_10_10
				// suffix of the background image path below.
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			}
			else
			{
			super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Pict_Save_16_5@dpi1x.png",0,1,1,null,null,null);
				super.setStyleLibelleRepos(16777215,(creerPolice_GEN("Roboto",-8.0,0)),0,16777215);
				super.setStyleLibelleSurvol(16777215,(creerPolice_GEN("Roboto",-8.0,0)),0,16777215);
				super.setStyleLibelleEnfonce(16777215,(creerPolice_GEN("Roboto",-8.0,0)),0,16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3025964,0,15255216,2.0,2.0,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3025964,0,9670278,2.0,2.0,1,1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
			}
		}

		
		/**
		 * Enables click listening; called from initialiserObjet before terminerInitialisation,
		 * unlike the empty activerEcoute of the label and the entry.
		 */
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		
		/**
		 * The base click handling runs first; then a title string is set and the hourglass shown.
		 * Neither branch returns early, so the reset at the end runs on every path.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.titreSuivant("Confirmation ...");
			WDAPIDivers.sablier();
			
			// Compares the character count of the entry's text with 4. For example, "123" gives 3,
			// which differs from 4, so only the info message appears and no confirmation call is
			// made. "1234" gives 4 and goes on to the else branch. Only the length is tested here.
			if(WDAPIChaine.taille(mWD_SAI_Code).opDiff(4)) {
				GWDCPCOL_ProceduresGlobales.fWD_info(new WDChaineU("Le code doit être composé de 4 chiffres"));
			}
			else {
				// Called for its effect alone; the returned instance is not used before the static
				// vWD_gsCptLogin is read on the next line.
				GWDPWend_Pegr_Nooma.getInstance();
				// The entry control itself is passed, not a copied string. Only a result equal to
				// true leads on; any other result ends the branch with no message from this
				// handler.
				if(GWDCPCOL_ProceduresGlobales.fWD_confirmeAbonne(GWDPWend_Pegr_Nooma.vWD_gsCptLogin, mWD_SAI_Code).opEgal(true, 0)) {
					WDAPIToast.toastAffiche("Vous vous connecté avec succès", 0, 2, 1);
					// Opens the menu as a child window; this window is not closed here.
					WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Menu);
				}
			}
			
			// Ends the hourglass started above and resets the title to an empty string, on every
			// path through the handler.
			WDAPIDivers.sablier(65535);
			WDAPIFenetre.titreSuivant("");
		}
	}

	/**
	 * Static instruction text telling the user to enter the four-digit code; its activerEcoute is
	 * empty, so it takes no events.
	 */
	class GWDLIB_Identification
			extends WDLibelle
	{
		
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(Long.parseLong("3353817400902851645"));
			super.setChecksum("1424083133");
			super.setNom("LIB_Identification");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Veuillez saisir le code à 4 chiffres qui a été envoyé dans votre compte ");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,8);
			super.setTailleInitiale(304,59);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			// Same anchoring arguments as the button, so the label and the button follow the same
			// resize rule.
			super.setAncrageInitial(12,400,1000,300,1000,0);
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
		 * Text colour 2236962 normally and 16777215 on TV; the outer frame colours switch in the
		 * same way, and the font stays the same.
		 */
		public void appliquerStyle(boolean isAffichageSurTV) {
			super.appliquerStyle(isAffichageSurTV);
			if(!isAffichageSurTV)
			{
			super.setStyleLibelle(2236962,-1,(creerPolice_GEN("Roboto",-8.0,0)),3,0,2236962,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			}
			else
			{
			super.setStyleLibelle(16777215,-1,(creerPolice_GEN("Roboto",-8.0,0)),3,0,2236962,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1),0,0,0,0);
			}
		}

		
		public void activerEcoute() {
		}
	}

	/**
	 * Single-line entry holding the confirmation code; its text is what the button's click handler
	 * measures and sends to fWD_confirmeAbonne.
	 */
	class GWDSAI_Code
			extends WDChampSaisieSimple
	{
		
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			// Main component rectangle of 304 by 40 sits at vertical offset 2 inside the field's
			// 304 by 44 initial size set below.
			super.setRectCompPrincipal(0,2,304,40);
			super.setQuid(Long.parseLong("3353817692967969456"));
			super.setChecksum("1431424428");
			super.setNom("SAI_Code");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,83);
			super.setTailleInitiale(304,44);
			// Starts empty, so an untouched field has length 0 and fails the four-character check
			// in the button handler.
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("5"));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			// Hint text shown in the entry; it is styled separately by setStyleTexteIndication in
			// appliquerStyle.
			super.setIndication("Code de Confirmation");
			// Tab number 1 makes the entry the first control reached, ahead of the button.
			super.setNumTab(1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(1);
			super.setPresenceLibelle(true);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		
		/**
		 * As in the other controls, the branch chooses the Material Design Red or BlackStellar
		 * inner-frame image and the text colours. The token style and every error and
		 * mandatory-input style are identical in both branches.
		 */
		public void appliquerStyle(boolean isAffichageSurTV) {
			super.appliquerStyle(isAffichageSurTV);
			if(!isAffichageSurTV)
			{
			super.setStyleLibelle(2236962,(creerPolice_GEN("Roboto",-11.0,1)),-2,0,2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,1,5));
				super.setStyleSaisie(2236962,(creerPolice_GEN("Roboto",-11.0,1)));
				super.setStyleTexteIndication(9342607,(creerPolice_GEN("Roboto",-8.0,0)),0);
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,3556340,116,3556340,4.0,4.0,1,1),16777215,-16777215,"",1);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2236962,(creerPolice_GEN("Roboto",-8.0,0)));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2236962,(creerPolice_GEN("Roboto",-8.0,0)));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2236962,(creerPolice_GEN("Roboto",-8.0,0)));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
			}
			else
			{
			super.setStyleLibelle(16777215,(creerPolice_GEN("Roboto",-11.0,1)),-2,0,2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,1,1),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Edt@dpi1x.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},0,1,5));
				super.setStyleSaisie(16777215,(creerPolice_GEN("Roboto",-11.0,1)));
				super.setStyleTexteIndication(9670029,(creerPolice_GEN("Roboto",-8.0,0)),0);
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,3556340,116,3556340,4.0,4.0,1,1),16777215,-16777215,"",1);
				super.setStyleChampErreurSaisieInvalide(null,null,255,255);
				super.setStyleLibelleErreurSaisieInvalide(2236962,(creerPolice_GEN("Roboto",-8.0,0)));
				super.setStylePictoErreurSaisieInvalide(21,141);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2236962,(creerPolice_GEN("Roboto",-8.0,0)));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2236962,(creerPolice_GEN("Roboto",-8.0,0)));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
			}
		}

		
		/**
		 * Empty, so this field registers no listeners of its own; the code is only read when the
		 * button is clicked.
		 */
		public void activerEcoute() {
		}
	}
}
