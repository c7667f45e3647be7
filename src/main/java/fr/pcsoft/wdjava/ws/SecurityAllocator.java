/*
 * Lets the allocation framework build WDWSSecurityJNI objects, either new or constructed around a
 * given id.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class SecurityAllocator implements Allocator<WDWSSecurityJNI> {
	@Override
	public WDWSSecurityJNI create() {
		return new WDWSSecurityJNI();
	}

	@Override
	public WDWSSecurityJNI create(final long id) {
		return new WDWSSecurityJNI(id);
	}
}
