/*
 * Lets text drawing pass each segment to a receiver without knowing how it is rendered.
 */
package fr.pcsoft.wdjava.ui.parsing;

/**
 * Receives the pieces of an SVG text to draw, one after the other.
 */
interface TextSink {

	void drawSegment(String text);
}
