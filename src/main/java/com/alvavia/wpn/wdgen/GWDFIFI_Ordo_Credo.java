/*
 * Builds an internal window whose single layout stacks two cells: a combo offering the lines
 * "Credo 1" and "Credo 2" above a label that shows text read from the "parametre" data file.
 * Global declaration reads the first record of that file. init sizes both controls' fonts from the
 * project's shared text size and fills the label with the record's credo1 item. Picking a combo
 * line switches the label to credo1 or credo2. Construction runs top-down: creerChamps creates the
 * layout, whose field initializers create the combo, the label and both cells, and each
 * initialiserObjet configures its level before adding it to its parent.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFIFI_Ordo_Credo
		extends
			WDFenetreInterne
{
	
	
	@Override
	public void declarerGlobale(
			WDObjet[] p_avecpasse)
	{
		super.declarerGlobale(p_avecpasse,0,0);
		int nNombre=p_avecpasse!=null?p_avecpasse.length:0;
		
		// Positions on the first record of "parametre". init and the combo's selection handler
		// later read the credo1 and credo2 items of this same file, so they show that record's
		// values.
		fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre"));

	}
	

	@Override
	public void init()
	{
		super.init();
		
		// Both controls take their font size from the same project singleton field, so changing
		// that value once resizes the text of the combo and the label together.
		mWD_DISP_SansNom1.mWD_COMBO_Credo.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
		// Starts the label on credo1 before any combo line has been picked.
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("credo1"));
		// Replaces the horizontal alignment of 0 that the label was given during its own
		// initialiserObjet.
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_CADRAGEHORIZONTAL, 3);
	}
	
	
	
	/**
	 * The layout owns the combo and the label as fields. The two cells only initialize and add
	 * these enclosing fields, so window code reaches the controls through mWD_DISP_SansNom1 rather
	 * than through the cells.
	 */
	class GWDDISP_SansNom1
			extends
				WDChampDisposition		{
		public GWDCOMBO_Credo mWD_COMBO_Credo=new GWDCOMBO_Credo();
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1=new GWDDISP_SansNom1_Cell1();
		public GWDLIB_Contenu mWD_LIB_Contenu=new GWDLIB_Contenu();
		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2=new GWDDISP_SansNom1_Cell2();
		
		public GWDDISP_SansNom1()
		{
			super();
			
		}
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			// Cell1, which holds the combo, is added before Cell2, which holds the label. That
			// order puts the selector first and the content below it.
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			ajouterCellule(mWD_DISP_SansNom1_Cell1);
			
			mWD_DISP_SansNom1_Cell2.initialiserObjet();
			ajouterCellule(mWD_DISP_SansNom1_Cell2);
			
		}
		/**
		 * Properties are set first, then style and listeners, then the cells.
		 * terminerInitialisation runs only after every sub-object has been built and added.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_Ordo_Credo.this.getWDFenetreInterneThis());
			setQuid(3341870611073853669L);
			setChecksum("-1866367246");
			setNom("DISP_SansNom1");
			setType(126);
			setBulle(  "" );
			setNote(  "" , "" );
			setMenuContextuelSysteme();
			setEtatInitial(0);
			setPositionInitiale(3,0);
			setTailleInitiale(314,375);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(1);
			setTauxParallaxe(0,0);
			setParamDisposition(1,0, 1,6,false);
			setIndiceCelluleAncree(2);
			setParamAnimationChamp(43, 1201, 200);
			setParamAnimationChamp(44, 1201, 200);
			setParamAnimationChamp(42, 1, 200);
			initStyle();
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		/**
		 * Both branches build an identical outer frame, so the flag does not change this control's
		 * appearance.
		 */
		public void appliquerStyle(boolean q_bPendantInit)
		{
			super.appliquerStyle(q_bPendantInit);
			if(!q_bPendantInit) {
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xF1000000, 0xF3000000,0xFFFFFFFF, 2., 2., 1, 1), 0, 0, 0, 0);
				
			}
			else {
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xF1000000, 0xF3000000,0xFFFFFFFF, 2., 2., 1, 1), 0, 0, 0, 0);
				
			}
		}
		public void activerEcoute()
		{
		}
		
		
		class GWDCOMBO_Credo
				extends
					WDCombo		{
			
			
			public GWDCOMBO_Credo()
			{
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Ordo_Credo.this.getWDFenetreInterneThis());
				setRectCompPrincipal( 0, 2, 299, 40);
				setQuid(3341870611073984741L);
				setChecksum("-1866127238");
				setNom("COMBO_Credo");
				setType(10002);
				setBulle(  "" );
				setLibelle(  "" );
				setMenuContextuelSysteme();
				setNote(  "" , "" );
				setCurseurSouris(0);
				setNavigable( true );
				setEtatInitial(0);
				setPositionInitiale(8,5);
				setTailleInitiale(299,44);
				setValeurInitiale(  "" );
				setPlan(0);
				setCadrageHorizontal(0);
				// The CRLF separator splits the initial content into exactly two lines, matching
				// the two values the selection handler tests.
				setContenuInitial("Credo 1\r\nCredo 2");
				setTriee( false );
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setNumTab(1);
				setLettreAppel(0xFFFF);
				setRetourneValeurProgrammation( false );
				setPersistant( false );
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setParamSaisieObligatoire( false );
				setParamErreurSaisieObligatoire(  "" ,true, false, false );
				setParamIndicationSaisieObligatoire(true, false, false);
				setParamAnimationChamp(42, 1, 200);
				initStyle();
				activerEcoute();
				terminerInitialisation();
			}
			/**
			 * The two branches differ only in colours. For example, the false branch uses label
			 * colour 0x222222 and item background 0xFFFFFFFF, while the true branch uses label
			 * colour 0xFFFFFF and item background 0x0. Fonts, pictos and error styles are the same
			 * in both.
			 */
			public void appliquerStyle(boolean q_bPendantInit)
			{
				super.appliquerStyle(q_bPendantInit);
				if(!q_bPendantInit) {
					setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.,0), -2, 0, 0x222222);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xE1E1E1, 0x616161,0xFFFFFFFF, 2., 2., 1, 1), 0, 0, 0, 0);
					setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 0xFFFFFFFF, 1, 5));
					setStyleElement(0x1414AC, 0xFFFFFFFF, creerPolice_GEN("Moore2",-8.,0), 0x30);
					setStyleSelection(0x1414AC,0xE2E2E2,creerPolice_GEN("Moore2",-8.,0));
					setStyleBouton(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1, 0x616161,0xFFFFFFFF, 2., 2., 1, 1), 0xFFFFFFFF);
					setStyleChampErreurSaisieObligatoire(null,null,255,255);
					setStyleLibelleErreurSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.,0));
					setStylePictoErreurSaisieObligatoire(21,141);
					setStyleChampIndicationSaisieObligatoire(null,null,255,255);
					setStyleLibelleIndicationSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.,0));
					setStylePictoIndicationSaisieObligatoire(21,141);
					
				}
				else {
					setStyleLibelle(0xFFFFFF, creerPolice_GEN("Roboto", -8.,0), -2, 0, 0x222222);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0x444040, 0x0,0xFFFFFFFF, 2., 2., 1, 1), 0, 0, 0, 0);
					setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 6, 42, 6, 32 }, 0x0, 1, 5));
					setStyleElement(0xFFFFFF, 0x0, creerPolice_GEN("Moore2",-8.,0), 0x30);
					setStyleSelection(0xFFFFFF,0x938E86,creerPolice_GEN("Moore2",-8.,0));
					setStyleBouton(WDCadreFactory.creerCadre_GEN(1,0x444040, 0x0,0xFFFFFFFF, 2., 2., 1, 1), 0xFFFFFFFF);
					setStyleChampErreurSaisieObligatoire(null,null,255,255);
					setStyleLibelleErreurSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.,0));
					setStylePictoErreurSaisieObligatoire(21,141);
					setStyleChampIndicationSaisieObligatoire(null,null,255,255);
					setStyleLibelleIndicationSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.,0));
					setStylePictoIndicationSaisieObligatoire(21,141);
					
				}
			}
			// Shows the text stored in "parametre" for the selected line
			public void selectionLigne()
			{
				super.selectionLigne();
				
				// Gets the control whose event is running, here this combo, so its value can be
				// compared to 1 and 2.
				WDObjet vWD_Moimeme=WDContexte.getMoiMeme();
				if(vWD_Moimeme.opEgal(1, 0))
				{
					mWD_LIB_Contenu.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("credo1"));
				}
				else
				{
					// Only values 1 and 2 are handled. Any other value leaves the label showing
					// whatever text it held before.
					if(vWD_Moimeme.opEgal(2, 0))
					{
						mWD_LIB_Contenu.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("credo2"));
					}
				}
			}
			public void activerEcoute()
			{
				// Turns on selection listening for this combo. It is the only listener enabled in
				// this window, since every other activerEcoute override is empty.
				activerEcouteurSelection();
				
			}
		}
		class GWDDISP_SansNom1_Cell2
				extends
					WDCellule		{
			public GWDDISP_SansNom1_Cell2()
			{
				super();
			}
			
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// The label is initialized here, not in its constructor. Its properties are
				// therefore applied only when this cell builds its sub-objects.
				mWD_LIB_Contenu.initialiserObjet();
				ajouterChamp(mWD_LIB_Contenu);
				
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(314,312);
				setVisibleInitial(true);
				setTailleMax(2147483647,2147483647);
				initialiserSousObjets();
				terminerInitialisation();
			}
			
		}
		/**
		 * The content label. It starts with the caption "Contenu" until init overwrites its value
		 * from the data file.
		 */
		class GWDLIB_Contenu
				extends
					WDLibelle		{
			
			
			public GWDLIB_Contenu()
			{
				super();
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Ordo_Credo.this.getWDFenetreInterneThis());
				setQuid(3341870611074115813L);
				setChecksum("-1866161190");
				setNom("LIB_Contenu");
				setType(3);
				setBulle(  "" );
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Contenu");
				setNote(  "" , "" );
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(8,2);
				setTailleInitiale(297,310);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				initStyle();
				activerEcoute();
				terminerInitialisation();
			}
			public void appliquerStyle(boolean q_bPendantInit)
			{
				super.appliquerStyle(q_bPendantInit);
				if(!q_bPendantInit) {
					// As with the combo, the false branch uses dark text (0x222222) on a light
					// frame, and the true branch uses white text (0xFFFFFF) on a dark frame
					// (0x444040).
					setStyleLibelle(0x222222, 0xFFFFFFFF ,creerPolice_GEN("Moore2", -8.,0), 3, 0, 0x222222, 0);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xE1E1E1, 0x616161,0xFFFFFFFF, 2., 2., 0, 1), 0, 0, 0, 0);
					
				}
				else {
					setStyleLibelle(0xFFFFFF, 0xFFFFFFFF ,creerPolice_GEN("Moore2", -8.,0), 3, 0, 0x222222, 0);
					setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0x444040, 0x0,0xFFFFFFFF, 2., 2., 0, 1), 0, 0, 0, 0);
					
				}
			}
			public void activerEcoute()
			{
			}
			
		}
		class GWDDISP_SansNom1_Cell1
				extends
					WDCellule		{
			public GWDDISP_SansNom1_Cell1()
			{
				super();
			}
			
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Same pattern as the other cell: the combo is configured here and then added as
				// this cell's only field.
				mWD_COMBO_Credo.initialiserObjet();
				ajouterChamp(mWD_COMBO_Credo);
				
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(314,49);
				setVisibleInitial(true);
				setTailleMax(2147483647,2147483647);
				initialiserSousObjets();
				terminerInitialisation();
			}
			
		}
	}
	
	
	
	
	
	/**
	 * Stays null until creerChamps runs. initialiserObjet and init both dereference it, so
	 * creation must come first.
	 */
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	
	
	protected void creerChamps()
	{
		
		mWD_DISP_SansNom1=new GWDDISP_SansNom1();
	}
	
	/**
	 * Window properties and style are applied before the layout is initialized and registered
	 * under the name "DISP_SansNom1". terminerInitialisation closes the sequence last.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setQuid(3341870611073788133L);
		setChecksum("-1866475646");
		setNom("FI_Ordo_Credo");
		setMenuContextuelSysteme();
		setNote(  "" , "" );
		setTailleInitiale(320,375);
		setTailleMin(0,0);
		setTailleMax(2147483647,2147483647);
		initStyle();
		
		activerEcoute();
		
		// The layout's own initialiserObjet in turn initializes both cells and, through them, the
		// combo and the label.
		mWD_DISP_SansNom1.initialiserObjet();
		ajouter("DISP_SansNom1",mWD_DISP_SansNom1);
		
		
		terminerInitialisation();
	}
	
	/**
	 * The false branch gives a white background (0xFFFFFFFF) and the true branch a black one
	 * (0x0). This matches the light and dark colour sets of the child controls.
	 */
	public void appliquerStyle(boolean q_bPendantInit)
	{
		super.appliquerStyle(q_bPendantInit);
		if(!q_bPendantInit) {
			setCouleurFond(0xFFFFFFFF);
		}
		else {
			setCouleurFond(0x0);
		}
	}
	
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		// Returns the same project singleton that init reads the shared text size from.
		// getEnsemble below returns that same instance too.
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	

	public void activerEcoute()
	{
		;
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}	
}
