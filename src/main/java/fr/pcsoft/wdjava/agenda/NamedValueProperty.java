/*
 * Base for properties whose value is a name/value pair, parsed and formatted by
 * NAME_VALUE_CONVERTER. The value's text is the property's text, while its name is written as the
 * parameter literals[0] when getParameters builds the parameters. readFrom parses a pair from the
 * object's string, and writeTo sends back toString's joined form. OrganizerFactory uses
 * extractAddress to turn raw text into the address part.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract class NamedValueProperty extends SingleValueComponent<NameValuePair> {
   private static final String[] literals = {decode(toChars("")), decode(toChars(""))};

   protected static String extractAddress(String charSequence) {
      // Decodes the text, then keeps capture group 1 of the first match of the literals[1]
      // pattern, or the whole decoded text if there is none. The pattern is compiled on every
      // call.
      String string = WDICalendar.decodeText((String) charSequence);
      Matcher matcher = Pattern.compile(literals[1]).matcher(string);
      if (matcher.find()) {
         string = matcher.group(1);
      }
      return string;
   }

   @Override
   public AgendaKeys getParameters(RuleTimeZone ruleTimeZone) {
      // The name parameter is set only when the name is non-empty; the rest comes from the
      // superclass.
      if (this.value != null && !StringUtils.isEmpty(this.value.getName())) {
         setParameter(literals[0], this.value.getName());
      }
      return super.getParameters(ruleTimeZone);
   }

   @Override
   public String toString() {
      String str = "";
      if (this.value != null) {
         String name = this.value.getName();
         String text = this.value.getValue();
         boolean hasName = !StringUtils.isEmpty(name);
         boolean hasText = !StringUtils.isEmpty(text);
         // With both parts present they are joined by a tab: name "A" and value "b" give "A\tb".
         // With one part, only that part is used; with none, the result is an empty string.
         if (hasText && hasName) {
            str = name + "\t" + text;
         } else if (hasText) {
            str = text;
         } else if (hasName) {
            str = name;
         }
      }
      return str;
   }

   @Override
   public boolean isEmpty() {
      // Empty when there is no pair or when both its name and value are empty.
      return this.value == null
            || (StringUtils.isEmpty(this.value.getName()) && StringUtils.isEmpty(this.value.getValue()));
   }

   @Override
   public void readFrom(WDObjet objet) {
      this.value = WDICalendar.NAME_VALUE_CONVERTER.parse(objet.getString());
   }

   @Override
   protected TextConverter<NameValuePair> getConverter() {
      return WDICalendar.NAME_VALUE_CONVERTER;
   }

   @Override
   protected NameValuePair createDefault() {
      return null;
   }

   @Override
   protected void writeTo(WDObjet objet) {
      EWDPropriete ewdPropriete = getProperty();
      if (ewdPropriete != null) {
         objet.setProp(ewdPropriete, toString());
      }
   }

   protected NamedValueProperty() {
   }

   public NamedValueProperty(String nom, String valeur) {
      super();
      // Builds the pair directly from its two parts, without parsing or parameters.
      this.value = new NameValuePair(nom, valeur);
   }

   private static String decode(char[] cArray) {
      int x2 = 5;
      int i = 0;
      int xlen = cArray.length;

      while (xlen > i) {
         int x1 = cArray[i];
         switch (i % x2) {
            case 0:
               x2 = 52;
               break;
            case 1:
               x2 = 86;
               break;
            case 2:
               x2 = 2;
               break;
            case 3:
               x2 = 108;
               break;
            default:
               x2 = 41;
               break;
         }
         cArray[i] = (char) (x1 ^ x2);
         i++;

         x2 = 5;
      }
      return new String(cArray).intern();
   }

   private static char[] toChars(String str) {
      char[] charArray = str.toCharArray();
      if (charArray.length == 1) {
         charArray[0] = (char) (charArray[0] ^ ')');
      }
      return charArray;
   }
}
