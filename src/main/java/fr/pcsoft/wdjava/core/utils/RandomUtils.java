/*
 * Holds one java.util.Random that all users share through a static field; the class is never
 * instantiated.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.Random;

/**
 * The random source that the runtime's shuffles share.
 */
public final class RandomUtils
{
	public static final Random sharedRandom = new Random();

	private RandomUtils()
	{
	}
}
