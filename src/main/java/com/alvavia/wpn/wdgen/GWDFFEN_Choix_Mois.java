/*
 * Lets the user pick a month and year, then writes that choice back to the project-wide selected
 * month and closes. declarerGlobale seeds the window variable vWD_gdMoisChoisie with the first day
 * of the project's vWD_gdMoisSelect. init copies that date's month into the combo and its year
 * into the entry field. After that, a combo selection rewrites only the month, a four-character
 * year entry rewrites only the year, and the button hands the resulting date back through the
 * project singleton. The three controls share no state except that one date.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_Choix_Mois extends WDFenetre
{
	public GWDCOMBO_Mois mWD_COMBO_Mois;
	public GWDSAI_Annee mWD_SAI_Annee;
	public GWDBTN_Choisir mWD_BTN_Choisir;

	/**
	 * The date being edited, which all three inner controls read or write. It stays the
	 * unallocated reference until declarerGlobale replaces it, so init and the handlers rely on
	 * that having run first.
	 */
	public WDObjet vWD_gdMoisChoisie = WDVarNonAllouee.ref;

	/**
	 * The activity holds no window of its own. Each call resolves the window through the project
	 * singleton's mWD_FEN_Choix_Mois field, so that field must point at this window when the
	 * activity asks for it.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Choix_Mois;
		}
	}
	@Override
	public void declarerGlobale(WDObjet[] _poParametreLocaux)
	{
		super.declarerGlobale(_poParametreLocaux, 0, 0);
	
		if(_poParametreLocaux!=null)
		{
			int nTaille=_poParametreLocaux.length;
		}
	
		// A real date object replaces the unallocated placeholder. The later setValeur and setProp
		// calls on this field need an allocated value to act on.
		vWD_gdMoisChoisie = new WDDate();
		// The day is normalised to the 1st, so a shared value of 15 March becomes 1 March. Day 1
		// exists in every month, so the later month-only or year-only changes keep a valid day
		// whatever month or year is picked.
		this.vWD_gdMoisChoisie.setValeur(WDAPIDate.premierJourDuMois(GWDPWend_Pegr_Nooma.getInstance().vWD_gdMoisSelect));
		// Registers the date under the name gdMoisChoisie so the framework can find it as a window
		// global.
		super.ajouterVariableGlobale("gdMoisChoisie", this.vWD_gdMoisChoisie);
	}

	@Override
	public void init()
	{
		super.init();
		// Select the combo row matching the month of the chosen date
		WDAPIListe.listeSelectPlus(mWD_COMBO_Mois, new int[] {vWD_gdMoisChoisie.getProp(EWDPropriete.PROP_MOIS).getInt()});
		// The year field starts with the seeded date's year. In the example above it shows the
		// year of the 1 March date.
		mWD_SAI_Annee.setValeur(vWD_gdMoisChoisie.getProp(EWDPropriete.PROP_ANNEE));

	}
	@Override
	protected void creerChamps()
	{
		// These objects must exist before initialiserObjet runs, because that method calls
		// initialiserObjet on each field and would otherwise hit null.
		mWD_COMBO_Mois = new GWDCOMBO_Mois();
		mWD_SAI_Annee = new GWDSAI_Annee();
		mWD_BTN_Choisir = new GWDBTN_Choisir();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2353112982042298541l);
		super.setChecksum("1406908600");
		super.setNom("FEN_Choix_Mois");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setPositionInitiale(0, 0);
		// The controls are laid out inside this base size. The combo spans x 22 to 192 and the
		// year field x 212 to 302. The button spans 22 + 280 = 302, so its right edge lines up
		// with the year field.
		super.setTailleInitiale(333, 325);
		super.setTitre("Choix_Mois");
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
		// The window's own activerEcoute override further down is empty, so this call subscribes
		// the window to no events. All behaviour comes from the controls' listeners.
		activerEcoute();
		// Each control is initialised before it is added under its name. Their tab numbers 1, 2
		// and 3 follow the same combo, year, button order.
		this.mWD_COMBO_Mois.initialiserObjet();
		super.ajouter("COMBO_Mois", this.mWD_COMBO_Mois);
		this.mWD_SAI_Annee.initialiserObjet();
		super.ajouter("SAI_Annee", this.mWD_SAI_Annee);
		this.mWD_BTN_Choisir.initialiserObjet();
		super.ajouter("BTN_Choisir", this.mWD_BTN_Choisir);
		super.terminerInitialisation();
	}
	@Override
	public void appliquerStyle(boolean _bPremiere)
	{
		super.appliquerStyle(_bPremiere);
		// The flag chooses between two complete style sets with different background colour
		// values. The matching branches in the controls switch between two image templates, so any
		// new style must be added to both branches.
		if(!_bPremiere)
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
	/**
	 * The confirm button, which commits the edited date to the project and closes the window.
	 */
	class GWDBTN_Choisir extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the button to the enclosing window instance, the same one whose
			// vWD_gdMoisChoisie the click handler reads.
			super.setFenetre(GWDFFEN_Choix_Mois.this.getWDFenetreThis());
			super.setQuid(2353114399409165030l);
			super.setChecksum("1431030554");
			super.setNom("BTN_Choisir");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Choisir");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(22, 196);
			super.setTailleInitiale(280, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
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
		public void appliquerStyle(boolean _bPremiere)
		{
			super.appliquerStyle(_bPremiere);
			// This branch uses the template images named by getNomGabarit. The else branch uses a
			// second template's images and different label and frame colours.
			if(!_bPremiere)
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
			// Only click events are subscribed, so clicSurBoutonGauche is the button's one
			// behaviour.
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The write happens before the close so that code reading vWD_gdMoisSelect after the
			// window closes sees the new choice. The value is always a 1st of the month, because
			// only month and year are ever changed after seeding. A year typed with fewer than
			// four digits never reaches this date, so the previous year is committed.
			GWDPWend_Pegr_Nooma.getInstance().vWD_gdMoisSelect.setValeur(vWD_gdMoisChoisie);
			// Closing with no return value means the shared project variable is the only channel
			// for the result.
			WDAPIFenetre.ferme();
		}
	}
	/**
	 * The month picker. Its row position and the date's month number are tied together in both
	 * directions.
	 */
	class GWDCOMBO_Mois extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Choix_Mois.this.getWDFenetreThis());
			// Sets the main component's rectangle inside the 170 by 48 control.
			super.setRectCompPrincipal(1, 2, 169, 44);
			super.setQuid(2353113402968590643l);
			super.setChecksum("1422873167");
			super.setNom("COMBO_Mois");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(22, 105);
			super.setTailleInitiale(170, 48);
			super.setValeurInitiale("27");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Twelve rows in calendar order. init selects row N for month N, and selectionLigne
			// writes the combo's value back as the month, so reordering or adding rows would
			// desynchronise the two.
			super.setContenuInitial("Janvier\r\nFévrier\r\nMars\r\nAvril\r\nMai\r\nJuin\r\nJuillet\r\nAoût\r\nSeptembre\r\nOctobre\r\nNovembre\r\nDécembre");
			// Sorting is turned off. Alphabetical order would break the row-to-month mapping
			// described above.
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 600, 1000, 1000, 500, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			// The combo does not keep its own value between sessions. The month always comes from
			// the seeded date in init.
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerStyle(boolean _bPremiere)
		{
			super.appliquerStyle(_bPremiere);
			if(!_bPremiere)
{
	super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
	super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
	super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, -1, 2.0, 2.0, 1, 1));
	super.setStyleElement(2236962, -1, creerPolice_GEN("Roboto", -8.0, 0), 48);
	super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0, 0));
	super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 1316012);
	super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
	super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
	super.setStylePictoErreurSaisieObligatoire(21, 141);
	super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
	super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
	super.setStylePictoIndicationSaisieObligatoire(21, 141);
}
else 
{
	super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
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
		public void activerEcoute()
		{
			// Only selection events are subscribed, so selectionLigne is the combo's one handler.
			super.activerEcouteurSelection();
		}
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Only the month of the shared date changes; day and year stay as they are. Picking
			// the third row while the date is 1 March 2024 leaves the date 1 March 2024, and
			// picking the fourth changes only its month.
			vWD_gdMoisChoisie.setProp(EWDPropriete.PROP_MOIS, WDContexte.getMoiMeme());
		}
	}
	/**
	 * The year entry field, which pushes a year into the shared date only when it holds exactly
	 * four characters.
	 */
	class GWDSAI_Annee extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Choix_Mois.this.getWDFenetreThis());
			// The main component sits at x 0 inside the 90-wide control.
			super.setRectCompPrincipal(0, 2, 90, 44);
			super.setQuid(2353113402968721731l);
			super.setChecksum("1423045244");
			super.setNom("SAI_Annee");
			super.setType(20004);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(212, 105);
			super.setTailleInitiale(90, 48);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			// The four-digit mask caps the entry at four characters, matching the length test in
			// modification.
			super.setMasqueSaisie(new WDChaineU("9999"));
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(12, 400, 1000, 600, 500, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			// Automatic erasing is enabled, so starting to type may replace the current text. The
			// date keeps its old year until four characters are present again.
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			// Like the combo, the field keeps no saved value and takes its year from init.
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerStyle(boolean _bPremiere)
		{
			super.appliquerStyle(_bPremiere);
			if(!_bPremiere)
{
	super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
	super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
	super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, -1, 2.0, 2.0, 1, 1));
	super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0, 0));
	super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0, 0), 0);
	super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 4.0, 4.0, 1, 1), 16777215, -16777215, "", 1);
	super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
	super.setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0, 0));
	super.setStylePictoErreurSaisieInvalide(21, 141);
	super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
	super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
	super.setStylePictoErreurSaisieObligatoire(21, 141);
	super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
	super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
	super.setStylePictoIndicationSaisieObligatoire(21, 141);
}
else 
{
	super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
	super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
	super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Edt@dpi1x.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {8, 8, 8, 8}, 0, 1, 5));
	super.setStyleSaisie(16777215, creerPolice_GEN("Roboto", -8.0, 0));
	super.setStyleTexteIndication(9670029, creerPolice_GEN("Roboto", -8.0, 0), 0);
	super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 4.0, 4.0, 1, 1), 16777215, -16777215, "", 1);
	super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
	super.setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0, 0));
	super.setStylePictoErreurSaisieInvalide(21, 141);
	super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
	super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
	super.setStylePictoErreurSaisieObligatoire(21, 141);
	super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
	super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
	super.setStylePictoIndicationSaisieObligatoire(21, 141);
}
		}
		@Override
		public void activerEcoute()
		{
			// Only modification events are subscribed, so every keystroke runs modification.
			super.activerEcouteurModification();
		}
		@Override
		public void modification()
		{
			super.modification();
			// Only apply the year once all four digits have been typed
			if(WDAPIChaine.taille(WDContexte.getMoiMeme()).opEgal(4, 0))
			{
				// Typing 2, 20 and 202 leaves the year untouched. Reaching 2025 sets the year to
				// 2025. Deleting back to three characters keeps 2025, because shorter text is
				// ignored rather than cleared.
				vWD_gdMoisChoisie.setProp(EWDPropriete.PROP_ANNEE, WDContexte.getMoiMeme());
			}
		}
	}
	@Override
	public WDProjet getProjet()
	{
		// Both the project and the element set come from the same singleton that owns the shared
		// vWD_gdMoisSelect.
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	/**
	 * These overrides return constants, so the system bar, scrolling, title bar and action bar
	 * settings stay fixed and never depend on the edited date or user input.
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		// The window is shown without a title bar, so closing normally goes through the button's
		// handler.
		return false;
	}
	@Override
	public String getNomGabarit()
	{
		// Names the template whose images the false branch of each appliquerStyle loads.
		return "210 MATERIAL DESIGN RED#WM";
	}
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	@Override
	public boolean isGabaritSombre()
	{
		// Reports a light template, consistent with the template named just above.
		return false;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public boolean isMaximisee()
	{
		// The window opens at its own size, the 333 by 325 set in initialiserObjet, rather than
		// maximised.
		return false;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
