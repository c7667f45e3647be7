/*
 * Checks that the compatibility singleton chosen for the Android level the test runs on is the
 * Nougat implementation.
 */
package fr.pcsoft.wdjava.compat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformCompatTest
{
	@Test
	public void theLevelOfTheRunningAndroidIsChosen()
	{
		assertEquals(NougatCompat.class, PlatformCompat.getInstance().getClass());
	}
}
