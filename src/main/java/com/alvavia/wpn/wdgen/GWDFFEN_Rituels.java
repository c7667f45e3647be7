/*
 * Shows the "Rituels" window: a looper listing records from the "rituel" source, plus a group of
 * controls (image, "Données non disponible" label and "Synchroniser" button) that appears when the
 * list has no rows. The button click and the "Actualiser" menu option both run
 * fWD_synchronisation, which runs the global update procedure, refills the looper and shows or
 * hides that group from the row count. Selecting a row opens a child window with the row's id, and
 * any child window closing refills the looper. The controls are created in creerChamps, configured
 * and registered in initialiserObjet, and init checks the row count once the window is set up.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Rituels extends WDFenetre
{
	/**
	 * Activity wrapper for this window: it builds no window of its own but returns the instance
	 * held by the project singleton, so the activity and the rest of the project share that one
	 * window object.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Rituels;
		}
	}

	/**
	 * The control fields stay null until creerChamps runs; initialiserObjet and the event handlers
	 * call methods on them, so creerChamps has to run first.
	 */
	public GWDBTN_Synchroniser mWD_BTN_Synchroniser;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDZR_Rituel mWD_ZR_Rituel;
	public GWDLIB_Donnees_non_disponible mWD_LIB_Donnees_non_disponible;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDMMENU__Menu mWD_MENU__Menu;
	/**
	 * The button, the image and the label each join this group through setGroupe, and the window
	 * code changes the group's visibility, not theirs, to show or hide the three together. Each of
	 * them also starts with setVisibleInitial(false).
	 */
	public WDGroupe mWD_GR_Sync;


	/**
	 * Refreshes the data and the list. initExecProcLocale opens a context named after the
	 * procedure, and the finally block makes sure finExecProcLocale runs even when a step throws,
	 * so the two calls stay paired.
	 */
	public void fWD_synchronisation()
	{
		initExecProcLocale("Synchronisation");
		try
		{
			// A progress caption and the hourglass are shown while the update runs, and both are
			// reset by the last two lines of the try block.
			WDAPIFenetre.titreSuivant ("Synchronisation ...");
			WDAPIDivers.sablier ();
			// The global update has to finish before the refill below, or the looper would show
			// the rows it held before the update.
			GWDCPCOL_ProceduresGlobales.fWD_mAJRituel ();
			// Refills the looper with the same mode string that fermetureFenetreFille uses.
			WDAPIZoneRepetee.zoneRepeteeAffiche (mWD_ZR_Rituel, new WDChaineU("P"));
			// Unlike init, this sets visibility both ways. If the refreshed list has 0 occurrences
			// the group becomes visible. If it has, say, 5 occurrences the group is hidden, so the
			// sync button goes away once data arrives.
			mWD_GR_Sync.setProp (EWDPropriete.PROP_VISIBLE,mWD_ZR_Rituel.getProp (EWDPropriete.PROP_OCCURRENCE).opEgal (0, 0) ? new WDBooleen(true): new WDBooleen(false));
			WDAPIDivers.sablier (65535);
			WDAPIFenetre.titreSuivant ("");
		}
		finally
		{
			finExecProcLocale();
		}	
	} // FIN PROCEDURE [fWD_synchronisation]

	@Override
	public void declarerGlobale( WDObjet[] param )
	{
		// The two zero counts passed up match the empty switch below: the window declares no
		// parameters.
		super.declarerGlobale (param,0,0);

		// No case is listed, so whatever number of parameters is passed, none is read.
		switch (param != null ? param.length : 0)
		{
		}

		// Sets the title on the current window through the context at run time, with the same text
		// that setTitre gives it during initialiserObjet.
		WDContexte.getMaFenetre().setProp (EWDPropriete.PROP_TITRE, "Rituels");
	} // FIN PROCEDURE [DECL_GLOBALE]

	@Override
	public void init()
	{
		super.init();

		// Only the empty case is handled here. When the window opens with rows, the sync controls
		// keep the hidden state their own initialiserObjet gave them, and nothing here hides them
		// again.
		if (mWD_ZR_Rituel.getProp (EWDPropriete.PROP_OCCURRENCE).opEgal (0, 0))
		{
			mWD_GR_Sync.setProp (EWDPropriete.PROP_VISIBLE, true);
		}
	} // FIN PROCEDURE [init]

	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// Runs whenever a child window closes, for example the record window opened by the
		// looper's selectionLigne, so changes made there appear in the list. The sync group's
		// visibility is not recomputed here.
		WDAPIZoneRepetee.zoneRepeteeAffiche (mWD_ZR_Rituel, new WDChaineU("P"));
	} // FIN EVENEMENT [FERMETURE FENETRE FILLE]

	/**
	 * This only constructs the objects. The nested control classes read mWD_GR_Sync in their own
	 * initialiserObjet, which runs later, so all of these fields must be set before the window's
	 * initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_GR_Sync = new WDGroupe();
		mWD_ZR_Rituel = new GWDZR_Rituel ();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1 ();
		mWD_LIB_Donnees_non_disponible = new GWDLIB_Donnees_non_disponible ();
		mWD_BTN_Synchroniser = new GWDBTN_Synchroniser ();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar ();
		mWD_MENU__Menu = new GWDMMENU__Menu ();
	} // FIN CREATION DES CHAMPS

	/**
	 * Window properties are set first, then each control is initialised and registered by name,
	 * then the action bar and the menu are attached. terminerInitialisation comes last, once every
	 * child is in place.
	 */
	public void initialiserObjet()
	{
		super.setQuid (3354832237061935393L);
		super.setChecksum ("1238656447");
		super.setNom ("FEN_Rituels");
		super.setType (1); // Type WL_FENETRE
		super.setBulle ("");
		super.setMenuContextuelSysteme ( );
		super.setCurseurSouris (0); // Fleche
		super.setNote ("", "");
		super.setCouleur (0x00000000);
		super.setPositionInitiale (0,0);
		// Design size 320 x 247. The looper uses the same size at position 0,0, so it covers the
		// whole window area.
		super.setTailleInitiale (320,247);
		super.setTitre ("Rituels");
		super.setTailleMin (-1,-1);
		super.setTailleMax (20000,20000);
		super.setVisibleInitial (true);
		super.setPositionFenetre (1); // Centree
		super.setPersistant (true);
		super.setGFI (true);
		super.setAnimationFenetre (0); // Valeur par defaut
		super.setCouleurTexteAutomatique (0xF4000000);
		super.setCouleurBarreSysteme (-16777215);
		super.setCopieEcranAutorisee (true);

		super.initStyle( );
		// The window-level activerEcoute is empty, so no listener is registered for the window
		// itself. Only the button, the looper and the menu option register listeners.
		activerEcoute();

		// The group is initialised and registered before the controls that name it in setGroupe.
		mWD_GR_Sync.init("GR_Sync");
		ajouter("GR_Sync", mWD_GR_Sync);

		mWD_ZR_Rituel.initialiserObjet();
		ajouter("ZR_Rituel", mWD_ZR_Rituel);

		mWD_IMG_SansNom1.initialiserObjet();
		ajouter("IMG_SansNom1", mWD_IMG_SansNom1);

		mWD_LIB_Donnees_non_disponible.initialiserObjet();
		// The registration name keeps the accented spelling that the label gives itself with
		// setNom, while the Java field name drops the accent, so lookups by name must use the
		// accented form.
		ajouter("LIB_Données_non_disponible", mWD_LIB_Donnees_non_disponible);

		mWD_BTN_Synchroniser.initialiserObjet();
		ajouter("BTN_Synchroniser", mWD_BTN_Synchroniser);

		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar and the main menu go through their own methods rather than ajouter, after
		// every ordinary control.
		super.ajouterActionBar (mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		super.terminerInitialisation( );
	} // FIN DE L'INITIALISATION DE LA FENETRE

	/**
	 * Two palettes. With forcageParDefaut false the background is white (0x00FFFFFF), with it true
	 * it is black (0x00000000). Every nested control below follows the same two-branch pattern.
	 */
	public void appliquerStyle(boolean forcageParDefaut)
	{
		super.appliquerStyle(forcageParDefaut);
		if( ! forcageParDefaut )
		{
			super.setCouleurFond (0x00FFFFFF);
			super.setImageFond ("",1,0,1); 
		}
		else
		{
			super.setCouleurFond (0x00000000);
			super.setImageFond ("",1,0,1); 
		}

	} // FIN PROCEDURE [appliquerStyle]

	public WDProjet getProjet()
	{
		// The same project singleton is returned here, by getEnsemble and by WDActiviteFenetre,
		// and selectionLigne uses it to find the child window.
		return GWDPWend_Pegr_Nooma.getInstance();
	} // FIN DE LA METHODE [getProjet]

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	} // FIN DE LA METHODE [getEnsemble]

	/**
	 * This and the getters below return constants, so the action bar mode, system bar, template,
	 * scrolling, title bar and maximised settings never change at run time for this window.
	 */
	public int getModeActionBar()
	{
		return 1;
	} // FIN DE LA METHODE [getModeActionBar]

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	} // FIN DE LA METHODE [isMasquageAutomatiqueActionBar]

	public boolean isGabaritSombre()
	{
			return false;
	} // FIN DE LA METHODE [isGabaritSombre]

	public int getModeBarreSysteme()
	{
		return 1;
	} // FIN DE LA METHODE [getModeBarreSysteme]

	public int getModeContexteHF()
	{
		return 1;
	} // FIN DE LA METHODE [getModeContexteHF]

	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN RED#WM";
	} // FIN DE LA METHODE [getNomGabarit]

	public boolean isAvecAscenseurAuto()
	{
		return false;
	} // FIN DE LA METHODE [isAvecAscenseurAuto]

	public boolean isAvecBarreDeTitre()
	{
		return true;
	} // FIN DE LA METHODE [isAvecBarreDeTitre]

	public boolean isMaximisee()
	{
		return true;
	} // FIN DE LA METHODE [isMaximisee]

	public boolean isUniteAffichageLogique()
	{
		return false;
	} // FIN DE LA METHODE [isUniteAffichageLogique]

	public boolean isIgnoreModeNuit()
	{
		return false;
	} // FIN DE LA METHODE [isIgnoreModeNuit]

	public void activerEcoute()
	{
	} // FIN DE LA METHODE [activerEcoute]

	/**
	 * Member of the sync group: hidden at first, and when clicked it runs the same refresh as the
	 * "Actualiser" menu option.
	 */
	class GWDBTN_Synchroniser extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre (GWDFFEN_Rituels.this.getWDFenetreThis());
			super.setGroupe (mWD_GR_Sync);
			super.setQuid (3362650709204402547L);
			super.setChecksum ("813863316");
			super.setNom ("BTN_Synchroniser");
			super.setType (4);
			super.setBulle ("");
			super.setLibelle ("Synchroniser");
			super.setMenuContextuelSysteme ( );
			super.setNote ("", "");
			super.setCurseurSouris (0); // Fleche
			super.setNavigable (true);
			super.setEtatInitial (0);
			// Lowest of the three sync controls. It takes y 183 to 231 (183 + 48) and x 29 to 292
			// (29 + 263) inside the 320 x 247 window, below the label at y 145 to 164 and the
			// image at y 12 to 133.
			super.setPositionInitiale (29,183);
			super.setTailleInitiale (263,48);
			super.setPlan (0); // Valeur par défaut
			super.setImageEtat (5);
			super.setTailleMin (0,0);
			super.setTailleMax (0x7FFFFFFF,0x7FFFFFFF);
			super.setVisibleInitial (false);
			super.setAltitude (4);
			super.setAncrageInitial (5,1000,1000,500,500,0);
			// Tab order 2 puts the button after the looper, which has tab number 1.
			super.setNumTab (2);
			super.setLettreAppel (0xFFFF);
			super.setTypeBouton (0);
			super.setTypeActionPredefinie (0); // Aucune
			super.setBoutonOnOff (false);
			super.setTauxParallaxe (0,0);
			super.setLibelleVAlign (1);
			super.setLibelleHAlign (5);
			super.setPresenceLibelle (true);
			super.setParamAnimationChamp (42,1,200);

			super.initStyle( );
			activerEcoute();
			super.terminerInitialisation( );
		} // FIN DE L'INITIALISATION DE L'OBJET

		/**
		 * The button image is the same in both branches. Only the label colours, the frames and
		 * the background image change with the flag.
		 */
		public void appliquerStyle(boolean forcageParDefaut)
		{
			super.appliquerStyle(forcageParDefaut);
			if( ! forcageParDefaut )
			{
				super.setImageFondEtat (5);
				super.setImage ("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5",0,2,5,null,null,null);
				super.setStyleLibelleRepos (0x00FFFFFF,creerPolice_GEN ("Roboto",-8.0,0),0,0x00222222);
				super.setStyleLibelleSurvol (0x00FFFFFF,creerPolice_GEN ("Roboto",-8.0,0),0,0x00222222);
				super.setStyleLibelleEnfonce (0x00FFFFFF,creerPolice_GEN ("Roboto",-8.0,0),0,0x00222222);
				super.setCadreRepos (WDCadreFactory.creerCadre_GEN (27,0x00808080,0,0x00808080,5.0,2.0,1,1));
				super.setCadreSurvol (WDCadreFactory.creerCadre_GEN (27,0x00808080,0,0x00808080,5.0,2.0,1,1));
				super.setCadreEnfonce (WDCadreFactory.creerCadre_GEN (27,0x00808080,0,0x00808080,5.0,2.0,1,1));
				super.setImageFond9Images (new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond ("",1,0,1,1); 
			}
			else
			{
				super.setImageFondEtat (5);
				super.setImage ("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5",0,2,5,null,null,null);
				super.setStyleLibelleRepos (0x00FFFFFF,creerPolice_GEN ("Roboto",-8.0,0),0,0x00FFFFFF);
				super.setStyleLibelleSurvol (0x00FFFFFF,creerPolice_GEN ("Roboto",-8.0,0),0,0x00FFFFFF);
				super.setStyleLibelleEnfonce (0x00FFFFFF,creerPolice_GEN ("Roboto",-8.0,0),0,0x00FFFFFF);
				super.setCadreRepos (WDCadreFactory.creerCadre_GEN (2,0x002E2C2C,0,0x002E2C2C,2.0,2.0,1,1));
				super.setCadreSurvol (WDCadreFactory.creerCadre_GEN (2,0x002E2C2C,0,0x002E2C2C,2.0,2.0,1,1));
				super.setCadreEnfonce (WDCadreFactory.creerCadre_GEN (2,0x002E2C2C,0,0x002E2C2C,2.0,2.0,1,1));
				super.setImageFond9Images (new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond ("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1); 
			}

		} // FIN PROCEDURE [appliquerStyle]

		/**
		 * Registers the click listener that leads to clicSurBoutonGauche. The image and label
		 * controls in this window leave activerEcoute empty.
		 */
		public void activerEcoute()
		{
			activerEcouteurClic();
		} // FIN DE LA METHODE [activerEcoute]

		/**
		 * The base handler runs before the refresh, so any default click processing comes first.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDFFEN_Rituels.this.fWD_synchronisation();
		} // FIN EVENEMENT [CLIC SUR BOUTON GAUCHE]

	}; // FIN DE LA CLASSE [GWDBTN_Synchroniser]

	/**
	 * Picture at the top of the sync group (y 12 to 133, x 85 to 236), centred above the message
	 * label. It registers no listener and only shows a fixed image.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre (GWDFFEN_Rituels.this.getWDFenetreThis());
			super.setGroupe (mWD_GR_Sync);
			super.setQuid (3362650709204009285L);
			super.setChecksum ("813471878");
			super.setNom ("IMG_SansNom1");
			super.setType (30001);
			super.setBulle ("");
			super.setLibelle ("");
			super.setMenuContextuelSysteme ( );
			super.setNote ("", "");
			super.setCurseurSouris (0); // Fleche
			super.setNavigable (false);
			super.setEtatInitial (0);
			super.setPositionInitiale (85,12);
			super.setTailleInitiale (151,121);
			super.setValeurInitiale ("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\ANL18210d_512_1.png");
			super.setPlan (0); // Valeur par défaut
			super.setTailleMin (0,0);
			super.setTailleMax (0x7FFFFFFF,0x7FFFFFFF);
			super.setVisibleInitial (false);
			super.setAltitude (2);
			super.setAncrageInitial (5,1000,1000,500,500,0);
			super.setTransparence (1);
			super.setParamImage (2097158,0,true,100);
			super.setSymetrie (0);
			super.setZoneClicage (true);
			super.setPCodeMultitouch (false);
			super.setChargementEnTacheDeFond (false);
			super.setOrientationExif (false);
			super.setParamAnimation (1,1,false,300,true,false);
			super.setAnimationInitiale (false);
			super.setTauxParallaxe (0,0);
			super.setPresenceLibelle (false);
			super.setParamAnimationChamp (42,1,200);

			super.initStyle( );
			activerEcoute();
			super.terminerInitialisation( );
		} // FIN DE L'INITIALISATION DE L'OBJET

		public void appliquerStyle(boolean forcageParDefaut)
		{
			super.appliquerStyle(forcageParDefaut);
			if( ! forcageParDefaut )
			{
				super.setStyleLibelle (0x00222222,creerPolice_GEN ("Roboto",-8.0,0),-1,0,0x00222222);
				super.setCadreExterieur (WDCadreFactory.creerCadre_GEN (1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
			}
			else
			{
				super.setStyleLibelle (0x00FFFFFF,creerPolice_GEN ("Roboto",-8.0,0),-1,0,0x00222222);
				super.setCadreExterieur (WDCadreFactory.creerCadre_GEN (1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
			}

		} // FIN PROCEDURE [appliquerStyle]

		public void activerEcoute()
		{
		} // FIN DE LA METHODE [activerEcoute]

	}; // FIN DE LA CLASSE [GWDIMG_SansNom1]

	/**
	 * Fixed message text in the sync group, placed between the image and the button at y 145 with
	 * height 19.
	 */
	class GWDLIB_Donnees_non_disponible extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre (GWDFFEN_Rituels.this.getWDFenetreThis());
			super.setGroupe (mWD_GR_Sync);
			super.setQuid (3362650709204271460L);
			super.setChecksum ("813731773");
			super.setNom ("LIB_Données_non_disponible");
			super.setType (3);
			super.setBulle ("");
			super.setTypeSaisie (0); // Tous les caractères
			super.setMasqueSaisie (new WDChaineU ("0"));
			super.setLibelle ("Données non disponible");
			super.setNote ("", "");
			super.setCurseurSouris (0); // Fleche
			super.setEtatInitial (0);
			super.setPositionInitiale (60,145);
			super.setTailleInitiale (200,19);
			super.setPlan (0); // Valeur par défaut
			super.setCadrageHorizontal (1);
			super.setCadrageVertical (1);
			super.setTailleMin (0,0);
			super.setTailleMax (0x7FFFFFFF,0x7FFFFFFF);
			super.setVisibleInitial (false);
			super.setAltitude (3);
			super.setAncrageInitial (5,1000,1000,500,500,0);
			super.setEllipse (0);
			super.setTauxParallaxe (0,0);
			super.setPresenceLibelle (true);
			super.setParamAnimationChamp (42,1,200);
			super.setMiseABlancSiZero (true);

			super.initStyle( );
			activerEcoute();
			super.terminerInitialisation( );
		} // FIN DE L'INITIALISATION DE L'OBJET

		public void appliquerStyle(boolean forcageParDefaut)
		{
			super.appliquerStyle(forcageParDefaut);
			if( ! forcageParDefaut )
			{
				super.setStyleLibelle (0x00222222,-1,creerPolice_GEN ("Roboto",-8.0,1),3,0,0x00222222,0);
				super.setCadreExterieur (WDCadreFactory.creerCadre_GEN (1,0x00E1E1E1,0x00616161,-1,2.0,2.0,0,1),0,0,0,0);
			}
			else
			{
				super.setStyleLibelle (0x00FFFFFF,-1,creerPolice_GEN ("Roboto",-8.0,1),3,0,0x00222222,0);
				super.setCadreExterieur (WDCadreFactory.creerCadre_GEN (1,0x00444040,0,-1,2.0,2.0,0,1),0,0,0,0);
			}

		} // FIN PROCEDURE [appliquerStyle]

		public void activerEcoute()
		{
		} // FIN DE LA METHODE [activerEcoute]

	}; // FIN DE LA CLASSE [GWDLIB_Donnees_non_disponible]

	/**
	 * The action bar enables its left button and disables its right one. Its style switches the
	 * bar background between two colours with the same flag the window uses.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre (GWDFFEN_Rituels.this.getWDFenetreThis());
			super.setNom ("ACTB_ActionBar");
			super.setNote ("", "");
			super.setParamBoutonGauche (true,1,"","");
			super.setParamBoutonDroit (false, 0, "","");

			super.setImageFond ("");
			super.initStyle( );
			super.terminerInitialisation( );
		} // FIN DE L'INITIALISATION DE L'OBJET

		public void appliquerStyle( boolean forcageParDefaut )
		{
			super.appliquerStyle(forcageParDefaut);
			if( ! forcageParDefaut )
			{
				super.setStyleActionBar (0x00FFFFFF,0x001414AC,true);
				super.setStyleBarreNavigation (-16777215,0x00808080);
			}
			else
			{
				super.setStyleActionBar (0x00FFFFFF,0x00000000,true);
				super.setStyleBarreNavigation (-16777215,0x00808080);
			}

		} // FIN DE LA METHODE [appliquerStyle]

	}; // FIN DE LA CLASSE [GWDACTB_ActionBar]

	/**
	 * The single option is created in its field initialiser, so it exists before initialiserObjet
	 * runs. initialiserSousObjets then configures it and adds it to the menu.
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal
	{
public GWDMOPT_Actualiser mWD_OPT_Actualiser = new GWDMOPT_Actualiser (true);
		public void initialiserSousObjets()
		{
			mWD_OPT_Actualiser.initialiserObjet();
			super.ajouterMenu (mWD_OPT_Actualiser);
		} // FIN DE LA METHODE [initialiserSousObjets]

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre (GWDFFEN_Rituels.this.getWDFenetreThis());
			super.setQuid (3354832237062197537L);
			super.setNom ("MENU__Menu");
			super.setType (40001);

			super.initStyle( );
			// Calls the window's activerEcoute, which is empty, so nothing is registered for the
			// menu itself. The option registers its own listener.
			GWDFFEN_Rituels.this.activerEcoute();
			initialiserSousObjets();
		} // FIN DE L'INITIALISATION DE L'OBJET

		/**
		 * Menu option that runs the same refresh as the sync button. Its constructor passes
		 * accesEnLecture on, together with a fixed true, to WDOptionMenu.
		 */
		class GWDMOPT_Actualiser extends WDOptionMenu
		{
			public GWDMOPT_Actualiser(boolean accesEnLecture)
			{
				super(accesEnLecture, true);
			} // FIN DU CONSTRUCTEUR DE LA CLASSE [GWDMOPT_Actualiser]
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre (GWDFFEN_Rituels.this.getWDFenetreThis());
				super.setConteneurMenu (GWDMMENU__Menu.this);
				super.setQuid (3354833079113879139L);
				super.setNom ("OPT_Actualiser");
				super.setType (40001);
				super.setLibelle ("Actualiser");
				super.setEtat (0);
				super.setImage ("");
				super.setVisible (true);
				super.setCochee (false);
				super.setNumero (1);
				// Kept out of the action bar itself, with a predefined icon number.
				super.setAffichageDansActionBar (false);
				super.setIconePredefinie (11); 
				activerEcoute();
			} // FIN DE L'INITIALISATION DE L'OBJET

			/**
			 * The base selection handling runs first, then the refresh, which is the same order
			 * the button's click handler uses.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				GWDFFEN_Rituels.this.fWD_synchronisation();
			} // FIN EVENEMENT [SELECTION]

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			} // FIN DE LA METHODE [activerEcoute]

		}; // FIN DE LA CLASSE [GWDMOPT_Actualiser]

	}; // FIN DE LA CLASSE [GWDMMENU__Menu]

	/**
	 * The list of ritual records, filled from the "rituel" source with one 318 x 64 row per
	 * record. Its field initialisers create the row controls and attributes when creerChamps
	 * constructs the looper.
	 */
	class GWDZR_Rituel extends WDZoneRepeteeFichierEnMemoire
	{
/**
 * Inside this class the name GWDIMG_SansNom1 refers to the nested row-icon class declared below,
 * which hides the window-level class of the same name. This field is therefore a different type
 * from the window's mWD_IMG_SansNom1.
 */
public GWDATT_IDRituel mWD_ATT_IDRituel = new GWDATT_IDRituel ();
public GWDATT_AttLibelle mWD_ATT_AttLibelle = new GWDATT_AttLibelle ();
public GWDLIB_Libelle1 mWD_LIB_Libelle1 = new GWDLIB_Libelle1 ();
public GWDIMG_SansNom1 mWD_IMG_SansNom1 = new GWDIMG_SansNom1 ();
		/**
		 * The attributes are added before the row controls, and creerAttributAuto runs last. The
		 * libelle attribute points at mWD_LIB_Libelle1 before that label's own initialiserObjet
		 * runs, which works because the field initialiser has already built the object.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_IDRituel.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDRituel);
			mWD_ATT_AttLibelle.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_AttLibelle);
			mWD_LIB_Libelle1.initialiserObjet();
			super.ajouterChamp ("LIB_Libellé1",mWD_LIB_Libelle1);
			mWD_IMG_SansNom1.initialiserObjet();
			super.ajouterChamp ("IMG_SansNom1",mWD_IMG_SansNom1);
			creerAttributAuto();
		} // FIN DE LA METHODE [initialiserSousObjets]

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre (GWDFFEN_Rituels.this.getWDFenetreThis());
			super.setRectCompPrincipal (1,1,318,64);
			super.setQuid (3354832245657376884L);
			super.setChecksum ("1241387019");
			super.setNom ("ZR_Rituel");
			super.setType (30); // Zone répétée
			super.setBulle ("");
			super.setLibelle ("");
			super.setMenuContextuelSysteme ( );
			super.setNote ("", "");
			super.setCurseurSouris (0); // Fleche
			super.setNavigable (true);
			super.setEtatInitial (0);
			super.setPositionInitiale (0,0);
			super.setTailleInitiale (320,247);
			super.setValeurInitiale ("");
			super.setPlan (0); // Valeur par défaut
			// Fills the rows from the "rituel" source using the idrituel item. The window's init
			// and fWD_synchronisation count the rows it produces.
			super.setSourceRemplissage ("rituel","idrituel","idrituel",true,"",false);
			super.setTailleMin (0,0);
			super.setTailleMax (0x7FFFFFFF,0x7FFFFFFF);
			super.setVisibleInitial (true);
			super.setAltitude (1);
			super.setAncrageInitial (10,1000,1000,1000,1000,0);
			super.setNumTab (1);
			super.setModeAscenseur (1,1);
			super.setModeSelection (99);
			super.setSaisieEnCascade (false);
			super.setLettreAppel (0xFFFF);
			super.setEnregistrementSortieLigne (true);
			super.setPersistant (false);
			// Each row is 318 x 64, inside the 320-wide looper with its 1-pixel frame on each side
			// (setRectCompPrincipal 1,1).
			super.setParamAffichage (0,0,1,318,64);
			super.setBtnEnrouleDeroule (true);
			super.setScrollRapide (false,mWD_ATT_AttLibelle);
			super.setDeplacementParDnd (0);
			super.setSwipe (0,"",false,false,"",false,false);
			super.setRecyclageChamp (true);
			super.setTauxParallaxe (0,0);
			super.setPresenceLibelle (false);
			super.setParamAnimationChamp (42,1,200);

			super.initStyle( );
			activerEcoute();
			// The sub-objects are set up after initStyle and before terminerInitialisation, so the
			// attributes and row controls exist when the looper finishes its initialisation.
			initialiserSousObjets();
			super.terminerInitialisation( );
		} // FIN DE L'INITIALISATION DE L'OBJET

		public void appliquerStyle(boolean forcageParDefaut)
		{
			super.appliquerStyle(forcageParDefaut);
			if( ! forcageParDefaut )
			{
				super.setStyleLibelle(0x00222222,creerPolice_GEN("Roboto",-8.0,0),-1,0,0x00222222);
				super.setCadreExterieur (WDCadreFactory.creerCadre_GEN (2,0x00E1E1E1,0x00616161,-1,2.0,2.0,1,1),0,0,0,0);
				super.setStyleSeparateurVerticaux (true,0x00E1E1E1);
				super.setStyleSeparateurHorizontaux (3,0x00E1E1E1);
				super.setDessinerLigneVide (false);
				super.setCouleurCellule (0x00FFFFFF,0x00FFFFFF,0x00222222,0x00E2E2E2,0x00FFFFFF);
				super.setCadreFondLigne (WDCadreFactory.creerCadre_GEN ("",new int[] {1,4,1,2,2,2,1,4,1},new int[] {4,4,4,4},-1,0,5));
				super.setImagePlusMoins ("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Break_Pict@dpi160.png?E2_4O");
			}
			else
			{
				super.setStyleLibelle(0x00FFFFFF,creerPolice_GEN("Roboto",-8.0,0),-1,0,0x00222222);
				super.setCadreExterieur (WDCadreFactory.creerCadre_GEN (2,0x00444040,0,-1,2.0,2.0,1,1),0,0,0,0);
				super.setStyleSeparateurVerticaux (true,0x00444040);
				super.setStyleSeparateurHorizontaux (3,0x00444040);
				super.setDessinerLigneVide (false);
				super.setCouleurCellule (0x00000000,0x00000000,0x00FFFFFF,0x00938E86,0x00FFFFFF);
				super.setCadreFondLigne (WDCadreFactory.creerCadre_GEN ("",new int[] {1,4,1,2,2,2,1,4,1},new int[] {4,4,4,4},-1,0,5));
				super.setImagePlusMoins ("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Break_Pict@dpi160.png?E2_4O");
			}

		} // FIN PROCEDURE [appliquerStyle]

		/**
		 * Opens the record window held by the project singleton and passes the ATT_IDRituel
		 * attribute object as its only parameter. When that window closes, the window's
		 * fermetureFenetreFille refills the list.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			WDAPIFenetre.ouvreFille (GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Fiche_Rituel, new WDObjet [] {mWD_ATT_IDRituel});
		} // FIN EVENEMENT [SELECTION LIGNE]

		public void activerEcoute()
		{
			// Registers the selection listener that leads to selectionLigne. Both attributes call
			// this method again during their own initialisation.
			super.activerEcouteurSelection();
		} // FIN DE LA METHODE [activerEcoute]

		/**
		 * Icon repeated in every row at x 8 to 41 and y 16 to 49, to the left of the title label
		 * that starts at x 47.
		 */
		class GWDIMG_SansNom1 extends WDChampImage
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre (GWDFFEN_Rituels.this.getWDFenetreThis());
				super.setQuid (3354836532333007916L);
				super.setChecksum ("1539647609");
				super.setNom ("IMG_SansNom1");
				super.setType (30001);
				super.setBulle ("");
				super.setLibelle ("");
				super.setMenuContextuelSysteme ( );
				super.setNote ("", "");
				super.setCurseurSouris (0); // Fleche
				super.setNavigable (false);
				super.setEtatInitial (0);
				super.setPositionInitiale (8,16);
				super.setTailleInitiale (33,33);
				super.setValeurInitiale ("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\VST12445_256_1.png");
				super.setPlan (0); // Valeur par défaut
				super.setTailleMin (0,0);
				super.setTailleMax (0x7FFFFFFF,0x7FFFFFFF);
				super.setVisibleInitial (true);
				super.setAltitude (2);
				super.setAncrageInitial (0,1000,1000,1000,1000,0);
				super.setTransparence (1);
				super.setParamImage (2097158,0,true,100);
				super.setSymetrie (0);
				super.setZoneClicage (true);
				super.setPCodeMultitouch (false);
				super.setChargementEnTacheDeFond (false);
				super.setOrientationExif (false);
				super.setParamAnimation (1,1,false,300,true,false);
				super.setAnimationInitiale (false);
				super.setTauxParallaxe (0,0);
				super.setPresenceLibelle (false);
				super.setParamAnimationChamp (42,1,200);

				super.initStyle( );
				activerEcoute();
				super.terminerInitialisation( );
			} // FIN DE L'INITIALISATION DE L'OBJET

			public void appliquerStyle(boolean forcageParDefaut)
			{
				super.appliquerStyle(forcageParDefaut);
				if( ! forcageParDefaut )
				{
					super.setStyleLibelle (0x00222222,creerPolice_GEN ("Roboto",-8.0,0),-1,0,0x00222222);
					super.setCadreExterieur (WDCadreFactory.creerCadre_GEN (1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
				}
				else
				{
					super.setStyleLibelle (0x00FFFFFF,creerPolice_GEN ("Roboto",-8.0,0),-1,0,0x00222222);
					super.setCadreExterieur (WDCadreFactory.creerCadre_GEN (1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
				}

			} // FIN PROCEDURE [appliquerStyle]

			public void activerEcoute()
			{
			} // FIN DE LA METHODE [activerEcoute]

		}; // FIN DE LA CLASSE [GWDIMG_SansNom1]

		/**
		 * Row title, bound to the titre item of "rituel". It spans x 47 to 304 (47 + 257), inside
		 * the 318-wide row.
		 */
		class GWDLIB_Libelle1 extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre (GWDFFEN_Rituels.this.getWDFenetreThis());
				super.setQuid (3354832245657507956L);
				super.setChecksum ("1241505779");
				super.setNom ("LIB_Libellé1");
				super.setType (3);
				super.setBulle ("");
				super.setTypeSaisie (0); // Tous les caractères
				super.setMasqueSaisie (new WDChaineU ("0"));
				super.setLibelle ("");
				super.setNote ("", "");
				super.setCurseurSouris (0); // Fleche
				super.setEtatInitial (0);
				super.setPositionInitiale (47,24);
				super.setTailleInitiale (257,20);
				super.setPlan (0); // Valeur par défaut
				super.setCadrageHorizontal (0);
				super.setCadrageVertical (0);
				super.setLiaisonFichier ("rituel","titre");
				super.setTailleMin (0,0);
				super.setTailleMax (0x7FFFFFFF,0x7FFFFFFF);
				super.setVisibleInitial (true);
				super.setAltitude (1);
				super.setAncrageInitial (8,1000,1000,1000,1000,0);
				super.setEllipse (32768);
				super.setTauxParallaxe (0,0);
				super.setPresenceLibelle (true);
				super.setParamAnimationChamp (42,1,200);
				super.setMiseABlancSiZero (true);

				super.initStyle( );
				activerEcoute();
				super.terminerInitialisation( );
			} // FIN DE L'INITIALISATION DE L'OBJET

			public void appliquerStyle(boolean forcageParDefaut)
			{
				super.appliquerStyle(forcageParDefaut);
				if( ! forcageParDefaut )
				{
					super.setStyleLibelle (0x00222222,-1,creerPolice_GEN ("Moore2",-8.0,0),3,0,0x00222222,0);
					super.setCadreExterieur (WDCadreFactory.creerCadre_GEN (1,0x00E1E1E1,0x00616161,-1,2.0,2.0,0,1),0,0,0,0);
				}
				else
				{
					super.setStyleLibelle (0x00FFFFFF,-1,creerPolice_GEN ("Moore2",-8.0,0),3,0,0x00222222,0);
					super.setCadreExterieur (WDCadreFactory.creerCadre_GEN (1,0x00444040,0,-1,2.0,2.0,0,1),0,0,0,0);
				}

			} // FIN PROCEDURE [appliquerStyle]

			public void activerEcoute()
			{
			} // FIN DE LA METHODE [activerEcoute]

		}; // FIN DE LA CLASSE [GWDLIB_Libelle1]

		/**
		 * Binds titre to the row label's value property. It holds the same item the label binds
		 * directly, and the looper's fast-scroll setting refers to it.
		 */
		class GWDATT_AttLibelle extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom ("ATT_AttLibellé");
				super.setLiaisonFichier ("rituel","titre");
				super.setChampAssocie (mWD_LIB_Libelle1);
				super.setProprieteAssocie (EWDPropriete.PROP_VALEUR);

				GWDZR_Rituel.this.activerEcoute();
				super.terminerInitialisation( );
			} // FIN DE L'INITIALISATION DE L'OBJET

		}; // FIN DE LA CLASSE [GWDATT_AttLibelle]

		/**
		 * Holds each row's idrituel without showing it: no control is associated with it.
		 * selectionLigne passes this attribute to the record window.
		 */
		class GWDATT_IDRituel extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom ("ATT_IDRituel");
				super.setLiaisonFichier ("rituel","idrituel");
				super.setProprieteAssocie (EWDPropriete.PROP_VALEUR);

				GWDZR_Rituel.this.activerEcoute();
				super.terminerInitialisation( );
			} // FIN DE L'INITIALISATION DE L'OBJET

		}; // FIN DE LA CLASSE [GWDATT_IDRituel]

	}; // FIN DE LA CLASSE [GWDZR_Rituel]

}
