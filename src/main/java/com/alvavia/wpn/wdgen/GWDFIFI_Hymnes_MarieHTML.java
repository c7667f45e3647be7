/*
 * Shows a chosen Marian hymn as styled HTML inside an internal window that holds a combo box of
 * four titles above an HTML field, each in one cell of a vertical layout. creerChamps builds the
 * layout, initialiserObjet initializes it together with its cells and fields, declarerGlobale
 * reads the first record of the "parametre" file and allocates gsContenuHTML, and init shows Salve
 * Regina. Each later combo selection reads another field of that same record and passes it through
 * fWD_affecteVariable. The result is stored in gsContenuHTML and copied into the HTML field. Font
 * size and font file for the page come from the project singleton.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIRtf;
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

public class GWDFIFI_Hymnes_MarieHTML
		extends
			WDFenetreInterne
{

		/**
		 * Null until creerChamps runs, so initialiserObjet and init, which both dereference it,
		 * depend on that call having happened first.
		 */
		public GWDDISP_SansNom1 mWD_DISP_SansNom1 ;
		/**
		 * Starts as an unallocated reference and only becomes a real string in declarerGlobale, so
		 * init and selectionLigne, which call setValeur on it, need declarerGlobale to have run
		 * before them.
		 */
		public WDObjet vWD_gsContenuHTML = WDVarNonAllouee.ref ;
		@Override
		public int getModeContexteHF()
		{
			return 1;
		}

		/**
		 * Turns one hymn text into a complete HTML page string; the caller stores the result in
		 * gsContenuHTML and then pushes it into the HTML field.
		 */
		public WDObjet fWD_affecteVariable(WDObjet param0param1 )
		{	
			// Paired with finExecProcLocale in the finally block, so the local-procedure context
			// is closed even when the conversion or a project lookup throws; in that case the
			// exception propagates and lSortie is never returned.
			initExecProcLocale("AffecteVariable");
			WDObjet lSortie;
			try
			{
				WDObjet lChaineHTML = new WDChaineU();
				lSortie = new WDChaineU();

				// The hymn text is first converted to HTML, then handed to the global formatting
				// procedure, which sees the converted markup rather than the raw text.
				lChaineHTML.setValeur(WDAPIRtf.texteVersHTML(param0param1.getString(), 65001));
				lChaineHTML.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(lChaineHTML));

				// Placeholders %1, %2 and %3 receive font size, font file and body text in that
				// order. The literal width percent is written doubled so it is not read as a
				// placeholder marker. The font file is loaded from the app's asset folder and used
				// as the body font.
				WDChaineU lCodeHTML = new WDChaineU("<html>\r\n" +
						"<meta charset=\"utf-8\" />\r\n" +
						"<title></title>\r\n" +
						"<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n" +
						"<style type=\"text/css\">\r\n" +
						"html{color:#000;background:#FFF;}\r\n" +
						"p {\r\n" +
						"  font-size: %1em;\r\n" +
						"  padding: 10px;\r\n" +
						"  width: 95%%;\r\n" +
						"  margin: 10px auto;\r\n" +
						"  text-align: justify;\r\n" +
						"}\r\n" +
						"@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\n" +
						"body {\r\n" +
						"font-family: 'Moore';\r\n" +
						"text-align: justify;\r\n" +
						"}\r\n" +
						"</style>\r\n" +
						"</head>\r\n" +
						"<body>\r\n" +
						"<p>%3\r\n" +
						"</p>\r\n" +
						"</body>\r\n" +
						"</html>");

				String[] lParametres = new String[3];
				// The project-wide size is formatted with one decimal before being inserted, so a
				// size of 1.5 yields the rule "font-size: 1.5em".
				lParametres[0] = WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML, "2.1f").getString();
				// This value is only a file name inside the asset folder; the template adds the
				// folder prefix.
				lParametres[1] = GWDPWend_Pegr_Nooma.getInstance().vWD_gsPoliceMoore.getString();
				lParametres[2] = lChaineHTML.getString();
				// The array index order has to match the %1..%3 order in the template, or the
				// size, font and text would land in the wrong rules.
				lSortie.setValeur(WDAPIChaine.chaineConstruit(lCodeHTML, lParametres).getString());
			}
			finally
			{
				finExecProcLocale();
			}
			return lSortie;
		}

		public GWDFIFI_Hymnes_MarieHTML()
		{
			super();
		}

		@Override
		public void activerEcoute()
		{	
	
		}

		/**
		 * Vertical layout that owns both fields and both cells; the cells only wrap fields
		 * declared here. This is why the combo's selection handler can reach the HTML field
		 * directly through this instance.
		 */
		class GWDDISP_SansNom1
				extends
					WDChampDisposition
		{
			public GWDDISP_SansNom1()
			{
				super();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Each cell is initialized before it is added. Each cell's own initialization in
				// turn initializes the one field it carries, so the combo is ready in cell 1 and
				// the HTML field in cell 2.
				mWD_DISP_SansNom1_Cell1.initialiserObjet();
				super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
				mWD_DISP_SansNom1_Cell2.initialiserObjet();
				super.ajouterCellule(mWD_DISP_SansNom1_Cell2);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// EVENEMENT : Initialisation
				super.setFenetreInterne(GWDFIFI_Hymnes_MarieHTML.this.getWDFenetreInterneThis());
				super.setQuid(3343219238074816012l);
				super.setChecksum("1108997803");
				super.setNom("DISP_SansNom1");
				super.setType(126);
				super.setBulle("");
				super.setNote("", "");
				super.setMenuContextuelSysteme();
				super.setEtatInitial(0);
				super.setPositionInitiale(3, 0);
				super.setTailleInitiale(314, 375);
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
				super.setParamAnimationChamp(43, 1201,200);
				super.setParamAnimationChamp(44, 1201,200);
				super.setParamAnimationChamp(42, 1,200);
				super.initStyle();
				// Called before the sub-objects are initialized; the layout's own listener method
				// is empty, and each child enables its own listeners during its initialization.
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			@Override
			public void appliquerStyle(boolean pApplicationComplete)
			{
				super.appliquerStyle(pApplicationComplete);
				if (!pApplicationComplete) 
				{
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
				} 
				else 
				{
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
				}
			}
			/**
			 * Fields are created when the layout is constructed, before initialiserSousObjets
			 * runs, so the cells always find the combo and HTML field non-null.
			 */
			public GWDCOMBO_Hymne mWD_COMBO_Hymne = new GWDCOMBO_Hymne();
			public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
			public GWDHTM_Contenu mWD_HTM_Contenu = new GWDHTM_Contenu();
			public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();

			@Override
			public void activerEcoute()
			{
			}

			class GWDCOMBO_Hymne
					extends
						WDCombo
			{
				public GWDCOMBO_Hymne()
				{
					super();
				}

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					// EVENEMENT : Initialisation
					super.setFenetreInterne(GWDFIFI_Hymnes_MarieHTML.this.getWDFenetreInterneThis());
					super.setRectCompPrincipal(0, 2, 299, 40);
					super.setQuid(3343219238074947084l);
					super.setChecksum("1109333811");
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
					// The order of these four lines fixes the row numbers 1 to 4 that
					// selectionLigne maps to record fields. Reordering them changes which hymn
					// each title shows.
					super.setContenuInitial("Salve Regina" + "\r\n"
							+ "Alma Redemptoris Mater (Aavâ Wânde)" + "\r\n"
							+ "Ave Regina Coelorum (No-loeer Wende)" + "\r\n"
							+ "Regina Coeli Laetare (Pak Wânde)");
					// Unsorted, so the displayed row order stays the declared order and row
					// numbers keep matching the field mapping.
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
					super.setParamAnimationChamp(42, 1,200);
					super.initStyle();
					activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void appliquerStyle(boolean pApplicationComplete)
				{
					super.appliquerStyle(pApplicationComplete);
					// The flag chooses between two complete style sets with different colours and
					// inner frame images; both use the Moore2 font for list items and for the
					// selected item.
					if (!pApplicationComplete) 
					{
						super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0d, 0), -2, 0, 2236962);
						super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
						super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
										"C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6",
										new int[]{1 , 4 , 1 , 2 , 2 , 2 , 1 , 4 , 1},
										new int[]{6 , 42 , 6 , 32},
										-1,
										1,
										5));
						super.setStyleElement(1316012, -1, creerPolice_GEN("Moore2", -8.0d, 0), 48);
						super.setStyleSelection(1316012, 14869218, creerPolice_GEN("Moore2", -8.0d, 0));
						super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0d, 2.0d, 1, 1), -1);
						super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
						super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0d, 0));
						super.setStylePictoErreurSaisieObligatoire(21, 141);
						super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
						super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0d, 0));
						super.setStylePictoIndicationSaisieObligatoire(21, 141);
					} 
					else 
					{
						super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0d, 0), -2, 0, 2236962);
						super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
						super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
										"C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6",
										new int[]{1 , 4 , 1 , 2 , 2 , 2 , 1 , 4 , 1},
										new int[]{6 , 42 , 6 , 32},
										0,
										1,
										5));
						super.setStyleElement(16777215, 0, creerPolice_GEN("Moore2", -8.0d, 0), 48);
						super.setStyleSelection(16777215, 9670278, creerPolice_GEN("Moore2", -8.0d, 0));
						super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0d, 2.0d, 1, 1), -1);
						super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
						super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0d, 0));
						super.setStylePictoErreurSaisieObligatoire(21, 141);
						super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
						super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0d, 0));
						super.setStylePictoIndicationSaisieObligatoire(21, 141);
					}
				}
				/**
				 * Runs on each row selection. It reads the combo's own value through the context,
				 * compares it with row numbers 1 to 4, and picks the matching field of the current
				 * "parametre" record. Example: selecting the third title, Ave Regina Coelorum,
				 * reads ave_regina_coelorum. All four fields come from the record positioned by
				 * hLitPremier in declarerGlobale.
				 */
				@Override
				public void selectionLigne()
				{
					super.selectionLigne();
					WDObjet moiMeme=WDContexte.getMoiMeme();
					if (moiMeme.opEgal(1, 0))
					{
						vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("salve_regina")));
					}
					else if (moiMeme.opEgal(2, 0))
					{
						vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("alma_redemptoris_mater")));
					}
					else if (moiMeme.opEgal(3, 0))
					{
						vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("ave_regina_coelorum")));
					}
					else if (moiMeme.opEgal(4, 0))
					{
						vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("regina_coeli_laetare")));
					}
					// Runs whatever branch matched, including none; with no match the HTML field
					// is simply reset to the previous content of gsContenuHTML.
					mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
				}
				@Override
				public void activerEcoute()
				{
					// Without this listener registration selectionLigne would never be called and
					// the HTML field would stay on the initial hymn.
					super.activerEcouteurSelection();
				}
			}
			class GWDDISP_SansNom1_Cell1
					extends
						WDCellule
			{
				public GWDDISP_SansNom1_Cell1()
				{
					super();
				}

				@Override
				public void initialiserSousObjets()
				{
					super.initialiserSousObjets();
					mWD_COMBO_Hymne.initialiserObjet();
					super.ajouterChamp(mWD_COMBO_Hymne);
				}

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					// EVENEMENT : Initialisation
					super.setTailleInitiale(314, 52);
					super.setVisibleInitial(true);
					super.setTailleMax(2147483647, 2147483647);
					initialiserSousObjets();
					super.terminerInitialisation();
				}
			}
			class GWDHTM_Contenu
					extends
						WDChampHTML
			{
				public GWDHTM_Contenu()
				{
					super();
				}

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					// EVENEMENT : Initialisation
					super.setFenetreInterne(GWDFIFI_Hymnes_MarieHTML.this.getWDFenetreInterneThis());
					super.setQuid(3343219345451906715l);
					super.setChecksum("1111859163");
					super.setNom("HTM_Contenu");
					super.setType(23);
					super.setBulle("");
					super.setLibelle("HTML");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale(2, (-4));
					super.setTailleInitiale(310, 319);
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
				public void appliquerStyle(boolean pApplicationComplete)
				{
					super.appliquerStyle(pApplicationComplete);
					if (!pApplicationComplete) 
					{
						super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0d, 0), -1, 0, 8421504);
						super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
					} 
					else 
					{
						super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0d, 0), -1, 0, 8421504);
						super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
					}
				}
				@Override
				public WDObjet trtClicLienHTML()
				{
					// Registers the named callback for link clicks. The callback only returns an
					// empty value, so clicking a link in the hymn text triggers no action of its
					// own.
					setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
					return new WDVoid("fWD_trtClicLienHTML");
				}
				@SuppressWarnings("unused") public WDObjet fWD_trtClicLienHTML(	WDObjet param0param1)
				{
					return new WDVoid("fWD_trtClicLienHTML");
				}
	
				@Override
				public void activerEcoute()
				{
				}
				@Override
				public boolean isTraitementVide(int pnIdEvenement)
				{
					// Event id 289 is reported as having an empty handler; every other id is
					// reported as non-empty.
					switch (pnIdEvenement)
					{
						case 289 :
							return true;
					}
					return false;
				}
			}
			class GWDDISP_SansNom1_Cell2
					extends
						WDCellule
			{
				public GWDDISP_SansNom1_Cell2()
				{
					super();
				}

				@Override
				public void initialiserSousObjets()
				{
					super.initialiserSousObjets();
					// Attaches the HTML field to the second cell; this is the field that init and
					// selectionLigne later fill with the page string.
					mWD_HTM_Contenu.initialiserObjet();
					super.ajouterChamp(mWD_HTM_Contenu);
				}

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					// EVENEMENT : Initialisation
					super.setTailleInitiale(314, 312);
					super.setVisibleInitial(true);
					super.setTailleMax(2147483647, 2147483647);
					initialiserSousObjets();
					super.terminerInitialisation();
				}
			}
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// EVENEMENT : Initialisation
			super.setQuid(3343219238074750476l);
			super.setChecksum("1108889403");
			super.setNom("FI_Hymnes_MarieHTML");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setTailleInitiale(320, 375);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.initStyle();
			// The window's listener method has no body, so this call registers nothing here; the
			// child listeners are set up inside the layout's initialization.
			activerEcoute();
			// The layout must be initialized before it is registered under its name, since
			// initialization is what creates its cells, combo and HTML field.
			mWD_DISP_SansNom1.initialiserObjet();
			super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);
			super.terminerInitialisation();
		}

		@Override
		public void declarerGlobale(WDObjet[] pGlo)
		{
			// The two zero arguments are passed through unchanged to the base method.
			super.declarerGlobale(pGlo, 0, 0);
			int vc = 0;
			if(pGlo != null)
				vc = pGlo.length;
			// Positions on the first record of "parametre"; every hymn field read later in this
			// window comes from this one record, not from a search by title.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
			vWD_gsContenuHTML = new WDChaineU();
			// Registers the freshly allocated string under the name gsContenuHTML, replacing the
			// unallocated placeholder held by the field until now.
			super.ajouterVariableGlobale("gsContenuHTML", vWD_gsContenuHTML);
		}

		@Override
		public WDProjet getProjet()
		{
			// Same singleton that fWD_affecteVariable queries for the HTML font size and font
			// file.
			return GWDPWend_Pegr_Nooma.getInstance() ;
		}

		@Override
		public IWDEnsembleElement getEnsemble()
		{
			return GWDPWend_Pegr_Nooma.getInstance() ;
		}

		/**
		 * Fills the HTML field with Salve Regina before any selection, matching the first combo
		 * row. It reads the record loaded in declarerGlobale and writes into the string allocated
		 * there.
		 */
		@Override
		public void init()
		{
			super.init();
			vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("salve_regina")));
			mWD_DISP_SansNom1.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
		}

		@Override
		protected void creerChamps()
		{
			// The only place the layout is created; everything that reaches mWD_DISP_SansNom1 runs
			// after this.
			mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
		}

		@Override
		public void appliquerStyle(boolean pApplicationComplete)
		{
			super.appliquerStyle(pApplicationComplete);
			// The same style flag also picks between two background colour values for the window
			// itself.
			if (!pApplicationComplete) 
			{
				super.setCouleurFond((-1));
			} 
			else 
			{
				super.setCouleurFond(0);
			}
		}
		@Override
		public boolean isUniteAffichageLogique()
		{
			return false;
		}
}
