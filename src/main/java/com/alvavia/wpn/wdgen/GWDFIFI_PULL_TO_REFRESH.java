/*
 * Builds a pull-to-refresh header as an internal window whose four child controls are split across
 * display plans: a hint label and an animated arrow image on plans 1 and 2, and a progress label
 * and circular infinite gauge on plan 3. The framework's pull callbacks move the window between
 * these plans: ptrTirer selects plan 1, ptrRelacher plan 2 and ptrRafraichissement plan 3. The
 * first two also rewrite the hint text, and they replay the arrow animation in a new direction
 * only when the state really changes between 1 and 2. creerChamps must run before
 * initialiserObjet, which initializes each created control and registers it by name.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAnimation;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFIFI_PULL_TO_REFRESH extends WDFenetreInterne
{
	/**
	 * The four control fields are assigned only in creerChamps and stay null until then, so every
	 * method that touches them depends on that call having happened.
	 */
	public GWDLIB_WX_TIRER_RELACHER mWD_LIB_WX_TIRER_RELACHER;
	public GWDIMG_WX_FLECHE mWD_IMG_WX_FLECHE;
	public GWDLIB_WX_REFRESH mWD_LIB_WX_REFRESH;
	public GWDNativeCirculaire mWD_NativeCirculaire;
	public GWDFIFI_PULL_TO_REFRESH()
	{
		super();
	}
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// The two zeros are passed straight to the base declaration; the parameter array itself is
		// not read further here.
		super.declarerGlobale(parametres,	0,0);
		if (parametres != null)
		{
			int i = parametres.length;
		}
	}
	public void ptrTirer()
	{
		super.ptrTirer();
		// Replays the arrow only when arriving from the release state. For example, plan 2 →
		// ptrTirer sets Inverse to true and restarts the animation, while a second ptrTirer on
		// plan 1 skips this and only rewrites the text.
		if (getProp(EWDPropriete.PROP_PLAN).opEgal(2, 0))
		{
			WDAPIAnimation.animationChangeParametre(mWD_IMG_WX_FLECHE, "Inverse", new WDBooleen(true));
			mWD_IMG_WX_FLECHE.setProp(EWDPropriete.PROP_ANIMATION, true);
		}
		// Picks the French or English text through the multilingual string helper; the label lives
		// on plans 1 and 2, so it is visible in both pull states.
		mWD_LIB_WX_TIRER_RELACHER.setValeur(WDChaineMultilangue.getString("Tirer pour rafraîchir", "Pull to refresh"));
		// The plan is switched after the check above on purpose: the check must read the previous
		// plan, and setting plan 1 first would make it never match 2.
		setProp(EWDPropriete.PROP_PLAN, 1);
	}
	public void ptrRelacher()
	{
		super.ptrRelacher();
		// Mirror of ptrTirer. The arrow is played forward (Inverse false) only on a 1 → 2
		// transition, so repeated release callbacks don't restart it.
		if (getProp(EWDPropriete.PROP_PLAN).opEgal(1, 0))
		{
			WDAPIAnimation.animationChangeParametre(mWD_IMG_WX_FLECHE, "Inverse", new WDBooleen(false));
			mWD_IMG_WX_FLECHE.setProp(EWDPropriete.PROP_ANIMATION, true);
		}
		mWD_LIB_WX_TIRER_RELACHER.setValeur(WDChaineMultilangue.getString("Relâcher pour rafraîchir", "Release to refresh"));
		// Set after the check for the same reason as in ptrTirer: the condition has to see the
		// plan the window was on before this call.
		setProp(EWDPropriete.PROP_PLAN, 2);
	}
	public void ptrRafraichissement()
	{
		super.ptrRafraichissement();
		// Plan 3 hides the hint label and arrow, which are on plans 1 and 2 only, and shows the
		// progress label and gauge.
		setProp(EWDPropriete.PROP_PLAN, 3);
		// Presets Inverse to true without restarting the animation. After refreshing, plan is 3,
		// so a following ptrTirer skips its replay, and a ptrRelacher skips it as well.
		WDAPIAnimation.animationChangeParametre(mWD_IMG_WX_FLECHE, "Inverse", new WDBooleen(true));
	}
	protected void creerChamps()
	{
		// Only constructs the controls. Their properties are set later in initialiserObjet, which
		// dereferences these fields.
		mWD_LIB_WX_TIRER_RELACHER = new GWDLIB_WX_TIRER_RELACHER();
		mWD_IMG_WX_FLECHE = new GWDIMG_WX_FLECHE();
		mWD_LIB_WX_REFRESH = new GWDLIB_WX_REFRESH();
		mWD_NativeCirculaire = new GWDNativeCirculaire();
	}
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3355623844956053254L);
		super.setChecksum("-587109855");
		super.setNom("FI_PULL_TO_REFRESH");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(384, 69);
		super.setTailleMin(-1, -1);
		super.setTailleMax(-1, -1);
		super.initStyle();
		// Empty in this class; kept in the same slot as in each child's initialization sequence.
		activerEcoute();
		// Each child is fully initialized before being added under its name, and
		// terminerInitialisation runs only after all four are added.
		mWD_LIB_WX_TIRER_RELACHER.initialiserObjet();
		super.ajouter("LIB_WX_TIRER_RELACHER", mWD_LIB_WX_TIRER_RELACHER);
		mWD_IMG_WX_FLECHE.initialiserObjet();
		super.ajouter("IMG_WX_FLECHE", mWD_IMG_WX_FLECHE);
		mWD_LIB_WX_REFRESH.initialiserObjet();
		super.ajouter("LIB_WX_REFRESH", mWD_LIB_WX_REFRESH);
		mWD_NativeCirculaire.initialiserObjet();
		super.ajouter("NativeCirculaire", mWD_NativeCirculaire);
		super.terminerInitialisation();
	}
	public void appliquerStyle(boolean force)
	{
		super.appliquerStyle(force);
		// The force flag selects between two fixed background colours; the base style is applied
		// first in both cases.
		if (!force)
			super.setCouleurFond(14737632);
		else
			super.setCouleurFond(0);
	}
	public WDProjet getProjet()
	{
		// Both project accessors go through the same singleton instance.
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	public IWDEnsembleElement getEnsemble()
	{
		// Returns a member of that project singleton rather than creating anything.
		return GWDPWend_Pegr_Nooma.getInstance().mWD_WDFAA;
	}
	public void activerEcoute() { }
	class GWDLIB_WX_TIRER_RELACHER extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_PULL_TO_REFRESH.this.getWDFenetreInterneThis());
			super.setQuid(3355623844956118790L);
			super.setChecksum("-587057543");
			super.setNom("LIB_WX_TIRER_RELACHER");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Tirer pour rafraîchir");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(128, 23);
			super.setTailleInitiale(200, 22);
			// Shown on plans 1 and 2. Its design-time text equals the French pull text, which
			// ptrTirer and ptrRelacher overwrite on each call.
			super.setPlans(new int[]{1,2});
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerStyle(boolean force)
		{
			super.appliquerStyle(force);
			// Like the window, each child swaps text colour and frame between two fixed sets
			// depending on force.
			if (!force)
			{
				super.setStyleLibelle(8421504,-1,creerPolice_GEN("Droid Sans",-9.0,0),3 ,0 ,0 ,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1),0 ,0 ,0 ,0);
			}
			else
			{
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Droid Sans",-9.0,0),3 ,0 ,0 ,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1),0 ,0 ,0 ,0);
			}
		}
		public void activerEcoute()
		{
		}
	}
	class GWDIMG_WX_FLECHE extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_PULL_TO_REFRESH.this.getWDFenetreInterneThis());
			super.setQuid(3355623844956184326L);
			super.setChecksum("-586989727");
			super.setNom("IMG_WX_FLECHE");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(90, 16);
			super.setTailleInitiale(36, 36);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WDFAA\\WD_PullToRefresh_Android.png?Moving2_L1H5T50");
			// Shown on the same two plans as the hint label, so the arrow disappears when
			// refreshing switches to plan 3.
			super.setPlans(new int[]{1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			// The arrow animates from the start, as setAnimationInitiale(true) shows; the window's
			// ptr methods later flip its Inverse parameter and restart it through PROP_ANIMATION.
			super.setParamAnimation(1,5,false,50,false,false);
			super.setAnimationInitiale(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerStyle(boolean force)
		{
			super.appliquerStyle(force);
			if (!force)
			{
				super.setStyleLibelle(16777215,creerPolice_GEN("Droid Sans",-9.0,0),-1,0 ,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1),0 ,0 ,0 ,0);
			}
			else
			{
				super.setStyleLibelle(16777215,creerPolice_GEN("Droid Sans",-9.0,0),-1,0 ,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0 ,0 ,0 ,0);
			}
		}
		public void activerEcoute()
		{
		}
	}
	class GWDLIB_WX_REFRESH extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_PULL_TO_REFRESH.this.getWDFenetreInterneThis());
			super.setQuid(3355623844956249862L);
			super.setChecksum("-586926471");
			super.setNom("LIB_WX_REFRESH");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Rafraîchissement en cours...");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(94, 16);
			super.setTailleInitiale(252, 36);
			// Only on plan 3, so this text appears only after ptrRafraichissement switches the
			// window to that plan.
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerStyle(boolean force)
		{
			super.appliquerStyle(force);
			if (!force)
			{
				super.setStyleLibelle(8421504,-1,creerPolice_GEN("Droid Sans",-9.0,0),3 ,0 ,0 ,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,1644825,0,-1,2.0,2.0,0,1),0 ,0 ,0 ,0);
			}
			else
			{
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Droid Sans",-9.0,0),3 ,0 ,0 ,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,4472896,0,-1,2.0,2.0,0,1),0 ,0 ,0 ,0);
			}
		}
		public void activerEcoute()
		{
		}
	}
	class GWDNativeCirculaire extends WDJaugeInfinie
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_PULL_TO_REFRESH.this.getWDFenetreInterneThis());
			super.setQuid(3355623844956315398L);
			super.setChecksum("-586810775");
			super.setNom("NativeCirculaire");
			super.setType(113);
			super.setBulle("");
			super.setLibelle("");
			super.setCurseurSouris(0);
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(41, 10);
			super.setTailleInitiale(48, 48);
			// Also plan 3 only, so the gauge shows together with the progress label during refresh
			// and stays hidden while pulling.
			super.setPlan(3);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerStyle(boolean force)
		{
			super.appliquerStyle(force);
			if (!force)
			{
				super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0 ,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0 ,0 ,0 ,0);
			}
			else
			{
				super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.0,0),-1,0 ,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,2.0,2.0,1,1),0 ,0 ,0 ,0);
			}
		}
		public void activerEcoute()
		{
		}
		/**
		 * Fixed gauge type reported to the base gauge class; this class never changes it.
		 */
		protected int getTypeJauge()
		{
			return 1;
		}
	}
	/**
	 * Fixed answer to a framework query; the window does not compute it.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 * Constant reported to the framework, independent of window state.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}
}
