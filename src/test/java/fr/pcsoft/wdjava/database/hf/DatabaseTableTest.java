/*
 * Builds a table whose composite key has a descending first component and an ascending second one,
 * and checks that the traversal query orders each column in its own direction.
 */
package fr.pcsoft.wdjava.database.hf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A table read in the order of a key.
 */
public class DatabaseTableTest
{
	@Test
	public void uneCleComposeeOrdonneChaqueComposanteDansSonSens()
	{
		DatabaseTable messe = new DatabaseTable("Messe");
		messe.addColumn(new ColumnDefinition("Date"));
		messe.addColumn(new ColumnDefinition("Version"));
		ColumnDefinition cle = new ColumnDefinition("DateVersion");
		// The false flag gives Date DESC and the true flag leaves Version ascending, as the
		// expected ORDER BY shows.
		cle.addField("Date", false);
		cle.addField("Version", true);
		messe.addColumn(cle);
		assertEquals("SELECT * FROM \"Messe\" ORDER BY \"Date\" DESC, \"Version\"", messe.construireRequeteParcours(cle, false));
	}
}
