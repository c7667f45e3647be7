/*
 * Shows the order of the Mass as a window with a strip of fifteen tabs above a swipeable list of
 * internal windows, one list entry per tab. fWD_affecte_Variables fills eleven window-level
 * strings with section text. fWD_actualiser reads the "messe" record for the selected date,
 * rebuilds the list in tab order and moves both controls to one index. The tab's change handler
 * and the list's selection handler then keep the two controls on the same index. Menu options
 * change the shared text and HTML sizes, save them to the "configuration" table, open the calendar
 * or texts windows, or run a resynchronisation.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterneExt;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class. The nested classes describe its controls, and the fields below hold one instance
 * of each. creerChamps must build those instances before initialiserObjet configures and registers
 * them, and declarerGlobale allocates the text variables that fWD_actualiser passes into the list.
 */
public class GWDFFEN_Ordo_HTML extends WDFenetre
{
	// Sliding menu ( Left )
	class GWDFEN_Ordo_HTML_LeftSliding extends WDSlidingMenu
	{
		/**
		 * Sets up the left sliding panel. It is attached to this window and shows the internal
		 * window named "FI_Sliding_Messe". It is registered with ajouterSlidingMenu in the
		 * window's initialiserObjet.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Propriétés du Sliding menu
			super.setFenetre(GWDFFEN_Ordo_HTML.this.getWDFenetreThis());
			super.setFenetreInterne("FI_Sliding_Messe");
			super.setParamSlidingMenu(0, true, 0);

			super.terminerInitialisation();
		}
		
	}
	
	/**
	 * Tab control with fifteen panes. The order in which initialiserSousObjets adds the panes sets
	 * each tab's number. That numbering must line up with the order of fiListeAjoute calls in
	 * fWD_actualiser and with the thresholds in the "Textes du Jour" option. Adding, removing or
	 * reordering a pane means changing all three places together.
	 */
	class GWDONG_Ordo extends WDOnglet
	{
		
		// Déclaration des types 
		
		class GWDONG_Ordo_Volet1 extends WDVoletOnglet
		{
			
			/**
			 * Each of the fifteen pane classes follows this pattern: bind to the enclosing tab
			 * control, set a label, start enabled and visible, and set no image and an empty name.
			 * Only the label differs between them.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				// The label is the only text the user sees for this tab. The content comes from
				// the first entry added to the internal window list.
				super.setLibelle("Singre");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet2 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Sugr kosgo");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet3 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Sèèg yôkre (Kyrie eleison)");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet4 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Pêgre (Gloria)");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet5 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Kosgo/ collecte");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet6 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Liturgie Parole");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet7 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Credo");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet8 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("PU");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet9 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Kûuni");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet10 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Préface");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet11 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Prière Eucharistique");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet12 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Pater");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet13 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Riiba reegr sèglgo");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet14 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Communion");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		class GWDONG_Ordo_Volet15 extends WDVoletOnglet
		{
			
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'onglet
				super.setOnglet(GWDONG_Ordo.this.getWDOngletThis());
				super.setLibelle("Kuilsgu (Renvoi)");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				super.terminerInitialisation();
			}
			
		}
		
		/**
		 * Pane instances are created when the tab control object is built. They are only
		 * configured later, in initialiserSousObjets.
		 */
		public GWDONG_Ordo_Volet1 mWD_ONG_Ordo_Volet1 = new GWDONG_Ordo_Volet1();
		public GWDONG_Ordo_Volet2 mWD_ONG_Ordo_Volet2 = new GWDONG_Ordo_Volet2();
		public GWDONG_Ordo_Volet3 mWD_ONG_Ordo_Volet3 = new GWDONG_Ordo_Volet3();
		public GWDONG_Ordo_Volet4 mWD_ONG_Ordo_Volet4 = new GWDONG_Ordo_Volet4();
		public GWDONG_Ordo_Volet5 mWD_ONG_Ordo_Volet5 = new GWDONG_Ordo_Volet5();
		public GWDONG_Ordo_Volet6 mWD_ONG_Ordo_Volet6 = new GWDONG_Ordo_Volet6();
		public GWDONG_Ordo_Volet7 mWD_ONG_Ordo_Volet7 = new GWDONG_Ordo_Volet7();
		public GWDONG_Ordo_Volet8 mWD_ONG_Ordo_Volet8 = new GWDONG_Ordo_Volet8();
		public GWDONG_Ordo_Volet9 mWD_ONG_Ordo_Volet9 = new GWDONG_Ordo_Volet9();
		public GWDONG_Ordo_Volet10 mWD_ONG_Ordo_Volet10 = new GWDONG_Ordo_Volet10();
		public GWDONG_Ordo_Volet11 mWD_ONG_Ordo_Volet11 = new GWDONG_Ordo_Volet11();
		public GWDONG_Ordo_Volet12 mWD_ONG_Ordo_Volet12 = new GWDONG_Ordo_Volet12();
		public GWDONG_Ordo_Volet13 mWD_ONG_Ordo_Volet13 = new GWDONG_Ordo_Volet13();
		public GWDONG_Ordo_Volet14 mWD_ONG_Ordo_Volet14 = new GWDONG_Ordo_Volet14();
		public GWDONG_Ordo_Volet15 mWD_ONG_Ordo_Volet15 = new GWDONG_Ordo_Volet15();
		
		/**
		 * Each pane is initialised before it is added. The add order fixes the tab numbers, so
		 * Volet1 becomes tab 1 and Volet15 becomes tab 15.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ONG_Ordo_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet1);
			mWD_ONG_Ordo_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet2);
			mWD_ONG_Ordo_Volet3.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet3);
			mWD_ONG_Ordo_Volet4.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet4);
			mWD_ONG_Ordo_Volet5.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet5);
			mWD_ONG_Ordo_Volet6.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet6);
			mWD_ONG_Ordo_Volet7.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet7);
			mWD_ONG_Ordo_Volet8.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet8);
			mWD_ONG_Ordo_Volet9.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet9);
			mWD_ONG_Ordo_Volet10.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet10);
			mWD_ONG_Ordo_Volet11.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet11);
			mWD_ONG_Ordo_Volet12.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet12);
			mWD_ONG_Ordo_Volet13.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet13);
			mWD_ONG_Ordo_Volet14.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet14);
			mWD_ONG_Ordo_Volet15.initialiserObjet();
			super.ajouterVolet(mWD_ONG_Ordo_Volet15);
		}
		
		/**
		 * Configures the tab control and then its panes. initStyle and activerEcoute run before
		 * initialiserSousObjets, so styling and the change listener are in place when the panes
		 * are attached. terminerInitialisation comes last.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Propriétés de l'onglet
			super.setFenetre(GWDFFEN_Ordo_HTML.this.getWDFenetreThis());
			super.setQuid(3354631982293224648l);
			super.setChecksum("-682707637");
			super.setNom("ONG_Ordo");
			super.setType(16);
			super.setBulle("");
			super.setLibelle("Onglet");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(319, 50);
			// The initial value 1 selects the first pane. This matches the fWD_actualiser(new
			// WDEntier4(1)) call in init.
			super.setValeurInitiale(1);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setScrollAuDoigt(true);
			super.setParamTabs(50, 3, 0);
			super.setTauxParallaxe(0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			initialiserSousObjets();

			super.terminerInitialisation();
		}
		
		/**
		 * Chooses one of two visual styles depending on whether the dark template is active. Both
		 * branches set the same properties, so they differ only in their values. The window's
		 * isGabaritSombre returns false, which selects the light branch for this window.
		 */
		public void appliquerStyle(boolean gabaritSombre)
		{
			super.appliquerStyle(gabaritSombre);
			if( !gabaritSombre )
			{
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(1316012, 16777215, creerPolice_GEN("Moore2", -7.0, 0), 1, 3, 0);
				super.setStyleVoletInactif(16777215, 16777215, creerPolice_GEN("Moore2", -7.0, 0), 1, 3, 0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\240 Ninja\\Ninja_Tab_Top@dpi1x.png?E2_3O_1NP", true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 16777215, 2.0, 2.0, 1, 1));
			}
			else
			{
				super.setCouleurFond(-1);
				super.setCouleurTexteAutomatique(-16777215);
				super.setStyleVoletActif(16777215, 0, creerPolice_GEN("Arial", -8.0, 0), 1, 0, 0);
				super.setStyleVoletInactif(16777215, 4472896, creerPolice_GEN("Arial", -8.0, 0), 1, 0, 0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Tab_Top@dpi1x.png?E2_3O_1NP", true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, 0, 2.0, 2.0, 1, 1));
			}
		}
		
		/**
		 * Runs when the user changes tab. It moves the internal window list to the position equal
		 * to the tab control's own value, so tab 7 shows list entry 7. The list's selectionLigne
		 * handler does the reverse.
		 */
		public void modification()
		{
			super.modification();
			// Synchronise la fenêtre interne avec l'onglet actif
			WDAPIFenetreInterne.fiListePosition(mWD_CFI_Ordo, WDContexte.getMoiMeme().getInt());
		}
		
		/**
		 * Without this listener registration, modification is not called and the list no longer
		 * follows the tab.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
		
	}
	
	// Déclaration des types fenêtre interne
	
	class GWDCFI_Ordo extends WDChampFenetreInterneExt
	{
		/**
		 * Configures the swipeable list that holds one internal window per Mass section. It starts
		 * with no internal window set, because fWD_actualiser fills it with fiListeAjoute. It sits
		 * under the 50-high tab strip (tab at y 0, list at y 56).
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Propriétés du champ
			super.setFenetre(GWDFFEN_Ordo_HTML.this.getWDFenetreThis());
			super.setQuid(3354631982294273224l);
			super.setChecksum("-681652221");
			super.setNom("CFI_Ordo");
			super.setType(31);
			super.setLibelle("");
			super.setNote("", "");
			super.setPositionInitiale(0, 56);
			super.setTailleInitiale(320, 376);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setPersistant(false);
			super.setFenetreInterne("");
			// Limits how many internal windows the list keeps built before reusing them. This
			// matters because fWD_actualiser adds fifteen entries.
			super.setNbFenetreAvantRecyclage(3);
			super.setTauxParallaxe(0, 0);
			// Two animation settings are applied one after the other with different first
			// arguments. Each call configures a separate animation setting.
			super.setParamAnimationChamp(25, 26, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();

			super.terminerInitialisation();
		}
		
		/**
		 * Both branches apply the same text colour and frame, so the list looks identical under
		 * the light and the dark template.
		 */
		@Override
		public void appliquerStyle(boolean gabaritSombre)
		{
			super.appliquerStyle(gabaritSombre);
			if( !gabaritSombre )
			{
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setCouleurTexteAutomatique(-16777215);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			}
		}
		
		/**
		 * Runs when the user swipes to another entry. It sets the tab control to the list's
		 * current position, so entry 3 selects tab 3. Together with the tab's modification
		 * handler, this keeps both controls on one index whichever one the user moves.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Synchronise l'onglet avec la ligne sélectionnée
			mWD_ONG_Ordo.setValeur(WDAPIFenetreInterne.fiListePosition(this));
		}
		
		/**
		 * Registers the selection listener that selectionLigne relies on.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		/**
		 * Returning true asks the framework for automatic scrolling inside the list.
		 */
		@Override
		protected boolean isAvecAscenseurAuto()
		{
			return true;
		}
		/**
		 * Returns false for vertical swiping on this list.
		 */
		@Override
		protected boolean isBalayageVertical()
		{
			return false;
		}
	}
	
	/**
	 * Control instances. They are assigned in creerChamps and stay null until it runs, so
	 * initialiserObjet depends on creerChamps having been called first.
	 */
	public GWDONG_Ordo mWD_ONG_Ordo;
	public GWDCFI_Ordo mWD_CFI_Ordo;
	public GWDBTN_ZoomAdd1 mWD_BTN_ZoomAdd1;
	public GWDBTN_ZoomAdd mWD_BTN_ZoomAdd;
	public GWDFEN_Ordo_HTML_LeftSliding mWD_FEN_Ordo_HTML_LeftSliding;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;
	
	// Variables globales
	public WDObjet vWD_gsSingre = WDVarNonAllouee.ref;
	/**
	 * Like gsSingre above, each of these holds the unallocated reference until declarerGlobale
	 * replaces it with a string and fWD_affecte_Variables fills it. There are eleven text
	 * variables, one for each list entry built from the simple HTML internal window.
	 */
	public WDObjet vWD_gsSUgrKosgo = WDVarNonAllouee.ref;
	public WDObjet vWD_gsKyrie = WDVarNonAllouee.ref;
	public WDObjet vWD_gsKosgo = WDVarNonAllouee.ref;
	public WDObjet vWD_gsParole = WDVarNonAllouee.ref;
	public WDObjet vWD_gsPU = WDVarNonAllouee.ref;
	public WDObjet vWD_gsKuni = WDVarNonAllouee.ref;
	public WDObjet vWD_gsPater = WDVarNonAllouee.ref;
	public WDObjet vWD_gsRiibSelgo = WDVarNonAllouee.ref;
	public WDObjet vWD_gsCommunion = WDVarNonAllouee.ref;
	public WDObjet vWD_gsKilusgu = WDVarNonAllouee.ref;
	
	// Code procedures et fonctions
	public void fWD_actualiser(WDObjet pWD_nIndex)
	{
		// Rebuilds the section list and shows section pWD_nIndex. The local-procedure bracket
		// opened here is closed in the finally block, so it is closed even if a database or list
		// call throws. The database read comes first, so the internal windows added afterwards can
		// use the "messe" record for vWD_gdDateSelect. Clearing the list before adding prevents
		// duplicate entries when this runs again after a zoom or resynchronisation.
		initExecProcLocale("Actualiser");
		try
		{
			// Lecture par recherche : Le premier enregistrement vérifiant la condition est lu.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("messe"), WDAPIHF.getRubriqueSansCasseNiAccent("date"), GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect);
			// Vide le champ Fenêtre interne
			WDAPIFenetreInterne.fiListeSupprimeTout(mWD_CFI_Ordo);
			// Ajoute une fenêtre interne dans le champ Fenêtre interne
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple_HTML, vWD_gsSingre);
			// Sections that are plain text use the same simple HTML internal window, with the
			// matching string variable passed as its parameter. The sequence of calls must follow
			// the tab labels exactly: entry n corresponds to tab n.
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple_HTML, vWD_gsSUgrKosgo);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple_HTML, vWD_gsKyrie);
			// Entry 4 uses a dedicated internal window and gets no text parameter. The same
			// applies to entries 7, 10 and 11 below. Of the fifteen entries, eleven use the simple
			// window and four use their own windows.
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Gloria_HTML);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple_HTML, vWD_gsKosgo);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple_HTML, vWD_gsParole);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Credo_HTML);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple_HTML, vWD_gsPU);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple_HTML, vWD_gsKuni);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Preface_HTML);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_PriereEucharistique_HTML);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple_HTML, vWD_gsPater);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple_HTML, vWD_gsRiibSelgo);
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple_HTML, vWD_gsCommunion);
			// Fifteenth and last entry. After it, the list has the same count as the tab control,
			// so the index passed to both controls below is valid for each one.
			WDAPIFenetreInterne.fiListeAjoute(mWD_CFI_Ordo, GWDPWend_Pegr_Nooma.getInstance().mWD_FI_Ordo_Simple_HTML, vWD_gsKilusgu);
			// Sélectionne l'onglet demandé
			mWD_ONG_Ordo.setValeur(pWD_nIndex);
			// Sélectionne la ligne correspondante du champ Fenêtre interne
			WDAPIFenetreInterne.fiListePosition(mWD_CFI_Ordo, pWD_nIndex.getInt());
		}
		finally
		{
			// Closes the bracket opened at the start of the procedure.
			finExecProcLocale();
		}
	}
	/**
	 * Rebuilds the list while keeping the reader on the same section. It reads the list's current
	 * position before fWD_actualiser clears the list, then passes it back. For example, if entry 9
	 * is showing, entry 9 is reselected after the rebuild. The zoom menu options use this version.
	 */
	public void fWD_actualiser()
	{
		fWD_actualiser(WDAPIFenetreInterne.fiListePosition(mWD_CFI_Ordo));
	}
	/**
	 * Writes the fixed text of the eleven plain sections into the window's string variables. It
	 * must run after declarerGlobale has allocated them, because before that each field holds the
	 * unallocated reference. Running it again overwrites every variable with the same text. The
	 * list only picks up changes through a later fWD_actualiser or a window reinitialisation.
	 */
	public void fWD_affecte_Variables()
	{
		initExecProcLocale("Affecte_Variables");
		try
		{
			// Section text uses CR LF line breaks. Inline markers such as /gris/ … /fgris/ and
			// /red/ … /fred/ come in open/close pairs that the receiving internal window has to
			// handle. Any edit must keep every marker paired.
			vWD_gsSingre.setValeur("Prètr /--. + Ba la Biiga la Vùùsem Sông yùùr yînga\r\nKrist-neba /--. Amina !\r\n\r\nP/. Tônd Soaal a Zezi Krista barka,\r\nWênnaam Ba nonglem\r\nla a Vùùsem Sông kûuna sig yâmb fâa zugu !\r\nK/. La b sig yâmb me !\r\n\r\n/gris/Pùùsga tôe n yi woto me :/fgris/\r\nP/. Soaala zînd ne yâmba !\r\nK/. La b zînd ne yâmb me !\r\n\r\n/gris/Bi woto :/fgris/\r\nP/. Wênnaam-Ba la a Zezi Krista, tônd Soaala, \r\nbark la b laafi sig yâmba !\r\nK/. Wênnaam tônd Soaal a Zezi Krista Ba\r\npaam pêgre!\r\n");
			// The longest section. Besides the /gris/ and /red/ markers it contains bracketed
			// alternative forms, (A) and (B), kept inside one string. All of it is passed to a
			// single list entry.
			vWD_gsSUgrKosgo.setValeur("P/. Togame ti d sên wa Krista maoonga têegrâ\r\nbi d deng n sulg d mens bâmb taoore\r\nN deeg ti d yaa yel-wên-maandba.\r\n\r\n— M wilgda Wênnaam Pâng Soaba\r\nLa yâmb m saam-biisa taoore,\r\nti m beega wùsgo\r\nne m tagsgo la m goama la m tùùmde\r\nla ne m tùùmd basgo.\r\nMam kongame, mam kongame,\r\nmam sid konga hal wùsgo.\r\nYaa rê yîng la m bôsd bi-pugl sông a Maryam,\r\nmalèk râmba la nin-sôma wâ fâa,\r\nla yâmb, m saam-biisi,\r\nti y pùùs Wênnaam, d Soaala n kô-ma.\r\n\r\n/gris/Pùùsg a to:/fgris/\r\nM wilgda Wênnaam Pâng Soaba\r\nla a Vièrz Maryam sôngo\r\nla malèk a Misèl sôngo\r\nla a Zâ-Batist sôngo\r\nla Tùùm-tùmdb sômyâ,\r\na Piyèr la a Pol la nin-sôma fâa\r\nla yâmb, m saam-biisi,\r\nti m maana yel-wêna wùsgo\r\nne m tagsgo la m goama la m tùùmde\r\nla ne m tùùmd basgo.\r\nMam kongame, mam kongame,\r\nmam sid konga wùsgo.\r\nYaa rê yînga la m pùùsd\r\na Vièrz Maryam sôngo\r\nmalèk a Misèl sôngo\r\nla a Zâ-Batist sôngo\r\nla Tùùm-tùmdb sômyâ,\r\na Piyèr la a Pol la nin-sôma fâa\r\nla yâmb, m saam-biisi,\r\nti y pùùs Wênnaam, d Soaala n kô-ma.\r\n\r\n/red/sugr kûuni /fred/\r\nP/. Wênnaam-Pâng-Soaba zoe\r\nd nimbâanega n kô d yel-wêna sugri\r\nla b tall-d n taas viim sên kôn sè zîigê !\r\n\r\n/gris/Kongra reegr pùùsd râmb a taaba. B reegda : M wilgda Wênnaam Pâng-Soaba zîigê./fgris/\r\n\r\n(A)\r\nM saamb-biisi, d têes d yel-wêna n kos sugri n tôog n maan d meesa ne pùpeelem !\r\n\r\nP/.   Soaala zoe-y tônd nimbâanega ! \r\nK/. Ti d beega yâmba.\r\nP/. Wilg-y tônd y nimbâan-zoeerâ !\r\nK/. Ti d na paam fâagre!\r\nP/   Wênnaam- Pâng-Soaba....\r\n\r\n(B)\r\nP/ M saamb-biisi, d têes d yel-wêna n kos sugri n tôog n maan d mèès maongâ ne pùpeelem !\r\n\r\nP/. Yâmb la b tùm yâ\r\nti y wa maag sû-sâang sên da tar-b râmb sûuri,\r\nSoaala, zoe tônd nimbâanega !\r\nK/. Soaala, zoe-y tônd nimbâanega !\r\n\r\nP/. Yâmb waame n na n bool yel-wên-maandba,\r\nKrista, zoe-y tônd nimbâanega !\r\nK/. Krista zoe-y d nimbâanega !\r\n\r\nP/. Yâmb sên zî y Ba ritgo,\r\nn yôkd sèèg tônd yînga,\r\nSoaala, zoe-y tônd nimbâanega !\r\nK/. Soaala, zoe-y d nimbâanega !\r\n\r\nP/  Wênnaam Pâng soab...\r\n");
			// Unlike most sections, this string does not end with a line break, so its last line
			// ends the text.
			vWD_gsKyrie.setValeur("P/. Soaala, zoe-y tônd  nimbâanega !\r\nK/. Soaala, zoe-y tônd nimbâanega !\r\n\r\nP/. Krista, zoe-y  tônd nimbâanega !\r\nK/. Krista, zoe-y tônd nimbâanega !\r\n\r\nP/. Soaala, zoe-y tônd nimbâanega !\r\nK/. Soaala, zoe-y tônd nimbâanega !");
			// Mended: the items 5 and 6 read "gnTailleTexte-1" and "gnTailleTexte" (a replacement
			// that went too far).
			vWD_gsKosgo.setValeur("Kosgo/ collecte\r\nP/. D naag taab n pùùse\r\nK/. Amina !\r\n\r\n/gris/kosga tôe n baasa woto :/fgris/\r\n1---Tônd Soaal a Zezi Krista yùùr yînga.\r\n\r\n2---Krista tônd Soaala yùùr yînga.\r\n\r\n3---Krista tônd Soaala maasem yînga.\r\n\r\n4---Bâmb sên vi la b rit naam\r\nne yâmb la a Vùùsem Sôngo\r\nyùùm tôt sèèb pùugê.\r\n5---Bâmb sên vi la b rit naam\r\nne yâmb la a Vùùsem Sôngo\r\nzamaan woo zamaana.\r\n6--Bâmb sên vi la b rit naam \r\nne yâmb la a Vùùsem Sôngo\r\nal pînda marsâ la daar fâa.\r\n");
			// Several sub-headings here are built from /red/ blocks framed by dash lines inside
			// one string. The whole part shows in a single list entry rather than one tab per
			// sub-heading.
			vWD_gsParole.setValeur("/red/---------------------\r\nPipi karengo\r\n---------------------/fred/\r\n\r\n/gris/Karenga baasgo :/fgris/\r\nP/. Soaala gomd la woto !\r\nK/. Wênnaam paam pêgre !\r\n\r\n/red/---------------------\r\nYiille\r\n---------------------\r\n\r\n---------------------\r\nKareng a yiib soaba ( sâ n beê)\r\n---------------------\r\n\r\n---------------------\r\nKilsgu (Alleluia !)\r\n---------------------/fred/\r\n\r\n(No-loeer wênde, b ka paasd Alleluia ye)\r\n/red/\r\n---------------------\r\nKoe-noogo\r\n---------------------/fred/\r\n/gris/Koe-nooga kareng seglgo : diakr yetame :/fgris/\r\nD/. M ba sôngo, m kota barka ! \r\nP/(voix basse): Soaala zînd f sûurê la f noorê\r\nti f moon bâmb Koèèga neere, wa sên sègde,\r\n+ Ba la Biiga la Vùùsem Sông yùùr yînga.\r\nD/. Amina !\r\n\r\n/gris/Prètr segênda a meng woto :/fgris/\r\nWênnaam, Pâng-Soaba\r\nbi y pek m sûuri la m noore\r\nti m moon yâmb Koe-nooga wa sên sègde,\r\n+ Ba la Biiga la Vùùsem Sông yùùr yînga.\r\n.\r\n\r\n/gris/Koe-nooga kareng singre/fgris/\r\nP/. Soaala zînd ne yâmba !\r\nK/. La b zînd ne yâmb me !\r\nP/. Ad Soaala Koe-noogo a Z., sên gùlse !\r\nK/.Soaala, yâmb la d waoogda !\r\n\r\n/gris/Koe-nooga kareng baasgo/fgris/\r\nP/. Soaala gomd la woto!\r\nK/. Krista, yâmb la d pêgda!\r\n\r\n/gris/Koe-nooga waoogre, Prètr mokda sebrâ n yetê :/fgris/\r\nKoe-nooga sên togsâ sông n yiis-d yel-wênd pùgê.\r\n\r\n/red/---------------------\r\nHomelie ( Wênd Gomda wègsgo)\r\n---------------------/fred/");
			// The numbered items are plain text inside the string. Their numbering is not produced
			// by code, so renumbering means editing the string.
			vWD_gsPU.setValeur("/gris/P U (Kûun buud toor-toor kosgo)/fgris/\r\n\r\nD pùùsda Tiging yînga, dûni wâ yînga. Tôe n yalsa d sên na n kos rasem a yopoe pùgê, kiuug pùgê, Wênnam nimbâan-zoeera labsa, Wênd kûun ka pùit ti paoog ye\r\n/gris/Prètr sên tôe n baas pùùsga to-to./fgris/\r\n1) -- Soaala, tud-y y nugu n fâag y kambâ ;\r\nsông-y-ba ti b bao yâmb ne b sûur fâa\r\nLa b paam ti y reeg b kosgâ.\r\nD kot-y-la rê Krista maasem yînga.\r\n\r\n\r\n2) -- Soaala, tû-y y nimbâan-zoeerâ\r\nN ges y kamba ne sû-maasem.\r\nAd-y b ka tôe n viinde la b ka tôe n maan fi\r\nYâmb sâ n ka lùiis y toog ye ;\r\nteel-y-ba ne y kûun sôma wâ\r\nN taas viim sên ka sèèba pukr daare.\r\nD kot-y-la rê Krista maasem yînga.\r\n\r\n3) -- Wênnaam, yâmb nengê\r\nLa ninsaalba paamd fâagre,\r\nYâmb pùs n yeelame\r\ntà y ka rat ned ba a ye meneng ye ;\r\nKelg-y y buuda pùùsgo, \r\npids-y yâ a saagre,\r\npids-y y kamba ne sû-noogo.\r\nD kot-y-la rê Krista maasem yînga.\r\n\r\n4 ) -- Soaala-Wênde, yâmb mii bûmb fâa,\r\nYâmb mii ninsaal sên zî ne yiir ninga ;\r\nKelg-y sên teeg-b yâmba pùùsgo,\r\nReeg-y sên pùùsd-b yâmba kosgo.\r\nD kot-y-la rê Krista maasem yînga.\r\n\r\n5 ) -- Soaala, kelg-y ne sû-maasem\r\nY buuda kamba pùùsgo ;\r\nReeg-y b sên kot-y bûmb ninga fâa\r\nKô-y ned kam fâa a sên tog ne.\r\nD kot-y-la rê Krista maasem yînga.\r\n\r\n6 ) -- Yâmb meng n wilg y Tigingâ\r\na sên na n kos bûmb ningâ, Soaala ;\r\nd mi-la y sû-bùgsem, reeg-y buuda kosgo.\r\nD kot-y-la rê Krista maasem yînga.\r\n\r\n7 ) -- Sôaala, y kamba yèsa y taoore\r\nn tar y boolgo, n tar y pùùsgo ;\r\nreeg-y b kosgo ; wilg-y ned kam fâa vêenega\r\na sên tog n wisg a meng n maane \r\nla kô-y-b pânga rênd yînga.\r\nD kot-y-la rê Krista maasem yînga.\r\n\r\n8 ) – Soaal a Zezi-Krista,\r\nY têedba tigma y taoor dûna ;\r\nKelg-y b kosgo, yâe-y koe-noog n leok ba.\r\nYâmb sên và la y rit naam zamaan ne zamaana.\r\n");
			// Holds several sub-sections, each introduced by a /gris/ heading, all shown as one
			// list entry for tab 9.
			vWD_gsKuni.setValeur("/gris/Pê kûuni/fgris/\r\nP/. Deeg-y barka, Soaala, dûni fâa Wênde,\r\nSida yâmb yaa kôata. Yâmb n kô tônd pê kânga,\r\nTônd leb n dikd-a lame n kôt yâmba;\r\nAd-y yaa tênga biisi la ninsaal nug tùùmd bûmbu;\r\nsên na n lebg viim pê n maneg-do.\r\nK/. Wênd paam bark zamaan ne zamaana!\r\n\r\n/gris/Vê kûuni/fgris/\r\nrengd n pula vê wâ  koom n yetê:\r\nP/. Wala kooma ne râama sên pund taabâ, n na n lebg yâmb zoodâ yôgb makr ne tôndâ, Soaala, sông-y\r\nti d paam Krista wêndlma pùiire\r\nbâmb sên sak n lebg ninsaal wa tôndâ\r\n\r\n/gris/Kûuna teesda Wênd woto:/fgris/\r\nP/. Deeg-y barka, Soaala, dûni fâa Wênde.\r\nSida yâmb yaa kôata:\r\nYâmb n kô tônd vê kânga\r\nTônd leb n dikd-a lame n kôt yâmba\r\nAd-y yaa bugsuntûng biisi\r\nLa ninsaal nug tùùmd bûmbu,\r\nSên na n lebg viim sên kôn sa bôn-yûudga.\r\nK/. Wênnaam paam barka, zamaan ne zamaana!\r\n\r\n/gris/Wakat ninga b wisda kûuna ne tidare. Tidara ningda bark woto:/fgris/\r\nP/. — D tara malèk a Misèl sèèga;\r\nA yèsa tidara maan-kugr ritgo, la d tara y nin-sôma wâ fâa sèèga. Sak-y yâ, Soaala, n ning d tidara barka+\r\nA yû-nooga ta y yam tà y kok-a.\r\n\r\n/gris/Kûuna wisda woto:/fgris/\r\nP/ — Soaala, bi tidar kânga sên paam y barka \r\ndù n tees yâmba ti y nimbâan-zoeera\r\nlèèg n sig d zutu.\r\n\r\n/gris/Maan-kugra tôr wisda woto:/fgris/\r\nP/ - Soaala, bi m pùùsga dù tirga n ta yâmba,\r\na rù wa tidara bug-zôose,\r\nn ta y nengê wa m zaabr kûuni.\r\nM noora ra yaag bada n togs bed ye,\r\nm goama fâa yà  gûusg goama.\r\n\r\n/gris/Prètr lebsda tidara laaga la a yeta woto a sûurê :/fgris/\r\nP/.—Bi Soaala widg b nonglma bugum d sûurê\r\nla nong-taaba me bugma ra yâend kiisd ye.\r\nD sura ne d paoodlma la d naongâ y taoore.\r\nSoaala, d kotame ti rûnda maoonga ta y yam.\r\n\r\n/gris/Nus pekre/fgris/\r\nPrètr zôondame n yet woto a sûurê:\r\nD sura ne d paoodlma la d naongâ n bôsd-y yâ, Soaala ; reeg-y d pùùsgo : bi d rûnda maongâ ta y yam.\r\n\r\n/gris/Rê poore, prètr roogdame n pekd a nus n yetê:/fgris/\r\nP/. — Pek-y-ma, Soaala n bas m beegr taale\r\nla y yêes m yel-wêna rêgdo.\r\n\r\n/gris/D lagem taab n pùùse/fgris/\r\nP/. M saam-biisi, pùùs-yâ\r\nti maoonga sên ya yâmb me rêndâ\r\nta Wênnaam, Ba-Pâng-Soaba yam\r\n\r\nK/. Bi Soaala reeg maongâ d nusê bâmb yùùr pêgr yînga\r\nla dûni wâ fâagr yînga.\r\n");
			// Contains a /red/ heading partway through. Everything before and after it stays in
			// the same list entry.
			vWD_gsPater.setValeur("Yaa Fâagda noor ti d mi tiiri,\r\nWênd Biiga zâmsgo la d deegda\r\nn na n keng d sûur n yeele :\r\nbi\r\nBi a Vùùsem Sông lagem-d sûur a ye\r\nti d yeel ne saagre\r\npùùsg ninga Fâagda sên wilg tôndâ :\r\n\r\n/red/Pater/fred/\r\n\r\nTônd ba sên be arzanê, \r\nb* Y yùùr yi ne pêgre, \r\nb* Y naam wa, \r\nb* raab  paam maaneg têng zug wênd arzânê. \r\nKô- y tônd dûndâ d beog beog fâa r**bo, \r\nkô-y tônd d beegr fâa sugri, \r\nla Y ra bas t* kù**bg tôogd-d ye, \r\nla fâag-y tônd ne wênga. \r\nâmina.");
			// Text for tab 13, the thirteenth list entry, including /red/ and /gris/ sub-headings.
			vWD_gsRiibSelgo.setValeur("Soaala, d kotame ti y yiis-d yel-wêng buud fâa pùgê,\r\nbi y sak n kô d zamaana laafi\r\nti d pôs yel-wênd daar fâa\r\nla d tilg yiir buud fâa, yâmb nimbâan-zoeer yînga,\r\nti d gêegdê beoog zu-noogo\r\nne tônd Fâagd a Zezi Krista waoongo.\r\n\r\nK/. Sida, yâmb n so naam,\r\nn so tôog n so ziiri, al zamaan ne zamaana.\r\n\r\nP/. Soaal a Zezi Krista,\r\nyâmb yeela y Tùùm-tùmdba:\r\nMam basda yâmb ne laafi, \r\nmam kôta yâmb m laafi.\r\nDa ges-y tônd yel-wêna ye,\r\nges-y yâmb  Tigunga têebo\r\nla y kô-a laafi la y tigm-a \r\nwala sên zems y raabo, \r\nti yâmb n vi la y rit naam, \r\nhal zamaan ne zamaana.\r\n\r\nP/. Soaala laafi zînd ne yâmb daar fâa!\r\nK/. La a zînd ne yâmb me !\r\n\r\nP/. Kô-y taab Krista laafà !\r\nbà \r\nKâab-y taab Krista laafi !\r\nK /. Krista laafi !\r\n\r\n/gris/Haec commixtio : prètra  kaoogda osti wâ pèdga n los vê wâ n yetê : /fgris/\r\nP/. Tônd soaal a Zezi Krista yînga sên lagm ne b ziima\r\nkô tônd sên na n deeg-ba\r\nviim sên kôn sè!\r\n\r\n/red/Agnus Dei/fred/\r\nP/. Wênnaam Pe-bil sên yêesd dûni yel-wêna!\r\nK/. Zoe-y tônd nimbâanega !\r\nP/. Wênnaam Pe-bil sên yêesd dûni yel-wêna!\r\nK/. Zoe-y tônd nimbâanega !\r\nP/. Wênnaam Pe-bil sên yêesd dûni yel-wêna!\r\nK/. Kô-y tônd laafi !\r\n\r\nP/. Soaal a Zezi Krista, Wênnaam viiga Biiga,\r\ntûu ne y Ba sông raabo la a Vùùsem Sông tôogo\r\nti yâmb sak kûum ti dûni vùùge.\r\nYâmb yînga la y ziim sônga reegr yînga, bi y sônge\r\nti m tilg ne m yel-wêna la ne wêng buud fâa.\r\nBi y sak ti m gâd yâmb noèyâ daar fâa \r\nla y ra sak ti m bak ne yâmb abada ye.\r\n\r\n/gris/Pùùsg a to :/fgris/\r\nSoaal a Zezi Krista, bi yâmb yînga la y ziima reegre\r\nda wa ne m bùùdo la m paalgr ye.\r\nYâmb nimbâan-zoeer yînga bi y sake\r\nT’a yi sôngre n gû m yînga la m siiga \r\nla a sông ti m paam laafi.\r\n\r\nP/. Zu-noog râmba la b sên bool b râmb\r\nPe-bila riib zîigê. Ad Wênnaam Pe-bila,\r\nad sên yâkd-a dûni wâ yel-wêna!\r\nK/. Soaala, mam pa tog n deeg yâmb ye\r\nla yeel-y gomd a yembr bala\r\nla m siiga na n paama laafi.\r\n\r\nP/. Bi Krista yînga tall-ma \r\nn ti kêes viim sên ka bee sèèb pùgê. Amina !\r\n");
			// Text for tab 14. Some /gris/ headings in it are in another language from the body,
			// and the markers handle them the same way.
			vWD_gsCommunion.setValeur("/gris/Distribution de la communion/fgris/\r\nP/. Krista ziim\r\nK/ amiina\r\n( neba sâ n yûud ziima laagê)\r\nP/. Ad Krista ziim !\r\nK/ Amina !\r\n\r\n/gris/Purification des vases Pr$tra pekda laasâ la a yet a sûurê/fgris/\r\nSoaala, sông-y ti m sên deeg m noorê wâ\r\nkê m sûurê la a kê m siigê\r\nti m tilg viim sên ka be sèèb tilgre.\r\n\r\n/gris/Pr$tra pùùsda a sûurê (prière en silence):/fgris/\r\nCorpus tuum, Domine, quod sumpsi ( ad libitum )\r\nSoaala y yînga neong la m le takme,\r\ny ziima la m le yû yâ.\r\nM sên têeg y maoonga yellâ\r\nm paamame ti y puk y sên da solg ti-sông ningâ, m faagra tuuma. \r\nBi a kê maam n sâage\r\nn waas yel-wênd rêgd buud fâa\r\nti m tabend yâmba, \r\nti yùùma tong taaba n tôt sèèbo,\r\nzamaan ne zamaana.\r\n\r\n/gris/Pùùsga baasda ne kâab noodo la Wênd bark bôsgo /fgris/\r\n\r\n\r\nOraison après la communion\r\nP/.D baas d pùùsgo \r\nbi: \r\nD pùùse:\r\n");
			// Text for the final tab. It is the shortest of the eleven strings.
			vWD_gsKilusgu.setValeur("P/. Soaala zînd ne yâmba !\r\nK/. la b zînd ne yâmb me\r\n\r\nP/. Wênnaam -Pâng-Soaba\r\n+ Ba la Biiga la Vùùsem Sông ning yâmb barka\r\nK/. Amina!\r\n\r\nP/. Wênd na kuils-y ne Krista laafi!\r\nK/. Amina !\r\n");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Resynchronises the data. It shows a title and an hourglass, runs the two global update
	 * procedures, then rebuilds the list on section 1. The reader therefore always returns to the
	 * first tab, unlike the zoom path, which keeps the current position. The rebuild comes after
	 * both updates so the new internal windows see the refreshed data.
	 */
	public void fWD_synchronisation()
	{
		initExecProcLocale("Synchronisation");
		try
		{
			// Affiche un titre dans la barre de titre de la fenêtre
			WDAPIFenetre.titreSuivant("Synchronisation ...");
			// Affiche un curseur d'attente
			WDAPIDivers.sablier();
			// Procédure : mAJParametres
			GWDCPCOL_ProceduresGlobales.fWD_mAJParametres();
			// Procédure : mAJPrefaces
			GWDCPCOL_ProceduresGlobales.fWD_mAJPrefaces();
			// Procédure : actualiser
			fWD_actualiser(new WDEntier4(1));
			// Puts the mouse cursor back after the hourglass shown above. The title reset that
			// follows clears the "Synchronisation ..." text.
			WDAPIDivers.sablier(65535);
			// Affiche un titre dans la barre de titre de la fenêtre
			WDAPIFenetre.titreSuivant("");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Activity wrapper that returns this window through the project instance's field, so the
	 * activity resolves the window from the project rather than holding its own reference.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Ordo_HTML;
		}
	}
	
	/**
	 * Declares the window-level variables. Each field is replaced by a new Unicode string and
	 * registered under its name without the vWD_ prefix, so other code can reach it by that name.
	 * fWD_affecte_Variables is called only after all eleven exist, because it assigns into each of
	 * them.
	 */
	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
		if (param != null)
		{
			int length = param.length;
		}
		// Allocation must come before ajouterVariableGlobale so the registered object is the same
		// one that fWD_affecte_Variables later fills and fWD_actualiser passes to the list.
		vWD_gsSingre = new WDChaineU();
		super.ajouterVariableGlobale("gsSingre", vWD_gsSingre);
		vWD_gsSUgrKosgo = new WDChaineU();
		super.ajouterVariableGlobale("gsSUgrKosgo", vWD_gsSUgrKosgo);
		vWD_gsKyrie = new WDChaineU();
		super.ajouterVariableGlobale("gsKyrie", vWD_gsKyrie);
		vWD_gsKosgo = new WDChaineU();
		super.ajouterVariableGlobale("gsKosgo", vWD_gsKosgo);
		vWD_gsParole = new WDChaineU();
		super.ajouterVariableGlobale("gsParole", vWD_gsParole);
		vWD_gsPU = new WDChaineU();
		super.ajouterVariableGlobale("gsPU", vWD_gsPU);
		vWD_gsKuni = new WDChaineU();
		super.ajouterVariableGlobale("gsKuni", vWD_gsKuni);
		vWD_gsPater = new WDChaineU();
		super.ajouterVariableGlobale("gsPater", vWD_gsPater);
		vWD_gsRiibSelgo = new WDChaineU();
		super.ajouterVariableGlobale("gsRiibSelgo", vWD_gsRiibSelgo);
		vWD_gsCommunion = new WDChaineU();
		super.ajouterVariableGlobale("gsCommunion", vWD_gsCommunion);
		vWD_gsKilusgu = new WDChaineU();
		super.ajouterVariableGlobale("gsKilusgu", vWD_gsKilusgu);
		// Fills the strings as soon as they exist. They therefore hold their text before init
		// calls fWD_actualiser.
		fWD_affecte_Variables();
	}
	/**
	 * After the base initialisation, builds the list and opens on section 1, which agrees with the
	 * tab control's initial value of 1.
	 */
	@Override
	public void init()
	{
		super.init();
		// Procédure : actualiser
		fWD_actualiser(new WDEntier4(1));
	}
	/**
	 * Runs when a child window closes, such as the calendar opened from the Date option or the
	 * texts window. It re-reads the "messe" record for vWD_gdDateSelect, so a date picked in the
	 * child becomes the current record. It does not rebuild the section list.
	 */
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// Lecture par recherche : Le premier enregistrement vérifiant la condition est lu.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("messe"), WDAPIHF.getRubriqueSansCasseNiAccent("date"), GWDPWend_Pegr_Nooma.getInstance().vWD_gdDateSelect);
	}
	/**
	 * Creates every control object. It must run before initialiserObjet, which calls
	 * initialiserObjet on each of these fields and would hit null otherwise.
	 */
	protected void creerChamps()
	{
		mWD_ONG_Ordo = new GWDONG_Ordo();
		mWD_CFI_Ordo = new GWDCFI_Ordo();
		mWD_BTN_ZoomAdd1 = new GWDBTN_ZoomAdd1();
		mWD_BTN_ZoomAdd = new GWDBTN_ZoomAdd();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_FEN_Ordo_HTML_LeftSliding = new GWDFEN_Ordo_HTML_LeftSliding();
		mWD__Menu = new GWDM_Menu();
	}
	
	// classe du menu principal
	
	class GWDM_Menu extends WDMenuPrincipal
	{
		
		// option de menu
		
		class GWDMOPT_Textes_du_Jour extends WDOptionMenu
		{
			
			/**
			 * Each menu option constructor passes its flag on to the base class together with
			 * true. The six options are built this way in the menu's field initialisers.
			 */
			public GWDMOPT_Textes_du_Jour(boolean parametre)
			{
				super(parametre, true);
			}
			
			/**
			 * Sets this option's menu number to 2. It appears only in the menu, not in the action
			 * bar, because setAffichageDansActionBar is false.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'option de menu
				super.setFenetre(GWDFFEN_Ordo_HTML.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3354631982294535368l);
				super.setNom("OPT_Textes_du_Jour");
				super.setType(40001);
				super.setLibelle("Textes du Jour");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\FLS12415_32_1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			
			/**
			 * Picks a Mass part from the current tab, then opens the texts window as a child. The
			 * opInf tests run top to bottom and the first one that holds wins. Read as strict
			 * less-than tests, tabs 1–4 give Entree, 5 gives Collecte, 6–8 Premiere_Lecture, 9–12
			 * Offertoire, 13 Communion_Avant, and 14–15 Communion_Apres. Tab 7, for example, fails
			 * the tests against 5 and 6 and passes the one against 9. Reordering the tabs changes
			 * which part each tab maps to.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Réservation du bloc mémoire
				WDObjet pWD_volet = new GWDCPCOL_ProceduresGlobales.GWDEEMesse();
				// Détermine la partie de la messe selon le volet en cours
				if (mWD_ONG_Ordo.opInf(5))
				{
					pWD_volet.setValeur(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Entree);
				}
				else if (mWD_ONG_Ordo.opInf(6))
				{
					pWD_volet.setValeur(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Collecte);
				}
				else if (mWD_ONG_Ordo.opInf(9))
				{
					pWD_volet.setValeur(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Premiere_Lecture);
				}
				else if (mWD_ONG_Ordo.opInf(13))
				{
					pWD_volet.setValeur(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Offertoire);
				}
				else if (mWD_ONG_Ordo.opInf(14))
				{
					pWD_volet.setValeur(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Avant);
				}
				else
				{
					pWD_volet.setValeur(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Apres);
				}
				// ouvre la fenêtre dont le nom est passé en paramètre.
				WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Texte_Messe);
			}
			public void activerEcoute()
			{
				super.activerEcouteurSelectionMenu();
			}
		}
		/**
		 * "Zoom +" option, number 3, also shown in the action bar.
		 */
		class GWDMOPT_Zoom extends WDOptionMenu
		{
			
			public GWDMOPT_Zoom(boolean parametre)
			{
				super(parametre, true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'option de menu
				super.setFenetre(GWDFFEN_Ordo_HTML.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3354631982294600904l);
				super.setNom("OPT_Zoom");
				super.setType(40001);
				super.setLibelle("Zoom +");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB01608_32_1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(3);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			
			/**
			 * Increases both shared sizes. The text size goes up by one step and the HTML size by
			 * 0.2, so 1.0 becomes 1.2. It then rebuilds the list at the current position so
			 * freshly created internal windows use the new values. The sizes are only saved when
			 * the "Zoom M" option runs.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Incrémente l'objet
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opInc();
				// Augmente la taille HTML
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opPlus(0.2d));
				// Procédure : actualiser
				fWD_actualiser();
			}
			public void activerEcoute()
			{
				super.activerEcouteurSelectionMenu();
			}
		}
		/**
		 * "Zoom -" option, number 4, also shown in the action bar.
		 */
		class GWDMOPT_Zoom1 extends WDOptionMenu
		{
			
			public GWDMOPT_Zoom1(boolean parametre)
			{
				super(parametre, true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'option de menu
				super.setFenetre(GWDFFEN_Ordo_HTML.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3354631982294666440l);
				super.setNom("OPT_Zoom1");
				super.setType(40001);
				super.setLibelle("Zoom -");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB01607_32_1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			
			/**
			 * Mirror of Zoom +: the text size goes down one step and the HTML size down by 0.2, so
			 * 1.2 returns to 1.0. The list is rebuilt in place with the no-argument
			 * fWD_actualiser.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Décrémente l'objet
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opDec();
				// Diminue la taille HTML
				GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.opMoins(0.2d));
				// Procédure : actualiser
				fWD_actualiser();
			}
			public void activerEcoute()
			{
				super.activerEcouteurSelectionMenu();
			}
		}
		/**
		 * "Date" option, number 1, shown in the action bar.
		 */
		class GWDMOPT_Date extends WDOptionMenu
		{
			
			public GWDMOPT_Date(boolean parametre)
			{
				super(parametre, true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'option de menu
				super.setFenetre(GWDFFEN_Ordo_HTML.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3354631982294731976l);
				super.setNom("OPT_Date");
				super.setType(40001);
				super.setLibelle("Date");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IOB12446a_32_1.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}
			
			/**
			 * Opens the calendar as a child window. The date chosen there takes effect through
			 * fermetureFenetreFille, which re-reads the "messe" record when the child closes.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// ouvre la fenêtre dont le nom est passé en paramètre.
				WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Calendrier);
			}
			public void activerEcoute()
			{
				super.activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Option number 5, menu only, with a predefined icon instead of an image file.
		 */
		class GWDMOPT_Zoom_M extends WDOptionMenu
		{
			
			public GWDMOPT_Zoom_M(boolean parametre)
			{
				super(parametre, true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'option de menu
				super.setFenetre(GWDFFEN_Ordo_HTML.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3354631982294797512l);
				super.setNom("OPT_Zoom_M");
				super.setType(40001);
				super.setLibelle("Zoom M");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(5);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(10);
				activerEcoute();
			}
			
			/**
			 * Saves the current sizes into the first record of "configuration". If the table has
			 * no records, hRaz first resets the record buffer, so the fields set below go into a
			 * freshly reset record. hEnregistre then writes the current record. A toast confirms
			 * the save.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Si la table est vide
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("configuration")).opEgal(0, 0))
				{
					// Initialise les rubriques de la table
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				}
				// Lit le premier enregistrement de la table de descripteur spécifié
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				// Mémorise la taille du texte
				WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolice").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
				// Mémorise la taille HTML
				WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolicehtml").setValeur(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML);
				// Enregistre l'enregistrement courant dans la table
				WDAPIHF.hEnregistre(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
				// Affiche le message passé en paramètre dans un message toast
				WDAPIToast.toastAffiche("Configuration enregistrée avec succès", 0, 1, 1);
			}
			public void activerEcoute()
			{
				super.activerEcouteurSelectionMenu();
			}
		}
		/**
		 * "Actualiser" option, number 6, menu only, with a predefined icon.
		 */
		class GWDMOPT_Actualiser extends WDOptionMenu
		{
			
			public GWDMOPT_Actualiser(boolean parametre)
			{
				super(parametre, true);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				
				// Propriétés de l'option de menu
				super.setFenetre(GWDFFEN_Ordo_HTML.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3354849306116010684l);
				super.setNom("OPT_Actualiser");
				super.setType(40001);
				super.setLibelle("Actualiser");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(6);
				super.setAffichageDansActionBar(false);
				super.setIconePredefinie(11);
				activerEcoute();
			}
			
			/**
			 * Runs the full resynchronisation, which ends by showing section 1 rather than the
			 * section that was open.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Procédure : synchronisation
				fWD_synchronisation();
			}
			public void activerEcoute()
			{
				super.activerEcouteurSelectionMenu();
			}
		}
		/**
		 * Each option object is built when the menu object is created. Each option is configured
		 * and added only in initialiserSousObjets.
		 */
		public GWDMOPT_Textes_du_Jour mWD_OPT_Textes_du_Jour = new GWDMOPT_Textes_du_Jour(true);
		public GWDMOPT_Zoom mWD_OPT_Zoom = new GWDMOPT_Zoom(true);
		public GWDMOPT_Zoom1 mWD_OPT_Zoom1 = new GWDMOPT_Zoom1(true);
		public GWDMOPT_Date mWD_OPT_Date = new GWDMOPT_Date(true);
		public GWDMOPT_Zoom_M mWD_OPT_Zoom_M = new GWDMOPT_Zoom_M(true);
		public GWDMOPT_Actualiser mWD_OPT_Actualiser = new GWDMOPT_Actualiser(true);
		
		/**
		 * Initialises and adds the six options in a fixed order. The order they are displayed in
		 * is also set by their own setNumero values.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Textes_du_Jour.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Textes_du_Jour);
			mWD_OPT_Zoom.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom);
			mWD_OPT_Zoom1.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom1);
			mWD_OPT_Date.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Date);
			mWD_OPT_Zoom_M.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Zoom_M);
			mWD_OPT_Actualiser.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Actualiser);
		}
		
		/**
		 * Configures the main menu and then its options. The listener call targets the enclosing
		 * window, whose activerEcoute has an empty body.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Propriétés du menu principal
			super.setFenetre(GWDFFEN_Ordo_HTML.this.getWDFenetreThis());
			super.setQuid(3354631982294469832l);
			super.setNom("_Menu");
			super.setType(40001);
			super.initStyle();
			GWDFFEN_Ordo_HTML.this.activerEcoute();
			initialiserSousObjets();

		}
	}
	
	/**
	 * Action bar, with the left button enabled and the right button disabled.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		
		public GWDACTB_ActionBar()
		{
			super();
			
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Propriétés de l'ActionBar
			super.setFenetre(GWDFFEN_Ordo_HTML.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 3, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setImageFond("");
			super.initStyle();

			super.terminerInitialisation();
		}
		
		/**
		 * Light and dark variants differ only in the second colour passed to setStyleActionBar.
		 */
		@Override
		public void appliquerStyle(boolean gabaritSombre)
		{
			super.appliquerStyle(gabaritSombre);
			if( !gabaritSombre )
			{
				super.setStyleActionBar(16777215, 3682854, true);
				super.setStyleBarreNavigation(-16777215, 8421504);
			}
			else
			{
				super.setStyleActionBar(16777215, 0, true);
				super.setStyleBarreNavigation(-16777215, 8421504);
			}
		}
	}
	
	/**
	 * Button that steps the text size down. It starts hidden and is placed at a negative x
	 * position.
	 */
	class GWDBTN_ZoomAdd1 extends WDBouton
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Propriétés du bouton
			super.setFenetre(GWDFFEN_Ordo_HTML.this.getWDFenetreThis());
			super.setQuid(3354631982294338760l);
			super.setChecksum("-681598997");
			super.setNom("BTN_ZoomAdd1");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-232, 344);
			super.setTailleInitiale(46, 36);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			// Starts invisible, so it only takes part if other code shows it.
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();

			super.terminerInitialisation();
		}
		
		/**
		 * Both template branches use the same image and nine-part background settings and differ
		 * only in label colours and frames.
		 */
		@Override
		public void appliquerStyle(boolean gabaritSombre)
		{
			super.appliquerStyle(gabaritSombre);
			if( !gabaritSombre )
			{
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01607_24_5@dpi1x.png?E5", 0, 1, 5, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01607_24_5@dpi1x.png?E5", 0, 1, 5, null, null, null);
				super.setStyleLibelleRepos(16742912, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 16777215);
				super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(16742912, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 1);
			}
		}
		
		/**
		 * Decreases only the text size, not the HTML size that the menu option also changes. It
		 * then refills the strings and reinitialises the window with initFenetre(true) instead of
		 * rebuilding the list through fWD_actualiser.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Décrémente l'objet
			GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opDec();
			// Procédure : affecte_Variables
			fWD_affecte_Variables();
			// Réinitialise la fenêtre
			WDAPIFenetre.initFenetre(true);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Button that steps the text size up. Like BTN_ZoomAdd1 it starts hidden, and it sits 55 units
	 * further right.
	 */
	class GWDBTN_ZoomAdd extends WDBouton
	{
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Propriétés du bouton
			super.setFenetre(GWDFFEN_Ordo_HTML.this.getWDFenetreThis());
			super.setQuid(3354631982294404296l);
			super.setChecksum("-681533461");
			super.setNom("BTN_ZoomAdd");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("+");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-177, 344);
			super.setTailleInitiale(46, 36);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			// Its label "+" is set but not shown, because setPresenceLibelle is false.
			super.setPresenceLibelle(false);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();

			super.terminerInitialisation();
		}
		
		@Override
		public void appliquerStyle(boolean gabaritSombre)
		{
			super.appliquerStyle(gabaritSombre);
			if( !gabaritSombre )
			{
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01608_24_5.png?E5", 0, 1, 5, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3682854, 0, 3682854, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(1);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS01608_24_5.png?E5", 0, 1, 5, null, null, null);
				super.setStyleLibelleRepos(16742912, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 16777215);
				super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(16742912, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 1);
			}
		}
		
		/**
		 * Mirror of BTN_ZoomAdd1: it increments the text size only, refills the strings and
		 * reinitialises the window.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Incrémente l'objet
			GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opInc();
			// Procédure : affecte_Variables
			fWD_affecte_Variables();
			// Réinitialise la fenêtre
			WDAPIFenetre.initFenetre(true);
		}
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Sets the window's properties, then initialises and attaches each control. Every control's
	 * initialiserObjet runs before the matching ajouter call. The tab control and the list are
	 * registered under the names used elsewhere ("ONG_Ordo" and "CFI_Ordo"). The action bar,
	 * sliding menu and main menu have dedicated add methods. terminerInitialisation comes last,
	 * once everything is attached.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3354631982292765896l);
		super.setChecksum("-678533676");
		super.setNom("FEN_Ordo_HTML");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 432);
		super.setTitre("Ordo Missae");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		// Sets the window as persistent.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.initStyle();
		activerEcoute();

		mWD_ONG_Ordo.initialiserObjet();
		super.ajouter("ONG_Ordo", mWD_ONG_Ordo);
		mWD_CFI_Ordo.initialiserObjet();
		super.ajouter("CFI_Ordo", mWD_CFI_Ordo);
		mWD_BTN_ZoomAdd1.initialiserObjet();
		super.ajouter("BTN_ZoomAdd1", mWD_BTN_ZoomAdd1);
		mWD_BTN_ZoomAdd.initialiserObjet();
		super.ajouter("BTN_ZoomAdd", mWD_BTN_ZoomAdd);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_FEN_Ordo_HTML_LeftSliding.initialiserObjet();
		// The second argument 0 is passed with the left sliding menu defined above.
		super.ajouterSlidingMenu(mWD_FEN_Ordo_HTML_LeftSliding, 0);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	
	/**
	 * Light template: background colour 16777215. Dark template: background 0. Both use no
	 * background image.
	 */
	@Override
	public void appliquerStyle(boolean gabaritSombre)
	{
		super.appliquerStyle(gabaritSombre);
		if( !gabaritSombre )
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
	 * The project and the element set are both the project's singleton instance.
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
	/**
	 * Empty on purpose for this window. The menu still calls it during its own initialisation.
	 */
	public void activerEcoute()
	{
	}
	public int getModeActionBar()
	{
		return 1;
	}
	public int getModeBarreSysteme()
	{
		return 0;
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	public String getNomGabarit()
	{
		// Template name that this window reports.
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	/**
	 * Always false, so appliquerStyle methods here receive the light-template branch unless the
	 * framework passes another value.
	 */
	public boolean isGabaritSombre()
	{
		return false;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * The window reports itself as maximised and, from the methods above, as having a title bar
	 * and automatic scrolling.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
