/*
 * Keeps its cells in order, both in a list and in a vertical LinearLayout, and links each cell
 * back to it. Each cell view spans the full width and takes the cell's height in pixels.
 * adapterTaille switches the text and web views in the cells, the cells and the layout itself to
 * WRAP_CONTENT, then requests new layouts.
 */
package fr.pcsoft.wdjava.ui.champs.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;

/**
 * A layout field (DISP_...): a vertical LinearLayout of cells (WDCellule), one under the other;
 * its size can follow its content (DispositionAdapteTaille).
 */
public class WDChampDisposition extends WDChampStandard
{
	private final List<WDCellule> m_cellules = new ArrayList<>();

	@Override
	protected View creerVue(Context context)
	{
		LinearLayout colonne = new LinearLayout(context);
		colonne.setOrientation(LinearLayout.VERTICAL);
		return colonne;
	}

	/**
	 * Puts a cell under the previous ones.
	 */
	public void ajouterCellule(WDCellule cellule)
	{
		m_cellules.add(cellule);
		cellule.setChampDisposition(this);
		View vue = cellule.getVue();
		if (vue.getParent() == null)
		{
			((LinearLayout) getVue()).addView(vue, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, versPixels(cellule.getHauteur())));
		}
	}

	/**
	 * How the cells are laid: 0 side by side (a cell's size is its width), 1 one under the other
	 * (its height).
	 */
	public int getLayoutMode()
	{
		// creerVue sets the vertical orientation, so this gives 1 unless that orientation is
		// changed.
		return ((LinearLayout) getVue()).getOrientation() == LinearLayout.HORIZONTAL ? 0 : 1;
	}

	public List<WDCellule> getCellules()
	{
		return m_cellules;
	}

	/**
	 * The cells, the texts and pages in them, and the layout itself take the height of their
	 * content.
	 */
	public void adapterTaille()
	{
		for (WDCellule cellule : m_cellules)
		{
			for (WDChamp champ : cellule.getChamps())
			{
				View vue = champ.getVue();
				// Only views that already have layout params are changed; a view with none has
				// nothing to edit.
				if ((vue instanceof TextView || vue instanceof WebView) && vue.getLayoutParams() != null)
				{
					vue.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
					vue.requestLayout();
				}
			}
			cellule.getVue().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			cellule.getVue().requestLayout();
		}
		if (getVue().getLayoutParams() != null)
		{
			getVue().getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			getVue().requestLayout();
		}
	}

	public void setParamDisposition(int orientation, int i1, int i2, int i3, boolean b)
	{
	}

	public void setIndiceCelluleAncree(int indice)
	{
	}
}
