/*
 * Shows a message box: a title label, a message label and, depending on a type parameter, an OK
 * button, Yes/No buttons or Yes/No/Cancel buttons, each of which closes the window with a numeric
 * code. creerChamps instantiates the inner control classes, and initialiserObjet configures them
 * and registers each one by name. declarerGlobale then receives the title, message, type and
 * default-button parameters and stores them as named window globals. It shows the needed buttons,
 * sets the default return value and computes the width of the button row into vWD_nLargeurBtn. It
 * finishes with fWD_redimensionneDialogue, which sizes the message label and the window to the
 * text, and then fWD_cadreLesBoutonsADroite, which places the buttons from the new window width;
 * both read vWD_nLargeurBtn, so they must run after it is set.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window class whose fields hold the dialog parameters and its six controls; the control fields
 * stay null until creerChamps assigns them.
 */
public class GWDFWinDevMobileMessageBox extends WDFenetre {
	/**
	 * Title text. Every parameter field starts as the shared WDVarNonAllouee.ref placeholder and
	 * is replaced in declarerGlobale, either by the caller's argument or by a default.
	 */
	public WDObjet vWD_szTitre = WDVarNonAllouee.ref;
	/**
	 * Message text, shown in LIB_INFO and measured to size the dialog.
	 */
	public WDObjet vWD_szLibelle = WDVarNonAllouee.ref;
	/**
	 * Dialog type selecting the buttons: 0, 1 and 4 show OK; 2 shows Yes/No; 3 shows
	 * Yes/No/Cancel; 5 shows Yes/No captioned as OK/Cancel. Any other value matches no branch and
	 * shows no button.
	 */
	public WDObjet vWD_nType = WDVarNonAllouee.ref;
	/**
	 * Default-button choice: 2 hands BTN_NON to ecranPremier (types 2, 3, 5), 3 hands BTN_ANNULER
	 * to it (type 3 only); 1 and other values leave the order unchanged.
	 */
	public WDObjet vWD_nNumBouton = WDVarNonAllouee.ref;
	/**
	 * Total width of the visible button row including 6-pixel gaps, computed in declarerGlobale;
	 * the resize uses it plus 20 as the minimum window width, and the placement uses it to find
	 * the row's start X.
	 */
	public WDObjet vWD_nLargeurBtn = WDVarNonAllouee.ref;
    /**
     * Message label; its initial size is the base from which the dialog grows or shrinks.
     */
    public GWDLIB_INFO mWD_LIB_INFO;
    /**
     * The four buttons are hidden at creation; declarerGlobale makes visible only those the type
     * needs.
     */
    public GWDBTN_OK mWD_BTN_OK;
    public GWDBTN_OUI mWD_BTN_OUI;
    public GWDBTN_NON mWD_BTN_NON;
    public GWDBTN_ANNULER mWD_BTN_ANNULER;
    /**
     * Title label; its measured text width can widen the dialog beyond what the message alone
     * needs.
     */
    public GWDLIB_Titre mWD_LIB_Titre;

	/**
	 * Fits the message label and the window to the text. Width: the message's text width, and the
	 * title's text width plus the title's initial X, each get a 20-pixel margin; the larger wins,
	 * capped at the label's initial width. Height: the message's text height, clamped between the
	 * label's initial height and 440. The window then changes by the same width and height deltas
	 * as the label, but never gets narrower than the button row plus 20.
	 */
	public void fWD_redimensionneDialogue() {
		initExecProcLocale("RedimensionneDialogue");
		try {

			WDObjet vLargeurMini = new WDEntier4();
			WDObjet vbDeux = new WDEntier4();
			WDObjet vLargeurInit = new WDEntier4();
			WDObjet vLargeur = new WDEntier4();
			WDObjet vLargeurBis = new WDEntier4();
			WDObjet vHauteur = new WDEntier4();
			WDObjet vHauteurMax = new WDEntier4();
			WDObjet vLF = new WDEntier4();
			WDObjet vHF = new WDEntier4();

			// Minimum window width: the button row plus 10 pixels on each side.
			vLargeurMini.setValeur(vWD_nLargeurBtn.opPlus(20));
			// Multiplier for the 10-pixel side margin, so the margin counts on both sides.
			vbDeux.setValeur(2);
			vLargeurInit.setValeur(mWD_LIB_INFO.getProp(EWDPropriete.PROP_LARGEURINITIALE));
			// Message text width plus 2 x 10 pixels of margin.
			vLargeur.setValeur(((WDObjet)WDAPIDivers.texteLargeur(mWD_LIB_INFO, vWD_szLibelle.getString(), 1)).opPlus(((WDObjet) new WDEntier4(10)).opMult(vbDeux)));
			// The title is measured from its own X offset, so that offset is added before the
			// margin.
			vLargeurBis.setValeur(((WDObjet)WDAPIDivers.texteLargeur(mWD_LIB_Titre, vWD_szTitre.getString(), 2)).opPlus(mWD_LIB_Titre.getProp(EWDPropriete.PROP_XINITIAL)).opPlus(((WDObjet) new WDEntier4(10)).opMult(vbDeux)));
			// Keep the larger of the two widths so that the wider text decides.
			if (vLargeur.opInf(vLargeurBis)) {
				vLargeur.setValeur(vLargeurBis);
			}
			// Never wider than the label's designed width; longer text has to fit by height
			// instead.
			if (vLargeur.opSup(vLargeurInit)) {
				vLargeur.setValeur(vLargeurInit);
			}
			// The label is set to the width minus its margins before texteHauteur measures the
			// message against this label; the full width is applied once the height is known.
			mWD_LIB_INFO.setProp(EWDPropriete.PROP_LARGEUR, vLargeur.opMoins(((WDObjet) new WDEntier4(10)).opMult(vbDeux)));

			/*
			 *  Redimensionnement
			 */
			mWD_LIB_INFO.setValeur(vWD_szLibelle);
			// Example: message width 150 and title width 100 at X 18 give max(170, 138) = 170, and
			// the label is set to 150 just above; a measured height of 60 lies within 32..440 and
			// is kept.
			vHauteur.setValeur(WDAPIDivers.texteHauteur(mWD_LIB_INFO, vWD_szLibelle.getString(), 1));
			// Upper bound for the label height; taller text is limited to 440 pixels.
			vHauteurMax.setValeur(440);
			if (vHauteur.opSup(vHauteurMax)) {
				vHauteur.setValeur(vHauteurMax);
			}
			// Never shorter than the label's initial height, so a short message keeps the designed
			// layout.
			if (vHauteur.opInf(mWD_LIB_INFO.getProp(EWDPropriete.PROP_HAUTEURINITIALE))) {
				vHauteur.setValeur(mWD_LIB_INFO.getProp(EWDPropriete.PROP_HAUTEURINITIALE));
			}
			mWD_LIB_INFO.setProp(EWDPropriete.PROP_CADRAGEVERTICAL, 1);
			// The window width moves by the label's change from its initial width. Continuing the
			// example with the window at its initial 311: 170 + 311 - 276 = 205. For Yes/No
			// buttons 128 wide the row is 262, so the minimum is 282 and 282 is used.
			vLF.setValeur(vLargeur.opPlus(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR)).opMoins(mWD_LIB_INFO.getProp(EWDPropriete.PROP_LARGEURINITIALE)));
			if (vLF.opInf(vLargeurMini)) {
				vLF.setValeur(vLargeurMini);
			}
			// The window height moves by the label's height change: 176 + 60 - 32 = 204 in the
			// example.
			vHF.setValeur(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_HAUTEUR).opPlus(vHauteur).opMoins(mWD_LIB_INFO.getProp(EWDPropriete.PROP_HAUTEURINITIALE)));
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_LARGEUR, vLF);
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_HAUTEUR, vHF);
			// Final label size uses the full width, margins included, and the clamped height.
			mWD_LIB_INFO.setProp(EWDPropriete.PROP_LARGEUR, vLargeur);
			mWD_LIB_INFO.setProp(EWDPropriete.PROP_HAUTEUR, vHauteur);
			// The message is assigned again now that the label has its final size.
			mWD_LIB_INFO.setValeur(vWD_szLibelle);

		} finally {
			// Runs even when a property call throws, closing the local procedure scope opened by
			// initExecProcLocale.
			finExecProcLocale();
		}
	}
	/**
	 * Places the button row using the window width set by fWD_redimensionneDialogue and the row
	 * width in vWD_nLargeurBtn. OK and Yes share the row's start X, No follows Yes after a 6-pixel
	 * gap, and Cancel follows No when Yes and No are both visible, otherwise it follows Yes.
	 */
	public void fWD_cadreLesBoutonsADroite() {
		initExecProcLocale("CadreLesBoutonsADroite");
		try {

			WDObjet vNX = new WDEntier4();
			// Right-aligns the row with a 4-pixel margin. Example: window 282 and row 262 give X =
			// 16.
			vNX.setValeur(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR).opMoins(vWD_nLargeurBtn).opMoins(4));
			// On iOS the row is centred instead: (282 - 262) / 2 = 10 in the same example.
			if (WDAPIVM.enModeiOS().getBoolean()) {
				vNX.setValeur(WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR).opMoins(vWD_nLargeurBtn).opDiv(2));
			}

			// Sous iOS, les boutons sont centres dans la fenetre
			// On affecte aux boutons la nouvelle abscisse
			mWD_BTN_OK.setProp(EWDPropriete.PROP_X, vNX);
			mWD_BTN_OUI.setProp(EWDPropriete.PROP_X, vNX);
			// No is positioned after Yes whether or not it is visible.
			mWD_BTN_NON.setProp(EWDPropriete.PROP_X, vNX.opPlus(mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR)).opPlus(6));
			// Both visibility flags are evaluated; types 2, 3 and 5 show Yes and No together, and
			// only type 3 also shows Cancel.
			if (mWD_BTN_NON.getProp(EWDPropriete.PROP_VISIBLE).getBoolean() & mWD_BTN_OUI.getProp(EWDPropriete.PROP_VISIBLE).getBoolean()) {
				mWD_BTN_ANNULER.setProp(EWDPropriete.PROP_X, mWD_BTN_NON.getProp(EWDPropriete.PROP_X).opPlus(mWD_BTN_NON.getProp(EWDPropriete.PROP_LARGEUR)).opPlus(6));
			} else {
				// When Yes or No is hidden, Cancel goes right after Yes.
				mWD_BTN_ANNULER.setProp(EWDPropriete.PROP_X, mWD_BTN_OUI.getProp(EWDPropriete.PROP_X).opPlus(mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR)).opPlus(6));
			}

		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet _v_parametres[]) {
		super.declarerGlobale(_v_parametres, 0, 4);
		int vNombreParametres = 0;
		// A null parameter array counts as zero parameters, so every default is used.
		if (_v_parametres != null) {
			vNombreParametres = _v_parametres.length;
		}
		if (0 < vNombreParametres) {
			vWD_szTitre = _v_parametres[0];
		} else {
			// Default title, used when no argument is passed.
			vWD_szTitre = new WDChaineU("Test");
		}
		super.ajouterVariableGlobale("szTitre", vWD_szTitre);
		if (1 < vNombreParametres) {
			vWD_szLibelle = _v_parametres[1];
		} else {
			// Default message, used when fewer than two arguments are passed.
			vWD_szLibelle = new WDChaineU("Message de Test");
		}
		super.ajouterVariableGlobale("szLibelle", vWD_szLibelle);
		if (2 < vNombreParametres) {
			vWD_nType = _v_parametres[2];
		} else {
			// Default type 0 shows the single OK button.
			vWD_nType = new WDEntier4(0);
		}
		super.ajouterVariableGlobale("nType", vWD_nType);
		if (3 < vNombreParametres) {
			vWD_nNumBouton = _v_parametres[3];
		} else {
			// Default 1 leaves the focus order unchanged in every branch.
			vWD_nNumBouton = new WDEntier4(1);
		}
		super.ajouterVariableGlobale("nNumBouton", vWD_nNumBouton);
		// Starts at 0 and stays 0 for an unknown type, which gives a minimum window width of 20.
		vWD_nLargeurBtn = new WDEntier4();
		vWD_nLargeurBtn.setValeur(0);
		super.ajouterVariableGlobale("nLargeurBtn", vWD_nLargeurBtn);

		// Message and title are shown before the resize measures them.
		mWD_LIB_INFO.setValeur(vWD_szLibelle);
		WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_TITRE, vWD_szTitre);
		mWD_LIB_Titre.setValeur(vWD_szTitre);
		// Each branch shows its buttons, records the row width in vWD_nLargeurBtn and sets the
		// value the window returns by default through PROP_VALEURRENVOYEE. A type outside 0..5
		// matches no branch, so no button is shown and no return value is set here.
		WDObjet vTypeCourant = vWD_nType;
		if (vTypeCourant.opEgal(0, 0)) {
			mWD_BTN_OK.setProp(EWDPropriete.PROP_VISIBLE, true);
			// A single button: the row width is just OK's width.
			vWD_nLargeurBtn.setValeur(mWD_BTN_OK.getProp(EWDPropriete.PROP_LARGEUR));
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 1);
		} else if (vTypeCourant.opEgal(1, 0)) {
			mWD_BTN_OK.setProp(EWDPropriete.PROP_VISIBLE, true);
			vWD_nLargeurBtn.setValeur(mWD_BTN_OK.getProp(EWDPropriete.PROP_LARGEUR));
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 1);
		} else if (vTypeCourant.opEgal(2, 0)) {
			mWD_BTN_OUI.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_BTN_NON.setProp(EWDPropriete.PROP_VISIBLE, true);
			// Two buttons plus one 6-pixel gap: 128 * 2 + 6 = 262 at the designed width.
			vWD_nLargeurBtn.setValeur(mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR).opMult(2).opPlus(6));
			if (vWD_nNumBouton.opEgal(2, 0)) {
				// With nNumBouton 2, No is passed to ecranPremier.
				WDAPIDivers.ecranPremier(mWD_BTN_NON);
			}
			// Default return 7 is the same code BTN_NON closes with.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 7);
		} else if (vTypeCourant.opEgal(3, 0)) {
			mWD_BTN_OUI.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_BTN_NON.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_BTN_ANNULER.setProp(EWDPropriete.PROP_VISIBLE, true);
			// Three buttons have to fit where two would, so Yes is cut to two thirds of its width
			// plus one, and No and Cancel copy that width.
			mWD_BTN_OUI.setProp(EWDPropriete.PROP_LARGEUR, mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR).opMult(2).opDiv(3).opPlus(1));
			mWD_BTN_NON.setProp(EWDPropriete.PROP_LARGEUR, mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR));
			mWD_BTN_ANNULER.setProp(EWDPropriete.PROP_LARGEUR, mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR));
			// Three equal widths plus two 6-pixel gaps.
			vWD_nLargeurBtn.setValeur(mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR).opMult(3).opPlus(12));
			if (vWD_nNumBouton.opEgal(2, 0)) {
				WDAPIDivers.ecranPremier(mWD_BTN_NON);
			}
			if (vWD_nNumBouton.opEgal(3, 0)) {
				WDAPIDivers.ecranPremier(mWD_BTN_ANNULER);
			}
			// Default return 2 is the code BTN_ANNULER closes with.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 2);
		} else if (vTypeCourant.opEgal(4, 0)) {
			// Type 4 sets up the same single OK button as types 0 and 1.
			mWD_BTN_OK.setProp(EWDPropriete.PROP_VISIBLE, true);
			vWD_nLargeurBtn.setValeur(mWD_BTN_OK.getProp(EWDPropriete.PROP_LARGEUR));
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 1);
		} else if (vTypeCourant.opEgal(5, 0)) {
			mWD_BTN_OUI.setProp(EWDPropriete.PROP_VISIBLE, true);
			mWD_BTN_NON.setProp(EWDPropriete.PROP_VISIBLE, true);
			// Yes and No take the captions of OK and Cancel but keep their own click handlers.
			mWD_BTN_OUI.setProp(EWDPropriete.PROP_LIBELLE, mWD_BTN_OK.getProp(EWDPropriete.PROP_LIBELLE));
			mWD_BTN_NON.setProp(EWDPropriete.PROP_LIBELLE, mWD_BTN_ANNULER.getProp(EWDPropriete.PROP_LIBELLE));
			vWD_nLargeurBtn.setValeur(mWD_BTN_OUI.getProp(EWDPropriete.PROP_LARGEUR).opMult(2).opPlus(6));
			if (vWD_nNumBouton.opEgal(2, 0)) {
				WDAPIDivers.ecranPremier(mWD_BTN_NON);
			}
			// Default return 7, the code BTN_NON closes with.
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VALEURRENVOYEE, 7);
		}
		// The resize must come first, because the button placement reads the window width it sets.
		fWD_redimensionneDialogue();
		fWD_cadreLesBoutonsADroite();
	}

	/**
	 * Activity hosting this window; getFenetre returns the instance held by the project singleton
	 * instead of creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPWend_Pegr_Nooma.getInstance().mWD_WinDevMobileMessageBox;
		}
	}

	@Override
	protected void creerChamps() {
		mWD_LIB_INFO = new GWDLIB_INFO();
		mWD_BTN_OK = new GWDBTN_OK();
		mWD_BTN_OUI = new GWDBTN_OUI();
		mWD_BTN_NON = new GWDBTN_NON();
		mWD_BTN_ANNULER = new GWDBTN_ANNULER();
		mWD_LIB_Titre = new GWDLIB_Titre();
	}
	@Override
	public void initialiserObjet() {
		super.setQuid(3341301251518483092L);
		super.setChecksum("919693406");
		super.setNom("WinDevMobileMessageBox");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(311,176);
		super.setTitre("Titre");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(false);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		super.initStyle();
		// At window level activerEcoute is empty, so this call registers nothing; the buttons
		// register their own click listeners.
		activerEcoute();
		mWD_LIB_INFO.initialiserObjet();
		ajouter("LIB_INFO", mWD_LIB_INFO);
		mWD_BTN_OK.initialiserObjet();
		ajouter("BTN_OK", mWD_BTN_OK);
		mWD_BTN_OUI.initialiserObjet();
		ajouter("BTN_OUI", mWD_BTN_OUI);
		mWD_BTN_NON.initialiserObjet();
		ajouter("BTN_NON", mWD_BTN_NON);
		mWD_BTN_ANNULER.initialiserObjet();
		ajouter("BTN_ANNULER", mWD_BTN_ANNULER);
		mWD_LIB_Titre.initialiserObjet();
		ajouter("LIB_Titre", mWD_LIB_Titre);
		super.terminerInitialisation();
	}
	@Override
	public void appliquerStyle(boolean isGabaritHerite) {
		// The inherited template gets background colour 0, otherwise the explicit colour; neither
		// branch uses a background image.
		super.appliquerStyle(isGabaritHerite);
		if (!(isGabaritHerite)) {
			super.setCouleurFond(16777215);
			super.setImageFond("", 1, 0, 1);
		} else {
			super.setCouleurFond(0);
			super.setImageFond("", 1, 0, 1);
		}
	}

	@Override
	public WDProjet getProjet() {
		// The window belongs to the project singleton.
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public boolean isGabaritSombre() {
		return false;
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		// Returns a member of the same project singleton.
		return GWDPWend_Pegr_Nooma.getInstance().mWD_WMFAA;
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}

	@Override
	public boolean isMaximisee() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	@Override
	public int getModeActionBar() {
		return 0;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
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

    /**
     * Cancel button: hidden at creation, and a click closes the window with code 2, which is also
     * type 3's default return value.
     */
    class GWDBTN_ANNULER extends WDBouton {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
            super.setQuid(3341301251518810772L);
            super.setChecksum("917995901");
            super.setNom("BTN_ANNULER");
            super.setType(4);
            super.setBulle("");
            super.setLibelle("Annuler");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            // Design position only; fWD_cadreLesBoutonsADroite overwrites X at runtime.
            super.setPositionInitiale(166,129);
            super.setTailleInitiale(128,36);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            // Hidden until declarerGlobale shows it, which only type 3 does.
            super.setVisibleInitial(false);
            super.setAltitude(5);
            super.setAncrageInitial(1,1000,1000,1000,1000,0);
            // Tab order across the buttons: OK 1, Yes 2, No 3, Cancel 4.
            super.setNumTab(4);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0,0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(1);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42,1,200);
            super.initStyle();
            activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void appliquerStyle(boolean isGabaritHerite) {
            super.appliquerStyle(isGabaritHerite);
            if (!(isGabaritHerite)) {
                super.setImageFondEtat(5);
                super.setImage("", 0, 1, 1, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
                super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
                super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, 1316012, 2.0, 2.0, 1, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, 1316012, 2.0, 2.0, 1, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, 1316012, 2.0, 2.0, 1, 1));
                super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
                super.setImageFond("", 1, 0, 1, 1);
            } else {
                super.setImageFondEtat(5);
                super.setImage("", 0, 1, 1, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 16777215);
                super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 16777215);
                super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -11.0, 0), 0, 16777215);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 15255216, 2.0, 2.0, 1, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 9670278, 2.0, 2.0, 1, 1));
                super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
                super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
            }
        }
        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            // Closes the window through ferme with an empty string and result 2.
            WDAPIFenetre.ferme(new WDChaineU(""), new WDEntier4(2));
        }
        @Override
        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }
    /**
     * No button: a click closes the window with code 7, the default return for types 2 and 5.
     */
    class GWDBTN_NON extends WDBouton {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
            super.setQuid(3341301251518745236L);
            super.setChecksum("917930365");
            super.setNom("BTN_NON");
            super.setType(4);
            super.setBulle("");
            super.setLibelle("Non");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(162,129);
            super.setTailleInitiale(128,36);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            // Hidden until declarerGlobale shows it for types 2, 3 or 5.
            super.setVisibleInitial(false);
            super.setAltitude(4);
            super.setAncrageInitial(1,1000,1000,1000,1000,0);
            super.setNumTab(3);
            super.setLettreAppel(65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0,0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(1);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42,1,200);
            super.initStyle();
            activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void appliquerStyle(boolean isGabaritHerite) {
            super.appliquerStyle(isGabaritHerite);
            if (!(isGabaritHerite)) {
                super.setImageFondEtat(5);
                super.setImage("", 0, 1, 1, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
                super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
                super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, 1316012, 2.0, 2.0, 1, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, 1316012, 2.0, 2.0, 1, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, 1316012, 2.0, 2.0, 1, 1));
                super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
                super.setImageFond("", 1, 0, 1, 1);
            } else {
                super.setImageFondEtat(5);
                super.setImage("", 0, 1, 1, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 16777215);
                super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 16777215);
                super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -11.0, 0), 0, 16777215);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 15255216, 2.0, 2.0, 1, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 9670278, 2.0, 2.0, 1, 1));
                super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
                super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
            }
        }
        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            // Closes with result 7.
            WDAPIFenetre.ferme(new WDChaineU(""), new WDEntier4(7));
        }
        @Override
        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }
    /**
     * Yes button; among the four buttons it shares typeBouton 1 only with OK.
     */
    class GWDBTN_OUI extends WDBouton {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
            super.setQuid(3341301251518679700L);
            super.setChecksum("917864829");
            super.setNom("BTN_OUI");
            super.setType(4);
            super.setBulle("");
            super.setLibelle("Oui");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            // Same design position as OK; the two are never shown together, and both get the row's
            // start X.
            super.setPositionInitiale(25,129);
            super.setTailleInitiale(128,36);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            // Hidden until declarerGlobale shows it for types 2, 3 or 5.
            super.setVisibleInitial(false);
            super.setAltitude(3);
            super.setAncrageInitial(1,1000,1000,1000,1000,0);
            super.setNumTab(2);
            super.setLettreAppel(65535);
            super.setTypeBouton(1);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0,0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(1);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42,1,200);
            super.initStyle();
            activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void appliquerStyle(boolean isGabaritHerite) {
            super.appliquerStyle(isGabaritHerite);
            if (!(isGabaritHerite)) {
                super.setImageFondEtat(5);
                super.setImage("", 0, 1, 1, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
                super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
                super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, 1316012, 2.0, 2.0, 1, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, 1316012, 2.0, 2.0, 1, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, 1316012, 2.0, 2.0, 1, 1));
                super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
                super.setImageFond("", 1, 0, 1, 1);
            } else {
                super.setImageFondEtat(5);
                super.setImage("", 0, 1, 1, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 16777215);
                super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 16777215);
                super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -11.0, 0), 0, 16777215);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 15255216, 2.0, 2.0, 1, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 9670278, 2.0, 2.0, 1, 1));
                super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
                super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
            }
        }
        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            // Type 5 gives this button OK's caption, and in that case ferme is called with 1, the
            // code BTN_OK uses.
            if (GWDFWinDevMobileMessageBox.this.vWD_nType.opEgal(5, 0)) {
                WDAPIFenetre.ferme(new WDChaineU(""), new WDEntier4(1));
            }
            // Result 6 is what Yes returns for types 2 and 3.
            WDAPIFenetre.ferme(new WDChaineU(""), new WDEntier4(6));
        }
        @Override
        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }
    /**
     * OK button: a click closes the window with code 1, the default return for types 0, 1 and 4.
     */
    class GWDBTN_OK extends WDBouton {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
            super.setQuid(3341301251518614164L);
            super.setChecksum("917799293");
            super.setNom("BTN_OK");
            super.setType(4);
            super.setBulle("");
            super.setLibelle("OK");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(25,129);
            super.setTailleInitiale(128,36);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            // Hidden until declarerGlobale shows it for types 0, 1 or 4.
            super.setVisibleInitial(false);
            super.setAltitude(2);
            super.setAncrageInitial(1,1000,1000,1000,1000,0);
            super.setNumTab(1);
            super.setLettreAppel(65535);
            super.setTypeBouton(1);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0,0);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(1);
            super.setPresenceLibelle(true);
            super.setParamAnimationChamp(42,1,200);
            super.initStyle();
            activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void appliquerStyle(boolean isGabaritHerite) {
            super.appliquerStyle(isGabaritHerite);
            if (!(isGabaritHerite)) {
                super.setImageFondEtat(5);
                super.setImage("", 0, 1, 1, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
                super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
                super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, 1316012, 2.0, 2.0, 1, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, 1316012, 2.0, 2.0, 1, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1316012, 44, 1316012, 2.0, 2.0, 1, 1));
                super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
                super.setImageFond("", 1, 0, 1, 1);
            } else {
                super.setImageFondEtat(5);
                super.setImage("", 0, 1, 1, null, null, null);
                super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 16777215);
                super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 16777215);
                super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto", -11.0, 0), 0, 16777215);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 3025964, 2.0, 2.0, 1, 1));
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 15255216, 2.0, 2.0, 1, 1));
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3025964, 0, 9670278, 2.0, 2.0, 1, 1));
                super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
                super.setImageFond("C:\\Mes Projets Mobile\\Wend Pegr Nooma\\Gabarits\\WM\\250 BlackStellar\\BlackStellar_Btn_Std@dpi1x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
            }
        }
        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            // Closes with result 1.
            WDAPIFenetre.ferme(new WDChaineU(""), new WDEntier4(1));
        }
        @Override
        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }
    /**
     * Message label. Its initial 276 x 32 size is the base for the resize, and declarerGlobale
     * replaces the placeholder caption with the message.
     */
    class GWDLIB_INFO extends WDLibelle {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
            super.setQuid(3341301251518548628L);
            super.setChecksum("917733301");
            super.setNom("LIB_INFO");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("<Libellé de Info/Erreur>");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(18,73);
            super.setTailleInitiale(276,32);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            // Vertical alignment 1, the same value fWD_redimensionneDialogue sets again before
            // resizing.
            super.setCadrageVertical(1);
            super.setTailleMin(0,0);
            super.setTailleMax(134217727,134217727);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(0,1000,1000,1000,1000,0);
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
        public void appliquerStyle(boolean isGabaritHerite) {
            super.appliquerStyle(isGabaritHerite);
            if (!(isGabaritHerite)) {
                super.setStyleLibelle(16777215, 3682854, creerPolice_GEN("Roboto", -11.0, 0), 3, 0, 8421504, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, 3682854, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
            } else {
                super.setStyleLibelle(16777215, 0, creerPolice_GEN("Roboto", -11.0, 0), 3, 0, 8421504, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, 0, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
            }
        }
        /**
         * Labels register no listeners.
         */
        @Override
        public void activerEcoute() {
        }
    }
    /**
     * Title label at X 18; fWD_redimensionneDialogue adds its initial X to the title's text width
     * when sizing the dialog.
     */
    class GWDLIB_Titre extends WDLibelle {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFWinDevMobileMessageBox.this.getWDFenetreThis());
            super.setQuid(3341301251518876308L);
            super.setChecksum("918060981");
            super.setNom("LIB_Titre");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Titre");
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(18,17);
            super.setTailleInitiale(276,31);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0,0);
            super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(6);
            super.setAncrageInitial(0,1000,1000,1000,1000,0);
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
        public void appliquerStyle(boolean isGabaritHerite) {
            super.appliquerStyle(isGabaritHerite);
            if (!(isGabaritHerite)) {
                super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -13.0, 0), 3, 0, 8421504, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
            } else {
                super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -13.0, 0), 3, 0, 8421504, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
            }
        }
        /**
         * No listeners for the title label either.
         */
        @Override
        public void activerEcoute() {
        }
    }

}
