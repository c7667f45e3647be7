package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.utils.StringUtils;

abstract class StringListComponent extends ListComponent<String>
{

	@Override
	protected void writeTo(WDObjet wdvar)
	{
		EWDPropriete prop=this.getProperty();
		if (prop!=null)
		{
			StringBuilder str=new StringBuilder();
			for(String item:values)
			{
				if (str.length()>0)
				{
					str.append(StringListComponent.SEPARATOR);
				}
				str.append(item);
			}
			wdvar.setProp(prop,str.toString());
		}
	}
	
	@Override
	protected TextConverter<String> getConverter()
	{
		return WDICalendar.STRING_CONVERTER;
	}

	@Override
	public void readFrom(final WDObjet prop)
	{
		String str=prop.getString();
		if (StringUtils.isEmpty(str))
		{
			return;
		}
		String[] exClass=StringUtils.split(str);
		if (exClass!=null && exClass.length>0)
		{
			for (String ex:exClass)
			{
				this.add(ex);
			}
		}
	}

	private static final String SEPARATOR;
	
	static
	{
		SEPARATOR=decode(prepare(""));
	}
	/**
	 * Construit la liste
	 */
	public StringListComponent()
	{
		super();
	}

	/**
	 * Construit la liste
	 */
	public StringListComponent(String iCalValue,AgendaKeys param)
	{
		super(iCalValue,param);
	}

    private static char[] prepare(String str) {
        char[] chArray = str.toCharArray();
        if (chArray.length == 1) {
            chArray[0] = (char) (((short) chArray[0]) ^ 82);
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
                    c2 = '*';
                    break;
                case 1:
                    c2 = 'n';
                    break;
                case 2:
                    c2 = '\u0003';
                    break;
                case 3:
                    c2 = '5';
                    break;
                default:
                    c2 = 'R';
                    break;
            }
            cArr[i] = (char) (c ^ c2);
        }
        return new String(cArr).intern();
    }
}
