/*
 * Loads a section from a reader placed just after its header. It checks that comment lines are
 * skipped and that keys match regardless of case and trailing space. Reading stops at the next
 * header without consuming it.
 */
package fr.pcsoft.wdjava.ini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import java.io.StringReader;

import org.junit.Test;

public class IniSectionTest
{
	@Test
	public void readsEntriesUpToTheNextSection() throws Exception
	{
		BufferedReader br = new BufferedReader(new StringReader("; note\nTaille=12\nNom=Paul\n[Autre]\nx=1\n"));
		IniSection section = new IniSection("Compte");
		section.load(br);
		assertEquals("12", section.getValue("taille "));
		assertEquals("Paul", section.getValue("NOM"));
		assertNull(section.getValue("x"));
		// The next header is still unread, so a caller can go on to load the following section.
		assertEquals("[Autre]", br.readLine());
	}
}
