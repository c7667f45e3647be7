/*
 * Builds a screen warning that the user's account is already connected on another device, with a
 * message label, a "Se Connecter" button, an "Annuler" button and an action bar, each an inner
 * class of the window. The runtime calls creerChamps to instantiate the controls, then
 * initialiserObjet configures the window and initialises and registers each control in turn.
 * appliquerStyle is overridden at every level to switch between a light and a dark look. The two
 * buttons' click handlers read shared state from the project singleton GWDPWend_Pegr_Nooma: the
 * login global vWD_gsCptLogin and the other window instances they open.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * The controls are inner (non-static) classes, so each can reach its enclosing window through
 * GWDFFEN_Login_Connecte.this when it attaches itself.
 */
public class GWDFFEN_Login_Connecte extends WDFenetre
{
	/**
	 * Action bar with the left button enabled and the right one disabled. Every control here
	 * follows the same order: base init, attach to window, set properties, initStyle, then
	 * terminerInitialisation last.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Each control's initialiserObjet attaches the control to the enclosing window before
			// setting its other properties.
			super.setFenetre(GWDFFEN_Login_Connecte.this
					.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setImageFond("");
			super.initStyle();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerStyle(boolean sombre)
		{
			// Both branches give the navigation bar the same values; only the action bar's second
			// argument differs between light and dark.
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				super.setStyleActionBar(16777215,1316012,true);
				super.setStyleBarreNavigation(-16777215,8421504);
			}
			else
			{
				super.setStyleActionBar(16777215,0,true);
				super.setStyleBarreNavigation(-16777215,8421504);
			}
		}
	}
	/**
	 * Cancel button: the second of the two buttons in tab order. Clicking it opens the connection
	 * window.
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Login_Connecte.this
					.getWDFenetreThis());
			super.setQuid(3354584071245551466L);
			super.setChecksum("-1370210566");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,191);
			super.setTailleInitiale(304,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			// Registers the click listener, which is what routes taps to clicSurBoutonGauche; the
			// label's empty activerEcoute registers nothing, so it ignores taps.
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerStyle(boolean sombre)
		{
			// sombre selects the dark branch. The branches differ only in picture, text colour and
			// frame values, never in layout.
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Pict_Cancel_16_5@dpi160.png",0,1,1,null,null,null);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.000000,0),0,2236962);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.000000,0),0,2236962);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.000000,0),0,2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3556340,116,3556340,2.000000,2.000000,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3556340,116,15255216,2.000000,2.000000,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3556340,116,14869218,2.000000,2.000000,1,1));
				// The four 8s are the margins of the nine-part background grid. The trailing
				// _8_8_8_8 in the next image name repeats them, so change both together. The other
				// button uses 10 in both places.
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},8,8,8,8);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Btn_Media_Center@dpi160.png?E5_3NP_8_8_8_8",1,0,1,1);
			}
			else
			{
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Pict_Cancel_16_5@dpi1x.png",0,1,1,null,null,null);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.000000,0),0,16777215);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.000000,0),0,16777215);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.000000,0),0,16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.000000,2.000000,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3025964,0,15255216,2.000000,2.000000,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3025964,0,9670278,2.000000,2.000000,1,1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},8,8,8,8);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_8_8_8_8",1,0,1,1);
			}
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// Base handling runs before the window is opened. The window instance comes from the
			// project singleton rather than being created here.
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().
					mWD_FEN_Connexion_NoInit);
		}
	}
	/**
	 * Confirm button. It retries the subscriber connection with the stored login and moves on to
	 * the confirmation window only when that call succeeds.
	 */
	class GWDBTN_Se_Connecter extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Login_Connecte.this
					.getWDFenetreThis());
			super.setQuid(3354539272683073647L);
			super.setChecksum("871165761");
			super.setNom("BTN_Se_Connecter");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Se Connecter");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,135);
			super.setTailleInitiale(304,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,300,1000,0);
			// Tab number 1 puts this button ahead of Annuler (2) in keyboard navigation.
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Pict_Save_16_5@dpi160.png",0,1,1,null,null,null);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.000000,0),0,2236962);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.000000,0),0,2236962);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.000000,0),0,2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3556340,116,3556340,2.000000,2.000000,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3556340,116,15255216,2.000000,2.000000,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3556340,116,14869218,2.000000,2.000000,1,1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			}
			else
			{
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Pict_Save_16_5@dpi1x.png",0,1,1,null,null,null);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.000000,0),0,16777215);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.000000,0),0,16777215);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.000000,0),0,16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.000000,2.000000,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3025964,0,15255216,2.000000,2.000000,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3025964,0,9670278,2.000000,2.000000,1,1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
			}
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// A busy state surrounds the connection call: a pending title and the hourglass are
			// set before it and undone after it on both outcomes. Example: if fWD_connecteAbonne
			// returns false, no window opens, but the hourglass is still cleared and the title
			// reset.
			super.clicSurBoutonGauche();
			// Sets the title for the next window opened, so a confirmation window opened below
			// would carry "Connexion ..."; it is cleared again at the end of the handler.
			WDAPIFenetre.titreSuivant("Connexion ...");
			WDAPIDivers.sablier();
			// opEgal(true,0) compares the procedure's result with true. Only a true result opens
			// the confirmation window; any other result leaves the user on this screen.
			if(GWDCPCOL_ProceduresGlobales.fWD_connecteAbonne(GWDPWend_Pegr_Nooma.getInstance().
					vWD_gsCptLogin).opEgal(true,0))
			{
				WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().
						mWD_FEN_Confirmation);
			}
			// Passing false, converted to an int, switches off the hourglass turned on by the
			// no-argument sablier call above.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			WDAPIFenetre.titreSuivant("");
		}
	}
	/**
	 * Read-only message label explaining the conflict and asking for confirmation. Its
	 * activerEcoute is empty, so it handles no events.
	 */
	class GWDLIB_Identification extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Login_Connecte.this
					.getWDFenetreThis());
			super.setQuid(3354538821710419996L);
			super.setChecksum("870077629");
			super.setNom("LIB_Identification");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// The \r\n splits the message into the warning line and the question that follows it.
			super.setLibelle("Ce Compte est déjà connecté sur un autre appareil !\r\n"+
					"Voulez-vous vraiment connecter votre compte sur cet appareil et être "+
					"déconnecté des autres appareils ?");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,8);
			super.setTailleInitiale(304,119);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(12,400,1000,300,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.000000,0),3,0,2236962,
						0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.000000,
						2.000000,0,1),0,0,0,0);
			}
			else
			{
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-8.000000,0),3,0,2236962,
						0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.000000,
						2.000000,0,1),0,0,0,0);
			}
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Activity wrapper whose getFenetre hands back the single window instance held by the project,
	 * so the activity and the rest of the program share one window object rather than each
	 * creating its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().
					mWD_FEN_Login_Connecte;
		}
	}
	/**
	 * These fields stay null until creerChamps runs. creerChamps must therefore come before
	 * initialiserObjet, which dereferences every one of them.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Se_Connecter mWD_BTN_Se_Connecter;
	public GWDLIB_Identification mWD_LIB_Identification;
	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		// Forwards the opening arguments to the base class; the window itself declares no
		// parameters of its own.
		super.declarerGlobale(param,0,0);
		if(param!=null)
		{
			final int nTailleTableau=param.length;
		}
	}
	@Override
	protected void creerChamps()
	{
		// Creates the controls in the same order that initialiserObjet later initialises and
		// registers them.
		mWD_LIB_Identification = new GWDLIB_Identification();
		mWD_BTN_Se_Connecter = new GWDBTN_Se_Connecter();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	@Override
	public void initialiserObjet()
	{
		// The window's own properties are set and styled first. Each child is then initialised
		// before it is added, so it is fully built by the time it is registered.
		super.setQuid(3354538675680383976L);
		super.setChecksum("873318280");
		super.setNom("FEN_Login_Connecté");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,407);
		super.setTitre("Compte Déjà connecté");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.initStyle();
		activerEcoute();
		mWD_LIB_Identification.initialiserObjet();
		// The registration key must match the name the control gives itself with setNom inside its
		// own initialiserObjet.
		super.ajouter("LIB_Identification",mWD_LIB_Identification);
		mWD_BTN_Se_Connecter.initialiserObjet();
		super.ajouter("BTN_Se_Connecter",mWD_BTN_Se_Connecter);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler",mWD_BTN_Annuler);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached with its own method rather than ajouter, so it is not
		// registered under a name like the other controls.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	@Override
	public void appliquerStyle(boolean sombre)
	{
		// Light and dark differ only in background colour; neither uses a background image.
		super.appliquerStyle(sombre);
		if(!sombre)
		{
			super.setCouleurFond(16777215);
			super.setImageFond("",1,0,1);
		}
		else
		{
			super.setCouleurFond(0);
			super.setImageFond("",1,0,1);
		}
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN RED#WM";
	}
	@Override
	public int getModeActionBar()
	{
		return 1;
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
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same project singleton, which also holds the
		// window instances and the login global used by the click handlers.
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
}
