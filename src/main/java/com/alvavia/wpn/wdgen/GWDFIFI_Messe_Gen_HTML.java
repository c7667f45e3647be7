/*
 * Builds an internal window that shows one record of the messe data file as a generated HTML page.
 * creerChamps instantiates the controls, initialiserObjet initializes and registers them, and
 * declarerGlobale allocates the gsContenuHtml string. init then fills that string from
 * fWD_affecteVariable and hands it to the HTML control nested inside the layout.
 * fWD_affecteVariable reads the date, week, colour, saint and saint's life fields, maps the day
 * number and colour to captions, and points IMG_Etole at one of four hidden colour images. It then
 * fills an eight-placeholder HTML template with those values plus two project-wide settings, while
 * the inner classes only configure position, size, anchoring and style.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

/**
 * The eight control fields are null until creerChamps runs, and vWD_gsContenuHtml carries the
 * generated page from init into the HTML control.
 */
public class GWDFIFI_Messe_Gen_HTML extends WDFenetreInterne
{
  /**
   * This is the only route to the HTML control: init reaches HTM_Contenu through this layout
   * field, not through a window field.
   */
  public GWDDISP_SansNom1 mWD_DISP_SansNom1;
  public WDGroupe mWD_GR_Messe;
  /**
   * IMG_Etole is the visible stole image; fWD_affecteVariable replaces its value by colour, and
   * its value property becomes the img source inserted into the page.
   */
  public GWDIMG_Etole mWD_IMG_Etole;
  /**
   * The four colour images start hidden at negative x positions, left of the window's 320-wide
   * area; the code here only reads them as values to assign to IMG_Etole.
   */
  public GWDIMG_Etole_Blanc mWD_IMG_Etole_Blanc;
  public GWDIMG_Etole_Rouge mWD_IMG_Etole_Rouge;
  public GWDIMG_Etole_Vert mWD_IMG_Etole_Vert;
  public GWDIMG_Etole_Violet mWD_IMG_Etole_Violet;
  public GWDIMG_Saint mWD_IMG_Saint;
  /**
   * vWD_gsContenuHtml holds the unallocated reference set by the constructor until declarerGlobale
   * replaces it with a Unicode string.
   */
  public WDObjet vWD_gsContenuHtml;
  /**
   * IMG_Saint is a visible image drawn at altitude 7, the highest in this window, at x = -357; the
   * HTML template does not read this control.
   */
  class GWDIMG_Saint extends WDChampImage
  {
    /**
     * Every control here calls the base initialiser first and terminerInitialisation last, with
     * all property setters, initStyle and activerEcoute in between.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Messe_Gen_HTML.this.getWDFenetreInterneThis());
      super.setQuid(3355627908121366165L);
      super.setChecksum("-460868958");
      super.setNom("IMG_Saint");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(-357, 127);
      super.setTailleInitiale(27, 28);
      super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Saint.png");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      // Integer.MAX_VALUE for width and height, so the maximum size puts no practical limit on
      // resizing.
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(7);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      super.setTransparence(1);
      super.setParamImage(2097158, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1, 1, false, 300, true, false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setParamAnimationChamp(42, 1, 200);
      super.initStyle();
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Both branches use the same font and frame; the alternative style changes only the first
     * argument of setStyleLibelle.
     */
    public void appliquerStyle(boolean styleAlternatif)
    {
      super.appliquerStyle(styleAlternatif);
      if (!styleAlternatif)
      {
        super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

      }
      else
      {
        super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

      }

    }

    /**
     * Empty, so this image registers no event handlers.
     */
    public void activerEcoute()
    {
    }
  }

  /**
   * IMG_Etole starts with the violet image file as its value, which fWD_affecteVariable overwrites
   * when the record's colour matches one of the four names.
   */
  class GWDIMG_Etole extends WDChampImage
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Messe_Gen_HTML.this.getWDFenetreInterneThis());
      super.setQuid(3354916551135763328L);
      super.setChecksum("806729876");
      super.setNom("IMG_Etole");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(-212, 61);
      super.setTailleInitiale(27, 43);
      super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Etole Violet.png");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(6);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
      super.setTransparence(1);
      super.setParamImage(2097158, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1, 1, false, 300, true, false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setParamAnimationChamp(42, 1, 200);
      super.initStyle();
      activerEcoute();
      super.terminerInitialisation();
    }

    public void appliquerStyle(boolean styleAlternatif)
    {
      super.appliquerStyle(styleAlternatif);
      if (!styleAlternatif)
      {
        super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

      }
      else
      {
        super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

      }

    }

    public void activerEcoute()
    {
    }
  }

  /**
   * The layout builds its two child fields when it is constructed, but neither is initialized
   * until initialiserObjet reaches initialiserSousObjets.
   */
  class GWDDISP_SansNom1 extends WDChampDisposition
  {
    public GWDHTM_Contenu mWD_HTM_Contenu = new GWDHTM_Contenu();
    public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();

    /**
     * This initializes and attaches the single cell, and the cell in turn initializes and adds
     * HTM_Contenu; this chain is the only place the HTML control is set up.
     */
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      this.mWD_DISP_SansNom1_Cell1.initialiserObjet();
      super.ajouterCellule(this.mWD_DISP_SansNom1_Cell1);
    }

    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Messe_Gen_HTML.this.getWDFenetreInterneThis());
      super.setQuid(3354916817431465845L);
      super.setChecksum("814513911");
      super.setNom("DISP_SansNom1");
      super.setType(126);
      super.setBulle("");
      super.setNote("", "");
      super.setMenuContextuelSysteme();

      super.setEtatInitial(0);
      super.setPositionInitiale(2, 0);
      // The layout covers 314 x 375 of the window's 320 x 375 area, starting at x = 2, y = 0.
      super.setTailleInitiale(314, 375);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      super.setPlan(0);
      super.setAltitude(5);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(1);
      super.setTauxParallaxe(0, 0);
      super.setParamDisposition(1, 0, 1, 6, false);
      super.setIndiceCelluleAncree(1);
      super.setParamAnimationChamp(43, 1201, 200);
      super.setParamAnimationChamp(44, 1201, 200);
      super.setParamAnimationChamp(42, 1, 200);
      super.initStyle();
      activerEcoute();
      // Sub-objects are initialized after the layout's own properties and before
      // terminerInitialisation, so the cell and HTML control exist before the layout is finalized.
      initialiserSousObjets();
      super.terminerInitialisation();
    }

    public void appliquerStyle(boolean styleAlternatif)
    {
      super.appliquerStyle(styleAlternatif);
      if (!styleAlternatif)
      {
        // The layout frame is identical in both style branches.
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);

      }
      else
      {
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);

      }

    }

    public void activerEcoute()
    {
    }
    /**
     * HTM_Contenu displays gsContenuHtml; its initial value is empty, and in this window only init
     * fills it.
     */
    class GWDHTM_Contenu extends WDChampHTML {
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Messe_Gen_HTML.this.getWDFenetreInterneThis());
        super.setQuid(3354916817431596917L);
        super.setChecksum("814598015");
        super.setNom("HTM_Contenu");
        super.setType(23);
        super.setBulle("");
        super.setLibelle("HTML");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setNavigable(true);
        super.setEtatInitial(0);
        // It is placed at (1, 5) with size 313 x 355, inside the cell's 314 x 367.
        super.setPositionInitiale(1, 5);
        super.setTailleInitiale(313, 355);
        super.setValeurInitiale("");
        super.setPlan(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
        super.setParamSecurite(false, false);
        super.setParamZoom(false);
        super.setTauxParallaxe(0, 0);
        super.setPresenceLibelle(false);
        super.initStyle();
        activerEcoute();
        super.terminerInitialisation();
      }

      public void appliquerStyle(boolean styleAlternatif)
      {
        super.appliquerStyle(styleAlternatif);
        if (!styleAlternatif)
        {
          // Font and frame are the same in both styles, and the label is turned off by
          // setPresenceLibelle(false) during initialisation.
          super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0D, 0), -1, 0, 8421504);

          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);

        }
        else
        {
          super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0D, 0), -1, 0, 8421504);

          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);

        }

      }

      public void activerEcoute()
      {
      }

      /**
       * This registers the link-click callback by its name string, so the string here and the name
       * of fWD_trtClicLienHTML must stay identical.
       */
      public WDObjet trtClicLienHTML() {
        setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
        return new WDVoid("fWD_trtClicLienHTML");
      }

      /**
       * It receives the clicked link and returns a void marker without using the link.
       */
      public WDObjet fWD_trtClicLienHTML(WDObjet lien) {
        return new WDVoid("fWD_trtClicLienHTML");
      }

      /**
       * This reports event code 289 as having an empty handler and every other code as not empty.
       */
      public boolean isTraitementVide(int traitement)
      {
        switch (traitement)
        {
          case 289:
            return true;
        }

        return false;
      }
    }

    /**
     * This is the layout's single cell; it uses the enclosing layout instance to reach
     * HTM_Contenu.
     */
    class GWDDISP_SansNom1_Cell1 extends WDCellule
    {
      public GWDDISP_SansNom1_Cell1()
      {
      }

      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        // The qualified outer this is needed because HTM_Contenu is a field of the enclosing
        // layout, not of the cell.
        GWDFIFI_Messe_Gen_HTML.GWDDISP_SansNom1.this.mWD_HTM_Contenu.initialiserObjet();
        super.ajouterChamp(GWDFIFI_Messe_Gen_HTML.GWDDISP_SansNom1.this.mWD_HTM_Contenu);
      }

      public void initialiserObjet()
      {
        super.initialiserObjet();
        // The cell is 314 x 367, eight units shorter than the 375-high layout.
        super.setTailleInitiale(314, 367);
        super.setVisibleInitial(true);
        super.setTailleMax(2147483647, 2147483647);
        initialiserSousObjets();
        super.terminerInitialisation();
      }
    }
  }

  /**
   * This is the hidden white-stole source image; its normal-style frame passes 14737632 as the
   * fourth argument where the other colour images pass -1.
   */
  class GWDIMG_Etole_Blanc extends WDChampImage
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Messe_Gen_HTML.this.getWDFenetreInterneThis());
      super.setQuid(3354916551136811904L);
      super.setChecksum("807778452");
      super.setNom("IMG_Etole_Blanc");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(-286, 204);
      super.setTailleInitiale(42, 47);
      super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Etole Blanc_570_1.png");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(false);
      super.setAltitude(4);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
      super.setTransparence(1);
      super.setParamImage(2097158, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1, 1, false, 300, true, false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setParamAnimationChamp(42, 1, 200);
      super.initStyle();
      activerEcoute();
      super.terminerInitialisation();
    }

    public void appliquerStyle(boolean styleAlternatif)
    {
      super.appliquerStyle(styleAlternatif);
      if (!styleAlternatif)
      {
        super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14737632, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

      }
      else
      {
        super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

      }

    }

    public void activerEcoute()
    {
    }
  }

  /**
   * This is the hidden red-stole source image, at altitude 3 between the green and white images.
   */
  class GWDIMG_Etole_Rouge extends WDChampImage
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Messe_Gen_HTML.this.getWDFenetreInterneThis());
      super.setQuid(3354916551136746368L);
      super.setChecksum("807712916");
      super.setNom("IMG_Etole_Rouge");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(-286, 151);
      super.setTailleInitiale(40, 45);
      super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Etole Rouge.png");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(false);
      super.setAltitude(3);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
      super.setTransparence(1);
      super.setParamImage(2097158, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1, 1, false, 300, true, false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setParamAnimationChamp(42, 1, 200);
      super.initStyle();
      activerEcoute();
      super.terminerInitialisation();
    }

    public void appliquerStyle(boolean styleAlternatif)
    {
      super.appliquerStyle(styleAlternatif);
      if (!styleAlternatif)
      {
        super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

      }
      else
      {
        super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

      }

    }

    public void activerEcoute()
    {
    }
  }

  /**
   * This is the hidden green-stole source image, at altitude 2.
   */
  class GWDIMG_Etole_Vert extends WDChampImage
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Messe_Gen_HTML.this.getWDFenetreInterneThis());
      super.setQuid(3354916551136680832L);
      super.setChecksum("807647380");
      super.setNom("IMG_Etole_Vert");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(-285, 93);
      super.setTailleInitiale(40, 45);
      super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Etole Vert.png");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(false);
      super.setAltitude(2);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
      super.setTransparence(1);
      super.setParamImage(2097158, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1, 1, false, 300, true, false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setParamAnimationChamp(42, 1, 200);
      super.initStyle();
      activerEcoute();
      super.terminerInitialisation();
    }

    public void appliquerStyle(boolean styleAlternatif)
    {
      super.appliquerStyle(styleAlternatif);
      if (!styleAlternatif)
      {
        super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

      }
      else
      {
        super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

      }

    }

    public void activerEcoute()
    {
    }
  }

  /**
   * This is the hidden violet-stole source image, at altitude 1, the lowest in the window.
   */
  class GWDIMG_Etole_Violet extends WDChampImage
  {
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Messe_Gen_HTML.this.getWDFenetreInterneThis());
      super.setQuid(3354916551136615296L);
      super.setChecksum("807581844");
      super.setNom("IMG_Etole_Violet");
      super.setType(30001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(-286, 45);
      super.setTailleInitiale(40, 45);
      super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Etole Violet.png");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(false);
      super.setAltitude(1);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
      super.setTransparence(1);
      super.setParamImage(2097158, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(1, 1, false, 300, true, false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setParamAnimationChamp(42, 1, 200);
      super.initStyle();
      activerEcoute();
      super.terminerInitialisation();
    }

    public void appliquerStyle(boolean styleAlternatif)
    {
      super.appliquerStyle(styleAlternatif);
      if (!styleAlternatif)
      {
        super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

      }
      else
      {
        super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);

        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);

      }

    }

    public void activerEcoute()
    {
    }
  }
  /**
   * The field starts as the unallocated reference, and init writes into it with setValeur, relying
   * on declarerGlobale having allocated it first.
   */
  public GWDFIFI_Messe_Gen_HTML() {
    vWD_gsContenuHtml = WDVarNonAllouee.ref;
  }

  /**
   * Both parameter counts passed to the base are 0, so the window takes no parameters; it then
   * registers gsContenuHtml under that name as a window global.
   */
  public void declarerGlobale(WDObjet[] parametres)
  {
    super.declarerGlobale(parametres, 0, 0);
    if (parametres != null) {
      int length = parametres.length;
    }

    // Each call allocates a new empty string, replacing any earlier page text held in the field.
    vWD_gsContenuHtml = new WDChaineU();
    super.ajouterVariableGlobale("gsContenuHtml", vWD_gsContenuHtml);

  }

  /**
   * The base init runs first; the page is then built, stored in gsContenuHtml, and the same object
   * is handed to HTM_Contenu.
   */
  public void init()
  {
    super.init();

    // The page reflects whichever record is current in the messe file at the moment init runs.
    this.vWD_gsContenuHtml.setValeur(fWD_affecteVariable());
    this.mWD_DISP_SansNom1.mWD_HTM_Contenu.setValeur(this.vWD_gsContenuHtml);
  }


  /**
   * Builds the page text from the current messe record. Every local string starts empty, so a day
   * or colour that matches no branch leaves its placeholder empty rather than failing. The body is
   * bracketed by initExecProcLocale and finExecProcLocale.
   */
  public WDObjet fWD_affecteVariable() {
    initExecProcLocale("AffecteVariable");
    WDObjet sResultat;
    try
    {
      WDObjet sJour = new WDChaineU();
      WDObjet sJourDate = new WDChaineU();
      WDObjet sSemaine = new WDChaineU();
      WDObjet sCouleur = new WDChaineU();
      WDObjet sSaint = new WDChaineU();
      WDObjet sVieSaint = new WDChaineU();
      sResultat = new WDChaineU();

      // Day name from the day number of the mass date (1 = Monday ... 7 = Sunday)
      WDObjet nJour;
      // A day number outside 1 to 7 matches no branch and leaves sJour empty, so the heading
      // becomes " - " followed by the date.
      if ((nJour = WDAPIDate.dateVersJour(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("date"))).opEgal(1, 0)) {
        sJour.setValeur("Tênê");
      }
      else if (nJour.opEgal(2, 0)) {
        sJour.setValeur("Talaato");
      }
      else if (nJour.opEgal(3, 0)) {
        sJour.setValeur("Arba");
      }
      else if (nJour.opEgal(4, 0)) {
        sJour.setValeur("Lamusa");
      }
      else if (nJour.opEgal(5, 0)) {
        sJour.setValeur("Arzûma");
      }
      else if (nJour.opEgal(6, 0)) {
        sJour.setValeur("Sibiri");
      }
      else if (nJour.opEgal(7, 0)) {
        sJour.setValeur("Hato");
      }
      // %1 takes the day name and %2 takes the date in JJ/MM/AAAA form; for example, day number 3
      // gives "Arba - " followed by day/month/year.
      WDObjet sConstruit = WDAPIChaine.chaineConstruit(new WDChaineU("%1 - %2"), new String[] { sJour.getString(), WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("date"), "JJ/MM/AAAA").getString() });

      sJourDate.setValeur(sConstruit);

      // The week field goes unchanged into %6 of the page.
      sSemaine.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("semaine"));
      // Liturgical colour: caption and matching stole image
      WDObjet sCouleurMesse;
      // The colour field is compared with the four lowercase names; any other value leaves
      // sCouleur empty and leaves IMG_Etole with its earlier value, initially the violet image
      // file.
      if ((sCouleurMesse = WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("couleur")).opEgal("blanc", 0))
      {
        sCouleur.setValeur("M$$s fuug kôbo : P$$lga");
        // The matching hidden image control becomes IMG_Etole's value, and that value is read back
        // below as the img source for %4.
        this.mWD_IMG_Etole.setValeur(this.mWD_IMG_Etole_Blanc);
      }
      else if (sCouleurMesse.opEgal("rouge", 0))
      {
        sCouleur.setValeur("M$$s fuug kôbo : Miugu");
        this.mWD_IMG_Etole.setValeur(this.mWD_IMG_Etole_Rouge);
      }
      else if (sCouleurMesse.opEgal("vert", 0))
      {
        sCouleur.setValeur("M$$s fuug kôbo : Kêega");
        this.mWD_IMG_Etole.setValeur(this.mWD_IMG_Etole_Vert);
      }
      else if (sCouleurMesse.opEgal("violet", 0))
      {
        sCouleur.setValeur("M$$s fuug kôbo : Mis-miuugu");
        this.mWD_IMG_Etole.setValeur(this.mWD_IMG_Etole_Violet);
      }

      // The saint's name and life go into %7 and %8 unchanged.
      sSaint.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("saint_jour"));
      sVieSaint.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("vie_saint"));

      // %1 is the font size in em, %2 the font file name under the Android asset folder, %3 the
      // colour caption, %4 the stole image source, %5 day and date, %6 week, %7 saint and %8 the
      // saint's life; the doubled percent in width: 95%% keeps a literal percent sign instead of a
      // placeholder.
      WDChaineU localWDChaineU = new WDChaineU("<html>\r\n<meta charset=\"utf-8\" />\r\n<title></title>\r\n<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n<Style type=\"text/css\">\r\nhtml{color:#000;background:#FFF;}\r\np {\r\n  font-size: %1em;\r\n  padding: 10px;\r\n  width: 95%%;\r\n  margin: 10px auto;\r\n  text-align: justify;\r\n}\r\n@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\nbody {\r\nfont-family: 'Moore';\r\ntext-align: justify;\r\n}\r\n</Style>\r\n</head>\r\n<body>\r\n<p>%3 <img SRC=\"%4\"></img></br>\r\n------------------</br>\r\n<span style=color:rgb(172,20,20);>%5</br>\r\n%6</span></br>\r\n------------------</br>\r\n<span style=color:rgb(172,20,20);>%7 <img src='file:///res/drawable/saint_8.png'></img></span></br>\r\n------------------</br>\r\n%8\r\n</p>\r\n</body>\r\n</html>");

      // Index i of this array fills placeholder %(i+1); for example, parametres[4], the day and
      // date, lands in the first red span.
      String[] parametres = new String[8];
      GWDPWend_Pegr_Nooma.getInstance();
      // The mask 2.1f keeps one decimal place, so a size of 1.2 yields font-size: 1.2em in the
      // style sheet.
      parametres[0] = WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.vWD_gnTailleHTML, "2.1f").getString();
      GWDPWend_Pegr_Nooma.getInstance();
      parametres[1] = GWDPWend_Pegr_Nooma.vWD_gsPoliceMoore.getString();
      parametres[2] = sCouleur.getString();
      // The value property is read after the colour branches, so the img source matches the stole
      // chosen for this record.
      parametres[3] = this.mWD_IMG_Etole.getProp(EWDPropriete.PROP_VALEUR).getString();
      parametres[4] = sJourDate.getString();
      parametres[5] = sSemaine.getString();
      parametres[6] = sSaint.getString();
      parametres[7] = sVieSaint.getString();
      // This fills the template and stores the result as a plain string in sResultat, which init
      // copies into gsContenuHtml.
      sResultat.setValeur(WDAPIChaine.chaineConstruit(localWDChaineU, parametres).getString());
    }
    finally
    {
      // It runs even when a field read throws, closing the local procedure context opened at
      // entry.
      finExecProcLocale();
    }
    return sResultat;
  }

  /**
   * This only instantiates the controls; initialiserObjet dereferences each field, so it has to
   * run after this.
   */
  protected void creerChamps()
  {
    this.mWD_GR_Messe = new WDGroupe();
    this.mWD_IMG_Etole_Violet = new GWDIMG_Etole_Violet();
    this.mWD_IMG_Etole_Vert = new GWDIMG_Etole_Vert();
    this.mWD_IMG_Etole_Rouge = new GWDIMG_Etole_Rouge();
    this.mWD_IMG_Etole_Blanc = new GWDIMG_Etole_Blanc();
    this.mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
    this.mWD_IMG_Etole = new GWDIMG_Etole();
    this.mWD_IMG_Saint = new GWDIMG_Saint();
  }

  /**
   * Window properties come first, then each control is initialized and added under its name: the
   * four colour images, then the layout, then the two visible images.
   */
  public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setQuid(3354916551135501184L);
    super.setChecksum("806478676");
    super.setNom("FI_Messe_Gen_HTML");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setTailleInitiale(320, 375);
    super.setTailleMin(0, 0);
    super.setTailleMax(2147483647, 2147483647);
    super.initStyle();
    activerEcoute();
    this.mWD_GR_Messe.init("GR_Messe");
    ajouter("GR_Messe", this.mWD_GR_Messe);

    this.mWD_IMG_Etole_Violet.initialiserObjet();
    super.ajouter("IMG_Etole_Violet", this.mWD_IMG_Etole_Violet);

    this.mWD_IMG_Etole_Vert.initialiserObjet();
    super.ajouter("IMG_Etole_Vert", this.mWD_IMG_Etole_Vert);

    this.mWD_IMG_Etole_Rouge.initialiserObjet();
    super.ajouter("IMG_Etole_Rouge", this.mWD_IMG_Etole_Rouge);

    this.mWD_IMG_Etole_Blanc.initialiserObjet();
    super.ajouter("IMG_Etole_Blanc", this.mWD_IMG_Etole_Blanc);

    this.mWD_DISP_SansNom1.initialiserObjet();
    super.ajouter("DISP_SansNom1", this.mWD_DISP_SansNom1);

    this.mWD_IMG_Etole.initialiserObjet();
    super.ajouter("IMG_Etole", this.mWD_IMG_Etole);

    this.mWD_IMG_Saint.initialiserObjet();
    super.ajouter("IMG_Saint", this.mWD_IMG_Saint);

    super.terminerInitialisation();
  }

  /**
   * Only the background colour differs between the normal (-1) and alternative (0) styles.
   */
  public void appliquerStyle(boolean styleAlternatif)
  {
    super.appliquerStyle(styleAlternatif);
    if (!styleAlternatif)
    {
      super.setCouleurFond(-1);

    }
    else
    {
      super.setCouleurFond(0);

    }

  }

  public int getModeContexteHF()
  {
    return 1;
  }

  /**
   * getProjet and getEnsemble both return the same project singleton from
   * GWDPWend_Pegr_Nooma.getInstance.
   */
  public WDProjet getProjet()
  {
    return GWDPWend_Pegr_Nooma.getInstance();
  }

  public IWDEnsembleElement getEnsemble()
  {
    return GWDPWend_Pegr_Nooma.getInstance();
  }

  public boolean isUniteAffichageLogique()
  {
    return false;
  }

  /**
   * Empty, so no window-level event handlers are registered.
   */
  public void activerEcoute()
  {
    
  }
}
