/*
 * Creates WDNotificationCategorie objects either from an Android Parcel, through the
 * Parcelable.Creator contract, or as a default instance through newInstance.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.allocation.InstanceFactory;

final class NotificationCategorieCreator implements Parcelable.Creator<WDNotificationCategorie>, InstanceFactory<WDNotificationCategorie> { 
   public WDNotificationCategorie createFromParcel(Parcel in) {
      return new WDNotificationCategorie(in);
   }
   
   @Override
   public WDNotificationCategorie newInstance() {
      return new WDNotificationCategorie();
   }
   
   /**
    * The array's slots start out null; the caller is expected to fill them.
    */
   public WDNotificationCategorie[] newArray(int size) {
      return new WDNotificationCategorie[size];
   }
   NotificationCategorieCreator() {}
}
