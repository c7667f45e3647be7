package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

// WARNING: This class is automatically generated

// Classe SCache
class GWDCSCache extends WDClasse 
{
	// ## LISTE DES MEMBRES ## 
	public WDObjet mWD_m_dJour = new WDDate();
	/**
	 * SCache has only two members, a WDDate day and a WDEntier4 version; the version member shares
	 * its name, m_nVersion, with the one in MVepres.
	 */
	public WDObjet mWD_m_nVersion = new WDEntier4();
	// ## FIN LISTE DES MEMBRES ## 


	// Constructeur
	public GWDCSCache()
	{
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
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	// Renvoie l'ensemble auquel appartient la classe
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWend_Pegr_Nooma.getInstance();
	}

	// Récupère un membre à partir de son nom
	protected WDObjet getMembreByName(String strName)
	{
		// Lookup keys are lowercase and compared case-sensitively, the same way as in MVepres; any
		// other name goes to the base class.
		if(strName.equals("m_djour"))
		{
			return mWD_m_dJour;
		}
		else if(strName.equals("m_nversion"))
		{
			return mWD_m_nVersion;
		}
		return super.getMembreByName(strName);
	}

	// Récupère un membre à partir de son indice
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		switch(nIndice)
		{
				case 0 :
				{
					membre.m_refMembre = mWD_m_dJour;
					membre.m_strNomMembre = "mWD_m_dJour";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_dJour";
					membre.m_bSerialisable = true;
					// No serialisation name and no mapping name are set here, unlike MVepres, so
					// both members rely on whatever default naming the base class applies when
					// these are null.
					membre.m_strNomSerialisation = null;
					membre.m_strMapping = null;
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
				case 1 :
				{
					membre.m_refMembre = mWD_m_nVersion;
					membre.m_strNomMembre = "mWD_m_nVersion";
					membre.m_bStatique = false;
					membre.m_strNomMembreWL = "m_nVersion";
					membre.m_bSerialisable = true;
					membre.m_strNomSerialisation = null;
					membre.m_strMapping = null;
					membre.m_nOptCopie = 0x00000000;
					membre.m_nOptCopieEltTableau = 0x00000000;
					membre.m_bAssocie = false;
				}
				return true;
		}
		// The offset of 2 must match the number of local cases above it, so adding a member means
		// renumbering the cases and raising this offset.
		return super.getMembreByIndex(nIndice - 2, membre);
	}

	// Récupère une propriété à partir de son nom
	protected WDPropriete getProprieteByName(String strName)
	{
		return super.getProprieteByName(strName);
	}

	// Récupère une propriété à partir de son indice
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// SCache declares no properties, so the index is passed through with a zero offset.
		return super.getProprieteByIndex(nIndice + 0);
	}

	// Initialisation de la déclaration de la classe
	public static void init()
	{
		initDeclarationClasse("SCache");
		// ## INITIALISATION DE LA DECLARATION DE LA CLASSE ## 
		finDeclarationClasse();
	}

	// Mode de contexte HF
	public int getModeContexteHF()
	{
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
// ## FIN CLASSE SCache ##
