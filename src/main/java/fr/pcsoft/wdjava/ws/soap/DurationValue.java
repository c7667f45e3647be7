/*
 * Holds a duration as separate year, month, day, hour, minute, second and millisecond fields plus
 * a sign, and converts it between a WDDuree, SOAP text and back. loadFrom splits the WDDuree day
 * count into years and months using fixed 360-day years and 30-day months. toWDObjet folds them
 * back with the same factors, so a value survives the round trip. parse reads the `P...` text
 * through a character-by-character state machine that checks designator order and repeats.
 * toString writes every field back out without the sign. A rejected text leaves all fields at
 * zero, the same state reset produces.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDuree;

public class DurationValue extends SoapValue
{
   /**
    * Fixed calendar factor rather than a real year length: loadFrom divides the total day count by
    * it and toWDObjet multiplies back by it, so both must use the same value for a round trip to
    * return the original day count.
    */
   private final static int DAYS_PER_YEAR = 360;
   /**
    * Same role as DAYS_PER_YEAR for months: 400 days become 1 year, (400 - 360) / 30 = 1 month and
    * 10 days, and toWDObjet gives 360 + 30 + 10 = 400 again.
    */
   private final static int DAYS_PER_MONTH = 30;

   /**
    * Built once at class load, each entry passing through prepareKey and then decryptChars.
    * toString uses entry 0 between the day count and the hours, and parse uses the other entries
    * as error messages and a log prefix, always by fixed index.
    */
   private static final String[] texts = new String[] {
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey(""))
   };

   /**
    * Components as read by parse or split by loadFrom; a component absent from a parsed text stays
    * 0.
    */
   private int years = 0;
   private int months = 0;
   private int days = 0;
   private int hours = 0;
   private int minutes = 0;
   private int seconds = 0;

   /**
    * Fractional seconds in milliseconds: loadFrom copies getMilliseconds, and parse scales the
    * digits after the '.' to thousandths.
    */
   private int fraction = 0;

   /**
    * Sign kept apart from the components: toString never writes it, parse sets it from a leading
    * '-', and toWDObjet turns it into the -1 or 1 factor.
    */
   private boolean negative = false;

   // //////////////////////////////////////////////////
   //
   // Gestion de l'initialisation de la valeur SOAP
   //
   // //////////////////////////////////////////////////

   /**
    * {@inheritDoc}
    */
   @Override
   public void loadFrom( WDObjet wdValue )
   {
      // The value is first converted by Base64Codec.toWDDuree, and its day count is then split
      // greedily into years, months and remaining days; hours, minutes, seconds, milliseconds and
      // the sign are copied as they are.
      super.loadFrom( wdValue );

      WDDuree wdDuree = Base64Codec.toWDDuree( wdValue );
      years = wdDuree.getDays( ) / DAYS_PER_YEAR;
      months = ( wdDuree.getDays( ) - years * DAYS_PER_YEAR ) / DAYS_PER_MONTH;
      // Days are what is left after removing whole years and months, so for a non-negative day
      // count they stay below 30.
      days = ( wdDuree.getDays( ) - ( years * DAYS_PER_YEAR ) - ( months * DAYS_PER_MONTH ) );
      hours = wdDuree.getHours( );
      minutes = wdDuree.getMinutes( );
      seconds = wdDuree.getSeconds( );
      fraction = wdDuree.getMilliseconds( );
      negative = wdDuree.isNegative( );
   }

   // //////////////////////////////////////////////////
   //
   // Gestion de la (dé-)sérialization des données SOAP
   //
   // //////////////////////////////////////////////////

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString( )
   {
      // Every component is written, zeros included, so a zero duration gives P0Y0M0, then
      // texts[0], then 0H0M0S.
      StringBuilder sbdValue = new StringBuilder( );

      try
      {
         /*
          * Format de la durée : `P` Year `Y` Month `M` Day `D` `T` Hour `H`
          * Minute `M` Second `S`. Le signe de la durée n'est pas écrit.
          */

         // on commence par P
         sbdValue.append( 'P' );

         sbdValue.append( years );
         sbdValue.append( 'Y' );
         sbdValue.append( months );
         sbdValue.append( 'M' );
         sbdValue.append( days );
         sbdValue.append( texts[0] );
         sbdValue.append( hours );
         sbdValue.append( 'H' );
         sbdValue.append( minutes );
         sbdValue.append( 'M' );
         sbdValue.append( seconds );

         // The '.' and the fraction appear only for a non-zero millisecond count, formatted by
         // Base64Codec.formatNumber with 3 as its second argument; the closing 'S' is appended
         // after the try in both cases.
         if( fraction != 0 )
         {
            sbdValue.append( '.' );
            sbdValue.append( Base64Codec.formatNumber( fraction, 3 ) );
         }
      }
      catch( IllegalArgumentException iaeException )
      {
         throw iaeException;
      }

      return sbdValue.append( 'S' ).toString( );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean parse( Object oValue )
   {
      // Any IllegalArgumentException raised while reading goes to the outer catch, which logs it
      // and zeroes all fields. The method returns true on both paths, so a caller sees a rejected
      // text only as a zero duration and a log entry.
      super.parse( oValue );
      // A null value is treated as the empty string, which is rejected just below.
      String sValue = ( ( oValue != null ) ? oValue.toString( ) : "" );

      try
      {
         if( sValue.equals( "" ) )
         {
            throw new IllegalArgumentException( texts[1] );
         }

         int iSize = sValue.length( );
         int iIndex = 0;
         int iChar;
         // 0 while reading the date part and 1 after 'T'; it decides which designators are allowed
         // and whether 'M' means months or minutes.
         int iPartLevel = 0;
         // secondes lues avant un '.', en attente de leur fraction
         int TOKEN_PENDING_SECOND = 0;
         // Indexes into tabTime. Slot 0 holds seconds read before a '.' until 'S' closes their
         // fraction.
         int TOKEN_YEAR = 1;
         int TOKEN_MONTH = 2;
         int TOKEN_DAY = 3;
         int TOKEN_HOUR = 4;
         int TOKEN_MINUTE = 5;
         int TOKEN_SECOND = 6;
         int TOKEN_MILLISECOND = 7;

         boolean bNegative = false;
         // -1 marks a slot not yet set, which is how repeated and out-of-order designators are
         // detected; any slot still at -1 after the loop becomes 0.
         int[] tabTime = { -1, -1, -1, -1, -1, -1, -1, -1 };

         try
         {
            // A leading '+' or '-' is skipped, with '-' also setting the sign; the next character
            // must then be 'P'.
            char firstChar = sValue.charAt( 0 );
            if( firstChar == '-' )
            {
               bNegative = true;
               iIndex = 1;
            }
            else if( firstChar == '+' )
            {
               iIndex = 1;
            }

            // La durée doit commencer par 'P' (après un éventuel signe)
            if( sValue.charAt( iIndex ) != 'P' )
            {
               throw new IllegalArgumentException( texts[12] );
            }
         }
         catch( NumberFormatException exception )
         {
            throw exception;
         }

         // On incrémente i . maintenant on va lire cahque caractère
         iIndex++;
         // Digits accumulate here until a designator or '.' ends them.
         StringBuilder sbTemp = new StringBuilder( );
         while( iIndex < iSize )
         {
            iChar = sValue.charAt( iIndex );

            try
            {
               if( Character.isDigit( iChar ) )
               {
                  sbTemp.append( (char) iChar );
               }
               else
               {
                  if( iChar == 'T' )
                  {
                     // on a enfin l'indicateur Time
                     if( iPartLevel != 0 )
                     {
                        throw new IllegalArgumentException( texts[21] );
                     }

                     iPartLevel = 1;
                  }
                  else
                  {
                     // on récupère notre int formé par les digits et R.A.Z le stringBuilder
                     int iVal = 0;
                     // The digit count is kept for scaling a fraction. With no digits before a
                     // designator the value is 0. A run too large for an int (over 2147483647)
                     // fails in parseInt and becomes an IllegalArgumentException.
                     int iDigits = sbTemp.length( );
                     if( sbTemp.length( ) > 0 )
                     {
                        try
                        {
                           iVal = Integer.parseInt( sbTemp.toString( ) );
                        }
                        catch( NumberFormatException exception )
                        {
                           throw new IllegalArgumentException( texts[18] );
                        }
                        sbTemp.setLength( 0 );
                     }

                     // A pending second means the previous designator was '.', so this one must be
                     // 'S', inside the time part, with seconds not set yet.
                     if( tabTime[TOKEN_PENDING_SECOND] >= 0 )
                     {
                        // on a une fraction de seconde , le char courant doit etre , 'S'
                        if( iChar != 'S' )
                        {
                           throw new IllegalArgumentException( texts[8] );
                        }

                        if( iPartLevel == 0 )
                        {
                           throw new IllegalArgumentException( texts[7] );
                        }

                        if( tabTime[TOKEN_SECOND] != -1 )
                        {
                           throw new IllegalArgumentException( texts[19] );
                        }

                        // Scales the fraction to milliseconds by its digit count: "5" gives 5 *
                        // 10^2 = 500, "25" gives 250, and "2345" gives 2345 * 10^-1 = 234.5,
                        // truncated to 234.
                        tabTime[TOKEN_MILLISECOND] = (int) ( iVal * Math.pow( 10, 3 - iDigits ) );
                        tabTime[TOKEN_SECOND] = tabTime[TOKEN_PENDING_SECOND];
                        tabTime[TOKEN_PENDING_SECOND] = -1;
                     }
                     else if( iChar == '.' )
                     {
                        // The seconds wait in the pending slot and move to TOKEN_SECOND only when
                        // the fraction is closed.
                        tabTime[TOKEN_PENDING_SECOND] = iVal;
                     }
                     else
                     {
                        // In the time part the checks force H before M before S: each designator
                        // fails if it is already set or if a later one already is.
                        if( iPartLevel != 0 )
                        {
                           // on a time de set
                           if( iChar == 'H' )
                           {
                              if( tabTime[TOKEN_HOUR] != -1 )
                              {
                                 throw new IllegalArgumentException( texts[20] );
                              }

                              if( tabTime[TOKEN_MINUTE] != -1 )
                              {
                                 throw new IllegalArgumentException( texts[17] );
                              }

                              // La seconde doit d'avoir rien d'indiquer
                              if( tabTime[TOKEN_SECOND] != -1 )
                              {
                                 throw new IllegalArgumentException( texts[9] );
                              }

                              tabTime[TOKEN_HOUR] = iVal;
                           }
                           else if( iChar == 'Y' || iChar == 'D' )
                           {
                              throw new IllegalArgumentException( texts[13] );
                           }
                           else if( iChar == 'M' )
                           {
                              // Les minutes
                              if( tabTime[TOKEN_MINUTE] != -1 )
                              {
                                 throw new IllegalArgumentException( texts[6] );
                              }

                              // la seconde doit d'avoir rien d'indiquer
                              if( tabTime[TOKEN_SECOND] != -1 )
                              {
                                 throw new IllegalArgumentException( texts[2] );
                              }
                              tabTime[TOKEN_MINUTE] = iVal;
                           }
                           else if( iChar == 'S' )
                           {
                              // les secondes , raz du milli
                              if( tabTime[TOKEN_SECOND] != -1 )
                              {
                                 throw new IllegalArgumentException( texts[19] );
                              }
                              // Whole seconds without a '.' set the milliseconds to 0.
                              tabTime[TOKEN_SECOND] = iVal;
                              tabTime[TOKEN_MILLISECOND] = 0;
                           }
                        }
                        else
                        {
                           // In the date part H and S are rejected, and Y, M and D must come in
                           // that order with no repeat, so "P1M2Y" fails at Y because months are
                           // already set.
                           if( iChar == 'H' || iChar == 'S' )
                           {
                              throw new IllegalArgumentException( texts[5] );
                           }
                           else if( iChar == 'Y' )
                           {
                              if( tabTime[TOKEN_YEAR] != -1 )
                              {
                                 throw new IllegalArgumentException( texts[15] );
                              }
                              if( tabTime[TOKEN_MONTH] != -1 )
                              {
                                 throw new IllegalArgumentException( texts[14] );
                              }
                              if( tabTime[TOKEN_DAY] != -1 )
                              {
                                 throw new IllegalArgumentException( texts[10] );
                              }

                              tabTime[TOKEN_YEAR] = iVal;
                           }
                           else if( iChar == 'M' )
                           {
                              if( tabTime[TOKEN_MONTH] != -1 )
                              {
                                 throw new IllegalArgumentException( texts[3] );
                              }
                              if( tabTime[TOKEN_DAY] != -1 )
                              {
                                 throw new IllegalArgumentException( texts[11] );
                              }

                              tabTime[TOKEN_MONTH] = iVal;
                           }
                           else if( iChar == 'D' )
                           {
                              if( tabTime[TOKEN_DAY] != -1 )
                              {
                                 throw new IllegalArgumentException( texts[4] );
                              }
                              tabTime[TOKEN_DAY] = iVal;
                           }
                        }
                     }
                  }
               }
            }
            catch( NumberFormatException exception )
            {
               throw exception;
            }

            iIndex++;
         }

         // Slots never set become 0, so "PT5M" yields five minutes with every other component 0.
         years = ( ( tabTime[TOKEN_YEAR] == -1 ) ? 0 : tabTime[TOKEN_YEAR] );
         months = ( ( tabTime[TOKEN_MONTH] == -1 ) ? 0 : tabTime[TOKEN_MONTH] );
         days = ( ( tabTime[TOKEN_DAY] == -1 ) ? 0 : tabTime[TOKEN_DAY] );
         hours = ( ( tabTime[TOKEN_HOUR] == -1 ) ? 0 : tabTime[TOKEN_HOUR] );
         minutes = ( ( tabTime[TOKEN_MINUTE] == -1 ) ? 0 : tabTime[TOKEN_MINUTE] );
         seconds = ( ( tabTime[TOKEN_SECOND] == -1 ) ? 0 : tabTime[TOKEN_SECOND] );
         fraction = ( ( tabTime[TOKEN_MILLISECOND] == -1 ) ? 0 : tabTime[TOKEN_MILLISECOND] );
         negative = bNegative;

         return true;
      }
      catch( IllegalArgumentException ee )
      {
         // The log message is texts[16] followed by the exception message; the fields are then
         // zeroed so that no partly parsed value remains.
         DebugLog.logError( texts[16] + ee.getMessage( ), ee );
         years = 0;
         months = 0;
         days = 0;
         hours = 0;
         minutes = 0;
         seconds = 0;
         fraction = 0;
         negative = false;
      }
      return true;
   }

   /**
    * Zeroes every component and clears the sign, the same state a failed parse leaves.
    */
   @Override
   public void reset( )
   {
      years = 0;
      months = 0;
      days = 0;
      hours = 0;
      minutes = 0;
      seconds = 0;
      fraction = 0;
      negative = false;
   }

   /**
    * The value handed out is this object itself, whose toString gives the SOAP text.
    */
   @Override
   public Object getValue( )
   {
      return this;
   }

   /**
    * Reports the runtime class, matching getValue returning this.
    */
   @Override
   public Class getValueClass( )
   {
      return getClass( );
   }

   // //////////////////////////////////////////////////
   //
   // Conversion en WDObjet
   //
   // //////////////////////////////////////////////////

   /**
    * {@inheritDoc}
    */
   @Override
   public WDObjet toWDObjet( )
   {
      try
      {
         // Folds years and months back into days with the same 360 and 30 factors loadFrom uses,
         // and passes the sign to WDDuree as -1 or 1.
         return new WDDuree( ( years * DAYS_PER_YEAR ) + ( months * DAYS_PER_MONTH ) + days, hours, minutes, seconds, fraction, negative ? -1 : 1 );
      }
      catch( IllegalArgumentException iaeException )
      {
         throw iaeException;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dispose( )
   {
   }

   /**
    * XORs each character in place with one of five values chosen by its index modulo 5, then
    * returns the result interned.
    */
   private static String decryptChars( char[] tabChars )
   {
      int iLength = tabChars.length;
      for( int i = 0; iLength > i; i++ )
      {
         final char cValue = tabChars[i];
         int iSwitch = i % 5;
         int iXor = 0x7E;
         switch( iSwitch )
         {
            case 0:
               iXor = 0x59;
               break;
            case 1:
               iXor = 0x33;
               break;
            case 2:
               iXor = 0x3f;
               break;
            case 3:
               iXor = 0x59;
               break;
         }
         tabChars[i] = (char) ( cValue ^ iXor );
      }

      return new String( tabChars ).intern( );
   }

   /**
    * A one-character key gets an extra XOR on its only character before decryptChars; longer or
    * empty keys pass through as the new array from toCharArray.
    */
   private static char[] prepareKey( String pKey )
   {
      // Phase de préparation de la clé
      char[] key = pKey.toCharArray( );
      if( key.length == 1 )
      {
         key[0] ^= 0x7E;
      }
      return key;
   }
}
