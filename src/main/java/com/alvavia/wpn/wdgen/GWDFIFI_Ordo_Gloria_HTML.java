/*
 * Defines an internal window that shows a two-item combo above an HTML viewer and displays one of
 * two RTF texts stored in the "parametre" data file as styled HTML. declarerGlobale reads the
 * first "parametre" record and creates the shared string gsContenuHTML. init then fills it from
 * field "gloria1" and pushes it into the viewer. After that, each combo selection repeats the same
 * steps with "gloria1" or "gloria2". fWD_affecteVariable does the conversion by wrapping the
 * RTF-derived HTML in a fixed page template whose font size and font file come from the project
 * instance.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class GWDFIFI_Ordo_Gloria_HTML extends WDFenetreInterne
{
	/**
	 * Holds the most recent full HTML page. It is reallocated as an empty Unicode string in
	 * declarerGlobale, and then overwritten by init and selectionLigne before being copied into
	 * HTM_Contenu.
	 */
	public WDObjet vWD_gsContenuHTML = WDVarNonAllouee.ref;

/**
 * Convertit le texte RTF en page HTML complète (taille et police issues du projet).
 */
public WDObjet fWD_affecteVariable( WDObjet prmRtf)
{
// Assigned only at the end of the try block, so if any step throws, the exception propagates and
// nothing is returned.
WDObjet result;
	// Opened here and closed in the finally block, so the local-procedure context is always
	// released, even when a conversion call fails.
	initExecProcLocale("AffecteVariable");
	try
	{
		WDObjet vWD_sHTML = new WDChaineU();
		WDObjet vWD_sTexte = new WDChaineU();

		// 65001 is the UTF-8 code page, which matches the meta charset declared in the page
		// template below.
		vWD_sHTML.setValeur(fr.pcsoft.wdjava.api.WDAPIRtf.texteVersHTML(prmRtf.getString(), 65001));

		// The global formatting procedure receives the converted HTML, and its result replaces the
		// HTML before it is wrapped.
		vWD_sHTML.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(vWD_sHTML));

		// Fills three markers in the template. %1 becomes the project HTML size formatted with
		// "2.1f", so 1.5 gives "font-size: 1.5em". %2 becomes the project font file name, loaded
		// from the app's android_asset folder as font 'Moore'. %3 becomes the converted body text.
		// The doubled %% stays a literal percent sign, so the width renders as 95%.
		vWD_sTexte.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineConstruit(new WDChaineU("<html>\r\n<meta charset=\"utf-8\" />\r\n<title></title>\r\n<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n<style type=\"text/css\">\r\nhtml{color:#000;background:#FFF;}\r\np {\r\n  font-size: %1em;\r\n  padding: 10px;\r\n  width: 95%%;\r\n  margin: 10px auto;\r\n  text-align: justify;\r\n}\r\n@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\nbody {\r\nfont-family: 'Moore';\r\ntext-align: justify;\r\n}\r\n</style>\r\n</head>\r\n<body>\r\n<p>%3\r\n</p>\r\n</body>\r\n</html>"), new String[]{fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML, "2.1f").getString(), GWDPWend_Pegr_Nooma.getInstance().vWD_gsPoliceMoore.getString(), vWD_sHTML.getString()}).getString());
		result = vWD_sTexte;
	}
	finally
	{
		finExecProcLocale();
	}
	return result;
}
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// The two zeros describe a window that takes no parameters.
		super.declarerGlobale(parametres, 0, 0);

		// Positions the "parametre" file on its first record, and every later read of fields
		// gloria1 and gloria2 comes from that record.
		fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre"));

		vWD_gsContenuHTML = new WDChaineU();
		// Registering the variable under the name "gsContenuHTML" makes it visible to the
		// framework as a window global.
		super.ajouterVariableGlobale("gsContenuHTML", vWD_gsContenuHTML);
	}

	/**
	 * Stays null until creerChamps assigns it, and init and initialiserObjet both dereference it.
	 */
	public GWDDISP_Angelus mWD_DISP_Angelus;

	@Override
	public void init()
	{
		super.init();

		// The combo's font size follows the project text size, while the HTML page uses the
		// separate HTML size.
		mWD_DISP_Angelus.mWD_COMBO_Gloria.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
		// Shows the "gloria1" text at start, which matches the combo's first entry "Gloria 1".
		vWD_gsContenuHTML.setValeur(fWD_affecteVariable(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("gloria1")));
		mWD_DISP_Angelus.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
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

	@Override
	protected void creerChamps()
	{
		mWD_DISP_Angelus = new GWDDISP_Angelus();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();

		// Identifier, checksum and name let the framework match this window to its design-time
		// definition.
		super.setQuid(3354821950246913308L);
		super.setChecksum("867530470");
		super.setNom("FI_Ordo_Gloria_HTML");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setTailleInitiale(320, 375);
		super.setTailleMin(0,0);
		// 0x7fffffff is Integer.MAX_VALUE, so the window has no practical maximum size.
		super.setTailleMax(0x7fffffff,0x7fffffff);
		super.initStyle();

		activerEcoute();
		// The layout must be initialized, which also builds its cells and fields, before it is
		// added to the window.
		mWD_DISP_Angelus.initialiserObjet();

		super.ajouter("DISP_Angelus",mWD_DISP_Angelus);
		super.terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean forcerRecalcul)
	{
		super.appliquerStyle(forcerRecalcul);
		// A normal style pass sets the background to -1, and a forced recalculation sets it to 0.
		if( !forcerRecalcul )
		{
			super.setCouleurFond(-1);
		}
		else
		{
			super.setCouleurFond(0);
		}
	}

	@Override
	public WDProjet getProjet()
	{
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

	/**
	* Disposition : DISP_Angelus
	*/
	class GWDDISP_Angelus extends fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition
	{
		@Override
		public void initialiserSousObjets()
		{
			// Cells are initialized and added in order, with the combo cell first and the HTML
			// cell second. Each cell's own sub-object step initializes and attaches its field.
			super.initialiserSousObjets();

			mWD_DISP_Angelus_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Angelus_Cell1);
			mWD_DISP_Angelus_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Angelus_Cell2);
		}

		/**
		 * These four fields are built when the layout object is constructed, so they already exist
		 * when initialiserObjet runs.
		 */
		public GWDCOMBO_Gloria mWD_COMBO_Gloria = new GWDCOMBO_Gloria();
		public GWDDISP_Angelus_Cell1 mWD_DISP_Angelus_Cell1 = new GWDDISP_Angelus_Cell1();
		public GWDHTM_Contenu mWD_HTM_Contenu = new GWDHTM_Contenu();
		public GWDDISP_Angelus_Cell2 mWD_DISP_Angelus_Cell2 = new GWDDISP_Angelus_Cell2();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Ties the layout to the enclosing window instance. The combo and the HTML field make
			// the same call.
			super.setFenetreInterne(GWDFIFI_Ordo_Gloria_HTML.this.getWDFenetreInterneThis());

			super.setQuid(3354821950246978844L);
			super.setChecksum("867638870");
			super.setNom("DISP_Angelus");
			super.setType(126);
			super.setBulle("");
			super.setNote("","");
			super.setMenuContextuelSysteme();
			
			super.setEtatInitial(0);
			super.setPositionInitiale(3, 0);
			super.setTailleInitiale(315, 375);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setTauxParallaxe(0,0);
			super.setParamDisposition(1, 0, 1, 6, false);
			super.setIndiceCelluleAncree(2);
			super.setParamAnimationChamp(43, 1201, 200);
			super.setParamAnimationChamp(44, 1201, 200);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();

			activerEcoute();
			initialiserSousObjets();

		super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean forcerRecalcul)
		{
			super.appliquerStyle(forcerRecalcul);
			if( !forcerRecalcul )
			{
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1),0,0,0,0);
			}
			else
			{
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1),0,0,0,0);
			}
		}

		public void activerEcoute()
		{
		}

		/**
		* Cellule : DISP_Angelus_Cell1
		*/
		class GWDDISP_Angelus_Cell1 extends fr.pcsoft.wdjava.ui.champs.layout.WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				// The combo is initialized before being added, so its configuration is complete
				// when the cell receives it.
				mWD_COMBO_Gloria.initialiserObjet();
				super.ajouterChamp(mWD_COMBO_Gloria);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// The first cell is 52 tall, enough for the 44-tall combo placed at vertical
				// offset 7.
				super.setTailleInitiale(315, 52);
				super.setVisibleInitial(true);

				super.setTailleMax(0x7fffffff,0x7fffffff);

				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}// Fin cellule DISP_Angelus_Cell1

		/**
		 * Combo : COMBO_Gloria
		 */
		class GWDCOMBO_Gloria extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetreInterne(GWDFIFI_Ordo_Gloria_HTML.this.getWDFenetreInterneThis());
				super.setRectCompPrincipal(0,2,299,40);

				super.setQuid(3354822109163755276L);
				super.setChecksum("870798321");
				super.setNom("COMBO_Gloria");
				super.setType(10002);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(6, 7);
				super.setTailleInitiale(299, 44);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				// Lines separated by CRLF give two entries. Because the list is not sorted (next
				// line), "Gloria 1" stays at index 1 and "Gloria 2" at index 2, which
				// selectionLigne relies on.
				super.setContenuInitial("Gloria 1\r\nGloria 2");
				super.setTriee(false);
				super.setTailleMin(0,0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(0xffff);
				super.setRetourneValeurProgrammation(false);
				super.setPersistant(false);
				super.setTauxParallaxe(0,0);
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
			public void appliquerStyle(boolean forcerRecalcul)
			{
				super.appliquerStyle(forcerRecalcul);
				// The two branches give the label, frames, items and selection different colour
				// sets and frame images, but both use the Moore2 font for the items.
				if( !forcerRecalcul )
				{
					super.setStyleLibelle(2236962, super.creerPolice_GEN("Roboto", -8,0), -2, 0, 2236962);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1),0,0,0,0);
					super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{6,42,6,32}, -1, 1, 5));
					super.setStyleElement(1316012, -1, super.creerPolice_GEN("Moore2", -8,0), 48);
					super.setStyleSelection(1316012, 14869218, super.creerPolice_GEN("Moore2", -8,0));
					super.setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), -1);
					super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleErreurSaisieObligatoire(2236962, super.creerPolice_GEN("Roboto", -8,0));
					super.setStylePictoErreurSaisieObligatoire(21, 141);
					super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleIndicationSaisieObligatoire(2236962, super.creerPolice_GEN("Roboto", -8,0));
					super.setStylePictoIndicationSaisieObligatoire(21, 141);
				}
				else
				{
					super.setStyleLibelle(16777215, super.creerPolice_GEN("Roboto", -8,0), -2, 0, 2236962);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 1, 1),0,0,0,0);
					super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{6,42,6,32}, 0, 1, 5));
					super.setStyleElement(16777215, 0, super.creerPolice_GEN("Moore2", -8,0), 48);
					super.setStyleSelection(16777215, 9670278, super.creerPolice_GEN("Moore2", -8,0));
					super.setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 1, 1), -1);
					super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleErreurSaisieObligatoire(2236962, super.creerPolice_GEN("Roboto", -8,0));
					super.setStylePictoErreurSaisieObligatoire(21, 141);
					super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
					super.setStyleLibelleIndicationSaisieObligatoire(2236962, super.creerPolice_GEN("Roboto", -8,0));
					super.setStylePictoIndicationSaisieObligatoire(21, 141);
				}
			}

			/**
			 * Sélection d'une ligne (Evénement WinDev).
			 * 
			 */
			@Override
			public void selectionLigne()
			{
				// Runs the inherited selection handling first, and then loads the text for the new
				// selection.
				super.selectionLigne();

				// The combo's own value is compared with the entry indexes 1 and 2.
				WDObjet moiMeme = WDContexte.getMoiMeme();
				if( moiMeme.opEgal(1,0) )
				{
					// Index 1 reloads field "gloria1" from the current "parametre" record,
					// converts it, stores it in the shared variable, and refreshes the viewer.
					vWD_gsContenuHTML.setValeur(fWD_affecteVariable(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("gloria1")));
					mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
					
				}
				else if( moiMeme.opEgal(2,0) )
				{
					// Index 2 does the same with field "gloria2". Any other value leaves the
					// displayed page unchanged.
					vWD_gsContenuHTML.setValeur(fWD_affecteVariable(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("gloria2")));
					mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
					
				}
			}

			public void activerEcoute()
			{
				// Selection is the only event this combo enables, and it is what leads to
				// selectionLigne.
				super.activerEcouteurSelection();
			}
		}// Fin combo COMBO_Gloria

		/**
		* Cellule : DISP_Angelus_Cell2
		*/
		class GWDDISP_Angelus_Cell2 extends fr.pcsoft.wdjava.ui.champs.layout.WDCellule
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

				// The second cell is 309 tall, the same height as the HTML field it holds.
				super.setTailleInitiale(315, 309);
				super.setVisibleInitial(true);

				super.setTailleMax(0x7fffffff,0x7fffffff);

				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}// Fin cellule DISP_Angelus_Cell2

		/**
		 * Champ HTML : HTM_Contenu
		 */
		class GWDHTM_Contenu extends fr.pcsoft.wdjava.ui.champs.html.WDChampHTML
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetreInterne(GWDFIFI_Ordo_Gloria_HTML.this.getWDFenetreInterneThis());

				super.setQuid(3354821950247240988L);
				super.setChecksum("867854046");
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
				super.setTailleMin(0,0);
				super.setTailleMax(0x7fffffff,0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				// Both security flags and zoom are turned off for the HTML viewer.
				super.setParamSecurite(false, false);
				super.setParamZoom(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.initStyle();

				activerEcoute();

			super.terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean forcerRecalcul)
			{
				super.appliquerStyle(forcerRecalcul);
				if( !forcerRecalcul )
				{
					super.setStyleLibelle(0, super.creerPolice_GEN("MS Shell Dlg", -7,0), -1, 0, 8421504);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1),0,0,0,0);
				}
				else
				{
					super.setStyleLibelle(0, super.creerPolice_GEN("MS Shell Dlg", -7,0), -1, 0, 8421504);
					super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1),0,0,0,0);
				}
			}

			@Override
			public WDObjet trtClicLienHTML()
			{
				// The callback is registered by method name, so renaming fWD_trtClicLienHTML below
				// would break the link between the two.
				setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
				return new WDVoid("fWD_trtClicLienHTML");
			}

			public WDObjet fWD_trtClicLienHTML(WDObjet param1)
			{
				// Ignores the clicked link and returns an empty result tagged with its own name.
				return new WDVoid("fWD_trtClicLienHTML");
			}

			// 289 : traitement de clic sur un lien HTML, laissé vide
			@Override
			public boolean isTraitementVide(int typeEvenement)
			{return typeEvenement == 289;}

			/**
			 * Left empty, because no listener is enabled for the HTML field.
			 */
			public void activerEcoute()
			{
			}
		}// Fin champ HTML HTM_Contenu
	}// Fin disposition DISP_Angelus
}
