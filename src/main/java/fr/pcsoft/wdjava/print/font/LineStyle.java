package fr.pcsoft.wdjava.print.font;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.math.NumericUtils;
import fr.pcsoft.wdjava.ui.dessin.peintre.CapStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.DashStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.JoinStyle;
import fr.pcsoft.wdjava.ui.dessin.peintre.Pen;

public class LineStyle implements Pen {
	private static final String DASH_SUFFIX = decode1(toCharArray(""));
	final PdfPainter painter;
	private final float dotLength;
	private final float dashLength;
	private double width = 1;
	private CapStyle cap = CapStyle.BUTT;
	private DashStyle dash = DashStyle.CONTINUOUS;
	private JoinStyle join= JoinStyle.MITER;
	public LineStyle(PdfPainter painter, double width) {
		this(painter, width, DashStyle.CONTINUOUS,
			CapStyle.BUTT, JoinStyle.MITER);
	}
	public LineStyle(PdfPainter painter, double width, DashStyle dash, CapStyle cap, JoinStyle join) {
		this.painter = painter;
		dotLength = .85f;
		dashLength = 2.88f;
		this.width = width;
		this.cap = cap;
		this.dash = dash;
		this.join = join;
	}
	
	@Override
	public double getWidth() {
		return width;
	}
	
	@Override
	public CapStyle getCap() {
		return cap;
	}
	
	@Override
	public DashStyle getDash() {
		return dash;
	}
	
	@Override
	public void apply() {
		int dashType = 0;
		// The line cap specifies the shape that is to be used at the end of open 
		// subpaths when they are stroked. 
		switch (StrokeEnumMaps.capMap[cap.ordinal()]) {
			case 3:
				dashType= 2;
				break;
			case 2:
				dashType= 1;
				break;
		}
		String dashOperator = "";
		double x;
		
		double y;
		if(width != 1){
			x = NumericUtils.round(width*dotLength, 2);
		}
		else{
			x = dotLength;
		}
		if(width != 1){
			y = NumericUtils.round(width*dashLength, 2);
		}
		else{
			y = dashLength;
		}
		switch (StrokeEnumMaps.dashMap[dash
				.ordinal()]) {
			case 1:
				dashOperator = "";
				break;
			case 2:
				dashOperator = y + " " + y;
				break;
			case 3:
				dashOperator = x + " " + y + " " + x + " "
					+ y;
				break;
			case 4:
				dashOperator = y + " " + y + " " + x + " "
					+ y;
				break;
		}
		// The line join style specifies the shape to be used at the corners of 
		// paths that are stroked.
		int joinType;
		switch (StrokeEnumMaps.joinMap[join.ordinal()]) {
			case 3:
				joinType = 2;
				break;
			case 2:
				joinType = 1;
				break;
			default:
				joinType = 0;
		}
		// on écrit la mise en forme
		// la largeur du trait
		painter.canvas.getBuffer()
		.append(width)
		.append(' ')
		.append('w')
		.append(' ')
		// la série d'intervals pour délimiter le trait
		.append("")
		.append(dashOperator)
		.append(DASH_SUFFIX).append(' ')
		// end line shape
		.append(dashType).append(' ').append('J').append(' ')
		.append(joinType)
		.append(' ')
		.append('j')
		.append('\n');
	}
	
	@Override
	public void setAlpha(int alpha) {
		
	}
	
	@Override
	public int getAlpha() {
		return 0xff;
	}
	
	@Override
	public Pen copy() {
		try {
			return (Pen)super.clone();
		} catch (final CloneNotSupportedException e) {
			DebugLog.log(e.getMessage(), e);
			return this;
		}
	}
	
	@Override
	public void reset() {
		
	}
	
	@Override
	public JoinStyle getJoin() {
		return join;
	}
	
	private static String decode1(char[] c) {
		final int count = c.length;
		char key;
		for (int i = 0; i < count; i++) {
			char currentOffset = c[i];
			// on crée la clé 
			switch ((i % 5)) {
				case 0:
					key = 114;
					break;
				case 1:
					key = 20;
					break;
				case 2:
					key = 6;
					break;
				case 3:
					key = 46;
					break;
				default:
					key = 87;
					break;
			}
			// on décode le caractère courant en combinant
			// bit à bit la clé
			c[i] = (char)(currentOffset ^ key);
		}

		// on crée une chaîne de caractère ASCII
		return new String(c).intern();
	}

	private static char[] toCharArray(String s) {
		char[] chars = s.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char)(chars[0] ^ 87);
		}
		return chars;
	}
}
