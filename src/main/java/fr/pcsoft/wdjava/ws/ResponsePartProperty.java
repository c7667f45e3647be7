/*
 * Exposes the PROP_PARTIEREPONSE property of a WDWSReponseJNI as a collection of WDXSDEntiteJNI
 * elements that is not read-only.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.JNIPropertyCollection;

class ResponsePartProperty extends JNIPropertyCollection {
	final WDWSReponseJNI owner;
	ResponsePartProperty(WDWSReponseJNI owner_) {
		super(owner_);
		this.owner = owner_;
	}

	@Override
	public Class getElementClass() {
		return WDXSDEntiteJNI.class;
	}

	@Override
	protected int getPropertyId() {
		// The handle is looked up from the owner at each call rather than stored.
		return owner.getPropertyHandle(EWDPropriete.PROP_PARTIEREPONSE);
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
