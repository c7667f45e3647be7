/*
 * Builds an embedded window that shows three text values as one HTML page inside an HTML control.
 * creerChamps creates the layout, whose constructor creates its cell and the HTML control.
 * initialiserObjet then initializes them from the outside in: layout, then cell, then the control.
 * declerGlobale stores up to three parameters as window globals. init then calls
 * fWD_affecteVariable, which turns those globals into an HTML page and puts it in the control, so
 * it depends on the globals already being declared.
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

public class GWDFIFI_PsaumeHTML extends WDFenetreInterne
{
	/**
	 * Layout with a single cell. Its constructor creates both the HTML control and the cell, so
	 * the control already exists when the cell's initialiserSousObjets reaches it through the
	 * outer instance.
	 */
	class GWDDISP_Psaume extends WDChampDisposition
	{
		class GWDDISP_Psaume_Cell1 extends WDCellule
		{

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				// The control is a field of the enclosing layout but is configured and attached
				// here, which makes it the cell's child; it is initialized before ajouterChamp so
				// it is complete when added.
				mWD_HTM_Contenu.initialiserObjet();
				ajouterChamp(mWD_HTM_Contenu);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				{
					setTailleInitiale(312, 370);
					setVisibleInitial(true);

				}
				{

					// The largest int as maximum size means the cell's size has no practical upper
					// limit.
					setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				}

				// Children are initialized after the cell's own size settings and before
				// terminerInitialisation closes the cell's setup.
				initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		class GWDHTM_Contenu extends WDChampHTML
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Binds the control to the enclosing internal window through the outer instance,
				// not to the layout or cell.
				super.setFenetreInterne(GWDFIFI_PsaumeHTML.this.getWDFenetreInterneThis());
				{
					super.setQuid(3343022411974004082L);
					super.setChecksum("474366869");
					super.setNom("HTM_Contenu");
					super.setType(23);
					{
						super.setBulle("");

					}
					{
						super.setLibelle("HTML");

					}
					{
						super.setMenuContextuelSysteme();
						super.setNote("", "");
						super.setNavigable(true);

					}
					{
						super.setEtatInitial(0);
						super.setPositionInitiale(-1, 0);
						super.setTailleInitiale(313, 367);
						super.setValeurInitiale("");
						super.setPlan(0);
						super.setTailleMin(0, 0);
						super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
						super.setVisibleInitial(true);
						super.setAltitude(1);
						super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
					}
					{
						super.setParamSecurite(false, false);

					}
					{
						super.setParamZoom(false);

					}
					{
						super.setTauxParallaxe(0, 0);

					}
					{
						super.setPresenceLibelle(false);

					}

					super.initStyle();
					activerEcoute();

					{

					}

					super.terminerInitialisation();
				}
			}

			@Override
			public void appliquerStyle(boolean bApplique)
			{
				super.appliquerStyle(bApplique);
				// Both branches set the same label style and outer frame, so the result does not
				// depend on bApplique.
				if (!bApplique)
				{
					setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", (double) -7, 0), (int) 4294967295L, 0, (int) 8421504L);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				}
				else
				{
					setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", (double) -7, 0), (int) 4294967295L, 0, (int) 8421504L);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				}
			}

			@Override
			public void activerEcoute()
			{

			}

			@Override
			public WDObjet trtClicLienHTML()
			{

				// Registers the callback below by name; that callback ignores hrefClique and
				// returns a WDVoid, so a clicked link triggers no action in this code.
				setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
				return new WDVoid("fWD_trtClicLienHTML");
			}

			// fonction de rappel du traitement
			public WDObjet fWD_trtClicLienHTML(WDObjet hrefClique)
			{

				return new WDVoid("fWD_trtClicLienHTML");
			}

			@Override
			public boolean isTraitementVide(int numTraitement)
			{
				boolean bRet = false;

				// Only process number 289 is reported as empty; any other number returns false.
				switch (numTraitement)
				{
				case 289:
					bRet = true;
					break;
					default:
						break;
				}
				return bRet;
			}

		}

		public GWDHTM_Contenu mWD_HTM_Contenu;
		public GWDDISP_Psaume_Cell1 mWD_DISP_Psaume_Cell1;

		public GWDDISP_Psaume()
		{
			super();
			mWD_HTM_Contenu = new GWDHTM_Contenu();
			mWD_DISP_Psaume_Cell1 = new GWDDISP_Psaume_Cell1();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			// The cell's initialiserObjet recursively initializes the HTML control before the cell
			// is added to this layout.
			mWD_DISP_Psaume_Cell1.initialiserObjet();
			ajouterCellule(mWD_DISP_Psaume_Cell1);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_PsaumeHTML.this.getWDFenetreInterneThis());
			{
				super.setQuid(3343019117609589129L);
				super.setChecksum("349914149");

				super.setNom("DISP_Psaume");
				super.setType(126);
				super.setBulle("");
				super.setNote("", "");
				super.setMenuContextuelSysteme();
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 0);
				super.setTailleInitiale(312, 375);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setPlan(0);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setTauxParallaxe(0, 0);
			}

			super.setParamDisposition(1, 0, 1, 6, false);

			{
				super.setIndiceCelluleAncree(1);
			}

			{
				super.setParamAnimationChamp(43, 1201, 200);
				super.setParamAnimationChamp(44, 1201, 200);
				super.setParamAnimationChamp(42, 1, 200);
			}

			{

			}

			super.initStyle();
			activerEcoute();

			// Sub-objects are initialized last, after this layout's own settings, style and
			// listeners are in place.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerStyle(boolean bApplique)
		{
			super.appliquerStyle(bApplique);
			if (!bApplique)
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			}
			else
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			}
		}

		@Override
		public void activerEcoute()
		{

		}

	}

	public GWDDISP_Psaume mWD_DISP_Psaume;

	@Override
	protected void creerChamps()
	{

		// Only creates the layout; its configuration waits for initialiserObjet.
		mWD_DISP_Psaume = new GWDDISP_Psaume();
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		{
			super.setQuid(3343019117609523593L);
			super.setChecksum("349805749");
			super.setNom("FI_PsaumeHTML");
		}

		{
			super.setMenuContextuelSysteme();
			super.setNote("", "");

		}
		{
			super.setTailleInitiale(320, 375);

		}
		{
			super.setTailleMin(0, 0);

		}
		{
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
		}

		super.initStyle();
		activerEcoute();

		{
			// les champs
			mWD_DISP_Psaume.initialiserObjet();
			// The layout and its whole subtree are initialized before being registered under
			// "DISP_Psaume", then the window closes its own initialization.
			super.ajouter("DISP_Psaume", mWD_DISP_Psaume);
		}

		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public void appliquerStyle(boolean bApplique)
	{
		super.appliquerStyle(bApplique);
		if (!bApplique)
		{
			super.setCouleurFond(-1);
		}
		else
		{
			super.setCouleurFond(0);
		}
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// getEnsemble and getProjet return the same project singleton.
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	/* Variables globales de la fenetre */
	public WDObjet vWD_gsAntienne = WDVarNonAllouee.ref;
	public WDObjet vWD_gsReference = WDVarNonAllouee.ref;
	public WDObjet vWD_gsContenu = WDVarNonAllouee.ref;
	public WDObjet vWD_gsContenuHTML = WDVarNonAllouee.ref;

	/**
	 * Constructeur "programme".<br>
	 */
	@Override
	public void declarerGlobale(WDObjet[] tWD_Parametres)
	{
		super.declarerGlobale(tWD_Parametres, 3, 3);
		// A null parameter array counts as zero parameters.
		int nbParam = tWD_Parametres != null ? tWD_Parametres.length : 0;

		// A missing parameter replaces the field's WDVarNonAllouee.ref default with null. For
		// example, with a two-element array, gsAntienne and gsReference come from the array and
		// gsContenu is null before traiterParametre.
		if (nbParam > 0)
		{
			vWD_gsAntienne = tWD_Parametres[0];
		}
		else
		{
			this.vWD_gsAntienne = null;
		}
		super.ajouterVariableGlobale("gsAntienne", this.vWD_gsAntienne);

		if (1 < nbParam)
		{
			vWD_gsReference = tWD_Parametres[1];
		}
		else
		{
			this.vWD_gsReference = null;
		}
		super.ajouterVariableGlobale("gsReference", this.vWD_gsReference);

		if (2 < nbParam)
		{
			vWD_gsContenu = tWD_Parametres[2];
		}
		else
		{
			this.vWD_gsContenu = null;
		}
		// Only gsContenu is passed through traiterParametre. The value registered under
		// "gsContenu" is the processed result that this field refers to.
		vWD_gsContenu = WDParametre.traiterParametre(vWD_gsContenu, 3, false, 16);
		super.ajouterVariableGlobale("gsContenu", this.vWD_gsContenu);

		// gsContenuHTML is not a parameter; it always starts as a new empty string that init
		// fills.
		this.vWD_gsContenuHTML = new WDChaineU();
		super.ajouterVariableGlobale("gsContenuHTML", this.vWD_gsContenuHTML);
	}

	/**
	 * Code d'initialisation de la fenêtre.<br>
	 */
	@Override
	public void init()
	{
		super.init();

		{

			// The built page is copied into gsContenuHTML, and that global is then given to the
			// HTML control as its value.
			vWD_gsContenuHTML.setValeur(fWD_affecteVariable());

			mWD_DISP_Psaume.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
		}
	}

	// fonction 'affecteVariable'
	public WDObjet fWD_affecteVariable()
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed even if a conversion throws.
		initExecProcLocale("AffecteVariable");

		try
		{
			// variables de la procedure
			WDObjet vWD_gsAntienneHTML = new WDChaineU();
			WDObjet vWD_gsReferenceHTML = new WDChaineU();
			WDObjet vWD_gsContenuFormat = new WDChaineU();
			WDObjet vWD_gsCHAINE = new WDChaineU();

			// Each input is converted separately with texteVersHTML before being placed into the
			// template.
			vWD_gsAntienneHTML.setValeur(WDAPIRtf.texteVersHTML(vWD_gsAntienne.getString(), 65001));
			vWD_gsReferenceHTML.setValeur(WDAPIRtf.texteVersHTML(vWD_gsReference.getString(), 65001));
			vWD_gsContenuFormat.setValeur(WDAPIRtf.texteVersHTML(vWD_gsContenu.getString(), 65001));
			// fWD_formateTexte runs on the already converted content, so it receives HTML text
			// rather than the raw parameter.
			vWD_gsContenuFormat.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(vWD_gsContenuFormat));
			// Déclaration du format HTML
			WDChaineU vWD_gsFormatHTML = new WDChaineU(
					"<html>\r\n<meta charset=\"utf-8\" />\r\n<title></title>\r\n<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n<style type=\"text/css\">\r\nhtml{color:#000;background:#FFF;}\r\np {\r\n  font-size:%1em;\r\n  padding: 10px;\r\n  width: 95%%;\r\n  margin: 10px auto;\r\n  text-align: justify;\r\n}\r\n@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\nbody {\r\nfont-family: 'Moore';\r\ntext-align: justify;\r\n}\r\n</style>\r\n</head>\r\n<body>\r\n<p style=\"color:rgb(172,20,20);\">Antienne : </br>%3</p>\r\n<p style=\"color:rgb(128,128,128);\"><i>%4</i></p>\r\n<p>%5</p>\r\n</body>\r\n</html>");
			// The argument order matches %1 to %5. The size is formatted with "2.1f"; for example,
			// a gnTailleHTML of 1.5 gives font-size:1.5em.
			vWD_gsCHAINE.setValeur(WDAPIChaine
					.chaineConstruit(vWD_gsFormatHTML, new String[] {
							WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML, "2.1f").getString(),
							GWDPWend_Pegr_Nooma.getInstance().vWD_gsPoliceMoore.getString(),
							vWD_gsAntienneHTML.getString(), vWD_gsReferenceHTML.getString(),
							vWD_gsContenuFormat.getString() })
					.getString());

			// Returns the local string; init copies its value through setValeur rather than
			// keeping this object.
			return vWD_gsCHAINE;
		}
		finally
		{
			finExecProcLocale();
		}
	}

}
