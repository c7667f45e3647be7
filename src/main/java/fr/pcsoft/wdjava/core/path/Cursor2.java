package fr.pcsoft.wdjava.core.path;

/**
 * Where the data a navigator goes through are kept.
 */
public enum Cursor2
{
	/** In memory. */
	MEMORY
}
