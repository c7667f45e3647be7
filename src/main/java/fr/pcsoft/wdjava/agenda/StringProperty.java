/*
 * Base for properties holding text, parsed by STRING_CONVERTER and defaulting to an empty string.
 * readFrom and writeTo copy the text between the property and an object property, writing only
 * when a target is mapped.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;

abstract class StringProperty extends SingleValueComponent<String> {
   @Override
   protected TextConverter<String> getConverter() {
      return WDICalendar.STRING_CONVERTER;
   }

   @Override
   protected String createDefault() {
      return "";
   }

   @Override
   public boolean isEmpty() {
      // Counts as empty when StringUtils.isEmpty accepts the value, so an empty string is treated
      // as not set.
      return StringUtils.isEmpty((String) getValue());
   }

   @Override
   protected void writeTo(WDObjet objet) {
      EWDPropriete ewdPropriete = getProperty();
      if (ewdPropriete != null) {
         objet.setProp(ewdPropriete, (String) getValue());
      }
   }

   protected StringProperty() {
   }

   public StringProperty(String str, AgendaKeys agendaKeys) {
      super(str, agendaKeys);
   }

   @Override
   public void readFrom(WDObjet objet) {
      // Takes the object's string as the new value.
      setValue(objet.getString());
   }
}
