/*
 * Holds nothing and cannot be instantiated; only the type itself is usable.
 */
package fr.pcsoft.wdjava.core;

/**
 * Options of a file read (none is defined: a read takes the whole file as it is).
 */
public final class ReadOptions
{
	private ReadOptions()
	{
	}
}
