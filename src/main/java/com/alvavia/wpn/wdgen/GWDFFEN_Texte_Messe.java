/*
 * Shows the texts of one "messe" record, chosen by the project's selected date, as a list of pages
 * with a combo box for jumping between them. declarerGlobale reads the record. init then adds a
 * general page, followed by one page of a shared HTML internal window for each text item that is
 * not empty, and appends a combo row for every page it adds. Pages and combo rows are paired only
 * by position, so the two selectionLigne handlers keep them in step in both directions.
 * creerChamps builds the three controls, and initialiserObjet configures them and attaches them to
 * the window.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;
import fr.pcsoft.wdjava.database.hf.WDHF_NomRubrique;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;

public class GWDFFEN_Texte_Messe extends WDFenetre {
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Page list control. The order in which init adds pages defines the positions that the combo
	 * rows must match.
	 */
	public GWDCFI_Messe mWD_CFI_Messe;
	/**
	 * Combo whose rows are paired by position with the pages of mWD_CFI_Messe. Its first row comes
	 * from its initial content, and the rest come from init.
	 */
	public GWDCOMBO_Texte mWD_COMBO_Texte;
	
	/**
	 * Déclaration des variables globales
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_aoParametres) {
		super.declarerGlobale(p_aoParametres, 0, 0);
		
		//Déclaration des paramètres locaux
		if(p_aoParametres!=null) {
			int nNbParametres=p_aoParametres.length;
		}

		//Lecture de l'enregistrement "messe" correspondant à la date sélectionnée
		WDHF_Fichier db = WDAPIHF.getFichierSansCasseNiAccent("messe");
		// Searches the "messe" file on its "date" item for the value of the project's static
		// vWD_gdDateSelect. The record found becomes the current one, and init then tests its
		// items one by one. The init checks rely on this read having made that record current.
		WDHF_NomRubrique rub = WDAPIHF.getRubriqueSansCasseNiAccent("date");
		// The returned instance is discarded. Only the call itself is made before the static date
		// field is read.
		com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance();
		WDAPIHF.hLitRecherche(db,rub, GWDPWend_Pegr_Nooma.vWD_gdDateSelect);
	}

	/** 
	 * Initialisation des champs de la fenêtre
	 */
	@Override
	public void init() {
		super.init();

		//Ajout d'une page et d'une entrée de liste pour chaque texte non vide
		WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe,com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Messe_Gen);
		// The general page added just above takes no parameter and always comes first, pairing
		// with the combo's initial row. Each block below adds an HTML page with a value naming the
		// text to show, then appends its row in the same order, so page n and row n always refer
		// to the same text. Example: if only entree and evangile are non-empty, the pages are
		// general, entree and evangile. The rows are then the initial row, the entree label and
		// the evangile label.
		if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("entree").opDiff("")) {
			// opDiff("") is true for any value other than the empty string, so a text made only of
			// spaces still gets a page. The page and its row are added inside the same if. Adding
			// one without the other would shift every later pairing.
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe,com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML,com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales.GWDEEMesse.Entree);
			WDAPIListe.listeAjoute(mWD_COMBO_Texte,"K\u00f4om y**le");
		}
		if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("collecte").opDiff("")) {
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe,com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML,com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales.GWDEEMesse.Collecte);
			WDAPIListe.listeAjoute(mWD_COMBO_Texte,"Kosgo");
		}
		if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("premiere_lecture").opDiff("")) {
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe,com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML,com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales.GWDEEMesse.Premiere_Lecture);
			WDAPIListe.listeAjoute(mWD_COMBO_Texte,"Pipi Karongo");
		}
		if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("psaume").opDiff("")) {
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe,com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML,com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales.GWDEEMesse.Psaume);
			WDAPIListe.listeAjoute(mWD_COMBO_Texte,"Y**le");
		}
		if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("deuxieme_lecture").opDiff("")) {
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe,com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML,com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales.GWDEEMesse.Deuxieme_Lecture);
			WDAPIListe.listeAjoute(mWD_COMBO_Texte,"Karonga 2");
		}
		if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("acclamation").opDiff("")) {
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe,com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML,com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales.GWDEEMesse.Acclamation);
			WDAPIListe.listeAjoute(mWD_COMBO_Texte,"Kilsgu");
		}
		if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("evangile").opDiff("")) {
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe,com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML,com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales.GWDEEMesse.Evangile);
			WDAPIListe.listeAjoute(mWD_COMBO_Texte,"Koenoogo");
		}
		if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("homelie").opDiff("")) {
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe,com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML,com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales.GWDEEMesse.homelie);
			WDAPIListe.listeAjoute(mWD_COMBO_Texte,"Gomda bugesgo");
		}
		if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("proverbe").opDiff("")) {
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe,com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML,com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales.GWDEEMesse.Proverbe);
			WDAPIListe.listeAjoute(mWD_COMBO_Texte,"Yelbundi");
		}
		if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("offertoire").opDiff("")) {
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe,com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML,com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales.GWDEEMesse.Offertoire);
			WDAPIListe.listeAjoute(mWD_COMBO_Texte,"K\u00fbun P\u00f9\u00f9sgo");
		}
		if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("communion_avant").opDiff("")) {
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe,com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML,com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Avant);
			WDAPIListe.listeAjoute(mWD_COMBO_Texte,"Krista Reegr wakat");
		}
		// Last of the twelve optional items. With the general page, the list holds at most
		// thirteen pages.
		if(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("communion_apres").opDiff("")) {
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Messe,com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FI_MesseHTML,com.alvavia.wpn.wdgen.GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Apres);
			WDAPIListe.listeAjoute(mWD_COMBO_Texte,"Bark p\u00f9\u00f9sgo");
		}
	}
	
	@Override
	protected void creerChamps() {
		// Only creates the three control objects. initialiserObjet dereferences these fields, so
		// it must run after this method.
		mWD_COMBO_Texte = new GWDCOMBO_Texte();
		mWD_CFI_Messe = new GWDCFI_Messe();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	/**
	 * Initialisation de la fenêtre
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(3341901346249839766L);
		super.setChecksum("-1471761616");
		super.setNom("FEN_Texte_Messe");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setPositionInitiale(0,0);
		// The 320x432 window holds the combo at (8,5) with size 304x44, ending at y 49. It also
		// holds the page list at (0,53) with size 320x376, ending at y 429, which leaves a 4 pixel
		// gap between them.
		super.setTailleInitiale(320,432);
		super.setTitre("Textes du Jour");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.initStyle();
		// The window's own activerEcoute is empty, so no listener is registered here. Each control
		// registers its own listener instead.
		this.activerEcoute();
		
		// Each control is configured before it is attached. The two controls are added under their
		// names, while the action bar goes through ajouterActionBar.
		mWD_COMBO_Texte.initialiserObjet();
		super.ajouter("COMBO_Texte",mWD_COMBO_Texte);
		
		mWD_CFI_Messe.initialiserObjet();
		super.ajouter("CFI_Messe",mWD_CFI_Messe);
		
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		
		// Called last, once all three controls are attached.
		super.terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean p_bSombre) {
		// Light and dark modes differ only in background color, and both clear the background
		// image.
		super.appliquerStyle(p_bSombre);
		
		if( p_bSombre == false ) {
			super.setCouleurFond(16777215);
			super.setImageFond("",1,0,1);
		}
		else {
			super.setCouleurFond(0);
			super.setImageFond("",1,0,1);
		}
	}

	/**
	 * Retourne le projet auquel appartient la fenêtre
	 */
	@Override
	public WDProjet getProjet() {
		// The same project singleton is also returned by getEnsemble below.
		return com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance();
	}

	/**
	 * Retourne l'ensemble auquel appartient la fenêtre
	 */
	@Override
	public IWDEnsembleElement getEnsemble() {
		return com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public void activerEcoute() {
	}

	/**
	 * Retourne si la fenêtre supporte un ascenseur automatique
	 */
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	/**
	 * Retourne si le gabarit utilisé est un gabarit sombre
	 */
	@Override
	public boolean isGabaritSombre() {
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	@Override
	public boolean isMaximisee() {
		return true;
	}
	@Override
	public int getModeBarreSysteme() {
		return 0;
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	@Override
	public int getModeActionBar() {
		return 1;
	}
	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	/**
	 * Combo box for picking a page. Choosing a row moves the page list to the same position.
	 */
	class GWDCOMBO_Texte extends WDCombo {		
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Texte_Messe.this.getWDFenetreThis());
			// The label rectangle is 4 wide at x 0 and the main component is 300 wide at x 4,
			// together filling the 304 width set below.
			super.setRectLibelle(0,2,4,40);
			super.setRectCompPrincipal(4,2,300,40);
			super.setQuid(3341901707108245131L);
			super.setChecksum("-1395082648");
			super.setNom("COMBO_Texte");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,5);
			super.setTailleInitiale(304,44);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Supplies the first row, before init appends any text labels. That row pairs with the
			// general page.
			super.setContenuInitial("G\u00e9n\u00e9ralit\u00e9s");
			// Kept unsorted, because sorting would reorder rows away from the page positions they
			// pair with.
			super.setTriee(false);
			super.setTailleMin(0,0);
			// Integer.MAX_VALUE in both directions leaves the size with no practical upper bound.
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(boolean p_bSombre) {
			super.appliquerStyle(p_bSombre);
			
			if( p_bSombre == false ) {
				// Label, element, selection and button colors differ between modes. The
				// mandatory-input styles are identical in both branches.
				super.setStyleLibelle(2236962,creerPolice_GEN( "Roboto" , -8.0 , 00000000 ),-2,0,2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6",new int[]{1,4,1,2,2,2,1,4,1},new int [] {6,42,6,32},-1,1,5));
				super.setStyleElement(1316012,-1,creerPolice_GEN( "Moore2" , -8.0 , 00000000 ),48);
				super.setStyleSelection(1316012,14869218,creerPolice_GEN( "Moore2" , -8.0 , 00000000 ));
				super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),-1);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN( "Roboto" , -8.0 , 00000000 ));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN( "Roboto" , -8.0 , 00000000 ));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
			}
			else {
				super.setStyleLibelle(16777215,creerPolice_GEN( "Roboto" , -8.0 , 00000000 ),-2,0,2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,1,1),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6",new int[]{1,4,1,2,2,2,1,4,1},new int [] {6,42,6,32},0,1,5));
				super.setStyleElement(16777215,0,creerPolice_GEN( "Moore2" , -8.0 , 00000000 ),48);
				super.setStyleSelection(16777215,9670278,creerPolice_GEN( "Moore2" , -8.0 , 00000000 ));
				super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,1,1),-1);
				super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN( "Roboto" , -8.0 , 00000000 ));
				super.setStylePictoErreurSaisieObligatoire(21,141);
				super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
				super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN( "Roboto" , -8.0 , 00000000 ));
				super.setStylePictoIndicationSaisieObligatoire(21,141);
			}
		}
		
		@Override
		public void activerEcoute() {
			// Registers for selection events so that selectionLigne below runs when a row is
			// chosen.
			super.activerEcouteurSelection();
		}
		
		@Override
		public void selectionLigne() {
			// After the base call, the combo's value is read through WDContexte.getMoiMeme() as an
			// integer and passed as the page position. The paging therefore depends on that value
			// lining up with the page order built in init.
			super.selectionLigne();
			//Affiche la page correspondant à la ligne sélectionnée
			WDAPIFenetreInterne.fiListePosition(GWDFFEN_Texte_Messe.this.mWD_CFI_Messe, WDContexte.getMoiMeme().getInt());
		}
	}
	
	/**
	 * Hosts the pages that init adds. Its internal window name is set to empty, so its pages come
	 * from the fiListeAjoute calls.
	 */
	class GWDCFI_Messe extends WDChampFenetreInterneExt {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Texte_Messe.this.getWDFenetreThis());
			super.setQuid(3341901904677244983L);
			super.setChecksum("-1394730622");
			super.setNom("CFI_Messe");
			super.setType(31);
			super.setLibelle("");
			super.setNote("","");
			super.setPositionInitiale(0,53);
			super.setTailleInitiale(320,376);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setPersistant(false);
			super.setFenetreInterne("");
			super.setNbFenetreAvantRecyclage(3);
			super.setTauxParallaxe(0,0);
			super.setParamAnimationChamp(25,26,300);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(boolean p_bSombre) {
			// Both modes set the same text color and outer frame.
			super.appliquerStyle(p_bSombre);
			
			if( p_bSombre == false ) {
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
			else {
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
		}
		
		@Override
		public void activerEcoute() {
			// Registers for selection events so that selectionLigne runs when the displayed page
			// changes.
			super.activerEcouteurSelection();
		}
		
		@Override
		public void selectionLigne() {
			// After the base call, reads the current page position with fiListePosition and
			// selects the combo row at that position. The position is wrapped in a one-element
			// array because listeSelectPlus takes an array of rows.
			super.selectionLigne();
			//Synchronise la combo avec la page affichée
			WDAPIListe.listeSelectPlus(GWDFFEN_Texte_Messe.this.mWD_COMBO_Texte,new int[] { WDAPIFenetreInterne.fiListePosition(this).getInt()});
		}
		
		@Override
		protected boolean isBalayageVertical() {
			// Page changes are not done by vertical scrolling.
			return false;
		}
		
		@Override
		protected boolean isAvecAscenseurAuto() {
			return true;
		}
	}
	
	class GWDACTB_ActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Texte_Messe.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			// Only the left button is enabled, and the right button is switched off.
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setImageFond("");
			super.initStyle();
			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(boolean p_bSombre) {
			super.appliquerStyle(p_bSombre);
			
			if( p_bSombre == false ) {
				// The modes differ only in the action bar's second color. The navigation bar style
				// is the same in both.
				super.setStyleActionBar(16777215,3682854,true);
				super.setStyleBarreNavigation(-16777215,8421504);
			}
			else {
				super.setStyleActionBar(16777215,0,true);
				super.setStyleBarreNavigation(-16777215,8421504);
			}
		}
	}

	/**
	 * Classe représentant l'activité associée à cette fenêtre
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			// Returns the window instance held by the project singleton, so the activity and the
			// project share one window object.
			return com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Texte_Messe;
		}
	}

}
