/*
 * Adds the horizontal and vertical scroll checks and a screen-size query. For the real size, the
 * query calls two no-arg Display methods by reflection and falls back to the parent logic on any
 * failure. The names of those methods and the log argument come from STRINGS.
 */
package fr.pcsoft.wdjava.compat;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.application.AppContext;

public class IceCreamSandwichCompat extends HoneycombCompat {
	// Reverses the position-dependent XOR applied to the embedded strings.
	private static final String	decode( char[] chars ) {
		int length = chars.length;
		for ( int i = 0; length > i; i++ ) {
			int key;
			char c = chars[i];
			switch ( i % 5 ) {
				case 0:
					key = 56;
					break;
				case 1:
					key = 18;
					break;
				case 2:
					key = 12;
					break;
				case 3:
					key = 50;
					break;
				default:
					key = 55;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String( chars ).intern();
	}

	/**
	 * Only a one-character input is XORed here, with 55, which is decode's key at positions 4, 9
	 * and so on.
	 */
	private static final char[] prepare( String str ) {
		char[] chars = str.toCharArray();
		if ( chars.length == 1 ) {
			chars[0] = (char) (chars[0] ^ 55);
		}
		return chars;
	}

	/**
	 * Declared final, so every subclass inherits this direct View call unchanged.
	 */
	@Override
	public final boolean canScrollHorizontally( View p_view, int p_direction ) {
		return p_view.canScrollHorizontally( p_direction );
	}

	@Override
	public final boolean canScrollVertically( View p_view, int p_direction ) {
		return p_view.canScrollVertically( p_direction );
	}

	@Override
	public Point getScreenSize( boolean p_realSize ) {
		Point point = new Point();
		Activity activity = AppContext.getInstance().getActiviteCourante();
		if ( activity != null ) {
			Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
			if ( p_realSize ) {
				try {
					// Each reflective result is cast to Integer. A missing method, a failed invoke
					// or a non-Integer result all end in the catch below.
					point.x = ((Integer) Display.class.getMethod( STRINGS[2], new Class[0] ).invoke( defaultDisplay, new Object[0] )).intValue();
					point.y = ((Integer) Display.class.getMethod( STRINGS[1], new Class[0] ).invoke( defaultDisplay, new Object[0] )).intValue();
				}
				catch ( Exception e ) {
					DebugLog.log( STRINGS[0], e );
					// On failure, the method delegates up the chain to the DisplayMetrics-based
					// version, so a partly filled point is discarded.
					return super.getScreenSize( p_realSize );
				}
			}
			else {
				// When p_realSize is false, no reflection is used.
				defaultDisplay.getSize( point );
			}
		}
		return point;
	}

	private static final String[] STRINGS = {decode( prepare( "" ) ),
			decode( prepare( "" ) ), decode( prepare( "" ) )};
}
