/*
 * A static bridge from the WL calendar functions to a WDCalendrier field. Reading, adding and
 * removing selected days all go through the field's own selection methods, so the selection state
 * lives in the field and not here.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.time.calendar.WDCalendrier;

/**
 * WL calendar functions: CalendrierSelect, CalendrierSelectPlus, CalendrierSelectMoins.
 */
public final class WDAPICalendrier
{
	private WDAPICalendrier()
	{
	}

	/**
	 * CalendrierSelect: the selected day (an empty date when none is).
	 */
	public static WDObjet calendrierSelect(WDCalendrier calendrier)
	{
		return calendrier.getSelection();
	}

	/**
	 * CalendrierSelectPlus: selects a day.
	 */
	public static void calendrierSelectPlus(WDCalendrier calendrier, WDObjet date)
	{
		calendrier.selectionner(date);
	}

	/**
	 * CalendrierSelectMoins: unselects a day.
	 */
	public static void calendrierSelectMoins(WDCalendrier calendrier, WDObjet date)
	{
		calendrier.deselectionner(date);
	}
}
