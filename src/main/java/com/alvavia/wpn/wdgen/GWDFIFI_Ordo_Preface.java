/*
 * Shows a picker of preface titles above a label holding the chosen preface's text, read from the
 * "preface" data file. The window's initialiserObjet sets up the layout, which sets up its two
 * cells, and each cell sets up its one field: the combo in the first cell, the label in the
 * second. init then fills the combo from every preface record. It selects the preface whose
 * idpreface matches the current "messe" record, or the first preface if none matches. After that,
 * each combo selection looks the preface up again and copies its "contenu" field into the label.
 * The combo, the label and the "preface" file's current record are shared state that both init and
 * selectionLigne read and change.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Internal window holding one layout field; all visible content lives in the nested classes of
 * mWD_DISP_SansNom1.
 */
@SuppressWarnings("all")
public class GWDFIFI_Ordo_Preface extends WDFenetreInterne
{

	/**
	 * Forwards the global property array to the base with two zero arguments; no values are taken
	 * from the array here.
	 */
	public void declarerGlobale(WDObjet[] p_tabProprieteGlobale)
	{
		super.declarerGlobale(p_tabProprieteGlobale,0,0);
		if(p_tabProprieteGlobale != null)
		{
			int nNbr = p_tabProprieteGlobale.length;
		}
	}

	/**
	 * The base init runs first, then the label font size is copied from the project singleton's
	 * vWD_gnTailleTexte, so text size follows that project-wide setting.
	 */
	public void init()
	{
		super.init();
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_POLICETAILLE,GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
		// Starts as null so the finally block can tell whether the traversal was ever opened.
		IWDParcours Mon_Parcours=null;
		try {
			// Fill the combo with every preface title, linked to its identifier
			Mon_Parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("preface"),null,true);
			// One combo row is added per preface record, in the order the traversal returns them;
			// with no records the combo stays empty.
			while(Mon_Parcours.testParcours())
			{
				// Each row is the title with the record's idpreface appended through gLien, so the
				// identifier goes with the row as a link instead of as displayed text.
				WDObjet vLigne=new WDChaineU();
				vLigne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("titre"));
				WDAPIListe.listeAjoute(mWD_DISP_SansNom1.mWD_COMBO_Preface,vLigne.opPlus(WDAPIDessin.gLien(WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("idpreface").getString())).getString());
			}
		} finally{
			// Ending the traversal in finally closes it even if reading a record or adding a row
			// throws.
			if(Mon_Parcours!=null) Mon_Parcours.finParcours();
		}
		// Seeks the preface whose idpreface equals the idpreface field of whatever record "messe"
		// currently holds, which makes that record the file's current one.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("preface"),WDAPIHF.getRubriqueSansCasseNiAccent("idpreface"),WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("idpreface"));
		if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preface")).getBoolean())
		{
			{
				WDObjet nIndice =new WDEntier4();
				// The row index comes from searching the combo for the found record's identifier,
				// and that index is then selected.
				nIndice.setValeur(WDAPIListe.listeCherche(mWD_DISP_SansNom1.mWD_COMBO_Preface,WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("idpreface").getString()));
				WDAPIListe.listeSelectPlus(mWD_DISP_SansNom1.mWD_COMBO_Preface,new int[] { nIndice.getInt() });
				// The label shows the matched record's content, so the selection and the text
				// agree on opening.
				mWD_DISP_SansNom1.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("contenu"));
			}
		}
		else
		{
			// With no match, the first preface record is read and row 1 is selected, on the
			// premise that the first row added by the loop is that same record.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("preface"));
			WDAPIListe.listeSelectPlus(mWD_DISP_SansNom1.mWD_COMBO_Preface,new int[] { 1 });
			mWD_DISP_SansNom1.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("contenu"));
		}
		// Horizontal alignment is set after the content is loaded, overriding the 0 given in the
		// label's initialiserObjet.
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL,3);
	}

	@Override
	protected void creerChamps()
	{
		// Only the layout is built here; its constructor builds the combo, the label and both
		// cells.
		mWD_DISP_SansNom1=new GWDDISP_SansNom1();
	}

	/**
	 * Sets the window's identity and its 320 by 375 starting size, then initialises the layout and
	 * registers it under "DISP_SansNom1" before terminerInitialisation closes the setup.
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3341884655853817710l);
		super.setChecksum("-1629500719");
		super.setNom("FI_Ordo_Préface");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setTailleInitiale(320,375);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.initStyle();
		activerEcoute();
		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1",mWD_DISP_SansNom1);
		super.terminerInitialisation();
	}
	
	/**
	 * Background colour depends on whether native styling is in effect.
	 */
	@Override
	public void appliquerStyle(boolean p_bStyleNatif)
	{
		super.appliquerStyle(p_bStyleNatif);
		if (!p_bStyleNatif)
		{
			super.setCouleurFond(0xFFFFFFFF);
		}
		else
		{
			super.setCouleurFond(0x00000000);
		}
	}
	
	/**
	 * Same project singleton as getEnsemble returns.
	 */
	public WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	

	/**
	 * Registers no listeners for the window itself.
	 */
	@Override
	public void activerEcoute() 
	{
	}
	
	/**
	 * Reports context mode 1 to the base class.
	 */
	@Override
	public int getModeContexteHF()
	 {
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	/**
	 * Layout whose constructor creates every child before initialiserObjet runs, because the
	 * cells' initialiserSousObjets read the combo and label fields.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		public GWDCOMBO_Preface mWD_COMBO_Preface;
		/**
		 * Combo listing preface titles; changing the selection reloads the label text.
		 */
		class GWDCOMBO_Preface extends WDCombo
		{
		
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Ordo_Preface.this.getWDFenetreInterneThis());
				// Main part sits 2 pixels down and is 40 high, inside the 299 by 44 size set
				// below.
				super.setRectCompPrincipal(0,2,299,40);
				super.setQuid(3341884655854014318l);
				super.setChecksum("-1629152311");
				super.setNom("COMBO_Préface");
				super.setType(10002);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(8,5);
				super.setTailleInitiale(299,44);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setContenuInitial("");
				super.setTriee(false);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setRetourneValeurProgrammation(true);
				super.setPersistant(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setParamSaisieObligatoire(false);
				super.setParamErreurSaisieObligatoire("",true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setParamAnimationChamp(42,1,200);
				super.initStyle();
				activerEcoute();
				super.terminerInitialisation();
			}
			
			/**
			 * Both branches set the same kinds of style and differ only in colours and the frame
			 * image used.
			 */
			@Override
			public void appliquerStyle(boolean p_bStyleNatif)
			{
				super.appliquerStyle(p_bStyleNatif);
				if (!p_bStyleNatif)
				{
					super.setStyleLibelle(0x00222222,creerPolice_GEN("Roboto",-8.0,0),-2,0,0x00222222);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x00E1E1E1,0x00616161,0xFFFFFFFF,2.0,2.0,1,1),0,0,0,0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6",new int[] {1,4,1,2,2,2,1,4,1},new int[] {6,42,6,32},0xFFFFFFFF,1,5));
					super.setStyleElement(0x001414AC,0xFFFFFFFF,creerPolice_GEN("Moore2",-8.0,0),48);
					super.setStyleSelection(0x001414AC,0x00E2E2E2,creerPolice_GEN("Moore2",-8.0,0));
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,0x00E1E1E1,0x00616161,0xFFFFFFFF,2.0,2.0,1,1),0xFFFFFFFF);
					super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleErreurSaisieObligatoire(0x00222222,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoErreurSaisieObligatoire(21,141);
					super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleIndicationSaisieObligatoire(0x00222222,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoIndicationSaisieObligatoire(21,141);
				}
				else
				{
					super.setStyleLibelle(0x00FFFFFF,creerPolice_GEN("Roboto",-8.0,0),-2,0,0x00222222);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x00444040,0x00000000,0xFFFFFFFF,2.0,2.0,1,1),0,0,0,0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6",new int[] {1,4,1,2,2,2,1,4,1},new int[] {6,42,6,32},0x00000000,1,5));
					super.setStyleElement(0x00FFFFFF,0x00000000,creerPolice_GEN("Moore2",-8.0,0),48);
					super.setStyleSelection(0x00FFFFFF,0x00938E86,creerPolice_GEN("Moore2",-8.0,0));
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,0x00444040,0x00000000,0xFFFFFFFF,2.0,2.0,1,1),0xFFFFFFFF);
					super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleErreurSaisieObligatoire(0x00222222,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoErreurSaisieObligatoire(21,141);
					super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleIndicationSaisieObligatoire(0x00222222,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoIndicationSaisieObligatoire(21,141);
				}
			}
			
			/**
			 * Turns on selection listening, which is what routes selection changes to
			 * selectionLigne; without it the label would not follow the combo.
			 */
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurSelection();
			}
			
			/**
			 * The base handler runs first, then the preface is looked up using the combo itself as
			 * the search value; if no record matches, the label keeps its previous text.
			 */
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("preface"),WDAPIHF.getRubriqueSansCasseNiAccent("idpreface"),this);
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preface")).getBoolean())
				{
					mWD_DISP_SansNom1.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("contenu"));
				}
				
			}

		}

	
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1;
		/**
		 * First layout cell, 314 by 49, holding only the combo.
		 */
		class GWDDISP_SansNom1_Cell1 extends WDCellule
		{
		
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(314,49);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			
			/**
			 * The combo is initialised before it is added to the cell.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_COMBO_Preface.initialiserObjet();	
				ajouterChamp(mWD_COMBO_Preface);
			}
			
		}

		public GWDLIB_Contenu mWD_LIB_Contenu;
		/**
		 * Label that shows the selected preface's "contenu" text.
		 */
		class GWDLIB_Contenu extends WDLibelle
		{
		
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Ordo_Preface.this.getWDFenetreInterneThis());
				super.setQuid(3341884655854145390l);
				super.setChecksum("-1629186263");
				super.setNom("LIB_Contenu");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Contenu");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8,2);
				super.setTailleInitiale(297,310);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,1);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setParamAnimationChamp(42,1,200);
				// Zero values are shown as blank.
				super.setMiseABlancSiZero(true);
				super.initStyle();
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void appliquerStyle(boolean p_bStyleNatif)
			{
				super.appliquerStyle(p_bStyleNatif);
				if (!p_bStyleNatif)
				{
					super.setStyleLibelle(0x00222222,0xFFFFFFFF,creerPolice_GEN("Moore2",-8.0,0),3,0,0x00222222,0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x00E1E1E1,0x00616161,0xFFFFFFFF,2.0,2.0,0,1),0,0,0,0);
				}
				else
				{
					super.setStyleLibelle(0x00FFFFFF,0xFFFFFFFF,creerPolice_GEN("Moore2",-8.0,0),3,0,0x00222222,0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x00444040,0x00000000,0xFFFFFFFF,2.0,2.0,0,1),0,0,0,0);
				}
			}
			
			/**
			 * The label listens for no events.
			 */
			@Override
			public void activerEcoute()
			{
			}

		}

	
		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2;
		/**
		 * Second layout cell, 314 by 312, holding only the label.
		 */
		class GWDDISP_SansNom1_Cell2 extends WDCellule
		{
		
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(314,312);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			
			/**
			 * Same order as the first cell: initialise the label, then add it.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Contenu.initialiserObjet();	
				ajouterChamp(mWD_LIB_Contenu);
			}
			
		}

		
		/**
		 * Child cells are set up only after the layout's own properties, style and listeners, and
		 * terminerInitialisation comes last.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Ordo_Preface.this.getWDFenetreInterneThis());
			super.setQuid(3341884655853883246l);
			super.setChecksum("-1629392319");
			super.setNom("DISP_SansNom1");
			super.setType(126);
			super.setBulle("");
			super.setNote("","");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(3,0);
			super.setTailleInitiale(314,375);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setTauxParallaxe(0,0);
			super.setParamDisposition(1,0,1,6,false);
			// Marks cell index 2 as the anchored cell.
			super.setIndiceCelluleAncree(2);
			super.setParamAnimationChamp(43,1201,200);
			super.setParamAnimationChamp(44,1201,200);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		/**
		 * Both branches set the same outer frame, so native styling does not change the layout's
		 * look.
		 */
		@Override
		public void appliquerStyle(boolean p_bStyleNatif)
		{
			super.appliquerStyle(p_bStyleNatif);
			if (!p_bStyleNatif)
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,0xFFFFFFFF,2.0,2.0,1,1),0,0,0,0);
			}
			else
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,0xFFFFFFFF,2.0,2.0,1,1),0,0,0,0);
			}
		}
		
		@Override
		public void activerEcoute()
		{
		}

		
		/**
		 * Cells are initialised and added in order, first the combo cell, then the label cell.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_SansNom1_Cell1.initialiserObjet();	
			ajouterCellule(mWD_DISP_SansNom1_Cell1);
			mWD_DISP_SansNom1_Cell2.initialiserObjet();	
			ajouterCellule(mWD_DISP_SansNom1_Cell2);
		}
		
		/**
		 * Fields are created in the order combo, cell 1, label, cell 2, each field before the cell
		 * that later adds it.
		 */
		public GWDDISP_SansNom1()
		{
			mWD_COMBO_Preface=new GWDCOMBO_Preface();
			mWD_DISP_SansNom1_Cell1=new GWDDISP_SansNom1_Cell1();
			mWD_LIB_Contenu=new GWDLIB_Contenu();
			mWD_DISP_SansNom1_Cell2=new GWDDISP_SansNom1_Cell2();
		}

	}
			

}
