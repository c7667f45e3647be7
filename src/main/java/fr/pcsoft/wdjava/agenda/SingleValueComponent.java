/*
 * Rule component holding one value. The text constructor parses the value with the subclass's
 * converter, the no-argument constructor uses createDefault, and toText formats the value back.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Composant de règle à valeur unique.
 */
abstract class SingleValueComponent<T> extends RuleComponent<T>
{
	protected T value;

	@Override
	public String toText()
	{
		return getConverter().format(getValue());
	}
	
	protected abstract T createDefault();
		
	protected SingleValueComponent(String value,AgendaKeys param)
	{
		super();
		
		parameters=param;
		// Parsing can give null, for example an unknown frequency, and that null is stored as is.
		T realValue = getConverter().parse(value);
		this.setValue(realValue);
		
	}

	public SingleValueComponent()
	{
		super();
		this.setValue(createDefault());
	}

	public void setValue(T value)
	{
		this.value = value;
	}

	public T getValue()
	{
		return value;
	}
}
