/*
 * Shows the text of one of four eucharistic prayers in an internal window, reading each text from
 * a field of the "parametre" data file. declarerGlobale moves to the first record, and init puts
 * that record's "priere_euch1" field into the label, which matches the combo's initial value "1".
 * A layout control holds two cells: the first holds the combo and the second holds the label.
 * Picking combo line n loads field "priere_euchn" from the same current record. creerChamps must
 * run before initialiserObjet and init, because both dereference the layout field it creates.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFIFI_Ordo_PriereEucharistique extends WDFenetreInterne
{
	/**
	 * Layout control that owns the combo, the label and both cells; it stays null until
	 * creerChamps runs, and init, initialiserObjet and the combo's selection handler all go
	 * through it.
	 */
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;

	/**
	 * Reads the first record of "parametre" so that the later field reads in init and
	 * selectionLigne have a current record; nothing here reads a record again, so every prayer
	 * comes from this one record.
	 */
	public void declarerGlobale(WDObjet[] p_tabParamDecl)
	{
		super.declarerGlobale(p_tabParamDecl, 0, 0);
		int i = 0;
		if(p_tabParamDecl != null) i = p_tabParamDecl.length;

		// Positionne sur le premier enregistrement du fichier de paramètres
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"));


	}

	public void init()
	{
		super.init();


		// Label font size comes from the project-wide global vWD_gnTailleTexte; the cast works
		// because getProjet returns the GWDPWend_Pegr_Nooma instance.
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_POLICETAILLE, ((GWDPWend_Pegr_Nooma)getProjet()).vWD_gnTailleTexte);
		// Default text is prayer 1, matching the combo's initial value "1", so label and combo
		// agree before any selection.
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("priere_euch1"));
		// Replaces the horizontal alignment 0 that the label set in its own initialiserObjet.
		mWD_DISP_SansNom1.mWD_LIB_Contenu.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL, 3);

 	}
 	
	/**
	 * Creates only the layout; its field initializers create the combo, the label and both cells,
	 * so all four exist before initialiserObjet uses them.
	 */
	protected void creerChamps()
	{
		/*Début : Initialisations des champs*/

		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
		/*Fin : Initialisations des champs*/

	}
 
	public void initialiserObjet()
	{

		super.initialiserObjet();

		super.setQuid(3341893898668779270L);
		super.setChecksum("-1584157999");
		super.setNom("FI_Ordo_Pri\u00e8reEucharistique");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		// Window height 375 equals the initial height of the layout it contains.
		super.setTailleInitiale(320, 375);
		super.setTailleMin(0, 0);
		super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		
		/*Fin : Propriétés de la Fenetre*/

		super.initStyle();

		// Ecouteurs

		activerEcoute();

		// Groupe des champs
	
  		/*Composants sans propriéte particulière, ajout de leur réference dans la collection de la fenetre*/
		mWD_DISP_SansNom1.initialiserObjet();
		// The layout's initialiserObjet runs first and cascades into both cells and their
		// controls; only then is the layout registered under the name "DISP_SansNom1".
		super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);

		/*Fin : Champs de la fenetre*/


	  	super.terminerInitialisation();

	}
	
	/**
	 * Background is -1 when the window is styled on its own and 0 when the parent style applies.
	 */
	public void appliquerStyle(boolean isStyleParent)
	{
		super.appliquerStyle(isStyleParent);
		
		if (!isStyleParent)
		{
			super.setCouleurFond(-1);
		}
		else
		{
			super.setCouleurFond(0);
		}


	}			

	/**
	 * Returns the same singleton as getEnsemble, seen through a different interface.
	 */
	public WDProjet getProjet()
	{
		return (WDProjet)GWDPWend_Pegr_Nooma.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		return (IWDEnsembleElement)GWDPWend_Pegr_Nooma.getInstance();
	}
	
	public void activerEcoute()
	{
   	}

	public int getModeContexteHF() 
	{
		return 1;
	}
	
	public boolean isUniteAffichageLogique() 
	{
		return false;
	}

	/**
	 * Combo whose selected line number, 1 to 4, picks which prayer field the label shows.
	 */
	class GWDCOMBO_PriereEucharistique extends WDCombo
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Définition des caracteristiques
			super.setFenetreInterne((WDFenetreInterne)GWDFIFI_Ordo_PriereEucharistique.this.getWDFenetreInterneThis());
			// Main rectangle height is 44 - 4 = 40 inside a control that is 44 high.
			super.setRectCompPrincipal(0, 2, 299, 44-4);
			super.setQuid(3341893898668975878L);
			super.setChecksum("-1583809591");
			super.setNom("COMBO_PriereEucharistique");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 5);
			super.setTailleInitiale(299, 44);
			// Value "1" selects the first line, consistent with init loading "priere_euch1".
			super.setValeurInitiale("1");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Four lines separated by CRLF; line n maps to field "priere_euchn", so adding a line
			// needs a matching field and a branch in selectionLigne.
			super.setContenuInitial("PREX EUCHARISTICA  I\r\nPREX EUCHARISTICA  II\r\nPREX EUCHARISTICA  III\r\nPREX EUCHARISTICA  IV");
			// Left unsorted so that line positions keep matching the field numbers.
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(0xffff);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setParamAnimationChamp(42, 1, 200);

			super.initStyle();

			// Ecouteurs
			
			activerEcoute();
							
			/*fin : initialiserObjet */				
  	  		super.terminerInitialisation();

		}
		
		/**
		 * The two branches differ in colours and in the inner-frame image; the mandatory-input
		 * validation styles are the same in both.
		 */
		public void appliquerStyle(boolean bParent)
		{
				super.appliquerStyle(bParent);
	
				if(!bParent)
				{
					// Style seul
					super.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8.0, 0),  -2, 0, 0x222222);

					
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xe1e1e1,0x616161,-1,2.000000d,2.000000d,1,1),0,0,0,0);

					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Combo@dpi160.png?E5_3NP_32_6_42_6",new int[]{1,4,1,2,2,2,1,4,1},new int[]{6,42,6,32},-1,1,5));
 
					
					super.setStyleElement(0x1414ac, -1, creerPolice_GEN("Moore2", -8.0, 0), 0x30);

					super.setStyleSelection(0x1414ac, 0xE2E2E2, creerPolice_GEN("Moore2", -8.0, 0));

					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,0xe1e1e1,0x616161,-1,2.000000d,2.000000d,1,1),-1);
					
					/* Validation de saisie */
					super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					
					super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0, 0));
					super.setStylePictoErreurSaisieObligatoire(0x15, 0x8D);
					
					super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);

					super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0, 0));
					super.setStylePictoIndicationSaisieObligatoire(0x15, 0x8D);
				}
				else
				{
					// Style Parent
					super.setStyleLibelle(0xffffff, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 0x222222);

					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x444040,0x0,-1,2.000000d,2.000000d,1,1),0,0,0,0);

					super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Combo@dpi1x.png?E5_3NP_32_6_42_6",new int[]{1,4,1,2,2,2,1,4,1},new int[]{6,42,6,32},0,1,5));

					super.setStyleElement(0xffffff, 0x0, creerPolice_GEN("Moore2", -8.0, 0), 0x30);
					
					super.setStyleSelection(0xffffff, 0x938E86, creerPolice_GEN("Moore2", -8.0, 0));
					
					super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1,0x444040,0x0,-1,2.000000d,2.000000d,1,1),-1);
					
					/* Validation de saisie */
					super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
					
					super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0, 0));
					super.setStylePictoErreurSaisieObligatoire(0x15, 0x8D);
					
					super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);

					super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto", -8.0, 0));
					super.setStylePictoIndicationSaisieObligatoire(0x15, 0x8D);
				}
		}
			
			
		// Gestion des évènements de la combo
		
		public void activerEcoute()
		{
		    // Registers the selection listener; without it selectionLigne is never called.
		    super.activerEcouteurSelection();
		

		}

		
		// Affiche le texte de la prière eucharistique sélectionnée
		public void selectionLigne()
		{
			super.selectionLigne();
			

			// Value of the control whose event is running, which here is this combo.
			WDObjet _this =  WDContexte.getMoiMeme();
	

			if (_this.opEgal(1, 0))
			{
				// Reads a field of the record already current in "parametre" and does not move the
				// file position.
				mWD_DISP_SansNom1.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("priere_euch1"));
			} 
			else
			if (_this.opEgal(2, 0))
			{
				mWD_DISP_SansNom1.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("priere_euch2"));
			}
			else
			if (_this.opEgal(3, 0))
			{
				mWD_DISP_SansNom1.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("priere_euch3"));
			}
			else
			if (_this.opEgal(4, 0))
			{
				mWD_DISP_SansNom1.mWD_LIB_Contenu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("priere_euch4"));
			}

			/*Fin Evenement Sélection ligne de 'COMBO_PriereEucharistique'*/
			
		}

	}

	/**
	 * Label that shows the prayer text; it is 310 high inside a second cell that is 312 high.
	 */
	class GWDLIB_Contenu extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();

			// Définition des caracteristiques
			super.setFenetreInterne((WDFenetreInterne)GWDFIFI_Ordo_PriereEucharistique.this.getWDFenetreInterneThis());
			super.setQuid(3341893898669106950L);
			super.setChecksum("-1583843543");
			super.setNom("LIB_Contenu");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			// Input type and mask are set even though this control only displays text.
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Contenu");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 2);
			super.setTailleInitiale(297, 310);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);

			super.initStyle();

			// Ecouteurs
			
			activerEcoute();
							
			/*fin : initialiserObjet */				
  	  		super.terminerInitialisation();

		}

		public void appliquerStyle(boolean bParent)
		{
				super.appliquerStyle(bParent);


				if(!bParent)
				{
					// Style seul
					super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Moore2", -8.0, 0), 0x3, 0, 0x222222,  0);
					
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xe1e1e1,0x616161,-1,2.000000d,2.000000d,0,1),0,0,0,0);
				}
				else
				{
					// Style Parent
					super.setStyleLibelle(0xffffff, -1, creerPolice_GEN("Moore2", -8.0, 0), 0x3, 0, 0x222222,  0);

					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x444040,0x0,-1,2.000000d,2.000000d,0,1),0,0,0,0);
				}
		}
		
		public void activerEcoute()
		{
			

		}		
	}



	
	/**
	 * First cell, 314 by 49, just tall enough for the 44-high combo placed at offset 5.
	 */
	class GWDDISP_SansNom1_Cell1 extends WDCellule
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
	
			/*Ajout des composants dans la cellule*/
			mWD_DISP_SansNom1.mWD_COMBO_PriereEucharistique.initialiserObjet();
			super.ajouterChamp(mWD_DISP_SansNom1.mWD_COMBO_PriereEucharistique);

			/* Fin ajout des composants dans la cellule*/
	
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Propriétés de la cellule
			super.setTailleInitiale(314, 49);
			super.setVisibleInitial(true);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Sous Objets de la cellule
		    initialiserSousObjets();
	
			super.terminerInitialisation();
		
		}

	}

	/**
	 * Second cell, 314 by 312, holding the content label.
	 */
	class GWDDISP_SansNom1_Cell2 extends WDCellule
	{
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
	
			/*Ajout des composants dans la cellule*/
			mWD_DISP_SansNom1.mWD_LIB_Contenu.initialiserObjet();
			super.ajouterChamp(mWD_DISP_SansNom1.mWD_LIB_Contenu);

			/* Fin ajout des composants dans la cellule*/
	
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Propriétés de la cellule
			super.setTailleInitiale(314, 312);
			super.setVisibleInitial(true);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Sous Objets de la cellule
		    initialiserSousObjets();
	
			super.terminerInitialisation();
		
		}

	}
	/**
	 * Layout control; its field initializers create the controls before the cells, so the cells
	 * can find them when they are initialised.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		public GWDCOMBO_PriereEucharistique mWD_COMBO_PriereEucharistique 	= new  GWDCOMBO_PriereEucharistique();
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 	= new  GWDDISP_SansNom1_Cell1();
		public GWDLIB_Contenu mWD_LIB_Contenu 	= new  GWDLIB_Contenu();
		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2 	= new  GWDDISP_SansNom1_Cell2();


		/**
		 * Cells are initialised and added in order, combo cell first and label cell second.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			/*Ajout des cellules dans le champ*/
			
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);

			
			mWD_DISP_SansNom1_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell2);

			/* Fin ajout des cellules dans le champ*/
		
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Définition de la disposition
			super.setFenetreInterne((WDFenetreInterne)GWDFIFI_Ordo_PriereEucharistique.this.getWDFenetreInterneThis());
			super.setQuid(3341893898668844806L);
			super.setChecksum("-1584049599");
			super.setNom("DISP_SansNom1");	
			super.setType(126);
			super.setBulle("");	
			super.setNote("","");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(3, 0);
			// Layout height 375 fills the window; the cell heights 49 + 312 = 361 leave 14 of that
			// height outside the cells.
			super.setTailleInitiale(314, 375);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);	
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000 ,1000, 1000, 0);
			super.setNumTab(1);
			super.setTauxParallaxe(0,0);
			// Paramètres de disposition
			super.setParamDisposition(1, 0, 1, 6, false);
			// Paramètres des animations par défaut des celulles
			super.setIndiceCelluleAncree(2);

			super.setParamAnimationChamp(43, 1201, 200);
			super.setParamAnimationChamp(44, 1201, 200);
			super.setParamAnimationChamp(42, 1, 200);		

			super.initStyle();

			// Listeners are activated before the cells are built, and terminerInitialisation comes
			// last, after every sub-object exists.
			activerEcoute();

			// Sous Objets de la disposition
		    initialiserSousObjets();
	
			super.terminerInitialisation();
		
		}
		
		/**
		 * Both branches apply the same outer frame, so the parent flag does not change how the
		 * layout looks.
		 */
		public void appliquerStyle(boolean bParent)
		{
				super.appliquerStyle(bParent);
	
				if(!bParent)
				{
					// Style seul
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xf1000000,0xf3000000,-1,2.000000d,2.000000d,1,1),0,0,0,0);
				}
				else
				{
					// Style Parent
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xf1000000,0xf3000000,-1,2.000000d,2.000000d,1,1),0,0,0,0);
				}
		}
				
		/**
		 * No events are registered for the layout itself; only the combo listens for selection.
		 */
		public void activerEcoute()
		{
			

		}
		
	}
}
