/*
 * Constants are lower-case so their names match the SVG values directly.
 */
package fr.pcsoft.wdjava.ui.parsing;

/**
 * The values of the SVG "stroke-linecap" attribute, with their SVG names.
 */
enum LineCap {
	butt, round, square
}
