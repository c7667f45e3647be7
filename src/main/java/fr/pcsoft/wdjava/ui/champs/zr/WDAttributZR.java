package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Attribute of a looper: bound to an item of the looper's file, it holds that item's value for
 * the selected row, and may show it in a field of the row (champ associé).
 */
public class WDAttributZR extends WDObjet
{
	private String m_nom = "";
	private String m_fichier = "";
	private String m_rubrique = "";
	private WDChamp m_champAssocie;
	private EWDPropriete m_proprieteAssociee = EWDPropriete.PROP_VALEUR;
	private String m_valeur = "";

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	public void setLiaisonFichier(String fichier, String rubrique)
	{
		m_fichier = fichier;
		m_rubrique = rubrique;
	}

	public String getRubrique()
	{
		return m_rubrique;
	}

	public void setChampAssocie(WDChamp champ)
	{
		m_champAssocie = champ;
	}

	public WDChamp getChampAssocie()
	{
		return m_champAssocie;
	}

	public void setProprieteAssocie(EWDPropriete propriete)
	{
		m_proprieteAssociee = propriete;
	}

	@Override
	public String getString()
	{
		return m_valeur;
	}

	@Override
	public WDObjet getValeur()
	{
		return new WDChaineU(m_valeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = valeur == null ? "" : valeur.getString();
	}
}
