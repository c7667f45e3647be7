/*
 * Creates WDNotification objects from an Android Parcel through Parcelable.Creator and as a
 * default instance through newInstance. newArray returns null-filled typed arrays.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.allocation.InstanceFactory;

final class NotificationCreator implements Parcelable.Creator<WDNotification>, InstanceFactory<WDNotification> {

	public WDNotification[] newArray(int size) {
		return new WDNotification[size];
	}

	@Override
	public WDNotification newInstance() {
		return new WDNotification();
	}
	public WDNotification createFromParcel(Parcel in) {
		return new WDNotification(in);
	}

	NotificationCreator() {
	}
}
