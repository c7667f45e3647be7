/*
 * Holds one looper attribute: its name, the file item it reads, and the field and property that
 * show it. It owns no row data; once ajouterAttributZR has set its zone, reads and writes go to
 * the zone's row at the current selection index. With no zone, or no valid selection, getValeur
 * gives an empty WDChaineU, and setValeur changes nothing.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * An attribute of a looper (ATT_...): a value of each row, read from an item of the looper's
 * file and shown by a property of one of the row's fields; read as a value, it gives the value of
 * the selected row.
 */
public class WDAttributZR extends WDObjet
{
	private String m_nom = "";
	private String m_fichier = "";
	private String m_rubrique = "";
	private WDChamp m_champ;
	/**
	 * By default the attribute is shown as the associated field's value.
	 */
	private EWDPropriete m_propriete = EWDPropriete.PROP_VALEUR;
	private WDZoneRepeteeFichierEnMemoire m_zone;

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

	/**
	 * The file item whose value the attribute takes in each row.
	 */
	public void setLiaisonFichier(String fichier, String rubrique)
	{
		m_fichier = fichier;
		m_rubrique = rubrique;
	}

	public String getRubrique()
	{
		return m_rubrique;
	}

	/**
	 * The field of the row that shows the attribute.
	 */
	public void setChampAssocie(WDChamp champ)
	{
		m_champ = champ;
	}

	public WDChamp getChampAssocie()
	{
		return m_champ;
	}

	/**
	 * The property of that field that shows it (its value by default).
	 */
	public void setProprieteAssocie(EWDPropriete propriete)
	{
		m_propriete = propriete;
	}

	public EWDPropriete getProprieteAssocie()
	{
		return m_propriete;
	}

	void setZone(WDZoneRepeteeFichierEnMemoire zone)
	{
		m_zone = zone;
	}

	/**
	 * The attribute's value in the selected row.
	 */
	@Override
	public WDObjet getValeur()
	{
		WDObjet valeur = m_zone == null ? null : m_zone.getValeurAttribut(this, m_zone.getIndiceSelection());
		// Null covers both a missing zone and an index outside 1..row count, such as -1 before any
		// click.
		return valeur == null ? new WDChaineU() : valeur.getValeur();
	}

	@Override
	public String getString()
	{
		// Each call looks up the selected row again, so the text follows any change of selection.
		return getValeur().getString();
	}

	@Override
	public boolean isNumerique()
	{
		return getValeur().isNumerique();
	}

	/**
	 * Sets the attribute's value in the selected row (and the field that shows it).
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		if (m_zone != null)
		{
			// The zone stores the value in that row and rebuilds the row's view, and does nothing
			// when the index is out of range.
			m_zone.setValeurAttribut(this, m_zone.getIndiceSelection(), valeur);
		}
	}
}
