/*
 * Checks SVG rendering in three ways. A raw resource is rendered by renderResourceBitmap into a
 * 128 by 128 bitmap and sampled at single pixels. The SvgDrawable of an image field in a launched
 * activity's view tree is drawn onto a 64 by 64 canvas. Small hand-built documents go through
 * parseStream. Each test that reads a resource or parses first puts the application into
 * AppContext. ValueParser is also checked at the end of its input.
 */
package fr.pcsoft.wdjava.ui.parsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.alvavia.wpn.LanceurExemple;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * The bell of R.raw (a path of curves and an arc, filled) parsed and drawn to a bitmap twice its
 * size: its colour where the shape is, nothing outside; the loading ring of FEN_Connexion's image
 * drawn by the parser.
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
		// Two points on the vertical centre line, near the top and near the bottom, must carry the
		// fill colour, while the corner point (10, 10) stays transparent because nothing is
		// painted outside the shape.
		assertEquals(0xFFF9A825, image.getPixel(64, 60));
		assertEquals(0xFFF9A825, image.getPixel(64, 108));
		assertEquals(Color.TRANSPARENT, image.getPixel(10, 10));
	}

	@Test
	public void imageSvgDuChampDessineeParLeParseur()
	{
		Activity connexion = LanceurExemple.demarrer();
		ImageView image = chercherSvg(connexion.getWindow().getDecorView());
		Bitmap rendu = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		// The drawable gets explicit 64 by 64 bounds, so (32, 8) near the top falls on the ring
		// and (32, 32) falls on its empty centre.
		image.getDrawable().setBounds(0, 0, 64, 64);
		image.getDrawable().draw(new Canvas(rendu));
		assertEquals(0xFFB71C1C, rendu.getPixel(32, 8));
		assertEquals(Color.TRANSPARENT, rendu.getPixel(32, 32));
	}

	@Test
	public void uneImageAuDessusDuCadreEstLueEtUneLargeurNegativeRefusee()
	{
		AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
		// An image placed partly above the 10 by 10 frame, at y -5, is still parsed, while a
		// negative width makes parseStream return null.
		assertNotNull(lire("<image x='0' y='-5' width='10' height='10'/>"));
		assertNull(lire("<image x='0' y='0' width='-10' height='10'/>"));

		// at the end of the text, no number is read
		ValueParser nombres = new ValueParser("1");
		assertEquals(1f, nombres.parseFloat(), 0f);
		assertTrue(Float.isNaN(nombres.parseFloat()));
	}

	private static SvgDocument lire(String element)
	{
		// Wraps the element in a 10 by 10 svg root in the SVG namespace and parses its UTF-8
		// bytes, passing 0 as parseStream's second argument.
		String svg = "<svg xmlns='http://www.w3.org/2000/svg' width='10' height='10'>" + element + "</svg>";
		return SvgDocument.parseStream(new ByteArrayInputStream(svg.getBytes(StandardCharsets.UTF_8)), 0);
	}

	private static ImageView chercherSvg(View vue)
	{
		if (vue instanceof ImageView && ((ImageView) vue).getDrawable() instanceof SvgDrawable)
		{
			return (ImageView) vue;
		}
		// The loop condition fails at once for views that are not ViewGroups, so a leaf that is
		// not an SVG image yields null. Children are searched depth first in order, and the first
		// match wins.
		for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++)
		{
			ImageView trouvee = chercherSvg(((ViewGroup) vue).getChildAt(i));
			if (trouvee != null)
			{
				return trouvee;
			}
		}
		return null;
	}
}
