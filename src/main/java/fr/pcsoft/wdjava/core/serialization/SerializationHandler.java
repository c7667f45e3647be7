/*
 * Contract for a format that writes an object into a WL variable, named by getName.
 */
package fr.pcsoft.wdjava.core.serialization;

import fr.pcsoft.wdjava.core.WDObjet;

public interface SerializationHandler {
	public String getName();
	public void handle(SerializableObject value, WDObjet obj) throws SerialException;
	public void close();
}
