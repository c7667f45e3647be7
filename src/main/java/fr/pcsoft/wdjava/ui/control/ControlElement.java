/*
 * Declares the contract for a control whose numbered items can be limited to a range, shown or
 * hidden, enabled, checked for selection and redrawn, while also navigating over values of type T.
 */
package fr.pcsoft.wdjava.ui.control;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.path.Navigator;
import fr.pcsoft.wdjava.ui.base.ControlBase;

public interface ControlElement<T> extends ControlBase,
		Navigator<T> {
	/**
	 * Each item-level setter takes a refresh flag, so a caller can choose whether to redraw now or
	 * later through refresh().
	 */
	void setRange(int firstItem,
			int lastItem,
			boolean refresh);

	void setVisibleState(int itemIndex,
			boolean visible,
			boolean refresh);

	void setEnabled(boolean enabled);

	boolean isInRange(int rangeStart,
			int rangeEnd);

	boolean matchesObject(WDObjet wdObjet);

	boolean isItemSelected(int itemIndex);

	boolean isItemVisible(int itemIndex);

	void refresh();

	boolean isEditable();

	boolean isModified();
}
