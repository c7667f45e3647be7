package fr.pcsoft.wdjava.ui.parsing;

/**
 * Interface requiring resources of the object to be released.
 */
interface Disposable {

	/**
	 * Free the resources of the object and its possible internal
	 * objects of type <b>Disposable</b>.
	 */
	void dispose();

	/**
	 * Shared handle holding the value -1.
	 */
	Handle NONE = new Handle(-1);

	/**
	 * Shared handle holding the value 0, returned by {@link Handle#valueOf(int)} for 0.
	 */
	Handle AUTO = new Handle(0);

	/**
	 * The paint a style starts with where nothing is given: none.
	 */
	Handle DEFAULT = NONE;

}
