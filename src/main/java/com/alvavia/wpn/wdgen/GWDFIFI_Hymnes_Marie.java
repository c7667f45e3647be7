/*
 * Shows the text of one of four Marian hymns in an internal window, picked from a drop-down list.
 * The window owns one layout control whose two cells hold the list and a text label. Construction
 * runs creerChamps first, then initialiserObjet, which initializes the layout; the layout
 * initializes each cell, and each cell initializes its control before adding it. declarerGlobale
 * reads the first record of the "parametre" data file. init and the list's selection handler then
 * copy hymn fields from that current record into the label, and neither of them reads another
 * record.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFIFI_Hymnes_Marie extends WDFenetreInterne
{
	/**
	 * The layout holds both controls as fields, so the list's handler can reach the label directly
	 * through the shared enclosing instance.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		class GWDCOMBO_Hymne extends WDCombo
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Binds the control to this window instance, so it resolves against the same
				// window as its sibling controls.
				super.setFenetreInterne(GWDFIFI_Hymnes_Marie.this.getWDFenetreInterneThis());
				super.setRectCompPrincipal(0, 2, 299, 40);
				super.setQuid(3341832930257406813L);
				super.setChecksum("1360437165");
				super.setNom("COMBO_Hymne");
				super.setType(10002);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 8);
				super.setTailleInitiale(299, 44);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setContenuInitial("Salve Regina\r\n" + "Alma Redemptoris Mater (Aavâ Wênde)\r\n" + "Ave Regina Coelorum (No-loeer Wende)\r\n" + "Regina Coeli Laetare (Pak Wênde)");
				// Keeping the list unsorted keeps the line numbers equal to the order written
				// above.
				super.setTriee(false);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setRetourneValeurProgrammation(false);
				super.setPersistant(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setParamSaisieObligatoire(false);
				super.setParamErreurSaisieObligatoire("", true, false, false);
				super.setParamIndicationSaisieObligatoire(true, false, false);
				super.setParamAnimationChamp(42, 1, 200);
				super.initStyle();
				// Registers the selection listener before terminerInitialisation; without it,
				// selectionLigne is never reached.
				activerEcoute();
				super.terminerInitialisation();
			}
			
			/**
			 * Both branches set the same kinds of style, in the same order and with the same
			 * fonts; only the colours and the frame image differ between the light and dark
			 * styles.
			 */
			public void appliquerStyle(boolean _pboStyleSombre)
			{
				super.appliquerStyle(_pboStyleSombre);
				if (!_pboStyleSombre)
				{
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8., 0), -2, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2., 2., 1, 1), 0, 0, 0, 0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, -1, 1, 5));
					super.setStyleElement(1316012, -1, creerPolice_GEN("Moore2", -8., 0), 48);
					super.setStyleSelection(1316012, 14869218, creerPolice_GEN("Moore2", -8., 0));
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2., 2., 1, 1), -1);
					super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8., 0));
					super.setStylePictoErreurSaisieObligatoire(21, 141);
					super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
					super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8., 0));
					super.setStylePictoIndicationSaisieObligatoire(21, 141);
				}
				else
				{
					super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8., 0), -2, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2., 2., 1, 1), 0, 0, 0, 0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, 0, 1, 5));
					super.setStyleElement(16777215, 0, creerPolice_GEN("Moore2", -8., 0), 48);
					super.setStyleSelection(16777215, 9670278, creerPolice_GEN("Moore2", -8., 0));
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2., 2., 1, 1), -1);
					super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8., 0));
					super.setStylePictoErreurSaisieObligatoire(21, 141);
					super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
					super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8., 0));
					super.setStylePictoIndicationSaisieObligatoire(21, 141);
				}
			}
			
			public void selectionLigne()
			{
				// The base selection handling runs first, so the control's value already holds the
				// newly selected line when it is read below.
				super.selectionLigne();
				// Show the text of the hymn matching the selected line
				WDObjet moi = WDContexte.getMoiMeme();
				if (moi.opEgal(1, 0)) mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("salve_regina")); 
				else if (moi.opEgal(2, 0)) mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("alma_redemptoris_mater")); 
				else if (moi.opEgal(3, 0)) mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("ave_regina_coelorum")); 
				else if (moi.opEgal(4, 0)) mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("regina_coeli_laetare")); 
			}
			
			public void activerEcoute()
			{
				super.activerEcouteurSelection();
			}
		}
		/**
		 * The cell initializes the list before adding it, so the list is fully configured when the
		 * cell registers it.
		 */
		class GWDDISP_SansNom1_Cell1 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_COMBO_Hymne.initialiserObjet();
				super.ajouterChamp(mWD_COMBO_Hymne);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(314, 52);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * These controls are created together with the layout instance, but they stay unconfigured
		 * until the initialiserObjet chain reaches them through their cells.
		 */
		public GWDCOMBO_Hymne mWD_COMBO_Hymne = new GWDCOMBO_Hymne();
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
		/**
		 * This is the read-only text area that receives the hymn text; init and selectionLigne are
		 * the only code here that write to it.
		 */
		class GWDLIB_Contenu extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Hymnes_Marie.this.getWDFenetreInterneThis());
				super.setQuid(3341832994682194022L);
				super.setChecksum("1360453925");
				super.setNom("LIB_Contenu");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Contenu");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 13);
				super.setTailleInitiale(297, 282);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.initStyle();
				activerEcoute();
				super.terminerInitialisation();
			}
			
			public void appliquerStyle(boolean _pboStyleSombre)
			{
				super.appliquerStyle(_pboStyleSombre);
				if (!_pboStyleSombre)
				{
					super.setStyleLibelle(2236962, -1, creerPolice_GEN("Moore2", -8., 0), 3, 0, 2236962, 0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2., 2., 0, 1), 0, 0, 0, 0);
				}
				else
				{
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -8., 0), 3, 0, 2236962, 0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2., 2., 0, 1), 0, 0, 0, 0);
				}
			}
			
			/**
			 * The label registers no listeners, so it only changes when other code sets its value.
			 */
			public void activerEcoute()
			{
			}
		}
		
		public GWDLIB_Contenu mWD_LIB_Contenu = new GWDLIB_Contenu();
		/**
		 * The second cell wraps the text label the same way the first cell wraps the list.
		 */
		class GWDDISP_SansNom1_Cell2 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Contenu.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Contenu);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(314, 312);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();
		/**
		 * Cells are added in this order, so the list's cell comes before the text's cell in the
		 * layout.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
			mWD_DISP_SansNom1_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell2);
		}
		
		/**
		 * Listener activation and child initialization both come before terminerInitialisation, so
		 * the cells and their controls exist when the layout completes.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Hymnes_Marie.this.getWDFenetreInterneThis());
			super.setQuid(3341832758455398954L);
			super.setChecksum("1356916170");
			super.setNom("DISP_SansNom1");
			super.setType(126);
			super.setBulle("");
			super.setNote("", "");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(3, 0);
			super.setTailleInitiale(314, 375);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setTauxParallaxe(0, 0);
			super.setParamDisposition(1, 0, 1, 6, false);
			super.setIndiceCelluleAncree(2);
			super.setParamAnimationChamp(43, 1201, 200);
			super.setParamAnimationChamp(44, 1201, 200);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		/**
		 * Both branches build an identical frame, so the layout's outer frame looks the same in
		 * light and dark styles.
		 */
		public void appliquerStyle(boolean _pboStyleSombre)
		{
			super.appliquerStyle(_pboStyleSombre);
			if (!_pboStyleSombre)
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2., 2., 1, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2., 2., 1, 1), 0, 0, 0, 0);
			}
		}
		
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Stays null until creerChamps runs; initialiserObjet dereferences it.
	 */
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	
	/**
	 * This runs before init, so the record it loads is already current when init and
	 * selectionLigne read hymn fields from it.
	 */
	public void declarerGlobale(WDObjet[] _parametres)
	{
		super.declarerGlobale(_parametres, 0, 0);
		int nbparam = 0;
		if (_parametres != null)
		{
			nbparam = _parametres.length;
		}
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
	}
	
	/**
	 * The label's font size comes from the project-wide vWD_gnTailleTexte global, so the text
	 * follows the application's chosen size.
	 */
	public void init()
	{
		super.init();
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
		// Starts with the Salve Regina text, matching the first entry of the list.
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("salve_regina"));
		// The horizontal alignment is set after the text; it is applied through a property at run
		// time rather than in the label's own setup.
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL, 3);
	}
	
	/**
	 * Must run before initialiserObjet, which initializes and registers this layout.
	 */
	protected void creerChamps()
	{
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
	}
	
	/**
	 * The window is configured first, then the layout chain runs, and then the layout is
	 * registered under its name before terminerInitialisation completes the window.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3341832685437529581L);
		super.setChecksum("1353447948");
		super.setNom("FI_Hymnes_Marie");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(320, 375);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.initStyle();
		activerEcoute();
		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);
		super.terminerInitialisation();
	}
	
	public WDProjet getProjet()
	{
		// getEnsemble below returns the same project singleton.
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	/**
	 * The background colour is chosen per style, and the layout and its controls apply their own
	 * styles separately.
	 */
	public void appliquerStyle(boolean _pboStyleSombre)
	{
		super.appliquerStyle(_pboStyleSombre);
		if (!_pboStyleSombre)
		{
			super.setCouleurFond(-1);
		}
		else
		{
			super.setCouleurFond(0);
		}
	}
	
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	
	public void activerEcoute()
	{
	}
}
