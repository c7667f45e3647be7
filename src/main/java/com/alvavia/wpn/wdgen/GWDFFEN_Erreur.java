/*
 * Defines an error window that shows one text, received as its first parameter, in a label held in
 * a single-cell layout beneath an action bar. creerChamps builds the layout and action bar
 * objects. initialiserObjet configures the window, then initialises each child and adds it. Each
 * child initialises and adds its own sub-objects in turn: layout, then cell, then label. The text
 * sits in vWD_gsTextErreur, which declarerGlobale fills and init copies into the label, and each
 * class's appliquerStyle picks colours for a light or dark display.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_Erreur extends WDFenetre
{
	/**
	 * Non-static inner class, so it and its nested controls can reach the enclosing window through
	 * GWDFFEN_Erreur.this when they attach themselves.
	 */
	class GWDDISP_Propos extends WDChampDisposition
	{
		class GWDDISP_Propos_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Erreur.initialiserObjet();
				ajouterChamp( mWD_LIB_Erreur );
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The cell is 313 by 418, which holds the 308 by 418 label placed at 0,0 inside
				// it.
				setTailleInitiale( 313, 418 );
				setVisibleInitial( true );
				setTailleMax( 0x7FFFFFFF, 0x7FFFFFFF );
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

		class GWDLIB_Erreur extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Links the label to the outer window instance, so the label must be initialised
				// from a live GWDFFEN_Erreur.
				setFenetre( GWDFFEN_Erreur.this.getWDFenetreThis() );
				super.setQuid( 3355508012989423930L );
				super.setChecksum( "-1580773548" );
				super.setNom( "LIB_Erreur" );
				super.setType( 3 );
				super.setBulle( "" );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0" ) );
				// Placeholder caption only; init overwrites the displayed value with the received
				// error text.
				super.setLibelle( "Message Erreur" );
				super.setNote( "", "" );
				super.setCurseurSouris( 0 );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 0, 0 );
				super.setTailleInitiale( 308, 418 );
				super.setPlan( 0 );
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 0x7FFFFFF, 0x7FFFFFF );
				super.setVisibleInitial( true );
				super.setAltitude( 1 );
				super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0 );
				super.setEllipse( 0 );
				super.setTauxParallaxe( 0, 0 );
				super.setPresenceLibelle( true );
				super.setParamAnimationChamp( 42, 1, 200 );
				super.setMiseABlancSiZero( true );
				super.initStyle();
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void appliquerStyle( boolean isSombre )
			{
				super.appliquerStyle( isSombre );
				// Only the text colour and frame colours differ between modes; the font and other
				// style arguments are the same in both branches.
				if( !isSombre )
				{
					super.setStyleLibelle( 0x222222, -1, creerPolice_GEN( "Roboto", -8.0, 0 ), 3, 0, 0x222222, 0 );
					super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 0, 1 ), 0, 0,
							0, 0 );
				}
				else
				{
					super.setStyleLibelle( 0xFFFFFF, -1, creerPolice_GEN( "Roboto", -8.0, 0 ), 3, 0, 0x222222, 0 );
					super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 0x444040, 0x000000, -1, 2.0, 2.0, 0, 1 ), 0, 0,
							0, 0 );
				}
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Both controls are created when the layout object is constructed, so they already exist
		 * when initialiserSousObjets runs.
		 */
		public GWDLIB_Erreur				mWD_LIB_Erreur			= new GWDLIB_Erreur();

		public GWDDISP_Propos_Cell1		mWD_DISP_Propos_Cell1	= new GWDDISP_Propos_Cell1();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_Propos_Cell1.initialiserObjet();
			ajouterCellule( mWD_DISP_Propos_Cell1 );
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_Erreur.this.getWDFenetreThis() );
			super.setQuid( 3355470494885860645L );
			super.setChecksum( "1150008376" );
			super.setNom( "DISP_Propos" );
			super.setType( 126 );
			super.setBulle( "" );
			super.setNote( "", "" );
			super.setMenuContextuelSysteme();
			super.setEtatInitial( 0 );
			// Placed at 4,6 with size 313 by 421, the layout ends at 317 by 427, inside the
			// window's 320 by 432.
			super.setPositionInitiale( 4, 6 );
			super.setTailleInitiale( 313, 421 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 0x7FFFFFFF, 0x7FFFFFFF );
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
			// Sub-objects are set up only after the layout's own properties and style, so the cell
			// is added to a fully configured layout.
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void appliquerStyle( boolean isSombre )
		{
			super.appliquerStyle( isSombre );
			// Both branches pass identical frame arguments, so this layout looks the same in light
			// and dark modes.
			if( !isSombre )
			{
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 0xF1000000, 0xF3000000, -1, 2.0, 2.0, 1, 1 ), 0, 0, 0,
						0 );
			}
			else
			{
				super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 0xF1000000, 0xF3000000, -1, 2.0, 2.0, 1, 1 ), 0, 0, 0,
						0 );
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre( GWDFFEN_Erreur.this.getWDFenetreThis() );
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			super.setParamBoutonGauche( true, 1, "", "" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setImageFond( "" );
			super.initStyle();
			terminerInitialisation();
		}

		@Override
		public void appliquerStyle( boolean isSombre )
		{
			super.appliquerStyle( isSombre );
			// Only the action bar background differs by mode; the first colour and the navigation
			// bar colours are identical in both branches.
			if( !isSombre )
			{
				super.setStyleActionBar( 0xFFFFFF, 0x1414AC, true );
				super.setStyleBarreNavigation( 0xFF000001, 0x808080 );
			}
			else
			{
				super.setStyleActionBar( 0xFFFFFF, 0x000000, true );
				super.setStyleBarreNavigation( 0xFF000001, 0x808080 );
			}
		}
	}

	public GWDDISP_Propos	mWD_DISP_Propos;

	public GWDACTB_ActionBar	mWD_ACTB_ActionBar;

	/**
	 * Static so it can be created without a window instance; it finds its window through the
	 * project singleton's mWD_FEN_Erreur field rather than holding a reference.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Erreur;
		}
	}

	/**
	 * Starts as the shared unallocated marker, so if init runs before declarerGlobale the label
	 * receives that marker instead of a message.
	 */
	public WDObjet							vWD_gsTextErreur	= WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale( WDObjet[] aoParam )
	{
		super.declarerGlobale( aoParam, 1, 1 );
		// déclaration variable globales
		vWD_gsTextErreur = ( ( aoParam != null ? aoParam.length : 0 ) > 0 ? aoParam[0] : null );
		// The global is registered once traiterParametre has run, so it is the processed value.

		// traitement des paramètres
		vWD_gsTextErreur = WDParametre.traiterParametre( vWD_gsTextErreur, 1, false, 19 );
		super.ajouterVariableGlobale( "gsTextErreur", vWD_gsTextErreur );
	}

	@Override
	public void init()
	{
		super.init();
		// Reads the layout field, so creerChamps must have run first or this dereferences null.
		mWD_DISP_Propos.mWD_LIB_Erreur.setValeur( vWD_gsTextErreur );
	}

	@Override
	protected void creerChamps()
	{
		// Both fields stay null until this runs, and initialiserObjet and init both dereference
		// them, so this must come first.
		mWD_DISP_Propos = new GWDDISP_Propos();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid( 3355470494885795109L );
		super.setChecksum( "1154525393" );
		super.setNom( "FEN_Erreur" );
		super.setType( 1 );
		super.setBulle( "" );
		super.setMenuContextuelSysteme();
		super.setCurseurSouris( 0 );
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setPositionInitiale( 0, 0 );
		// The layout and its cell are sized to fit inside this 320 by 432 area.
		super.setTailleInitiale( 320, 432 );
		super.setTitre( "Erreur Système" );
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 0x4e20, 0x4e20 );
		super.setVisibleInitial( true );
		super.setPositionFenetre( 3 );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setCouleurTexteAutomatique( 0xf4000000 );
		super.setCouleurBarreSysteme( 0xFF000001 );
		super.setCopieEcranAutorisee( true );

		super.initStyle();
		activerEcoute();
		// Each child is initialised before being registered with the window, mirroring the order
		// the layout uses for its cell.
		mWD_DISP_Propos.initialiserObjet();
		super.ajouter( "DISP_Propos", mWD_DISP_Propos );
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		terminerInitialisation();
	}

	@Override
	public void appliquerStyle( boolean isSombre )
	{
		super.appliquerStyle( isSombre );
		if( !isSombre )
		{
			// Only the background colour changes between modes; the empty background image
			// settings are identical.
			super.setCouleurFond( 0xFFFFFF );
			super.setImageFond( "", 1, 0, 1 );
		}
		else
		{
			super.setCouleurFond( 0x000000 );
			super.setImageFond( "", 1, 0, 1 );
		}
	}

	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same project singleton that WDActiviteFenetre
		// uses to locate this window.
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
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN RED#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/**
	 * Reports a light template, while appliquerStyle still keeps a dark branch for when it is
	 * called with true.
	 */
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
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * The window reports itself as maximised; its 320 by 432 initial size still governs the layout
	 * arithmetic above.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
