/*
 * Registers a project image under its design-time path and loads it twice through ImageLoader,
 * checking that the second load reuses the cached bitmap. A second test decodes a tall PNG with a
 * requested size and checks the decoded height.
 */
package fr.pcsoft.wdjava.ui.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.resources.ResourceLocator;

/**
 * A project image registered by its design-time path is decoded once by the image cache: the
 * second load takes the same bitmap from the cache. The PNG keeps its 32 pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest
{
	@Test
	public void imageDecodeeUneFoisPuisPriseDuCache()
	{
		// The application context is needed to decode the drawable resource.
		AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
		String nom = "C:\\Projet\\Accueil.png";
		// The design-time path is mapped to a drawable resource so loadDrawable can resolve it.
		ResourceLocator.register(nom, com.alvavia.wpn.R.drawable.accueil_12, "");
		Bitmap premiere = ((BitmapDrawable) ImageLoader.loadDrawable(nom)).getBitmap();
		// The cache is keyed by name, an orientation and a third value, here normal orientation
		// and 0.
		assertEquals(premiere, ImageLoader.getCache().get(nom, ExifInterface.ORIENTATION_NORMAL, 0));
		// An upper-case name returns the same bitmap, so the lookup ignores case.
		assertSame(premiere, ((BitmapDrawable) ImageLoader.loadDrawable(nom.toUpperCase())).getBitmap());
		assertEquals(32, premiere.getWidth());
	}

	@Test
	public void uneImageHauteEstReduiteALaHauteurDemandee()
	{
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// An 8 × 64 PNG, encoded in memory.
		Bitmap.createBitmap(8, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		DecodeOptions options = new DecodeOptions();
		options.setRequestedSize(64, 16, false);
		// A requested height of 16 brings the 64-pixel-high image down to 16.
		assertEquals(16, ImageLoader.decodeStream(new ByteArrayInputStream(png.toByteArray()), options).getHeight());
	}
}
