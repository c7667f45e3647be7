/*
 * Creates organizer properties. The name comes from the parameterName entry in the parameters, or
 * an empty string when there are no parameters, and the address comes from
 * NamedValueProperty.extractAddress applied to the raw value. The ParameterTable argument is not
 * used. createEmpty returns an organizer with no name or address.
 */
package fr.pcsoft.wdjava.agenda;

final class OrganizerFactory implements ComponentFactory<WDICalendar.Organizer> {
   private static final String parameterName = decode(toChars(""));

   @Override
   public WDICalendar.Organizer createFrom(String value, ParameterTable parameters, AgendaKeys keys) {
      // The parameter lookup happens only when keys is non-null; otherwise the name is an empty
      // string.
      return new WDICalendar.Organizer(
            keys != null ? keys.getValue(parameterName) : "",
            NamedValueProperty.extractAddress(value)
      );
   }

   @Override
   public WDICalendar.Organizer createEmpty() {
      return new WDICalendar.Organizer();
   }

   private static String decode(char[] chars) {
      // XORs each character in place with a key chosen by its index modulo 5, then interns the
      // result.
      int key = 5;
      int index = 0;
      for (int length = chars.length; length > index; ++index) {
         int ch = chars[index];
         switch (index % key) {
            case 0:
               key = 118;
               break;
            case 1:
               key = 15;
               break;
            case 2:
               key = 114;
               break;
            case 3:
               key = 25;
               break;
            default:
               key = 93;
               break;
         }
         chars[index] = (char) (ch ^ key);
         key = 5;
      }
      return new String(chars).intern();
   }

   private static char[] toChars(String data) {
      char[] chars = data.toCharArray();
      if (chars.length == 1) {
         // A single-character input is XORed with 93 before decode.
         chars[0] = (char) (chars[0] ^ 93);
      }
      return chars;
   }
}
