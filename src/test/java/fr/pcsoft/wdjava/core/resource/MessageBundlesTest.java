/*
 * Switches the message language with numeric codes and checks the locale, the locale id and the
 * application's language code that each switch leaves. It also checks the result for a missing
 * message key.
 */
package fr.pcsoft.wdjava.core.resource;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import fr.pcsoft.wdjava.core.application.AppContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageBundlesTest
{
	@Test
	public void aLanguageCodeChoosesTheMessagesLocale()
	{
		// Code 9 selects French with locale id 12.
		MessageBundles.applyLocale(9);
		assertEquals(Locale.FRENCH, MessageBundles.getCurrentLocale());
		assertEquals(12, MessageBundles.getLocaleId());
		// Code 3 selects English and is stored unchanged as the application's language code.
		MessageBundles.applyLocale(3);
		assertEquals(Locale.ENGLISH, MessageBundles.getCurrentLocale());
		assertEquals(3, AppContext.getInstance().getLanguageCode());
		// A key with no message gives an empty string, not the key or the argument.
		assertEquals("", MessageBundles.getMessage("#ABSENT", "x"));
	}
}
