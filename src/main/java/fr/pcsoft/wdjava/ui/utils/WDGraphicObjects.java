/*
 * Small immutable value types for geometry in window pixels.
 */
package fr.pcsoft.wdjava.ui.utils;

/**
 * Small geometric values the drawing helpers pass around.
 */
public final class WDGraphicObjects
{
	private WDGraphicObjects()
	{
	}

	/**
	 * A rectangle in pixels of the window: left, top, right, bottom.
	 */
	public static class Rect
	{
		/**
		 * The fields are final and set only by the constructor; nothing checks that left is at
		 * most right or that top is at most bottom.
		 */
		public final int left;
		public final int top;
		public final int right;
		public final int bottom;

		public Rect(int left, int top, int right, int bottom)
		{
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
	}
}
