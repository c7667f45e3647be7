/*
 * Self-rescheduling frame loop. start posts this Runnable on the thread handler; each run turns
 * elapsed time divided by the duration into a fraction through the linear interpolation and passes
 * it to applyFrame. It reposts itself every 16 ms while the fraction stays below 1 and applyFrame
 * returns true. startTime doubles as the running flag, so reset, cancel and the end of the loop
 * all mark the animator stopped by zeroing it.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import fr.pcsoft.wdjava.thread.ThreadUtils;

public abstract class FrameAnimator extends LinearInterpolator implements Runnable {

	private long startTime = 0;

    private int duration = 0;

	private int pendingStart = 0;

	private Handler handler = ThreadUtils.getHandler();

	protected abstract boolean applyFrame(float interpolatedTime);

	protected void onStart()
	{
	}

	protected void reset() {
		startTime   = 0;
		pendingStart = 0;
	}

	@Override
	public void run()
	{
		// A start offset delays the first frame. The clock restarts here one frame interval back,
		// so the first fraction is already above zero.
		if (pendingStart > 0) {
			startTime = (SystemClock.uptimeMillis() - AnimationSpec.FRAME_INTERVAL);
			pendingStart = 0;
		}
		// With a duration of 300 and 150 ms elapsed, the fraction is 0.5.
		final float factor = getInterpolation(((SystemClock.uptimeMillis() - startTime) / (float) duration));
		if (factor < 1.0) {
			if (applyFrame(factor)) {
				handler.postDelayed(FrameAnimator.this, AnimationSpec.FRAME_INTERVAL);
			} else {
				reset();
			}
		} else {
			reset();
		}
	}

	public final boolean isRunning() {
		return startTime > 0;
	}

	public final void start(int startOffset) {
		pendingStart = startOffset;
		// Calling start while running only sets pendingStart, which restarts the clock on the next
		// frame.
		if (isRunning()) {
			return;
		}
		onStart();
		startTime = SystemClock.uptimeMillis();
		handler.postDelayed(FrameAnimator.this, pendingStart);
	}

	public final void setDuration(int duration_)
	{
		if (isRunning()) {
			cancel();
		}
		duration = DefaultAnimationSpec.clampDuration( duration_ );
	}

	public void release() {
		cancel();
		// After release the handler is null, so the animator must not be started again.
		handler = null;
	}

	public final boolean hasDuration() {
		return duration > 0;
	}

	public final void cancel() {
		if (!isRunning()) {
			return;
		}
		handler.removeCallbacks(FrameAnimator.this);
		reset();
	}

	public FrameAnimator(int duration_) {
		super();
		setDuration(duration_);
	}

	public FrameAnimator() {
		this(AnimationSpec.DEFAULT_DURATION);
	}

	public final int getDuration() {
		return duration;
	}
}
