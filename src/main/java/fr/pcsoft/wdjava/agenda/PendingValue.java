/*
 * Holds a property's name, value and parameters while it is pending; reset clears all three to
 * null for reuse.
 */
package fr.pcsoft.wdjava.agenda;

final class PendingValue {
   public String name;
   public String value;
   public AgendaKeys parameters;

   public final void reset() {
      this.name = null;
      this.value = null;
      this.parameters = null;
   }

   private PendingValue() {
      this.name = null;
      this.value = null;
      this.parameters = null;
   }

   PendingValue(IntegerConverter marker) {
      this();
   }
}
