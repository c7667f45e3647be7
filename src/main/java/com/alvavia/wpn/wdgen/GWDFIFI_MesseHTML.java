/*
 * Shows one section read from the data file messe as a styled HTML page inside an internal window.
 * declarerGlobale receives the section as a GWDEEMesse enumeration value and registers geRubrique
 * and gsContenuHTML. init then picks the matching reference and text columns, passes them to
 * fWD_affecteVariable to build a full page, and writes the result into the HTML control nested in
 * the layout. creerChamps must create the layout before initialiserObjet configures it, and that
 * call in turn initialises the cell and the HTML control. The font size and the font file come
 * from globals on the project singleton.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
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

/**
 * Internal window whose only content is a layout holding one cell, which holds one HTML control.
 */
public class GWDFIFI_MesseHTML extends WDFenetreInterne
{
	/**
	 * Created in creerChamps; init reaches the HTML control through this field.
	 */
	public GWDDISP_Messe mWD_DISP_Messe;
	/**
	 * Section to display, converted to a GWDEEMesse value in declarerGlobale and compared against
	 * each enumeration value in init.
	 */
	public WDObjet vWD_geRubrique=WDVarNonAllouee.ref;	/* Elément "geRubrique" */
	/**
	 * Page text built by init; it stays an empty string when geRubrique matches none of the tested
	 * values.
	 */
	public WDObjet vWD_gsContenuHTML=WDVarNonAllouee.ref;	/* Elément "gsContenuHTML" */



	public WDObjet fWD_affecteVariable(WDObjet pWD_ree, WDObjet pWD_rsTexte)
	{
		WDObjet wWD_reE=WDVarNonAllouee.ref;	/* Variable "reE" */
		WDObjet wWD_TexteRtF=WDVarNonAllouee.ref;	/* Variable "TexteRtF" */
		WDObjet wWD_code=WDVarNonAllouee.ref;	/* Variable "code" */
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed on both return and exception.
		initExecProcLocale("AffecteVariable");
		try
		{
			// All three locals start as Unicode strings, so reE holds an empty string rather than
			// an unallocated value when no reference is given.
			wWD_reE=new WDChaineU();
			wWD_TexteRtF=new WDChaineU();
			wWD_code=new WDChaineU();
			// vWD_reE <- ""
			wWD_reE.setValeur("");
			/* SI (pWD_ree <> "") ALORS */
			if (pWD_ree.opDiff(""))
			{
				/* vWD_reE <- ChaîneConstruit("<p style=""color:rgb(172,20,20);"">%1</p>";
					 TexteVersHTML(pWD_ree)) */
				wWD_reE.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("<p style=\"color:rgb(172,20,20);\">%1</p>"), new String[] {WDAPIRtf.texteVersHTML(pWD_ree.getString(),65001).getString()}).getString());
			}
			/* vWD_TexteRtF <- TexteVersHTML(pWD_rsTexte) */
			wWD_TexteRtF.setValeur(WDAPIRtf.texteVersHTML(pWD_rsTexte.getString(),65001));
			/* vWD_TexteRtF <- GWDCPCOL.fWD_formateTexte(vWD_TexteRtF) */
			wWD_TexteRtF.setValeur(GWDCPCOL_ProceduresGlobales.fWD_formateTexte(wWD_TexteRtF));
			/* vWD_code <- page HTML construite avec la taille, la police, la référence et le texte */
			wWD_code.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("<html>\r\n<meta charset=\"utf-8\" />\r\n<title></title>\r\n<meta name=\"viewport\" content=\"width=device-width, user-scalable=no\">\r\n<style type=\"text/css\">\r\nhtml{color:#000;background:#FFF;}\r\np {\r\n  font-size: %1em;\r\n  padding: 10px;\r\n  width: 95%%;\r\n  margin: 10px auto;\r\n  text-align: justify;\r\n}\r\n@font-face { font-family:'Moore'; src: url('file:///android_asset/%2'); }\r\nbody {\r\nfont-family: 'Moore';\r\ntext-align: justify;\r\n}\r\n</style>\r\n</head>\r\n<body>\r\n%3\r\n<p>%4</p>\r\n</body>\r\n</html>"), new String[] {WDAPINum.numeriqueVersChaine(GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleHTML,"2.1f").getString(),GWDPWend_Pegr_Nooma.getInstance().vWD_gsPoliceMoore.getString(),wWD_reE.getString(),wWD_TexteRtF.getString()}).getString());
			// RENVOYER vWD_code
			return wWD_code;
		}
		finally
		{
			// Runs after the return value is computed and also when any of the string or
			// formatting calls throws.
			finExecProcLocale();
		}
	}
	/**
	 * The window's parameter array may be null or empty, and the count is taken as zero in either
	 * case. The first element becomes geRubrique, and both globals are then registered by name for
	 * the WLanguage side.
	 */
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 1, 1);
		// A null array and a zero-length array both take the else branch.
		if ((param!=null?param.length:0)>0)
		{
			vWD_geRubrique=param[0];
		}
		else
		{
			// The null is passed on to the enumeration conversion below rather than being rejected
			// here.
			vWD_geRubrique=null;
		}
		// Converts the parameter to a GWDEEMesse value. The comparisons in init depend on this
		// typed value, which is then registered under its name.
		vWD_geRubrique=WDParametre.traiterParametreEnumeration(vWD_geRubrique, 1, false, GWDCPCOL_ProceduresGlobales.GWDEEMesse.class);
		super.ajouterVariableGlobale("geRubrique", vWD_geRubrique);
		// A fresh empty string is allocated on each declaration. init later updates it with
		// setValeur, so the registered object and the field remain the same instance.
		vWD_gsContenuHTML=new WDChaineU();
		super.ajouterVariableGlobale("gsContenuHTML", vWD_gsContenuHTML);
	}



	/**
	 * Tests geRubrique against twelve GWDEEMesse values in a fixed order, from Entree to
	 * Communion_Apres. The first match reads a reference column and a text column from messe and
	 * builds the page with fWD_affecteVariable. The last step always copies gsContenuHTML into the
	 * HTML control, so an unmatched value leaves the control showing an empty string.
	 */
	public void init()
	{
		// Base initialisation runs before any file column is read or any control is assigned.
		super.init();
		/* SI (geRubrique = GWDEEMesse.Entree) ALORS */
		if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Entree, 0))
		{
			/* gsContenuHTML <- fWD_affecteVariable (messe.ref_entree,
					 messe.entree) */
			vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_entree"),WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("entree")));
		}
		/* SINON SI (geRubrique = GWDEEMesse.Collecte) ALORS */
		else
		{
			// Each else holds exactly one further test, so at most one branch runs and the order
			// of tests has no effect on the result.
			if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Collecte, 0))
			{
				/* gsContenuHTML <- fWD_affecteVariable (messe.ref_collecte,
					 messe.collecte) */
				vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_collecte"),WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("collecte")));
			}
			/* SINON SI (geRubrique = GWDEEMesse.Premiere_Lecture) ALORS */
			else
			{
				// The reference column is named ref_1lecture while the text column is
				// premiere_lecture. Column names do not follow a single pattern, so each pair is
				// written out explicitly.
				if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Premiere_Lecture, 0))
				{
					/* gsContenuHTML <- fWD_affecteVariable (messe.ref_1lecture,
						 messe.premiere_lecture) */
					vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_1lecture"),WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("premiere_lecture")));
				}
				/* SINON SI (geRubrique = GWDEEMesse.Psaume) ALORS */
				else
				{
					if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Psaume, 0))
					{
						/* gsContenuHTML <- fWD_affecteVariable (messe.ref_psaume,
							 messe.psaume) */
						vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_psaume"),WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("psaume")));
					}
					/* SINON SI (geRubrique = GWDEEMesse.Deuxieme_Lecture) ALORS */
					else
					{
						if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Deuxieme_Lecture, 0))
						{
							/* gsContenuHTML <- fWD_affecteVariable (messe.ref_2lecture,
								 messe.deuxieme_lecture) */
							vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_2lecture"),WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("deuxieme_lecture")));
						}
						/* SINON SI (geRubrique = GWDEEMesse.Acclamation) ALORS */
						else
						{
							if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Acclamation, 0))
							{
								/* gsContenuHTML <- fWD_affecteVariable (messe.ref_acclamation,
									 messe.acclamation) */
								vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_acclamation"),WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("acclamation")));
							}
							/* SINON SI (geRubrique = GWDEEMesse.Evangile) ALORS */
							else
							{
								if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Evangile, 0))
								{
									/* gsContenuHTML <- fWD_affecteVariable (messe.ref_evangile,
										 messe.evangile) */
									vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_evangile"),WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("evangile")));
								}
								/* SINON SI (geRubrique = GWDEEMesse.homelie) ALORS */
								else
								{
									if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.homelie, 0))
									{
										/* gsContenuHTML <- fWD_affecteVariable (messe.ref_homelie,
											 messe.homelie) */
										vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_homelie"),WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("homelie")));
									}
									/* SINON SI (geRubrique = GWDEEMesse.Proverbe) ALORS */
									else
									{
										if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Proverbe, 0))
										{
											/* gsContenuHTML <- fWD_affecteVariable (messe.ref_proverbe,
												 messe.proverbe) */
											vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_proverbe"),WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("proverbe")));
										}
										/* SINON SI (geRubrique = GWDEEMesse.Offertoire) ALORS */
										else
										{
											if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Offertoire, 0))
											{
												/* gsContenuHTML <- fWD_affecteVariable (messe.ref_offertoire,
													 messe.offertoire) */
												vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_offertoire"),WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("offertoire")));
											}
											/* SINON SI (geRubrique = GWDEEMesse.Communion_Avant) ALORS */
											else
											{
												// The column names used here, ref_commavant and
												// ref_comapres below, are spelled differently from
												// their text columns and must match the file's
												// schema exactly.
												if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Avant, 0))
												{
													/* gsContenuHTML <- fWD_affecteVariable (messe.ref_commavant,
														 messe.communion_avant) */
													vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_commavant"),WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("communion_avant")));
												}
												/* SINON SI (geRubrique = GWDEEMesse.Communion_Apres) ALORS */
												else
												{
													if (vWD_geRubrique.opEgal(GWDCPCOL_ProceduresGlobales.GWDEEMesse.Communion_Apres, 0))
													{
														/* gsContenuHTML <- fWD_affecteVariable (messe.ref_comapres,
															 messe.communion_apres) */
														vWD_gsContenuHTML.setValeur(fWD_affecteVariable(WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("ref_comapres"),WDAPIHF.getFichierSansCasseNiAccent("messe").getRubriqueSansCasseNiAccent("communion_apres")));
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		/* HTM_Contenu.Contenu <- gsContenuHTML */
		mWD_DISP_Messe.mWD_HTM_Contenu.setValeur(vWD_gsContenuHTML);
	}



	/**
	 * Must run before initialiserObjet, which calls initialiserObjet on this layout and would
	 * otherwise hit a null field.
	 */
	protected void creerChamps()
	{
		mWD_DISP_Messe = new GWDDISP_Messe();
	}



	/**
	 * Sets the window identity, a size of 320 by 375 and its style, then initialises the layout
	 * and adds it under the name DISP_Messe. terminerInitialisation is called last, after all
	 * children are attached.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3343211330933980477L);
		super.setChecksum("1002909499");
		super.setNom("FI_MesseHTML");
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setTailleInitiale(320,375);
		super.setTailleMin(0,0);
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.initStyle();
		activerEcoute();
		mWD_DISP_Messe.initialiserObjet();
		super.ajouter("DISP_Messe", mWD_DISP_Messe);
		super.terminerInitialisation();
	}



	/**
	 * Chooses the background colour according to whether the default style applies, calling the
	 * base method first.
	 */
	public void appliquerStyle(boolean bIsStyleParDefaut)
	{
		super.appliquerStyle(bIsStyleParDefaut);
		if (bIsStyleParDefaut==false)
		{
			super.setCouleurFond(-1);
		}
		else
		{
			super.setCouleurFond(0);
		}
	}



	/**
	 * No event listeners are registered for the window.
	 */
	public void activerEcoute()
	{
		
	}



	/**
	 * Returns the same singleton that supplies gnTailleHTML and gsPoliceMoore to
	 * fWD_affecteVariable.
	 */
	public WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}



	/**
	 * Returns the same project singleton as getProjet.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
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
	 * Layout control that owns both the cell and the HTML control. The HTML control is created
	 * here but initialised through the cell, so the cell's setup determines when the control is
	 * ready.
	 */
	class GWDDISP_Messe extends WDChampDisposition
	{
		public GWDHTM_Contenu mWD_HTM_Contenu=new GWDHTM_Contenu();
		public GWDDISP_Messe_Cell1 mWD_DISP_Messe_Cell1=new GWDDISP_Messe_Cell1();
	
	
	
		/**
		 * Initialises the single cell before adding it to the layout.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_Messe_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_Messe_Cell1);
			
		}
	
	
	
		/**
		 * Binds the layout to the enclosing window and sets its properties, then builds the cell
		 * and HTML control through initialiserSousObjets before terminerInitialisation.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_MesseHTML.this.getWDFenetreInterneThis());
			super.setQuid(3343211330934046013L);
			super.setChecksum("1003017899");
			super.setNom("DISP_Messe");
			super.setType(126);
			super.setBulle("");
			super.setNote("","");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(1,2);
			// At position (1,2) with a size of 318 by 370, the layout fits inside the window's 320
			// by 375.
			super.setTailleInitiale(318,370);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setTauxParallaxe(0,0);
			super.setParamDisposition(1,0,1,6,false);
			super.setIndiceCelluleAncree(0);
			super.setParamAnimationChamp(43,1201,200);
			super.setParamAnimationChamp(44,1201,200);
			super.setParamAnimationChamp(42,1,200);
			super.initStyle();
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	
	
	
		/**
		 * Both branches create the same frame, so the style flag does not change the layout's
		 * outline.
		 */
		public void appliquerStyle(boolean bIsStyleParDefaut)
		{
			super.appliquerStyle(bIsStyleParDefaut);
			if (bIsStyleParDefaut==false)
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
			else
			{
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
			}
		}
	
	
	
		/**
		 * The layout registers no listeners.
		 */
		public void activerEcoute()
		{
			
		}
	
	
	
		/**
		 * Inner cell with no fields of its own; it places the enclosing layout's HTML control.
		 */
		class GWDDISP_Messe_Cell1 extends WDCellule
		{
		
		
		
			/**
			 * Reaches the HTML control through the outer layout instance, initialises it, then
			 * attaches it to this cell.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_HTM_Contenu.initialiserObjet();
				super.ajouterChamp(mWD_HTM_Contenu);
				
			}
		
		
		
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// At 318 by 366, the cell sits within the layout's 318 by 370.
				super.setTailleInitiale(318,366);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		
		}
		
		
		
		/**
		 * HTML control that displays the page assigned by init and routes link clicks to a named
		 * callback.
		 */
		class GWDHTM_Contenu extends WDChampHTML
		{
		
		
		
			/**
			 * Binds the control to the enclosing window and sets its properties. Its initial value
			 * is an empty string, so it stays blank until init assigns the built page.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_MesseHTML.this.getWDFenetreInterneThis());
				super.setQuid(3343212061082457765L);
				super.setChecksum("1006942533");
				super.setNom("HTM_Contenu");
				super.setType(23);
				super.setBulle("");
				super.setLibelle("HTML");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(5,0);
				// At x = 5 with a width of 308, the control ends at 313, within the cell's 318.
				super.setTailleInitiale(308,367);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,1);
				super.setParamSecurite(false,false);
				super.setParamZoom(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.initStyle();
				activerEcoute();
				super.terminerInitialisation();
			}
		
		
		
			/**
			 * Both branches apply the same label font and frame, so the result does not depend on
			 * the style flag.
			 */
			public void appliquerStyle(boolean bIsStyleParDefaut)
			{
				super.appliquerStyle(bIsStyleParDefaut);
				if (bIsStyleParDefaut==false)
				{
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",-7.0,0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
				}
				else
				{
					super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",-7.0,0), -1, 0, 8421504);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
				}
			}
		
		
		
			/**
			 * The HTML control registers no listeners.
			 */
			public void activerEcoute()
			{
				
			}
		
		
		
			/**
			 * Reports event 289 as having an empty handler and every other event as non-empty.
			 */
			public boolean isTraitementVide(int nEvenement)
			{
				boolean bVide;
				switch(nEvenement)
				{
					case 289:
						bVide=true;
						break;
					default:
						bVide=false;
						break;
				}
				return bVide;
			}
		
		
		
			/**
			 * Registers the callback by its method name as a string. Renaming fWD_trtClicLienHTML
			 * without updating this string would break the link between them.
			 */
			public WDObjet trtClicLienHTML()
			{
				setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
				return new WDVoid("fWD_trtClicLienHTML");
			}
			
			
			
			/**
			 * Receives the clicked link's address in pWD_rsUrl and returns a WDVoid tagged with
			 * this method's name.
			 */
			public WDObjet fWD_trtClicLienHTML(WDObjet pWD_rsUrl)
			{
				return new WDVoid("fWD_trtClicLienHTML");
			}
		
		}
	
	}
}
