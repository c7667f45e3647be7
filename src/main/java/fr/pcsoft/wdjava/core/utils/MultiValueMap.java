/*
 * Collects values per key in a HashMap of lists, with no key order. Lists are appended to and
 * never replaced.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keys each holding a list of values, filled a list at a time.
 */
public class MultiValueMap<K, V>
{
	private final HashMap<K, List<V>> valeurs = new HashMap<>();

	/**
	 * Adds the values to the key's list.
	 */
	public void putAll(K cle, List<V> liste)
	{
		// An empty list still creates the key, so containsKey then returns true and get returns an
		// empty list rather than null.
		valeurs.computeIfAbsent(cle, k -> new ArrayList<>()).addAll(liste);
	}

	/**
	 * The key's values, or null.
	 */
	public List<V> get(K cle)
	{
		return valeurs.get(cle);
	}

	public boolean containsKey(K cle)
	{
		return valeurs.containsKey(cle);
	}
}
