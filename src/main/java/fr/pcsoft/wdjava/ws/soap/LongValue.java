/*
 * Holds a 64-bit integer SOAP value, converting it to and from a WDEntier8, the content of a SOAP
 * response, and its decimal string, the same way the int variant does.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapObject;

public class LongValue extends SoapValue
{
   private long lValue;

   public LongValue( )
   {
      // Zero until parse or loadFrom sets it; reset returns it to zero.
      lValue = 0;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public WDObjet toWDObjet( )
   {
      return new WDEntier8( lValue );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void loadFrom( WDObjet wdValue )
   {
      super.loadFrom( wdValue );

      lValue = wdValue.getLong( );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean parse( Object oValue )
   {
      super.parse( oValue );

      // A Number is read first, but the test below always runs afterwards and decides the kept
      // value.
      if( oValue instanceof Number )
      {
         lValue = ( (Number) oValue ).longValue( );
      }

      // Est-ce que la réponse est un (vrai) SoapObject qui encapsule une valeur
      if( ( oValue instanceof SoapObject ) && ( (SoapObject) oValue ).getPropertyCount( ) == 0 )
      {
         // On n'a pas de valeur au sens propre
         lValue = 0;
      }
      else
      {
         // Any non-null value other than an empty SoapObject, a Number included, goes through its
         // toString() text into Base64Codec.toLong; null gives 0.
         lValue = ( ( oValue != null ) ? Base64Codec.toLong( oValue.toString( ) ) : 0 );
      }

      return true;
   }

   @Override
   public Object getValue( )
   {
      // Boxed as a Long, matching the PropertyInfo.LONG_CLASS that getValueClass reports.
      return Long.valueOf( lValue );
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString( )
   {
      return String.valueOf( lValue );
   }

   @Override
   public Class getValueClass( )
   {
      return PropertyInfo.LONG_CLASS;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void reset( )
   {
      lValue = 0;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dispose( )
   {
   }
}
