package fr.pcsoft.wdjava.ui.champs.jauge;

import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;

/**
 * Base of the gauge fields: a ProgressBar between two bounds (..BorneMin, ..BorneMax); the value
 * is the progress.
 */
public abstract class WDJauge extends WDChampStandard
{
	private int m_min;
	private int m_max = 100;
	private int m_valeur;

	public ProgressBar getProgressBar()
	{
		return (ProgressBar) getVue();
	}

	/**
	 * Shows the value between the bounds.
	 */
	private void majProgression()
	{
		getProgressBar().setMax(Math.max(0, m_max - m_min));
		getProgressBar().setProgress(Math.max(0, Math.min(m_valeur, m_max) - m_min));
	}

	/**
	 * Lower bound, upper bound, value.
	 */
	public void setParamJauge(int min, int max, int valeur, boolean b)
	{
		m_min = min;
		m_max = max;
		m_valeur = valeur;
		majProgression();
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		return new WDEntier4(m_valeur);
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		m_valeur = valeur.getInt();
		majProgression();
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

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_BORNEMIN:
				m_min = valeur.getInt();
				majProgression();
				break;
			case PROP_BORNEMAX:
				m_max = valeur.getInt();
				majProgression();
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}
}
