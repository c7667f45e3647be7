/*
 * Keyed cache contract: put, remove, lookup through get2, and clear.
 */
package fr.pcsoft.wdjava.core.cache;

public interface Cache<C,V> {
	V put(C item, V value);
	V remove(C item);
	V get2(C item);
	void clear();
}
