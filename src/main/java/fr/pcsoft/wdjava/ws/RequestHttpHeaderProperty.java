/*
 * Exposes the PROP_ENTETEHTTP property of a WDWSRequeteJNI as a collection of WDChaine values that
 * is not read-only.
 */
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.JNIPropertyCollection;
import fr.pcsoft.wdjava.core.types.WDChaine;

class RequestHttpHeaderProperty extends JNIPropertyCollection {
	/**
	 * Kept typed as WDWSRequeteJNI so getPropertyId can resolve the property handle from it on
	 * each call, rather than storing the handle.
	 */
	final WDWSRequeteJNI owner;

	@Override
	public int getTypeElement() {
		return WDChaine.getTypeCode();
	}

	@Override
	public Class getElementClass() {
		return WDChaine.class;
	}

	@Override
	protected int getPropertyId() {
		return owner.getPropertyHandle(EWDPropriete.PROP_ENTETEHTTP);
	}

	RequestHttpHeaderProperty(WDWSRequeteJNI owner_) {
		super(owner_);
		this.owner = owner_;
	}

	@Override
	protected boolean isReadOnly() {
		return false;
	}
}
