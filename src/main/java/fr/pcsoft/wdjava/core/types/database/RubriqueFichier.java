/*
 * Item value bound to one column index of a WDHF_Fichier. Every read, conversion, operator and
 * property asks the file for the item's current value, so the item follows the record the file is
 * on. Assignment writes into that value object.
 */
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDHF_Fichier;

/**
 * An item of a file or query: reading it gives the current record's value (typed as the item:
 * text, integer, date, boolean, numeric), assigning it writes that value in the file's buffer.
 */
public class RubriqueFichier extends Rubrique
{
	private final WDHF_Fichier m_fichier;
	/**
	 * The item's position in the file, passed to WDHF_Fichier.getValeur.
	 */
	private final int m_nIndex;

	public RubriqueFichier(WDHF_Fichier fichier, int index)
	{
		m_fichier = fichier;
		m_nIndex = index;
	}

	public WDHF_Fichier getFichier()
	{
		return m_fichier;
	}

	@Override
	public WDObjet getValeur()
	{
		// Fetched on each call and never cached, so after a move to another record the same item
		// gives the new value.
		return m_fichier.getValeur(m_nIndex);
	}

	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public java.math.BigDecimal getBigDecimal()
	{
		return getValeur().getBigDecimal();
	}

	@Override
	public boolean getBoolean()
	{
		return getValeur().getBoolean();
	}

	@Override
	public boolean isNumerique()
	{
		return getValeur().isNumerique();
	}

	@Override
	public boolean isChaine()
	{
		return getValeur().isChaine();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// The source is unwrapped first, so another item is assigned by its value and not as an
		// item.
		getValeur().setValeur(valeur.getValeur());
	}

	@Override
	public WDObjet opPlus(WDObjet valeur)
	{
		return getValeur().opPlus(valeur);
	}

	@Override
	public WDObjet opMoins(WDObjet valeur)
	{
		return getValeur().opMoins(valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return getValeur().getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		getValeur().setProp(propriete, valeur);
	}
}
