/*
 * Constants named after SVG attributes. Their ordinals index the tables in SvgAttributeMaps and
 * SvgAttributeSwitchMap.
 */
package fr.pcsoft.wdjava.ui.parsing;

/**
 * The SVG attributes the parser knows: the SVG name with '-' written '_' ("class" is claxx);
 * any other is UNSUPPORTED.
 */
enum SvgAttribute {
	id, fill, fill_opacity, stroke, stroke_opacity, stroke_width, stroke_linecap, stroke_linejoin, stroke_miterlimit, stroke_dasharray, stroke_dashoffset, opacity, color, font, font_family, font_size, font_style, font_weight, text_anchor, display, visibility, stop_color, stop_opacity, style, transform, gradientTransform, points, href, offset, pathLength, gradientUnits, spreadMethod, x, y, dx, dy, x1, y1, x2, y2, fx, fy, rx, ry, cx, cy, r, width, height, viewBox, d, version, claxx, clip_path, mask, marker, UNSUPPORTED;

	static SvgAttribute fromName(String name) {
		if ("class".equals(name)) {
			return claxx;
		}
		try {
			// Example: "stroke-width" becomes stroke_width and "foo" becomes UNSUPPORTED. The
			// lookup is case-sensitive, and a null name throws from replace.
			return valueOf(name.replace('-', '_'));
		} catch (IllegalArgumentException e) {
			return UNSUPPORTED;
		}
	}
}
