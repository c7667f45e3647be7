/*
 * Lets the Allocator interface create a new, default WDRepetition on each allocate call.
 */
package fr.pcsoft.wdjava.rdv;

import fr.pcsoft.wdjava.core.allocation.Allocator;

final class RepetitionAllocator implements Allocator<WDRepetition> {

	@Override
	public WDRepetition allocate() {
		return new WDRepetition();
	}

}
