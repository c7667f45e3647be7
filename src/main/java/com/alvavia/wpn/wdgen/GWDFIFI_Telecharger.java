/*
 * Defines an internal window with one global parameter, gnCible, and three child controls: a label
 * with fixed text, an image and a button labelled Synchroniser. declarerGlobale takes the
 * parameter from the caller's array, or uses an integer 0, and registers it by name. creerChamps
 * builds the three control objects, and initialiserObjet then configures the window, initializes
 * each control and adds it under its name. initialiserObjet dereferences the control fields, so
 * creerChamps must have run first or a NullPointerException follows. Every appliquerStyle chooses
 * its colors, frames and images by the popup flag.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class GWDFIFI_Telecharger extends WDFenetreInterne
{
	/**
	 * Holds the WDVarNonAllouee.ref placeholder until declarerGlobale replaces it with the
	 * caller's value or a new integer.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gnCible = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] pTableauGlobales)
	{
		super.declarerGlobale(pTableauGlobales,0,1);
		// A null array is counted like an empty one, so the array is never indexed when it is
		// null. For example, a null array gives 0 and the field becomes WDEntier4(0), while an
		// array of two values uses only element 0.
		int nNbrParamGlobales = (pTableauGlobales!=null) ? pTableauGlobales.length : 0;
		if (nNbrParamGlobales > 0)
			vWD_gnCible = pTableauGlobales[0];
		else
			vWD_gnCible = new fr.pcsoft.wdjava.core.types.WDEntier4(0);
		// The field is replaced with the processed parameter, which is then registered under the
		// name "gnCible".
		vWD_gnCible = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_gnCible, 1, false, 8);
		// This runs after traiterParametre, so the value registered under gnCible is the processed
		// object and not the raw array element.
		super.ajouterVariableGlobale("gnCible",vWD_gnCible);
	}
	
	/**
	 * Liste des champs
	 */
	public GWDLIB_Contenu_non_disponible mWD_LIB_Contenu_non_disponible;
	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	public GWDBTN_Synchroniser mWD_BTN_Synchroniser;
	@Override
	protected void creerChamps()
	{
		// These lines only construct the controls. Their properties are set later, when
		// initialiserObjet calls each control's own initialiserObjet.
		mWD_LIB_Contenu_non_disponible = new GWDLIB_Contenu_non_disponible();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_BTN_Synchroniser = new GWDBTN_Synchroniser();
	}

	@Override
	public void initialiserObjet()
	{
		// The window's own settings come first. Each control is then initialized and added right
		// away under the same name it gives itself through setNom. terminerInitialisation runs
		// last, after all three additions.
		super.initialiserObjet();
		super.setQuid(3341820259907537049L);
		super.setChecksum("1163839851");
		super.setNom("FI_Télécharger");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(320,375);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.initStyle();
		// activerEcoute has an empty body in this class, so this call attaches nothing.
		activerEcoute();
		mWD_LIB_Contenu_non_disponible.initialiserObjet();
		super.ajouter("LIB_Contenu_non_disponible",mWD_LIB_Contenu_non_disponible);
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1",mWD_IMG_SansNom1);
		mWD_BTN_Synchroniser.initialiserObjet();
		super.ajouter("BTN_Synchroniser",mWD_BTN_Synchroniser);
		super.terminerInitialisation();
	}

	@Override
	public void appliquerStyle(boolean pAppliquerStylePopup)
	{
		// The base style is applied before the background color, so the color set here is the last
		// one set: 0xFFFFFFFF when the popup flag is false and 0x00000000 when it is true.
		super.appliquerStyle(pAppliquerStylePopup);
		if (!pAppliquerStylePopup)
			super.setCouleurFond(0xFFFFFFFF);
		else
			super.setCouleurFond(0x00000000);
	}
	
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		// getProjet and getEnsemble both return GWDPWend_Pegr_Nooma.getInstance(). The window
		// therefore reports that object both as its project and as its element set.
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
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

	class GWDLIB_Contenu_non_disponible extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// This goes through the enclosing GWDFIFI_Telecharger instance, which is why the
			// controls are inner classes: each one can only be created from a window object.
			super.setFenetreInterne(GWDFIFI_Telecharger.this.getWDFenetreInterneThis());
			super.setQuid(3341820431709415085L);
			super.setChecksum("1167012863");
			super.setNom("LIB_Contenu_non_disponible");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("Contenu non disponible");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// At x 60 with width 200, the label ends at x 260. That leaves 60 on each side of the
			// 320-wide window sized in the outer initialiserObjet, and the label sits below the
			// image, which ends at y 186.
			super.setPositionInitiale(60,202);
			super.setTailleInitiale(200,19);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5,1000,1000,500,500,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean pAppliquerStylePopup)
		{
			super.appliquerStyle(pAppliquerStylePopup);
			if (!pAppliquerStylePopup)
			{
				// Both branches pass the same font and the same color 0x00222222 in the sixth
				// argument. Only the first color and the frame's two colors change with the popup
				// flag.
				super.setStyleLibelle(0x00222222,0xFFFFFFFF,creerPolice_GEN("Roboto",-8,1),3,0,0x00222222,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0x00E1E1E1,0x00616161,0xFFFFFFFF,2.0000000000000000,2.0000000000000000,0,1),0,0,0,0);
			}
			else
			{
				super.setStyleLibelle(0x00FFFFFF,0xFFFFFFFF,creerPolice_GEN("Roboto",-8,1),3,0,0x00222222,0);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0x00444040,0x00000000,0xFFFFFFFF,2.0000000000000000,2.0000000000000000,0,1),0,0,0,0);
			}
		}

		public void activerEcoute()
		{
		}

	}

	class GWDIMG_SansNom1 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Telecharger.this.getWDFenetreInterneThis());
			super.setQuid(3341820655049470117L);
			super.setChecksum("1168770835");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// At x 85 with width 151, the image ends at x 236, leaving 85 on the left and 84 on
			// the right of the 320-wide window. Its height of 121 takes it from y 65 to y 186.
			super.setPositionInitiale(85,65);
			super.setTailleInitiale(151,121);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\ANL18210d_512_1.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5,1000,1000,500,500,0);
			super.setTransparence(1);
			super.setParamImage(2097158,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean pAppliquerStylePopup)
		{
			super.appliquerStyle(pAppliquerStylePopup);
			if (!pAppliquerStylePopup)
			{
				// The frame is the same in both branches. Only the first color passed to
				// setStyleLibelle changes with the popup flag: 0x00222222 or 0x00FFFFFF.
				super.setStyleLibelle(0x00222222,creerPolice_GEN("Roboto",-8,0),0xFFFFFFFF,0,0x00222222);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2.0000000000000000,2.0000000000000000,0,1),0,0,0,0);
			}
			else
			{
				super.setStyleLibelle(0x00FFFFFF,creerPolice_GEN("Roboto",-8,0),0xFFFFFFFF,0,0x00222222);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2.0000000000000000,2.0000000000000000,0,1),0,0,0,0);
			}
		}

		public void activerEcoute()
		{
		}

	}

	class GWDBTN_Synchroniser extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Telecharger.this.getWDFenetreInterneThis());
			super.setQuid(3341821264938572957L);
			super.setChecksum("1172515961");
			super.setNom("BTN_Synchroniser");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Synchroniser");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At x 29 with width 263, the button ends at x 292, leaving 29 on the left and 28 on
			// the right. Its height of 48 takes it from y 262 to y 310, inside the window height
			// of 375.
			super.setPositionInitiale(29,262);
			super.setTailleInitiale(263,48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5,1000,1000,500,500,0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean pAppliquerStylePopup)
		{
			super.appliquerStyle(pAppliquerStylePopup);
			if (!pAppliquerStylePopup)
			{
				// setImageFondEtat, setImage and the 9-image slice settings are the same in both
				// branches. The popup branch differs in three ways: the last color of the three
				// label states becomes 0x00FFFFFF, the frame type and colors change, and a
				// background image file is supplied to setImageFond.
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5",0,2,5,null,null,null);
				super.setStyleLibelleRepos(0x00FFFFFF,creerPolice_GEN("Roboto",-8,0),0,0x00222222);
				super.setStyleLibelleSurvol(0x00FFFFFF,creerPolice_GEN("Roboto",-8,0),0,0x00222222);
				super.setStyleLibelleEnfonce(0x00FFFFFF,creerPolice_GEN("Roboto",-8,0),0,0x00222222);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,0x00808080,0,0x00808080,5.0000000000000000,2.0000000000000000,1,1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,0x00808080,0,0x00808080,5.0000000000000000,2.0000000000000000,1,1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(27,0x00808080,0,0x00808080,5.0000000000000000,2.0000000000000000,1,1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond("",1,0,1,1);
			}
			else
			{
				super.setImageFondEtat(5);
				super.setImage("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\WPS18152_32_5.png?E5",0,2,5,null,null,null);
				super.setStyleLibelleRepos(0x00FFFFFF,creerPolice_GEN("Roboto",-8,0),0,0x00FFFFFF);
				super.setStyleLibelleSurvol(0x00FFFFFF,creerPolice_GEN("Roboto",-8,0),0,0x00FFFFFF);
				super.setStyleLibelleEnfonce(0x00FFFFFF,creerPolice_GEN("Roboto",-8,0),0,0x00FFFFFF);
				super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,0x002E2C2C,0,0x002E2C2C,2.0000000000000000,2.0000000000000000,1,1));
				super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,0x002E2C2C,0,0x002E2C2C,2.0000000000000000,2.0000000000000000,1,1));
				super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,0x002E2C2C,0,0x002E2C2C,2.0000000000000000,2.0000000000000000,1,1));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10",1,0,1,1);
			}
		}

		public void activerEcoute()
		{
		}

	}

} // class GWDFIFI_Telecharger
