package fr.pcsoft.wdjava.core.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A binding "gtabNoms[2]" on a global array: the element is read into a field and the field's
 * value is written back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest
{
	@Test
	public void unCheminEstLuEtReecrit()
	{
		WDTableauSimple noms = new WDTableauSimple(1, new int[0], 0, 16);
		noms.ajoute(new WDChaineU("Léa"));
		noms.ajoute(new WDChaineU("Paul"));
		new GWDPWend_Pegr_Nooma().ajouterVariableGlobale("gtabNoms", noms);
		WDChamp champ = new WDChamp()
		{
			@Override
			protected View creerVue(Context context)
			{
				return new View(context);
			}
		};
		Binding binding = new Binding("gtabNoms[2]");
		binding.bind(champ);
		assertEquals("Paul", champ.getString());
		champ.setValeur("Marc");
		binding.setTarget(champ);
		assertEquals("Marc", noms.get(2).getString());
		assertTrue(binding.matches("GTABNOMS[2]"));

		// a property given after an index step
		new Binding("gtabNoms[1]\tValeur").bind(champ);
		assertEquals("Léa", champ.getString());
	}
}
