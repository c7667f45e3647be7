/*
 * Displays one rituel record as a styled HTML page in a maximized window with a zoom menu. Opening
 * the window passes the record identifier to declarerGlobale, which reads the record into the
 * rituel buffer and builds the title. init then calls fWD_actualiser, which hands the contenu item
 * to fWD_affecteVariable to wrap it in a page template, and puts the result into the HTML field
 * inside the layout. The menu options change the text sizes held on the GWDPWend_Pegr_Nooma
 * project object and then re-render, or save those sizes into the configuration file. creerChamps
 * must build the controls before initialiserObjet initializes and attaches them.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDisposition;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.database.RubriqueFichier;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/** Fenêtre : FEN_Fiche_Rituel (Fenêtre) */
public class GWDFFEN_Fiche_Rituel
      extends WDFenetre
{
	// Déclaration de la classe de l'activité liée à la fenêtre
	public static class WDActiviteFenetre extends WDActivite {
		/**
		 * Binds the activity to the window instance kept on the project singleton, so the activity
		 * and the project resolve to the same mWD_FEN_Fiche_Rituel.
		 */
		@Override
		protected WDFenetre getFenetre() {
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Fiche_Rituel;
		}
	}

	/**
	 * getProjet and getEnsemble both return the same GWDPWend_Pegr_Nooma singleton.
	 */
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
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN RED#WM";
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public void activerEcoute()
	{
		// pas d'écouteur de code
	}

	// Champs (contrôles) de la fenêtre
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	/**
	 * These controls are null until creerChamps builds them; initialiserObjet and fWD_actualiser
	 * dereference them, so they must only run afterwards.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;

	// Variables globales
	public WDObjet vWD_gIDRituel = WDVarNonAllouee.ref;
	/**
	 * Both globals start as the unallocated marker. declarerGlobale replaces gIDRituel with the
	 * opening parameter and gsContenuHTML with a fresh string, which fWD_actualiser later fills.
	 */
	public WDObjet vWD_gsContenuHTML = WDVarNonAllouee.ref;

	// Fin des variables globales

	// Liste des procédures locales
	public WDObjet fWD_affecteVariable(final WDObjet vWD_sContenu)
	{
		// Builds a full HTML page from a memo text in three steps: convert the text to HTML,
		// reformat it, then drop it into the page template with the current font size and font
		// file. The locals are allocated inside the try, so initExecProcLocale and
		// finExecProcLocale stay paired even when a conversion throws.
		WDObjet vWD_lsTexte = WDVarNonAllouee.ref;
		WDObjet vWD_lsHTML = WDVarNonAllouee.ref;
		initExecProcLocale("AffecteVariable");
		try
		{
			vWD_lsTexte= new WDChaineU();
			vWD_lsHTML= new WDChaineU();

			// Converts the incoming value with code page 65001 (UTF-8), which matches the charset
			// declared in the template.
			vWD_lsTexte.setValeur(WDAPIRtf.texteVersHTML(WDParametre.traiterParametre(vWD_sContenu,1,false,0x10).getString(),65001));
			// The global formatting procedure works on the already converted HTML, and its result
			// overwrites lsTexte in place.
			vWD_lsTexte.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(vWD_lsTexte));
			// Modèle de page : %1 = taille du texte, %2 = fichier de police, %3 = contenu
			final WDChaineU gsHTMLEncours = new WDChaineU("<html>\r\n" + 
			"<meta charset=\"utf-8\" />\r\n" + 
			"<title></title>\r\n" + 
			"<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n" + 
			"<Style type=\"text/css\">\r\n" + 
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
			"</Style>\r\n" + 
			"</head>\r\n" + 
			"<body>\r\n" + 
			"<p>%3</p>\r\n" + 
			"</body>\r\n" + 
			"</html>");
			// The array order maps to the markers: index 0 fills %1, index 1 fills %2 and index 2
			// fills %3.
			String[] tabParametres = new String[3];
			// The project-wide HTML size is rendered with one decimal. For example, after one Zoom
			// + from 1.0 it is 1.2, so the paragraph rule reads font-size: 1.2em.
			tabParametres[0] = WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML,"2.1f").getString();
			tabParametres[1] = GWDPWend_Pegr_Nooma.getInstance().vWD_gsPoliceMoore.getString();
			tabParametres[2] = vWD_lsTexte.getString();

			// Only the three markers are replaced. lsHTML is returned after the finally block has
			// closed the procedure context.
			vWD_lsHTML.setValeur(WDAPIChaine.chaineConstruit(gsHTMLEncours,tabParametres).getString());
		}
		finally
		{
			finExecProcLocale();
		}

		return vWD_lsHTML;
	}

	/**
	 * Re-renders from the contenu item of the rituel file's current buffer, so the record read in
	 * declarerGlobale must come first. It is called once from init and again after each zoom
	 * change.
	 */
	public void fWD_actualiser()
	{
		initExecProcLocale("Actualiser");
		try
		{
			// Stores the page in gsContenuHTML, which declarerGlobale allocates before init runs.
			vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("rituel").getRubriqueSansCasseNiAccent("contenu")));
			// Pushes the same page into the HTML field held in the layout's single cell.
			mWD_DISP_SansNom1.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
			// Runs after the field is filled, so the layout size is computed from the new content.
			WDAPIDisposition.dispositionAdapteTaille(mWD_DISP_SansNom1);
		}
		finally
		{
			finExecProcLocale();
		}

	}

	/** Procédure exécutée à l'ouverture de la fenêtre */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres,1,1);
		// The first parameter is the rituel identifier. When there are no parameters, gIDRituel is
		// set to null rather than left as the unallocated marker.
		if ((parametres!=null ? parametres.length : 0) > 0)
			vWD_gIDRituel = parametres[0];
		else
			vWD_gIDRituel = null;
		super.ajouterVariableGlobale("gIDRituel",vWD_gIDRituel);
		// Loads the matching record into the rituel buffer by the idrituel key. The title below
		// and fWD_actualiser both read from this buffer, so this step has to come before init.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("rituel"),WDAPIHF.getRubriqueSansCasseNiAccent("idrituel"),vWD_gIDRituel);
		// Builds the title by concatenating the value gPolice returns for moore2 with the record's
		// titre item, and applies it to the current window obtained from the context.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE,((WDObjet)WDAPIDivers.gPolice("moore2")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("rituel").getRubriqueSansCasseNiAccent("titre")));
		// Allocated here so that fWD_actualiser has a string to write into when init runs.
		vWD_gsContenuHTML = new WDChaineU();
		super.ajouterVariableGlobale("gsContenuHTML",vWD_gsContenuHTML);
	}

	/** Procédure exécutée à l'initialisation de la fenêtre */
	@Override
	public void init()
	{
		// init runs after declarerGlobale, so the record is already loaded when the refresh below
		// reads it.
		super.init();
		// A loading title and the hourglass bracket the refresh. sablier receives false as an int
		// to turn the hourglass off, and the title is then cleared.
		WDAPIFenetre.titreSuivant("Chargement ...");
		WDAPIDivers.sablier();
		fWD_actualiser();
		WDAPIDivers.sablier(new WDBooleen(false).getInt());
		WDAPIFenetre.titreSuivant("");
	}

	/** Création des champs de la fenêtre */
	@Override
	protected void creerChamps()
	{
		// Controls are only constructed here. initialiserObjet initializes and attaches each one,
		// so it depends on this method having run first.
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}

	/** Initialisation de la fenêtre */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3354854159633674397L);
		super.setChecksum("-1996045525");
		super.setNom("FEN_Fiche_Rituel");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,407);
		super.setTitre("Fiche Rituel");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(0xFF000001);
		super.setCopieEcranAutorisee(true);
		// Initialisation des styles
		super.initStyle();
		// Associe les événements aux procédures locales de la fenêtre
		this.activerEcoute();
		// Initialisations des sous-objets de la fenêtre
		mWD_DISP_SansNom1.initialiserObjet();
		// Each sub-object is initialized before it is attached: the layout under its name, and the
		// action bar and menu through their own add calls.
		super.ajouter("DISP_SansNom1",mWD_DISP_SansNom1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		// terminerInitialisation comes last, after every control has been attached.
		super.terminerInitialisation();
	}

	/** Application du style sombre de la fenêtre
	@param bSombre Indique si le mode sombre de la fenêtre doit être activé */
	@Override
	public void appliquerStyle(boolean bSombre)
	{
		// Light mode sets a white background and dark mode sets 0. Neither branch sets a
		// background image.
		super.appliquerStyle(bSombre);
		if (! bSombre)
		{
			super.setCouleurFond(0x00FFFFFF);
			super.setImageFond("",1,0,1);
		}
		else
		{
			super.setCouleurFond(0);
			super.setImageFond("",1,0,1);
		}
	}

	/**
	 * Main menu holding three options. The option objects are built as field initializers with
	 * bSousMenu set to true, and are only initialized and added in initialiserSousObjets.
	 */
	class GWDM_Menu
	    extends WDMenuPrincipal
	{
		public GWDMOPT_Zoom mWD_OPT_Zoom = new GWDMOPT_Zoom(true);
		public GWDMOPT_Zoom1 mWD_OPT_Zoom1 = new GWDMOPT_Zoom1(true);
		public GWDMOPT_Zoom_M mWD_OPT_Zoom_M = new GWDMOPT_Zoom_M(true);

		@Override
		public void initialiserSousObjets()
		{
			// Options are added in the order of their numbers, 1 to 3.
			mWD_OPT_Zoom.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom);
			mWD_OPT_Zoom1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom1);
			mWD_OPT_Zoom_M.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom_M);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Fiche_Rituel.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			// Initialisation des styles
			super.initStyle();
			// Associe les événements aux procédures locales de la fenêtre
			GWDFFEN_Fiche_Rituel.this.activerEcoute();
			// Initialisations des sous-objets du menu
			this.initialiserSousObjets();
		}

		/**
		 * Zoom + option, shown in the action bar. It enlarges both text sizes and re-renders the
		 * page.
		 */
		class GWDMOPT_Zoom
		    extends WDOptionMenu
		{
			public GWDMOPT_Zoom(boolean bSousMenu)
			{
				super(bSousMenu,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Fiche_Rituel.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3354862019628883651L);
				super.setNom("OPT_Zoom");
				super.setType(40001);
				super.setLibelle("Zoom +");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB01608_32_1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				// Registers the selection listener through activerEcouteurSelectionMenu, so that a
				// selection reaches selectionOptionMenu.
				this.activerEcoute();
			}

			// Procédures programmées pour l'objet
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Both sizes live on the project object, so the change is shared by every reader.
				// gnTailleTexte goes up by one and gnTailleHTML by 0.2, for example from 1.0 to
				// 1.2.
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opInc();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opPlus(0.2));
				// Rebuilds the page so the new em size takes effect immediately.
				GWDFFEN_Fiche_Rituel.this.fWD_actualiser();
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		};

		/**
		 * Zoom - mirrors Zoom +. It decrements gnTailleTexte by one and lowers gnTailleHTML by
		 * 0.2, for example from 1.2 back to 1.0, then re-renders the page.
		 */
		class GWDMOPT_Zoom1
		    extends WDOptionMenu
		{
			public GWDMOPT_Zoom1(boolean bSousMenu)
			{
				super(bSousMenu,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Fiche_Rituel.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3354862071168503218L);
				super.setNom("OPT_Zoom1");
				super.setType(40001);
				super.setLibelle("Zoom -");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB01607_32_1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				this.activerEcoute();
			}

			// Procédures programmées pour l'objet
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opDec();
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opMoins(0.2));
				GWDFFEN_Fiche_Rituel.this.fWD_actualiser();
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		};

		/**
		 * Zoom M is kept out of the action bar and uses predefined icon 10 instead of an image
		 * file. It saves the current sizes rather than changing them.
		 */
		class GWDMOPT_Zoom_M
		    extends WDOptionMenu
		{
			public GWDMOPT_Zoom_M(boolean bSousMenu)
			{
				super(bSousMenu,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Fiche_Rituel.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3354862118413219604L);
				super.setNom("OPT_Zoom_M");
				super.setType(40001);
				super.setLibelle("Zoom M");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(10);
				this.activerEcoute();
			}

			// Procédures programmées pour l'objet
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Enregistre les tailles de texte courantes dans la configuration
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("configuration")).opEgal(0, 0)) {
				   WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				}
				// Moves to the first record, whose items are then overwritten in the buffer.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				RubriqueFichier vWD_rubTaillePolice = WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolice");
				// Copies the two project-wide sizes into the taillepolice and taillepolicehtml
				// items of the buffer.
				vWD_rubTaillePolice.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
				RubriqueFichier vWD_rubTaillePoliceHTML = WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolicehtml");
				vWD_rubTaillePoliceHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML);
				// hEnregistre writes the buffer: it modifies the current record if one was read,
				// and adds a record otherwise. The toast follows unconditionally.
				WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				WDAPIToast.toastAffiche("Configuration enregistrée avec succès",0,1,1);
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		};
	}

	class GWDACTB_ActionBar
	    extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Fiche_Rituel.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			// The left button is turned on and the right button is off.
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setImageFond("");
			// Initialisation des styles
			super.initStyle();
			super.terminerInitialisation();
		}

		/** Application du style sombre de la barre d'action
		@param bSombre Indique si le mode sombre doit être activé */
		@Override
		public void appliquerStyle(boolean bSombre)
		{
			super.appliquerStyle(bSombre);
			if (! bSombre)
			{
				// Only the second argument of setStyleActionBar differs between light and dark
				// mode. The navigation bar style is the same in both.
				super.setStyleActionBar(0x00FFFFFF,0x001414AC,true);
				super.setStyleBarreNavigation(0xFF000001,0x00808080);
			}
			else
			{
				super.setStyleActionBar(0x00FFFFFF,0,true);
				super.setStyleBarreNavigation(0xFF000001,0x00808080);
			}
		}
	}

	/**
	 * Layout control with a single cell that holds the HTML field. The cell and the field are
	 * built as field initializers and attached in initialiserSousObjets.
	 */
	class GWDDISP_SansNom1
	    extends WDChampDisposition
	{
		/**
		 * The cell's initialiserSousObjets initializes and adds mWD_HTM_Contenu, so that field
		 * must already exist before the cell is initialized.
		 */
		class GWDDISP_SansNom1_Cell1
		    extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(314,388);
				super.setVisibleInitial(true);
				super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_HTM_Contenu.initialiserObjet();
				super.ajouterChamp(mWD_HTM_Contenu);
			}
		};

		public GWDHTM_Contenu mWD_HTM_Contenu = new GWDHTM_Contenu();

		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Fiche_Rituel.this.getWDFenetreThis());
			super.setQuid(3354858570704854898L);
			super.setChecksum("-1860609542");
			super.setNom("DISP_SansNom1");
			super.setType(0x007E);
			super.setBulle("");
			super.setNote("","");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(3,8);
			super.setTailleInitiale(314,396);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setTauxParallaxe(0,0);
			super.setParamDisposition(1,0,1,6,false);
			super.setIndiceCelluleAncree(1);
			super.setParamAnimationChamp(43,1201,200);
			super.setParamAnimationChamp(44,1201,200);
			super.setParamAnimationChamp(42,1,200);
			// Initialisation des styles
			super.initStyle();
			// Associe les événements aux procédures locales de la fenêtre
			this.activerEcoute();
			// Sub-objects are set up after styles and listeners, and terminerInitialisation closes
			// the sequence.
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}

		// Procédures programmées pour l'objet
		/** Application du style sombre du champ
		@param bSombre Indique si le mode sombre doit être activé */
		@Override
		public void appliquerStyle(boolean bSombre)
		{
			super.appliquerStyle(bSombre);
			if (! bSombre)
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,-1,2.000000,2.000000,1,1),0,0,0,0);
			}
			else
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,-1,2.000000,2.000000,1,1),0,0,0,0);
			}
		}

		@Override
		public void activerEcoute()
		{
			// pas d'écouteur de code
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
		}
	}

	/**
	 * HTML field that shows the page built by fWD_affecteVariable. It is navigable and has no
	 * visible label.
	 */
	class GWDHTM_Contenu
	    extends WDChampHTML
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Fiche_Rituel.this.getWDFenetreThis());
			super.setQuid(3354858570704985970L);
			super.setChecksum("-1860525438");
			super.setNom("HTM_Contenu");
			super.setType(0x0017);
			super.setBulle("");
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(1,5);
			super.setTailleInitiale(313,383);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,1);
			super.setParamSecurite(false,false);
			// Zoom on the field is off, matching the viewport's user-scalable=no. Text size
			// changes go through the menu instead.
			super.setParamZoom(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			// Initialisation des styles
			super.initStyle();
			// Associe les événements aux procédures locales de la fenêtre
			this.activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public WDObjet trtClicLienHTML()
		{
			// Associe un nom de procédure de la classe (même nom que la méthode java mais fWD_ devant le nom)
			this.setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
			// Registers fWD_trtClicLienHTML by name as the link-click callback, so the string must
			// match the method name below exactly.
			return new WDVoid("fWD_trtClicLienHTML");
		}

		/**
		 * Link-click handler: it takes the event object and only returns a WDVoid carrying its own
		 * name.
		 */
		public WDObjet fWD_trtClicLienHTML(final WDObjet fWDobjetEvenement)
		{
			return new WDVoid("fWD_trtClicLienHTML");
		}

		// Procédures programmées pour l'objet
		/** Application du style sombre du champ
		@param bSombre Indique si le mode sombre doit être activé */
		@Override
		public void appliquerStyle(boolean bSombre)
		{
			super.appliquerStyle(bSombre);
			if (! bSombre)
			{
				super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-7.000000,0),-1,0,0x00808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,-1,2.000000,2.000000,1,1),0,0,0,0);
			}
			else
			{
				super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-7.000000,0),-1,0,0x00808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,-1,2.000000,2.000000,1,1),0,0,0,0);
			}
		}

		@Override
		public void activerEcoute()
		{
			// pas d'écouteur de code
		}

		@Override
		public boolean isTraitementVide(int nNumTrait)
		{
			// Returns true only when nNumTrait is 0x121; every other handler number returns false.
			return (0x00000121 == nNumTrait);
		}
	}
}
