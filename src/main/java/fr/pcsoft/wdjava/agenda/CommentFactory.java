/*
 * Creates comment properties, either empty or from the raw value text and its parameters; the
 * ParameterTable argument is ignored.
 */
package fr.pcsoft.wdjava.agenda;

final class CommentFactory implements ComponentFactory<WDICalendar.Comment> {
   @Override
   public WDICalendar.Comment createEmpty() {
      return new WDICalendar.Comment();
   }

   @Override
   public WDICalendar.Comment createFrom(String str, ParameterTable parameterTable, AgendaKeys agendaKeys) {
      return new WDICalendar.Comment(str, agendaKeys);
   }
}
