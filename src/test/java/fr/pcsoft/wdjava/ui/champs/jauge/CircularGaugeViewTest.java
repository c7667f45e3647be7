package fr.pcsoft.wdjava.ui.champs.jauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * A circular gauge styled as the app's one is drawn by its CircularGaugeView: the needle points
 * at the value.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircularGaugeViewTest
{
	@Test
	public void lAiguilleMontreLaValeur()
	{
		AppContext.getInstance().setActiviteCourante(Robolectric.buildActivity(Activity.class).setup().get());
		WDJaugeCirculaire jauge = new WDJaugeCirculaire();
		jauge.initialiserObjet();
		jauge.setStyleJauge(500, 500, -225, 45);
		jauge.setStyleAiguille(1, 0.15, 0.85, 0xff, 12);
		jauge.setParamJauge(0, 100, 75, false);
		assertTrue(jauge.getVue() instanceof CircularGaugeView);

		// 75 % of the dial from -225 to 45 degrees: the needle points at -22.5 degrees
		int x = 100 + (int) Math.round(30 * Math.cos(Math.toRadians(-22.5)));
		int y = 100 + (int) Math.round(30 * Math.sin(Math.toRadians(-22.5)));
		assertEquals(Color.RED, dessiner(jauge.getVue()).getPixel(x, y));
		jauge.setProgressValue(25);
		assertNotEquals(Color.RED, dessiner(jauge.getVue()).getPixel(x, y));

		// a dial on the lower-left quarter, centred 50 px from the left edge: radius 50
		WDJaugeCirculaire coin = new WDJaugeCirculaire();
		coin.initialiserObjet();
		coin.setStyleJauge(250, 500, 90, 180);
		coin.setStyleAiguille(1, 0.15, 0.85, 0xff, 12);
		coin.setParamJauge(0, 100, 50, false);
		Bitmap image = dessiner(coin.getVue());
		double sens = Math.toRadians(135);
		assertEquals(Color.RED, image.getPixel(50 + (int) Math.round(15 * Math.cos(sens)), 100 + (int) Math.round(15 * Math.sin(sens))));
		assertNotEquals(Color.RED, image.getPixel(50 + (int) Math.round(40 * Math.cos(sens)), 100 + (int) Math.round(40 * Math.sin(sens))));

		// a dial on the lower half, same centre: the lower-left quarter still keeps the radius at 50
		WDJaugeCirculaire moitie = new WDJaugeCirculaire();
		moitie.initialiserObjet();
		moitie.setStyleJauge(250, 500, 0, 180);
		moitie.setStyleAiguille(1, 0.15, 0.85, 0xff, 12);
		moitie.setParamJauge(0, 100, 50, false);
		image = dessiner(moitie.getVue());
		assertEquals(Color.RED, image.getPixel(50, 120));
		assertNotEquals(Color.RED, image.getPixel(50, 145));
	}

	private static Bitmap dessiner(View vue)
	{
		vue.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		vue.layout(0, 0, 200, 200);
		Bitmap image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		vue.draw(new Canvas(image));
		return image;
	}
}
