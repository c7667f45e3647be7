/*
 * Shows a yes/no question window that receives a title, a text and a buttons string as parameters.
 * declarerGlobale stores the three values as named window globals, and init copies the title and
 * text into two labels. creerChamps builds the four controls, and initialiserObjet then configures
 * the window before initialising and registering each control by name. The two buttons write their
 * answer into the static vWD_gbValeurRetourDialogue of GWDCPCOL_ProceduresGlobales and then close
 * the window. Appearance comes from appliquerStyle overrides, which branch on the dark flag.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Question window opened by COL.Dialogue(sTitre, sTexte, sBoutons): it shows the title and the
 * text, and its Oui / Non buttons store True / False in COL's gbValeurRetourDialogue before
 * closing.
 */
public class GWDFFEN_Dialogue extends WDFenetre
{
	/**
	 * These control fields stay null until creerChamps creates them. initialiserObjet and init
	 * dereference them, so both need creerChamps to have run first.
	 */
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDLIB_Texte mWD_LIB_Texte;
	public GWDBTN_Non mWD_BTN_Non;
	public GWDBTN_Oui mWD_BTN_Oui;

	/**
	 * Each parameter starts as the shared WDVarNonAllouee.ref placeholder and keeps it until
	 * declarerGlobale replaces it.
	 */
	public WDObjet vWD_sTitre = WDVarNonAllouee.ref;
	public WDObjet vWD_sTexte = WDVarNonAllouee.ref;
	public WDObjet vWD_sBoutons = WDVarNonAllouee.ref;

	/**
	 * The activity does not build a window of its own; it returns the one held in the
	 * mWD_FEN_Dialogue field of the project instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Dialogue;
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		// The three parameters come in the order COL.Dialogue passes them: title, text, buttons.
		super.declarerGlobale(param, 3, 3);
		// A null param array counts as zero parameters. Each missing position then yields null, so
		// a two-element array gives sTitre and sTexte their values and passes null to
		// traiterParametre for sBoutons.
		int nNbParam = (param != null) ? param.length : 0;
		vWD_sTitre = (nNbParam > 0) ? param[0] : null;
		// The second argument to traiterParametre is the parameter's position counted from 1,
		// which is one more than the array index read just above.
		vWD_sTitre = WDParametre.traiterParametre(vWD_sTitre, 1, false, 16);
		// Registration comes after traiterParametre, so the processed value is the one stored
		// under the global name "sTitre".
		super.ajouterVariableGlobale("sTitre", vWD_sTitre);
		vWD_sTexte = (nNbParam > 1) ? param[1] : null;
		vWD_sTexte = WDParametre.traiterParametre(vWD_sTexte, 2, false, 16);
		super.ajouterVariableGlobale("sTexte", vWD_sTexte);
		vWD_sBoutons = (nNbParam > 2) ? param[2] : null;
		vWD_sBoutons = WDParametre.traiterParametre(vWD_sBoutons, 3, false, 16);
		super.ajouterVariableGlobale("sBoutons", vWD_sBoutons);
	}

	@Override
	public void init()
	{
		// The labels receive whatever vWD_sTitre and vWD_sTexte hold at this point. If
		// declarerGlobale has not run, they receive the unallocated placeholder instead of the
		// caller's strings.
		super.init();
		mWD_LIB_Titre.setValeur(vWD_sTitre);
		mWD_LIB_Texte.setValeur(vWD_sTexte);
	}

	@Override
	protected void creerChamps()
	{
		// The controls are inner classes, so each one is bound to this window instance. Their
		// initialiserObjet methods reach the window through GWDFFEN_Dialogue.this.
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_LIB_Texte = new GWDLIB_Texte();
		mWD_BTN_Non = new GWDBTN_Non();
		mWD_BTN_Oui = new GWDBTN_Oui();
	}

	@Override
	public void initialiserObjet()
	{
		// Window-level properties are set first, followed by initStyle and activerEcoute. Each
		// control is then initialised before it is added under its name, and
		// terminerInitialisation runs last, once every child has been added.
		super.setQuid(3421562004311867001L);
		super.setChecksum("1502318810");
		super.setNom("FEN_Dialogue");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setPositionInitiale(0, 0);
		// The 320 by 200 size frames the layout exactly. The labels span x 8 to 312, leaving an 8
		// margin on each side, and the buttons run from y 144 to 192, which leaves 8 at the
		// bottom.
		super.setTailleInitiale(320, 200);
		super.setTitre("Dialogue");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.initStyle();
		// The window's own activerEcoute override is empty, so only the buttons register
		// listeners.
		activerEcoute();
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_LIB_Texte.initialiserObjet();
		super.ajouter("LIB_Texte", mWD_LIB_Texte);
		mWD_BTN_Non.initialiserObjet();
		super.ajouter("BTN_Non", mWD_BTN_Non);
		mWD_BTN_Oui.initialiserObjet();
		super.ajouter("BTN_Oui", mWD_BTN_Oui);
		super.terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean sombre)
	{
		// The base style is applied first. Both branches set the same empty background image, so
		// only the background colour differs between light and dark.
		super.appliquerStyle(sombre);
		if(!sombre)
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
	 * Title of the question, in bold.
	 */
	class GWDLIB_Titre extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The enclosing window is attached first, before the label's other properties are set.
			super.setFenetre(GWDFFEN_Dialogue.this.getWDFenetreThis());
			super.setQuid(3421562004311932537L);
			super.setChecksum("1502384346");
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// The title occupies y 8 to 48. The text label starts at 56, keeping the same 8 gap
			// below it.
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 40);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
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
		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				// Light and dark use the same font at size -9.0 with style 1. Only the text colour
				// and the frame colours change between them.
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -9.0, 1), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -9.0, 1), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		}

		/**
		 * The label registers no listeners, so it reacts to no clicks.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Text of the question.
	 */
	class GWDLIB_Texte extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Dialogue.this.getWDFenetreThis());
			super.setQuid(3421562004311998073L);
			super.setChecksum("1502449882");
			super.setNom("LIB_Texte");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// The text spans y 56 to 132 (56 + 76), leaving 12 above the buttons at y 144.
			super.setPositionInitiale(8, 56);
			super.setTailleInitiale(304, 76);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(12, 400, 1000, 300, 1000, 0);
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
		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				// The text label uses size -8.0 with style 0, where the title uses -9.0 with style
				// 1. The colours and frames match the title's.
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Answers no: gbValeurRetourDialogue becomes False and the window closes.
	 */
	class GWDBTN_Non extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Dialogue.this.getWDFenetreThis());
			super.setQuid(3421562004312063609L);
			super.setChecksum("1502515418");
			super.setNom("BTN_Non");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Non");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The two buttons split the width: Non spans x 8 to 156, and Oui starts at 164 (8 +
			// 148 + 8) and ends at 312.
			super.setPositionInitiale(8, 144);
			super.setTailleInitiale(148, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			// Non has tab number 2 and Oui has 1, so keyboard navigation reaches Oui first.
			super.setNumTab(2);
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
		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				// The light and dark branches differ in the label colours, the frame colours and
				// the background image file. The nine-image grid and its 10-pixel margins are
				// identical in both.
				super.setImageFondEtat(5);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(5);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
		}

		@Override
		public void activerEcoute()
		{
			// This registers the click listener that the clicSurBoutonGauche override below
			// responds to.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base handler runs first. The answer is then written before ferme, so it is
			// already stored when the window closes.
			super.clicSurBoutonGauche();
			// vWD_gbValeurRetourDialogue is static on GWDCPCOL_ProceduresGlobales rather than a
			// field of this window. It keeps the value after the window is gone.
			GWDCPCOL_ProceduresGlobales.vWD_gbValeurRetourDialogue.setValeur(false);
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Answers yes: gbValeurRetourDialogue becomes True and the window closes.
	 */
	class GWDBTN_Oui extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Dialogue.this.getWDFenetreThis());
			super.setQuid(3421562004312129145L);
			super.setChecksum("1502580954");
			super.setNom("BTN_Oui");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Oui");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(164, 144);
			super.setTailleInitiale(148, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			// Tab number 1 makes Oui the first control reached by keyboard navigation.
			super.setNumTab(1);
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

		/**
		 * The styling here is the same as BTN_Non's, value for value, in both modes. A change to
		 * one button's look has to be repeated here to keep them alike.
		 */
		@Override
		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				super.setImageFondEtat(5);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(5);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same sequence as the Non handler, except that it stores true.
			GWDCPCOL_ProceduresGlobales.vWD_gbValeurRetourDialogue.setValeur(true);
			WDAPIFenetre.ferme();
		}
	}

	@Override
	public WDProjet getProjet()
	{
		// The project and the element set below are the same singleton returned by
		// GWDPWend_Pegr_Nooma.getInstance().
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

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		// This template name is returned as a fixed value and does not depend on the dark flag
		// that appliquerStyle receives.
		return "210 MATERIAL DESIGN RED#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		// The window has no title bar, so the question's title is displayed through LIB_Titre.
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		// This override reports the template as light. It is separate from the sombre flag passed
		// to the appliquerStyle methods, which each handle both cases.
		return false;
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
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
