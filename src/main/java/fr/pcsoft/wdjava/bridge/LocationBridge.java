package fr.pcsoft.wdjava.bridge;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.error.CodedError;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.LocaleCodes;
import fr.pcsoft.wdjava.geo.GeoUtils;
import fr.pcsoft.wdjava.geo.GeoException;
import fr.pcsoft.wdjava.ui.masque.WDMasqueSaisieWL;

import java.nio.charset.StandardCharsets;

public class LocationBridge {
   static private final String projectClassName = decodeChars(prepareChars(""));
   static private final String serviceName = decodeChars(prepareChars(""));
   static private final String procedureName = decodeChars(prepareChars(""));
   static private final String maskClassName = decodeChars(prepareChars(""));
   static private final String callbackName = decodeChars(prepareChars(""));
   static private final String[] strings = {
      decodeChars(prepareChars("")),
      decodeChars(prepareChars("")),
      decodeChars(prepareChars("")),
      decodeChars(prepareChars("")),
      decodeChars(prepareChars("")),
      decodeChars(prepareChars("")),
      decodeChars(prepareChars("")),
      decodeChars(prepareChars("")),
      decodeChars(prepareChars("")),
      decodeChars(prepareChars("")),
      decodeChars(prepareChars("")),
      decodeChars(prepareChars("")),
      decodeChars(prepareChars("")) };
   static private LocationBridge instance = null;
   private WDProjet project = null;
	static {
		try {
			Class c = Class.forName(projectClassName);
			if (AppContext.getInstance().isProjectAvailable(c)) {
				instance = new LocationBridge(c);
			}
		} catch (ClassNotFoundException e) {
			DebugLog.logError(decodeChars(prepareChars("")), e);
		}
	}
   
   public static LocationBridge getInstance() {
      if (instance == null) {
         WDErreurManager.handleException(new CodedError(MessageBundles.getFormattedMessage(strings[4])));
      }
      return instance;
   }
   
   @SuppressWarnings("unchecked")
	private LocationBridge(Class<WDProjet> c) {
      project = AppContext.getInstance().getProject(c);
   }
   
   private WDCollProcAndroid getCollection(String p) throws CodedError {
      WDCollProcAndroid res = project.getCollectionByName(p);
      if (res == null) {
         throw new CodedError(MessageBundles.getFormattedMessage(strings[12], p));
      }
      return res;         
   }
   
   WDObjet invoke(String c, String n, WDObjet... p) throws CodedError {
      n = Base64Codec.decode(n, strings[6]);
      WDCallback cb = WDCallback.find(getCollection(c), n, p.length);
      if (cb != null) {
         return cb.execute( p );
      }
      throw new CodedError(MessageBundles.getFormattedMessage(strings[5], n));
   }
   
   public final WDMasqueSaisieWL createSaisieMask(String l, int tp) {
	   WDMasqueSaisieWL masque = null;
	   switch (tp) {
	      case 0 :
	      case 1 :
	      case 2 :
	         String locale[] = LocaleCodes.parse(l);
	         if (locale != null) {
	        	WDObjet p1 = new WDChaine(locale[1]);
	        	WDObjet p2 = new WDEntier4(tp);	        	
	            masque = new WDMasqueSaisieWL();
	            try {
	            	invoke(maskClassName, strings[2], p1, p2, new WDInstance(masque));
	            } catch (CodedError e) {
	               WDErreurManager.handleException(e);
	               masque = null;
	            }
	         } else {
	            WDErreurManager.signalError( MessageBundles.getFormattedMessage(strings[3], l));
	         }
	        break;
	      default :
	         WDErreurManager.signalError( MessageBundles.getFormattedMessage(strings[1], String.valueOf(tp)));
	         
	   }
	   return masque;	   
   }
   
   public final WDMasqueSaisieWL createBooleanMask(String l, int tp) {
	   WDMasqueSaisieWL masque = null;
	   switch (tp) {
	      case 0 :
	      case 1 :
	         String locale[] = LocaleCodes.parse(l);
	         if (locale != null) {
	        	WDObjet p1 = new WDChaine(locale[1]);
	        	WDObjet p2 = new WDBooleen(tp == 1);	        	
	            masque = new WDMasqueSaisieWL();
	            try {
	            	invoke(maskClassName, strings[10], p1, p2, new WDInstance(masque));
	            } catch (CodedError e) {
	               WDErreurManager.handleException(e);
	               masque = null;
	            }
	         } else {
	            WDErreurManager.signalError( MessageBundles.getFormattedMessage(strings[3], l));
	         }
	        break;
	      default :
	         WDErreurManager.signalError( MessageBundles.getFormattedMessage(strings[1], String.valueOf(tp)));
	         
	   }
	   return masque;
   }
   
   public final WDObjet getValidatedGeoLocation(String l) throws GeoException {
      try {
         WDChaine l_p1 = new WDChaine(l);
         WDChaine l_p2 = new WDChaine(GeoUtils.getRequestParameter());
         WDChaine l_error = new WDChaine();
         WDObjet res = invoke(procedureName, strings[9], l_p1, l_p2, l_error);
         l = l_error.getString();
         if (!StringUtils.isEmpty(l)) {
            throw new GeoException(l);
         }
         return res;        
      } catch (CodedError e) {
         WDErreurManager.handleException(e);
      }
      return null;
   }
   
   public final WDObjet setValue(int i, WDObjet v) {
      WDChaineA p1 = new WDChaineA(String.valueOf(i));
      WDChaineA p2 = new WDChaineA(v);
      try {
         return invoke(callbackName, strings[11], p1, p2);
      } catch (CodedError e) {
         WDErreurManager.handleException(e);         
      }
      return null;
   }
   
   public final WDObjet encodeUtf8Buffer(String value) {
      WDObjet res = null;
      try {
         WDChaineA p1 = new WDChaineA(value, StandardCharsets.UTF_8.name());
         res = invoke(callbackName, strings[0], p1);
         res = new WDBuffer(res.getDonneeBinaire());
      } catch (CodedError e) {
         WDErreurManager.handleException(e);         
      }
      return res;
   }
   
   public final WDObjet callProcedure(WDObjet p1, WDObjet p2, WDObjet p3) {
      try {
         return invoke(callbackName, strings[7], p1, p2, p3);
      } catch (CodedError e) {
         WDErreurManager.handleException(e);
      }
      return null;
   }
   
   public final String getName() {
      return strings[8];
   }
   
   // XOR cyclique avec une clé de 5 caractères
   static private String decodeChars(char str[]) {
      for(int i=0, n=str.length; n>i; i++) {
        str[i] ^= (i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i % 5 != 3) ? 'e' : '+' ) : ';' ) : '\u0004' ) : '%' ;
      }
      return new String(str).intern();
   }
   
   // Pré-traitement des chaînes d'un seul caractère
   static private char[] prepareChars(String str) {
      char[] chars = str.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x65;
      }
      return chars;
   }
}
