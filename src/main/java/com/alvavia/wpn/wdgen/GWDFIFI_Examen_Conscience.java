/*
 * Shows an examination-of-conscience text as an HTML page inside a single-cell layout.
 * declarerGlobale takes no parameters; it reads the first record of the "parametre" data file and
 * creates an empty content string. init reads that record's examen_conscience field, turns it into
 * a page with fWD_affecteVariable, and places the page in the HTML field. The page uses the same
 * styling, project font size and asset font as the canticle window, but has a single paragraph and
 * no antiphon. The layout is created in creerChamps and configured from the window's
 * initialiserObjet, working down through the cell to the field.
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
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

public class GWDFIFI_Examen_Conscience extends WDFenetreInterne
{
	public GWDDISP_Intro mWD_DISP_Intro;
	/**
	 * Finished page; init fills it once and copies it into the HTML field.
	 */
	public WDObjet vWD_gsContenuHTML = WDVarNonAllouee.ref;
	
	/**
	 * Escapes the text to HTML, formats it with fWD_formateTexte, and inserts it as the only
	 * paragraph. finExecProcLocale still runs from the finally block if any of these steps throws.
	 */
	public WDObjet fWD_affecteVariable(WDObjet parametre_gsTexte)
	{
		WDObjet retour = null;
		WDObjet local_sTexte = new WDChaineU();
		WDObjet local_sRetour = new WDChaineU();
		
		initExecProcLocale("AffecteVariable");
		try {
			// 65001 = UTF-8 code page
			local_sTexte.setValeur(
					WDAPIRtf.texteVersHTML(parametre_gsTexte.getString(),
							65001));
			local_sTexte.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(local_sTexte));
			// Only %1 to %3 are markers in this template. The doubled %% in the width rule stays a
			// literal percent sign.
			WDObjet local_sTemplate = new WDChaineU("<html>\r\n" + 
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
			// %1 is the project font size with one decimal (1.5 gives 1.5em), %2 is the font file
			// under android_asset, and %3 is the formatted text.
			local_sRetour.setValeur(WDAPIChaine.chaineConstruit(
						local_sTemplate,
						new String[] {WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.
								getInstance().vWD_gnTailleHTML,"2.1f").getString(),// <%1=TailleHTML>
								GWDPWend_Pegr_Nooma.getInstance().vWD_gsPoliceMoore.getString(), // <%2=PoliceMoore>
								local_sTexte.getString()}).getString()); // <%3=Texte>
			
			retour = local_sRetour;
		} finally {
			finExecProcLocale();
		}
		return retour;
	}
	
	public void declarerGlobale(WDObjet[] parametres)
	{
		// The bounds 0 and 0 declare that this window takes no parameters.
		super.declarerGlobale(parametres, 0, 0);
		int nbParametres = 0;
		if (parametres!=null)
			nbParametres = parametres.length;
		// Reads the first record of the parametre file. init reads examen_conscience from that
		// record afterwards, so this call must come first.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
		vWD_gsContenuHTML = new WDChaineU();
		super.ajouterVariableGlobale("gsContenuHTML", vWD_gsContenuHTML);
	}
	
	public void init()
	{
		super.init();
		// There is no type switch here, so the page is always built from the examen_conscience
		// field.
		vWD_gsContenuHTML.setValeur(
				this.fWD_affecteVariable(
						WDAPIHF.getFichierSansCasseNiAccent(
								"parametre").getRubriqueSansCasseNiAccent("examen_conscience")));
		// mWD_DISP_Intro must already exist when this runs, and creerChamps creates it.
		mWD_DISP_Intro.mWD_HTM_Examen.setValeur(vWD_gsContenuHTML);
	}
	
	public void activerEcoute()
	{
	}
	
	protected void creerChamps()
	{
		// Only constructs the layout. The cell and the HTML field are configured later, from
		// initialiserObjet.
		mWD_DISP_Intro = new GWDDISP_Intro();
	}
	
	/**
	 * Layout with one cell that holds the HTML field. Both are built along with the layout but
	 * configured only in initialiserSousObjets.
	 */
	class GWDDISP_Intro extends WDChampDisposition
	{
		public GWDHTM_Examen mWD_HTM_Examen = new GWDHTM_Examen();
		public GWDDISP_Intro_Cell1 mWD_DISP_Intro_Cell1 = new GWDDISP_Intro_Cell1();
		
		class GWDHTM_Examen extends WDChampHTML
		{
			public GWDHTM_Examen()
			{
			}
			
			public void activerEcoute()
			{
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Examen_Conscience.this.getWDFenetreInterneThis());
				super.setQuid(3342711921272005634l);
				super.setChecksum("1548058562");
				super.setNom("HTM_Examen");
				super.setType(23);
				super.setBulle("");
				super.setLibelle("HTML");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(313, 367);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0x0a, 0x03e8, 0x03e8, 0x03e8, 0x03e8, 1);
				super.setParamSecurite(false, false);
				super.setParamZoom(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.initStyle();
				activerEcoute();
				super.terminerInitialisation();
			}
			
			/**
			 * Both branches apply the same label style and frame, so initialArgument does not
			 * change the result.
			 */
			public void appliquerStyle(boolean initialArgument)
			{
				super.appliquerStyle(initialArgument);
				if (!initialArgument) {
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), -1, 0x00, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				} else {
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), -1, 0x00, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				}
			}
			
			/**
			 * Registers fWD_trtClicLienHTML by name as the link-click callback, so this string
			 * must match that method's name.
			 */
			public WDObjet trtClicLienHTML()
			{
				setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
				return new WDVoid("fWD_trtClicLienHTML");
			}
			
			public WDObjet fWD_trtClicLienHTML(WDObjet parametre_gsLienClique)
			{
				return new WDVoid("fWD_trtClicLienHTML");
			}
			
			public boolean isTraitementVide(int idTraitement)
			{
				return idTraitement == 289;
			}
		}
		
		class GWDDISP_Intro_Cell1 extends WDCellule
		{
			public GWDDISP_Intro_Cell1()
			{
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// This size matches the initial size set on HTM_Examen, 313 by 367.
				super.setTailleInitiale(313, 367);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			/**
			 * The field is initialised before it is added, so the cell receives it already
			 * configured.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_HTM_Examen.initialiserObjet();
				super.ajouterChamp(mWD_HTM_Examen);
			}
		}
		
		public GWDDISP_Intro()
		{
		}
		
		public void activerEcoute()
		{
		}
		
		/**
		 * Configures the layout, then initialiserSousObjets builds the cell, which builds the
		 * field. terminerInitialisation runs last, so it sees the complete tree.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Examen_Conscience.this.getWDFenetreInterneThis());
			super.setQuid(3341831830732875136l);
			super.setChecksum("1347328072");
			super.setNom("DISP_Intro");
			super.setType(126);
			super.setBulle("");
			super.setNote("", "");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(0x04, 0);
			super.setTailleInitiale(313, 375);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(0x0a, 0x03e8, 0x03e8, 0x03e8, 0x03e8, 0);
			super.setNumTab(1);
			super.setTauxParallaxe(0, 0);
			super.setParamDisposition(1, 0x00, 1, 0x06, false);
			super.setIndiceCelluleAncree(1);
			super.setParamAnimationChamp(43, 1201, 200);
			super.setParamAnimationChamp(44, 1201, 200);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		public void appliquerStyle(boolean initialArgument)
		{
			super.appliquerStyle(initialArgument);
			if (!initialArgument) {
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			} else {
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			}
		}
		
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_Intro_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Intro_Cell1);
		}
	}
	
	/**
	 * Initialises the layout created in creerChamps and registers it as DISP_Intro. creerChamps
	 * therefore has to run before this method.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3341831560148626897l);
		super.setChecksum("1345976554");
		super.setNom("FI_Examen_Conscience");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(320, 375);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.initStyle();
		activerEcoute();
		mWD_DISP_Intro.initialiserObjet();
		super.ajouter("DISP_Intro", mWD_DISP_Intro);
		super.terminerInitialisation();
	}
	
	/**
	 * The background value depends on initialArgument: -1 when it is false and 0 when it is true.
	 */
	public void appliquerStyle(boolean initialArgument)
	{
		super.appliquerStyle(initialArgument);
		if (!initialArgument) {
			super.setCouleurFond(-1);
		} else {
			super.setCouleurFond(0);
		}
	}
	
	/**
	 * This method and getEnsemble return the same project singleton. It also supplies gnTailleHTML
	 * and gsPoliceMoore for the page template.
	 */
	public WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
}
