/*
 * Allocator that makes WDXSDAttributJNI objects, either new or wrapping an existing native
 * instance pointer.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class WSXsdAttributJniAllocator implements Allocator<WDXSDAttributJNI>
{
    @Override
    public WDXSDAttributJNI create() {
        return new WDXSDAttributJNI();
    }

    @Override
    public WDXSDAttributJNI create(long pInstanceNativePointer) {
        return new WDXSDAttributJNI(pInstanceNativePointer);
    }
}
