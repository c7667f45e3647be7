/*
 * Creates timezone-id properties, either empty or from the raw value and its parameters; the
 * ParameterTable argument is ignored.
 */
package fr.pcsoft.wdjava.agenda;

final class TimezoneIdFactory implements ComponentFactory<WDICalendar.TimezoneId> {
   @Override
   public WDICalendar.TimezoneId createEmpty() {
      return new WDICalendar.TimezoneId();
   }

   @Override
   public WDICalendar.TimezoneId createFrom(String value, ParameterTable parameterTable, AgendaKeys agendaKeys) {
      return new WDICalendar.TimezoneId(value, agendaKeys);
   }
}
