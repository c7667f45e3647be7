/*
 * The private constructor adds the frames in the order asked, each with the strip duration or its
 * own, and sets looping; create copies a resource's frames and durations into it. The reported
 * intrinsic size is the container's size scaled down by one factor so its longer side fits
 * tailleMax.
 */
package fr.pcsoft.wdjava.ui.cache.drawable;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

/**
 * An image made of several frames played in turn (a strip of images cut by the image cache, or
 * the frames of an animation resource): played once or in a loop, forwards or backwards, at
 * once or when started, each frame shown no larger than a maximal size.
 */
public class DrawableTarget extends AnimationDrawable
{
	/** Time a frame of a strip is shown, in ms. */
	public static final int DEFAULT_FRAME_DURATION = 50;

	private final int m_tailleMax;

	/**
	 * @param images the frames, in order
	 * @param tailleMax largest width or height a frame reports, in pixels (0 or less: its own)
	 * @param boucle played in a loop, else once
	 * @param inverse played from the last frame to the first
	 * @param lancer started at once (it plays as soon as it is shown)
	 */
	public DrawableTarget(Drawable[] images, int tailleMax, boolean boucle, boolean inverse, boolean lancer)
	{
		this(images, null, tailleMax, boucle, inverse, lancer);
	}

	private DrawableTarget(Drawable[] images, int[] durees, int tailleMax, boolean boucle, boolean inverse, boolean lancer)
	{
		m_tailleMax = tailleMax;
		for (int i = 0; i < images.length; i++)
		{
			// Reversing takes frames from the end while each keeps its own duration, so 3 frames
			// are added as 2, 1, 0.
			int n = inverse ? images.length - 1 - i : i;
			addFrame(images[n], durees == null ? DEFAULT_FRAME_DURATION : durees[n]);
		}
		setOneShot(!boucle);
		if (lancer)
		{
			start();
		}
	}

	/**
	 * The frames of an animation resource, with their own durations, played as asked.
	 */
	public static DrawableTarget create(AnimationDrawable animation, int tailleMax, boolean boucle, boolean inverse, boolean lancer)
	{
		int nb = animation.getNumberOfFrames();
		Drawable[] images = new Drawable[nb];
		int[] durees = new int[nb];
		for (int i = 0; i < nb; i++)
		{
			images[i] = animation.getFrame(i);
			durees[i] = animation.getDuration(i);
		}
		return new DrawableTarget(images, durees, tailleMax, boucle, inverse, lancer);
	}

	private float getEchelle()
	{
		int l = super.getIntrinsicWidth(), h = super.getIntrinsicHeight();
		int cote = Math.max(l, h);
		// For a size of 400 by 200 with tailleMax 100, the factor is 0.25; a size already within
		// the limit, or no limit, gives 1.
		return m_tailleMax <= 0 || cote <= m_tailleMax ? 1f : m_tailleMax / (float) cote;
	}

	@Override
	public int getIntrinsicWidth()
	{
		int l = super.getIntrinsicWidth();
		// A size of 0 or less (no intrinsic size) is passed through unscaled; 400 scaled by 0.25
		// reports 100.
		return l <= 0 ? l : Math.round(l * getEchelle());
	}

	@Override
	public int getIntrinsicHeight()
	{
		int h = super.getIntrinsicHeight();
		return h <= 0 ? h : Math.round(h * getEchelle());
	}
}
