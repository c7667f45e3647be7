/*
 * Defines the contract a bound source uses to fill a field. It calls initLiaisonsBinding once,
 * then addBindingItem for each source element, and removeAllBindingItem to drop those rows.
 */
package fr.pcsoft.wdjava.ui.champs;

/**
 * A field whose rows can come from a bound source (a collection, a data file): the rows of its
 * model and the calls a binding makes to fill it.
 */
public interface ChampComponent
{
	String getName();

	/**
	 * The number of rows of the field's model.
	 */
	int getModelItemCount();

	/**
	 * The row of the model at that index (from 0).
	 */
	Object getItemAt(int indice);

	/**
	 * Adds a row bound to the element of the source at that index (from 0).
	 */
	void addBindingItem(int indice);

	/**
	 * Removes the rows added by the binding.
	 */
	void removeAllBindingItem();

	/**
	 * Called by the binding once its source is open, before the rows are added.
	 */
	void initLiaisonsBinding();
}
