/*
 * Describes a three-field record (a Unicode string, a 4-byte integer and a date) and exposes those
 * fields to the runtime through two lookups, one by lowercase name and one by position. Both
 * lookups return the field objects themselves rather than copies, so any change made through a
 * returned reference is a change to this instance. Unmatched names and any index outside 0 to 2
 * are delegated to WDStructure, the index reduced by 3 first. The project and the element set are
 * the same GWDPWend_Pegr_Nooma singleton.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCstCompteClient extends WDStructure
{
	public WDObjet mWD_NomComplet = new WDChaineU();
	public WDObjet mWD_Statut = new WDEntier4();
	/**
	 * Starts as an empty WDDate; like the two fields above, it is created once per instance and
	 * never replaced by the code shown.
	 */
	public WDObjet mWD_fAbonnement = new WDDate();

	public GWDCstCompteClient()
	{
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
	protected WDObjet getMembreByName(String nomMembre)
	{
		// Comparison is case-sensitive against lowercase text, so only "nomcomplet", "statut" and
		// "fabonnement" are answered here; a null name throws NullPointerException.
		if (nomMembre.equals("nomcomplet"))
			return mWD_NomComplet;
		if (nomMembre.equals("statut"))
			return mWD_Statut;
		if (nomMembre.equals("fabonnement"))
			return mWD_fAbonnement;
		return super.getMembreByName(nomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndiceMembre, WDClasse.Membre membreEnCours)
	{
		// Index 0 is NomComplet, 1 Statut, 2 fAbonnement; for instance index 5 becomes parent
		// index 2, so adding a field here means changing the subtraction as well.
		switch(nIndiceMembre)
		{
			case 0 :
			{
				membreEnCours.m_refMembre = mWD_NomComplet;
				membreEnCours.m_strNomMembre = "mWD_NomComplet";
				membreEnCours.m_bStatique = false;
				membreEnCours.m_strNomMembreWL = "NomComplet";
				membreEnCours.m_bSerialisable = true;
				membreEnCours.m_strNomSerialisation = null;
				membreEnCours.m_strMapping = null;
				membreEnCours.m_nOptCopie = 0;
				membreEnCours.m_nOptCopieEltTableau = 0;
				membreEnCours.m_bAssocie = false;
				return true;
			}
			case 1 :
			{
				membreEnCours.m_refMembre = mWD_Statut;
				membreEnCours.m_strNomMembre = "mWD_Statut";
				membreEnCours.m_bStatique = false;
				membreEnCours.m_strNomMembreWL = "Statut";
				membreEnCours.m_bSerialisable = true;
				membreEnCours.m_strNomSerialisation = null;
				membreEnCours.m_strMapping = null;
				membreEnCours.m_nOptCopie = 0;
				membreEnCours.m_nOptCopieEltTableau = 0;
				membreEnCours.m_bAssocie = false;
				return true;
			}
			case 2 :
			{
				membreEnCours.m_refMembre = mWD_fAbonnement;
				// The Java name carries the mWD_ prefix and the name set next does not;
				// serialisable is true and every copy option is 0, as for the other two fields.
				membreEnCours.m_strNomMembre = "mWD_fAbonnement";
				membreEnCours.m_bStatique = false;
				membreEnCours.m_strNomMembreWL = "fAbonnement";
				membreEnCours.m_bSerialisable = true;
				membreEnCours.m_strNomSerialisation = null;
				membreEnCours.m_strMapping = null;
				membreEnCours.m_nOptCopie = 0;
				membreEnCours.m_nOptCopieEltTableau = 0;
				membreEnCours.m_bAssocie = false;
				return true;
			}
		}
		// Les indices suivants désignent les membres de la classe parente
		return super.getMembreByIndex(nIndiceMembre - 3 , membreEnCours);
	}

	@Override
	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// With no properties of its own the record adds nothing before the parent, hence the
		// offset of zero.
		return super.getProprieteByIndex(nIndice + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
