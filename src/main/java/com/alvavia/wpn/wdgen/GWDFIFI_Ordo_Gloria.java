/*
 * Shows one of two text passages in an internal window, with a drop-down to pick which one.
 * creerChamps builds a layout holding two cells: the first cell holds the two-entry combo and the
 * second holds a read-only label. declarerGlobale loads the first record of the "parametre" file.
 * init then sizes both controls' fonts from the project-wide vWD_gnTailleTexte and fills the label
 * from the record's "gloria1" field. Picking a combo row calls selectionLigne, which puts the
 * "gloria1" or "gloria2" field of the current record into the same label. Style methods pick
 * colours and frames for the light or dark theme.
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

public class GWDFIFI_Ordo_Gloria extends WDFenetreInterne {

	public GWDDISP_SansNom1 mWD_DISP_SansNom1 = null;


	/**
	 * Loads the first "parametre" record. No code here reads any other record, so the gloria
	 * fields shown by init and selectionLigne come from whichever record is current, which after
	 * this call is the first one.
	 */
	@Override
	public void declarerGlobale(WDObjet[] objets) {
		super.declarerGlobale(objets,0,0);
		if (objets != null) {
			int l__nb = objets.length;
		}
		// Accès au fichier : parametre
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
	}

	/**
	 * Every line after super.init() goes through mWD_DISP_SansNom1, so creerChamps must already
	 * have set it, or this throws a NullPointerException.
	 */
	@Override
	public void init() {
		super.init();
      // Both the combo and the label take their font size from the same project field, so changing
      // vWD_gnTailleTexte resizes both.
      mWD_DISP_SansNom1.mWD_COMBO_Gloria.setProp(EWDPropriete.PROP_POLICETAILLE,GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);   //$NON-NLS-1$
      mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_POLICETAILLE,GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);   //$NON-NLS-1$
		// Fills the label with the same text that selectionLigne shows when the combo value is 1.
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("gloria1")); //$NON-NLS-1$ //$NON-NLS-2$
      // Sets the label's horizontal alignment at run time to a different value from the
      // setCadrageHorizontal(0) given in the label's initialiserObjet.
      mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL,3);   //$NON-NLS-1$
	}

	@Override
	protected void creerChamps() {
		// The only place the layout is created; the layout's own field initialisers create its
		// combo, label and both cells at the same moment.
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();

	}
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setQuid(3341864537936386303l);
		super.setChecksum("-1920122346"); //$NON-NLS-1$
		super.setNom("FI_Ordo_Gloria"); //$NON-NLS-1$
		super.setMenuContextuelSysteme();
		super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
		super.setTailleInitiale(320,375);
		super.setTailleMin(0,0);
		// Integer.MAX_VALUE in both directions leaves the window with no practical maximum size.
		super.setTailleMax(2147483647,2147483647);
		super.initStyle();
		activerEcoute();
		// The layout, and through its cells the combo and label, must be initialised before
		// ajouter registers it under the name that its setNom also uses.
		this.mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1",mWD_DISP_SansNom1);  //$NON-NLS-1$
		super.terminerInitialisation();
	}

	/**
	 * Only the background colour differs between the two themes; the child controls apply their
	 * own theme styles in their own appliquerStyle methods.
	 */
	@Override
	public void appliquerStyle(boolean vbStyleSombre) {
		super.appliquerStyle(vbStyleSombre);
		if(!vbStyleSombre) {
			super.setCouleurFond(-1);
		}
		else {
			super.setCouleurFond(0);
		}
	}
	/**
	 * getProjet and getEnsemble both return the project singleton, which also supplies the
	 * vWD_gnTailleTexte font size used in init.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	/**
	 * The layout owns the combo and the label as fields, but adds only the two cells directly.
	 * Each cell initialises its own control and then adds it.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition {

		public GWDCOMBO_Gloria mWD_COMBO_Gloria = new GWDCOMBO_Gloria();
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
		public GWDLIB_Contenu mWD_LIB_Contenu = new GWDLIB_Contenu();
		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();


		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Cell1, holding the combo, is initialised and added before Cell2, holding the label,
			// which sets their order in the layout.
			this.mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
			this.mWD_DISP_SansNom1_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell2);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Links this control to the enclosing window instance through the outer-class
			// reference; the combo and the label make the same call.
			super.setFenetreInterne(GWDFIFI_Ordo_Gloria.this.getWDFenetreInterneThis());
			super.setQuid(3341864537936451839l);
			super.setChecksum("-1920013946"); //$NON-NLS-1$
			super.setNom("DISP_SansNom1"); //$NON-NLS-1$
			super.setType(126);
			super.setBulle(""); //$NON-NLS-1$
			super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			// A position of 3 and a width of 314 fit within the window's initial width of 320.
			super.setPositionInitiale(3,0);
			super.setTailleInitiale(314,375);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setTauxParallaxe(0,0);
			super.setParamDisposition(1,0, 1,6,false);
			super.setIndiceCelluleAncree(2);
          super.setParamAnimationChamp(43,1201,200);
          super.setParamAnimationChamp(44,1201,200);
          super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean vbStyleSombre) {
			super.appliquerStyle(vbStyleSombre);
			if(!vbStyleSombre) {
				// Both branches pass the same frame arguments, so the layout's outer frame looks
				// the same in both themes.
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
			else {
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
		}
		@Override
		public void activerEcoute() {
		}

		class GWDCOMBO_Gloria extends WDCombo {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Ordo_Gloria.this.getWDFenetreInterneThis());
				super.setRectCompPrincipal(0,2,299,40);
				super.setQuid(3341864537936582911l);
				super.setChecksum("-1919773938"); //$NON-NLS-1$
				super.setNom("COMBO_Gloria"); //$NON-NLS-1$
				super.setType(10002);
				super.setBulle(""); //$NON-NLS-1$
				super.setLibelle(""); //$NON-NLS-1$
				super.setMenuContextuelSysteme();
				super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(8,5);
				super.setTailleInitiale(299,44);
				super.setValeurInitiale(""); //$NON-NLS-1$
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				// CRLF separates the entries, giving two rows, "Gloria 1" and "Gloria 2". With
				// sorting turned off on the next line they keep this order, matching the values 1
				// and 2 tested in selectionLigne.
				super.setContenuInitial("Gloria 1\r\nGloria 2"); //$NON-NLS-1$
				super.setTriee(false);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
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
				super.setParamErreurSaisieObligatoire("", true,false,false); //$NON-NLS-1$
				super.setParamIndicationSaisieObligatoire(true ,false,false);
				super.setParamAnimationChamp(42,1,200);
				super.initStyle();
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Each theme uses a different image for the inner frame and different text, background
			 * and selection colours. The required-input style calls are the same in both branches.
			 */
			@Override
			public void appliquerStyle(boolean vbStyleSombre) {
				super.appliquerStyle(vbStyleSombre);
				if(!vbStyleSombre) {
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962); //$NON-NLS-1$
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6",new int[] {1,4,1,2,2,2,1,4,1}, new int[] {6,42,6,32}, -1, 1,5)); //$NON-NLS-1$
					super.setStyleElement(1316012,-1,creerPolice_GEN("Moore2",-8.0,0),48); //$NON-NLS-1$
					super.setStyleSelection(1316012,14869218,creerPolice_GEN("Moore2",-8.0,0)); //$NON-NLS-1$
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),-1);
					super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0)); //$NON-NLS-1$
					super.setStylePictoErreurSaisieObligatoire(21,141);
					super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
					super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0)); //$NON-NLS-1$
					super.setStylePictoIndicationSaisieObligatoire(21,141);
				}
				else {
					super.setStyleLibelle(16777215,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962); //$NON-NLS-1$
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,1,1),0,0,0,0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6",new int[] {1,4,1,2,2,2,1,4,1}, new int[] {6,42,6,32}, 0, 1,5)); //$NON-NLS-1$
					super.setStyleElement(16777215,0,creerPolice_GEN("Moore2",-8.0,0),48); //$NON-NLS-1$
					super.setStyleSelection(16777215,9670278,creerPolice_GEN("Moore2",-8.0,0)); //$NON-NLS-1$
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,1,1),-1);
					super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0)); //$NON-NLS-1$
					super.setStylePictoErreurSaisieObligatoire(21,141);
					super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
					super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0)); //$NON-NLS-1$
					super.setStylePictoIndicationSaisieObligatoire(21,141);
				}
			}
			/**
			 * super.selectionLigne() runs first, then the combo's own value is compared with 1 and
			 * then with 2. Any other value matches neither test and leaves the label text
			 * unchanged.
			 */
			@Override
			public void selectionLigne() {
				super.selectionLigne();
				// Gloria 1
				WDObjet moiMeme = WDContexte.getMoiMeme(); //Combo
				if (moiMeme.opEgal(1, 0)) {
					// Contenu = Rubrique "gloria1" du fichier "parametre"
					mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("gloria1"));
				} else {
					// Sinon si Gloria 2
					if (moiMeme.opEgal(2, 0)) {
						// Contenu = Rubrique "gloria2" du fichier "parametre"
						mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("gloria2"));
					}
				} // Fin de Si
			}

			/**
			 * Unlike the empty activerEcoute methods elsewhere in this class, this one turns on
			 * the combo's selection listener.
			 */
			@Override
			public void activerEcoute() {
				super.activerEcouteurSelection();
			}

		}

		/**
		 * The cell is 314 wide by 49 high and holds the combo, which is 299 by 44 and placed at
		 * 8,5.
		 */
		class GWDDISP_SansNom1_Cell1 extends WDCellule {

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// Reaches the combo through the enclosing layout, because the combo is a field of
				// the layout and not of the cell.
				GWDDISP_SansNom1.this.mWD_COMBO_Gloria.initialiserObjet();
				super.ajouterChamp(mWD_COMBO_Gloria);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setTailleInitiale(314,49);
				super.setVisibleInitial(true);
				super.setTailleMax(2147483647,2147483647);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * The label that both init and selectionLigne write the chosen text into.
		 */
		class GWDLIB_Contenu extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Ordo_Gloria.this.getWDFenetreInterneThis());
				super.setQuid(3341864537936713983l);
				super.setChecksum("-1919807890"); //$NON-NLS-1$
				super.setNom("LIB_Contenu"); //$NON-NLS-1$
				super.setType(3);
				super.setBulle(""); //$NON-NLS-1$
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0")); //$NON-NLS-1$
				super.setLibelle("Contenu"); //$NON-NLS-1$
				super.setNote("",""); //$NON-NLS-1$ //$NON-NLS-2$
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8,2);
				super.setTailleInitiale(297,310);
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
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean vbStyleSombre) {
				super.appliquerStyle(vbStyleSombre);
				if(!vbStyleSombre) {
					super.setStyleLibelle(2236962,-1,creerPolice_GEN("Moore2",-8.0,0),3,0,2236962,0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				}
				else {
					super.setStyleLibelle(16777215,-1,creerPolice_GEN("Moore2",-8.0,0),3,0,2236962,0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1),0,0,0,0);
				}
			}
			@Override
			public void activerEcoute() {
			}

		}

		/**
		 * The cell is 314 wide by 312 high and holds the label, which is 297 by 310 and placed at
		 * 8,2. Together with Cell1's height of 49 this gives the layout's height of 375.
		 */
		class GWDDISP_SansNom1_Cell2 extends WDCellule {

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				GWDDISP_SansNom1.this.mWD_LIB_Contenu.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Contenu);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setTailleInitiale(314,312);
				super.setVisibleInitial(true);
				super.setTailleMax(2147483647,2147483647);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
	}
}
