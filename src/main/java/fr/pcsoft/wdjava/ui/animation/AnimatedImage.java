/*
 * The constructor snapshots an area of the activity's decor view into a bitmap. animate posts a
 * DrawableUpdateTask and then a task that adds this view over the current activity's decor view
 * and starts the animation. detach removes the view, and getPicture gives the package the snapshot
 * drawable.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.thread.ThreadUtils;

/**
 * The overlay of a window transition: a picture of an area of the window in front, taken when it
 * is made, then laid over the window in front at the same place when {@link #animate} plays its
 * animation (by the code ActivityTransitions knows), and taken off at the end.
 */
class AnimatedImage extends ImageView
{
	private final Rect area;
	private final Drawable picture;

	AnimatedImage(Activity activity, Rect area_)
	{
		super(activity);
		// The area is copied, so later changes to the caller's Rect do not move the overlay.
		area = new Rect(area_);
		View decor = activity.getWindow().getDecorView();
		// Bitmap.createBitmap rejects a zero width or height, so an empty area still gives a 1 by
		// 1 picture.
		Bitmap image = Bitmap.createBitmap(Math.max(1, area.width()), Math.max(1, area.height()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		// Shifting the canvas puts the area's top-left corner at the bitmap's origin: for an area
		// at (40, 100), that decor point is drawn at (0, 0).
		canvas.translate(-area.left, -area.top);
		decor.draw(canvas);
		picture = new BitmapDrawable(activity.getResources(), image);
	}

	static Drawable getPicture(AnimatedImage image)
	{
		return image.picture;
	}

	/**
	 * On the UI thread: lays the picture over the window in front and plays the animation of that
	 * code (a fade when it has none) after the delay (ms); at the end the overlay is taken off if
	 * asked.
	 */
	void animate(final int code, final int delay, final boolean detachAtEnd)
	{
		// Both tasks go to the same handler, so they run in the order they were posted.
		ThreadUtils.getHandler().post(new DrawableUpdateTask(this));
		ThreadUtils.getHandler().post(new Runnable()
		{
			@Override
			public void run()
			{
				Activity activity = AppContext.getInstance().getActiviteCourante();
				if (activity == null)
				{
					// With no activity in front, no overlay is added and no animation runs.
					return;
				}
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(area.width(), area.height());
				lp.leftMargin = area.left;
				lp.topMargin = area.top;
				((ViewGroup) activity.getWindow().getDecorView()).addView(AnimatedImage.this, lp);
				int id = ActivityTransitions.getAnimationResourceId(getResources(), code, false);
				// A code with no resource id plays a fade from opaque to transparent.
				Animation animation = id > 0 ? AnimationUtils.loadAnimation(getContext(), id) : new AlphaAnimation(1f, 0f);
				if (animation.getDuration() == 0)
				{
					animation.setDuration(AnimationSpec.DEFAULT_DURATION);
				}
				animation.setStartOffset(delay);
				// The overlay keeps its last frame until it is detached.
				animation.setFillAfter(true);
				if (detachAtEnd)
				{
					animation.setAnimationListener(new Animation.AnimationListener()
					{
						@Override
						public void onAnimationStart(Animation a)
						{
						}

						@Override
						public void onAnimationRepeat(Animation a)
						{
						}

						@Override
						public void onAnimationEnd(Animation a)
						{
							// Detaching is posted, so the view is removed after this animation
							// callback returns rather than from within it.
							post(AnimatedImage.this::detach);
						}
					});
				}
				startAnimation(animation);
			}
		});
	}

	/**
	 * Takes the overlay off the window.
	 */
	void detach()
	{
		clearAnimation();
		if (getParent() != null)
		{
			((ViewGroup) getParent()).removeView(this);
		}
	}
}
