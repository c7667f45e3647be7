package fr.pcsoft.wdjava.ui.tooltip;

import android.view.MotionEvent;
import android.view.View;

/** The Class PictoTouchListener. */
class PictoTouchListener implements android.view.View.OnTouchListener {

	/** The controller. */
	final InvalidPictoController controller;

	/**
	 * Instantiates a new picto touch listener.
	 * 
	 * @param iInvalidPictoController the i invalid picto controller
	 */
	PictoTouchListener(InvalidPictoController iInvalidPictoController) {
		this.controller = iInvalidPictoController;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onTouch(View v,MotionEvent iMotionEvent) {
		// On vérifie que c'est bien le début du geste qui nous intéresse
		if( iMotionEvent.getAction()==MotionEvent.ACTION_DOWN) {
			controller.showTooltip();
		}
		return false;
	}
}
