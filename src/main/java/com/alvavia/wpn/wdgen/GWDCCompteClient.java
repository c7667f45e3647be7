/*
 * Keeps four typed values (a Unicode string, a 4-byte integer, a date and a monetary amount) in
 * public fields, and lets the runtime reach them in two ways: by lower-case name through
 * getMembreByName, or by position 0 to 3 through getMembreByIndex. Each position also carries the
 * name used for serialisation and for mapping. A name or index that matches nothing here is passed
 * on to WDClasse, with the index shifted down by four so the parent's members start at its own
 * zero. Both the class and its instances find their project and element set through
 * GWDPWend_Pegr_Nooma.getInstance().
 */
package com.alvavia.wpn.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

/**
 * Class CCompteClient: the subscriber account that VerifAbonne and DernierAbonnement answer (full
 * name, status, subscription end date, tariff). GWDCstCompteClient shows the names the account
 * carries.
 */
class GWDCCompteClient extends WDClasse
{
	/**
	 * The fields are set at construction and never reassigned in this class, so getMembreByName
	 * and getMembreByIndex always hand out the same objects for the life of an instance.
	 */
	public WDObjet mWD_m_sNomComplet=new WDChaineU();
	public WDObjet mWD_m_nStatut=new WDEntier4();
	public WDObjet mWD_m_dFin_Abonnement=new WDDate();
	public WDObjet mWD_m_moTarif=new WDMonetaire();

	public GWDCCompteClient()
	{
		// These two calls bracket a constructor body that is empty; any member set-up added later
		// belongs between them.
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

	protected WDObjet getMembreByName(String nomMembre)
	{
		// The keys are all lower case and equals is case-sensitive, so a name written with
		// capitals, such as m_sNomComplet, does not match here and goes on to
		// super.getMembreByName.
		if(nomMembre.equals("m_snomcomplet"))
		{
			return mWD_m_sNomComplet;
		}
		if(nomMembre.equals("m_nstatut"))
		{
			return mWD_m_nStatut;
		}
		if(nomMembre.equals("m_dfin_abonnement"))
		{
			return mWD_m_dFin_Abonnement;
		}
		if(nomMembre.equals("m_motarif"))
		{
			return mWD_m_moTarif;
		}
		return super.getMembreByName(nomMembre);
	}

	protected boolean getMembreByIndex(int indexMembre, Membre membre)
	{
		// Indexes 0 to 3 follow the declaration order of the four fields. Every case fills the
		// same Membre slots: the Java field name, the WL name, and one name used both for
		// serialisation and for mapping. Each member is non-static, serialisable and not
		// associated, with both copy options at 0.
		switch(indexMembre)
		{
			case 0 :
			{
				membre.m_refMembre = mWD_m_sNomComplet;
				membre.m_strNomMembre = "mWD_m_sNomComplet";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_sNomComplet";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "NomComplet";
				membre.m_strMapping = "NomComplet";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 1 :
			{
				membre.m_refMembre = mWD_m_nStatut;
				membre.m_strNomMembre = "mWD_m_nStatut";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_nStatut";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "Statut";
				membre.m_strMapping = "Statut";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 2 :
			{
				membre.m_refMembre = mWD_m_dFin_Abonnement;
				membre.m_strNomMembre = "mWD_m_dFin_Abonnement";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_dFin_Abonnement";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "Fin_Abonnement";
				membre.m_strMapping = "Fin_Abonnement";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			case 3 :
			{
				membre.m_refMembre = mWD_m_moTarif;
				membre.m_strNomMembre = "mWD_m_moTarif";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "m_moTarif";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = "Tarif";
				membre.m_strMapping = "Tarif";
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			}
			default:
			{
				// Past the fourth member the index is rebased, so 4 reaches the parent as 0, 5 as
				// 1, and so on. Adding a member here means adding a case and raising this 4 to
				// match.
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
		// No properties are declared in this class, so the offset is 0 and every property name or
		// index goes straight to WDClasse.
		return super.getProprieteByIndex(indexPropriete - 0);
	}

	public static void init()
	{
		// Registers the class under the name CCompteClient; the declaration is opened and closed
		// with nothing declared in between.
		initDeclarationClasse("CCompteClient");
		finDeclarationClasse();
	}

	protected void destructeur()
	{
	}

	public int getModeContexteHF()
	{
		return 1;
	}

}
