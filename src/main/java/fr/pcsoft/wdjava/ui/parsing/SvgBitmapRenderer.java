/*
 * Renders an SvgDocument either into a new ARGB bitmap or into a recorded Picture; both entry
 * points resolve the target size the same way and share draw. draw maps the root viewBox onto the
 * target, clones the default style, then walks the tree recursively. Each element's style is
 * merged onto its parent's, and its transform is applied inside a canvas save and restore. The
 * element is then drawn as a path, an embedded image, or not at all, before its children. One
 * SvgRenderState's paints are reused for every shape of a render.
 */
package fr.pcsoft.wdjava.ui.parsing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Base64;

import fr.pcsoft.wdjava.ui.dessin.peintre.CapStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.JoinStyle;

/**
 * Draws a parsed SVG document on a canvas: the root viewport's viewBox is fitted in the target
 * size (centred, aspect kept), then each node is drawn with its style inherited from its parents
 * and its transform.
 */
final class SvgBitmapRenderer {

	private static final float DEFAULT_SIZE = 512f;

	final Canvas canvas;
	final SvgRenderState state = new SvgRenderState();
	private final float referenceSize;

	private SvgBitmapRenderer(Canvas canvas, float referenceSize) {
		this.canvas = canvas;
		this.referenceSize = referenceSize;
	}

	/**
	 * The document drawn on a new bitmap of that size (its own size where 0 is given).
	 */
	static Bitmap renderBitmap(SvgDocument document, int width, int height) {
		RectF size = intrinsicSize(document);
		// Example: width 0 with an intrinsic width of 100.2 gives 101; a positive width is used as
		// given.
		int w = width > 0 ? width : (int) Math.ceil(size.width());
		int h = height > 0 ? height : (int) Math.ceil(size.height());
		// With no size from the document and none asked for, the result is null rather than an
		// empty bitmap.
		if (w <= 0 || h <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		draw(document, new Canvas(bitmap), w, h);
		return bitmap;
	}

	/**
	 * The document recorded as a picture of that size (its own size where 0 is given).
	 */
	static Picture createPicture(SvgDocument document, int width, int height) {
		RectF size = intrinsicSize(document);
		int w = width > 0 ? width : (int) Math.ceil(size.width());
		int h = height > 0 ? height : (int) Math.ceil(size.height());
		if (w <= 0 || h <= 0) {
			return null;
		}
		Picture picture = new Picture();
		draw(document, picture.beginRecording(w, h), w, h);
		picture.endRecording();
		return picture;
	}

	/**
	 * The size the document gives itself (width and height of the root, else its viewBox).
	 */
	private static RectF intrinsicSize(SvgDocument document) {
		SvgViewport root = document.getRootViewport();
		RectF box = document.computeViewBox(DEFAULT_SIZE);
		// Compared by identity. Any box other than the root's viewBox object gives the size from
		// its right and bottom edges, so a non-zero left or top is counted into it.
		if (box != null && root != null && box != root.getViewBox()) {
			return new RectF(0, 0, box.right, box.bottom);
		}
		RectF bounds = document.getBounds(DEFAULT_SIZE);
		return new RectF(0, 0, bounds.width(), bounds.height());
	}

	private static void draw(SvgDocument document, Canvas canvas, int width, int height) {
		SvgViewport root = document.getRootViewport();
		if (root == null) {
			return;
		}
		RectF box = root.getViewBox();
		// A missing or empty viewBox falls back to the intrinsic size, which starts at 0,0.
		if (box == null || box.isEmpty()) {
			box = intrinsicSize(document);
		}
		if (!box.isEmpty()) {
			// Fits the box inside the target with its aspect kept, then centres the spare space.
			// Example: a 100x50 box into 200x200 gives scale 2 and offsets 0 and 50; the box
			// origin is moved to 0,0 last.
			float scale = Math.min(width / box.width(), height / box.height());
			canvas.translate((width - box.width() * scale) / 2f, (height - box.height() * scale) / 2f);
			canvas.scale(scale, scale);
			canvas.translate(-box.left, -box.top);
		}
		StyleState style;
		try {
			// Cloned so that merges during the walk never alter the shared default. A failed clone
			// falls back to a fresh StyleState.
			style = (StyleState) StyleState.getDefault().clone();
		} catch (CloneNotSupportedException e) {
			style = new StyleState();
		}
		new SvgBitmapRenderer(canvas, Math.max(box.width(), box.height())).drawNode(root, style);
	}

	private void drawNode(SvgChild node, StyleState inherited) {
		if (!(node instanceof SvgElement)) {
			return;
		}
		SvgElement element = (SvgElement) node;
		StyleState style = inherit(inherited, element.getStyle());
		// A hidden node hides its whole subtree; the check runs before the canvas is saved.
		if (!style.visible) {
			return;
		}
		// Saved before the transform and restored to this count after the children, so the
		// transform reaches only this subtree.
		int saved = canvas.save();
		if (element instanceof SvgMatrixHolder && ((SvgMatrixHolder) element).getTransform() != null) {
			canvas.concat(((SvgMatrixHolder) element).getTransform());
		}
		Path shape = shapeOf(element);
		// Elements that yield no path are tried as images. All others draw nothing themselves but
		// still draw their children.
		if (shape != null) {
			paint(shape, style);
		} else if (element instanceof ImageElement) {
			drawImage((ImageElement) element, style);
		}
		if (element instanceof ParentNode) {
			for (SvgChild child : ((ParentNode) element).getChildren()) {
				drawNode(child, style);
			}
		}
		canvas.restoreToCount(saved);
	}

	/**
	 * The style of a node: its parent's, with what the node sets itself (the bits its setters
	 * mark) put in place.
	 */
	private static StyleState inherit(StyleState parent, StyleState own) {
		if (own == null) {
			return parent;
		}
		StyleState style;
		try {
			style = (StyleState) parent.clone();
		} catch (CloneNotSupportedException e) {
			return parent;
		}
		// Example: own flags 4 and 512 take only the fill paint and the stroke width; the stroke
		// paint stays the parent's.
		if (own.hasFlag(1L)) {
			style.strokePaint = own.strokePaint;
		}
		if (own.hasFlag(4L)) {
			style.fillPaint = own.fillPaint;
		}
		if (own.hasFlag(8L)) {
			style.fillOpacity = own.fillOpacity;
		}
		if (own.hasFlag(1024L)) {
			style.strokeOpacity = own.strokeOpacity;
		}
		if (own.hasFlag(512L)) {
			style.strokeWidth = own.strokeWidth;
		}
		if (own.hasFlag(32L)) {
			style.lineCap = own.lineCap;
		}
		if (own.hasFlag(64L)) {
			style.lineJoin = own.lineJoin;
		}
		if (own.hasFlag(128L)) {
			style.miterLimit = own.miterLimit;
		}
		if (own.hasFlag(256L)) {
			style.dashArray = own.dashArray;
		}
		if (own.hasFlag(8192L)) {
			style.dashOffset = own.dashOffset;
		}
		if (own.hasFlag(131072L)) {
			style.visible = own.visible;
		}
		// opacity is not inherited: it multiplies the parent's
		style.opacity = parent.opacity * (own.hasFlag(1048576L) ? own.opacity : 1f);
		// Example: parent opacity 0.5 and own opacity 0.4 give 0.2. Without bit 1048576, the child
		// keeps 0.5.
		return style;
	}

	private Path shapeOf(SvgElement element) {
		if (element instanceof PathElement) {
			return ((PathElement) element).getPath();
		}
		Path path = new Path();
		if (element instanceof CircleElement) {
			CircleElement circle = (CircleElement) element;
			// A circle without a radius draws nothing, while a missing centre coordinate counts as
			// 0.
			if (circle.radius == null) {
				return null;
			}
			path.addCircle(px(circle.centerX), px(circle.centerY), px(circle.radius), Path.Direction.CW);
			return path;
		}
		if (element instanceof RectElement) {
			RectElement rect = (RectElement) element;
			// A missing x, y, width or height counts as 0, so a rect without a size gives an empty
			// path.
			path.addRect(px(rect.posX), px(rect.posY), px(rect.posX) + px(rect.rectWidth), px(rect.posY) + px(rect.rectHeight), Path.Direction.CW);
			return path;
		}
		if (element instanceof LineElement) {
			LineElement line = (LineElement) element;
			path.moveTo(px(line.x1), px(line.y1));
			path.lineTo(px(line.x2), px(line.y2));
			return path;
		}
		return null;
	}

	private float px(SvgValue value) {
		return value == null ? 0f : value.toPixels(referenceSize);
	}

	private void paint(Path shape, StyleState style) {
		state.style = style;
		// Fill defaults to opaque black when no paint is given, and stroke to transparent. Each
		// opacity is multiplied by the inherited group opacity.
		state.fillEnabled = setColor(state.fillPaint, style.fillPaint, style.fillOpacity * style.opacity, Color.BLACK);
		state.strokeEnabled = setColor(state.strokePaint, style.strokePaint, style.strokeOpacity * style.opacity, Color.TRANSPARENT);
		if (state.fillEnabled) {
			canvas.drawPath(shape, state.fillPaint);
		}
		if (state.strokeEnabled) {
			Paint stroke = state.strokePaint;
			// The same Paint serves every shape, so the stroke settings are rewritten each time.
			// The path effect is cleared so that an earlier dash does not carry over.
			stroke.setStrokeWidth(px(style.strokeWidth));
			stroke.setStrokeCap(style.lineCap == CapStyle.ROUND ? Paint.Cap.ROUND : style.lineCap == CapStyle.SQUARE ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
			stroke.setStrokeJoin(style.lineJoin == JoinStyle.ROUND ? Paint.Join.ROUND : style.lineJoin == JoinStyle.BEVEL ? Paint.Join.BEVEL : Paint.Join.MITER);
			stroke.setStrokeMiter(style.miterLimit);
			stroke.setPathEffect(null);
			if (style.dashArray != null && style.dashArray.length > 0) {
				// An odd dash list is repeated to make it even, since DashPathEffect takes on and
				// off pairs. Example: 5,3,2 becomes 5,3,2,5,3,2.
				int n = style.dashArray.length % 2 == 0 ? style.dashArray.length : style.dashArray.length * 2;
				float[] intervals = new float[n];
				for (int i = 0; i < n; i++) {
					intervals[i] = px(style.dashArray[i % style.dashArray.length]);
				}
				stroke.setPathEffect(new DashPathEffect(intervals, px(style.dashOffset)));
			}
			canvas.drawPath(shape, stroke);
		}
	}

	/**
	 * Sets the paint's colour from a style paint (none, a colour, or nothing given: the default
	 * colour); false when nothing is to be drawn.
	 */
	private static boolean setColor(Paint paint, Disposable value, float opacity, int defaultColor) {
		// Disposable.NONE means paint nothing and a Handle supplies the colour. Any other value,
		// null included, uses defaultColor.
		if (value == Disposable.NONE) {
			return false;
		}
		int color = value instanceof Handle ? ((Handle) value).getValue() : defaultColor;
		// The colour's own alpha is scaled by the clamped opacity. Example: alpha 200 at opacity
		// 0.5 gives 100, and an opacity of 1.5 counts as 1.
		int alpha = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, opacity)));
		paint.setColor(color);
		paint.setAlpha(alpha);
		return alpha > 0;
	}

	/**
	 * An image given as a data URI (base64), drawn in its rectangle.
	 */
	private void drawImage(ImageElement image, StyleState style) {
		String href = image.getHref();
		int comma = href == null ? -1 : href.indexOf(',');
		// Only data URIs whose header ends in ;base64 are drawn; external references and plain
		// data URIs are skipped.
		if (comma < 0 || !href.startsWith("data:") || !href.substring(0, comma).endsWith(";base64")) {
			return;
		}
		byte[] bytes = Base64.decode(href.substring(comma + 1), Base64.DEFAULT);
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		if (bitmap != null) {
			float x = px(image.posX), y = px(image.posY);
			// A missing width or height falls back to the bitmap's pixel size. The null source
			// rectangle draws the whole bitmap.
			float w = image.imgWidth != null ? px(image.imgWidth) : bitmap.getWidth();
			float h = image.imgHeight != null ? px(image.imgHeight) : bitmap.getHeight();
			Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			// Only the inherited group opacity applies to images; fill and stroke opacity do not.
			paint.setAlpha(Math.round(255 * style.opacity));
			canvas.drawBitmap(bitmap, null, new RectF(x, y, x + w, y + h), paint);
		}
	}
}
