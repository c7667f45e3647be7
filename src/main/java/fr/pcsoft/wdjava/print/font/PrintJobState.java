/*
 * Holds per-job print state: the owning font, an index and the color settings, which start as the
 * current ColorProvider when the state is built. release drops both references.
 */
package fr.pcsoft.wdjava.print.font;

import fr.pcsoft.wdjava.print.PrintState;
import fr.pcsoft.wdjava.ui.color.ColorProvider;

public class PrintJobState implements PrintState {
	private int index;
	private ColorProvider settings;
	private PrintFont owner;

	PrintJobState(PrintFont owner) {
		this.owner = owner;
		this.settings = ColorProvider.getCurrent();
	}

	@Override
	public void release() {
		owner = null;
		settings = null;
	}

	public PrintFont getOwner() {
		return owner;
	}

	@Override
	public void setSettings(ColorProvider settings) {
		this.settings = settings;
	}

	@Override
	public ColorProvider getSettings() {
		return settings;
	}

	@Override
	public int getIndex() {
		return index;
	}

	@Override
	public void setIndex(int index) {
		this.index = index;
	}
}
