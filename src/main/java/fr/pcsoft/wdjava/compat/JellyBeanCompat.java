/*
 * Passes per-type enabling and disabling of layout transitions, and reading a seek bar's thumb
 * drawable, straight to the platform calls. This replaces the base class's no-ops and its
 * reflective field read.
 */
package fr.pcsoft.wdjava.compat;

import android.animation.LayoutTransition;
import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

public class JellyBeanCompat extends IceCreamSandwichCompat {
	@Override
	public void enableTransitionType( LayoutTransition p_layoutTransition, int p_transitionType ) {
		p_layoutTransition.enableTransitionType( p_transitionType );
	}

	@Override
	public void disableTransitionType( LayoutTransition p_layoutTransition, int p_transitionType ) {
		p_layoutTransition.disableTransitionType( p_transitionType );
	}

	@Override
	public Drawable getThumb( SeekBar p_seekBar ) {
		return p_seekBar.getThumb();
	}
}
