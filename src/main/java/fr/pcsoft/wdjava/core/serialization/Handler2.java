package fr.pcsoft.wdjava.core.serialization;

import fr.pcsoft.wdjava.core.WDObjet;

public interface Handler2 {
	public String getName();
	public void handle(SerializableObject value, WDObjet obj) throws SerialException;
	public void close();
}
