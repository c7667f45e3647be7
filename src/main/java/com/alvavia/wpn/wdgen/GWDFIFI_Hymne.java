/*
 * An internal window that shows two passed-in texts, a reference and a content, as two labels
 * stacked in a two-cell layout control. declarerGlobale stores up to two call parameters in fields
 * and registers them as window globals. init then copies them into the labels and sizes their
 * fonts from the project's text size. creerChamps builds the object tree and initialiserObjet
 * configures it top-down: window, layout, each cell, then the label inside each cell.
 * mWD_DISP_Hymne is null until creerChamps runs, so initialiserObjet and init both rely on it
 * having run first.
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

public class GWDFIFI_Hymne
		extends WDFenetreInterne
{
	/**
	 * Root layout control; the label fields reached in init are owned by it, not by the window.
	 */
	public GWDDISP_Hymne mWD_DISP_Hymne;
	/**
	 * Variable globale : gsRéférence
	 */
	public WDObjet vWD_gsReference = WDVarNonAllouee.ref;
	/**
	 * Variable globale : gsContenu
	 */
	public WDObjet vWD_gsContenu = WDVarNonAllouee.ref;
	@Override
	public void declarerGlobale(WDObjet aobj_param[]) {
		super.declarerGlobale(aobj_param,2,2);
		// A null parameter array is treated as zero parameters, so both globals end up null rather
		// than keeping the unallocated marker.
		int iNbParam = aobj_param!=null ? aobj_param.length : 0;
		if(iNbParam>0) {
			vWD_gsReference=aobj_param[0];
		} else {
			vWD_gsReference=null;
		}
		// gsRéférence is registered exactly as passed, without the traiterParametre conversion
		// applied to gsContenu; e.g. with one parameter, gsRéférence holds it and gsContenu is
		// converted from null.
		super.ajouterVariableGlobale("gsRéférence", vWD_gsReference);
		if(1<iNbParam) {
			vWD_gsContenu=aobj_param[1];
		} else {
			vWD_gsContenu=null;
		}
		// gsContenu is registered as a global after this conversion, so the registered entry is
		// the converted value that the field holds.
		vWD_gsContenu=WDParametre.traiterParametre(vWD_gsContenu, 2, false, 16);
		super.ajouterVariableGlobale("gsContenu", vWD_gsContenu);
	}
	@Override
	public void init() {
		super.init();
		// The reference label is one size smaller than the content label, e.g. a project text size
		// of 14 gives 13 for the reference and 14 for the content.
		mWD_DISP_Hymne.mWD_LIB_Reference.setProp(EWDPropriete.PROP_POLICETAILLE,GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opMoins(1));
		mWD_DISP_Hymne.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_POLICETAILLE,GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
		// Copies the values captured in declarerGlobale, so declarerGlobale must run before init
		// for the labels to show the parameters.
		mWD_DISP_Hymne.mWD_LIB_Reference.setValeur(vWD_gsReference);
		mWD_DISP_Hymne.mWD_LIB_Contenu.setValeur(vWD_gsContenu);
		mWD_DISP_Hymne.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL,3);
	}
	@Override
	protected void creerChamps() {
		// Only instantiates the tree; no control is configured until initialiserObjet runs.
		mWD_DISP_Hymne = new GWDDISP_Hymne();
	}
	@Override
	public void activerEcoute() {
	}
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setQuid(3341698261017140785l);
		setChecksum("819458062");
		setNom("FI_Hymne");
		super.setMenuContextuelSysteme();
		setNote("","");
		// The layout below is placed at x 4 with width 312 and height 375, so it fits the 320 by
		// 375 window.
		setTailleInitiale(320, 375);
		setTailleMin(0, 0);
		// Integer.MAX_VALUE on both axes, so the maximum size puts no practical limit on resizing.
		setTailleMax(2147483647, 2147483647);
		initStyle();
		activerEcoute();
		// The layout is configured before being added under the name DISP_Hymne, and
		// terminerInitialisation comes last after all children exist.
		mWD_DISP_Hymne.initialiserObjet();
		ajouter("DISP_Hymne", mWD_DISP_Hymne);
		terminerInitialisation();
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	@Override
	public void appliquerStyle(final boolean abOnlyContent) {
		super.appliquerStyle(abOnlyContent);
		if (!abOnlyContent) {
			setCouleurFond(-1);
		}
		else
		{
			setCouleurFond(0x0);
		}
	}
	@Override
	public WDProjet getProjet() {
		// getProjet and getEnsemble return the same project singleton, which init also reads the
		// text size from.
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	class GWDDISP_Hymne
			extends WDChampDisposition
	{
		public GWDLIB_Reference mWD_LIB_Reference;
		public GWDDISP_Hymne_Cell1 mWD_DISP_Hymne_Cell1;
		public GWDLIB_Contenu mWD_LIB_Contenu;
		public GWDDISP_Hymne_Cell2 mWD_DISP_Hymne_Cell2;
		/**
		 * All four children are created here, before any cell is initialised, because each cell's
		 * initialiserSousObjets reaches into the label fields of this layout.
		 */
		GWDDISP_Hymne()
		{
			mWD_LIB_Reference = new GWDLIB_Reference();
			mWD_DISP_Hymne_Cell1 = new GWDDISP_Hymne_Cell1();
			mWD_LIB_Contenu = new GWDLIB_Contenu();
			mWD_DISP_Hymne_Cell2 = new GWDDISP_Hymne_Cell2();
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_Hymne.this.getWDFenetreInterneThis());
			setQuid(3341698355509260735L);
			setChecksum("822340386");
			setNom("DISP_Hymne");
			setType(126);
			setBulle("");
			setNote("","");
			super.setMenuContextuelSysteme();
			setEtatInitial(0);
			setPositionInitiale(4, 0);
			// The two cells are 27 and 341 high, 368 in total, within this 375 height.
			setTailleInitiale(312, 375);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(1);
			setTauxParallaxe(0, 0);
			setParamDisposition(1,0,1,6,false);
			setIndiceCelluleAncree(0);
			setParamAnimationChamp(43,1201,200);
			setParamAnimationChamp(44,1201,200);
			setParamAnimationChamp(42,1,200);
			initStyle();
			activerEcoute();
			// Cells are added in order, reference cell first, which fixes the vertical order of
			// the two labels.
			initialiserSousObjets();
			terminerInitialisation();
		}
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_DISP_Hymne_Cell1.initialiserObjet();
			ajouterCellule(mWD_DISP_Hymne_Cell1);
			mWD_DISP_Hymne_Cell2.initialiserObjet();
			ajouterCellule(mWD_DISP_Hymne_Cell2);
		}
		@Override
		public void activerEcoute() {
		}
		@Override
		public void appliquerStyle(final boolean abOnlyContent) {
			super.appliquerStyle(abOnlyContent);
			if (!abOnlyContent) {
				// Both branches build the same frame, so the layout's frame does not depend on
				// abOnlyContent.
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xf1000000, 0xf3000000, -1, 2,
					2, 1, 1), 0,0,0,0);
			}
			else
			{
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xf1000000, 0xf3000000, -1, 2,
					2, 1, 1), 0,0,0,0);
			}
		}
		class GWDLIB_Reference
				extends WDLibelle
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Hymne.this.getWDFenetreInterneThis());
				setQuid(3341698613208472482l);
				setChecksum("823458345");
				setNom("LIB_Référence");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Référence");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				// At y 6 with height 21 the label ends at 27, exactly the height of the first
				// cell.
				setPositionInitiale(8, 6);
				setTailleInitiale(297, 21);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				initStyle();
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void appliquerStyle(final boolean abOnlyContent) {
				super.appliquerStyle(abOnlyContent);
				// The two branches share the font but differ in label text colour and frame
				// colours; the font size here is later overridden by init.
				if (!abOnlyContent) {
					setStyleLibelle(0x808080, -1,creerPolice_GEN("Moore2",-7,2), 3, 0x0, 0x222222, 0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2,
					2, 0, 1), 0,0,0,0);
				}
				else
				{
					setStyleLibelle(0xffffff, -1,creerPolice_GEN("Moore2",-7,2), 3, 0x0, 0x222222, 0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x444040, 0x0, -1, 2,
					2, 0, 1), 0,0,0,0);
				}
			}
		}
		class GWDDISP_Hymne_Cell1
				extends WDCellule
		{
			GWDDISP_Hymne_Cell1()
			{
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setTailleInitiale(312, 27);
				setVisibleInitial(true);
				setTailleMax(2147483647, 2147483647);
				initialiserSousObjets();
				terminerInitialisation();
			}
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// Initialises the outer layout's label, then places it in this cell.
				mWD_LIB_Reference.initialiserObjet();
				ajouterChamp(mWD_LIB_Reference);
			}
		}
		class GWDLIB_Contenu
				extends WDLibelle
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetreInterne(GWDFIFI_Hymne.this.getWDFenetreInterneThis());
				setQuid(3341698613208603554l);
				setChecksum("823589417");
				setNom("LIB_Contenu");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Contenu");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(8, 2);
				// At y 2 with height 326 the content label ends at 328, leaving 13 of the 341-high
				// second cell below it.
				setTailleInitiale(297, 326);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				initStyle();
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
			}
			@Override
			public void appliquerStyle(final boolean abOnlyContent) {
				super.appliquerStyle(abOnlyContent);
				if (!abOnlyContent) {
					setStyleLibelle(0x222222, -1,creerPolice_GEN("Moore2",-8,0), 3, 0x0, 0x222222, 0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2,
					2, 0, 1), 0,0,0,0);
				}
				else
				{
					setStyleLibelle(0xffffff, -1,creerPolice_GEN("Moore2",-8,0), 3, 0x0, 0x222222, 0);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x444040, 0x0, -1, 2,
					2, 0, 1), 0,0,0,0);
				}
			}
		}
		class GWDDISP_Hymne_Cell2
				extends WDCellule
		{
			GWDDISP_Hymne_Cell2()
			{
			}
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setTailleInitiale(312, 341);
				setVisibleInitial(true);
				setTailleMax(2147483647, 2147483647);
				initialiserSousObjets();
				terminerInitialisation();
			}
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// Same pattern as the first cell, for the content label.
				mWD_LIB_Contenu.initialiserObjet();
				ajouterChamp(mWD_LIB_Contenu);
			}
		}
	}
}
