/*
 * Wraps Android's LocationManager behind one shared instance that WinDev-style callers use for
 * one-shot fixes, continuous updates, proximity alerts and provider queries. Most entry points
 * first check the fine-location permission and then resolve a provider name, which is cached in
 * `provider` and chosen lazily through setCriteria, before calling the system service. The object
 * registers itself as the LocationListener, so continuous and single updates share one
 * registration and are removed only when both callbacks are cleared. Proximity alerts are held as
 * ProximityReceiver objects in `proximityReceivers` and torn down by shutdown, which
 * LocationShutdown calls when the application stops.
 */
package fr.pcsoft.wdjava.geo.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.permission.PermissionException;
import fr.pcsoft.wdjava.core.application.permission.PermissionUtils;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.ProcessTask;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.GeoException;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class GeoLocationManager implements LocationListener
{
   /**
    * Message keys are picked by index throughout the class, so the order of these entries must
    * stay fixed.
    */
   private static final String[] messages = new String[]
                                                    {
         xorDecode(toCharsForDecode("")),
         xorDecode(toCharsForDecode("")),
         xorDecode(toCharsForDecode("")),
         xorDecode(toCharsForDecode("")),
         xorDecode(toCharsForDecode("")),
         xorDecode(toCharsForDecode("")),
         xorDecode(toCharsForDecode("")),
         xorDecode(toCharsForDecode("")),
         xorDecode(toCharsForDecode("")),
         xorDecode(toCharsForDecode("")),
         xorDecode(toCharsForDecode("")) };
   /**
    * Created lazily by getInstance and read directly by LocationShutdown, which must not create
    * it.
    */
   static GeoLocationManager instance = null;
   private static final int STATUS_NONE = 0;
   private static final int STATUS_ENABLED = 1;
   private static final int STATUS_DISABLED = 2;
   private static final int STATUS_UNKNOWN = 3;
   static
   {
      // Registering in the static initializer ties shutdown cleanup to the first use of the class.
      AppContext.getInstance().addListener(new LocationShutdown());
   }
   
   /**
    * Shared serial source for proximity alerts: the first alert gets 1, and each new
    * ProximityReceiver takes the next value.
    */
   static int alertCounter = 1; 
   
   /**
    * An empty string means no provider is resolved yet, so getProviderName will choose one again.
    */
   private String provider = "";
   LocationManager locationManager = null;
   private WDCallback updateCallback = null;
   private WDCallback singleUpdateCallback = null;
   LinkedList<ProximityReceiver> proximityReceivers = null;
   List<LocationListener> listeners = new LinkedList<LocationListener>();
   
   public synchronized Location getCurrentLocation(final int timeOut,final String processBarMessage,final WDContext appelant) throws GeoException
   {
      if (timeOut <= 0)
      {
         WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[10]));
      }

      WDCallback callback = null;
      
      // A non-empty caller context switches to asynchronous mode, where failures go to the
      // callback instead of being thrown.
      if (appelant != null &&  !StringUtils.isEmpty(appelant.toString()))
      {
         callback = WDCallback.fromContext(appelant,-1,true);
      }
      
      
      try
      {
         checkPermission();
      }
      catch (GeoException e)
      {
         // On jette l'exception si on est en synchrone
         if (callback == null)
            throw e;
         
         // On appelle le callback si on est en asynchrone
         callback.execute(new WDObjet[] { new WDGeoPosition(), new WDEntier4(1) });
         // The asynchronous caller gets an empty position with code 1 for a permission failure;
         // code 2 below means the provider could not be used.
         return null;
      }
      
      final LocationManager lm;
      try
      {
         lm = getLocationManager(true);
      }
      catch (GeoException e)
      {
         // On jette l'exception si on est en synchrone
         if (callback == null)
            throw e;
         
         // On appelle le callback si on est en asynchrone
         callback.execute(new WDObjet[] { new WDGeoPosition(), new WDEntier4(2) });
         return null;
      }

      // Prepares the current thread before LocationFetcher registers for updates from it.
      ThreadUtils.prepare();
      
      final ProcessTask<Location> pt = new LocationFetcher(this,lm);
      
      if (callback != null)
      {
         // Mode asynchrone
         pt.setTimeout(timeOut * 10);
         pt.startAsync(callback);
         
         return null;
      }
      else
      {
         try
         {
            pt.setOptions(1);
            
            pt.setMessage(processBarMessage);
            pt.setTimeout(timeOut * 10);
            
            pt.executeAndWait();
         }
         catch (Exception e)
         {
            throw new GeoException(e.getMessage());
         }

         Location location = pt.getResult();

         // Aucune position obtenue
         if (location == null)
         {
            // Récupération de la dernière position
            location = lm.getLastKnownLocation(getProviderName());
            if (location == null)
            {
               throw new GeoException(MessageBundles.getFormattedMessage(messages[9]));
            }
         }      

         return location;
      }
   }
   public int getProviderMode()
   {
      // Returns 1 only when the resolved provider matches the first default name; every other
      // provider, including one chosen by criteria, gives 2.
      return getProviderName().equals(messages[2]) ? 1 : 2;        
   }
   public synchronized String getProviderName()
   {
      if (provider == null || provider.equals(""))
      {
         try
         {
            // Mode automatique, précision grossière et faible consommation
            setCriteria(4,33);
            // getBestProvider may return null when no enabled provider fits, so this falls back to
            // the first default name if it is enabled, and otherwise to the second.
            if (StringUtils.isEmpty(provider))
            {
               provider = getLocationManager(false).isProviderEnabled(messages[2]) ? messages[2] : messages[1]; 
            }
         }
         catch (GeoException e)
         {
            DebugLog.log(messages[0],e);
            // On failure, for example a missing permission, the default name is returned but not
            // cached, so the next call tries again.
            return messages[2];
         }
      }
      return provider;
   }
   public synchronized void shutdown() throws GeoException
   {
      stopSingleUpdate();
      stopUpdates();
      
      for(LocationListener listener: listeners)
      {
         // Listeners added from outside this method are unregistered here too; the list is cleared
         // afterwards.
         getLocationManager(false).removeUpdates(listener);
      }
      listeners.clear();
      if (proximityReceivers != null)
      {
         final Context context = AppContext.getInstance().getContext();
         final LocationManager lm = getLocationManager(false);
         Iterator<ProximityReceiver> iter = proximityReceivers.iterator();
         while (iter.hasNext())
         {
            final ProximityReceiver receiver = iter.next();
            // The receiver is removed through the iterator before removeAlert runs; removeAlert
            // also removes it from the owner list, and because the entry is already gone, that
            // second removal changes nothing while the loop runs.
            iter.remove();
            receiver.removeAlert(context,lm);
         }
      }
      // Clearing the cached provider and service means the next call resolves both again.
      provider = "";
      locationManager = null;
   }
   public synchronized int addProximityAlert(final WDContext appelant,final double parLatitude,final double parLongitude,final double parRayon,final int parDelai) throws GeoException
   {
      if (parRayon < 0.0)
      {
         WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[3]));
      }
      checkPermission();
      
      WDCallback callback = WDCallback.fromContext(appelant,-1,true);
      
      final Context context = AppContext.getInstance().getContext();
      final ProximityReceiver receiver = new ProximityReceiver(this,context,callback);
      // The expiration is the delay times 10 in milliseconds, with any negative value clamped to
      // -1, which Android treats as never expiring; for example, -5 gives -50, which becomes -1.
      getLocationManager(false).addProximityAlert(parLatitude, parLongitude, (float)parRayon,Math.max(-1,parDelai * 10),receiver.pendingIntent);

      // The filter matches only this receiver's unique action, so each alert's broadcast reaches
      // only its own callback.
      context.registerReceiver(receiver,receiver.buildFilter());
      if (proximityReceivers == null)
         proximityReceivers = new LinkedList<ProximityReceiver>();
      proximityReceivers.add(receiver);
      // The serial is the id that removeProximityAlert expects.
      return receiver.getSerial();
   }
   public synchronized Location getLastKnownLocation() throws GeoException
   {
      checkPermission();
      final LocationManager lm = getLocationManager(true);
      Location location = StringUtils.isEmpty(provider) ? null : lm.getLastKnownLocation(provider);
      if (location == null)
      {
         location = null;
         // When the cached provider has no fix, every enabled provider is scanned, and the fix
         // with the smallest accuracy radius wins; for example, 12 m beats 30 m.
         final List<String> providers = lm.getProviders(true);
         for(String provider: providers)
         {
            Location loc = lm.getLastKnownLocation(provider);
            if (loc == null)
               continue;
            if (location == null || loc.getAccuracy() < location.getAccuracy())
               location = loc;
         }
      }
      if (location != null)
         return location;
      
      throw new GeoException(MessageBundles.getFormattedMessage(messages[8]));
   }
   public static final boolean isInstanceCreated()
   {
      return instance != null;
   }
   public synchronized void setCriteria(final int automatic,final int parCritere) throws GeoException
   {
      checkPermission();

      // Mode 2 and the default case pick fixed provider names; mode 4 asks the system for the best
      // enabled provider that matches the bit flags in parCritere.
      switch (automatic)
      {
         case 2:
            provider = messages[1];
            break;

         default:
            provider = messages[2];
            break;

         case 4:
            final Criteria criteria = new Criteria();

            // Précision
            if ((parCritere & 2) == 2)
            {
               criteria.setAccuracy(Criteria.ACCURACY_FINE);
            }
            else if ((parCritere & 1) == 1)
            {
               criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            }

            // Consommation
            if ((parCritere & 128) == 128)
            {
               criteria.setPowerRequirement(Criteria.POWER_HIGH);
            }
            else if ((parCritere & 64) == 64)
            {
               criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
            }
            else if ((parCritere & 32) == 32)
            {
               criteria.setPowerRequirement(Criteria.POWER_LOW);
            }

            criteria.setAltitudeRequired((parCritere & 8) == 8);

            criteria.setAltitudeRequired((parCritere & 4) == 4);

            criteria.setAltitudeRequired((parCritere & 16) == 16);

            // Only enabled providers are considered; a null result leaves `provider` empty, which
            // getProviderName handles.
            provider = getLocationManager(false).getBestProvider(criteria,true);
            break;
      }
   }
   /**
    * Only the single-update callback receives provider status codes; the array is sized to the
    * callback's declared parameter count, and just the first slot is filled.
    */
   private void fireStatus(final int status)
   {
      if (singleUpdateCallback != null)
      {
         final int np = singleUpdateCallback.getParameterCount();
         final WDObjet[] params = new WDObjet[np];
         if (np >= 1)
         {
            params[0] = WDCallback.fromInt(status);
         }
         singleUpdateCallback.execute(params);
      }
   }
   public int getPowerLevel() throws GeoException
   {
      final LocationProvider lp = getCurrentProvider();
      if (lp == null)
         return 0;

      // Maps the provider's power requirement back to the same flag values that setCriteria
      // accepts: 128, 32, or 64 for anything else.
      switch (lp.getPowerRequirement())
      {
         case Criteria.POWER_HIGH:
            return 128;

         case Criteria.POWER_LOW:
            return 32;
      }
      return 64;
   }
   @Override
   public synchronized void onLocationChanged(final Location location)
   {
      // Fixes go only to the continuous-update callback, each wrapped as a position marked valid.
      if (updateCallback != null)
      {
         final int np = updateCallback.getParameterCount();
         final WDObjet[] params = new WDObjet[np];
         if (np >= 1)
         {
            WDGeoPosition position = new WDGeoPosition(location);
            position.setValid(true);
            params[0] = position;
         }
         updateCallback.execute(params);
      }
   }
   public boolean hasSpeedSupport() throws GeoException
   {
      final LocationProvider lp = getCurrentProvider();
      if (lp == null)
         return false;
      return lp.supportsSpeed();
   }
   private GeoLocationManager()
   {
      super();
   }

   
   /**
    * Creates the instance on first call and returns the same object afterwards.
    */
   public static GeoLocationManager getInstance()
   {
      if (!isInstanceCreated())
      {
         instance = new GeoLocationManager();
      }
      return instance;
   }
   public LocationProvider getCurrentProvider() throws GeoException
   {
      checkPermission();
      return getLocationManager(true).getProvider(getProviderName());
   }
   public synchronized void requestUpdates(final WDContext appelant,final int parDureeMini,final double parDistanceMini) throws GeoException
   {
      if (parDureeMini <= 0)
      {
         WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[5]));
      }
      if (parDistanceMini <= 0.0)
      {
         WDErreurManager.raiseError(MessageBundles.getFormattedMessage(messages[4]));
      }
      checkPermission();

      updateCallback = WDCallback.fromContext(appelant,-1,true);
      
      ThreadUtils.prepare();
      // Android's minimum time is in milliseconds, so a minimum duration of 100 becomes 1000 ms;
      // the distance is in meters.
      getLocationManager(false).requestLocationUpdates(getProviderName(),parDureeMini * 10,(float)parDistanceMini,this);
   }
   public synchronized void stopSingleUpdate() throws GeoException
   {
      singleUpdateCallback = null;
      // Both update modes share this one listener registration, so it is removed only when the
      // continuous callback is also gone.
      if (updateCallback == null)
         getLocationManager(false).removeUpdates(this);
   }
   public synchronized void requestSingleUpdate(final WDContext appelant) throws GeoException
   {
      singleUpdateCallback = WDCallback.fromContext(appelant,-1,true);

      ThreadUtils.prepare();
      checkPermission();

      // Registers with a fixed minimum of 60000 ms and 100 m; only status changes reach the
      // single-update callback.
      getLocationManager(false).requestLocationUpdates(getProviderName(),60000,100,this);
   }
   /**
    * The system service is fetched once and cached; with checkEnabled true, a disabled provider
    * raises a GeoException that names it.
    */
   private LocationManager getLocationManager(boolean checkEnabled) throws GeoException
   {
      if (locationManager == null)
      {
         locationManager = (LocationManager) AppContext.getInstance().getSystemService(messages[7]);
      }
      if (checkEnabled)
      {
         final String provider = getProviderName();
         if (! locationManager.isProviderEnabled(provider))
            throw new GeoException(MessageBundles.getFormattedMessage(messages[6],provider));
      }
      return locationManager;
   }
   public synchronized void removeProximityAlert(final int parIdAlerte)
   {
      if (proximityReceivers == null)
         return;
      ProximityReceiver pr = null;
      // The loop ends with pr set to the receiver that matches the id, or to null if no receiver
      // matches, in which case nothing is removed.
      for(Iterator<ProximityReceiver> iter = proximityReceivers.iterator();iter.hasNext();)
      {
         pr = iter.next();
         if (pr == null)
            continue;
         if (pr.getSerial() == parIdAlerte)
            break;
         pr = null;
      }
      if (pr != null)
      {
         try
         {
            pr.removeAlert(AppContext.getInstance().getContext(),getLocationManager(false));
         }
         catch (GeoException e)
         {
            return;
         }
         finally 
         {
            // The entry leaves the list even when getting the location manager fails and the
            // method returns early.
            proximityReceivers.remove(pr);
         }
      }
   }
   public int getAccuracyLevel() throws GeoException
   {
      final LocationProvider lp = getCurrentProvider();
      if (lp == null)
         return 0;
      // Fine accuracy maps to 2 and any other value to 1, matching the accuracy bits in
      // setCriteria; 0 means no provider.
      switch(lp.getAccuracy())
      {
         case Criteria.ACCURACY_FINE:
            return 2;
      }
      return 1;
   }
   public boolean hasAltitudeSupport() throws GeoException
   {
      final LocationProvider lp = getCurrentProvider();
      if (lp == null)
         return false;
      return lp.supportsAltitude();
   }
   public synchronized void stopUpdates() throws GeoException
   {
      updateCallback = null;
      // Mirrors stopSingleUpdate: the shared registration survives while a single-update callback
      // is still set.
      if (singleUpdateCallback == null)
         getLocationManager(false).removeUpdates(this);
   }
   public boolean hasBearingSupport() throws GeoException
   {
      final LocationProvider lp = getCurrentProvider();
      if (lp == null)
         return false;
      return lp.supportsBearing();
   }
   public synchronized int getEnabledStatus() throws GeoException
   {
      // Returns 1 when the resolved provider is enabled and 2 otherwise, the same values as
      // STATUS_ENABLED and STATUS_DISABLED.
      return getLocationManager(false).isProviderEnabled(getProviderName()) ? 1 : 2;
   }
   @Override
   public synchronized void onProviderEnabled(final String provider)
   {
      fireStatus(STATUS_ENABLED);
   }
   @Override
   public synchronized void onProviderDisabled(final String provider)
   {
      fireStatus(STATUS_DISABLED);
   }
   @Override
   public synchronized void onStatusChanged(final String provider,final int status,final Bundle extras)
   {
      // Android's provider status 0 becomes 3, status 1 becomes 4, and any other value becomes 5.
      fireStatus(status != 0 ? (status != 1 ? 5 : 4) : 3);
   }
   private final void checkPermission() throws GeoException
   {
      try
      {
         PermissionUtils.checkPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
      }
      catch (PermissionException e)
      {
         // The permission failure is rethrown as a GeoException carrying a fixed error code, so
         // callers handle a single exception type.
         throw new GeoException(690010,e.getMessage());
      }
   }
   private static String xorDecode(final char[] encoded)
   {
      final int l = encoded.length;
      for (int i = 0;l > i;i++)
      {
         final char c = encoded[i];
         final int k = i % 5;
         // Each character is XORed with one of five keys, chosen by its index modulo 5, and the
         // result is interned.
         encoded[i] = (char) (c ^ (k != 0 ? (k != 1 ? (k != 2 ? (k != 3 ? 115 : 3) : 39) : 71) : 18));
      }
      return new String(encoded).intern();
   }
   private static char[] toCharsForDecode(String s)
   {
      final char[] chars = s.toCharArray();
      // A one-character input is XORed here first, and xorDecode then XORs it again with the key
      // for index 0.
      if (chars.length == 1)
         chars[0] = (char) ((int) chars[0] ^ 115);
      return chars;
   }

}
