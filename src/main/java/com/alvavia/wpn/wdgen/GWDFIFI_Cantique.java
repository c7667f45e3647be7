/*
 * Shows one text in an internal window: a layout control with two cells, each holding one label,
 * the first for a heading and the second for the body text. creerChamps builds the objects and
 * initialiserObjet initializes them from the window down through the layout and cells to the
 * labels. declarerGlobale stores up to two parameters as globals and reads the first record of the
 * "parametre" file. init then sets the heading from the second parameter and fills the body from a
 * field of that record chosen by the first parameter.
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

public class GWDFIFI_Cantique extends WDFenetreInterne
{
	/**
	 * Owns both labels and both cells; the cells reach the labels through this enclosing instance.
	 */
	class GWDDISP_Cantique extends WDChampDisposition
	{
		class GWDDISP_Cantique_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				// The label is initialized before ajouterChamp adds it, so the cell only receives
				// a fully set-up control.
				super.initialiserSousObjets();
				// Initialisation des champs de la cellule
				mWD_LIB_Antienne.initialiserObjet();
				ajouterChamp(mWD_LIB_Antienne);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(313,44);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				// Children are initialized after this cell's size and visibility are set and
				// before terminerInitialisation ends the sequence.
				initialiserSousObjets();
				terminerInitialisation();
			}

		}

		/**
		 * Same pattern as the first cell, but 313 by 326 and hosting the body label.
		 */
		class GWDDISP_Cantique_Cell2 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Initialisation des champs de la cellule
				mWD_LIB_Contenu.initialiserObjet();
				ajouterChamp(mWD_LIB_Contenu);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(313,326);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}

		}

		public GWDLIB_Antienne mWD_LIB_Antienne;
		public GWDLIB_Contenu mWD_LIB_Contenu;
		public GWDDISP_Cantique_Cell1 mWD_DISP_Cantique_Cell1;
		public GWDDISP_Cantique_Cell2 mWD_DISP_Cantique_Cell2;
		/**
		 * Constructeur de la classe GWDDISP_Cantique.
		 */
		public GWDDISP_Cantique()
		{
			// The constructor only creates the objects; all properties are set later in
			// initialiserObjet, so the fields are non-null but unconfigured until then.
			super();
			mWD_LIB_Antienne = new GWDLIB_Antienne();
			mWD_DISP_Cantique_Cell1 = new GWDDISP_Cantique_Cell1();
			mWD_LIB_Contenu = new GWDLIB_Contenu();
			mWD_DISP_Cantique_Cell2 = new GWDDISP_Cantique_Cell2();
		}

		@Override
		public void initialiserSousObjets()
		{
			// Each cell is initialized, which also initializes its label, and then added; the
			// first cell is added before the second.
			super.initialiserSousObjets();
			// Initialisation des cellules de la disposition
			mWD_DISP_Cantique_Cell1.initialiserObjet();
			ajouterCellule(mWD_DISP_Cantique_Cell1);
			mWD_DISP_Cantique_Cell2.initialiserObjet();
			ajouterCellule(mWD_DISP_Cantique_Cell2);
		}

		/**
		 * Heading label; its caption "Antienne" is a design-time text, and init sets its value
		 * from gsAntienne.
		 */
		class GWDLIB_Antienne extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Ties the label to the enclosing window instance rather than to the layout.
				setFenetreInterne(GWDFIFI_Cantique.this.getWDFenetreInterneThis());
				setQuid(3341705901790708163L);
				setChecksum("846194411");
				setNom("LIB_Antienne");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Antienne");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(8,8);
				setTailleInitiale(299,27);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setParamAnimationChamp(42,1, 200);
				setMiseABlancSiZero(true);
				initStyle();
				// activerEcoute is empty here, so this call attaches no handlers.
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean bActif)
			{
				super.appliquerStyle(bActif);
				// The two branches differ only in the first colour argument and the outer frame;
				// the font is the same in both.
				if (bActif == false)
				{
					setStyleLibelle(1316012, -1, creerPolice_GEN("Moore2", -8.0d, 2), 3, 0, 2236962, 0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
				}
				else
				{
					setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -8.0d, 2), 3, 0, 2236962, 0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
				}
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		/**
		 * Body label; init overrides its font size and sets its value from a field of the
		 * "parametre" record.
		 */
		class GWDLIB_Contenu extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Cantique.this.getWDFenetreInterneThis());
				setQuid(3341705979100333708L);
				setChecksum("846408646");
				setNom("LIB_Contenu");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Contenu");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(8,2);
				setTailleInitiale(297,315);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setParamAnimationChamp(42,1, 200);
				setMiseABlancSiZero(true);
				initStyle();
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean bActif)
			{
				super.appliquerStyle(bActif);
				if (bActif == false)
				{
					// Matches the heading style except for the text colour and the font's last
					// argument, 0 here against 2 there.
					setStyleLibelle(2236962, -1, creerPolice_GEN("Moore2", -8.0d, 0), 3, 0, 2236962, 0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
				}
				else
				{
					setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -8.0d, 0), 3, 0, 2236962, 0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0d, 2.0d, 0, 1), 0, 0, 0, 0);
				}
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		@Override
		public void initialiserObjet()
		{
			// The layout sets its own properties first, then initialiserSousObjets walks the
			// cells, which in turn initialize the labels.
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_Cantique.this.getWDFenetreInterneThis());
			setQuid(3341703535262849184L);
			setChecksum("845371065");
			setNom("DISP_Cantique");
			setType(126);
			setBulle("");
			setNote("", "");
			setMenuContextuelSysteme();
			setEtatInitial(0);
			setPositionInitiale(4,0);
			setTailleInitiale(313,375);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(1);
			setTauxParallaxe(0, 0);
			setParamDisposition(1,0,1,6,false);
			setIndiceCelluleAncree(0);
			setParamAnimationChamp(43,1201, 200);
			setParamAnimationChamp(44,1201, 200);
			setParamAnimationChamp(42,1, 200);
			initStyle();
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean bActif)
		{
			super.appliquerStyle(bActif);
			if (bActif == false)
			{
				// Both branches build the same frame, so the layout's look does not depend on
				// bActif.
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
			}
			else
			{
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0d, 2.0d, 1, 1), 0, 0, 0, 0);
			}
		}

		@Override
		public void activerEcoute()
		{
		}

	}

	/**
	 * Created in creerChamps and initialized in initialiserObjet, so it must be constructed before
	 * initialiserObjet runs.
	 */
	public GWDDISP_Cantique mWD_DISP_Cantique;
	/**
	 * Both globals start as the unallocated reference and are replaced in declarerGlobale.
	 */
	public WDObjet vWD_gnTypeCantique = WDVarNonAllouee.ref;
	public WDObjet vWD_gsAntienne = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet []organisationVariableGlobale)
	{
		super.declarerGlobale(organisationVariableGlobale,2,2);
		// A null array counts as zero parameters, so both globals become null before
		// traiterParametre runs.
		int nombreParametre=(organisationVariableGlobale != null ? organisationVariableGlobale.length : 0);
		if(nombreParametre>0)
		{
			// With an array of length 1, gnTypeCantique takes element 0 and gsAntienne is set to
			// null.
			vWD_gnTypeCantique = organisationVariableGlobale[0];
		}
		else
		{
			vWD_gnTypeCantique=null;
		}
		if(1<nombreParametre)
		{
			vWD_gsAntienne = organisationVariableGlobale[1];
		}
		else
		{
			vWD_gsAntienne=null;
		}
		// Each value passes through traiterParametre with its 1-based position, and the result is
		// registered under its name.
		vWD_gnTypeCantique=WDParametre.traiterParametre(vWD_gnTypeCantique,1,false,8);
		ajouterVariableGlobale("gnTypeCantique",vWD_gnTypeCantique);
		vWD_gsAntienne=WDParametre.traiterParametre(vWD_gsAntienne,2,false,16);
		ajouterVariableGlobale("gsAntienne",vWD_gsAntienne);
		// Moves to the first record of "parametre"; init reads its fields from the current record.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public void init()
	{
		super.init();
		// Body text size comes from gnTailleTexte on the project singleton.
		mWD_DISP_Cantique.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_POLICETAILLE,GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
		mWD_DISP_Cantique.mWD_LIB_Antienne.setValeur(vWD_gsAntienne);
		// Chooses the record field by value: 1 gives cantique_zacharie, 2 cantique_marie, 3
		// cantique_simeon, 4 tedeum. For example, 3 fails the first two tests and sets the body
		// from cantique_simeon. Any other value leaves the body's value unset by init.
		if(vWD_gnTypeCantique.opEgal(1, 0)==true)
		{
			mWD_DISP_Cantique.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("cantique_zacharie"));
		}
		else
		{
			if(vWD_gnTypeCantique.opEgal(2, 0)==true)
			{
				mWD_DISP_Cantique.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("cantique_marie"));
			}
			else
			{
				if(vWD_gnTypeCantique.opEgal(3, 0)==true)
				{
					mWD_DISP_Cantique.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("cantique_simeon"));
				}
				else
				{
					if(vWD_gnTypeCantique.opEgal(4, 0)==true)
					{
						mWD_DISP_Cantique.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("tedeum"));
					}
				}
			}
		}
		// Runs after the branch in every case, including when no value matched.
		mWD_DISP_Cantique.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL,3);
	}

	@Override
	protected void creerChamps()
	{
		// Only constructs the layout; initialiserObjet configures it.
		mWD_DISP_Cantique = new GWDDISP_Cantique();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setQuid(3341703406410589743L);
		setChecksum("842087610");
		setNom("FI_Cantique");
		setMenuContextuelSysteme();
		setNote("", "");
		setTailleInitiale(320,375);
		setTailleMin(0, 0);
		setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		initStyle();
		activerEcoute();
		// The layout is fully initialized before it is added under "DISP_Cantique", and
		// terminerInitialisation runs last.
		mWD_DISP_Cantique.initialiserObjet();
		ajouter("DISP_Cantique",mWD_DISP_Cantique);
		terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean bActif)
	{
		super.appliquerStyle(bActif);
		// Inactive and active states pass different values to setCouleurFond.
		if (bActif == false)
		{
			setCouleurFond(-1);
		}
		else
		{
			setCouleurFond(0);
		}
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Both getProjet and getEnsemble return the same project singleton.
	 */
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

}
