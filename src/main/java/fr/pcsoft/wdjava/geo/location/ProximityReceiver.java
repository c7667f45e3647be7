/*
 * Broadcast receiver for one proximity alert. It builds a unique action from a serial and a random
 * suffix, wraps that action in the PendingIntent given to LocationManager, and forwards each
 * entering or leaving event to the caller's callback. removeAlert undoes the system registration
 * and the entry in the owner's list.
 */
package fr.pcsoft.wdjava.geo.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

import java.security.SecureRandom;

class ProximityReceiver extends BroadcastReceiver
{
   final GeoLocationManager owner;
   private static final String extraEntering = xorDecode(toCharsForDecode(""));
   private static final String actionPrefix = xorDecode(toCharsForDecode(""));
   private static final SecureRandom random = new SecureRandom();

   PendingIntent pendingIntent = null;
   private WDCallback callback = null;
   private int serial = 0;
   private final String actionSuffix;
   
   public ProximityReceiver(GeoLocationManager geoLocationManager ,final Context context,final WDCallback cb)
   {
      owner = geoLocationManager;
      serial = GeoLocationManager.alertCounter++;
      // Two random longs in hex make the action distinct even when serials repeat across
      // processes.
      actionSuffix = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
      final Intent intent = new Intent(buildAction());
      // Limiting the intent to this package keeps the broadcast inside the application.
      intent.setPackage(context.getPackageName());
      // The intent must be mutable because LocationManager adds the entering or leaving extra when
      // the alert fires.
      pendingIntent = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
      callback = cb;
   }
   
   void removeAlert(final Context context,final LocationManager lm)
   {
      if (pendingIntent != null && lm != null)
      {
         lm.removeProximityAlert(pendingIntent);
      }
      // The receiver must already be registered, as addProximityAlert does.
      context.unregisterReceiver(this);
      if (owner.proximityReceivers != null)
         owner.proximityReceivers.remove(this);
   }
   private final String buildAction()
   {
      // Une action distincte par alerte
      return actionPrefix + serial + "_" + actionSuffix;
   }
   @Override
   public void onReceive(final Context c,final Intent intent)
   {
      if (callback != null)
      {
         // Proximity broadcasts from LocationManager carry a boolean extra: true when entering the
         // area and false when leaving it.
         final boolean arg = intent.getExtras().getBoolean(extraEntering);

         final int np = callback.getParameterCount();
         final WDObjet[] params = new WDObjet[np];
         if (np >= 1)
         {
            params[0] = WDCallback.fromBoolean(arg);
         }
         if (np >= 2)
         {
            params[1] = WDCallback.fromInt(serial);
         }
         
         WDObjet result = callback.execute(params);
         // A callback that returns an explicit false cancels the alert; a void or null result
         // keeps it active.
         if (result != null && !(result instanceof WDVoid) && !result.getBoolean())
         {
            removeAlert(c,owner.locationManager);
         }
      }
   }
   IntentFilter buildFilter()
   {
      return new IntentFilter(buildAction());
   }
   public int getSerial()
   {
      return serial;
   }
   private static String xorDecode(final char[] encoded)
   {
      final int l = encoded.length;
      for (int i = 0;l > i;i++)
      {
         final char c = encoded[i];
         final int k = i % 5;
         encoded[i] = (char) (c ^ (k != 0 ? (k != 1 ? (k != 2 ? (k != 3 ? 21 : 79) : 52) : 48) : 85));
      }
      return new String(encoded).intern();
   }
   private static char[] toCharsForDecode(String s)
   {
      final char[] chars = s.toCharArray();
      if (chars.length == 1)
         chars[0] = (char) ((int) chars[0] ^ 21);
      return chars;
   }
}
