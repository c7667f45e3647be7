/*
 * Displays three values passed in as parameters in an internal window. The values go into
 * gsAntienne, gsReference and gsContenu and then into three labels stacked in a layout.
 * creerChamps builds the layout, whose constructor creates the three labels and three cells.
 * initialiserObjet then initializes the layout, which initializes each cell, and each cell
 * initializes and adds its own label. init runs last: it sets each label's font size from the
 * static GWDPWend_Pegr_Nooma.vWD_gnTailleTexte and copies the three globals into the labels. Every
 * nested control is set up in the same order: configuration, initStyle, activerEcoute, children,
 * then terminerInitialisation.
 */
package com.alvavia.wpn.wdgen;

public class GWDFIFI_Psaume extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne
{
	// Variables globales
	public fr.pcsoft.wdjava.core.WDObjet vWD_gsAntienne = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_gsReference = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public fr.pcsoft.wdjava.core.WDObjet vWD_gsContenu = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * This field is null until creerChamps runs. Both init and initialiserObjet dereference it, so
	 * creerChamps has to have assigned it before either of them is called.
	 */
	public GWDDISP_Psaume mWD_DISP_Psaume;

	// Déclaration des variables globales à partir des paramètres
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] param)
	{
		super.declarerGlobale(param, 3, 3);
		// The initial 3 is always overwritten. nNb_P ends up as param.length, or 0 when the array
		// itself is null, in which case all three globals become null.
		int nNb_P = 3;
		int nIndiceP=0;
		if(param!=null)
		{
			nNb_P=param.length;
		}
		else
		{
			nNb_P=0;	
		}
		// Parameters are matched by position: param[0] goes to gsAntienne, [1] to gsReference and
		// [2] to gsContenu. A missing position gives null, and entries beyond the third are
		// ignored. For example, with two parameters nIndiceP reaches 2, the test 2<2 fails, and
		// gsContenu is null when it reaches traiterParametre.
		if(nIndiceP<nNb_P)
		{
			vWD_gsAntienne=param[nIndiceP];
		}
		else
		{
			vWD_gsAntienne=null;
		}
		// Each global is registered right after it is assigned, so the registered value is the
		// parameter or null, never the unallocated reference.
		super.ajouterVariableGlobale("gsAntienne",vWD_gsAntienne);
		nIndiceP++;
		if(nIndiceP<nNb_P)
		{
			vWD_gsReference=param[nIndiceP];
		}
		else
		{
			vWD_gsReference=null;
		}
		super.ajouterVariableGlobale("gsReference",vWD_gsReference);
		nIndiceP++;
		if(nIndiceP<nNb_P)
		{
			vWD_gsContenu=param[nIndiceP];
		}
		else
		{
			vWD_gsContenu=null;
		}
		nIndiceP++;
		// Only the content parameter is passed through traiterParametre, before it is registered
		// under "gsContenu".
		vWD_gsContenu=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_gsContenu, 3, false, 16);
		super.ajouterVariableGlobale("gsContenu",vWD_gsContenu);
	}

	// Initialisation
	@Override
	public void init()
	{
		super.init();
		// The returned instance is discarded. Only the static vWD_gnTailleTexte, read on the next
		// line, is used.
		GWDPWend_Pegr_Nooma.getInstance();
		mWD_DISP_Psaume.mWD_LIB_Antienne.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.vWD_gnTailleTexte);
		GWDPWend_Pegr_Nooma.getInstance();
		// The reference label is one size smaller than the other two. For example, if
		// gnTailleTexte is 12, Antienne and Contenu get 12 and Reference gets 11.
		mWD_DISP_Psaume.mWD_LIB_Reference.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.vWD_gnTailleTexte.opMoins(1));
		GWDPWend_Pegr_Nooma.getInstance();
		mWD_DISP_Psaume.mWD_LIB_Contenu.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.vWD_gnTailleTexte);
		// The values are copied after the font sizes are set. Any of them can be null when fewer
		// than three parameters were passed.
		mWD_DISP_Psaume.mWD_LIB_Antienne.setValeur(vWD_gsAntienne);
		mWD_DISP_Psaume.mWD_LIB_Reference.setValeur(vWD_gsReference);
		mWD_DISP_Psaume.mWD_LIB_Contenu.setValeur(vWD_gsContenu);
		// Antienne's horizontal alignment is set here on every run. Contenu's alignment changes
		// only in test mode; otherwise it keeps the setCadrageHorizontal(0) from its own
		// initialiserObjet.
		mWD_DISP_Psaume.mWD_LIB_Antienne.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CADRAGEHORIZONTAL, 0);
		// En mode test, le contenu est justifié
		if (fr.pcsoft.wdjava.api.WDAPIVM.enModeTest().getBoolean())
		{
			mWD_DISP_Psaume.mWD_LIB_Contenu.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CADRAGEHORIZONTAL, 3);
		}
	}

	@Override
	protected void creerChamps()
	{
		// Building the layout also builds all three labels and all three cells, so after this call
		// every control field is non-null.
		mWD_DISP_Psaume=new GWDDISP_Psaume();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3341694417011536620L);
		super.setChecksum("809582922");
		super.setNom("FI_Psaume");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		// The window is 320 wide. The layout sits at x=4 and is 312 wide, so it ends at 316,
		// leaving 4 on each side. Both are 375 tall.
		super.setTailleInitiale(320,375);
		super.setTailleMin(0,0);
		// 2147483647 is Integer.MAX_VALUE, so the maximum size sets no practical limit. The same
		// value is used for every nested control.
		super.setTailleMax(2147483647,2147483647);
		super.initStyle();

		// Activation de l'écoute
		activerEcoute();

		// The layout must be initialized here, before it is added and before
		// terminerInitialisation. Its initialiserObjet is what initializes the cells and labels
		// beneath it.
		mWD_DISP_Psaume.initialiserObjet();
		super.ajouter("DISP_Psaume",mWD_DISP_Psaume);
		super.terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean bStyleParDefaut)
	{
		super.appliquerStyle(bStyleParDefaut);
		// The non-default style gives a 0xffffffff background, and the default style gives 0.
		if(!bStyleParDefaut)
		{
			super.setCouleurFond(0xffffffff);
		}
		else
		{
			super.setCouleurFond(0);
		}
	}

	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same GWDPWend_Pegr_Nooma instance.
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	// Gestion des evenements associés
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

	// Classe qui represente le champ Disposition
	class GWDDISP_Psaume extends fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition
	{
		// Cellules de la disposition
		public GWDDISP_Psaume_Cell1 mWD_DISP_Psaume_Cell1;
		/**
		 * Each cell holds exactly one label. Cells reach their label through these
		 * enclosing-instance fields rather than owning it.
		 */
		public GWDDISP_Psaume_Cell2 mWD_DISP_Psaume_Cell2;
		public GWDDISP_Psaume_Cell3 mWD_DISP_Psaume_Cell3;
		// Champs
		public GWDLIB_Antienne mWD_LIB_Antienne;
		public GWDLIB_Reference mWD_LIB_Reference;
		public GWDLIB_Contenu mWD_LIB_Contenu;

		/**
		 * Labels and cells are created interleaved. The order does not matter for linking them,
		 * because a cell touches its label only later, in initialiserSousObjets.
		 */
		GWDDISP_Psaume()
		{
			super();
			mWD_LIB_Antienne=new GWDLIB_Antienne();
			mWD_DISP_Psaume_Cell1=new GWDDISP_Psaume_Cell1();
			mWD_LIB_Reference=new GWDLIB_Reference();
			mWD_DISP_Psaume_Cell2=new GWDDISP_Psaume_Cell2();
			mWD_LIB_Contenu=new GWDLIB_Contenu();
			mWD_DISP_Psaume_Cell3=new GWDDISP_Psaume_Cell3();
		}

		@Override
		public void initialiserSousObjets()
		{
			// Cells are initialized and added in the order 1, 2, 3. Each cell's initialiserObjet
			// in turn initializes and adds its label: Antienne, Reference, Contenu.
			super.initialiserSousObjets();
			mWD_DISP_Psaume_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Psaume_Cell1);
			mWD_DISP_Psaume_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Psaume_Cell2);
			mWD_DISP_Psaume_Cell3.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Psaume_Cell3);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The layout is nested inside the window class, so GWDFIFI_Psaume.this reaches the
			// enclosing window.
			super.setFenetreInterne(GWDFIFI_Psaume.this.getWDFenetreInterneThis());
			super.setQuid(3341694597402302360L);
			super.setChecksum("811765136");
			super.setNom("DISP_Psaume");
			super.setType(126);
			super.setBulle("");
			super.setNote("","");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(4,0);
			super.setTailleInitiale(312,375);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setTauxParallaxe(0,0);
			super.setParamDisposition(1,0,1,6,false);
			super.setIndiceCelluleAncree(3);
			super.setParamAnimationChamp(43,1201,200);
			super.setParamAnimationChamp(44,1201,200);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();

			// Activation de l'écoute
			activerEcoute();

			// Sub-objects are initialized after this layout's style and listening are set up, and
			// before its own terminerInitialisation. Every cell and label is therefore finished
			// while the layout is still initializing.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean bStyleParDefaut)
		{
			super.appliquerStyle(bStyleParDefaut);
			// Both branches build an identical frame, so the layout's outer frame does not depend
			// on bStyleParDefaut.
			if(!bStyleParDefaut)
			{
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xf1000000,0xf3000000,0xffffffff,2.000000,2.000000,1,1), 0, 0, 0, 0);
			}
			else
			{
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xf1000000,0xf3000000,0xffffffff,2.000000,2.000000,1,1), 0, 0, 0, 0);
			}
		}

		// Gestion des evenements associés
		@Override
		public void activerEcoute()
		{
		}

		// Classe représentant la cellule Disposition
		class GWDDISP_Psaume_Cell1 extends fr.pcsoft.wdjava.ui.champs.layout.WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// The label was constructed by the layout's constructor. It is initialized only
				// here, when its cell is initialized.
				mWD_LIB_Antienne.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Antienne);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The cell is as wide as the layout (312). The three cell heights add up as
				// 35+23+297=355.
				super.setTailleInitiale(312,35);
				super.setVisibleInitial(true);
				super.setTailleMax(2147483647,2147483647);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		// Classe représentant le champ Libellé
		class GWDLIB_Antienne extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// This label is nested two levels deep, yet it still attaches to the outermost
				// window through GWDFIFI_Psaume.this.
				super.setFenetreInterne(GWDFIFI_Psaume.this.getWDFenetreInterneThis());
				super.setQuid(3341694833627787255L);
				super.setChecksum("813992718");
				super.setNom("LIB_Antienne");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Antienne");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Placed at y=8 with height 27, the label ends at 35, exactly the height of Cell1.
				super.setPositionInitiale(8,8);
				super.setTailleInitiale(297,27);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,1);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.initStyle();

				// Activation de l'écoute
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean bStyleParDefaut)
			{
				super.appliquerStyle(bStyleParDefaut);
				// Only the text colour and the frame differ between the two branches. The font is
				// the same in both: the Moore2 font with the same arguments.
				if(!bStyleParDefaut)
				{
					super.setStyleLibelle(0x1414ac,-1,creerPolice_GEN("Moore2",-8.000000,2), 3,0,0x222222,0);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xe1e1e1,0x616161,0xffffffff,2.000000,2.000000,0,1), 0, 0, 0, 0);
				}
				else
				{
					super.setStyleLibelle(0xffffff,-1,creerPolice_GEN("Moore2",-8.000000,2), 3,0,0x222222,0);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0x444040,0,0xffffffff,2.000000,2.000000,0,1), 0, 0, 0, 0);
				}
			}

			// Gestion des evenements associes
			@Override
			public void activerEcoute()
			{
			}
		}

		// Classe représentant la cellule Disposition
		class GWDDISP_Psaume_Cell2 extends fr.pcsoft.wdjava.ui.champs.layout.WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Cell2 holds only the reference label, following the same pattern as Cell1.
				mWD_LIB_Reference.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Reference);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// At 23, this is the shortest of the three cells.
				super.setTailleInitiale(312,23);
				super.setVisibleInitial(true);
				super.setTailleMax(2147483647,2147483647);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		// Classe représentant le champ Libellé
		class GWDLIB_Reference extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Psaume.this.getWDFenetreInterneThis());
				super.setQuid(3341695559477495190L);
				super.setChecksum("814227798");
				super.setNom("LIB_R\u00e9f\u00e9rence");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("R\u00e9f\u00e9rence");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8,3);
				super.setTailleInitiale(297,21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				// This is the only label with a vertical alignment other than 0.
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,1);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.initStyle();

				// Activation de l'écoute
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean bStyleParDefaut)
			{
				super.appliquerStyle(bStyleParDefaut);
				if(!bStyleParDefaut)
				{
					// This is the smallest font argument of the three labels (-7 against -8). Even
					// so, init afterwards sets this label's font size to gnTailleTexte minus one.
					super.setStyleLibelle(0x808080,-1,creerPolice_GEN("Moore2",-7.000000,2), 3,0,0x222222,0);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xe1e1e1,0x616161,0xffffffff,2.000000,2.000000,0,1), 0, 0, 0, 0);
				}
				else
				{
					super.setStyleLibelle(0xffffff,-1,creerPolice_GEN("Moore2",-7.000000,2), 3,0,0x222222,0);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0x444040,0,0xffffffff,2.000000,2.000000,0,1), 0, 0, 0, 0);
				}
			}

			// Gestion des evenements associes
			@Override
			public void activerEcoute()
			{
			}
		}

		// Classe représentant la cellule Disposition
		class GWDDISP_Psaume_Cell3 extends fr.pcsoft.wdjava.ui.champs.layout.WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Cell3 holds only the content label.
				mWD_LIB_Contenu.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Contenu);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// At 297, this is the tallest cell. It takes 297 of the 355 total cell height.
				super.setTailleInitiale(312,297);
				super.setVisibleInitial(true);
				super.setTailleMax(2147483647,2147483647);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		// Classe représentant le champ Libellé
		class GWDLIB_Contenu extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Psaume.this.getWDFenetreInterneThis());
				super.setQuid(3341695778521860779L);
				super.setChecksum("815261342");
				super.setNom("LIB_Contenu");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Contenu");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8,0);
				// Placed at y=0 with height 293, the label leaves 4 of the cell's 297 unused below
				// it.
				super.setTailleInitiale(297,293);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,1);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				super.initStyle();

				// Activation de l'écoute
				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean bStyleParDefaut)
			{
				super.appliquerStyle(bStyleParDefaut);
				if(!bStyleParDefaut)
				{
					// The font's last argument is 0 here, whereas the other two labels pass 2. The
					// colours and frames follow the same pattern as the other labels.
					super.setStyleLibelle(0x222222,-1,creerPolice_GEN("Moore2",-8.000000,0), 3,0,0x222222,0);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xe1e1e1,0x616161,0xffffffff,2.000000,2.000000,0,1), 0, 0, 0, 0);
				}
				else
				{
					super.setStyleLibelle(0xffffff,-1,creerPolice_GEN("Moore2",-8.000000,0), 3,0,0x222222,0);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0x444040,0,0xffffffff,2.000000,2.000000,0,1), 0, 0, 0, 0);
				}
			}

			// Gestion des evenements associes
			@Override
			public void activerEcoute()
			{
			}
		}
	}
}
