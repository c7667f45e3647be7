/*
 * The layouts a tooltip bubble can take, with a single constant.
 */
package fr.pcsoft.wdjava.ui.tooltip;

/**
 * How a tooltip bubble lies against what it points at: HORIZONTAL, above or below it with its
 * arrow pointing up or down.
 */
public enum TooltipOrientation
{
	HORIZONTAL
}
