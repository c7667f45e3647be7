/*
 * Builds a fixed information screen, a window holding four read-only labels and an action bar,
 * plus an activity that displays it. creerChamps instantiates the inner control classes;
 * initialiserObjet then configures the window, initialises each control and registers it, so
 * creerChamps has to run first or those field dereferences fail. Each control's appliquerStyle
 * calls the parent version and then applies light or dark values. declarerGlobale sets the title
 * of the current window, and the activity takes the window from the project singleton instead of
 * building one.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_A_Propos extends WDFenetre
{
	/**
	 * Inner, non-static classes: each control can only be created from a window instance and binds
	 * to it through GWDFFEN_A_Propos.this in setFenetre.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_A_Propos.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setImageFond("");
			super.initStyle();
			super.terminerInitialisation();
		}

		public void appliquerStyle(boolean sombre)
		{
			// Both branches give the navigation bar the same style; only the second action-bar
			// argument differs between light and dark.
			super.appliquerStyle(sombre);
			if (!sombre)
			{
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

	class GWDLIB_226_70_01_56 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_A_Propos.this.getWDFenetreThis());
			super.setQuid(2353085290735494227L);
			super.setChecksum("-249282491");
			super.setNom("LIB_226_70_01_56");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("info@mail.example");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Spans y 402 to 423 (402 + 21) and x 8 to 312 (8 + 304), the lowest label and inside
			// the 320 by 432 window set in initialiserObjet.
			super.setPositionInitiale(8, 402);
			super.setTailleInitiale(304, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Altitudes run 1 to 4 in the order the labels are registered in initialiserObjet,
			// this label being last.
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			// activerEcoute is empty in every label, so no handler gets attached; it still sits
			// between initStyle and terminerInitialisation, the order each control here follows.
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if (!sombre)
			{
				// Light and dark branches share font, alignment and trailing arguments and differ
				// only in text colour and frame colours.
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		}

		public void activerEcoute()
		{
		}
	}

	class GWDLIB_226_70_01_ extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_A_Propos.this.getWDFenetreThis());
			super.setQuid(2353082391630125830L);
			super.setChecksum("-251726763");
			super.setNom("LIB_226_70_01_");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("(+000) 00 00 00 01 / 00 00 00 02 / 00 00 00 03");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Covers y 343 to 401 (343 + 58), leaving 5 pixels below the contact heading, which
			// ends at 319 + 19 = 338, and 1 pixel above the label at 402.
			super.setPositionInitiale(31, 343);
			super.setTailleInitiale(258, 58);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if (!sombre)
			{
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		}

		public void activerEcoute()
		{
		}
	}

	class GWDLIB_Contact extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_A_Propos.this.getWDFenetreThis());
			super.setQuid(2353082241305317356L);
			super.setChecksum("-252679912");
			super.setNom("LIB_Contact");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Contacts :");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 319);
			super.setTailleInitiale(308, 19);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if (!sombre)
			{
				// Same colours and frames as the other labels; only the third font argument
				// differs, 4 here against 1 or 0 elsewhere.
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0, 4), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -8.0, 4), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		}

		public void activerEcoute()
		{
		}
	}

	class GWDLIB_Wend_Pegr_Nooma_est extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_A_Propos.this.getWDFenetreThis());
			super.setQuid(2353081897705232049L);
			super.setChecksum("-255381619");
			// The literal holds accented characters, and the key passed to ajouter in
			// initialiserObjet writes the same characters as Unicode escapes, so the two strings
			// are equal.
			super.setNom("LIB_Wênd_Pêgr_Nooma_est");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// Paragraphs are separated by CR-LF pairs and the text ends with two of them; it must
			// fit the fixed 301 by 227 box set below, which ends at y 260.
			super.setLibelle("Wênd Pêgr Nooma est une application numérique disponible sur sur téléphone ou tablette Android permettant aux fidèles catholiques de prier en langue mooré. \r\n\r\nCette application a été conçue par l'Association Exemple, pour rendre services aux pasteurs et aux fidèles mooréphones de la conférence épiscopale Burkina Niger et d’ailleurs. Les textes sont disponibles par abonnement mensuel ou annuel.\r\n\r\n");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 33);
			super.setTailleInitiale(301, 227);
			super.setPlan(0);
			// Alignment, maximum size and anchoring here differ from the other three labels, which
			// all use 1, Integer.MAX_VALUE and the 5 / 500 anchoring.
			super.setCadrageHorizontal(3);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerStyle(boolean sombre)
		{
			super.appliquerStyle(sombre);
			if (!sombre)
			{
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto Light", -8.0, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto Light", -8.0, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			}
		}

		public void activerEcoute()
		{
		}
	}

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDLIB_226_70_01_ mWD_LIB_226_70_01_;
	public GWDLIB_226_70_01_56 mWD_LIB_226_70_01_56;
	public GWDLIB_Contact mWD_LIB_Contact;
	public GWDLIB_Wend_Pegr_Nooma_est mWD_LIB_Wend_Pegr_Nooma_est;

	public GWDFFEN_A_Propos()
	{
		super();
	}

	public void activerEcoute()
	{
	}

	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
		if (param != null)
		{
			int nt = param.length;
		}
		// Sets the title on whatever window the runtime context reports as current, using the same
		// text as setTitre in initialiserObjet.
		WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, "A Propos");
	}

	@Override
	protected void creerChamps()
	{
		// Creation order matches the initialisation and registration order in initialiserObjet;
		// the objects are only constructed here and receive no settings until that method runs.
		mWD_LIB_Wend_Pegr_Nooma_est = new GWDLIB_Wend_Pegr_Nooma_est();
		mWD_LIB_Contact = new GWDLIB_Contact();
		mWD_LIB_226_70_01_ = new GWDLIB_226_70_01_();
		mWD_LIB_226_70_01_56 = new GWDLIB_226_70_01_56();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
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

	/**
	 * This override and the ones down to isUniteAffichageLogique return constants, so every
	 * instance reports the same window settings regardless of its state.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN RED#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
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
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public void initialiserObjet()
	{
		// Window-level settings and style come first; each child is then initialised before it is
		// registered, and terminerInitialisation runs only after the last one.
		super.setQuid(3341839286908854585L);
		super.setChecksum("1464665954");
		super.setNom("FEN_A_Propos");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setPositionInitiale(0, 0);
		// The label positions are laid out against this 320 by 432 frame; the lowest label ends at
		// y 423.
		super.setTailleInitiale(320, 432);
		super.setTitre("A Propos");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.initStyle();
		activerEcoute();
		// Each control must be initialised before ajouter so that it is registered with its
		// settings already in place.
		mWD_LIB_Wend_Pegr_Nooma_est.initialiserObjet();
		super.ajouter("LIB_W\u00eand_P\u00eagr_Nooma_est", mWD_LIB_Wend_Pegr_Nooma_est);
		mWD_LIB_Contact.initialiserObjet();
		super.ajouter("LIB_Contact", mWD_LIB_Contact);
		mWD_LIB_226_70_01_.initialiserObjet();
		super.ajouter("LIB_226_70_01_", mWD_LIB_226_70_01_);
		mWD_LIB_226_70_01_56.initialiserObjet();
		super.ajouter("LIB_226_70_01_56", mWD_LIB_226_70_01_56);
		// The action bar is attached through ajouterActionBar rather than under a name, and is set
		// up last, after all four labels.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar); 
		super.terminerInitialisation();
	}

	public void appliquerStyle(boolean sombre)
	{
		super.appliquerStyle(sombre);
		// Only the background colour changes between modes; the background image is empty in both
		// branches.
		if (!sombre)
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
	 * Activité Android associée à la fenêtre.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Retourne la fenêtre affichée par l'activité.
		 * 
		 * @return La fenêtre de l'activité
		 */
		protected WDFenetre getFenetre()
		{
			// Reads the window stored on the project singleton, so every activity of this class
			// shows that same instance rather than a new one.
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_A_Propos;
		}
	}
}
