/*
 * Builds an HTML page from an intercession passed as parameter and the "pater" field of the
 * "parametre" data file, then shows it in an HTML control inside a one-cell layout.
 * declarerGlobale stores the parameter, loads the first "parametre" record and allocates
 * gsContenuHTML. init then calls fWD_affecteVariable, which turns both texts into HTML, passes
 * each through fWD_formateTexte and fills the page template with the project's font size and font
 * file. The result goes into gsContenuHTML and then into HTM_Contenu. init writes into the string
 * that declarerGlobale allocates, so it relies on declarerGlobale having run first.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

public class GWDFIFI_IntercesionHTML extends WDFenetreInterne
{
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	public WDObjet vWD_gsIntercession = WDVarNonAllouee.ref;
	public WDObjet vWD_gsContenuHTML=WDVarNonAllouee.ref;

	/**
	 * Works only on locals and returns the finished page; the finally block ensures
	 * finExecProcLocale pairs with initExecProcLocale even if a conversion or field read throws.
	 */
	public WDObjet fWD_affecteVariable()
	{
		initExecProcLocale( "AffecteVariable" );
		try
		{
			// This local shares its name with the field, but the field keeps the raw parameter
			// while the local holds the converted, formatted text.
			WDObjet vWD_local_gsIntercession = new WDChaineU();
			WDObjet vWD_local_gsPater = new WDChaineU();
			WDObjet vWD_local_gsRetour = new WDChaineU();
			// The intercession and the Pater below both go through texteVersHTML with code 65001
			// (UTF-8). Mended: the Pater was converted with 127, unlike every other call.
			vWD_local_gsIntercession.setValeur(WDAPIRtf.texteVersHTML(vWD_gsIntercession.getString(),65001));
			// fWD_formateTexte runs on text that texteVersHTML has already converted, so it sees
			// HTML markup rather than plain text.
			vWD_local_gsIntercession.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(vWD_local_gsIntercession));
			// The field is read from the current "parametre" record, which is the first record
			// loaded by hLitPremier in declarerGlobale.
			vWD_local_gsPater.setValeur(WDAPIRtf.texteVersHTML(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("pater").getString(),65001));
			vWD_local_gsPater.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(vWD_local_gsPater));
			// %1 taille de police, %2 fichier de police, %3 intercession, %4 Pater
			vWD_local_gsRetour.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("<html>\r\n"+
			"<meta charset=\"utf-8\" />\r\n"+
			"<title></title>\r\n"+
			"<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n"+
			"<style type=\"text/css\">\r\n"+
			"html{color:#000;background:#FFF;}\r\n"+
			"p {\r\n"+
			"  font-size: %1em;\r\n"+
			"  padding: 10px;\r\n"+
			"  width: 95%%;\r\n"+
			"  margin: 10px auto;\r\n"+
			"  text-align: justify;\r\n"+
			"}\r\n"+
			"@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\n"+
			"body {\r\n"+
			"font-family: 'Moore';\r\n"+
			"text-align: justify;\r\n"+
			"}\r\n"+
			"</style>\r\n"+
			"</head>\r\n"+
			"<body>\r\n"+
			"<p>%3</p>\r\n"+
			"<p style=\"color:rgb(172,20,20);\">Pater</p>\r\n"+
			"<p>%4</p>\r\n"+
			"</body>\r\n"+
			"</html>"), new String[] {WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML,"2.1f").getString(),GWDPWend_Pegr_Nooma.getInstance().vWD_gsPoliceMoore.getString(),vWD_local_gsIntercession.getString(),vWD_local_gsPater.getString()}).getString());
			// The page puts the intercession and the Pater in separate paragraphs, with a red
			// "Pater" heading between them. The font size is gnTailleHTML formatted with one
			// decimal, so 1.2 gives "1.2em". In the template, "%%" yields a literal "%", so the
			// paragraph width is 95%.
			return vWD_local_gsRetour;
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Receives the optional parameter array; the intercession is its first entry.
	 */
	public void declarerGlobale(WDObjet[] p_tabvaropt)
	{
		super.declarerGlobale(p_tabvaropt, 1, 1);
		// A null array counts as empty, so a call without parameters leaves gsIntercession null
		// before traiterParametre.
		int taille = p_tabvaropt != null ? p_tabvaropt.length : 0;
		int index = 0;

		if (taille > index)
			vWD_gsIntercession = p_tabvaropt[index];
		else
			vWD_gsIntercession = null;

	 	// The processed parameter replaces the raw value, and is then registered under its name.
	 	vWD_gsIntercession = 	WDParametre.traiterParametre(vWD_gsIntercession, 1, false, 16);
		super.ajouterVariableGlobale("gsIntercession", vWD_gsIntercession);

		// Loads the first record so that fWD_affecteVariable can later read its "pater" field.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
		// Allocated fresh on each declaration and registered under its name before init fills it.
		vWD_gsContenuHTML=new WDChaineU();
		super.ajouterVariableGlobale("gsContenuHTML", vWD_gsContenuHTML);
	}

	/**
	 * Builds the page only after super.init(), then copies it into the HTML control of the layout.
	 */
	public void init()
	{
		super.init();
		vWD_gsContenuHTML.setValeur(fWD_affecteVariable());
		mWD_DISP_SansNom1.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
	}

	/**
	 * Creating the layout also creates its HTML control and cell, since they are field
	 * initialisers, so initialiserObjet can set them up afterwards.
	 */
	protected void creerChamps()
	{
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
	}

	/**
	 * Relies on creerChamps having created mWD_DISP_SansNom1; the layout is initialised before it
	 * is added under its name.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();

		super.setQuid(3343208118288389582L);

		super.setChecksum("992855264");
		super.setNom("FI_IntercesionHTML");
		super.setMenuContextuelSysteme();

		super.setNote("", "");

		super.setTailleInitiale(320, 375);
		super.setTailleMin(0, 0);
		super.setTailleMax(2147483647, 2147483647);

		super.initStyle();
		activerEcoute();

		// Initialisation des sous-objets
		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);
		super.terminerInitialisation();

	}

	/**
	 * The flag only chooses which of two background values is set.
	 */
	public void appliquerStyle(boolean pAppliquerStylesEnfants)
	{
		super.appliquerStyle(pAppliquerStylesEnfants);

		if (!pAppliquerStylesEnfants)
			super.setCouleurFond(-1);
		else
			super.setCouleurFond(0);
	 }

	/**
	 * Both this and getEnsemble return the same project singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	public void activerEcoute()
	{
	}

	/**
	 * The layout owns the HTML control as a field, but the control is placed by the single cell,
	 * whose initialisation adds it.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		public GWDHTM_Contenu mWD_HTM_Contenu = new GWDHTM_Contenu();
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
		
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Attaches the layout to the enclosing internal window instance.
			super.setFenetreInterne(GWDFIFI_IntercesionHTML.this.getWDFenetreInterneThis());
			super.setQuid(3343208118288455118L);

			super.setChecksum("992963664");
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

			super.setIndiceCelluleAncree(0);			
			super.setParamAnimationChamp(43, 1201, 200);
			super.setParamAnimationChamp(44, 1201, 200);
			super.setParamAnimationChamp(42, 1, 200);

			super.initStyle();
			activerEcoute();

			// The cell, and through it the HTML control, is initialised only at this point, after
			// the layout's own settings and style.
			initialiserSousObjets();
			super.terminerInitialisation();

		}

		/**
		 * Both branches apply the same outer frame, so the flag has no effect on it.
		 */
		public void appliquerStyle(boolean pAppliquerStylesEnfants)
		{
			super.appliquerStyle(pAppliquerStylesEnfants);

			if (!pAppliquerStylesEnfants)
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			else
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
		 }

		public void activerEcoute()
		{
		}

		class GWDHTM_Contenu extends WDChampHTML
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Like the layout, the control is bound to the enclosing internal window.
				super.setFenetreInterne(GWDFIFI_IntercesionHTML.this.getWDFenetreInterneThis());
				super.setQuid(3343210046735708164L);

				super.setChecksum("999854287");
				super.setNom("HTM_Contenu");
				super.setType(23);
				super.setBulle("");
				super.setLibelle("HTML");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);

				super.setPositionInitiale(1, 0);

				super.setTailleInitiale(313, 367);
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

			public void appliquerStyle(boolean pAppliquerStylesEnfants)
			{
				super.appliquerStyle(pAppliquerStylesEnfants);

				if (!pAppliquerStylesEnfants)
				{
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), -1, 0, 8421504);

					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				}
				else
				{
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), -1, 0, 8421504);

					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				}
			 }

			/**
			 * Returns true only for event code 289; every other code returns false.
			 */
			public boolean isTraitementVide(int p_nIdEvenementCode)
			{
				switch (p_nIdEvenementCode)
				{
					case 289 :
						return true;
				}

				return false;
			}

			public void activerEcoute()
			{
			}

			/**
			 * Registers the link-click callback by method name, so the string must match
			 * fWD_trtClicLienHTML below.
			 */
			public WDObjet trtClicLienHTML()
			{
				setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
				return new WDVoid("fWD_trtClicLienHTML");
			}

			/**
			 * Ignores the parameter and returns an empty value.
			 */
			public WDObjet fWD_trtClicLienHTML(final WDObjet p_wdParamUn)
			{
				return new WDVoid("fWD_trtClicLienHTML");
			}

		}

		class GWDDISP_SansNom1_Cell1 extends WDCellule
		{
			/**
			 * Initialises and adds the HTML control that the outer layout holds as
			 * mWD_HTM_Contenu.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				mWD_HTM_Contenu.initialiserObjet();
				super.ajouterChamp(mWD_HTM_Contenu);
			
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setTailleInitiale(314, 367);
				super.setVisibleInitial(true);
				super.setTailleMax(2147483647, 2147483647);

			
				initialiserSousObjets();
				super.terminerInitialisation();

			}

		}

	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Returns the constant 1.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}
}
