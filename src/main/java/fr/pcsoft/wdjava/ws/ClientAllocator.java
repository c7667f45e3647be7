/*
 * Lets the allocation framework build WDWSClientJNI objects, either new or constructed around a
 * given id.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class ClientAllocator implements Allocator<WDWSClientJNI> {
	@Override
	public WDWSClientJNI create(long id) {
		return new WDWSClientJNI(id);
	}

	@Override
	public WDWSClientJNI create() {
		return new WDWSClientJNI();
	}
}
