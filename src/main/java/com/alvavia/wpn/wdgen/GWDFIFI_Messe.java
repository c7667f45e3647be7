/*
 * Shows one section of the current record of the "messe" data file in an internal window, using a
 * reference label above a content label inside a two-cell layout. declarerGlobale receives the
 * section selector as its first parameter, converts it to a GWDEEMesse value and registers it as a
 * window variable. init then reads that selector, fills both labels from the matching pair of
 * fields, and hides the reference label when its field is empty. Controls are built in two stages:
 * creerChamps constructs the layout, whose field initialisers create the labels and cells, and
 * initialiserObjet then initialises window, layout, cells and labels in that nesting order. Each
 * control's appliquerStyle picks colours and frames from the bActive flag.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFIFI_Messe
	extends WDFenetreInterne
{
	// Variables globales
	
	public WDObjet vWD_geRubrique = WDVarNonAllouee.ref;
	
	
	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		// The parameter array goes to the base class before this method reads its first element.
		super.declarerGlobale(param, 1, 1);
		// The length check covers both a null array and an empty one, so a missing argument yields
		// null instead of an index error; that null is still passed on to the conversion below.
		if ((param!=null?param.length:0) > 0)  vWD_geRubrique = param[0];
		else vWD_geRubrique = null;
		// From here on the selector is the value returned by traiterParametreEnumeration for
		// GWDEEMesse, and every comparison in init is made against that converted value.
		vWD_geRubrique = WDParametre.traiterParametreEnumeration(vWD_geRubrique, 1, false, GWDCPCOL_ProceduresGlobales.GWDEEMesse.class);
		// The converted value is registered under "geRubrique".
		super.ajouterVariableGlobale("geRubrique", vWD_geRubrique);
	}
	
	
	/**
	 * Initialise la fenêtre.
	 */
	public void init()
	{
		super.init();		
		// Both labels get the project-wide text size from the singleton project instance before
		// any text is placed in them, so the same size applies whichever section is shown.
		mWD_DISP_Messe.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);		
		mWD_DISP_Messe.mWD_LIB_Reference.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);		
		
				
		
		// The twelve branches compare the selector against one GWDEEMesse value each, in order,
		// and only the first match runs; if none matches, neither label's value nor the reference
		// label's visibility is changed here.
		if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Entree, 0))
{			
			// Every branch reads fields of the current "messe" record through case- and
			// accent-insensitive lookups; this method does not choose which record is current, so
			// that must already be positioned when init runs.
			mWD_DISP_Messe.mWD_LIB_Reference.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_entree"));				
			// The reference label is hidden only when the field equals the empty string, and shown
			// otherwise; for example, an empty ref_entree sets PROP_VISIBLE to false, while any
			// text keeps the label visible. The field is looked up a second time rather than read
			// back from the label.
			mWD_DISP_Messe.mWD_LIB_Reference.setProp(EWDPropriete.PROP_VISIBLE, (WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_entree").opEgal("", 0)?new WDBooleen(false):new WDBooleen(true)));			
			mWD_DISP_Messe.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("entree"));				
	
		
}
		else if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Collecte, 0))
{			
			// Each branch pairs a reference field, named with a "ref_" prefix, with a content
			// field; for Collecte these are ref_collecte and collecte.
			mWD_DISP_Messe.mWD_LIB_Reference.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_collecte"));				
			mWD_DISP_Messe.mWD_LIB_Reference.setProp(EWDPropriete.PROP_VISIBLE, (WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_collecte").opEgal("", 0)?new WDBooleen(false):new WDBooleen(true)));			
			mWD_DISP_Messe.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("collecte"));				
	
		
}
		else if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Premiere_Lecture, 0))
{			
			// The reference field names do not always follow the content field names:
			// Premiere_Lecture reads ref_1lecture next to premiere_lecture, so any renamed column
			// must be changed in both the value and the visibility lines.
			mWD_DISP_Messe.mWD_LIB_Reference.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_1lecture"));				
			mWD_DISP_Messe.mWD_LIB_Reference.setProp(EWDPropriete.PROP_VISIBLE, (WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_1lecture").opEgal("", 0)?new WDBooleen(false):new WDBooleen(true)));			
			mWD_DISP_Messe.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("premiere_lecture"));				
	
		
}
		else if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Psaume, 0))
{			
			mWD_DISP_Messe.mWD_LIB_Reference.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_psaume"));				
			mWD_DISP_Messe.mWD_LIB_Reference.setProp(EWDPropriete.PROP_VISIBLE, (WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_psaume").opEgal("", 0)?new WDBooleen(false):new WDBooleen(true)));			
			mWD_DISP_Messe.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("psaume"));				
	
		
}
		else if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Deuxieme_Lecture, 0))
{			
			mWD_DISP_Messe.mWD_LIB_Reference.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_2lecture"));				
			mWD_DISP_Messe.mWD_LIB_Reference.setProp(EWDPropriete.PROP_VISIBLE, (WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_2lecture").opEgal("", 0)?new WDBooleen(false):new WDBooleen(true)));			
			mWD_DISP_Messe.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("deuxieme_lecture"));				
	
		
}
		else if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Acclamation, 0))
{			
			mWD_DISP_Messe.mWD_LIB_Reference.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_acclamation"));				
			mWD_DISP_Messe.mWD_LIB_Reference.setProp(EWDPropriete.PROP_VISIBLE, (WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_acclamation").opEgal("", 0)?new WDBooleen(false):new WDBooleen(true)));			
			mWD_DISP_Messe.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("acclamation"));				
	
		
}
		else if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Evangile, 0))
{			
			mWD_DISP_Messe.mWD_LIB_Reference.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_evangile"));				
			mWD_DISP_Messe.mWD_LIB_Reference.setProp(EWDPropriete.PROP_VISIBLE, (WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_evangile").opEgal("", 0)?new WDBooleen(false):new WDBooleen(true)));			
			mWD_DISP_Messe.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("evangile"));				
	
		
}
		else if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.homelie, 0))
{			
			mWD_DISP_Messe.mWD_LIB_Reference.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_homelie"));				
			mWD_DISP_Messe.mWD_LIB_Reference.setProp(EWDPropriete.PROP_VISIBLE, (WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_homelie").opEgal("", 0)?new WDBooleen(false):new WDBooleen(true)));			
			mWD_DISP_Messe.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("homelie"));				
	
		
}
		else if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Proverbe, 0))
{			
			mWD_DISP_Messe.mWD_LIB_Reference.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_proverbe"));				
			mWD_DISP_Messe.mWD_LIB_Reference.setProp(EWDPropriete.PROP_VISIBLE, (WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_proverbe").opEgal("", 0)?new WDBooleen(false):new WDBooleen(true)));			
			mWD_DISP_Messe.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("proverbe"));				
	
		
}
		else if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Offertoire, 0))
{			
			mWD_DISP_Messe.mWD_LIB_Reference.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_offertoire"));				
			mWD_DISP_Messe.mWD_LIB_Reference.setProp(EWDPropriete.PROP_VISIBLE, (WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_offertoire").opEgal("", 0)?new WDBooleen(false):new WDBooleen(true)));			
			mWD_DISP_Messe.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("offertoire"));				
	
		
}
		else if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Avant, 0))
{			
			// Communion_Avant reads ref_commavant and Communion_Apres reads ref_comapres; the two
			// spellings differ and each must match its column exactly, apart from case and
			// accents.
			mWD_DISP_Messe.mWD_LIB_Reference.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_commavant"));				
			mWD_DISP_Messe.mWD_LIB_Reference.setProp(EWDPropriete.PROP_VISIBLE, (WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_commavant").opEgal("", 0)?new WDBooleen(false):new WDBooleen(true)));			
			mWD_DISP_Messe.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("communion_avant"));				
	
		
}
		else if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Apres, 0))
{			
			mWD_DISP_Messe.mWD_LIB_Reference.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_comapres"));				
			mWD_DISP_Messe.mWD_LIB_Reference.setProp(EWDPropriete.PROP_VISIBLE, (WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_comapres").opEgal("", 0)?new WDBooleen(false):new WDBooleen(true)));			
			mWD_DISP_Messe.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("communion_apres"));				
	
		
}
		
		// Runs after whichever branch was taken, so this alignment replaces the
		// setCadrageHorizontal(0) given to the content label in its own initialiserObjet.
		mWD_DISP_Messe.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL, 3);		
	}
	/**
	 * Contient l'ensemble des champs.
	 */
	public GWDDISP_Messe mWD_DISP_Messe;
	
	/**
	 * The layout built here creates both labels and both cells through its field initialisers, so
	 * initialiserObjet and init, which both dereference mWD_DISP_Messe, must run after this.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_DISP_Messe = new GWDDISP_Messe();
	}
	
	/**
	 * The labels are fields of the layout rather than of the cells; each cell reaches its label
	 * through the enclosing layout instance.
	 */
	class GWDDISP_Messe
		extends WDChampDisposition
	{
		public GWDLIB_Reference mWD_LIB_Reference = new GWDLIB_Reference();
		public GWDDISP_Messe_Cell1 mWD_DISP_Messe_Cell1 = new GWDDISP_Messe_Cell1();
		public GWDLIB_Contenu mWD_LIB_Contenu = new GWDLIB_Contenu();
		public GWDDISP_Messe_Cell2 mWD_DISP_Messe_Cell2 = new GWDDISP_Messe_Cell2();
		
		/**
		 * Each cell is initialised before it is added, and the cells are added in the order
		 * reference cell, then content cell.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_Messe_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Messe_Cell1);
			mWD_DISP_Messe_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Messe_Cell2);
		}
		
		/**
		 * Sets identity, geometry, anchoring and animation parameters, then style, then
		 * sub-objects, and calls terminerInitialisation last, after both cells and their labels
		 * are initialised.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the layout to the enclosing internal window instance.
			super.setFenetreInterne(GWDFIFI_Messe.this.getWDFenetreInterneThis());
			super.setQuid(3341414369068687272l);
			super.setChecksum("1914279618");
			super.setNom("DISP_Messe");
			super.setType(126);
			super.setBulle("");
			super.setNote("", "");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(3, 8);
			super.setTailleInitiale(313, 359);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7fffffff, 0x7fffffff);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setTauxParallaxe(0, 0);
			super.setParamDisposition(1, 0, 1, 6, false);
			super.setIndiceCelluleAncree(2);
			super.setParamAnimationChamp(43, 1201, 200);
			super.setParamAnimationChamp(44, 1201, 200);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			this.activerEcoute();
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(boolean bActive)
		{
			// Both branches apply an identical outer frame, so the active flag does not change the
			// layout's look.
			super.appliquerStyle(bActive);
			if (!bActive)
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xf1000000, 0xf3000000, 0xffffffff, 2d, 2d, 1, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xf1000000, 0xf3000000, 0xffffffff, 2d, 2d, 1, 1), 0, 0, 0, 0);
			}
		}
		
		public void activerEcoute()
		{
		}
		
		
		
		/**
		 * Cell holding the reference label; its height of 21 matches the reference label's initial
		 * height.
		 */
		class GWDDISP_Messe_Cell1
			extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// The label is initialised here, inside the cell, before being added as a child of
				// that cell.
				mWD_LIB_Reference.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Reference);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(313, 21);
				super.setVisibleInitial(true);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Cell holding the content label, initialised the same way as the reference cell.
		 */
		class GWDDISP_Messe_Cell2
			extends WDCellule
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Contenu.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Contenu);
			}
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(313, 433);
				super.setVisibleInitial(true);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		
		
		/**
		 * Label that receives the content field chosen in init; its caption and horizontal
		 * alignment set here can be replaced at run time.
		 */
		class GWDLIB_Contenu
			extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Messe.this.getWDFenetreInterneThis());
				super.setQuid(3341414369068949416l);
				super.setChecksum("1914485674");
				super.setNom("LIB_Contenu");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Contenu");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(10, 2);
				super.setTailleInitiale(292, 300);
				super.setPlan(0);
				// Alignment 0 set here is later replaced by the value 3 in the window's init.
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.initStyle();
				this.activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void appliquerStyle(boolean bActive)
			{
				// The inactive style uses text colour 0x222222 with a light frame; the active
				// style switches the text to 0xffffff with a darker frame.
				super.appliquerStyle(bActive);
				if (!bActive)
				{
					super.setStyleLibelle(0x222222, 0xffffffff, creerPolice_GEN("Moore2", -8, 0), 3, 0, 0x222222, 0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, 0xffffffff, 2d, 2d, 0, 1), 0, 0, 0, 0);
				}
				else
				{
					super.setStyleLibelle(0xffffff, 0xffffffff, creerPolice_GEN("Moore2", -8, 0), 3, 0, 0x222222, 0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x444040, 0x000000, 0xffffffff, 2d, 2d, 0, 1), 0, 0, 0, 0);
				}
			}
			
			public void activerEcoute()
			{
			}
		}
		
		
		
		/**
		 * Label that receives the reference field chosen in init, and whose visibility init
		 * switches on whether that field is empty.
		 */
		class GWDLIB_Reference
			extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Messe.this.getWDFenetreInterneThis());
				super.setQuid(3341414369068818344l);
				super.setChecksum("1914354602");
				// The name and caption are written with Unicode escapes for the accented letters;
				// init reaches this label through the field, not by name.
				super.setNom("LIB_R\u00e9f\u00e9rence");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("R\u00e9f\u00e9rence");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(10, 0);
				super.setTailleInitiale(292, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(0x7fffffff, 0x7fffffff);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.initStyle();
				this.activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void appliquerStyle(boolean bActive)
			{
				// Matches the content label's styling except for the inactive text colour,
				// 0x1414AC instead of 0x222222.
				super.appliquerStyle(bActive);
				if (!bActive)
				{
					super.setStyleLibelle(0x1414AC, 0xffffffff, creerPolice_GEN("Moore2", -8, 0), 3, 0, 0x222222, 0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, 0xffffffff, 2d, 2d, 0, 1), 0, 0, 0, 0);
				}
				else
				{
					super.setStyleLibelle(0xffffff, 0xffffffff, creerPolice_GEN("Moore2", -8, 0), 3, 0, 0x222222, 0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x444040, 0x000000, 0xffffffff, 2d, 2d, 0, 1), 0, 0, 0, 0);
				}
			}
			
			public void activerEcoute()
			{
			}
		}
		
		
	}
	
	/**
	 * Activer l'écoute.
	 */
	@Override
	public void activerEcoute()
	{
	}
	
	
	
	
	/**
	 * Retourne le mode contexte HF.
	 * @return le mode contexte HF.
	 */
	@Override
	public int getModeContexteHF()
	{
		// A constant mode value returned to the base window class; nothing in this class changes
		// it.
		return 1;
	}
	
	
	/**
	 * Indique si la fenêtre utilise l'unité d'affichage logique.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	
	
	/**
	 * Initialiser l'objet de la fenêtre interne
	 */
	public void initialiserObjet()
	{
		// Requires creerChamps to have run first, since mWD_DISP_Messe is dereferenced here;
		// otherwise this throws a NullPointerException.
		super.initialiserObjet();
		super.setQuid(3341414369068621736l);
		super.setChecksum("1914171218");
		super.setNom("FI_Messe");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(320, 375);
		super.setTailleMin(0, 0);
		super.setTailleMax(0x7fffffff, 0x7fffffff);
		super.initStyle();
		this.activerEcoute();
		// The layout is initialised, which in turn initialises its cells and labels, before it is
		// registered under "DISP_Messe"; terminerInitialisation comes after that registration.
		mWD_DISP_Messe.initialiserObjet();
		super.ajouter("DISP_Messe", mWD_DISP_Messe);
		super.terminerInitialisation();
	}
	
	
	/**
	 * Appliquer le style à la fenêtre interne.
	 */
	@Override
	public void appliquerStyle(boolean bActive)
	{
		// Background is 0xffffffff when inactive and 0x00000000 when active; no other window
		// property depends on the flag.
		super.appliquerStyle(bActive);
		if (!bActive)
		{
			super.setCouleurFond(0xffffffff);
		}
		else
		{
			super.setCouleurFond(0x00000000);
		}
	}
	
	
	
	/**
	 * Obtenir le projet de la fenêtre interne.
	 * @return le projet de la fenêtre interne.
	 */
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same singleton project instance that supplies
		// the text size used in init.
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	
	
	/**
	 * Obtenir l'ensemble du projet de la fenêtre interne.
	 * @return l'ensemble de la fenêtre interne.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	
	
	
	/**
	 * Constructeur.
	 */
	public GWDFIFI_Messe()
	{
		// Only calls the base constructor; the controls come later from creerChamps and are set up
		// by initialiserObjet.
		super();
	}
	
	
	
}
