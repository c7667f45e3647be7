/*
 * Describes a three-field record (a Unicode string, a 4-byte integer and a second string) so the
 * runtime can reach each field by lowercase name or by position. getMembreByName and
 * getMembreByIndex hand out the very field objects declared here, so a write through either path
 * changes this instance. Names that match nothing here, and indices past 2, go on to WDStructure,
 * with indices shifted down by 3. Project and element set both resolve to the one
 * GWDPWend_Pegr_Nooma instance.
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCSTPays extends WDStructure
{
	/**
	 * Declared as WDObjet but built as concrete runtime types; both lookups return these
	 * references themselves, so reassigning a field would leave earlier callers holding the old
	 * object.
	 */
	public WDObjet mWD_sNom = new WDChaineU();
	public WDObjet mWD_nIndicatif = new WDEntier4();
	public WDObjet mWD_sNomComplet = new WDChaineU();

	public GWDCSTPays()
	{
	}

	@Override
	public WDProjet getProjet()
	{
		// getEnsemble returns this same singleton, so project and element set are one object for
		// this record.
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
		// Matching is an exact equals against lowercase literals, so "sNom" falls through to the
		// parent while "snom" matches; a null name throws NullPointerException here before the
		// parent is asked.
		if (nomMembre.equals("snom"))
			return mWD_sNom;
		if (nomMembre.equals("nindicatif"))
			return mWD_nIndicatif;
		if (nomMembre.equals("snomcomplet"))
			return mWD_sNomComplet;
		return super.getMembreByName(nomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int nIndiceMembre, WDClasse.Membre membreEnCours)
	{
		// Positions 0 to 2 are this record's fields in declaration order; any other value reaches
		// the parent minus 3, so index 4 asks the parent for its member 1 and index -1 asks for
		// -4.
		switch(nIndiceMembre)
		{
			case 0 :
			{
				membreEnCours.m_refMembre = mWD_sNom;
				// The descriptor keeps both the Java field name and, two lines down, the same name
				// without the mWD_ prefix; the remaining flags are identical for all three fields.
				membreEnCours.m_strNomMembre = "mWD_sNom";
				membreEnCours.m_bStatique = false;
				membreEnCours.m_strNomMembreWL = "sNom";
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
				membreEnCours.m_refMembre = mWD_nIndicatif;
				membreEnCours.m_strNomMembre = "mWD_nIndicatif";
				membreEnCours.m_bStatique = false;
				membreEnCours.m_strNomMembreWL = "nIndicatif";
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
				membreEnCours.m_refMembre = mWD_sNomComplet;
				membreEnCours.m_strNomMembre = "mWD_sNomComplet";
				membreEnCours.m_bStatique = false;
				membreEnCours.m_strNomMembreWL = "sNomComplet";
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
		// No properties are declared in this record, so both property lookups forward unchanged,
		// the index offset being zero.
		return super.getProprieteByIndex(nIndice + 0);
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

}
