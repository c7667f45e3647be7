/*
 * Writes, reads and removes a value through PreferencesPersistence using a dotted window.field
 * path that is looked up regardless of case. It then writes a field's value through
 * FilePersistence and reads it back from the INI file in the data directory. The context is set
 * and the project class constructed before either persistence is used.
 */
package fr.pcsoft.wdjava.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.alvavia.wpn.wdgen.GWDPWend_Pegr_Nooma;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ini.KeyNormalizer;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Values saved by a persistence are read back: by path in the preferences, under the field's node
 * in a file.
 */
@RunWith(RobolectricTestRunner.class)
public class PersistenceTest
{
	@Test
	public void uneValeurEnregistreeEstRelue()
	{
		AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
		// The instance is thrown away; only its construction is needed here.
		new GWDPWend_Pegr_Nooma();
		PreferencesPersistence preferences = new PreferencesPersistence("");
		preferences.writeValueAt("FEN_Compte.SAI_Nom", "Paul");
		assertEquals("Paul", preferences.readValueAt("fen_compte.sai_nom"));
		// removeValue reports true for a path that held a value, after which reading the path
		// gives null.
		assertTrue(preferences.removeValue("FEN_Compte.SAI_Nom"));
		assertNull(preferences.readValueAt("FEN_Compte.SAI_Nom"));

		// The anonymous subclass gives the field an EditText as its view.
		WDChamp champ = new WDChamp()
		{
			@Override
			protected View creerVue(Context context)
			{
				return new EditText(context);
			}
		};
		WDFenetre fenetre = new WDFenetre()
		{
		};
		fenetre.setNom("FEN_Compte");
		// The field gets its window before its name, and both names feed the node name checked
		// below.
		champ.setFenetre(fenetre);
		champ.setNom("SAI_Prénom");
		FilePersistence fichier = new FilePersistence("persistance.ini");
		fichier.writeValue(champ, "valeur", "Léa");
		// The node name joins window and field names with no separator and drops the accent:
		// "FEN_Compte" + "SAI_Prénom" gives "FEN_CompteSAI_Prenom". The read below uses a
		// lower-case section and an upper-case key, so the INI lookup ignores case.
		assertEquals("FEN_CompteSAI_Prenom", champ.getNomNoeudPersistance());
		assertEquals("Léa", KeyNormalizer.readEntry("fen_comptesai_prenom", "VALEUR", null, AppContext.getInstance().getDataDirectory() + "/persistance.ini"));
	}
}
