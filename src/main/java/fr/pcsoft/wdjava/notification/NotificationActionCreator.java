/*
 * Creates WDNotificationAction objects in two ways: rebuilt from an Android Parcel through the
 * Parcelable.Creator contract, or as a fresh default instance through newInstance.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.allocation.InstanceFactory;

final class NotificationActionCreator implements Parcelable.Creator<WDNotificationAction>, InstanceFactory<WDNotificationAction> {
   public WDNotificationAction createFromParcel(Parcel in) {
      return new WDNotificationAction(in);
   }
   
   @Override
   public WDNotificationAction newInstance() {
      return new WDNotificationAction();
   }
   
   /**
    * The array's slots all start out null; the caller fills them.
    */
   public WDNotificationAction[] newArray(int size) {
      return new WDNotificationAction[size];
   }
   NotificationActionCreator() {}
}
