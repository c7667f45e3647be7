/*
 * Builds the liturgical-calendar window (a month label, a button, a tall text label and an action
 * bar) and refreshes it through a single path, fWD_afficheCalendrier. That path runs once in init
 * and again every time a child window closes, and it reads the month global afresh each time. It
 * runs the parameterised query over the first and last days of that month, walks every record
 * returned, and joins one formatted line per record into one string for LIB_Calendrier; when no
 * record comes back, a fixed message is shown instead. The button only opens the month picker and
 * refreshes nothing itself.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Liturgical calendar of the month gdMoisSelect: one line per day read with
 * REQ_Calendrier_Liturgique (date, saint of the day, colour). "Choisir le mois" opens
 * FEN_Choix_Mois, and the list is read again when that window closes.
 */
public class GWDFFEN_Calendrier_Liturgique extends WDFenetre
{
	/**
	 * These references are null until creerChamps runs and become usable once initialiserObjet has
	 * initialised and added them; fWD_afficheCalendrier writes to two of them directly.
	 */
	public GWDLIB_Mois mWD_LIB_Mois;
	public GWDBTN_Choisir_le_mois mWD_BTN_Choisir_le_mois;
	public GWDLIB_Calendrier mWD_LIB_Calendrier;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * The activity fetches the calendar window held by the project object each time instead of
	 * keeping its own copy.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Calendrier_Liturgique;
		}
	}

	/**
	 * Runs REQ_Calendrier_Liturgique from the first to the last day of gdMoisSelect and shows one
	 * line per record: "JJ/MM/AAAA : saint (couleur)".
	 */
	public void fWD_afficheCalendrier()
	{
		// The outer finally closes the procedure frame, whatever the query or the walk throws.
		initExecProcLocale("AfficheCalendrier");
		try
		{
			// The accumulator starts empty, so its length after the loop tells whether any record
			// was read.
			WDObjet LO_sListe = new WDChaineU();

			// Only the month and year are shown: month 3 gives 03, then a slash and the four-digit
			// year.
			mWD_LIB_Mois.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("Mois : %1"), WDAPIDate.dateVersChaine(GWDPWend_Pegr_Nooma.getInstance().vWD_gdMoisSelect, "MM/AAAA")));
			// The query, looked up by its lower-case name, gets two positional parameters: the
			// month's first day and its last day. A 31-day month therefore covers days 1 to 31 and
			// February covers only its own days.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_calendrier_liturgique"), new WDEntier4(0), new WDObjet[] {WDAPIDate.premierJourDuMois(GWDPWend_Pegr_Nooma.getInstance().vWD_gdMoisSelect), WDAPIDate.dernierJourDuMois(GWDPWend_Pegr_Nooma.getInstance().vWD_gdMoisSelect)});
			// Declared outside the try so that the finally can test it; if pourTout throws, it
			// stays null and finParcours is skipped.
			IWDParcours parcours_1 = null;
			try
			{
				// The walk runs over the query just executed, and each pass reads the current
				// record's fields by their lower-case names.
				parcours_1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_calendrier_liturgique"), null, true);
				while(parcours_1.testParcours())
				{
					// Every record adds one line ending in CR-LF, the last one included, so a
					// month with 30 records gives 30 lines followed by a trailing line break.
					LO_sListe.setValeur(LO_sListe.opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_calendrier_liturgique").getRubriqueSansCasseNiAccent("date"), "JJ/MM/AAAA")).opPlus(" : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_calendrier_liturgique").getRubriqueSansCasseNiAccent("saint_jour")).opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_calendrier_liturgique").getRubriqueSansCasseNiAccent("couleur")).opPlus(")\r\n"));
				}
			}
			finally
			{
				if(parcours_1 != null)
				{
					// The walk is ended even when reading a field throws, so the next refresh
					// starts on a closed walk.
					parcours_1.finParcours();
				}
			}
			// An empty string means that no record came back. Any record, even one with empty
			// fields, adds at least " :  ()" and a line break, so the message appears only when
			// there are no rows.
			mWD_LIB_Calendrier.setValeur(WDAPIChaine.taille(LO_sListe).opEgal(0, 0) ? new WDChaineU("Aucune donnée pour ce mois") : LO_sListe);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}

	@Override
	public void init()
	{
		super.init();
		// The first fill runs after super.init(), once the controls exist, using whatever month
		// the global holds when the window opens.
		fWD_afficheCalendrier();
	}

	@Override
	public void fermetureFenetreFille()
	{
		// FEN_Choix_Mois a pu changer gdMoisSelect
		super.fermetureFenetreFille();
		// This runs on every child close, even when the month was not changed; in that case the
		// same query simply runs again.
		fWD_afficheCalendrier();
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Mois = new GWDLIB_Mois();
		mWD_BTN_Choisir_le_mois = new GWDBTN_Choisir_le_mois();
		mWD_LIB_Calendrier = new GWDLIB_Calendrier();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3421562004314226169L);
		super.setChecksum("1504677978");
		super.setNom("FEN_Calendrier_Liturgique");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setPositionInitiale(0, 0);
		// The height of 744 fits the 640-high list label at y 96 (96 + 640 = 736), leaving an
		// 8-pixel bottom margin.
		super.setTailleInitiale(320, 744);
		super.setTitre("Calendrier liturgique");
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
		super.initStyle();
		activerEcoute();
		mWD_LIB_Mois.initialiserObjet();
		super.ajouter("LIB_Mois", mWD_LIB_Mois);
		mWD_BTN_Choisir_le_mois.initialiserObjet();
		super.ajouter("BTN_Choisir_le_mois", mWD_BTN_Choisir_le_mois);
		mWD_LIB_Calendrier.initialiserObjet();
		super.ajouter("LIB_Calendrier", mWD_LIB_Calendrier);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean sombre)
	{
		super.appliquerStyle(sombre);
		if(!sombre)
		{
			super.setCouleurFond(16777215);
			super.setImageFond("", 1, 0, 1);
		}
		else
		{
			super.setCouleurFond(0);
			super.setImageFond("", 1, 0, 1);
		}
	}

	class GWDLIB_Mois extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Calendrier_Liturgique.this.getWDFenetreThis());
			super.setQuid(3421562004314291705L);
			super.setChecksum("1504743514");
			super.setNom("LIB_Mois");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Mois : %1");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 24);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -9.0, 1), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -9.0, 1), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Choisir_le_mois extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Calendrier_Liturgique.this.getWDFenetreThis());
			super.setQuid(3421562004314357241L);
			super.setChecksum("1504809050");
			super.setNom("BTN_Choisir_le_mois");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Choisir le mois");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 40);
			super.setTailleInitiale(304, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				super.setImageFondEtat(5);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(5);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The click only opens the child; the list is rebuilt later in fermetureFenetreFille,
			// once the child closes.
			WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Choix_Mois);
		}
	}

	class GWDLIB_Calendrier extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Calendrier_Liturgique.this.getWDFenetreThis());
			super.setQuid(3421562004314422777L);
			super.setChecksum("1504874586");
			super.setNom("LIB_Calendrier");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// The design text is empty; fWD_afficheCalendrier fills it with the month's lines or
			// the no-data message.
			super.setLibelle("");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 96);
			super.setTailleInitiale(304, 640);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Calendrier_Liturgique.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// Only the left button of the action bar is enabled; the right one is switched off
			// with no label or image.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setImageFond("");
			super.initStyle();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				super.setStyleActionBar(16777215, 1316012, true);
				super.setStyleBarreNavigation(-16777215, 8421504);
			}
			else
			{
				super.setStyleActionBar(16777215, 0, true);
				super.setStyleBarreNavigation(-16777215, 8421504);
			}
		}
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN RED#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
