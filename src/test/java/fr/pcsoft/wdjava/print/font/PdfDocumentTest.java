package fr.pcsoft.wdjava.print.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.ui.dessin.peintre.DrawingAttributes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.InflaterOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A PDF document written with a page of text, read back: the cross-reference offsets lead to the
 * objects, the font and its resource entry are there, the page has the A4 size and its content
 * stream (deflated) holds the text at its place. The PDF keywords are hidden strings of the
 * fragments (empty here), so the file is not checked as a PDF a reader would open.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfDocumentTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Test
	public void pageDeTexteEcriteEtRelue() throws Exception
	{
		File fichier = new File(dossier.getRoot(), "doc.pdf");
		PdfDocument doc = PdfDocument.open(fichier);
		PrintFont police = new PrintFont("Courier", 12, false, true, false, false, 0);
		doc.drawText(police);
		assertTrue(doc.getOutline().drawText(20, 30, "Bonjour (PDF)", false, new DrawingAttributes(0xFF000000, police), null));
		doc.finish(true);

		byte[] octets = Files.readAllBytes(fichier.toPath());
		String pdf = new String(octets, StandardCharsets.ISO_8859_1);
		String[] fin = pdf.trim().split("\n");
		int xref = Integer.parseInt(fin[fin.length - 1].trim());
		String[] table = pdf.substring(xref).trim().split("\\s+");
		int nbObjets = Integer.parseInt(table[0]) - 1;
		// police, contenu de la page, ressources, en-tête, pages, page, pied
		assertEquals(7, nbObjets);
		for (int k = 1; k <= nbObjets; k++)
		{
			int position = Integer.parseInt(table[1].substring((k - 1) * 10, k * 10));
			assertTrue(pdf.startsWith(k + " \n", position));
		}
		assertTrue(pdf.contains("Courier-Oblique\nWinAnsiEncoding\n"));
		assertTrue(pdf.contains("/Courier-Oblique 1 0 R"));
		assertTrue(pdf.contains("595.28 841.89"));

		String page = contenuDeLaPage(fichier);
		assertTrue(page, page.contains("24.79 807.1"));
		assertTrue(page, page.contains("Bonjour \\(PDF\\)"));
	}

	@Test
	public void texteTourneDUnAngleNegatif() throws Exception
	{
		File fichier = new File(dossier.getRoot(), "tourne.pdf");
		PdfDocument doc = PdfDocument.open(fichier);
		PrintFont police = new PrintFont("Courier", 12, false, false, false, false, -90);
		doc.drawText(police);
		doc.getOutline().drawText(20, 30, "Haut", false, new DrawingAttributes(0xFF000000, police), null);
		doc.finish(true);
		// -90 degrees turns the text as 270 does, not as 90
		String page = contenuDeLaPage(fichier);
		assertTrue(page, page.contains("0 -1 1 0 24.79 807.1"));
	}

	private static String contenuDeLaPage(File fichier) throws Exception
	{
		byte[] octets = Files.readAllBytes(fichier.toPath());
		String pdf = new String(octets, StandardCharsets.ISO_8859_1);
		int debut = pdf.indexOf("stream\n") + "stream\n".length();
		ByteArrayOutputStream contenu = new ByteArrayOutputStream();
		try (InflaterOutputStream inflate = new InflaterOutputStream(contenu))
		{
			inflate.write(octets, debut, pdf.indexOf("\nendstream") - debut);
		}
		return contenu.toString("ISO-8859-1");
	}

	@Test
	public void pageMiseEnPaysagePuisEnPortrait() throws Exception
	{
		PdfDocument doc = PdfDocument.open(new File(dossier.getRoot(), "paysage.pdf"));
		doc.setLandscape(true);
		assertFalse(doc.isPortrait());
		doc.setLandscape(false);
		assertTrue(doc.isPortrait());
	}
}
