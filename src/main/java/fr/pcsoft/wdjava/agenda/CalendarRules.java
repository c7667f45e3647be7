/*
 * Parses recurrence rule text into a RepetitionRule, and formats one back through the rule's own
 * toString. Parsing splits the text on ';' into TAG=values items and normalizes each upper-cased
 * tag. It stores the comma-separated values under that tag in a MultiValueMap. Single values and
 * integer lists then go to a RecurrenceBuilder, whose build() gives the result. The tag names are
 * held in the constants array, which decrypt fills once when the class loads.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.utils.MultiValueMap;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converter implementation of {@link RepetitionRule}.
 */
final class CalendarRules implements TextConverter<RepetitionRule>
{

	private static final String[] constants = { decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")),
			decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")),
			decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")),
			decrypt(toChars("")), decrypt(toChars("")), decrypt(toChars("")) };

	CalendarRules()
	{
		super();
	}
	
	@Override
	public RepetitionRule parse(String _text)
	{
		MultiValueMap<String, String> map = new MultiValueMap<String, String>();
		final List<String> lines = WDICalendar.splitValues(_text, ';',new IdentityConverter(this));
		for (String line : lines)
		{
			// Case where rule is in form of TAG=XXXX where XXX is a list
			final int i = line.indexOf('=');
			// A tag of at least one character is required, so items with no '=' or with '=' in
			// first position are skipped; for example "X=1,2" stores 1 and 2 under the normalized
			// X.
			if (i > 0)
			{
				map.putAll(WDICalendar.normalizeKey(line.substring(0, i).toUpperCase()),
						WDICalendar.splitValues(line.substring(i + 1), ',',WDICalendar.TEXT_CONVERTER));
			}
		}
		RecurrenceBuilder rb = new RecurrenceBuilder();
		// Only the first value of a single-valued tag is converted; when the tag is absent, null
		// goes straight to the builder.
		rb.setFrequency(getValue(map, constants[7], new FrequencyConverter(this)));
		rb.setUntil(getValue(map, constants[8], WDICalendar.DATE_CONVERTER));
		rb.setCount(getValue(map, constants[4], WDICalendar.INTEGER_CONVERTER));
		// Without its key, the interval keeps the builder's default of 1
		Integer interval = getValue(map, constants[6], WDICalendar.INTEGER_CONVERTER);
		if (interval != null)
		{
			rb.setInterval(interval);
		}
		// getList returns null for an absent tag, so each addBy call gets null rather than an
		// empty list when its tag is missing.
		rb.addByMonth(getList(map, constants[11]));
		rb.addByYearDay(getList(map, constants[5]));
		rb.addBySecond(getList(map, constants[2]));
		rb.addByWeekNo(getList(map, constants[3]));
		rb.addByMonthDay(getList(map, constants[1]));
		rb.addByDay(getList(map, constants[13]));
		rb.addByMinute(getList(map, constants[0]));
		rb.addByHour(getList(map, constants[10]));
		// Each value under constants[9] is matched with the pattern in constants[12]. Group 2 must
		// give a known weekday abbreviation, and group 1, when present, gives its position;
		// otherwise the position is null. Values that don't match, or name no known weekday, are
		// skipped.
		final Pattern regexPos = Pattern.compile(constants[12]);
		List<String> bym = map.get(constants[9]);
		if (bym != null)
		{
			for (String line : bym)
			{
				final Matcher match = regexPos.matcher(line);
				if (!match.find())
				{
					continue;
				}
				Weekday day = Weekday.valueOfAbbr(match.group(2));
				if (day == null)
				{
					continue;
				}
				String groupValue = match.group(1);
				rb.addDayPosition(groupValue == null ? null : Integer.valueOf(groupValue), day);
			}
		}
		return rb.build();
	}

	/**
	 * Converts only the first value stored under _name and ignores the rest; returns null when the
	 * tag is absent or its list is empty.
	 */
	private <T> T getValue(MultiValueMap<String, String> _keyset, String _name, TextConverter<T> _converter)
	{
		List<String> ref = _keyset.get(_name);
		if ((ref == null) || ref.isEmpty())
		{
			return null;
		}
		return _converter.parse(ref.get(0));
	}

	/**
	 * Converts every value under _name to an Integer; the result is null, not an empty list, when
	 * the tag is absent.
	 */
	private List<Integer> getList(MultiValueMap<String, String> _keyset, String _name)
	{
		LinkedList<Integer> result = null;
		if (_keyset.containsKey(_name))
		{
			result = new LinkedList<Integer>();
			for (String li : _keyset.get(_name))
			{
				result.add(WDICalendar.INTEGER_CONVERTER.parse(li));
			}
		}
		return result;
	}

	@Override
	public String format(RepetitionRule _object)
	{
		return _object.toString();
	}

	/**
	 * Rebuilds a string by XORing each char in place with a key picked by its index modulo 5, then
	 * interns the result so that equal constants share one instance.
	 */
	private final static String decrypt(char[] _line)
	{
		for (int i = 0,len=_line.length;len>i;i++)
			_line[i]^=((char)((i%5)!=0?((i%5)!=1?((i%5)!=2?((i%5)!=3?124:70):43):108):5));
		return new String(_line).intern();
	}
	
	/**
	 * Only a one-char array is XORed here, before decrypt applies its own key; longer arrays pass
	 * through unchanged.
	 */
	private final static char[] toChars(String _line)
	{
		char[] arrayOfChar = _line.toCharArray();
		if (arrayOfChar.length == 1) {
			arrayOfChar[0] = ((char)(arrayOfChar[0]^(char)124));
		}
		return arrayOfChar;
	}

}
