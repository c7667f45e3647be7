/*
 * WL type holding an HTTP response's status code and body, read through its properties. It can be
 * assigned from another response but not turned into text.
 */
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * WL httpRéponse: the status code and the content of the answer to a request (status 0 and no
 * content when the server could not be reached).
 */
public class WDHTTPReponse extends WDObjet
{
	private int m_nCodeEtat;
	private String m_strContenu = "";

	public WDHTTPReponse()
	{
	}

	public WDHTTPReponse(int codeEtat, String contenu)
	{
		m_nCodeEtat = codeEtat;
		m_strContenu = contenu;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_CODEETAT:
				// Each read builds a new WL value, so changing that value does not change the
				// response.
				return new WDEntier4(m_nCodeEtat);
			case PROP_CONTENU:
				return new WDChaineU(m_strContenu);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public String getString()
	{
		throw new WDErreurExecution("Une réponse HTTP ne se convertit pas en chaîne");
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// The source is taken as a response through checkType, and both fields are copied.
		WDHTTPReponse source = valeur.checkType(WDHTTPReponse.class);
		m_nCodeEtat = source.m_nCodeEtat;
		m_strContenu = source.m_strContenu;
	}
}
