/*
 * Shows an internal window with an antiphon label, a four-entry psalm list and a content label
 * that is filled from the "parametre" data file. creerChamps builds the single layout container,
 * whose constructor creates the three controls and the three cells that hold them.
 * initialiserObjet then configures the window, the layout, each cell and each control, in that
 * nesting. declarerGlobale reads the first "parametre" record, and init fills both labels and
 * applies the project-wide text size. Afterwards, picking an entry in the list runs
 * selectionLigne, which copies one of the fields invitatoire1 to invitatoire4 of that current
 * record into the content label.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Internal window class; it owns one layout field, and every nested class reaches its controls
 * through that layout or through GWDFIFI_Laude_Invitatoire.this.
 */
public class GWDFIFI_Laude_Invitatoire extends WDFenetreInterne
{
    // Déclaration des champs
      public GWDDISP_Invitatoire mWD_DISP_Invitatoire;

    // Déclaration des sous-classes
    class GWDDISP_Invitatoire extends WDChampDisposition	// Disposition #3341686145131451002
    {
      /**
       * The three controls are fields of the layout rather than of their cells, so a cell's
       * initialiserSousObjets can initialise a control and code such as selectionLigne can reach a
       * sibling control by name.
       */
      public GWDLIB_Antienne mWD_LIB_Antienne;	// Libelle #3341685891724323842
      public GWDDISP_Invitatoire_Cell1 mWD_DISP_Invitatoire_Cell1;
      public GWDCOMBO_Invitatoire mWD_COMBO_Invitatoire;	// Zone de liste #3341687107208084951
      public GWDDISP_Invitatoire_Cell2 mWD_DISP_Invitatoire_Cell2;
      public GWDLIB_Contenu mWD_LIB_Contenu;	// Libelle #3341687867418259135
      public GWDDISP_Invitatoire_Cell3 mWD_DISP_Invitatoire_Cell3;
      
      /**
       * Creates all six objects before any is configured, so each cell can find its control
       * already allocated when initialiserSousObjets later initialises it.
       */
      public GWDDISP_Invitatoire()
      {
        mWD_LIB_Antienne = new GWDLIB_Antienne();
        mWD_DISP_Invitatoire_Cell1 = new GWDDISP_Invitatoire_Cell1();
        mWD_COMBO_Invitatoire = new GWDCOMBO_Invitatoire();
        mWD_DISP_Invitatoire_Cell2 = new GWDDISP_Invitatoire_Cell2();
        mWD_LIB_Contenu = new GWDLIB_Contenu();
        mWD_DISP_Invitatoire_Cell3 = new GWDDISP_Invitatoire_Cell3();
      }
      /**
       * Each cell is initialised before it is added, because the cell's initialiserObjet is what
       * initialises and attaches its control; the call order also fixes the order in which the
       * cells are registered with the layout.
       */
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        mWD_DISP_Invitatoire_Cell1.initialiserObjet();
        super.ajouterCellule(mWD_DISP_Invitatoire_Cell1);
        mWD_DISP_Invitatoire_Cell2.initialiserObjet();
        super.ajouterCellule(mWD_DISP_Invitatoire_Cell2);
        mWD_DISP_Invitatoire_Cell3.initialiserObjet();
        super.ajouterCellule(mWD_DISP_Invitatoire_Cell3);
      }

      /**
       * Own properties come first, then style, listeners and sub-objects, and
       * terminerInitialisation runs last, after every cell and control is set up.
       */
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetreInterne(GWDFIFI_Laude_Invitatoire.this.getWDFenetreInterneThis());
        super.setQuid(3341686145131451002l);
        super.setChecksum("1036550338");
        super.setNom("DISP_Invitatoire");
        super.setType(126);
        super.setBulle("");
        super.setNote("", "");
        super.setMenuContextuelSysteme();
        super.setEtatInitial(0);
        // Placed at x 3 with width 312, the layout ends at 315, inside the 320-wide window set in
        // the outer initialiserObjet.
        super.setPositionInitiale(3, 0);
        super.setTailleInitiale(312, 375);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setPlan(0);
        super.setAltitude(1);
        super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
        super.setNumTab(1);
        super.setTauxParallaxe(0, 0);
        super.setParamDisposition(1, 0, 1, 6, false);
        super.setIndiceCelluleAncree(3);
        super.setParamAnimationChamp(43, 1201, 200);
        super.setParamAnimationChamp(44, 1201, 200);
        super.setParamAnimationChamp(42, 1, 200);
        super.initStyle();
        activerEcoute();
        initialiserSousObjets();
        super.terminerInitialisation();
      }

      /**
       * Both branches pass the same frame, so the layout's outer border does not depend on
       * p_bForcerApparence.
       */
      public void appliquerStyle(boolean p_bForcerApparence)
      {
        super.appliquerStyle(p_bForcerApparence);
        if (!p_bForcerApparence)
        {
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2., 2., 1, 1), 0, 0, 0, 0);
        }
        else
        {
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2., 2., 1, 1), 0, 0, 0, 0);
        }
      }

      /**
       * Registers nothing; it is still called from initialiserObjet as part of the fixed setup
       * sequence.
       */
      public void activerEcoute()
      {
      }

      /**
       * Heading label; its design-time text "Antienne" is replaced in init by the ant_invitatoire
       * field of "laudes".
       */
      class GWDLIB_Antienne extends WDLibelle	// Libelle #3341685891724323842
      {
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setFenetreInterne(GWDFIFI_Laude_Invitatoire.this.getWDFenetreInterneThis());
          super.setQuid(3341685891724323842l);
          super.setChecksum("1032437495");
          super.setNom("LIB_Antienne");
          super.setType(3);
          super.setBulle("");
          super.setTypeSaisie(0);
          super.setMasqueSaisie(new WDChaineU("0"));
          super.setLibelle("Antienne");
          super.setNote("", "");
          super.setCurseurSouris(0);
          super.setEtatInitial(0);
          super.setPositionInitiale(9, 8);
          super.setTailleInitiale(297, 27);
          super.setPlan(0);
          super.setCadrageHorizontal(0);
          super.setCadrageVertical(0);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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

        /**
         * The false branch and the true branch set a different text colour and a different outer
         * frame, while the font stays the same.
         */
        public void appliquerStyle(boolean p_bForcerApparence)
        {
          super.appliquerStyle(p_bForcerApparence);
          if (!p_bForcerApparence)
          {
            super.setStyleLibelle(1316012, -1, creerPolice_GEN("Moore2", -8., 2), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2., 2., 0, 1), 0, 0, 0, 0);
          }
          else
          {
            super.setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -8., 2), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2., 2., 0, 1), 0, 0, 0, 0);
          }
        }

        public void activerEcoute()
        {
        }
      }

      /**
       * The 35-pixel cell height matches the label's top offset of 8 plus its height of 27.
       */
      class GWDDISP_Invitatoire_Cell1 extends WDCellule
      {
        public void initialiserSousObjets()
        {
          super.initialiserSousObjets();
          mWD_LIB_Antienne.initialiserObjet();
          super.ajouterChamp(mWD_LIB_Antienne);
        }

        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setTailleInitiale(312, 35);
          super.setVisibleInitial(true);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          initialiserSousObjets();
          super.terminerInitialisation();
        }

      }

      /**
       * Psalm choice list; it is the only control here whose activerEcoute registers a listener,
       * and selecting an entry drives the content label.
       */
      class GWDCOMBO_Invitatoire extends WDCombo	// Zone de liste #3341687107208084951
      {
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setFenetreInterne(GWDFIFI_Laude_Invitatoire.this.getWDFenetreInterneThis());
          // The main component rectangle of 294 by 40 at offset 2 fits inside the control's 294 by
          // 44 size.
          super.setRectCompPrincipal(0, 2, 294, 40);
          super.setQuid(3341687107208084951l);
          super.setChecksum("1040523144");
          super.setNom("COMBO_Invitatoire");
          super.setType(10002);
          super.setBulle("");
          super.setLibelle("");
          super.setMenuContextuelSysteme();
          super.setNote("", "");
          super.setCurseurSouris(0);
          super.setNavigable(true);
          super.setEtatInitial(0);
          super.setPositionInitiale(9, 2);
          super.setTailleInitiale(294, 44);
          super.setValeurInitiale("");
          super.setPlan(0);
          super.setCadrageHorizontal(0);
          // Four entries separated by CRLF; with setTriee(false) they keep this order: Ps 94, Ps
          // 99, Ps 66, Ps 23.
          super.setContenuInitial("Ps 94\r\nPs 99\r\nPs 66\r\nPs 23");
          super.setTriee(false);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(1);
          super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
          super.setNumTab(1);
          super.setLettreAppel(65535);
          super.setRetourneValeurProgrammation(false);
          super.setPersistant(false);
          super.setTauxParallaxe(0, 0);
          super.setPresenceLibelle(true);
          super.setParamSaisieObligatoire(false);
          super.setParamErreurSaisieObligatoire("", true, false, false);
          super.setParamIndicationSaisieObligatoire(true, false, false);
          super.setParamAnimationChamp(42, 1, 200);
          super.initStyle();
          activerEcoute();
          super.terminerInitialisation();
        }

        /**
         * Apart from the error and indication styles, which are the same in both branches, each
         * branch sets its own colours, frames and combo image for the list.
         */
        public void appliquerStyle(boolean p_bForcerApparence)
        {
          super.appliquerStyle(p_bForcerApparence);
          if (!p_bForcerApparence)
          {
            super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8., 0), -2, 0, 2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2., 2., 1, 1), 0, 0, 0, 0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{6,42,6,32}, -1, 1, 5));
            super.setStyleElement(1316012, -1, creerPolice_GEN("Moore2", -8., 0), 48);
            super.setStyleSelection(1316012, 14869218, creerPolice_GEN("Moore2", -8., 0));
            super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2., 2., 1, 1), -1);
            super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8., 0));
            super.setStylePictoErreurSaisieObligatoire(21, 141);
            super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8., 0));
            super.setStylePictoIndicationSaisieObligatoire(21, 141);
          }
          else
          {
            super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8., 0), -2, 0, 2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2., 2., 1, 1), 0, 0, 0, 0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{6,42,6,32}, 0, 1, 5));
            super.setStyleElement(16777215, 0, creerPolice_GEN("Moore2", -8., 0), 48);
            super.setStyleSelection(16777215, 9670278, creerPolice_GEN("Moore2", -8., 0));
            super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2., 2., 1, 1), -1);
            super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8., 0));
            super.setStylePictoErreurSaisieObligatoire(21, 141);
            super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8., 0));
            super.setStylePictoIndicationSaisieObligatoire(21, 141);
          }
        }

        /**
         * Without this registration selectionLigne would have no selection listener attached.
         */
        public void activerEcoute()
        {
          super.activerEcouteurSelection();
        }

        /**
         * Compares the control's own value with 1, 2, 3 and 4 in turn and loads the matching
         * "parametre" field into LIB_Contenu. For example, a value of 3 skips the first two tests
         * and copies invitatoire3. A value outside 1 to 4 matches no branch and leaves the label
         * unchanged.
         */
        public void selectionLigne()
        {
          // The base selection handling runs first, before the content label is updated.
          super.selectionLigne();
          WDObjet moiMeme = WDContexte.getMoiMeme();
          if (moiMeme.opEgal(1, 0))
          {
            // Reads from the current "parametre" record; in this file only declarerGlobale
            // positions that file, on its first record.
            mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("invitatoire1"));
          }
          else
          {
            if (moiMeme.opEgal(2, 0))
            {
              mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("invitatoire2"));
            }
            else
            {
              if (moiMeme.opEgal(3, 0))
              {
                mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("invitatoire3"));
              }
              else
              {
                if (moiMeme.opEgal(4, 0))
                {
                  mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("invitatoire4"));
                }
              }
            }
          }
        }
      }

      /**
       * Holds the choice list; it is registered second, between the antiphon cell and the content
       * cell.
       */
      class GWDDISP_Invitatoire_Cell2 extends WDCellule
      {
        public void initialiserSousObjets()
        {
          super.initialiserSousObjets();
          mWD_COMBO_Invitatoire.initialiserObjet();
          super.ajouterChamp(mWD_COMBO_Invitatoire);
        }

        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setTailleInitiale(312, 42);
          super.setVisibleInitial(true);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          initialiserSousObjets();
          super.terminerInitialisation();
        }

      }

      /**
       * Body label showing the selected invitatory text; its initial text "Contenu" is replaced in
       * init by the invitatoire1 field.
       */
      class GWDLIB_Contenu extends WDLibelle	// Libelle #3341687867418259135
      {
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setFenetreInterne(GWDFIFI_Laude_Invitatoire.this.getWDFenetreInterneThis());
          super.setQuid(3341687867418259135l);
          super.setChecksum("1041417088");
          super.setNom("LIB_Contenu");
          super.setType(3);
          super.setBulle("");
          super.setTypeSaisie(0);
          super.setMasqueSaisie(new WDChaineU("0"));
          super.setLibelle("Contenu");
          super.setNote("", "");
          super.setCurseurSouris(0);
          super.setEtatInitial(0);
          super.setPositionInitiale(9, 2);
          // At offset 2 with height 276, the label ends at 278, within the 302-pixel height of its
          // cell.
          super.setTailleInitiale(297, 276);
          super.setPlan(0);
          super.setCadrageHorizontal(0);
          super.setCadrageVertical(0);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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

        public void appliquerStyle(boolean p_bForcerApparence)
        {
          super.appliquerStyle(p_bForcerApparence);
          if (!p_bForcerApparence)
          {
            super.setStyleLibelle(2236962, -1, creerPolice_GEN("Moore2", -8., 0), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2., 2., 0, 1), 0, 0, 0, 0);
          }
          else
          {
            super.setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -8., 0), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2., 2., 0, 1), 0, 0, 0, 0);
          }
        }

        public void activerEcoute()
        {
        }
      }

      /**
       * The tallest of the three cells, at 302 pixels; it holds the content label.
       */
      class GWDDISP_Invitatoire_Cell3 extends WDCellule
      {
        public void initialiserSousObjets()
        {
          super.initialiserSousObjets();
          mWD_LIB_Contenu.initialiserObjet();
          super.ajouterChamp(mWD_LIB_Contenu);
        }

        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setTailleInitiale(312, 302);
          super.setVisibleInitial(true);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          initialiserSousObjets();
          super.terminerInitialisation();
        }

      }

    }


    /**
     * Besides the base declaration, this reads the first record of "parametre"; both init and
     * selectionLigne take fields from that record, so it must be current before they run.
     */
    public void declarerGlobale(WDObjet [] p_tabFenetreGlobaleActive)
    {
      super.declarerGlobale(p_tabFenetreGlobaleActive, 0, 0);
      if(p_tabFenetreGlobaleActive!=null)
      {
        int length = p_tabFenetreGlobaleActive.length;
      }

      // lecture du premier enregistrement de la table
      WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
    }


    /**
     * Applies the project's text size to all three controls, then fills the labels. The content
     * label starts with invitatoire1, the same field selectionLigne loads for a value of 1.
     */
    public void init()
    {
      super.init();
      mWD_DISP_Invitatoire.mWD_LIB_Antienne.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);      // Police
      mWD_DISP_Invitatoire.mWD_COMBO_Invitatoire.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);      // Police
      mWD_DISP_Invitatoire.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);      // Police
      // Initialise les libelles dynamiques
      mWD_DISP_Invitatoire.mWD_LIB_Antienne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("laudes").getRubriqueSansCasseNiAccent("ant_invitatoire"));
      mWD_DISP_Invitatoire.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("invitatoire1"));
      // Modifie le cadrage horizontal des libelles
      mWD_DISP_Invitatoire.mWD_LIB_Antienne.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL, 0);
      // Overrides the horizontal alignment of 0 set in the label's initialiserObjet, so the
      // content label ends up aligned differently from the antiphon label, which stays at 0.
      mWD_DISP_Invitatoire.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL, 3);
    }

    /**
     * Creates only the layout, whose constructor builds the cells and controls; this must run
     * before initialiserObjet, which dereferences mWD_DISP_Invitatoire.
     */
    protected void creerChamps()
    {
      mWD_DISP_Invitatoire = new GWDDISP_Invitatoire();
    }

    /**
     * The layout is fully initialised before it is registered under "DISP_Invitatoire", and the
     * window's terminerInitialisation comes last.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setQuid(3341685689859043880l);
      super.setChecksum("1030633622");
      super.setNom("FI_Laude_Invitatoire");
      super.setMenuContextuelSysteme();
      super.setNote("", "");
      // 320 by 375 matches the layout's height of 375 and leaves room for its 3-pixel offset plus
      // its 312-pixel width.
      super.setTailleInitiale(320, 375);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.initStyle();
      activerEcoute();
      mWD_DISP_Invitatoire.initialiserObjet();
      super.ajouter("DISP_Invitatoire", mWD_DISP_Invitatoire);
      super.terminerInitialisation();
    }

    /**
     * The background value depends only on whether appearance is forced; no other window style is
     * set here.
     */
    public void appliquerStyle(boolean p_bForcerApparence)
    {
      super.appliquerStyle(p_bForcerApparence);
      // Couleur de fond fenêtre
      if (!p_bForcerApparence)
      {
        super.setCouleurFond(-1);
      }
      else
      {
        super.setCouleurFond(0);
      }
    }

    /**
     * Returns the project singleton; getEnsemble returns the same instance.
     */
    public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
    {
      return (GWDPWend_Pegr_Nooma.getInstance());
    }

    public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
    {
      return (GWDPWend_Pegr_Nooma.getInstance());
    }

    public int getModeContexteHF()
    {
      return (1);
    }

    public boolean isUniteAffichageLogique()
    {
      return (false);
    }

    /**
     * The window registers no listeners of its own; only the choice list does.
     */
    public void activerEcoute()
    {
    }

  }
