/*
 * Shows credo text from the first record of the parametre file as styled HTML inside an internal
 * window, with a combo to choose between the credo1 and credo2 fields. declarerGlobale reads that
 * record and creates the shared gsContenuHTML string. creerChamps builds the layout, and
 * initialiserObjet sizes and wires it. init sets the combo font size and loads credo1. Picking a
 * combo row reloads content through the same path. fWD_affecteVariable turns a stored field into a
 * full HTML page, and every display update stores that page in gsContenuHTML before setting the
 * HTML control.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

/**
 * FI_Ordo_Credo_HTML (internal window)
 */
public class GWDFIFI_Ordo_Credo_HTML extends WDFenetreInterne {
	public GWDFIFI_Ordo_Credo_HTML() {
		super();
	}

	/**
	 * Layout holding both controls; it is assigned only in creerChamps, and init and
	 * initialiserObjet dereference it, so they rely on creerChamps having run first.
	 */
	public GWDDISP_Angelus mWD_DISP_Angelus;
		
	/**
	 * Starts as the unallocated placeholder and becomes a real Unicode string only in
	 * declarerGlobale, so init and selectionLigne depend on declarerGlobale having run before
	 * them.
	 */
	public WDObjet vWD_gsContenuHTML = WDVarNonAllouee.ref;

	/**
	 * Builds a complete HTML page from one stored field. The field is converted from RTF to HTML
	 * text, passed through the global formateTexte procedure, then substituted into a template.
	 * The template's font size and font file come from the project singleton, so changing
	 * gnTailleHTML or gsPoliceMoore changes every later page.
	 */
	public WDObjet fWD_affecteVariable(WDObjet vWD_psCache) {
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed even when conversion or formatting throws.
		initExecProcLocale("AffecteVariable");
		try {
			// Both strings are fresh per call, so repeated combo selections never share
			// intermediate text.
			WDObjet vWD_lsHTML = new WDChaineU();
			WDObjet vWD_lsTexte = new WDChaineU();
			// 65001 = UTF-8 code page
			vWD_lsTexte.setValeur(WDAPIRtf.texteVersHTML(vWD_psCache.getString(), 65001));
			// Formatting runs on the already converted HTML text, not on the raw RTF, so it sees
			// markup produced by texteVersHTML.
			vWD_lsTexte.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(vWD_lsTexte));
			// %1 = font size, %2 = font file, %3 = text
			vWD_lsHTML.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("<html>\r\n"+"<meta charset=\"utf-8\" />\r\n"+"<title></title>\r\n"+"<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n"+"<style type=\"text/css\">\r\n"+"html{color:#000;background:#FFF;}\r\n"+"p {\r\n"+"  font-size: %1em;\r\n"+"  padding: 10px;\r\n"+"  width: 95%%;\r\n"+"  margin: 10px auto;\r\n"+"  text-align: justify;\r\n"+"}\r\n"+"@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\n"+"body {\r\n"+"font-family: 'Moore';\r\n"+"text-align: justify;\r\n"+"}\r\n"+"</style>\r\n"+"</head>\r\n"+"<body>\r\n"+"<p>%3\r\n"+"</p>\r\n"+"</body>\r\n"+"</html>"),
					new String[] {
					WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML, "2.1f").getString(),
					GWDPWend_Pegr_Nooma.getInstance().vWD_gsPoliceMoore.getString(),
					vWD_lsTexte.getString()}).getString());
			// Callers copy the result into gsContenuHTML with setValeur rather than keeping this
			// object. The size argument uses format 2.1f, one decimal place, so a gnTailleHTML of
			// 1.5 gives font-size 1.5em.
			return vWD_lsHTML;
		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet [] p) {
		// Reads the first record of the parametre file, so that record is the one init and
		// selectionLigne later read the credo1 and credo2 fields from.
		super.declarerGlobale(p, 0, 0);
		//------Liaison du fichier parametre
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
		// Replaces the unallocated placeholder with an empty Unicode string, then registers it
		// with the window under the name gsContenuHTML.
		vWD_gsContenuHTML = new WDChaineU();
		super.ajouterVariableGlobale(
				"gsContenuHTML",
				vWD_gsContenuHTML);
	}

	@Override
	public void init() {
		super.init();
		// The combo uses the project's gnTailleTexte, while the HTML body uses the separate
		// gnTailleHTML value inside fWD_affecteVariable.
		mWD_DISP_Angelus.mWD_COMBO_Credo.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
		// Loads credo1 at start, which matches Credo 1, the first entry of the combo content.
		vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("credo1")));
		// Shows the page through the global, as selectionLigne does, so gsContenuHTML holds
		// whatever the HTML control last received.
		mWD_DISP_Angelus.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
	}

	@Override
	protected void creerChamps() {
		mWD_DISP_Angelus = new GWDDISP_Angelus();
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setQuid(3354827280539088678L);
		super.setChecksum("1105292745");
		super.setNom("FI_Ordo_Credo_HTML");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		// The window is 320 by 375; the layout inside it sits at x 3 with width 315, so 3 plus 315
		// stays within 320.
		super.setTailleInitiale(320, 375);
		super.setTailleMin(0, 0);
		// Integer.MAX_VALUE in both directions leaves the window with no practical maximum size.
		super.setTailleMax(2147483647, 2147483647);
		super.initStyle();
		activerEcoute();
		// The layout must be initialised before it is added, because its own initialiserObjet in
		// turn initialises both cells and their controls.
		mWD_DISP_Angelus.initialiserObjet();
		super.ajouter("DISP_Angelus",mWD_DISP_Angelus );
		super.terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean _par_calcul) {
		super.appliquerStyle(_par_calcul);
		// The two branches differ only in the background colour value passed.
		if (!_par_calcul) {
			super.setCouleurFond(-1);
		} else {
			super.setCouleurFond(0);
		}
	}

	@Override
	public WDProjet getProjet() {
		// getProjet and getEnsemble both return the same project singleton, cast to the project
		// class.
		return (GWDPWend_Pegr_Nooma) GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return (GWDPWend_Pegr_Nooma) GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	/**
	 * Layout with two cells. Cell1 holds the combo and Cell2 holds the HTML control. The controls
	 * are built in the constructor but only initialised when each cell's initialiserSousObjets
	 * runs.
	 */
	class GWDDISP_Angelus extends WDChampDisposition {
		public GWDCOMBO_Credo mWD_COMBO_Credo;
		public GWDDISP_Angelus_Cell1 mWD_DISP_Angelus_Cell1;
		public GWDHTM_Contenu mWD_HTM_Contenu;
		public GWDDISP_Angelus_Cell2 mWD_DISP_Angelus_Cell2;
		public GWDDISP_Angelus() {
			mWD_COMBO_Credo = new GWDCOMBO_Credo();
			mWD_DISP_Angelus_Cell1 = new GWDDISP_Angelus_Cell1();
			mWD_HTM_Contenu = new GWDHTM_Contenu();
			mWD_DISP_Angelus_Cell2 = new GWDDISP_Angelus_Cell2();
		}

		@Override
		public void initialiserSousObjets() {
			// Cells are initialised and added in the order Cell1, then Cell2.
			super.initialiserSousObjets();
			mWD_DISP_Angelus_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Angelus_Cell1);
			mWD_DISP_Angelus_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Angelus_Cell2);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Binds the layout to the enclosing window instance, as both inner controls also do.
			super.setFenetreInterne(GWDFIFI_Ordo_Credo_HTML.this.getWDFenetreInterneThis());
			super.setQuid(3354827280539154214L);
			super.setChecksum("1105401145");
			super.setNom("DISP_Angelus");
			super.setType(126);
			super.setBulle("");
			super.setNote("", "");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(3, 0);
			super.setTailleInitiale(315, 375);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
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
			// Sub-objects are initialised after the layout's own properties and style are set, and
			// before terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean _par_calcul) {
			super.appliquerStyle(_par_calcul);
			if (!_par_calcul) {
				// Both branches apply the same outer frame, so the style does not change with
				// _par_calcul.
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			} else {
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
		}

		@Override
		public void activerEcoute() {
		}

		/**
		 * Cell height 309 matches the HTML control height exactly, and cell width 315 leaves 5
		 * beside the control's 310.
		 */
		class GWDDISP_Angelus_Cell2 extends WDCellule {
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_HTM_Contenu.initialiserObjet();
				super.ajouterChamp(mWD_HTM_Contenu);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setTailleInitiale(315, 309);
				super.setVisibleInitial(true);
				super.setTailleMax(2147483647, 2147483647);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * HTML control that displays the page built by fWD_affecteVariable. It has no label shown,
		 * and zoom is turned off.
		 */
		class GWDHTM_Contenu extends WDChampHTML {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Ordo_Credo_HTML.this.getWDFenetreInterneThis());
				super.setQuid(3354827280539350822L);
				super.setChecksum("1105550785");
				super.setNom("HTM_Contenu");
				super.setType(23);
				super.setBulle("");
				super.setLibelle("HTML");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(310, 309);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				super.setParamSecurite(false, false);
				super.setParamZoom(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.initStyle();
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean _par_calcul) {
				super.appliquerStyle(_par_calcul);
				if (!_par_calcul) {
					super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-7.0,0),-1,0,8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
				} else {
					super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-7.0,0),-1,0,8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
				}
			}

			@Override
			public void activerEcoute() {
			}

			/**
			 * Registers fWD_trtClicLienHTML by name as the link click callback and returns a
			 * WDVoid carrying that name.
			 */
			@Override
			public WDObjet trtClicLienHTML() {
				setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
				return new WDVoid("fWD_trtClicLienHTML");
			}

			public WDObjet fWD_trtClicLienHTML(WDObjet vWD_pbVaPasSurValidateUrl) {
				return new WDVoid("fWD_trtClicLienHTML");
			}

			/**
			 * Reports handling as empty only for event mask 289; every other mask returns false.
			 */
			@Override
			public boolean isTraitementVide(int _evenementHFMask) {
				switch(_evenementHFMask) {
					case 289:
						return true;
				}
				return false;
			}

		}

		/**
		 * Cell height 52 fits the combo placed at y 6 with height 44, since 6 plus 44 is 50.
		 */
		class GWDDISP_Angelus_Cell1 extends WDCellule {
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_COMBO_Credo.initialiserObjet();
				super.ajouterChamp(mWD_COMBO_Credo);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setTailleInitiale(315, 52);
				super.setVisibleInitial(true);
				super.setTailleMax(2147483647, 2147483647);
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * Combo offering two fixed entries, Credo 1 and Credo 2. Its selection drives which
		 * parametre field is displayed.
		 */
		class GWDCOMBO_Credo extends WDCombo {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Ordo_Credo_HTML.this.getWDFenetreInterneThis());
				super.setRectCompPrincipal(0, 2, 310, 40);
				super.setQuid(3354827490995418594L);
				super.setChecksum("1108408998");
				super.setNom("COMBO_Credo");
				super.setType(10002);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 6);
				super.setTailleInitiale(310, 44);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				// Entry order matters: row 1 maps to credo1 and row 2 to credo2 in selectionLigne,
				// so reordering these lines swaps the content.
				super.setContenuInitial("Credo 1\r\nCredo 2");
				super.setTriee(false);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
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
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean _par_calcul) {
				super.appliquerStyle(_par_calcul);
				if (!_par_calcul) {
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6",new int[]{1,4,1,2,2,2,1,4,1},new int[]{6,42,6,32},-1,1,5));
					super.setStyleElement(1316012,-1,creerPolice_GEN("Moore2",-8.0,0),48);
					super.setStyleSelection(1316012,14869218,creerPolice_GEN("Moore2",-8.0,0));
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),-1);
					super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoErreurSaisieObligatoire(21,141);
					super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoIndicationSaisieObligatoire(21,141);
				} else {
					super.setStyleLibelle(16777215,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,1,1),0,0,0,0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6",new int[]{1,4,1,2,2,2,1,4,1},new int[]{6,42,6,32},0,1,5));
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
			public void activerEcoute() {
				// Enables the selection listener; without it selectionLigne would not be triggered
				// by user choices.
				super.activerEcouteurSelection();
			}

			/**
			 * Runs the base handling first, then reads the combo's current value through the
			 * context. Value 1 reloads credo1 and value 2 loads credo2, both read from the record
			 * that declarerGlobale loaded. Any other value leaves the displayed page unchanged.
			 * For example, choosing Credo 2 gives 2, and the credo2 field becomes the new page.
			 */
			@Override
			public void selectionLigne() {
				super.selectionLigne();
				WDObjet moiMeme = WDContexte.getMoiMeme();
				if (moiMeme.opEgal(1, 0)) {
					vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("credo1")));
					// Stores the page in the global before setting the control, keeping
					// gsContenuHTML equal to what is shown.
					mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
				} else if (moiMeme.opEgal(2, 0)) {
					// Mended: "Credo 2" read credo1 and showed Credo 1 again.
					vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("credo2")));
					mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
				}
			}

		}

	}
}
