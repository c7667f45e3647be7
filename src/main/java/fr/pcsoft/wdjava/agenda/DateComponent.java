/*
 * Rule component holding one date value, read from a WinDev object and written back to a WinDev
 * property in a chosen time zone. The zone name travels as a parameter under zoneKey.
 * getParameters stores the given zone's ID there before returning the parameter table, and writeTo
 * reads it back to convert the date, using the JVM default zone when no name is set.
 */
package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.CalendarUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.util.Date;
import java.util.TimeZone;

/**
 * Composant de règle dont la valeur est une date.
 */
abstract class DateComponent extends SingleValueComponent<DateValue>
{
	private static final String zoneKey;
	
	static
	{
		zoneKey=decode(prepare(""));
	}
	
	@Override
	protected void writeTo(WDObjet prop)
	{
		// A subclass that has no target property gets nothing written.
		if (this.getProperty()!=null)
		{
			String zoneName="";
			if (parameters!=null)
			{
				zoneName=parameters.get(DateComponent.zoneKey);
			}
			
			// An empty or absent zone name, as when no parameters were ever set, falls back to the
			// JVM default zone.
			TimeZone zone=!StringUtils.isEmpty(zoneName)?CalendarUtils.getTimeZone(zoneName):TimeZone.getDefault();
			
			prop.setProp(this.getProperty(), getValue().toWDDateHeure(zone));
		}
	}
	
	@Override
	protected TextConverter<DateValue> getConverter()
	{
		return WDICalendar.DATE_CONVERTER;
	}

	/**
	 * The default is the current instant, taken when the no-argument constructor runs.
	 */
	@Override
	protected DateValue createDefault()
	{
		final Date now=new Date();		
		DateValue result=new DateValue(now);
		return result;
	}

	@Override
	public void readFrom(WDObjet param)
	{
		// Replaces any earlier value with the date converted from the WinDev object.
		this.setValue(new DateValue(Base64Codec.toDate(param,true, false)));
	}
	
	@Override
	public AgendaKeys getParameters(RuleTimeZone defaultZone)
	{
		// Overwrites any zone already stored, so the caller's zone is the one writeTo later
		// applies.
		this.setParameter(DateComponent.zoneKey, defaultZone.getZone().getID());
		return super.getParameters(defaultZone);
	}
	
	/**
	 * <p>
	 * Constructue du composant
	 * </p>
	 * 
	 */
	protected DateComponent()
	{
		super();
	}

	protected DateComponent(String value, AgendaKeys keys)
	{
		super(value, keys);
	}
	
	private static char[] prepare(String str) {
        char[] chArray = str.toCharArray();
        if (chArray.length == 1) {
            chArray[0] = (char) (((short) chArray[0]) ^ 107);
        }
        return chArray;
    }

    private static String decode(char[] cArr) {
        int length = cArr.length;
        for (int i = 0; length > i; i++) {
            char c = cArr[i];
            char c2;
            switch (i % 5) {
                case 0:
                    c2 = '=';
                    break;
                case 1:
                    c2 = '\u001e';
                    break;
                case 2:
                    c2 = 'c';
                    break;
                case 3:
                    c2 = '\u001d';
                    break;
                default:
                    c2 = 'k';
                    break;
            }
            cArr[i] = (char) (c ^ c2);
        }
        return new String(cArr).intern();
    }

    /**
     * Always reported as not empty, whatever value it holds.
     */
    @Override
	public boolean isEmpty() {
		return false;
	}
}
