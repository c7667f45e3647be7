/*
 * Maps keys to values held through soft references, so the garbage collector may reclaim a value
 * while its key stays in the map. put, remove and get2 lock the instance, and each returns null
 * for a null key, an absent key or a value already reclaimed. Unlike a size-bounded cache, nothing
 * is evicted here and no callback runs when a value goes.
 */
package fr.pcsoft.wdjava.core.cache;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class SoftCache<C,V> implements Cache<C,V> {
	private final HashMap<C, SoftReference<V>> refs = new HashMap<C, SoftReference<V>>();

	@Override
	public V put(C item, V value) {
		// A null key or value is reported through DebugLog and then ignored, so nothing is stored
		// and null is returned.
		DebugLog.assertFalse(item == null || value == null, nullArgMessage);

		if (item == null || value == null) {
			return null;
		}

		V v = null;

		synchronized (this) {
			// The previous value is read before the reference is replaced, so the caller gets the
			// old value back, or null if it was already reclaimed.
			if (refs.containsKey(item)) {
				final SoftReference<V> ref = refs.get(item);
				v = ref.get();
			}
			// Each put wraps the value in a fresh SoftReference, so the old reference is dropped
			// even when its referent is still alive.
			refs.put(item, new SoftReference<V>(value));
		}

		return v;
	}

	@Override
	public V remove(C item) {
		if (item == null) {
			return null;
		}
		V v = null;
		synchronized (this) {
			if (refs.containsKey(item)) {
				final SoftReference<V> ref = refs.remove(item);
				v = ref.get();
			}
		}
		return v;
	}

	@Override
	public V get2(C item) {
		if (item == null) {
			return null;
		}
		V v = null;
		synchronized (this) {
			// A reclaimed referent also yields null, but its entry stays in the map until remove,
			// put or clear replaces it.
			if (refs.containsKey(item)) {
				final SoftReference<V> ref = refs.get(item);
				v = ref.get();
			}
		}
		return v;
	}

	@Override
	public void clear() {
		if (refs != null) {
			refs.clear();
		}
	}

	private static final String nullArgMessage = decodeString(toXorChars(""));

	private static String decodeString(char[] cArray) {
		int i = cArray.length;
		for (int i1 = 0; i > i1; i1++) {
			char c = cArray[i1];
			switch (i1 % 5) {
			case 0:
				c ^= 11;
				break;
			case 1:
				c ^= 19;
				break;
			case 2:
				c ^= 109;
				break;
			case 3:
				c ^= 19;
				break;
			default:
				c ^= 22;
				break;
			}
			cArray[i1] = c;
		}
		return new String(cArray).intern();
	}

	private static char[] toXorChars(String str) {
		char[] cArray = str.toCharArray();
		if (cArray.length == 1) {
			cArray[0] ^= 22;
		}
		return cArray;
	}

}
