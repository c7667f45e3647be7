/*
 * Turns an SVG stream into a tree of nodes under a new SvgDocument; a namespace-aware SAX parser
 * drives the process by calling back into this handler. startElement builds one element per
 * supported tag and attaches it to the element on top of the parents stack, or to the document. It
 * then passes each attribute to apply, which parses the value into a path, matrix, length, number
 * or paint. Unsupported elements, children of non-container elements and, without the render-all
 * flag, defs content are skipped with their whole subtree by counting depth in skipDepth. Any
 * malformed value raises an SvgException, which ends the parse.
 */
package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.dessin.peintre.CapStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.JoinStyle;

/**
 * Reads an SVG document into its nodes: viewports, groups (g, a), paths, polylines and polygons
 * (as paths), rectangles, circles, lines and images, with their presentation attributes (also
 * given in "style") and transforms. Other elements are skipped with their content, and so is the
 * content of "defs" unless FLAG_RENDER_ALL is given.
 */
final class SvgParser extends DefaultHandler {

	private SvgDocument document;
	/**
	 * Open elements, innermost on top. Only created elements are pushed, so skipped ones never
	 * push or pop.
	 */
	private ArrayDeque<SvgNode> parents = new ArrayDeque<>();
	private int flags;
	/**
	 * Depth inside a skipped subtree: 0 when nothing is skipped, 1 on the skipped element itself,
	 * and one more per nested level.
	 */
	private int skipDepth;

	SvgDocument parse(InputStream inputStream, int flags) throws SvgException {
		// Set before parsing starts because the SAX callbacks read both the flags and the
		// document.
		this.flags = flags;
		document = new SvgDocument();
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.newSAXParser().parse(inputStream, this);
		} catch (SvgException e) {
			throw e;
		} catch (SAXException | IOException | ParserConfigurationException e) {
			// String.valueOf turns a missing message into the text "null" instead of passing null.
			throw new SvgException(String.valueOf(e.getMessage()));
		}
		// A stream with no svg element can parse without a SAX error yet yield no root viewport,
		// so it is rejected here.
		if (document.getRootViewport() == null) {
			throw new SvgException("<svg>");
		}
		return document;
	}

	/**
	 * Once this is called the handler is finished, because the stack is null afterwards.
	 */
	void release() {
		document = null;
		parents = null;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Inside a skipped subtree, nested starts only deepen the count, and endElement absorbs
		// the matching ends.
		if (skipDepth > 0) {
			skipDepth++;
			return;
		}
		SvgTag tag = SvgTag.fromName(localName.isEmpty() ? qName : localName);
		SvgNode parent = parents.isEmpty() ? document : parents.peek();
		SvgElement element;
		// The case numbers come from SvgSwitchMaps.tagIndex, indexed by the tag's ordinal. Any tag
		// mapped to an unlisted number is skipped with its content by the default branch.
		switch (SvgSwitchMaps.tagIndex[tag.ordinal()]) {
			case 1:
				element = new SvgViewport();
				break;
			case 4:
				// Without FLAG_RENDER_ALL, this element and everything in it are skipped. With the
				// flag, control falls through and the element becomes a plain group node.
				if ((flags & SvgDocument.FLAG_RENDER_ALL) == 0) {
					skipDepth = 1;
					return;
				}
			case 2:
			case 3:
				element = new SvgTransformNode();
				break;
			case 5:
			case 10:
			case 11:
				element = new PathElement();
				break;
			case 6:
				element = new RectElement();
				break;
			case 7:
				element = new CircleElement();
				break;
			case 9:
				element = new LineElement();
				break;
			case 17:
				element = new ImageElement();
				break;
			default:
				skipDepth = 1;
				return;
		}
		// An element whose parent is not a ParentNode is dropped with its subtree, even though it
		// has already been created.
		if (parent != document && !(parent instanceof ParentNode)) {
			skipDepth = 1;
			return;
		}
		document.attachChild(parent, element);
		// Elements attached directly under the document also keep it in their own field, which
		// SvgChild.getDocument returns when no parent is set.
		if (parent == document) {
			element.document = document;
		}
		// Attributes are read by local name, or by qualified name when the parser gives no local
		// name.
		for (int i = 0; i < attributes.getLength(); i++) {
			String name = attributes.getLocalName(i);
			apply(element, tag, SvgAttribute.fromName(name.isEmpty() ? attributes.getQName(i) : name), attributes.getValue(i));
		}
		// Pushed only after its attributes are applied, so children attach to it; endElement pops
		// it at its end tag.
		parents.push(element);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		// Ends inside a skipped subtree only unwind skipDepth. Reaching 0 on the skipped element's
		// own end leaves the stack untouched.
		if (skipDepth > 0) {
			skipDepth--;
		} else {
			parents.pop();
		}
	}

	private void apply(SvgElement element, SvgTag tag, SvgAttribute attribute, String value) throws SvgException {
		// The case numbers come from SvgSwitchMaps.attributeIndex, indexed by the attribute's
		// ordinal.
		switch (SvgSwitchMaps.attributeIndex[attribute.ordinal()]) {
			case 1:
				element.setId(value);
				return;
			case 24:
				// Declarations are split on ';' into a name before the first ':' and a value after
				// it. For example, "fill: red; opacity:2" applies fill with "red", then the second
				// name with "2". A declaration with no name is ignored.
				for (String declaration : value.split(";")) {
					int colon = declaration.indexOf(':');
					if (colon > 0) {
						applyStyle(element, SvgAttribute.fromName(declaration.substring(0, colon).trim()), declaration.substring(colon + 1).trim());
					}
				}
				return;
			case 25:
				if (element instanceof SvgMatrixHolder) {
					((SvgMatrixHolder) element).setTransform(parseTransform(value));
				}
				return;
			case 27:
				// A point list becomes the element's d path, closed only for a polygon.
				element.applyPath(SvgAttribute.d, parsePoints(value, tag == SvgTag.polygon));
				return;
			case 28:
			case 52:
				element.applyString(attribute, value);
				return;
			case 29:
			case 30:
				// Only the first number is kept, so "0.5 0.7" gives 0.5.
				element.applyFloat(attribute, parseNumbers(value)[0]);
				return;
			case 33:
			case 34:
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
			case 48:
			case 49:
				element.applyLength(attribute, parseLength(value));
				return;
			case 50:
				float[] box = parseNumbers(value);
				// The four numbers x, y, width and height become a rectangle from (x, y) to (x +
				// width, y + height), so "0 0 100 50" gives (0, 0, 100, 50). Any other count of
				// numbers is ignored.
				if (box.length == 4) {
					element.applyRect(attribute, new RectF(box[0], box[1], box[0] + box[2], box[1] + box[3]));
				}
				return;
			case 51:
				element.applyPath(attribute, parsePath(value));
				return;
			default:
				// Line endpoints are parsed as lengths; every other attribute goes to the style
				// with its value trimmed.
				if (attribute == SvgAttribute.x1 || attribute == SvgAttribute.y1 || attribute == SvgAttribute.x2 || attribute == SvgAttribute.y2) {
					element.applyLength(attribute, parseLength(value));
				} else {
					applyStyle(element, attribute, value.trim());
				}
		}
	}

	/**
	 * A presentation attribute (or a declaration of "style"); "inherit" and the ones the renderer
	 * does not draw are left out.
	 */
	private void applyStyle(SvgElement element, SvgAttribute attribute, String value) throws SvgException {
		// Returns before a style is created, so "inherit" sets nothing on the element.
		if (value.equals("inherit")) {
			return;
		}
		StyleState style = element.ensureStyle();
		// An unknown line cap name makes valueOf throw IllegalArgumentException, which is reported
		// as an SvgException naming the value.
		try {
			applyStyle(style, attribute, value);
		} catch (IllegalArgumentException e) {
			throw new SvgException(value);
		}
	}

	private static void applyStyle(StyleState style, SvgAttribute attribute, String value) throws SvgException {
		switch (attribute) {
			case fill:
				// Paint references and currentColor are skipped, which leaves any paint set
				// earlier in place.
				if (!value.startsWith("url(") && !value.equals("currentColor")) {
					style.setFillPaint(parsePaint(value));
				}
				break;
			case fill_opacity:
				style.setFillOpacity(parseNumbers(value)[0]);
				break;
			case stroke:
				if (!value.startsWith("url(") && !value.equals("currentColor")) {
					style.setStrokePaint(parsePaint(value));
				}
				break;
			case stroke_opacity:
				style.setStrokeOpacity(parseNumbers(value)[0]);
				break;
			case stroke_width:
				style.setStrokeWidth(parseLength(value));
				break;
			case stroke_linecap:
				// The SVG keyword must match a LineCap constant exactly; that constant's name,
				// upper-cased, then selects the CapStyle.
				style.setLineCap(CapStyle.valueOf(LineCap.valueOf(value).name().toUpperCase()));
				break;
			case stroke_linejoin:
				// Any keyword other than round or bevel falls back to miter.
				style.setLineJoin(value.equals("round") ? JoinStyle.ROUND : value.equals("bevel") ? JoinStyle.BEVEL : JoinStyle.MITER);
				break;
			case stroke_miterlimit:
				style.setMiterLimit(parseNumbers(value)[0]);
				break;
			case stroke_dasharray:
				if (value.equals("none")) {
					style.setDashArray(null);
				} else {
					float[] dashes = parseNumbers(value);
					SvgValue[] values = new SvgValue[dashes.length];
					for (int i = 0; i < dashes.length; i++) {
						values[i] = new SvgValue(dashes[i]);
					}
					style.setDashArray(values);
				}
				break;
			case stroke_dashoffset:
				style.setDashOffset(parseLength(value));
				break;
			case opacity:
				style.setOpacity(parseNumbers(value)[0]);
				break;
			case display:
				// display and visibility write the same flag, so whichever is applied last wins.
				// visibility hides the element for any value other than "visible".
				style.setVisible(!value.equals("none"));
				break;
			case visibility:
				style.setVisible(value.equals("visible"));
				break;
			default:
				break;
		}
	}

	/**
	 * "none", or a colour: #rgb, #rrggbb, rgb(r,g,b) or a colour name.
	 */
	private static Disposable parsePaint(String value) throws SvgException {
		if (value.equals("none")) {
			return Disposable.NONE;
		}
		// Only 3- or 6-digit hex goes to ColorUtils; hex of any other length falls through to
		// Color.parseColor.
		if (value.startsWith("#") && (value.length() == 4 || value.length() == 7)) {
			return Handle.valueOf(ColorUtils.parseColor(value));
		}
		if (value.startsWith("rgb(") && value.endsWith(")")) {
			float[] rgb = parseNumbers(value.substring(4, value.length() - 1).replace("%", ""));
			// Percentages are scaled to the 0–255 range: rgb(100%, 50%, 0%) gives 255, 128 (127.5
			// rounded) and 0. The '%' test looks at the whole value, so if any component is a
			// percentage, all three are scaled.
			float scale = value.contains("%") ? 2.55f : 1f;
			return Handle.valueOf(Color.rgb(Math.round(rgb[0] * scale), Math.round(rgb[1] * scale), Math.round(rgb[2] * scale)));
		}
		try {
			return Handle.valueOf(Color.parseColor(value));
		} catch (IllegalArgumentException e) {
			throw new SvgException(value);
		}
	}

	private static SvgValue parseLength(String value) throws SvgException {
		SvgValue length = new ValueParser(value).parseSize();
		// parseSize returns null when the text is not a length, and that is reported here as an
		// error.
		if (length == null) {
			throw new SvgException(value);
		}
		return length;
	}

	private static float[] parseNumbers(String value) throws SvgException {
		ValueParser parser = new ValueParser(value);
		List<Float> numbers = new ArrayList<>();
		// Reads until the text is used up, so "10 20 30" gives 10, 20 and 30.
		while (!parser.isAtEnd()) {
			numbers.add(number(parser));
		}
		float[] result = new float[numbers.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = numbers.get(i);
		}
		// An empty result is an error, so callers can read element 0 without checking.
		if (result.length == 0) {
			throw new SvgException(value);
		}
		return result;
	}

	private static float number(ValueParser parser) throws SvgException {
		parser.skipSeparator();
		// Running out of text counts as NaN, so a missing number and an unreadable one both throw
		// with the unread rest of the text.
		float value = parser.isAtEnd() ? Float.NaN : parser.parseFloat();
		if (Float.isNaN(value)) {
			throw new SvgException(parser.rest());
		}
		parser.skipWhitespace();
		return value;
	}

	private static Path parsePoints(String value, boolean closed) throws SvgException {
		float[] points = parseNumbers(value);
		Path path = new Path();
		// Coordinates are read in pairs and a trailing odd one is dropped. "0 0 10 0 10 10" moves
		// to (0,0), then draws lines to (10,0) and (10,10).
		for (int i = 0; i + 1 < points.length; i += 2) {
			if (i == 0) {
				path.moveTo(points[i], points[i + 1]);
			} else {
				path.lineTo(points[i], points[i + 1]);
			}
		}
		if (closed) {
			path.close();
		}
		return path;
	}

	/**
	 * The transform list of a "transform" attribute, applied from left to right.
	 */
	private static Matrix parseTransform(String value) throws SvgException {
		Matrix matrix = new Matrix();
		ValueParser parser = new ValueParser(value);
		while (!parser.isAtEnd()) {
			// Each function name is followed by numbers up to its ')'. A name that cannot be read
			// fails the whole attribute.
			String function = parser.parseFunctionName();
			if (function == null) {
				throw new SvgException(value);
			}
			List<Float> args = new ArrayList<>();
			parser.skipWhitespace();
			while (!parser.consumeChar(')')) {
				args.add(number(parser));
			}
			// Missing arguments default to 0, so translate(5) leaves y at 0.
			float a0 = args.isEmpty() ? 0 : args.get(0), a1 = args.size() > 1 ? args.get(1) : 0;
			Matrix step = new Matrix();
			switch (function) {
				case "matrix":
					if (args.size() != 6) {
						throw new SvgException(value);
					}
					// SVG's matrix(a b c d e f) is laid out in Android's row-major order as [a c
					// e; b d f; 0 0 1].
					step.setValues(new float[] {a0, args.get(2), args.get(4), a1, args.get(3), args.get(5), 0, 0, 1});
					break;
				case "translate":
					step.setTranslate(a0, a1);
					break;
				case "scale":
					step.setScale(a0, args.size() > 1 ? a1 : a0);
					break;
				case "rotate":
					// Rotates by the angle in degrees about (cx, cy), or about the origin when no
					// centre is given.
					step.setRotate(a0, a1, args.size() > 2 ? args.get(2) : 0);
					break;
				case "skewX":
					step.setSkew((float) Math.tan(Math.toRadians(a0)), 0);
					break;
				case "skewY":
					step.setSkew(0, (float) Math.tan(Math.toRadians(a0)));
					break;
				default:
					throw new SvgException(function);
			}
			// preConcat makes each later function act on points first. For "translate(10 0)
			// scale(2)", the point (1, 0) is scaled to (2, 0) and then moved to (12, 0).
			matrix.preConcat(step);
			parser.skipSeparator();
		}
		return matrix;
	}

	/**
	 * The path of SVG path data (all commands, absolute and relative).
	 */
	static Path parsePath(String data) throws SvgException {
		ValueParser p = new ValueParser(data);
		Path path = new Path();
		// The current point, the start of the current subpath and the last control point all carry
		// over from one command to the next.
		float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
		char command = 0, previous = 0;
		p.skipWhitespace();
		while (!p.isAtEnd()) {
			// A command letter stays in force for the coordinate groups that follow it. Numbers
			// that come before any command, or after a close, are an error.
			if (p.peekLetter()) {
				command = (char) p.readChar();
			} else if (command == 0 || command == PathElement.closePath || command == PathElement.closePathAbs) {
				throw new SvgException(data);
			}
			boolean relative = Character.isLowerCase(command);
			// Relative commands use the current point as their origin; absolute ones use 0.
			float ox = relative ? x : 0, oy = relative ? y : 0;
			switch (Character.toUpperCase(command)) {
				case PathElement.moveTo:
					x = ox + number(p);
					y = oy + number(p);
					path.moveTo(x, y);
					startX = x;
					startY = y;
					// Extra coordinate pairs after a move are treated as line commands with the
					// same relativity.
					command = relative ? PathElement.lineToRel : PathElement.lineTo;
					break;
				case PathElement.lineTo:
					x = ox + number(p);
					y = oy + number(p);
					path.lineTo(x, y);
					break;
				case PathElement.horizontalTo:
					x = ox + number(p);
					path.lineTo(x, y);
					break;
				case PathElement.verticalTo:
					y = oy + number(p);
					path.lineTo(x, y);
					break;
				case PathElement.cubicTo:
				case PathElement.smoothCubicTo: {
					boolean smooth = Character.toUpperCase(command) == PathElement.smoothCubicTo;
					// After C or S, the first control point is the previous second control point
					// reflected about the current point; otherwise it is the current point. At
					// (10,10) with a previous control point of (5,5), it is (15,15).
					boolean follows = "CS".indexOf(Character.toUpperCase(previous)) >= 0;
					float x1 = smooth ? (follows ? 2 * x - ctrlX : x) : ox + number(p);
					float y1 = smooth ? (follows ? 2 * y - ctrlY : y) : oy + number(p);
					ctrlX = ox + number(p);
					ctrlY = oy + number(p);
					x = ox + number(p);
					y = oy + number(p);
					path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
					break;
				}
				case PathElement.quadTo:
				case PathElement.smoothQuadTo: {
					boolean smooth = Character.toUpperCase(command) == PathElement.smoothQuadTo;
					boolean follows = "QT".indexOf(Character.toUpperCase(previous)) >= 0;
					// For T, the reflected point is stored in ctrlX/ctrlY, so a chain of T
					// commands keeps reflecting.
					ctrlX = smooth ? (follows ? 2 * x - ctrlX : x) : ox + number(p);
					ctrlY = smooth ? (follows ? 2 * y - ctrlY : y) : oy + number(p);
					x = ox + number(p);
					y = oy + number(p);
					path.quadTo(ctrlX, ctrlY, x, y);
					break;
				}
				case PathElement.arcTo: {
					// The radii and rotation are never offset by the relative origin; only the end
					// point is.
					float rx = number(p), ry = number(p), angle = number(p);
					p.skipSeparator();
					boolean large = p.parseBit();
					p.skipSeparator();
					boolean sweep = p.parseBit();
					float x2 = ox + number(p), y2 = oy + number(p);
					arc(path, x, y, rx, ry, angle, large, sweep, x2, y2);
					x = x2;
					y = y2;
					break;
				}
				// Reached for both z and Z because the command is upper-cased. The current point
				// returns to the subpath start.
				case PathElement.closePathAbs:
					path.close();
					x = startX;
					y = startY;
					break;
				default:
					throw new SvgException(data);
			}
			// After a move this records the implicit line command, so an S or T that follows does
			// not reflect.
			previous = command;
			p.skipSeparator();
		}
		return path;
	}

	/**
	 * An elliptical arc from (x0, y0) to (x, y), as cubic curves of at most a quarter turn each
	 * (SVG's endpoint to centre conversion).
	 */
	private static void arc(Path path, float x0, float y0, float rx, float ry, float angle, boolean large, boolean sweep, float x, float y) {
		// Identical end points draw nothing, and a zero radius draws a straight line.
		if (x0 == x && y0 == y) {
			return;
		}
		if (rx == 0 || ry == 0) {
			path.lineTo(x, y);
			return;
		}
		double a = Math.abs(rx), b = Math.abs(ry);
		double phi = Math.toRadians(angle % 360), cos = Math.cos(phi), sin = Math.sin(phi);
		// (x1, y1) is half the chord, rotated into the ellipse's axes.
		double dx = (x0 - x) / 2.0, dy = (y0 - y) / 2.0;
		double x1 = cos * dx + sin * dy, y1 = -sin * dx + cos * dy;
		double lambda = x1 * x1 / (a * a) + y1 * y1 / (b * b);
		// Radii too small to reach the end point are scaled up until they just fit. From (0,0) to
		// (10,0) with radius 1, lambda is 25 and the radius becomes 5.
		if (lambda > 1) {
			a *= Math.sqrt(lambda);
			b *= Math.sqrt(lambda);
		}
		double num = a * a * b * b - a * a * y1 * y1 - b * b * x1 * x1;
		double den = a * a * y1 * y1 + b * b * x1 * x1;
		// The condition large == sweep selects the other of the two possible centres, and max(0,
		// …) stops rounding from taking the root of a small negative number. In the example above,
		// num is 0, so the centre is the chord's midpoint (5, 0).
		double coef = (large == sweep ? -1 : 1) * Math.sqrt(Math.max(0, num / den));
		double cxp = coef * a * y1 / b, cyp = -coef * b * x1 / a;
		double cx = cos * cxp - sin * cyp + (x0 + x) / 2.0, cy = sin * cxp + cos * cyp + (y0 + y) / 2.0;
		double start = Math.atan2((y1 - cyp) / b, (x1 - cxp) / a);
		double extent = Math.atan2((-y1 - cyp) / b, (-x1 - cxp) / a) - start;
		// The extent is shifted by a full turn so that its sign matches the sweep flag: positive
		// when sweep is set, negative otherwise.
		if (sweep && extent < 0) {
			extent += 2 * Math.PI;
		} else if (!sweep && extent > 0) {
			extent -= 2 * Math.PI;
		}
		// Each cubic covers at most a quarter turn, and the 1e-6 keeps an exact quarter turn at
		// one segment. A half circle gives 2 segments.
		int segments = (int) Math.ceil(Math.abs(extent) / (Math.PI / 2) - 1e-6);
		// t is the control arm length for a unit-circle arc of angle step, about 0.552 for a
		// quarter turn.
		double step = extent / segments, t = 4.0 / 3.0 * Math.tan(step / 4);
		for (int i = 0; i < segments; i++) {
			double a1 = start + i * step, a2 = a1 + step;
			double[] pts = {Math.cos(a1) - t * Math.sin(a1), Math.sin(a1) + t * Math.cos(a1), Math.cos(a2) + t * Math.sin(a2), Math.sin(a2) - t * Math.cos(a2), Math.cos(a2), Math.sin(a2)};
			float[] out = new float[6];
			for (int k = 0; k < 6; k += 2) {
				// Unit-circle points are stretched by the radii, rotated by phi and moved to the
				// centre.
				out[k] = (float) (cx + a * pts[k] * cos - b * pts[k + 1] * sin);
				out[k + 1] = (float) (cy + a * pts[k] * sin + b * pts[k + 1] * cos);
			}
			path.cubicTo(out[0], out[1], out[2], out[3], out[4], out[5]);
		}
	}
}
