/*
 * Lets a caller read any numeric WL value as an int.
 */
package fr.pcsoft.wdjava.core.types;

/**
 * A WL value that is a number (integer, real, numeric, currency): what a colour or a size may be
 * given as.
 */
public interface NumericValue
{
	int getInt();
}
