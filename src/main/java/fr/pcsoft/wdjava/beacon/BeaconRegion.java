/*
 * AltBeacon Region that also carries a user tag and a callback, held either resolved as a
 * WDCallback or as a name until first use. notifyEnter and notifyExit resolve the callback and
 * invoke it with a WDBeaconGroupe wrapping this region plus 1 for enter or 0 for exit, throwing
 * NoCallbackException when none resolves. dispatchBeacons passes detected beacons only to an
 * already resolved callback. Serialization writes just the tag and the callback's name, so a
 * deserialized region gets its callback back lazily through resolveCallback.
 */
package fr.pcsoft.wdjava.beacon;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

public class BeaconRegion extends Region implements Serializable {
	
	private static final int EXIT_EVENT = 0;
	private static final int ENTER_EVENT = 1;
	private String tag = null;
	private WDCallback callback = null;
	private String callbackName = null;

	 
	public final void notifyEnter() throws NoCallbackException {
		WDCallback callbackRef = resolveCallback();
		if (callbackRef != null) {
			// Arguments: the group view of this region, then 1 for an enter event.
			callbackRef.execute(2, new WDObjet[] { new WDBeaconGroupe(this), WDCallback.fromInt(1) });
		}
		else {
			throw new NoCallbackException();
		}

	}

	/**
	 * The list is changed in place, because entries with a negative distance are removed before
	 * dispatch. Nothing happens on an empty list, on a list emptied by that filter, or when no
	 * callback is resolved yet; unlike the notify methods, this method does not resolve a callback
	 * still held only by name.
	 */
	public final void dispatchBeacons(List<WDBeaconInfoDetection> beacons) {
		if (beacons.isEmpty()) {
			return;
		}
		if (callback != null) {
			// retrait des beacons dont la distance est négative
			Iterator<WDBeaconInfoDetection> iterator = beacons.iterator();
			while (iterator.hasNext()) {
				if (((WDBeaconInfoDetection) iterator.next()).getDistance() < 0.0D) {
					iterator.remove();
				}
			}
		}

		if ((!beacons.isEmpty()) && (callback != null)) {
			WDTableauSimple tableau = null;
			// A callback that declares parameters receives the beacons as one WDTableauSimple, and
			// a callback with none is called with no arguments.
			if (callback.getParameterCount() > 0) {
				tableau = new WDTableauSimple(beacons, new BeaconInfoDetectionAllocator());
			}
			if (tableau != null) {
				callback.execute(2, new WDObjet[] { tableau });
			} else{
				callback.execute(2, new WDObjet[0]);
			}
		}
	}

	/**
	 * Lazily turns the stored name into a WDCallback and clears the name only on success, so a
	 * failed lookup is retried on the next call. Returns null when neither a callback nor a name
	 * is available.
	 */
	public final WDCallback resolveCallback() {
		if ((callback == null) && (!StringUtils.isEmpty(callbackName))) {
			callback = WDCallback.fromName(callbackName, -1, null, 0);
			if (callback != null) {
				callbackName = null;
			}
		}
		return callback;
	}

	/**
	 * Releases the previous callback and drops any pending name, so a null newCallback leaves the
	 * region with no callback rather than one later resolved from the old name.
	 */
	final void setCallback(WDCallback newCallback) {
		WDCallback previousCallback = callback;
		callbackName = null;
		if (previousCallback != null) {
			previousCallback.release();
		}
		callback = newCallback;
	}

	public BeaconRegion(String uniqueId, Identifier id1, Identifier id2, Identifier id3, String tag) {
		super(uniqueId, id1, id2, id3);
		this.tag = tag;
	}

	/**
	 * Clears the tag, releases and forgets the callback, and drops the pending name, leaving
	 * nothing for resolveCallback to resolve.
	 */
	public final void reset() {
		tag = null;
		WDCallback previousCallback = callback;

		if (previousCallback != null) {
			previousCallback.release();
			callback = null;
		}
		callbackName = null;
	}

	/**
	 * Never returns null; an absent tag reads as the empty string.
	 */
	public final String getTag() {
		String str = tag;
		if (str == null) {
			str = "";
		}
		return str;
	}

	/**
	 * Reads the fields in the order writeObject wrote them, tag first and then callback name; the
	 * callback itself stays null until resolved.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		tag = ((String) stream.readObject());
		callbackName = ((String) stream.readObject());
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.writeObject(tag);
		// A resolved callback is written by its name, so both forms of the callback serialize the
		// same way.
		if (callback != null) {
			stream.writeObject(callback.getName());
		} else {
			stream.writeObject(callbackName);
		}
	}

	public final void notifyExit() throws NoCallbackException {
		WDCallback callbackRef = resolveCallback();
		if (callbackRef != null) {
			callbackRef.execute(2, new WDObjet[] { new WDBeaconGroupe(this), WDCallback.fromInt(0) });
		}
		else {
			throw new NoCallbackException();
		}

	}
}
