package fr.pcsoft.wdjava.notification;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * WL Notification type: its title, message, secondary message, sound, vibration and tap action,
 * set through its properties and posted by NotifAjoute.
 */
public class WDNotification extends WDObjet
{
	private final Map<EWDPropriete, WDObjet> m_proprietes = new EnumMap<>(EWDPropriete.class);

	public String getTexte(EWDPropriete propriete)
	{
		WDObjet valeur = m_proprietes.get(propriete);
		return valeur == null ? "" : valeur.getString();
	}

	public boolean isActif(EWDPropriete propriete)
	{
		WDObjet valeur = m_proprietes.get(propriete);
		return valeur != null && valeur.getBoolean();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return new WDChaineU(getTexte(propriete));
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		WDObjet copie = new fr.pcsoft.wdjava.core.types.WDVariant();
		copie.setValeur(valeur);
		m_proprietes.put(propriete, copie);
	}

	@Override
	public String getString()
	{
		return getTexte(EWDPropriete.PROP_TITRE);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet source = valeur.getValeur();
		if (source instanceof WDNotification)
		{
			m_proprietes.clear();
			m_proprietes.putAll(((WDNotification) source).m_proprietes);
		}
	}
}
