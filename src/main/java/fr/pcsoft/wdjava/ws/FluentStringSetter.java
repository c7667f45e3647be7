/*
 * Declares a setText that returns a FluentStringSetter, so text-setting calls can be chained.
 */
package fr.pcsoft.wdjava.ws;

public interface FluentStringSetter {
	public FluentStringSetter setText(String text_);
}
