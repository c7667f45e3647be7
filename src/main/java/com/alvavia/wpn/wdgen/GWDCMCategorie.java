/*
 * Holds a four-value record (a 64-bit id, two ANSI strings and a 32-bit version) and exposes it to
 * the runtime's reflection. getMembreByName resolves lowercase names to the field objects, and
 * getMembreByIndex describes positions 0 to 3 before deferring to WDClasse. Both project accessors
 * return the GWDPWend_Pegr_Nooma singleton, and init registers the class as "MCategorie".
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCMCategorie extends WDClasse
{
	public WDObjet mWD_m_nIDCategorie=new WDEntier8();
	public WDObjet mWD_m_sLibelle=new WDChaineA();
	public WDObjet mWD_m_sAbbreviation=new WDChaineA();
	public WDObjet mWD_m_nVersion=new WDEntier4();

	/**
	 * Field initializers run before this body, so both calls work on constructed members.
	 */
	public GWDCMCategorie()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	public WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	/**
	 * Keys are compared with exact equals in lowercase only; any other spelling goes to the
	 * superclass.
	 */
	protected WDObjet getMembreByName(String nomMembre)
	{
		if(nomMembre.equals("m_nidcategorie"))
		{
			return mWD_m_nIDCategorie;
		}
		if(nomMembre.equals("m_slibelle"))
		{
			return mWD_m_sLibelle;
		}
		if(nomMembre.equals("m_sabbreviation"))
		{
			return mWD_m_sAbbreviation;
		}
		if(nomMembre.equals("m_nversion"))
		{
			return mWD_m_nVersion;
		}
		return super.getMembreByName(nomMembre);
	}

	/**
	 * Every member is non-static and serializable, and its serialization and mapping names match
	 * exactly.
	 */
	protected boolean getMembreByIndex(int indexMembre, Membre membre)
	{
		switch(indexMembre)
		{
			case 0 :
			{
				membre.m_refMembre = mWD_m_nIDCategorie;
				membre.m_strNomMembre = "mWD_m_nIDCategorie";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_nIDCategorie";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "IDCategorie";
				membre.m_strMapping = "IDCategorie";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 1 :
			{
				membre.m_refMembre = mWD_m_sLibelle;
				membre.m_strNomMembre = "mWD_m_sLibelle";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_sLibelle";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "Libelle";
				membre.m_strMapping = "Libelle";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 2 :
			{
				membre.m_refMembre = mWD_m_sAbbreviation;
				membre.m_strNomMembre = "mWD_m_sAbbreviation";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_sAbbreviation";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "Abbreviation";
				membre.m_strMapping = "Abbreviation";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 3 :
			{
				membre.m_refMembre = mWD_m_nVersion;
				membre.m_strNomMembre = "mWD_m_nVersion";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_nVersion";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "Version";
				membre.m_strMapping = "Version";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			default:
			{
				// Indices from 4 on are rebased for the superclass, so index 5 becomes 1; this
				// offset must track the member count.
				return super.getMembreByIndex(indexMembre - 4, membre);
			}
		}
	}

	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int indexPropriete)
	{
		// With no properties declared here, indices pass through unchanged.
		return super.getProprieteByIndex(indexPropriete - 0);
	}

	public static void init()
	{
		initDeclarationClasse("MCategorie");
		finDeclarationClasse();
	}

	protected void destructeur()
	{
	}

	/**
	 * Returns the constant 1 regardless of state.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}

}
