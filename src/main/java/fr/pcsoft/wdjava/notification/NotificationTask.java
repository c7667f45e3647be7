/*
 * Runnable whose run method delegates to NotificationHelper.cancelShown; it holds no state of its
 * own.
 */
package fr.pcsoft.wdjava.notification;

final class NotificationTask implements Runnable {
   NotificationTask() {
   }
   
   public void run() {
      NotificationHelper.cancelShown();
   }
}
