/*
 * Draws a circular dial gauge on a canvas from the settings of a WDJaugeCirculaire, either as a
 * needle over a graduated scale or as a band of filled segments up to the current value.
 * onSizeChanged derives the center and the pixel radius that every ratio-based size multiplies.
 * onDraw then paints the border, background and frame, the optional segments, and the scale with
 * its ticks and labels, and in needle mode the needle and hub. valueToAngle turns values into
 * angles and angleToX/angleToY turn angles into points, so every part follows the same sweep. One
 * Paint, Rect and Path are shared, so each step sets its own style, color and width first.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.parsing.BitmapHolderDrawable;
import fr.pcsoft.wdjava.ui.champs.image.WDImageRessource;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;
import fr.pcsoft.wdjava.ui.utils.DrawingUtils;

final class CircularGaugeView extends View {
	private static final String[] STRINGS={
			xorDecode(toXorChars("")),
			xorDecode(toXorChars(""))
};

	final WDJaugeCirculaire gauge;
	/**
	 * Pixel radius of the dial, set in onSizeChanged; tick thickness, text spacing, needle length
	 * and hub size are all fractions of it.
	 */
	private int radius = 0;
	private int centerX = 0;
	private int centerY = 0;
	private Rect bounds = new Rect();
	private RectF arcBounds = new RectF();
	private Paint paint = new Paint();
	private Path clipPath = null;
	/**
	 * Height of the sample text in the graduation font, measured at the start of each draw; label
	 * spacing and placement depend on it, so it must be refreshed before the scale is drawn.
	 */
	private int textHeight = 0;
	/**
	 * Shared path rebuilt by the needle polygon and by each segment; every user resets it before
	 * adding points.
	 */
	private Path arcPath = new Path();
	/**
	 * Needle outline cached on first use and never cleared in this class, so a later change of
	 * needleShape is not reflected.
	 */
	private double[] shapeCoords = null;
	
	// true when the diagonal of the given quadrant lies inside the gauge's angle range
	private boolean isSegmentActive(int segmentIndex) {
		// Quadrant diagonals land at -135, -45, 45 and 135 degrees for indexes 0 to 3, that is
		// upper-left, upper-right, lower-right and lower-left, because canvas angles grow
		// clockwise with y pointing down.
		double segmentAngle = -90 * 1.5 + segmentIndex * 90; 
		return segmentAngle >= gauge.startAngle && segmentAngle <= gauge.endAngle;
	}
	private int getTickThickness() {
		// Style bit 0x40 selects a fixed thin tick; otherwise thickness grows with the dial, e.g.
		// radius 200 gives floor(14.0) = 14 px.
		if ((gauge.styleFlags & 0x40) > 0) {
			return DisplayUtils.LINE_WIDTH_NORMAL;
		}
		return (int) Math.floor(radius * 0.07);
	}
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if( radius == 5)
			return;
		
		if( gauge.border != null )
			gauge.border.draw(canvas,this,null);
		
		
		// The graduation font is applied before measuring, so textHeight matches the labels drawn
		// later in drawScale.
		gauge.policeGraduations.applyTo(paint);
		String sz = CircularGaugeView.STRINGS[1];
		paint.getTextBounds(STRINGS[1], 0, STRINGS[1].length(), bounds);
		textHeight = bounds.height();
		
		// Painting order sets the layering: background and frame first, then segments and scale
		// above them, then the needle, with the hub last so it covers the needle's pivot.
		drawBackground(canvas);
		if( gauge.segmentMode )
			drawSegments(canvas);
		drawScale(canvas);
		if( !gauge.segmentMode ) {
			drawNeedle(canvas);
			drawHub(canvas);
		}
		
		return;
	}
	/**
	 * Converts a polar point around the center into a pixel, rounding half up; 0 degrees points
	 * right and, with y pointing down, angles grow clockwise.
	 */
	private int angleToX(double angle, int distance) {
		double angleRad = Math.toRadians(angle);
		return centerX + (int) Math.floor(distance * Math.cos(angleRad) + 0.5);
	}
	private int angleToY(double angle, int distance) {
		double angleRad = Math.toRadians(angle);
		return centerY + (int) Math.floor(distance * Math.sin(angleRad) + 0.5);
	}
	/**
	 * Maps a value linearly onto a sweep that starts at startAngle and spans the absolute
	 * difference between the end and start angles, clamping out-of-range values to its ends. For
	 * min 0, max 100, start -225 and end 45, value 50 gives ratio 0.5 and angle -225 + 0.5 * 270 =
	 * -90, straight up.
	 */
	private double valueToAngle(double value) {
		double range = gauge.maxValue-gauge.minValue;
		// An empty value range would divide by zero and an empty span gives no sweep, so in both
		// cases every value maps to the start angle.
		if (range == 0) {
			return gauge.startAngle;
		}
		
		double angleRange = gauge.endAngle-gauge.startAngle;
		angleRange = Math.abs(angleRange);
		if (angleRange == 0) return gauge.startAngle;
		
		double ratio = (value - gauge.minValue) / range;
		if (ratio < 0)
			ratio = 0;
		else if (ratio > 1)
			ratio = 1;
		double angle = gauge.startAngle + ratio * angleRange;
		
		return angle;
	}
	/**
	 * Distance of the scale arc as a fraction of radius; style bit 0x20000 moves it inward by one
	 * text spacing to leave room for labels outside it.
	 */
	private double getArcRadius() {
		double baseRadius = gauge.scaleRadiusRatio;
		if ((gauge.styleFlags & 0x20000) > 0) {
			baseRadius -= getTextSpacing();
		}
		return baseRadius;
	}

	/**
	 * Depth of the label band as a fraction of radius, 1.3 text heights; 20 px text on a 200 px
	 * radius gives 0.13.
	 */
	private double getTextSpacing() {
		return textHeight * 1.3 / radius;
	}
	/**
	 * Fraction of radius at which labels are placed. With bit 0x20000 they sit half a text spacing
	 * inside scaleRadiusRatio, in the band the arc gave up, and bit 0x40000 also caps radius *
	 * scale at centerY - textHeight so the labels stay below the top edge. Otherwise labels go
	 * inside the arc, past the major ticks and one text spacing deeper.
	 */
	private double getAngularScale() {
		if ((gauge.styleFlags & 0x20000) > 0) {
			double scale = gauge.scaleRadiusRatio - getTextSpacing() / 2 + 0.02;
			if ((gauge.styleFlags & 0x40000) > 0) {
				int maxHeight = centerY - textHeight;
				if (radius * scale > maxHeight && radius != 0) {
					scale = maxHeight / (double) radius;
				}
			}
			return scale;
		}
		else {
			return gauge.scaleRadiusRatio - getBorderWidth() / (double) radius  - getTextSpacing();
		}
	}

	private void drawHub(Canvas canvas) {	
		int hubSize = (int) Math.floor(radius * gauge.hubSizeRatio + 0.5);
		
		// The hub image is loaded once and cached on the gauge, and its square bounds are set only
		// when an image name exists.
		if( !StringUtils.isEmpty(gauge.hubImage) ) {
			bounds.set(centerX - hubSize/2, centerY - hubSize/2, centerX + hubSize/2,centerY + hubSize/2);
			
			if( gauge.hubDrawable == null )
				gauge.hubDrawable = loadDrawable(gauge.hubImage);
		}
		
		if( gauge.hubDrawable != null )
			DrawingUtils.drawDrawable(gauge.hubDrawable, canvas, bounds, true);
		else {
	        paint.setStyle(Paint.Style.FILL);
	        paint.setColor(gauge.hubColor);
	        canvas.drawCircle(centerX, centerY, hubSize, paint);
		}
	}
	private void drawNeedle(Canvas canvas) {
		double angle = valueToAngle(gauge.value);
    	// buttDistance is the length from the center to the tip and needleDistance the tail behind
    	// the center, a fraction of that length; both scale with the radius.
    	double buttDistance = gauge.needleLengthRatio*radius;
    	double needleDistance = buttDistance*gauge.needleTailRatio;
    	
    	if( buttDistance < 0 )
    		return;

		paint.setStyle(Paint.Style.FILL);

		// The outline is built once into arcPath and drawn twice, so the shadow and the needle
		// match exactly.
		buildPolygon(arcPath, getPointerShape(), angle, needleDistance, buttDistance, gauge.needleWidth);
		
		// shadow
        canvas.save();
        // The shadow is the same path shifted right and down by a normal line width in translucent
        // black; save/restore keeps that shift off the real needle.
        canvas.translate( DisplayUtils.LINE_WIDTH_NORMAL,  DisplayUtils.LINE_WIDTH_NORMAL);
        paint.setColor(Color.BLACK);
        paint.setAlpha(0x33);
        canvas.drawPath(arcPath, paint);
        canvas.restore();
        
        paint.setColor(gauge.needleColor);
        // Alpha is forced back to opaque after setColor, so the shadow's 0x33 does not carry over
        // and any alpha in needleColor is overridden.
        paint.setAlpha(0xFF);
        canvas.drawPath(arcPath, paint);
	}
	private final Drawable loadDrawable(String res) {
		return WDImageRessource.getDrawable(getContext(), res);
	}
	/**
	 * Length of the major ticks: the tick thickness, doubled when style bit 8 is set.
	 */
	private int getBorderWidth() {
		int baseThickness = getTickThickness();
    	if( (gauge.styleFlags & 8) > 0 )
    		return baseThickness * 2;
    	else
    		return baseThickness;
	}
	private void drawBackground(Canvas canvas) {
		// The dial face radius is the gauge radius less twice the frame stroke width; the
		// background is clipped to a circle of this size and the frame circle is stroked on it.
		int size = radius - WDJaugeCirculaire.frameStrokeWidth*2;
		bounds.set(centerX - size, centerY - size, centerX + size,centerY + size);
		
		if( !StringUtils.isEmpty(gauge.backgroundImage) ) {
			if( gauge.backgroundDrawable == null )
				gauge.backgroundDrawable = loadDrawable(gauge.backgroundImage);
			if( gauge.backgroundDrawable != null ) {
				// The circular clip stays inside a save/restore pair so later layers are not
				// clipped.
				canvas.save();
				if( clipPath == null )
					clipPath = new Path();
				else
					clipPath.reset();
				clipPath.addCircle(centerX, centerY, size, Path.Direction.CW);
				canvas.clipPath(clipPath);
				
				DrawingUtils.drawDrawable(gauge.backgroundDrawable, canvas, bounds, false);
				canvas.restore();	
			}
		}
		
		if( !StringUtils.isEmpty(gauge.frameImage) ) {
			// A frame image covers the whole view rather than only the dial face.
			bounds.set(0,0,getWidth(),getHeight());	
			if( gauge.frameDrawable == null )
				gauge.frameDrawable = loadDrawable(gauge.frameImage);
		}
		if( gauge.frameDrawable != null )
			DrawingUtils.drawDrawable(gauge.frameDrawable, canvas, bounds, true);
		else if( gauge.frameColor != 0 ){
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(WDJaugeCirculaire.frameStrokeWidth);
			paint.setColor(gauge.frameColor);
			canvas.drawCircle(centerX, centerY, size, paint);
		}		
	}
	// needle outline as (length ratio, width ratio) pairs
	private double[] getPointerShape() {
		// Length 0 is the tail end, 1 the tip, and negative values reach further back; width ±0.5
		// spans the full needle width. Shape 1 is a triangle, 2 and 3 are rectangles tapering to a
		// point from 95% and 85%, 4 is a triangle with a rear point at -0.25, and any other value
		// gives a plain rectangle.
		if( shapeCoords == null ) {
			switch( gauge.needleShape ) {
			case 1:
				shapeCoords = new double[] {
					0,-0.5,
					1,0,
					0,0.5};
				break;
			case 2:
				shapeCoords = new double[] {
					0,-0.5,
					0.95,-0.5,
					1,0,
					0.949999988079071,0.5,
					0,0.5};
				break;
			case 3:
				shapeCoords = new double[] {
					0,-0.5,
					0.85,-0.5,
					1,0,
					0.85,0.5,
					0,0.5};
				break;
			case 4:
				shapeCoords = new double[] {
					0,-0.5,
					1,0,
					0,0.5,
					-0.25,0};
				break;
			default:
				shapeCoords = new double[] {
					0,-0.5,
					1,-0.5,
					1,0.5,
					0,0.5};
			}
		}
		return shapeCoords;
	}
	/**
	 * Each (length, width) pair is stretched over tail plus tip, so 0 lands at -funnelLength and 1
	 * at length, while width is multiplied by thickness; the point is then rotated by angle and
	 * moved to the center. With a 20 px tail and a 100 px tip, length 0 gives -20, 1 gives 100 and
	 * -0.25 gives -50.
	 */
	private void buildPolygon(Path path, double[] coords, double angle, double funnelLength, double length, int thickness) {
		int coordCount = coords.length;
		// Coordinates must come in pairs, since the loop reads i and i+1 together.
		DebugLog.assertEquals(coordCount % 2, 0 , STRINGS[0]);
		path.reset();
		
		double rad = Math.toRadians(angle);
		for( int i=0; i<coordCount; i+=2 ) {
			double x = coords[i] * (funnelLength + length) - funnelLength;
			double y = coords[i+1] * thickness;
			double xRot = x * Math.cos(rad) - y * Math.sin(rad);
			double yRot = x * Math.sin(rad) + y * Math.cos(rad);
			xRot += centerX;
			yRot += centerY;
		
			if( i == 0 )
				path.moveTo((int)xRot, (int)yRot);
			else
				path.lineTo((int)xRot, (int)yRot);
		}
		path.close();
	}
	private double getNiceStep() {
		double range = gauge.maxValue-gauge.minValue;
		if( range <= 0 )
			return 1;
		// Takes a step from the decimal magnitude of the range and then refines it: range 100
		// gives 10 with 10 steps, kept; range 25 gives 10 with 3 steps, halved to 5; range 15
		// gives 2 steps, divided by 5 to 2; range 8 gives exactly 1, returned as is.
		double step = Math.pow(10, (int) Math.ceil(Math.log10(range)))/10D;
		int stepCount = (int) Math.ceil(range/step);
		if( step == 1 )
			return step;
		else if (stepCount < 3) {
			step /= 5;
		}
		else if (stepCount < 5) {
			step /= 2;
		}		
		return step;
	}
	
	// finer step for the segments on wider views
	private double getSegmentStep() {
		// Starts from the minor tick step and halves it once for each of the 64, 128 and 256 width
		// thresholds the view exceeds; range 100 on the widest views gives 10 / 5 / 8 = 0.25.
		double step = scaleForTicks(getNiceStep());
		int width = getWidth();
		if( width > DisplayUtils.toPixels(64.0F, 2) )
			step /= 2.0;
		if( width > DisplayUtils.toPixels(128.0F, 2) )
			step /= 2.0;
		return width > DisplayUtils.toPixels(256.0F, 2) ? step / 2.0 : step;
	}
	
	private double scaleForTicks(double step) {
		// Five minor ticks per major step.
		return step / 5.0;
	}
	private void drawTickLine(Canvas canvas, double angle, int lineWidth, int length, int color) {
	    paint.setColor(color);
	    paint.setStrokeWidth(lineWidth);
		// A tick runs inward from the scale arc by length pixels along its own angle.
		int arcRadius = (int) (getArcRadius() * radius);
		int x1 = angleToX(angle,arcRadius);
		int y1 = angleToY(angle,arcRadius);
		int x2 = angleToX(angle, arcRadius-length);
		int y2 = angleToY(angle, arcRadius-length);
	    canvas.drawLine(x1,y1,x2,y2,paint);
	}
	private void drawArcSegment(Canvas canvas, int lineWidth, int startAngle, int endAngle) {
		paint.setStrokeWidth(lineWidth);
		paint.setColor(gauge.minorTickColor);
		
		int arcAngle = endAngle-startAngle;
		if( arcAngle == 0 )
			return;
		
    	double arcDistance =  getArcRadius() ;
		int arcRadius = (int) (arcDistance * radius);
		arcBounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius,centerY + arcRadius);
	    canvas.drawArc(arcBounds, startAngle, arcAngle, false, paint);
	    
		arcRadius = (int) (arcDistance * radius) - getTickThickness();
		arcBounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius,centerY + arcRadius);
	    canvas.drawArc(arcBounds, startAngle, arcAngle, false, paint);
	}
	private void drawValueLabel(Canvas canvas, double value) {
		double angle = valueToAngle(value);
		String sz = String.valueOf((int)value);
		int width = (int)paint.measureText(sz);
		double scale = getAngularScale();

		int x = angleToX(angle, (int)(radius* scale));
		int y = angleToY(angle, (int)(radius* scale));

		if( (gauge.styleFlags & 0x40000) > 0) {
			double newAngle = angle + 90;
			double angleRad = Math.toRadians(newAngle);
			int cx = x - (int)(Math.cos(angleRad) * width/2);
			int cy = y - (int)(Math.sin(angleRad) * width/2 );
			canvas.save();
			canvas.rotate((int)newAngle,cx, cy);
			canvas.drawText(sz, cx, cy, paint);
			canvas.restore();
		}
		else
			canvas.drawText(sz,x-width/2,y+textHeight/2, paint);
	}
	private void drawScale(Canvas canvas) {
		paint.setStyle( Paint.Style.STROKE );
 	   	double startAngle = valueToAngle(gauge.minValue);
 	   	double endAngle = valueToAngle(gauge.maxValue);
 	   	// Major ticks fall every nice step from minValue and minor ticks every fifth of it; the
 	   	// style bits below choose which are drawn and how thick they are.
 	   	double minStep = getNiceStep();
		double tickStep = scaleForTicks(minStep);
		
 	   	int startBorderWidth = getBorderWidth();
 	   	int tickWidth = getTickThickness();
 	   	int bigTickSize = DisplayUtils.LINE_WIDTH_THICK;
 	   	int tickShift = DisplayUtils.LINE_WIDTH_NORMAL;
 	   	int textLineWidth = DisplayUtils.LINE_WIDTH_THIN;
 	   	
 	   	// Bit 4 widens the major ticks inside the range, while bit 0x20 then overrides both major
 	   	// widths with the thin line width.
 	   	if( (gauge.styleFlags & 4) >  0 )
 	   		tickShift = bigTickSize;
 	   	
 	   	if( (gauge.styleFlags & 0x20) >  0 ) {
 	   		bigTickSize = textLineWidth;
 	   		tickShift = textLineWidth;
 	   	}
 	   	
 	   	boolean bigBar = (gauge.styleFlags & 1) >  0;
 	   	// Minor ticks need bit 2 and a positive step; the positive step also keeps the inner loop
 	   	// advancing.
 	   	boolean smallTick = (gauge.styleFlags & 2) >  0 && tickStep > 0;
 	    
 	   	// Bit 1 draws major ticks, including both ends of the sweep; minValue is drawn again by
 	   	// the loop, maxValue only here.
 	   	if( bigBar ) {
 	   		drawTickLine(canvas, startAngle, bigTickSize, startBorderWidth, gauge.majorTickColor);
			drawTickLine(canvas, endAngle, bigTickSize, startBorderWidth, gauge.majorTickColor);
 	   	}
 	   	for( double i = gauge.minValue; i < gauge.maxValue; i+=minStep ) {
 			double angle = valueToAngle(i);
 	 	    if( bigBar )
 	 	    	drawTickLine(canvas, angle, tickShift, startBorderWidth, gauge.majorTickColor);
 	 	    if( smallTick ) {
 	 	    	for( double ss = i; ss<i + minStep; ss+=tickStep ) {
 	 	    		// A minor tick is not drawn over the major tick at the start of each step.
 	 	    		if( bigBar && (ss == i || ss == i+minStep) )
 	 	    			continue;
 	 	 			double sangle = valueToAngle(ss);
 	 	 			drawTickLine(canvas, sangle, textLineWidth,tickWidth,gauge.minorTickColor);
 	 	    	}
 	 	    }
 	   	}
 	   	// Bit 0x10000 turns on the value labels.
 	   	if( (gauge.styleFlags & 0x10000) >  0) {
 	   		paint.setColor(gauge.labelColor);
			paint.setStyle( Paint.Style.FILL_AND_STROKE );
 
 	   		// fewer labels when the text does not fit
 	   		double skip = minStep;
	 	    // Radius under 3 text heights labels only every fifth major value, and under 5 text
	 	    // heights every second one.
	 	    if( radius <(textHeight*3) )
 	   			skip = minStep*5;
			else if( radius <(textHeight*5) )
				skip = minStep*2;
			double lastIntValue = -1;
			double lastValue = 0;
 	   		for( double i = gauge.minValue; i<=gauge.maxValue; i+=skip ) {
 	   			// Repeated floating-point additions can stop just short of maxValue; a value
 	   			// within a tiny fraction of the step is snapped to it so the last label reads
 	   			// exactly max.
 	   			if( Math.abs(i-gauge.maxValue) < skip /10000000000D )
 	   				i = gauge.maxValue;
 	   			
 	   		 	// Labels show integer parts, so with steps below 1 only the first value of each
 	   		 	// integer is drawn; -1 marks that nothing has been drawn yet.
 	   		 	double intValue = (int)i;
 	   			if( lastIntValue != intValue || lastIntValue == -1) 
 	   				drawValueLabel(canvas, i);
 	   			lastValue = i;
 	   			lastIntValue = intValue;
 	   		}
 	   		// If the loop stopped short of maxValue, max gets its own label unless it lies within
 	   		// a fifth of a major step of the last one.
 	   		if( lastValue != gauge.maxValue ) {
 	   			double diff = gauge.maxValue - lastValue; 
 	   			if( diff > minStep*0.2 )
 	   				drawValueLabel(canvas, gauge.maxValue);	
 	   		}
 	   		
 	   	}	   	
	}
	CircularGaugeView(WDJaugeCirculaire manager, Context context) {
		super(context);
		// The gauge model is kept so that every setting is read at draw time; the paint starts
		// antialiased with the frame stroke width.
		gauge = manager;
		paint.setAntiAlias( true );
		paint.setStrokeWidth(WDJaugeCirculaire.frameStrokeWidth);
	}
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The center comes from ratios of the view size, so it can sit off-center, for instance on
		// the bottom edge for a half dial.
		centerX = (int)Math.round(w * gauge.centerXRatio);
		centerY = (int)Math.round(h * gauge.centerYRatio);
		
		bounds.set(0,0,w,h);
		
		// Radius starts at the smaller side and shrinks to the distance to the nearest edges of
		// each quadrant the sweep passes through. For a 400x300 view with center ratios 0.5 and
		// 1.0 the center is (200,300); an upper-only sweep checks both upper quadrants,
		// min(200,300) each, giving radius 200 instead of 300.
		double minWidth = Math.min(bounds.width(),bounds.height());
		double maxAngle = Math.min(centerX - bounds.left, centerY - bounds.top);
		double minAngle = Math.min(bounds.right - centerX, centerY - bounds.top);
		double maxAngle2 = Math.min(bounds.right - centerX, bounds.bottom - centerY);
		double minAngle2 = Math.min(centerX - bounds.left, bounds.bottom - centerY);
		
		if (isSegmentActive(0) && maxAngle < minWidth) {
			minWidth = maxAngle;
		}
		if (isSegmentActive(1) && minAngle < minWidth) {
			minWidth = minAngle;
		}
		if (isSegmentActive(2) && maxAngle2 < minWidth) {
			minWidth = maxAngle2;
		}
		if (isSegmentActive(3) && minAngle2 < minWidth) {
			minWidth = minAngle2;
		}
		
		radius = (int)Math.floor(minWidth);
		
		// size-dependent images are reloaded on the next draw
		if( gauge.frameDrawable instanceof BitmapHolderDrawable ) {
			((BitmapHolderDrawable)gauge.frameDrawable).recycle();
			gauge.frameDrawable = null;
		}
		
		if( gauge.backgroundDrawable instanceof BitmapHolderDrawable ) {
			((BitmapHolderDrawable)gauge.backgroundDrawable).recycle();
			gauge.backgroundDrawable = null;
		}
		
		if( gauge.hubDrawable instanceof BitmapHolderDrawable ) {
			((BitmapHolderDrawable)gauge.hubDrawable).recycle();
			gauge.hubDrawable = null;
		}
		
	}
	/**
	 * Drops the drawing objects; the drawing methods dereference them, so the view must not be
	 * drawn afterwards.
	 */
	public final void release() {
		bounds = null;
		arcBounds = null;
		paint = null;
		clipPath = null;
		arcPath = null;
	}
	private static String xorDecode(char[] c) {
		final int l = c.length;
		for(int i=0;l>i;i++) {		
			c[i]=(char)(c[i]^(i%5!=0? i%5!=1? i%5!=2? i%5!=3? 1*63 : 6 : 67 : 34 : 35));
		}
		return new String(c).intern();
	}
	private static char[] toXorChars(String text) {
		char[] arr=text.toCharArray();
		if(arr.length==1) {arr[0]^=63;}
		return arr;
	}
	
	private void drawSegments(Canvas canvas) {
		// With no range there are no segments, and this check also keeps the percentage below from
		// dividing by zero.
		double diffRange = gauge.maxValue-gauge.minValue;
		if( diffRange <= 0 )
			return;
		
		paint.setStyle( Paint.Style.FILL );
		
    	// The outer edge of the band is the scale arc. Its radial depth is the tick thickness
    	// unless segmentWidthRatio gives a fraction of that radius, e.g. 160 px and ratio 0.25
    	// give a 40 px band.
    	int arcWidth = (int) (getArcRadius() * radius);
    	int gap =  getTickThickness();
    	if( gauge.segmentWidthRatio>0 )
    		gap = (int) (arcWidth*gauge.segmentWidthRatio);

		double segmentStep = getSegmentStep();
		double nextValue;
    	// Segments are laid from minValue while their start is below the current value, so the
    	// last one can pass it by up to one step; valueToAngle clamps anything beyond maxValue.
    	for( double value = gauge.minValue; value<gauge.value; value = nextValue ) {
    		double valueA = valueToAngle(value);
    		nextValue = value + segmentStep;
    		double valueB = valueToAngle(nextValue);
			
			int color = gauge.segmentColor;
		
			if( gauge.segmentColorScale != null ) {
				// The color scale is indexed by the segment start as a percentage of the range:
				// min 0, max 200 and a segment at 50 give 25.
				int valueInt = (int) ((value-gauge.minValue) / diffRange * 100);
				color = gauge.segmentColorScale.getColor(valueInt);
			}


        	
        	arcPath.reset();
        	// Each segment is a quadrilateral between the inner and outer radius at its two
        	// angles, approximating a sector of the arc.
        	arcPath.moveTo(angleToX(valueA,arcWidth-gap), angleToY(valueA,arcWidth-gap));
        	arcPath.lineTo(angleToX(valueA,arcWidth), angleToY(valueA,arcWidth));
        	arcPath.lineTo(angleToX(valueB,arcWidth), angleToY(valueB,arcWidth));
        	arcPath.lineTo(angleToX(valueB,arcWidth-gap), angleToY(valueB,arcWidth-gap));
        	arcPath.close();
        	
	        paint.setColor( color );
	        
	        canvas.drawPath(arcPath,paint);  
    	}
	}	
}
