/*
 * Wraps an int. valueOf returns the shared Disposable.AUTO for 0 and a new Handle for any other
 * key, and dispose does nothing.
 */
package fr.pcsoft.wdjava.ui.parsing;

final class Handle implements Disposable {

	int value = 0;

	Handle(int key) {
		value = key;
	}

	final int getValue() {
		return value;
	}

	public static final Handle valueOf(int key) {
		return (key == 0) ? Disposable.AUTO : new Handle(key);
	}

	@Override
	public void dispose() {}

}
