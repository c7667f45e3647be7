/*
 * Single hook that pushes a font's settings into an android.graphics.Paint.
 */
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Paint;

/**
 * A font that can be set on a Paint that draws text (see WDPolice).
 */
public interface FontDescriptor
{
	void applyTo(Paint paint);
}
