/*
 * Fills a combo box with every record of the preface data file and shows the chosen preface in an
 * HTML control beneath it, after converting it from RTF into a styled HTML page. The window builds
 * a vertical layout of two cells: the first holds the combo and the second the HTML control, and
 * each child is initialised before it is added to its parent. On opening, init selects the preface
 * whose id matches the current messe record, or falls back to the first preface record and the
 * first combo row. Later combo selections repeat the same lookup. Both paths send the record's
 * contenu field through fWD_affecteVariable and store the page in the gsContenuHTML global before
 * copying it to the control, so declarerGlobale must already have replaced the unallocated
 * placeholder.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

public class GWDFIFI_Ordo_Preface_HTML extends WDFenetreInterne
{
	/**
	 * Stays null until creerChamps creates it, so initialiserObjet and init, which both
	 * dereference it, depend on creerChamps having run first.
	 */
	public GWDDISP_Angelus mWD_DISP_Angelus;
	
	// Builds the full HTML page for an RTF preface text
	public WDObjet fWD_affecteVariable(WDObjet pRTFPreface)
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed even when the conversion or the template build throws.
		initExecProcLocale("AffecteVariable");
		try
		{
			WDObjet vWD_lsContenuEvenement = new WDChaineU();
			WDObjet fWD_affecteVariable = new WDChaineU();
			// Converts the RTF field text to HTML with code page 65001 (UTF-8), which matches the
			// utf-8 charset meta tag declared by the page template below.
			vWD_lsContenuEvenement.setValeur(WDAPIRtf.texteVersHTML(pRTFPreface.getString(),65001));
			// The converted HTML then passes through the project's global fWD_formateTexte before
			// insertion, so whatever that procedure returns is what ends up inside the paragraph.
			vWD_lsContenuEvenement.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(vWD_lsContenuEvenement));
			// chaineConstruit puts the project's HTML text size, formatted with "2.1f", in place
			// of %1, the font file name loaded from the Android asset folder in place of %2, and
			// the content in place of %3, while %% yields a literal percent sign. For example, a
			// size of 1.5 gives "font-size: 1.5em;", and "width: 95%%" becomes "width: 95%". Each
			// call returns a new string object.
			fWD_affecteVariable.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("<html>\r\n<meta charset=\"utf-8\" />\r\n<title></title>\r\n<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n<style type=\"text/css\">\r\nhtml{color:#000;background:#FFF;}\r\np {\r\n  font-size: %1em;\r\n  padding: 10px;\r\n  width: 95%%;\r\n  margin: 10px auto;\r\n  text-align: justify;\r\n}\r\n@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\nbody {\r\nfont-family: 'Moore';\r\ntext-align: justify;\r\n}\r\n</style>\r\n</head>\r\n<body>\r\n<p>%3\r\n</p>\r\n</body>\r\n</html>"),new String[]{WDAPINum.numeriqueVersChaine(((GWDPWend_Pegr_Nooma)GWDPWend_Pegr_Nooma.getInstance()).vWD_gnTailleHTML,"2.1f").getString(),((GWDPWend_Pegr_Nooma)GWDPWend_Pegr_Nooma.getInstance()).vWD_gsPoliceMoore.getString(),vWD_lsContenuEvenement.getString()}).getString());
			return fWD_affecteVariable;
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Holds the last generated HTML page; it starts as the unallocated-variable reference and only
	 * becomes a usable string once declarerGlobale assigns it, so init and selectionLigne must run
	 * after that.
	 */
	public WDObjet vWD_gsContenuHTML = WDVarNonAllouee.ref;
	
	/**
	 * Layout control that stacks the combo cell above the HTML cell; its child controls are
	 * constructed with the layout, but each is only configured when its cell's
	 * initialiserSousObjets calls initialiserObjet.
	 */
	class GWDDISP_Angelus extends WDChampDisposition
	{
		public GWDDISP_Angelus_Cell2 mWD_DISP_Angelus_Cell2 = new GWDDISP_Angelus_Cell2();
		public GWDDISP_Angelus_Cell1 mWD_DISP_Angelus_Cell1 = new GWDDISP_Angelus_Cell1();
		public GWDCOMBO_Preface mWD_COMBO_Preface = new GWDCOMBO_Preface();
		public GWDHTM_Contenu mWD_HTM_Contenu = new GWDHTM_Contenu();
		
		/**
		 * HTML control that displays the generated preface page; its only event hook, the link
		 * click, does nothing.
		 */
		class GWDHTM_Contenu extends WDChampHTML
		{
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Ordo_Preface_HTML.this.getWDFenetreInterneThis());
				super.setQuid(3354827881842186586L);
				super.setChecksum("1112965249");
				super.setNom("HTM_Contenu");
				super.setType(23);
				super.setBulle("");
				super.setLibelle("HTML");
				super.setMenuContextuelSysteme();
				super.setNote("","");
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
			public void appliquerStyle(boolean pbApplique)
			{
				super.appliquerStyle(pbApplique);
				// si pas le style courant
				// sinon style courant
				if(!pbApplique)
				{
					// Style Normal
					super.setStyleLibelle(0, super.creerPolice_GEN("MS Shell Dlg", -7, 0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
				}
				else
				{
					// Style "Normal"
					super.setStyleLibelle(0, super.creerPolice_GEN("MS Shell Dlg", -7, 0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
				}
			}
			
			@Override
			public WDObjet trtClicLienHTML()
			{
				// Registers the link-click callback by name; fWD_trtClicLienHTML does no work, so
				// clicking a link in the page triggers nothing in this window.
				setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
				return new WDVoid("fWD_trtClicLienHTML");
			}
			
			public WDObjet fWD_trtClicLienHTML(WDObjet pWDParamTag)
			{
				return new WDVoid("fWD_trtClicLienHTML");
			}
			
			@Override
			public boolean isTraitementVide(int pnIndiceTrt)
			{
				// HTM_Contenu - Clic sur un lien - 289
				if(pnIndiceTrt == 289)
				{
					return true;
				}
				return false;
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}
		
		/**
		 * Lists preface titles and, when a row is selected, reloads the HTML control with the
		 * matching preface.
		 */
		class GWDCOMBO_Preface extends WDCombo
		{
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Ordo_Preface_HTML.this.getWDFenetreInterneThis());
				super.setRectCompPrincipal(0, 2, 310, 40);
				super.setQuid(3354827972040124688L);
				super.setChecksum("1116778052");
				super.setNom("COMBO_Pr\u00e9face");
				super.setType(10002);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 6);
				super.setTailleInitiale(310, 44);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setContenuInitial("");
				super.setTriee(false);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setRetourneValeurProgrammation(true);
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
			public void appliquerStyle(boolean pbApplique)
			{
				super.appliquerStyle(pbApplique);
				// si pas le style courant
				// sinon style courant
				if(!pbApplique)
				{
					// Style Normal
					super.setStyleLibelle(2236962, super.creerPolice_GEN("Roboto", -8, 0), -2, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 1, 1), 0, 0, 0, 0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, -1, 1, 5));
					super.setStyleElement(1316012, -1, super.creerPolice_GEN("Moore2", -8, 0), 48);
					super.setStyleSelection(1316012, 14869218, super.creerPolice_GEN("Moore2", -8, 0));
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 1, 1), -1);
					super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					super.setStyleLibelleErreurSaisieObligatoire(2236962, super.creerPolice_GEN("Roboto", -8, 0));
					super.setStylePictoErreurSaisieObligatoire(21, 141);
					super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
					super.setStyleLibelleIndicationSaisieObligatoire(2236962, super.creerPolice_GEN("Roboto", -8, 0));
					super.setStylePictoIndicationSaisieObligatoire(21, 141);
				}
				else
				{
					// Style "Normal"
					super.setStyleLibelle(16777215, super.creerPolice_GEN("Roboto", -8, 0), -2, 0, 2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2, 2, 1, 1), 0, 0, 0, 0);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, 0, 1, 5));
					super.setStyleElement(16777215, 0, super.creerPolice_GEN("Moore2", -8, 0), 48);
					super.setStyleSelection(16777215, 9670278, super.creerPolice_GEN("Moore2", -8, 0));
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2, 2, 1, 1), -1);
					super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					super.setStyleLibelleErreurSaisieObligatoire(2236962, super.creerPolice_GEN("Roboto", -8, 0));
					super.setStylePictoErreurSaisieObligatoire(21, 141);
					super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
					super.setStyleLibelleIndicationSaisieObligatoire(2236962, super.creerPolice_GEN("Roboto", -8, 0));
					super.setStylePictoIndicationSaisieObligatoire(21, 141);
				}
			}
			
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				// Looks up the preface whose idpreface equals the combo's value; init stores each
				// row as the title plus a gLien part built from idpreface, so that value is
				// expected to be the id rather than the displayed title.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("preface"), WDAPIHF.getRubriqueSansCasseNiAccent("idpreface"), this);
				// When no record matches, neither the global nor the HTML control is touched, so
				// the previous page stays on screen.
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preface")).getBoolean())
				{
					// Rebuilds the page from the found record's contenu field and updates the
					// window global first, then copies it to the control, so both hold the same
					// page.
					vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("contenu")));
					mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
				}
			}
			
			@Override
			public void activerEcoute()
			{
				// Turns on the selection listener, which selectionLigne relies on to be called
				// when the user picks a row.
				super.activerEcouteurSelection();
			}
		}
		
		/**
		 * Second cell, 315 by 309, holding the HTML control of the same height.
		 */
		class GWDDISP_Angelus_Cell2 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				// dispo
				super.initialiserSousObjets();
				// HTM_Contenu
				mWD_HTM_Contenu.initialiserObjet();
				// The control is fully initialised before it is added, so the cell only ever
				// receives a configured child.
				super.ajouterChamp(mWD_HTM_Contenu);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(315, 309);
				super.setVisibleInitial(true);
				super.setTailleMax(2147483647, 2147483647);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * First cell, 52 high, holding the combo, which is placed at y 6 with a height of 44.
		 */
		class GWDDISP_Angelus_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				// dispo
				super.initialiserSousObjets();
				// COMBO_Préface
				mWD_COMBO_Preface.initialiserObjet();
				super.ajouterChamp(mWD_COMBO_Preface);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(315, 52);
				super.setVisibleInitial(true);
				super.setTailleMax(2147483647, 2147483647);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		@Override
		public void initialiserSousObjets()
		{
			// dispo
			super.initialiserSousObjets();
			// dispo
			mWD_DISP_Angelus_Cell1.initialiserObjet();
			// Cells are added in this order, so the combo cell comes before the HTML cell in the
			// layout.
			super.ajouterCellule(mWD_DISP_Angelus_Cell1);
			// dispo
			mWD_DISP_Angelus_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Angelus_Cell2);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Ordo_Preface_HTML.this.getWDFenetreInterneThis());
			super.setQuid(3354827881841989978L);
			super.setChecksum("1112815609");
			super.setNom("DISP_Angelus");
			super.setType(126);
			super.setBulle("");
			super.setNote("","");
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
			
			// Sub-objects are initialised after the layout's own properties, style and listener
			// are set, and before terminerInitialisation finalises the layout.
			initialiserSousObjets();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(boolean pbApplique)
		{
			super.appliquerStyle(pbApplique);
			// si pas le style courant
			// sinon style courant
			if(!pbApplique)
			{
				// Style Normal
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			}
			else
			{
				// Style "Normal"
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			}
		}
		
		@Override
		public void activerEcoute()
		{
		}
	}
	
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3354827881841924442L);
		super.setChecksum("1112707209");
		super.setNom("FI_Ordo_Preface_HTML");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setTailleInitiale(320, 375);
		super.setTailleMin(0, 0);
		super.setTailleMax(2147483647, 2147483647);
		super.initStyle();
		
		activerEcoute();
		
		// dispo
		mWD_DISP_Angelus.initialiserObjet();
		// The layout is registered under the name DISP_Angelus only after its whole subtree has
		// been initialised, and before the window's terminerInitialisation.
		super.ajouter("DISP_Angelus", mWD_DISP_Angelus);
		super.terminerInitialisation();
	}
	
	@Override
	public void appliquerStyle(boolean pbApplique)
	{
		super.appliquerStyle(pbApplique);
		// si pas le style courant
		// sinon style courant
		if(!pbApplique)
		{
			// Style Normal
			super.setCouleurFond(-1);
		}
		else
		{
			// Style "Normal"
			super.setCouleurFond(0);
		}
	}
	
	@Override
	public void declarerGlobale(WDObjet[] pParametres)
	{
		super.declarerGlobale(pParametres, 0, 0);
		int nNbParametresPasse = 0;
		if(pParametres != null)
		{
			nNbParametresPasse = pParametres.length;
		}
		// Replaces the unallocated reference with a real string and registers it as the window
		// global gsContenuHTML, which init and selectionLigne then write into.
		vWD_gsContenuHTML = new WDChaineU();
		super.ajouterVariableGlobale("gsContenuHTML", vWD_gsContenuHTML);
	}
	
	@Override
	public void init()
	{
		// The steps that follow run in order: set the combo font size from the project text size,
		// fill the combo from the preface file, then select and display one preface.
		super.init();
		// CODE 93 [COMBO_Préface]
		mWD_DISP_Angelus.mWD_COMBO_Preface.setProp(EWDPropriete.PROP_POLICETAILLE, ((GWDPWend_Pegr_Nooma)GWDPWend_Pegr_Nooma.getInstance()).vWD_gnTailleTexte);
		
		// CODE 65 [Prep. fichier fen]
		IWDParcours vWD_Preface = null;
		try
		{
			// Walks every preface record; each iteration makes that record current, so its titre
			// and idpreface fields are read straight from the file.
			vWD_Preface = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("preface"), null, true);
		
			while(vWD_Preface.testParcours())
			{
				WDObjet vWD_lsContenuEvenement = new WDChaineU();
				vWD_lsContenuEvenement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("titre"));
				// Each row's text is the title followed by a gLien part built from the id; further
				// down, init searches the combo for that id string with listeCherche.
				WDAPIListe.listeAjoute(mWD_DISP_Angelus.mWD_COMBO_Preface, vWD_lsContenuEvenement.opPlus(WDAPIDessin.gLien(WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("idpreface").getString())).getString());
			}
		}
		finally
		{
			// The traversal is ended in finally even if adding a row throws; the null check covers
			// pourTout failing before the assignment.
			if(vWD_Preface!=null)
			{
				vWD_Preface.finParcours();
			}
		}
		// Reads the preface whose idpreface equals the idpreface field of the current messe
		// record. That messe record is only read here and is never changed by this window.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("preface"), WDAPIHF.getRubriqueSansCasseNiAccent("idpreface"), WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("idpreface"));
		// If the messe's preface exists, its combo row is found and selected; otherwise the first
		// preface record and the first combo row are used.
		if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preface")).getBoolean())
		{
			// CODE 82 [ARG 56 [Chercher Ligne Liste]]
			WDObjet vWD_lnEvenement2 = new WDEntier4();
			// listeCherche returns the row index for the id string, and that single index is
			// passed as the selection array.
			vWD_lnEvenement2.setValeur(WDAPIListe.listeCherche(mWD_DISP_Angelus.mWD_COMBO_Preface, WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("idpreface").getString()));
			WDAPIListe.listeSelectPlus(mWD_DISP_Angelus.mWD_COMBO_Preface, new int[]{vWD_lnEvenement2.getInt()});
			// CODE 68 [gsContenuHTML = AffecteVariable(RTFPreface)]
			vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("contenu")));
		}
		else
		{
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("preface"));
			// Row 1 is the first row added during the traversal because the combo is unsorted
			// (setTriee(false)); it is meant to correspond to the record that hLitPremier just
			// read.
			WDAPIListe.listeSelectPlus(mWD_DISP_Angelus.mWD_COMBO_Preface, new int[]{1});
			// CODE 68 [gsContenuHTML = AffecteVariable(RTFPreface)]
			vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("preface").getRubriqueSansCasseNiAccent("contenu")));
		}
		// CODE 68 [HTM_Contenu = gsContenuHTML]
		mWD_DISP_Angelus.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
	}
	
	@Override
	protected void creerChamps()
	{
		// Only the layout is created here, ahead of initialiserObjet configuring it; the combo,
		// the HTML control and the cells are created by the layout's own field initialisers.
		mWD_DISP_Angelus = new GWDDISP_Angelus();
	}
	
	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the project singleton, the same instance that
		// fWD_affecteVariable and init cast to read global size and font settings.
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
}
