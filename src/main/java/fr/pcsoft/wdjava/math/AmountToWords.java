/*
 * Spells a numeric amount as words: toWords splits the value into a whole part and hundredths, and
 * may add caller-supplied unit and sub-unit names. integerToWords walks the whole part in groups
 * of three digits, from the highest group down, and hands each group to appendGroup. appendGroup
 * picks one of three group spellers. When the application language code is 12 it uses
 * frenchGroupWords or belgianGroupWords, depending on the default Locale's language. Otherwise it
 * uses convertHundreds. All word tables are static and filled once, when the class loads.
 */
package fr.pcsoft.wdjava.math;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.LocaleCodes;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Static fields initialise in declaration order, so stringConstants must stay above
 * unitWordsFrench, which reads stringConstants[0] while it is being built.
 */
public final class AmountToWords
{
	private final static String centsWord       = decodeString(prepareChars(""));
	private final static String centimesWord    = decodeString(prepareChars(""));
	private final static String negativeWord    = decodeString(prepareChars(""));
	private final static String zeroWord        = decodeString(prepareChars(""));
	private final static String zeroWordFeminine = decodeString(prepareChars(""));
	private final static String centWord        = decodeString(prepareChars(""));
	private final static String currencyUnitFeminine = decodeString(prepareChars(""));
	private final static String negativeWordFeminine = decodeString(prepareChars(""));

	private final static String hundredWord            = decodeString(prepareChars(""));
	private final static String currencyUnitWord       = decodeString(prepareChars(""));
	/**
	 * Shared fragments, each read by index: 0 inside unitWordsFrench and by appendGroup's ending
	 * check; 1 against the Locale language; 2 by convertHundreds; 3 by belgianGroupWords; 4 by
	 * stripPluralSuffix; 5 and 6 by toWords before the unit name.
	 */
	private static final String[] stringConstants = {
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars(""))
	};
	/**
	 * Scale words for the isFrench path, indexed by groupMultiplier / 3 - 1. For example,
	 * multiplier 3 gives index 0 and multiplier 6 gives index 1.
	 */
	private static final String[] groupWordsSingular = {
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars(""))
	};
	/**
	 * Scale words for the non-isFrench path, with the same groupMultiplier / 3 - 1 indexing.
	 * appendGroup uses this table for every group count, 1 included.
	 */
	private static final String[] groupWordsPlural = {
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars(""))
	};

	/**
	 * Indexed by value - 1 for values 1 to 19. Also used for the hundreds digit, as leftDigit - 1.
	 */
	private final static String[] unitWordsFrench = {
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			stringConstants[0],
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars(""))};

	/**
	 * Same value - 1 indexing as unitWordsFrench, read by convertHundreds.
	 */
	private final static String[] unitWords = {
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars(""))};
	/**
	 * Indexed by tens digit - 2. belgianGroupWords maps 7 to 6 and 9 to 8 first, so only digits 2
	 * to 8 reach this table and its seven entries cover them.
	 */
	private static final String[] tensWordsBelgian = {
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars(""))
	};
	/**
	 * Indexed by tens digit - 2 for digits 2 to 9, with no remapping.
	 */
	private static final String[] tensWords = {
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars(""))
	};
	/**
	 * Read by convertHundreds with tens digit - 2 for digits 2 to 9.
	 */
	private static final String[] tensWordsAlt = {
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars("")),
			decodeString(prepareChars(""))
	};

	/**
	 * Copies the string into a new char array. A one-character input is XORed with 120 (104 + 16)
	 * before decodeString applies its own key; longer inputs pass through unchanged.
	 */
	private static char[] prepareChars( String s )
	{
		char[] c = s.toCharArray();
		if( c.length == 1 )c[0] ^= 104 + 16;

		return c;
	}

	// XOR-decodes an obfuscated string constant with a 5-character cyclic key
	private static String decodeString( char[] c )
	{
		// The array is changed in place. intern() makes equal results share one String instance.
		for( int i=0,l=c.length ; l > i ; i++ )
		{
			c[i] ^= i % 5 == 0 ? 99 : i % 5 == 1 ? 76 : i % 5 == 2 ? 1 : i % 5 == 3 ? 46 : 120;
		}
		return new String( c ).intern();
	}

	/**
	 * Returns the digit count minus one for d >= 1, for example 12345 gives 4. Any d below 10,
	 * including 0 and negatives, gives 0.
	 */
	private static long floorLog10(long d)
	{
		long r=0;
		while (d>=10)
		{
			d/=10;
			r++;
		}
		return r;
	}

	/**
	 * Adds a space only when the builder already holds text, so nothing is ever prefixed with a
	 * space.
	 */
	private static void appendSeparator(StringBuilder sb)
	{
		if( sb.length() > 0 ) {
			sb.append( ' ' );
		}
	}

	/**
	 * Checks plain ASCII vowels only. Accented letters and 'y' return false.
	 */
	private static boolean isVowel(char c)
	{
		return c == 'a' || c == 'A' || c == 'e' || c == 'E' || c == 'i' ||
				c == 'I' || c == 'o' || c == 'O' || c == 'u' || c == 'U';
	}

	/**
	 * Spells one group from 0 to 999. Returns empty for 1 in the thousands group because
	 * appendGroup writes that case itself. Trace for 95: tens digit 9 sets rightAdd and becomes 8,
	 * tensWordsBelgian[6] is appended, and number becomes 95 - 80 = 15, so unitWordsFrench[14]
	 * follows. For 75 the digit becomes 6, the word is tensWordsBelgian[4], and 15 remains.
	 */
	private static String belgianGroupWords( long number, int groupMultiplier )
	{
		if( groupMultiplier == 3 && number == 1 )
			return "";

		StringBuilder result = new StringBuilder();
		boolean insertUnit = true;
		boolean removeEndS=false;
		if( number >= 100 )
		{
			int leftDigit = (int)( number / 100 );
			if( leftDigit != 1 )
			{
				result.append( unitWordsFrench[leftDigit - 1] );
				removeEndS = true;
			}
			appendSeparator(result);
			result.append( centWord );
			number -= leftDigit * 100;
		}

		boolean rightAdd=false;

		if( number >= 20 )
		{
			int rightDigit = (int)( number / 10 );
			if( rightDigit == 8 )
			{
				removeEndS = true;
			}
			else
			if( rightDigit == 9 )
			{
				removeEndS = false;
				rightAdd = true;
				rightDigit = 8;
			}
			else {
				if( rightDigit == 7 )
				{
					rightDigit = 6;
				}
				removeEndS = false;
			}

			appendSeparator(result);
			result.append( tensWordsBelgian[rightDigit - 2] );
			number -= rightDigit * 10;
		}
		else
			insertUnit = false;

		// After a tens word, 1 or 11 without rightAdd gets stringConstants[3] directly, with no
		// separator. For example, 21 yields tensWordsBelgian[0] followed by that fragment and
		// unitWordsFrench[0]. Without a tens word only a space is added.
		if( number > 0 )
		{
			if( insertUnit )
			{
				if ((number == 1 || number == 11) && !rightAdd)
				{
					result.append( stringConstants[3] );
				}
				else
				{
					result.append( "" );
				}
			}
			else
			{
				appendSeparator( result );
			}
			result.append( unitWordsFrench[(int)( number - 1 )] );
			removeEndS=false;
		}


		if( removeEndS )
		{
			result.append( "" );
		}
		return result.toString();
	}

	/**
	 * Same group layout as belgianGroupWords but without tens remapping: each tens digit has its
	 * own tensWords entry, and 10 to 19 only occur without a tens word. After a tens word, a unit
	 * of 1 is surrounded by currencyUnitFeminine in spaces. removeEndS stays true only when the
	 * hundreds digit is above 1 or the tens digit is 8, and no unit follows.
	 */
	private static String frenchGroupWords( long number, int groupMultiplier )
	{
		if( groupMultiplier == 3 && number == 1 )
			return "";

		StringBuilder result = new StringBuilder();
		boolean insertUnit = true;
		boolean removeEndS = false;

		if( number >= 100 )
		{
			int leftDigit = (int)number / 100;
			if( leftDigit != 1 )
			{
				result.append( unitWordsFrench[leftDigit - 1] );
				removeEndS = true;
			}
			appendSeparator( result );
			result.append( centWord );
			number -= leftDigit * 100;
		}

		if( number >= 20 )
		{
			int rightDigit = (int)( number / 10 );
			removeEndS = rightDigit == 8;

			appendSeparator( result );
			result.append( tensWords[rightDigit - 2] );
			number -= rightDigit * 10;
		}
		else
			insertUnit = false;

		if( number > 0 )
		{
			if( insertUnit )
			{
				if (number == 1)
				{
					result.append( ' ' );
					result.append( currencyUnitFeminine );
					result.append( ' ' );
				}
				else {
					result.append( "" );
				}
			}
			else
				appendSeparator( result );
			result.append( unitWordsFrench[(int)( number - 1 )] );
			removeEndS = false;
		}

		if( removeEndS )
		{
			result.append( "" );
		}

		return result.toString();
	}

	/**
	 * Finds the first stringConstants[4] and cuts the three characters from that position,
	 * rejoining the rest of s. removePlural only controls what is inserted at the cut. When the
	 * marker is absent, s is returned unchanged.
	 */
	private static String stripPluralSuffix( String s, boolean removePlural )
	{
      int idx = s.indexOf(stringConstants[4]);
      if (idx < 0)
    	  return s;
		StringBuilder result = new StringBuilder( s.substring( 0, idx ) );
		if( removePlural )
		{
			result.append( "" );
		}
		result.append( s.substring( idx + 3 ) );
		return result.toString();
	}

	/**
	 * Spells one group for the non-isFrench path. stringConstants[2] is inserted only in the
	 * lowest group (groupMultiplier 0), only when a remainder below 100 exists, and only if
	 * hundreds were written or text already precedes. For example, 1005 gets the connector before
	 * the five, while a plain 5 does not.
	 */
	private static String convertHundreds( long number, int groupMultiplier, boolean removeLeadingSpace )
	{
		StringBuilder result = new StringBuilder();
		boolean insertUnit = true;
		if( number >= 100 )
		{
			int leftDigit = (int)number / 100;
			result.append( unitWords[leftDigit - 1] );
			result.append( ' ' );
			result.append( hundredWord );
			number -= leftDigit * 100;
		}
		if (( result.length() > 0 || !removeLeadingSpace ) && number > 0 && groupMultiplier == 0)
		{
			result.append( stringConstants[2] );
		}

		if( number >= 20 )
		{
			int rightDigit = (int)( number / 10 );

			result.append( ' ' );
			result.append( tensWordsAlt[rightDigit - 2] );
			number -= rightDigit * 10;
		}
		else
			insertUnit = false;
		if( number > 0 )
		{
			if( insertUnit )
			{
				result.append( "" );
			}
			else
			{
				result.append( ' ' );
			}
			result.append( unitWords[(int)( number - 1 )] );
		}

		return result.toString();
	}

	// Converts the number group by group of three digits, from the highest group down
	private static String integerToWords( long amount, boolean isFrench )
	{
		if( amount == 0 )
		{
			return isFrench ? zeroWord : zeroWordFeminine;
		}

		StringBuilder resultString = new StringBuilder();
		if( amount < 0 )
		{
			resultString.append( isFrench ? negativeWordFeminine : negativeWord );
			amount *= -1;
		}

		int groupMultiplier = (int)( floorLog10( amount ) / 3 ) * 3;
		long groupDivisor = 1;
		for( int i = 0; i < groupMultiplier; ++i )
			groupDivisor *= 10;

		for( ;; )
		{
			long groupNumber = amount / groupDivisor;

			appendGroup( resultString, groupNumber, groupMultiplier, isFrench );
			amount -= groupNumber * groupDivisor;

			groupDivisor /= 1000;
			if( groupMultiplier < 3 || amount == 0 )
				break;
			groupMultiplier -= 3;
		}

		return resultString.toString();
	}

	/**
	 * Zero groups are skipped, so 1000005 writes no thousands word. On the isFrench path, a group
	 * of 1 at the thousands level writes only groupWordsSingular[0], which pairs with the empty
	 * returns in both group spellers.
	 */
	private static void appendGroup( StringBuilder target, long number, int groupMultiplier, boolean isFrench )
	{
		if( number == 0 )
			return;

		if( isFrench && number == 1 && groupMultiplier == 3 )
		{
			StringBuilder result = target;
			appendSeparator( result );
			result.append( groupWordsSingular[0] );
			return ;
		}

		String stringValue;
		if( isFrench )
		{
			if( Locale.getDefault().getLanguage().equalsIgnoreCase( stringConstants[1] ) )
				stringValue = frenchGroupWords( number, groupMultiplier );
			else
				stringValue = belgianGroupWords( number, groupMultiplier );
		}
		else {
			// removeLeadingSpace is true when nothing precedes the group, or only the negative
			// prefix does, which keeps convertHundreds from adding its connector at the start.
			stringValue = convertHundreds( number,
					groupMultiplier,
					( target.length() == 0 || target.toString().equals( negativeWord )
							|| target.toString().equals( negativeWordFeminine ) ) );
		}

		if (isFrench) {
			appendSeparator(target);
			target.append(stringValue);

			// At the thousands level the last character can be deleted, but never when the text
			// ends with stringConstants[0].
			if (groupMultiplier == 3 && target.toString().endsWith(""))
				if (!target.toString().endsWith(stringConstants[0]))
					target.deleteCharAt(target.length() - 1);

			if (groupMultiplier >= 3) {
				appendSeparator(target);
				target.append(groupWordsSingular[groupMultiplier / 3 - 1]);
				if (number > 1 && groupMultiplier > 3)
					target.append("");
			}

		} else {
			appendSeparator(target);
			target.append(stringValue);
			if (groupMultiplier > 0) {
				appendSeparator(target);
				target.append(groupWordsPlural[groupMultiplier / 3 - 1]);
			}
		}
	}

	/**
	 * Example, 12.345: the remainder is 0.345, 34.5 + 0.5 gives 35, so iDecimale is 35. remainder
	 * keeps the sign, hence Math.abs. longValue drops the fraction, rounding toward zero.
	 */
	public final static String toWords(WDObjet montant, String sUniteMonnaie,
													  String sSubUniteMonnaie)
	{
		StringBuilder resultString = new StringBuilder();
		boolean formaterMonnaie = !StringUtils.isEmpty( sUniteMonnaie );
		boolean formaterCentieme = !StringUtils.isEmpty( sSubUniteMonnaie );

		BigDecimal bd = montant.getBigDecimal();


		BigDecimal nombreDecimales = bd.remainder(BigDecimal.ONE );
		int iDecimale = (int)Math.abs(Math.floor(nombreDecimales.doubleValue()*100d + 0.5d));
		long lNombreEntier = bd.longValue();
		// For 0.996, 99.6 + 0.5 = 100.1 floors to 100, so the whole part moves to 1 and the
		// hundredths become 0.
		if (iDecimale == 100) {
			// arrondi vers l'unité suivante, en s'éloignant de zéro
			lNombreEntier += bd.signum() < 0 ? -1 : 1;
			iDecimale = 0;
		}


		boolean isFrench=LocaleCodes.toLanguageCode(AppContext.getInstance().getLanguage())== 12;
		// integerToWords(0) returns only the zero word, so an amount such as -0.50 needs its
		// negative prefix added here.
		if( lNombreEntier == 0 && bd.signum() < 0 )
			resultString.append( isFrench ? negativeWordFeminine : negativeWord );
		resultString.append( integerToWords(lNombreEntier, isFrench) );

		// Whole parts 1, 0 and -1 count as singular.
		boolean amountPlural = lNombreEntier >= 2 || lNombreEntier <= -2;

		if( formaterMonnaie )
		{
			appendSeparator( resultString );


			if( isFrench )
			{
				// centUnit holds for non-zero multiples of 1000000. Then stringConstants[6] goes
				// before a unit name starting with a vowel, else stringConstants[5]. charAt(0) is
				// reached only when sUniteMonnaie is non-empty.
				boolean centUnit = lNombreEntier % 1000000 == 0 && lNombreEntier != 0;
				boolean isVoyel= isVowel(sUniteMonnaie.charAt(0));

			    if(centUnit && isVoyel)
			    {
					resultString.append( stringConstants[6] );
				}
			    else
			    {
			    	if( centUnit )
		    		{
						resultString.append( stringConstants[5] );
					}
			    }
			}
			resultString.append( stripPluralSuffix( sUniteMonnaie, amountPlural ) );	
		}

		if( iDecimale == 0 )
			return resultString.toString();

		// Without a unit name, centsWord or centimesWord separates the whole-part words from the
		// hundredths.
		if( !formaterMonnaie )
		{
			appendSeparator( resultString );
			resultString.append(isFrench?centsWord: centimesWord);
		}


		// iDecimale lies between 1 and 99 here, so integerToWords spells a single lowest group.
		String centimeTmp= integerToWords( iDecimale, isFrench );
		if (StringUtils.isEmpty( centimeTmp ))
		{
			return resultString.toString();
		}



		// With a sub-unit name, the output runs: whole part, unit, linking word, hundredths, then
		// the sub-unit, marked plural from 2 hundredths up.
		if( formaterCentieme )
		{
			appendSeparator( resultString );
			resultString.append( isFrench ? currencyUnitFeminine : currencyUnitWord );
		}
			
		appendSeparator( resultString );
		resultString.append( centimeTmp );

		if( formaterCentieme )
		{
			appendSeparator( resultString );
			resultString.append( stripPluralSuffix( sSubUniteMonnaie, iDecimale >= 2 ) );
		}
			
		return resultString.toString();
	}
}
