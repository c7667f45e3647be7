package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.ksoap2clone.serialization.PropertyInfo;
import org.ksoap2clone.serialization.SoapObject;

public class StringValue extends SoapValue
{
   private String sValue = "";

   @Override
   public WDObjet toWDObjet( )
   {
      return new WDChaine( sValue );
   }

   @Override
   public void loadFrom( WDObjet wdValue )
   {
      super.loadFrom( wdValue );
      sValue = wdValue.getString( );
   }

   @Override
   public boolean parse( Object oValue )
   {
      super.parse( oValue );

      // On vérifie si l'élément récupéré est bien une valeur (String)
      // ou bien si ce n'est pas un objet qui encapsule une valeur

      if( ( oValue instanceof SoapObject ) && ( (SoapObject) oValue ).getPropertyCount( ) == 0 )
      {
         // Dans ce cas on a rien
         sValue = "";
      }
      else
      {
         sValue = ( ( oValue != null ) ? oValue.toString( ) : "" );
      }

      return true;
   }

   @Override
   public Object getValue( )
   {
      return sValue;
   }

   @Override
   public Class getValueClass( )
   {
      return PropertyInfo.STRING_CLASS;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString( )
   {
      return sValue;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void reset( )
   {
      sValue = "";
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void dispose( )
   {
      sValue = null;
   }
}
