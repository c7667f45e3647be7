/*
 * Pairs a name with a Disposable value. dispose nulls the value after disposing it, so a second
 * call disposes nothing.
 */
package fr.pcsoft.wdjava.ui.parsing;

final class NamedValue implements Disposable {


	private String name;
	private Disposable value;

	@Override
	public void dispose() {
		name = null;
		if (value != null) {
			value.dispose();
			value = null;
		}
	}


	public final Disposable getValue() {
		return value;
	}

	public NamedValue(String name, Disposable object) {
		super();
		this.name = name;
		value = object;
	}

	public final String getName() {
		return name;
	}

}
