/*
 * Lets the allocation framework build WDWSRequeteJNI objects, either new or constructed around a
 * given id.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class RequeteAllocator implements Allocator<WDWSRequeteJNI> {
	@Override
	public WDWSRequeteJNI create(long id) {
		return new WDWSRequeteJNI(id);
	}

	@Override
	public WDWSRequeteJNI create() {
		return new WDWSRequeteJNI();
	}
}
