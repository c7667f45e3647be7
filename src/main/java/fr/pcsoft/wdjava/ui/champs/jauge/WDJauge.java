/*
 * Keeps a gauge's bounds and value in three fields and pushes them to the view through
 * majProgression after every change. A change can come from the WL properties (getProp/setProp),
 * from the field value, or from the JaugeProgress calls. When the view is a ProgressBar, the range
 * is shifted to start at zero. Any other view is only invalidated.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;

/**
 * Base of the gauge fields: a value between two bounds (..BorneMin, ..BorneMax), shown by a
 * ProgressBar or by a gauge view of its own (gaugeView: a circular gauge, a filled bar).
 */
public abstract class WDJauge extends WDChampStandard implements JaugeProgress
{
	/**
	 * Bounds and value are stored as given and nothing here orders them; the clamping is done in
	 * majProgression.
	 */
	int minValue;
	int maxValue = 100;
	int value;
	/** The view that draws the gauge, when it is not a ProgressBar. */
	View gaugeView;
	/** The animation of a change of value, when the gauge view shows one. */
	ProgressAnimation animation;

	public ProgressBar getProgressBar()
	{
		return (ProgressBar) getVue();
	}

	/**
	 * Shows the value between the bounds.
	 */
	private void majProgression()
	{
		if (!(getVue() instanceof ProgressBar))
		{
			getVue().invalidate();
			return;
		}
		// ProgressBar counts from 0, so bounds 20..80 with value 50 give max 60 and progress 30. A
		// value above the upper bound shows full and one below the lower bound shows empty.
		// Inverted bounds give max 0.
		getProgressBar().setMax(Math.max(0, maxValue - minValue));
		getProgressBar().setProgress(Math.max(0, Math.min(value, maxValue) - minValue));
	}

	// ---------------------------------------------------------------- as the gauge views see it (JaugeProgress)

	@Override
	public void setProgressValue(int valeur)
	{
		// Goes through setValeurChamp, so the value is stored and shown exactly as a WL assignment
		// would be.
		setValeurChamp(new WDEntier4(valeur));
	}

	@Override
	public void setProgressValue(int valeur, int min, int max)
	{
		setParamJauge(min, max, valeur, false);
	}

	@Override
	public void setMinProgress(int min)
	{
		minValue = min;
		majProgression();
	}

	@Override
	public void setMaxProgress(int max)
	{
		maxValue = max;
		majProgression();
	}

	@Override
	public int getProgressValue()
	{
		return value;
	}

	@Override
	public int getMinProgress()
	{
		return minValue;
	}

	@Override
	public int getMaxProgress()
	{
		return maxValue;
	}

	/**
	 * A gauge higher than wide fills from the bottom.
	 */
	boolean isVertical()
	{
		return getHauteur() > getLargeur();
	}

	/**
	 * Lower bound, upper bound, value.
	 */
	public void setParamJauge(int min, int max, int valeur, boolean b)
	{
		minValue = min;
		maxValue = max;
		value = valeur;
		majProgression();
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		return new WDEntier4(value);
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		value = valeur.getInt();
		majProgression();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_BORNEMIN:
				return new WDEntier4(minValue);
			case PROP_BORNEMAX:
				return new WDEntier4(maxValue);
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
				minValue = valeur.getInt();
				majProgression();
				break;
			case PROP_BORNEMAX:
				maxValue = valeur.getInt();
				majProgression();
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}
}
