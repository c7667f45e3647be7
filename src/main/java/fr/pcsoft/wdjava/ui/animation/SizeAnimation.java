/*
 * Subclasses supply applySize; release cancels the animation and drops the view, after which
 * frames change nothing.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation of a size (a width or a height, in pixels) from one value to another, played on a
 * view with View.startAnimation: each frame gives the size reached to {@link #applySize(int)}, and
 * the callback runs once the last size is applied.
 */
public abstract class SizeAnimation extends Animation
{
	private View view;
	private Runnable callback;
	private final int startSize;
	private final int endSize;
	/** The larger of the two sizes: the size of the thing shown in full. */
	protected final int fullSize;

	protected SizeAnimation(View view_, int duration_, int startSize_, int endSize_, Runnable callback_)
	{
		view = view_;
		callback = callback_;
		startSize = startSize_;
		endSize = endSize_;
		// Never below 1, even when both sizes are 0 or negative.
		fullSize = Math.max(1, Math.max(startSize_, endSize_));
		setDuration(Math.max(0, duration_));
	}

	/**
	 * Applies the size reached by the animation.
	 */
	protected abstract void applySize(int size_);

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t)
	{
		if (view == null)
		{
			return;
		}
		// Linear between the two sizes: going from 0 to 200, a time of 0.5 gives 100.
		applySize(Math.round(startSize + (endSize - startSize) * interpolatedTime));
		if (interpolatedTime >= 1f && callback != null)
		{
			// The callback is cleared before it runs, so it runs once even if the last frame is
			// applied again.
			Runnable fin = callback;
			callback = null;
			fin.run();
		}
	}

	@Override
	public boolean willChangeBounds()
	{
		// Tells the framework that this animation changes the view's bounds, not only how it is
		// drawn.
		return true;
	}

	/**
	 * Stops the animation and lets go of its view and callback.
	 */
	public void release()
	{
		cancel();
		view = null;
		callback = null;
	}
}
