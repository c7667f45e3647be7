/*
 * Creates WDNotificationFormat objects either from an Android Parcel, through the
 * Parcelable.Creator contract, or as a default instance through newInstance.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.allocation.InstanceFactory;

final class NotificationFormatCreator implements Parcelable.Creator<WDNotificationFormat>, InstanceFactory<WDNotificationFormat> {
   public WDNotificationFormat createFromParcel(Parcel in) {
      return new WDNotificationFormat(in);
   }
   
   @Override
   public WDNotificationFormat newInstance() {
      return new WDNotificationFormat();
   }
   
   /**
    * The returned array holds only nulls until the caller fills it.
    */
   public WDNotificationFormat[] newArray(int size) {
      return new WDNotificationFormat[size];
   }
   NotificationFormatCreator() {}
}
