package fr.pcsoft.wdjava.agenda;

import android.database.Cursor;
import android.provider.CalendarContract;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.permission.PermissionException;
import fr.pcsoft.wdjava.core.application.permission.PermissionUtils;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.utils.DateUtils;
import fr.pcsoft.wdjava.database.cursor.CursorUtils;
import fr.pcsoft.wdjava.rdv.CodedException;
import fr.pcsoft.wdjava.rdv.RendezVousRowFactory;
import fr.pcsoft.wdjava.rdv.WDRendezVous;

import java.util.ArrayList;

public class AgendaQuery
{
	// modes de filtre pour la sélection des agendas et des événements
	private static final int FILTER_BY_ID = 1;	
	
	private static final int FILTER_BY_TITLE = 2;
	
	private static final int FILTER_BY_DESCRIPTION = 4;
	
	private static final int FILTER_BY_LOCATION = 8;
	
	private static final int FILTER_BY_ACCOUNT = 16;

	private static final int FILTER_BY_OWNER = 32;
	
	private static final int FILTER_BY_CATEGORY = 64;

	// date de fin utilisée quand aucune date de fin n'est fournie
	private static final long DEFAULT_END_MILLIS;
	
	static 
	{
		DEFAULT_END_MILLIS = 1924992000000L;
    }
  
    	
  	/**
  	 *	liste de toutes les chaines utilisées dans la classe AgendaQuery
     */ 
  	private static final String[] STRINGS = AgendaQuery.initString( new String[]
	{
		/* 00 */  	"" , /* 01 */  	"" , /* 02 */  	"" , /* 03 */  	"" , /* 04 */  	"" ,	
		/* 05 */  	"" , /* 06 */  	"" , /* 07 */  	"" , /* 08 */  	"" , /* 09 */  	"" ,	
		/* 10 */  	"" , /* 11 */  	"" , /* 12 */  	"" , /* 13 */  	"" , /* 14 */  	"" ,	
		/* 15 */  	"" , /* 16 */  	"" , /* 17 */  	"" , /* 18 */  	"" , /* 19 */  	"" ,	
		/* 20 */  	"" , /* 21 */  	""
	});
  	
  	
	/**
   	 * @category GETTER
   	 * Liste les agendas (calendriers) configurés sur l'appareil
     * @param p_iFilterMode mode de recherche
     * @param p_sFilter critère de recherche
   	 * @return liste des agendas disponibles 
   	 * @throws CodedException exception levée
     */
    public static final WDTableauSimple listCalendars( int p_iFilterMode, String p_sFilter ) throws CodedException
    {
    	try {
    		PermissionUtils.checkPermissions( new String[]{ STRINGS[8] } );
        } catch( PermissionException e ) {
        	throw new CodedException( 101792, e.getMessage() ); 
        }
		Cursor cr = null;
		String sSelection = null;
		String sTemp = null;
		String sSelectionArgs[] = null;
		try {
			if (p_iFilterMode > 0) {
				// préparation de la requête avec critères
	    		if ( (p_iFilterMode & FILTER_BY_ID) == FILTER_BY_ID) {
	    			sSelection = STRINGS[6];
	    			sSelectionArgs = new String[] {p_sFilter};
	    		} else if ( (p_iFilterMode & FILTER_BY_ACCOUNT) == FILTER_BY_ACCOUNT) {
	    			sSelection = STRINGS[2];
	    			sTemp = "";
	    			sSelectionArgs = new String[] {sTemp+p_sFilter+sTemp};
	    		} else if ( (p_iFilterMode & FILTER_BY_OWNER) == FILTER_BY_OWNER) {
	    			sSelection = STRINGS[7];
	    			sTemp = "";
	    			sSelectionArgs = new String[] {sTemp+p_sFilter+sTemp};
	    		} else if ( (p_iFilterMode & FILTER_BY_CATEGORY) == FILTER_BY_CATEGORY) {
	    			sSelection = STRINGS[0];
	    			sTemp = "";
	    			sSelectionArgs = new String[] {sTemp+p_sFilter+sTemp};
	    		}
			}
    		cr = AppContext.getInstance().getContentResolver().query( CalendarContract.Calendars.CONTENT_URI,
                new String[] 
                {
                	STRINGS[3],
                	STRINGS[9],
                	STRINGS[10],
                	STRINGS[5],
                	STRINGS[4],
                	STRINGS[1],
                }, sSelection, sSelectionArgs, STRINGS[3] );
    			    		
        	int iCount = cr.getCount();
    		WDTableauSimple calendars = new WDTableauSimple( 1, new int[] { iCount }, 0, new AgendaRowFactory());
    		if ( iCount > 0 ) {
    			long result = 1;
    			cr.moveToFirst();
    			while( !cr.isAfterLast() ) {
    	    		calendars.setElement( result++, WDAgenda.fromCursor(cr) );
                    cr.moveToNext();
                }
    	    }	    			
    		return calendars;
	    } finally {
	    	CursorUtils.closeCursor(cr);
	    }    			
    }

    /**
	 * @category GETTER
	 * Liste les événements d'un agenda (calendrier) entre deux dates données
	 * @param p_hssAgenda l'agenda (calendrier) où les événements seront recherchés
	 * @param p_hssDeb date après laquelle la recherche commence (optionnel)
	 * @param p_hssFin date avant laquelle la recherche se termine (optionnel)
	 * @param p_iFilterMode mode de recherche
	 * @param p_sFilter critère de recherche 
	 * @return les événements de cet agenda entre les deux dates données
	 * @throws CodedException exception levée
	 */
    public static final WDTableauSimple listInstances( WDObjet p_hssAgenda, WDObjet p_hssDeb, WDObjet p_hssFin, int p_iFilterMode, String p_sFilter) throws CodedException
    {
		try {
			PermissionUtils.checkPermissions( new String[]{ STRINGS[8]}  );
        } catch( PermissionException e ) {
        	throw new CodedException( 101792, e.getMessage() ); 
        }
		
		WDAgenda agenda = p_hssAgenda!=null && p_hssAgenda.isAllloue() ? p_hssAgenda.checkType( WDAgenda.class ) : null;
		
		Cursor cr = null;
		
		long iCalendarId = -1;
		if (agenda!=null) {
			if (!agenda.isValid())
				WDErreurManager.raiseError( MessageBundles.getFormattedMessage(STRINGS[21], new String[]{}) );
			iCalendarId = agenda.getId();
		}
		// si p_hssFin est fourni on l'utilise
		WDDateHeure fin = p_hssFin!=null && !p_hssFin.getString().equals("") ? Base64Codec.toDateHeure(p_hssFin, true, true) : null;
		WDDateHeure deb = null;
		if (p_hssDeb!=null && !p_hssDeb.getString().equals("")) {
			deb = Base64Codec.toDateHeure(p_hssDeb, true, true);
		} else if (fin==null) {
			// si on n'a pas de date de fin il faut que la date de départ soit renseignée
			deb = new WDDateHeure(DateUtils.now());
		}
			
		long iDateDeb = deb!=null ? deb.toMillis() : 0;
		long iDateFin = fin!=null ? fin.toMillis() : DEFAULT_END_MILLIS;
		
		int iCount = 0;		
		WDTableauSimple events = null;
		
	    try {
	    	// lecture de l'agenda entre les dates
	    	String[] projection =
	        	new String[] {
	    			STRINGS[13],
	    			STRINGS[20],
	    			STRINGS[11],
	    			STRINGS[12],
	    			STRINGS[15],
	    			STRINGS[19],
	    			STRINGS[16],
	    			STRINGS[14],
    				STRINGS[18],
	    			STRINGS[17],
	    			};
		        	
	        cr = CalendarContract.Instances.query( AppContext.getInstance().getContentResolver(), projection, iDateDeb, iDateFin);
	    	iCount = cr.getCount();
	    	
	    	if ((p_iFilterMode == 0) && (iCalendarId==-1)) {
	    		// lecture simple
	    		events = new WDTableauSimple( 1, new int[] { iCount }, 0, new RendezVousRowFactory());
	    		
	        	if ( iCount > 0 ) {
	    	        long result = 1;
	    	        cr.moveToFirst();
	       	        while( !cr.isAfterLast() ) {
	   		    		events.setElement( result++, WDRendezVous.fromCursor( CursorUtils.getLong(cr, STRINGS[13]), cr) );					            			
	   		            cr.moveToNext();
	   		        }   					        
	       	    }
	       	    	
	       	    return events;    			 
	    	}
	    	   		
			ArrayList<WDRendezVous> matchingEvents = new ArrayList<WDRendezVous>();				           				           		
			String filter = p_sFilter.toLowerCase();
	  	    for( cr.moveToFirst(); !cr.isAfterLast(); cr.moveToNext() ) { 	
	  	    	if (iCalendarId!=-1) {
	  	    		if (CursorUtils.getLong( cr, STRINGS[12] )!=iCalendarId)
	  	    			continue;
	  	    	} 	
	  	    	if (p_iFilterMode==0)
	   	    		matchingEvents.add( WDRendezVous.fromCursor( CursorUtils.getLong( cr, STRINGS[13]), cr ) );
	  	    	else {
	  	    		if ( (p_iFilterMode & FILTER_BY_ID) > 0 && filter.equals( String.valueOf(CursorUtils.getLong(cr, STRINGS[13])) ) ) {
	  		    		matchingEvents.add( WDRendezVous.fromCursor( CursorUtils.getLong( cr, STRINGS[13]), cr ) );
	 			    	continue;   		  	    		
	  	    		}
	  	    		if ( (p_iFilterMode & FILTER_BY_TITLE) > 0 && matchesField( cr, STRINGS[15], filter ) ) {
	  		    		matchingEvents.add( WDRendezVous.fromCursor( CursorUtils.getLong( cr, STRINGS[13]), cr ) );
	 			    	continue;   		  	    		
	  	    		}
	  	    		if ( (p_iFilterMode & FILTER_BY_DESCRIPTION) > 0 && matchesField( cr, STRINGS[19], filter ) ) {
	  		    		matchingEvents.add( WDRendezVous.fromCursor( CursorUtils.getLong( cr, STRINGS[13]), cr ) );
	 			    	continue;   		  	    		
	  	    		}
	  	    		if ( (p_iFilterMode & FILTER_BY_LOCATION) > 0 && matchesField( cr, STRINGS[16], filter ) ) {
	  		    		matchingEvents.add( WDRendezVous.fromCursor( CursorUtils.getLong( cr, STRINGS[13]), cr ) );
	 			    	continue;  		  	    		
	  	    		}
	  	    	}
	 		}
	  	    	  	    	
	       	// on prépare le RESULT
   			iCount = matchingEvents.size();
    		events = new WDTableauSimple( 1, new int[] { iCount }, 0, new RendezVousRowFactory());
    			
           	if ( iCount > 0 ) {
        		for( int i = 0; i < iCount; i++ )
        			events.setElement( i+1, matchingEvents.get(i) );
        	}
	      		        		
	       	return events;
	    } finally {
	    	CursorUtils.closeCursor(cr);
	    } 
    }
    
   
	/*
	 * function helper pour vérifier si un champ texte de la ligne courante
	 * du résultat de la requête contient la chaîne de caractères
	 * p_sValue (non sensible à la casse)
	 */    
	private static final boolean matchesField( Cursor p_curs, String p_sFieldName, String p_sValue )  
	{
		String field = CursorUtils.getString( p_curs, p_sFieldName );
		return (field!=null && field.toLowerCase().indexOf(p_sValue) >= 0);
	}
	
	/**
	 * Initialisation de la liste des chaines de la classe courante.
	 * 
	 * @param strings liste des chaines dans l'ordre de déclaration.
	 * @return la liste des chaines ajustée.
	 */
	private static String[] initString( String[] strings )
  	{
  		for( int iPos = 0, iNb = strings.length; iNb > iPos; iPos++ )
			strings[iPos] = AgendaQuery.decode( AgendaQuery.toChars( strings[iPos] ) );
  		return strings;
  	}

	/*
	 * function helper pour décoder les chaînes de caractères 
	 * protégées dans le code source
	 */
	private static String decode( char[] chars )
	{
		for( int i = 0, iNb = chars.length; iNb > i; i++ )
			chars[i] ^= 	(i%5)==0 ? 0x4f :
							(i%5)==1 ? 0x5d :
							(i%5)==2 ? 0x7e : (i%5)==3 ? 0x6c : 0x68;
		return new String( chars ).intern(); 
	}
	
	/*
	 * function helper - conversion d'une chaîne protégée en tableau de caractères
	 */	
	private static char[] toChars( String str )
	{
		char[] chars = str.toCharArray();
		if ( chars.length == 1 )
			chars[0] ^= 0x68; // une chaîne de moins de 2 caractères reçoit un XOR supplémentaire
		return chars;
	}
}
