/*
 * Builds a phone screen that offers two ways in: a full-width button that opens the sign-up window
 * and a smaller button that opens the login window, shown with a logo image, a tagline label and a
 * prompt label. The framework-facing creerChamps allocates one object per control, and
 * initialiserObjet then configures the window, calls initialiserObjet on each control and
 * registers it under its name, adding the action bar last. Each control's appliquerStyle applies a
 * day or night look depending on its nuit flag. Both buttons find their target windows, and the
 * nested activity finds this window, through GWDPWend_Pegr_Nooma.getInstance().
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Every control class below is a non-static inner class, so each control can reach this window
 * instance and its mWD_GR_Login group while it initialises.
 */
public class GWDFFEN_Connexion_NoInit extends WDFenetre 
{
	/**
	 * Full-width button that opens the sign-up window; it is one of three controls placed in
	 * mWD_GR_Login.
	 */
	public GWDBTN_Creer_un_compte mWD_BTN_Creer_un_compte;
	/**
	 * Small button captioned "Connexion" that opens the login window, shown on the same row as
	 * mWD_LIB_SansNom1.
	 */
	public GWDBTN_PASSER mWD_BTN_PASSER;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	/**
	 * Despite its name, this label shows a fixed tagline under the logo, not a computed value.
	 */
	public GWDLIB_TotalDistance mWD_LIB_TotalDistance;

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Shared group that the two buttons and mWD_LIB_SansNom1 join through setGroupe; the logo and
	 * tagline stay outside it.
	 */
	public WDGroupe mWD_GR_Login;


	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		// Passes the parameter array to the base with both extra arguments at 0; no values are
		// copied into fields of this window.
		super.declarerGlobale(param, 0, 0);

		if(param != null)
		{
			@SuppressWarnings("unused")
			int length = param.length;
		}
	} // declarerGlobale


	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();

		// Runs after the base close handling, so closing this screen also calls
		// WDAPIVM.finProgramme; keep the call after super.fermetureFenetre().
		WDAPIVM.finProgramme();
	} // fermetureFenetre

	
	/**
	 * Each control's initialiserObjet follows one order: base init, property setters, initStyle,
	 * activerEcoute, and terminerInitialisation last.
	 */
	class GWDBTN_Creer_un_compte extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// getWDFenetreThis is called on the enclosing instance, which is why these control
			// classes can't be static.
			super.setFenetre(GWDFFEN_Connexion_NoInit.this.getWDFenetreThis());
			// mWD_GR_Login must already exist here; creerChamps creates it before this button, and
			// initialiserObjet registers it before this method runs.
			super.setGroupe(mWD_GR_Login);
			super.setQuid(3354608969445657602l);
			super.setChecksum("-1095513545");
			super.setNom("BTN_Créer_un_compte");
			super.setType(4);
			super.setBulle("");
			
			super.setLibelle("CRÉER UN COMPTE");
			
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Horizontal layout in a 320-wide window: x 20 plus width 280 ends at 300, which
			// leaves a 20-pixel margin on each side.
			super.setPositionInitiale(20, 312);
			super.setTailleInitiale(280, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0, 0);
			// Integer.MAX_VALUE for both width and height, so this control has no practical size
			// limit.
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			// Tab order 1; BTN_PASSER uses 2, so focus moves from this button to the login button.
			super.setNumTab(1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			// Only the two buttons register a click listener in activerEcoute; the labels and the
			// image leave the method empty.
			activerEcoute();
			super.terminerInitialisation();
		} // initialiserObjet
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		} // activerEcoute

		/**
		 * Calls the base handler first, then opens the window held in the mWD_FEN_Inscription
		 * field of the project instance as a child window.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// + Ouverture de fenêtre fille
			WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Inscription);
		} // clicSurBoutonGauche

		/**
		 * nuit selects which branch runs; both branches set the same properties, and only the
		 * color arguments and the background image differ.
		 */
		@Override
		public void appliquerStyle(boolean nuit)
		{
			super.appliquerStyle(nuit);

			if (!nuit)
			{
				super.setImageFondEtat(5);
				super.setImage("",0,1,1,null,null,null);
				// The same label style is used for the rest, hover and pressed states, so the
				// caption does not change when the button is touched.
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2.0, 2.0, 1, 1));
				// The nine-slice layout and its four 10-pixel insets are the same in both
				// branches, so only the background image changes with nuit.
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(5);
				super.setImage("",0,1,1,null,null,null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
		} // appliquerStyle

	} // Fin de la déclaration de la classe GWDBTN_Creer_un_compte

	
	/**
	 * Same initialisation order as GWDBTN_Creer_un_compte, but this button opens the login window
	 * instead.
	 */
	class GWDBTN_PASSER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Connexion_NoInit.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_Login);
			super.setQuid(3354608969445723138l);
			super.setChecksum("-1095448009");
			super.setNom("BTN_PASSER");
			super.setType(4);
			super.setBulle("");
			
			super.setLibelle("Connexion");
			
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Starts at x 212, just to the right of LIB_SansNom1, which covers x 20 to 208 on the
			// same row (y 392, height 32); 212 + 88 = 300 keeps the 20-pixel right margin.
			super.setPositionInitiale(212, 392);
			super.setTailleInitiale(88, 32);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			// Uses the same anchoring arguments as LIB_SansNom1, so the label and this button stay
			// together as a pair when the window is resized.
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		} // initialiserObjet
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		} // activerEcoute

		/**
		 * Calls the base handler first, then opens the window held in the mWD_FEN_Login field of
		 * the project instance as a child window.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// + Ouverture de fenêtre fille
			WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Login);
		} // clicSurBoutonGauche

		/**
		 * As with the sign-up button, the rest, hover and pressed states share one style, and only
		 * the colors change between the day and night branches.
		 */
		@Override
		public void appliquerStyle(boolean nuit)
		{
			super.appliquerStyle(nuit);

			if (!nuit)
			{
				super.setImageFondEtat(1);
				super.setImage("",0,2,1,null,null,null);
				super.setStyleLibelleRepos(1316012, creerPolice_GEN("Roboto", -8.0, 4), 0, 2236962);
				super.setStyleLibelleSurvol(1316012, creerPolice_GEN("Roboto", -8.0, 4), 0, 2236962);
				super.setStyleLibelleEnfonce(1316012, creerPolice_GEN("Roboto", -8.0, 4), 0, 2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1));
				super.setImageFond("", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(1);
				super.setImage("",0,2,1,null,null,null);
				super.setStyleLibelleRepos(16742912, creerPolice_GEN("Roboto", -8.0, 4), 0, 16777215);
				super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Roboto", -8.0, 4), 0, 16777215);
				super.setStyleLibelleEnfonce(16742912, creerPolice_GEN("Roboto", -8.0, 4), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1));
				super.setImageFond("", 1, 0, 1, 1);
			}
		} // appliquerStyle

	} // Fin de la déclaration de la classe GWDBTN_PASSER

	
	/**
	 * Static prompt label to the left of BTN_PASSER; it has no listener and no code for click
	 * handling.
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Connexion_NoInit.this.getWDFenetreThis());
			super.setGroupe(mWD_GR_Login);
			super.setQuid(3354608969445788674l);
			super.setChecksum("-1095382929");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			
			super.setLibelle("Vous avez déjà un compte ?");
			
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Same row and height as BTN_PASSER (y 392, height 32), so the prompt and its button
			// line up.
			super.setPositionInitiale(20, 392);
			super.setTailleInitiale(188, 32);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		} // initialiserObjet
		
		@Override
		public void activerEcoute()
		{
		} // activerEcoute

		/**
		 * The label style is identical in both branches; only the outer frame colors depend on
		 * nuit.
		 */
		@Override
		public void appliquerStyle(boolean nuit)
		{
			super.appliquerStyle(nuit);

			if (!nuit)
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -7.0, 0), 3, 0, 16777215, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -7.0, 0), 3, 0, 16777215, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		} // appliquerStyle

	} // Fin de la déclaration de la classe GWDLIB_SansNom1

	
	/**
	 * Logo image near the top of the screen; unlike the group members it joins no group and sets
	 * navigable to false, so it is not a tab stop.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Connexion_NoInit.this.getWDFenetreThis());
			super.setQuid(3354608969445919746l);
			super.setChecksum("-1095249577");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Spans x 44 to 286 and y 64 to 196; the tagline label below is placed against that
			// bottom edge.
			super.setPositionInitiale(44, 64);
			super.setTailleInitiale(242, 132);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Logo WPN.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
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
		} // initialiserObjet
		
		@Override
		public void activerEcoute()
		{
		} // activerEcoute

		/**
		 * Between the two branches, only the first color argument of setStyleLibelle differs; the
		 * frame arguments are the same.
		 */
		@Override
		public void appliquerStyle(boolean nuit)
		{
			super.appliquerStyle(nuit);

			if (!nuit)
			{
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		} // appliquerStyle

	} // Fin de la déclaration de la classe GWDIMG_SansNom1

	
	/**
	 * Tagline label placed under the logo; like the logo, it is created outside mWD_GR_Login.
	 */
	class GWDLIB_TotalDistance extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Connexion_NoInit.this.getWDFenetreThis());
			super.setQuid(3354608969445985282l);
			super.setChecksum("-1095186321");
			super.setNom("LIB_TotalDistance");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			
			super.setLibelle("Célébrer le Christ au moogo");
			
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Top at y 194, at the logo's bottom edge (64 + 132), with a width of 248 so it spans
			// about the logo's width.
			super.setPositionInitiale(35, 194);
			super.setTailleInitiale(248, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		} // initialiserObjet
		
		@Override
		public void activerEcoute()
		{
		} // activerEcoute

		/**
		 * Both the text color and the frame colors change between day and night; the font and the
		 * alignment arguments stay the same.
		 */
		@Override
		public void appliquerStyle(boolean nuit)
		{
			super.appliquerStyle(nuit);

			if (!nuit)
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(0, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		} // appliquerStyle

	} // Fin de la déclaration de la classe GWDLIB_TotalDistance

	
	/**
	 * The action bar defines no activerEcoute override, and its initialiserObjet does not call
	 * one.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_Connexion_NoInit.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// The left action-bar button is enabled and the right one is disabled; neither one
			// gets a label or an image.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setImageFond("");
			super.initStyle();
			super.terminerInitialisation();
		} // initialiserObjet
		
		/**
		 * Only the second color argument of setStyleActionBar differs between the branches; the
		 * navigation bar style is the same in both.
		 */
		@Override
		public void appliquerStyle(boolean nuit)
		{
			super.appliquerStyle(nuit);

			if (!nuit)
			{
				super.setStyleActionBar(16777215, 3556340, true);
				super.setStyleBarreNavigation(-16777215, 8421504);
			}
			else
			{
				super.setStyleActionBar(16777215, 0, true);
				super.setStyleBarreNavigation(-16777215, 8421504);
			}
		} // appliquerStyle

	} // Fin de la déclaration de la classe GWDACTB_ActionBar

	
	/**
	 * Allocation only; every field must be set here before initialiserObjet runs, because that
	 * method calls methods on each field and would throw NullPointerException on a null one.
	 */
	@Override
	protected void creerChamps()
	{
		// The group is created first because the three group members read mWD_GR_Login in their
		// own initialiserObjet.
		mWD_GR_Login = new WDGroupe();
		mWD_BTN_Creer_un_compte = new GWDBTN_Creer_un_compte();
		mWD_BTN_PASSER = new GWDBTN_PASSER();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_LIB_TotalDistance = new GWDLIB_TotalDistance();

		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	} // creerChamps

	/**
	 * Window properties are set before any control is initialised, and terminerInitialisation runs
	 * only after every control and the action bar have been added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3354608969445592066l);
		super.setChecksum("-1090460896");
		super.setNom("FEN_Connexion_NoInit");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setPositionInitiale(0, 0);
		// Design surface of 320 by 480; the control positions above are laid out inside this size.
		super.setTailleInitiale(320, 480);
		
		super.setTitre("Connexion");
		
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.initStyle();
		activerEcoute();
		// The group is initialised and registered before the controls that join it.
		mWD_GR_Login .init("GR_Login");
		ajouter( "GR_Login", mWD_GR_Login );
		// Each control is initialised, then registered under the same name that it gave itself in
		// setNom, keeping the lookup names consistent.
		mWD_BTN_Creer_un_compte.initialiserObjet();
		super.ajouter("BTN_Créer_un_compte", mWD_BTN_Creer_un_compte);
		mWD_BTN_PASSER.initialiserObjet();
		super.ajouter("BTN_PASSER", mWD_BTN_PASSER);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_LIB_TotalDistance.initialiserObjet();
		super.ajouter("LIB_TotalDistance", mWD_LIB_TotalDistance);

		// The action bar is added through ajouterActionBar instead of ajouter, and it is done
		// last, after the named controls.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		super.terminerInitialisation();
	} // initialiserObjet


	@Override
	public int getModeContexteHF()
	{
		return 1;
	} // getModeContexteHF

	/**
	 * getEnsemble and getProjet both return the same GWDPWend_Pegr_Nooma.getInstance(), so that
	 * type must be both an IWDEnsembleElement and a WDProjet.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	} // getEnsemble

	/**
	 * The overrides below all return fixed values, so these window settings never change at run
	 * time.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	} // isMaximisee

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	} // isUniteAffichageLogique

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	} // isAvecAscenseurAuto

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	} // isAvecBarreDeTitre

	@Override
	public int getModeActionBar()
	{
		return 2;
	} // getModeActionBar

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	} // isMasquageAutomatiqueActionBar

	@Override
	public void activerEcoute()
	{
	} // activerEcoute

	/**
	 * isGabaritSombre and isIgnoreModeNuit both return constants, so only the nuit argument passed
	 * to each appliquerStyle decides between the day and night branches.
	 */
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	} // isGabaritSombre

	@Override
	public int getModeBarreSysteme()
	{
		return 2;
	} // getModeBarreSysteme

	/**
	 * Template name returned as a fixed string; it has to match a template name that the project
	 * knows.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN RED#WM";
	} // getNomGabarit

	@Override
	public WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	} // getProjet

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	} // isIgnoreModeNuit

	/**
	 * Both branches use the same background image file; only the background color and the second
	 * argument of setImageFond change with nuit.
	 */
	@Override
	public void appliquerStyle(boolean nuit)
	{
		super.appliquerStyle(nuit);

		if (!nuit)
		{
			super.setCouleurFond(16777215);
			super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\bible-page-2294877_677_1.png", 8, 0, 1);
		}
		else
		{
			super.setCouleurFond(0);
			super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\bible-page-2294877_677_1.png", 1, 0, 1);
		}
	} // appliquerStyle


	/**
	 * <p>Activité associée à la fenêtre {@link GWDFFEN_Connexion_NoInit}.
	**/
	public static class WDActiviteFenetre extends WDActivite
	{

		/**
		 * WDActiviteFenetre is a static class with no enclosing window instance, so it reads the
		 * window from the mWD_FEN_Connexion_NoInit field of the project instance.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Connexion_NoInit;
		} // getFenetre
	} // Fin de la déclaration de la classe WDActiviteFenetre


} // Fin de la déclaration de la classe GWDFFEN_Connexion_NoInit
