/*
 * Lets the allocation framework build WDXSDEntiteJNI objects, either new or constructed around a
 * given id.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class XsdEntiteAllocator implements Allocator<WDXSDEntiteJNI> {
	@Override
	public WDXSDEntiteJNI create(long id) {
		return new WDXSDEntiteJNI(id);
	}
	
	@Override
	public WDXSDEntiteJNI create() {
		return new WDXSDEntiteJNI();
	}
}
