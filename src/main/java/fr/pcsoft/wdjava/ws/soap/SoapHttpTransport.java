/*
 * Sends SOAP requests over HTTP on top of the ksoap2clone HttpTransportSE. The constructor fixes
 * the target URL, the HttpConfig timeout and the application user agent. send takes a SoapRequest,
 * passes its action, envelope and headers to call, and maps failures to the application's error
 * channels. call sets the XML version tag and turns an empty action into null before delegating.
 * getServiceConnection creates the connection once, applies the security options and caches it, so
 * setSecurityMode has to be called before the first connection is opened.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.ApplicationSettings;
import fr.pcsoft.wdjava.core.application.SettingSection;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.net.http.HttpConfig;
import fr.pcsoft.wdjava.ws.WSException;

import java.io.IOException;
import java.util.List;

import org.ksoap2clone.SoapEnvelope;
import org.ksoap2clone.transport.HttpTransportSE;
import org.ksoap2clone.transport.ServiceConnection;
import org.xmlpull.v1.XmlPullParserException;

public class SoapHttpTransport extends HttpTransportSE
{
   private static final String[] texts = new String[]{
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey("")),
      decryptChars(prepareKey(""))
   };

   /**
    * Cached by getServiceConnection; it is null until the first request opens it, and
    * getConnection returns it as it stands.
    */
   private ServiceConnection connection = null;
   /**
    * Bit flags read only when the connection is first created. The bit with value 2 installs the
    * HttpConfig hostname verifier, and any positive value other than exactly 2 installs the SSL
    * socket factory for that mode, so 1 gives the factory only, 2 the verifier only, and 3 both.
    */
   private int securityMode = 0;

   public void send( SoapRequest wsRequest ) throws WSException
   {
      // Parser errors are reported through WDErreurManager and not thrown, while I/O errors become
      // a WSException with a message from MessageBundles.
      try
      {
         // On effectue la requête SOAP
         call( wsRequest.getSoapAction( ),
               wsRequest.getEnvelope( ),
               wsRequest.getHeaders( ) );
      }
      catch( XmlPullParserException pullParserException )
      {
          WDErreurManager.reportError( pullParserException.getMessage( ),
                             new String[]{MessageBundles.getMessage( texts[1], new String[0] )} );
      }
      catch( IOException ioException )
      {
         throw new WSException( MessageBundles.getMessage( texts[2],
                                                      ioException.getMessage( ) ) );
      }
      finally
      {
         // Whatever the outcome, the inherited requestDump is logged when the DEBUG setting named
         // by texts[0] is true; that setting defaults to false.
         if( ApplicationSettings.getBoolean( SettingSection.DEBUG, texts[0], false ) )
         {
            PlatformUtils.logDebug( requestDump );
         }
      }
   }

   @Override
   protected ServiceConnection getServiceConnection( ) throws IOException
   {
      // Récupération de la connexion au webservice
      if( connection == null )
      {
         try
         {
            // On appelle la méthode ksoap2 pour obtenir la connexion
            connection = super.getServiceConnection( );

            // A zero or negative mode leaves the connection from the superclass unchanged.
            if( securityMode > 0 )
            {
               // Validation de l'hôte
               if( ( securityMode & 2 ) > 0 )
               {
                  connection.setHostnameVerifier( HttpConfig.getHostnameVerifier( ) );
               }

               // Validation du certificat
               if( securityMode != 2 )
               {
                  connection.setSSLSocketFactory( HttpConfig.getSSLSocketFactory( securityMode ) );
               }
            }
         }
         catch( IOException ioException )
         {
            throw ioException;
         }

      }

      return connection;
   }

   /**
    * Constructeur : défini l'URL cible et les entêtes HTTP de base.
    *
    * @param wsdlURL url du webservice cible.
    */
   public SoapHttpTransport( String wsdlURL )
   {
      // The HttpConfig timeout is read once, when the transport is built.
      super( wsdlURL, HttpConfig.getTimeout( ) );

      setUserAgent( AppContext.getInstance( ).getUserAgent( ) );
   }

   @Override
   public List call( String soapAction, SoapEnvelope envelope, List headers ) throws IOException, XmlPullParserException
   {
      // Any NullPointerException thrown while building or sending the request surfaces as an
      // IOException whose message comes from texts[3] and getPath(), so send reports it as a
      // WSException.
      try
      {
         // Définition de la version de l'entête XML
         String xmlVersionTag = StringUtils.format( texts[4],
                                                                     new String[]{ texts[5] } );
         // The tag is built by StringUtils.format from texts[4] with texts[5] as its only
         // argument, and is set again on every call.
         setXmlVersionTag( xmlVersionTag );

         // Une soapAction vide est transmise comme nulle
         soapAction = StringUtils.isEmpty( soapAction ) ? null
                                                         : soapAction;

         // Délégation de la méthode à la super classe
         return super.call( soapAction, envelope, headers );
      }
      catch( NullPointerException ne )
      {
         throw new IOException( MessageBundles.getMessage( texts[3],
                                                      getPath( ) ) );
      }
   }

   public final ServiceConnection getConnection( )
   {
      return connection;
   }

   public final void setSecurityMode( int theSecurityMode )
   {
      // Affects only a connection not created yet; an already cached one keeps its settings.
      securityMode = theSecurityMode;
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
         int iXor = 0x3b;
         switch( iSwitch )
         {
            case 0:
               iXor = 0x1e;
               break;
            case 1:
               iXor = 0x6f;
               break;
            case 2:
               iXor = 0x27;
               break;
            case 3:
               iXor = 0x5e;
               break;
         }
         tabChars[i] = (char) ( cValue ^ iXor );
      }

      return new String( tabChars ).intern( );
   }

   /**
    * A one-character key gets an extra XOR on its only character before decryptChars; other keys
    * pass through as the new array from toCharArray.
    */
   private static char[] prepareKey( String pKey )
   {
      // Phase de préparation de la clé
      char[] key = pKey.toCharArray( );
      if( key.length == 1 )
      {
         key[0] ^= 0x3b;
      }
      return key;
   }
}
