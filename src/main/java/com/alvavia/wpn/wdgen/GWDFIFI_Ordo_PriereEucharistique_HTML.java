/*
 * Shows one of four eucharistic prayer texts in an HTML field, chosen through a combo box above
 * it. On global declaration the first record of the "parametre" data file is read and
 * gsContenuHTML is allocated. init and each combo selection take the matching priere_euchN field
 * of that record and pass it through fWD_affecteVariable, which wraps it in a styled HTML page.
 * The result is stored in gsContenuHTML and then copied into the HTML field. creerChamps must run
 * before initialiserObjet and init, because both go through mWD_DISP_Angelus.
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

public class GWDFIFI_Ordo_PriereEucharistique_HTML extends WDFenetreInterne {
	/**
	 * Layout container holding both cells; it stays null until creerChamps assigns it.
	 */
	public GWDDISP_Angelus mWD_DISP_Angelus;

	public GWDFIFI_Ordo_PriereEucharistique_HTML()
	{
	}

	/**
	 * Starts as the unallocated placeholder and is replaced by a real string in declarerGlobale;
	 * holds the last page built, which init and selectionLigne overwrite and then copy into
	 * HTM_Contenu.
	 */
	public WDObjet vWD_gsContenuHTML = WDVarNonAllouee.ref;

	/**
	 * Builds a complete page from raw field text: converts it to HTML, formats it with the global
	 * formateTexte, then fills the page template; it returns a new string and does not touch
	 * gsContenuHTML itself.
	 */
	public WDObjet fWD_affecteVariable(WDObjet vWP_HTML)
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed even if a conversion step throws.
		initExecProcLocale("AffecteVariable");
		try
		{
			WDObjet vWP_Texte = new WDChaineU();
			WDObjet fWP_affecteVariable = new WDChaineU();
			// 65001 is the UTF-8 code page, matching the meta charset declared in the template.
			vWP_Texte.setValeur(WDAPIRtf.texteVersHTML((vWP_HTML).getString(), 65001));
			// Formatting runs on the already converted HTML, so formateTexte sees markup rather
			// than the raw field text.
			vWP_Texte.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte((vWP_Texte)));
			// Page template: %1 = font size, %2 = font asset file, %3 = formatted text
			fWP_affecteVariable.setValeur(
			WDAPIChaine.chaineConstruit(new WDChaineU(
			"<html>\r\n" + //$NON-NLS-1$
			"<meta charset=\"utf-8\" />\r\n" + //$NON-NLS-1$
			"<title></title>\r\n" + //$NON-NLS-1$
			"<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n" + //$NON-NLS-1$
			"<style type=\"text/css\">\r\n" + //$NON-NLS-1$
			"html{color:#000;background:#FFF;}\r\n" + //$NON-NLS-1$
			"p {\r\n" + //$NON-NLS-1$
			"  font-size: %1em;\r\n" + //$NON-NLS-1$
			"  padding: 10px;\r\n" + //$NON-NLS-1$
			"  width: 95%%;\r\n" + //$NON-NLS-1$
			"  margin: 10px auto;\r\n" + //$NON-NLS-1$
			"  text-align: justify;\r\n" + //$NON-NLS-1$
			"}\r\n" + //$NON-NLS-1$
			"@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\n" + //$NON-NLS-1$
			"body {\r\n" + //$NON-NLS-1$
			"font-family: 'Moore';\r\n" + //$NON-NLS-1$
			"text-align: justify;\r\n" + //$NON-NLS-1$
			"}\r\n" + //$NON-NLS-1$
			"</style>\r\n" + //$NON-NLS-1$
			"</head>\r\n" + //$NON-NLS-1$
			"<body>\r\n" + //$NON-NLS-1$
			"<p>%3\r\n" + //$NON-NLS-1$
			"</p>\r\n" + //$NON-NLS-1$
			"</body>\r\n" + //$NON-NLS-1$
			"</html>"), new String [] { 
				WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML, "2.1f").getString(), 
				GWDPWend_Pegr_Nooma.getInstance().vWD_gsPoliceMoore.getString(), 
				vWP_Texte.getString() }).getString());
			// The caller decides where the page goes; both callers store it in gsContenuHTML.
			return fWP_affecteVariable;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] occurrences)
	{
		// Registers the window's globals with the base class before the local ones are declared
		// below.
		super.declarerGlobale(occurrences, 0, 0);
		if(occurrences != null)
		{
		}
		// Loads the first record of "parametre" into its record buffer; the priere_euchN fields
		// read in init and selectionLigne come from this buffer, and no later read changes the
		// record.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
		// Replaces the unallocated placeholder with an empty string so setValeur calls on it have
		// a real target.
		vWD_gsContenuHTML = new WDChaineU();
		// Registers the variable under its name so the runtime can resolve gsContenuHTML by name.
		super.ajouterVariableGlobale("gsContenuHTML", vWD_gsContenuHTML); //$NON-NLS-1$
	}

	@Override
	public void init()
	{
		super.init();
		// Applies the project-wide text size to the combo's font, independent of the HTML size
		// used in the page.
		mWD_DISP_Angelus.mWD_COMBO_PriereEucharistique.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
		vWD_gsContenuHTML.setValeur(fWD_affecteVariable(
		WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("priere_euch1")));//$NON-NLS-1$ //$NON-NLS-2$
		// Pushes the built page into the HTML field; without this the field keeps its empty
		// initial value.
		mWD_DISP_Angelus.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
	}

	@Override
	protected void creerChamps()
	{
		// Constructing the container also creates the combo, both cells and the HTML field through
		// its field initializers.
		mWD_DISP_Angelus = new GWDDISP_Angelus();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3354829943442762232L);
		super.setChecksum("1129243399"); //$NON-NLS-1$
		super.setNom("FI_Ordo_PrièreEucharistique_HTML"); //$NON-NLS-1$
		super.setMenuContextuelSysteme();
		super.setNote("","");//$NON-NLS-1$ //$NON-NLS-2$
		// The window is 320 by 375; the container inside it is 315 by 375 at x offset 3.
		super.setTailleInitiale(320, 375);
		super.setTailleMin(0, 0);
		// 0x7fffffff is the largest int, so the window has no practical maximum size.
		super.setTailleMax(0x7fffffff, 0x7fffffff);
		super.initStyle();
		activerEcoute();
		// The container is initialized before being added by name, so it is fully set up when
		// registered.
		mWD_DISP_Angelus.initialiserObjet();
		super.ajouter("DISP_Angelus",mWD_DISP_Angelus); //$NON-NLS-1$
		super.terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean bUniquementPalette)
	{
		super.appliquerStyle(bUniquementPalette);
		// Chooses a different background colour depending on whether only the palette part of the
		// style is being applied.
		if(!bUniquementPalette)
		{
			super.setCouleurFond(0xffffffff);
		} else {
			super.setCouleurFond(0x00000000);
		}
	}

	@Override
	public WDProjet getProjet()
	{
		// Both project and element set resolve to the same project singleton, which also supplies
		// the text sizes and font used above.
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
	 * Stacks two cells: the first holds the combo, the second the HTML field. Those fields are
	 * created by field initializers when the container is built, so they already exist when the
	 * cells reference them.
	 */
	class GWDDISP_Angelus extends WDChampDisposition
	{
		public GWDCOMBO_PriereEucharistique mWD_COMBO_PriereEucharistique = new GWDCOMBO_PriereEucharistique();
		public GWDDISP_Angelus_Cell1 mWD_DISP_Angelus_Cell1 = new GWDDISP_Angelus_Cell1();
		public GWDHTM_Contenu mWD_HTM_Contenu = new GWDHTM_Contenu();
		public GWDDISP_Angelus_Cell2 mWD_DISP_Angelus_Cell2 = new GWDDISP_Angelus_Cell2();

		@Override
		public void initialiserSousObjets()
		{
			// Cells are initialized and added in order, combo cell first and HTML cell second.
			super.initialiserSousObjets();
			mWD_DISP_Angelus_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Angelus_Cell1);
			mWD_DISP_Angelus_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Angelus_Cell2);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the container to the enclosing window instance rather than to a standalone one.
			super.setFenetreInterne(GWDFIFI_Ordo_PriereEucharistique_HTML.this.getWDFenetreInterneThis());
			super.setQuid(3354829943442827768L);
			super.setChecksum("1129351799"); //$NON-NLS-1$
			super.setNom("DISP_Angelus"); //$NON-NLS-1$
			super.setType(126);
			super.setBulle(""); //$NON-NLS-1$
			super.setNote("","");//$NON-NLS-1$ //$NON-NLS-2$
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(3, 0);
			super.setTailleInitiale(315, 375);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setTauxParallaxe(0, 0);
			super.setParamDisposition(1, 0, 1, 6, false);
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
		public void appliquerStyle(boolean bUniquementPalette)
		{
			super.appliquerStyle(bUniquementPalette);
			if(!bUniquementPalette)
			{
				// Both branches set the same outer frame, so palette-only and full styling give
				// the same border here.
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xf1000000,0xf3000000,0xffffffff,2.0,2.0,1,1),0x00000000,0x00000000,0x00000000,0x00000000);
			} else {
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xf1000000,0xf3000000,0xffffffff,2.0,2.0,1,1),0x00000000,0x00000000,0x00000000,0x00000000);
			}
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Drop-down list of the four prayers; its selected row number picks which priere_euchN
		 * field is shown.
		 */
		class GWDCOMBO_PriereEucharistique extends WDCombo
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Ordo_PriereEucharistique_HTML.this.getWDFenetreInterneThis());
				super.setRectCompPrincipal(0, 2, 310, 40);
				super.setQuid(3354830420187192349L);
				super.setChecksum("1132487563"); //$NON-NLS-1$
				super.setNom("COMBO_PriereEucharistique"); //$NON-NLS-1$
				super.setType(10002);
				super.setBulle(""); //$NON-NLS-1$
				super.setLibelle(""); //$NON-NLS-1$
				super.setMenuContextuelSysteme();
				super.setNote("","");//$NON-NLS-1$ //$NON-NLS-2$
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 6);
				super.setTailleInitiale(310, 44);
				// Initial value "1" selects the first entry, consistent with init loading
				// priere_euch1.
				super.setValeurInitiale("1"); //$NON-NLS-1$
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				// Each CRLF-separated line becomes one row, so rows 1 to 4 correspond to
				// priere_euch1 to priere_euch4.
				super.setContenuInitial("PREX EUCHARISTICA  I\r\n"+ //$NON-NLS-1$
						"PREX EUCHARISTICA  II\r\n"+ //$NON-NLS-1$
						"PREX EUCHARISTICA  III\r\n"+ //$NON-NLS-1$
						"PREX EUCHARISTICA  IV");//$NON-NLS-1$
				super.setTriee(false);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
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
				super.setParamErreurSaisieObligatoire("",true,false,false);
				super.setParamIndicationSaisieObligatoire(true,false,false);
				super.setParamAnimationChamp(42,1,200);
				super.initStyle();
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean bUniquementPalette)
			{
				super.appliquerStyle(bUniquementPalette);
				if(!bUniquementPalette)
				{
					super.setStyleLibelle(0x00222222,creerPolice_GEN("Roboto",-8.0,0),0xfffffffe,0x00000000,0x00222222);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x00e1e1e1,0x00616161,0xffffffff,2.0,2.0,1,1),0x00000000,0x00000000,0x00000000,0x00000000);
					// The inner frame is an image with nine-slice parameters; the dark branch
					// below uses a different image with the same slice values.
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6",new int[] {1,4,1,2,2,2,1,4,1},new int[] {6,42,6,32},0xffffffff,1,5));
					super.setStyleElement(0x001414ac,0xffffffff,creerPolice_GEN("Moore2",-8.0,0),48);
					super.setStyleSelection(0x001414ac,0x00e2e2e2,creerPolice_GEN("Moore2",-8.0,0));
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,0x00e1e1e1,0x00616161,0xffffffff,2.0,2.0,1,1),0xffffffff);
					super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleErreurSaisieObligatoire(0x00222222,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoErreurSaisieObligatoire(21,141);
					super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleIndicationSaisieObligatoire(0x00222222,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoIndicationSaisieObligatoire(21,141);
				} else {
					super.setStyleLibelle(0x00ffffff,creerPolice_GEN("Roboto",-8.0,0),0xfffffffe,0x00000000,0x00222222);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x00444040,0x00000000,0xffffffff,2.0,2.0,1,1),0x00000000,0x00000000,0x00000000,0x00000000);
					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6",new int[] {1,4,1,2,2,2,1,4,1},new int[] {6,42,6,32},0x00000000,1,5));
					super.setStyleElement(0x00ffffff,0x00000000,creerPolice_GEN("Moore2",-8.0,0),48);
					super.setStyleSelection(0x00ffffff,0x00938e86,creerPolice_GEN("Moore2",-8.0,0));
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,0x00444040,0x00000000,0xffffffff,2.0,2.0,1,1),0xffffffff);
					super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleErreurSaisieObligatoire(0x00222222,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoErreurSaisieObligatoire(21,141);
					super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleIndicationSaisieObligatoire(0x00222222,creerPolice_GEN("Roboto",-8.0,0));
					super.setStylePictoIndicationSaisieObligatoire(21,141);
				}
			}

			@Override
			public void selectionLigne()
			{
				// The base handling runs first so the combo's own selection state is updated
				// before its value is read.
				super.selectionLigne();
				// Holds the combo itself as the current object, so comparing it reads its selected
				// value.
				WDObjet      vWP_Moimeme = WDContexte.getMoiMeme();
				
				if ((vWP_Moimeme).opEgal(1, 0))
				{
					vWD_gsContenuHTML.setValeur(fWD_affecteVariable(
					WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("priere_euch1")));//$NON-NLS-1$ //$NON-NLS-2$
					
				} else if ((vWP_Moimeme).opEgal(2, 0))
				{
					vWD_gsContenuHTML.setValeur(fWD_affecteVariable(
					WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("priere_euch2")));//$NON-NLS-1$ //$NON-NLS-2$
					
				} else if ((vWP_Moimeme).opEgal(3, 0))
				{
					vWD_gsContenuHTML.setValeur(fWD_affecteVariable(
					WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("priere_euch3")));//$NON-NLS-1$ //$NON-NLS-2$
					
				} else if ((vWP_Moimeme).opEgal(4, 0))
				{
					vWD_gsContenuHTML.setValeur(fWD_affecteVariable(
					WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("priere_euch4")));//$NON-NLS-1$ //$NON-NLS-2$
					
				}
				// Runs after every branch, so the HTML field always reflects gsContenuHTML after a
				// selection.
				mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
			}

			@Override
			public void activerEcoute()
			{
				// Registers the selection listener that makes the runtime call selectionLigne; the
				// container and HTML field register nothing.
				super.activerEcouteurSelection();
			}
		}

		class GWDDISP_Angelus_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// The combo is initialized before being added, so the cell receives a configured
				// field.
				mWD_COMBO_PriereEucharistique.initialiserObjet();
				super.ajouterChamp(mWD_COMBO_PriereEucharistique);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The cell height of 52 fits the combo placed at y 6 with height 44.
				super.setTailleInitiale(315, 52);
				super.setVisibleInitial(true);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Displays the page built by fWD_affecteVariable; zoom is turned off, in line with the
		 * viewport's user-scalable=no.
		 */
		class GWDHTM_Contenu extends WDChampHTML
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Ordo_PriereEucharistique_HTML.this.getWDFenetreInterneThis());
				super.setQuid(3354829943443089912L);
				super.setChecksum("1129566975"); //$NON-NLS-1$
				super.setNom("HTM_Contenu"); //$NON-NLS-1$
				super.setType(23);
				super.setBulle(""); //$NON-NLS-1$
				super.setLibelle("HTML"); //$NON-NLS-1$
				super.setMenuContextuelSysteme();
				super.setNote("","");//$NON-NLS-1$ //$NON-NLS-2$
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				// The height of 309 matches the second cell's height, so the field fills its cell.
				super.setTailleInitiale(310, 309);
				super.setValeurInitiale(""); //$NON-NLS-1$
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				super.setParamSecurite(false,false);
				super.setParamZoom(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.initStyle();
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean bUniquementPalette)
			{
				super.appliquerStyle(bUniquementPalette);
				if(!bUniquementPalette)
				{
					super.setStyleLibelle(0x00000000,creerPolice_GEN("MS Shell Dlg",-7.0,0),0xffffffff,0x00000000,0x00808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xf1000000,0xf3000000,0xffffffff,2.0,2.0,1,1),0x00000000,0x00000000,0x00000000,0x00000000);
				} else {
					super.setStyleLibelle(0x00000000,creerPolice_GEN("MS Shell Dlg",-7.0,0),0xffffffff,0x00000000,0x00808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xf1000000,0xf3000000,0xffffffff,2.0,2.0,1,1),0x00000000,0x00000000,0x00000000,0x00000000);
				}
			}

			@Override
			public WDObjet trtClicLienHTML()
			{
				// Registers fWD_trtClicLienHTML by name as the procedure called when a link in the
				// page is clicked.
				setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");//$NON-NLS-1$
				return new WDVoid("fWD_trtClicLienHTML");//$NON-NLS-1$
			}

			/**
			 * Receives the clicked URL and returns an empty result without using it.
			 */
			public WDObjet fWD_trtClicLienHTML(WDObjet vWP_sURLPointee)
			{
				return new WDVoid("fWD_trtClicLienHTML");//$NON-NLS-1$
			}

			@Override
			public void activerEcoute()
			{
			}

			@Override
			public boolean isTraitementVide(int noEvenement)
			{
				// Event 289 is reported as having an empty handler; every other event number
				// returns false.
				switch(noEvenement)
				{
					case 289:
						return true;
				}
				return false;
			}
		}

		class GWDDISP_Angelus_Cell2 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_HTM_Contenu.initialiserObjet();
				super.ajouterChamp(mWD_HTM_Contenu);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The same 315 by 309 size as the HTML field it contains, minus the 5-pixel width
				// difference.
				super.setTailleInitiale(315, 309);
				super.setVisibleInitial(true);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
	}
}
