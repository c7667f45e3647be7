/*
 * Builds an indeterminate ProgressBar whose style is chosen once by getTypeJauge. The bar animates
 * without showing the value that WDJauge gives it.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/**
 * An infinite gauge field: an indeterminate ProgressBar, a turning circle (type 1) or a moving
 * bar (type 0).
 */
public class WDJaugeInfinie extends WDJauge
{
	public static final int TYPE_BARRE = 0;
	public static final int TYPE_CIRCULAIRE = 1;

	@Override
	protected View creerVue(Context context)
	{
		// The default ProgressBar style is the turning circle; the horizontal style gives the bar.
		ProgressBar barre = getTypeJauge() == TYPE_CIRCULAIRE ? new ProgressBar(context) : new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		barre.setIndeterminate(true);
		return barre;
	}

	/**
	 * The kind of gauge; a generated gauge overrides it.
	 */
	protected int getTypeJauge()
	{
		return TYPE_BARRE;
	}
}
