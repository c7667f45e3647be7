package fr.pcsoft.wdjava.ui.parsing;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * The bell of R.raw (a path of curves and an arc, filled) parsed and drawn to a bitmap twice its
 * size: its colour where the shape is, nothing outside.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SvgDocumentTest
{
	@Test
	public void dessineLaFormeDuDocument()
	{
		AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
		Bitmap image = SvgDocument.renderResourceBitmap(com.alvavia.wpn.R.raw.img_sonnerie_35, 128, 128);
		assertEquals(0xFFF9A825, image.getPixel(64, 60));
		assertEquals(0xFFF9A825, image.getPixel(64, 108));
		assertEquals(Color.TRANSPARENT, image.getPixel(10, 10));
	}
}
