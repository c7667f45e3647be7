package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.utils.CalendarUtils;
import fr.pcsoft.wdjava.core.utils.RepetitionPattern;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.rdv.WDRepetition;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Classe qui r&eacute;cupère le contenu d'un objet {@link WDRepetition}.
 */
final class RepetitionRule
{
	private static final String[] RRULE_PARAMS = new String[]
	{
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
		decode(prepare("")),
	};
	
	/**
	 * La fréquence de répétition.
	 */
	private Frequency frequency;
	
	/**
	 * L'interval de répétition
	 */
	private Integer interval;
	/**
	 * Le nombre de répétitions à n'effectuer avant la fin de la récurence (si présent).
	 */
	private Integer occurrenceCount;
	/**
	 * La date de fin de la récurence.
	 */
	private DateValue endDate;
	
	/**
	 * La liste des jours de l'année concernés par la récurence
	 */
	private List<Integer> yearDays;
	/**
	 * La liste des minutes concernées par la récurence
	 */
	private List<Integer> minutes;
	/**
	 * La liste des heures concernées par la récurence
	 */
	private List<Integer> hours;
	/**
	 * La liste des jours du mois concernés par la récurence
	 */
	private List<Integer> monthDays;
	/**
	 * La liste des secondes concernées par la récurence
	 */
	private List<Integer> seconds;
	
	/**
	 * La liste des semaines concernées par la récurence
	 */
	private List<Integer> weekNumbers;
	
	/**
	 * La liste des mois concernées par la récurence
	 */
	private List<Integer> months;
	
	/**
	 * La liste des positions spécifiques.
	 */
	private List<Integer> positions;

	/**
	 * La liste des jours de la semaine concernées par la récurence (et
	 * potentiellement, les positions spécifiques).
	 */
	private List<DayPosition> weekdays;
	
	/**
	 * REceuille les informations de récurence depuis l'objet WD associé.
	 * 
	 * @param repetition
	 *            l'objet {@link WDRepetition} associé
	 */
	public RepetitionRule(WDRepetition repetition)
	{
		super();
		
		// Valeurs par défaut
		occurrenceCount=null;
		endDate= null;
		yearDays= null;
		minutes= null;
		hours= null;
		monthDays= null;
		seconds= null;
		weekNumbers = null;
		months= null;
		positions= null;
		weekdays= null;

		// On commence à extraire les informations de base relatives à l'arrêt de la récurence.
		int typeFin=repetition.getProp(EWDPropriete.PROP_TYPEFIN).getInt();
		if (typeFin==2)
		{
			endDate=new DateValue(Base64Codec.toDate(repetition.getProp(EWDPropriete.PROP_DATEFIN),false,false));
		}
		else if (typeFin==1)
 		{
			occurrenceCount=repetition.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
		}
		
		// On analyse le type de répétition effectué
		switch (repetition.getProp(EWDPropriete.PROP_TYPE).getInt())
		{
			case 0:
			{
				frequency=Frequency.DAILY;
			}
			break;
			case 1:
			{
				frequency=Frequency.WEEKLY;
			}
			break;
			case 2:
			{
				frequency=Frequency.MONTHLY;
			}
			break;
			case 3:
			{
				frequency=Frequency.YEARLY;
			}
			break;
			case 4:
			{
				try
				{
					RepetitionPattern pattern=repetition.getPattern(new WDDateHeure());
	
					// Mois de la répétition.  
					if (!StringUtils.isEmpty(repetition.getMois()))
					{
						List values=readValues(repetition,pattern, 4);
						months= values!=null?Collections.unmodifiableList(values):null;
						frequency=Frequency.YEARLY;
					}
					
					// Jour du mois
					if (!StringUtils.isEmpty(repetition.getJourDuMois()))
					{
						List values=readValues(repetition,pattern, 3);
						monthDays= values!=null?Collections.unmodifiableList(values):null;
						frequency=Frequency.MONTHLY;
					}
					
					// Jour de la semaine
					if (!StringUtils.isEmpty(repetition.getJourDeLaSemaine()))
					{
						List values=readValues(repetition,pattern, 5);
						weekdays= values!=null?Collections.unmodifiableList(values):null;
						frequency=Frequency.WEEKLY;
					}
					
					// Heure
					if (!StringUtils.isEmpty(repetition.getHeure()))
					{
						List values=readValues(repetition,pattern, 2);
						hours= values!=null?Collections.unmodifiableList(values):null;
						frequency=Frequency.DAILY;
					}
					
					// Minutes
					if (!StringUtils.isEmpty(repetition.getProp(EWDPropriete.PROP_MINUTE).getString()))
					{
						List values=readValues(repetition,pattern, 1);
						minutes= values!=null?Collections.unmodifiableList(values):null;
						frequency=Frequency.HOURLY;
					}
				}
				catch (ParseException e)
				{
					// On conserve les valeurs déjà lues.
				}
			} 
			break;
		}
	}
	
	RepetitionRule(RecurrenceBuilder recurrenceBuilder)
	{
		super();
		
		frequency=recurrenceBuilder.frequency;
		interval=recurrenceBuilder.interval;
		occurrenceCount=recurrenceBuilder.count;
		endDate=recurrenceBuilder.until;

		yearDays= recurrenceBuilder.byYearDay!=null?Collections.unmodifiableList(recurrenceBuilder.byYearDay):null;
		minutes= recurrenceBuilder.byMinute!=null?Collections.unmodifiableList(recurrenceBuilder.byMinute):null;
		hours= recurrenceBuilder.byHour!=null?Collections.unmodifiableList(recurrenceBuilder.byHour):null;
		monthDays= recurrenceBuilder.byMonthDay!=null?Collections.unmodifiableList(recurrenceBuilder.byMonthDay):null;
		seconds= recurrenceBuilder.bySecond!=null?Collections.unmodifiableList(recurrenceBuilder.bySecond):null;
		weekNumbers= recurrenceBuilder.byWeekNo!=null?Collections.unmodifiableList(recurrenceBuilder.byWeekNo):null;
		months= recurrenceBuilder.byMonth!=null?Collections.unmodifiableList(recurrenceBuilder.byMonth):null;
		positions= recurrenceBuilder.byDay!=null?Collections.unmodifiableList(recurrenceBuilder.byDay):null;
		weekdays= recurrenceBuilder.dayPositions!=null?Collections.unmodifiableList(recurrenceBuilder.dayPositions):null;
	}
	
	
	/**
	 * Constructeur de la classe pour une récurence simple
	 */
	public RepetitionRule()
	{
		super();
		
		// Valeurs par défaut
		frequency=Frequency.DAILY;
		interval=1;
		
		// Proprités optionnelles
		occurrenceCount=null;
		endDate=null;
		
		yearDays= null;
		minutes= null;
		hours= null;
		monthDays= null;
		seconds= null;
		weekNumbers= null;
		months= null;
		positions= null;
		weekdays= null;
	}
	
	/**
	 * Convertit cette règle de récurence en objet {@link WDRepetition}.
	 * 
	 * @param startDate la date de début de la réccurence associé à l'évennement
	 * @return l'objet de répétition, ou null si la règle n'est pas représentable
	 */
	public WDRepetition toRepetition(DateValue startDate)
	{
		WDRepetition repetition=null;
		// Un intervalle non donné vaut 1
		final int interval=this.interval!=null?this.interval:1;
		
		// On vérifie que l'on ne possède pas un poisitonnement qui ne soit pas prisent en compte par les
		// récurences WD.
		if (weekNumbers!=null || positions!=null || yearDays!=null || seconds!=null)
		{
			return null;
		}

		String rrVal="";
		
		String strLMonnth="";
		String strLDay="";
		String strLWeekDay="";
		String strLHour="";
		String strLMinute="";
		
		if (frequency!=null)
		{
			switch (frequency)
			{
				case SECONDLY :
				{
					return null;
				}
				case MINUTELY :
				{
					if (!startDate.isWithTime())
					{
						return null;
					}
					
					strLMinute=interval<=1?"":RRULE_PARAMS[0]+interval;
				}
				break;
				case HOURLY :
				{
					if (!startDate.isWithTime())
					{
						return null;
					}
					
					strLHour=interval<=1?"":RRULE_PARAMS[0]+interval;
				}
				break;
				case DAILY :
				break;
				case WEEKLY :
				{
										
					if (weekdays!=null && weekdays.size()>0)
					{
						if (frequency!=Frequency.WEEKLY)
						{
							return null;
						}
						
						for (DayPosition day : weekdays)
						{
							if (day.getPosition()!=null)
							{
								return null;
							}
							
							if (!rrVal.equals(""))
							{
								rrVal+="";
							}
							
							rrVal+=CalendarUtils.toWDDayOfWeek(day.getDay().getCalendarConstant());
						}
						
					}
					else
					// Jour de la semaine de la date de début
					{
						Calendar cal=Base64Codec.getCalendar();
						cal.setTime(startDate.toDate());
						
						int day=CalendarUtils.toWDDayOfWeek(cal.get(Calendar.DAY_OF_WEEK));
							
						rrVal+=day;
					}

					strLWeekDay=rrVal;
					rrVal="";
				}
				break;
				case MONTHLY :
				{
					strLDay=String.valueOf(startDate.getDay());
					strLMonnth=interval>1?RRULE_PARAMS[0]+interval:"";
				}
				break;
				case YEARLY :
				{
					if (interval>1)
					{
						return null;
					}
					
					strLDay=String.valueOf(startDate.getDay());
					strLMonnth=String.valueOf(startDate.getMonth());
				}
				break ;
			}
		}

		if (strLMonnth.equals(""))
		{
			strLMonnth+=joinValues(months);
		}
		
		if (strLHour.equals(""))
		{
			strLHour+=joinValues(hours);
		}

		if (strLMinute.equals(""))
		{
			strLMinute+=joinValues(minutes);
		}
		
		repetition=new WDRepetition();
		repetition.setProp(EWDPropriete.PROP_TYPE,4);
		repetition.setProp(EWDPropriete.PROP_MINUTE,strLMinute);
		repetition.setProp(EWDPropriete.PROP_HEURE,strLHour);
		repetition.setProp(EWDPropriete.PROP_JOURDUMOIS,strLDay);
		repetition.setProp(EWDPropriete.PROP_JOURDELASEMAINE,strLWeekDay);
		repetition.setProp(EWDPropriete.PROP_MOIS,strLMonnth);
		
		if (endDate!=null)
		{
			repetition.setProp(EWDPropriete.PROP_DATEFIN,endDate.toWDDateHeure(TimeZone.getDefault()));
			repetition.setProp(EWDPropriete.PROP_TYPEFIN,2);
		}
		else if (occurrenceCount!=null && occurrenceCount>0)
		{
			repetition.setProp(EWDPropriete.PROP_OCCURRENCE,occurrenceCount.intValue());
			repetition.setProp(EWDPropriete.PROP_TYPEFIN,1);
		}
		else 
		{
			repetition.setProp(EWDPropriete.PROP_TYPEFIN,0);
		}
		
		return repetition;
	}
	
	@Override
	public String toString()
	{
		StringBuilder value=new StringBuilder();
		int n=0;

		if (frequency!=null)
		{
			value.append(RRULE_PARAMS[1]);
			value.append(frequency.name());
		}
		if (endDate!=null)
		{
			value.append(';');
			value.append(RRULE_PARAMS[6]);
			value.append(endDate.format(true, false));
		}
		else if (occurrenceCount!=null)
		{
			value.append(';');
			value.append(RRULE_PARAMS[5]);
			value.append(occurrenceCount);
		}
		
		if (interval!=null)
		{
			value.append(';');
			value.append(RRULE_PARAMS[11]);
			value.append(interval);
		}

		if (seconds!=null)
		{
			value.append(';');
			value.append(RRULE_PARAMS[4]);
			value.append(joinValues(seconds));
		}
		if (hours!=null)
		{
			value.append(';');
			value.append(RRULE_PARAMS[2]);
			value.append(joinValues(hours));
		}
		if (minutes!=null)
		{
			value.append(';');
			value.append(RRULE_PARAMS[3]);
			value.append(joinValues(minutes));
		}
		if (yearDays!=null)
		{
			value.append(';');
			value.append(RRULE_PARAMS[10]);
			value.append(joinValues(yearDays));
		}
		if (months!=null)
		{
			value.append(';');
			value.append(RRULE_PARAMS[7]);
			value.append(joinValues(months));
		}
		if (monthDays!=null)
		{
			value.append(';');
			value.append(RRULE_PARAMS[8]);
			value.append(joinValues(monthDays));
		}
		if (positions!=null)
		{
			value.append(';');
			value.append(RRULE_PARAMS[9]);
			value.append(joinValues(positions));
		}
		if (weekNumbers!=null)
		{
			value.append(';');
			value.append(RRULE_PARAMS[12]);
			value.append(joinValues(weekNumbers));
		}
		if (weekdays!=null && !weekdays.isEmpty())
		{
			value.append(';');
			value.append(RRULE_PARAMS[13]);

			for (DayPosition dp : weekdays)
			{
				if (n>0)
				{
					value.append(',');
				}
				final String s=dp.getDay().getAbbreviation();
				final Integer y=dp.getPosition();
				value.append((y!=null?y+s:s));
				n++;
			}
		}
		
		return value.toString();
	}
	
	/**
	 * Lit les valeurs dans chaque champ de l'objet de récurence.
	 * 
	 * @param repetition l'objet de récurence source.
	 * @param pattern les valeurs de récurence extraites de l'objet source
	 * @param field le champ de l'objet de récurence WD
	 * @return la liste des int(des positions simples) ou des {@link DayPosition} (position complexe)
	 */
	public List readValues(WDRepetition repetition, RepetitionPattern pattern, int field)
	{
		List result=null;
		final Set values=pattern.getValues(field);
		
		if (values!=null && !values.isEmpty())
		{
			EWDPropriete prop=null;
			switch (field)
			{
				case 1:
				{
					frequency=Frequency.MINUTELY;
					prop=EWDPropriete.PROP_MINUTE;
				}
				break ;
				case 2:
				{
					frequency=Frequency.DAILY;
					prop=EWDPropriete.PROP_HEURE;
				}
				break ;
				case 3:
				{
					frequency=Frequency.DAILY;
					prop=EWDPropriete.PROP_JOURDUMOIS;
				}
				break ;
				case 4:
				{
					frequency=Frequency.MONTHLY;
					prop=EWDPropriete.PROP_MOIS;
				}
				break ;
				case 5:
				{
					frequency=Frequency.DAILY;
					prop=EWDPropriete.PROP_JOURDELASEMAINE;
				}
				break ;
			}
			
			// si la valeur contient une récurence complexe, on n'en lit que l'intervalle
			if (values.contains(99))
			{
				String interval=repetition.getProp(prop).getString();
				if (!StringUtils.isEmpty(interval))
				{
					interval=interval.trim();
					if (interval.startsWith(RRULE_PARAMS[0]) && interval.length()>2)
					{
						final int idx =Base64Codec.parseInt(interval.substring(2));
						if (idx>0)
						{
							this.interval=idx;
						}
					}
				}
				return null;
			}
			
			final Set fieldValues = pattern.getValues(field);
			if (field==5)
			{
				result=new LinkedList();
				for (int day:(Set<Integer>)fieldValues)
				{
					result.add(new DayPosition(Weekday.valueOfDayNumber(day)));
				}
			}
			else 
			{
				result=new LinkedList(fieldValues);
			}
		}		
		return result;
	}
	
	private final String joinValues(List values)
	{
		final int size=values!=null?values.size():0;
		
		if (size==0)
		{
			return "";
		}
		
		final StringBuilder list=new StringBuilder();
		for(Object value:values)
		{
			if (list.length()>0)
			{
				list.append(',');
			}
			list.append(value.toString());
		}
		return list.toString();
	}

	public List<DayPosition> getWeekdays()
	{
		return weekdays;
	}
	
	public List<Integer> getMinutes()
	{
		return minutes;
	}

	public List<Integer> getMonths()
	{
		return months;
	}

	public Integer getOccurrenceCount()
	{
		return occurrenceCount;
	}

	public Integer getInterval()
	{
		return interval;
	}
	
	public List<Integer> getYearDays()
	{
		return yearDays;
	}
	
	public List<Integer> getPositions()
	{
		return positions;
	}

	public List<Integer> getHours()
	{
		return hours;
	}

	public List<Integer> getMonthDays()
	{
		return monthDays;
	}

	public DateValue getEndDate()
	{
		return endDate!=null?new DateValue(endDate):null;
	}

	public List<Integer> getWeekNumbers()
	{
		return weekNumbers;
	}

	public Frequency getFrequency()
	{
		return frequency;
	}
	
	public List<Integer> getSeconds() {
		return seconds;
	}

    private static char[] prepare(String str) {
        char[] chArray = str.toCharArray();
        if (chArray.length == 1) {
            chArray[0] = (char) (((short) chArray[0]) ^ 114);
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
                    c2 = '!';
                    break;
                case 1:
                    c2 = '`';
                    break;
                case 2:
                    c2 = '4';
                    break;
                case 3:
                    c2 = 'P';
                    break;
                default:
                    c2 = 'r';
                    break;
            }
            cArr[i] = (char) (c ^ c2);
        }
        return new String(cArr).intern();
    }
}
