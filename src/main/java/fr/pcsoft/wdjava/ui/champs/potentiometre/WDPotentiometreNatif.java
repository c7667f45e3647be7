/*
 * Maps the field's bounds onto a SeekBar that counts from 0. The bar's max is the width of the
 * range, and its progress is the value minus the lower bound. Reading the value adds m_min back.
 */
package fr.pcsoft.wdjava.ui.champs.potentiometre;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;

/**
 * A slider field (POT_...): a SeekBar between its bounds; its value is the position of the
 * cursor.
 */
public class WDPotentiometreNatif extends WDChampStandard
{
	private int m_min;
	private int m_max = 100;

	@Override
	protected View creerVue(Context context)
	{
		return new SeekBar(context);
	}

	public SeekBar getSeekBar()
	{
		return (SeekBar) getVue();
	}

	/**
	 * Lower bound, upper bound, initial value.
	 */
	public void setParamPotar(int min, int max, int valeur, boolean b)
	{
		m_min = min;
		m_max = max;
		// Bounds 10..60 with value 25 give max 50 and progress 15; reading the value then gives 10
		// + 15 = 25.
		getSeekBar().setMax(Math.max(0, max - min));
		getSeekBar().setProgress(valeur - min);
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		return new WDEntier4(m_min + getSeekBar().getProgress());
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		// The lower bound is subtracted with no check here; the SeekBar itself keeps progress
		// within 0..max.
		getSeekBar().setProgress(valeur.getInt() - m_min);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_BORNEMIN:
				return new WDEntier4(m_min);
			case PROP_BORNEMAX:
				return new WDEntier4(m_max);
			default:
				return super.getProp(propriete);
		}
	}
}
