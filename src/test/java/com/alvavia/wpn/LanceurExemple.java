/*
 * Drives the app's activities by hand. demarrer builds the launcher activity, and suivre
 * repeatedly takes the next intent the current activity started, builds that activity and drains
 * the main looper, until no intent is pending. textes and ecrirePng read the resulting screen,
 * either as visible texts or as a PNG drawn with native graphics at the configured 360x640 dp
 * xxhdpi size. The other test classes reuse these static methods; the single test here prints the
 * texts and writes the image.
 */
package com.alvavia.wpn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher under Robolectric, doing the host's part only: it builds each
 * activity that the app starts, then prints the texts on the screen in front and writes a PNG of
 * it (target/ecran.png). Run it with: mvn -B test -Dtest=LanceurExemple
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LanceurExemple
{
	/**
	 * Builds the launcher, then every activity started in turn; returns the one in front.
	 */
	public static Activity demarrer()
	{
		// setup() runs create, start, postCreate, resume and visible, so the launcher's code runs
		// as on a real start before the intents it started are followed.
		return suivre(Robolectric.buildActivity(GWDPWend_Pegr_Nooma.WDLanceur.class).setup().get());
	}

	/**
	 * Builds the activities that the given one starts, in turn; returns the last.
	 */
	public static Activity suivre(Activity activite)
	{
		// The looper is drained first so that work posted during setup or a click, which may start
		// the next activity, has run before the queue is read.
		ShadowLooper.idleMainLooper();
		Intent intent;
		// Loops until no started intent remains, so a chain such as the launcher to FEN_Connexion
		// is followed to its end.
		while ((intent = shadowOf(activite).getNextStartedActivity()) != null)
		{
			try
			{
				// The class is loaded by the name in the intent's component and built with that
				// intent, so its extras reach the new activity. A missing class becomes an
				// IllegalStateException.
				activite = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			}
			catch (ClassNotFoundException e)
			{
				throw new IllegalStateException(e);
			}
			ShadowLooper.idleMainLooper();
		}
		return activite;
	}

	/**
	 * The texts of the visible text views of an activity, in view order.
	 */
	public static List<String> textes(Activity activite)
	{
		List<String> textes = new ArrayList<>();
		ajouterTextes(activite.getWindow().getDecorView(), textes);
		return textes;
	}

	private static void ajouterTextes(View vue, List<String> textes)
	{
		// Returning at the first view that is not VISIBLE drops its whole subtree, so a text
		// counts only when every view from the decor view down to it is visible.
		if (vue.getVisibility() != View.VISIBLE)
		{
			return;
		}
		// Empty texts are left out, so the indexes the tests use (subList, get(14)) count only
		// non-empty texts.
		if (vue instanceof TextView && ((TextView) vue).getText().length() > 0)
		{
			textes.add(((TextView) vue).getText().toString());
		}
		if (vue instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
			{
				ajouterTextes(((ViewGroup) vue).getChildAt(i), textes);
			}
		}
	}

	public static void ecrirePng(Activity activite, File fichier) throws Exception
	{
		View decor = activite.getWindow().getDecorView();
		android.util.DisplayMetrics ecran = activite.getResources().getDisplayMetrics();
		// The decor view is measured and laid out to the screen size in pixels before drawing;
		// 360x640 dp at xxhdpi (3x) gives 1080x1920. A view that was never laid out has zero size,
		// and createBitmap rejects a zero width or height.
		decor.measure(View.MeasureSpec.makeMeasureSpec(ecran.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(ecran.heightPixels, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
		Bitmap image = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(image));
		try (FileOutputStream sortie = new FileOutputStream(fichier))
		{
			// PNG is lossless, so the quality argument of 100 has no effect here.
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
	}

	@Test
	public void demarrerEtMontrer() throws Exception
	{
		Activity activite = demarrer();
		System.out.println("Écran : " + activite.getClass().getName());
		for (String texte : textes(activite))
		{
			System.out.println("  " + texte);
		}
		// The path is relative to the working directory of the test run, which under Maven is the
		// project root.
		File png = new File("target/ecran.png");
		ecrirePng(activite, png);
		System.out.println("Image : " + png.getAbsolutePath());
	}
}
