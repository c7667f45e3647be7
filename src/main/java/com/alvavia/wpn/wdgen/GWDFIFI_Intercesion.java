/*
 * Builds an internal window whose one layout control stacks three cells, each holding one label.
 * declarerGlobale keeps the first caller argument as the global gsIntercession and reads the first
 * record of the "parametre" data file. init then sizes the label fonts from the project global
 * gnTailleTexte, shows the argument in LIB_Contenu and shows that record's "pater" item in
 * LIB_Notre_Pere. creerChamps must run before initialiserObjet, because initialiserObjet and the
 * nested initialisers read the layout field it creates.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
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

@SuppressWarnings({"all"})
public class GWDFIFI_Intercesion extends WDFenetreInterne
{
    // Stays null until creerChamps assigns it; initialiserObjet and init both dereference it, and
    // it owns the three labels that init fills.
    public GWDDISP_SansNom1 mWD_DISP_SansNom1;
    // Starts as the shared unallocated reference and keeps it until declarerGlobale replaces it
    // with the converted first argument, which init then shows.
    public WDObjet vWD_gsIntercession = WDVarNonAllouee.ref;

    @Override
    public void declarerGlobale( WDObjet[] p_param )
    {
        super.declarerGlobale( p_param , 1 , 1 );
        int i = 0;
        // i holds the argument count and is 0 for a null or empty array; {"abc"} gives i = 1 and
        // takes p_param[0], while null gives i = 0 and the else branch stores null before
        // conversion.
        if( ( i = ( (p_param!=null)?p_param.length:0 ) ) >0 )
        {
            vWD_gsIntercession = ((i>0)?p_param[0]:null);
        }
        else
        {
            vWD_gsIntercession = null;
        }
        // The global is registered after traiterParametre runs, so the registered entry is the
        // object that the field holds.
        // The converted value replaces the raw argument, and init() later shows this converted
        // value in LIB_Contenu.
        vWD_gsIntercession = WDParametre.traiterParametre( vWD_gsIntercession , 1 ,false ,16 );
        super.ajouterVariableGlobale("gsIntercession", vWD_gsIntercession );
        // Positions the "parametre" file on its first record; init later reads the "pater" item
        // from this current record, so without this read that label would not get the first
        // record's value.
        WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent("parametre" ) );
    }

    public void init()
    {
        // The base init runs first, and only after it does this method adjust the labels that
        // initialiserObjet already attached.
        super.init();
        // getInstance() makes sure the project is loaded before its globals are read
        GWDPWend_Pegr_Nooma.getInstance();
        // LIB_Contenu and LIB_Notre_Pere use the project text size unchanged.
        mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp( EWDPropriete.PROP_POLICETAILLE , GWDPWend_Pegr_Nooma.vWD_gnTailleTexte);
        GWDPWend_Pegr_Nooma.getInstance();
        // LIB_Pater is one size smaller than the others, so a gnTailleTexte of 12 gives 12 for the
        // other two labels and 11 here.
        mWD_DISP_SansNom1.mWD_LIB_Pater.setProp( EWDPropriete.PROP_POLICETAILLE , GWDPWend_Pegr_Nooma.vWD_gnTailleTexte.opMoins(1));
        GWDPWend_Pegr_Nooma.getInstance();
        mWD_DISP_SansNom1.mWD_LIB_Notre_Pere.setProp( EWDPropriete.PROP_POLICETAILLE , GWDPWend_Pegr_Nooma.vWD_gnTailleTexte);
        // Shows the value produced by traiterParametre in declarerGlobale, which came from null
        // when the caller passed no argument.
        mWD_DISP_SansNom1.mWD_LIB_Contenu.setValeur(vWD_gsIntercession);
        // Reads the item from whichever record is current in "parametre", which is the first
        // record when declarerGlobale has run its hLitPremier.
        mWD_DISP_SansNom1.mWD_LIB_Notre_Pere.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre" ).getRubriqueSansCasseNiAccent("pater"));
        // Alignment 3 replaces the 0 that the labels' initialiserObjet set through
        // setCadrageHorizontal; LIB_Pater is not touched and keeps 0.
        mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp( EWDPropriete.PROP_CADRAGEHORIZONTAL , 3);
        mWD_DISP_SansNom1.mWD_LIB_Notre_Pere.setProp( EWDPropriete.PROP_CADRAGEHORIZONTAL , 3);
    }

    protected void creerChamps()
    {
        // Creating the layout also creates its labels and cells through field initialisers, so
        // they exist before any initialiserObjet call reaches them.
        mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
    }

    // The window's own settings come first, then the child is initialised and registered under
    // "DISP_SansNom1", and terminerInitialisation runs last, once every child is attached.
    public void initialiserObjet()
    {
        super.initialiserObjet();
        super.setQuid( 3341707194576754786L );
        super.setChecksum( "847098463" );
        super.setNom( "FI_Intercesion" );
        super.setMenuContextuelSysteme();
        super.setNote( "" , "" );
        // At 320 wide and 375 high, this size leaves room for the layout placed at x 3 with width
        // 314, which ends at 317.
        super.setTailleInitiale( 320 , 375 );
        super.setTailleMin( 0 , 0 );
        // Both dimensions are capped at Integer.MAX_VALUE, the largest value an int can hold.
        super.setTailleMax( 2147483647 , 2147483647 );
        super.initStyle();
        activerEcoute();
        // The child is fully initialised before it is added, so the window never holds a
        // half-built control.
        mWD_DISP_SansNom1.initialiserObjet();
        super.ajouter( "DISP_SansNom1" , mWD_DISP_SansNom1 );
        super.terminerInitialisation();
    }

    public void appliquerStyle( boolean _bModeEdition )
    {
        super.appliquerStyle( _bModeEdition );
        // The background colour passed differs between edit mode and runtime: -1 when not editing
        // and 0 when editing.
        if (!_bModeEdition )
        {
            super.setCouleurFond( -1 );
        }
        else
        {
            super.setCouleurFond( 0 );
        }
    }

    // This returns the same project singleton that init reads gnTailleTexte from.
    public WDProjet getProjet()
    {
        return GWDPWend_Pegr_Nooma.getInstance();
    }

    // The ensemble is the same project object that getProjet returns.
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPWend_Pegr_Nooma.getInstance();
    }

    public void activerEcoute()
    {
    }

    public int getModeContexteHF()
    {
        return 1;
    }

    public boolean isUniteAffichageLogique() 
    {
        return false;
    }

    // Layout control whose field initialisers create all six children when the control is built,
    // and whose initialiserSousObjets joins each label to its own cell.
    class GWDDISP_SansNom1 extends WDChampDisposition{
        public GWDLIB_Contenu mWD_LIB_Contenu = new GWDLIB_Contenu();
        public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
        public GWDLIB_Pater mWD_LIB_Pater = new GWDLIB_Pater();
        public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();
        public GWDLIB_Notre_Pere mWD_LIB_Notre_Pere = new GWDLIB_Notre_Pere();
        public GWDDISP_SansNom1_Cell3 mWD_DISP_SansNom1_Cell3 = new GWDDISP_SansNom1_Cell3();

        /**
         * The cells are initialised and added in the order Cell1, Cell2, Cell3, which matches the
         * order LIB_Contenu, LIB_Pater, LIB_Notre_Pere; changing the calls changes the order the
         * layout receives them in.
         */
        public void initialiserSousObjets()
        {
            super.initialiserSousObjets();
            mWD_DISP_SansNom1_Cell1.initialiserObjet();
            super.ajouterCellule( mWD_DISP_SansNom1_Cell1 );
            mWD_DISP_SansNom1_Cell2.initialiserObjet();
            super.ajouterCellule( mWD_DISP_SansNom1_Cell2 );
            mWD_DISP_SansNom1_Cell3.initialiserObjet();
            super.ajouterCellule( mWD_DISP_SansNom1_Cell3 );
        }

        public void initialiserObjet()
        {
            super.initialiserObjet();
            // The outer-instance reference ties this control to the enclosing internal window
            // rather than to some other window.
            super.setFenetreInterne( GWDFIFI_Intercesion.this.getWDFenetreInterneThis() );
            super.setQuid( 3341707340608364107L );
            super.setChecksum( "849862618" );
            super.setNom( "DISP_SansNom1" );
            super.setType( 126 );
            super.setBulle( "" );
            super.setNote( "" , "" );
            super.setMenuContextuelSysteme();
            super.setEtatInitial( 0 );
            super.setPositionInitiale( 3 , 0 );
            // Its height of 375 equals the window's initial height.
            super.setTailleInitiale( 314 , 375 );
            super.setTailleMin( 0 , 0 );
            super.setTailleMax( 2147483647 , 2147483647 );
            super.setVisibleInitial( true );
            super.setPlan( 0 );
            super.setAltitude( 1 );
            super.setAncrageInitial( 10 , 1000 , 1000 , 1000 , 1000 , 0 );
            super.setNumTab( 1 );
            super.setTauxParallaxe( 0 , 0 );
            super.setParamDisposition( 1 , 0 , 1 , 6 , false );
            super.setIndiceCelluleAncree( 0 );
            super.setParamAnimationChamp( 43 , 1201 , 200 );
            super.setParamAnimationChamp( 44 , 1201 , 200 );
            super.setParamAnimationChamp( 42 , 1 , 200 );
            super.initStyle();
            activerEcoute();
            // Cells are attached after the style setup and before terminerInitialisation, so the
            // layout is complete when it finishes.
            initialiserSousObjets();
            super.terminerInitialisation();
        }

        public void appliquerStyle( boolean _bModeEdition )
        {
            super.appliquerStyle( _bModeEdition );
            // Both branches build an identical frame, so the outer frame looks the same in edit
            // mode and at runtime.
            if (!_bModeEdition )
            {
                super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1 , -251658240 , -218103808 , -1 , 2.0 , 2.0 , 1 , 1 ) , 0 , 0 , 0 , 0 );
            }
            else
            {
                super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1 , -251658240 , -218103808 , -1 , 2.0 , 2.0 , 1 , 1 ) , 0 , 0 , 0 , 0 );
            }
        }

        public void activerEcoute()
        {
        }

        /**
         * Label that receives gsIntercession in init; its caption "Contenu" is only the
         * design-time content.
         */
        class GWDLIB_Contenu extends WDLibelle{

            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetreInterne( GWDFIFI_Intercesion.this.getWDFenetreInterneThis() );
                super.setQuid( 3341707478047677728L );
                super.setChecksum( "850166711" );
                super.setNom( "LIB_Contenu" );
                super.setType( 3 );
                super.setBulle( "" );
                super.setTypeSaisie( 0 );
                super.setMasqueSaisie( new WDChaineU( "0" ) );
                super.setLibelle( "Contenu" );
                super.setNote( "" , "" );
                super.setCurseurSouris( 0 );
                super.setEtatInitial( 0 );
                super.setPositionInitiale( 9 , 0 );
                // At 297 by 238, placed at (9, 0), it fits inside Cell1's 314 by 246.
                super.setTailleInitiale( 297 , 238 );
                super.setPlan( 0 );
                // The 0 set here holds only until init sets alignment 3.
                super.setCadrageHorizontal( 0 );
                super.setCadrageVertical( 0 );
                super.setTailleMin( 0 , 0 );
                super.setTailleMax( 2147483647 , 2147483647 );
                super.setVisibleInitial( true );
                super.setAltitude( 1 );
                super.setAncrageInitial( 10 , 1000 , 1000 , 1000 , 1000 , 1 );
                super.setEllipse( 0 );
                super.setTauxParallaxe( 0 , 0 );
                super.setPresenceLibelle( true );
                super.setParamAnimationChamp( 42 , 1 , 200 );
                super.setMiseABlancSiZero( true );
                super.initStyle();
                activerEcoute();
                super.terminerInitialisation();
            }

            public void appliquerStyle( boolean _bModeEdition )
            {
                super.appliquerStyle( _bModeEdition );
                // The runtime and edit branches share the font and its size and differ only in
                // text colour and frame colours.
                if (!_bModeEdition )
                {
                    super.setStyleLibelle( 2236962 , -1 , creerPolice_GEN( "Moore2" , -8.0 , 0 ) , 3 , 0 , 2236962 , 0 );
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1 , 14803425 , 6381921 , -1 , 2.0 , 2.0 , 0 , 1 ) , 0 , 0 , 0 , 0 );
                }
                else
                {
                    super.setStyleLibelle( 16777215 , -1 , creerPolice_GEN( "Moore2" , -8.0 , 0 ) , 3 , 0 , 2236962 , 0 );
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1 , 4472896 , 0 , -1 , 2.0 , 2.0 , 0 , 1 ) , 0 , 0 , 0 , 0 );
                }
            }

            public void activerEcoute()
            {
            }

        }
        /**
         * Cell hosting LIB_Contenu; initialiserObjet sizes the cell before initialiserSousObjets
         * initialises and adds the label, and then terminerInitialisation closes it.
         */
        class GWDDISP_SansNom1_Cell1 extends WDCellule{
            public void initialiserSousObjets()
            {
                super.initialiserSousObjets();
                mWD_LIB_Contenu.initialiserObjet();
                super.ajouterChamp( mWD_LIB_Contenu );
            }

            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setTailleInitiale( 314 , 246 );
                super.setVisibleInitial( true );
                super.setTailleMax( 2147483647 , 2147483647 );
                initialiserSousObjets();
                super.terminerInitialisation();
            }

        }
        /**
         * Label whose text init never sets, so it keeps the content given here; init changes only
         * its font size, to one less than the others.
         */
        class GWDLIB_Pater extends WDLibelle{
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetreInterne( GWDFIFI_Intercesion.this.getWDFenetreInterneThis() );
                super.setQuid( 3341707559652205564L );
                super.setChecksum( "850315942" );
                super.setNom( "LIB_Pater" );
                super.setType( 3 );
                super.setBulle( "" );
                super.setTypeSaisie( 0 );
                super.setMasqueSaisie( new WDChaineU( "0" ) );
                super.setLibelle( "Pater" );
                super.setNote( "" , "" );
                super.setCurseurSouris( 0 );
                super.setEtatInitial( 0 );
                super.setPositionInitiale( 8 , 2 );
                // The 21-pixel height at y 2 fits the 23-pixel height of Cell2.
                super.setTailleInitiale( 301 , 21 );
                super.setPlan( 0 );
                super.setCadrageHorizontal( 0 );
                super.setCadrageVertical( 0 );
                super.setTailleMin( 0 , 0 );
                super.setTailleMax( 2147483647 , 2147483647 );
                super.setVisibleInitial( true );
                super.setAltitude( 1 );
                super.setAncrageInitial( 10 , 1000 , 1000 , 1000 , 1000 , 1 );
                super.setEllipse( 0 );
                super.setTauxParallaxe( 0 , 0 );
                super.setPresenceLibelle( true );
                super.setParamAnimationChamp( 42 , 1 , 200 );
                super.setMiseABlancSiZero( true );
                super.initStyle();
                activerEcoute();
                super.terminerInitialisation();
            }

            public void appliquerStyle( boolean _bModeEdition )
            {
                super.appliquerStyle( _bModeEdition );
                if (!_bModeEdition )
                {
                    // It uses font size -7.0 with a third font argument of 2, where the other two
                    // labels use -8.0 and 0.
                    super.setStyleLibelle( 1316012 , -1 , creerPolice_GEN( "Moore2" , -7.0 , 2 ) , 3 , 0 , 2236962 , 0 );
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1 , 14803425 , 6381921 , -1 , 2.0 , 2.0 , 0 , 1 ) , 0 , 0 , 0 , 0 );
                }
                else
                {
                    super.setStyleLibelle( 16777215 , -1 , creerPolice_GEN( "Moore2" , -7.0 , 2 ) , 3 , 0 , 2236962 , 0 );
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1 , 4472896 , 0 , -1 , 2.0 , 2.0 , 0 , 1 ) , 0 , 0 , 0 , 0 );
                }
            }

            public void activerEcoute()
            {
            }

        }
        /**
         * Cell hosting LIB_Pater and built in the same order as Cell1: size first, then the label,
         * then terminerInitialisation.
         */
        class GWDDISP_SansNom1_Cell2 extends WDCellule{
            public void initialiserSousObjets()
            {
                super.initialiserSousObjets();
                mWD_LIB_Pater.initialiserObjet();
                super.ajouterChamp( mWD_LIB_Pater );
            }

            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setTailleInitiale( 314 , 23 );
                super.setVisibleInitial( true );
                super.setTailleMax( 2147483647 , 2147483647 );
                initialiserSousObjets();
                super.terminerInitialisation();
            }

        }
        /**
         * Label that init fills from the "pater" item of the current "parametre" record.
         */
        class GWDLIB_Notre_Pere extends WDLibelle{
            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setFenetreInterne( GWDFIFI_Intercesion.this.getWDFenetreInterneThis() );
                super.setQuid( 3341707709976358568L );
                super.setChecksum( "850613621" );
                // The registered name keeps the accented spelling "LIB_Notre_Père", unlike the
                // Java field, so any lookup by name must use the accented form.
                super.setNom( "LIB_Notre_Père" );
                super.setType( 3 );
                super.setBulle( "" );
                super.setTypeSaisie( 0 );
                super.setMasqueSaisie( new WDChaineU( "0" ) );
                super.setLibelle( "Notre Père" );
                super.setNote( "" , "" );
                super.setCurseurSouris( 0 );
                super.setEtatInitial( 0 );
                super.setPositionInitiale( 9 , 2 );
                // At 297 by 84, placed at (9, 2), it fits inside Cell3's 314 by 116.
                super.setTailleInitiale( 297 , 84 );
                super.setPlan( 0 );
                super.setCadrageHorizontal( 0 );
                super.setCadrageVertical( 0 );
                super.setTailleMin( 0 , 0 );
                super.setTailleMax( 2147483647 , 2147483647 );
                super.setVisibleInitial( true );
                super.setAltitude( 1 );
                super.setAncrageInitial( 10 , 1000 , 1000 , 1000 , 1000 , 1 );
                super.setEllipse( 0 );
                super.setTauxParallaxe( 0 , 0 );
                super.setPresenceLibelle( true );
                super.setParamAnimationChamp( 42 , 1 , 200 );
                super.setMiseABlancSiZero( true );
                super.initStyle();
                activerEcoute();
                super.terminerInitialisation();
            }

            public void appliquerStyle( boolean _bModeEdition )
            {
                super.appliquerStyle( _bModeEdition );
                if (!_bModeEdition )
                {
                    super.setStyleLibelle( 2236962 , -1 , creerPolice_GEN( "Moore2" , -8.0 , 0 ) , 3 , 0 , 2236962 , 0 );
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1 , 14803425 , 6381921 , -1 , 2.0 , 2.0 , 0 , 1 ) , 0 , 0 , 0 , 0 );
                }
                else
                {
                    super.setStyleLibelle( 16777215 , -1 , creerPolice_GEN( "Moore2" , -8.0 , 0 ) , 3 , 0 , 2236962 , 0 );
                    super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1 , 4472896 , 0 , -1 , 2.0 , 2.0 , 0 , 1 ) , 0 , 0 , 0 , 0 );
                }
            }

            public void activerEcoute()
            {
            }

        }
        /**
         * Cell hosting LIB_Notre_Pere, the last cell the layout adds; it is built like the other
         * cells.
         */
        class GWDDISP_SansNom1_Cell3 extends WDCellule{
            public void initialiserSousObjets()
            {
                super.initialiserSousObjets();
                mWD_LIB_Notre_Pere.initialiserObjet();
                super.ajouterChamp( mWD_LIB_Notre_Pere );
            }

            public void initialiserObjet()
            {
                super.initialiserObjet();
                super.setTailleInitiale( 314 , 116 );
                super.setVisibleInitial( true );
                super.setTailleMax( 2147483647 , 2147483647 );
                initialiserSousObjets();
                super.terminerInitialisation();
            }

        }
    }

}
