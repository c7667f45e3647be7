/*
 * Converts values of type T to and from their text form.
 */
package fr.pcsoft.wdjava.agenda;

interface TextConverter<T> {
	public T parse(final String value);

	public String format(final T value);
}
