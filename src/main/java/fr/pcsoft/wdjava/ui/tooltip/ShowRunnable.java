package fr.pcsoft.wdjava.ui.tooltip;

/** The Class ShowRunnable. */
class ShowRunnable implements Runnable {

	/** The controller. */
	final InvalidPictoController controller;

	/**
	 * Instantiates a new show runnable.
	 * 
	 * @param iInvalidPictoController the i invalid picto controller
	 */
	ShowRunnable(InvalidPictoController iInvalidPictoController) {
		this.controller = iInvalidPictoController;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void run() {
		if( controller.champ.isReleased() ) {
			return;
		}
		controller.updateLayout();
		controller.pendingUpdate=null;
	}
}
