/*
 * Animates a gauge's progress from a start value toward the gauge's current progress value, one
 * frame at a time. Each frame stores an interpolated integer in currentValue and asks the gauge's
 * view to redraw, directly on the UI thread or by posting otherwise. Drawing code reads
 * getCurrentValue while the animation runs. setFromValue has to be called before the animation
 * starts so the first frames begin from the old value.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.animation.FrameAnimator;

final class ProgressAnimation extends FrameAnimator {
	private int fromValue = 0;
	final WDJauge jauge;
	private int currentValue = 0;
	// invalidate directly on the UI thread, otherwise post it
	private final void invalidateView() {
		if( ThreadUtils.isUIThread() ) {
			jauge.gaugeView.invalidate();
        }
        else
        	jauge.gaugeView.postInvalidate();
	}
	public final void setFromValue( int value ) {
		fromValue = value;
		
	}
	@Override
	protected void reset() {
		super.reset();
		// The view is redrawn after a reset so it reflects the reset animation state.
		invalidateView();
	}
	public final int getCurrentValue() {
		return currentValue;
	}
	ProgressAnimation( WDJauge jauge ) {
		super();
		this.jauge = jauge;
	}
	@Override
	protected boolean applyFrame( float interpolatedTime ) {
		
		// Linear blend weighted by the interpolated time: from 20 toward 80 at time 0.25 gives
		// 0.25 * 80 + 0.75 * 20 = 35. The target is read again on every frame, so a change of the
		// progress value mid-run redirects the animation.
		currentValue = Math.round(interpolatedTime * jauge.getProgressValue() + (1f-interpolatedTime) * fromValue);
	
		invalidateView();
			
		return true;
	}
	
}
