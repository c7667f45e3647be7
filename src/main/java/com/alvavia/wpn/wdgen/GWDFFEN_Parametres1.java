/*
 * Builds a settings window for the fr.pcsoft WDJava runtime: two labels placed above two multiline
 * zones of three fixed rows each, plus an action bar. creerChamps constructs the five top-level
 * controls. initialiserObjet then configures the window, initializes each child and registers it,
 * so creerChamps has to run first or the first child access meets a null field. Each zone and row
 * in turn initializes its own children before calling terminerInitialisation. Every appliquerStyle
 * override picks one of two fixed sets of colours, fonts, frames and images, depending on
 * _bForcerRecalcul. Each zone has a switch in one row; selecting that row flips the switch and
 * runs its event code through WDAPIVM.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.potentiometre.WDPotentiometreNatif;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * Window subclass whose public fields hold the five top-level controls; the fields stay null until
 * creerChamps assigns them.
 */
public class GWDFFEN_Parametres1 extends WDFenetre {
   /**
    * Each control type is an inner class, so its code can reach this window through
    * GWDFFEN_Parametres1.this when it calls setFenetre during its own initialiserObjet.
    */
   public GWDACTB_ActionBar mWD_ACTB_ActionBar;
   public GWDLIB_Geolocalisation mWD_LIB_Geolocalisation;
   public GWDLIB_Parametres_generaux mWD_LIB_Parametres_generaux;
   public GWDZM_Parametres_1 mWD_ZM_Parametres_1;
   public GWDZM_Parametres_2 mWD_ZM_Parametres_2;

   /**
    * Passes the array to the base class with two zero arguments; a null array is accepted, since
    * the only use of it here sits behind the null check.
    */
   public void declarerGlobale(WDObjet[] l_atd) {
      super.declarerGlobale(l_atd, 0, 0);
      if(l_atd != null) {
         int i = l_atd.length;
      }

   }

   /**
    * Only constructs the controls and configures none of them. Constructing each zone also runs
    * that zone's field initializers, which build its rows and all controls inside them, so after
    * this method the whole control tree exists but is still unconfigured.
    */
   protected void creerChamps() {
      this.mWD_LIB_Parametres_generaux = new GWDLIB_Parametres_generaux();
      this.mWD_ZM_Parametres_1 = new GWDZM_Parametres_1();
      this.mWD_LIB_Geolocalisation = new GWDLIB_Geolocalisation();
      this.mWD_ZM_Parametres_2 = new GWDZM_Parametres_2();
      this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
   }

   /**
    * Sets the window's own properties, then handles the children in a fixed order: each child's
    * initialiserObjet runs before that child is passed to ajouter, so every child is fully set up
    * when it is registered. Calling this before creerChamps throws a NullPointerException at the
    * first child access.
    */
   public void initialiserObjet() {
      super.setQuid(2353080957062807212L);
      super.setChecksum("-294021210");
      super.setNom("FEN_Paramètres1");
      super.setType(1);
      super.setBulle("");
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      super.setNote("", "");
      super.setCouleur(0);
      super.setPositionInitiale(0, 0);
      // Initial size is 319 wide by 563 high; both zones and their rows use the same 319 width, so
      // the zones span the window edge to edge.
      super.setTailleInitiale(319, 563);
      super.setTitre("Paramètres");
      super.setTailleMin(-1, -1);
      super.setTailleMax(20000, 20000);
      super.setVisibleInitial(true);
      super.setPositionFenetre(1);
      super.setPersistant(true);
      super.setGFI(true);
      super.setAnimationFenetre(0);
      super.setCouleurTexteAutomatique(-201326592);
      super.setCouleurBarreSysteme(-16777215);
      super.setCopieEcranAutorisee(true);
      // initStyle comes after all the property setters, and every control in this file that calls
      // initStyle keeps that setters-then-initStyle order, so new setters belong above this call.
      super.initStyle();
      // Calls the empty override below, so no listener is added for the window itself at this
      // point.
      this.activerEcoute();
      this.mWD_LIB_Parametres_generaux.initialiserObjet();
      // The registration name is the same string that the label passes to setNom, accents
      // included, while the Java field name drops the accents; the two strings have to stay in
      // sync when a control is renamed.
      super.ajouter("LIB_Paramètres_généraux", this.mWD_LIB_Parametres_generaux);
      this.mWD_ZM_Parametres_1.initialiserObjet();
      super.ajouter("ZM_Paramètres_1", this.mWD_ZM_Parametres_1);
      this.mWD_LIB_Geolocalisation.initialiserObjet();
      super.ajouter("LIB_Géolocalisation", this.mWD_LIB_Geolocalisation);
      this.mWD_ZM_Parametres_2.initialiserObjet();
      super.ajouter("ZM_Paramètres_2", this.mWD_ZM_Parametres_2);
      // The action bar is attached through ajouterActionBar rather than ajouter, and it is the
      // last child set up before terminerInitialisation closes the window's setup.
      this.mWD_ACTB_ActionBar.initialiserObjet();
      super.ajouterActionBar(this.mWD_ACTB_ActionBar);
      // terminerInitialisation is the final call of every initialiserObjet in this file, and each
      // one comes only after all of that object's children have been added.
      super.terminerInitialisation();
   }

   /**
    * The base implementation runs first, then the background is overridden. The two branches
    * differ only in the colour value passed to setCouleurFond; both clear the background image
    * with the same arguments.
    */
   public void appliquerStyle(boolean _bForcerRecalcul) {
      super.appliquerStyle(_bForcerRecalcul);
      if(!_bForcerRecalcul) {
         super.setCouleurFond(16777215);
         super.setImageFond("", 1, 0, 1);
      } else {
         super.setCouleurFond(0);
         super.setImageFond("", 1, 0, 1);
      }

   }

   /**
    * getProjet and getEnsemble both return the same GWDPWend_Pegr_Nooma singleton, exposed through
    * two different return types.
    */
   public WDProjet getProjet() {
      return GWDPWend_Pegr_Nooma.getInstance();
   }

   public IWDEnsembleElement getEnsemble() {
      return GWDPWend_Pegr_Nooma.getInstance();
   }

   /**
    * Empty hook: the window registers no event listener of its own, although initialiserObjet
    * still calls it.
    */
   public void activerEcoute() {
   }

   /**
    * getModeActionBar, getModeBarreSysteme and getModeContexteHF each return the constant 1; what
    * that value selects is left to the base class.
    */
   public int getModeActionBar() {
      return 1;
   }

   public int getModeBarreSysteme() {
      return 1;
   }

   public int getModeContexteHF() {
      return 1;
   }

   /**
    * Returns a fixed template name string; nothing in this class changes it.
    */
   public String getNomGabarit() {
      return "210 MATERIAL DESIGN RED#WM";
   }

   /**
    * Returns true. The content does not fit the initial height: ZM_Paramètres_2 starts at y 309
    * and is 318 high, so it ends at 627, beyond the 563 given to setTailleInitiale.
    */
   public boolean isAvecAscenseurAuto() {
      return true;
   }

   public boolean isAvecBarreDeTitre() {
      return true;
   }

   public boolean isGabaritSombre() {
      return false;
   }

   public boolean isIgnoreModeNuit() {
      return false;
   }

   public boolean isMasquageAutomatiqueActionBar() {
      return false;
   }

   public boolean isMaximisee() {
      return true;
   }

   public boolean isUniteAffichageLogique() {
      return false;
   }

   /**
    * Static, so it holds no reference to a window instance. getFenetre reads the
    * mWD_FEN_Parametres1 field of the GWDPWend_Pegr_Nooma singleton on each call and returns
    * whatever that field holds at that moment, null included.
    */
   public static class WDActiviteFenetre extends WDActivite {
      protected WDFenetre getFenetre() {
         return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Parametres1;
      }
   }

   /**
    * Action bar bound to the enclosing window through setFenetre, which it calls right after the
    * base initialiserObjet and before any other setter.
    */
   class GWDACTB_ActionBar extends WDActionBar {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
         super.setNom("ACTB_ActionBar");
         super.setNote("", "");
         // Only the left button gets true as its first argument, together with 1 instead of 0;
         // both buttons get empty strings for the last two arguments.
         super.setParamBoutonGauche(true, 1, "", "");
         super.setParamBoutonDroit(false, 0, "", "");
         super.setImageFond("");
         super.initStyle();
         super.terminerInitialisation();
      }

      /**
       * Both branches use the same navigation bar style; they differ only in the second colour
       * value passed to setStyleActionBar.
       */
      public void appliquerStyle(boolean _bForcerRecalcul) {
         super.appliquerStyle(_bForcerRecalcul);
         if(!_bForcerRecalcul) {
            super.setStyleActionBar(16777215, 3556340, true);
            super.setStyleBarreNavigation(-16777215, 8421504);
         } else {
            super.setStyleActionBar(16777215, 0, true);
            super.setStyleBarreNavigation(-16777215, 8421504);
         }

      }
   }

   /**
    * Second settings zone, with three fixed rows. All row controls are fields of the zone itself,
    * created by field initializers when the zone is constructed, and each row reaches them through
    * GWDZM_Parametres_2.this. Because of that, selectionLigne can work on the switch directly
    * without going through a row.
    */
   class GWDZM_Parametres_2 extends WDZoneMultiligne {
      public GWDLIB_Trouver_les_clients_dans mWD_LIB_Trouver_les_clients_dans = new GWDLIB_Trouver_les_clients_dans();
      public GWDLIB_50_km mWD_LIB_50_km = new GWDLIB_50_km();
      public GWDPOT_SansNom1 mWD_POT_SansNom1 = new GWDPOT_SansNom1();
      /**
       * The rows are constructed here but not configured; initialiserSousObjets configures them
       * and appends them to the zone.
       */
      public GWDZM_Parametres_2_Ligne1 mWD_ZM_Parametres_2_Ligne1 = new GWDZM_Parametres_2_Ligne1();
      public GWDLIB_Precision_de_la_localisation mWD_LIB_Precision_de_la_localisation = new GWDLIB_Precision_de_la_localisation();
      public GWDLIB_Utiliser_le_GPS_pour mWD_LIB_Utiliser_le_GPS_pour = new GWDLIB_Utiliser_le_GPS_pour();
      /**
       * This switch is added to Ligne2 and is the one selectionLigne toggles. It is a different
       * class and a different instance from the switch of the same simple name in ZM_Paramètres_1.
       */
      public GWDINT_Option_1 mWD_INT_Option_1 = new GWDINT_Option_1();
      public GWDZM_Parametres_2_Ligne2 mWD_ZM_Parametres_2_Ligne2 = new GWDZM_Parametres_2_Ligne2();
      public GWDLIB_Notifications mWD_LIB_Notifications = new GWDLIB_Notifications();
      public GWDZM_Parametres_2_Ligne3 mWD_ZM_Parametres_2_Ligne3 = new GWDZM_Parametres_2_Ligne3();

      /**
       * Initializes and appends the rows in order, so Ligne1, Ligne2 and Ligne3 become rows 1, 2
       * and 3. selectionLigne tests for 2 because the switch is placed in Ligne2, so reordering
       * these calls would make selection toggle the switch from the wrong row.
       */
      public void initialiserSousObjets() {
         super.initialiserSousObjets();
         this.mWD_ZM_Parametres_2_Ligne1.initialiserObjet();
         super.ajouterLigne(this.mWD_ZM_Parametres_2_Ligne1);
         this.mWD_ZM_Parametres_2_Ligne2.initialiserObjet();
         super.ajouterLigne(this.mWD_ZM_Parametres_2_Ligne2);
         this.mWD_ZM_Parametres_2_Ligne3.initialiserObjet();
         super.ajouterLigne(this.mWD_ZM_Parametres_2_Ligne3);
      }

      /**
       * Binds the window and sets the properties. initStyle and activerEcoute then run before
       * initialiserSousObjets, so selection listening is enabled before any row exists, and
       * terminerInitialisation comes last.
       */
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
         super.setPresenceLibelle(false);
         super.setQuid(2353080957063790252L);
         super.setChecksum("-298942947");
         super.setNom("ZM_Paramètres_2");
         super.setType(97);
         super.setBulle("");
         super.setLibelle("Zone multiligne");
         super.setMenuContextuelSysteme();
         super.setCurseurSouris(0);
         super.setNote("", "");
         super.setNavigable(true);
         super.setEtatInitial(0);
         // Placed at y 309 with height 318, while its three rows add up to 106 + 74 + 69 = 249.
         super.setPositionInitiale(0, 309);
         super.setTailleInitiale(319, 318);
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         // Tab index 2, after ZM_Paramètres_1, which uses 1.
         super.setNumTab(2);
         super.setAltitude(4);
         super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
         super.setIndiceModeleLigneDynamique(0);
         super.setTauxParallaxe(0, 0);
         super.initStyle();
         this.activerEcoute();
         this.initialiserSousObjets();
         super.terminerInitialisation();
      }

      /**
       * Both branches share the automatic text colour, the font, the separator and the selection
       * frame. They differ in the label colour, the outer frame's colour arguments and the inner
       * frame's fourth numeric argument (-1 against 1973276).
       */
      public void appliquerStyle(boolean _bForcerRecalcul) {
         super.appliquerStyle(_bForcerRecalcul);
         if(!_bForcerRecalcul) {
            super.setCouleurTexteAutomatique(0-16777215);
            super.setStyleLibelle(2171169, this.creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);
            super.setCouleurSeparateur(-1);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Bg_Sheet@dpi160.png?_3NP_10_10_10_10", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{10, 10, 10, 10}, -1, 0, 1));
            super.setStyleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{10, 10, 10, 10}, -1, 0, 1));
         } else {
            super.setCouleurTexteAutomatique(0-16777215);
            super.setStyleLibelle(16777215, this.creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);
            super.setCouleurSeparateur(-1);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Bg_Sheet@dpi160.png?_3NP_10_10_10_10", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{10, 10, 10, 10}, 1973276, 0, 1));
            super.setStyleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{10, 10, 10, 10}, -1, 0, 1));
         }

      }

      /**
       * Runs the base handling first, then reads the selected row through WDContexte.getMoiMeme();
       * for any row other than 2 nothing else happens.
       */
      public void selectionLigne() {
         super.selectionLigne();
         // Selecting the second row toggles its switch and runs the switch's handler
         if(WDContexte.getMoiMeme().opEgal(2, 0)) {
            // Worked case: a switch whose getBoolean reads false is set to true, and a second
            // selection of the same row sets it back to false.
            this.mWD_INT_Option_1.setValeur(!this.mWD_INT_Option_1.getBoolean());
            // The event code runs after setValeur, so it sees the already flipped state.
            WDAPIVM.executeTraitement(this.mWD_INT_Option_1, 17);
         }

      }

      /**
       * Enables the zone's selection listening, which pairs with the selectionLigne override
       * above; the zone's child controls all keep empty activerEcoute hooks.
       */
      public void activerEcoute() {
         super.activerEcouteurSelection();
      }

      /**
       * Switch with a single checkbox option. The option is created by the field initializer below
       * and added in initialiserSousObjets, after which positionnerOptions lays it out.
       */
      class GWDINT_Option_1 extends WDInterrupteur {
         public GWDINT_Option_1.GWDINT_Option_1_Option_0 mWD_INT_Option_1_Option_0 = new GWDINT_Option_1.GWDINT_Option_1_Option_0();

         public void initialiserSousObjets() {
            super.initialiserSousObjets();
            super.ajouterOption(this.mWD_INT_Option_1_Option_0);
            this.positionnerOptions();
         }

         /**
          * Unlike the labels, this control also sets its main component rectangle to the same 42
          * by 33 as setTailleInitiale, and it calls initialiserSousObjets between activerEcoute
          * and terminerInitialisation to add its option.
          */
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setRectCompPrincipal(0, 0, 42, 33);
            super.setQuid(2353080957064314540L);
            super.setChecksum("-298460611");
            super.setNom("INT_Option_1");
            super.setType(5);
            super.setBulle("");
            super.setLibelle("Interrupteur");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            // Placed at x 274 with width 42, so its right edge sits at 316, inside the 319-wide
            // row.
            super.setPositionInitiale(274, 21);
            super.setTailleInitiale(42, 33);
            // The initial value is the string "0"; selectionLigne later reads the value through
            // getBoolean and writes a boolean back through setValeur.
            super.setValeurInitiale("0");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
            super.setNumTab(1);
            super.setLettreAppel(65535);
            super.setPersistant(false);
            super.setParamOptions(false, 1, true, true, false);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setParamAnimationChamp(42, 1, 200);
            super.setParamSaisieObligatoire(false);
            super.setParamErreurSaisieObligatoire("", true, false, false);
            super.initStyle();
            this.activerEcoute();
            this.initialiserSousObjets();
            super.terminerInitialisation();
         }

         /**
          * Both branches set the same mandatory-entry error styles. They differ in the label
          * colour, in both frames, and in the tick image, which in the forced branch comes from
          * another template folder.
          */
         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(2171169, this.creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0-251658240, 0-218103808, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
               super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 1, 1));
               super.setImageCoche("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_CBox@dpi160.png?E12_8O", 1);
               super.setStyleChampErreurSaisieObligatoire(null, 255, 255);
               super.setStyleLibelleErreurSaisieObligatoire(2171169, this.creerPolice_GEN("Roboto", -8.0D, 0));
               super.setStylePictoErreurSaisieObligatoire(8, 141);
            } else {
               super.setStyleLibelle(16777215, this.creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
               super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 1, 1));
               super.setImageCoche("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_CBox@dpi1x.png?E12_8O", 1);
               super.setStyleChampErreurSaisieObligatoire(null, 255, 255);
               super.setStyleLibelleErreurSaisieObligatoire(2171169, this.creerPolice_GEN("Roboto", -8.0D, 0));
               super.setStylePictoErreurSaisieObligatoire(8, 141);
            }

         }

         /**
          * Empty: the switch adds no listener of its own, and its toggling on row selection is
          * driven by the zone's selectionLigne.
          */
         public void activerEcoute() {
         }

         /**
          * The switch's only option. It makes no setFenetre call and has no listener hook, and it
          * builds its fonts through the enclosing switch via GWDINT_Option_1.this, so it can only
          * exist as an inner instance of that switch.
          */
         class GWDINT_Option_1_Option_0 extends WDCaseACocher {
            public void initialiserObjet() {
               super.initialiserObjet();
               super.setLibelle("");
               super.setHauteurOption(0);
               super.setNom("");
               super.initStyle();
               super.terminerInitialisation();
            }

            /**
             * Only the option label colour changes between the branches; the Roboto font size is
             * -8.0 in both.
             */
            public void appliquerStyle(boolean _bForcerRecalcul) {
               super.appliquerStyle(_bForcerRecalcul);
               if(!_bForcerRecalcul) {
                  super.setStyleLibelleOption(2171169, GWDINT_Option_1.this.creerPolice_GEN("Roboto", -8.0D, 0));
               } else {
                  super.setStyleLibelleOption(16777215, GWDINT_Option_1.this.creerPolice_GEN("Roboto", -8.0D, 0));
               }

            }
         }
      }

      /**
       * Second line of row 2, sitting under the precision heading. It uses the -7.0 font size and
       * the 9342607 colour shared by every second-line label in both zones, against -8.0 and
       * 2236962 for the row headings.
       */
      class GWDLIB_Utiliser_le_GPS_pour extends WDLibelle {
         /**
          * Standard label setup: super.initialiserObjet first, setFenetre to bind the window, then
          * the property setters, initStyle, the empty activerEcoute and terminerInitialisation
          * last. Every label class in this file follows this same sequence.
          */
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setQuid(2353080957064249004L);
            super.setChecksum("-298527059");
            super.setNom("LIB_Utiliser_le_GPS_pour");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Utiliser le GPS pour plus de précision");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            // Placed at 16,39, just below the precision heading, which starts at y 15 and is 21
            // high, so it ends at 36.
            super.setPositionInitiale(16, 39);
            super.setTailleInitiale(257, 20);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.initStyle();
            this.activerEcoute();
            super.terminerInitialisation();
         }

         /**
          * In both branches only the first colour passed to setStyleLibelle and the outer frame's
          * colour arguments change; the font and the remaining arguments stay the same.
          */
         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(9342607, -1, this.creerPolice_GEN("Roboto", -7.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            } else {
               super.setStyleLibelle(9670029, -1, this.creerPolice_GEN("Roboto", -7.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            }

         }

         /**
          * Empty: the labels register no listeners.
          */
         public void activerEcoute() {
         }
      }

      /**
       * Heading of row 2, at 16,15 and 257 wide, which leaves room for the switch that starts at x
       * 274.
       */
      class GWDLIB_Precision_de_la_localisation extends WDLibelle {
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setQuid(2353080957064183468L);
            super.setChecksum("-298592595");
            super.setNom("LIB_Précision_de_la_localisation");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Précision de la localisation");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(16, 15);
            super.setTailleInitiale(257, 21);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.initStyle();
            this.activerEcoute();
            super.terminerInitialisation();
         }

         /**
          * Heading style: the same arguments as the other row headings in both zones, with only
          * the first colour and the frame colours changing between the branches.
          */
         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            } else {
               super.setStyleLibelle(16777215, -1, this.creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            }

         }

         public void activerEcoute() {
         }
      }

      /**
       * Row 1 of ZM_Paramètres_2. It initializes and adds the radius heading, the "50 km" label
       * and the slider, in that order. Its selection mode is 0, while the other two rows of this
       * zone use 1.
       */
      class GWDZM_Parametres_2_Ligne1 extends LigneZMLStatique {
         public void initialiserSousObjets() {
            super.initialiserSousObjets();
            GWDZM_Parametres_2.this.mWD_LIB_Trouver_les_clients_dans.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_2.this.mWD_LIB_Trouver_les_clients_dans);
            GWDZM_Parametres_2.this.mWD_LIB_50_km.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_2.this.mWD_LIB_50_km);
            GWDZM_Parametres_2.this.mWD_POT_SansNom1.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_2.this.mWD_POT_SansNom1);
         }

         public void initialiserObjet() {
            super.initialiserObjet();
            // A height of 106 fits the slider, which starts at y 59 and is 38 high, so it ends at
            // 97.
            super.setHauteurInitiale(106);
            super.setVisibleInitial(true);
            super.setModeSelection(0);
            this.initialiserSousObjets();
            super.terminerInitialisation();
         }
      }

      /**
       * Native slider held as a zone field like the labels, so code in the zone can reach it
       * directly. It spans x 16 to 303 of the 319-wide row.
       */
      class GWDPOT_SansNom1 extends WDPotentiometreNatif {
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setQuid(2353080957064052396L);
            super.setChecksum("-298719563");
            super.setNom("POT_SansNom1");
            super.setType(12);
            super.setBulle("");
            super.setLibelle("Potentiomètre");
            super.setCurseurSouris(0);
            super.setNote("", "");
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(16, 59);
            super.setTailleInitiale(287, 38);
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setNumTab(1);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setParamPotar(0, 100, 0, true);
            // Not persistent, like the switches, whereas the window itself is given
            // setPersistant(true).
            super.setPersistant(false);
            super.initStyle();
            this.activerEcoute();
            super.terminerInitialisation();
         }

         /**
          * Both branches give the same outer frame; only the label colour passed to
          * setStyleLibelle differs. The -11.0 font size is used nowhere else in this file.
          */
         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(2171169, this.creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
            } else {
               super.setStyleLibelle(16777215, this.creerPolice_GEN("Roboto", -11.0D, 0), -1, 0, 8421504);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
            }

         }

         public void activerEcoute() {
         }
      }

      /**
       * Row 2 of ZM_Paramètres_2: the precision heading, the GPS line and the switch, with height
       * 74. Because the switch is added here, this is the row number 2 that selectionLigne tests.
       */
      class GWDZM_Parametres_2_Ligne2 extends LigneZMLStatique {
         public void initialiserSousObjets() {
            super.initialiserSousObjets();
            GWDZM_Parametres_2.this.mWD_LIB_Precision_de_la_localisation.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_2.this.mWD_LIB_Precision_de_la_localisation);
            GWDZM_Parametres_2.this.mWD_LIB_Utiliser_le_GPS_pour.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_2.this.mWD_LIB_Utiliser_le_GPS_pour);
            GWDZM_Parametres_2.this.mWD_INT_Option_1.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_2.this.mWD_INT_Option_1);
         }

         public void initialiserObjet() {
            super.initialiserObjet();
            super.setHauteurInitiale(74);
            super.setVisibleInitial(true);
            super.setModeSelection(1);
            this.initialiserSousObjets();
            super.terminerInitialisation();
         }
      }

      /**
       * Text label "50 km" inside row 1. Unlike the other labels, it passes 1 to both cadrage
       * setters and 500 as the fourth argument of setAncrageInitial, and it shares the first
       * anchoring argument 4 with the switches rather than the 8 used by the other row labels.
       */
      class GWDLIB_50_km extends WDLibelle {
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setQuid(2353080957063986860L);
            super.setChecksum("-298789203");
            super.setNom("LIB_50_km");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("50 km");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            // At x 132 and 57 wide, it spans x 132 to 189 of the row.
            super.setPositionInitiale(132, 43);
            super.setTailleInitiale(57, 31);
            super.setPlan(0);
            super.setCadrageHorizontal(1);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.initStyle();
            this.activerEcoute();
            super.terminerInitialisation();
         }

         /**
          * Same style arguments as the second-line labels: the -7.0 font with the colour switching
          * between 9342607 and 9670029.
          */
         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(9342607, -1, this.creerPolice_GEN("Roboto", -7.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            } else {
               super.setStyleLibelle(9670029, -1, this.creerPolice_GEN("Roboto", -7.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            }

         }

         public void activerEcoute() {
         }
      }

      /**
       * Row 3 of ZM_Paramètres_2. It holds only the Notifications label and no switch, so
       * selecting it gets only the base handling in selectionLigne.
       */
      class GWDZM_Parametres_2_Ligne3 extends LigneZMLStatique {
         public void initialiserSousObjets() {
            super.initialiserSousObjets();
            GWDZM_Parametres_2.this.mWD_LIB_Notifications.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_2.this.mWD_LIB_Notifications);
         }

         public void initialiserObjet() {
            super.initialiserObjet();
            // Height 69; it is the shortest row in either zone.
            super.setHauteurInitiale(69);
            super.setVisibleInitial(true);
            super.setModeSelection(1);
            this.initialiserSousObjets();
            super.terminerInitialisation();
         }
      }

      /**
       * Only control of row 3, styled like the other row headings.
       */
      class GWDLIB_Notifications extends WDLibelle {
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setQuid(2353080957064511148L);
            super.setChecksum("-298264915");
            super.setNom("LIB_Notifications");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Notifications");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(16, 17);
            super.setTailleInitiale(287, 21);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.initStyle();
            this.activerEcoute();
            super.terminerInitialisation();
         }

         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            } else {
               super.setStyleLibelle(16777215, -1, this.creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            }

         }

         public void activerEcoute() {
         }
      }

      /**
       * Heading of row 1, placed above the "50 km" label and the slider.
       */
      class GWDLIB_Trouver_les_clients_dans extends WDLibelle {
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setQuid(2353080957063921324L);
            super.setChecksum("-298854739");
            super.setNom("LIB_Trouver_les_clients_dans");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Trouver les clients dans un rayon de");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(16, 17);
            super.setTailleInitiale(287, 21);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.initStyle();
            this.activerEcoute();
            super.terminerInitialisation();
         }

         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            } else {
               super.setStyleLibelle(16777215, -1, this.creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            }

         }

         public void activerEcoute() {
         }
      }
   }

   /**
    * Heading placed between the two zones at 16,289. It is registered with the window directly
    * rather than inside a zone, and it shares the window-level anchoring first argument 0 with
    * LIB_Paramètres_généraux.
    */
   class GWDLIB_Geolocalisation extends WDLibelle {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
         super.setQuid(2353080957063724716L);
         super.setChecksum("-299051347");
         super.setNom("LIB_Géolocalisation");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("Géolocalisation");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(16, 289);
         super.setTailleInitiale(193, 21);
         super.setPlan(0);
         super.setCadrageHorizontal(0);
         super.setCadrageVertical(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(3);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0);
         super.setPresenceLibelle(true);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         super.initStyle();
         this.activerEcoute();
         super.terminerInitialisation();
      }

      /**
       * creerPolice_GEN gets 1 as its third argument here and in LIB_Paramètres_généraux, and 0
       * everywhere else in this file. Both branches also change the outer frame's colour
       * arguments.
       */
      public void appliquerStyle(boolean _bForcerRecalcul) {
         super.appliquerStyle(_bForcerRecalcul);
         if(!_bForcerRecalcul) {
            super.setStyleLibelle(3556340, -1, this.creerPolice_GEN("Roboto", -8.0D, 1), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3556340, 116, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
         } else {
            super.setStyleLibelle(16777215, -1, this.creerPolice_GEN("Roboto", -8.0D, 1), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
         }

      }

      public void activerEcoute() {
      }
   }

   /**
    * First settings zone, at y 36 and 258 high, holding three rows of 86 + 86 + 78 = 250. Its
    * structure mirrors ZM_Paramètres_2, but its switch sits in row 3, so its selectionLigne tests
    * for 3 instead of 2.
    */
   class GWDZM_Parametres_1 extends WDZoneMultiligne {
      public GWDLIB_Sauvegarder_et_synchroniser mWD_LIB_Sauvegarder_et_synchroniser = new GWDLIB_Sauvegarder_et_synchroniser();
      public GWDLIB_Mettre_a_jour_automatiquement mWD_LIB_Mettre_a_jour_automatiquement = new GWDLIB_Mettre_a_jour_automatiquement();
      public GWDZM_Parametres_1_Ligne1 mWD_ZM_Parametres_1_Ligne1 = new GWDZM_Parametres_1_Ligne1();
      public GWDLIB_Liberer_de_l_espace_de mWD_LIB_Liberer_de_l_espace_de = new GWDLIB_Liberer_de_l_espace_de();
      public GWDLIB_Supprimer_de_votre_appareil mWD_LIB_Supprimer_de_votre_appareil = new GWDLIB_Supprimer_de_votre_appareil();
      public GWDZM_Parametres_1_Ligne2 mWD_ZM_Parametres_1_Ligne2 = new GWDZM_Parametres_1_Ligne2();
      public GWDLIB_Ajouter_les_donnees mWD_LIB_Ajouter_les_donnees = new GWDLIB_Ajouter_les_donnees();
      public GWDLIB_Pour_les_nouvelles_commandes mWD_LIB_Pour_les_nouvelles_commandes = new GWDLIB_Pour_les_nouvelles_commandes();
      /**
       * Switch of row 3. It is a separate class from the one in ZM_Paramètres_2 despite sharing
       * its simple name and its setNom value, and Java keeps the two apart because each is nested
       * in its own zone.
       */
      public GWDINT_Option_1 mWD_INT_Option_1 = new GWDINT_Option_1();
      public GWDZM_Parametres_1_Ligne3 mWD_ZM_Parametres_1_Ligne3 = new GWDZM_Parametres_1_Ligne3();

      /**
       * The append order makes these rows 1 to 3; moving Ligne3 would break the row number that
       * selectionLigne checks.
       */
      public void initialiserSousObjets() {
         super.initialiserSousObjets();
         this.mWD_ZM_Parametres_1_Ligne1.initialiserObjet();
         super.ajouterLigne(this.mWD_ZM_Parametres_1_Ligne1);
         this.mWD_ZM_Parametres_1_Ligne2.initialiserObjet();
         super.ajouterLigne(this.mWD_ZM_Parametres_1_Ligne2);
         this.mWD_ZM_Parametres_1_Ligne3.initialiserObjet();
         super.ajouterLigne(this.mWD_ZM_Parametres_1_Ligne3);
      }

      /**
       * Same initialization sequence as ZM_Paramètres_2, except tab index 1 and altitude 2 instead
       * of 2 and 4.
       */
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
         super.setPresenceLibelle(false);
         super.setQuid(2353080957062938284L);
         super.setChecksum("-299794915");
         super.setNom("ZM_Paramètres_1");
         super.setType(97);
         super.setBulle("");
         super.setLibelle("Zone multiligne");
         super.setMenuContextuelSysteme();
         super.setCurseurSouris(0);
         super.setNote("", "");
         super.setNavigable(true);
         super.setEtatInitial(0);
         // Starts at y 36, below LIB_Paramètres_généraux, which sits at y 16 and is 21 high.
         super.setPositionInitiale(0, 36);
         super.setTailleInitiale(319, 258);
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setNumTab(1);
         super.setAltitude(2);
         super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
         super.setIndiceModeleLigneDynamique(0);
         super.setTauxParallaxe(0, 0);
         super.initStyle();
         this.activerEcoute();
         this.initialiserSousObjets();
         super.terminerInitialisation();
      }

      /**
       * Both branches pass exactly the same arguments as ZM_Paramètres_2.appliquerStyle, so a
       * style change meant for both zones has to be made in both methods.
       */
      public void appliquerStyle(boolean _bForcerRecalcul) {
         super.appliquerStyle(_bForcerRecalcul);
         if(!_bForcerRecalcul) {
            super.setCouleurTexteAutomatique(0-16777215);
            super.setStyleLibelle(2171169, this.creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);
            super.setCouleurSeparateur(-1);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Bg_Sheet@dpi160.png?_3NP_10_10_10_10", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{10, 10, 10, 10}, -1, 0, 1));
            super.setStyleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{10, 10, 10, 10}, -1, 0, 1));
         } else {
            super.setCouleurTexteAutomatique(0-16777215);
            super.setStyleLibelle(16777215, this.creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);
            super.setCouleurSeparateur(-1);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Bg_Sheet@dpi160.png?_3NP_10_10_10_10", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{10, 10, 10, 10}, 1973276, 0, 1));
            super.setStyleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{10, 10, 10, 10}, -1, 0, 1));
         }

      }

      /**
       * Same toggle as in ZM_Paramètres_2, except that the switch row is 3; rows 1 and 2 only get
       * the base handling.
       */
      public void selectionLigne() {
         super.selectionLigne();
         // Selecting the third row toggles its switch and runs the switch's handler
         if(WDContexte.getMoiMeme().opEgal(3, 0)) {
            // Worked case: selecting row 3 with the switch off turns it on before its event code
            // runs; selecting row 1 or 2 leaves it untouched.
            this.mWD_INT_Option_1.setValeur(!this.mWD_INT_Option_1.getBoolean());
            WDAPIVM.executeTraitement(this.mWD_INT_Option_1, 17);
         }

      }

      /**
       * Turns on selection listening, as ZM_Paramètres_2 does, for the selectionLigne override
       * above.
       */
      public void activerEcoute() {
         super.activerEcouteurSelection();
      }

      /**
       * Row 3 of ZM_Paramètres_1: the data heading, its second line and the switch, with height
       * 78. The switch at y 21, 33 high, ends at 54, inside the row.
       */
      class GWDZM_Parametres_1_Ligne3 extends LigneZMLStatique {
         public void initialiserSousObjets() {
            super.initialiserSousObjets();
            GWDZM_Parametres_1.this.mWD_LIB_Ajouter_les_donnees.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_1.this.mWD_LIB_Ajouter_les_donnees);
            GWDZM_Parametres_1.this.mWD_LIB_Pour_les_nouvelles_commandes.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_1.this.mWD_LIB_Pour_les_nouvelles_commandes);
            GWDZM_Parametres_1.this.mWD_INT_Option_1.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_1.this.mWD_INT_Option_1);
         }

         public void initialiserObjet() {
            super.initialiserObjet();
            // Height 78 is the only row height in this zone that differs from 86.
            super.setHauteurInitiale(78);
            super.setVisibleInitial(true);
            super.setModeSelection(1);
            this.initialiserSousObjets();
            super.terminerInitialisation();
         }
      }

      /**
       * Same settings as the switch in ZM_Paramètres_2 apart from the setQuid and setChecksum
       * values; both are placed at 274,21 within their rows.
       */
      class GWDINT_Option_1 extends WDInterrupteur {
         public GWDINT_Option_1.GWDINT_Option_1_Option_0 mWD_INT_Option_1_Option_0 = new GWDINT_Option_1.GWDINT_Option_1_Option_0();

         public void initialiserSousObjets() {
            super.initialiserSousObjets();
            super.ajouterOption(this.mWD_INT_Option_1_Option_0);
            this.positionnerOptions();
         }

         /**
          * Same setup order as the other switch: properties, initStyle, the empty activerEcoute,
          * initialiserSousObjets to add the option, and terminerInitialisation last.
          */
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setRectCompPrincipal(0, 0, 42, 33);
            super.setQuid(2353080957063593644L);
            super.setChecksum("-299181507");
            super.setNom("INT_Option_1");
            super.setType(5);
            super.setBulle("");
            super.setLibelle("Interrupteur");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(274, 21);
            super.setTailleInitiale(42, 33);
            super.setValeurInitiale("0");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
            super.setNumTab(1);
            super.setLettreAppel(65535);
            super.setPersistant(false);
            super.setParamOptions(false, 1, true, true, false);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setParamAnimationChamp(42, 1, 200);
            super.setParamSaisieObligatoire(false);
            super.setParamErreurSaisieObligatoire("", true, false, false);
            super.initStyle();
            this.activerEcoute();
            this.initialiserSousObjets();
            super.terminerInitialisation();
         }

         /**
          * Both branches pass the same arguments as the appliquerStyle of the ZM_Paramètres_2
          * switch, including the different tick image in the forced branch.
          */
         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(2171169, this.creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0-251658240, 0-218103808, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
               super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 1, 1));
               super.setImageCoche("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_CBox@dpi160.png?E12_8O", 1);
               super.setStyleChampErreurSaisieObligatoire(null, 255, 255);
               super.setStyleLibelleErreurSaisieObligatoire(2171169, this.creerPolice_GEN("Roboto", -8.0D, 0));
               super.setStylePictoErreurSaisieObligatoire(8, 141);
            } else {
               super.setStyleLibelle(16777215, this.creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 8421504);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
               super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 1, 1));
               super.setImageCoche("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_CBox@dpi1x.png?E12_8O", 1);
               super.setStyleChampErreurSaisieObligatoire(null, 255, 255);
               super.setStyleLibelleErreurSaisieObligatoire(2171169, this.creerPolice_GEN("Roboto", -8.0D, 0));
               super.setStylePictoErreurSaisieObligatoire(8, 141);
            }

         }

         public void activerEcoute() {
         }

         /**
          * Same as the ZM_Paramètres_2 option: no name or label, option height 0, and fonts built
          * through the enclosing switch.
          */
         class GWDINT_Option_1_Option_0 extends WDCaseACocher {
            public void initialiserObjet() {
               super.initialiserObjet();
               super.setLibelle("");
               super.setHauteurOption(0);
               super.setNom("");
               super.initStyle();
               super.terminerInitialisation();
            }

            public void appliquerStyle(boolean _bForcerRecalcul) {
               super.appliquerStyle(_bForcerRecalcul);
               if(!_bForcerRecalcul) {
                  super.setStyleLibelleOption(2171169, GWDINT_Option_1.this.creerPolice_GEN("Roboto", -8.0D, 0));
               } else {
                  super.setStyleLibelleOption(16777215, GWDINT_Option_1.this.creerPolice_GEN("Roboto", -8.0D, 0));
               }

            }
         }
      }

      /**
       * Second line of row 3, styled like the other second-line labels, and 257 wide so it stops
       * before the switch at x 274.
       */
      class GWDLIB_Pour_les_nouvelles_commandes extends WDLibelle {
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setQuid(2353080957063528108L);
            super.setChecksum("-299247955");
            super.setNom("LIB_Pour_les_nouvelles_commandes");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Pour les nouvelles commandes");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(16, 39);
            super.setTailleInitiale(257, 20);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.initStyle();
            this.activerEcoute();
            super.terminerInitialisation();
         }

         /**
          * Second-line style: the -7.0 font with the colour switching between 9342607 and 9670029.
          */
         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(9342607, -1, this.creerPolice_GEN("Roboto", -7.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            } else {
               super.setStyleLibelle(9670029, -1, this.creerPolice_GEN("Roboto", -7.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            }

         }

         public void activerEcoute() {
         }
      }

      /**
       * Heading of row 3, 257 wide like the other headings that share their row with a switch.
       */
      class GWDLIB_Ajouter_les_donnees extends WDLibelle {
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setQuid(2353080957063462572L);
            super.setChecksum("-299313491");
            super.setNom("LIB_Ajouter_les_données");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Ajouter les données");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(16, 17);
            super.setTailleInitiale(257, 21);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.initStyle();
            this.activerEcoute();
            super.terminerInitialisation();
         }

         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            } else {
               super.setStyleLibelle(16777215, -1, this.creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            }

         }

         public void activerEcoute() {
         }
      }

      /**
       * Row 2 of ZM_Paramètres_1: two labels and no switch, so selecting it gets only the base
       * handling in selectionLigne.
       */
      class GWDZM_Parametres_1_Ligne2 extends LigneZMLStatique {
         public void initialiserSousObjets() {
            super.initialiserSousObjets();
            GWDZM_Parametres_1.this.mWD_LIB_Liberer_de_l_espace_de.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_1.this.mWD_LIB_Liberer_de_l_espace_de);
            GWDZM_Parametres_1.this.mWD_LIB_Supprimer_de_votre_appareil.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_1.this.mWD_LIB_Supprimer_de_votre_appareil);
         }

         public void initialiserObjet() {
            super.initialiserObjet();
            super.setHauteurInitiale(86);
            super.setVisibleInitial(true);
            super.setModeSelection(1);
            this.initialiserSousObjets();
            super.terminerInitialisation();
         }
      }

      /**
       * Second line of row 2. At 58 high it is the tallest label in the file, and it uses the 293
       * width of rows that have no switch.
       */
      class GWDLIB_Supprimer_de_votre_appareil extends WDLibelle {
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setQuid(2353080957063331500L);
            super.setChecksum("-299444563");
            super.setNom("LIB_Supprimer_de_votre_appareil");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Supprimer de votre appareil les photos et les vidéos déjà sauvegardées");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(16, 39);
            super.setTailleInitiale(293, 58);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.initStyle();
            this.activerEcoute();
            super.terminerInitialisation();
         }

         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(9342607, -1, this.creerPolice_GEN("Roboto", -7.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            } else {
               super.setStyleLibelle(9670029, -1, this.creerPolice_GEN("Roboto", -7.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            }

         }

         public void activerEcoute() {
         }
      }

      /**
       * Heading of row 2. It is placed at y 14 rather than the 17 used by most row headings in
       * this zone.
       */
      class GWDLIB_Liberer_de_l_espace_de extends WDLibelle {
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setQuid(2353080957063265964L);
            super.setChecksum("-299510099");
            super.setNom("LIB_Libérer_de_l_espace_de");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Libérer de l'espace de stockage");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(16, 14);
            super.setTailleInitiale(293, 21);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.initStyle();
            this.activerEcoute();
            super.terminerInitialisation();
         }

         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            } else {
               super.setStyleLibelle(16777215, -1, this.creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            }

         }

         public void activerEcoute() {
         }
      }

      /**
       * Row 1 of ZM_Paramètres_1: a heading and a second line, height 86, selection mode 1.
       */
      class GWDZM_Parametres_1_Ligne1 extends LigneZMLStatique {
         public void initialiserSousObjets() {
            super.initialiserSousObjets();
            GWDZM_Parametres_1.this.mWD_LIB_Sauvegarder_et_synchroniser.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_1.this.mWD_LIB_Sauvegarder_et_synchroniser);
            GWDZM_Parametres_1.this.mWD_LIB_Mettre_a_jour_automatiquement.initialiserObjet();
            super.ajouterChamp(GWDZM_Parametres_1.this.mWD_LIB_Mettre_a_jour_automatiquement);
         }

         public void initialiserObjet() {
            super.initialiserObjet();
            super.setHauteurInitiale(86);
            super.setVisibleInitial(true);
            super.setModeSelection(1);
            this.initialiserSousObjets();
            super.terminerInitialisation();
         }
      }

      /**
       * Shows backup account text. The caption is whatever setLibelle receives, independent of the
       * class name and the setNom name.
       */
      class GWDLIB_Mettre_a_jour_automatiquement extends WDLibelle {
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setQuid(2353080957063134892L);
            super.setChecksum("-299641171");
            super.setNom("LIB_Mettre_à_jour_automatiquement");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            // A fixed string with a \r\n line break; the label is 38 high, about twice the 21 of
            // the single-line headings.
            super.setLibelle("Compte de sauvegarde :\r\nutilisateur@societe.example ");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(16, 39);
            super.setTailleInitiale(293, 38);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.initStyle();
            this.activerEcoute();
            super.terminerInitialisation();
         }

         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(9342607, -1, this.creerPolice_GEN("Roboto", -7.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            } else {
               super.setStyleLibelle(9670029, -1, this.creerPolice_GEN("Roboto", -7.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            }

         }

         public void activerEcoute() {
         }
      }

      /**
       * Heading of row 1, 293 wide, since this row has no switch.
       */
      class GWDLIB_Sauvegarder_et_synchroniser extends WDLibelle {
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
            super.setQuid(2353080957063069356L);
            super.setChecksum("-299706707");
            super.setNom("LIB_Sauvegarder_et_synchroniser");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Sauvegarder et synchroniser");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(16, 17);
            super.setTailleInitiale(293, 21);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.initStyle();
            this.activerEcoute();
            super.terminerInitialisation();
         }

         /**
          * Heading style: the -8.0 font with the colour switching between 2236962 and 16777215, as
          * for every row heading.
          */
         public void appliquerStyle(boolean _bForcerRecalcul) {
            super.appliquerStyle(_bForcerRecalcul);
            if(!_bForcerRecalcul) {
               super.setStyleLibelle(2236962, -1, this.creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            } else {
               super.setStyleLibelle(16777215, -1, this.creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962, 0);
               super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
            }

         }

         public void activerEcoute() {
         }
      }
   }

   /**
    * Window-level heading at 16,16, above ZM_Paramètres_1, which starts at y 36. It is registered
    * with the window directly, like LIB_Géolocalisation.
    */
   class GWDLIB_Parametres_generaux extends WDLibelle {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Parametres1.this.getWDFenetreThis());
         super.setQuid(2353080957062872748L);
         super.setChecksum("-299903315");
         super.setNom("LIB_Paramètres_généraux");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("Paramètres généraux");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(16, 16);
         super.setTailleInitiale(193, 21);
         super.setPlan(0);
         super.setCadrageHorizontal(0);
         super.setCadrageVertical(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(1);
         super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0);
         super.setPresenceLibelle(true);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         super.initStyle();
         this.activerEcoute();
         super.terminerInitialisation();
      }

      /**
       * Both branches pass the same arguments as LIB_Géolocalisation.appliquerStyle, so the two
       * window-level headings only stay alike if they are changed together.
       */
      public void appliquerStyle(boolean _bForcerRecalcul) {
         super.appliquerStyle(_bForcerRecalcul);
         if(!_bForcerRecalcul) {
            super.setStyleLibelle(3556340, -1, this.creerPolice_GEN("Roboto", -8.0D, 1), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 3556340, 116, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
         } else {
            super.setStyleLibelle(16777215, -1, this.creerPolice_GEN("Roboto", -8.0D, 1), 3, 0, 2236962, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
         }

      }

      public void activerEcoute() {
      }
   }
}
