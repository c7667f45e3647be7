/*
 * An internal window that takes three input parameters (a reference, a passage and a short reply),
 * converts each to HTML, and fills a fixed page template with them plus a font size and font file
 * read from the project object. declarerGlobale binds the parameters to fields and registers them
 * as named globals. init then builds the page through fWD_affecteVariable and pushes it into the
 * single HTML field. That field sits in a one-cell layout built by creerChamps, which must run
 * before init because init dereferences mWD_DISP_Parole.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

public class GWDFIFI_Parole_DieuHTML extends WDFenetreInterne
{

	// Variables globales de la fenêtre
	public WDObjet vWD_gsRef = WDVarNonAllouee.ref;
	public WDObjet vWD_gsParole = WDVarNonAllouee.ref;
	public WDObjet vWD_gsRepondBref = WDVarNonAllouee.ref;
	public WDObjet vWD_gsContenuHTML = WDVarNonAllouee.ref;

	/**
	 * Construit la page HTML affichant la référence, la parole et la réponse brève.
	 */
	public WDObjet fWD_affecteVariable()
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed even when a conversion or formatting call throws.
		initExecProcLocale("AffecteVariable");
		try
		{
			WDObjet WD_VAR_sHTML = new WDChaineU();
			WDObjet WD_VAR_sParoleHTML = new WDChaineU();
			WDObjet WD_VAR_sRespbrefHTML = new WDChaineU();
			WDObjet WD_VAR_pcodepainturehtml = new WDChaineU();

			// The reference is only converted to HTML, while the passage and reply are also passed
			// through fWD_formateTexte.
			WD_VAR_sHTML.setValeur(WDAPIRtf.texteVersHTML(vWD_gsRef.getString(), 65001));
			WD_VAR_sParoleHTML.setValeur(WDAPIRtf.texteVersHTML(vWD_gsParole.getString(),
					65001));
			// fWD_formateTexte receives the already converted HTML, so it works on the converted
			// text rather than on the raw parameter.
			WD_VAR_sParoleHTML.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(WD_VAR_sParoleHTML));
			WD_VAR_sRespbrefHTML.setValeur(WDAPIRtf.texteVersHTML(vWD_gsRepondBref.getString(),
					65001));
			WD_VAR_sRespbrefHTML.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(WD_VAR_sRespbrefHTML));

			// Placeholders are %1 font size in em, %2 font file under android_asset, %3 reference,
			// %4 passage and %5 reply; the literal percent sign in the width is written %% so it
			// is not read as a placeholder.
			WDChaineU modeleHTML = new WDChaineU(
					"<html>\r\n" + "<meta charset=\"utf-8\" />\r\n" + "<title></title>\r\n"
							+ "<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n"
							+ "<style type=\"text/css\">\r\n" + "html{color:#000;background:#FFF;}\r\n" + "p {\r\n"
							+ "  font-size: %1em;\r\n" + "  padding: 10px;\r\n" + "  width: 95%%;\r\n"
							+ "  margin: 10px auto;\r\n" + "  text-align: justify;\r\n" + "}\r\n"
							+ "@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\n"
							+ "body {\r\n" + "font-family: 'Moore';\r\n" + "text-align: justify;\r\n" + "}\r\n"
							+ "</style>\r\n" + "</head>\r\n" + "<body>\r\n"
							+ "<p style=\"color:rgb(172,20,20);\"><i>Wênd Gomde : %3</i></p>\r\n" + "<p>%4</p>\r\n"
							+ "<p style=\"color:rgb(172,20,20);\">Sûur Ko$$ga</p>\r\n" + "<p>%5</p>\r\n" + "</body>\r\n"
							+ "</html>");

			// Index i fills placeholder %(i+1), so the order of these assignments must match the
			// template.
			String[] tabParametres = new String[5];
			// The getInstance() result is discarded; the call comes before each read of the
			// project's static fields.
			GWDPWend_Pegr_Nooma.getInstance();
			// The format gives one decimal place, so a size of 1.5 becomes "1.5" and the rule
			// reads font-size: 1.5em.
			tabParametres[0] = WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.vWD_gnTailleHTML, "2.1f").getString();
			GWDPWend_Pegr_Nooma.getInstance();
			tabParametres[1] = GWDPWend_Pegr_Nooma.vWD_gsPoliceMoore.getString();
			tabParametres[2] = WD_VAR_sHTML.getString();
			tabParametres[3] = WD_VAR_sParoleHTML.getString();
			tabParametres[4] = WD_VAR_sRespbrefHTML.getString();

			// chaineConstruit substitutes the five strings into the template, and the finished
			// page is returned to init as a new string object.
			WD_VAR_pcodepainturehtml.setValeur(WDAPIChaine.chaineConstruit(modeleHTML, tabParametres).getString());

			return WD_VAR_pcodepainturehtml;
		} finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Déclaration des variables globales.<br>
	 * Initialisation des paramètres d'entrée.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pParametreEntree)
	{
		super.declarerGlobale(pParametreEntree, 3, 3);

		// A null array counts as zero parameters, so every parameter field below is set to null.
		int nNbParam = (pParametreEntree != null ? pParametreEntree.length : 0);

		// A missing trailing parameter sets its field to null instead of keeping the placeholder,
		// and that null is still registered under its name.
		if (nNbParam > 0)
		{
			vWD_gsRef = pParametreEntree[0];
		} else
		{
			vWD_gsRef = null;
		}
		// The global is registered as gsRéf, with the accent, so any lookup by name must use that
		// spelling rather than the field's.
		ajouterVariableGlobale("gsRéf", vWD_gsRef);

		if (1 < nNbParam)
		{
			vWD_gsParole = pParametreEntree[1];
		} else
		{
			vWD_gsParole = null;
		}
		ajouterVariableGlobale("gsParole", vWD_gsParole);

		if (2 < nNbParam)
		{
			vWD_gsRepondBref = pParametreEntree[2];
		} else
		{
			vWD_gsRepondBref = null;
		}

		// This runs before gsRepondBref is registered under its name, so the registered global
		// is the processed object that the field holds.
		vWD_gsRepondBref = WDParametre.traiterParametre(vWD_gsRepondBref, 3, false, 16);
		ajouterVariableGlobale("gsRepondBref", vWD_gsRepondBref);

		// gsContenuHTML is not a parameter: it always starts as a new empty string and is filled
		// by init.
		vWD_gsContenuHTML = new WDChaineU();
		ajouterVariableGlobale("gsContenuHTML", vWD_gsContenuHTML);
	}

	/**
	 * Initialisation de la fenêtre.<br>
	 * Construction et affichage du contenu HTML.
	 */
	@Override
	public void init()
	{
		super.init();

		// fWD_affecteVariable reads the three parameter fields, so declarerGlobale must already
		// have set them; a null field from a missing parameter would make getString throw.
		vWD_gsContenuHTML.setValeur(fWD_affecteVariable());
		mWD_DISP_Parole.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
	}

	public GWDDISP_Parole mWD_DISP_Parole;

	/**
	 * Création des champs internes
	 */
	@Override
	protected void creerChamps()
	{
		// The HTML field and the cell are field initialisers of GWDDISP_Parole, so this one
		// construction creates the whole control tree.
		mWD_DISP_Parole = new GWDDISP_Parole();
	}

	/**
	 * Initialisations spécifiques à la fenêtre
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();

		setQuid(3343213920804712738L);
		setChecksum("1008362875");

		setNom("FI_Parole_DieuHTML");
		setMenuContextuelSysteme();
		setNote("", "");

		// The window is 320 by 375; the layout is 314 wide at x=3, and its cell holds the 308 by
		// 367 HTML field, also at x=3.
		setTailleInitiale(320, 375);
		setTailleMin(0, 0);
		setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		initStyle();

		activerEcoute();

		// Initialising the layout also initialises its cell and the HTML field, so the whole tree
		// is ready before it is added under the name DISP_Parole.
		mWD_DISP_Parole.initialiserObjet();
		ajouter("DISP_Parole", mWD_DISP_Parole);

		terminerInitialisation();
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

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public void appliquerStyle(boolean pbAffichageAutomatique)
	{
		super.appliquerStyle(pbAffichageAutomatique);
		// Without automatic display the background is opaque white; with it, the colour 0x00000000
		// is used.
		if (!pbAffichageAutomatique)
		{
			setCouleurFond(0xFFFFFFFF);
		} else
		{
			setCouleurFond(0x00000000);
		}
	}

	/**
	 * Définition du disposition conteneur DISP_Parole
	 */
	class GWDDISP_Parole extends WDChampDisposition
	{
		// Déclaration des cellules
		class GWDDISP_Parole_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// The HTML field belongs to the enclosing layout and is reached through the outer
				// instance; it is initialised before being added to this cell.
				mWD_HTM_Contenu.initialiserObjet();
				ajouterChamp(mWD_HTM_Contenu);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setTailleInitiale(314, 367);
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				terminerInitialisation();
			}
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The cell is initialised only from here, and this method is called near the end of
			// the layout's initialiserObjet.
			mWD_DISP_Parole_Cell1.initialiserObjet();
			ajouterCellule(mWD_DISP_Parole_Cell1);
		}

		// Déclaration du champ de type HTML HTM_Contenu
		class GWDHTM_Contenu extends WDChampHTML
		{
			@Override
			public void appliquerStyle(boolean pbAffichageAutomatique)
			{
				// Both branches of each test pass the same values, so the label style and outer
				// frame are the same whatever pbAffichageAutomatique is.
				super.appliquerStyle(pbAffichageAutomatique);
				if (!pbAffichageAutomatique)
				{
					setStyleLibelle(0x0, creerPolice_GEN("MS Shell Dlg", -7d, 0x00000000),
							0xFFFFFFFF, 0, 0x808080);
				} else
				{
					setStyleLibelle(0x0, creerPolice_GEN("MS Shell Dlg", -7d, 0x00000000),
							0xFFFFFFFF, 0, 0x808080);
				}
				if (!pbAffichageAutomatique)
				{
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2d, 2d, 1, 1), 0, 0, 0, 0);
				} else
				{
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2d, 2d, 1, 1), 0, 0, 0, 0);
				}
			}

			@Override
			public WDObjet trtClicLienHTML()
			{
				// Registers fWD_trtClicLienHTML by name as the link-click callback, so this string
				// must match the method name below.
				super.setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
				return new WDVoid("fWD_trtClicLienHTML");
			}

			// trtClicLienHTML()
			public WDObjet fWD_trtClicLienHTML(WDObjet pLienHTML)
			{
				// The clicked link is ignored and a void marker is returned, so a link click does
				// nothing in this window.
				return new WDVoid("fWD_trtClicLienHTML");
			}

			@Override
			public void activerEcoute()
			{
			}

			@Override
			public boolean isTraitementVide(int pIdTraitement)
			{
				// Only treatment id 289 is reported as empty; every other id is reported as having
				// code.
				return pIdTraitement == 289;
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Binds the field to the enclosing internal window through the outer instance, the
				// same way the layout does.
				setFenetreInterne(GWDFIFI_Parole_DieuHTML.this.getWDFenetreInterneThis());
				setQuid(3343215338148641252L);
				setChecksum("1013079935");
				setNom("HTM_Contenu");
				setType(23);
				setBulle("");
				setLibelle("HTML");
				setMenuContextuelSysteme();
				setNote("", "");
				setNavigable(true);

				setEtatInitial(0);
				setPositionInitiale(3, 0);
				setTailleInitiale(308, 367);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10,
						1000,
						1000,
						1000,
						1000,
						1);
				setParamSecurite(false, false);
				setParamZoom(false);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(false);

				initStyle();

				activerEcoute();

				terminerInitialisation();
			}
		} // Fin du champ HTML HTM_Contenu

		// Déclaration des variables du disposition
		public GWDHTM_Contenu mWD_HTM_Contenu = new GWDHTM_Contenu();
		public GWDDISP_Parole_Cell1 mWD_DISP_Parole_Cell1 = new GWDDISP_Parole_Cell1();

		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void appliquerStyle(boolean pbAffichageAutomatique)
		{
			super.appliquerStyle(pbAffichageAutomatique);
			if (!pbAffichageAutomatique)
			{
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2d, 2d, 1, 1), 0, 0, 0, 0);
			} else
			{
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xF1000000, 0xF3000000, 0xFFFFFFFF, 2d, 2d, 1, 1), 0, 0, 0, 0);
			}
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_Parole_DieuHTML.this.getWDFenetreInterneThis());
			setQuid(3343213920804778274L);
			setChecksum("1008471275");
			setNom("DISP_Parole");
			setType(126);
			setBulle("");
			setNote("", "");
			setMenuContextuelSysteme();

			setEtatInitial(0);
			setPositionInitiale(3, 0);
			setTailleInitiale(314, 375);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(1);
			setAncrageInitial(10,
					1000,
					1000,
					1000,
					1000,
					0);
			setNumTab(1);
			setTauxParallaxe(0, 0);
			setParamDisposition(1, 0,
					1, 6,
					false);
			setIndiceCelluleAncree(0);
			// Three animation settings are applied before initStyle, each with a duration argument
			// of 200.
			setParamAnimationChamp(43, 1201, 200);
			setParamAnimationChamp(44, 1201, 200);
			setParamAnimationChamp(42, 1, 200);

			initStyle();

			activerEcoute();

			// Sub-objects are initialised after the layout's own settings and before
			// terminerInitialisation, running the chain from the cell down to the HTML field.
			initialiserSousObjets();

			terminerInitialisation();
		}

	}
}
