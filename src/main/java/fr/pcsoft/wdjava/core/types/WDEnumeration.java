/*
 * A variable holds one EnumValue, which carries the number, the name, the declaring class and an
 * associated object; conversions, assignment and comparison all go through it. Assignment takes
 * the EnumValue of another enumeration and refuses any other value with a runtime error.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A WL enumeration variable: it holds one of the values its class declares. As a number it is the
 * value's number, as text its name.
 */
public class WDEnumeration extends WDObjet
{
	/**
	 * One declared value of an enumeration: its class, an associated value, its number and its name.
	 */
	public static class EnumValue<E extends WDEnumeration>
	{
		private final Class<E> m_classe;
		private final Object m_valeurAssociee;
		private final int m_nValeur;
		private final String m_strNom;

		public EnumValue(Class<E> classe, Object valeurAssociee, int valeur, String nom)
		{
			m_classe = classe;
			m_valeurAssociee = valeurAssociee;
			m_nValeur = valeur;
			m_strNom = nom;
		}

		public int getValeur()
		{
			return m_nValeur;
		}

		public String getNom()
		{
			return m_strNom;
		}

		public Class<E> getClasse()
		{
			return m_classe;
		}

		public Object getValeurAssociee()
		{
			return m_valeurAssociee;
		}

		@Override
		public String toString()
		{
			return m_strNom;
		}
	}

	/**
	 * Shared with every variable set from the same value; its fields are final, so no variable can
	 * change it for another.
	 */
	private EnumValue m_valeur;

	public WDEnumeration(EnumValue valeur)
	{
		m_valeur = valeur;
	}

	public EnumValue getEnumValue()
	{
		return m_valeur;
	}

	@Override
	public String getString()
	{
		return m_valeur.getNom();
	}

	@Override
	public BigDecimal getBigDecimal()
	{
		return BigDecimal.valueOf(m_valeur.getValeur());
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDEnumeration)
		{
			m_valeur = ((WDEnumeration) v).m_valeur;
			return;
		}
		throw new fr.pcsoft.wdjava.core.WDErreurExecution("Valeur d'énumération attendue : " + v.getString());
	}

	@Override
	public int compareTo(WDObjet autre)
	{
		WDObjet v = autre.getValeur();
		if (v instanceof WDEnumeration)
		{
			// The same EnumValue gives 0; otherwise the numbers decide, so two distinct values
			// with the same number also compare equal.
			return ((WDEnumeration) v).m_valeur == m_valeur ? 0 : Integer.compare(m_valeur.getValeur(), ((WDEnumeration) v).m_valeur.getValeur());
		}
		// An operand that is not an enumeration is compared by the inherited rule.
		return super.compareTo(autre);
	}
}
