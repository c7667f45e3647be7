/*
 * Lets the user pick a date in a calendar child window and then builds a per-day cache in the
 * background. The cache runs from the first day of the current month up to that date. For each
 * day, two queries are run and the day's version is kept, or 0 when a query returns no record. The
 * days are grouped into batches, and each batch is serialised and handed to two global update
 * procedures. BTN_Date opens the calendar, and fermetureFenetreFille records the choice in
 * gbDateChoisie. BTN_Mettre_en_Cache validates the choice and starts Mise_Cache on a worker
 * thread, which drives the gauge and the final report through InitJauge, MAJauge and FinCache,
 * each posted to the UI thread.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorUIThread;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeCirculaire;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class GWDFFEN_Mise_en_Cache extends WDFenetre {
	/**
	 * Holds the unallocated reference until declarerGlobale swaps in a boolean.
	 * fermetureFenetreFille sets it to true, and the cache button's click handler refuses to start
	 * while it is still false.
	 */
	public WDObjet vWD_gbDateChoisie=WDVarNonAllouee.ref;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDLIB_Telecharger_les_donnees_jusqu_a mWD_LIB_Telecharger_les_donnees_jusqu_a;
	public GWDBTN_Date mWD_BTN_Date;
	public GWDBTN_Mettre_en_Cache mWD_BTN_Mettre_en_Cache;
	public GWDJAUGE_Progression mWD_JAUGE_Progression;

	/**
	 * Button that validates the selected date before launching the background cache job through
	 * fWD_mise_Cache.
	 */
	class GWDBTN_Mettre_en_Cache extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mise_en_Cache.this.getWDFenetreThis());
			super.setQuid(2352834256782982572L);
			super.setChecksum("-1953335530");
			super.setNom("BTN_Mettre_en_Cache");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Mettre en Cache");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(43, 362);
			super.setTailleInitiale(242, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Light and dark variants differ in label shadow colour, frame colours and the template
		 * background image. Both use the same nine-slice layout with margins of 10.
		 */
		public void appliquerStyle(final boolean isStyleSombre){
			super.appliquerStyle(isStyleSombre);
			if(!isStyleSombre){
				super.setImageFondEtat(5);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
				super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
				super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3556340,0x74,3556340,2.0,2.0,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3556340,0x74,3556340,2.0,2.0,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3556340,0x74,3556340,2.0,2.0,1,1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Btn_Std@dpi160.png?E5_3NP_10_10_10_10",1,0,1,1);
			}else{
				super.setImageFondEtat(5);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8.0,0), 0, 0xFFFFFF);
				super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8.0,0), 0, 0xFFFFFF);
				super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8.0,0), 0, 0xFFFFFF);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
			}
		}
		public void activerEcoute(){
			super.activerEcouteurClic();
		}
		/**
		 * The checks run in order and stop at the first failure, each reporting through fWD_info.
		 * The first catches a date never picked, the second a gdDateSelect that is not a valid
		 * date, and the third a date earlier than today. A date equal to today passes, because
		 * opInf is a strict comparison.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// True while the flag is still false, that is, before the calendar child window has
			// ever been closed.
			if (vWD_gbDateChoisie.opEgal(false, 0)){
				GWDCPCOL_ProceduresGlobales.fWD_info(new WDChaineU("Veuillez choisir la date"));
			}else if(WDAPIDate.dateValide(GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect).opEgal(false, 0)){
				GWDCPCOL_ProceduresGlobales.fWD_info(new WDChaineU("Veuillez choisir une date valide"));
			}else if( GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect.opInf(WDAPIDate.dateSys())){
				GWDCPCOL_ProceduresGlobales.fWD_info(new WDChaineU("Veuillez choisir une date ultérieure à la date du jour"));
			}else
				fWD_mise_Cache();
		}
	}

	/**
	 * Button whose click opens the calendar. The chosen date is read back in
	 * fermetureFenetreFille, which also replaces this button's caption.
	 */
	class GWDBTN_Date extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mise_en_Cache.this.getWDFenetreThis());
			super.setQuid(2352833475086563708L);
			super.setChecksum("-1965706704");
			super.setNom("BTN_Date");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Choisir la Date");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(43, 105);
			super.setTailleInitiale(242, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * In the light style the background image is empty, so only the frames show. The dark
		 * style uses the template button image.
		 */
		public void appliquerStyle(final boolean isStyleSombre){
			super.appliquerStyle(isStyleSombre);
			if(!isStyleSombre){
				super.setImageFondEtat(5);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(0x000000, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
				super.setStyleLibelleSurvol(0x000000, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
				super.setStyleLibelleEnfonce(0x000000, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,1316012,0x2C,-1,2.0,2.0,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,1316012,0x2C,-1,2.0,2.0,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,1316012,0x2C,-1,2.0,2.0,1,1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
				super.setImageFond("",1,0,1,1);
			}else{
				super.setImageFondEtat(5);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8.0,0), 0, 0xFFFFFF);
				super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8.0,0), 0, 0xFFFFFF);
				super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8.0,0), 0, 0xFFFFFF);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3025964,0,3025964,2.0,2.0,1,1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
			}
		}
		public void activerEcoute(){
			super.activerEcouteurClic();
		}
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Opens the project's calendar window as a child of this one. When it closes,
			// fermetureFenetreFille runs, sets gbDateChoisie and shows the picked date on this
			// button.
			WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Calendrier);
		}
	}

	/**
	 * Static caption above the date button. Its activerEcoute is empty, so it listens to no
	 * events.
	 */
	class GWDLIB_Telecharger_les_donnees_jusqu_a extends WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mise_en_Cache.this.getWDFenetreThis());
			super.setQuid(2352832732045579200L);
			super.setChecksum("-1977349633");
			super.setNom("LIB_Télécharger_les_données_jusqu_à");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Télécharger les données jusqu'à la date du :");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(63, 42);
			super.setTailleInitiale(203, 45);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			terminerInitialisation();
		}
		public void appliquerStyle(final boolean isStyleSombre){
			super.appliquerStyle(isStyleSombre);
			if(!isStyleSombre){
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto",-8.0,0), 3, 0, 0x222222, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,-1,2.0,2.0,0,1),0,0,0,0);
			}else{
				super.setStyleLibelle(0xFFFFFF, -1, creerPolice_GEN("Roboto",-8.0,0), 3, 0, 0x222222, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x444040,0x000000,-1,2.0,2.0,0,1),0,0,0,0);
			}
		}
		public void activerEcoute(){
		}
	}

	/**
	 * Body of Mise_Cache, run on the worker thread. Nothing here touches a control directly. The
	 * gauge and the end report go through fWD_initJauge, fWD_mAJauge and fWD_finCache, which post
	 * to the UI thread.
	 */
	public void fWD_mise_Cache_autoWX() {
		initExecProcLocale("Mise_Cache");
		try{
			WDObjet vWD_nNombreJours=new WDEntier4();
			WDObjet vWD_nEtape=new WDEntier4();
			WDObjet vWD_nErreur=new WDEntier4();
			WDObjet vWD_dMessePremier=new WDDate();
			WDObjet vWD_dMesseDernier=new WDDate();
			// Counts the days from the first of the current month to gdDateSelect. For example, a
			// selected date 23 days after the first gives 23.
			vWD_nNombreJours.setValeur(WDAPIDate.dateDifference(WDAPIDate.premierJourDuMois(WDAPIDate.dateSys()),GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect));
			// Divides by five and rounds up to a whole number. For example, 23 / 5 = 4.6 gives 5
			// steps, which also becomes the gauge maximum.
			vWD_nEtape.setValeur(WDAPIMath.arrondiSuperieur(vWD_nNombreJours.opDiv(5),0));
			// Posted before any query runs, so the button is greyed out and the gauge is visible
			// from the start.
			fWD_initJauge(vWD_nEtape);
			vWD_nErreur.setValeur(0);

			// Starts at the first of the current month rather than today, so the earlier days of
			// the month are cached as well.
			vWD_dMessePremier.setValeur(WDAPIDate.premierJourDuMois(WDAPIDate.dateSys()));
			WDObjet vWD_i=new WDEntier4(1);
			// i runs from 1 to nEtape inclusive. MAJauge(i) is posted at the start of each step,
			// so the gauge shows the step about to run.
			for(;vWD_i.opInfEgal(vWD_nEtape);vWD_i.opInc()){
				fWD_mAJauge(vWD_i);
				// The batch end is dMessePremier plus five days, clipped to gdDateSelect. For
				// example, starting on the 1st gives the 6th, or the 4th if that is the selected
				// date.
				vWD_dMesseDernier.setValeur(vWD_dMessePremier);
				vWD_dMesseDernier.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(5));
				if(vWD_dMesseDernier.opSup(GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect)){
					vWD_dMesseDernier.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect);
				}
				// Cache messes
				WDVarNonAllouee nonAlloueeTableauMesses = WDVarNonAllouee.ref;
				// A new, empty array of GWDCSCache is built for every outer step and grows by one
				// entry per day. Each serialised buffer therefore carries only that step's days.
				WDTableauSimple tableauMesses=new WDTableauSimple(
						1,
						new int[] {	0,	},
						0,				
						new IWDAllocateur() {
							public WDObjet creerInstance() {
								return new GWDCSCache();
							}
							public Class getClasseWD() {
								return GWDCSCache.class;
							}
							public int getTypeWL() {
								return 37;
							}
							public boolean isDynamique() {
								return false;
							}
						});

				// Cache breviaires
				WDVarNonAllouee nonAlloueeTableauBreviers = WDVarNonAllouee.ref;
				// Second array with the same shape as tableauMesses, filled from the breviary
				// query.
				WDTableauSimple tableauBreviers=new WDTableauSimple(
						1,
						new int[] {	0,	},
						0,				
						new IWDAllocateur() {
							public WDObjet creerInstance() {
								return new GWDCSCache();
							}
							public Class getClasseWD() {
								return GWDCSCache.class;
							}
							public int getTypeWL() {
								return 37;
							}
							public boolean isDynamique() {
								return false;
							}
						});
				// The bounds are inclusive of dMesseDernier, so the loop leaves dMessePremier one
				// day past it, and the next outer step resumes there. For example, a step from the
				// 1st with an end on the 6th processes the 1st through the 6th and the next starts
				// on the 7th. If dMessePremier is already past the clipped end, the loop body
				// never runs and both arrays stay empty.
				for (;vWD_dMessePremier.opInfEgal(vWD_dMesseDernier);vWD_dMessePremier.opIncProp(EWDPropriete.PROP_JOUR, null)){
					// The same date is bound to both query parameters, so each run is tied to the
					// single day being processed.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_messe"), new WDEntier4(0), new WDObjet[] {	vWD_dMessePremier,	vWD_dMessePremier	});
					WDVarNonAllouee nonAlloueeMesse = WDVarNonAllouee.ref;
					WDObjet messe = new WDInstance(new GWDCSCache());
					messe.checkType(GWDCSCache.class).mWD_m_dJour.setValeur(vWD_dMessePremier);
					// The version is 0 when the query returned no record. Otherwise it is the
					// version item read from the query.
					messe.checkType(GWDCSCache.class).mWD_m_nVersion.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_messe")).opEgal(0, 0)?new WDEntier4(0):WDAPIHF.getFichierSansCasseNiAccent("req_liste_messe").getRubriqueSansCasseNiAccent("version"));
					WDAPITableau.tableauAjoute(tableauMesses, messe);

					// Independent second query for the same day. Its result is recorded in the
					// breviary array the same way.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_breviere"), new WDEntier4(0), new WDObjet[] {	vWD_dMessePremier,	vWD_dMessePremier });
					WDVarNonAllouee nonAlloueeBreviere = WDVarNonAllouee.ref;
					WDObjet breviere = new WDInstance(new GWDCSCache());
					breviere.checkType(GWDCSCache.class).mWD_m_dJour.setValeur(vWD_dMessePremier);
					breviere.checkType(GWDCSCache.class).mWD_m_nVersion.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_liste_breviere")).opEgal(0, 0)?new WDEntier4(0):WDAPIHF.getFichierSansCasseNiAccent("req_liste_breviere").getRubriqueSansCasseNiAccent("version"));
					WDAPITableau.tableauAjoute(tableauBreviers, breviere);
				}
				WDChaineA vWD_zdBufferMesses= new WDChaineA();
				WDChaineA vWD_zdBufferBreviers= new WDChaineA();
				// Each array is serialised into its own buffer before being handed to its global
				// update procedure.
				WDAPISerialise.serialise(tableauMesses, vWD_zdBufferMesses, 1024);
				WDAPISerialise.serialise(tableauBreviers, vWD_zdBufferBreviers, 1024);
				// Each global update that returns false adds one error. nErreur can therefore rise
				// by up to two per step, to at most 2 × nEtape.
				if (GWDCPCOL_ProceduresGlobales.fWD_mAJMesseCache(vWD_zdBufferMesses).opEgal(false,0))
					vWD_nErreur.opInc();
				if (GWDCPCOL_ProceduresGlobales.fWD_mAJBreviereCache(vWD_zdBufferBreviers).opEgal(false,0))
					vWD_nErreur.opInc();
			}
			// Posted once after all steps, carrying the total error count to the UI thread.
			fWD_finCache(vWD_nErreur);
		}finally{
			// In finally, so the local execution context opened by initExecProcLocale is closed
			// even if a query or serialisation throws.
			finExecProcLocale();
		}
	}

	// Lancement de Mise_Cache en tâche de fond
	public void fWD_mise_Cache() {
		// Hands Mise_Cache to the worker executor and returns at once. The click handler does not
		// wait for the job to finish.
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("Mise_Cache",1,100L,0,1);
	}

	class GWDACTB_ActionBar extends WDActionBar {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mise_en_Cache.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1,"","");
			super.setParamBoutonDroit(false, 0,"","");
			super.setImageFond("");
			super.initStyle();
			super.terminerInitialisation();
		}
		public void appliquerStyle(final boolean isStyleSombre){
			super.appliquerStyle(isStyleSombre);
			if(!isStyleSombre){
				super.setStyleActionBar(0xFFFFFF, 1316012, true);
				super.setStyleBarreNavigation(-16777215, 0x808080);
			}else{
				super.setStyleActionBar(0xFFFFFF, 0x000000, true);
				super.setStyleBarreNavigation(-16777215, 0x808080);
			}

		}
	}

	/**
	 * Circular progress gauge, hidden at start. InitJauge sets its bounds and shows it, MAJauge
	 * moves it, and FinCache hides it again.
	 */
	class GWDJAUGE_Progression extends WDJaugeCirculaire {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mise_en_Cache.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 160, 160);
			super.setQuid(2353005924986286571L);
			super.setChecksum("702157351");
			super.setNom("JAUGE_Progression");
			super.setType(10);
			super.setBulle("");
			super.setLibelle("Jauge");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(78, 177);
			super.setTailleInitiale(165, 160);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5, 0, 1000, 500, 500, 0);
			super.setNumTab(-1);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			// Whatever range this sets is replaced by the PROP_BORNEMIN and PROP_BORNEMAX set in
			// InitJauge before the gauge is shown.
			super.setParamJauge(0, 100, 75, false);
			super.setParamAnimationChamp(21,1202,300);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Both branches are identical apart from the label text colour.
		 */
		public void appliquerStyle(final boolean isStyleSombre){
			super.appliquerStyle(isStyleSombre);
			if(!isStyleSombre){
				super.setStyleLibelle(0x222222, creerPolice_GEN("Roboto",-8.0,0), -1, 0, 0x222222);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,0xB4B4B4,0x343434,-1,2.0,2.0,1,1));
				super.setStyleJauge(500,500,-225,45);
				super.setStyleAiguille(1,0.15, 0.85,0xff,2);
				super.setStyleFond("", "",0xE1E1E1);
				super.setStyleGraduations(0.85,creerPolice_GEN("Roboto",-5.0,0), 0x222222, 0x222222, 0xE1E1E1, 0x5003B);
				super.setStyleSupportAiguille(0.16,0xBFBFBF,"");
				super.setStyleLCD(0.065,WDDegradeFactory.creerDegrade_GEN(new int[]{3407790,39423,13311,},90,new int[]{50,} ));
			}else{
				super.setStyleLibelle(0xFFFFFF, creerPolice_GEN("Roboto",-8.0,0), -1, 0, 0x222222);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,0xB4B4B4,0x343434,-1,2.0,2.0,1,1));
				super.setStyleJauge(500,500,-225,45);
				super.setStyleAiguille(1,0.15, 0.85,0xff,2);
				super.setStyleFond("", "",0xE1E1E1);
				super.setStyleGraduations(0.85,creerPolice_GEN("Roboto",-5.0,0), 0x222222, 0x222222, 0xE1E1E1, 0x5003B);
				super.setStyleSupportAiguille(0.16,0xBFBFBF,"");
				super.setStyleLCD(0.065,WDDegradeFactory.creerDegrade_GEN(new int[]{3407790,39423,13311,},90,new int[]{50,} ));
			}
		}
		public void activerEcoute(){
		}
	}

	/**
	 * Runs on the UI thread at the end of the job. A zero count shows a success toast. Otherwise
	 * an error dialog shows the count in place of %1, so 2 failures read "2 erreurs de
	 * synchronisation…".
	 */
	public void fWD_finCache_autoWX(WDObjet vWD_pnErreur) {
		initExecProcLocale("FinCache");
		try{
			WDObjet vWD_nErreur= null;
			// Converts the incoming parameter to a local integer value before it is compared and
			// formatted.
			vWD_nErreur=WDParametre.traiterParametre(vWD_pnErreur,1,false,8/*ENTIER4*/);
			if (vWD_nErreur.opEgal(0,0))
				WDAPIToast.toastAffiche("Données mise en cache avec succès", 0, 2, 1);
			else
				WDAPIDialogue.erreur(WDAPIChaine.chaineConstruit(new WDChaineU("%1 erreurs de synchronisation ont été détectées. Veuillez réessayer"), new String[]{vWD_nErreur.getString()}).getString());
			// Runs after both outcomes, so the gauge is hidden and the button is usable and
			// relabelled even when errors were reported.
			mWD_JAUGE_Progression.setProp(EWDPropriete.PROP_VISIBLE,false);
			mWD_BTN_Mettre_en_Cache.setProp(EWDPropriete.PROP_LIBELLE,"Mise en Cache");
			mWD_BTN_Mettre_en_Cache.setProp(EWDPropriete.PROP_GRISE,false);
		}finally{
			finExecProcLocale();
		}
	}

	// Exécution de FinCache dans le thread UI
	public void fWD_finCache(WDObjet vWD_pnErreur) {
		WDProcExecutorUIThread.getInstance().initExecAutoProcedure_GEN("FinCache",1,0,0,0, vWD_pnErreur);
	}

	/**
	 * Runs on the UI thread before the first step. Greying the button prevents a second launch
	 * while the job runs, and the gauge range becomes 0 to nEtape.
	 */
	public void fWD_initJauge_autoWX(WDObjet vWD_pnEtapeParam) {
		initExecProcLocale("InitJauge");
		try{
			WDObjet vWD_pnEtape= null;
			vWD_pnEtape=WDParametre.traiterParametre(vWD_pnEtapeParam,1,false,8/*ENTIER4*/);
			mWD_BTN_Mettre_en_Cache.setProp(EWDPropriete.PROP_GRISE,true);
			mWD_BTN_Mettre_en_Cache.setProp(EWDPropriete.PROP_LIBELLE,"En cours ...");
			mWD_JAUGE_Progression.setProp(EWDPropriete.PROP_BORNEMIN,0);
			mWD_JAUGE_Progression.setProp(EWDPropriete.PROP_BORNEMAX,vWD_pnEtape);
			mWD_JAUGE_Progression.setProp(EWDPropriete.PROP_VISIBLE,true);

		}finally{
			finExecProcLocale();
		}

	}

	// Exécution de InitJauge dans le thread UI
	public void fWD_initJauge(WDObjet vWD_pnEtape) {
		WDProcExecutorUIThread.getInstance().initExecAutoProcedure_GEN("InitJauge",1,0,0,0, vWD_pnEtape);
	}

	/**
	 * Sets the gauge to the step number. With a maximum of nEtape, the last step shows the gauge
	 * full.
	 */
	public void fWD_mAJauge_autoWX(WDObjet vWD_pnEtapeParam) {
		initExecProcLocale("MAJauge");
		try{
			WDObjet vWD_pnEtape= null;
			vWD_pnEtape=WDParametre.traiterParametre(vWD_pnEtapeParam,1,false,8/*ENTIER4*/);
			mWD_JAUGE_Progression.setValeur(vWD_pnEtape);
		}finally{
			finExecProcLocale();
		}
	}

	// Exécution de MAJauge dans le thread UI
	public void fWD_mAJauge(WDObjet vWD_pnEtape) {
		WDProcExecutorUIThread.getInstance().initExecAutoProcedure_GEN("MAJauge",1,0,0,0, vWD_pnEtape);
	}

	/**
	 * Allocates gbDateChoisie as a boolean and registers it under its name as a window global. It
	 * also sets the window caption through the current window context.
	 */
	public void declarerGlobale(WDObjet[] ptRef) {
		int i=0;
		super.declarerGlobale(ptRef, 0, 0);
		{
			if(ptRef!=null) i=ptRef.length;
		}
		vWD_gbDateChoisie=new WDBooleen();
		super.ajouterVariableGlobale("gbDateChoisie", vWD_gbDateChoisie);
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LIBELLE,"Mise en Cache");
	}

	/**
	 * Runs when a child window, here the calendar, closes. It sets the flag without checking how
	 * the child was closed, then writes gdDateSelect on the date button in JJ/MM/AAAA form.
	 */
	public void fermetureFenetreFille() {
		super.fermetureFenetreFille();
		vWD_gbDateChoisie.setValeur(true);
		mWD_BTN_Date.setProp(EWDPropriete.PROP_LIBELLE,WDAPIDate.dateVersChaine(GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect,"JJ/MM/AAAA"));
	}

	/**
	 * Only constructs the control objects. initialiserObjet dereferences these fields, so this
	 * must run first or those calls would hit null.
	 */
	protected void creerChamps() {
		mWD_LIB_Telecharger_les_donnees_jusqu_a = new GWDLIB_Telecharger_les_donnees_jusqu_a();
		mWD_BTN_Date = new GWDBTN_Date();
		mWD_BTN_Mettre_en_Cache = new GWDBTN_Mettre_en_Cache();
		mWD_JAUGE_Progression = new GWDJAUGE_Progression();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Sets the window properties, then initialises each control before ajouter registers it under
	 * its name. The action bar is attached separately, and terminerInitialisation comes last.
	 */
	public void initialiserObjet() {
		super.setQuid(2352831877328735417L);
		super.setChecksum("-1991063070");
		super.setNom("FEN_Mise_en_Cache");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 432);
		super.setTitre("Mise en Cache");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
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

		mWD_LIB_Telecharger_les_donnees_jusqu_a.initialiserObjet();
		super.ajouter("LIB_Télécharger_les_données_jusqu_à", mWD_LIB_Telecharger_les_donnees_jusqu_a);

		mWD_BTN_Date.initialiserObjet();
		super.ajouter("BTN_Date", mWD_BTN_Date);

		mWD_BTN_Mettre_en_Cache.initialiserObjet();
		super.ajouter("BTN_Mettre_en_Cache", mWD_BTN_Mettre_en_Cache);

		mWD_JAUGE_Progression.initialiserObjet();
		super.ajouter("JAUGE_Progression", mWD_JAUGE_Progression);

		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	/**
	 * White background in the light style and 0 in the dark style, with no background image in
	 * either.
	 */
	public void appliquerStyle(final boolean isStyleSombre){
		super.appliquerStyle(isStyleSombre);
		if(!isStyleSombre){
			super.setCouleurFond(0xFFFFFF);
			super.setImageFond("", 1, 0, 1);
		}else{
			super.setCouleurFond(0);
			super.setImageFond("", 1, 0, 1);
		}
	}	

	/**
	 * getProjet and getEnsemble both return the same project singleton.
	 */
	public WDProjet getProjet() {
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	public IWDEnsembleElement getEnsemble() {
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	public void activerEcoute(){
	}
	/**
	 * Names the template whose light variant is used, since isGabaritSombre returns false.
	 */
	public String getNomGabarit(){
		return "210 MATERIAL DESIGN RED#WM";
	}
	public boolean isGabaritSombre(){
		return false;
	}
	public boolean isUniteAffichageLogique(){
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar(){
		return false;
	}
	public boolean isIgnoreModeNuit(){
		return false;
	}
	public int getModeActionBar(){
		return 1; 
	}
	public int getModeBarreSysteme(){
		return 0; 
	}
	/**
	 * The window opens maximised with a title bar and automatic scrollbars.
	 */
	public boolean isMaximisee(){
		return true;
	}
	public boolean isAvecBarreDeTitre(){
		return true;
	}
	public boolean isAvecAscenseurAuto(){
		return true;
	}
	public int getModeContexteHF(){
		return 1;
	}



	/**
	 * Activity that hosts this window. getFenetre returns the instance held by the project, so the
	 * activity displays that shared window object.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Mise_en_Cache;
		}
	}
}
