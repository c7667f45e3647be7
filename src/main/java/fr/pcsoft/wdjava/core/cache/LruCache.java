package fr.pcsoft.wdjava.core.cache;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<C,V> implements Cache<C,V> {
	private final static String messages[] = {
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
	};

	private int currentWeight = 0;
	private int maxWeight = 0;
	private final LinkedHashMap<C, V> entries;

	public LruCache(int maxWeight) {
		DebugLog.assertMinimum(maxWeight, 0L, messages[2]);
		this.maxWeight = maxWeight;
		entries = new LinkedHashMap<C, V>(0, 0.75F, true);
	}

	/**
	 * Returns the size of the entry for {@code key} and {@code value} in
	 * user-defined units.  The default implementation returns 1 so that size
	 * is the number of entries and max size is the maximum number of entries.
	 *
	 * <p>An entry's weight must not change while it is in the cache.</p>
	 */
	protected int sizeOf(C key, V value) {
		return 1;
	}

	/**
	 * Callback called when a value leaves the cache: evicted by the size
	 * limitation, replaced by another value or removed.
	 * 
	 * @param value
	 * 		the value leaving the cache
	 */
	protected void onEvict(V value) {
	}

	private void evictOverflow() {
		while (true) {
			final V value;
			synchronized (this) {
				DebugLog.assertFalse(!(currentWeight >= 0 && (!entries.isEmpty() || currentWeight == 0)), messages[1]);
				if (currentWeight < 0 || (entries.isEmpty() && currentWeight != 0)) {
					currentWeight = 0;
					entries.clear();
					return;
				}

				if (currentWeight <= maxWeight || entries.isEmpty()) {
					break;
				}

				// The first entry in access order is the least recently used one
				Map.Entry<C, V> eldest = entries.entrySet().iterator().next();
				final C key = eldest.getKey();
				value = eldest.getValue();

				entries.remove(key);
				currentWeight -= sizeOf(key, value);
			}
			onEvict(value);
		}
	}

	@Override
	public V put(C item, V value) {
		DebugLog.assertFalse(item == null || value == null, messages[0]);

		if (item == null || value == null) {
			return null;
		}

		V v = null;

		synchronized (this) {
			currentWeight += Math.abs(sizeOf(item, value));
			v = entries.put(item, value);
			if (v != null) {
				currentWeight -= Math.abs(sizeOf(item, v));
			}
		}

		if (v != null) {
			onEvict(v);
		}

		evictOverflow();

		return v;
	}

	@Override
	public V remove(C item) {
		if (item == null) {
			return null;
		}
		V v = null;
		synchronized (this) {
			v = entries.remove(item);
			if (v != null) {
				currentWeight -= sizeOf(item, v);
			}
		}

		if (v != null) {
			onEvict(v);
		}

		return v;
	}

	@Override
	public V get2(C item) {
		if (item == null) {
			return null;
		}
		synchronized (this) {
			return entries.get(item);
		}
	}

	@Override
	public void clear() {
		if (entries != null) {
			entries.clear();
		}
		currentWeight = 0;
	}

	private static String decodeString(char[] cArray) {
		int i = cArray.length;
		for (int i1 = 0; i > i1; i1++) {
			char c = cArray[i1];
			switch (i1 % 5) {
			case 0:
				c ^= 40;
				break;
			case 1:
				c ^= 16;
				break;
			case 2:
				c ^= 31;
				break;
			case 3:
				c ^= 85;
				break;
			default:
				c ^= 57;
				break;
			}
			cArray[i1] = c;
		}
		return new String(cArray).intern();
	}

	private static char[] toXorChars(String str) {
		char[] cArray = str.toCharArray();
		if (cArray.length == 1) {
			cArray[0] ^= '9';
		}
		return cArray;
	}

}
