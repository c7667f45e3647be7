/*
 * Shows an introduction text in a label that is chosen by an office-type parameter and read from
 * the "parametre" data file. declarerGlobale stores the parameter as gnTypeOffice and loads the
 * first "parametre" record. init then sets the label's font size from the project's gnTailleTexte
 * and fills the label from that record. A type of 1 selects "intro_laudes", and any other value
 * selects "intro_office". The label sits in the single cell of a layout, built by creerChamps and
 * set up by initialiserObjet.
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

public class GWDFIFI_Introduction extends WDFenetreInterne
{
	public GWDDISP_Intro mWD_DISP_Intro;
	public WDObjet vWD_gnTypeOffice = WDVarNonAllouee.ref;

	public void declarerGlobale(WDObjet[] p_tabvaropt)
	{
		// Receives the optional parameter array; the office type is its first entry.
		super.declarerGlobale(p_tabvaropt, 1, 1);
		// A null array counts as empty, so a missing parameter leaves gnTypeOffice null before
		// traiterParametre.
		int taille = p_tabvaropt != null ? p_tabvaropt.length : 0;
		int index = 0;

		if (taille > index)
			vWD_gnTypeOffice = p_tabvaropt[index];
		else
			vWD_gnTypeOffice = null;

	 	// The processed parameter replaces the raw value, and is then registered.
	 	vWD_gnTypeOffice = 	WDParametre.traiterParametre(vWD_gnTypeOffice, 1, false, 8);
		super.ajouterVariableGlobale("gnTypeOffice", vWD_gnTypeOffice);

		// Loads the first record, whose fields init copies into the label.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
	}

	/**
	 * Runs after declarerGlobale, whose loaded record and stored office type the branches below
	 * read.
	 */
	public void init()
	{
		super.init();
		// The font size is taken from the project each time init runs, before the text is set.
		mWD_DISP_Intro.mWD_LIB_Introduction.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
		// Type 1 gives "intro_laudes"; for example, a type of 2 or 3 falls through to
		// "intro_office".
		if  (vWD_gnTypeOffice.opEgal(1,0)){
			mWD_DISP_Intro.mWD_LIB_Introduction.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("intro_laudes"));
		} else{
			// Both remaining branches read the same field, so every value other than 1 shows
			// "intro_office".
			if  (vWD_gnTypeOffice.opEgal(2,0)){
				mWD_DISP_Intro.mWD_LIB_Introduction.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("intro_office"));
			} else{
				mWD_DISP_Intro.mWD_LIB_Introduction.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("intro_office"));
			}
		}
		// The horizontal alignment is set after the text, overriding the value given in
		// initialiserObjet.
		mWD_DISP_Intro.mWD_LIB_Introduction.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL, 3);
	}

	/**
	 * Creating the layout also creates its label and cell through field initialisers.
	 */
	protected void creerChamps()
	{
		mWD_DISP_Intro = new GWDDISP_Intro();
	}

	/**
	 * Relies on creerChamps having run; the layout is initialised before it is added under its
	 * name.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();

		super.setQuid(3341691930464690085L);

		super.setChecksum("1048800192");
		super.setNom("FI_Introduction");
		super.setMenuContextuelSysteme();

		super.setNote("", "");

		super.setTailleInitiale(320, 375);
		super.setTailleMin(0, 0);
		super.setTailleMax(2147483647, 2147483647);

		super.initStyle();
		activerEcoute();

		// Initialisation des sous-objets
		mWD_DISP_Intro.initialiserObjet();
		super.ajouter("DISP_Intro", mWD_DISP_Intro);
		super.terminerInitialisation();

	}

	/**
	 * The flag only chooses which of two background values is set.
	 */
	public void appliquerStyle(boolean pAppliquerStylesEnfants)
	{
		super.appliquerStyle(pAppliquerStylesEnfants);

		if (!pAppliquerStylesEnfants)
			super.setCouleurFond(-1);
		else
			super.setCouleurFond(0);
	 }

	public WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	public void activerEcoute()
	{
	}

	/**
	 * The layout owns the label as a field, but the single cell places it when the cell is
	 * initialised.
	 */
	class GWDDISP_Intro extends WDChampDisposition
	{
		public GWDLIB_Introduction mWD_LIB_Introduction = new GWDLIB_Introduction();
		public GWDDISP_Intro_Cell1 mWD_DISP_Intro_Cell1 = new GWDDISP_Intro_Cell1();

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_DISP_Intro_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Intro_Cell1);
		
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Binds the layout to the enclosing internal window instance.
			super.setFenetreInterne(GWDFIFI_Introduction.this.getWDFenetreInterneThis());
			super.setQuid(3341692222526072657L);

			super.setChecksum("1052449568");
			super.setNom("DISP_Intro");
			super.setType(126);
			super.setBulle("");
			super.setNote("", "");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);

			super.setPositionInitiale(3, 0);

			super.setTailleInitiale(313, 375);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);

			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);

			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setTauxParallaxe(0, 0);
			super.setParamDisposition(1, 0, 1, 6, false);

			super.setIndiceCelluleAncree(1);			
			super.setParamAnimationChamp(43, 1201, 200);
			super.setParamAnimationChamp(44, 1201, 200);
			super.setParamAnimationChamp(42, 1, 200);

			super.initStyle();
			activerEcoute();

			// The cell and its label are initialised only here, after the layout's settings and
			// style.
			initialiserSousObjets();
			super.terminerInitialisation();

		}

		public void appliquerStyle(boolean pAppliquerStylesEnfants)
		{
			super.appliquerStyle(pAppliquerStylesEnfants);

			// Both branches apply the same frame, so the flag has no effect on it.
			if (!pAppliquerStylesEnfants)
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			else
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
		 }

		public void activerEcoute()
		{
		}

		class GWDLIB_Introduction extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// The label is bound to the enclosing internal window.
				super.setFenetreInterne(GWDFIFI_Introduction.this.getWDFenetreInterneThis());
				super.setQuid(3341692471635610659L);

				super.setChecksum("1053828372");
				super.setNom("LIB_Introduction");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Introduction");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);

				super.setPositionInitiale(8, 8);

				super.setTailleInitiale(298, 359);
				super.setPlan(0);
				// This alignment is replaced by the value that init sets after loading the text.
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);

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
			 * Unlike the layout, the two branches here differ in text colour and frame colours,
			 * while the font is the same in both.
			 */
			public void appliquerStyle(boolean pAppliquerStylesEnfants)
			{
				super.appliquerStyle(pAppliquerStylesEnfants);

				if (!pAppliquerStylesEnfants)
				{
					super.setStyleLibelle(2236962, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 2236962, 0);

					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				}
				else
				{
					super.setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 2236962, 0);

					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				}
			 }

			public void activerEcoute()
			{
			}

		}

		/**
		 * Initialises and adds the label held by the outer layout as mWD_LIB_Introduction.
		 */
		class GWDDISP_Intro_Cell1 extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				mWD_LIB_Introduction.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Introduction);
			
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setTailleInitiale(313, 367);
				super.setVisibleInitial(true);
				super.setTailleMax(2147483647, 2147483647);

			
				initialiserSousObjets();
				super.terminerInitialisation();

			}

		}

	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Returns the constant 1, the same value as in the intercession window.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}
}
