package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * {@link fr.pcsoft.wdjava.core.path.PathExpression} step reading a property
 * of the current object
 */
class PropertyStep implements PathStep{

	@Override
	public void release() {
		property = null;
	}

	private EWDPropriete property;

	PropertyStep(EWDPropriete property) {
		this.property = property;
	}

	@Override
	public WDObjet resolve(WDObjet _obj) {
		return _obj.getProp(property);
	}
}
