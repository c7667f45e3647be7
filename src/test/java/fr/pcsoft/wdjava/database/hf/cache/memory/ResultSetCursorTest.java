/*
 * Builds a response tree out of Noeud elements, loads it into the ResultSetCursor that a
 * WSDatabaseConnection creates for a query, and steps through the rows. The first child of the
 * response holds the column description, one tab-separated line per column (title, type, number).
 * The second child holds the rows, and its text is the row count. As the asserts show, hasResult
 * moves to the first row and each isModified call moves to the next. Each move updates the bound
 * variables and the WDAPISQL globals.
 */
package fr.pcsoft.wdjava.database.hf.cache.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPISQL;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.wsdl.schema.SoapNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A result read from a web-service response (column titles and types, rows of columns, a Base64 binary
 * column) and walked row by row: the current row's values, the bound variables and the SQL variables.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultSetCursorTest
{
	/**
	 * A response element: its text and children. The element names the cursor asks for are hidden
	 * strings (empty here), so each element gives its first child for any name.
	 */
	private static final class Noeud extends WDWSEntiteXSD implements IWDCollection
	{
		private final String texte;
		private final Noeud[] enfants;

		Noeud(String texte, Noeud... enfants)
		{
			// The element is given no schema node, since every lookup is answered by the overrides
			// below.
			super(null, (SoapNode) null);
			this.texte = texte;
			this.enfants = enfants;
		}

		@Override
		public WDWSEntiteXSD getElement(String nom, boolean erreurSiAbsent)
		{
			return enfants[0];
		}

		@Override
		public String getString()
		{
			return texte;
		}

		@Override
		public WDObjet getElementByIndice(long indice)
		{
			// The index is zero-based into the children, and a child slot may be null.
			return enfants[(int) indice];
		}

		@Override
		public long getNbElementTotal()
		{
			// Null children are counted too, so a response can claim more rows than it holds.
			return enfants.length;
		}

		@Override
		public WDObjet createElement()
		{
			// New elements are empty leaves.
			return new Noeud("");
		}
	}

	private static Noeud ligne(String jour, String titre, String image)
	{
		// A row wraps a single child whose three children are the column values, so the by-name
		// lookup on a row reaches that list.
		return new Noeud("", new Noeud("", new Noeud(jour), new Noeud(titre), new Noeud(image)));
	}

	@Test
	public void lignesParcourues() throws Exception
	{
		// Row count 2, and the last column is Base64 text, with "BAU=" decoding to the bytes 4 and
		// 5 asserted below.
		Noeud lignes = new Noeud("2", ligne("20260101", "Gn 1", "AQID"), ligne("20260102", "Ex 3", "BAU="));
		Noeud reponse = new Noeud("", new Noeud("jour\tdate\t0\ntitre\ttexte\t0\nimage\tbin\t4", lignes));
		WSDatabaseConnection connexion = new WSDatabaseConnection("127.0.0.1", "u", "p", "messe", "", "", "");
		// The cast is needed because createEntry returns a wider type than ResultSetCursor.
		ResultSetCursor curseur = (ResultSetCursor) connexion.createEntry("REQ", "SELECT jour, titre, image FROM messe");
		curseur.load(reponse);
		WDChaineU jour = new WDChaineU();
		WDChaineU titre = new WDChaineU();
		// Only the first two columns are bound, so image is read through getValue.
		curseur.bindParameters(jour, titre);

		curseur.hasResult();
		assertEquals("20260101", jour.getString());
		// Three columns come from the three description lines, and two rows from the row count.
		assertEquals(3, WDAPISQL.NbCol.getInt());
		assertEquals(2, WDAPISQL.NbLig.getInt());
		curseur.isModified();
		assertEquals("Ex 3", titre.getString());
		// EnCours is 1-based: the second row gives 2.
		assertEquals(2, WDAPISQL.EnCours.getInt());
		assertEquals("[4, 5]", java.util.Arrays.toString(curseur.getValue(2).getDonneeBinaire()));
		curseur.isModified();
		// A third step goes past the last row and sets EnDehors.
		assertTrue(WDAPISQL.EnDehors.getBoolean());
		curseur.reset();
		// TitreCol is 1-based here, so index 2 is the second title.
		assertEquals("titre", WDAPISQL.TitreCol.get(2).getString());
	}

	@Test
	public void uneLigneAbsenteDeLaReponseEstModifiee() throws Exception
	{
		// The second row is null while the count still says 2.
		Noeud lignes = new Noeud("2", ligne("20260101", "Gn 1", "AQID"), null);
		Noeud reponse = new Noeud("", new Noeud("jour\tdate\t0\ntitre\ttexte\t0\nimage\tbin\t4", lignes));
		WSDatabaseConnection connexion = new WSDatabaseConnection("127.0.0.1", "u", "p", "messe", "", "", "");
		ResultSetCursor curseur = (ResultSetCursor) connexion.createEntry("REQ", "SELECT jour, titre, image FROM messe");
		curseur.load(reponse);
		// The row values are given as one tab-separated text, date then title.
		curseur.setValue(1, "20260102\tEx 3");
		curseur.isRowFlag(1);
		assertEquals("Ex 3", curseur.getValue(1).getString());
	}
}
