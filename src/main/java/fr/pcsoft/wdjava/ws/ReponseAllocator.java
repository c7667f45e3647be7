/*
 * Lets the allocation framework build WDWSReponseJNI objects, either new or constructed around a
 * given id.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class ReponseAllocator implements Allocator<WDWSReponseJNI> {
	@Override
	public WDWSReponseJNI create(long id) {
		return new WDWSReponseJNI(id);
	}

	@Override
	public WDWSReponseJNI create() {
		return new WDWSReponseJNI();
	}
}
