/*
 * Overrides the listener's onShutdown callback so that it calls ConnectionManager.closeAll.
 */
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

final class ApplicationShutdown extends ApplicationListener {
	@Override
	public void onShutdown() {
		ConnectionManager.closeAll();
	}

}
