package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A map whose keys each hold a list of values, in the order they were added.
 */
public class MultiMap<K, V>
{
	private final HashMap<K, List<V>> m_listes = new HashMap<>();

	public void add(K cle, V valeur)
	{
		m_listes.computeIfAbsent(cle, k -> new ArrayList<>()).add(valeur);
	}

	/**
	 * The values of a key (a list the caller may change), or null when it has none.
	 */
	public List<V> getAll(K cle)
	{
		return m_listes.get(cle);
	}
}
