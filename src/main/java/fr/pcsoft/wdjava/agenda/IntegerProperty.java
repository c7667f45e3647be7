/*
 * Base for properties holding an integer, parsed and formatted by INTEGER_CONVERTER and defaulting
 * to 0.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

abstract class IntegerProperty extends SingleValueComponent<Integer> {
   @Override
   protected TextConverter<Integer> getConverter() {
      return WDICalendar.INTEGER_CONVERTER;
   }

   @Override
   protected Integer createDefault() {
      return 0;
   }

   @Override
   public boolean isEmpty() {
      // Never reports empty, so an integer property always counts as set, even at 0.
      return false;
   }

   @Override
   protected void writeTo(WDObjet objet) {
      EWDPropriete ewdPropriete = getProperty();
      if (ewdPropriete != null) {
         // writeTo copies the unboxed value only when a target property is mapped.
         objet.setProp(ewdPropriete, getValue().intValue());
      }
   }

   protected IntegerProperty(String str, AgendaKeys agendaKeys) {
      super(str, agendaKeys);
   }

   public IntegerProperty() {
   }
}
