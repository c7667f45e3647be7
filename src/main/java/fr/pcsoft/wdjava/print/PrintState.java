/*
 * Print-job state: an index and colour settings, each with a getter and a setter, plus release.
 */
package fr.pcsoft.wdjava.print;

import fr.pcsoft.wdjava.ui.color.ColorProvider;

/**
 * State of a print job: its position and the colour settings it prints with.
 */
public interface PrintState
{
	int getIndex();

	void setIndex(int index);

	ColorProvider getSettings();

	void setSettings(ColorProvider settings);

	void release();
}
