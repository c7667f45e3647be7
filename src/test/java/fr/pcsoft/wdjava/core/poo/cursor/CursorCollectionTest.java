/*
 * Backs a CursorCollection with a three-row MatrixCursor, a row type, and an owner whose list
 * receives the operations the collection records. openCursor supplies the rows and readElement
 * turns each cursor row into a Ligne. The tests then remove, move, shuffle and reverse elements
 * through the collection, and read back either the recorded operations or the walk order.
 */
package fr.pcsoft.wdjava.core.poo.cursor;

import static org.junit.Assert.assertEquals;

import android.content.ContentProviderOperation;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A collection read from a cursor: removing an element records the deletion of its row in the
 * owner, moving one changes the order POUR TOUT gives.
 */
@RunWith(RobolectricTestRunner.class)
public class CursorCollectionTest
{
	static class Ligne extends CursorElement
	{
		final long m_id;
		final String m_nom;

		Ligne(long id, String nom)
		{
			m_id = id;
			m_nom = nom;
		}

		@Override
		public long getRowId()
		{
			return m_id;
		}

		@Override
		public ContentProviderOperation.Builder newBuilder()
		{
			// Each row's delete targets a URI ending in its id, and the first test reads this URI
			// back from the owner's list.
			return ContentProviderOperation.newDelete(Uri.parse("content://test/lignes/" + m_id));
		}

		@Override
		public String getString()
		{
			return m_nom;
		}

		/**
		 * The value is ignored, since the tests only read elements.
		 */
		@Override
		public void setValeur(WDObjet valeur)
		{
		}
	}

	static class Proprietaire implements CursorOwner
	{
		/**
		 * getItems returns this list itself, so the operations the collection records can be read
		 * by the test.
		 */
		final List<ContentProviderOperation> m_operations = new ArrayList<>();

		@Override
		public List<ContentProviderOperation> getItems()
		{
			return m_operations;
		}
	}

	static class Lignes extends CursorCollection<Proprietaire, Ligne>
	{
		Lignes(Proprietaire proprietaire)
		{
			super(proprietaire);
		}

		@Override
		protected Cursor openCursor(Proprietaire proprietaire)
		{
			// Column 0 is the id and column 1 the name, matching the indices readElement uses.
			MatrixCursor curseur = new MatrixCursor(new String[] { "_id", "nom" });
			curseur.addRow(new Object[] { 1, "Léa" });
			curseur.addRow(new Object[] { 2, "Paul" });
			curseur.addRow(new Object[] { 3, "Marc" });
			return curseur;
		}

		@Override
		protected Ligne readElement(Cursor curseur)
		{
			return new Ligne(curseur.getLong(0), curseur.getString(1));
		}

		@Override
		public Class<Ligne> getElementClass()
		{
			return Ligne.class;
		}
	}

	@Test
	public void suppressionEtDeplacement()
	{
		Proprietaire proprietaire = new Proprietaire();
		Lignes lignes = new Lignes(proprietaire);
		// The index is 1-based: element 2 is Paul, whose row id is 2, so the first recorded
		// operation is the delete on lignes/2.
		lignes.removeElement(new WDEntier4(2));
		assertEquals("content://test/lignes/2", proprietaire.m_operations.get(0).getUri().toString());
		// Only Léa and Marc are left, and moving element 1 to position 2 puts Marc before Léa.
		lignes.moveElementForward(1, 2);
		StringBuilder ordre = new StringBuilder();
		IWDParcours parcours = lignes.createParcours(null, null, null, null, false, false);
		// Each testParcours call moves to the next element, and getVariableParcours exposes that
		// element.
		while (parcours.testParcours())
		{
			ordre.append(parcours.getVariableParcours().getString()).append(' ');
		}
		assertEquals("Marc Léa ", ordre.toString());
	}

	@Test
	public void melangeEtInversionApresToutSupprime()
	{
		Lignes lignes = new Lignes(new Proprietaire());
		// Everything is removed first, so shuffle and reverse run on zero elements and must leave
		// the count at 0.
		lignes.removeAllElements();
		lignes.shuffleElements();
		lignes.reverseElements();
		assertEquals(0, lignes.getNbElementTotal());
	}
}
