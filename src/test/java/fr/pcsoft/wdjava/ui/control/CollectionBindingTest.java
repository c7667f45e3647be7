/*
 * Checks that a CollectionBinding on a field, given the expression ":gtabOffices", finds that
 * array among its window's global variables and adds one field row per element through
 * addBindingItem. The anonymous ChampComponent keeps its rows as array indices in a local list,
 * which getModelItemCount and getItemAt read back. Each commit runs inside WDContexte.executer
 * with the window as context.
 */
package fr.pcsoft.wdjava.ui.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.ChampComponent;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.control.binding.CollectionBinding;

/**
 * A field bound to an array of its window gets one row for each element when the binding is
 * committed.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionBindingTest
{
	@Test
	public void chaqueElementDuTableauDonneUneLigneDuChamp()
	{
		// The empty anonymous subclass gives a concrete window to hold the global variable the
		// binding looks up.
		WDFenetre fenetre = new WDFenetre()
		{
		};
		WDTableauSimple offices = new WDTableauSimple(1, new int[] {0}, 0, 0);
		offices.ajoute(new WDChaineU("Laudes"));
		offices.ajoute(new WDChaineU("Vêpres"));
		fenetre.ajouterVariableGlobale("gtabOffices", offices);
		List<Integer> lignes = new ArrayList<>();
		ChampComponent liste = new ChampComponent()
		{
			public String getName()
			{
				return "LISTE_Offices";
			}

			public int getModelItemCount()
			{
				return lignes.size();
			}

			public Object getItemAt(int indice)
			{
				// A row maps to the array index recorded when it was added, so getItemAt(1)
				// returns the element at index lignes.get(1).
				return offices.getElementByIndice(lignes.get(indice));
			}

			public void addBindingItem(int indice)
			{
				lignes.add(indice);
			}

			public void removeAllBindingItem()
			{
				lignes.clear();
			}

			public void initLiaisonsBinding()
			{
			}
		};

		CollectionBinding liaison = new CollectionBinding(liste, ":gtabOffices");
		// After this commit the assertions expect two rows, the second reading "Vêpres".
		WDContexte.executer(fenetre, fenetre, liaison::commit);
		assertSame(offices, liaison.fetch());
		assertEquals(2, liaison.count());
		assertEquals("Vêpres", liaison.getAt(1).toString());

		// moving on keeps the binding: committed again, it binds the same array
		liaison.moveNext();
		// The count must still be 2 rather than 4, so a second commit does not stack new rows on
		// top of the first two.
		WDContexte.executer(fenetre, fenetre, liaison::commit);
		assertEquals(2, liaison.count());
	}
}
