/*
 * Section names that prefix configuration keys, as in BUILD.key or DEBUG.key.
 */
package fr.pcsoft.wdjava.core.application;

/**
 * The sections of the application's configuration (see {@link Configuration}).
 */
public enum ConfigSection
{
	BUILD, DEBUG
}
