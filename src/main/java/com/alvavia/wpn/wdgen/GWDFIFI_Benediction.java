/*
 * Builds a fixed internal window that shows a prayer text passed in by the caller and a blessing
 * read from the "parametre" data file. creerChamps constructs one layout control, and its field
 * initializers construct three cells and three labels. The window's initialiserObjet dereferences
 * that layout, so creerChamps must run first. The layout then initialises its cells in order, and
 * each cell initialises and adds its own label. declarerGlobale stores the caller's parameter and
 * moves to the file's first record; init then sizes the fonts and fills two labels from that
 * parameter and from the current record.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public  	class GWDFIFI_Benediction extends WDFenetreInterne
{
	/**
	 * Stays null until creerChamps assigns it; initialiserObjet and init both dereference it.
	 */
	public GWDDISP_Benediciton mWD_DISP_Benediciton;
	
	/**
	 * Layout control stacking three cells; the label and cell fields below are built when the
	 * layout is constructed, but none is configured until initialiserObjet runs.
	 */
	class GWDDISP_Benediciton extends WDChampDisposition
	{
		public GWDLIB_Oraison mWD_LIB_Oraison = new GWDLIB_Oraison();
		public GWDDISP_Benediciton_Cell1 mWD_DISP_Benediciton_Cell1 = new GWDDISP_Benediciton_Cell1();
				/**
				 * Label that init fills with the gsOraison parameter.
				 */
				class GWDLIB_Oraison extends WDLibelle
				{
					
					/**
					 * The flag picks one of two style sets; both keep the -8.0 font argument, and
					 * only the first colour argument and the frame colours change.
					 */
					public void appliquerStyle(boolean pbForcageEnConsultation)
					{
						super.appliquerStyle(pbForcageEnConsultation);
						if (! pbForcageEnConsultation)
							{
								setStyleLibelle(2236962, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 2236962, 0);
								setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
							
							}
							else
							{
								setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 2236962, 0);
								setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
							
							}
						
					}
					
					/**
					 * Runs the setters first, then initStyle and activerEcoute, with
					 * terminerInitialisation last; the label sits at 8,7 inside its cell with a
					 * size of 298 by 127.
					 */
					public void initialiserObjet()
					{
						super.initialiserObjet();
						// Reaches the enclosing window instance through the outer this, so each
						// window instance owns its labels.
						setFenetreInterne(GWDFIFI_Benediction.this.getWDFenetreInterneThis());
						setQuid(3341721359458479445l);
						setChecksum("926670988");
						setNom("LIB_Oraison");
						setType(3);
						setBulle("");
						setTypeSaisie(0);
						setMasqueSaisie(new WDChaineU("0"));
						setLibelle("Oraison");
						setNote("", "");
						setCurseurSouris(0);
						setEtatInitial(0);
						setPositionInitiale(8, 7);
						setTailleInitiale(298, 127);
						setPlan(0);
						setCadrageHorizontal(0);
						setCadrageVertical(0);
						setTailleMin(0, 0);
						setTailleMax (Integer.MAX_VALUE, Integer.MAX_VALUE);
						setVisibleInitial(true);
						setAltitude(1);
						setAncrageInitial(8, 1000, 1000, 1000, 0, 1);
						setEllipse(0);
						setTauxParallaxe(0, 0);
						setPresenceLibelle(true);
						setParamAnimationChamp(42, 1, 200);
						setMiseABlancSiZero(true);
						initStyle();
						activerEcoute();
						
						terminerInitialisation();
						
					}
					
					/**
					 * Empty body, so no event handling is attached to this label.
					 */
					public void activerEcoute()
					{
					}
					
				}
				
				/**
				 * First cell, holding LIB_Oraison.
				 */
				class GWDDISP_Benediciton_Cell1 extends WDCellule
				{
					
					public void initialiserSousObjets()
					{
						super.initialiserSousObjets();
						// The label is initialised through the layout's field before it is handed
						// to ajouterChamp, so it is added fully configured.
						GWDDISP_Benediciton.this.mWD_LIB_Oraison.initialiserObjet();
						ajouterChamp(mWD_LIB_Oraison);
						
					}
					
					public void initialiserObjet()
					{
						super.initialiserObjet();
						
						
						
						// The three cell heights, 149 + 34 + 191 = 374, fit within the layout's
						// height of 375, and every cell is 313 wide, like the layout.
						setTailleInitiale(313, 149);
						setVisibleInitial(true);
						setTailleMax (Integer.MAX_VALUE, Integer.MAX_VALUE);
						
						// The child label is initialised only after the cell's own size is set,
						// and terminerInitialisation follows both.
						initialiserSousObjets();
						
						terminerInitialisation();
						
					}
					
				}
				
			public GWDLIB_Benediction1 mWD_LIB_Benediction1 = new GWDLIB_Benediction1();
			public GWDDISP_Benediciton_Cell2 mWD_DISP_Benediciton_Cell2 = new GWDDISP_Benediciton_Cell2();
					/**
					 * Caption label with the fixed text "Bénédiction "; init sets its font size
					 * one below the others.
					 */
					class GWDLIB_Benediction1 extends WDLibelle
					{
						
						public void appliquerStyle(boolean pbForcageEnConsultation)
						{
							super.appliquerStyle(pbForcageEnConsultation);
							if (! pbForcageEnConsultation)
								{
									// Unlike the other two labels, this one uses -7.0 and a third
									// font argument of 2.
									setStyleLibelle(1316012, -1, creerPolice_GEN("Moore2", -7.0, 2), 3, 0, 2236962, 0);
									setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
								
								}
								else
								{
									setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -7.0, 2), 3, 0, 2236962, 0);
									setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
								
								}
							
						}
						
						public void initialiserObjet()
						{
							super.initialiserObjet();
							setFenetreInterne(GWDFIFI_Benediction.this.getWDFenetreInterneThis());
							setQuid(3341731487201928660l);
							setChecksum("1137238593");
							setNom("LIB_B\u00e9n\u00e9diction1");
							setType(3);
							setBulle("");
							setTypeSaisie(0);
							setMasqueSaisie(new WDChaineU("0"));
							setLibelle("B\u00e9n\u00e9diction ");
							setNote("", "");
							setCurseurSouris(0);
							setEtatInitial(0);
							setPositionInitiale(8, 8);
							setTailleInitiale(288, 21);
							setPlan(0);
							setCadrageHorizontal(0);
							setCadrageVertical(0);
							setTailleMin(0, 0);
							setTailleMax (Integer.MAX_VALUE, Integer.MAX_VALUE);
							setVisibleInitial(true);
							setAltitude(1);
							// Anchoring arguments differ from LIB_Oraison's (8, ..., 1); they are
							// kept as they stand.
							setAncrageInitial(10, 1000, 1000, 1000, 1000, 2);
							setEllipse(0);
							setTauxParallaxe(0, 0);
							setPresenceLibelle(true);
							setParamAnimationChamp(42, 1, 200);
							setMiseABlancSiZero(true);
							initStyle();
							activerEcoute();
							
							terminerInitialisation();
							
						}
						
						public void activerEcoute()
						{
						}
						
					}
					
					/**
					 * Second cell, holding the caption label LIB_Benediction1.
					 */
					class GWDDISP_Benediciton_Cell2 extends WDCellule
					{
						
						public void initialiserSousObjets()
						{
							super.initialiserSousObjets();
							GWDDISP_Benediciton.this.mWD_LIB_Benediction1.initialiserObjet();
							ajouterChamp(mWD_LIB_Benediction1);
							
						}
						
						public void initialiserObjet()
						{
							super.initialiserObjet();
							
							
							
							setTailleInitiale(313, 34);
							setVisibleInitial(true);
							setTailleMax (Integer.MAX_VALUE, Integer.MAX_VALUE);
							
							initialiserSousObjets();
							
							terminerInitialisation();
							
						}
						
					}
					
				public GWDLIB_Benediction mWD_LIB_Benediction = new GWDLIB_Benediction();
				public GWDDISP_Benediciton_Cell3 mWD_DISP_Benediciton_Cell3 = new GWDDISP_Benediciton_Cell3();
						/**
						 * Label that init fills with the "benediction" item of the parametre
						 * file's current record.
						 */
						class GWDLIB_Benediction extends WDLibelle
						{
							
							public void appliquerStyle(boolean pbForcageEnConsultation)
							{
								super.appliquerStyle(pbForcageEnConsultation);
								if (! pbForcageEnConsultation)
									{
										setStyleLibelle(2236962, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 2236962, 0);
										setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
									
									}
									else
									{
										setStyleLibelle(16777215, -1, creerPolice_GEN("Moore2", -8.0, 0), 3, 0, 2236962, 0);
										setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 4472896, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
									
									}
								
							}
							
							public void initialiserObjet()
							{
								super.initialiserObjet();
								setFenetreInterne(GWDFIFI_Benediction.this.getWDFenetreInterneThis());
								setQuid(3341721630042661225l);
								setChecksum("927913183");
								setNom("LIB_B\u00e9n\u00e9diction");
								setType(3);
								setBulle("");
								setTypeSaisie(0);
								setMasqueSaisie(new WDChaineU("0"));
								setLibelle("B\u00e9n\u00e9diction");
								setNote("", "");
								setCurseurSouris(0);
								setEtatInitial(0);
								// Placed at 8,0, flush with the top of its 191-high cell.
								setPositionInitiale(8, 0);
								setTailleInitiale(298, 171);
								setPlan(0);
								setCadrageHorizontal(0);
								setCadrageVertical(0);
								setTailleMin(0, 0);
								setTailleMax (Integer.MAX_VALUE, Integer.MAX_VALUE);
								setVisibleInitial(true);
								setAltitude(1);
								setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
								setEllipse(0);
								setTauxParallaxe(0, 0);
								setPresenceLibelle(true);
								setParamAnimationChamp(42, 1, 200);
								setMiseABlancSiZero(true);
								initStyle();
								activerEcoute();
								
								terminerInitialisation();
								
							}
							
							public void activerEcoute()
							{
							}
							
						}
						
						/**
						 * Third and last cell, holding LIB_Benediction.
						 */
						class GWDDISP_Benediciton_Cell3 extends WDCellule
						{
							
							public void initialiserSousObjets()
							{
								super.initialiserSousObjets();
								GWDDISP_Benediciton.this.mWD_LIB_Benediction.initialiserObjet();
								ajouterChamp(mWD_LIB_Benediction);
								
							}
							
							public void initialiserObjet()
							{
								super.initialiserObjet();
								
								
								
								setTailleInitiale(313, 191);
								setVisibleInitial(true);
								setTailleMax (Integer.MAX_VALUE, Integer.MAX_VALUE);
								
								initialiserSousObjets();
								
								terminerInitialisation();
								
							}
							
						}
						
				/**
				 * Both branches pass identical frame arguments, so the layout's frame does not
				 * depend on the flag.
				 */
				public void appliquerStyle(boolean pbForcageEnConsultation)
				{
					super.appliquerStyle(pbForcageEnConsultation);
					if (! pbForcageEnConsultation)
						{
							setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
						
						}
						else
						{
							setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
						
						}
					
				}
				
				/**
				 * Cells are added in the order Cell1, Cell2, Cell3, and that order is their order
				 * in the layout; each cell is initialised before it is added.
				 */
				public void initialiserSousObjets()
				{
					super.initialiserSousObjets();
					mWD_DISP_Benediciton_Cell1.initialiserObjet();
					ajouterCellule(mWD_DISP_Benediciton_Cell1);
					mWD_DISP_Benediciton_Cell2.initialiserObjet();
					ajouterCellule(mWD_DISP_Benediciton_Cell2);
					mWD_DISP_Benediciton_Cell3.initialiserObjet();
					ajouterCellule(mWD_DISP_Benediciton_Cell3);
					
				}
				
				/**
				 * The cells are initialised only after the layout's own setters, initStyle and
				 * activerEcoute have run, and terminerInitialisation comes last.
				 */
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetreInterne(GWDFIFI_Benediction.this.getWDFenetreInterneThis());
					setQuid(3341709312002481596l);
					setChecksum("853991702");
					setNom("DISP_B\u00e9n\u00e9diciton");
					setType(126);
					setBulle("");
					setNote("", "");
					setMenuContextuelSysteme();
					setEtatInitial(0);
					// At x 3 with width 313, the layout ends at 316 inside the 320-wide window.
					setPositionInitiale(3, 0);
					setTailleInitiale(313, 375);
					setTailleMin(0, 0);
					setTailleMax (Integer.MAX_VALUE, Integer.MAX_VALUE);
					setVisibleInitial(true);
					setPlan(0);
					setAltitude(1);
					setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
					setNumTab(1);
					setTauxParallaxe(0, 0);
					setParamDisposition(1, 0, 1, 6, false);
					setIndiceCelluleAncree(0);
					setParamAnimationChamp(43, 1201, 200);
					setParamAnimationChamp(44, 1201, 200);
					setParamAnimationChamp(42, 1, 200);
					initStyle();
					activerEcoute();
					
					initialiserSousObjets();
					
					terminerInitialisation();
					
				}
				
				public void activerEcoute()
				{
				}
				
			}
			
	/**
	 * Starts as the unallocated marker and is replaced in declarerGlobale.
	 */
	public WDObjet vWD_gsOraison = WDVarNonAllouee.ref;
	
	/**
	 * Receives the window's parameters; only the first is used, and any extras are ignored here.
	 */
	public void declarerGlobale(WDObjet[] p_rapParametres)
	{
		super.declarerGlobale(p_rapParametres,1,1) ;
		// A null array and an empty array both give a length of 0, which makes the value null
		// before conversion.
		if ((p_rapParametres != null ? p_rapParametres.length : 0)>0)
			vWD_gsOraison = p_rapParametres[0] ;
		else
			vWD_gsOraison = null;
	
		// The parameter is converted before it is registered as the global "gsOraison", so the
		// field and the global are the same value.
		vWD_gsOraison = WDParametre.traiterParametre(vWD_gsOraison, 1, false, 16);
		ajouterVariableGlobale("gsOraison", vWD_gsOraison);
	
		// Positions the "parametre" file on its first record
		fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametre") );
	
	}
	
	/**
	 * Reads the shared text size from the project instance; with a size of 10, LIB_Oraison and
	 * LIB_Benediction get 10 and LIB_Benediction1 gets 10 minus 1 = 9.
	 */
	public void init()
	{
		super.init();
		mWD_DISP_Benediciton.mWD_LIB_Oraison.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
	
		mWD_DISP_Benediciton.mWD_LIB_Benediction1.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte.opMoins(1));
	
		mWD_DISP_Benediciton.mWD_LIB_Benediction.setProp(EWDPropriete.PROP_POLICETAILLE, GWDPWend_Pegr_Nooma.getInstance().vWD_gnTailleTexte);
	
		// Shows the converted parameter stored by declarerGlobale.
		mWD_DISP_Benediciton.mWD_LIB_Oraison.setValeur(vWD_gsOraison);
	
		// Reads whatever record of "parametre" is current, which declarerGlobale moves to the
		// first; the file and the item are looked up without regard to case or accents.
		mWD_DISP_Benediciton.mWD_LIB_Benediction.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("benediction"));
	
		// Sets horizontal alignment 3 on two of the three labels; LIB_Benediction1 keeps the value
		// it set in initialiserObjet.
		mWD_DISP_Benediciton.mWD_LIB_Benediction.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL, 3);
	
		mWD_DISP_Benediciton.mWD_LIB_Oraison.setProp(EWDPropriete.PROP_CADRAGEHORIZONTAL, 3);
	
	}
	
	/**
	 * Creates only the layout; the cells and labels come from the layout's field initializers.
	 */
	protected void creerChamps()
	{
		mWD_DISP_Benediciton = new GWDDISP_Benediciton();
	}
	
	/**
	 * Returns a constant 1 for every instance.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}
	
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	/**
	 * Window setup: size 320 by 375, then the layout is initialised and registered before
	 * terminerInitialisation.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setQuid(3341709312002416060l);
		setChecksum("853883302");
		setNom("FI_B\u00e9n\u00e9diction");
		setMenuContextuelSysteme();
		setNote("", "");
		setTailleInitiale(320, 375);
		setTailleMin(0, 0);
		setTailleMax (Integer.MAX_VALUE, Integer.MAX_VALUE);
		initStyle();
		activerEcoute();
		
		mWD_DISP_Benediciton.initialiserObjet();
		// Registered under the same string that the layout passes to setNom.
		ajouter("DISP_B\u00e9n\u00e9diciton", mWD_DISP_Benediciton);
		
		terminerInitialisation();
		
	}
	
	/**
	 * Only the background changes with the flag: -1 when it is false and 0 when it is true.
	 */
	public void appliquerStyle(boolean pbForcageEnConsultation)
	{
		super.appliquerStyle(pbForcageEnConsultation);
		if (! pbForcageEnConsultation)
			{
				setCouleurFond(-1);
			
			}
			else
			{
				setCouleurFond(0);
			
			}
		
	}
	
	/**
	 * Both getProjet and getEnsemble return the same project singleton.
	 */
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}
	
	/**
	 * Empty body, so the window attaches no event handling of its own.
	 */
	public void activerEcoute()
	{
	}
	
}
