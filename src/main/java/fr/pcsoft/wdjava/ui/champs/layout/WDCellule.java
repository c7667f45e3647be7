/*
 * Lists the fields of a cell and stacks their views in a FrameLayout. The owning
 * WDChampDisposition sets the back link when it adds the cell. Size and animated visibility act on
 * the cell's own view.
 */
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
	private WDChampDisposition m_disposition;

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
		// A view that already has a parent is not added again, because a view can have only one
		// parent; the field is still listed.
		if (vue.getParent() == null)
		{
			((FrameLayout) getVue()).addView(vue);
		}
	}

	/**
	 * The layout field the cell is in (null before it is added to one).
	 */
	public WDChampDisposition getChampDisposition()
	{
		return m_disposition;
	}

	void setChampDisposition(WDChampDisposition disposition)
	{
		m_disposition = disposition;
	}

	/**
	 * Gives the cell's view that size, in the unit (DisplayUtils.UNIT_PIXEL, UNIT_POINT, UNIT_DP).
	 */
	public void setSize(int largeur, int hauteur, int unite)
	{
		View vue = getVue();
		android.view.ViewGroup.LayoutParams lp = vue.getLayoutParams();
		if (lp == null)
		{
			// A view not yet attached may have no layout params, so an empty set is made and
			// filled below.
			lp = new android.view.ViewGroup.LayoutParams(0, 0);
		}
		lp.width = fr.pcsoft.wdjava.ui.utils.DisplayUtils.convertToPixels(largeur, unite);
		lp.height = fr.pcsoft.wdjava.ui.utils.DisplayUtils.convertToPixels(hauteur, unite);
		vue.setLayoutParams(lp);
	}

	/**
	 * Where a cell that appears or vanishes with an animation is (0 hidden, 1 shown): its
	 * contents fade as much.
	 */
	public void setAnimationVisibilityProgress(float avancement)
	{
		// Clamped, so 1.3 gives full opacity and -0.2 gives none.
		getVue().setAlpha(Math.max(0f, Math.min(1f, avancement)));
	}

	public List<WDChamp> getChamps()
	{
		return m_champs;
	}
}
