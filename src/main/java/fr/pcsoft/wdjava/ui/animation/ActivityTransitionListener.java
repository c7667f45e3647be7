/*
 * Activity listener that, when its window's activity finishes, applies the closing transition code
 * it was built with and then unregisters itself from that window.
 * ActivityTransitions.startActivityTransition creates it with the exit code it chose and registers
 * it on the activity's window.
 */
package fr.pcsoft.wdjava.ui.animation;

import android.app.Activity;
import android.content.res.Resources;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.activite.WDActivityListener;

final 	class ActivityTransitionListener extends WDActivityListener {
	final int animationOnClose;
	final WDActivite activite;

	@Override
	public void onFinish(Activity activity) {
		try {
			int start = 0;
			int stop = 0;
			Resources resources = activity.getResources();
			// With NO_ANIMATION both ids stay 0 and the override still runs, which on Android
			// means no transition animation.
			if ( animationOnClose != ActivityTransitions.NO_ANIMATION) {
				start = ActivityTransitions.getAnimationResourceId(resources, animationOnClose, true);
				stop = ActivityTransitions.getAnimationResourceId(resources, animationOnClose, false);
			}
			if ( start >= 0 && stop >= 0 ) {
				activity.overridePendingTransition(start, stop);
			}
		} finally {
			// In a finally block, so the listener is removed even if the resource lookup throws;
			// each registration therefore fires once.
			if ( activite != null && activite.getFenetreActivite() != null ) {
				activite.getFenetreActivite().supprimerEcouteurActivite(this);
			}
		}
	}

	ActivityTransitionListener(int animationOnClose, WDActivite activite) {
		super();
		this.animationOnClose = animationOnClose;
		this.activite = activite;
	}
}
