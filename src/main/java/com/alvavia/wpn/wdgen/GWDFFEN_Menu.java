/*
 * Builds the app's menu window: a full-width header image, a logo, two title labels, four
 * navigation buttons, a credits label and one more small image. Construction has two steps that
 * must run in order: creerChamps creates every inner field object, then initialiserObjet declares
 * a portrait layout (index 0, 320 by 480) and a landscape layout (index 1, 480 by 320), applies
 * the current one to the window, and initialises and registers each field. Each field reads the
 * window's layout index to choose its own position and size, and its appliquerStyle chooses a
 * light or dark variant from its boolean argument. The buttons open child windows held by the
 * project singleton GWDPWend_Pegr_Nooma, and the Breviaire button picks one of five windows from
 * the current hour. Opening the window shows a toast and runs a global update procedure, and
 * closing it ends the program.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Fenêtre <code>FEN_Menu</code>.<br>
 */
public class GWDFFEN_Menu extends WDFenetre {
  /**
   * Le volet <code>IMG_Visuel</code>.<br>
   */
  public GWDIMG_Visuel mWD_IMG_Visuel;
  /**
   * Le volet <code>IMG_SansNom1</code>.<br>
   */
  public GWDIMG_SansNom1 mWD_IMG_SansNom1;
  /**
   * Le volet <code>LIB_Nom_Utilisateur</code>.<br>
   */
  public GWDLIB_Nom_Utilisateur mWD_LIB_Nom_Utilisateur;
  /**
   * Le volet <code>LIB_TotalDistance</code>.<br>
   */
  public GWDLIB_TotalDistance mWD_LIB_TotalDistance;
  /**
   * Le volet <code>BTN_Messe</code>.<br>
   */
  public GWDBTN_Messe mWD_BTN_Messe;
  /**
   * Le volet <code>BTN_Breviaire</code>.<br>
   */
  public GWDBTN_Breviaire mWD_BTN_Breviaire;
  /**
   * Le volet <code>BTN_Rituels</code>.<br>
   */
  public GWDBTN_Rituels mWD_BTN_Rituels;
  /**
   * Le volet <code>BTN_Mon_Compte</code>.<br>
   */
  public GWDBTN_Mon_Compte mWD_BTN_Mon_Compte;
  /**
   * Le libellé de crédits en bas de la fenêtre.<br>
   */
  public GWDLIB_Developpe_par_Global_Engineering mWD_LIB_Developpe_par_Global_Engineering;
  /**
   * Le volet <code>IMG_SansNom2</code>.<br>
   */
  public GWDIMG_SansNom2 mWD_IMG_SansNom2;

  /**
   * Noeud d'activité contenant la fenêtre.<br>
   */
  public static class WDActiviteFenetre extends WDActivite {
    /**
     * Constructeur par défaut de <code>WDActiviteFenetre</code>.<br>
     */
    public WDActiviteFenetre() {
      // Only the parent constructor runs here; the activity does not create the window but fetches
      // it through getFenetre when asked.
      super();
    }
    /**
     * Retourne la fenêtre associée à l'activité.<br>
     * @return Fenêtre associée à l'activité.
     */
    @Override
    protected WDFenetre getFenetre() {
      // The activity holds no window of its own: it returns the mWD_FEN_Menu field of the project
      // singleton, so every lookup through this activity reaches the GWDFFEN_Menu object that the
      // project holds.
      return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Menu;
    }
  }

  /**
   * Volet <code>IMG_Visuel</code> de la fenêtre.<br>
   */
  class GWDIMG_Visuel extends WDChampImage {
    /**
     * Initialise les composants du volet.<br>
     */
    @Override
    public void initialiserObjet() {
      // The parent initialisation comes first, then the setters configure the field, and the field
      // finishes with the initStyle, activerEcoute and terminerInitialisation calls that every
      // field in this window ends with.
      super.initialiserObjet();
      // Links the field to its enclosing window through the outer instance. This is why the field
      // classes are inner, non-static classes that can only be created from a GWDFFEN_Menu, as
      // creerChamps does.
      super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
      super.setQuid(3341298201973159626l);
      super.setChecksum("799126029");
      // This name is the same string the window passes to ajouter when it registers the field, so
      // the two must be changed together.
      super.setNom("IMG_Visuel");
      // The images use 8 and 30001, the labels 3 and the buttons 4; 4 is the value
      // fWD_executeBouton compares the PROP_TYPE property against when it searches for a button.
      super.setType(8);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      // Reads the enclosing window's current layout index. The window applies its own layout
      // before it initialises any field, so this call sees the same index and picks the matching
      // case below.
      appliquerAgencement(GWDFFEN_Menu.this.getIndexAgencement());
      // The initial value is the image file to show; the logo uses a different file and
      // IMG_SansNom2 starts with an empty value.
      super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\entete-bckgrd@dpi1x.png");
      super.setPlan(0);
      super.setTailleMin(0,0);
      // Integer.MAX_VALUE in both directions, so the field has no practical maximum size; every
      // field here uses this bound, while the window itself is capped at 20000.
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setTransparence(1);
      super.setParamImage(2359304,0,true,100);
      super.setSymetrie(0);
      super.setZoneClicage(false);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1,1,false,300,true,false);
      super.setAnimationInitiale(false);
      // This header is the only field with a non-zero parallax rate; all the other fields pass
      // 0,0.
      super.setTauxParallaxe(500,500);
      super.setPresenceLibelle(false);
      super.setParamAnimationChamp(42,1,200);
      super.initStyle();
      activerEcoute();
      terminerInitialisation();
    }

    /**
     * Applique l'agencement d'indice <code>pIndexAgencement</code> au volet.<br>
     */
    @Override
    public void appliquerAgencement(int pIndexAgencement) {
      super.appliquerAgencement(pIndexAgencement);
      // Only indices 0 and 1 are handled, matching the two layouts the window declares. For any
      // other index neither case runs, and the field keeps whatever position and size the parent
      // call left.
      switch(pIndexAgencement) {
        case 0:
          super.setPositionInitiale(0,0);
          // The width equals the window width in each layout, 320 here and 480 in landscape below,
          // so the header spans the whole window either way; only the height changes, 152 against
          // 149.
          super.setTailleInitiale(320,152);
          super.setAncrageInitial(8,1000,1000,1000,250,0);
          break;
        case 1:
          super.setPositionInitiale(0,0);
          super.setTailleInitiale(480,149);
          super.setAncrageInitial(8,1000,1000,1000,250,0);
          break;
      }
    }

    /**
     * Applique les styles du volet en fonction du fond.<br>
     */
    @Override
    public void appliquerStyle(boolean pIsFondSombre) {
      super.appliquerStyle(pIsFondSombre);
      // For this image the light and dark branches differ only in the first colour argument of the
      // label style; the outer frame is built with the same arguments in both.
      if (!pIsFondSombre) {
        super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
      }
      else {
        super.setStyleLibelle(16777215,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
      }
    }
    /**
     * Initialisation du volet : règle son opacité.<br>
     */
    @Override
    public void init() {
      super.init();
      // Sets opacity 80 through the generic property mechanism on the object WDContexte.getMoiMeme
      // returns; this header image is the only field here with an init override.
      WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_OPACITE,80);
    }
    /**
     * Active l'écoute des événements du volet.<br>
     */
    @Override
    public void activerEcoute() {
    }
  }
  /**
   * Volet <code>IMG_SansNom1</code> de la fenêtre.<br>
   */
  class GWDIMG_SansNom1 extends WDChampImage {
    /**
     * Initialise les composants du volet.<br>
     */
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
      super.setQuid(3341298571344233685l);
      super.setChecksum("803012718");
      super.setNom("IMG_SansNom1");
      // Type 30001, which IMG_SansNom2 shares; the header image uses 8.
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFEN_Menu.this.getIndexAgencement());
      super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Logo WPN.png");
      super.setPlan(0);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setTransparence(1);
      super.setParamImage(2097158,0,true,100);
      super.setSymetrie(0);
      // The click zone is on here, unlike on the header image, but activerEcoute stays empty, so
      // this image sets up no click handling of its own.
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
      terminerInitialisation();
    }

    /**
     * Applique l'agencement d'indice <code>pIndexAgencement</code> au volet.<br>
     */
    @Override
    public void appliquerAgencement(int pIndexAgencement) {
      super.appliquerAgencement(pIndexAgencement);
      switch(pIndexAgencement) {
        case 0:
          // In portrait the logo is centred: 60 + 200 + 60 = 320, the window width.
          super.setPositionInitiale(60,44);
          super.setTailleInitiale(200,79);
          super.setAncrageInitial(8,1000,1000,1000,1000,0);
          break;
        case 1:
          // In landscape the logo shrinks to 126 by 71 and moves to x 168, so it covers x 168 to
          // 294 of the 480-wide window.
          super.setPositionInitiale(168,44);
          super.setTailleInitiale(126,71);
          super.setAncrageInitial(8,1000,1000,1000,1000,0);
          break;
      }
    }

    /**
     * Applique les styles du volet en fonction du fond.<br>
     */
    @Override
    public void appliquerStyle(boolean pIsFondSombre) {
      super.appliquerStyle(pIsFondSombre);
      if (!pIsFondSombre) {
        super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
      }
      else {
        super.setStyleLibelle(16777215,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
      }
    }
    /**
     * Active l'écoute des événements du volet.<br>
     */
    @Override
    public void activerEcoute() {
    }
  }
  /**
   * Volet <code>LIB_Nom_Utilisateur</code> de la fenêtre.<br>
   */
  class GWDLIB_Nom_Utilisateur extends WDLibelle {
    /**
     * Initialise les composants du volet.<br>
     */
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
      super.setQuid(3341298201973225162l);
      super.setChecksum("799189285");
      super.setNom("LIB_Nom_Utilisateur");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      // Input mask "0" and typing mode 0 are the same on all three labels in this window.
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("Wênd Pêgr Nooma");
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFEN_Menu.this.getIndexAgencement());
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(0);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      // Altitudes run from 1 to 10 in the same order in which the window creates and registers its
      // fields; this label is the third.
      super.setAltitude(3);
      // Both title labels use ellipse 32768, while the credits label uses 0.
      super.setEllipse(32768);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(true);
      super.setParamAnimationChamp(42,1,200);
      super.setMiseABlancSiZero(true);
      super.initStyle();
      activerEcoute();
      terminerInitialisation();
    }

    /**
     * Applique l'agencement d'indice <code>pIndexAgencement</code> au volet.<br>
     */
    @Override
    public void appliquerAgencement(int pIndexAgencement) {
      super.appliquerAgencement(pIndexAgencement);
      switch(pIndexAgencement) {
        case 0:
          // The label fills the width less an 8-pixel margin on each side: 8 + 304 + 8 = 320 in
          // portrait and 8 + 464 + 8 = 480 in landscape, with a height of 45 in both.
          super.setPositionInitiale(8,8);
          super.setTailleInitiale(304,45);
          super.setAncrageInitial(8,1000,1000,500,1000,0);
          break;
        case 1:
          super.setPositionInitiale(8,8);
          super.setTailleInitiale(464,45);
          super.setAncrageInitial(8,1000,1000,500,1000,0);
          break;
      }
    }

    /**
     * Applique les styles du volet en fonction du fond.<br>
     */
    @Override
    public void appliquerStyle(boolean pIsFondSombre) {
      super.appliquerStyle(pIsFondSombre);
      if (!pIsFondSombre) {
        // The light and dark branches swap the first colour argument (16777215 against 0) and swap
        // the frame's third colour argument the same way; the font, its size and the other values
        // do not change.
        super.setStyleLibelle(16777215,-1,creerPolice_GEN("Moore2",-16.0,1),3,0,2236962,0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,16777215,-1,2.0,2.0,0,1),0,0,0,0);
      }
      else {
        super.setStyleLibelle(0,-1,creerPolice_GEN("Moore2",-16.0,1),3,0,2236962,0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,0,-1,2.0,2.0,0,1),0,0,0,0);
      }
    }
    /**
     * Active l'écoute des événements du volet.<br>
     */
    @Override
    public void activerEcoute() {
    }
  }
  /**
   * Volet <code>LIB_TotalDistance</code> de la fenêtre.<br>
   */
  class GWDLIB_TotalDistance extends WDLibelle {
    /**
     * Initialise les composants du volet.<br>
     */
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
      super.setQuid(3341298201973290698l);
      super.setChecksum("799254821");
      super.setNom("LIB_TotalDistance");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("Célébrer le Christ au moogo");
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFEN_Menu.this.getIndexAgencement());
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(0);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setEllipse(32768);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(true);
      super.setParamAnimationChamp(42,1,200);
      super.setMiseABlancSiZero(true);
      super.initStyle();
      activerEcoute();
      terminerInitialisation();
    }

    /**
     * Applique l'agencement d'indice <code>pIndexAgencement</code> au volet.<br>
     */
    @Override
    public void appliquerAgencement(int pIndexAgencement) {
      super.appliquerAgencement(pIndexAgencement);
      switch(pIndexAgencement) {
        case 0:
          // In portrait the label is centred, 36 + 248 + 36 = 320. In landscape it widens to 408
          // and starts at x 27, so it ends at x 435 of 480.
          super.setPositionInitiale(36,122);
          super.setTailleInitiale(248,21);
          super.setAncrageInitial(8,1000,1000,500,1000,0);
          break;
        case 1:
          super.setPositionInitiale(27,117);
          super.setTailleInitiale(408,21);
          super.setAncrageInitial(8,1000,1000,500,1000,0);
          break;
      }
    }

    /**
     * Applique les styles du volet en fonction du fond.<br>
     */
    @Override
    public void appliquerStyle(boolean pIsFondSombre) {
      super.appliquerStyle(pIsFondSombre);
      if (!pIsFondSombre) {
        super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,2236962,0);
        // Unlike the title label, the dark branch here changes both frame colours: 14803425 and
        // 6381921 become 4472896 and 0.
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
      }
      else {
        super.setStyleLibelle(0,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,2236962,0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1),0,0,0,0);
      }
    }
    /**
     * Active l'écoute des événements du volet.<br>
     */
    @Override
    public void activerEcoute() {
    }
  }
  /**
   * Volet <code>BTN_Messe</code> de la fenêtre.<br>
   */
  class GWDBTN_Messe extends WDBouton {
    /**
     * Initialise les composants du volet.<br>
     */
    @Override
    public void initialiserObjet() {
      // Buttons follow the same sequence as the images and labels and add tab order, call letter,
      // button type and label alignment settings.
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
      super.setQuid(3341299009436242789l);
      super.setChecksum("808355908");
      super.setNom("BTN_Messe");
      // Type 4 is shared by the four buttons and is the value fWD_executeBouton compares PROP_TYPE
      // against.
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Messe");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      // Buttons are navigable and take tab numbers 1 to 4 in their top-to-bottom portrait order;
      // the images are set as not navigable.
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFEN_Menu.this.getIndexAgencement());
      super.setPlan(0);
      super.setImageEtat(1);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(5);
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
      terminerInitialisation();
    }

    /**
     * Applique l'agencement d'indice <code>pIndexAgencement</code> au volet.<br>
     */
    @Override
    public void appliquerAgencement(int pIndexAgencement) {
      super.appliquerAgencement(pIndexAgencement);
      switch(pIndexAgencement) {
        case 0:
          // Portrait stacks the four buttons in one column at x 8 with width 304 (8 + 304 + 8 =
          // 320), with tops at 214, 270, 326 and 382. Each step is 56, the 48-pixel height plus an
          // 8-pixel gap.
          super.setPositionInitiale(8,214);
          super.setTailleInitiale(304,48);
          super.setAncrageInitial(5,1000,0,500,500,0);
          break;
        case 1:
          // Landscape arranges them in a 2 by 2 grid of 193-wide buttons: Messe and Rituels at x
          // 36, Breviaire and Mon Compte at x 251, with rows at y 172 and 228, again 56 apart.
          super.setPositionInitiale(36,172);
          super.setTailleInitiale(193,48);
          super.setAncrageInitial(5,1000,0,500,500,0);
          break;
      }
    }

    /**
     * Applique les styles du volet en fonction du fond.<br>
     */
    @Override
    public void appliquerStyle(boolean pIsFondSombre) {
      super.appliquerStyle(pIsFondSombre);
      if (!pIsFondSombre) {
        // Both branches set the same state count and the same nine-part background slicing. The
        // light branch leaves the background image path empty while the dark branch loads a
        // template image, and they also differ in frame arguments and in the label's last colour.
        super.setImageFondEtat(5);
        super.setImage("",0,2,1,null,null,null);
        super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,2236962);
        super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,2236962);
        super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,2236962);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,1316012,44,1316012,5.0,5.0,1,1));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,1316012,44,1316012,5.0,5.0,1,1));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,1316012,44,1316012,5.0,5.0,1,1));
        super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
        super.setImageFond("",1,0,1,1);
      }
      else {
        super.setImageFondEtat(5);
        super.setImage("",0,2,1,null,null,null);
        super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,16777215);
        super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,16777215);
        super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,16777215);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
        super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
        super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
      }
    }
    /**
     * Active l'écoute des événements du volet.<br>
     */
    @Override
    public void activerEcoute() {
      // Of all the fields here, only the four buttons turn on click listening in activerEcoute;
      // the images and labels leave it empty.
      super.activerEcouteurClic();
    }
    /**
     * Appelé lors d'un clic sur le bouton.<br>
     */
    @Override
    public void clicSurBoutonGauche() {
      // The parent handler runs before the window is opened, the same order all four buttons use.
      super.clicSurBoutonGauche();
      // The target is the mWD_FEN_Messe field of the project singleton, opened through ouvreFille
      // as a child window of this one.
      WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Messe);
    }
  }
  /**
   * Volet <code>BTN_Breviaire</code> de la fenêtre.<br>
   */
  class GWDBTN_Breviaire extends WDBouton {
    /**
     * Initialise les composants du volet.<br>
     */
    @Override
    public void initialiserObjet() {
      // Same setup as BTN_Messe apart from the name, label, quid, checksum, altitude 6 and tab
      // number 2; only the click handler behaves differently.
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
      super.setQuid(3341299133991044206l);
      super.setChecksum("809105770");
      super.setNom("BTN_Breviaire");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Bréviaire");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFEN_Menu.this.getIndexAgencement());
      super.setPlan(0);
      super.setImageEtat(1);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(6);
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
      terminerInitialisation();
    }

    /**
     * Applique l'agencement d'indice <code>pIndexAgencement</code> au volet.<br>
     */
    @Override
    public void appliquerAgencement(int pIndexAgencement) {
      super.appliquerAgencement(pIndexAgencement);
      switch(pIndexAgencement) {
        case 0:
          // In portrait this is the second stacked button, 56 below Messe at 214. In landscape it
          // sits to the right of Messe at x 251 on the same row.
          super.setPositionInitiale(8,270);
          super.setTailleInitiale(304,48);
          super.setAncrageInitial(5,1000,0,500,500,0);
          break;
        case 1:
          super.setPositionInitiale(251,172);
          super.setTailleInitiale(193,48);
          super.setAncrageInitial(5,1000,0,500,500,0);
          break;
      }
    }

    /**
     * Applique les styles du volet en fonction du fond.<br>
     */
    @Override
    public void appliquerStyle(boolean pIsFondSombre) {
      super.appliquerStyle(pIsFondSombre);
      if (!pIsFondSombre) {
        super.setImageFondEtat(5);
        super.setImage("",0,2,1,null,null,null);
        super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,2236962);
        super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,2236962);
        super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,2236962);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,1316012,44,1316012,5.0,5.0,1,1));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,1316012,44,1316012,5.0,5.0,1,1));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,1316012,44,1316012,5.0,5.0,1,1));
        super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
        super.setImageFond("",1,0,1,1);
      }
      else {
        super.setImageFondEtat(5);
        super.setImage("",0,2,1,null,null,null);
        super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,16777215);
        super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,16777215);
        super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,16777215);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
        super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
        super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
      }
    }
    /**
     * Active l'écoute des événements du volet.<br>
     */
    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }
    /**
     * Appelé lors d'un clic sur le bouton : ouvre l'office correspondant à l'heure courante.<br>
     */
    @Override
    public void clicSurBoutonGauche() {
      // The parent handler runs first, then the office window is chosen from the current hour.
      super.clicSurBoutonGauche();
      // The system time is copied once into a WDHeure, so every comparison below reads the same
      // hour even if the clock crosses an hour boundary during the chain.
      WDObjet wDVarheure = new WDHeure();
      wDVarheure.setValeur(WDAPIDate.heureSys());
      // opInf is a strict less-than on the hour component (0 to 23), and the bounds 5, 9, 18 and
      // 21 are tested in rising order. Each branch therefore covers the hours from the previous
      // bound up to one below its own, and hours 0 to 4 open Lectures here.
      if (wDVarheure.getProp(EWDPropriete.PROP_HEURE).opInf(5)) {
        WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Lectures);
      }
      else
      if (wDVarheure.getProp(EWDPropriete.PROP_HEURE).opInf(9)) {
        // Reached only for hours 5 and later, so this covers 5 to 8. At 8:59 the hour is 8 and
        // Laudes opens; at 9:00 the hour is 9 and the next test takes over.
        WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Laudes);
      }
      else
      if (wDVarheure.getProp(EWDPropriete.PROP_HEURE).opInf(18)) {
        // Hours 9 to 17 open Milieu_Jour; for example 17:45 has hour 17 and lands here.
        WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Milieu_Jour);
      }
      else
      if (wDVarheure.getProp(EWDPropriete.PROP_HEURE).opInf(21)) {
        // Hours 18 to 20 open Vepres.
        WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Vepres);
      }
      else {
        // Hours 21 to 23 reach this else and open Complies. Since the bounds rise without gaps,
        // each of the 24 hours lands in exactly one branch.
        WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Complies);
      }
    }
  }
  /**
   * Volet <code>BTN_Rituels</code> de la fenêtre.<br>
   */
  class GWDBTN_Rituels extends WDBouton {
    /**
     * Initialise les composants du volet.<br>
     */
    @Override
    public void initialiserObjet() {
      // Same setup as the other buttons, with altitude 7 and tab number 3.
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
      super.setQuid(3341299288610165272l);
      super.setChecksum("809404216");
      super.setNom("BTN_Rituels");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Rituels");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFEN_Menu.this.getIndexAgencement());
      super.setPlan(0);
      super.setImageEtat(1);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(7);
      super.setNumTab(3);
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
      terminerInitialisation();
    }

    /**
     * Applique l'agencement d'indice <code>pIndexAgencement</code> au volet.<br>
     */
    @Override
    public void appliquerAgencement(int pIndexAgencement) {
      super.appliquerAgencement(pIndexAgencement);
      switch(pIndexAgencement) {
        case 0:
          // Third in the portrait column at y 326. In landscape it starts the second row at x 36,
          // y 228, under Messe.
          super.setPositionInitiale(8,326);
          super.setTailleInitiale(304,48);
          super.setAncrageInitial(5,1000,0,500,500,0);
          break;
        case 1:
          super.setPositionInitiale(36,228);
          super.setTailleInitiale(193,48);
          super.setAncrageInitial(5,1000,0,500,500,0);
          break;
      }
    }

    /**
     * Applique les styles du volet en fonction du fond.<br>
     */
    @Override
    public void appliquerStyle(boolean pIsFondSombre) {
      super.appliquerStyle(pIsFondSombre);
      if (!pIsFondSombre) {
        super.setImageFondEtat(5);
        super.setImage("",0,2,1,null,null,null);
        super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,2236962);
        super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,2236962);
        super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,2236962);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,1316012,44,1316012,5.0,5.0,1,1));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,1316012,44,1316012,5.0,5.0,1,1));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,1316012,44,1316012,5.0,5.0,1,1));
        super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
        super.setImageFond("",1,0,1,1);
      }
      else {
        super.setImageFondEtat(5);
        super.setImage("",0,2,1,null,null,null);
        super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,16777215);
        super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,16777215);
        super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,16777215);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
        super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
        super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
      }
    }
    /**
     * Active l'écoute des événements du volet.<br>
     */
    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }
    /**
     * Appelé lors d'un clic sur le bouton.<br>
     */
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      // Opens FEN_Rituels from the project singleton as a child window, the same way the Messe
      // button opens its window.
      WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Rituels);
    }
  }
  /**
   * Volet <code>BTN_Mon_Compte</code> de la fenêtre.<br>
   */
  class GWDBTN_Mon_Compte extends WDBouton {
    /**
     * Initialise les composants du volet.<br>
     */
    @Override
    public void initialiserObjet() {
      // Same setup as the other buttons, with altitude 8 and tab number 4.
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
      super.setQuid(3341299318675074056l);
      super.setChecksum("809541935");
      super.setNom("BTN_Mon_Compte");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Mon Compte");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFEN_Menu.this.getIndexAgencement());
      super.setPlan(0);
      super.setImageEtat(1);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(8);
      super.setNumTab(4);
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
      terminerInitialisation();
    }

    /**
     * Applique l'agencement d'indice <code>pIndexAgencement</code> au volet.<br>
     */
    @Override
    public void appliquerAgencement(int pIndexAgencement) {
      super.appliquerAgencement(pIndexAgencement);
      switch(pIndexAgencement) {
        case 0:
          // Last in the portrait column, with its bottom edge at 382 + 48 = 430, which leaves room
          // for the credits label at 438. In landscape it completes the grid at x 251, y 228.
          super.setPositionInitiale(8,382);
          super.setTailleInitiale(304,48);
          super.setAncrageInitial(5,1000,0,500,500,0);
          break;
        case 1:
          super.setPositionInitiale(251,228);
          super.setTailleInitiale(193,48);
          super.setAncrageInitial(5,1000,0,500,500,0);
          break;
      }
    }

    /**
     * Applique les styles du volet en fonction du fond.<br>
     */
    @Override
    public void appliquerStyle(boolean pIsFondSombre) {
      super.appliquerStyle(pIsFondSombre);
      if (!pIsFondSombre) {
        super.setImageFondEtat(5);
        super.setImage("",0,2,1,null,null,null);
        super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,2236962);
        super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,2236962);
        super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,2236962);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,1316012,44,1316012,5.0,5.0,1,1));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,1316012,44,1316012,5.0,5.0,1,1));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,1316012,44,1316012,5.0,5.0,1,1));
        super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
        super.setImageFond("",1,0,1,1);
      }
      else {
        super.setImageFondEtat(5);
        super.setImage("",0,2,1,null,null,null);
        super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,16777215);
        super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,16777215);
        super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto Light",-11.0,0),0,16777215);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
        super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
        super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
      }
    }
    /**
     * Active l'écoute des événements du volet.<br>
     */
    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }
    /**
     * Appelé lors d'un clic sur le bouton.<br>
     */
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      // Opens the account window, mWD_FEN_MonCompte, from the project singleton as a child window.
      WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_MonCompte);
    }
  }
  /**
   * Libellé de crédits de la fenêtre.<br>
   */
  class GWDLIB_Developpe_par_Global_Engineering extends WDLibelle {
    /**
     * Initialise les composants du volet.<br>
     */
    @Override
    public void initialiserObjet() {
      // The credits label uses the same setup as the two title labels, with its own name, text,
      // vertical alignment and ellipse.
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
      super.setQuid(3341849268941363049l);
      super.setChecksum("1988542197");
      // The registered name contains an accented letter that the Java class name lacks; the
      // window's ajouter call uses this same accented string, so any lookup by name must use it
      // too.
      super.setNom("LIB_Développé_par_Global_Engineering");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      // The text spans two lines joined by \r\n; this label is also the only one with vertical
      // alignment 1 and ellipse 0.
      super.setLibelle("ORGANISATION EXEMPLE\r\nDéveloppé par Atelier Modèle !");
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFEN_Menu.this.getIndexAgencement());
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(1);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(9);
      super.setEllipse(0);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(true);
      super.setParamAnimationChamp(42,1,200);
      super.setMiseABlancSiZero(true);
      super.initStyle();
      activerEcoute();
      terminerInitialisation();
    }

    /**
     * Applique l'agencement d'indice <code>pIndexAgencement</code> au volet.<br>
     */
    @Override
    public void appliquerAgencement(int pIndexAgencement) {
      super.appliquerAgencement(pIndexAgencement);
      switch(pIndexAgencement) {
        case 0:
          // The label sits at the bottom of the window: in portrait it ends at 438 + 34 = 472 of
          // 480, and in landscape at 285 + 29 = 314 of 320, leaving 8 pixels below it in both.
          super.setPositionInitiale(8,438);
          super.setTailleInitiale(304,34);
          super.setAncrageInitial(9,1000,1000,1000,1000,0);
          break;
        case 1:
          super.setPositionInitiale(8,285);
          super.setTailleInitiale(464,29);
          super.setAncrageInitial(9,1000,1000,1000,1000,0);
          break;
      }
    }

    /**
     * Applique les styles du volet en fonction du fond.<br>
     */
    @Override
    public void appliquerStyle(boolean pIsFondSombre) {
      super.appliquerStyle(pIsFondSombre);
      if (!pIsFondSombre) {
        // Light and dark swap the first text colour and the frame colours in the same pattern as
        // LIB_TotalDistance; the font size here is -5.0, smaller than on the other labels.
        super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-5.0,2),3,0,2236962,0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
      }
      else {
        super.setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-5.0,2),3,0,2236962,0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1),0,0,0,0);
      }
    }
    /**
     * Active l'écoute des événements du volet.<br>
     */
    @Override
    public void activerEcoute() {
    }
  }
  /**
   * Volet <code>IMG_SansNom2</code> de la fenêtre.<br>
   */
  class GWDIMG_SansNom2 extends WDChampImage {
    /**
     * Initialise les composants du volet.<br>
     */
    @Override
    public void initialiserObjet() {
      // Unlike the other fields, this image does not call appliquerAgencement from
      // initialiserObjet and has no override of it.
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_Menu.this.getWDFenetreThis());
      super.setQuid(3414357476891568565l);
      super.setChecksum("833909758");
      super.setNom("IMG_SansNom2");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      // Position and size are set directly, so the field keeps the same geometry in both layouts.
      // At x -185 with width 69, its right edge is at x -116, left of the window's x 0.
      super.setPositionInitiale(-185,131);
      super.setTailleInitiale(69,71);
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setTailleMin(0,0);
      super.setTailleMax(2147483647,2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(10);
      // Anchoring mode 0, where the other fields pass 8 for the images and title labels, 5 for the
      // buttons and 9 for the credits label.
      super.setAncrageInitial(0,1000,1000,1000,1000,0);
      super.setTransparence(1);
      super.setParamImage(2097158,0,true,100);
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
      terminerInitialisation();
    }

    /**
     * Applique les styles du volet en fonction du fond.<br>
     */
    @Override
    public void appliquerStyle(boolean pIsFondSombre) {
      // Same light and dark pair as the other two images: only the first colour argument of the
      // label style changes.
      super.appliquerStyle(pIsFondSombre);
      if (!pIsFondSombre) {
        super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
      }
      else {
        super.setStyleLibelle(16777215,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
      }
    }
    /**
     * Active l'écoute des événements du volet.<br>
     */
    @Override
    public void activerEcoute() {
    }
  }

  /**
   * Constructeur par défaut de <code>GWDFFEN_Menu</code>.<br>
   */
  public GWDFFEN_Menu() {
    // No field objects are created here; creerChamps creates them, and it must run before
    // initialiserObjet dereferences them.
    super();
  }
  /**
   * Retourne le projet associé à l'élément.<br>
   * @return Le projet associé.
   */
  @Override
  public WDProjet getProjet() {
    // The project here and the ensemble below both resolve to the same project singleton.
    return GWDPWend_Pegr_Nooma.getInstance();
  }
  /**
   * Retourne la déclaration d'ensemble de l'élément.<br>
   * @return Le projet associé.
   */
  @Override
  public IWDEnsembleElement getEnsemble() {
    return GWDPWend_Pegr_Nooma.getInstance();
  }
  /**
   * Retourne le nom du gabarit associé à la fenêtre.<br>
   * @return Nom du gabarit associé.
   */
  @Override
  public String getNomGabarit() {
    return "210 MATERIAL DESIGN RED#WM";
  }
  /**
   * Indique si la fenêtre est maximisée<br>
   * @return <code>true</code> si la fenêtre est maximisée, <code>false</code> sinon.
   */
  @Override
  public boolean isMaximisee() {
    return true;
  }
  /**
   * Indique si la fenêtre ignore le mode nuit<br>
   * @return <code>true</code> si la fenêtre ignore le mode nuit, <code>false</code> sinon.
   */
  @Override
  public boolean isIgnoreModeNuit() {
    return false;
  }
  /**
   * Indique si la fenêtre utilise une unité d'affichage logique<br>
   * @return <code>true</code> si la fenêtre utilise une unité d'affichage logique, <code>false</code> sinon.
   */
  @Override
  public boolean isUniteAffichageLogique() {
    return false;
  }
  /**
   * Indique le mode de contexte HF de la fenêtre.<br>
   * @return Mode de contexte HF.
   */
  @Override
  public int getModeContexteHF() {
    return 1;
  }
  /**
   * Indique comment l'action bar est gérée<br>
   * @return Type de gestion de l'action bar.
   */
  @Override
  public int getModeActionBar() {
    return 0;
  }
  /**
   * Indique si la fenêtre est concernée par le masquage automatique de la barre d'action .<br>
   * @return <code>true</code> si la fenêtre est concernée, <code>false</code> sinon.
   */
  @Override
  public boolean isMasquageAutomatiqueActionBar() {
    return false;
  }
  /**
   * Indique le mode de gestion de la barre de statut.<br>
   * @return Type de gestion de la barre de statut.
   */
  @Override
  public int getModeBarreSysteme() {
    return 0;
  }
  /**
   * Indique si la fenêtre est concernée par l'ascenseur automatique.<br>
   * @return <code>true</code> si la fenêtre est concernée, <code>false</code> sinon.
   */
  @Override
  public boolean isAvecAscenseurAuto() {
    return false;
  }
  /**
   * Indique si le gabarit de la fenêtre est sombre.<br>
   * @return <code>true</code> si le gabarit est sombre, <code>false</code> sinon.
   */
  @Override
  public boolean isGabaritSombre() {
    return false;
  }
  /**
   * Indique si la fenêtre dispose d'une barre de titre.<br>
   * @return <code>true</code> si la fenêtre dispose d'une barre de titre, <code>false</code> sinon.
   */
  @Override
  public boolean isAvecBarreDeTitre() {
    return false;
  }
  /**
   * Initialise la liste des composants globaux de la fenêtre.<br>
   */
  @Override
  public void declarerGlobale(WDObjet[] pTabAttributsGlobaux) {
    // This window declares no global attributes; both counts passed to the parent are 0.
    super.declarerGlobale(pTabAttributsGlobaux,0,0);
    if (pTabAttributsGlobaux != null) {
      int length = pTabAttributsGlobaux.length;
    }
  }
  /**
   * Crée les volets de la fenêtre.<br>
   */
  @Override
  protected void creerChamps() {
    // Creates all ten field objects as inner instances bound to this window. initialiserObjet
    // dereferences each of these fields, so this must run first or those calls would meet null.
    mWD_IMG_Visuel = new GWDIMG_Visuel();
    mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
    mWD_LIB_Nom_Utilisateur = new GWDLIB_Nom_Utilisateur();
    mWD_LIB_TotalDistance = new GWDLIB_TotalDistance();
    mWD_BTN_Messe = new GWDBTN_Messe();
    mWD_BTN_Breviaire = new GWDBTN_Breviaire();
    mWD_BTN_Rituels = new GWDBTN_Rituels();
    mWD_BTN_Mon_Compte = new GWDBTN_Mon_Compte();
    mWD_LIB_Developpe_par_Global_Engineering = new GWDLIB_Developpe_par_Global_Engineering();
    mWD_IMG_SansNom2 = new GWDIMG_SansNom2();
  }
  /**
   * Initialise la fenêtre.<br>
   */
  @Override
  public void initialiserObjet() {
    // Declares the two layouts: portrait at index 0 (320 wide, 480 high) and landscape at index 1
    // (480 by 320). The last argument is the index that appliquerAgencement and every field's
    // switch match on.
    declarerAgencement(0,320,480,360,650,160,0);
    declarerAgencement(0,480,320,360,650,160,1);
    super.setQuid(3341298201971128010l);
    super.setChecksum("802210774");
    super.setNom("FEN_Menu");
    super.setType(1);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    super.setNote("","");
    super.setCouleur(0);
    super.setPositionInitiale(0,0);
    // Sets the layout in edition to 0 and then applies the current index, all before any field is
    // initialised, so each field's appliquerAgencement reads an index the window has already
    // applied.
    setAgencementEnEdition(0);
    appliquerAgencement(getIndexAgencement());
    super.setTitre("Menu");
    super.setTailleMin(-1,-1);
    // The window is capped at 20000 in each direction with -1 as its minimum, whereas the fields
    // use Integer.MAX_VALUE.
    super.setTailleMax(20000,20000);
    super.setVisibleInitial(true);
    super.setPositionFenetre(3);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    super.setCopieEcranAutorisee(true);
    super.initStyle();
    activerEcoute();
    // Each field is initialised before ajouter registers it under its name. The registration order
    // matches the altitudes 1 to 10 set in the fields, and each name string matches that field's
    // setNom value.
    mWD_IMG_Visuel.initialiserObjet();
    super.ajouter("IMG_Visuel",mWD_IMG_Visuel);
    mWD_IMG_SansNom1.initialiserObjet();
    super.ajouter("IMG_SansNom1",mWD_IMG_SansNom1);
    mWD_LIB_Nom_Utilisateur.initialiserObjet();
    super.ajouter("LIB_Nom_Utilisateur",mWD_LIB_Nom_Utilisateur);
    mWD_LIB_TotalDistance.initialiserObjet();
    super.ajouter("LIB_TotalDistance",mWD_LIB_TotalDistance);
    mWD_BTN_Messe.initialiserObjet();
    super.ajouter("BTN_Messe",mWD_BTN_Messe);
    mWD_BTN_Breviaire.initialiserObjet();
    super.ajouter("BTN_Breviaire",mWD_BTN_Breviaire);
    mWD_BTN_Rituels.initialiserObjet();
    super.ajouter("BTN_Rituels",mWD_BTN_Rituels);
    mWD_BTN_Mon_Compte.initialiserObjet();
    super.ajouter("BTN_Mon_Compte",mWD_BTN_Mon_Compte);
    mWD_LIB_Developpe_par_Global_Engineering.initialiserObjet();
    super.ajouter("LIB_Développé_par_Global_Engineering",mWD_LIB_Developpe_par_Global_Engineering);
    mWD_IMG_SansNom2.initialiserObjet();
    super.ajouter("IMG_SansNom2",mWD_IMG_SansNom2);
    // Runs once every field has been initialised and registered, so the window's own
    // initialisation closes last.
    terminerInitialisation();
  }
  /**
   * Applique l'agencement d'indice <code>pIndexAgencement</code> à la fenêtre.<br>
   */
  @Override
  public void appliquerAgencement(int pIndexAgencement) {
    super.appliquerAgencement(pIndexAgencement);
    // Window sizes match the dimensions declared for each index: 320 by 480 for 0 and 480 by 320
    // for 1. Any other index keeps the size left by the parent call.
    switch(pIndexAgencement) {
      case 0:
        super.setTailleInitiale(320,480);
        break;
      case 1:
        super.setTailleInitiale(480,320);
        break;
    }
  }
  /**
   * Applique les styles de la fenêtre en fonction du fond.<br>
   */
  @Override
  public void appliquerStyle(boolean pIsFondSombre) {
    super.appliquerStyle(pIsFondSombre);
    // Only the background colour differs between light (16777215) and dark (0); the background
    // image is empty in both.
    if (!pIsFondSombre) {
      super.setCouleurFond(16777215);
      super.setImageFond("",1,0,1);
    }
    else {
      super.setCouleurFond(0);
      super.setImageFond("",1,0,1);
    }
  }
  /**
   * Active l'écoute des événements de la fenêtre.<br>
   */
  @Override
  public void activerEcoute() {
  }
  /**
   * Exécute le traitement 18 du premier champ de type bouton contenu dans <code>pControle</code>.<br>
   * @param pControle Contrôle dont les champs sont parcourus.
   */
  public void fWD_executeBouton(WDObjet pControle) {
    // Opens a local procedure context that the finally block closes, so open and close stay paired
    // on the early return when no button is found and on any exception.
    initExecProcLocale("ExecuteBouton");
    try {
      // The counter starts at 1, the first position passed to enumereChamp.
      WDObjet wDVarNumero = new WDEntier4();
      wDVarNumero.setValeur(1);
      // Assigned on every pass of the loop before it is read, so it needs no initial value.
      WDObjet wDVarNomChamp;
      // Parcourt les champs jusqu'au premier de type 4 ; sort sans rien faire s'il n'y en a pas
      do  {
        wDVarNomChamp = new WDChaineU();
        // Asks for the field at position Numero inside the control named by pControle's full name;
        // the result is that field's name, or an empty string once the positions run out.
        wDVarNomChamp.setValeur(WDAPIDivers.enumereChamp(pControle.getProp(EWDPropriete.PROP_NOMCOMPLET),wDVarNumero.getInt()));
        // An empty name ends the search with nothing executed, and the finally block still closes
        // the context.
        if (wDVarNomChamp.opEgal("",0)) {
          return;
        }
        // The counter moves on before the type test, so when the loop ends it is one past the
        // matching field; only the name is used afterwards.
        wDVarNumero.setValeur(wDVarNumero.getInt() + 1);
      } while(!WDIndirection.get(wDVarNomChamp.getString(),4).getProp(EWDPropriete.PROP_TYPE).opEgal(4,0));
      // The loop ends only when WDIndirection, called with flag 4, resolves the name to a field
      // whose PROP_TYPE equals 4, the type the buttons here set. For children of types 8, 3 and 4
      // at positions 1 to 3, the first two loop again and the third has event 18 run here.
      WDAPIVM.executeTraitement(wDVarNomChamp,18);
    }
    finally {
      finExecProcLocale();
    }
  }
  /**
   * Methode associée à l'événément nommé <code>Init</code> ou <code>Init fenêtre</code> ou <code>Initialisation</code> : Action produite lors de l'ouverture de la fenêtre.<br>
   */
  @Override
  public void init() {
    // The parent init runs first, then the toast is shown and the global update procedure is
    // called, in that order.
    super.init();
    WDAPIToast.toastAffiche(new WDChaineU("Mise à jour des Paramètres Globaux"));
    // Static call into GWDCPCOL_ProceduresGlobales; it runs on every pass through this init
    // handler, right after the toast that announces it.
    GWDCPCOL_ProceduresGlobales.fWD_mAJGlobaux();
  }
  /**
   * Methode associée à l'événément nommé <code>FermetureFenêtre</code> : Action produite lors de la fermeture de la fenêtre.<br>
   */
  @Override
  public void fermetureFenetre() {
    super.fermetureFenetre();
    // After the parent's close handling, finProgramme ends the whole program, not just this
    // window.
    WDAPIVM.finProgramme();
  }
}
