/*
 * Builds the subscription window's controls, lays them out, styles them for light or dark mode,
 * and runs one purchase per click. Opening runs a fixed sequence: init asks fWD_dernierAbonnement
 * to refresh the project globals from the server, then fWD_afficheAbonnement writes the tariff and
 * end-date globals into the two labels. The two combos each hold a hidden stored value, a month
 * count or a payment-mode rank from 1 to 3. BTN_Payer reads both values, fills a GWDCMCommande
 * from them and from the globals, and calls fWD_payer. Only when payment succeeds does it refresh
 * the globals, save them when that refresh succeeds, and redraw the labels. The globals on
 * GWDPWend_Pegr_Nooma are the state shared between this window, the procedures and the order
 * object.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Subscription window ("S'abonner"), opened from FEN_MonCompte: it shows the tariff and the end of
 * the current subscription (COL.DernierAbonnement), lets the user pick a number of months and a
 * payment mode, and sends the order with MCommande.Payer. The end date in the configuration moves
 * only when the payment is accepted.
 */
public class GWDFFEN_Abonnement extends WDFenetre
{
	/**
	 * These references are null until creerChamps runs, and are usable only once initialiserObjet
	 * has initialised each control and added it to the window. fWD_afficheAbonnement and the click
	 * handler use them directly.
	 */
	public GWDLIB_Tarif mWD_LIB_Tarif;
	public GWDLIB_Fin mWD_LIB_Fin;
	public GWDCOMBO_NbMois mWD_COMBO_NbMois;
	public GWDCOMBO_ModePaiement mWD_COMBO_ModePaiement;
	public GWDBTN_Payer mWD_BTN_Payer;
	public GWDLIB_Resultat mWD_LIB_Resultat;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * The activity does not keep its own window. Each time, it fetches the FEN_Abonnement instance
	 * held by the project object, so every activity for this screen works on that one window
	 * object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Abonnement;
		}
	}

	/**
	 * Shows the tariff and the subscription end held in the project globals ("-" for no date).
	 */
	public void fWD_afficheAbonnement()
	{
		// initExecProcLocale and finExecProcLocale frame the procedure. The finally block closes
		// the frame even if a date or string call in between throws.
		initExecProcLocale("AfficheAbonnement");
		try
		{
			// The end date is shown as "-" when it is not a valid date or when its year is 1900.
			// Otherwise it is formatted as a two-digit day, two-digit month and four-digit year
			// separated by slashes. The | is a plain, non-short-circuit OR, so the year property
			// is read in both cases.
			WDObjet bWD_Variable1 = new WDChaineU();
			bWD_Variable1.setValeur(((WDAPIDate.dateValide(GWDPWend_Pegr_Nooma.getInstance().vWD_gdCptAbonnement)).opEgal(false, 0)) | GWDPWend_Pegr_Nooma.getInstance().vWD_gdCptAbonnement.getProp(EWDPropriete.PROP_ANNEE).opEgal(1900, 0)
					? new WDChaineU("-")
					: WDAPIDate.dateVersChaine(GWDPWend_Pegr_Nooma.getInstance().vWD_gdCptAbonnement, "JJ/MM/AAAA"));
			// chaineConstruit puts the argument in place of %1: the monetary tariff global goes
			// into the first label and the string built above into the second.
			mWD_LIB_Tarif.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("Tarif : %1"), GWDPWend_Pegr_Nooma.getInstance().vWD_gmoTarif));
			mWD_LIB_Fin.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("Fin d'abonnement : %1"), bWD_Variable1));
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
		// Tarif et fin d'abonnement à jour depuis le serveur ; en cas d'échec, les valeurs connues
		GWDCPCOL_ProceduresGlobales.fWD_dernierAbonnement(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin);
		// This must follow the refresh call, because it reads the very globals that call may
		// overwrite; swapping the two lines would show the values from before the refresh.
		fWD_afficheAbonnement();
	}

	@Override
	protected void creerChamps()
	{
		// This only constructs the control objects. Each one still needs initialiserObjet before
		// use, and since the inner classes are non-static, each control is tied to this window
		// instance.
		mWD_LIB_Tarif = new GWDLIB_Tarif();
		mWD_LIB_Fin = new GWDLIB_Fin();
		mWD_COMBO_NbMois = new GWDCOMBO_NbMois();
		mWD_COMBO_ModePaiement = new GWDCOMBO_ModePaiement();
		mWD_BTN_Payer = new GWDBTN_Payer();
		mWD_LIB_Resultat = new GWDLIB_Resultat();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3421562004312718969L);
		super.setChecksum("1503170778");
		super.setNom("FEN_Abonnement");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setPositionInitiale(0, 0);
		// The design size is 320 by 310. The controls below sit at x 8 with width 304, leaving an
		// 8-pixel margin on each side (8 + 304 + 8 = 320), and stack down at y 16, 44, 80, 132,
		// 192 and 252.
		super.setTailleInitiale(320, 310);
		super.setTitre("S'abonner");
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
		// Window-level settings and style are applied first; after this, each control is
		// initialised and then added under its WL name, always in that order.
		activerEcoute();
		mWD_LIB_Tarif.initialiserObjet();
		super.ajouter("LIB_Tarif", mWD_LIB_Tarif);
		mWD_LIB_Fin.initialiserObjet();
		super.ajouter("LIB_Fin", mWD_LIB_Fin);
		mWD_COMBO_NbMois.initialiserObjet();
		super.ajouter("COMBO_NbMois", mWD_COMBO_NbMois);
		mWD_COMBO_ModePaiement.initialiserObjet();
		super.ajouter("COMBO_ModePaiement", mWD_COMBO_ModePaiement);
		mWD_BTN_Payer.initialiserObjet();
		super.ajouter("BTN_Payer", mWD_BTN_Payer);
		mWD_LIB_Resultat.initialiserObjet();
		// The registered name keeps the accent (LIB_Résultat) while the Java field has none, so
		// any lookup of this control by name must use the accented form.
		super.ajouter("LIB_Résultat", mWD_LIB_Resultat);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through ajouterActionBar and is given no control name, unlike
		// the six controls above.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		// terminerInitialisation runs only after every control has been added.
		super.terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean sombre)
	{
		// The sombre flag picks the dark branch. Both branches clear the background image and
		// differ only in the background colour.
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

	class GWDLIB_Tarif extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the label to the enclosing window before any other setting is made.
			super.setFenetre(GWDFFEN_Abonnement.this.getWDFenetreThis());
			super.setQuid(3421562004312784505L);
			super.setChecksum("1503236314");
			super.setNom("LIB_Tarif");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// The design text keeps the raw %1 template; the value actually shown is built
			// separately by fWD_afficheAbonnement through chaineConstruit.
			super.setLibelle("Tarif : %1");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 16);
			super.setTailleInitiale(304, 24);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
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

	class GWDLIB_Fin extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Abonnement.this.getWDFenetreThis());
			super.setQuid(3421562004312850041L);
			super.setChecksum("1503301850");
			super.setNom("LIB_Fin");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Fin d'abonnement : %1");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Placed right under LIB_Tarif: 16 plus a height of 24 is 40, and a 4-pixel gap gives
			// 44.
			super.setPositionInitiale(8, 44);
			super.setTailleInitiale(304, 24);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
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

	class GWDCOMBO_NbMois extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Abonnement.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 2, 40);
			super.setRectCompPrincipal(2, 2, 302, 40);
			super.setQuid(3421562004312915577L);
			super.setChecksum("1503367386");
			super.setNom("COMBO_NbMois");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 80);
			super.setTailleInitiale(304, 44);
			super.setValeurInitiale("1");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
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

		@Override
		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {6, 42, 6, 32}, -1, 1, 5));
				super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8.0, 0), 48);
				super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), -1);
				super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieObligatoire(21, 141);
				super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoIndicationSaisieObligatoire(21, 141);
			}
			else
			{
				super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {6, 42, 6, 32}, 0, 1, 5));
				super.setStyleElement(16777215, 0, creerPolice_GEN("Roboto", -8.0, 0), 48);
				super.setStyleSelection(16777215, 9670278, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 1, 1), -1);
				super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieObligatoire(21, 141);
				super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoIndicationSaisieObligatoire(21, 141);
			}
		}

		@Override
		public void init()
		{
			super.init();
			// La valeur mémorisée de chaque ligne est le nombre de mois
			WDAPIListe.listeAjoute(this, new WDChaineU("1 mois").opPlus(WDAPIDessin.gLien("1")).getString());
			WDAPIListe.listeAjoute(this, new WDChaineU("3 mois").opPlus(WDAPIDessin.gLien("3")).getString());
			WDAPIListe.listeAjoute(this, new WDChaineU("6 mois").opPlus(WDAPIDessin.gLien("6")).getString());
			WDAPIListe.listeAjoute(this, new WDChaineU("12 mois").opPlus(WDAPIDessin.gLien("12")).getString());
			// Selects the first entry, one month, so the stored value is already 1 before the user
			// touches the list. List ranks here start at 1.
			WDAPIListe.listeSelectPlus(this, new int[] {1});
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDCOMBO_ModePaiement extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Abonnement.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 2, 40);
			super.setRectCompPrincipal(2, 2, 302, 40);
			super.setQuid(3421562004312981113L);
			super.setChecksum("1503432922");
			super.setNom("COMBO_ModePaiement");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 132);
			super.setTailleInitiale(304, 44);
			super.setValeurInitiale("1");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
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

		@Override
		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if(!sombre)
			{
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {6, 42, 6, 32}, -1, 1, 5));
				super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8.0, 0), 48);
				super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), -1);
				super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieObligatoire(21, 141);
				super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoIndicationSaisieObligatoire(21, 141);
			}
			else
			{
				super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {6, 42, 6, 32}, 0, 1, 5));
				super.setStyleElement(16777215, 0, creerPolice_GEN("Roboto", -8.0, 0), 48);
				super.setStyleSelection(16777215, 9670278, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 1, 1), -1);
				super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoErreurSaisieObligatoire(21, 141);
				super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStylePictoIndicationSaisieObligatoire(21, 141);
			}
		}

		@Override
		public void init()
		{
			super.init();
			// La valeur mémorisée est le code du mode de paiement, son rang dans la liste
			WDAPIListe.listeAjoute(this, new WDChaineU("Orange Money").opPlus(WDAPIDessin.gLien("1")).getString());
			WDAPIListe.listeAjoute(this, new WDChaineU("Moov Money").opPlus(WDAPIDessin.gLien("2")).getString());
			WDAPIListe.listeAjoute(this, new WDChaineU("PayPal").opPlus(WDAPIDessin.gLien("3")).getString());
			// Preselects rank 1, so a code is set before the user makes any choice.
			WDAPIListe.listeSelectPlus(this, new int[] {1});
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Payer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Abonnement.this.getWDFenetreThis());
			super.setQuid(3421562004313046649L);
			super.setChecksum("1503498458");
			super.setNom("BTN_Payer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Payer");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 192);
			super.setTailleInitiale(304, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(3);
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
			// This is the only control in the window that turns on a click listener; the other
			// controls' activerEcoute bodies are empty.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The locals are created on every click, so each press builds a fresh order object and
			// nothing carries over from an earlier attempt.
			final WDObjet LO_nMois = new WDEntier4();
			final WDObjet LO_nModePay = new WDEntier4();
			final WDObjet LO_clCommande = new WDInstance(new GWDCMCommande());

			// PROP_VALEURMEMORISEE returns the value hidden with gLien, not the displayed text;
			// stored into a WDEntier4, the "6 mois" line gives 6.
			LO_nMois.setValeur(mWD_COMBO_NbMois.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
			LO_nModePay.setValeur(mWD_COMBO_ModePaiement.getProp(EWDPropriete.PROP_VALEURMEMORISEE));
			// The order is stamped with the current system date and tied to the logged-in account
			// held in the project globals.
			LO_clCommande.checkType(GWDCMCommande.class).mWD_m_dhDate.setValeur(WDAPIDate.dateSys());
			LO_clCommande.checkType(GWDCMCommande.class).mWD_m_sIdentifiant.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin);
			LO_clCommande.checkType(GWDCMCommande.class).mWD_m_moTarif.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gmoTarif);
			LO_clCommande.checkType(GWDCMCommande.class).mWD_m_nNbre_Periode.setValeur(LO_nMois);
			// The amount is the tariff times the month count: a tariff of 1000 with 3 months gives
			// 3000, while m_moTarif keeps the unit price of 1000 next to it.
			LO_clCommande.checkType(GWDCMCommande.class).mWD_m_moMontant.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gmoTarif.opMult(LO_nMois));
			// The annual flag is true only for exactly 12 months; 1, 3 and 6 months all give
			// false.
			LO_clCommande.checkType(GWDCMCommande.class).mWD_m_bAnnuel.setValeur(LO_nMois.opEgal(12, 0));
			LO_clCommande.checkType(GWDCMCommande.class).mWD_m_nModePay_Code.setValeur(LO_nModePay);
			// The label is the n-th CR-LF separated line, where n is the mode code, so code 2
			// yields the second line. Counting starts at 1, which matches the combo ranks.
			LO_clCommande.checkType(GWDCMCommande.class).mWD_m_sModePay_Lib.setValeur(WDAPIChaine.extraitChaine(new WDChaineU("Orange Money\r\nMoov Money\r\nPayPal"), LO_nModePay.getInt(), new WDChaineU("\r\n")));

			// With no argument, sablier turns the busy cursor on. It is turned off once, after
			// both branches, so any early return added in between would have to turn it off too.
			WDAPIDivers.sablier();
			// fWD_payer is compared with true; any other result is treated as not paid.
			if(LO_clCommande.checkType(GWDCMCommande.class).fWD_payer().opEgal(true, 0))
			{
				// Payé : la nouvelle fin d'abonnement vient du serveur et passe dans la configuration
				if(GWDCPCOL_ProceduresGlobales.fWD_dernierAbonnement(GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin).opEgal(true, 0))
				{
					// The refreshed globals are saved only when the second call to
					// fWD_dernierAbonnement succeeds, so a refresh that fails after a payment
					// leaves the saved configuration unchanged.
					GWDCPCOL_ProceduresGlobales.fWD_mAJCompte();
				}
				// The labels are redrawn even when that refresh failed, showing the globals as
				// they now stand.
				GWDFFEN_Abonnement.this.fWD_afficheAbonnement();
				mWD_LIB_Resultat.setValeur("Paiement effectué");
			}
			else
			{
				// Non payé : ni les globales ni la configuration ne changent
				mWD_LIB_Resultat.setValeur("Paiement non effectué");
			}
			// Passes false as an int, which turns off the busy cursor that was turned on before
			// payment, whichever branch ran.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		}
	}

	class GWDLIB_Resultat extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Abonnement.this.getWDFenetreThis());
			super.setQuid(3421562004313112185L);
			super.setChecksum("1503563994");
			super.setNom("LIB_Résultat");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Starts empty; only the click handler writes the outcome text here.
			super.setLibelle("");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 252);
			super.setTailleInitiale(304, 48);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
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
			super.setFenetre(GWDFFEN_Abonnement.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			// Only the left button of the action bar is enabled; the right one is switched off
			// with no label or image.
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
