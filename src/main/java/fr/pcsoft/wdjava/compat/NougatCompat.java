/*
 * Reports an activity state by calling a public no-arg method on the activity's runtime class,
 * looked up by a name decoded at class load. Any failure counts as false.
 */
package fr.pcsoft.wdjava.compat;

import android.app.Activity;

public class NougatCompat extends LollipopCompat {
	/**
	 * Decoded once at class load, before the activity's class is ever searched.
	 */
	private static final String METHOD_NAME = decode( prepare( "" ) );

	// Reverses the position-dependent XOR applied to the embedded strings.
	private static final String	decode( char[] chars ) {
		int length = chars.length;
		for ( int i = 0; length > i; i++ ) {
			int key;
			char c = chars[i];
			// Unlike the other decode tables, positions 2 and 3 share one key, 47, through the
			// case fall-through.
			switch ( i % 5 ) {
				case 0:
					key = 35;
					break;
				case 1:
					key = 109;
					break;
				case 2:
				case 3:
					key = 47;
					break;
				default:
					key = 16;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String( chars ).intern();
	}

	/**
	 * Only a one-character input is XORed here, with 16, which is decode's key at positions 4, 9
	 * and so on.
	 */
	private static final char[] prepare( String str ) {
		char[] chars = str.toCharArray();
		if ( chars.length == 1 ) {
			chars[0] = (char) (chars[0] ^ 16);
		}
		return chars;
	}

	@Override
	public boolean queryActivityState( Activity activity ) {
		try {
			// getMethod also finds public methods inherited by the runtime class. A null result
			// fails on booleanValue and is caught like any other exception.
			return ((Boolean) activity.getClass().getMethod( METHOD_NAME ).invoke( activity )).booleanValue();
		}
		catch ( Exception e ) {
			return false;
		}
	}
}
