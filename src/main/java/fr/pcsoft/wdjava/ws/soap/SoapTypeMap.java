/*
 * Fills a table that turns each SoapDataType into a fixed code from 1 to 12, indexed by the
 * constant's ordinal, for code that switches on the type. Constants not listed keep code 0. Each
 * store is wrapped in its own catch of NoSuchFieldError, so a constant missing at run time leaves
 * only its own slot at 0 while the rest are still filled.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.ws.wsdl.schema.SoapDataType;

/*package*/class SoapTypeMap
{
	// switch table indexed by SoapDataType ordinal
	final static int[] typeCodes;
	static
	{
		// Sized to every constant, so any ordinal is a valid index; Java initializes each slot to
		// 0.
		typeCodes = new int[SoapDataType.values().length];
		try
		{
			// For example, whatever ordinal INTEGER has, typeCodes at that index becomes 1, so the
			// codes do not depend on the enum's declaration order.
			typeCodes[SoapDataType.INTEGER.ordinal()] = 1;
		}
		catch( NoSuchFieldError e )
		{}
		try
		{
			typeCodes[SoapDataType.DOUBLE.ordinal()] = 2;
		}
		catch( NoSuchFieldError e )
		{}
		try
		{
			typeCodes[SoapDataType.DECIMAL.ordinal()] = 3;
		}
		catch( NoSuchFieldError e )
		{}
		try
		{
			typeCodes[SoapDataType.DATE_TIME.ordinal()] = 4;
		}
		catch( NoSuchFieldError e )
		{}
		try
		{
			typeCodes[SoapDataType.DATE.ordinal()] = 5;
		}
		catch( NoSuchFieldError e )
		{}
		try
		{
			typeCodes[SoapDataType.TIME.ordinal()] = 6;
		}
		catch( NoSuchFieldError e )
		{}
		try
		{
			typeCodes[SoapDataType.LONG.ordinal()] = 7;
		}
		catch( NoSuchFieldError e )
		{}
		try
		{
			typeCodes[SoapDataType.BOOLEAN.ordinal()] = 8;
		}
		catch( NoSuchFieldError e )
		{}
		try
		{
			typeCodes[SoapDataType.BASE_64.ordinal()] = 9;
		}
		catch( NoSuchFieldError e )
		{}
		try
		{
			typeCodes[SoapDataType.BASE_64_2.ordinal()] = 10;
		}
		catch( NoSuchFieldError e )
		{}
		try
		{
			typeCodes[SoapDataType.DURATION.ordinal()] = 11;
		}
		catch( NoSuchFieldError e )
		{}
		try
		{
			typeCodes[SoapDataType.STRING.ordinal()] = 12;
		}
		catch( NoSuchFieldError e )
		{}
	}
}
