/*
 * An internal window that shows its text argument as a styled HTML page in an HTML control inside
 * a single-cell layout. declarerGlobale stores the first argument and registers it as gsTexte.
 * fWD_affecteVariable turns gsTexte into HTML, formats it with
 * GWDCPCOL_ProceduresGlobales.fWD_formateTexte, and fills a page template with a font size and a
 * font file taken from GWDPWend_Pegr_Nooma statics. init puts that page into HTM_Contenu. Layout,
 * cell and control are built in creerChamps and configured top-down from initialiserObjet, so init
 * must follow both creerChamps and declarerGlobale.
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

public class GWDFIFI_Ordo_Simple_HTML extends WDFenetreInterne
{
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	public WDObjet vWD_gsTexte = WDVarNonAllouee.ref;
	/**
	 * Builds the whole page from vWD_gsTexte and returns it as a new WDChaineU, leaving
	 * vWD_gsTexte itself unchanged.
	 */
	public WDObjet fWD_affecteVariable()
	{
		initExecProcLocale("AffecteVariable");
		// The finally block pairs finExecProcLocale with the initExecProcLocale call above, so the
		// pairing holds even when conversion or formatting throws.
		try
		{
			WDObjet sTexteFormate = new WDChaineU();
			WDObjet sResultatHTML = new WDChaineU();

			// converts the text to HTML, then applies the global formatting
			sTexteFormate.setValeur(WDAPIRtf.texteVersHTML(vWD_gsTexte.getString(),65001));
			// fWD_formateTexte receives the already converted HTML rather than the raw argument.
			sTexteFormate.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(sTexteFormate));
			// page template: %1 font size, %2 font file, %3 formatted text
			WDChaineU sModeleHTML = new WDChaineU("<html>\r\n<meta charset=\"utf-8\" />\r\n<title></title>\r\n"+"<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n<Style type=\"text/css\">\r\nhtml{color:#000;background:#FFF;}\r\np {\r\n"
					+"  font-size: %1em;\r\n  padding: 10px;\r\n  width: 95%%;\r\n  margin: 10px auto;\r\n  text-align: justify;\r\n}\r\n@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\nbody {\r\n"
					+"font-family: 'Moore';\r\ntext-align: justify;\r\n}\r\n</Style>\r\n</head>\r\n<body>\r\n<p>%3</p>\r\n</body>\r\n</html>");
			// There is one entry for each marker from %1 to %3. The width rule in the template
			// writes 95%% so that its literal percent sign is kept apart from the numbered
			// markers.
			String[] formatCollection = new String[3];
			GWDPWend_Pegr_Nooma.getInstance();
			// The "2.1f" format gives the size one decimal; for example, a vWD_gnTailleHTML of 1.5
			// yields "1.5" and the rule font-size: 1.5em.
			formatCollection[0] = WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.vWD_gnTailleHTML,"2.1f").getString();
			GWDPWend_Pegr_Nooma.getInstance();
			formatCollection[1] = GWDPWend_Pegr_Nooma.vWD_gsPoliceMoore.getString();
			formatCollection[2] = sTexteFormate.getString();
			sResultatHTML.setValeur(WDAPIChaine.chaineConstruit(sModeleHTML,formatCollection).getString());
			return sResultatHTML;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] aoParametres)
	{
		super.declarerGlobale(aoParametres,1,1);
		// A null or empty array leaves vWD_gsTexte null before traiterParametre. Whatever that
		// call returns is what fWD_affecteVariable later reads with getString.
		if ( ( aoParametres !=null ? aoParametres.length : 0 ) > 0)
		{
			vWD_gsTexte = aoParametres[0];
		}
		else
		{
			vWD_gsTexte = null;
		}
		vWD_gsTexte = WDParametre.traiterParametre(vWD_gsTexte ,1,false,16);
		super.ajouterVariableGlobale("gsTexte",vWD_gsTexte );
	}

	@Override
	public void init()
	{
		super.init();
		// The page is built once here. Nothing in this window calls fWD_affecteVariable again, so
		// later changes to gsTexte do not refresh the control.
		mWD_DISP_SansNom1.mWD_HTM_Contenu.setValeur(fWD_affecteVariable());
	}

	@Override
	protected void creerChamps()
	{
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setQuid(3354614690474172631L);
		setChecksum("-963422688");
		setNom("FI_Ordo_Simple_HTML");
		setMenuContextuelSysteme();
		setNote("","");
		setTailleInitiale(320,375);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		initStyle();
		activerEcoute();
		// Initializes the layout, and through it the cell and the HTML control, before registering
		// it as DISP_SansNom1.
		this.mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1",mWD_DISP_SansNom1);
		terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean abModeComposition)
	{
		super.appliquerStyle(abModeComposition);
		// Background is -1 outside composition mode and 0 inside it; the layout and control styles
		// below are the same in both modes.
		if (!abModeComposition)
		{
			setCouleurFond(-1);
		}
		else
		{
			setCouleurFond(0);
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

	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		/**
		 * Declared before the cell, so the cell built next can initialize and add this control
		 * through the enclosing layout.
		 */
		public GWDHTM_Contenu mWD_HTM_Contenu = new GWDHTM_Contenu();
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();

		class GWDHTM_Contenu extends WDChampHTML
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Ordo_Simple_HTML.this.getWDFenetreInterneThis());
				setQuid(3354614772080666923L);
				setChecksum("-961311105");
				setNom("HTM_Contenu");
				setType(23);
				setBulle("");
				setLibelle("HTML");
				setMenuContextuelSysteme();
				setNote("","");
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(1,5);
				setTailleInitiale(313,355);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10,1000,1000,1000,1000,1);
				setParamSecurite(false,false);
				setParamZoom(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				initStyle();
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean abModeComposition)
			{
				super.appliquerStyle(abModeComposition);
				if (!abModeComposition)
				{
					setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg", -7.0,0),-1,0,8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
				}
				else
				{
					setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg", -7.0,0),-1,0,8421504);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
				}
			}

			// the link click callback is registered by its method name
			@Override
			public WDObjet trtClicLienHTML()
			{
				// This string must match the name of fWD_trtClicLienHTML below exactly. Renaming
				// that method without changing the string breaks the link between the two.
				setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
				return new WDVoid("fWD_trtClicLienHTML");
			}

			public WDObjet fWD_trtClicLienHTML(WDObjet awdHrefUrl)
			{
				return new WDVoid("fWD_trtClicLienHTML");
			}

			@Override
			public void activerEcoute()
			{
			}

			@Override
			public boolean isTraitementVide(int aiCode)
			{
				// Reports true only for code 289 and false for every other code.
				return aiCode == 289;
			}

		}

		class GWDDISP_SansNom1_Cell1 extends WDCellule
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
				setTailleInitiale(314,367);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}

		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The cell, and with it the HTML control, is complete before it is added, so the
			// terminerInitialisation call at the end of initialiserObjet runs on a finished tree.
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_Ordo_Simple_HTML.this.getWDFenetreInterneThis());
			setQuid(3354614690474238167L);
			setChecksum("-963314288");
			setNom("DISP_SansNom1");
			setType(126);
			setBulle("");
			setNote("","");
			setMenuContextuelSysteme();
			setEtatInitial(0);
			setPositionInitiale(3,0);
			setTailleInitiale(314,375);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(1);
			setAncrageInitial(10,1000,1000,1000,1000,0);
			setNumTab(1);
			setTauxParallaxe(0,0);
			setParamDisposition(1,0,1,6,false);
			setIndiceCelluleAncree(1);
			setParamAnimationChamp(43,1201,200);
			setParamAnimationChamp(44,1201,200);
			setParamAnimationChamp(42,1,200);
			initStyle();
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean abModeComposition)
		{
			super.appliquerStyle(abModeComposition);
			if (!abModeComposition)
			{
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
			else
			{
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
		}

		@Override
		public void activerEcoute()
		{
		}

	}

}
