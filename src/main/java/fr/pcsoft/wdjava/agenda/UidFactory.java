/*
 * Creates UID properties, either empty or from the raw text and its parameters; ParameterTable is
 * ignored.
 */
package fr.pcsoft.wdjava.agenda;

final class UidFactory implements ComponentFactory<WDICalendar.Uid> {
   @Override
   public WDICalendar.Uid createEmpty() {
      return new WDICalendar.Uid();
   }

   @Override
   public WDICalendar.Uid createFrom(String text, ParameterTable parameterTable, AgendaKeys agendaKeys) {
      return new WDICalendar.Uid(text, agendaKeys);
   }
}
