/*
 * Shows one of two texts from the "parametre" data file as a styled HTML page inside an internal
 * window. The window holds a two-cell layout, with a combo box on top and an HTML control below.
 * initialiserObjet passes down from the window to the layout, then to its cells, then to each
 * control. declarerGlobale reads the first record of "parametre" and allocates the shared string
 * vWD_gsContenuHTML. init then shows the "angelus_ordinaire" field, and combo selections switch
 * between that field and "angelus_pascale", each passed through fWD_affecteVariable into a full
 * page.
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

public class GWDFIFI_AngelusHTML extends WDFenetreInterne {
	/**
	 * Shared page text. It stays an unallocated reference until declarerGlobale replaces it with a
	 * string, so it must not be read or set before then.
	 */
	public WDObjet vWD_gsContenuHTML = WDVarNonAllouee.ref;
	/**
	 * Turns one RTF field into a complete HTML page. The steps are: RTF to HTML, then the
	 * project-wide fWD_formateTexte pass, then insertion into a page template whose font size and
	 * font file come from the project singleton.
	 */
	public WDObjet fWD_affecteVariable(WDObjet ARG_sRTF) {
		// Opens the local procedure context; the finally block closes it with finExecProcLocale
		// even if the conversion or formatting throws.
		initExecProcLocale("AffecteVariable") ;
		try {
			WDObjet sHTML = new WDChaineU() ;
			WDObjet gsContenuHTML = new WDChaineU() ;
			// 65001 is the UTF-8 code page, which matches the meta charset declared in the page
			// template.
			sHTML.setValeur(WDAPIRtf.texteVersHTML(ARG_sRTF.getString(),65001));
			// The formatted result replaces the converted HTML, so only the formatted text reaches
			// the template.
			sHTML.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(sHTML));
			// %1 = font size, %2 = font file in the assets, %3 = formatted text
			gsContenuHTML.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("<html>\r\n<meta charset=\"utf-8\" />\r\n<title></title>\r\n<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n<style type=\"text/css\">\r\nhtml{color:#000;background:#FFF;}\r\np {\r\n  font-size: %1em;\r\n  padding: 10px;\r\n  width: 95%%;\r\n  margin: 10px auto;\r\n  text-align: justify;\r\n}\r\n@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\nbody {\r\nfont-family: 'Moore';\r\ntext-align: justify;\r\n}\r\n</style>\r\n</head>\r\n<body>\r\n<p>%3\r\n</p>\r\n</body>\r\n</html>"),new String [] {WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML,"2.1f").getString(),GWDPWend_Pegr_Nooma.getInstance().vWD_gsPoliceMoore.getString(),sHTML.getString()}).getString());
			return gsContenuHTML;
		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet [] tabObjetsEnBinaire) {
		// Calls the base declaration first, before reading the data file and registering this
		// window's own global.
		super.declarerGlobale(tabObjetsEnBinaire, 0, 0);
		if (tabObjetsEnBinaire!=null) {
		}
		// Loads the first record of "parametre"; every later getRubriqueSansCasseNiAccent call in
		// this window reads its fields from that current record.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre")) ;
		vWD_gsContenuHTML = new WDChaineU() ;
		// Registers the variable under its script name, so it is reachable as gsContenuHTML as
		// well as through the Java field.
		super.ajouterVariableGlobale("gsContenuHTML",vWD_gsContenuHTML);
	}

	/**
	 * Stays null until creerChamps runs, and initialiserObjet and init dereference it, so
	 * creerChamps must come first.
	 */
	public GWDDISP_Angelus mWD_DISP_Angelus ;

	protected void creerChamps() {
		mWD_DISP_Angelus=new GWDDISP_Angelus();
	}

	class GWDDISP_Angelus extends WDChampDisposition {
		/**
		 * Created together with the layout, but not configured until the first cell's
		 * initialiserSousObjets calls its initialiserObjet.
		 */
		public GWDCOMBO_Angelus mWD_COMBO_Angelus = new GWDCOMBO_Angelus();
		class GWDCOMBO_Angelus extends WDCombo {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_AngelusHTML.this.getWDFenetreInterneThis());
				setRectCompPrincipal(0, 2, 299, 40);
				setQuid(3343033278410779269L);
				setChecksum("644137610");
				setNom("COMBO_Angelus");
				setType(10002);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(8, 8);
				setTailleInitiale(299, 44);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				// Two entries separated by CRLF; selectionLigne maps selection values 1 and 2 to
				// them.
				setContenuInitial("Soala Makl$ka\r\nArzan Dim-Poaka");
				setTriee(false);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setNumTab(1);
				setLettreAppel(65535);
				setRetourneValeurProgrammation(false);
				setPersistant(false);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setParamSaisieObligatoire(false);
				setParamErreurSaisieObligatoire("", true, false, false);
				setParamIndicationSaisieObligatoire(true, false, false);
				setParamAnimationChamp(42, 1, 200);
				initStyle();
				activerEcoute();
				terminerInitialisation();
			}
			/**
			 * The boolean picks between two sets of label, frame, item and selection styles; both
			 * branches set the same members with different values.
			 */
			public void appliquerStyle(boolean AP_estStylePouce) {
				super.appliquerStyle(AP_estStylePouce);
				if (!AP_estStylePouce) {
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8, 0), -2, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 1, 1), 0, 0, 0, 0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6" , new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1} , new int[] {6, 42, 6, 32} , -1, 1, 5));
					setStyleElement(1316012, -1, creerPolice_GEN("Moore2", -8, 0), 48);
					setStyleSelection(1316012, 14869218, creerPolice_GEN("Moore2", -8, 0));
					setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 1, 1), -1);
					setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8, 0));
					setStylePictoErreurSaisieObligatoire(21, 141);
					setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
					setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8, 0));
					setStylePictoIndicationSaisieObligatoire(21, 141);
				} else {
					setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8, 0), -2, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2, 2, 1, 1), 0, 0, 0, 0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6" , new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1} , new int[] {6, 42, 6, 32} , 0, 1, 5));
					setStyleElement(16777215, 0, creerPolice_GEN("Moore2", -8, 0), 48);
					setStyleSelection(16777215, 9670278, creerPolice_GEN("Moore2", -8, 0));
					setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2, 2, 1, 1), -1);
					setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8, 0));
					setStylePictoErreurSaisieObligatoire(21, 141);
					setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
					setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8, 0));
					setStylePictoIndicationSaisieObligatoire(21, 141);
				}
			}
			/**
			 * Turns on only the selection listener, which is what makes selectionLigne run when
			 * the user picks an entry.
			 */
			public void activerEcoute() {
				activerEcouteurSelection();
			}
			
			public void selectionLigne() {
				super.selectionLigne();
				// The combo's own value is the 1-based position of the chosen entry.
				WDObjet iValeurCombo = WDContexte.getMoiMeme() ;
				// Picking the first entry loads "angelus_ordinaire" and picking the second loads
				// "angelus_pascale", both from the record read in declarerGlobale.
				if (iValeurCombo.opEgal(1,0)) {
					vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("angelus_ordinaire"))) ;
				} else if(iValeurCombo.opEgal(2,0)) {
					vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("angelus_pascale"))) ;
				}
				// Runs for every selection, so any value other than 1 or 2 simply shows the page
				// that was stored before.
				mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML) ;
			}
		}
		public GWDHTM_Contenu mWD_HTM_Contenu = new GWDHTM_Contenu();
		class GWDHTM_Contenu extends WDChampHTML {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_AngelusHTML.this.getWDFenetreInterneThis());
				setQuid(3343033295590914659L);
				setChecksum("644151916");
				setNom("HTM_Contenu");
				setType(23);
				setBulle("");
				setLibelle("HTML");
				setMenuContextuelSysteme();
				setNote("", "");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(0, 0);
				setTailleInitiale(310, 309);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				setParamSecurite(false, false);
				setParamZoom(false);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(false);
				initStyle();
				activerEcoute();
				terminerInitialisation();
			}
			/**
			 * Both branches apply identical label and frame settings, so the HTML control looks
			 * the same in either style mode.
			 */
			public void appliquerStyle(boolean AP_estStylePouce) {
				super.appliquerStyle(AP_estStylePouce);
				if (!AP_estStylePouce) {
					setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7, 0), -1, 0, 8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
				} else {
					setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7, 0), -1, 0, 8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
				}
			}
			// Only the link-click handler (id 289) is empty
			public boolean isTraitementVide(int ARG_idTraitement) {
				if (ARG_idTraitement==289) {
					return true;
				} 
				return false;
			}
			public void activerEcoute() {
			}
			
			public WDObjet trtClicLienHTML() {
				// Registers the name of the handler that link clicks are routed to.
				setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML") ;
				return new WDVoid("fWD_trtClicLienHTML") ;
			}
			
			public WDObjet fWD_trtClicLienHTML(WDObjet cheminFichierLu) {
				// Link clicks produce no action; this matches isTraitementVide reporting that
				// handler as empty.
				return new WDVoid("fWD_trtClicLienHTML") ;
			}
			
		}

		class GWDDISP_Angelus_Cell1 extends WDCellule {
			public void initialiserObjet() {
				super.initialiserObjet();
				setTailleInitiale(315, 52);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Adding the combo to this cell is what places it in the layout's first row.
				initialiserSousObjets();
				terminerInitialisation();
			}
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_COMBO_Angelus.initialiserObjet();
				ajouterChamp(mWD_COMBO_Angelus);

			}
		}

		class GWDDISP_Angelus_Cell2 extends WDCellule {
			public void initialiserObjet() {
				super.initialiserObjet();
				setTailleInitiale(315, 309);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// The HTML control goes in the second cell, below the combo.
				mWD_HTM_Contenu.initialiserObjet();
				ajouterChamp(mWD_HTM_Contenu);

			}
		}

		public GWDDISP_Angelus_Cell1 mWD_DISP_Angelus_Cell1 = new GWDDISP_Angelus_Cell1();
		public GWDDISP_Angelus_Cell2 mWD_DISP_Angelus_Cell2 = new GWDDISP_Angelus_Cell2();
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_AngelusHTML.this.getWDFenetreInterneThis());
			setQuid(3343033278410648197L);
			setChecksum("643801602");
			setNom("DISP_Angelus");
			setType(126);
			setBulle("");
			setNote("", "");
			setMenuContextuelSysteme();
			setEtatInitial(0);
			setPositionInitiale(3, 0);
			setTailleInitiale(315, 375);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(1);
			setTauxParallaxe(0, 0);
			// Layout parameters are set before initialiserSousObjets, so they are already in place
			// when the two cells are added.
			setParamDisposition(1, 0, 1, 6, false);
			setIndiceCelluleAncree(2);
			setParamAnimationChamp(43,1201, 200);
			setParamAnimationChamp(44,1201, 200);
			setParamAnimationChamp(42,1, 200);
			initStyle();
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		public void appliquerStyle(boolean AP_estStylePouce) {
			super.appliquerStyle(AP_estStylePouce);
			if (!AP_estStylePouce) {
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			} else {
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			}
		}
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Cells are initialised and added in display order: combo cell first, HTML cell
			// second.
			mWD_DISP_Angelus_Cell1.initialiserObjet();
			ajouterCellule(mWD_DISP_Angelus_Cell1);
			mWD_DISP_Angelus_Cell2.initialiserObjet();
			ajouterCellule(mWD_DISP_Angelus_Cell2);

		}
		public void activerEcoute() {
		}
	}

	/**
	 * Runs the base init and then fills the controls: the combo's font size comes from the
	 * project's gnTailleTexte, and the HTML control starts with the "angelus_ordinaire" page.
	 */
	public void init() {
		super.init();
		mWD_DISP_Angelus.mWD_COMBO_Angelus.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte) ;
		// Reads from the record loaded in declarerGlobale, so the window opens showing that
		// field's text.
		vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("angelus_ordinaire"))) ;
		mWD_DISP_Angelus.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML) ;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setQuid(3343033278410582661L);
		super.setChecksum("643693202");
		super.setNom("FI_AngelusHTML");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(320, 375);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.initStyle();
		activerEcoute();
		// Initialising the layout here cascades to both cells and their controls before the layout
		// is added under its script name.
		mWD_DISP_Angelus.initialiserObjet();
		super.ajouter("DISP_Angelus",mWD_DISP_Angelus);
		super.terminerInitialisation();
	}
	public int getModeContexteHF(){
		return 1;
	}
	
	public void appliquerStyle(boolean AP_estStylePouce) {
		super.appliquerStyle(AP_estStylePouce);
		if (!AP_estStylePouce) 	{
			// The boolean picks the window background: -1 in one style mode and 0 in the other.
			super.setCouleurFond(-1);
		} else {
			super.setCouleurFond(0);
		}
	}
	public void activerEcoute() {
	}
	
	/**
	 * getProjet and getEnsemble both return the same project singleton that supplies the font
	 * size, font file and text size used above.
	 */
	public WDProjet getProjet() {
		return GWDPWend_Pegr_Nooma.getInstance() ;
	}
	public IWDEnsembleElement getEnsemble() {
		return GWDPWend_Pegr_Nooma.getInstance() ;
	}
}
