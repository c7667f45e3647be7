/*
 * Allocator that returns a new WDAgenda on each call.
 */
package fr.pcsoft.wdjava.agenda;

final class WDAgendaFactory implements fr.pcsoft.wdjava.core.allocation.Allocator<WDAgenda> {
   @Override
   public WDAgenda allocate() {
      return new WDAgenda();
   }
}
