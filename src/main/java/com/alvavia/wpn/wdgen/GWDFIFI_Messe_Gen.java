/*
 * Builds an internal window that shows one record of the "messe" file: a weekday name with a
 * formatted date, a week text, a colour name with a matching image, the saint of the day and a
 * longer text about that saint. creerChamps constructs the top-level controls. initialiserObjet
 * then configures and registers them; the layout configures its six cells, and each cell
 * configures the controls it holds. After that, init reads fields of "messe" and writes them into
 * the labels. Four hidden images act only as sources copied into the visible IMG_Etole control,
 * and the label text size comes from the GWDPWend_Pegr_Nooma project singleton.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * The fields below are created in creerChamps and must exist before initialiserObjet runs, since
 * that method dereferences each of them; init in turn writes into controls that initialiserObjet
 * has already configured.
 */
public class GWDFIFI_Messe_Gen extends WDFenetreInterne
{
  /**
   * Group joined by four labels of the layout (LIB_CouleurNom, LIB_Semaine, LIB_Saint and
   * LIB_Vie_du_Saint) through setGroupe; LIB_Jour is not in it.
   */
  public WDGroupe mWD_GR_Messe;
  public GWDDISP_Generalite mWD_DISP_Generalite;
  /**
   * The four IMG_Etole_* fields are hidden, placed at a negative x and registered on the window
   * itself rather than in a layout cell; init copies one of them into the visible IMG_Etole
   * according to the colour field.
   */
  public GWDIMG_Etole_Violet mWD_IMG_Etole_Violet;
  public GWDIMG_Etole_Vert mWD_IMG_Etole_Vert;
  public GWDIMG_Etole_Rouge mWD_IMG_Etole_Rouge;
  public GWDIMG_Etole_Blanc mWD_IMG_Etole_Blanc;
  
  
  public void declarerGlobale(WDObjet[] wdobjet)
  {
    super.declarerGlobale(wdobjet, 0, 0);
    if (wdobjet != null) 
    {
      int len = wdobjet.length;
    }
  }
  
  public void init()
  {
    super.init();
    
    // Holds the weekday name chosen by the branches below; if the weekday number matches none of 1
    // to 7, it keeps the value it was created with.
    WDObjet gs_Nom_jour = new WDChaineU();
    
    // The same text size, taken from the project singleton, is applied to five labels before any
    // of their values are written; the two SansNom labels are not resized.
    mWD_DISP_Generalite.mWD_LIB_Jour.setProp(EWDPropriete.PROP_POLICETAILLE,GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
    mWD_DISP_Generalite.mWD_LIB_Semaine.setProp(EWDPropriete.PROP_POLICETAILLE,GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
    mWD_DISP_Generalite.mWD_LIB_Saint.setProp(EWDPropriete.PROP_POLICETAILLE,GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
    mWD_DISP_Generalite.mWD_LIB_Vie_du_Saint.setProp(EWDPropriete.PROP_POLICETAILLE,GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
    mWD_DISP_Generalite.mWD_LIB_CouleurNom.setProp(EWDPropriete.PROP_POLICETAILLE,GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
    
    // dateVersJour turns the stored date field into a weekday number, and each of the seven
    // branches maps one number to a fixed name. For example, a result of 4 selects "Lamusa", which
    // is also the word in LIB_Jour's design-time text.
    WDObjet wddate = WDAPIDate.dateVersJour(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("date"));
    if(wddate.opEgal(1,0)){
   	 gs_Nom_jour.setValeur("Tênê");
    }else if(wddate.opEgal(2,0)){
   	 gs_Nom_jour.setValeur("Talaato");
    }else if(wddate.opEgal(3,0)){
   	 gs_Nom_jour.setValeur("Arba");
    }else if(wddate.opEgal(4,0)){
   	 gs_Nom_jour.setValeur("Lamusa");
    }else if(wddate.opEgal(5,0)){
   	 gs_Nom_jour.setValeur("Arzûma");
    }else if(wddate.opEgal(6,0)){
   	 gs_Nom_jour.setValeur("Sibiri");
    }else if(wddate.opEgal(7,0)){
   	 gs_Nom_jour.setValeur("Hato");
    }
    
    // chaineConstruit fills %1 with the weekday name and %2 with the date field rendered through
    // the JJ/MM/AAAA mask. A weekday of 4 therefore gives "Lamusa - " followed by day, month and
    // year separated by slashes. The date field is read again here because wddate holds only the
    // weekday number.
    mWD_DISP_Generalite.mWD_LIB_Jour.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("%1 - %2"),new String[] {gs_Nom_jour.getString(),WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("date"), "JJ/MM/AAAA").getString()}));
    // LIB_Semaine is also bound to messe.semaine by setLiaisonFichier in its initialiserObjet;
    // this line writes the field explicitly each time init runs.
    mWD_DISP_Generalite.mWD_LIB_Semaine.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("semaine"));
    
    // The colour field is compared with four lowercase words. A value that matches none of them
    // leaves LIB_CouleurNom with its design-time text and IMG_Etole with the image set by
    // setValeurInitiale.
    WDObjet wdvariant = WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("couleur");
    if(wdvariant.opEgal("blanc",0)){
   	 // The string returned by gPoliceGras(true) replaces %1, so it sits between the fixed prefix
   	 // and the colour word at the end of the format. The other three branches repeat this pattern
   	 // with a different final word.
   	 mWD_DISP_Generalite.mWD_LIB_CouleurNom.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("M$$s fuug kôbo : %1P$$lga"),new String[] {WDAPIDivers.gPoliceGras(true).getString()}).getString());
   	 // IMG_Etole takes its value from the hidden IMG_Etole_Blanc control. Its background is then
   	 // set to a value that differs from the one shared by the rouge, vert and violet branches.
   	 mWD_DISP_Generalite.mWD_IMG_Etole.setValeur(mWD_IMG_Etole_Blanc);
   	 mWD_DISP_Generalite.mWD_IMG_Etole.setProp(EWDPropriete.PROP_COULEURFOND,12632256);
    }else if(wdvariant.opEgal("rouge",0)){
   	 mWD_DISP_Generalite.mWD_LIB_CouleurNom.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("M$$s fuug kôbo : %1Miugu"),new String[] {WDAPIDivers.gPoliceGras(true).getString()}).getString());
   	 mWD_DISP_Generalite.mWD_IMG_Etole.setValeur(mWD_IMG_Etole_Rouge);
   	 mWD_DISP_Generalite.mWD_IMG_Etole.setProp(EWDPropriete.PROP_COULEURFOND,16777215);
    }else if(wdvariant.opEgal("vert",0)){
   	 mWD_DISP_Generalite.mWD_LIB_CouleurNom.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("M$$s fuug kôbo : %1Kêega"),new String[] {WDAPIDivers.gPoliceGras(true).getString()}).getString());
   	 mWD_DISP_Generalite.mWD_IMG_Etole.setValeur(mWD_IMG_Etole_Vert);
   	 mWD_DISP_Generalite.mWD_IMG_Etole.setProp(EWDPropriete.PROP_COULEURFOND,16777215);
    }else if(wdvariant.opEgal("violet",0)){
   	 mWD_DISP_Generalite.mWD_LIB_CouleurNom.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("M$$s fuug kôbo : %1Mis-miuugu"),new String[] {WDAPIDivers.gPoliceGras(true).getString()}).getString());
   	 mWD_DISP_Generalite.mWD_IMG_Etole.setValeur(mWD_IMG_Etole_Violet);
   	 mWD_DISP_Generalite.mWD_IMG_Etole.setProp(EWDPropriete.PROP_COULEURFOND,16777215);
    }
    
    // LIB_Saint and LIB_Vie_du_Saint are bound to these same fields in their initialiserObjet;
    // here both are written again after the text size has been applied above.
    mWD_DISP_Generalite.mWD_LIB_Saint.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("saint_jour"));
    
    mWD_DISP_Generalite.mWD_LIB_Vie_du_Saint.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("vie_saint"));
    
    // The justification procedure runs only outside test mode, so in test mode the text keeps the
    // label's own alignment. The procedure receives the label's full name as a string from
    // PROP_NOMCOMPLET, not the control object.
    if(WDAPIVM.enModeTest().opEgal(false,0)){
   	 GWDCPCOL_ProceduresGlobales.JustifierLibelle(mWD_DISP_Generalite.mWD_LIB_Vie_du_Saint.getProp(EWDPropriete.PROP_NOMCOMPLET).getString()); //Justifier le texte
    }
    
  }
  
  protected void creerChamps()
  {
    // Only constructs the six top-level controls and configures none of them. The layout's own
    // labels, images and cells are created by its field initialisers when GWDDISP_Generalite is
    // constructed on the next line.
    mWD_GR_Messe = new WDGroupe();
    mWD_DISP_Generalite = new GWDDISP_Generalite();
    mWD_IMG_Etole_Violet = new GWDIMG_Etole_Violet();
    mWD_IMG_Etole_Vert = new GWDIMG_Etole_Vert();
    mWD_IMG_Etole_Rouge = new GWDIMG_Etole_Rouge();
    mWD_IMG_Etole_Blanc = new GWDIMG_Etole_Blanc();
    
  }
  
  public void initialiserObjet()
  {
    // Sets the window's identity and its 320 by 375 design size, then registers each control by
    // name. The layout sits at (8, 11) with size 304 by 356, which leaves 8 pixels on each side (8
    // + 304 + 8 = 320) and 8 below (11 + 356 + 8 = 375).
    super.initialiserObjet();
    super.setQuid(3341310224551029467L);
    super.setChecksum("1763548109");
    super.setNom("FI_Messe_Gen");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setTailleInitiale(320, 375);
    super.setTailleMin(0, 0);
    super.setTailleMax(2147483647, 2147483647);
    super.initStyle();
    
    activerEcoute();
    // The group is initialised and registered before the layout because four of the layout's
    // labels read mWD_GR_Messe in setGroupe during their own initialiserObjet; reversing the order
    // would hand them an unconfigured group.
    mWD_GR_Messe.init("GR_Messe");
    super.ajouter("GR_Messe", mWD_GR_Messe);
    // Each control's initialiserObjet is called before ajouter, so it is registered already
    // configured. The layout's call cascades into its six cells and, through them, into every
    // label and image they hold.
    mWD_DISP_Generalite.initialiserObjet();
    // Registered under the accented name that the layout also passes to its own setNom, not under
    // the Java field name.
    super.ajouter("DISP_Généralité", mWD_DISP_Generalite);
    mWD_IMG_Etole_Violet.initialiserObjet();
    super.ajouter("IMG_Etole_Violet", mWD_IMG_Etole_Violet);
    mWD_IMG_Etole_Vert.initialiserObjet();
    super.ajouter("IMG_Etole_Vert", mWD_IMG_Etole_Vert);
    mWD_IMG_Etole_Rouge.initialiserObjet();
    super.ajouter("IMG_Etole_Rouge", mWD_IMG_Etole_Rouge);
    mWD_IMG_Etole_Blanc.initialiserObjet();
    super.ajouter("IMG_Etole_Blanc", mWD_IMG_Etole_Blanc);
    // terminerInitialisation comes last, after every top-level control has been added.
    super.terminerInitialisation();
    
  }
  
  /**
   * Receives a flag that selects one of two style variants. Every control class in this file
   * except the cells overrides this method the same way: it calls the base first, then sets its
   * own colours, fonts or frames in each branch.
   */
  public void appliquerStyle(boolean bool)
  {
    super.appliquerStyle(bool);
    if(!bool) {
      super.setCouleurFond(-1);
    }
    else {
      super.setCouleurFond(0);
    }
  }
  
  /**
   * getProjet and getEnsemble both return the GWDPWend_Pegr_Nooma singleton, the same object init
   * reads vWD_gnTailleTexte from.
   */
  public WDProjet getProjet()
  {
    return GWDPWend_Pegr_Nooma.getInstance();
  }
  
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPWend_Pegr_Nooma.getInstance();
  }
  
  /**
   * No listeners are registered. The same empty override appears in every control class in this
   * file; the cells are the exception and do not declare it.
   */
  public void activerEcoute()
  {}
  
  public int getModeContexteHF()
  {
    return 1;
  }
  
  public boolean isUniteAffichageLogique()
  {
    return false;
  }
  
  /**
   * Layout control holding six cells, each 304 wide to match the layout's own width. Its labels
   * and images are created by field initialisers at construction, but each is configured only when
   * the cell that holds it runs initialiserSousObjets.
   */
  class GWDDISP_Generalite extends WDChampDisposition
  {
    
    public void initialiserSousObjets()
    {
      // Each cell is fully configured, including its own controls, before it is added; the calls
      // run from cell 1 to cell 6.
      super.initialiserSousObjets();
      mWD_DISP_Generalite_Cell1.initialiserObjet();
      super.ajouterCellule(mWD_DISP_Generalite_Cell1);
      mWD_DISP_Generalite_Cell2.initialiserObjet();
      super.ajouterCellule(mWD_DISP_Generalite_Cell2);
      mWD_DISP_Generalite_Cell3.initialiserObjet();
      super.ajouterCellule(mWD_DISP_Generalite_Cell3);
      mWD_DISP_Generalite_Cell4.initialiserObjet();
      super.ajouterCellule(mWD_DISP_Generalite_Cell4);
      mWD_DISP_Generalite_Cell5.initialiserObjet();
      super.ajouterCellule(mWD_DISP_Generalite_Cell5);
      mWD_DISP_Generalite_Cell6.initialiserObjet();
      super.ajouterCellule(mWD_DISP_Generalite_Cell6);
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      // Every control in the window, including those nested in cells, links back to the outer
      // internal window through GWDFIFI_Messe_Gen.this.
      super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
      super.setQuid(3341410572277655121L);
      super.setChecksum("1874336247");
      super.setNom("DISP_Généralité");
      super.setType(126);
      super.setBulle("");
      super.setNote("", "");
      super.setMenuContextuelSysteme();
      super.setEtatInitial(0);
      super.setPositionInitiale(8, 11);
      super.setTailleInitiale(304, 356);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      super.setPlan(0);
      super.setAltitude(1);
      super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
      super.setNumTab(1);
      super.setTauxParallaxe(0, 0);
      // The value 6 here and in setIndiceCelluleAncree equals the number of cells this layout adds
      // in initialiserSousObjets.
      super.setParamDisposition(1, 0, 1, 6, false);
      super.setIndiceCelluleAncree(6);
      super.setParamAnimationChamp(43, 1201, 200);
      super.setParamAnimationChamp(44, 1201, 200);
      super.setParamAnimationChamp(42, 1, 200);
      super.initStyle();
      activerEcoute();
      // Cells and their controls are configured after initStyle and before terminerInitialisation,
      // while the layout itself is still being set up.
      initialiserSousObjets();
      super.terminerInitialisation();
    }
    
    public void appliquerStyle(boolean bool)
    {
      // Both branches build the same frame, so the layout's outer frame does not depend on bool.
      super.appliquerStyle(bool);
      if(!bool) {
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
      }
      else {
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
      }
    }
    
    public void activerEcoute()
    {}
    /**
     * Controls of the layout, all reached from the cell classes through the enclosing instance. A
     * control declared here is configured only when some cell's initialiserSousObjets calls its
     * initialiserObjet and adds it.
     */
    public GWDLIB_CouleurNom mWD_LIB_CouleurNom = new GWDLIB_CouleurNom();
    public GWDIMG_Etole mWD_IMG_Etole = new GWDIMG_Etole();
    public GWDDISP_Generalite_Cell1 mWD_DISP_Generalite_Cell1 = new GWDDISP_Generalite_Cell1();
    public GWDLIB_SansNom1 mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
    public GWDDISP_Generalite_Cell2 mWD_DISP_Generalite_Cell2 = new GWDDISP_Generalite_Cell2();
    public GWDLIB_Jour mWD_LIB_Jour = new GWDLIB_Jour();
    public GWDLIB_Semaine mWD_LIB_Semaine = new GWDLIB_Semaine();
    public GWDDISP_Generalite_Cell3 mWD_DISP_Generalite_Cell3 = new GWDDISP_Generalite_Cell3();
    public GWDLIB_SansNom2 mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
    public GWDDISP_Generalite_Cell4 mWD_DISP_Generalite_Cell4 = new GWDDISP_Generalite_Cell4();
    public GWDLIB_Saint mWD_LIB_Saint = new GWDLIB_Saint();
    public GWDIMG_Saint mWD_IMG_Saint = new GWDIMG_Saint();
    public GWDDISP_Generalite_Cell5 mWD_DISP_Generalite_Cell5 = new GWDDISP_Generalite_Cell5();
    public GWDLIB_Vie_du_Saint mWD_LIB_Vie_du_Saint = new GWDLIB_Vie_du_Saint();
    public GWDDISP_Generalite_Cell6 mWD_DISP_Generalite_Cell6 = new GWDDISP_Generalite_Cell6();
    
    /**
     * Colour-name label in cell 1. Its design text is only the prefix, which init replaces with
     * prefix, bold string and colour word. It has no setLiaisonFichier call because its text is
     * composed in code.
     */
    class GWDLIB_CouleurNom extends WDLibelle
    {
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
        super.setGroupe(GWDFIFI_Messe_Gen.this.mWD_GR_Messe);
        super.setQuid(3341407282305725391L);
        super.setChecksum("1847298399");
        super.setNom("LIB_CouleurNom");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("M$$s fuug kôbo : ");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(4, 12);
        super.setTailleInitiale(237, 26);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(1);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(2, 1000, 1000, 1000, 1000, 1);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0);
        super.setPresenceLibelle(true);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.initStyle();
        activerEcoute();
        super.terminerInitialisation();
      }
      
      public void appliquerStyle(boolean bool)
      {
        super.appliquerStyle(bool);
        if(!bool) {
          // The two branches differ only in the first colour argument of setStyleLibelle and the
          // second argument of the frame; the Moore2 font at -8.0 is the same in both.
          super.setStyleLibelle(0, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 0, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        }
        else {
          super.setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 0, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        }
      }
      
      public void activerEcoute()
      {}
    }
    
    /**
     * Visible image in cell 1 at x 263, to the right of LIB_CouleurNom, which ends at 4 + 237 =
     * 241. Its initial value names the same image file as IMG_Etole_Violet, and init replaces that
     * value with one of the four hidden images.
     */
    class GWDIMG_Etole extends WDChampImage
    {
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
        super.setQuid(3342624032696002373L);
        super.setChecksum("887806046");
        super.setNom("IMG_Etole");
        super.setType(30001);
        super.setBulle("");
        super.setLibelle("");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setNavigable(false);
        super.setEtatInitial(0);
        super.setPositionInitiale(263, 3);
        super.setTailleInitiale(27, 45);
        super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Etole Violet.png");
        super.setPlan(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);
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
      
      public void appliquerStyle(boolean bool)
      {
        super.appliquerStyle(bool);
        if(!bool) {
          super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 14737632, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        }
        else {
          super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
          // The true branch passes -1 as the frame's fourth argument, where the false branch
          // passes 14737632 again.
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
        }
      }
      
      public void activerEcoute()
      {}
    }
    
    /**
     * First cell, 44 high, holding LIB_CouleurNom at y 12 and IMG_Etole at y 3. Like the other
     * five cells, it configures each control before adding it with ajouterChamp.
     */
    class GWDDISP_Generalite_Cell1 extends WDCellule
    {
      
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        mWD_LIB_CouleurNom.initialiserObjet();
        super.ajouterChamp(mWD_LIB_CouleurNom);
        mWD_IMG_Etole.initialiserObjet();
        super.ajouterChamp(mWD_IMG_Etole);
      }
      
      /**
       * Sets the cell's own size first, then configures its controls, and ends with
       * terminerInitialisation; the layout calls this from its initialiserSousObjets.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setTailleInitiale(304, 44);
        super.setVisibleInitial(true);
        super.setTailleMax(2147483647, 2147483647);
        initialiserSousObjets();
        super.terminerInitialisation();
      }
    }
    
    /**
     * Unnamed label with empty text, 178 wide and 2 high at x 63, so it spans x 63 to 241 inside
     * cell 2. It has no file binding, and init does not touch it.
     */
    class GWDLIB_SansNom1 extends WDLibelle
    {
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
        super.setQuid(3341410224383059832L);
        super.setChecksum("1872035765");
        super.setNom("LIB_SansNom1");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(63, 3);
        super.setTailleInitiale(178, 2);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0);
        super.setPresenceLibelle(true);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.initStyle();
        activerEcoute();
        super.terminerInitialisation();
      }
      
      public void appliquerStyle(boolean bool)
      {
        super.appliquerStyle(bool);
        if(!bool) {
          // Uses the array form of creerCadre_GEN rather than the scalar form used by the text
          // labels. Both branches pass the same arrays, so only the first style colour changes
          // with bool.
          super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 2236962, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(-1, new int[] {12632256, 1, 2, 0, 0, 1, 0, 0, 1, 0, 0, 1}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}), 0, 0, 0, 0);
        }
        else {
          super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 2236962, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(-1, new int[] {12632256, 1, 2, 0, 0, 1, 0, 0, 1, 0, 0, 1}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}), 0, 0, 0, 0);
        }
      }
      
      public void activerEcoute()
      {}
    }
    
    /**
     * Cell 2 holds only LIB_SansNom1; its height of 5 is exactly the label's y plus its height (3
     * + 2 = 5).
     */
    class GWDDISP_Generalite_Cell2 extends WDCellule
    {
      
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        mWD_LIB_SansNom1.initialiserObjet();
        super.ajouterChamp(mWD_LIB_SansNom1);
      }
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setTailleInitiale(304, 5);
        super.setVisibleInitial(true);
        super.setTailleMax(2147483647, 2147483647);
        initialiserSousObjets();
        super.terminerInitialisation();
      }
    }
    
    /**
     * Day label at the top of cell 3. "Lamusa : Date" is only the design-time text, which init
     * replaces with the weekday name and formatted date. Unlike the three file-bound labels, it
     * has no setGroupe or setLiaisonFichier call.
     */
    class GWDLIB_Jour extends WDLibelle
    {
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
        super.setQuid(3341407282305463232L);
        super.setChecksum("1847036240");
        super.setNom("LIB_Jour");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Lamusa : Date");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(4, 0);
        super.setTailleInitiale(296, 26);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0);
        super.setPresenceLibelle(true);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.initStyle();
        activerEcoute();
        super.terminerInitialisation();
      }
      
      public void appliquerStyle(boolean bool)
      {
        super.appliquerStyle(bool);
        if(!bool) {
          super.setStyleLibelle(1316012, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 0, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        }
        else {
          super.setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 0, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        }
      }
      
      public void activerEcoute()
      {}
    }
    
    /**
     * Week label at y 29, just below LIB_Jour, which covers y 0 to 26. It joins GR_Messe, is bound
     * to messe.semaine, and is also written explicitly in init.
     */
    class GWDLIB_Semaine extends WDLibelle
    {
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
        super.setGroupe(GWDFIFI_Messe_Gen.this.mWD_GR_Messe);
        super.setQuid(3341407282305594319L);
        super.setChecksum("1847167327");
        super.setNom("LIB_Semaine");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Semaine");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(4, 29);
        super.setTailleInitiale(296, 26);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setLiaisonFichier("messe", "semaine");
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(2);
        super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0);
        super.setPresenceLibelle(true);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.initStyle();
        activerEcoute();
        super.terminerInitialisation();
      }
      
      public void appliquerStyle(boolean bool)
      {
        super.appliquerStyle(bool);
        if(!bool) {
          super.setStyleLibelle(1316012, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 0, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        }
        else {
          super.setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 0, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        }
      }
      
      public void activerEcoute()
      {}
    }
    
    /**
     * Cell 3 is 55 high and holds LIB_Jour, then LIB_Semaine; 29 + 26 = 55, so the week label ends
     * exactly at the cell's bottom edge.
     */
    class GWDDISP_Generalite_Cell3 extends WDCellule
    {
      
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        mWD_LIB_Jour.initialiserObjet();
        super.ajouterChamp(mWD_LIB_Jour);
        mWD_LIB_Semaine.initialiserObjet();
        super.ajouterChamp(mWD_LIB_Semaine);
      }
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setTailleInitiale(304, 55);
        super.setVisibleInitial(true);
        super.setTailleMax(2147483647, 2147483647);
        initialiserSousObjets();
        super.terminerInitialisation();
      }
    }
    
    /**
     * Same size, style and anchoring as LIB_SansNom1, but placed at y 4 instead of y 3; it also
     * has no binding and is not touched by init.
     */
    class GWDLIB_SansNom2 extends WDLibelle
    {
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
        super.setQuid(3341410430542586913L);
        super.setChecksum("1873132686");
        super.setNom("LIB_SansNom2");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(63, 4);
        super.setTailleInitiale(178, 2);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0);
        super.setPresenceLibelle(true);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.initStyle();
        activerEcoute();
        super.terminerInitialisation();
      }
      
      public void appliquerStyle(boolean bool)
      {
        super.appliquerStyle(bool);
        if(!bool) {
          super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 2236962, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(-1, new int[] {12632256, 1, 2, 0, 0, 1, 0, 0, 1, 0, 0, 1}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}), 0, 0, 0, 0);
        }
        else {
          super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 2236962, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(-1, new int[] {12632256, 1, 2, 0, 0, 1, 0, 0, 1, 0, 0, 1}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}), 0, 0, 0, 0);
        }
      }
      
      public void activerEcoute()
      {}
    }
    
    /**
     * Cell 4 is 6 high, which the label at y 4 with height 2 fills exactly to the bottom (4 + 2 =
     * 6).
     */
    class GWDDISP_Generalite_Cell4 extends WDCellule
    {
      
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        mWD_LIB_SansNom2.initialiserObjet();
        super.ajouterChamp(mWD_LIB_SansNom2);
      }
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setTailleInitiale(304, 6);
        super.setVisibleInitial(true);
        super.setTailleMax(2147483647, 2147483647);
        initialiserSousObjets();
        super.terminerInitialisation();
      }
    }
    
    /**
     * Saint label, 237 wide so it ends at x 241, leaving room for IMG_Saint at x 263 in the same
     * cell. It joins GR_Messe and is bound to messe.saint_jour.
     */
    class GWDLIB_Saint extends WDLibelle
    {
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
        super.setGroupe(GWDFIFI_Messe_Gen.this.mWD_GR_Messe);
        super.setQuid(3341407282306249710L);
        super.setChecksum("1847822718");
        super.setNom("LIB_Saint");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Saint ");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(4, 1);
        super.setTailleInitiale(237, 26);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(1);
        super.setLiaisonFichier("messe", "saint_jour");
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(2, 1000, 1000, 1000, 1000, 1);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0);
        super.setPresenceLibelle(true);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.initStyle();
        activerEcoute();
        super.terminerInitialisation();
      }
      
      public void appliquerStyle(boolean bool)
      {
        super.appliquerStyle(bool);
        if(!bool) {
          super.setStyleLibelle(1316012, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 0, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        }
        else {
          super.setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 0, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        }
      }
      
      public void activerEcoute()
      {}
    }
    
    /**
     * Image beside LIB_Saint. Unlike IMG_Etole, nothing in this file changes its value after
     * setValeurInitiale.
     */
    class GWDIMG_Saint extends WDChampImage
    {
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
        super.setQuid(3342626858803032641L);
        super.setChecksum("906356204");
        super.setNom("IMG_Saint");
        super.setType(30001);
        super.setBulle("");
        super.setLibelle("");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setNavigable(false);
        super.setEtatInitial(0);
        super.setPositionInitiale(263, 0);
        super.setTailleInitiale(27, 28);
        super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Saint.png");
        super.setPlan(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);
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
      
      public void appliquerStyle(boolean bool)
      {
        super.appliquerStyle(bool);
        if(!bool) {
          super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        }
        else {
          super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        }
      }
      
      public void activerEcoute()
      {}
    }
    
    /**
     * Cell 5 is 28 high, the full height of IMG_Saint at y 0; LIB_Saint at y 1 ends at 27.
     */
    class GWDDISP_Generalite_Cell5 extends WDCellule
    {
      
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        mWD_LIB_Saint.initialiserObjet();
        super.ajouterChamp(mWD_LIB_Saint);
        mWD_IMG_Saint.initialiserObjet();
        super.ajouterChamp(mWD_IMG_Saint);
      }
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setTailleInitiale(304, 28);
        super.setVisibleInitial(true);
        super.setTailleMax(2147483647, 2147483647);
        initialiserSousObjets();
        super.terminerInitialisation();
      }
    }
    
    /**
     * Saint text label, 296 wide and 76 high, and the only control in cell 6. It joins GR_Messe,
     * is bound to messe.vie_saint, and is the label whose full name init passes to
     * JustifierLibelle.
     */
    class GWDLIB_Vie_du_Saint extends WDLibelle
    {
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
        super.setGroupe(GWDFIFI_Messe_Gen.this.mWD_GR_Messe);
        super.setQuid(3341407282306380782L);
        super.setChecksum("1847953790");
        super.setNom("LIB_Vie_du_Saint");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Vie du Saint");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(4, 2);
        super.setTailleInitiale(296, 76);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setLiaisonFichier("messe", "vie_saint");
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0);
        super.setPresenceLibelle(true);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.initStyle();
        activerEcoute();
        super.terminerInitialisation();
      }
      
      public void appliquerStyle(boolean bool)
      {
        super.appliquerStyle(bool);
        if(!bool) {
          super.setStyleLibelle(0, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 0, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        }
        else {
          super.setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 0, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
        }
      }
      
      public void activerEcoute()
      {}
    }
    
    /**
     * Cell 6 is the tallest at 301, well above the 76-pixel design height of the label it holds at
     * y 2.
     */
    class GWDDISP_Generalite_Cell6 extends WDCellule
    {
      
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        mWD_LIB_Vie_du_Saint.initialiserObjet();
        super.ajouterChamp(mWD_LIB_Vie_du_Saint);
      }
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setTailleInitiale(304, 301);
        super.setVisibleInitial(true);
        super.setTailleMax(2147483647, 2147483647);
        initialiserSousObjets();
        super.terminerInitialisation();
      }
    }
  }
  
  /**
   * Hidden source image for the "violet" case: it starts invisible at x -286 and is registered on
   * the window itself. init copies it into IMG_Etole when the colour field matches "violet".
   */
  class GWDIMG_Etole_Violet extends WDChampImage
  {
    
    /**
     * The four hidden images share this sequence. They differ in name, position, altitude (2 to 5)
     * and image file, and IMG_Etole_Blanc alone is 42 by 47 instead of 40 by 45.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
      super.setQuid(3342622924583368909L);
      super.setChecksum("876734692");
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
    
    public void appliquerStyle(boolean bool)
    {
      super.appliquerStyle(bool);
      if(!bool) {
        super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
      }
      else {
        super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
      }
    }
    
    public void activerEcoute()
    {}
  }
  
  /**
   * Hidden source image for the "vert" case, at x -285 rather than the -286 used by the other
   * three; init copies it into IMG_Etole for that colour.
   */
  class GWDIMG_Etole_Vert extends WDChampImage
  {
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
      super.setQuid(3342623014778424255L);
      super.setChecksum("877476843");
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
    
    public void appliquerStyle(boolean bool)
    {
      super.appliquerStyle(bool);
      if(!bool) {
        super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
      }
      else {
        super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
      }
    }
    
    public void activerEcoute()
    {}
  }
  
  /**
   * Hidden source image for the "rouge" case, stacked at y 151 between the vert and blanc images;
   * init copies it into IMG_Etole for that colour.
   */
  class GWDIMG_Etole_Rouge extends WDChampImage
  {
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
      super.setQuid(3342623113563218914L);
      super.setChecksum("878023717");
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
    
    public void appliquerStyle(boolean bool)
    {
      super.appliquerStyle(bool);
      if(!bool) {
        super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
      }
      else {
        super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
      }
    }
    
    public void activerEcoute()
    {}
  }
  
  /**
   * Hidden source image for the "blanc" case. It is the only one of the four whose selection in
   * init also sets a different background on IMG_Etole.
   */
  class GWDIMG_Etole_Blanc extends WDChampImage
  {
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetreInterne(GWDFIFI_Messe_Gen.this.getWDFenetreInterneThis());
      super.setQuid(3342623216643047982L);
      super.setChecksum("878637705");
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
      super.setAltitude(5);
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
    
    public void appliquerStyle(boolean bool)
    {
      super.appliquerStyle(bool);
      if(!bool) {
        super.setStyleLibelle(0, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
        // In the false branch this image passes 14737632 as the frame's fourth argument, where the
        // other three hidden images pass -1; the true branch matches theirs.
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14737632, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
      }
      else {
        super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
      }
    }
    
    public void activerEcoute()
    {}
  }
}
