package fr.pcsoft.wdjava.ui.tooltip;

import android.view.MotionEvent;
import android.view.View;

/** The Class PopupTouchListener. */
class PopupTouchListener implements android.view.View.OnTouchListener {

	/** The popup. */
	final TooltipPopup popup;
	
	/**
	 * Instantiates a new popup touch listener.
	 *
	 * @param iTooltipPopup the i tooltip popup
	 */
	PopupTouchListener(TooltipPopup iTooltipPopup) {
		this.popup=iTooltipPopup;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onTouch(View v,MotionEvent iMotionEvent) {
		// Toucher en dehors du popup
		if( iMotionEvent.getAction()==MotionEvent.ACTION_OUTSIDE ) {
			// On masque le popup
			popup.dismiss();
			return true;
		}
		return false;
	}
}
