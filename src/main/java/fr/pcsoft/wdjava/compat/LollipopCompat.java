/*
 * Adds decor-view elevation clearing and status-bar colouring, with one color value used as a
 * switch to clear a window flag.
 */
package fr.pcsoft.wdjava.compat;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class LollipopCompat extends JellyBeanMr1Compat {
	@Override
	public void clearDecorElevation( Activity activity ) {
		Window window = activity.getWindow();
		// With no window or decor view, nothing is changed.
		View decorView = window != null ? window.getDecorView() : null;
		if ( decorView != null ) {
			decorView.setElevation( 0.0f );
			decorView.setZ( 0.0f );
			decorView.setClipToOutline( false );
		}
	}

	@Override
	public void setStatusBarColor( Window window, int i ) {
		// -2 is a sentinel: it only clears the flag and leaves the color alone. Any other value,
		// including other negatives, sets the flag and then the color.
		if ( i == -2 ) {
			window.clearFlags( Integer.MIN_VALUE );
		}
		else {
			window.addFlags( Integer.MIN_VALUE );
			window.setStatusBarColor( i );
		}
	}
}
