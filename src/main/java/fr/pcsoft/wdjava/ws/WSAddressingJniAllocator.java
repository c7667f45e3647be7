/*
 * Allocator that builds WDWSAddressingJNI objects, either around an existing native instance
 * pointer or as a fresh instance.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class WSAddressingJniAllocator implements Allocator<WDWSAddressingJNI> {

	@Override
	public WDWSAddressingJNI create(long pInstanceNativePointer) {
		return new WDWSAddressingJNI(pInstanceNativePointer);
	}

	@Override
	public WDWSAddressingJNI create() {
		return new WDWSAddressingJNI();
	}

}
