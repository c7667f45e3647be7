/*
 * Answers real-size screen queries with Display.getRealSize. If no activity is current, it falls
 * back to a window manager fetched from the application context by a decoded service name.
 * Non-real queries go to the parent implementation.
 */
package fr.pcsoft.wdjava.compat;

import android.app.Activity;
import android.graphics.Point;
import android.view.WindowManager;

import fr.pcsoft.wdjava.core.application.AppContext;

public class JellyBeanMr1Compat extends JellyBeanCompat {
	/**
	 * Initialised at class load through decode and prepare. It is used only when no activity is
	 * current.
	 */
	private static final String SERVICE_NAME = decode( prepare( "" ) );

	// Reverses the position-dependent XOR applied to the embedded strings.
	private static final String decode( char[] chars ) {
		int length = chars.length;
		for ( int i = 0; length > i; i++ ) {
			int key;
			char c = chars[i];
			switch ( i % 5 ) {
				case 0:
					key = 108;
					break;
				case 1:
					key = 43;
					break;
				case 2:
					key = 58;
					break;
				case 3:
					key = 1;
					break;
				default:
					key = 78;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String( chars ).intern();
	}

	/**
	 * Only a one-character input is XORed here, with 78, which is decode's key at positions 4, 9
	 * and so on.
	 */
	private static final char[] prepare( String str ) {
		char[] chars = str.toCharArray();
		if ( chars.length == 1 ) {
			chars[0] = (char) (chars[0] ^ 78);
		}
		return chars;
	}

	@Override
	public Point getScreenSize( boolean p_realSize ) {
		if ( p_realSize ) {
			Point point = new Point();
			Activity activity = AppContext.getInstance().getActiviteCourante();
			// The current activity's window manager is preferred. Without an activity, the system
			// service named SERVICE_NAME is used, cast to WindowManager.
			WindowManager windowManager = activity != null ? activity.getWindowManager() : (WindowManager) AppContext.getInstance().getContext().getSystemService( SERVICE_NAME );
			// If the window manager is null, the point stays (0,0).
			if ( windowManager != null ) {
				windowManager.getDefaultDisplay().getRealSize( point );
			}
			return point;
		}
		// Non-real sizes use the IceCreamSandwich path, Display.getSize.
		return super.getScreenSize( p_realSize );
	}
}
