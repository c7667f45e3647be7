/*
 * Builds an internal window that shows three values passed in as parameters: a reference line, a
 * main text and a short reply, each in its own label inside a four-cell layout control.
 * declarerGlobale stores up to three parameters in fields and registers each one as a named
 * global. creerChamps builds the layout, which builds its four labels and four cells.
 * initialiserObjet configures the window and then the layout, which initializes its cells, and
 * each cell initializes its own label. init then sets font sizes from the project's text size,
 * copies the parameters into the labels and resizes the layout. mWD_DISP_Parole must exist before
 * initialiserObjet or init runs, because both dereference it.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDisposition;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Internal window with one child, the DISP_Parole layout. Its parameters reach the labels only
 * through the vWD_ fields that declarerGlobale fills and init reads.
 */
public class GWDFIFI_Parole_Dieu extends WDFenetreInterne {

    /**
     * The only control added directly to the window. It stays null until creerChamps runs. init
     * reaches the labels through this field, for example mWD_DISP_Parole.mWD_LIB_Parole.
     */
    public GWDDISP_Parole mWD_DISP_Parole;


    @Override
    public void declarerGlobale( WDObjet[] parametres ){
        super.declarerGlobale( parametres, 3, 3 );

        // Number of parameters actually supplied. It stays 0 when parametres is null, so every
        // index check below fails and each global is set to null.
        int i = 0;

        if (parametres != null)
            i = parametres.length;
        if (i > 0)
            vWD_gsRef = parametres[0];
        else
            vWD_gsRef = null;
        // The global is registered under the accented name "gsRéf", while the field is vWD_gsRef.
        // Code that looks up the global by name must use the accented spelling.
        super.ajouterVariableGlobale("gsR\u00e9f", vWD_gsRef);

        if (1 < i)
            vWD_gsParole = parametres[1];
        else
            vWD_gsParole = null;
        super.ajouterVariableGlobale("gsParole", vWD_gsParole);

        if (2 < i)
            vWD_gsRepondBref = parametres[2];
        else
            vWD_gsRepondBref = null;
        // The third parameter is passed through traiterParametre before it is registered as a
        // global, so the registered entry and the field hold the processed result.
        vWD_gsRepondBref = WDParametre.traiterParametre(vWD_gsRepondBref, 3, false, 16);
        super.ajouterVariableGlobale("gsRepondBref", vWD_gsRepondBref);
    }

    /**
     * The three parameter fields start as WDVarNonAllouee.ref. declarerGlobale overwrites them
     * with a parameter or null. init passes them directly to setValeur, so they must be filled
     * before init runs.
     */
    public WDObjet vWD_gsRef = WDVarNonAllouee.ref;
    public WDObjet vWD_gsParole = WDVarNonAllouee.ref;
    public WDObjet vWD_gsRepondBref = WDVarNonAllouee.ref;




    public void init(){
        // Runs after the object tree has been built and configured, so every label referenced here
        // has already been through initialiserObjet.
        super.init();


        // The reference label uses one size below the project text size. For example, a
        // gnTailleTexte of 14 gives 13 here, while LIB_Parole on the next line gets the full 14.
        // opMoins computes the size from gnTailleTexte, and the same value is read again for the
        // next line.
        mWD_DISP_Parole.mWD_LIB_Wend_Gomde.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opMoins( 1));

        mWD_DISP_Parole.mWD_LIB_Parole.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);

        mWD_DISP_Parole.mWD_LIB_RepondBref.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opMoins( 1));
        mWD_DISP_Parole.mWD_LIB_RepondBref.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
        // The literal prefix ends with a space before gsRef is appended. For example, a gsRef of
        // "Jean 3:16" produces "Wênd Gomde : Jean 3:16". This replaces the design caption set in
        // the label's initialiserObjet.
        mWD_DISP_Parole.mWD_LIB_Wend_Gomde.setValeur( new WDChaineU("W\u00eand Gomde : ").opPlus(vWD_gsRef) );
        // These two labels take the raw parameter values. gsRepondBref is the value produced by
        // traiterParametre in declarerGlobale.
        mWD_DISP_Parole.mWD_LIB_Parole.setValeur( vWD_gsParole );
        mWD_DISP_Parole.mWD_LIB_RepondBref.setValeur( vWD_gsRepondBref );
        // Sets horizontal alignment 3 on the text and reply labels. This replaces the
        // setCadrageHorizontal(0) each label applied in its own initialiserObjet. The reference
        // label and the Sûr Ko$$ga label keep 0.
        mWD_DISP_Parole.mWD_LIB_Parole.setProp( EWDPropriete.PROP_CADRAGEHORIZONTAL, 3 );
        mWD_DISP_Parole.mWD_LIB_RepondBref.setProp( EWDPropriete.PROP_CADRAGEHORIZONTAL, 3 );
        // Called last so that the layout sizes itself against the final texts and font sizes set
        // above.
        WDAPIDisposition.dispositionAdapteTaille(mWD_DISP_Parole);
    }

    protected void creerChamps(){

        mWD_DISP_Parole = new GWDDISP_Parole();
    }

    @Override
    public void initialiserObjet(){
        // The window properties are set first, then its style, and then the layout is initialized
        // before it is added under the name "DISP_Parole". terminerInitialisation runs only after
        // the whole child tree has been configured.
        super.initialiserObjet();

        super.setQuid( 3341700902431489606L );
        super.setChecksum( "828920458" );
        super.setNom( "FI_Parole_Dieu" );
        super.setMenuContextuelSysteme();
        super.setNote( "", "" );
        // The window is 320 wide. The layout is 314 wide and placed at x 3, which leaves 3 on each
        // side (3 + 314 + 3 = 320). Both are 375 high.
        super.setTailleInitiale(320 , 375 );
        super.setTailleMin( 0 , 0 );
        super.setTailleMax( Integer.MAX_VALUE , Integer.MAX_VALUE );

        super.initStyle();

        activerEcoute();

        mWD_DISP_Parole.initialiserObjet();
        super.ajouter("DISP_Parole", mWD_DISP_Parole);

        super.terminerInitialisation();
    }

    @Override
    public void appliquerStyle(boolean estStyleActif){
        super.appliquerStyle( estStyleActif );

        if (!estStyleActif)
            {
            super.setCouleurFond( 0xffffffff );
        } else
            {
            super.setCouleurFond( 0x0 );
        }
    }

    /**
     * Both this method and getEnsemble return the same project singleton. init also reads
     * gnTailleTexte from it.
     */
    public WDProjet getProjet(){
        return GWDPWend_Pegr_Nooma.getInstance();
    }

    public IWDEnsembleElement getEnsemble(){
        return GWDPWend_Pegr_Nooma.getInstance();
    }

    /**
     * Empty, so no listeners are registered. It is called from initialiserObjet at the same point
     * as the nested controls' own empty activerEcoute methods.
     */
    public void activerEcoute(){
    }

    public int getModeContexteHF(){
        return 1;
    }

    public boolean isUniteAffichageLogique(){
        return false;
    }

    /**
     * Layout control that owns both the four cells and the four labels as its own fields. Each
     * inner cell class reads its label from these fields in initialiserSousObjets. The outer
     * window's init reaches the labels through them as well.
     */
    class GWDDISP_Parole extends WDChampDisposition {
        public GWDDISP_Parole_Cell1 mWD_DISP_Parole_Cell1;
        public GWDDISP_Parole_Cell2 mWD_DISP_Parole_Cell2;
        public GWDDISP_Parole_Cell3 mWD_DISP_Parole_Cell3;
        public GWDDISP_Parole_Cell4 mWD_DISP_Parole_Cell4;

        public GWDLIB_Wend_Gomde mWD_LIB_Wend_Gomde;
        public GWDLIB_Parole mWD_LIB_Parole;
        public GWDLIB_Suur_KoSSga mWD_LIB_Suur_KoSSga;
        public GWDLIB_RepondBref mWD_LIB_RepondBref;

        /**
         * Each label is created just before its cell. The cells do not capture their label at
         * construction and read the field only later in initialiserSousObjets, so all eight
         * objects only need to exist before initialiserObjet is called.
         */
        GWDDISP_Parole(){
            mWD_LIB_Wend_Gomde = new GWDLIB_Wend_Gomde();
            mWD_DISP_Parole_Cell1 = new GWDDISP_Parole_Cell1();
            mWD_LIB_Parole = new GWDLIB_Parole();
            mWD_DISP_Parole_Cell2 = new GWDDISP_Parole_Cell2();
            mWD_LIB_Suur_KoSSga = new GWDLIB_Suur_KoSSga();
            mWD_DISP_Parole_Cell3 = new GWDDISP_Parole_Cell3();
            mWD_LIB_RepondBref = new GWDLIB_RepondBref();
            mWD_DISP_Parole_Cell4 = new GWDDISP_Parole_Cell4();
        }

        public void initialiserSousObjets(){
            // Cells are initialized and added in the order 1, 2, 3, 4. This order decides their
            // position in the layout: reference, main text, Sûr Ko$$ga and reply.
            super.initialiserSousObjets();

            mWD_DISP_Parole_Cell1.initialiserObjet();
            super.ajouterCellule( mWD_DISP_Parole_Cell1);

            mWD_DISP_Parole_Cell2.initialiserObjet();
            super.ajouterCellule( mWD_DISP_Parole_Cell2);

            mWD_DISP_Parole_Cell3.initialiserObjet();
            super.ajouterCellule( mWD_DISP_Parole_Cell3);

            mWD_DISP_Parole_Cell4.initialiserObjet();
            super.ajouterCellule( mWD_DISP_Parole_Cell4);
        }

        public void initialiserObjet(){
            // The layout is linked to the enclosing window through setFenetreInterne, and then its
            // own properties are set. initialiserSousObjets runs after initStyle and before
            // terminerInitialisation, so the cells and labels are complete before the layout
            // finishes.
            super.initialiserObjet();
            super.setFenetreInterne( GWDFIFI_Parole_Dieu.this.getWDFenetreInterneThis() );

            super.setQuid( 3341701121478280528L );
            super.setChecksum( "832422199" );
            super.setNom( "DISP_Parole" );
            super.setType( 126 );
            super.setBulle( "" );
            super.setNote( "", "" );
            super.setMenuContextuelSysteme();
            super.setEtatInitial( 0 );
            super.setPositionInitiale( 3, 0 );
            // The layout is 314 wide, the same width given to each of its four cells.
            super.setTailleInitiale(314 , 375 );
            super.setTailleMin( 0 , 0 );
            super.setTailleMax( Integer.MAX_VALUE , Integer.MAX_VALUE );
            super.setVisibleInitial( true );
            super.setPlan( 0 );
            super.setAltitude( 1 );
            super.setAncrageInitial( 10 , 1000 , 1000 , 1000 , 1000, 0 );
            super.setNumTab( 1 );
            super.setTauxParallaxe( 0 , 0 );
            super.setParamDisposition( 1 , 0 , 1 , 6 , false );
            super.setIndiceCelluleAncree( 0 );
            super.setParamAnimationChamp(43,1201,200);
            super.setParamAnimationChamp(44,1201,200);
            super.setParamAnimationChamp(42,1,200);

            super.initStyle();
            activerEcoute();
            initialiserSousObjets();

            super.terminerInitialisation();
        }

        public void appliquerStyle(boolean estStyleActif){
            super.appliquerStyle( estStyleActif);

            if (!estStyleActif)
                {
                super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xf1000000, 0xf3000000, 0xffffffff, 2.0d, 2.0d, 1, 1),0,0,0, 0);
            } else
                {
                super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xf1000000, 0xf3000000, 0xffffffff, 2.0d, 2.0d, 1, 1),0,0,0, 0);
            }
        }

        public void activerEcoute(){
        }


        /**
         * Fourth cell, which holds the reply label. It is 314 by 147, and the label inside it is
         * 297 wide at x 8.
         */
        class GWDDISP_Parole_Cell4 extends WDCellule {

            GWDDISP_Parole_Cell4(){
            }

            public void initialiserSousObjets(){
                // Initializes the reply label and then adds it. The label is read from the
                // enclosing layout's field, so the layout constructor must already have run.
                super.initialiserSousObjets();

                mWD_LIB_RepondBref.initialiserObjet();
                super.ajouterChamp(mWD_LIB_RepondBref);
            }

            public void initialiserObjet(){
                super.initialiserObjet();

                super.setTailleInitiale(314 , 147 );
                super.setVisibleInitial( true );
                super.setTailleMax( Integer.MAX_VALUE , Integer.MAX_VALUE );
                initialiserSousObjets();

                super.terminerInitialisation();
            }

        }



        /**
         * Label for the short reply. Its design caption "RepondBref" is replaced by gsRepondBref
         * in the window's init. Its alignment is changed there to 3, and its font size is changed
         * to the project text size.
         */
        class GWDLIB_RepondBref extends WDLibelle {

            GWDLIB_RepondBref() {
            }

            public void initialiserObjet(){
                super.initialiserObjet();
                super.setFenetreInterne( GWDFIFI_Parole_Dieu.this.getWDFenetreInterneThis() );

                super.setQuid( 3341701774317066593L );
                super.setChecksum( "836123336" );
                super.setNom( "LIB_RepondBref" );
                super.setType( 3 );
                super.setBulle( "" );
                super.setTypeSaisie( 0 );
                super.setMasqueSaisie( new WDChaineU("0") );
                super.setLibelle( "RepondBref" );
                super.setNote( "", "" );
                super.setCurseurSouris( 0 );
                super.setEtatInitial( 0 );
                // The label is placed at y -2 with a height of 132, inside a cell that is 147
                // high.
                super.setPositionInitiale( 8 , -2 );
                super.setTailleInitiale(297,132  );
                super.setPlan( 0 );
                super.setCadrageHorizontal( 0 );
                super.setCadrageVertical( 0 );
                super.setTailleMin( 0 , 0 );
                super.setTailleMax( Integer.MAX_VALUE , Integer.MAX_VALUE );
                super.setVisibleInitial( true );
                super.setAltitude( 1 );
                super.setAncrageInitial( 10 , 1000 , 1000 , 1000 , 1000, 1 );
                super.setEllipse( 0 );
                super.setTauxParallaxe( 0 , 0 );
                super.setPresenceLibelle( true );
                super.setParamAnimationChamp(42,1,200);
                super.setMiseABlancSiZero( true );

                super.initStyle();
                activerEcoute();
                super.terminerInitialisation();
            }

            public void appliquerStyle(boolean estStyleActif){
                // Text colour is 0x222222 when the style flag is false and 0xffffff when it is
                // true. The font arguments are the same in both branches. Only the frame colours
                // differ: 0xe1e1e1/0x616161 versus 0x444040/0x0.
                super.appliquerStyle( estStyleActif);

                if (!estStyleActif)
                    {
                    super.setStyleLibelle( 0x222222, -1, creerPolice_GEN("Moore2", -8.0d, 0),3,0,0x222222, 0);
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, 0xffffffff, 2.0d, 2.0d, 0, 1),0,0,0, 0);
                } else
                    {
                    super.setStyleLibelle( 0xffffff, -1, creerPolice_GEN("Moore2", -8.0d, 0),3,0,0x222222, 0);
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0x444040, 0x0, 0xffffffff, 2.0d, 2.0d, 0, 1),0,0,0, 0);
                }
            }

            public void activerEcoute(){
            }
        }



        /**
         * Third cell, which holds the Sûr Ko$$ga label. It is 314 by 47.
         */
        class GWDDISP_Parole_Cell3 extends WDCellule {

            GWDDISP_Parole_Cell3(){
            }

            public void initialiserSousObjets(){
                // Initializes the Sûr Ko$$ga label and adds it to this cell, reading the label
                // from the enclosing layout's field.
                super.initialiserSousObjets();

                mWD_LIB_Suur_KoSSga.initialiserObjet();
                super.ajouterChamp(mWD_LIB_Suur_KoSSga);
            }

            public void initialiserObjet(){
                super.initialiserObjet();

                super.setTailleInitiale(314 , 47 );
                super.setVisibleInitial( true );
                super.setTailleMax( Integer.MAX_VALUE , Integer.MAX_VALUE );
                initialiserSousObjets();

                super.terminerInitialisation();
            }

        }



        /**
         * Fixed caption label. The window's init never touches it, so it keeps the caption "Sûr
         * Ko$$ga", alignment 0 and the font from appliquerStyle.
         */
        class GWDLIB_Suur_KoSSga extends WDLibelle {

            GWDLIB_Suur_KoSSga() {
            }

            public void initialiserObjet(){
                super.initialiserObjet();
                super.setFenetreInterne( GWDFIFI_Parole_Dieu.this.getWDFenetreInterneThis() );

                super.setQuid( 3341701679827173820L );
                super.setChecksum( "835511053" );
                super.setNom( "LIB_S\u00fbur_Ko$$ga" );
                super.setType( 3 );
                super.setBulle( "" );
                super.setTypeSaisie( 0 );
                super.setMasqueSaisie( new WDChaineU("0") );
                super.setLibelle( "S\u00fbur Ko$$ga" );
                super.setNote( "", "" );
                super.setCurseurSouris( 0 );
                super.setEtatInitial( 0 );
                super.setPositionInitiale( 8 , 24 );
                super.setTailleInitiale(301,21  );
                super.setPlan( 0 );
                super.setCadrageHorizontal( 0 );
                super.setCadrageVertical( 0 );
                super.setTailleMin( 0 , 0 );
                super.setTailleMax( Integer.MAX_VALUE , Integer.MAX_VALUE );
                super.setVisibleInitial( true );
                super.setAltitude( 1 );
                super.setAncrageInitial( 10 , 1000 , 1000 , 1000 , 1000, 1 );
                super.setEllipse( 0 );
                super.setTauxParallaxe( 0 , 0 );
                super.setPresenceLibelle( true );
                super.setParamAnimationChamp(42,1,200);
                super.setMiseABlancSiZero( true );

                super.initStyle();
                activerEcoute();
                super.terminerInitialisation();
            }

            public void appliquerStyle(boolean estStyleActif){
                // Uses the same colours and font arguments as the reference label: 0x1414ac or
                // 0xffffff text with ("Moore2", -7.0d, 2). The main text and reply labels use
                // ("Moore2", -8.0d, 0).
                super.appliquerStyle( estStyleActif);

                if (!estStyleActif)
                    {
                    super.setStyleLibelle( 0x1414ac, -1, creerPolice_GEN("Moore2", -7.0d, 2),3,0,0x222222, 0);
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, 0xffffffff, 2.0d, 2.0d, 0, 1),0,0,0, 0);
                } else
                    {
                    super.setStyleLibelle( 0xffffff, -1, creerPolice_GEN("Moore2", -7.0d, 2),3,0,0x222222, 0);
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0x444040, 0x0, 0xffffffff, 2.0d, 2.0d, 0, 1),0,0,0, 0);
                }
            }

            public void activerEcoute(){
            }
        }



        /**
         * Second cell, which holds the main text label. It is 314 by 147, the same size as the
         * reply cell.
         */
        class GWDDISP_Parole_Cell2 extends WDCellule {

            GWDDISP_Parole_Cell2(){
            }

            public void initialiserSousObjets(){
                // Initializes the main text label and adds it to this cell.
                super.initialiserSousObjets();

                mWD_LIB_Parole.initialiserObjet();
                super.ajouterChamp(mWD_LIB_Parole);
            }

            public void initialiserObjet(){
                super.initialiserObjet();

                super.setTailleInitiale(314 , 147 );
                super.setVisibleInitial( true );
                super.setTailleMax( Integer.MAX_VALUE , Integer.MAX_VALUE );
                initialiserSousObjets();

                super.terminerInitialisation();
            }

        }



        /**
         * Label for the main text. Its caption "Parole" is replaced by gsParole in the window's
         * init. init also sets its font size to gnTailleTexte and its alignment to 3.
         */
        class GWDLIB_Parole extends WDLibelle {

            GWDLIB_Parole() {
            }

            public void initialiserObjet(){
                super.initialiserObjet();
                super.setFenetreInterne( GWDFIFI_Parole_Dieu.this.getWDFenetreInterneThis() );

                super.setQuid( 3341701499437981225L );
                super.setChecksum( "834944848" );
                super.setNom( "LIB_Parole" );
                super.setType( 3 );
                super.setBulle( "" );
                super.setTypeSaisie( 0 );
                super.setMasqueSaisie( new WDChaineU("0") );
                super.setLibelle( "Parole" );
                super.setNote( "", "" );
                super.setCurseurSouris( 0 );
                super.setEtatInitial( 0 );
                // The label is placed at y -1 with a height of 153, which is more than its cell's
                // height of 147.
                super.setPositionInitiale( 8 , -1 );
                super.setTailleInitiale(297,153  );
                super.setPlan( 0 );
                super.setCadrageHorizontal( 0 );
                super.setCadrageVertical( 0 );
                super.setTailleMin( 0 , 0 );
                super.setTailleMax( Integer.MAX_VALUE , Integer.MAX_VALUE );
                super.setVisibleInitial( true );
                super.setAltitude( 1 );
                super.setAncrageInitial( 10 , 1000 , 1000 , 1000 , 1000, 1 );
                super.setEllipse( 0 );
                super.setTauxParallaxe( 0 , 0 );
                super.setPresenceLibelle( true );
                super.setParamAnimationChamp(42,1,200);
                super.setMiseABlancSiZero( true );

                super.initStyle();
                activerEcoute();
                super.terminerInitialisation();
            }

            public void appliquerStyle(boolean estStyleActif){
                // Same style rules as the reply label: the text colour switches between 0x222222
                // and 0xffffff, and the frame colours switch, on estStyleActif.
                super.appliquerStyle( estStyleActif);

                if (!estStyleActif)
                    {
                    super.setStyleLibelle( 0x222222, -1, creerPolice_GEN("Moore2", -8.0d, 0),3,0,0x222222, 0);
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, 0xffffffff, 2.0d, 2.0d, 0, 1),0,0,0, 0);
                } else
                    {
                    super.setStyleLibelle( 0xffffff, -1, creerPolice_GEN("Moore2", -8.0d, 0),3,0,0x222222, 0);
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0x444040, 0x0, 0xffffffff, 2.0d, 2.0d, 0, 1),0,0,0, 0);
                }
            }

            public void activerEcoute(){
            }
        }



        /**
         * First cell, which holds the reference label. It is 314 by 25 and is the shortest of the
         * four cells.
         */
        class GWDDISP_Parole_Cell1 extends WDCellule {

            GWDDISP_Parole_Cell1(){
            }

            public void initialiserSousObjets(){
                // Initializes the reference label and adds it to this cell.
                super.initialiserSousObjets();

                mWD_LIB_Wend_Gomde.initialiserObjet();
                super.ajouterChamp(mWD_LIB_Wend_Gomde);
            }

            public void initialiserObjet(){
                super.initialiserObjet();

                super.setTailleInitiale(314 , 25 );
                super.setVisibleInitial( true );
                super.setTailleMax( Integer.MAX_VALUE , Integer.MAX_VALUE );
                initialiserSousObjets();

                super.terminerInitialisation();
            }

        }



        /**
         * Label for the reference line. Its caption "Wênd Gomde :" has no trailing space. In the
         * window's init the caption is replaced by "Wênd Gomde : " followed by gsRef, and the font
         * size is set to one below gnTailleTexte.
         */
        class GWDLIB_Wend_Gomde extends WDLibelle {

            GWDLIB_Wend_Gomde() {
            }

            public void initialiserObjet(){
                super.initialiserObjet();
                super.setFenetreInterne( GWDFIFI_Parole_Dieu.this.getWDFenetreInterneThis() );

                super.setQuid( 3341701224557847312L );
                super.setChecksum( "832717815" );
                super.setNom( "LIB_W\u00eand_Gomde" );
                super.setType( 3 );
                super.setBulle( "" );
                super.setTypeSaisie( 0 );
                super.setMasqueSaisie( new WDChaineU("0") );
                super.setLibelle( "W\u00eand Gomde :" );
                super.setNote( "", "" );
                super.setCurseurSouris( 0 );
                super.setEtatInitial( 0 );
                // The label is placed at x 8, y 4 with a size of 301 by 21, inside a cell that is
                // 25 high.
                super.setPositionInitiale( 8 , 4 );
                super.setTailleInitiale(301,21  );
                super.setPlan( 0 );
                super.setCadrageHorizontal( 0 );
                super.setCadrageVertical( 0 );
                super.setTailleMin( 0 , 0 );
                super.setTailleMax( Integer.MAX_VALUE , Integer.MAX_VALUE );
                super.setVisibleInitial( true );
                super.setAltitude( 1 );
                super.setAncrageInitial( 10 , 1000 , 1000 , 1000 , 1000, 1 );
                super.setEllipse( 0 );
                super.setTauxParallaxe( 0 , 0 );
                super.setPresenceLibelle( true );
                super.setParamAnimationChamp(42,1,200);
                super.setMiseABlancSiZero( true );

                super.initStyle();
                activerEcoute();
                super.terminerInitialisation();
            }

            public void appliquerStyle(boolean estStyleActif){
                // Text colour is 0x1414ac when the style flag is false and 0xffffff when it is
                // true. The font is ("Moore2", -7.0d, 2) in both branches. The frame colours
                // switch on the same flag as in the other three labels.
                super.appliquerStyle( estStyleActif);

                if (!estStyleActif)
                    {
                    super.setStyleLibelle( 0x1414ac, -1, creerPolice_GEN("Moore2", -7.0d, 2),3,0,0x222222, 0);
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, 0xffffffff, 2.0d, 2.0d, 0, 1),0,0,0, 0);
                } else
                    {
                    super.setStyleLibelle( 0xffffff, -1, creerPolice_GEN("Moore2", -7.0d, 2),3,0,0x222222, 0);
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1, 0x444040, 0x0, 0xffffffff, 2.0d, 2.0d, 0, 1),0,0,0, 0);
                }
            }

            public void activerEcoute(){
            }
        }


    }
}
