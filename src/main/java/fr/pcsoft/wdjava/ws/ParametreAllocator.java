/*
 * Lets the allocation framework build WDWSParametreJNI objects, either new or constructed around a
 * given id.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class ParametreAllocator implements Allocator<WDWSParametreJNI> {
	@Override
	public WDWSParametreJNI create(long id) {
		return new WDWSParametreJNI(id);
	}

	@Override
	public WDWSParametreJNI create() {
		return new WDWSParametreJNI();
	}
}
