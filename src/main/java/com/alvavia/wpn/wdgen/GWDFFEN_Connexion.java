/*
 * Builds and runs the start-up window of the application on the fr.pcsoft.wdjava UI and data
 * framework. creerChamps creates the field objects, and initialiserObjet sets each one up and
 * registers it with the window. init then reads the configuration data file. If no account is
 * stored, init shows the GR_Login group, whose buttons open the account-creation or login windows.
 * Otherwise it opens the menu window straight away. Every navigation target and shared setting is
 * reached through the project singleton GWDPWend_Pegr_Nooma.getInstance(), and closing this window
 * ends the program.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_Connexion extends WDFenetre
{
	/**
	 * Created in creerChamps and set up in initialiserObjet. It is null before creerChamps runs.
	 */
	public GWDBTN_PASSER mWD_BTN_PASSER;
	/**
	 * The smaller button in GR_Login, shown next to the question label LIB_SansNom1. It starts
	 * hidden (see setVisibleInitial below). Its only behaviour is opening the login window on a
	 * left click.
	 */
	class GWDBTN_PASSER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			// The group passed here must already exist. This holds because creerChamps creates
			// mWD_GR_Login before any field, and the window's initialiserObjet runs
			// mWD_GR_Login.init before it calls this method.
			super.setGroupe(GWDFFEN_Connexion.this.mWD_GR_Login);
			super.setQuid(3354580441868563513L);
			super.setChecksum("-1499834244");
			super.setNom("BTN_PASSER");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Connexion");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(212, 392);
			super.setTailleInitiale(88, 32);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts invisible. The only visibility change in this class is in init, which makes
			// GR_Login visible when no account is stored.
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			// The order is initStyle, then the listeners, then terminerInitialisation, and the
			// same order is repeated in every field here. The listeners are enabled before the
			// base class finishes setting up the field.
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean _bVueSombre)
		{
			// The base style is applied first, then the flag picks the light or dark values.
			// Within each branch, the rest, hover and pressed states get identical label styles
			// and frames, so the button looks the same in every state and only the colours change
			// between modes.
			super.appliquerStyle(_bVueSombre);
			if (!_bVueSombre)
			{
				super.setImageFondEtat(1);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(1316012, creerPolice_GEN("Roboto", -8, 4), 0, 2236962);
				super.setStyleLibelleSurvol(1316012, creerPolice_GEN("Roboto", -8, 4), 0, 2236962);
				super.setStyleLibelleEnfonce(1316012, creerPolice_GEN("Roboto", -8, 4), 0, 2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1));
				super.setImageFond("", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(1);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(16742912, creerPolice_GEN("Roboto", -8, 4), 0, 16777215);
				super.setStyleLibelleSurvol(16742912, creerPolice_GEN("Roboto", -8, 4), 0, 16777215);
				super.setStyleLibelleEnfonce(16742912, creerPolice_GEN("Roboto", -8, 4), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2, 2, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2, 2, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2, 2, 0, 1));
				super.setImageFond("", 1, 0, 1, 1);
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Calls the base handler first, then opens the project's FEN_Login window as a child
			// of this one. This window stays open behind it.
			WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Login);
		}
		public void activerEcoute()
		{
			// Only the two buttons enable a click listener. Every other activerEcoute in this
			// class is empty, so these buttons are the only fields that react to clicks.
			activerEcouteurClic();
			
		}
	}	

	public GWDIMG_SansNom1 mWD_IMG_SansNom1;
	/**
	 * The top image field. It is not in GR_Login, so it is visible in both start-up outcomes and
	 * has no event handlers.
	 */
	class GWDIMG_SansNom1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setQuid(3354580987367941216L);
			super.setChecksum("-1461301182");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(44, 64);
			super.setTailleInitiale(242, 132);
			// A design-time file path given as the initial value. Setting a new value at run time
			// would replace it.
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Logo WPN.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean _bVueSombre)
		{
			super.appliquerStyle(_bVueSombre);
			if (!_bVueSombre)
			{
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			}
		}

		public void activerEcoute()
		{
		}	
	}	

	public GWDIMG_Animation mWD_IMG_Animation;
	/**
	 * The animated image under the text. setAnimationInitiale(true) starts its animation as soon
	 * as the window appears. init hides it only in the no-account case, so it is still showing
	 * when the menu window is opened.
	 */
	class GWDIMG_Animation extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setQuid(3354607758257717069L);
			super.setChecksum("-1102675064");
			super.setNom("IMG_Animation");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(129, 234);
			super.setTailleInitiale(62, 70);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\IMG-Chargement-10.svg");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5, 1000, 1000, 500, 500, 0);
			super.setTransparence(1);
			super.setParamImage(2097158, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			// Differs from the logo's setParamAnimation call only in its second and fourth
			// arguments.
			super.setParamAnimation(1, 19, false, 75, true, false);
			super.setAnimationInitiale(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean _bVueSombre)
		{
			super.appliquerStyle(_bVueSombre);
			if (!_bVueSombre)
			{
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			}
		}

		public void activerEcoute()
		{
		}	
	}	

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * The window's action bar. Unlike the other fields it sets no quid, checksum or position, and
	 * the window registers it with ajouterActionBar instead of ajouter.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setImageFond("");
			super.initStyle();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean _bVueSombre)
		{
			super.appliquerStyle(_bVueSombre);
			if (!_bVueSombre)
			{
				super.setStyleActionBar(16777215, 3556340, true);
				super.setStyleBarreNavigation(-16777215, 8421504);
			}
			else
			{
				super.setStyleActionBar(16777215, 0, true);
				super.setStyleBarreNavigation(-16777215, 8421504);
			}
		}
	}	

	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	/**
	 * The question label in GR_Login. Like the two buttons it starts hidden and only appears
	 * through the group in init.
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setGroupe(GWDFFEN_Connexion.this.mWD_GR_Login);
			super.setQuid(3354580441868629049L);
			super.setChecksum("-1499769164");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Vous avez d\u00e9j\u00e0 un compte ?");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 392);
			super.setTailleInitiale(188, 32);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean _bVueSombre)
		{
			super.appliquerStyle(_bVueSombre);
			if (!_bVueSombre)
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -7, 0), 3, 0, 16777215, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				// In both modes the label text style is identical, and only the outer frame
				// colours change.
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -7, 0), 3, 0, 16777215, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			}
		}

		public void activerEcoute()
		{
		}	
	}	

	public GWDLIB_TotalDistance mWD_LIB_TotalDistance;
	/**
	 * The caption label under the logo. It is outside GR_Login and starts visible, so it shows
	 * whatever init decides.
	 */
	class GWDLIB_TotalDistance extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setQuid(3354580987368203407L);
			super.setChecksum("-1461041271");
			super.setNom("LIB_TotalDistance");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("C\u00e9l\u00e9brer le Christ au moogo");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(35, 194);
			super.setTailleInitiale(248, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setEllipse(32768);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean _bVueSombre)
		{
			super.appliquerStyle(_bVueSombre);
			if (!_bVueSombre)
			{
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -8, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setStyleLibelle(0, -1, creerPolice_GEN("Roboto", -8, 0), 3, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			}
		}

		public void activerEcoute()
		{
		}	
	}	

	public GWDBTN_Creer_un_compte mWD_BTN_Creer_un_compte;
	/**
	 * The wide primary button in GR_Login. A left click opens the project's FEN_Inscription
	 * window. It is first in tab order (setNumTab(1)), and BTN_PASSER comes second.
	 */
	class GWDBTN_Creer_un_compte extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setGroupe(GWDFFEN_Connexion.this.mWD_GR_Login);
			super.setQuid(3354580441868497977L);
			super.setChecksum("-1499899780");
			super.setNom("BTN_Cr\u00e9er_un_compte");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("CR\u00c9ER UN COMPTE");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, 312);
			super.setTailleInitiale(280, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setParamAnimationChamp(42, 1, 200);
			super.initStyle();
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean _bVueSombre)
		{
			super.appliquerStyle(_bVueSombre);
			if (!_bVueSombre)
			{
				super.setImageFondEtat(5);
				super.setImage("", 0, 1, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 2236962);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2, 2, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2, 2, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3556340, 116, 3556340, 2, 2, 1, 1));
				// The nine values and four 10s describe how the background image is cut for
				// stretching. The same values appear in the path suffix of the next call, so
				// change both together.
				super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\210 Material Design Red\\Material Design Red_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
			else
			{
				super.setImageFondEtat(5);
				super.setImage("", 0, 1, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 16777215);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 16777215);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 0), 0, 16777215);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2, 2, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2, 2, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2, 2, 1, 1));
				super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
				super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the registration window as a child window, the same way BTN_PASSER opens the
			// login window.
			WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Inscription);
		}
		public void activerEcoute()
		{
			activerEcouteurClic();
			
		}
	}	

	/**
	 * A plain WDGroupe with no subclass. The two buttons and LIB_SansNom1 join it in their
	 * initialiserObjet, and init shows it to reveal all three controls.
	 */
	public WDGroupe mWD_GR_Login;
	// Gestion des actions de la fenetre
	@Override
	public void declarerGlobale( WDObjet[] _avd_ParametresGlobaux )
	{
		// Both extra arguments are passed as 0, and the loop-style index below is only read when
		// parameters were given.
		super.declarerGlobale( _avd_ParametresGlobaux, 0, 0 );
		// The null check keeps the length read from throwing when the window is opened without
		// parameters.
		if ( _avd_ParametresGlobaux != null )
		{
			int _nIndiceGlobale = _avd_ParametresGlobaux.length;
		}
	}

	public void init()
	{
		// Runs after the base init. Every step below depends on the database being opened first by
		// the global procedure fWD_initBD.
		super.init();
		GWDCPCOL_ProceduresGlobales.fWD_initBD(  );
		// hNbEnr counts the records of the configuration file. Zero means a first launch.
		if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("configuration")).opEgal(0, 0))
		{
			// On a first launch, the record buffer is reset and then added as a new record. This
			// means the configuration file holds one record for later reads, and the item reads
			// below see the reset buffer rather than stale data.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
		}
		else
		{
			// When records exist, only the first one is read. Its compte, nomabonne, abonnevip and
			// finabonnement items are copied into the matching project globals. On a first launch
			// those globals are not set here.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuration"));
			GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptLogin.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("compte"));
			GWDPWend_Pegr_Nooma.getInstance().vWD_gsCptNom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("nomabonne"));
			GWDPWend_Pegr_Nooma.getInstance().vWD_gbCptVip.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("abonnevip"));
			GWDPWend_Pegr_Nooma.getInstance().vWD_gdCptAbonnement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("finabonnement"));
		}
		// A text size of 0 is treated as unset and replaced by 6. For example, a fresh record
		// whose taillepolice is 0 gives gnTailleTexte = 6, while a stored value of 9 is copied as
		// is.
		GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolice").opEgal(0, 0) ? new WDEntier4( 6 ) : WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolice")));
		// Same rule for the HTML size: 0 becomes the real value 1, and any other stored value is
		// kept.
		GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolicehtml").opEgal(0, 0) ? new WDReel( 1 ) : WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("taillepolicehtml")));
		// The decision is made on the buffer's compte item, not on the global set above. For
		// example, on a first launch with an empty compte, the login group is shown and the
		// animation hidden. A stored account skips this window's controls and opens the menu
		// window instead.
		if (WDAPIHF.getFichierSansCasseNiAccent("configuration").getRubriqueSansCasseNiAccent("compte").opEgal("", 0))
		{
			mWD_GR_Login.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_IMG_Animation.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
		else
		{
			// This window stays open underneath the menu. Because fermetureFenetre ends the
			// program, closing it later quits the whole application.
			WDAPIFenetre.ouvreFille(GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Menu);
		}	
	}	

	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Ends the whole program after the base close handling runs, so this window acts as the
		// application's root.
		WDAPIVM.finProgramme(  );
	}	

	protected void creerChamps()
	{
		// The group is created first because the buttons and the label read mWD_GR_Login inside
		// their own initialiserObjet. If it were created later, they would join a null group.
		mWD_GR_Login = new WDGroupe(  );
		mWD_BTN_Creer_un_compte = new GWDBTN_Creer_un_compte(  );
		mWD_BTN_PASSER = new GWDBTN_PASSER(  );
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1(  );
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1(  );
		mWD_LIB_TotalDistance = new GWDLIB_TotalDistance(  );
		mWD_IMG_Animation = new GWDIMG_Animation(  );
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar(  );
	}

	// Initialisation des propriétés de la fenetre
	public void initialiserObjet( )
	{
		// Window properties and style are set first. The group and fields are then set up and
		// registered in the same order as creerChamps, and terminerInitialisation runs last, after
		// every field has been added.
		super.setQuid( 3354580441868366905L );
		super.setChecksum( "-1494912667" );
		super.setNom( "FEN_Connexion" );
		super.setType( 1 );
		super.setBulle( "" );
		super.setMenuContextuelSysteme(  );
		super.setCurseurSouris( 0 );
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setPositionInitiale( 0, 0 );
		// The design size is 320 by 480. The field positions and anchors above are given against
		// these dimensions.
		super.setTailleInitiale( 320, 480 );
		super.setTitre( "Connexion" );
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPositionFenetre( 1 );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setCouleurTexteAutomatique( -201326592 );
		super.setCouleurBarreSysteme( -16777215 );
		super.setCopieEcranAutorisee( true );
		super.initStyle(  );
		activerEcoute();
		// The group must be initialised and added before the first member field calls setGroupe on
		// it.
		mWD_GR_Login.init( "GR_Login" );
		ajouter("GR_Login",mWD_GR_Login);
		mWD_BTN_Creer_un_compte.initialiserObjet(  );
		// Each registration name matches the name the field gave itself in setNom, including the
		// accented name of the create-account button.
		super.ajouter("BTN_Cr\u00e9er_un_compte",mWD_BTN_Creer_un_compte);
		mWD_BTN_PASSER.initialiserObjet(  );
		super.ajouter("BTN_PASSER",mWD_BTN_PASSER);
		mWD_LIB_SansNom1.initialiserObjet(  );
		super.ajouter("LIB_SansNom1",mWD_LIB_SansNom1);
		mWD_IMG_SansNom1.initialiserObjet(  );
		super.ajouter("IMG_SansNom1",mWD_IMG_SansNom1);
		mWD_LIB_TotalDistance.initialiserObjet(  );
		super.ajouter("LIB_TotalDistance",mWD_LIB_TotalDistance);
		mWD_IMG_Animation.initialiserObjet(  );
		super.ajouter("IMG_Animation",mWD_IMG_Animation);
		mWD_ACTB_ActionBar.initialiserObjet(  );
		// The action bar is attached through its own registration method rather than ajouter,
		// after all ordinary fields.
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		super.terminerInitialisation(  );
	}

	/**
	 * The window itself listens to no events. Its behaviour comes from the init and
	 * fermetureFenetre overrides.
	 */
	public void activerEcoute()
	{
	}

	// Retourne le projet propriétaire
	public WDProjet getProjet()
	{
		// Returns the project singleton, which also holds the globals and the other windows this
		// class opens.
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	// Modes de compatibilités de la fenetre
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public int getModeActionBar()
	{
		return 2 ;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 2 ;
	}

	public String getNomGabarit()
	{
		// Names the same template whose button background is loaded by BTN_Créer_un_compte in
		// light mode.
		return "210 MATERIAL DESIGN RED#WM" ;
	}

	public boolean isGabaritSombre()
	{
		// Paired with isIgnoreModeNuit returning false, so appliquerStyle is expected to receive
		// both light and dark requests.
		return false;
	}

	public void appliquerStyle(boolean _bVueSombre)
	{
		// Both modes use the same background image. Only the background colour and the image's
		// second argument (8 in light mode, 1 in dark mode) differ.
		super.appliquerStyle(_bVueSombre);
		if (!_bVueSombre)
		{
			super.setCouleurFond(16777215);
			super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\bible-page-2294877_677_1.png", 8, 0, 1);
		}
		else
		{
			super.setCouleurFond(0);
			super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\bible-page-2294877_677_1.png", 1, 0, 1);
		}
	}

	public IWDEnsembleElement getEnsemble()
	{
		// Returns the same singleton as getProjet.
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	/**
	 * A static activity class with no state of its own. getFenetre always returns the window
	 * instance held by the project as mWD_FEN_Connexion, so the activity and the project share one
	 * window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPWend_Pegr_Nooma.getInstance().mWD_FEN_Connexion;
		}
	}
}
