/*
 * An internal window that displays one text argument in a label inside a single-cell layout.
 * declarerGlobale takes the first argument, passes it through WDParametre.traiterParametre and
 * registers it as the window global gsTexte. creerChamps builds the layout, whose field
 * initializers also build the cell and the label. initialiserObjet configures the window and then
 * cascades down through layout, cell and label. init copies gsTexte into the label and sizes its
 * font from GWDPWend_Pegr_Nooma.vWD_gnTailleTexte, so it needs creerChamps to have assigned
 * mWD_DISP_SansNom1 and declarerGlobale to have set gsTexte first.
 */
package com.alvavia.wpn.wdgen;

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

public class GWDFIFI_Ordo_Simple extends WDFenetreInterne
{
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	/**
	 * Holds the window's text argument. It starts as the WDVarNonAllouee.ref placeholder and is
	 * replaced on every declarerGlobale call, even when no argument is given.
	 */
	public WDObjet vWD_gsTexte = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] aoParametres)
	{
		super.declarerGlobale(aoParametres,1,1);
		// A null array and an empty array both take the else branch, so a missing argument reaches
		// traiterParametre as null instead of failing on aoParametres[0]; arguments after the
		// first are not read here.
		if ( ( aoParametres !=null ? aoParametres.length : 0 ) > 0)
		{
			vWD_gsTexte = aoParametres[0];
		}
		else
		{
			vWD_gsTexte = null;
		}
		// The global is registered under "gsTexte" after traiterParametre runs, so the registered
		// entry holds the processed argument.
		vWD_gsTexte = WDParametre.traiterParametre(vWD_gsTexte ,1,false,16);
		super.ajouterVariableGlobale("gsTexte",vWD_gsTexte );
	}

	@Override
	public void init()
	{
		super.init();
		// The returned instance is discarded; the next line reads the static vWD_gnTailleTexte
		// directly from the class.
		GWDPWend_Pegr_Nooma.getInstance();
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_POLICETAILLE,GWDPWend_Pegr_Nooma.vWD_gnTailleTexte);
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setValeur(vWD_gsTexte);
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL , 3);
	}

	@Override
	protected void creerChamps()
	{
		// Constructing the layout also constructs its label and cell through field initializers,
		// but none of them is configured until initialiserObjet runs.
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setQuid(3341861819207495533L);
		setChecksum("-1934715381");
		setNom("FI_Ordo_Simple");
		setMenuContextuelSysteme();
		setNote("","");
		setTailleInitiale(320,375);
		setTailleMin(0,0);
		setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		initStyle();
		activerEcoute();
		// The layout is fully initialized, including its cell and label through
		// initialiserSousObjets, before it is registered under the name DISP_SansNom1 and before
		// terminerInitialisation ends the window setup.
		this.mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1",mWD_DISP_SansNom1);
		terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean abModeComposition)
	{
		super.appliquerStyle(abModeComposition);
		// The background colour depends only on abModeComposition: -1 when it is false, 0 when it
		// is true.
		if (!abModeComposition)
		{
			setCouleurFond(-1);
		}
		else
		{
			setCouleurFond(0);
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
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		/**
		 * Declared before the cell, so the label already exists when the cell is built; the cell
		 * reaches it through the enclosing layout instead of holding its own reference.
		 */
		public GWDLIB_Contenu mWD_LIB_Contenu = new GWDLIB_Contenu();
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();

		class GWDLIB_Contenu extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Ordo_Simple.this.getWDFenetreInterneThis());
				setQuid(3341861819207692141L);
				setChecksum("-1934531997");
				setNom("LIB_Contenu");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Contenu");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(8,8);
				setTailleInitiale(299,359);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10,1000,1000,1000,1000,1);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				initStyle();
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void appliquerStyle(boolean abModeComposition)
			{
				super.appliquerStyle(abModeComposition);
				// Both modes use the same Moore2 font and frame geometry; they differ only in the
				// first text colour argument and in the frame colours.
				if (!abModeComposition)
				{
					setStyleLibelle(2236962,-1,creerPolice_GEN("Moore2", -8.0,0),3,0,2236962,0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
				}
				else
				{
					setStyleLibelle(16777215,-1,creerPolice_GEN("Moore2", -8.0,0),3,0,2236962,0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1),0,0,0,0);
				}
			}

			@Override
			public void activerEcoute()
			{
			}

		}

		class GWDDISP_SansNom1_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Contenu.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Contenu);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(314,367);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				// Children are initialized before terminerInitialisation, so the cell is finalized
				// only once its label has been configured and added.
				initialiserSousObjets();
				terminerInitialisation();
			}

		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The same order one level up: the cell, and through it the label, is initialized
			// before being added to the layout.
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_Ordo_Simple.this.getWDFenetreInterneThis());
			setQuid(3341861819207561069L);
			setChecksum("-1934606981");
			setNom("DISP_SansNom1");
			setType(126);
			setBulle("");
			setNote("","");
			setMenuContextuelSysteme();
			setEtatInitial(0);
			setPositionInitiale(3,0);
			setTailleInitiale(314,375);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(1);
			setAncrageInitial(10,1000,1000,1000,1000,0);
			setNumTab(1);
			setTauxParallaxe(0,0);
			setParamDisposition(1,0,1,6,false);
			setIndiceCelluleAncree(1);
			setParamAnimationChamp(43,1201,200);
			setParamAnimationChamp(44,1201,200);
			setParamAnimationChamp(42,1,200);
			initStyle();
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean abModeComposition)
		{
			super.appliquerStyle(abModeComposition);
			// Both branches build an identical frame, so the result does not depend on
			// abModeComposition.
			if (!abModeComposition)
			{
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
			else
			{
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
		}

		@Override
		public void activerEcoute()
		{
		}

	}

}
