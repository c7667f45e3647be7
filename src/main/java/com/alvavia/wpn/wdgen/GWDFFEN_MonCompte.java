/*
 * Builds the account screen and keeps it up to date. The screen shows the subscriber's name,
 * account and subscription end date, read from the "configuration" data file, and has buttons to
 * subscribe, refresh and log out. creerChamps creates the controls. initialiserObjet then
 * configures each control and registers it by name. Each label's init replaces the "%1" in its
 * caption with a file field. fWD_actualiser and fermetureFenetreFille redraw the subscription line
 * on LIB_Nom_4 with one rule: "-" for an invalid or year-1900 date, otherwise JJ/MM/AAAA. The
 * project singleton GWDPWend_Pegr_Nooma supplies the window instances and the login and
 * subscription values that are shared with the rest of the project.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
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
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_MonCompte extends WDFenetre
{
	/**
	 * Activity that hosts this window. getFenetre returns the instance held by the project
	 * singleton and does not create a new one, so the activity and the rest of the project use the
	 * same window object and the same control fields.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_MonCompte;
		}
	}

/**
 * The control fields stay null until creerChamps assigns them. initialiserObjet dereferences every
 * one of them, so creerChamps must run before initialiserObjet.
 */
public GWDLIB_Nom_1 mWD_LIB_Nom_1;
public GWDLIB_Nom_2 mWD_LIB_Nom_2;
public GWDBTN_S_abonner mWD_BTN_S_abonner;
public GWDLIB_Nom_4 mWD_LIB_Nom_4;
public GWDBTN_Lien mWD_BTN_Lien;
public GWDBTN_Actualiser mWD_BTN_Actualiser;
public GWDIMG_SansNom1 mWD_IMG_SansNom1;
public  GWDACTB_ActionBar mWD_ACTB_ActionBar;

/**
 * Refreshes the subscription line. It asks fWD_verifAbonne whether the login in vWD_gsCptLogin is
 * subscribed. Only if it is, the method copies vWD_gdCptAbonnement into finabonnement, saves the
 * record and redraws LIB_Nom_4. BTN_Actualiser's click handler calls it.
 */
public void fWD_actualiser()
   {
   // Opens the local procedure context. The finally block pairs it with finExecProcLocale, so the
   // context is closed even when a call in the body throws.
   initExecProcLocale("Actualiser");
   try
      {
       // Sets "Mise à Jour du Compte" as the title for the next window that opens while the
       // refresh runs.
       WDAPIFenetre.titreSuivant("Mise à Jour du Compte");
       
       // Shows the hourglass for the length of the check. The call at the end of the block turns
       // it off again, whether or not the user turns out to be subscribed.
       WDAPIDivers.sablier(new WDBooleen(true).getInt());
       
        /* Vérifier si l'utilisateur est abonné*/
       GWDPWend_Pegr_Nooma.getInstance();
       // The answer is converted with getBoolean. When it is false, nothing is written to the
       // file, LIB_Nom_4 keeps its text and no toast appears.
       if( GWDCPCOL_ProceduresGlobales.fWD_verifAbonne(GWDPWend_Pegr_Nooma.vWD_gsCptLogin).getBoolean() )
         {
        
        /* MÀJ la date de fin d'abonnement*/
        GWDPWend_Pegr_Nooma.getInstance();
        // Writes the subscription end date from the project singleton into the finabonnement field
        // of the current configuration record. The change is made in the record buffer only, and
        // hEnregistre on the next line saves it to the file.
        WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement").setValeur(GWDPWend_Pegr_Nooma.vWD_gdCptAbonnement);
        // Saving here matters because LIB_Nom_4.init and fermetureFenetreFille later read
        // finabonnement from this file, not from the singleton.
        WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
        
        // Holds the display text for the date, either "-" or the formatted date, before it goes
        // into the label pattern.
        WDObjet bWD_Variable1 = new WDChaineU();
        
        // Chooses the text with two tests joined by the non-short-circuit "|", so both tests
        // always run: the date is not valid, or its year equals 1900. If either holds, the text is
        // "-". Otherwise dateVersChaine formats the field with mask JJ/MM/AAAA. For example, an
        // end date of 5 March 2026 gives "05/03/2026".
        bWD_Variable1.setValeur(
             ((WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement"))).opEgal(false, 0)) | WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement").getProp(EWDPropriete.PROP_ANNEE).opEgal(1900, 0)
             ?
             new WDChaineU("-")
             :
             (WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement"), "JJ/MM/AAAA")));
        
        /* MÀJ de la date de fin d'abonnement*/
        mWD_LIB_Nom_4.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("Abonnement : %1"), bWD_Variable1));
        
        // Confirms the update to the user. This toast appears only on the subscribed branch.
        WDAPIToast.toastAffiche("Compte mis à jour avec succès", 0, 2, 1);
        
         }
        
       // Turns the hourglass off, after the subscribed branch if it ran.
       WDAPIDivers.sablier(new WDBooleen(false).getInt());
       
       
      }//-- Fin Bloc Procédure 
      finally
      {
        finExecProcLocale();
      }
   }


/**
 * The window takes no parameters. The base call is given zero declared parameters, nbParametres is
 * only read into a local, and the window caption is then set to "Mon Compte".
 */
@Override
public void declarerGlobale(WDObjet[] pParametres)
  {
  super.declarerGlobale(pParametres, 0, 0);
  if (pParametres != null)
    {
    int nbParametres = pParametres.length;
    }
   
  // getMaFenetre returns the window of the current execution context, which is this window while
  // its global declaration runs.
  WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE, "Mon Compte");
  }


/**
 * Override of the base window's child-close handler. It is reached after the Abonnement window
 * opened by BTN_S_abonner closes. It re-reads finabonnement from the current configuration record
 * and redraws LIB_Nom_4 with the same "-" or JJ/MM/AAAA rule as fWD_actualiser. It does not check
 * the subscription and does not save anything.
 */
@Override
public void fermetureFenetreFille()
  {
  // Lets the base window finish its own child-close handling before the label is redrawn.
  super.fermetureFenetreFille();
   WDObjet bWD_Variable1 = new WDChaineU();
   
   // Sets the title for the next window that opens, the same title that fWD_actualiser uses.
   WDAPIFenetre.titreSuivant("Mise à Jour du Compte");
   
   WDAPIDivers.sablier(new WDBooleen(true).getInt());
   
   // Same rule as in fWD_actualiser. The text is "-" when finabonnement is not a valid date or its
   // year is 1900, otherwise the date is formatted as JJ/MM/AAAA.
   bWD_Variable1.setValeur(
        ((WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement"))).opEgal(false, 0)) | WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement").getProp(EWDPropriete.PROP_ANNEE).opEgal(1900, 0)
        ?
        new WDChaineU("-")
        :
        (WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement"), "JJ/MM/AAAA")));
   
   /* MÀJ de la date de fin d'abonnement*/
   mWD_LIB_Nom_4.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("Abonnement : %1"), bWD_Variable1));
   
   // Turns off the hourglass that was turned on before the date was read.
   WDAPIDivers.sablier(new WDBooleen(false).getInt());
   
   
  }

/**
 * Creates one instance of each inner control class. These classes are non-static, so each instance
 * is bound to this window, and their setFenetre calls rely on that through GWDFFEN_MonCompte.this.
 */
@Override
protected void creerChamps()
 {
  mWD_LIB_Nom_1 = new GWDLIB_Nom_1();
  mWD_LIB_Nom_2 = new GWDLIB_Nom_2();
  mWD_BTN_S_abonner = new GWDBTN_S_abonner();
  mWD_LIB_Nom_4 = new GWDLIB_Nom_4();
  mWD_BTN_Lien = new GWDBTN_Lien();
  mWD_BTN_Actualiser = new GWDBTN_Actualiser();
  mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
  mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
 }

/**
 * Sets the window's properties, then sets up each control in turn. Each control's initialiserObjet
 * runs before ajouter, so a control is fully configured before it is registered under its name.
 * The action bar goes through ajouterActionBar instead of ajouter. terminerInitialisation comes
 * last, after every control has been added.
 */
@Override
public void initialiserObjet()
  {
  super.setQuid(3353846250686388025l);
  super.setChecksum("1916687639");
  super.setNom("FEN_MonCompte");
  super.setType(1);
  super.setBulle("");
  super.setMenuContextuelSysteme();
  super.setCurseurSouris(0);
  super.setNote("","");
  super.setCouleur(0);
  super.setPositionInitiale(0,0);
  // The window is 320 wide. Every full-width control sits at x 8 with width 304, which leaves 8 on
  // each side: 8 + 304 + 8 = 320.
  super.setTailleInitiale(320,407);
  super.setTitre("Mon Compte");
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
  // Calls the empty override below, so the window itself registers no listeners. Only the buttons
  // register click listening, in their own activerEcoute.
  activerEcoute();
  mWD_LIB_Nom_1.initialiserObjet();
  super.ajouter("LIB_Nom_1",mWD_LIB_Nom_1);
  mWD_LIB_Nom_2.initialiserObjet();
  super.ajouter("LIB_Nom_2",mWD_LIB_Nom_2);
  mWD_BTN_S_abonner.initialiserObjet();
  super.ajouter("BTN_S_abonner",mWD_BTN_S_abonner);
  mWD_LIB_Nom_4.initialiserObjet();
  super.ajouter("LIB_Nom_4",mWD_LIB_Nom_4);
  mWD_BTN_Lien.initialiserObjet();
  super.ajouter("BTN_Lien",mWD_BTN_Lien);
  mWD_BTN_Actualiser.initialiserObjet();
  super.ajouter("BTN_Actualiser",mWD_BTN_Actualiser);
  mWD_IMG_SansNom1.initialiserObjet();
  super.ajouter("IMG_SansNom1",mWD_IMG_SansNom1);
  mWD_ACTB_ActionBar.initialiserObjet();
  super.ajouterActionBar(mWD_ACTB_ActionBar);
  super.terminerInitialisation();
  }

/**
 * Runs the base styling first, then sets the background. The flag picks one of two colour sets,
 * and both branches clear the background image.
 */
@Override
public void appliquerStyle(boolean pbForcerRecalculStyleDynamique)
  {
  super.appliquerStyle(pbForcerRecalculStyleDynamique);
  if(!pbForcerRecalculStyleDynamique)
    {
super.setCouleurFond(16777215);
super.setImageFond("",1,0,1);
    }
  else
    {
super.setCouleurFond(0x00000000);
super.setImageFond("",1,0,1);
    }
  }

@Override
public boolean isAvecAscenseurAuto()
  {
  return true;
  }

@Override
public boolean isMaximisee()
  {
  return true;
  }

/**
 * getProjet and getEnsemble both return the project singleton, so the singleton acts as both the
 * project and the element set for this window.
 */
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
public boolean isAvecBarreDeTitre()
  {
  return true;
  }
@Override
public int getModeContexteHF()
  {
  return 1;
  }
@Override
public int getModeBarreSysteme()
  {
  return 1;
  }
@Override
public int getModeActionBar()
  {
  return 1;
  }
@Override
public boolean isUniteAffichageLogique()
  {
  return false;
  }
@Override
public boolean isIgnoreModeNuit()
  {
  return false;
  }
@Override
public String getNomGabarit()
  {
  return "210 MATERIAL DESIGN RED#WM";
  }
@Override
public boolean isGabaritSombre()
  {
  return false;
  }


@Override
public boolean isMasquageAutomatiqueActionBar()
  {
   return false;
    }

/**
 * Left empty: the window has no events of its own to listen for.
 */
@Override
public void activerEcoute() {
}


/**
 * Label that shows the subscriber's name. Its caption "Nom : %1" is filled from the nomabonne
 * field in init.
 */
class GWDLIB_Nom_1 extends WDLibelle
{
public void initialiserObjet()
  {
  super.initialiserObjet();
  super.setFenetre(GWDFFEN_MonCompte.this.getWDFenetreThis());
  super.setQuid(3353846327999356219l);
  super.setChecksum("1915855882");
  super.setNom("LIB_Nom_1");
  super.setType(3);
  super.setBulle("");
  super.setTypeSaisie(0);
  super.setMasqueSaisie(new WDChaineU("0"));
  super.setLibelle("Nom : %1");
  super.setNote("","");
  super.setCurseurSouris(0);
  super.setEtatInitial(0);
  // The three labels are placed at y 121, 152 and 182, each 20 high, below the image, which runs
  // from y 8 to y 105.
  super.setPositionInitiale(8,121);
  super.setTailleInitiale(304,20);
  super.setPlan(0);
  super.setCadrageHorizontal(1);
  super.setCadrageVertical(1);
  super.setTailleMin(0,0);
  super.setTailleMax(134217727,134217727);
  super.setVisibleInitial(true);
  super.setAltitude(1);
  super.setAncrageInitial(8,1000,1000,1000,1000,0);
  super.setEllipse(0);
  super.setTauxParallaxe(0,0);
  super.setPresenceLibelle(true);
  super.setParamAnimationChamp(42,1,200);
  super.setMiseABlancSiZero(true);
  super.initStyle();
  activerEcoute();
  super.terminerInitialisation();
  }

/**
 * Same two-branch pattern as the window. The base styling runs first, then the flag picks between
 * two sets of caption style and outer border.
 */
public void appliquerStyle(boolean pbForcerRecalculStyleDynamique)
  {
  super.appliquerStyle(pbForcerRecalculStyleDynamique);
  if(!pbForcerRecalculStyleDynamique)
    {
super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,2236962,0);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
    }
  else
    {
super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,2236962,0);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1),0,0,0,0);
    }
  }

	/**
	 * Left empty because the label reacts to no events.
	 */
	public void activerEcoute() {
	}


/**
 * Uses the label's current text as the pattern for chaineConstruit, so "%1" is replaced by the
 * nomabonne field of the current configuration record. For example, "Alpha" gives "Nom : Alpha".
 * The replacement uses up the placeholder, so running init again on that text would change
 * nothing.
 */
public void init()
  {
  super.init();
  
  WDContexte.getMoiMeme().setValeur(WDAPIChaine.chaineConstruit(WDContexte.getMoiMeme(), WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("nomabonne")));
  
  }

}// Fin class LocalPartielle

/**
 * Label that shows the account. Its caption "Compte : %1" is filled from the compte field in init.
 */
class GWDLIB_Nom_2 extends WDLibelle
{
public void initialiserObjet()
  {
  super.initialiserObjet();
  super.setFenetre(GWDFFEN_MonCompte.this.getWDFenetreThis());
  super.setQuid(3353846426783824541l);
  super.setChecksum("1916076419");
  super.setNom("LIB_Nom_2");
  super.setType(3);
  super.setBulle("");
  super.setTypeSaisie(0);
  super.setMasqueSaisie(new WDChaineU("0"));
  super.setLibelle("Compte : %1");
  super.setNote("","");
  super.setCurseurSouris(0);
  super.setEtatInitial(0);
  super.setPositionInitiale(8,152);
  super.setTailleInitiale(304,20);
  super.setPlan(0);
  super.setCadrageHorizontal(1);
  super.setCadrageVertical(1);
  super.setTailleMin(0,0);
  super.setTailleMax(134217727,134217727);
  super.setVisibleInitial(true);
  super.setAltitude(2);
  super.setAncrageInitial(8,1000,1000,1000,1000,0);
  super.setEllipse(0);
  super.setTauxParallaxe(0,0);
  super.setPresenceLibelle(true);
  super.setParamAnimationChamp(42,1,200);
  super.setMiseABlancSiZero(true);
  super.initStyle();
  activerEcoute();
  super.terminerInitialisation();
  }

public void appliquerStyle(boolean pbForcerRecalculStyleDynamique)
  {
  super.appliquerStyle(pbForcerRecalculStyleDynamique);
  if(!pbForcerRecalculStyleDynamique)
    {
super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,2236962,0);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
    }
  else
    {
super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,2236962,0);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1),0,0,0,0);
    }
  }

	public void activerEcoute() {
	}


/**
 * Same substitution as LIB_Nom_1.init but reading the compte field. For example, "Beta" gives
 * "Compte : Beta".
 */
public void init()
  {
  super.init();
  
  WDContexte.getMoiMeme().setValeur(WDAPIChaine.chaineConstruit(WDContexte.getMoiMeme(), WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("compte")));
  
  }

}// Fin class LocalPartielle

/**
 * Button that opens the subscription window.
 */
class GWDBTN_S_abonner extends WDBouton
{
public void initialiserObjet()
  {
  super.initialiserObjet();
  super.setFenetre(GWDFFEN_MonCompte.this.getWDFenetreThis());
  super.setQuid(3353847710983997570l);
  super.setChecksum("1921028699");
  super.setNom("BTN_S_abonner");
  super.setType(4);
  super.setBulle("");
  super.setLibelle("S'abonner");
  super.setMenuContextuelSysteme();
  super.setNote("","");
  super.setCurseurSouris(0);
  super.setNavigable(true);
  super.setEtatInitial(0);
  // The buttons are stacked at y 239, 296 and 353, each 48 high, with a gap of 9 between them: 239
  // + 48 + 9 = 296 and 296 + 48 + 9 = 353.
  super.setPositionInitiale(8,239);
  super.setTailleInitiale(304,48);
  super.setPlan(0);
  super.setImageEtat(5);
  super.setTailleMin(0,0);
  super.setTailleMax(2147483647,2147483647);
  super.setVisibleInitial(true);
  super.setAltitude(3);
  super.setAncrageInitial(9,1000,1000,1000,1000,0);
  // The tab order runs 1 for this button, 2 for BTN_Actualiser and 3 for BTN_Lien, matching their
  // order down the screen.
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

/**
 * The flag selects between two sets of icon, caption style, borders and nine-part background
 * image. Both sets use the same icon.
 */
public void appliquerStyle(boolean pbForcerRecalculStyleDynamique)
  {
  super.appliquerStyle(pbForcerRecalculStyleDynamique);
  if(!pbForcerRecalculStyleDynamique)
    {
super.setImageFondEtat(5);
super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\SOL_Shopping-Checkout-Dollar 1_32_5@dpi1x.png?E5",0,
2,5,null,null,null);
super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3556340,116,3556340,2.0,2.0,1,1));
super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3556340,116,3556340,2.0,2.0,1,1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3556340,116,3556340,2.0,2.0,1,1));
super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,
0,1,1);
    }
  else
    {
super.setImageFondEtat(5);
super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\SOL_Shopping-Checkout-Dollar 1_32_5@dpi1x.png?E5",0,
2,5,null,null,null);
super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0),0,16777215);
super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0),0,16777215);
super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0),0,16777215);
super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,
0,1,1);
    }
  }

	/**
	 * Opens the Abonnement window held by the project singleton as a child of this window. When
	 * that child closes, fermetureFenetreFille redraws LIB_Nom_4 from the file.
	 */
	public void clicSurBoutonGauche()
  	{
        super.clicSurBoutonGauche();
       WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Abonnement);
       
  	}

	/**
	 * Turns on click listening for this button, unlike the labels and the image, whose
	 * activerEcoute is empty.
	 */
	public void activerEcoute() {
		super.activerEcouteurClic();
	}


}// Fin class LocalPartielle

/**
 * Label that shows the subscription end date. fWD_actualiser and fermetureFenetreFille also write
 * to it.
 */
class GWDLIB_Nom_4 extends WDLibelle
{
public void initialiserObjet()
  {
  super.initialiserObjet();
  super.setFenetre(GWDFFEN_MonCompte.this.getWDFenetreThis());
  super.setQuid(3354086132097839045l);
  super.setChecksum("810389678");
  super.setNom("LIB_Nom_4");
  super.setType(3);
  super.setBulle("");
  super.setTypeSaisie(0);
  super.setMasqueSaisie(new WDChaineU("0"));
  // Because init replaces this "%1", the later refreshes build the text from a fresh "Abonnement :
  // %1" literal and do not reuse the label's value.
  super.setLibelle("Abonnement : %1");
  super.setNote("","");
  super.setCurseurSouris(0);
  super.setEtatInitial(0);
  super.setPositionInitiale(8,182);
  super.setTailleInitiale(304,20);
  super.setPlan(0);
  super.setCadrageHorizontal(1);
  super.setCadrageVertical(1);
  super.setTailleMin(0,0);
  super.setTailleMax(134217727,134217727);
  super.setVisibleInitial(true);
  super.setAltitude(4);
  super.setAncrageInitial(8,1000,1000,1000,1000,0);
  super.setEllipse(0);
  super.setTauxParallaxe(0,0);
  super.setPresenceLibelle(true);
  super.setParamAnimationChamp(42,1,200);
  super.setMiseABlancSiZero(true);
  super.initStyle();
  activerEcoute();
  super.terminerInitialisation();
  }

public void appliquerStyle(boolean pbForcerRecalculStyleDynamique)
  {
  super.appliquerStyle(pbForcerRecalculStyleDynamique);
  if(!pbForcerRecalculStyleDynamique)
    {
super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,2236962,0);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
    }
  else
    {
super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,2236962,0);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1),0,0,0,0);
    }
  }

	public void activerEcoute() {
	}


/**
 * Fills the label when the window opens, using the same date rule as the refresh methods. The only
 * difference is that it uses the label's own caption as the pattern.
 */
public void init()
  {
  super.init();
  WDObjet bWD_Variable1 = new WDChaineU();
  
  // Example: if the stored year is 1900 the label reads "Abonnement : -". A valid date such as 12
  // January 2027 gives "Abonnement : 12/01/2027".
  bWD_Variable1.setValeur(((WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement"))).opEgal(false, 0)) | WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement").getProp(EWDPropriete.PROP_ANNEE).opEgal(1900, 0)
             ?
             new WDChaineU("-")
             : (WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement"), "JJ/MM/AAAA")));
  
  /* Affichage de la date de fin d'abonnement */
  WDContexte.getMoiMeme().setValeur(WDAPIChaine.chaineConstruit(WDContexte.getMoiMeme(), bWD_Variable1));
  
  }

}// Fin class LocalPartielle

/**
 * Button that logs the user out after asking for confirmation.
 */
class GWDBTN_Lien extends WDBouton
{
public void initialiserObjet()
  {
  super.initialiserObjet();
  super.setFenetre(GWDFFEN_MonCompte.this.getWDFenetreThis());
  super.setQuid(3354086540133852479l);
  super.setChecksum("824510543");
  super.setNom("BTN_Lien");
  super.setType(4);
  super.setBulle("");
  super.setLibelle("Se Déconnecter");
  super.setMenuContextuelSysteme();
  super.setNote("","");
  super.setCurseurSouris(32649);
  super.setNavigable(true);
  super.setEtatInitial(0);
  super.setPositionInitiale(8,353);
  super.setTailleInitiale(304,48);
  super.setPlan(0);
  super.setImageEtat(5);
  super.setTailleMin(0,0);
  super.setTailleMax(134217727,134217727);
  super.setVisibleInitial(true);
  super.setAltitude(5);
  super.setAncrageInitial(9,1000,1000,1000,1000,0);
  super.setNumTab(3);
  super.setLettreAppel(65535);
  super.setTypeBouton(0);
  super.setTypeActionPredefinie(0);
  super.setBoutonOnOff(true);
  super.setTauxParallaxe(0,0);
  super.setLibelleVAlign(1);
  super.setLibelleHAlign(1);
  super.setPresenceLibelle(true);
  super.setParamAnimationChamp(42,1,200);
  super.initStyle();
  activerEcoute();
  super.terminerInitialisation();
  }

public void appliquerStyle(boolean pbForcerRecalculStyleDynamique)
  {
  super.appliquerStyle(pbForcerRecalculStyleDynamique);
  if(!pbForcerRecalculStyleDynamique)
    {
super.setImageFondEtat(1);
super.setImage("",0,1,5,null,null,
null);
super.setStyleLibelleRepos(1316012,creerPolice_GEN("Roboto",-8.0,4),0,2236962);
super.setStyleLibelleSurvol(1316012,creerPolice_GEN("Roboto",-8.0,4),0,2236962);
super.setStyleLibelleEnfonce(1316012,creerPolice_GEN("Roboto",-8.0,4),0,2236962);
super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1));
super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1));
super.setImageFond("",1,0,1,1);
    }
  else
    {
super.setImageFondEtat(1);
super.setImage("",0,1,5,null,null,
null);
super.setStyleLibelleRepos(16742912,creerPolice_GEN("Roboto",-8.0,4),0,16777215);
super.setStyleLibelleSurvol(16742912,creerPolice_GEN("Roboto",-8.0,4),0,16777215);
super.setStyleLibelleEnfonce(16742912,creerPolice_GEN("Roboto",-8.0,4),0,16777215);
super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1));
super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1));
super.setImageFond("",1,0,1,1);
    }
  }

	/**
	 * Asks for confirmation through fWD_dialogue with the choices "Oui;Non". If the answer is
	 * true, the method calls fWD_deconnecteAbonne for the current login. On success it shows a
	 * toast and opens the Connexion window as a child. The hourglass and the next-window title are
	 * reset whether or not the logout succeeded.
	 */
	public void clicSurBoutonGauche()
  	{
        super.clicSurBoutonGauche();
       if( GWDCPCOL_ProceduresGlobales.fWD_dialogue(new WDChaineU("Se Déconnecter"), new WDChaineU("Voulez-vous vraiment vous déconnecter ?"), new WDChaineU("Oui;Non")).getBoolean() ) 
         { /* Fenêtre de dialogue */
        
        // Gives any window opened during the logout the title "Deconnexion ...".
        WDAPIFenetre.titreSuivant("Deconnexion ...");
        
        WDAPIDivers.sablier();
        GWDPWend_Pegr_Nooma.getInstance();
        // Logs out the account named by the static vWD_gsCptLogin. A false result skips the toast
        // and the switch to the Connexion window.
        if( GWDCPCOL_ProceduresGlobales.fWD_deconnecteAbonne(GWDPWend_Pegr_Nooma.vWD_gsCptLogin ).getBoolean() )
          {
        
        WDAPIToast.toastAffiche(new WDChaineU("Vous avez été déconnecté avec succès !")); /* Fenêtre de type toast */
        
        /* RÀ AFFICHER LA FENÊTRE DE CONNECTION*/
        WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Connexion_NoInit);
          }
        
        // Turns off the hourglass that was started before the logout call. This runs even when the
        // logout failed.
        WDAPIDivers.sablier(new WDBooleen(false).getInt());
        
        // Clears the next-window title so that later windows do not keep "Deconnexion ...".
        WDAPIFenetre.titreSuivant("");
        
         }
       
       
        
  	}

	/**
	 * Turns on click listening so that clicSurBoutonGauche receives clicks.
	 */
	public void activerEcoute() {
		super.activerEcouteurClic();
	}


}// Fin class LocalPartielle

/**
 * Button that refreshes the subscription line by calling the window's fWD_actualiser.
 */
class GWDBTN_Actualiser extends WDBouton
{
public void initialiserObjet()
  {
  super.initialiserObjet();
  super.setFenetre(GWDFFEN_MonCompte.this.getWDFenetreThis());
  super.setQuid(2345354772303958700l);
  super.setChecksum("1543387529");
  super.setNom("BTN_Actualiser");
  super.setType(4);
  super.setBulle("");
  super.setLibelle("Actualiser");
  super.setMenuContextuelSysteme();
  super.setNote("","");
  super.setCurseurSouris(0);
  super.setNavigable(true);
  super.setEtatInitial(0);
  super.setPositionInitiale(8,296);
  super.setTailleInitiale(304,48);
  super.setPlan(0);
  super.setImageEtat(5);
  super.setTailleMin(0,0);
  super.setTailleMax(2147483647,2147483647);
  super.setVisibleInitial(true);
  super.setAltitude(6);
  super.setAncrageInitial(9,1000,1000,1000,1000,0);
  super.setNumTab(2);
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

public void appliquerStyle(boolean pbForcerRecalculStyleDynamique)
  {
  super.appliquerStyle(pbForcerRecalculStyleDynamique);
  if(!pbForcerRecalculStyleDynamique)
    {
super.setImageFondEtat(5);
super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\SOL_User-Action-Recicle User 2_32_5@dpi1x.png?E5",0,
2,5,null,null,null);
super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3556340,116,3556340,2.0,2.0,1,1));
super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3556340,116,3556340,2.0,2.0,1,1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3556340,116,3556340,2.0,2.0,1,1));
super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,
0,1,1);
    }
  else
    {
super.setImageFondEtat(5);
super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\SOL_User-Action-Recicle User 2_32_5@dpi1x.png?E5",0,
2,5,null,null,null);
super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0),0,16777215);
super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0),0,16777215);
super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0),0,16777215);
super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,
0,1,1);
    }
  }

	public void clicSurBoutonGauche()
  	{
        super.clicSurBoutonGauche();
       // Calls the outer window's procedure through GWDFFEN_MonCompte.this, because this button is
       // an inner-class instance and not the window itself.
       GWDFFEN_MonCompte.this.fWD_actualiser();
       
  	}

	public void activerEcoute() {
		super.activerEcouteurClic();
	}


}// Fin class LocalPartielle

/**
 * Decorative image placed above the labels.
 */
class GWDIMG_SansNom1 extends WDChampImage
{
public void initialiserObjet()
  {
  super.initialiserObjet();
  super.setFenetre(GWDFFEN_MonCompte.this.getWDFenetreThis());
  super.setQuid(2345751544769682405l);
  super.setChecksum("635433663");
  super.setNom("IMG_SansNom1");
  super.setType(30001);
  super.setBulle("");
  super.setLibelle("");
  super.setMenuContextuelSysteme();
  super.setNote("","");
  super.setCurseurSouris(0);
  super.setNavigable(false);
  super.setEtatInitial(0);
  // It is centred horizontally: x 107 with width 106 leaves 107 on each side of the 320-wide
  // window (107 + 106 + 107 = 320).
  super.setPositionInitiale(107,8);
  super.setTailleInitiale(106,97);
  super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\SOL_User-Action-Writing User_48_1@dpi1x.png");
  super.setPlan(0);
  super.setTailleMin(0,0);
  super.setTailleMax(2147483647,2147483647);
  super.setVisibleInitial(true);
  super.setAltitude(7);
  super.setAncrageInitial(4,1000,1000,500,1000,0);
  super.setTransparence(1);
  super.setParamImage(2,0,true,100);
  super.setSymetrie(0);
  super.setZoneClicage(true);
  super.setPCodeMultitouch(false);
  super.setChargementEnTacheDeFond(false);
  super.setOrientationExif(false);
  super.setParamAnimation(1,1,false,300,true,false);
  super.setAnimationInitiale(false);
  super.setTauxParallaxe(0,0);
  super.setPresenceLibelle(false);
  super.setParamAnimationChamp(42,1,200);
  super.initStyle();
  activerEcoute();
  super.terminerInitialisation();
  }

public void appliquerStyle(boolean pbForcerRecalculStyleDynamique)
  {
  super.appliquerStyle(pbForcerRecalculStyleDynamique);
  if(!pbForcerRecalculStyleDynamique)
    {
super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(31,8421504,0,-1,2.0,2.0,2,1),0,0,0,0);
    }
  else
    {
super.setStyleLibelle(16777215,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(31,8421504,0,-1,2.0,2.0,2,1),0,0,0,0);
    }
  }

	/**
	 * Left empty, so the image registers no listeners.
	 */
	public void activerEcoute() {
	}

}// Fin class LocalPartielle

/**
 * Action bar for this window. Only the left button is enabled, and the right button is set as
 * disabled.
 */
class GWDACTB_ActionBar extends WDActionBar
{
public void initialiserObjet()
  {
  super.initialiserObjet();
  super.setFenetre(GWDFFEN_MonCompte.this.getWDFenetreThis());
  super.setNom("ACTB_ActionBar");
  super.setNote("","");
  super.setParamBoutonGauche(true,1,"","");
  super.setParamBoutonDroit(false,0,"","");
  super.setImageFond("");
  super.initStyle();
  super.terminerInitialisation();
  }

/**
 * The flag selects the action bar colour set. The navigation bar style is the same in both
 * branches.
 */
public void appliquerStyle(boolean pbForcerRecalculStyleDynamique)
  {
  super.appliquerStyle(pbForcerRecalculStyleDynamique);
  if(!pbForcerRecalculStyleDynamique)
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

}// Fin class LocalPartielle
}// Fin class DE L'OBJET
