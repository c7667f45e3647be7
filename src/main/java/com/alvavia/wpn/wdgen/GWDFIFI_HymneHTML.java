/*
 * Builds an HTML page from two texts passed in as parameters (a reference and a content) and shows
 * it in an HTML control inside a single-cell layout of an internal window. declarerGlobale stores
 * the parameters and registers them, plus an empty HTML string, as window globals. init then calls
 * fWD_affecteVariable, which converts both texts to HTML, runs them through the shared formatting
 * procedure and fills a page template with the project's font size and font file. The result is
 * kept in gsContenuHTML and copied into the control. init relies on mWD_DISP_Hymne, which is
 * created by creerChamps, so it is null until creerChamps has run.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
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

public class GWDFIFI_HymneHTML
	extends WDFenetreInterne
{
	// Les champs intrinsèques de la fenętre
	public GWDDISP_Hymne mWD_DISP_Hymne;

	// Les variables globales de la fenętre
	public WDObjet vWD_gsReference = WDVarNonAllouee.ref;
	public WDObjet vWD_gsContenu = WDVarNonAllouee.ref;
	public WDObjet vWD_gsContenuHTML = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] pProprieteGlobale)
	{
		super.declarerGlobale(pProprieteGlobale, 2, 2);
		// A null parameter array counts as zero parameters, so both globals then become null
		// instead of the array access throwing.
		int taille = (pProprieteGlobale != null ? pProprieteGlobale.length : 0);
		if (taille > 0)
		{
			// The first parameter is the reference text; with no parameters the global is
			// registered as null.
			vWD_gsReference = pProprieteGlobale[0];
		}
		else
		{
			vWD_gsReference = null;
	   }
		super.ajouterVariableGlobale("gsRéférence", vWD_gsReference);

		if (1 < taille)
		{
			// The second parameter is the content text, read only when at least two parameters
			// were passed.
			vWD_gsContenu = pProprieteGlobale[1];
		}
		else
		{
			vWD_gsContenu = null;
	   }

		// The content parameter is converted before it is registered under "gsContenu", so the
		// registered entry holds the converted value.
		vWD_gsContenu = WDParametre.traiterParametre(vWD_gsContenu, 2, false, 16);
		super.ajouterVariableGlobale("gsContenu", vWD_gsContenu);

		// gsContenuHTML is not a parameter: it starts as an empty string and is filled during
		// init.
		vWD_gsContenuHTML = new WDChaineU();
		super.ajouterVariableGlobale("gsContenuHTML", vWD_gsContenuHTML);
	}

	@Override
	public void init()
	{
		super.init();

		// The page is built from the parameter globals, stored in gsContenuHTML, then pushed into
		// the HTML control of the layout.
		vWD_gsContenuHTML.setValeur(fWD_affecteVariable());
		mWD_DISP_Hymne.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
	}

	@Override
	protected void creerChamps()
	{
		// The layout's constructor also creates its cell and the HTML control, so all three
		// objects exist before initialiserObjet configures them.
		mWD_DISP_Hymne = new GWDDISP_Hymne();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();

		setQuid(3343207280764262946l);
		setChecksum("987351153");
		setNom("FI_HymneHTML");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		// The window starts at 320 by 375; the layout inside it sits at x 4 with width 312.
		super.setTailleInitiale(320, 375);
		super.setTailleMin(0, 0);
		// Integer.MAX_VALUE in both dimensions leaves the size with no practical upper limit.
		super.setTailleMax(2147483647, 2147483647);
		super.initStyle();
		activerEcoute();
		// The layout is fully initialised, including its cell and HTML control, before it is added
		// to the window.
		mWD_DISP_Hymne.initialiserObjet();
		super.ajouter("DISP_Hymne", mWD_DISP_Hymne);
		super.terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean pbStyleInitial)
	{
		super.appliquerStyle(pbStyleInitial);
		// The non-initial style sets the background to 0xFFFFFFFF and the initial style sets it to
		// 0.
		if (!pbStyleInitial)
		{
			super.setCouleurFond(0xFFFFFFFF);
		}
		else
		{
			super.setCouleurFond(0);
		}
	}

	/**
	 * Returns the finished HTML page as a string, reading the reference and content globals and
	 * two project-wide values without changing any global.
	 */
	public WDObjet fWD_affecteVariable()
	{
		initExecProcLocale("AffecteVariable");
		try
		{
			
			// These locals hold the converted copies, so the parameter globals keep their raw
			// text.
			WDChaineU sModeleHTML = new WDChaineU();
			WDObjet wdLocal_vWD_gsContenu_ = new WDChaineU();
			WDObjet wdLocal_vWD_gsReference_ = new WDChaineU();
			
			WDObjet result = new WDChaineU();
			
			wdLocal_vWD_gsReference_.setValeur(WDAPIRtf.texteVersHTML(vWD_gsReference.getString(), 65001));
			// Formatting runs after the HTML conversion, so whatever the shared procedure inserts
			// is not converted again.
			wdLocal_vWD_gsReference_.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(wdLocal_vWD_gsReference_));
			wdLocal_vWD_gsContenu_.setValeur(WDAPIRtf.texteVersHTML(vWD_gsContenu.getString(), 65001));
			wdLocal_vWD_gsContenu_.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(wdLocal_vWD_gsContenu_));
			
			// %1 : taille du texte, %2 : fichier de police, %3 : référence, %4 : contenu
			sModeleHTML.setValeur("<html>\r\n<meta charset=\"utf-8\" />\r\n<title></title>\r\n<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n<style type=\"text/css\">\r\nhtml{color:#000;background:#FFF;}\r\np {\r\n  font-size:%1em;\r\n  padding: 10px;\r\n  width: 95%%;\r\n  margin: 10px auto;\r\n  text-align: justify;\r\n}\r\n@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\nbody {\r\nfont-family: 'Moore';\r\ntext-align: justify;\r\n}\r\n</style>\r\n</head>\r\n<body>\r\n<p style=\"color:rgb(128,128,128);\"><i>%3</i></p>\r\n<p>%4</p>\r\n</body>\r\n</html>");
			result.setValeur(WDAPIChaine.chaineConstruit(sModeleHTML, WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML, "2.1f").getString(), GWDPWend_Pegr_Nooma.getInstance().vWD_gsPoliceMoore.getString(), wdLocal_vWD_gsReference_.getString(), wdLocal_vWD_gsContenu_.getString()).getString());
			
			return result;
		}
		finally
		{
	 	// Paired with initExecProcLocale so the local procedure context is closed even if building
	 	// the page throws.
	 	finExecProcLocale();
		}
	}

	/**
	 * A layout holding one cell, and that cell holds the HTML control.
	 */
	class GWDDISP_Hymne
		extends WDChampDisposition
	{
		// Les champs de la disposition
		public GWDHTM_Contenu mWD_HTM_Contenu;
		public GWDDISP_Hymne_Cell1 mWD_DISP_Hymne_Cell1;

		public GWDDISP_Hymne()
		{
			super();
			mWD_HTM_Contenu = new GWDHTM_Contenu();
			mWD_DISP_Hymne_Cell1 = new GWDDISP_Hymne_Cell1();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_Hymne_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Hymne_Cell1);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the layout to the enclosing internal window instance.
			super.setFenetreInterne(GWDFIFI_HymneHTML.this.getWDFenetreInterneThis());
			super.setQuid(3343207280764328482l);
			super.setChecksum("987459553");
			super.setNom("DISP_Hymne");
			super.setType(126);
			super.setBulle("");
			super.setNote("","");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(4, 0);
			super.setTailleInitiale(312, 375);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setTauxParallaxe(0, 0);
			super.setParamDisposition(1, 0, 1, 6, false);
			super.setIndiceCelluleAncree(0);
			super.setParamAnimationChamp(43, 1201, 200);
			super.setParamAnimationChamp(44, 1201, 200);
			super.setParamAnimationChamp(42, 1, 200);

			super.initStyle();
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	
		/**
		 * Both branches apply the same outer frame.
		 */
		@Override
		public void appliquerStyle(boolean pbStyleInitial)
		{
			super.appliquerStyle(pbStyleInitial);
			if (!pbStyleInitial)
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0,0, 0);
			}
			else
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0,0, 0, 0);
			}
		}

		/**
		 * Left empty, so the layout registers no event listeners.
		 */
		@Override
		public void activerEcoute()
		{
		}
	

		class GWDDISP_Hymne_Cell1
			extends WDCellule
		{

			public GWDDISP_Hymne_Cell1()
			{
				super();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// The cell does not create the HTML control; it initialises and adds the one the
				// layout constructor built.
				mWD_HTM_Contenu.initialiserObjet();
				super.ajouterChamp(mWD_HTM_Contenu);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The cell is 312 wide while the control inside it is 313 wide.
				super.setTailleInitiale(312, 367);
				super.setVisibleInitial(true);
				super.setTailleMax(2147483647, 2147483647);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		class GWDHTM_Contenu
			extends WDChampHTML
		{

			public GWDHTM_Contenu()
			{
				super();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_HymneHTML.this.getWDFenetreInterneThis());
				super.setQuid(3343207736034244721l);
				super.setChecksum("990795554");
				super.setNom("HTM_Contenu");
				super.setType(23);
				super.setBulle("");
				super.setLibelle("HTML");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				// Navigation is enabled, so links in the page can be followed.
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(313, 367);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000, 1000, 1000, 1000, 1);
				super.setParamSecurite(false, false);
				super.setParamZoom(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.initStyle();
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

			@Override
			public WDObjet trtClicLienHTML()
			{
				setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
				return new WDVoid("fWD_trtClicLienHTML");
			}

			/**
			 * The callback only returns a void marker, so a link click runs no code of its own
			 * here.
			 */
			public WDObjet fWD_trtClicLienHTML(WDObjet pCloneEvt)
			{
				return new WDVoid("fWD_trtClicLienHTML");
			}

			@Override
			public void appliquerStyle(boolean pbStyleInitial)
			{
				super.appliquerStyle(pbStyleInitial);
				if (!pbStyleInitial)
				{
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), -1, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0,0, 0);
				}
				else
				{
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), -1, 0, 0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0,0, 0, 0);
				}
			}

			@Override
			public boolean isTraitementVide(int i)
			{
				// Reports only event code 289 as having an empty handler; every other code is
				// treated as handled.
				return i == 289;
			}
		}
	}


	@Override
	public int getModeContexteHF()
	{
		// The data context mode is fixed at 1 for this window.
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public WDProjet getProjet()
	{
		// The single project instance serves as both the project and the element set of this
		// window.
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
}
