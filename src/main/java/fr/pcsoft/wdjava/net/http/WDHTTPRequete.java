/*
 * WL request type whose properties hold the address, method code, content type and body; its
 * getters hand them to the sending code, with the method turned into an HTTP verb. Only codes 1
 * and 3 are accepted. Any other code raises an execution error when set.
 */
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * WL httpRequête: the address, the method (1 = GET, 3 = POST), the content type and the content of
 * a request that HTTPEnvoie sends.
 */
public class WDHTTPRequete extends WDObjet
{
	private String m_strURL = "";
	/**
	 * Only ever 1 or 3: it starts at GET, and setProp checks every new code, so copies and
	 * getVerbe never meet another value.
	 */
	private int m_nMethode = 1;
	private String m_strContentType = "";
	private String m_strContenu = "";

	public WDHTTPRequete()
	{
	}

	public String getURL()
	{
		return m_strURL;
	}

	/**
	 * The HTTP verb of the method code.
	 */
	public String getVerbe()
	{
		return verbe(m_nMethode);
	}

	public String getContentType()
	{
		return m_strContentType;
	}

	public String getContenu()
	{
		return m_strContenu;
	}

	private static String verbe(int methode)
	{
		switch (methode)
		{
			case 1:
				return "GET";
			case 3:
				return "POST";
			default:
				throw new WDErreurExecution("Méthode HTTP inconnue : " + methode);
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_URL:
				// Each read returns a new WL value, so changing that value does not change the
				// request.
				return new WDChaineU(m_strURL);
			case PROP_METHODE:
				return new WDEntier4(m_nMethode);
			case PROP_CONTENTTYPE:
				return new WDChaineU(m_strContentType);
			case PROP_CONTENU:
				return new WDChaineU(m_strContenu);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_URL:
				m_strURL = valeur.getString();
				break;
			case PROP_METHODE:
				// The code is checked first, so an unknown one raises the error and leaves the
				// previous method in place.
				verbe(valeur.getInt());
				m_nMethode = valeur.getInt();
				break;
			case PROP_CONTENTTYPE:
				m_strContentType = valeur.getString();
				break;
			case PROP_CONTENU:
				m_strContenu = valeur.getString();
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	@Override
	public String getString()
	{
		throw new WDErreurExecution("Une requête HTTP ne se convertit pas en chaîne");
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// All four fields are copied; the method needs no check because a request only ever holds
		// a valid code.
		WDHTTPRequete source = valeur.checkType(WDHTTPRequete.class);
		m_strURL = source.m_strURL;
		m_nMethode = source.m_nMethode;
		m_strContentType = source.m_strContentType;
		m_strContenu = source.m_strContenu;
	}
}
