/*
 * Shows bound rows in a ListView. m_lignes holds one source position per row and is filled by the
 * ChampComponent binding calls. The adapter reads it for the row count and asks getItemAt for each
 * row's text. Selection and scroll changes are stored in fields at once and applied to the
 * ListView through ThreadUtils.post.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.thread.ThreadUtils;

/**
 * Base of the list fields whose rows come from a source (a binding, a cached data source): a
 * ListView whose rows are the positions of the source's elements; the subclass gives the text of
 * each row (getItemAt).
 */
public abstract class ListField extends WDChampStandard implements ChampComponent
{
	/**
	 * Each single call on this list is synchronized. Entry i is the source position of row i, so
	 * after addBindingItem(7) and addBindingItem(3), row 0 shows source element 7 and row 1 shows
	 * element 3.
	 */
	private final List<Integer> m_lignes = Collections.synchronizedList(new ArrayList<>());
	/**
	 * 0-based first row requested by listeAffiche. getFirstVisibleRow falls back to it until the
	 * ListView has laid out children.
	 */
	private int m_premiereLigne;
	/**
	 * 0-based selected row, -1 for none. initLiaisonsBinding resets it to -1.
	 */
	private int m_selection = -1;
	private final BaseAdapter m_adaptateur = new BaseAdapter()
	{
		@Override
		public int getCount()
		{
			return m_lignes.size();
		}

		@Override
		public Object getItem(int position)
		{
			return getItemAt(position);
		}

		@Override
		public long getItemId(int position)
		{
			// Row ids are just positions, so they are not stable when rows are added or removed.
			return position;
		}

		@Override
		public View getView(int position, View vue, ViewGroup parent)
		{
			// A recycled view is reused only when it is a TextView. String.valueOf turns a null
			// row into the text "null".
			TextView ligne = vue instanceof TextView ? (TextView) vue : new TextView(parent.getContext());
			ligne.setText(String.valueOf(getItemAt(position)));
			return ligne;
		}
	};

	@Override
	protected View creerVue(Context context)
	{
		ListView liste = new ListView(context);
		liste.setAdapter(m_adaptateur);
		return liste;
	}

	/**
	 * The position in the source of the element a row (from 0) shows, -1 out of the rows.
	 */
	protected int getPositionSource(int ligne)
	{
		// Out-of-range rows, negative or past the end, give -1 instead of throwing.
		return ligne >= 0 && ligne < m_lignes.size() ? m_lignes.get(ligne) : -1;
	}

	@Override
	public int getModelItemCount()
	{
		return m_lignes.size();
	}

	@Override
	public void addBindingItem(int indice)
	{
		m_lignes.add(indice);
	}

	@Override
	public void removeAllBindingItem()
	{
		m_lignes.clear();
	}

	@Override
	public void initLiaisonsBinding()
	{
		// Only the selection is reset here; the rows stay until removeAllBindingItem clears them.
		m_selection = -1;
	}

	/**
	 * The number of rows shown.
	 */
	public int getItemCount()
	{
		return m_lignes.size();
	}

	public int getRowCount()
	{
		return m_lignes.size();
	}

	/**
	 * Selects the row of that number (from 1) and brings it into view.
	 */
	public void getPosition(int numero)
	{
		// numero is 1-based: numero 3 selects index 2. The posted lambda reads m_selection when it
		// runs, so a later call made before it runs wins.
		m_selection = numero - 1;
		ThreadUtils.post(() -> ((ListView) getVue()).setSelection(m_selection));
	}

	/**
	 * Shows the list again from the row of that number (from 1) (ListeAffiche).
	 */
	public void listeAffiche(int numero)
	{
		// A numero of 0 or less is clamped to the first row.
		m_premiereLigne = Math.max(0, numero - 1);
		notifyDataSetChanged();
		// The row is copied into a final local so the posted scroll uses this call's value. The
		// scroll is posted after the data refresh posted just above.
		final int premiereLigne = m_premiereLigne;
		ThreadUtils.post(() -> ((ListView) getVue()).setSelectionFromTop(premiereLigne, 0));
	}

	public int getFirstVisibleRow()
	{
		// Both branches give a 0-based row.
		return getVue() instanceof ListView && ((ListView) getVue()).getChildCount() > 0 ? ((ListView) getVue()).getFirstVisiblePosition() : m_premiereLigne;
	}

	public int getVisibleRowCount()
	{
		// Counts the row views laid out, including partly visible ones, and 0 before the first
		// layout.
		return getVue() instanceof ListView ? ((ListView) getVue()).getChildCount() : 0;
	}

	/**
	 * The rows drawn are drawn again (their texts may have changed).
	 */
	public void invalidateDrawCache()
	{
		// postInvalidate may be called from any thread.
		getVue().postInvalidate();
	}

	/**
	 * The rows changed: the list shows them again, on the UI thread.
	 */
	public void notifyDataSetChanged()
	{
		ThreadUtils.post(m_adaptateur::notifyDataSetChanged);
	}

	/**
	 * The selected row may have changed: the modification event runs.
	 */
	public void onValueChanged()
	{
		// The modification event is posted rather than run inline, so it goes through
		// signalerModification's usual steps.
		ThreadUtils.post(this::signalerModification);
	}
}
