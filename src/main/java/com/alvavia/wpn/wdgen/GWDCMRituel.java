package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCMRituel extends WDClasse
{
/**
 * Field order must match the indexes 0 to 3 returned by getMembreByIndex.
 */
public WDObjet 
mWD_m_nIDRituel = new WDEntier8(),// Membre : m_nIDRituel (Entier 8 octets)
mWD_m_sTitre = new WDChaineU(),// Membre : m_sTitre (Chaîne)
mWD_m_sContenu = new WDChaineU(),// Membre : m_sContenu (Chaîne)
mWD_m_nVersion = new WDEntier4();// Membre : m_nVersion (Entier)
public GWDCMRituel()
	{
	super();
	// Members are already built by their field initialisers when construction starts; the begin
	// and end calls bracket the (empty) constructor body.
	initExecConstructeurClasse();

finExecConstructeurClasse();
	}

// Retourne la référence sur le projet (dépend de l'ensemble d'éléments)
public WDProjet getProjet()
	{
	// Project and element set are the same singleton instance.
	return GWDPWend_Pegr_Nooma.getInstance();
	}
// Retourne la référence sur l'ensemble d'éléments
public IWDEnsembleElement getEnsemble()
	{
	return GWDPWend_Pegr_Nooma.getInstance();
	}

// Appelé par la fabrique de classes : retourne la référence sur un membre-données
// à partir de son nom
protected WDObjet getMembreByName(String p_strName)
	{
	// Names are matched in lower case, so a caller that passes "m_nIDRituel" unchanged finds
	// nothing here and falls through to the parent class.
	if (p_strName.equals("m_nidrituel")) return mWD_m_nIDRituel;
	if (p_strName.equals("m_stitre")) return mWD_m_sTitre;
	if (p_strName.equals("m_scontenu")) return mWD_m_sContenu;
	if (p_strName.equals("m_nversion")) return mWD_m_nVersion;

	return super.getMembreByName(p_strName);
	}

// Appelé par la fabrique de classes : retourne la référence sur un membre-données
// à partir de son index
protected boolean getMembreByIndex(int p_nIndex, Membre p_aPropInfo)
	{
	switch (p_nIndex)
		{
		case 0 : 
			p_aPropInfo.m_refMembre = mWD_m_nIDRituel;
			p_aPropInfo.m_strNomMembre = "mWD_m_nIDRituel";
			p_aPropInfo.m_bStatique = false;
			p_aPropInfo.m_strNomMembreWL = "m_nIDRituel";
			p_aPropInfo.m_bSerialisable = true;
			// The serialisation and mapping names drop the "m_n" or "m_s" prefix; renaming them
			// changes the key under which this member is read and written.
			p_aPropInfo.m_strNomSerialisation = "IDRituel";
			p_aPropInfo.m_strMapping = "IDRituel";
			p_aPropInfo.m_nOptCopie = 0;
			p_aPropInfo.m_nOptCopieEltTableau = 0;
			p_aPropInfo.m_bAssocie = false;
			return true;
		case 1 : 
			p_aPropInfo.m_refMembre = mWD_m_sTitre;
			p_aPropInfo.m_strNomMembre = "mWD_m_sTitre";
			p_aPropInfo.m_bStatique = false;
			p_aPropInfo.m_strNomMembreWL = "m_sTitre";
			p_aPropInfo.m_bSerialisable = true;
			p_aPropInfo.m_strNomSerialisation = "Titre";
			p_aPropInfo.m_strMapping = "Titre";
			p_aPropInfo.m_nOptCopie = 0;
			p_aPropInfo.m_nOptCopieEltTableau = 0;
			p_aPropInfo.m_bAssocie = false;
			return true;
		case 2 : 
			p_aPropInfo.m_refMembre = mWD_m_sContenu;
			p_aPropInfo.m_strNomMembre = "mWD_m_sContenu";
			p_aPropInfo.m_bStatique = false;
			p_aPropInfo.m_strNomMembreWL = "m_sContenu";
			p_aPropInfo.m_bSerialisable = true;
			p_aPropInfo.m_strNomSerialisation = "Contenu";
			p_aPropInfo.m_strMapping = "Contenu";
			p_aPropInfo.m_nOptCopie = 0;
			p_aPropInfo.m_nOptCopieEltTableau = 0;
			p_aPropInfo.m_bAssocie = false;
			return true;
		case 3 : 
			p_aPropInfo.m_refMembre = mWD_m_nVersion;
			p_aPropInfo.m_strNomMembre = "mWD_m_nVersion";
			p_aPropInfo.m_bStatique = false;
			p_aPropInfo.m_strNomMembreWL = "m_nVersion";
			p_aPropInfo.m_bSerialisable = true;
			p_aPropInfo.m_strNomSerialisation = "Version";
			p_aPropInfo.m_strMapping = "Version";
			p_aPropInfo.m_nOptCopie = 0;
			p_aPropInfo.m_nOptCopieEltTableau = 0;
			p_aPropInfo.m_bAssocie = false;
			return true;
		default : 
			// Indexes 0 to 3 are this class's own members, so the index is shifted down by 4
			// before the parent class resolves it; adding a member here means renumbering the
			// cases and this offset together.
			return super.getMembreByIndex(p_nIndex - 4, p_aPropInfo);
		}
	}

// Appelé par la fabrique de classes : retourne la référence sur une propriété
// à partir de son nom
protected WDPropriete getProprieteByName(String p_strName)
	{
	return super.getProprieteByName(p_strName);
	}

// Appelé par la fabrique de classes : retourne la référence sur une propriété
// à partir de son index
protected WDPropriete getProprieteByIndex(int p_nIndex)
	{
	// This class declares no properties of its own, so the index goes to the parent unshifted
	// (offset 0).
	return super.getProprieteByIndex(p_nIndex + 0);
	}


public static void init( ) 
	{
	// "MRituel" is the class name declared to the runtime, without the generated "GWDC" prefix.
	initDeclarationClasse("MRituel");
	finDeclarationClasse();
	}
	

// Déclaration éventuelle du destructeur de la classe
protected void destructeur()
	{
	}

public int getModeContexteHF()
	{
	return 1;
	}
}
