/*
 * Holds one SecureRandom that all users share through a static field; the class is never
 * instantiated.
 */
package fr.pcsoft.wdjava.core.utils;

import java.security.SecureRandom;
import java.util.Random;

/**
 * The random source of the runtime's shuffles.
 */
public final class RandomSource
{
	public static final Random random = new SecureRandom();

	private RandomSource()
	{
	}
}
