/*
 * Builds an HTML page for one of four canticles and shows it in an HTML field that sits inside a
 * single-cell layout. declarerGlobale takes the canticle type and the antiphon, reads the first
 * record of the "parametre" data file, and creates an empty content string. init then picks the
 * record field that matches the type, passes it to fWD_affecteVariable, and puts the resulting
 * page into the HTML field. The layout is constructed in creerChamps and configured from the
 * window's initialiserObjet, which works down through the cell to the field.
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

public class GWDFIFI_CantiqueHTML extends WDFenetreInterne
{
	/**
	 * Canticle type, expected to be 1 to 4 and tested in init; it holds the unallocated
	 * placeholder until declarerGlobale replaces it.
	 */
	public WDObjet vWD_gnTypeCantique = WDVarNonAllouee.ref;
	/**
	 * Antiphon shown in red above the canticle text; fWD_affecteVariable reads it, so
	 * declarerGlobale must have run first.
	 */
	public WDObjet vWD_gsAntienne = WDVarNonAllouee.ref;
	public GWDDISP_Cantique mWD_DISP_Cantique;
	/**
	 * Finished page; init sets it once and then copies it into the HTML field.
	 */
	public WDObjet vWD_gsContenuHTML = WDVarNonAllouee.ref;
	
	/**
	 * Returns the complete page for the given canticle text. Both the antiphon and the text are
	 * escaped to HTML first, so characters such as < or & in the stored strings display as text
	 * instead of being read as markup. Only the canticle text then passes through
	 * fWD_formateTexte, so the antiphon keeps its plain escaped form.
	 */
	public WDObjet fWD_affecteVariable(WDObjet parametre_gsTexte)
	{
		WDObjet retour = null;
		WDObjet local_sAntienne = new WDChaineU();
		WDObjet local_sTexte = new WDChaineU();
		WDObjet local_sRetour = new WDChaineU();
		
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the end
		// call still runs if a conversion or formatting step throws.
		initExecProcLocale("AffecteVariable");
		try {
			// 65001 = UTF-8 code page
			local_sAntienne.setValeur(
					WDAPIRtf.texteVersHTML(vWD_gsAntienne.getString(),65001));
			local_sTexte.setValeur(
					WDAPIRtf.texteVersHTML(parametre_gsTexte.getString(),
							65001));
		
			local_sTexte.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(local_sTexte));
			// chaineConstruit replaces %1 to %4 with the array entries in order. The doubled %% in
			// the width rule keeps a literal percent sign from being read as a marker.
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
					"<p style=\"color:rgb(172,20,20);\">Antienne : </br>%3</p>\r\n" + 
					"<p>%4</p>\r\n" + 
					"</body>\r\n" + 
					"</html>");
			// The font size comes from the project instance, formatted with one decimal, so a size
			// of 1.5 gives "font-size: 1.5em". The font name is placed inside the android_asset
			// URL, so it must name a font file packaged with the app.
			local_sRetour.setValeur(
				WDAPIChaine.chaineConstruit(
						local_sTemplate,
						new String[] {
								WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.
										getInstance().vWD_gnTailleHTML,"2.1f")
										.getString(),// <%1=TailleHTML>
								GWDPWend_Pegr_Nooma.getInstance().vWD_gsPoliceMoore.getString(), // <%2=PoliceMoore>
								local_sAntienne.getString(), // <%3=Antienne>
								local_sTexte.getString()}).getString()); // <%4=Texte>
			
			retour = local_sRetour;
		} finally {
			finExecProcLocale();
		}
		return retour;
	}
	
	/**
	 * Takes exactly two parameters, the canticle type and then the antiphon. Missing entries are
	 * set to null before traiterParametre processes them. The order matters: each variable is
	 * replaced by the processed value, then registered under its name.
	 */
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres, 2, 2);
		int nbParametres = 0;
		if (parametres!=null)
			nbParametres = parametres.length;
		if (nbParametres>0)
			vWD_gnTypeCantique = parametres[0];
		else
			vWD_gnTypeCantique = null;
		if (1<nbParametres)
			vWD_gsAntienne = parametres[1];
		else
			vWD_gsAntienne = null;
		vWD_gnTypeCantique = WDParametre.traiterParametre(vWD_gnTypeCantique, 1, false, 8);
		super.ajouterVariableGlobale("gnTypeCantique", vWD_gnTypeCantique);
		vWD_gsAntienne = WDParametre.traiterParametre(vWD_gsAntienne, 2, false, 16);
		super.ajouterVariableGlobale("gsAntienne", vWD_gsAntienne);
		// Reads the first record of the parametre file. init later reads fields from it, so those
		// reads depend on this call having run.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
		// Created empty here, so a type outside 1 to 4 leaves an empty string rather than the
		// unallocated placeholder.
		vWD_gsContenuHTML = new WDChaineU();
		super.ajouterVariableGlobale("gsContenuHTML", vWD_gsContenuHTML);
	}
	
	public void init()
	{
		super.init();
		// The type is compared with each value in turn; for example, type 2 selects the
		// cantique_marie field. Any other value matches no branch, and gsContenuHTML stays empty.
		if (vWD_gnTypeCantique.opEgal(1, 0))
			vWD_gsContenuHTML.setValeur(
					this.fWD_affecteVariable(
							WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("cantique_zacharie")));
		else if (vWD_gnTypeCantique.opEgal(2, 0))
			vWD_gsContenuHTML.setValeur(this.fWD_affecteVariable(
					WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("cantique_marie")));
		else if (vWD_gnTypeCantique.opEgal(3, 0))
			vWD_gsContenuHTML.setValeur(this.fWD_affecteVariable(
					WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("cantique_simeon")));
		else if (vWD_gnTypeCantique.opEgal(4, 0))
			vWD_gsContenuHTML.setValeur(this.fWD_affecteVariable(
					WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("tedeum")));
		// Runs whatever the type is, so an unmatched type shows an empty page. mWD_DISP_Cantique
		// must already exist here, and creerChamps creates it.
		mWD_DISP_Cantique.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
	}
	
	public void activerEcoute()
	{
	}
	
	protected void creerChamps()
	{
		// Only constructs the layout. Its cell and field are configured later, when
		// initialiserObjet reaches them.
		mWD_DISP_Cantique = new GWDDISP_Cantique();
	}
	
	/**
	 * Layout holding one cell, and that cell holds the HTML field. Both members are built along
	 * with the layout but configured only in initialiserSousObjets.
	 */
	class GWDDISP_Cantique extends WDChampDisposition
	{
		public GWDHTM_Contenu mWD_HTM_Contenu = new GWDHTM_Contenu();
		public GWDDISP_Cantique_Cell1 mWD_DISP_Cantique_Cell1 = new GWDDISP_Cantique_Cell1();
		
		
		
		class GWDHTM_Contenu extends WDChampHTML
		{
			public GWDHTM_Contenu()
			{
			}
			
			public void activerEcoute()
			{
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_CantiqueHTML.this.getWDFenetreInterneThis());
				super.setQuid(3343206662287583794l);
				super.setChecksum("985958377");
				super.setNom("HTM_Contenu");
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
			 * Both branches set the same label style and frame, so the result does not depend on
			 * initialArgument.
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
			 * must match that method's name exactly.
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
		
		class GWDDISP_Cantique_Cell1 extends WDCellule
		{
			public GWDDISP_Cantique_Cell1()
			{
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(313, 367);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			/**
			 * The HTML field is initialised before it is added, so the cell receives a field that
			 * is already fully configured.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_HTM_Contenu.initialiserObjet();
				super.ajouterChamp(mWD_HTM_Contenu);
			}
		}
		
		public GWDDISP_Cantique()
		{
		}
		
		public void activerEcoute()
		{
		}
		
		/**
		 * Configures the layout, then initialiserSousObjets builds the cell, which builds the HTML
		 * field. terminerInitialisation comes last, so it sees the whole tree.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_CantiqueHTML.this.getWDFenetreInterneThis());
			super.setQuid(3343205936434730709l);
			super.setChecksum("982625115");
			super.setNom("DISP_Cantique");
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
			super.setIndiceCelluleAncree(0);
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
			mWD_DISP_Cantique_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Cantique_Cell1);
		}
	}
	
	/**
	 * Initialises the layout created in creerChamps and registers it under the name DISP_Cantique.
	 * creerChamps must therefore have run before this method.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3343205936434665173l);
		super.setChecksum("982516715");
		super.setNom("FI_CantiqueHTML");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(320, 375);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		super.initStyle();
		activerEcoute();
		mWD_DISP_Cantique.initialiserObjet();
		super.ajouter("DISP_Cantique", mWD_DISP_Cantique);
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
	 * This method and getEnsemble return the same project singleton. That singleton also supplies
	 * gnTailleHTML and gsPoliceMoore to fWD_affecteVariable.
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
