package fr.pcsoft.wdjava.core.path;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * {@link fr.pcsoft.wdjava.core.path.PathExpression} step selecting an element by index
 */
final class IndexStep implements PathStep {
	private int index;

	/**
	 * Constructor
	 */
	IndexStep(int _index) {
		index = _index;
	}

	/**
	 * Resolve the step from the current object
	 *
	 * @param _root
	 *            the current object to resolve element from
	 * @return selected object
	 */
	@Override
	public WDObjet resolve(WDObjet _root) {
		return _root.get(index);
	}

	/**
	 * Nothing to release
	 */
	@Override
	public void release() {

	}
}
