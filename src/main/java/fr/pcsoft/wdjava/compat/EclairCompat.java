/*
 * Passes multi-touch pointer counts, foreground-service start and stop, and resource-aware
 * drawable creation straight to the platform calls, overriding the base class's fallbacks.
 */
package fr.pcsoft.wdjava.compat;

import android.app.Notification;
import android.app.Service;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

public class EclairCompat extends PlatformCompat {
	@Override
	public int getPointerCount( MotionEvent p_motionEvent ) {
		return p_motionEvent.getPointerCount();
	}

	@Override
	public void stopForeground( Service p_service, int p_notificationId ) {
		// The sign of the id picks the boolean. For example, -1 gives stopForeground(false), which
		// keeps the notification, while 0 or any positive id removes it.
		p_service.stopForeground( p_notificationId >= 0 );
	}

	@Override
	public void startForeground( Service p_service, int p_notificationId, Notification p_notification ) {
		p_service.startForeground( p_notificationId, p_notification );
	}

	@Override
	public Drawable newDrawable( Drawable.ConstantState p_state, Resources p_resources ) {
		return p_state.newDrawable( p_resources );
	}
}
