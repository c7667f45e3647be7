/*
 * Shows an internal window with a drop-down list above a text label, where the list chooses which
 * text from the "parametre" data file the label shows. declarerGlobale reads the first record of
 * that file, and init then sets both controls to the project's shared text size and fills the
 * label from the record's "angelus_ordinaire" item. creerChamps must run before initialiserObjet,
 * because initialiserObjet walks the layout object that creerChamps builds. The layout holds two
 * cells, the first with the list and the second with the label. When a row is selected, the list's
 * selection handler rewrites the label from the same record.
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

/**
 * Internal window that owns the layout and, through it, the list and the label; its size, its
 * project and its styling are set here.
 */
public class GWDFIFI_Angelus extends WDFenetreInterne
{
	/**
	 * Built by creerChamps; stays null until then, so initialiserObjet and init both need
	 * creerChamps to have run first.
	 */
	public GWDDISP_Angelus mWD_DISP_Angelus;

	@Override
	public void declarerGlobale(WDObjet[] recuperateurs)
	{
		super.declarerGlobale(recuperateurs, 0, 0);
		if (recuperateurs!=null)	{
			int mode = recuperateurs.length;
		}
		// Loads the first "parametre" record, whose items init and the selection handler read
		// later; they read this record and never seek another.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre")	);
	}

	@Override
	public void init()
	{
		super.init();
		// The size comes from the project singleton, the same object getProjet returns, so one
		// project-wide setting sizes both controls.
		mWD_DISP_Angelus.mWD_COMBO_Angelus.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
		mWD_DISP_Angelus.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
		// Replaces the placeholder "Contenu" text given in the label's initialiserObjet, so the
		// label opens on the value matching list row 1.
		mWD_DISP_Angelus.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("angelus_ordinaire")	);
		// This runs after initialiserObjet, so it replaces the alignment of 0 that the label set
		// there.
		mWD_DISP_Angelus.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL, 3);}

	@Override
	protected void creerChamps()
	{
		// Building the layout also builds its four members as field initializers, but none is set
		// up until initialiserObjet runs on the layout.
		mWD_DISP_Angelus=new GWDDISP_Angelus();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3341718430283154632L);
		super.setChecksum("919054589");
		super.setNom("FI_Angelus");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		// The window is 320 by 375; the layout is placed at x=3 with width 315, so 3+315 ends 2
		// short of the right edge, and its height of 375 fills the window.
		super.setTailleInitiale(320,375);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.initStyle();
		activerEcoute();
		// The layout is set up before it is added, and terminerInitialisation stays last, after
		// every child is in place.
		mWD_DISP_Angelus.initialiserObjet();
		super.ajouter("DISP_Angelus",mWD_DISP_Angelus);
		super.terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean actualiserRendu)
	{
		super.appliquerStyle(actualiserRendu);
		// The flag picks one of two style sets; the inner controls follow the same two-branch
		// pattern with their own values.
		if (!actualiserRendu)		{
			super.setCouleurFond(-1);
		}
		else		{
			super.setCouleurFond(0);
		}
	}

	@Override
	public WDProjet getProjet()
	{
		// The same singleton serves as both project and element set.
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
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Layout holding two stacked cells; it keeps the list and label as fields so that the cells,
	 * init and the selection handler all reach the same instances.
	 */
	class GWDDISP_Angelus extends WDChampDisposition
	{
		public GWDCOMBO_Angelus mWD_COMBO_Angelus=new GWDCOMBO_Angelus();
		public GWDDISP_Angelus_Cell1 mWD_DISP_Angelus_Cell1=new GWDDISP_Angelus_Cell1();
		public GWDLIB_Contenu mWD_LIB_Contenu=new GWDLIB_Contenu();
		public GWDDISP_Angelus_Cell2 mWD_DISP_Angelus_Cell2=new GWDDISP_Angelus_Cell2();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_Angelus_Cell1.initialiserObjet();
			// Cell1 is added before Cell2, which puts the list's cell ahead of the label's cell.
			super.ajouterCellule(mWD_DISP_Angelus_Cell1);
			mWD_DISP_Angelus_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Angelus_Cell2);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Angelus.this.getWDFenetreInterneThis());
			super.setQuid(3341718537660835440L);
			super.setChecksum("922595886");
			super.setNom("DISP_Angelus");
			super.setType(126);
			super.setBulle("");
			super.setNote("","");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(3,0);
			super.setTailleInitiale(315,375);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setTauxParallaxe(0,0);
			super.setParamDisposition(1,0,1,6,false);
			super.setIndiceCelluleAncree(2);
			super.setParamAnimationChamp(43,1201,200);
			super.setParamAnimationChamp(44,1201,200);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			// Sub-objects are set up after this layout's own properties and before
			// terminerInitialisation closes it.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean actualiserRendu)
		{
			super.appliquerStyle(actualiserRendu);
			if (!actualiserRendu)			{
				// Both branches build the same outer frame, so the flag does not change this
				// layout's look.
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
			else			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Cell holding only the label; its 309 height equals the label's height, and the label's
		 * 297 width plus its x offset of 8 leaves 10 of the cell's 315 width.
		 */
		class GWDDISP_Angelus_Cell2 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// The label is the layout's field, so this cell sets it up but does not own a
				// separate copy.
				mWD_LIB_Contenu.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Contenu);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(315,309);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * Text label whose value is replaced at runtime by init and by the list's selection
		 * handler.
		 */
		class GWDLIB_Contenu extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Angelus.this.getWDFenetreInterneThis());
				super.setQuid(3341719568455585479L);
				super.setChecksum("925139037");
				super.setNom("LIB_Contenu");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Placeholder caption only; init overwrites the value before the window is used.
				super.setLibelle("Contenu");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8,0);
				super.setTailleInitiale(297,309);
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
				super.setMiseABlancSiZero(true);
				super.initStyle();
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean actualiserRendu)
			{
				super.appliquerStyle(actualiserRendu);
				if (!actualiserRendu)				{
					// Both branches use the same font; they differ in text colour and in frame
					// colours.
					super.setStyleLibelle(2236962,-1,creerPolice_GEN("Moore2",-8.0,0),3,0,2236962,0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				}
				else				{
					super.setStyleLibelle(16777215,-1,creerPolice_GEN("Moore2",-8.0,0),3,0,2236962,0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1),0,0,0,0);
				}
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Cell holding only the list; at y offset 8 with height 44, the list ends at 52, the
		 * cell's height.
		 */
		class GWDDISP_Angelus_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_COMBO_Angelus.initialiserObjet();
				super.ajouterChamp(mWD_COMBO_Angelus);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(315,52);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * Drop-down list whose selected row decides which record item the label shows.
		 */
		class GWDCOMBO_Angelus extends WDCombo
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Angelus.this.getWDFenetreInterneThis());
				super.setRectCompPrincipal(0,2,299,40);
				super.setQuid(3341718808245804433L);
				super.setChecksum("924830230");
				super.setNom("COMBO_Angelus");
				super.setType(10002);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(8,8);
				super.setTailleInitiale(299,44);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				// The CRLF splits this into two entries, giving rows 1 and 2, the only values
				// selectionLigne acts on.
				super.setContenuInitial("Soala Makl$ka\r\nArzan Dim-Poaka");
				super.setTriee(false);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setRetourneValeurProgrammation(false);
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

			@Override
			public void appliquerStyle(boolean actualiserRendu)
			{
				super.appliquerStyle(actualiserRendu);
				if (!actualiserRendu)				{
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
					// The inner frame is drawn from an image template sliced by the two integer
					// arrays; the other branch uses a different template with the same slicing.
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6",new int[] {1,4,1,2,2,2,1,4,1},new int[] {6,42,6,32},-1,1,5));
					super.setStyleElement(1316012,-1,creerPolice_GEN("Moore2",-8.0,0),48);
					super.setStyleSelection(1316012,14869218,creerPolice_GEN("Moore2",-8.0,0));
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),-1);
					// The mandatory-entry error and indication styles are the same in both
					// branches; only the caption, frames, element and selection styles change.
					super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoErreurSaisieObligatoire(21,141);
					super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoIndicationSaisieObligatoire(21,141);
				}
				else				{
					super.setStyleLibelle(16777215,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,1,1),0,0,0,0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6",new int[] {1,4,1,2,2,2,1,4,1},new int[] {6,42,6,32},0,1,5));
					super.setStyleElement(16777215,0,creerPolice_GEN("Moore2",-8.0,0),48);
					super.setStyleSelection(16777215,9670278,creerPolice_GEN("Moore2",-8.0,0));
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,1,1),-1);
					super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoErreurSaisieObligatoire(21,141);
					super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoIndicationSaisieObligatoire(21,141);
				}
			}

			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				// The control itself, compared below against row numbers 1 and 2.
				WDObjet moi=WDContexte.getMoiMeme();
				// Row 1 shows the "angelus_ordinaire" item and row 2 the "angelus_pascale" item;
				// any other value leaves the label as it was.
				if (moi.opEgal(1,0))				{
					// Reads from the record loaded in declarerGlobale, so a newly selected row
					// never triggers a fresh read of the file.
					mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("angelus_ordinaire")	);
				}
				else				if (moi.opEgal(2,0))				{
					mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("angelus_pascale")	);
				}
			}

			@Override
			public void activerEcoute()
			{
				// Unlike the empty activerEcoute methods elsewhere, this one registers the
				// selection listener through which selectionLigne is called.
				super.activerEcouteurSelection();
			}

		}

	}

}
