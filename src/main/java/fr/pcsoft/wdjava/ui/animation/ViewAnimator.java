/*
 * Wraps an Android Animation on a view and acts as its own linear interpolator. The constructor
 * builds a ListenerAnimation bound to this object, and setDrawableAndStart stores the drawable and
 * starts the animation on the view. Bits in flags hold the state and the keep-after-end option.
 * clear drops the drawable, animation and view; cancelAnimation and setAnimationListener check for
 * null, but hasDuration and setDuration need the animation, so call them before clear.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class ViewAnimator extends LinearInterpolator {

	private static final int STATE_INITIAL = 0x1;

	private static final int STATE_STARTED = 0x2;

	private static final int FLAG_KEEP_AFTER_END = 0x8;

	private static final int FLAG_HIDDEN = 0x4; 
	
	Drawable drawable;
	
	View	view = null;
	
	int flags = 0;

	private Animation animation;

	protected void onAnimationEnd() {
	}
	
	public void cancelAnimation() {
		if ( animation != null ) {
			animation.cancel();
		}
	}

	public void clear() {
		drawable  = null;
		animation = null;
		view 	  = null;
	}

	public ViewAnimator(int duration_,View view_) {
		view = view_;
		animation = new ListenerAnimation(this);
		// Durations below 10 ms are raised to 10.
		duration_ = Math.max(  10 , duration_);
		animation.setDuration( duration_ );
		animation.setInterpolator(this);
		// Assigns rather than ORs, so flags start as STATE_STARTED alone with the keep-after-end
		// bit clear.
		flags = STATE_STARTED;
	}

	public final void setAnimationListener(Animation.AnimationListener listener) {
		if ( animation != null ) {
			animation.setAnimationListener(listener);
		}
	}

	public final void setKeepAfterEnd( boolean keep ) {
		if (keep) {
			flags |= FLAG_KEEP_AFTER_END;
		} else {
			flags &= ~FLAG_KEEP_AFTER_END;
		}
	}

	public final void setDrawableAndStart(Drawable drawable_) {
		drawable = drawable_;
		// Without a view, only the drawable is stored and nothing starts.
		if (view != null) {
			view.startAnimation(animation);
		}		
	}

	public final boolean hasDuration() {
		return animation.getDuration() > 0;
	}

	public final void setDuration(int duration) {
		animation.setDuration(duration);
	}
}
