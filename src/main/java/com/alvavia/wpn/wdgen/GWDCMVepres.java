/*
 * Defines MVepres, a record class whose 26 public members are one 8-byte integer key, 21 WDChaineU
 * strings, and a trailing group of two integer codes, a WDChaineA name and a version. Callers of
 * the WDClasse base reach the members in two ways: getMembreByName looks one up by its lowercase
 * name, and getMembreByIndex fills a Membre descriptor for positions 0 to 25, with names,
 * serialization name and mapping. Both lookups fall back to the base class when they do not match,
 * and the index is rebased by 26 first. Project and set lookups both resolve to the
 * GWDPWend_Pegr_Nooma singleton, and the static init registers the declaration under "MVepres".
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

// WARNING: This class is automatically generated

// Classe MVepres
class GWDCMVepres extends WDClasse 
{
	// ## LISTE DES MEMBRES ## 
	public WDObjet mWD_m_nIDVepres = new WDEntier8();
	/**
	 * Declaration order fixes each member's index in getMembreByIndex: m_nIDVepres is 0, m_sIntro
	 * is 1, and so on through m_nVersion at 25. Adding a member needs a new field, a name branch,
	 * a switch case, and a larger rebasing offset.
	 */
	public WDObjet mWD_m_sIntro = new WDChaineU();
	public WDObjet mWD_m_sRef_Hymne = new WDChaineU();
	public WDObjet mWD_m_sHymne = new WDChaineU();
	/**
	 * Each of the three psalm groups holds a reference, an antiphon and a body, at indices 4–6,
	 * 7–9 and 10–12.
	 */
	public WDObjet mWD_m_sRef_Psaume1 = new WDChaineU();
	public WDObjet mWD_m_sAnt_Psaume1 = new WDChaineU();
	public WDObjet mWD_m_sPsaume1 = new WDChaineU();
	public WDObjet mWD_m_sRef_Psaume2 = new WDChaineU();
	public WDObjet mWD_m_sAnt_Psaume2 = new WDChaineU();
	public WDObjet mWD_m_sPsaume2 = new WDChaineU();
	public WDObjet mWD_m_sRef_Psaume3 = new WDChaineU();
	public WDObjet mWD_m_sAnt_Psaume3 = new WDChaineU();
	public WDObjet mWD_m_sPsaume3 = new WDChaineU();
	public WDObjet mWD_m_sRef_ParoleDieu = new WDChaineU();
	public WDObjet mWD_m_sParole_Dieu = new WDChaineU();
	public WDObjet mWD_m_sRepond_Bref = new WDChaineU();
	public WDObjet mWD_m_sAnt_Cantique = new WDChaineU();
	public WDObjet mWD_m_sCantique = new WDChaineU();
	public WDObjet mWD_m_sIntercession = new WDChaineU();
	public WDObjet mWD_m_sPater = new WDChaineU();
	public WDObjet mWD_m_sPriere = new WDChaineU();
	public WDObjet mWD_m_sBenediction = new WDChaineU();
	/**
	 * An integer of the WDEntier4 type, unlike the WDEntier8 used for the two identifier members;
	 * it sits at index 22.
	 */
	public WDObjet mWD_m_nJour = new WDEntier4();
	/**
	 * Index 23, and the only member whose serialization name differs from its mapping name: one
	 * carries an accented letter, the other does not.
	 */
	public WDObjet mWD_m_nIDCategorie = new WDEntier8();
	/**
	 * The only string member declared as WDChaineA; every other text member is a WDChaineU.
	 */
	public WDObjet mWD_m_sNom = new WDChaineA();
	/**
	 * Last member, index 25; the offset 26 in getMembreByIndex is this index plus one.
	 */
	public WDObjet mWD_m_nVersion = new WDEntier4();
	// ## FIN LISTE DES MEMBRES ## 


	// Constructeur
	public GWDCMVepres()
	{
		// Java runs the field initializers after super() returns and before the next statement, so
		// every member object exists before initExecConstructeurClasse runs. Construction then
		// ends with finExecConstructeurClasse.
		super();
		// ## INITIALISATION DES MEMBRES ## 
		initExecConstructeurClasse();
		// ## FIN INITIALISATION DES MEMBRES ## 
		finExecConstructeurClasse();
	}

	// Renvoie le projet auquel appartient l'ensemble
	@Override
	public WDProjet getProjet()
	{
		// Returns the same singleton that getEnsemble returns, so a class's project and its owning
		// set are one object.
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	// Renvoie l'ensemble auquel appartient la classe
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Same instance as getProjet.
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	// Récupère un membre à partir de son nom
	protected WDObjet getMembreByName(String strName)
	{
		// Keys are the lowercase forms of the member names, and equals is case-sensitive. A caller
		// passing "m_nIDVepres" would therefore miss this chain and reach the base class. A null
		// strName throws NullPointerException on this first call.
		if(strName.equals("m_nidvepres"))
		{
			return mWD_m_nIDVepres;
		}
		else if(strName.equals("m_sintro"))
		{
			// Each branch hands back the live member object, not a copy, so changes made through
			// the result change this instance.
			return mWD_m_sIntro;
		}
		else if(strName.equals("m_sref_hymne"))
		{
			return mWD_m_sRef_Hymne;
		}
		else if(strName.equals("m_shymne"))
		{
			return mWD_m_sHymne;
		}
		else if(strName.equals("m_sref_psaume1"))
		{
			return mWD_m_sRef_Psaume1;
		}
		else if(strName.equals("m_sant_psaume1"))
		{
			return mWD_m_sAnt_Psaume1;
		}
		else if(strName.equals("m_spsaume1"))
		{
			return mWD_m_sPsaume1;
		}
		else if(strName.equals("m_sref_psaume2"))
		{
			return mWD_m_sRef_Psaume2;
		}
		else if(strName.equals("m_sant_psaume2"))
		{
			return mWD_m_sAnt_Psaume2;
		}
		else if(strName.equals("m_spsaume2"))
		{
			return mWD_m_sPsaume2;
		}
		else if(strName.equals("m_sref_psaume3"))
		{
			return mWD_m_sRef_Psaume3;
		}
		else if(strName.equals("m_sant_psaume3"))
		{
			return mWD_m_sAnt_Psaume3;
		}
		else if(strName.equals("m_spsaume3"))
		{
			return mWD_m_sPsaume3;
		}
		else if(strName.equals("m_sref_paroledieu"))
		{
			return mWD_m_sRef_ParoleDieu;
		}
		else if(strName.equals("m_sparole_dieu"))
		{
			return mWD_m_sParole_Dieu;
		}
		else if(strName.equals("m_srepond_bref"))
		{
			return mWD_m_sRepond_Bref;
		}
		else if(strName.equals("m_sant_cantique"))
		{
			return mWD_m_sAnt_Cantique;
		}
		else if(strName.equals("m_scantique"))
		{
			return mWD_m_sCantique;
		}
		else if(strName.equals("m_sintercession"))
		{
			return mWD_m_sIntercession;
		}
		else if(strName.equals("m_spater"))
		{
			return mWD_m_sPater;
		}
		else if(strName.equals("m_spriere"))
		{
			return mWD_m_sPriere;
		}
		else if(strName.equals("m_sbenediction"))
		{
			return mWD_m_sBenediction;
		}
		else if(strName.equals("m_njour"))
		{
			return mWD_m_nJour;
		}
		else if(strName.equals("m_nidcategorie"))
		{
			return mWD_m_nIDCategorie;
		}
		else if(strName.equals("m_snom"))
		{
			return mWD_m_sNom;
		}
		else if(strName.equals("m_nversion"))
		{
			// The chain tests the 26 names in declaration order, so a name found late, like this
			// one, costs up to 26 string comparisons.
			return mWD_m_nVersion;
		}
		// Names not declared here, including any differently cased spelling, are resolved by the
		// base class.
		return super.getMembreByName(strName);
	}

	// Récupère un membre à partir de son indice
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Cases 0 to 25 cover exactly the declared members, in declaration order, with no gaps.
		switch(nIndice)
		{
				case 0 :
				{
					// Every case fills the same ten descriptor fields. They are the live member
					// reference, the Java field name with its mWD_ prefix, the name without that
					// prefix, and a serialization name and mapping that also drop "m_" and the
					// type letter, here "IDVepres". Each case also sets the member as non-static
					// and serialisable, zero copy options and not associated.
					membre.m_refMembre = mWD_m_nIDVepres;
					membre.m_strNomMembre = "mWD_m_nIDVepres";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_nIDVepres";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "IDVepres";
					membre.m_strMapping = "IDVepres";
					// Copy options are zero for the member and for its array elements in all 26
					// cases.
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				// True tells the caller that the descriptor was filled for this index.
				return true;
				case 1 :
				{
					membre.m_refMembre = mWD_m_sIntro;
					membre.m_strNomMembre = "mWD_m_sIntro";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sIntro";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Intro";
					membre.m_strMapping = "Intro";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 2 :
				{
					membre.m_refMembre = mWD_m_sRef_Hymne;
					membre.m_strNomMembre = "mWD_m_sRef_Hymne";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sRef_Hymne";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Ref_Hymne";
					membre.m_strMapping = "Ref_Hymne";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 3 :
				{
					membre.m_refMembre = mWD_m_sHymne;
					membre.m_strNomMembre = "mWD_m_sHymne";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sHymne";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Hymne";
					membre.m_strMapping = "Hymne";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 4 :
				{
					membre.m_refMembre = mWD_m_sRef_Psaume1;
					membre.m_strNomMembre = "mWD_m_sRef_Psaume1";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sRef_Psaume1";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Ref_Psaume1";
					membre.m_strMapping = "Ref_Psaume1";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 5 :
				{
					membre.m_refMembre = mWD_m_sAnt_Psaume1;
					membre.m_strNomMembre = "mWD_m_sAnt_Psaume1";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sAnt_Psaume1";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Ant_Psaume1";
					membre.m_strMapping = "Ant_Psaume1";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 6 :
				{
					membre.m_refMembre = mWD_m_sPsaume1;
					membre.m_strNomMembre = "mWD_m_sPsaume1";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sPsaume1";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Psaume1";
					membre.m_strMapping = "Psaume1";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 7 :
				{
					membre.m_refMembre = mWD_m_sRef_Psaume2;
					membre.m_strNomMembre = "mWD_m_sRef_Psaume2";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sRef_Psaume2";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Ref_Psaume2";
					membre.m_strMapping = "Ref_Psaume2";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 8 :
				{
					membre.m_refMembre = mWD_m_sAnt_Psaume2;
					membre.m_strNomMembre = "mWD_m_sAnt_Psaume2";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sAnt_Psaume2";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Ant_Psaume2";
					membre.m_strMapping = "Ant_Psaume2";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 9 :
				{
					membre.m_refMembre = mWD_m_sPsaume2;
					membre.m_strNomMembre = "mWD_m_sPsaume2";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sPsaume2";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Psaume2";
					membre.m_strMapping = "Psaume2";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 10 :
				{
					membre.m_refMembre = mWD_m_sRef_Psaume3;
					membre.m_strNomMembre = "mWD_m_sRef_Psaume3";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sRef_Psaume3";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Ref_Psaume3";
					membre.m_strMapping = "Ref_Psaume3";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 11 :
				{
					membre.m_refMembre = mWD_m_sAnt_Psaume3;
					membre.m_strNomMembre = "mWD_m_sAnt_Psaume3";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sAnt_Psaume3";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Ant_Psaume3";
					membre.m_strMapping = "Ant_Psaume3";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 12 :
				{
					membre.m_refMembre = mWD_m_sPsaume3;
					membre.m_strNomMembre = "mWD_m_sPsaume3";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sPsaume3";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Psaume3";
					membre.m_strMapping = "Psaume3";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 13 :
				{
					membre.m_refMembre = mWD_m_sRef_ParoleDieu;
					membre.m_strNomMembre = "mWD_m_sRef_ParoleDieu";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sRef_ParoleDieu";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Ref_ParoleDieu";
					membre.m_strMapping = "Ref_ParoleDieu";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 14 :
				{
					membre.m_refMembre = mWD_m_sParole_Dieu;
					membre.m_strNomMembre = "mWD_m_sParole_Dieu";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sParole_Dieu";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Parole_Dieu";
					membre.m_strMapping = "Parole_Dieu";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 15 :
				{
					membre.m_refMembre = mWD_m_sRepond_Bref;
					membre.m_strNomMembre = "mWD_m_sRepond_Bref";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sRepond_Bref";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Repond_Bref";
					membre.m_strMapping = "Repond_Bref";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 16 :
				{
					membre.m_refMembre = mWD_m_sAnt_Cantique;
					membre.m_strNomMembre = "mWD_m_sAnt_Cantique";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sAnt_Cantique";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Ant_Cantique";
					membre.m_strMapping = "Ant_Cantique";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 17 :
				{
					membre.m_refMembre = mWD_m_sCantique;
					membre.m_strNomMembre = "mWD_m_sCantique";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sCantique";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Cantique";
					membre.m_strMapping = "Cantique";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 18 :
				{
					membre.m_refMembre = mWD_m_sIntercession;
					membre.m_strNomMembre = "mWD_m_sIntercession";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sIntercession";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Intercession";
					membre.m_strMapping = "Intercession";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 19 :
				{
					membre.m_refMembre = mWD_m_sPater;
					membre.m_strNomMembre = "mWD_m_sPater";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sPater";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Pater";
					membre.m_strMapping = "Pater";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 20 :
				{
					membre.m_refMembre = mWD_m_sPriere;
					membre.m_strNomMembre = "mWD_m_sPriere";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sPriere";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Priere";
					membre.m_strMapping = "Priere";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 21 :
				{
					membre.m_refMembre = mWD_m_sBenediction;
					membre.m_strNomMembre = "mWD_m_sBenediction";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sBenediction";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Benediction";
					membre.m_strMapping = "Benediction";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 22 :
				{
					membre.m_refMembre = mWD_m_nJour;
					membre.m_strNomMembre = "mWD_m_nJour";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_nJour";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Jour";
					membre.m_strMapping = "Jour";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 23 :
				{
					membre.m_refMembre = mWD_m_nIDCategorie;
					membre.m_strNomMembre = "mWD_m_nIDCategorie";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_nIDCategorie";
					membre.m_bSerialisable = true;
					// Keeps the accented spelling, while the mapping below does not, so serialized
					// data and mapped columns use different names for this member.
					membre.m_strNomSerialisation = "IDCatégorie";
					membre.m_strMapping = "IDCategorie";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 24 :
				{
					membre.m_refMembre = mWD_m_sNom;
					membre.m_strNomMembre = "mWD_m_sNom";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_sNom";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Nom";
					membre.m_strMapping = "Nom";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 25 :
				{
					membre.m_refMembre = mWD_m_nVersion;
					membre.m_strNomMembre = "mWD_m_nVersion";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_nVersion";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = "Version";
					membre.m_strMapping = "Version";
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
		}
		// Indices past this class's members are rebased before the base class sees them: 26
		// becomes 0 and 30 becomes 4. A negative index is passed on unchanged in sign, for example
		// -1 becomes -27.
		return super.getMembreByIndex(nIndice - 26, membre);
	}

	// Récupère une propriété à partir de son nom
	protected WDPropriete getProprieteByName(String strName)
	{
		// MVepres declares no properties of its own, so every property name is resolved by the
		// base class.
		return super.getProprieteByName(strName);
	}

	// Récupère une propriété à partir de son indice
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// The offset is zero because no properties are declared here, unlike the member offset of
		// 26.
		return super.getProprieteByIndex(nIndice + 0);
	}

	// Initialisation de la déclaration de la classe
	public static void init()
	{
		// The class name string passed here is the one the declaration is registered under.
		// initDeclarationClasse and finDeclarationClasse bracket an empty declaration body.
		initDeclarationClasse("MVepres");
		// ## INITIALISATION DE LA DECLARATION DE LA CLASSE ## 
		finDeclarationClasse();
	}

	// Mode de contexte HF
	public int getModeContexteHF()
	{
		// Returns the constant 1 for every instance, whatever the member values.
		return 1;
	}

	// Destructeur
	protected void destructeur()
	{
		// ## DESTRUCTION DE LA CLASSE ## 
		// ## FIN DESTRUCTION DE LA CLASSE ## 
	}
	// ## AUTRES METHODES ## 

	// ## FIN AUTRES METHODES ## 
}
// ## FIN CLASSE MVepres ##
