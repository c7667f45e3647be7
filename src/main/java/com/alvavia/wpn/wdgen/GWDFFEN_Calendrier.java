/*
 * Shows a single-date picker window whose calendar round-trips a date through the project-wide
 * static vWD_gdDateSelect. creerChamps builds the calendar field, initialiserObjet configures the
 * window and registers that field, and init replaces the selection with the stored date. When the
 * user picks a day, selectionJour writes it back to the same static and closes the window, so the
 * caller reads the result after closing and the next opening starts from it. Project and ensemble
 * lookups both go through the GWDPWend_Pegr_Nooma singleton.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPICalendrier;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.time.calendar.WDCalendrier;

public class GWDFFEN_Calendrier extends WDFenetre {
    /**
     * Stays null until creerChamps runs; initialiserObjet and init both dereference it, so field
     * creation has to come first.
     */
    public GWDCAL_SansNom1 mWD_CAL_SansNom1;

    public void declarerGlobale(WDObjet[] objets) {
        // Zero is passed for both extra arguments of the base declaration.
        super.declarerGlobale(objets, 0, 0);
        if (objets != null) {
            int length = objets.length;
        }
    }

    public void init() {
        super.init();
        // Unselect today's date, then select the date held in the project global
        WDAPICalendrier.calendrierSelectMoins(this.mWD_CAL_SansNom1, WDAPIDate.dateSys());
        GWDCAL_SansNom1 calendrier = this.mWD_CAL_SansNom1;
        GWDPWend_Pegr_Nooma.getInstance();
        // The static field is read directly; the getInstance call just before it discards its
        // return value.
        WDAPICalendrier.calendrierSelectPlus(calendrier, GWDPWend_Pegr_Nooma.vWD_gdDateSelect);
    }

    protected void creerChamps() {
        // The only place the calendar field is created; nothing else assigns mWD_CAL_SansNom1.
        this.mWD_CAL_SansNom1 = new GWDCAL_SansNom1();
    }

    public void initialiserObjet() {
        super.setQuid(3341283261034363989L);
        super.setChecksum("2055692058");
        super.setNom("FEN_Calendrier");
        super.setType(1);
        super.setBulle("");
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("", "");
        super.setCouleur(0);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(320, 387);
        super.setTitre("Calendrier");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPositionFenetre(5);
        super.setPersistant(true);
        super.setGFI(true);
        super.setAnimationFenetre(0);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(-16777215);
        super.setCopieEcranAutorisee(true);
        super.initStyle();
        activerEcoute();
        // The child is configured before it is added, so it is added with its name, size and
        // styles already set.
        this.mWD_CAL_SansNom1.initialiserObjet();
        super.ajouter("CAL_SansNom1", this.mWD_CAL_SansNom1);
        // Runs last, after the only child has been added.
        super.terminerInitialisation();
    }

    public void appliquerStyle(boolean z) {
        super.appliquerStyle(z);
        if (!z) {
            super.setCouleurFond(16777215);
            super.setImageFond("", 1, 0, 1);
            return;
        }
        super.setCouleurFond(0);
        super.setImageFond("", 1, 0, 1);
    }

    /**
     * Returns the same singleton as getProjet, so the window's ensemble and project are one
     * object.
     */
    public IWDEnsembleElement getEnsemble() {
        return GWDPWend_Pegr_Nooma.getInstance();
    }

    public WDProjet getProjet() {
        return GWDPWend_Pegr_Nooma.getInstance();
    }

    public boolean isAvecAscenseurAuto() {
        return true;
    }

    /**
     * No title bar is shown, even though setTitre gives the window a title.
     */
    public boolean isAvecBarreDeTitre() {
        return false;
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
        return false;
    }

    public boolean isUniteAffichageLogique() {
        return false;
    }

    public int getModeActionBar() {
        return 0;
    }

    public int getModeBarreSysteme() {
        return 1;
    }

    public int getModeContexteHF() {
        return 1;
    }

    /**
     * Names the style template the window uses; the style values in both appliquerStyle methods
     * are set in code here.
     */
    public String getNomGabarit() {
        return "210 MATERIAL DESIGN RED#WM";
    }

    public void activerEcoute() {
    }

    /**
     * getFenetre hands the activity the window instance held by the project singleton rather than
     * creating a new one, so activity and project share it.
     */
    public static class WDActiviteFenetre extends WDActivite {
        protected WDFenetre getFenetre() {
            return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Calendrier;
        }
    }

    /**
     * Non-static inner class, so it can reach the enclosing window through
     * GWDFFEN_Calendrier.this, as setFenetre does below.
     */
    class GWDCAL_SansNom1 extends WDCalendrier {
        /**
         * Empty on purpose in effect: all configuration happens in initialiserObjet, which the
         * window calls during its own initialisation.
         */
        GWDCAL_SansNom1() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            // Attaches the field to the enclosing window before any other property is set.
            super.setFenetre(GWDFFEN_Calendrier.this.getWDFenetreThis());
            super.setQuid(3341283351230533213L);
            super.setChecksum("2053423520");
            super.setNom("CAL_SansNom1");
            super.setType(47);
            super.setBulle("");
            super.setLibelle("Calendrier");
            super.setMenuContextuelSysteme();
            super.setCurseurSouris(0);
            super.setNote("", "");
            super.setCouleur(2171169);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(1, 7);
            super.setTailleInitiale(319, 368);
            super.setPlan(0);
            super.setImage("");
            super.setBorneMin("");
            super.setBorneMax("");
            super.setTailleMin(0, 0);
            // Integer.MAX_VALUE puts no upper limit on the field's own size, unlike the window's
            // 20000 cap.
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setFormatMemorise("AAAAMMJJ");
            super.setAltitude(1);
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
            // Only one day can be selected, so the selection read in selectionJour is a single
            // date.
            super.setMultiselection(false);
            super.setDateDebut("");
            super.setDateFin("");
            super.setNumTab(1);
            super.setModeSelection(0);
            super.setPremierJourSemaine(1);
            super.setParamJourHorsMois(true, true, true);
            super.setFormatAffichageMois("Mmmm AAAA");
            // Shows the today button with the label "aujourd'hui".
            super.setParamBtnAjourdhui(true, "aujourd'hui");
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setParamAnimationChamp(42, 1, 200);
            super.initStyle();
            activerEcoute();
            super.terminerInitialisation();
        }

        /**
         * Both branches call the base first and then set the same list of styles with different
         * colours and frames. A style added to only one branch makes the two looks differ.
         */
        public void appliquerStyle(boolean z) {
            super.appliquerStyle(z);
            if (!z) {
                super.setCouleurFond(-1);
                super.setStyleCadreCalendrier(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777215, 2.0d, 2.0d, 1, 1), 16777215, 2171169, creerPolice_GEN("Roboto", -8.0d, 0), -1);
                super.setStyleDefaut(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), -1, 2171169, creerPolice_GEN("Roboto", -8.0d, 0));
                super.setStyleLignePaire(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), -1, 2171169, null);
                super.setStyleLigneImpaire(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), -1, 2171169, null);
                super.setStyleSamedi(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), -1, -1, null);
                super.setStyleDimanche(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), -1, -1, null);
                super.setStyleJourFerie(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), -1, 3556340, null);
                super.setStyleJourHorsBorne(WDCadreFactory.creerCadre_GEN(1, -1, -1, 16777215, 2.0d, 2.0d, 1, 1), 16777215, 13224393, creerPolice_GEN("", 0.0d, 2, 4));
                super.setStyleJourHorsMois(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), -1, 13224393, null);
                super.setStyleAjourdhui(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), -1, 1316012, null);
                super.setStyleJourSelectionne(WDCadreFactory.creerCadre_GEN(1, -1, -1, 1316012, 2.0d, 2.0d, 0, 1), 1316012, 16777215, null);
                super.setStyleBtnSuivPrec(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), -1, 2171169, "", "");
                super.setStyleBtnAjourdhui(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), -1, -1, null);
                super.setStyleLibJourSemaine(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), -1, 2171169, creerPolice_GEN("", -8.0d, 0, 32));
                super.setStyleLibMois(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), -1, 2171169, creerPolice_GEN("", -8.0d, 0, 32));
                return;
            }
            super.setCouleurFond(1973276);
            super.setStyleCadreCalendrier(WDCadreFactory.creerCadre_GEN(1, -1, -1, 1973276, 2.0d, 2.0d, 1, 1), 1973276, 16777215, creerPolice_GEN("Roboto", -8.0d, 0), -1);
            // Unlike the other branch, the default style here uses an Arial font instead of
            // Roboto.
            super.setStyleDefaut(WDCadreFactory.creerCadre_GEN(2, 0, 0, 1973276, 2.0d, 2.0d, 1, 1), 1973276, 16777215, creerPolice_GEN("Arial", -8.0d, 0));
            super.setStyleLignePaire(WDCadreFactory.creerCadre_GEN(1, 0, 0, 1973276, 2.0d, 2.0d, 1, 1), 1973276, -1, null);
            super.setStyleLigneImpaire(WDCadreFactory.creerCadre_GEN(1, 0, 0, 1973276, 2.0d, 2.0d, 1, 1), 1973276, -1, null);
            super.setStyleSamedi(WDCadreFactory.creerCadre_GEN(1, 0, 0, 1973276, 2.0d, 2.0d, 1, 1), 1973276, 9670029, null);
            super.setStyleDimanche(WDCadreFactory.creerCadre_GEN(1, 0, 0, 1973276, 2.0d, 2.0d, 1, 1), 1973276, 9670029, null);
            super.setStyleJourFerie(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), -1, 3556340, null);
            super.setStyleJourHorsBorne(WDCadreFactory.creerCadre_GEN(1, 0, 0, 1973276, 2.0d, 2.0d, 1, 1), 1973276, 9670029, creerPolice_GEN("", 0.0d, 2, 4));
            super.setStyleJourHorsMois(WDCadreFactory.creerCadre_GEN(1, 0, 0, 1973276, 2.0d, 2.0d, 1, 1), 1973276, 9670029, null);
            super.setStyleAjourdhui(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 0, 1), -1, 3819007, null);
            // Only this selected-day frame uses non-default first arguments (31, 3819007, 127);
            // the others pass 1 or 2 with -1 or 0.
            super.setStyleJourSelectionne(WDCadreFactory.creerCadre_GEN(31, 3819007, 127, 3819007, 2.0d, 2.0d, 1, 1), 3819007, 16777215, null);
            super.setStyleBtnSuivPrec(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0d, 2.0d, 1, 1), -1, 3819007, "", "");
            super.setStyleBtnAjourdhui(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0d, 2.0d, 1, 1), -1, 3819007, creerPolice_GEN("", 0.0d, 4, 8));
            super.setStyleLibJourSemaine(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0d, 2.0d, 1, 1), -1, 16777215, null);
            super.setStyleLibMois(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0d, 2.0d, 1, 1), -1, 3819007, creerPolice_GEN("", -8.0d, 0, 32));
        }

        /**
         * Called when a day is chosen; the base handling runs before the date is read back.
         */
        public void selectionJour() {
            super.selectionJour();
            // Store the chosen date in the project global, then close the window
            GWDPWend_Pegr_Nooma.getInstance();
            // Writing the shared static is how the date leaves this window; init reads the same
            // field on the next opening.
            GWDPWend_Pegr_Nooma.vWD_gdDateSelect.setValeur(WDAPICalendrier.calendrierSelect(this));
            // Closing comes after the store, so the value is already set when the caller resumes.
            WDAPIFenetre.ferme();
        }

        public void activerEcoute() {
        }
    }
}
