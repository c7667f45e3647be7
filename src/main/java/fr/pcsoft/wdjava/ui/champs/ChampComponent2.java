/*
 * Defines the shared base of field listeners and layout owners: a name and the display unit their
 * declared sizes are expressed in.
 */
package fr.pcsoft.wdjava.ui.champs;

/**
 * A component of a field: the common super-interface of the field listeners and layout owners,
 * with its name and the unit its sizes are given in.
 */
public interface ChampComponent2
{
	String getName();

	/**
	 * The unit of the sizes the component declares (see DisplayUtils.convertToPixels).
	 */
	int getDisplayUnit();
}
