/*
 * Application listener that GeoLocationManager registers when its class loads; on application
 * shutdown it releases location updates and proximity alerts. It reads the static instance field
 * directly, so it never creates a manager just to shut it down.
 */
package fr.pcsoft.wdjava.geo.location;

import fr.pcsoft.wdjava.core.application.ApplicationListener;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.geo.GeoException;

final class LocationShutdown extends ApplicationListener
{
   private static final String logTag = xorDecode(toCharsForDecode(""));

   @Override
   public void onShutdown()
   {
      try
      {
         if (GeoLocationManager.instance != null)
         {
            GeoLocationManager.instance.shutdown();
         }
      }
      catch (GeoException e)
      {
         // A shutdown failure is only logged, so application shutdown continues.
         DebugLog.log(logTag,e);
      }
   }
   private static String xorDecode(final char[] encoded)
   {
      final int l = encoded.length;
      for (int i = 0;l > i;i++)
      {
         final char c = encoded[i];
         final int k = i % 5;
         encoded[i] = (char) (c ^ (k != 0 ? (k != 1 ? (k != 2 ? (k != 3 ? 108 : 103) : 33) : 17) : 93));
      }
      return new String(encoded).intern();
   }
   private static char[] toCharsForDecode(String s)
   {
      final char[] chars = s.toCharArray();
      if (chars.length == 1)
         chars[0] = (char) ((int) chars[0] ^ 108);
      return chars;
   }
}
