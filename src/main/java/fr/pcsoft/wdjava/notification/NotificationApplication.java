/*
 * Hooks notification cleanup into application shutdown: onShutdown calls
 * NotificationHelper.dispose.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

final class NotificationApplication extends ApplicationListener {
	NotificationApplication() {
		super();
	}
	@Override
	public void onShutdown() {
		NotificationHelper.dispose();
	}
}
