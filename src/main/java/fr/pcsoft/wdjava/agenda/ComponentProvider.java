package fr.pcsoft.wdjava.agenda;

// обобщенный интерфейс -----------------------------------
interface ComponentProvider<T extends Component> {
   // абстрактные методы должны переоределяться в производных классах
   T createEmpty();

   T create();
}
