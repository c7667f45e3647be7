/*
 * Wraps an integer secure setting as an on/off flag for devices at and above the
 * JellyBeanMr1Compat level. The setting key and the log argument come from STRINGS, which is built
 * by running decode over prepare's output. It replaces the base class's check, which tests whether
 * a string setting is non-empty.
 */
package fr.pcsoft.wdjava.compat;

import android.provider.Settings;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;

public class AccessibilityCompat extends JellyBeanMr1Compat {
	// Reverses the position-dependent XOR applied to the embedded strings.
	private static final String	decode( char[] chars ) {
		int length = chars.length;
		for ( int i = 0; length > i; i++ ) {
			int key;
			char c = chars[i];
			switch ( i % 5 ) {
				case 0:
					key = 37;
					break;
				case 1:
					key = 39;
					break;
				case 2:
					key = 88;
					break;
				case 3:
					key = 38;
					break;
				default:
					key = 58;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String( chars ).intern();
	}

	/**
	 * Only a one-character input is pre-XORed here, with 58, the same value decode uses at
	 * positions 4, 9 and so on. Longer inputs pass through unchanged, so only decode's keys apply
	 * to them.
	 */
	private static final char[] prepare( String str ) {
		char[] chars = str.toCharArray();
		if ( chars.length == 1 ) {
			chars[0] = (char) (chars[0] ^ 58);
		}
		return chars;
	}

	@Override
	public boolean isSecureSettingEnabled() {
		int i = 0;
		try {
			// If the setting is missing, the exception is only logged and i stays 0, so the method
			// reports false instead of throwing.
			i = Settings.Secure.getInt( AppContext.getInstance().getContentResolver(), STRINGS[1] );
		}
		catch ( Settings.SettingNotFoundException e ) {
			DebugLog.log( STRINGS[0], e );
		}
		// Any non-zero value counts as enabled, so both 1 and 2 give true.
		if ( i == 0 ) {
			return false;
		}
		return true;
	}

	/**
	 * Filled once at class load. Index 1 is the secure-setting key, and index 0 is passed to
	 * DebugLog.log together with the exception.
	 */
	private static final String STRINGS[] = {decode( prepare( "" ) ), decode( prepare( "" ) )};
}
