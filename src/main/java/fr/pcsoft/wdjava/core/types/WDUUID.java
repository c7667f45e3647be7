/*
 * Each new variable holds a fresh random UUID as uppercase text.
 */
package fr.pcsoft.wdjava.core.types;

import java.util.UUID;

/**
 * WL UUID: a string that a new variable fills with a random identifier.
 */
public class WDUUID extends WDChaine
{
	public WDUUID()
	{
		super(UUID.randomUUID().toString().toUpperCase());
	}
}
