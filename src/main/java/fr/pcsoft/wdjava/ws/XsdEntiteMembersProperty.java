/*
 * Exposes the PROP_MEMBRES property of a WDXSDEntiteJNI as a collection of WDXSDEntiteJNI elements
 * that is not read-only.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.JNIPropertyCollection;

class XsdEntiteMembersProperty extends JNIPropertyCollection {
	final WDXSDEntiteJNI owner;

	@Override
	public Class getElementClass() {
		return WDXSDEntiteJNI.class;
	}

	@Override
	protected int getPropertyId() {
		// The handle is looked up from the owner at each call rather than stored.
		return owner.getPropertyHandle(EWDPropriete.PROP_MEMBRES);
	}

	XsdEntiteMembersProperty(WDXSDEntiteJNI owner_) {
		super(owner_);
		this.owner = owner_;
	}

	@Override
	public int getTypeElement() {
		return 111;
	}

	@Override
	protected boolean isReadOnly() {
		return false;
	}
}
