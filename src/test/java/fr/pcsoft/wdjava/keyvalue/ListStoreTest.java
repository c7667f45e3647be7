/*
 * Creates a named list of key-value pairs and reaches it again by its name in another case.
 * Searching by key returns the value, and searching by value returns its position. The second test
 * clears the current list and expects a later size call to fail.
 */
package fr.pcsoft.wdjava.keyvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import org.junit.Test;

public class ListStoreTest
{
	@Test
	public void aKeyAddedToANamedListIsFoundBack()
	{
		ListStore.createList("Villes");
		ListStore.addPair("villes", new WDChaineU("BF"), new WDChaineU("Ouagadougou"));
		ListStore.addPair("villes", new WDChaineU("ML"), new WDChaineU("Bamako"));
		assertEquals(2, ListStore.size("villes"));
		assertEquals("Bamako", ListStore.search("villes", new WDChaineU("ML"), true).getString());
		// isFound reports that the last search succeeded.
		assertTrue(ListStore.isFound("villes"));
		// A search by value returns Bamako's 1-based position, 2.
		assertEquals(2, ListStore.search("villes", new WDChaineU("Bamako"), false).getInt());
	}

	@Test
	public void theCurrentListRemovedIsNoLongerUsed()
	{
		ListStore.createList("Courante");
		ListStore.clearList("courante");
		// After clearList, this call throws WDErreurExecution.
		assertThrows(WDErreurExecution.class, () -> ListStore.size(""));
	}
}
