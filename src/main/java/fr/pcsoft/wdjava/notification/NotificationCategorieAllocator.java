/*
 * Allocator that gives the runtime new WDNotificationCategorie instances. It reports the fixed
 * type code 111, a non-dynamic kind and WDNotificationCategorie as its class.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;

public class NotificationCategorieAllocator implements IWDAllocateur {
   public NotificationCategorieAllocator() {
      super();
   }
   public WDObjet creerInstance() {
      return new WDNotificationCategorie();
   }
   public int getTypeWL() {
      return 111;
   }
   public boolean isDynamique() {
      return false;
   }
   public Class getClasseWD() {
      return WDNotificationCategorie.class;
   }
}
