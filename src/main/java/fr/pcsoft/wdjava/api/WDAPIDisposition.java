/*
 * Passes DispositionAdapteTaille to the layout field, whose adapterTaille does the resizing; the
 * class holds no state and cannot be instantiated.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

/**
 * WL layout functions: DispositionAdapteTaille.
 */
public final class WDAPIDisposition
{
	private WDAPIDisposition()
	{
	}

	/**
	 * DispositionAdapteTaille: the layout takes the height of its content.
	 */
	public static void dispositionAdapteTaille(WDChampDisposition disposition)
	{
		disposition.adapterTaille();
	}
}
