/*
 * Lets the allocation framework build WDWSRetourJNI objects, either new or constructed around a
 * given id.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class RetourAllocator implements Allocator<WDWSRetourJNI> {
	@Override
	public WDWSRetourJNI create() {
		return new WDWSRetourJNI();
	}

	@Override
	public WDWSRetourJNI create(long uniqueId_) {
		return new WDWSRetourJNI(uniqueId_);
	}
}
