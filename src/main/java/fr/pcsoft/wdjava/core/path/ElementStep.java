package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * {@link fr.pcsoft.wdjava.core.path.PathExpression} step selecting a named element
 */
final class ElementStep implements PathStep {
	private String name;

	/**
	 * Resolve the step from the current object
	 *
	 * @param _root
	 *            the current object to resolve element from
	 * @return selected element
	 */
	@Override
	public WDObjet resolve(WDObjet _root) {
		return _root.get(name);
	}

	/**
	 * Constructor
	 */
	ElementStep(String _name) {
		name = _name;
	}

	/**
	 * Release resolver properties
	 */
	@Override
	public void release() {
		name = null;
	}
}
