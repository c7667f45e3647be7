/*
 * Shows a prayer and a blessing as one styled HTML page inside an internal window. The prayer
 * arrives as the window's first parameter, and the blessing is the "benediction" field of a record
 * in the "parametre" data file. declarerGlobale stores the parameter in gsOraison and reads the
 * first "parametre" record. initialiserObjet then sets up the layout, its single cell and the HTML
 * control, in that nesting order. init calls fWD_affecteVariable to assemble the page into
 * gsContenuHTML and loads it into the control, so declarerGlobale must already have run.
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

public class GWDFIFI_BenedictionHTML extends WDFenetreInterne
{
	/**
	 * Prayer text taken from parameter 1; converted to HTML only when the page is built.
	 */
	public WDObjet vWD_gsOraison;
	/**
	 * The finished HTML page, filled by init and then copied into HTM_Contenu.
	 */
	public WDObjet vWD_gsContenuHTML;

	/**
	 * Layout control with one cell holding the HTML control; its initialiserObjet triggers the
	 * cell's, which in turn triggers the HTML control's.
	 */
	class GWDDISP_Benediciton extends WDChampDisposition
	{
		class GWDHTM_Contenu extends WDChampHTML
		{

			public WDObjet fWD_trtClicLienHTML( final WDObjet vWD_PCC_Lien )
			{

				return new WDVoid( "fWD_trtClicLienHTML" );
			}

			@Override
			public WDObjet trtClicLienHTML()
			{
				// Registers fWD_trtClicLienHTML as the link-click callback; that procedure does
				// nothing with the link and returns an empty WDVoid.
				setCallbackPCodeClicLienHTML( "fWD_trtClicLienHTML" );
				return new WDVoid( "fWD_trtClicLienHTML" );
			}

			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void appliquerStyle( boolean pbApplicationInitiale )
			{
				super.appliquerStyle( pbApplicationInitiale );
				// Both branches apply the same label style and outer frame, so the result does not
				// depend on pbApplicationInitiale.
				if( !pbApplicationInitiale )
				{
					setStyleLibelle( 0, creerPolice_GEN( "MS Shell Dlg", -7d, 0 ), -1, 0, 8421504 );
					setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2d, 2d, 1, 1 ),
							0, 0, 0, 0 );
				} else
				{
					setStyleLibelle( 0, creerPolice_GEN( "MS Shell Dlg", -7d, 0 ), -1, 0, 8421504 );
					setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2d, 2d, 1, 1 ),
							0, 0, 0, 0 );
				}
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// Binds the control to the enclosing internal window instance.
				super.setFenetreInterne( GWDFIFI_BenedictionHTML.this.getWDFenetreInterneThis() );
				super.setQuid( 3343205730275007302L );
				super.setChecksum( "981284900" );
				super.setNom( "HTM_Contenu" );
				super.setType( 23 );
				super.setBulle( "" );
				super.setLibelle( "HTML" );
				super.setMenuContextuelSysteme();
				super.setNote( "", "" );
				super.setNavigable( true );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 0, 0 );
				super.setTailleInitiale( 313, 367 );
				super.setValeurInitiale( "" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
				super.setVisibleInitial( true );
				super.setAltitude( 1 );
				super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 1 );
				super.setParamSecurite( false, false );
				super.setParamZoom( false );
				super.setTauxParallaxe( 0, 0 );
				super.setPresenceLibelle( false );
				super.initStyle();

				activerEcoute();

				super.terminerInitialisation();
			}

			@Override
			public boolean isTraitementVide( int afOperationHTML )
			{
				// Only event code 289 is reported as having an empty handler; any other code
				// counts as handled.
				return afOperationHTML == 289;
			}

		} // FIN CLASSE INTERNE

		class GWDDISP_Benediciton_Cell1 extends WDCellule
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setTailleInitiale( 313, 367 );
				super.setVisibleInitial( true );
				super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );

				// Sub-objects are initialised and added before terminerInitialisation closes the
				// cell's setup.
				initialiserSousObjets();

				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				// The HTML control is initialised before it is added, and it must already exist,
				// which the layout's constructor ensures.
				mWD_HTM_Contenu.initialiserObjet();

				super.ajouterChamp( mWD_HTM_Contenu );
			}

		} // FIN CLASSE INTERNE

		public GWDHTM_Contenu mWD_HTM_Contenu;

		public GWDDISP_Benediciton_Cell1 mWD_DISP_Benediciton_Cell1;

		public GWDDISP_Benediciton()
		{
			super();
			// Created before the cell because the cell's initialiserSousObjets uses
			// mWD_HTM_Contenu.
			mWD_HTM_Contenu = new GWDHTM_Contenu();

			mWD_DISP_Benediciton_Cell1 = new GWDDISP_Benediciton_Cell1();
		}

		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void appliquerStyle( boolean pbApplicationInitiale )
		{
			super.appliquerStyle( pbApplicationInitiale );
			if( !pbApplicationInitiale )
			{
				setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2d, 2d, 1, 1 ), 0, 0, 0,
						0 );
			} else
			{

				setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 2d, 2d, 1, 1 ), 0, 0, 0,
						0 );
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetreInterne( GWDFIFI_BenedictionHTML.this.getWDFenetreInterneThis() );
			super.setQuid( 3343159954509593112L );
			super.setChecksum( "977347788" );
			super.setNom( "DISP_Bénédiciton" );
			super.setType( 126 );
			super.setBulle( "" );
			super.setNote( "", "" );
			super.setMenuContextuelSysteme();
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 3, 0 );
			super.setTailleInitiale( 313, 375 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
			super.setVisibleInitial( true );
			super.setPlan( 0 );
			super.setAltitude( 1 );
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0 );
			super.setNumTab( 1 );
			super.setTauxParallaxe( 0, 0 );
			super.setParamDisposition( 1, 0, 1, 6, false );
			super.setIndiceCelluleAncree( 0 );
			super.setParamAnimationChamp( 43, 1201, 200 );
			super.setParamAnimationChamp( 44, 1201, 200 );
			super.setParamAnimationChamp( 42, 1, 200 );
			super.initStyle();

			activerEcoute();

			// The cell is set up after this layout's own settings and before
			// terminerInitialisation.
			initialiserSousObjets();

			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_DISP_Benediciton_Cell1.initialiserObjet();
			super.ajouterCellule( mWD_DISP_Benediciton_Cell1 );
		}

	} // FIN CLASSE INTERNE

	public GWDDISP_Benediciton mWD_DISP_Benediciton;

	public GWDFIFI_BenedictionHTML()
	{
		super();
		// Both globals hold the unallocated marker until declarerGlobale replaces them.
		vWD_gsOraison = WDVarNonAllouee.ref;
		vWD_gsContenuHTML = WDVarNonAllouee.ref;
	}

	public WDObjet fWD_affecteVariable()
	{
		WDObjet vWD_RetourFonction = WDVarNonAllouee.ref;
		initExecProcLocale( "AffecteVariable" );
		try
		{
			// Déclarations variables locales de la procédure
			final WDChaineU vWDP_gsOraison = new WDChaineU();
			final WDChaineU vWDP_gsBenediction = new WDChaineU();

			vWD_RetourFonction = new WDChaineU();

			// Converts the prayer to HTML using code page 65001 (UTF-8), which matches the charset
			// the page template declares.
			vWDP_gsOraison.setValeur( WDAPIRtf.texteVersHTML( vWD_gsOraison.getString(), 65001 ) );
			// Passes the converted text through the shared formateTexte procedure, which replaces
			// the value in place.
			vWDP_gsOraison.setValeur( GWDCPCOL_ProceduresGlobales.fWD_formateTexte( vWDP_gsOraison ) );
			// Reads the "benediction" field from the current "parametre" record, the one
			// hLitPremier in declarerGlobale positioned on.
			vWDP_gsBenediction
					.setValeur( WDAPIRtf.texteVersHTML( WDAPIHF.getFichierSansCasseNiAccent(
							"parametre" ).getRubriqueSansCasseNiAccent( "benediction" ).getString(), 65001 ) );
			// After formatting, the template below is filled. %1 takes gnTailleHTML formatted as
			// "2.1f", so a value of 1.5 gives "font-size: 1.5em". %2 names a font file loaded from
			// the Android asset folder. The %% sequence yields a literal percent sign, giving
			// width 95%.
			vWDP_gsBenediction.setValeur( GWDCPCOL_ProceduresGlobales.fWD_formateTexte( vWDP_gsBenediction ) );

			// %1 = text size, %2 = font file, %3 = prayer, %4 = blessing
			vWD_RetourFonction.setValeur( WDAPIChaine
					.chaineConstruit(
							new WDChaineU(
									"<html>\r\n<meta charset=\"utf-8\" />\r\n<title></title>\r\n<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n<style type=\"text/css\">\r\nhtml{color:#000;background:#FFF;}\r\np {\r\n  font-size: %1em;\r\n  padding: 10px;\r\n  width: 95%%;\r\n  margin: 10px auto;\r\n  text-align: justify;\r\n}\r\n@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\nbody {\r\nfont-family: 'Moore';\r\ntext-align: justify;\r\n}\r\n</style>\r\n</head>\r\n<body>\r\n<p style=\"color:rgb(172,20,20);\">Oraison</p>\r\n<p>%3</p>\r\n<p style=\"color:rgb(172,20,20);\">Bénédiction</p>\r\n<p>%4</p>\r\n</body>\r\n</html>" ),
							new String[] {
									WDAPINum.numeriqueVersChaine( GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML, "2.1f" ).getString(),
									GWDPWend_Pegr_Nooma.getInstance().vWD_gsPoliceMoore.getString(),
									vWDP_gsOraison.getString(), vWDP_gsBenediction.getString() } ).getString() );
		} finally
		{
			// Always closes the local procedure context, even if reading the data file or building
			// the string throws.
			finExecProcLocale();
		}
		return vWD_RetourFonction;
	}

	@Override
	public void declarerGlobale( fr.pcsoft.wdjava.core.WDObjet[] aWDP_Parametres )
	{
		super.declarerGlobale( aWDP_Parametres, 1, 1 );
		// A null or empty parameter array yields null here, and traiterParametre then handles it
		// as parameter 1. The variable is registered under "gsOraison" once that call has
		// replaced the reference.
		vWD_gsOraison = ( aWDP_Parametres != null ? aWDP_Parametres.length : 0 ) > 0 ? aWDP_Parametres[0] : null;
		vWD_gsOraison = WDParametre.traiterParametre( vWD_gsOraison, 1, false, 16 );
		super.ajouterVariableGlobale( "gsOraison", vWD_gsOraison );

		// Positions on the first "parametre" record so that fWD_affecteVariable can read its
		// "benediction" field later, during init.
		WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent( "parametre" ) );
		// Starts empty; init fills it with the built page.
		vWD_gsContenuHTML = new WDChaineU();
		super.ajouterVariableGlobale( "gsContenuHTML", vWD_gsContenuHTML );
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();

		super.setQuid( 3343159954509527576L );
		super.setChecksum( "977239388" );
		super.setNom( "FI_BénédictionHTML" );
		super.setMenuContextuelSysteme();
		super.setNote( "", "" );
		super.setTailleInitiale( 320, 375 );
		super.setTailleMin( 0, 0 );
		super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
		super.initStyle();

		activerEcoute();

		// mWD_DISP_Benediciton was created in creerChamps; initialising it cascades to its cell
		// and HTML control before it is registered under its name.
		mWD_DISP_Benediciton.initialiserObjet();
		super.ajouter( "DISP_Bénédiciton", mWD_DISP_Benediciton );
		super.terminerInitialisation();
	}

	@Override
	public void init()
	{
		super.init();
		// Builds the page from the parameter and the data record, stores it in gsContenuHTML, and
		// then shows it in the HTML control.
		vWD_gsContenuHTML.setValeur( fWD_affecteVariable() );
		mWD_DISP_Benediciton.mWD_HTM_Contenu.setValeur( vWD_gsContenuHTML );
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void appliquerStyle( boolean pbApplicationInitiale )
	{
		super.appliquerStyle( pbApplicationInitiale );
		// Background colour value is -1 on later style passes and 0 on the initial one.
		if( !pbApplicationInitiale )
		{
			setCouleurFond( -1 );
		} else
		{
			setCouleurFond( 0 );
		}
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public WDProjet getProjet()
	{
		// The same project singleton serves as both the project and the element set for this
		// window.
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	protected void creerChamps()
	{
		mWD_DISP_Benediciton = new GWDDISP_Benediciton();
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
