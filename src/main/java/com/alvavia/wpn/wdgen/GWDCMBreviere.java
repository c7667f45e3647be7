/*
 * Holds one record of eleven typed values and exposes them to the runtime's reflection: a 64-bit
 * id, a date, six more 64-bit ids, a 32-bit version and two booleans. getMembreByName resolves a
 * lowercase member name to its field object. getMembreByIndex fills a Membre descriptor for
 * positions 0 to 10 and hands later positions to WDClasse. The project accessors and the static
 * init registration tie the class to the GWDPWend_Pegr_Nooma singleton and the name "MBreviere".
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCMBreviere extends WDClasse
{
	/**
	 * Each field object is created once by its initializer and is returned by reference from both
	 * lookups, so reassigning a field changes what later lookups return.
	 */
	public WDObjet mWD_m_nIDBreviere=new WDEntier8();
	public WDObjet mWD_m_dDate=new WDDate();
	public WDObjet mWD_m_nIDLectures=new WDEntier8();
	public WDObjet mWD_m_nIDLaudes=new WDEntier8();
	public WDObjet mWD_m_nIDMilieu_Jour=new WDEntier8();
	public WDObjet mWD_m_nIDVepres=new WDEntier8();
	public WDObjet mWD_m_nIDComplies=new WDEntier8();
	public WDObjet mWD_m_nIDCategorie=new WDEntier8();
	public WDObjet mWD_m_nVersion=new WDEntier4();
	public WDObjet mWD_m_bPublie=new WDBooleen();
	public WDObjet mWD_m_bLibre=new WDBooleen();

	public GWDCMBreviere()
	{
		// Field initializers have already run when this body starts, so both calls see fully built
		// member objects; nothing is done between them.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * getProjet and getEnsemble both return the same singleton instance.
	 */
	public WDProjet getProjet()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	/**
	 * Matching uses exact equals on all-lowercase keys, so a caller passing "m_nIDBreviere" in
	 * mixed case falls through to the superclass lookup instead of returning mWD_m_nIDBreviere.
	 */
	protected WDObjet getMembreByName(String nomMembre)
	{
		if(nomMembre.equals("m_nidbreviere"))
		{
			return mWD_m_nIDBreviere;
		}
		if(nomMembre.equals("m_ddate"))
		{
			return mWD_m_dDate;
		}
		if(nomMembre.equals("m_nidlectures"))
		{
			return mWD_m_nIDLectures;
		}
		if(nomMembre.equals("m_nidlaudes"))
		{
			return mWD_m_nIDLaudes;
		}
		if(nomMembre.equals("m_nidmilieu_jour"))
		{
			return mWD_m_nIDMilieu_Jour;
		}
		if(nomMembre.equals("m_nidvepres"))
		{
			return mWD_m_nIDVepres;
		}
		if(nomMembre.equals("m_nidcomplies"))
		{
			return mWD_m_nIDComplies;
		}
		if(nomMembre.equals("m_nidcategorie"))
		{
			return mWD_m_nIDCategorie;
		}
		if(nomMembre.equals("m_nversion"))
		{
			return mWD_m_nVersion;
		}
		if(nomMembre.equals("m_bpublie"))
		{
			return mWD_m_bPublie;
		}
		if(nomMembre.equals("m_blibre"))
		{
			return mWD_m_bLibre;
		}
		return super.getMembreByName(nomMembre);
	}

	/**
	 * Each case fills the same ten descriptor slots: the field reference, the Java field name, the
	 * name without its mWD_ prefix, and the serialization and mapping names. Every member here is
	 * non-static and serializable, with copy options 0.
	 */
	protected boolean getMembreByIndex(int indexMembre, Membre membre)
	{
		switch(indexMembre)
		{
			case 0 :
			{
				membre.m_refMembre = mWD_m_nIDBreviere;
				membre.m_strNomMembre = "mWD_m_nIDBreviere";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_nIDBreviere";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "IDBreviere";
				membre.m_strMapping = "IDBreviere";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 1 :
			{
				membre.m_refMembre = mWD_m_dDate;
				membre.m_strNomMembre = "mWD_m_dDate";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_dDate";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "Date";
				membre.m_strMapping = "Date";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 2 :
			{
				membre.m_refMembre = mWD_m_nIDLectures;
				membre.m_strNomMembre = "mWD_m_nIDLectures";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_nIDLectures";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "IDLectures";
				membre.m_strMapping = "IDLectures";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 3 :
			{
				membre.m_refMembre = mWD_m_nIDLaudes;
				membre.m_strNomMembre = "mWD_m_nIDLaudes";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_nIDLaudes";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "IDLaudes";
				membre.m_strMapping = "IDLaudes";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 4 :
			{
				membre.m_refMembre = mWD_m_nIDMilieu_Jour;
				membre.m_strNomMembre = "mWD_m_nIDMilieu_Jour";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_nIDMilieu_Jour";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "IDMilieu_Jour";
				membre.m_strMapping = "IDMilieu_Jour";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 5 :
			{
				membre.m_refMembre = mWD_m_nIDVepres;
				membre.m_strNomMembre = "mWD_m_nIDVepres";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_nIDVepres";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "IDVepres";
				membre.m_strMapping = "IDVepres";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 6 :
			{
				membre.m_refMembre = mWD_m_nIDComplies;
				membre.m_strNomMembre = "mWD_m_nIDComplies";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_nIDComplies";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "IDComplies";
				membre.m_strMapping = "IDComplies";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 7 :
			{
				membre.m_refMembre = mWD_m_nIDCategorie;
				membre.m_strNomMembre = "mWD_m_nIDCategorie";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_nIDCategorie";
				membre.m_bSerialisable = true;
				// The serialization name carries an accent while the mapping name does not, so the
				// two spellings differ for this member only in that letter.
				membre.m_strNomSerialisation = "IDCatégorie";
				membre.m_strMapping = "IDCategorie";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 8 :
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
			case 9 :
			{
				membre.m_refMembre = mWD_m_bPublie;
				membre.m_strNomMembre = "mWD_m_bPublie";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_bPublie";
				membre.m_bSerialisable = true;
				// Same split as IDCategorie: accented serialization name, unaccented mapping name.
				membre.m_strNomSerialisation = "Publié";
				membre.m_strMapping = "Publie";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 10 :
			{
				membre.m_refMembre = mWD_m_bLibre;
				membre.m_strNomMembre = "mWD_m_bLibre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_bLibre";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "Libre";
				membre.m_strMapping = "Libre";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			default:
			{
				// Indices past this class's eleven members are rebased for the superclass, for
				// example index 12 becomes 1 there; adding or removing a member here means
				// changing this offset too.
				return super.getMembreByIndex(indexMembre - 11, membre);
			}
		}
	}

	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int indexPropriete)
	{
		// No properties are declared here, so the offset is 0 and every index reaches the
		// superclass unchanged.
		return super.getProprieteByIndex(indexPropriete - 0);
	}

	/**
	 * Registers the class under "MBreviere"; the two calls bracket the declaration and must stay
	 * in this order.
	 */
	public static void init()
	{
		initDeclarationClasse("MBreviere");
		finDeclarationClasse();
	}

	protected void destructeur()
	{
	}

	/**
	 * Returns the constant 1 whatever the field values are.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}

}
