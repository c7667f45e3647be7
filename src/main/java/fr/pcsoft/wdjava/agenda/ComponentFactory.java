package fr.pcsoft.wdjava.agenda;

/**
 * Interface décrivant la création des composant d'une règle
 * 
 * @param <T>
 *            le type de composant
 */
interface ComponentFactory<T extends RuleComponent>
{
	T createFrom(String iCalValue, ParameterTable params, AgendaKeys keys);
	
	T createEmpty();
}
