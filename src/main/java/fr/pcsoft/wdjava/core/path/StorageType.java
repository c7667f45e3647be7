package fr.pcsoft.wdjava.core.path;

/**
 * Where the data a navigator goes through are kept.
 */
public enum StorageType
{
	/** In memory. */
	MEMORY
}
