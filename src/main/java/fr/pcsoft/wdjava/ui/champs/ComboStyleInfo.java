/*
 * Plain holder for the frames and colours a StyleHandler reads from a combo or applies to it.
 */
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.cadre.WDCadre;

/**
 * The look of a combo that a style handler reads or applies: its frames and its colours (ARGB, 0
 * for none).
 */
public class ComboStyleInfo
{
	public WDCadre outerFrame;
	public WDCadre innerFrame;
	public int backgroundColor;
	public int textColor;
}
