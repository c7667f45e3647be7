/*
 * Pairs a ListField with a plain, package-visible dirty flag.
 */
package fr.pcsoft.wdjava.ui.list.model.cache;

import fr.pcsoft.wdjava.ui.champs.ListField;

/**
 * A list field with a flag that tells its rows must be drawn again (set by ListRefresher).
 */
class ListViewHolder
{
	final ListField view;
	boolean dirty;

	ListViewHolder(ListField view)
	{
		this.view = view;
	}
}
