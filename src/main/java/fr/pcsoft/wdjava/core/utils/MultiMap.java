/*
 * Groups values under keys in a LinkedHashMap of lists. Iteration gives the keys in
 * first-insertion order and each key's values in add order. A key's list is created on its first
 * add and handed out directly.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A map whose keys each hold a list of values, in the order they were added.
 */
public class MultiMap<K, V> implements Iterable<Map.Entry<K, List<V>>>
{
	private final LinkedHashMap<K, List<V>> m_listes = new LinkedHashMap<>();

	public void add(K cle, V valeur)
	{
		// The list is made only when the key gets its first value, so a key in the map has at
		// least one value unless a caller emptied its list through getAll.
		m_listes.computeIfAbsent(cle, k -> new ArrayList<>()).add(valeur);
	}

	/**
	 * The values of a key (a list the caller may change), or null when it has none.
	 */
	public List<V> getAll(K cle)
	{
		// The list returned is the stored one, so adding to it or clearing it changes the map.
		return m_listes.get(cle);
	}

	/**
	 * The first value of a key, or null.
	 */
	public V getFirst(K cle)
	{
		List<V> liste = m_listes.get(cle);
		return liste == null || liste.isEmpty() ? null : liste.get(0);
	}

	/**
	 * Makes the value the key's only one.
	 */
	public void put(K cle, V valeur)
	{
		// Removing first also moves the key to the end of the iteration order, since LinkedHashMap
		// keeps insertion order.
		m_listes.remove(cle);
		add(cle, valeur);
	}

	/**
	 * The keys with their values, in the order the keys came.
	 */
	@Override
	public Iterator<Map.Entry<K, List<V>>> iterator()
	{
		// Removing through this iterator removes the key together with all its values.
		return m_listes.entrySet().iterator();
	}
}
