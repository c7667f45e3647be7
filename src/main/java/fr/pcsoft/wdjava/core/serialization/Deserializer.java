/*
 * Fills a WDObjet from a serializable handler; failures raise SerialException.
 */
package fr.pcsoft.wdjava.core.serialization;

import fr.pcsoft.wdjava.core.WDObjet;

public interface Deserializer {
	public void deserialize(WDObjet obj, SerializableObject handler)throws SerialException;
}
