package fr.pcsoft.wdjava.ui.imagecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The pool of row pictures follows the visible rows: filled for rows 0 to 2, a scroll by one row
 * keeps the pictures of rows 1 and 2 (with their content) and gives row 3 the recycled picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapCacheTest
{
	@Test
	public void lesImagesSuiventLesLignesVisibles()
	{
		BitmapCache cache = new BitmapCache();
		cache.setRange(0, 2);
		BitmapCanvas ligne0 = cache.getItemAt(0), ligne1 = cache.getItemAt(1);
		ligne1.setSize(40, 20);
		ligne1.drawView(new android.view.View(org.robolectric.RuntimeEnvironment.getApplication()));
		assertTrue(ligne1.hasValidContent());
		cache.setRange(1, 3);
		assertSame(ligne1, cache.getItemAt(1));
		assertTrue(cache.getItemAt(1).hasValidContent());
		assertSame(ligne0, cache.getItemAt(3));
		assertNotSame(ligne0, cache.getItemAt(2));

		// a row drawn after a narrowed clip is drawn whole again
		ligne1.clipToRect(new Rect(0, 0, 10, 10));
		ligne1.drawView(new android.view.View(org.robolectric.RuntimeEnvironment.getApplication()));
		assertEquals(new Rect(0, 0, 40, 20), ligne1.getClipBounds());
	}
}
