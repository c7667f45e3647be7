/*
 * Creates end-date properties, either empty or from the raw value and its parameters; the
 * ParameterTable argument is ignored.
 */
package fr.pcsoft.wdjava.agenda;

final class DateEndFactory implements ComponentFactory<WDICalendar.DateEnd> {
   @Override
   public WDICalendar.DateEnd createEmpty() {
      return new WDICalendar.DateEnd();
   }

   @Override
   public WDICalendar.DateEnd createFrom(String value, ParameterTable parameterTable, AgendaKeys agendaKeys) {
      return new WDICalendar.DateEnd(value, agendaKeys);
   }
}
