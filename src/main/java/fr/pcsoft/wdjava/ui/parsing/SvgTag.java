/*
 * Maps an element name to its constant by exact, case-sensitive match.
 */
package fr.pcsoft.wdjava.ui.parsing;

/**
 * The SVG elements the parser knows, by their SVG names; any other is UNSUPPORTED.
 */
enum SvgTag {
	svg, g, a, defs, path, rect, circle, ellipse, line, polyline, polygon, text, tspan, linearGradient, radialGradient, stop, image, UNSUPPORTED;

	static SvgTag fromName(String name) {
		try {
			// valueOf throws for an unknown name such as clipPath, and the name maps to
			// UNSUPPORTED instead of raising an error.
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return UNSUPPORTED;
		}
	}
}
