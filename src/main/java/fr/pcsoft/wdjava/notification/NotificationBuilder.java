/*
 * Contract for producing Android Notification objects by integer id, alongside a count.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Notification;

public interface NotificationBuilder {
   public Notification buildNotification( int id );
   
   public int getCount();
}
