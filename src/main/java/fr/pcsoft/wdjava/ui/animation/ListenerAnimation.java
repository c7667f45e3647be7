/*
 * Each frame works on the owner's view, drawable and flags; ended is reset by start, so the end
 * handling runs once per play.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * The animation a {@link ViewAnimator} plays on its view: the drawable it was given (the view's
 * former look) is laid over the view and fades out; at the end it is taken off (unless kept) and
 * the animator is told.
 */
class ListenerAnimation extends Animation
{
	private static final int FLAG_KEEP_AFTER_END = 0x8;

	final ViewAnimator owner;
	private boolean ended;

	ListenerAnimation(ViewAnimator owner)
	{
		this.owner = owner;
	}

	@Override
	public void start()
	{
		ended = false;
		super.start();
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t)
	{
		if (ended || owner.view == null)
		{
			return;
		}
		if (owner.drawable != null)
		{
			// A drawable with no callback is not yet in an overlay, and adding it gives it one, so
			// it is sized and added only once.
			if (owner.drawable.getCallback() == null)
			{
				owner.drawable.setBounds(0, 0, owner.view.getWidth(), owner.view.getHeight());
				owner.view.getOverlay().add(owner.drawable);
			}
			// Alpha falls from 255 to 0; at a time of 0.25 it is 191.
			owner.drawable.setAlpha(Math.round(255 * (1f - interpolatedTime)));
		}
		if (interpolatedTime >= 1f)
		{
			ended = true;
			// Flag 0x8 in the owner's flags leaves the drawable in the overlay after the end.
			if (owner.drawable != null && (owner.flags & FLAG_KEEP_AFTER_END) == 0)
			{
				owner.view.getOverlay().remove(owner.drawable);
			}
			owner.onAnimationEnd();
		}
	}
}
