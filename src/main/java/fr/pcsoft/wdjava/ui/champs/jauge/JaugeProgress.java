/*
 * Progress-bar contract for a UI element: a current value within a minimum and maximum, read and
 * set one at a time or together.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.UiElement;

public interface JaugeProgress extends UiElement {
	
	public void setProgressValue(int value);
	
	public void setProgressValue(int value, int min, int max);
	
	public void setMinProgress(int min);
	
	public void setMaxProgress(int max);
	
	public int getProgressValue();
	
	public int getMinProgress();
	
	public int getMaxProgress();
}
