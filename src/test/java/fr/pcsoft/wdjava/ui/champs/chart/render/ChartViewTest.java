/*
 * Builds a bar ChartModel with three categories and one blue series of 3, 5 and 2, and lays a
 * ChartView out at 300 by 200. It draws the view into a bitmap and samples pixels through the
 * renderer's value-to-pixel mapping. Native graphics mode makes the drawn pixels real.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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

import fr.pcsoft.wdjava.ui.champs.chart.ChartType;
import fr.pcsoft.wdjava.ui.champs.chart.model.AxisOptions;
import fr.pcsoft.wdjava.ui.champs.chart.model.ChartModel;
import fr.pcsoft.wdjava.ui.champs.chart.model.WDChartSeries;
import fr.pcsoft.wdjava.ui.color.ColorProvider;

/**
 * A bar chart of three values drawn by a ChartView into a bitmap: each bar rises from the X axis
 * to its value.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartViewTest
{
	@Test
	public void lesBarresMontentJusquaLeurValeur()
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		ChartModel modele = new ChartModel(new AxisOptions(ChartType.BAR));
		modele.setCategories("Laudes", "Milieu du Jour", "Vêpres");
		modele.addSeries(new WDChartSeries("Offices lus", ChartType.BAR, new ColorProvider(Color.BLUE), new double[] {3, 5, 2}));
		ChartView vue = new ChartView(activite);
		vue.setModel(modele);
		vue.setModelChanged(true);
		// Measures and lays out at the bitmap's exact size, so the renderer's mapping matches the
		// pixels drawn.
		vue.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		vue.layout(0, 0, 300, 200);
		Bitmap image = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
		vue.draw(new Canvas(image));

		CartesianRenderer rendu = (CartesianRenderer) vue.getRenderer();
		// The test places each category's bar centre half-way between whole x values: the third,
		// "Vêpres", at 2.5 and the second at 1.5.
		int milieuVepres = rendu.xValueToPixel(2.5);
		// The Vêpres value is 2, so y 1 lies inside its bar and y 4 above it, while the second
		// bar, of 5, does reach y 4.
		assertEquals(Color.BLUE, image.getPixel(milieuVepres, rendu.yValueToPixel(1)));
		assertNotEquals(Color.BLUE, image.getPixel(milieuVepres, rendu.yValueToPixel(4)));
		assertEquals(Color.BLUE, image.getPixel(rendu.xValueToPixel(1.5), rendu.yValueToPixel(4)));
	}
}
