/*
 * Shows one day's midday office as a scrolling list of internal windows, which fWD_actualiser
 * rebuilds from two records: the breviere record whose date matches the project-wide gdDateSelect,
 * and the milieu_jour record it links to. An eight-pane tab control and the internal-window list
 * mirror each other, so changing either one moves the other to the same position. When there is no
 * linked record, the list stays empty and the GR_Sync group (image, label, Synchroniser button) is
 * shown instead. That button, or the Actualiser option, runs fWD_synchronisation, which updates
 * both tables and rebuilds the list. creerChamps must run before initialiserObjet, because
 * initialiserObjet dereferences every field that creerChamps creates.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.database.RubriqueFichier;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;
import fr.pcsoft.wdjava.database.hf.WDHF_NomRubrique;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window controller. init and fermetureFenetreFille both rebuild the list at position 1. The menu
 * options and the Synchroniser button call back into fWD_actualiser or fWD_synchronisation through
 * the outer instance.
 */
public class GWDFFEN_Milieu_Jour extends WDFenetre
{
    /**
     * Sliding menu whose content is the internal window FI_Sliding_Brevière. The window's
     * initialiserObjet registers it through ajouterSlidingMenu with the argument 0.
     */
    class GWDFEN_Milieu_Jour_LeftSliding extends WDSlidingMenu
    {
        public GWDFEN_Milieu_Jour_LeftSliding()
        {
            super();
        }
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Milieu_Jour.this.getWDFenetreThis());
            super.setFenetreInterne("FI_Sliding_Brevière");
            super.setParamSlidingMenu(0, true, (int)0x0);
            super.terminerInitialisation();
        }
    }
    /**
     * Main menu with five options. The constructor creates them, but they are configured only in
     * initialiserSousObjets, which adds them in the order Zoom, Zoom1, Date, Zoom_M, Actualiser;
     * their setNumero values are 2, 3, 1, 4 and 5.
     */
    class GWDM_Menu extends WDMenuPrincipal
    {
        /**
         * Zoom + option. It has an image and is shown in the action bar; selecting it enlarges the
         * project-wide text sizes and rebuilds the list in place.
         */
        class GWDMOPT_Zoom extends WDOptionMenu
        {
            public GWDMOPT_Zoom(boolean pNouvelleCreation)
            {
                super(pNouvelleCreation, true);
            }
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Milieu_Jour.this.getWDFenetreThis());
                super.setConteneurMenu(GWDM_Menu.this);
                super.setQuid(3350159880774042151L);
                super.setNom("OPT_Zoom");
                super.setType(40001);
                super.setLibelle("Zoom +");
                super.setEtat(0);
                super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB01608_32_1.png");
                super.setVisible(true);
                super.setCochee(false);
                super.setNumero(0x2);
                super.setAffichageDansActionBar(true);
                super.setIconePredefinie(-1);
                
                // Registers the menu-selection listener that routes a tap on this option to
                // selectionOptionMenu.
                activerEcoute();
            }
            public void activerEcoute()
            {
                activerEcouteurSelectionMenu();
            }
            public void selectionOptionMenu()
            {
                // The inherited handler runs first, then the size change.
                super.selectionOptionMenu();
                GWDPWend_Pegr_Nooma.getInstance();
                // Each tap adds 1 to gnTailleTexte and 0.2 to gnTailleHTML, so for example 14 and
                // 1.0 become 15 and 1.2. No upper bound is applied here.
                GWDPWend_Pegr_Nooma.vWD_gnTailleTexte.opInc();
                GWDPWend_Pegr_Nooma.getInstance();
                GWDPWend_Pegr_Nooma.getInstance();
                GWDPWend_Pegr_Nooma.vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.vWD_gnTailleHTML.opPlus(0.2d));
                // The no-argument overload reads the current list position before the list is
                // emptied, so the reader stays on the same section after the rebuild.
                GWDFFEN_Milieu_Jour.this.fWD_actualiser();
            }
        }
        /**
         * Zoom - option, the mirror of Zoom +. Each tap subtracts 1 and 0.2, so 15 and 1.2 go back
         * to 14 and 1.0. No lower bound is checked, so repeated taps keep lowering both values.
         */
        class GWDMOPT_Zoom1 extends WDOptionMenu
        {
            public GWDMOPT_Zoom1(boolean pNouvelleCreation)
            {
                super(pNouvelleCreation, true);
            }
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Milieu_Jour.this.getWDFenetreThis());
                super.setConteneurMenu(GWDM_Menu.this);
                super.setQuid(3350160567989547815L);
                super.setNom("OPT_Zoom1");
                super.setType(40001);
                super.setLibelle("Zoom -");
                super.setEtat(0);
                super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB01607_32_1.png");
                super.setVisible(true);
                super.setCochee(false);
                super.setNumero(0x3);
                super.setAffichageDansActionBar(true);
                super.setIconePredefinie(-1);
                
                activerEcoute();
            }
            public void activerEcoute()
            {
                activerEcouteurSelectionMenu();
            }
            public void selectionOptionMenu()
            {
                super.selectionOptionMenu();
                GWDPWend_Pegr_Nooma.getInstance();
                GWDPWend_Pegr_Nooma.vWD_gnTailleTexte.opDec();
                GWDPWend_Pegr_Nooma.getInstance();
                GWDPWend_Pegr_Nooma.getInstance();
                GWDPWend_Pegr_Nooma.vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.vWD_gnTailleHTML.opMoins(0.2d));
                GWDFFEN_Milieu_Jour.this.fWD_actualiser();
            }
        }
        /**
         * Date option. It opens FEN_Calendrier from the project object as a child window; when the
         * child window closes, fermetureFenetreFille rebuilds the list from position 1 for
         * whatever gdDateSelect then holds.
         */
        class GWDMOPT_Date extends WDOptionMenu
        {
            public GWDMOPT_Date(boolean pNouvelleCreation)
            {
                super(pNouvelleCreation, true);
            }
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Milieu_Jour.this.getWDFenetreThis());
                super.setConteneurMenu(GWDM_Menu.this);
                super.setQuid(3341823227764839830L);
                super.setNom("OPT_Date");
                super.setType(40001);
                super.setLibelle("Date");
                super.setEtat(0);
                super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB12446a_32_1.png");
                super.setVisible(true);
                super.setCochee(false);
                super.setNumero(0x1);
                super.setAffichageDansActionBar(true);
                super.setIconePredefinie(-1);
                
                activerEcoute();
            }
            public void activerEcoute()
            {
                activerEcouteurSelectionMenu();
            }
            public void selectionOptionMenu()
            {
                super.selectionOptionMenu();
                WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Calendrier);
            }
        }
        /**
         * Zoom M option. It is kept out of the action bar and uses predefined icon 10 instead of
         * an image file; selecting it stores the current text sizes in the configuration file.
         */
        class GWDMOPT_Zoom_M extends WDOptionMenu
        {
            public GWDMOPT_Zoom_M(boolean pNouvelleCreation)
            {
                super(pNouvelleCreation, true);
            }
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Milieu_Jour.this.getWDFenetreThis());
                super.setConteneurMenu(GWDM_Menu.this);
                super.setQuid(3350161581631491303L);
                super.setNom("OPT_Zoom_M");
                super.setType(40001);
                super.setLibelle("Zoom M");
                super.setEtat(0);
                super.setImage("");
                super.setVisible(true);
                super.setCochee(false);
                super.setNumero(0x4);
                super.setAffichageDansActionBar(false);
                super.setIconePredefinie(10);
                
                activerEcoute();
            }
            public void activerEcoute()
            {
                activerEcouteurSelectionMenu();
            }
            public void selectionOptionMenu()
            {
                super.selectionOptionMenu();
                // With an empty file, hRaz resets the record buffer, so the columns not written
                // below start from their defaults. hLitPremier then finds no record, and
                // hEnregistre adds one.
                if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("configuration")).opEgal(0, 0)) {
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
                }
                // With at least one record, hLitPremier makes the first record current and
                // hEnregistre overwrites it. Repeated saves therefore update that record instead
                // of adding a new one each time.
                WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
                RubriqueFichier rubriqueTaillePolice = WDAPIHF.getFichierSansCasseNiAccent("configuration")
                        .getRubriqueSansCasseNiAccent("taillepolice");
                GWDPWend_Pegr_Nooma.getInstance();
                // Copies the live global gnTailleTexte into the taillepolice column; the next line
                // does the same for gnTailleHTML and taillepolicehtml.
                rubriqueTaillePolice.setValeur(GWDPWend_Pegr_Nooma.vWD_gnTailleTexte);
                RubriqueFichier rubriqueTaillePoliceHTML = WDAPIHF.getFichierSansCasseNiAccent("configuration")
                        .getRubriqueSansCasseNiAccent("taillepolicehtml");
                GWDPWend_Pegr_Nooma.getInstance();
                rubriqueTaillePoliceHTML.setValeur(GWDPWend_Pegr_Nooma.vWD_gnTailleHTML);
                WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
                WDAPIToast.toastAffiche("Configuration enregistrée avec succès", 0x0, (int)0x1, (int)0x1);
            }
        }
        /**
         * Actualiser option. It uses predefined icon 11, is not shown in the action bar, and runs
         * the same full synchronisation as the Synchroniser button.
         */
        class GWDMOPT_Actualiser extends WDOptionMenu
        {
            public GWDMOPT_Actualiser(boolean pNouvelleCreation)
            {
                super(pNouvelleCreation, true);
            }
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetre(GWDFFEN_Milieu_Jour.this.getWDFenetreThis());
                super.setConteneurMenu(GWDM_Menu.this);
                super.setQuid(3354491969796258767L);
                super.setNom("OPT_Actualiser");
                super.setType(40001);
                super.setLibelle("Actualiser");
                super.setEtat(0);
                super.setImage("");
                super.setVisible(true);
                super.setCochee(false);
                super.setNumero(0x5);
                super.setAffichageDansActionBar(false);
                super.setIconePredefinie(11);
                
                activerEcoute();
            }
            public void activerEcoute()
            {
                activerEcouteurSelectionMenu();
            }
            public void selectionOptionMenu()
            {
                super.selectionOptionMenu();
                GWDFFEN_Milieu_Jour.this.fWD_synchronisation();
            }
        }
        
        public GWDMOPT_Zoom mWD_OPT_Zoom;
        public GWDMOPT_Zoom1 mWD_OPT_Zoom1;
        public GWDMOPT_Date mWD_OPT_Date;
        public GWDMOPT_Zoom_M mWD_OPT_Zoom_M;
        public GWDMOPT_Actualiser mWD_OPT_Actualiser;
        
        /**
         * Creates the option objects only. Their names, labels, images and listeners are set
         * later, when initialiserObjet calls initialiserSousObjets.
         */
        public GWDM_Menu()
        {
            super();
            mWD_OPT_Zoom = new GWDMOPT_Zoom(true);
            mWD_OPT_Zoom1 = new GWDMOPT_Zoom1(true);
            mWD_OPT_Date = new GWDMOPT_Date(true);
            mWD_OPT_Zoom_M = new GWDMOPT_Zoom_M(true);
            mWD_OPT_Actualiser = new GWDMOPT_Actualiser(true);
        }
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Milieu_Jour.this.getWDFenetreThis());
            super.setQuid(3341823227764774294L);
            super.setNom("_Menu");
            super.setType(40001);
            super.initStyle();
            
            // This calls the window's activerEcoute, whose body is empty, and then configures and
            // attaches the options.
            GWDFFEN_Milieu_Jour.this.activerEcoute();
            initialiserSousObjets();
        }
        /**
         * Initialises each option before passing it to ajouterMenu, so every option is added
         * already configured and listening.
         */
        public void initialiserSousObjets()
        {
            mWD_OPT_Zoom.initialiserObjet();
            super.ajouterMenu(mWD_OPT_Zoom);
            mWD_OPT_Zoom1.initialiserObjet();
            super.ajouterMenu(mWD_OPT_Zoom1);
            mWD_OPT_Date.initialiserObjet();
            super.ajouterMenu(mWD_OPT_Date);
            mWD_OPT_Zoom_M.initialiserObjet();
            super.ajouterMenu(mWD_OPT_Zoom_M);
            mWD_OPT_Actualiser.initialiserObjet();
            super.ajouterMenu(mWD_OPT_Actualiser);
        }
    }
    /**
     * Action bar with the left button enabled (parameter 0x3) and the right button disabled.
     */
    class GWDACTB_ActionBar extends WDActionBar
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Milieu_Jour.this.getWDFenetreThis());
            super.setNom("ACTB_ActionBar");
            super.setNote("","");
            super.setParamBoutonGauche(true, 0x3, "", "");
            super.setParamBoutonDroit(false, 0x0, "", "");
            super.setImageFond("");
            super.initStyle();
            super.terminerInitialisation();
        }
        /**
         * The flag chooses between two palettes. In this class only the action bar background
         * differs between them, 0x383226 against black; the text colour and the navigation bar
         * settings are identical.
         */
        public void appliquerStyle(boolean pbSurChargementFenetre)
        {
            super.appliquerStyle(pbSurChargementFenetre);
            if (pbSurChargementFenetre == false) {
                super.setStyleActionBar(0xffffff, 0x383226, true);
                super.setStyleBarreNavigation(-16777215, 0x808080);
            }
            else {
                super.setStyleActionBar(0xffffff, 0x0, true);
                super.setStyleBarreNavigation(-16777215, 0x808080);
            }
        }
    }
    /**
     * Tab control whose panes line up by index with the internal windows that fWD_actualiser adds.
     * Pane n corresponds to list position n: pane 3 is the first psalm window, and pane 8 is the
     * last window added.
     */
    class GWDONG_MilieuJour extends WDOnglet
    {
        /**
         * The panes differ only in their label. Each one attaches to its tab through
         * getWDOngletThis before terminerInitialisation.
         */
        class GWDONG_MilieuJour_Volet1 extends WDVoletOnglet
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setOnglet(GWDONG_MilieuJour.this.getWDOngletThis());
                super.setLibelle("S*ngre");
                super.setEtatInitial(0);
                super.setVisibleInitial(true);
                super.setImage("");
                super.setNom("");
                super.terminerInitialisation();
            }
        }
        class GWDONG_MilieuJour_Volet2 extends WDVoletOnglet
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setOnglet(GWDONG_MilieuJour.this.getWDOngletThis());
                super.setLibelle("Y**le");
                super.setEtatInitial(0);
                super.setVisibleInitial(true);
                super.setImage("");
                super.setNom("");
                super.terminerInitialisation();
            }
        }
        class GWDONG_MilieuJour_Volet3 extends WDVoletOnglet
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setOnglet(GWDONG_MilieuJour.this.getWDOngletThis());
                super.setLibelle("Psom 1");
                super.setEtatInitial(0);
                super.setVisibleInitial(true);
                super.setImage("");
                super.setNom("");
                super.terminerInitialisation();
            }
        }
        class GWDONG_MilieuJour_Volet4 extends WDVoletOnglet
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setOnglet(GWDONG_MilieuJour.this.getWDOngletThis());
                super.setLibelle("Psom 2");
                super.setEtatInitial(0);
                super.setVisibleInitial(true);
                super.setImage("");
                super.setNom("");
                super.terminerInitialisation();
            }
        }
        class GWDONG_MilieuJour_Volet5 extends WDVoletOnglet
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setOnglet(GWDONG_MilieuJour.this.getWDOngletThis());
                super.setLibelle("Psom 3");
                super.setEtatInitial(0);
                super.setVisibleInitial(true);
                super.setImage("");
                super.setNom("");
                super.terminerInitialisation();
            }
        }
        class GWDONG_MilieuJour_Volet6 extends WDVoletOnglet
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setOnglet(GWDONG_MilieuJour.this.getWDOngletThis());
                super.setLibelle("Wênd Gomde");
                super.setEtatInitial(0);
                super.setVisibleInitial(true);
                super.setImage("");
                super.setNom("");
                super.terminerInitialisation();
            }
        }
        class GWDONG_MilieuJour_Volet7 extends WDVoletOnglet
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setOnglet(GWDONG_MilieuJour.this.getWDOngletThis());
                super.setLibelle("Kosgo");
                super.setEtatInitial(0);
                super.setVisibleInitial(true);
                super.setImage("");
                super.setNom("");
                super.terminerInitialisation();
            }
        }
        class GWDONG_MilieuJour_Volet8 extends WDVoletOnglet
        {
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setOnglet(GWDONG_MilieuJour.this.getWDOngletThis());
                super.setLibelle("Azel**s Pùùsgo");
                super.setEtatInitial(0);
                super.setVisibleInitial(true);
                super.setImage("");
                super.setNom("");
                super.terminerInitialisation();
            }
        }
        
        public GWDONG_MilieuJour_Volet1 mWD_ONG_MilieuJour_Volet1;
        public GWDONG_MilieuJour_Volet2 mWD_ONG_MilieuJour_Volet2;
        public GWDONG_MilieuJour_Volet3 mWD_ONG_MilieuJour_Volet3;
        public GWDONG_MilieuJour_Volet4 mWD_ONG_MilieuJour_Volet4;
        public GWDONG_MilieuJour_Volet5 mWD_ONG_MilieuJour_Volet5;
        public GWDONG_MilieuJour_Volet6 mWD_ONG_MilieuJour_Volet6;
        public GWDONG_MilieuJour_Volet7 mWD_ONG_MilieuJour_Volet7;
        public GWDONG_MilieuJour_Volet8 mWD_ONG_MilieuJour_Volet8;
        
        /**
         * Creates the eight pane objects; they are configured and attached one by one in
         * initialiserSousObjets.
         */
        public GWDONG_MilieuJour()
        {
            super();
            mWD_ONG_MilieuJour_Volet1 = new GWDONG_MilieuJour_Volet1();
            mWD_ONG_MilieuJour_Volet2 = new GWDONG_MilieuJour_Volet2();
            mWD_ONG_MilieuJour_Volet3 = new GWDONG_MilieuJour_Volet3();
            mWD_ONG_MilieuJour_Volet4 = new GWDONG_MilieuJour_Volet4();
            mWD_ONG_MilieuJour_Volet5 = new GWDONG_MilieuJour_Volet5();
            mWD_ONG_MilieuJour_Volet6 = new GWDONG_MilieuJour_Volet6();
            mWD_ONG_MilieuJour_Volet7 = new GWDONG_MilieuJour_Volet7();
            mWD_ONG_MilieuJour_Volet8 = new GWDONG_MilieuJour_Volet8();
        }
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Milieu_Jour.this.getWDFenetreThis());
            super.setQuid(3341823227764053398L);
            super.setChecksum("1197948059");
            super.setNom("ONG_MilieuJour");
            super.setType(16);
            super.setBulle("");
            super.setLibelle("Onglet");
            super.setMenuContextuelSysteme();
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0x0);
            super.setPositionInitiale(0x0, 0x0);
            // The tab is 320 by 50 at the top-left corner. The internal-window list starts at y
            // 56, just below it.
            super.setTailleInitiale(0x140, 0x32);
            // Starts on pane 1, matching the position 1 that init passes to fWD_actualiser.
            super.setValeurInitiale(0x1);
            super.setPlan(0x0);
            super.setTailleMin(0x0, 0x0);
            super.setTailleMax(0x7fffffff, 0x7fffffff);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(0x8, 0x3e8, 0x3e8, 0x3e8, 0x3e8, 0x0);
            super.setNumTab(0x1);
            super.setLettreAppel(65535);
            super.setPersistant(false);
            super.setScrollAuDoigt(true);
            super.setParamTabs(0x36, 0x0, 0x0);
            super.setTauxParallaxe(0x0, 0x0);
            super.setParamAnimationChamp(0x2a, 0x1, 0xc8);
            super.initStyle();
            
            // Registers the modification listener, so selecting a pane dispatches to modification
            // below.
            activerEcoute();
            initialiserSousObjets();
            super.terminerInitialisation();
        }
        /**
         * Adds the panes in index order 1 to 8. This order is what ties each pane to a list
         * position, so reordering or adding a pane must match the order of the fiListeAjoute calls
         * in fWD_actualiser.
         */
        public void initialiserSousObjets()
        {
            super.initialiserSousObjets();
            mWD_ONG_MilieuJour_Volet1.initialiserObjet();
            super.ajouterVolet(mWD_ONG_MilieuJour_Volet1);
            mWD_ONG_MilieuJour_Volet2.initialiserObjet();
            super.ajouterVolet(mWD_ONG_MilieuJour_Volet2);
            mWD_ONG_MilieuJour_Volet3.initialiserObjet();
            super.ajouterVolet(mWD_ONG_MilieuJour_Volet3);
            mWD_ONG_MilieuJour_Volet4.initialiserObjet();
            super.ajouterVolet(mWD_ONG_MilieuJour_Volet4);
            mWD_ONG_MilieuJour_Volet5.initialiserObjet();
            super.ajouterVolet(mWD_ONG_MilieuJour_Volet5);
            mWD_ONG_MilieuJour_Volet6.initialiserObjet();
            super.ajouterVolet(mWD_ONG_MilieuJour_Volet6);
            mWD_ONG_MilieuJour_Volet7.initialiserObjet();
            super.ajouterVolet(mWD_ONG_MilieuJour_Volet7);
            mWD_ONG_MilieuJour_Volet8.initialiserObjet();
            super.ajouterVolet(mWD_ONG_MilieuJour_Volet8);
        }
        public void activerEcoute()
        {
            activerEcouteurModification();
        }
        /**
         * The false branch uses the Moore2 font with blue and white panes. The true branch
         * switches to Arial with darker colours. Both branches keep the background at -1.
         */
        public void appliquerStyle(boolean pbSurChargementFenetre)
        {
            super.appliquerStyle(pbSurChargementFenetre);
            if (pbSurChargementFenetre == false) {
                super.setCouleurFond(-1);
                super.setCouleurTexteAutomatique(-16777215);
                super.setStyleVoletActif(0x1414ac, 0xffffff, creerPolice_GEN("Moore2", -7.0d, 0), 0x1, 0x3, 0x0);
                super.setStyleVoletInactif(0xffffff, 0x1414ac, creerPolice_GEN("Moore2", -7.0d, 0), 0x1, 0x3, 0x0);
                super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\240 Ninja\\Ninja_Tab_Top@dpi1x.png?E2_3O_1NP", true);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xffffff, 0x7f7f7f, 0xffffff, 2.0d, 2.0d, 0x1, 0x1));
            }
            else {
                super.setCouleurFond(-1);
                super.setCouleurTexteAutomatique(-16777215);
                super.setStyleVoletActif(0xffffff, 0x0, creerPolice_GEN("Arial", -8.0d, 0), 0x1, 0x0, 0x0);
                super.setStyleVoletInactif(0xffffff, 0x444040, creerPolice_GEN("Arial", -8.0d, 0), 0x1, 0x0, 0x0);
                super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Tab_Top@dpi1x.png?E2_3O_1NP", true);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0x444040, 0x0, 0x0, 2.0d, 2.0d, 0x1, 0x1));
            }
        }
        /**
         * Pane-to-list half of the two-way link; CFI_MilieuJour.selectionLigne covers the other
         * direction.
         */
        public void modification()
        {
            super.modification();
            // getMoiMeme is the tab itself, so getInt gives the selected pane number. For example,
            // choosing the third pane scrolls the list to position 3, the first psalm.
            WDAPIFenetreInterne.fiListePosition(GWDFFEN_Milieu_Jour.this.mWD_CFI_MilieuJour, WDContexte.getMoiMeme().getInt());
        }
    }
    
    /**
     * Group holding the image, the label and the Synchroniser button. fWD_actualiser shows it when
     * there is nothing to display and hides it once the eight windows are added.
     */
    public WDGroupe mWD_GR_Sync;
    public GWDONG_MilieuJour mWD_ONG_MilieuJour;
    /**
     * Internal-window list that fWD_actualiser empties and refills, and whose selection drives the
     * tab value.
     */
    public GWDCFI_MilieuJour mWD_CFI_MilieuJour;
    public GWDIMG_SansNom1 mWD_IMG_SansNom1;
    public GWDLIB_Donnees_non_disponible mWD_LIB_Donnees_non_disponible;
    public GWDBTN_Synchroniser mWD_BTN_Synchroniser;
    public GWDACTB_ActionBar mWD_ACTB_ActionBar;
    public GWDFEN_Milieu_Jour_LeftSliding mWD_FEN_Milieu_Jour_LeftSliding;
    public GWDM_Menu mWD__Menu;
    
    public void initialiserObjet()
    {
        // Sets the window's own properties first; the child fields are initialised and registered
        // afterwards.
        super.setQuid(3341823227763856790L);
        super.setChecksum("1202384164");
        super.setNom("FEN_Milieu_Jour");
        super.setType(1);
        super.setBulle("");
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("","");
        super.setCouleur(0);
        super.setPositionInitiale(0x0, 0x0);
        // 320 by 432. The tab (height 50) and the list (from y 56, height 376) together reach the
        // bottom edge at 56 + 376 = 432.
        super.setTailleInitiale(0x140, 0x1b0);
        super.setTitre("Milieu Du Jour");
        super.setTailleMin(-1, -1);
        super.setTailleMax(0x4e20, 0x4e20);
        super.setVisibleInitial(true);
        super.setPositionFenetre(3);
        // The window is persistant, while the tab and the list are created with
        // setPersistant(false).
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(-16777215);
        super.setCopieEcranAutorisee(true);
        super.initStyle();
        
        activerEcoute();
        // The group is initialised and registered before the image, the label and the button,
        // which attach to it through setGroupe during their own initialisation.
        mWD_GR_Sync.init("GR_Sync");
        ajouter("GR_Sync", mWD_GR_Sync);
        mWD_ONG_MilieuJour.initialiserObjet();
        super.ajouter("ONG_MilieuJour", mWD_ONG_MilieuJour);
        mWD_CFI_MilieuJour.initialiserObjet();
        super.ajouter("CFI_MilieuJour", mWD_CFI_MilieuJour);
        mWD_IMG_SansNom1.initialiserObjet();
        super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
        mWD_LIB_Donnees_non_disponible.initialiserObjet();
        super.ajouter("LIB_Données_non_disponible", mWD_LIB_Donnees_non_disponible);
        mWD_BTN_Synchroniser.initialiserObjet();
        super.ajouter("BTN_Synchroniser", mWD_BTN_Synchroniser);
        // The action bar is registered before the menu, whose Zoom +, Zoom - and Date options ask
        // to appear in it.
        mWD_ACTB_ActionBar.initialiserObjet();
        super.ajouterActionBar(mWD_ACTB_ActionBar);
        mWD_FEN_Milieu_Jour_LeftSliding.initialiserObjet();
        super.ajouterSlidingMenu(mWD_FEN_Milieu_Jour_LeftSliding, 0x0);
        mWD__Menu.initialiserObjet();
        ajouterMenuPrincipal(mWD__Menu);
        super.terminerInitialisation();
    }
    /**
     * The body is empty. GWDM_Menu.initialiserObjet calls it as well as initialiserObjet here.
     */
    public void activerEcoute()
    {
        
    }
    /**
     * The false branch paints the window white and the true branch paints it black. The background
     * image call is the same in both branches.
     */
    public void appliquerStyle(boolean pbSurChargementFenetre)
    {
        super.appliquerStyle(pbSurChargementFenetre);
        if (pbSurChargementFenetre == false) {
            super.setCouleurFond(0xffffff);
            super.setImageFond("", 0x1, 0x0, 0x1);
        }
        else {
            super.setCouleurFond(0x0);
            super.setImageFond("", 0x1, 0x0, 0x1);
        }
    }
    public boolean isAvecBarreDeTitre()
    {
        return true;
    }
    public boolean isMaximisee()
    {
        return true;
    }
    public boolean isUniteAffichageLogique()
    {
        return false;
    }
    public boolean isMasquageAutomatiqueActionBar()
    {
        return false;
    }
    public boolean isAvecAscenseurAuto()
    {
        return true;
    }
    public String getNomGabarit()
    {
        return "210 MATERIAL DESIGN BLUE GREY#WM";
    }
    public boolean isIgnoreModeNuit()
    {
        return false;
    }
    public int getModeActionBar()
    {
        return 0x1;
    }
    public int getModeBarreSysteme()
    {
        return 0;
    }
    public int getModeContexteHF()
    {
        return 0x1;
    }
    public boolean isGabaritSombre()
    {
        return false;
    }
    /**
     * getProjet and getEnsemble both return the object from GWDPWend_Pegr_Nooma.getInstance(), the
     * same object that holds the text-size and date globals.
     */
    public WDProjet getProjet()
    {
        return GWDPWend_Pegr_Nooma.getInstance();
    }
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPWend_Pegr_Nooma.getInstance();
    }
    public void declarerGlobale(WDObjet[] pParametreOptionnel)
    {
        // The inherited declaration runs first. The optional parameters are only counted, and
        // nothing else reads them.
        super.declarerGlobale(pParametreOptionnel, 0x0,0x0);
        if (pParametreOptionnel != null) {
            int nbParam = pParametreOptionnel.length;
        }
        // The title is gPolice("moore2") concatenated with the text. The gPolice prefix switches
        // the font, so the title is drawn in Moore2.
        WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, ((WDObjet) WDAPIDivers.gPolice("moore2")).opPlus("Wênto-sùk pùùsgo"));
    }
    /**
     * On opening, the hourglass and the interim title "Chargement ..." are set before the records
     * are read, then both are cleared. The list then opens at position 1, the first pane.
     */
    public void init()
    {
        super.init();
        WDAPIFenetre.titreSuivant("Chargement ...");
        WDAPIDivers.sablier();
        fWD_actualiser(new WDEntier4(0x1));
        // Passes the integer value of a false boolean to sablier to turn the hourglass off again.
        WDAPIDivers.sablier(new WDBooleen(false).getInt());
        WDAPIFenetre.titreSuivant("");
    }
    /**
     * Runs after any child window closes, including the calendar opened by OPT_Date. The list is
     * rebuilt from position 1, so a newly chosen date starts at its first section.
     */
    public void fermetureFenetreFille()
    {
        super.fermetureFenetreFille();
        fWD_actualiser(new WDEntier4(0x1));
    }
    /**
     * p_nomb is the position to show after the rebuild. It is applied to both the tab value and
     * the list position, so it should stay within the eight entries added here.
     */
    public void fWD_actualiser(WDObjet p_nomb)
    {
        // Opens the local-procedure context named Actualiser. The finally block closes it even if
        // a record read throws.
        initExecProcLocale("Actualiser");
        try {
            // Emptying the list first means windows from a previously selected date do not remain.
            // In both no-data branches the list stays empty.
            WDAPIFenetreInterne.fiListeSupprimeTout(mWD_CFI_MilieuJour);
            WDHF_Fichier fichierBreviere = WDAPIHF.getFichierSansCasseNiAccent("breviere");
            WDHF_NomRubrique rubriqueDate = WDAPIHF.getRubriqueSansCasseNiAccent("date");
            GWDPWend_Pegr_Nooma.getInstance();
            // Finds the breviere record whose date key equals gdDateSelect; hTrouve then reports
            // whether a match exists.
            WDAPIHF.hLitRecherche(fichierBreviere, rubriqueDate, GWDPWend_Pegr_Nooma.vWD_gdDateSelect);
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("breviere")).getBoolean()) {
                // An idmilieu_jour of 0 is treated the same as a missing date and leads to the
                // GR_Sync branch.
                if (WDAPIHF.getFichierSansCasseNiAccent("breviere").getRubriqueSansCasseNiAccent("idmilieu_jour").opDiff(0x0)) {
                    // Loads the linked milieu_jour record, so its columns are current for every
                    // fiListeAjoute call below.
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("milieu_jour"), WDAPIHF.getRubriqueSansCasseNiAccent("idmilieu_jour"), WDAPIHF.getFichierSansCasseNiAccent("breviere").getRubriqueSansCasseNiAccent("idmilieu_jour"));
                    // Position 1: the introduction window, which receives the constant 2 as its
                    // parameter.
                    WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_MilieuJour, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_IntroductionHTML, new WDEntier4(0x2));
                    // Position 2: the hymn window, given its reference and text columns.
                    WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_MilieuJour, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_HymneHTML, WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("ref_hymne"), WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("hymne"));
                    // Positions 3 to 5 reuse FI_PsaumeHTML with the antiphon, reference and text
                    // of psalm 1, then psalms 2 and 3.
                    WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_MilieuJour, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML, WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("ant_psaume1"), WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("ref_psaume1"), WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("psaume1"));
                    WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_MilieuJour, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML, WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("ant_psaume2"), WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("ref_psaume2"), WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("psaume2"));
                    WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_MilieuJour, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_PsaumeHTML, WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("ant_psaume3"), WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("ref_psaume3"), WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("psaume3"));
                    // Position 6 gets the reference, the text and the repond_bref column; position
                    // 7 gets the priere column; position 8, the angelus, takes no columns.
                    WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_MilieuJour, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Parole_DieuHTML, WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("ref_paroledieu"), WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("parole_dieu"), WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("repond_bref"));
                    WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_MilieuJour, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_BenedictionHTML, WDAPIHF.getFichierSansCasseNiAccent("milieu_jour").getRubriqueSansCasseNiAccent("priere"));
                    WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_MilieuJour, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_AngelusHTML);
                    // Content is present, so the sync group is hidden and cannot cover the list.
                    mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE, false);
                }
                else {
                    // Date found but no linked milieu_jour id: the sync prompt is shown.
                    mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE, true);
                }
            }
            else {
                // No breviere record for the selected date: the sync prompt is shown.
                mWD_GR_Sync.setProp(EWDPropriete.PROP_VISIBLE, true);
            }
            // Both controls receive the same number. For example, 1 selects pane 1 and the first
            // item. In the no-data branches the position is still applied to the now empty list.
            mWD_ONG_MilieuJour.setValeur(p_nomb);
            WDAPIFenetreInterne.fiListePosition(mWD_CFI_MilieuJour, p_nomb.getInt());
        }
        finally{
            finExecProcLocale();
        }
    }
    /**
     * The argument is evaluated before the call, so the position is read before
     * fiListeSupprimeTout empties the list. A reader on position 4 (the second psalm) is back on
     * position 4 after a zoom.
     */
    public void fWD_actualiser()
    {
        fWD_actualiser(WDAPIFenetreInterne.fiListePosition(mWD_CFI_MilieuJour));
    }
    /**
     * Full refresh. It runs fWD_mAJMilieuJour, then fWD_mAJBreviere, then rebuilds the list from
     * position 1 so newly fetched records appear.
     */
    public void fWD_synchronisation()
    {
        initExecProcLocale("Synchronisation");
        try {
            // The interim title and the hourglass stay in place while the two update procedures
            // run.
            WDAPIFenetre.titreSuivant("Synchronisation ...");
            WDAPIDivers.sablier();
            GWDCPCOL_ProceduresGlobales.fWD_mAJMilieuJour();
            GWDCPCOL_ProceduresGlobales.fWD_mAJBreviere();
            fWD_actualiser(new WDEntier4(0x1));
            // If either update procedure throws, the finally block still closes the local context,
            // but this hourglass reset and the title reset below are skipped.
            WDAPIDivers.sablier(65535);
            WDAPIFenetre.titreSuivant("");
        }
        finally{
            finExecProcLocale();
        }
    }
    /**
     * Allocates every field. initialiserObjet relies on all of them being non-null, so this method
     * must run first.
     */
    protected void creerChamps()
    {
        mWD_GR_Sync = new WDGroupe();
        mWD_ONG_MilieuJour = new GWDONG_MilieuJour();
        mWD_CFI_MilieuJour = new GWDCFI_MilieuJour();
        mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
        mWD_LIB_Donnees_non_disponible = new GWDLIB_Donnees_non_disponible();
        mWD_BTN_Synchroniser = new GWDBTN_Synchroniser();
        mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
        mWD_FEN_Milieu_Jour_LeftSliding = new GWDFEN_Milieu_Jour_LeftSliding();
        mWD__Menu = new GWDM_Menu();
    }
    /**
     * Activity entry point for this window. It resolves the window through the mWD_FEN_Milieu_Jour
     * field of the project object.
     */
    public static class WDActiviteFenetre extends WDActivite
    {
        protected WDFenetre getFenetre()
        {
            return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Milieu_Jour;
        }
    }
    /**
     * Decorative image belonging to GR_Sync. It starts hidden and appears only when fWD_actualiser
     * makes the group visible.
     */
    class GWDIMG_SansNom1 extends WDChampImage
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Milieu_Jour.this.getWDFenetreThis());
            super.setGroupe(GWDFFEN_Milieu_Jour.this.mWD_GR_Sync);
            super.setQuid(3354491355588070851L);
            super.setChecksum("-1568692192");
            super.setNom("IMG_SansNom1");
            super.setType(30001);
            super.setBulle("");
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setNavigable(false);
            super.setEtatInitial(0x0);
            super.setPositionInitiale(0x55, 0x5e);
            super.setTailleInitiale(0x97, 0x79);
            super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\ANL18210d_512_1.png");
            super.setPlan(0x0);
            super.setTailleMin(0x0, 0x0);
            super.setTailleMax(0x7fffffff, 0x7fffffff);
            super.setVisibleInitial(false);
            super.setAltitude(3);
            super.setAncrageInitial(0x5, 0x3e8, 0x3e8, 0x1f4, 0x1f4, 0x0);
            super.setTransparence(0x1);
            super.setParamImage(0x200006, 0x0, true, 100);
            super.setSymetrie(0);
            super.setZoneClicage(true);
            super.setPCodeMultitouch(false);
            super.setChargementEnTacheDeFond(false);
            super.setOrientationExif(false);
            super.setParamAnimation(0x1, 0x1, false, 0x12c, true, false);
            super.setAnimationInitiale(false);
            super.setTauxParallaxe(0x0, 0x0);
            super.setPresenceLibelle(false);
            super.setParamAnimationChamp(0x2a, 0x1, 0xc8);
            super.initStyle();
            
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute()
        {
            
        }
        public void appliquerStyle(boolean pbSurChargementFenetre)
        {
            super.appliquerStyle(pbSurChargementFenetre);
            // The two branches differ only in the label colour, 0x222222 against white; the frame
            // is identical.
            if (pbSurChargementFenetre == false) {
                super.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0d, 0), 0xffffffff, 0x0, 0x222222);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xffffffff, 0xffffffff, 0xffffffff, 2.0d, 2.0d, 0x0, 0x1), 0x0, 0x0, 0x0, 0x0);
            }
            else {
                super.setStyleLibelle(0xffffff, creerPolice_GEN("Roboto", -8.0d, 0), 0xffffffff, 0x0, 0x222222);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xffffffff, 0xffffffff, 0xffffffff, 2.0d, 2.0d, 0x0, 0x1), 0x0, 0x0, 0x0, 0x0);
            }
        }
    }
    /**
     * Label reading "Données non disponible", part of GR_Sync. Hidden at start, it is shown
     * together with the image and the button when there is no record for the date.
     */
    class GWDLIB_Donnees_non_disponible extends WDLibelle
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Milieu_Jour.this.getWDFenetreThis());
            super.setGroupe(GWDFFEN_Milieu_Jour.this.mWD_GR_Sync);
            super.setQuid(3354491355588333027L);
            super.setChecksum("-1568432296");
            super.setNom("LIB_Données_non_disponible");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Données non disponible");
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setEtatInitial(0x0);
            super.setPositionInitiale(0x3c, 0xe7);
            super.setTailleInitiale(0xc8, 0x13);
            super.setPlan(0x0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0x0, 0x0);
            super.setTailleMax(0x7fffffff, 0x7fffffff);
            super.setVisibleInitial(false);
            super.setAltitude(4);
            super.setAncrageInitial(0x5, 0x3e8, 0x3e8, 0x1f4, 0x1f4, 0x0);
            super.setEllipse(0);
            super.setTauxParallaxe(0x0, 0x0);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(0x2a, 0x1, 0xc8);
            // setMiseABlancSiZero(true) is applied together with the single-character input mask
            // "0".
            super.setMiseABlancSiZero(true);
            super.initStyle();
            
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute()
        {
            
        }
        public void appliquerStyle(boolean pbSurChargementFenetre)
        {
            super.appliquerStyle(pbSurChargementFenetre);
            if (pbSurChargementFenetre == false) {
                super.setStyleLibelle(0x222222, 0xffffffff, creerPolice_GEN("Roboto", -8.0d, 0x1), 0x3, 0x0, 0x222222, 0x0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xe1e1e1, 0x616161, 0xffffffff, 2.0d, 2.0d, 0x0, 0x1), 0x0, 0x0, 0x0, 0x0);
            }
            else {
                super.setStyleLibelle(0xffffff, 0xffffffff, creerPolice_GEN("Roboto", -8.0d, 0x1), 0x3, 0x0, 0x222222, 0x0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0x444040, 0x0, 0xffffffff, 2.0d, 2.0d, 0x0, 0x1), 0x0, 0x0, 0x0, 0x0);
            }
        }
    }
    /**
     * Synchroniser button in GR_Sync. It is hidden until a refresh finds no data; a click runs the
     * same synchronisation as the Actualiser option.
     */
    class GWDBTN_Synchroniser extends WDBouton
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Milieu_Jour.this.getWDFenetreThis());
            super.setGroupe(GWDFFEN_Milieu_Jour.this.mWD_GR_Sync);
            super.setQuid(3354491355588464099L);
            super.setChecksum("-1568300768");
            super.setNom("BTN_Synchroniser");
            super.setType(4);
            super.setBulle("");
            super.setLibelle("Synchroniser");
            super.setMenuContextuelSysteme();
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0x0);
            super.setPositionInitiale(0x1d, 0x123);
            super.setTailleInitiale(0x107, 0x30);
            super.setPlan(0x0);
            super.setImageEtat(0x5);
            super.setTailleMin(0x0, 0x0);
            super.setTailleMax(0x7fffffff, 0x7fffffff);
            super.setVisibleInitial(false);
            super.setAltitude(5);
            super.setAncrageInitial(0x5, 0x3e8, 0x3e8, 0x1f4, 0x1f4, 0x0);
            super.setNumTab(0x3);
            super.setLettreAppel(65535);
            super.setTypeBouton(0x0);
            super.setTypeActionPredefinie(0x0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0x0, 0x0);
            super.setLibelleVAlign(0x1);
            super.setLibelleHAlign(0x5);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(0x2a, 0x1, 0xc8);
            super.initStyle();
            
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute()
        {
            // Registers the click listener, so a left click dispatches to clicSurBoutonGauche.
            super.activerEcouteurClic();
        }
        public void appliquerStyle(boolean pbSurChargementFenetre)
        {
            super.appliquerStyle(pbSurChargementFenetre);
            // The true branch uses a darker frame colour and its own background image; the false
            // branch leaves the background image path empty.
            if (pbSurChargementFenetre == false) {
                super.setImageFondEtat(0x5);
                super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5", 0x0, 0x2, 0x5, null, null, null);
                super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Roboto", -8.0d, 0), 0x0, 0x222222);
                super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Roboto", -8.0d, 0), 0x0, 0x222222);
                super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Roboto", -8.0d, 0), 0x0, 0x222222);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(0x1b, 0x808080, 0x0, 0x808080, 5.0d, 2.0d, 0x1, 0x1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(0x1b, 0x808080, 0x0, 0x808080, 5.0d, 2.0d, 0x1, 0x1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(0x1b, 0x808080, 0x0, 0x808080, 5.0d, 2.0d, 0x1, 0x1));
                super.setImageFond9Images(new int[] {0x1, 0x2, 0x1, 0x2, 0x2, 0x2, 0x1, 0x2, 0x1}, 0xa, 0xa, 0xa, 0xa);
                super.setImageFond("", 0x1, 0x0, 0x1, 0x1);
            }
            else {
                super.setImageFondEtat(0x5);
                super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5", 0x0, 0x2, 0x5, null, null, null);
                super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Roboto", -8.0d, 0), 0x0, 0xffffff);
                super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Roboto", -8.0d, 0), 0x0, 0xffffff);
                super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Roboto", -8.0d, 0), 0x0, 0xffffff);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(0x2, 0x2e2c2c, 0x0, 0x2e2c2c, 2.0d, 2.0d, 0x1, 0x1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(0x2, 0x2e2c2c, 0x0, 0x2e2c2c, 2.0d, 2.0d, 0x1, 0x1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(0x2, 0x2e2c2c, 0x0, 0x2e2c2c, 2.0d, 2.0d, 0x1, 0x1));
                super.setImageFond9Images(new int[] {0x1, 0x2, 0x1, 0x2, 0x2, 0x2, 0x1, 0x2, 0x1}, 0xa, 0xa, 0xa, 0xa);
                super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 0x1, 0x0, 0x1, 0x1);
            }
        }
        /**
         * The inherited click handler runs first, then the synchronisation of the outer window.
         */
        public void clicSurBoutonGauche()
        {
            super.clicSurBoutonGauche();
            GWDFFEN_Milieu_Jour.this.fWD_synchronisation();
        }
    }
    /**
     * List of internal windows that fWD_actualiser fills in a fixed order, one entry per tab pane.
     * Selecting an entry moves the tab to the matching pane.
     */
    class GWDCFI_MilieuJour extends WDChampFenetreInterneExt
    {
        public void initialiserObjet()
        {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Milieu_Jour.this.getWDFenetreThis());
            super.setQuid(3341823227764708758L);
            super.setChecksum("1198610259");
            super.setNom("CFI_MilieuJour");
            super.setType(31);
            super.setLibelle("");
            super.setNote("","");
            super.setPositionInitiale(0x0, 0x38);
            // 320 by 376, placed at y 56 (0x38). It reaches the window's bottom edge at 432.
            super.setTailleInitiale(0x140, 0x178);
            super.setValeurInitiale("");
            super.setPlan(0x0);
            super.setTailleMin(0x0, 0x0);
            super.setTailleMax(0x7fffffff, 0x7fffffff);
            super.setVisibleInitial(true);
            super.setNumTab(0x2);
            super.setAltitude(2);
            super.setAncrageInitial(0xa, 0x3e8, 0x3e8, 0x3e8, 0x3e8, 0x0);
            super.setPersistant(false);
            // No window is set here; entries are added at run time by fiListeAjoute.
            super.setFenetreInterne("");
            super.setNbFenetreAvantRecyclage(0x3);
            super.setTauxParallaxe(0x0, 0x0);
            super.setParamAnimationChamp(0x19, 0x1a, 0x12c);
            super.setParamAnimationChamp(0x2a, 0x1, 0xc8);
            super.initStyle();
            
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute()
        {
            // Registers the selection listener, so a change of entry dispatches to selectionLigne.
            super.activerEcouteurSelection();
        }
        /**
         * Both branches apply the same text colour and frame, so the flag changes nothing for this
         * control.
         */
        public void appliquerStyle(boolean pbSurChargementFenetre)
        {
            super.appliquerStyle(pbSurChargementFenetre);
            if (pbSurChargementFenetre == false) {
                super.setCouleurTexteAutomatique(-16777215);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xf1000000, 0xf3000000, 0xffffffff, 2.0d, 2.0d, 0x1, 0x1), 0x0, 0x0, 0x0, 0x0);
            }
            else {
                super.setCouleurTexteAutomatique(-16777215);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(0x1, 0xf1000000, 0xf3000000, 0xffffffff, 2.0d, 2.0d, 0x1, 0x1), 0x0, 0x0, 0x0, 0x0);
            }
        }
        public void selectionLigne()
        {
            super.selectionLigne();
            // List-to-pane half of the two-way link. For example, reaching the sixth entry sets
            // the tab to pane 6, the pane for the window filled with parole_dieu.
            mWD_ONG_MilieuJour.setValeur(WDAPIFenetreInterne.fiListePosition(GWDFFEN_Milieu_Jour.this.mWD_CFI_MilieuJour));
        }
        protected boolean isAvecAscenseurAuto()
        {
            return true;
        }
        protected boolean isBalayageVertical()
        {
            return false;
        }
    }
}
