/*
 * Keeps the fields that joined a group and forwards VISIBLE and GRISE to each of them, in the
 * order they joined. Any other property throws a WDErreurExecution that names the property and the
 * group.
 */
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * A group of fields (GR_...): its fields join it with setGroupe, and a property set on the group
 * (visible, greyed) is set on each of them.
 */
public class WDGroupe
{
	private String m_nom = "";
	private final List<WDChamp> m_champs = new ArrayList<>();

	public void init(String nom)
	{
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	void ajouterChamp(WDChamp champ)
	{
		// contains compares with equals, so a field set twice into the same group receives each
		// forwarded property only once.
		if (!m_champs.contains(champ))
		{
			m_champs.add(champ);
		}
	}

	public void setProp(EWDPropriete propriete, boolean valeur)
	{
		setProp(propriete, new WDBooleen(valeur));
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_VISIBLE:
			case PROP_GRISE:
				for (WDChamp champ : m_champs)
				{
					champ.setProp(propriete, valeur);
				}
				break;
			default:
				throw new WDErreurExecution("Propriété " + propriete + " non disponible pour le groupe " + m_nom);
		}
	}
}
