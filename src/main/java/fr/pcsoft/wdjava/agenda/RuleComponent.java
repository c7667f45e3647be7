package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Classe métier générique des propiétés d'une récurence WinDev.
 *
 * @param <T> le type de la valeur associé a cette propriété.
 */
abstract class RuleComponent<T>
{
   private Component rule;
   protected AgendaKeys parameters=null;
   
   protected abstract String getName();
   
   public abstract boolean isEmpty();
   
   public abstract String toText();
   /**
    * Extraie les valeures de l'objet WinDev associé pour remplir les composant
    * de la règles.
    * @param wdobject l'objet WinDev source
    */
   public abstract void readFrom(WDObjet wdobject);
   
   public final void setParameter(String keys,String value)
   {
	   if (parameters==null)
	   {
		   parameters=new AgendaKeys();
	   }
	   parameters.put(keys,value);
   }
   
   public AgendaKeys getParameters(RuleTimeZone zone)
   {
	   return parameters;
   }
   
   protected abstract EWDPropriete getProperty();
   
   protected abstract TextConverter<T> getConverter();
   
   protected abstract void writeTo(WDObjet wdobject);

   public void setRule(Component rule)
   {
	   this.rule=rule;
   }

   public Component getRule()
   {
	   return this.rule;
   }
   
   protected RuleComponent()
   {
	   super();
   }
}
