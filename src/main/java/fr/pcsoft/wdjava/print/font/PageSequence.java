/*
 * Keeps an ordered list of page printers and writes it as a dictionary that lists each page by an
 * id counted up from this section's own id. The list is created on the first addPage and dropped
 * by clear, after each page is cleared.
 */
package fr.pcsoft.wdjava.print.font;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public class PageSequence extends Section {

	/**
	 * Null until the first addPage and again after clear, so when it is not null it holds at least
	 * one page.
	 */
	private LinkedList<ElementPrinter> pages = null;

	private static final String[] strings = new String[]{decrypt(toChars("")), decrypt(toChars("")),
			decrypt(toChars("")), decrypt(toChars(""))};

	/**
	 * Returns null when no page has been added.
	 */
	public final ElementPrinter getLast() {
		if (pages != null) {
			return pages.getLast();
		} else {
			return null;
		}
	}

	final void addPage(ElementPrinter page) {
		if (pages == null) {
			pages = new LinkedList<ElementPrinter>();
		}

		pages.add(page);
	}

	@Override
	public void clear() {
		if (pages != null) {
			for (ElementPrinter page : pages) {
				page.clear();
			}
			pages.clear();
			pages = null;
		}
	}

	@Override
	protected void writeBody(PdfDocument doc) throws IOException {
		PdfWriter writer = doc.getWriter();
		writer.beginDictionary();
		writer.writeLine(strings[0]);

		StringBuilder kids = new StringBuilder(strings[2]);

		if (pages != null && !pages.isEmpty()) {
			// Page objects are numbered consecutively after this section
			int id = sectionId + 1;
			for (ElementPrinter page : pages) {
				// With sectionId 7 and three pages, the ids 8, 9 and 10 are appended in list
				// order, each followed by strings[3].
				kids.append(id);
				kids.append(strings[3]);
				id++;
			}
		}

		writer.writeEntry(kids.toString(), "");
		// The count comes from size(), so it matches the number of ids listed above.
		writer.writeEntry(strings[1], String.valueOf(size()));
		writer.endDictionary();
	}

	public final int size() {
		return pages != null ? pages.size() : 0;
	}

	/**
	 * Callers must check for null, because no iterator is made while there are no pages.
	 */
	public final Iterator<ElementPrinter> pageIterator() {
		return pages != null ? pages.iterator() : null;
	}

	// Decodes a string constant with a rotating XOR key
	private static String decrypt(char[] c) {
		int n = c.length;
		for (int i = 0; n > i; i++) {
			c[i] = (char) (c[i] ^ (i % 5 == 0 ? 13 : i % 5 == 1 ? 92 : i % 5 == 2 ? 110 : i % 5 == 3 ? 29 : 97));
		}
		return new String(c).intern();
	}

	private static char[] toChars(String src) {
		char[] result = src.toCharArray();

		if (result.length == 1) {
			result[0] = (char) (result[0] ^ 97);
		}

		return result;
	}
}
