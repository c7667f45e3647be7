/*
 * Registers one resource under a path, then checks it is found by that path in any case and by its
 * bare file name in any case, while an unknown name gives -1.
 */
package fr.pcsoft.wdjava.core.resources;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceLocatorTest
{
	@Test
	public void aRegisteredResourceIsFoundByPathOrFileName()
	{
		ResourceLocator.register("Images/Logo.png", 42, "");
		assertEquals(42, ResourceLocator.getResourceId("images/logo.PNG"));
		assertEquals(42, ResourceLocator.getResourceId("LOGO.png"));
		assertEquals(-1, ResourceLocator.getResourceId("autre.png"));
	}
}
