/*
 * Checks that a two-entry cache evicts the least recently used key when a third key is added.
 */
package fr.pcsoft.wdjava.core.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LruCacheTest
{
	@Test
	public void evictsTheLeastRecentlyUsedEntry()
	{
		LruCache<String, Integer> cache = new LruCache<>(2);
		cache.put("a", 1);
		cache.put("b", 2);
		// Reading "a" makes "b" the least recently used entry, so putting "c" evicts "b" and keeps
		// "a".
		cache.get2("a");
		cache.put("c", 3);
		assertNull(cache.get2("b"));
		assertEquals(Integer.valueOf(1), cache.get2("a"));
		assertEquals(Integer.valueOf(3), cache.get2("c"));
	}
}
