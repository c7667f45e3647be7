/*
 * Gives a child of a PositionedLayout its rectangle in pixels.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.widget.FrameLayout;

/**
 * The place of a child of a {@link PositionedLayout}: its top-left corner and its size, in pixels.
 */
public class PositionedLayoutParams extends FrameLayout.LayoutParams
{
	public PositionedLayoutParams(int x, int y, int largeur, int hauteur)
	{
		// x and y become the left and top margins that FrameLayout measures from its top-left
		// corner: (10, 20, 100, 50) puts a 100×50 child 10 px from the left and 20 px from the
		// top.
		super(largeur, hauteur);
		leftMargin = x;
		topMargin = y;
	}
}
