/*
 * Maps iCalendar component and property names to the classes that model them, and back, and holds
 * the TEXT escaping and list helpers those classes use. The static block fills the tables once,
 * when the class loads: each name leads to a class, and each class leads to the factory or
 * provider that builds it. A name is normalized, looked up to find its class, and the class then
 * gives its builder. Each class gets its own format name back through nameOf, so every name is
 * written only in the registration. Each property class also names the WL property its value maps
 * to, or null when there is none.
 */
package fr.pcsoft.wdjava.agenda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.rdv.WDRepetition;

/**
 * The iCalendar model: the components (calendar, event) and properties known here with their
 * names in the format, the factories that make them, and the TEXT value rules (escapes, lists).
 */
final class WDICalendar
{
	/**
	 * Converters shared by the property classes to read and write their values; they are static,
	 * so one instance serves every property.
	 */
	static final TextConverter<DateValue> DATE_CONVERTER = new DateValueConverter();
	static final TextConverter<Integer> INTEGER_CONVERTER = new IntegerConverter();
	static final TextConverter<NameValuePair> NAME_VALUE_CONVERTER = new ParamConverter();
	static final TextConverter<String> STRING_CONVERTER = new StringConverter();
	@SuppressWarnings("unchecked")
	static final TextConverter<String> TEXT_CONVERTER = new IdentityConverter(null);

	/**
	 * Only component and property write to these private tables, and each call fills both tables
	 * of its pair. A class found by name therefore always has a builder in the matching table.
	 */
	private static final HashMap<String, Class<?>> componentClasses = new HashMap<>();
	private static final HashMap<Class<?>, ComponentProvider<?>> componentProviders = new HashMap<>();
	private static final HashMap<String, Class<?>> propertyClasses = new HashMap<>();
	private static final HashMap<Class<?>, ComponentFactory<?>> propertyFactories = new HashMap<>();

	static
	{
		// The keys are written in upper case, as normalizeKey produces them, so a lookup of
		// "vevent" or " Dtstart " still finds its class.
		component("VCALENDAR", ICalendar.class, new CalendarFactory());
		component("VEVENT", Event.class, new EventFactory());
		property("ATTENDEE", Attendee.class, new AttendeeFactory());
		property("CATEGORIES", Categories.class, new CategoriesFactory());
		property("COMMENT", Comment.class, new CommentFactory());
		property("DTEND", DateEnd.class, new DateEndFactory());
		property("DTSTART", DateStart.class, new DateStartFactory());
		property("DTSTAMP", DateTimeStamp.class, new DateTimeStampFactory());
		property("DESCRIPTION", Description.class, new DescriptionFactory());
		property("LOCATION", Location.class, new LocationFactory());
		property("ORGANIZER", Organizer.class, new OrganizerFactory());
		property("PRIORITY", Priority.class, new PriorityFactory());
		property("PRODID", ProductId.class, new ProductIdFactory());
		property("RRULE", RecurrenceRule.class, new RuleFactory());
		property("SUMMARY", Summary.class, new SummaryFactory());
		property("TZID", TimezoneId.class, new TimezoneIdFactory());
		property("UID", Uid.class, new UidFactory());
	}

	private WDICalendar()
	{
	}

	private static void component(String nom, Class<?> classe, ComponentProvider<?> provider)
	{
		componentClasses.put(nom, classe);
		componentProviders.put(classe, provider);
	}

	private static void property(String nom, Class<?> classe, ComponentFactory<?> factory)
	{
		propertyClasses.put(nom, classe);
		propertyFactories.put(classe, factory);
	}

	/**
	 * Looks up a name from its class by scanning the whole table, which gives null for a class
	 * that was never registered. For example, Uid.class gives "UID" from the property table.
	 */
	private static String nameOf(HashMap<String, Class<?>> table, Class<?> classe)
	{
		for (java.util.Map.Entry<String, Class<?>> e : table.entrySet())
		{
			if (e.getValue() == classe)
			{
				return e.getKey();
			}
		}
		return null;
	}

	/**
	 * The class of the component of that name (case does not count), or null when it is unknown.
	 */
	static Class<?> getComponentClass(String nom)
	{
		return componentClasses.get(normalizeKey(nom));
	}

	static ComponentProvider<?> getComponentProvider(Class<?> classe)
	{
		return componentProviders.get(classe);
	}

	/**
	 * The class of the property of that name (case does not count), or null when it is unknown.
	 */
	static Class<?> getPropertyClass(String nom)
	{
		return propertyClasses.get(normalizeKey(nom));
	}

	static ComponentFactory<?> getPropertyFactory(Class<?> classe)
	{
		return propertyFactories.get(classe);
	}

	/**
	 * A name of the format as the tables hold it (upper case, no blanks around).
	 */
	static String normalizeKey(String nom)
	{
		// Locale.ROOT keeps the upper-casing the same whatever the device locale is, so names such
		// as "uid" map to "UID" everywhere.
		return nom.trim().toUpperCase(java.util.Locale.ROOT);
	}

	/**
	 * A TEXT value read: its escapes (\n, \, \; \\) undone.
	 */
	static String decodeText(String texte)
	{
		StringBuilder sb = new StringBuilder(texte.length());
		for (int i = 0; i < texte.length(); i++)
		{
			char c = texte.charAt(i);
			// A backslash in the last place has no character after it to escape, so it is kept as
			// it is: "a\" stays "a\".
			if (c == '\\' && i + 1 < texte.length())
			{
				char s = texte.charAt(++i);
				// The escaped character is skipped past by the ++i. "\n" and "\N" become a line
				// break, and any other escaped character stands for itself: "\;" gives ";", and
				// "\\" gives one backslash.
				sb.append(s == 'n' || s == 'N' ? '\n' : s);
			}
			else
			{
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * A TEXT value to write: backslashes, commas, semicolons and line breaks escaped.
	 */
	static String encodeText(String texte)
	{
		StringBuilder sb = new StringBuilder(texte.length());
		for (int i = 0; i < texte.length(); i++)
		{
			char c = texte.charAt(i);
			// The backslash is escaped along with the separators, so decodeText gives back the
			// same text.
			if (c == '\\' || c == ',' || c == ';')
			{
				sb.append('\\').append(c);
			}
			else if (c == '\n')
			{
				sb.append("\\n");
			}
			else if (c != '\r')
			{
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * The parts of a value cut at a separator not escaped by a backslash, each read by the
	 * converter.
	 */
	static <T> List<T> splitValues(String valeur, char separateur, TextConverter<T> converter)
	{
		List<T> parties = new ArrayList<>();
		int debut = 0;
		for (int i = 0; i < valeur.length(); i++)
		{
			char c = valeur.charAt(i);
			// The character after a backslash is skipped, so an escaped separator does not cut the
			// value. The parts still hold their backslashes, so the converter sees "a\,b" and not
			// "a,b".
			if (c == '\\')
			{
				i++;
			}
			else if (c == separateur)
			{
				parties.add(converter.parse(valeur.substring(debut, i)));
				debut = i + 1;
			}
		}
		// The last part is always added, so "" gives one empty part, and "a," gives "a" and then
		// an empty part.
		parties.add(converter.parse(valeur.substring(debut)));
		return parties;
	}


	/**
	 * The values written by the converter and joined by the separator.
	 */
	static <T> String joinValues(List<T> valeurs, char separateur, TextConverter<T> converter)
	{
		StringBuilder sb = new StringBuilder();
		for (T v : valeurs)
		{
			// A separator is added only once some text has been written. With ',' as the
			// separator, ["", "b"] gives "b" and ["a", "b"] gives "a,b".
			if (sb.length() > 0)
			{
				sb.append(separateur);
			}
			sb.append(converter.format(v));
		}
		return sb.toString();
	}

	// ---------------------------------------------------------------- components

	static final class ICalendar extends Component
	{
		ICalendar()
		{
			super(null);
		}

		@Override
		public String getName()
		{
			// The name comes from the registration table, so ICalendar is written as "VCALENDAR".
			return nameOf(componentClasses, ICalendar.class);
		}
	}

	static final class Event extends Component
	{
		Event()
		{
			super(null);
		}

		@Override
		public String getName()
		{
			return nameOf(componentClasses, Event.class);
		}
	}

	// ---------------------------------------------------------------- properties

	static final class Summary extends StringProperty
	{
		Summary()
		{
		}

		Summary(String valeur, AgendaKeys cles)
		{
			super(valeur, cles);
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, Summary.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			// The summary maps to the WL title property; a property class that returns null, as
			// Comment does, has no WL property.
			return EWDPropriete.PROP_TITRE;
		}
	}

	static final class Description extends StringProperty
	{
		Description()
		{
		}

		Description(String valeur, AgendaKeys cles)
		{
			super(valeur, cles);
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, Description.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return EWDPropriete.PROP_CONTENU;
		}
	}

	static final class Location extends StringProperty
	{
		Location()
		{
		}

		Location(String valeur, AgendaKeys cles)
		{
			super(valeur, cles);
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, Location.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return EWDPropriete.PROP_ADRESSE;
		}
	}

	static final class Comment extends StringProperty
	{
		Comment()
		{
		}

		Comment(String valeur, AgendaKeys cles)
		{
			super(valeur, cles);
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, Comment.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return null;
		}
	}

	static final class TimezoneId extends StringProperty
	{
		TimezoneId()
		{
		}

		TimezoneId(String valeur, AgendaKeys cles)
		{
			super(valeur, cles);
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, TimezoneId.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return null;
		}
	}

	static final class Uid extends StringProperty
	{
		Uid()
		{
		}

		Uid(String valeur, AgendaKeys cles)
		{
			super(valeur, cles);
		}

		/**
		 * A new unique id.
		 */
		@Override
		protected String createDefault()
		{
			// A new random UUID is made on each call, so no two events given a default share an
			// id.
			return UUID.randomUUID().toString();
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, Uid.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return null;
		}
	}

	static final class ProductId extends StringProperty
	{
		ProductId()
		{
		}

		ProductId(String valeur, AgendaKeys cles)
		{
			super(valeur, cles);
		}

		/**
		 * The id of the program that writes the calendar.
		 */
		@Override
		protected String createDefault()
		{
			// The same fixed text is used for every calendar written.
			return "-//agenda//iCalendar//FR";
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, ProductId.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return null;
		}
	}

	static final class Priority extends IntegerProperty
	{
		Priority()
		{
		}

		Priority(String valeur, AgendaKeys cles)
		{
			super(valeur, cles);
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, Priority.class);
		}

		@Override
		public void readFrom(WDObjet objet)
		{
			// The priority is taken as the integer value of the WL object.
			setValue(objet.getInt());
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return null;
		}
	}

	static final class Categories extends StringListComponent
	{
		Categories()
		{
		}

		Categories(String valeur, AgendaKeys cles)
		{
			super(valeur, cles);
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, Categories.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return null;
		}
	}

	static final class DateStart extends DateComponent
	{
		DateStart()
		{
		}

		DateStart(String valeur, AgendaKeys cles)
		{
			super(valeur, cles);
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, DateStart.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return EWDPropriete.PROP_DATEDEBUT;
		}
	}

	static final class DateEnd extends DateComponent
	{
		DateEnd()
		{
		}

		DateEnd(String valeur, AgendaKeys cles)
		{
			super(valeur, cles);
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, DateEnd.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return EWDPropriete.PROP_DATEFIN;
		}
	}

	static final class DateTimeStamp extends DateComponent
	{
		DateTimeStamp()
		{
		}

		DateTimeStamp(String valeur, AgendaKeys cles)
		{
			super(valeur, cles);
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, DateTimeStamp.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return null;
		}
	}

	static final class Attendee extends NamedValueProperty
	{
		Attendee()
		{
		}

		Attendee(String nom, String adresse)
		{
			super(nom, adresse);
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, Attendee.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return null;
		}
	}

	static final class Organizer extends NamedValueProperty
	{
		Organizer()
		{
		}

		Organizer(String nom, String adresse)
		{
			super(nom, adresse);
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, Organizer.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return null;
		}
	}

	/**
	 * RRULE: a recurrence rule, read from and written to a WL repetition.
	 */
	static final class RecurrenceRule extends SingleValueComponent<RepetitionRule>
	{
		/**
		 * One rule converter is shared by every RecurrenceRule, since getConverter always returns
		 * this instance.
		 */
		private static final CalendarRules RULES = new CalendarRules();

		RecurrenceRule()
		{
		}

		RecurrenceRule(String valeur, AgendaKeys cles)
		{
			super(valeur, cles);
		}

		@Override
		protected String getName()
		{
			return nameOf(propertyClasses, RecurrenceRule.class);
		}

		@Override
		protected EWDPropriete getProperty()
		{
			return null;
		}

		@Override
		protected TextConverter<RepetitionRule> getConverter()
		{
			return RULES;
		}

		@Override
		protected RepetitionRule createDefault()
		{
			return new RepetitionRule();
		}

		@Override
		public boolean isEmpty()
		{
			// The rule is empty only when no value is set; a rule made by createDefault counts as
			// not empty.
			return value == null;
		}

		@Override
		public void readFrom(WDObjet objet)
		{
			// checkType requires the object to be a WL repetition, which is wrapped in a new rule.
			setValue(new RepetitionRule(objet.checkType(WDRepetition.class)));
		}

		/**
		 * Sets the repetition of the rule (from the start of its event) as the value of the object.
		 */
		@Override
		protected void writeTo(WDObjet objet)
		{
			// The start is the DTSTART of the component reached through getRule(). With no such
			// component or no such property, the current date and time are used instead.
			DateStart debut = getRule() != null ? getRule().getProperty(DateStart.class) : null;
			WDRepetition repetition = value.toRepetition(debut != null ? debut.getValue() : new DateValue(new java.util.Date()));
			// When the rule cannot be turned into a repetition, the object is left as it was.
			if (repetition != null)
			{
				objet.setValeur(repetition);
			}
		}
	}
}
