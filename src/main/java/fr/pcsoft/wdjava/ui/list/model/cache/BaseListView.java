/*
 * Extends CacheListModel with the list of rows it has added, each mapping a row index to a record
 * position in the source. That list is kept in step with the ListField's binding items. Subclasses
 * supply the storage-specific behaviour through the abstract methods. The concrete helpers answer
 * questions on the source (its columns, its name), translate between rows and cursor positions,
 * and send the source back to its start. Most helpers read table, so setSource must have given a
 * source first.
 */
package fr.pcsoft.wdjava.ui.list.model.cache;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.path.StorageType;
import fr.pcsoft.wdjava.core.types.database.RubriqueFichier;
import fr.pcsoft.wdjava.ui.champs.ChampComponent;
import fr.pcsoft.wdjava.ui.champs.ListField;

/**
 * A list field's model over a source: the rows it added (each the position of a record), the
 * moves of the source's cursor, and what a model of a kind (memory, cache...) answers.
 */
public abstract class BaseListView extends CacheListModel
{
	/**
	 * Row index to record position. addRow and removeItems keep it matching the view's binding
	 * items, in the same order.
	 */
	private final List<Integer> m_lignes = new ArrayList<>();

	protected BaseListView(ChampComponent view)
	{
		super((ListField) view);
	}

	public abstract StorageType getStorageType();

	public abstract Object getItem(int position);

	public abstract boolean accepts(WDObjet objet);

	public abstract boolean isEnabled();

	public abstract int findAndSelect(boolean avertir, boolean persister);

	public abstract int findIndex(RubriqueFichier rubrique, String debut, int decalage, int options);

	public abstract void onRangeChanged(int debut, int fin);

	public abstract void onRefresh();

	public abstract void onRowChanged(int ligne, boolean selection, boolean persister);

	public abstract void reinitialize();

	public abstract void resetState();

	protected abstract void initialize();

	/**
	 * Waits for the background reading of the source to end.
	 */
	public abstract void pumpHelper();

	/**
	 * The list no longer uses this model.
	 */
	public void onDetach()
	{
		// Clears table and column, so isInitialized, hasItem and containsName answer false
		// afterwards.
		setSource(null, null);
	}

	/**
	 * True when the source has a column of that name.
	 */
	public boolean hasItem(String nom)
	{
		return table != null && table.getColumnIndex(nom) >= 0;
	}

	/**
	 * True when the source is the one of that name.
	 */
	public boolean containsName(String nom) throws WDException
	{
		return table != null && table.getName().equalsIgnoreCase(nom);
	}

	/**
	 * An option this kind of model does not know.
	 */
	public void applyOption(String option)
	{
		WDErreurManager.signalError("Option inconnue pour la liste " + view.getName() + " : " + option);
	}

	protected boolean isInitialized()
	{
		return table != null && column != null;
	}

	protected int getVisibleRowCount()
	{
		return view.getVisibleRowCount();
	}

	/**
	 * The source, as it keeps and finds positions.
	 */
	protected ListTable getPositionManager()
	{
		return table;
	}

	/**
	 * Adds a row at that index for the record at that position.
	 */
	protected void addRow(int ligne, int position)
	{
		m_lignes.add(ligne, position);
		view.addBindingItem(position);
	}

	/**
	 * Removes the last rows, that many of them (all when tout).
	 */
	protected void removeItems(int nombre, boolean tout)
	{
		// Example: with 10 rows and nombre 3 (tout false), rows 0 to 6 are kept; nombre 20 keeps
		// none. The view's binding items are then cleared and added again from the rows kept.
		int garde = tout ? 0 : Math.max(0, m_lignes.size() - nombre);
		m_lignes.subList(garde, m_lignes.size()).clear();
		view.removeAllBindingItem();
		for (int position : m_lignes)
		{
			view.addBindingItem(position);
		}
	}

	/**
	 * The position of the record a row (from 0) shows, -1 out of the rows.
	 */
	protected int getRecordIndex(int ligne)
	{
		return ligne >= 0 && ligne < m_lignes.size() ? m_lignes.get(ligne) : -1;
	}

	/**
	 * The row that shows the source's current record, or -1 (reported when avertir).
	 */
	protected int findCurrentIndex(boolean avertir)
	{
		// Searches the rows for the cursor position; if m_lignes holds the same position twice,
		// the first matching row wins.
		int ligne = m_lignes.indexOf(getCursorPosition());
		if (ligne < 0 && avertir)
		{
			WDErreurManager.signalError("L'enregistrement en cours n'est pas dans la liste " + view.getName());
		}
		return ligne;
	}

	/**
	 * The source will be read again from its start.
	 */
	protected void invalidateCursor()
	{
		// Needs a source: table must not be null here.
		table.invalidate();
	}
}
