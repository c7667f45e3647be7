package fr.pcsoft.wdjava.ui.champs.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;

/**
 * A cell of a layout field (WDChampDisposition): it holds the views of its fields, each at its
 * place in the cell.
 */
public class WDCellule extends WDChampStandard
{
	private final List<WDChamp> m_champs = new ArrayList<>();

	@Override
	protected View creerVue(Context context)
	{
		return new FrameLayout(context);
	}

	/**
	 * Puts a field's view in the cell.
	 */
	public void ajouterChamp(WDChamp champ)
	{
		m_champs.add(champ);
		View vue = champ.getVue();
		if (vue.getParent() == null)
		{
			((FrameLayout) getVue()).addView(vue);
		}
	}

	public List<WDChamp> getChamps()
	{
		return m_champs;
	}
}
