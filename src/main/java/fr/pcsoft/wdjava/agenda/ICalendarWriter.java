/*
 * Writes a calendar component tree as folded text content lines with a line width of 75. write
 * starts the recursion at the calendar with one fresh RuleTimeZone, which is shared by every
 * property. writeComponent writes a begin line, a version line for calendars only, then all
 * properties, then each child recursively, and finally an end line. Each line is a name, optional
 * ";key=value,value" parameters, ':' and the escaped value, ending with literals[2].
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.FoldingWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class ICalendarWriter extends FoldingWriter {
   /**
    * A parameter value that fully matches this pattern is written inside double quotes.
    */
   private static final Pattern needsQuotesPattern = Pattern
         .compile(decode(toChars("")));

   /**
    * Matches line breaks: they become literals[4] in property values and spaces in parameter
    * values.
    */
   private static final Pattern newlinePattern = Pattern.compile(decode(toChars("")));

   private static final String[] literals = {decode(toChars("")), decode(toChars("")),
         decode(toChars("")), decode(toChars("")), decode(toChars(""))};

   // набор управляющих символов, удаляемых из значений
   private static final BitSet controlChars = new BitSet(128);
   static {
      BitSet bitSet = new BitSet(128);
      bitSet.set(0, 31);
      bitSet.set(127);
      bitSet.set(9, false);
      bitSet.set(10, false);
      bitSet.set(13, false);
      controlChars.or(bitSet);
   }

   private String stripControlChars(String str) {
      int length = str.length();
      StringBuilder sb = null;
      for (int i = 0; i < length; i++) {
         char charAt = str.charAt(i);
         if (controlChars.get(charAt)) {
            if (sb == null) {
               sb = new StringBuilder(str.length());
               sb.append(str.substring(0, i));
            }
         } else if (sb != null) {
            sb.append(charAt);
         }
      }
      return sb != null ? sb.toString() : str;
   }

   private void writeComponent(Component component, RuleTimeZone ruleTimeZone) throws IOException {

      // The same RuleTimeZone object is passed to every property and child below this component.
      RuleTimeZone tzLocal = ruleTimeZone;
      try {
         writeBegin(component.getName());
         if (component instanceof WDICalendar.ICalendar) {
            // если это календарь, то пишем версию
            writeVersion();
         }
      } catch (IOException e) {
         throw e;
      }

      // достаем все свойства компонента и проходим по ним, пишем их
      for (Map.Entry<Class<? extends RuleComponent>, List<RuleComponent>> entry : component.properties) {
         List<RuleComponent> rcomps = entry.getValue();
         for (RuleComponent rc : rcomps) {
            writeProperty(rc, tzLocal);
         }
      }

      // достает дочерние компоненты и пишет их
      for (Map.Entry<Class<? extends Component>, List<Component>> entry : component.children) {
         List<Component> comps = entry.getValue();
         for (Component c : comps) {
            writeComponent(c, tzLocal);
         }
      }

      writeEnd(component.getName());
   }

   // записывает строку свойства
   private void writeContentLine(String key, AgendaKeys keys, String str) throws IOException {
      // The value is escaped first; a null value becomes an empty string, and the line is still
      // written.
      String escapedText = escapeText(str);
      // имя свойства
      append(key);
      // Begin, end and version lines pass null keys, so they carry no parameters.
      if (keys != null) {
         boolean isEmpty;
         List<String> value;
         for (Map.Entry<String, List<String>> entry : keys) {
            String s2 = entry.getKey();
            value = entry.getValue();
            isEmpty = value.isEmpty();
            // A key with no values is skipped entirely, without a dangling "key=".
            if (!isEmpty) {
               // добавим разделитель типа "ключ="
               append(';').append(s2).append('=');
               // первое значение
               boolean flag = true;
               // Values are comma-separated. Example: key K with values x and y writes ";K=x,y".
               for (String element : value) {
                  if (!flag) {
                     try {
                        // разделитель значений
                        append(',');
                     } catch (IOException e2) {
                        throw e2;
                     }
                  }
                  // экранированное значение
                  String escapeValue = escapeValue(element);
                  try {
                     Pattern pattern = needsQuotesPattern;
                     if (pattern.matcher(escapeValue).matches()) {
                        // значение в кавычках
                        append('\"');
                        append(escapeValue);
                        append('\"');
                     } else {
                        append(escapeValue);
                     }
                  } catch (IOException e3) {
                     throw e3;
                  }
                  flag = false;
               }
            }
         }
      }
      // разделитель и само значение
      append(':');
      append(escapedText);
      append(literals[2]);
   }

   public final void write(WDICalendar.ICalendar iCalendar) throws IOException {
      writeComponent(iCalendar, new RuleTimeZone());
   }

   private String escapeText(String str) {
      if (str == null) {
         return "";
      }
      return replaceNewlines(str);
   }

   private String escapeValue(String str) {
      // Strips control characters, turns double quotes into single quotes so they cannot end a
      // quoted value early, and replaces line breaks with spaces.
      return newlinePattern.matcher(stripControlChars(str).replace('\"', '\'')).replaceAll(" ");
   }

   private void writeBegin(String name) throws IOException {
      writeLine(literals[3], name);
   }

   private void writeVersion() throws IOException {
      // Always writes version 2.0, whatever version the parser recorded.
      writeLine(literals[0], CalendarVersion.V2_0.getVersion());
   }

   private void writeEnd(String name) throws IOException {
      writeLine(literals[1], name);
   }

   private void writeProperty(RuleComponent property, RuleTimeZone ruleTimeZone) throws IOException {
      writeContentLine(property.getName(), property.getParameters(ruleTimeZone), property.toText());
   }

   private String replaceNewlines(String str) {
      return newlinePattern.matcher(str).replaceAll(literals[4]);
   }

   private void writeLine(String key, String value) throws IOException {
      writeContentLine(key, null, value);
   }

   // конструктор
   public ICalendarWriter(Writer writer) {
      // Lines longer than 75 characters are folded by FoldingWriter.
      super(writer, 75);
   }

   /**
    * Uses the same per-index XOR scheme as the other classes here, with its own keys.
    */
   private static String decode(char[] cArray) {
      int x2 = 5;
      int i = 0;
      int length = cArray.length;

      while (length > i) {
         int x1 = cArray[i];
         switch (i % x2) {
            case 0:
               x2 = 75;
               break;
            case 1:
               x2 = 104;
               break;
            case 2:
               x2 = 78;
               break;
            case 3:
               x2 = 9;
               break;
            default:
               x2 = 29;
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
         // Only single-character inputs are pre-XORed, here with 29.
         charArray[0] = (char) (charArray[0] ^ 29);
      }
      return charArray;
   }
}
