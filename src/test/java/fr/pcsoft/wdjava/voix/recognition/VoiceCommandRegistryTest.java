/*
 * Checks the voice command round trip. A command word is registered with a procedure that takes
 * one parameter, and the package manager is made to resolve the recognizer intent to a fake
 * activity. recognizeSpeech then starts that activity for a result and waits for a broadcast,
 * which the test posts on the main looper beforehand so that it is delivered during the wait.
 * onResults finally passes a recognised phrase to the matching command.
 */
package fr.pcsoft.wdjava.voix.recognition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Speech recognition: the recognizer activity is started for its result, the result broadcast
 * ends the wait, and a recognized phrase reaches the voice command of the window as text.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandRegistryTest
{
	/**
	 * The window is static so the nested activity class, created by Robolectric from its class
	 * alone, can hand it back.
	 */
	static final FEN_Ecoute ms_fenetre = new FEN_Ecoute();

	static class FEN_Ecoute extends WDFenetre
	{
		public static class WDActiviteFenetre extends WDActivite
		{
			@Override
			protected WDFenetre getFenetre()
			{
				return ms_fenetre;
			}
		}
	}

	@Test
	public void unePhraseReconnueDevientUnTexte() throws Exception
	{
		WDActivite activite = Robolectric.buildActivity(FEN_Ecoute.WDActiviteFenetre.class).setup().get();
		List<String> textes = new ArrayList<>();
		// getNbParametres returns 1 so the command is handed the phrase, and executer records the
		// phrase's text.
		VoiceCommandRegistry.addCommand("Messe", new WDContext("Ecoute")
		{
			@Override
			public int getNbParametres()
			{
				return 1;
			}

			@Override
			public WDObjet executer(WDObjet... parametres)
			{
				textes.add(parametres[0].getString());
				return null;
			}
		});
		// the recognizer's action and the result's names are hidden strings, empty in this build
		ResolveInfo reconnaisseur = new ResolveInfo();
		reconnaisseur.activityInfo = new ActivityInfo();
		reconnaisseur.activityInfo.packageName = "reconnaisseur";
		reconnaisseur.activityInfo.name = "Reconnaisseur";
		// The fake recognizer is registered for the intent, so a start of that intent resolves and
		// is recorded by the activity's shadow.
		shadowOf(activite.getPackageManager()).addResolveInfoForIntent(new Intent(""), reconnaisseur);
		// The broadcast is posted before the blocking call, so it is queued and can end the wait.
		new Handler(Looper.getMainLooper()).post(() -> activite.sendBroadcast(new Intent("")));
		// The call returns only after the posted broadcast has been delivered.
		assertEquals("", VoiceCommandRegistry.recognizeSpeech("Parlez"));
		// The shadow records the start together with its request code, and the test expects 4102.
		assertEquals(4102, shadowOf(activite).getNextStartedActivityForResult().requestCode);
		// Results are handed straight in. The phrase begins with the registered word, and the
		// whole phrase, not only the word, reaches the procedure.
		VoiceCommandRegistry.onResults(new String[] { "Messe du jour" });
		assertEquals(List.of("Messe du jour"), textes);
	}
}
