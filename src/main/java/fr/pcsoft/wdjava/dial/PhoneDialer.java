/*
 * Launches a phone activity for a number. When p_launchDialog is set, it checks a permission
 * first. It then picks one of two intent actions and cleans and validates the number. Finally it
 * URL-encodes the number, adds a prefix to form a URI and hands the intent to AppContext.
 */
package fr.pcsoft.wdjava.dial;

import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import fr.pcsoft.wdjava.core.application.permission.PermissionException;
import fr.pcsoft.wdjava.core.application.permission.PermissionUtils;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.application.AppContext;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PhoneDialer {
	// Reverses the position-dependent XOR applied to the embedded strings.
	private static final String	decode( char[] chars ) {
		int length = chars.length;
		for ( int i = 0; length > i; i++ ) {
			int key;
			char c = chars[i];
			switch ( i % 5 ) {
				case 0:
					key = 4;
					break;
				case 1:
					key = 60;
					break;
				case 2:
					key = 30;
					break;
				case 3:
					key = 12;
					break;
				default:
					key = 106;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String( chars ).intern();
	}

	private static final char[] prepare( String str ) {
		char[] chars = str.toCharArray();
		if ( chars.length == 1 ) {
			chars[0] = (char) (chars[0] ^ 106);
		}
		return chars;
	}

	public static void dial( String p_number, boolean p_launchDialog )
			throws DialException {
		Intent launchPhone;
		// The permission check runs only for the p_launchDialog path. A refusal becomes a
		// DialException with code 690046 and the permission message.
		if ( p_launchDialog ) {
			try {
				PermissionUtils.checkPermissions( new String[]{STRINGS[7]} );
			}
			catch ( PermissionException e ) {
				String message = e.getMessage();
				throw new DialException( 690046, message );
			}
		}
		if ( p_launchDialog ) {
			launchPhone = new Intent( STRINGS[2] );
		}
		else {
			launchPhone = new Intent( STRINGS[1] );
		}
		// An empty number fails only when p_launchDialog is set. Otherwise the intent is started
		// with no data.
		if ( p_number.equals( "" ) ) {
			if ( p_launchDialog ) {
				throw new DialException( MessageBundles.getFormattedMessage( STRINGS[3], new String[0] ) );
			}
		}
		else {
			int length = p_number.length();
			StringBuilder sb = new StringBuilder( p_number );
			// Walking backwards means deleteCharAt never shifts a character not yet visited. For
			// example, "01 23-4" becomes "01234".
			for ( int i = length - 1; i >= 0; i-- ) {
				char ch = sb.charAt( i );
				if ( ch == ' ' || ch == '-' ) {
					sb.deleteCharAt( i );
				}
				else if ( !PhoneNumberUtils.isDialable( ch ) ) {
					// The first undialable character found from the end aborts the call, and the
					// message quotes the original p_number.
					throw new DialException( MessageBundles.getFormattedMessage( STRINGS[4], p_number ) );
				}
			}
			String number = sb.toString();
			try {
				// If the encoding named by STRINGS[6] is unsupported, the failure is logged and
				// the cleaned number is used unencoded.
				number = URLEncoder.encode( sb.toString(), STRINGS[6] );
			}
			catch ( UnsupportedEncodingException e ) {
				DebugLog.log( STRINGS[0], e );
			}
			// The lowercased number is compared against STRINGS[5], and the prefix is added only
			// when it is not already there.
			if ( !number.toLowerCase().startsWith( STRINGS[5] ) ) {
				number = STRINGS[5] + number;
			}
			launchPhone.setData( Uri.parse( number ) );
		}
		AppContext.getInstance().startActivity( launchPhone );
	}

	private static final String[] STRINGS = {decode( prepare( "" ) ),
			decode( prepare( "" ) ),
			decode( prepare( "" ) ), decode( prepare( "" ) ),
			decode( prepare( "" ) ), decode( prepare( "" ) ), decode( prepare( "" ) ),
			decode( prepare( "" ) )};
}
