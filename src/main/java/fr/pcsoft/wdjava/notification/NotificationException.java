/*
 * Notification error type built on BaseError, whose one- or two-string constructors pass straight
 * through.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.error.BaseError;

public class NotificationException extends BaseError {
	
	public NotificationException( String p1 ) {
		super( p1 );
	}

	public NotificationException( String p1, String p2 ) {
		super( p1, p2 );
	}

}
