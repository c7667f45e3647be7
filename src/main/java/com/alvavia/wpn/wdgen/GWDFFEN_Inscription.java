/*
 * Collects a full name and an identifier, then creates an account and signs in. The INT_TypeCompte
 * switch picks which fields are visible by setting the window's plan. Value 0 selects plan 1,
 * which holds COMBO_Pays and SAI_Téléphone side by side on one row. Value 1 selects plan 2, which
 * holds SAI_Email at the combo's position, while the name field, label, switch and button are on
 * plan 0. The combo fills itself from the global country array. The button checks the fields,
 * builds a string identifier and calls the inscription and connection procedures before opening
 * FEN_Confirmation.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Account creation window ("CRÉER UN COMPTE"): the full name and the identifier, an e-mail or a
 * phone number chosen with the same switch as FEN_Login, then "S'inscrire" creates the account
 * with COL.InscritAbonné and goes on with the login as FEN_Login does.
 */
public class GWDFFEN_Inscription extends WDFenetre
{
	/**
	 * Child controls stay null until creerChamps runs; the click handler reads SAI_NomComplet plus
	 * either SAI_Email or the COMBO_Pays/SAI_Téléphone pair, depending on INT_TypeCompte.
	 */
	public GWDSAI_NomComplet mWD_SAI_NomComplet;
	public GWDSAI_Email mWD_SAI_Email;
	public GWDBTN_S_inscrire mWD_BTN_S_inscrire;
	public GWDINT_TypeCompte mWD_INT_TypeCompte;
	public GWDCOMBO_Pays mWD_COMBO_Pays;
	public GWDSAI_Telephone mWD_SAI_Telephone;
	public GWDLIB_S_inscrire_avec mWD_LIB_S_inscrire_avec;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Activity bound to this window; it returns the instance held by the project singleton instead
	 * of creating a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Inscription;
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		// Declared with 0 and 0, unlike FEN_Dialogue's 3 and 3, and this window reads no
		// parameter.
		super.declarerGlobale(param, 0, 0);
	}

	@Override
	public void init()
	{
		// The plan is set on the context's current window rather than through this object. The
		// value 1 must stay in step with INT_TypeCompte's initial value "0", which its
		// modification handler also maps to plan 1; if the switch's starting value changes, this
		// line must change with it.
		super.init();
		// Plan 1 (téléphone) à l'ouverture, comme FEN_Login
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
	}

	@Override
	protected void creerChamps()
	{
		// This only constructs the objects; their properties are applied in initialiserObjet.
		mWD_SAI_NomComplet = new GWDSAI_NomComplet();
		mWD_SAI_Email = new GWDSAI_Email();
		mWD_BTN_S_inscrire = new GWDBTN_S_inscrire();
		mWD_INT_TypeCompte = new GWDINT_TypeCompte();
		mWD_COMBO_Pays = new GWDCOMBO_Pays();
		mWD_SAI_Telephone = new GWDSAI_Telephone();
		mWD_LIB_S_inscrire_avec = new GWDLIB_S_inscrire_avec();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3421562004312653433L);
		super.setChecksum("1503105242");
		super.setNom("FEN_Inscription");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setPositionInitiale(0, 0);
		// The window is 320 by 270, and the lowest child, BTN_S_inscrire, ends at 213 + 48 = 261.
		super.setTailleInitiale(320, 270);
		super.setTitre("Créer un compte");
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
		mWD_SAI_NomComplet.initialiserObjet();
		super.ajouter("SAI_NomComplet", mWD_SAI_NomComplet);
		mWD_SAI_Email.initialiserObjet();
		super.ajouter("SAI_Email", mWD_SAI_Email);
		mWD_BTN_S_inscrire.initialiserObjet();
		super.ajouter("BTN_S_inscrire", mWD_BTN_S_inscrire);
		mWD_INT_TypeCompte.initialiserObjet();
		super.ajouter("INT_TypeCompte", mWD_INT_TypeCompte);
		mWD_COMBO_Pays.initialiserObjet();
		super.ajouter("COMBO_Pays", mWD_COMBO_Pays);
		mWD_SAI_Telephone.initialiserObjet();
		// The registered name "SAI_Téléphone" is written with Unicode escapes and matches the
		// setNom in GWDSAI_Telephone, while the Java class and field names drop the accents.
		super.ajouter("SAI_T\u00e9l\u00e9phone", mWD_SAI_Telephone);
		mWD_LIB_S_inscrire_avec.initialiserObjet();
		super.ajouter("LIB_S_inscrire_avec", mWD_LIB_S_inscrire_avec);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is added through ajouterActionBar rather than ajouter, so, unlike the
		// other children, it is not registered under a control name.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean sombre)
	{
		// The light and dark branches differ only in the background colour; both clear the
		// background image in the same way.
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

	@Override
	public void activerEcoute()
	{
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
	public int getModeActionBar()
	{
		// Returns mode 1, matching the action bar added in initialiserObjet; FEN_Dialogue returns
		// 0 and adds none.
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN RED#WM";
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		// Shown maximised, unlike FEN_Dialogue.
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
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * Full-name input with no listener; its text is read only by BTN_S_inscrire, trimmed with
	 * sansEspace both for the empty check and for the value passed to fWD_inscritAbonne.
	 */
	class GWDSAI_NomComplet extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			// The label rectangle is 2 px wide and the main component starts at x 2 with width
			// 302, so 2 + 302 = 304, the field's initial width.
			super.setRectLibelle(0, 2, 2, 40);
			super.setRectCompPrincipal(2, 2, 302, 40);
			super.setQuid(3421562004312194681L);
			super.setChecksum("1502646490");
			super.setNom("SAI_NomComplet");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed at y 97, below the switch (y 44 to 85), on plan 0; the switch only ever
			// selects plans 1 and 2, and this field is tied to neither.
			super.setPositionInitiale(8, 97);
			super.setTailleInitiale(304, 44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(12, 400, 1000, 300, 1000, 0);
			super.setEllipse(0);
			// Only the hint text tells the user what to type, because the label is empty.
			super.setIndication("Nom complet");
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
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
		public void appliquerStyle(final boolean isStyleSombre)
		{
			super.appliquerStyle(isStyleSombre);
			if(!isStyleSombre)
			{
				// Both branches set the same list of properties, so whichever branch runs last
				// decides all of them; the dark branch changes the colours and the inner frame's
				// template image.
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {8, 8, 8, 8}, -1, 1, 5));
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
				super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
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
		}
	}

	/**
	 * E-mail input: it counts as the identifier only while INT_TypeCompte equals 1, and otherwise
	 * the click handler ignores it, even if it is filled.
	 */
	class GWDSAI_Email extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 2, 40);
			super.setRectCompPrincipal(2, 2, 302, 40);
			super.setQuid(3421562004312260217L);
			super.setChecksum("1502712026");
			super.setNom("SAI_Email");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 149);
			super.setTailleInitiale(304, 44);
			super.setValeurInitiale("");
			// Plan 2 is the plan selected when the switch is 1, and this field sits at the same
			// (8, 149) position as COMBO_Pays on plan 1, so the two never show together.
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(12, 400, 1000, 300, 1000, 0);
			super.setEllipse(0);
			super.setIndication("E-mail ");
			// Tab order across the window: switch 1, name 2, combo 3, phone 4, e-mail 5, button 6.
			super.setNumTab(5);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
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
		public void appliquerStyle(final boolean isStyleSombre)
		{
			super.appliquerStyle(isStyleSombre);
			if(!isStyleSombre)
			{
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {8, 8, 8, 8}, -1, 1, 5));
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
				super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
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
		}
	}

	/**
	 * Account creation button: it checks the inputs, builds the identifier and chains inscription,
	 * connection and the confirmation window.
	 */
	class GWDBTN_S_inscrire extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setQuid(3421562004312587897L);
			super.setChecksum("1503039706");
			super.setNom("BTN_S_inscrire");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("S'inscrire");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The button spans y 213 to 261 inside the 270-high window.
			super.setPositionInitiale(8, 213);
			super.setTailleInitiale(304, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(12, 400, 1000, 300, 1000, 0);
			super.setNumTab(6);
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
		public void appliquerStyle(final boolean isStyleSombre)
		{
			super.appliquerStyle(isStyleSombre);
			if(!isStyleSombre)
			{
				super.setImageFondEtat(5);
				// Unlike FEN_Dialogue's buttons, this one has an icon image in addition to the
				// template background.
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Pict_Save_16_5@dpi160.png", 0, 1, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2.0, 2.0, 1, 1));
				// The hover and pressed frames differ from the rest frame only in their fourth
				// argument.
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 15255216, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 14869218, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Pict_Save_16_5@dpi1x.png", 0, 1, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 15255216, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 9670278, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Starts as an empty string and is assigned only after validation passes.
			final WDObjet LO_Identifiant = new WDChaineU();
			// The field holding the identifier depends on the switch: e-mail (1) or phone (0).
			final WDObjet LO_SaisieID = (mWD_INT_TypeCompte.opEgal(1, 0)) ? mWD_SAI_Email : mWD_SAI_Telephone;

			// Both values are measured after sansEspace, so a name made only of spaces counts as
			// empty. Only the field that matches the switch is tested: with the switch on
			// Téléphone (0), an empty SAI_Téléphone stops here even if SAI_Email has text.
			if(WDAPIChaine.taille(WDAPIChaine.sansEspace(mWD_SAI_NomComplet)).opEgal(0, 0) || WDAPIChaine.taille(WDAPIChaine.sansEspace(LO_SaisieID)).opEgal(0, 0))
			{
				// Reports the problem through the global fWD_info and leaves every field as typed.
				GWDCPCOL_ProceduresGlobales.fWD_info(new WDChaineU("Veuillez renseigner tous les champs"));
				// This return comes before sablier() and titreSuivant, so there is nothing to
				// undo.
				return;
			}

			// The title text and hourglass are set before the global procedures run, and both are
			// reset after them on every path that gets past validation.
			WDAPIFenetre.titreSuivant("Création du compte...");
			// The identifier built next uses the e-mail or phone field as typed, not the
			// sansEspace form tested above, while the name passed to fWD_inscritAbonne is trimmed.
			// For example, with the combo's stored value 226 and phone 70000000, the string
			// becomes "00" + "226" + "70000000" = "0022670000000".
			WDAPIDivers.sablier();
			// Identifiant : l'e-mail, ou "00" + indicatif du pays + numéro de téléphone, comme FEN_Login
			LO_Identifiant.setValeur((mWD_INT_TypeCompte.opEgal(1, 0)) ? mWD_SAI_Email : ((WDObjet) new WDChaineU("00")).opPlus(mWD_COMBO_Pays.getProp(EWDPropriete.PROP_VALEURMEMORISEE)).opPlus(mWD_SAI_Telephone));
			// Once the account exists the login goes on as in FEN_Login: connection, then the
			// confirmation code window.
			if(GWDCPCOL_ProceduresGlobales.fWD_inscritAbonne(WDAPIChaine.sansEspace(mWD_SAI_NomComplet), LO_Identifiant).opEgal(true, 0))
			{
				// Connection is tried only after fWD_inscritAbonne returned true, using the same
				// LO_Identifiant; if either call returns anything else, no window opens and
				// execution falls through to the reset below.
				if(GWDCPCOL_ProceduresGlobales.fWD_connecteAbonne(LO_Identifiant).opEgal(true, 0))
				{
					// Opens the project singleton's FEN_Confirmation as a child through
					// ouvreFille.
					WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Confirmation);
				}
			}
			// Turns the hourglass off with the integer form of false; this line and the title
			// reset run whether or not the account was created.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			WDAPIFenetre.titreSuivant("");
		}

		@Override
		public void activerEcoute()
		{
			// Registers the click listener; without it, clicSurBoutonGauche would never run.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Two-state switch between Email and Téléphone; its value is read by the click handler and,
	 * through modification, sets the window plan.
	 */
	class GWDINT_TypeCompte extends WDInterrupteurABascule
	{
		@Override
		public void initialiserSousObjets()
		{
			// Adds nothing to the base behaviour; it is called explicitly from initialiserObjet
			// after the listeners are enabled.
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setQuid(3421562004312456825L);
			super.setChecksum("1502908634");
			super.setNom("INT_TypeCompte");
			super.setType(132);
			super.setBulle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 44);
			super.setTailleInitiale(304, 41);
			// The initial value "0" is the Téléphone option, because setOptionOnOff below pairs
			// "Email" with "1" and "Téléphone" with "0"; this is why the window's init starts on
			// plan 1.
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(0);
			super.setTauxParallaxe(0, 0);
			super.setModeAffichage(0, 2, false);
			super.setOptionOnOff("Email", "1", "T\u00e9l\u00e9phone", "0");
			// Only the switch also sets the entry with 40; the entry with 42 is the one every
			// control in this window sets.
			super.setParamAnimationChamp(40, 1202, 100);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			// Sub-objects are initialised after the listener is enabled and before
			// terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(final boolean isStyleSombre)
		{
			super.appliquerStyle(isStyleSombre);
			if(!isStyleSombre)
			{
				super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 13.0, 13.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, -1, 13.0, 13.0, 1, 1), 0, 0, 56, 40, 6);
				super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 1316012, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 1316012, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 1316012, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 1316012, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 1316012, 10.0, 10.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 1316012, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 1316012, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 1316012, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 1316012, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 1316012, 10.0, 10.0, 1, 1), 24, 40, -2);
				super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Roboto", -8.0, 0));
			}
			else
			{
				super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 1907226, 0, 1907226, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 1907226, 0, 1907226, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 1907226, 0, 1907226, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 1907226, 0, 1907226, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 1907226, 0, 1907226, 13.0, 13.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 1907226, 0, 1907226, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 1907226, 0, 1907226, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 1907226, 0, 1907226, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 1907226, 0, 1907226, 13.0, 13.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 1907226, 0, 1907226, 13.0, 13.0, 1, 1), 0, 0, 56, 28, 6);
				super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 10.0, 10.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 10.0, 10.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 16777215, 8355711, 16777215, 10.0, 10.0, 1, 1), 24, 24, -2);
				// In the dark branch the on/off labels use Arial, while the light branch uses
				// Roboto.
				super.setStyleLibelleOn(0, 16777215, creerPolice_GEN("Arial", -8.0, 0));
				super.setStyleLibelleOff(0, 16777215, creerPolice_GEN("Arial", -8.0, 0));
			}
		}

		@Override
		public void modification()
		{
			super.modification();
			// After the base handling, value 0 (Téléphone) gives plan 1, showing COMBO_Pays and
			// SAI_Téléphone. Any other value, which here can only be 1 (Email), gives plan 2,
			// showing SAI_Email.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, (opEgal(0, 0)) ? new WDEntier4(1) : new WDEntier4(2));
		}

		@Override
		public void activerEcoute()
		{
			// Registers the modification listener; without it, modification() would never run and
			// the window would stay on plan 1.
			super.activerEcouteurModification();
		}
	}

	/**
	 * Country list on plan 1; its contents are built in init, and the click handler reads the
	 * selected entry's PROP_VALEURMEMORISEE as the middle part of a phone identifier.
	 */
	class GWDCOMBO_Pays extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 2, 40);
			// The component is 109 px wide after a 2 px label (2 + 109 = 111, the combo's width),
			// so the combo ends at x 8 + 111 = 119, 8 px before SAI_Téléphone starts at 127.
			super.setRectCompPrincipal(2, 2, 109, 40);
			super.setQuid(3421562004312325753L);
			super.setChecksum("1502777562");
			super.setNom("COMBO_Pays");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 149);
			super.setTailleInitiale(111, 44);
			super.setValeurInitiale("1");
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			// Initial content is empty; every entry comes from init below.
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(12, 500, 1000, 0, 0, 0);
			super.setNumTab(3);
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
		public void appliquerStyle(final boolean isStyleSombre)
		{
			super.appliquerStyle(isStyleSombre);
			if(!isStyleSombre)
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
			final WDObjet LOG_nPays = new WDEntier4();

			// The global procedure is called first because the loop below reads
			// GWDCPCOL_ProceduresGlobales.vWD_gtabListePays.
			GWDCPCOL_ProceduresGlobales.fWD_definitListePays();
			{
				// The traversal is ended in finally, so finParcours runs even if checkType or
				// listeAjoute throws; the null check covers a failure inside pourTout itself,
				// before parcours is assigned.
				IWDParcours parcours = null;
				try
				{
					final WDObjet parcVar = WDParcoursFactory.creerVariableParcours(GWDCPCOL_ProceduresGlobales.vWD_gtabListePays);
					parcours = WDParcoursFactory.pourTout(GWDCPCOL_ProceduresGlobales.vWD_gtabListePays, parcVar, null, null, null, 0, 2);
					for(;parcours.testParcours();)
					{
						// Each entry's text is the element's mWD_sNomComplet followed by what
						// WDAPIDessin.gLien returns for its mWD_nIndicatif as a string; entries
						// are added in array order.
						WDAPIListe.listeAjoute(this, parcours.getVariableParcours().checkType(GWDCSTPays.class).mWD_sNomComplet.opPlus(WDAPIDessin.gLien(parcours.getVariableParcours().checkType(GWDCSTPays.class).mWD_nIndicatif.getString())).getString());
					}
				}
				finally
				{
					if(parcours != null)
					{
						parcours.finParcours();
					}
				}
			}
			// Searches the list for the string "226" and selects the index found; whatever
			// listeCherche returns is passed straight to listeSelectPlus without a check.
			LOG_nPays.setValeur(WDAPIListe.listeCherche(this, new WDEntier4(226).getString()));
			WDAPIListe.listeSelectPlus(this, new int[] {LOG_nPays.getInt()});
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Phone number input on plan 1, next to COMBO_Pays; the click handler appends its raw value
	 * after "00" and the combo's stored value.
	 */
	class GWDSAI_Telephone extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 1, 40);
			// The label is 1 px wide and the component is 184 px, so 1 + 184 = 185, the field's
			// width; the field spans x 127 to 312, the same right edge as SAI_Email.
			super.setRectCompPrincipal(1, 2, 184, 40);
			super.setQuid(3421562004312391289L);
			super.setChecksum("1502843098");
			super.setNom("SAI_T\u00e9l\u00e9phone");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(127, 149);
			super.setTailleInitiale(185, 44);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			// Its input mask "5" differs from the "0" used by the name and e-mail fields.
			super.setMasqueSaisie(new WDChaineU("5"));
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(12, 500, 1000, 500, 0, 0);
			super.setEllipse(0);
			super.setIndication("T\u00e9l\u00e9phone");
			super.setNumTab(4);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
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
		public void appliquerStyle(final boolean isStyleSombre)
		{
			super.appliquerStyle(isStyleSombre);
			if(!isStyleSombre)
			{
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {8, 8, 8, 8}, -1, 1, 5));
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
				super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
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

		/**
		 * No listener: the value is read only when BTN_S_inscrire is clicked.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Static heading placed above the switch; it has no listener and no code reads it.
	 */
	class GWDLIB_S_inscrire_avec extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setQuid(3421562004312522361L);
			super.setChecksum("1502974170");
			super.setNom("LIB_S_inscrire_avec");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("S'inscrire avec :");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Placed at the top (y 14 to 33), above the switch at y 44.
			super.setPositionInitiale(10, 14);
			super.setTailleInitiale(176, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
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
		public void appliquerStyle(final boolean isStyleSombre)
		{
			super.appliquerStyle(isStyleSombre);
			if(!isStyleSombre)
			{
				// Uses -7.0 with 2 as the last font argument, unlike the -8.0 with 0 used by the
				// input fields.
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -7.0, 2), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -7.0, 2), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Action bar of the window, registered through ajouterActionBar.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Inscription.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// setParamBoutonGauche is called with true and setParamBoutonDroit with false, each
			// with empty strings.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setImageFond("");
			super.initStyle();
			// Unlike the other children, it makes no activerEcoute call.
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(final boolean isStyleSombre)
		{
			super.appliquerStyle(isStyleSombre);
			if(!isStyleSombre)
			{
				// Between the light and dark branches only the second action-bar colour changes
				// (1316012 against 0); the navigation bar call is identical in both.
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
}
