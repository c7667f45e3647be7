/*
 * Holds a 32-bit integer SOAP value and converts it to and from a WDEntier4, the content of a SOAP
 * response, and its decimal string.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapObject;

public class IntegerValue extends SoapValue
{
   /**
    * Starts at 0 and returns to 0 on reset or when a response carries no value.
    */
   private int nValue = 0;

   @Override
   public Object getValue( )
   {
      return Integer.valueOf( nValue );
   }

   @Override
   public Class getValueClass( )
   {
      return PropertyInfo.INTEGER_CLASS;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean parse( Object oValue )
   {
      super.parse( oValue );

      // A Number is read first, but the test below always runs afterwards, so its result is what
      // is kept.
      if( oValue instanceof Number )
      {
         nValue = ( (Number) oValue ).intValue( );
      }

      // Est-ce que la réponse est un (vrai) SoapObject qui encapsule une valeur
      if( ( oValue instanceof SoapObject ) && ( (SoapObject) oValue ).getPropertyCount( ) == 0 )
      {
         // On n'a pas de valeur au sens propre
         nValue = 0;
      }
      else
      {
         // Any non-null value other than an empty SoapObject, a Number included, is converted from
         // its toString() text by Base64Codec.toInt; null gives 0.
         nValue = ( ( oValue != null ) ? Base64Codec.toInt( oValue.toString( ) ) : 0 );
      }

      return true;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void loadFrom( WDObjet wdValue )
   {
      super.loadFrom( wdValue );

      // Takes the int view of the WDObjet after the superclass's loadFrom has run.
      nValue = wdValue.getInt( );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public WDObjet toWDObjet( )
   {
      return new WDEntier4( nValue );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString( )
   {
      return String.valueOf( nValue );
   }

   @Override
   public void reset( )
   {
      nValue = 0;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dispose( )
   {
   }
}
