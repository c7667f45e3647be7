/*
 * Orders ListEntry pairs by key when a ValueList is sorted, in the direction set at construction;
 * elements are cast from Object, so any other element type throws ClassCastException.
 */
package fr.pcsoft.wdjava.keyvalue;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Comparator;

class EntryComparator implements Comparator
{
	final ValueList	list;
	private boolean	ascending	= true;

	/**
	 * Compare les clés de deux paires
	 * 
	 * @param o1
	 * @param o2
	 * @return int
	 */
	@Override
	public int compare(Object o1, Object o2)
	{
		ListEntry item1 = (ListEntry) o1;
		ListEntry item2 = (ListEntry) o2;
		WDObjet key1 = item1.getKey();
		WDObjet key2 = item2.getKey();

		/* Comparaison... */
		if(ascending) {
			// Numeric keys come before non-numeric ones, so opSup and opEgal only ever compare two
			// numeric or two non-numeric keys.
			if(key1.isNumerique() && !key2.isNumerique())
				return -1;
			if(!key1.isNumerique() && key2.isNumerique())
				return 1;
			if(key1.opSup(key2)) {
				return 1;
			}
			if(key1.opEgal(key2)) {
				return 0;
			}
			return -1;
		} else {
			if(key1.isNumerique() && !key2.isNumerique())
				return 1;
			if(!key1.isNumerique() && key2.isNumerique())
				return -1;
			if(key1.opSup(key2)) {
				return -1;
			}
			if(key1.opEgal(key2)) {
				return 0;
			}
		}

		// Reached only when sorting descending and key1 is below key2, which places key1 after
		// key2.
		return 1;
	}

	public EntryComparator(ValueList varList, boolean asc)
	{
		list = varList;
		ascending = asc;
	}

}
