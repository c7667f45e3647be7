/*
 * Shows an introduction text inside an internal window, as an HTML page in a single HTML control.
 * declarerGlobale takes one parameter, gnTypeOffice, and reads the first record of the "parametre"
 * data file. init then chooses a field of that record from gnTypeOffice and turns it into a styled
 * page with fWD_affecteVariable. It writes the result into HTM_Contenu, which sits in the only
 * cell of the DISP_Intro layout. creerChamps must build that layout before initialiserObjet and
 * init use mWD_DISP_Intro.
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

public class GWDFIFI_IntroductionHTML extends WDFenetreInterne
{
	public GWDDISP_Intro mWD_DISP_Intro;
			public WDObjet vWD_gnTypeOffice = null;
			public WDObjet vWD_gsContenuHTML = null;

	public GWDFIFI_IntroductionHTML()
	{
		vWD_gnTypeOffice = WDVarNonAllouee.ref;
		vWD_gsContenuHTML = WDVarNonAllouee.ref;
	}

	/**
	 * Builds a complete HTML page from the raw text. The text is converted to HTML, run through
	 * the global formatting procedure, and then placed as %3 in the template. The font size and
	 * font file come from the project singleton, so every page built here shares those settings.
	 */
	public WDObjet fWD_affecteVariable(final WDObjet p_chaine)
	{
		initExecProcLocale("AffecteVariable");
		try
		{
			WDObjet l_sResultat = new WDChaineU(); 
			WDObjet l_sFulltext = new WDChaineU();
			// The second setValeur overwrites the converted text with its formatted version, so
			// the formatting always works on HTML, not on the raw input.
			l_sFulltext.setValeur(WDAPIRtf.texteVersHTML(p_chaine.getString(), 65001) );
			l_sFulltext.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte( l_sFulltext ) );
			// Page template: %1 = font size in em, %2 = font asset file, %3 = body text
			final WDChaineU html = new WDChaineU("<html>\r\n<meta charset=\"utf-8\" />\r\n<title></title>\r\n<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n<style type=\"text/css\">\r\nhtml{color:#000;background:#FFF;}\r\np {\r\n  font-size: %1em;\r\n  padding: 10px;\r\n  width: 95%%;\r\n  margin: 10px auto;\r\n  text-align: justify;\r\n}\r\n@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\nbody {\r\nfont-family: 'Moore';\r\ntext-align: justify;\r\n}\r\n</style>\r\n</head>\r\n<body>\r\n<p>%3</p>\r\n</body>\r\n</html>");
			String[] arguments_l_sFulltext_2 = new String[3];
			// With the "2.1f" format the size keeps one decimal, so a gnTailleHTML of 1.5 becomes
			// "1.5" and the template line reads "font-size: 1.5em".
			arguments_l_sFulltext_2[0] = WDAPINum.numeriqueVersChaine( GWDPWend_Pegr_Nooma.getInstance( ).vWD_gnTailleHTML , "2.1f" ).getString();
			arguments_l_sFulltext_2[1] = GWDPWend_Pegr_Nooma.getInstance( ).vWD_gsPoliceMoore.getString();
			arguments_l_sFulltext_2[2] = l_sFulltext.getString();
			// Replaces %1, %2 and %3 with the array entries in index order, so the order of the
			// array must match the placeholder numbers.
			l_sResultat.setValeur(WDAPIChaine.chaineConstruit(html , arguments_l_sFulltext_2 ).getString() );
			return l_sResultat;
		}
		finally
		{
			// Runs on both return and exception, so the local-procedure context opened by
			// initExecProcLocale is always closed.
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(final WDObjet[] _tabParam_)
	{
		super.declarerGlobale(_tabParam_, 1, 1);
		// Guards against a null array as well as an empty one, and leaves the field null when no
		// parameter was passed, before traiterParametre handles it.
		if((_tabParam_ != null? _tabParam_.length : 0) > 0)
		{
			vWD_gnTypeOffice = _tabParam_[0];
		}
		else
		{
			vWD_gnTypeOffice = null;
		}
		// The parameter is registered once traiterParametre has converted it, so the registered
		// value and this field are the same object.
		vWD_gnTypeOffice = WDParametre.traiterParametre(vWD_gnTypeOffice, 1, false, 8);
		super.ajouterVariableGlobale("gnTypeOffice", vWD_gnTypeOffice);
		// Positions the "parametre" file on its first record; the fields that init reads come from
		// this record.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
		// A new, empty string is made for the page content, and it is registered as a global so
		// the window's code can reach it by name.
		vWD_gsContenuHTML = new WDChaineU();
		super.ajouterVariableGlobale("gsContenuHTML", vWD_gsContenuHTML);
	}

	@Override
	public void init()
	{
		super.init();
		// Reads the field once into a local, so both comparisons below test the same object.
		final WDObjet vWD_gnTypeOffice = this.vWD_gnTypeOffice;
		// A value of 1 selects the "intro_laudes" field; 2 and any other value both select
		// "intro_office".
		if(vWD_gnTypeOffice.opEgal(1, 0))
		{
			vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("intro_laudes") ) );
		}
		else
		{
			if(vWD_gnTypeOffice.opEgal(2, 0))
			{
				vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("intro_office") ) );
			}
			else
			{
				vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("intro_office") ) );
			}
		}
		// Assigns through the nested layout reference, which exists only after creerChamps has
		// run.
		mWD_DISP_Intro.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
	}
	@Override
	protected void creerChamps()
	{
		// Field initializers inside the layout also create its cell and the HTML control, so this
		// one call builds the whole control tree.
		mWD_DISP_Intro = new GWDDISP_Intro();
	}
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3343209763264851508L);
		super.setChecksum("996843205");
		super.setNom("FI_IntroductionHTML");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(320,375);
		super.setTailleMin(0,0);
		super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
		super.initStyle();
		activerEcoute();
		// The layout's initialiserObjet cascades into the cell, which then initializes and adds
		// the HTML control, so the tree must be complete before the layout is added here.
		mWD_DISP_Intro.initialiserObjet();
		super.ajouter("DISP_Intro",mWD_DISP_Intro);
		super.terminerInitialisation();
	}
	@Override
	public void appliquerStyle(final boolean _bContexteEdition)
	{
		super.appliquerStyle(_bContexteEdition);
		if(_bContexteEdition == false)
		{
			// The background colour used outside the edit context differs from the one used inside
			// it.
			super.setCouleurFond(0xFFFFFFFF);
		}
		else
		{
			super.setCouleurFond(0);
		}
	}
	@Override
	public WDProjet getProjet()
	{
		// Both this method and getEnsemble return the same project singleton, which also supplies
		// the font size and font file.
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	/**
	 * The HTML control is a field of this layout but is added to Cell1, not directly to the
	 * layout.
	 */
	class GWDDISP_Intro extends WDChampDisposition
	{
			public GWDHTM_Contenu mWD_HTM_Contenu = new GWDHTM_Contenu();
			public GWDDISP_Intro_Cell1 mWD_DISP_Intro_Cell1 = new GWDDISP_Intro_Cell1();

		class GWDHTM_Contenu extends WDChampHTML
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Binds the control to this window's instance, so the control belongs to the
				// window that owns the layout.
				super.setFenetreInterne( GWDFIFI_IntroductionHTML.this.getWDFenetreInterneThis() );
				super.setQuid(3343210218534504853L);
				super.setChecksum("999959176");
				super.setNom("HTM_Contenu");
				super.setType(23);
				super.setBulle("");
				super.setLibelle("HTML");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(313,367);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,1);
				super.setParamSecurite(false,false);
				super.setParamZoom(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.initStyle();
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void appliquerStyle(final boolean _bContexteEdition)
			{
				super.appliquerStyle(_bContexteEdition);
				if(_bContexteEdition == false)
				{
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7,0), 0xFFFFFFFF, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2, 2, 1, 1), 0, 0, 0, 0);
				}
				else
				{
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7,0), 0xFFFFFFFF, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2, 2, 1, 1), 0, 0, 0, 0);
				}
			}

			@Override
					public WDObjet trtClicLienHTML()
					{
						setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
						return new WDVoid("fWD_trtClicLienHTML");
					}

					public WDObjet fWD_trtClicLienHTML(final WDObjet tabParam)
					{
						return new WDVoid("fWD_trtClicLienHTML");
					}

			@Override
			public void activerEcoute()
			{
			}

			/**
			 * Reports treatment number 289 as empty and every other number as not empty.
			 */
			@Override
			public boolean isTraitementVide(final int _nNumeroTraitement_)
			{
				switch(_nNumeroTraitement_)
				{
					case 289 :
						return true;
				}
				return(false);
			}

		}
		class GWDDISP_Intro_Cell1 extends WDCellule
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
				super.setTailleInitiale(313,367);
				super.setVisibleInitial(true);
				super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_Intro_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Intro_Cell1);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne( GWDFIFI_IntroductionHTML.this.getWDFenetreInterneThis() );
			super.setQuid(3343209763264917044L);
			super.setChecksum("996951605");
			super.setNom("DISP_Intro");
			super.setType(126);
			super.setBulle("");
			super.setNote("", "");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(3,0);
			super.setTailleInitiale(313,375);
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
						super.setParamAnimationChamp(43, 1201,200);
						super.setParamAnimationChamp(44, 1201,200);
						super.setParamAnimationChamp(42, 1,200);
			super.initStyle();
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerStyle(final boolean _bContexteEdition)
		{
			super.appliquerStyle(_bContexteEdition);
			if(_bContexteEdition == false)
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2, 2, 1, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2, 2, 1, 1), 0, 0, 0, 0);
			}
		}

		/**
		 * Called from initialiserObjet, but this override does nothing, so no listeners are
		 * attached for the layout.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * This override and isUniteAffichageLogique return constants and read no state.
	 */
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
