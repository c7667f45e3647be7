/*
 * Rule component holding an ordered list of values, parsed from and joined back into
 * comma-separated text through the subclass's converter.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.LinkedList;
import java.util.List;

abstract class ListComponent<T> extends RuleComponent<T>
{
	private static final char LIST_SEPARATOR = ',';
	
	protected List<T> values = new LinkedList<T>();
	
	/**
	 * Ajoute la valeur spécifié à la liste. 
	 * 
	 * @param value
	 *            la valeure à ajouté à la liste.
	 */
	public void add(T value)
	{
		// Null values are dropped, so nothing added here puts a null in the list.
		if (value == null)
		{
			return;
		}
		values.add(value);
	}

	@Override
	public boolean isEmpty()
	{
		return values.isEmpty();
	}
	
	@Override
	public String toText()
	{
		return WDICalendar.joinValues(values, ListComponent.LIST_SEPARATOR, this.getConverter());
	}

	public List<T> getValues()
	{
		return values;
	}

	public ListComponent(String value, AgendaKeys keys)
	{
		this();
		this.parameters = keys;
		// Splits the text on commas with getConverter(), so "1,2,3" gives three entries in their
		// original order.
		for (Object o : WDICalendar.splitValues(value, ListComponent.LIST_SEPARATOR, this.getConverter()))
		{
			this.values.add((T) o);
		}
	}
	
	public ListComponent()
	{
		super();
	}
}
