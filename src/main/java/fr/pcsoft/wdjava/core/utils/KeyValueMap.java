/*
 * Wraps a LinkedHashMap of lists. add appends to a key's list and creates the list on first use,
 * while put replaces the whole list. Iteration gives the keys in first-insertion order.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keys (null allowed) each holding a list of values, kept in the order the keys came.
 */
public class KeyValueMap<K, V> implements Iterable<Map.Entry<K, List<V>>>
{
	private final LinkedHashMap<K, List<V>> valeurs;

	public KeyValueMap(int capacite)
	{
		valeurs = new LinkedHashMap<>(capacite);
	}

	/**
	 * Adds a value to the key's list.
	 */
	public void add(K cle, V valeur)
	{
		valeurs.computeIfAbsent(cle, k -> new ArrayList<>()).add(valeur);
	}

	/**
	 * Adds a value to the key's list (as add).
	 */
	public void addValue(K cle, V valeur)
	{
		add(cle, valeur);
	}

	/**
	 * Makes the value the key's only one.
	 */
	public void put(K cle, V valeur)
	{
		List<V> liste = new ArrayList<>();
		liste.add(valeur);
		// Replacing a key keeps its place in the order, since a LinkedHashMap does not reorder a
		// key that is put again.
		valeurs.put(cle, liste);
	}

	/**
	 * The key's first value, or null.
	 */
	public V getValue(K cle)
	{
		List<V> liste = valeurs.get(cle);
		// An empty list and a missing key both give null.
		return liste == null || liste.isEmpty() ? null : liste.get(0);
	}

	/**
	 * The key's first value, or null (as getValue).
	 */
	public V get(K cle)
	{
		return getValue(cle);
	}

	/**
	 * The key's values, or null.
	 */
	public List<V> getValues(K cle)
	{
		// The list held is returned, so changes to it change the map.
		return valeurs.get(cle);
	}

	public void remove(K cle)
	{
		valeurs.remove(cle);
	}

	@Override
	public Iterator<Map.Entry<K, List<V>>> iterator()
	{
		return valeurs.entrySet().iterator();
	}
}
