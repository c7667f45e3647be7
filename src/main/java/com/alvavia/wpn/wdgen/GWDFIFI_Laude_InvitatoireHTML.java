/*
 * Builds an internal window that shows an invitatory text as an HTML page chosen from a four-entry
 * combo. A layout control holds two cells: the combo in the first and an HTML control in the
 * second. At start-up, declarerGlobale reads the first record of the parametre file and creates
 * the shared string gsContenuHTML. init then loads the invitatoire1 field into the page. Each
 * later combo selection reads one of the fields invitatoire1 to invitatoire4 and passes it through
 * fWD_affecteVariable, which merges the laudes antiphon and the chosen text into one HTML
 * template. The result is stored in gsContenuHTML and pushed into the HTML control.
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
 * Internal window whose controls are nested inner classes, so each control reaches the window
 * through GWDFIFI_Laude_InvitatoireHTML.this to register itself with setFenetreInterne.
 */
public class GWDFIFI_Laude_InvitatoireHTML extends WDFenetreInterne
{
	// Zone de déclaration des champs
	public GWDDISP_Invitatoire mWD_DISP_Invitatoire;

	// Zone de déclaration des sous-classes WLangage
	class GWDDISP_Invitatoire extends WDChampDisposition
	{
		// Zone de déclaration des cellules
		class GWDDISP_Invitatoire_Cell1 extends WDCellule
		{
			// Constructeur par défaut
			public GWDDISP_Invitatoire_Cell1()
			{
			}

			// Initialiseur de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Initialisation des propriétés
				setTailleInitiale(312, 42);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				// Sub-objects are initialized after this cell's own size and visibility are set,
				// and before terminerInitialisation, which must come last.
				initialiserSousObjets();

				// appel de la méthode utilisateur à la suite de l'initialisation de l'objet
				terminerInitialisation();
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				// The combo is a field of the enclosing layout, not of the cell, so it must
				// already be constructed when this runs; the layout constructor creates it before
				// either cell is initialized.
				GWDDISP_Invitatoire.this.mWD_COMBO_Invitatoire.initialiserObjet();
				ajouterChamp(GWDDISP_Invitatoire.this.mWD_COMBO_Invitatoire);
			}

		}

		class GWDDISP_Invitatoire_Cell2 extends WDCellule
		{
			// Constructeur par défaut
			public GWDDISP_Invitatoire_Cell2()
			{
			}

			// Initialiseur de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Initialisation des propriétés
				setTailleInitiale(312, 319);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				initialiserSousObjets();

				// appel de la méthode utilisateur à la suite de l'initialisation de l'objet
				terminerInitialisation();
			}

			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				mWD_HTM_Contenu.initialiserObjet();
				ajouterChamp(mWD_HTM_Contenu);
			}

		}

		/**
		 * The layout owns all four objects; each cell only initializes and attaches the control it
		 * is given, so the controls stay reachable through these fields after initialization.
		 */
		public GWDCOMBO_Invitatoire mWD_COMBO_Invitatoire;
		public GWDDISP_Invitatoire_Cell1 mWD_DISP_Invitatoire_Cell1;
		public GWDHTM_Contenu mWD_HTM_Contenu;
		public GWDDISP_Invitatoire_Cell2 mWD_DISP_Invitatoire_Cell2;

		// Constructeur par défaut
		public GWDDISP_Invitatoire()
		{
			// Both controls are created before the cells, because each cell's
			// initialiserSousObjets dereferences its control and would fail on a null field.
			mWD_COMBO_Invitatoire = new GWDCOMBO_Invitatoire();
			mWD_DISP_Invitatoire_Cell1 = new GWDDISP_Invitatoire_Cell1();
			mWD_HTM_Contenu = new GWDHTM_Contenu();
			mWD_DISP_Invitatoire_Cell2 = new GWDDISP_Invitatoire_Cell2();
		}

		// Initialiseur de champ
		public void initialiserObjet()
		{
			// Follows the same order as every control here: properties, then initStyle, then
			// activerEcoute, then sub-objects, then terminerInitialisation.
			super.initialiserObjet();

			// Initialisation des propriétés
			setFenetreInterne(GWDFIFI_Laude_InvitatoireHTML.this.getWDFenetreInterneThis());
			setQuid(3343216923076615910L);
			setChecksum("1098169706");
			setNom("DISP_Invitatoire");
			setType(126);
			setBulle("");
			setNote("", "");
			setMenuContextuelSysteme();
			setEtatInitial(0);
			setPositionInitiale(3, 0);
			setTailleInitiale(312, 375);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(1);
			setTauxParallaxe(0, 0);
			setParamDisposition(1, 0, 1, 6, false);
			setIndiceCelluleAncree(2);
			setParamAnimationChamp(43, 1201, 200);
			setParamAnimationChamp(44, 1201, 200);
			setParamAnimationChamp(42, 1, 200);

			initStyle();

			// Activation des traitements
			activerEcoute();

			initialiserSousObjets();

			// appel de la méthode utilisateur à la suite de l'initialisation de l'objet
			terminerInitialisation();
		}

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			// Each cell is fully initialized, along with its control, before it is added, and
			// Cell1 with the combo is added ahead of Cell2 with the HTML control.
			mWD_DISP_Invitatoire_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Invitatoire_Cell1);
			mWD_DISP_Invitatoire_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Invitatoire_Cell2);
		}

		// Style de l'objet dans l'editeur
		public void appliquerStyle(boolean actif)
		{
			super.appliquerStyle(actif);

			// Style actif de l'objet
			if(!actif)
			{
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			}
			else
			{
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			}
		}

		// Activation des traitements
		public void activerEcoute()
		{
		}

		class GWDCOMBO_Invitatoire extends WDCombo
		{
			// Constructeur par défaut
			public GWDCOMBO_Invitatoire()
			{
			}

			// Initialiseur de champ
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Initialisation des propriétés
				setFenetreInterne(GWDFIFI_Laude_InvitatoireHTML.this.getWDFenetreInterneThis());
				setRectCompPrincipal(0, 2, 294, 40);
				setQuid(3343216923076878054L);
				setChecksum("1098444787");
				setNom("COMBO_Invitatoire");
				setType(10002);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(9, 2);
				setTailleInitiale(294, 44);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				// The four entries are separated by CR LF, and setTriee(false) keeps them in this
				// order, so their positions match the comparisons 1 to 4 in selectionLigne.
				setContenuInitial("Ps 94\r\nPs 99\r\nPs 66\r\nPs 23");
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

				// Activation des traitements
				activerEcoute();

				// appel de la méthode utilisateur à la suite de l'initialisation de l'objet
				terminerInitialisation();
			}

			// Traitement : sélection d'une ligne
			public void selectionLigne()
			{
				// The base selection handling runs first; the page update below comes after it.
				super.selectionLigne();

				WDObjet operande_1 = null;

				// Reads the combo's own current value through the execution context, and the if
				// chain compares it against 1 to 4.
				operande_1 = WDContexte.getMoiMeme();
				// Maps the value to a field name: a value of 2, for example, fails the first test
				// and matches the second, so the invitatoire2 field of the current parametre
				// record is formatted. A value outside 1 to 4 changes nothing in gsContenuHTML.
				if(operande_1.opEgal(1, 0))
				{
					vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("invitatoire1")));
				}
				else
				{
					if(operande_1.opEgal(2, 0))
					{
						vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("invitatoire2")));
					}
					else
					{
						if(operande_1.opEgal(3, 0))
						{
							vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("invitatoire3")));
						}
						else
						{
							if(operande_1.opEgal(4, 0))
							{
								vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("invitatoire4")));
							}
						}
					}
				}
				// Runs whatever branch was taken, so an unmatched value reloads the page with the
				// previous content held in gsContenuHTML.
				mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
			}

			// Affectation des traitements utilisateur (callbacks java/wlangage)
			// Style de l'objet dans l'editeur
			public void appliquerStyle(boolean actif)
			{
				super.appliquerStyle(actif);

				// Style actif de l'objet
				if(!actif)
				{
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, -1, 1, 5));
					setStyleElement(1316012, -1, creerPolice_GEN("Moore2", -8.0, 0), 48);
					setStyleSelection(1316012, 14869218, creerPolice_GEN("Moore2", -8.0, 0));
					setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), -1);
					setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
					setStylePictoErreurSaisieObligatoire(21, 141);
					setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
					setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
					setStylePictoIndicationSaisieObligatoire(21, 141);
				}
				else
				{
					setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, 0, 1, 5));
					setStyleElement(16777215, 0, creerPolice_GEN("Moore2", -8.0, 0), 48);
					setStyleSelection(16777215, 9670278, creerPolice_GEN("Moore2", -8.0, 0));
					setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 1, 1), -1);
					setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
					setStylePictoErreurSaisieObligatoire(21, 141);
					setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
					setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
					setStylePictoIndicationSaisieObligatoire(21, 141);
				}
			}

			// Activation des traitements
			public void activerEcoute()
			{
				// Turns on the selection listener for the combo; activerEcoute in the other
				// objects of this window has an empty body.
				super.activerEcouteurSelection();
			}

		}

		class GWDHTM_Contenu extends WDChampHTML
		{
			// Constructeur par défaut
			public GWDHTM_Contenu()
			{
			}

			// Initialiseur de champ
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Initialisation des propriétés
				setFenetreInterne(GWDFIFI_Laude_InvitatoireHTML.this.getWDFenetreInterneThis());
				setQuid(3343217133534321989L);
				setChecksum("1102431362");
				setNom("HTM_Contenu");
				setType(23);
				setBulle("");
				setLibelle("HTML");
				setMenuContextuelSysteme();
				setNote("", "");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(0, 0);
				setTailleInitiale(310, 319);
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

				// Activation des traitements
				activerEcoute();

				// appel de la méthode utilisateur à la suite de l'initialisation de l'objet
				terminerInitialisation();
			}

			// Traitement : clic sur un lien HTML
			public WDObjet trtClicLienHTML()
			{
				// Le clic sur un lien est délégué à la procédure fWD_trtClicLienHTML
				setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
				// Registers fWD_trtClicLienHTML by name as the link-click callback and returns a
				// WDVoid carrying that same name.
				return(new WDVoid("fWD_trtClicLienHTML"));
			}

			public WDObjet fWD_trtClicLienHTML(WDObjet vWD_pstrNomLien)
			{
				return(new WDVoid("fWD_trtClicLienHTML"));
			}

			// Affectation des traitements utilisateur (callbacks java/wlangage)
			// Style de l'objet dans l'editeur
			public void appliquerStyle(boolean actif)
			{
				super.appliquerStyle(actif);

				// Style actif de l'objet
				if(!actif)
				{
					setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), -1, 0, 8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				}
				else
				{
					setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), -1, 0, 8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				}
			}

			/**
			 * Reports handler index 289 as empty and every other index, including unknown ones, as
			 * not empty; the result starts false and only the single case sets it.
			 */
			public boolean isTraitementVide(int pIndiceTraitement)
			{
				boolean resultat;

				resultat = false;
				switch(pIndiceTraitement)
				{
					case 289 :
						resultat = true;
						break;
				}
				return(resultat);
			}

			// Activation des traitements
			public void activerEcoute()
			{
			}

		}

	}

	/**
	 * Shared page content for the window; it stays the unallocated reference until declarerGlobale
	 * replaces it with a string, so nothing may read it before then.
	 */
	public WDObjet vWD_gsContenuHTML = WDVarNonAllouee.ref;

	/**
	 * Takes the raw text of one field and returns a complete HTML document as a string. The
	 * antiphon is read from the current laudes record, and both texts are converted to HTML before
	 * being placed into the template.
	 */
	public WDObjet fWD_affecteVariable( WDObjet vWD_pstrPsaume)
	{
		// The local procedure context opened here is closed in the finally block, so it is
		// released even when a field read or conversion throws.
		initExecProcLocale("AffecteVariable");

		WDObjet vWD_fonction;
		try
		{
			WDObjet vWD_sAntienne = new WDChaineU();
			WDObjet vWD_sPsaume = new WDChaineU();
			vWD_fonction = new WDChaineU();

			// Reads ant_invitatoire from whichever laudes record is current; this method does not
			// move that file's position.
			vWD_sAntienne.setValeur(WDAPIRtf.texteVersHTML(WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("ant_invitatoire").getString(), 65001));
			vWD_sPsaume.setValeur(WDAPIRtf.texteVersHTML(vWD_pstrPsaume.getString(), 65001));
			// After conversion to HTML, the psalm text goes through the global fWD_formateTexte
			// procedure; the antiphon does not.
			vWD_sPsaume.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte( vWD_sPsaume));

			// %1 : taille du texte, %2 : police, %3 : antienne, %4 : psaume
			String[] parametres = new String[4];
			// The returned instance is discarded; only the call itself matters before the
			// project's static fields are read.
			GWDPWend_Pegr_Nooma.getInstance();
			// Formats the global HTML size with the "2.1f" pattern; a size of 1.5, for instance,
			// yields "1.5", which ends up as font-size: 1.5em in the p rule.
			parametres[0] = WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.vWD_gnTailleHTML, "2.1f").getString();
			GWDPWend_Pegr_Nooma.getInstance();
			parametres[1] = GWDPWend_Pegr_Nooma.vWD_gsPoliceMoore.getString();
			parametres[2] = vWD_sAntienne.getString();
			parametres[3] = vWD_sPsaume.getString();
			// chaineConstruit replaces %1 to %4 with the four array entries in order: %1 for the
			// font size, %2 for the font file name inside the asset URL, %3 for the antiphon
			// paragraph, and %4 for the psalm paragraph.
			vWD_fonction.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("<html>\r\n<meta charset=\"utf-8\" />\r\n<title></title>\r\n<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n<style type=\"text/css\">\r\nhtml{color:#000;background:#FFF;}\r\np {\r\n  font-size: %1em;\r\n  padding: 10px;\r\n  width: 95%%;\r\n  margin: 10px auto;\r\n  text-align: justify;\r\n}\r\n@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\nbody {\r\nfont-family: 'Moore';\r\ntext-align: justify;\r\n}\r\n</style>\r\n</head>\r\n<body>\r\n<p style=\"color:rgb(172,20,20);\">Antienne : </br>%3</p>\r\n<p>%4</p>\r\n</body>\r\n</html>"), parametres).getString());
		}
		finally
		{
			// Runs on both normal and exceptional exit, matching the initExecProcLocale call
			// above.
			finExecProcLocale();
		}
		// Reached only when no exception occurred, so vWD_fonction has been assigned by then.
		return (vWD_fonction);
	}

	/**
	 * Sets up the window's global state before init runs: it positions the parametre file and
	 * allocates gsContenuHTML.
	 */
	public void declarerGlobale(WDObjet [] pWD_arguments)
	{
		// appel du constructeur de la classe mère
		super.declarerGlobale(pWD_arguments, 0, 0);

		// Déclaration des variables externes
		// Variables globales
		int nbArgs = pWD_arguments==null? 0: pWD_arguments.length;//$NON-NLS-1$ $NON-NLS$

		// Reads the first parametre record, so every later getRubrique on parametre, in init and
		// in selectionLigne, works on that record.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
		vWD_gsContenuHTML = new WDChaineU();
		// Registers the new string under the name gsContenuHTML, so the window's global variable
		// and this field refer to the same object.
		super.ajouterVariableGlobale("gsContenuHTML", vWD_gsContenuHTML);

	}

	// Initialisation de l'objet
	public void init()
	{
		// Uses state prepared by declarerGlobale: the positioned parametre record and the
		// allocated gsContenuHTML.
		super.init();

		GWDPWend_Pegr_Nooma.getInstance();
		// Copies the project's global text size into the combo's font size property.
		mWD_DISP_Invitatoire.mWD_COMBO_Invitatoire.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.vWD_gnTailleTexte);
		// Loads the first field directly, so the page is filled before the user makes any
		// selection.
		vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("invitatoire1")));
		mWD_DISP_Invitatoire.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
	}

	protected void creerChamps()
	{
		// Only the layout is created here; its constructor builds the combo, the HTML control and
		// both cells, and mWD_DISP_Invitatoire stays null until this method runs.
		mWD_DISP_Invitatoire = new GWDDISP_Invitatoire();
	}

	public void initialiserObjet()
	{
		super.initialiserObjet();

		// Initialisation des propriétés
		setQuid(3343216923076550374L);
		setChecksum("1098061306");
		setNom("FI_Laude_InvitatoireHTML");
		setMenuContextuelSysteme();
		setNote("", "");
		setTailleInitiale(320, 375);
		setTailleMin(0, 0);
		setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

		initStyle();

		// Activation des traitements
		activerEcoute();

		// The layout is initialized, which initializes its cells and controls, before it is added
		// under the name DISP_Invitatoire.
		mWD_DISP_Invitatoire.initialiserObjet();
		super.ajouter("DISP_Invitatoire", mWD_DISP_Invitatoire);

		// appel de la méthode utilisateur à la suite de l'initialisation de l'objet
		terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	// Style de l'objet dans l'editeur
	public void appliquerStyle(boolean actif)
	{
		super.appliquerStyle(actif);

		// Style actif de l'objet
		if(!actif)
		{
			// The background colour differs between the inactive and active styles; the layout and
			// its controls choose their own frames and colours separately.
			setCouleurFond(-1);
		}
		else
		{
			setCouleurFond(0);
		}
	}

	public int getModeContexteHF()
	{
		return(1);
	}

	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same project singleton.
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
