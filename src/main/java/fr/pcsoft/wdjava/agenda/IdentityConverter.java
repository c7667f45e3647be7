package fr.pcsoft.wdjava.agenda;

/**
 * TextConverter that returns text unchanged both ways. format casts its argument to String, so any
 * other object type throws ClassCastException, and passes it through normalize, which returns it
 * as is.
 */
class IdentityConverter implements TextConverter
{

	final CalendarRules calendarRules;

	IdentityConverter(CalendarRules calendarRules) {
		this.calendarRules = calendarRules;
	}

	@Override
	public String format(Object _object)
	{
		return normalize((String)_object);
	}

	@Override
	public String parse(String _line)
	{
		return _line;
	}

	public String normalize(String _value) {
		return _value;
	}

}
