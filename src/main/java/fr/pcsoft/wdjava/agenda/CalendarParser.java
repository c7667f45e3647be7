/*
 * Builds a tree of calendar components from a stream of begin, property and end events.
 * beginComponent pushes each known component onto componentStack and attaches it to the component
 * below it; when the stack is empty, the component instead becomes a new top-level calendar. A
 * begin with an unknown name goes onto pendingNames, and everything is ignored until its matching
 * end. startComponent builds a property through the factory for its class and attaches it to the
 * component on top of the stack. endComponent unwinds the matching stack, and the results are read
 * through the static accessors.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

final class CalendarParser {

   /**
    * Strings used as parameter names in applyParameters, as the expected top-level component name
    * and as assertion messages; built once when the class loads.
    */
   private static final String[] keywords = {decode(toChars("")), decode(toChars("")),
         decode(toChars("")), decode(toChars("")), decode(toChars("")),
         decode(toChars("")), decode(toChars(""))};
   // стек объектов
   private Stack<Component> componentStack;
   // объекты календарей
   private List<WDICalendar.ICalendar> calendars;
   // текущий календарь
   private WDICalendar.ICalendar currentCalendar;

   // версия формата
   private CalendarVersion version;

   // стек ожидемых имен
   private Stack<String> pendingNames;

   // переносит безымянные значения параметров под имя, найденное по значению
   private void applyParameters(AgendaKeys agendaKeys) {
      // Values stored under the null key are parameters given without a name.
      List<String> keys = agendaKeys.getValues(null);
      if (keys != null && !keys.isEmpty()) {
         for (String key : keys) {
            // Each unnamed value is re-filed under keywords[1] if ParameterTable knows it, else
            // under keywords[3] if ValueTypeTable knows it, else under keywords[2].
            agendaKeys.addValue(ParameterTable.get(key) != null ? keywords[1] : ValueTypeTable.get(key) != null ? keywords[3] : keywords[2], key);
         }
         // The null entry is removed only after the loop has read it; removing it earlier would
         // lose the values.
         agendaKeys.remove(null);
      }
   }

   // начало компонента
   public final void beginComponent(String nom) {

      // Until a calendar has begun, any begin event whose name is not keywords[5] is dropped, so
      // content before the first calendar is never built.
      if (this.currentCalendar == null && !keywords[5].equalsIgnoreCase(nom)) {
         return;
      }
      // находит тип компонента за переданным именем
      Class<?> componentType = WDICalendar.getComponentClass(nom);
      if (componentType != null) {
         // внутри неизвестного компонента ничего не создаём
         if (hasPendingNames()) {
            return;
         }
         // получаем последний элемент стека
         Component component = null;
         if (!this.componentStack.isEmpty()) {
            component = this.componentStack.peek();
         }
         // создаём новый компонент
         Component component2 = WDICalendar.getComponentProvider(componentType).create();
         this.componentStack.push(component2);
         // An empty stack means a top-level component; it must be an ICalendar. Each new one
         // replaces currentCalendar, and all of them are kept in calendars.
         if (component == null) {
            DebugLog.assertInstanceOf(component2, WDICalendar.ICalendar.class, keywords[6]);
            this.currentCalendar = (WDICalendar.ICalendar) component2;
            this.calendars.add(this.currentCalendar);
            return;
         }
         component.attachChild(component2);
         return;
      }
      // pendingNames is created lazily on the first unknown component.
      if (this.pendingNames == null) {
         this.pendingNames = new Stack<>();
      }
      this.pendingNames.push(nom);
   }

   // завершение компонента
   public final void endComponent(String nom) {
      // находим тип компонента по строке
      Class<?> componentType = WDICalendar.getComponentClass(nom);
      if (componentType != null) {
         // начало внутри неизвестного компонента пропущено, значит и конец
         if (hasPendingNames()) {
            return;
         }
         Component component;
         // Pops until it reaches a component whose exact class equals componentType, discarding
         // unclosed inner ones too. Example: with stack [calendar, event, alarm], the end of event
         // pops alarm, then event. If nothing matches, the stack empties and the assertion fires.
         do {
            component = this.componentStack.isEmpty() ? null : this.componentStack.pop();
            if (component == null) {
               break;
            }
         } while (!component.getClass().equals(componentType));

         DebugLog.assertNotNull(component, keywords[4]);

         return;
      }

      // Unwinds pending names the same way, comparing case-insensitively; a null result means no
      // matching begin was recorded.
      String nomEnAttente = null;
      if (this.pendingNames != null) {
         do {
            nomEnAttente = this.pendingNames.isEmpty() ? null : this.pendingNames.pop();
            if (nomEnAttente == null) {
               break;
            }
         } while (!nomEnAttente.equalsIgnoreCase(nom));
      }
      DebugLog.assertNotNull(nomEnAttente, keywords[4]);
   }

   public final void startComponent(String nom, String valeur, AgendaKeys agendaKeys) {

      // Properties inside an unknown component are ignored.
      if (hasPendingNames()) {
         return;
      }

      // функция получения класса из строки
      Class<?> componentType = WDICalendar.getPropertyClass(nom);

      // Property names with no registered class are dropped silently.
      if (componentType != null) {

         if (agendaKeys != null) {
            applyParameters(agendaKeys);
         }
         Component component = null;
         ParameterTable parameterTable = agendaKeys != null ? agendaKeys.getValueType() : null;
         if (!this.componentStack.isEmpty()) {
            component = this.componentStack.peek();
         }

         // A property with no open component trips the assertion, and the following check then
         // skips it.
         DebugLog.assertNotNull(component, keywords[0]);

         if (component != null) {
            RuleComponent createFrom = WDICalendar.getPropertyFactory(componentType).createFrom(valeur, parameterTable, agendaKeys);

            // The factory may return null, in which case nothing is attached.
            if (createFrom != null) {
               component.attachProperty(createFrom);
            }
         }
      }
   }

   /**
    * The stack and calendar list start empty, and version and pendingNames start unset;
    * pendingNames is created on demand.
    */
   private CalendarParser() {
      this.version = null;
      this.calendars = new LinkedList();
      this.currentCalendar = null;
      this.componentStack = new Stack();
      this.pendingNames = null;
   }

   /**
    * The marker argument is not used; this constructor only delegates to the private one.
    */
   CalendarParser(IntegerConverter marker) {
      this();
   }

   static WDICalendar.ICalendar getCurrentCalendar(CalendarParser parser) {
      return parser.currentCalendar;
   }

   static List<WDICalendar.ICalendar> getCalendars(CalendarParser parser) {
      return parser.calendars;
   }

   /**
    * Stores the version and returns the same value.
    */
   static CalendarVersion setVersion(CalendarParser parser, CalendarVersion version) {
      parser.version = version;
      return version;
   }

   // флаг, указывающий наличие ожидаемых имен
   private boolean hasPendingNames() {
      // True only while inside at least one unknown component.
      return this.pendingNames != null && !this.pendingNames.isEmpty();
   }

   // расшифровывает строку
   private static String decode(char cArray[]) {
      // XORs each character in place with a key chosen by its index modulo 5, then returns the
      // interned result.
      int x3 = 5;
      int i = 0;
      int x1 = cArray.length;
      while (x1 > i) {
         int x2 = cArray[i];
         switch (i % x3) {
            case 0:
               x3 = 37;
               break;
            case 1:
               x3 = 4;
               break;
            case 2:
               x3 = 74;
               break;
            case 3:
               x3 = 126;
               break;
            default:
               x3 = 34;
               break;
         }
         cArray[i] = (char) (x2 ^ x3);
         i++;
         x3 = 5;
      }
      return new String(cArray).intern();
   }

   private static char[] toChars(String str) {
      char[] charArray = str.toCharArray();
      // A single-character input is XORed with '"' before decode; longer inputs pass through
      // unchanged.
      if (charArray.length == 1) {
         charArray[0] = (char) (charArray[0] ^ '\"');
      }
      return charArray;
   }
}
