/*
 * Lays out a window's fields as a plain FrameLayout with nothing of its own; each child is
 * positioned by the left and top margins FrameLayout applies from the top-left corner.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layout of a window's fields: each child is placed at the position of its
 * {@link PositionedLayoutParams} (or of its margins), as the window's reference rectangle gives it.
 */
public class PositionedLayout extends FrameLayout
{
	public PositionedLayout(Context context)
	{
		super(context);
	}
}
