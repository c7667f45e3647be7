/*
 * Builds build and version information from entries in the BUILD section of Configuration. The
 * keys come from buildKeys, which is filled when the class loads, so both methods depend on each
 * key's index.
 */
package fr.pcsoft.wdjava.core.version;

import fr.pcsoft.wdjava.core.application.ConfigSection;
import fr.pcsoft.wdjava.core.application.Configuration;

/**
 *
 * Informations de version.
 * 
 */
public final class VersionInfo {
	/**
	 * Le numero de build.
	 */
	public static int getBuildNumber() {
		// Uses the same first key as the first part of the version name, read here as an int with
		// 0 as the default.
		return Configuration.getValue(ConfigSection.BUILD,buildKeys[0],0);
	}
	/**
	 * La version complete : quatre valeurs separees par des points,
	 * suivies d'un suffixe si l'indicateur correspondant est actif.
	 */
	public static String getVersionName() {
		StringBuilder sb = new StringBuilder(8);

		// Joins the values of keys 0, 1, 3 and 5 with dots. Each value defaults to an empty
		// string, so if all four are absent the result is "...".
		sb.append(Configuration.getValue(ConfigSection.BUILD,buildKeys[0],"")).append('.').
		append(Configuration.getValue(ConfigSection.BUILD,buildKeys[1],"")).append('.').
		append(Configuration.getValue(ConfigSection.BUILD,buildKeys[3],"")).append('.').
		append(Configuration.getValue(ConfigSection.BUILD,buildKeys[5],""));

		// Key 4 is read as a boolean flag, defaulting to false. When it is true, the text of
		// buildKeys[2] itself, not a configuration value, is appended as the suffix.
		if (Configuration.getValue(ConfigSection.BUILD, buildKeys[4], false)) {
			sb.append(buildKeys[2]);
		}
		return sb.toString();
	}

	/**
	 * The order of these six entries is significant: the methods above address them only by index.
	 */
	private final static String buildKeys[] = {
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars("")),
			decodeString(toXorChars(""))
	};


	private static String decodeString(char[] cArray) {
		int i = cArray.length;
		for (int i1 = 0; i > i1; i1++) {
			char c = cArray[i1];
			switch (i1 % 5) {
			case 0:
				c ^= '[';
				break;
			case 1:
				c ^= '\''; 
				break;
			case 2:
				c ^= 'v'; 
				break;
			case 3:
				c ^= '?';
				break;
			default:
				c ^= '-';
				break;
			}
			cArray[i1] = c;
		}
		return new String(cArray).intern();
	}

	private static char[] toXorChars(String str) {
		char[] cArray= str.toCharArray();
		if (cArray.length == 1) {
			cArray[0] ^= '-';
		}
		return cArray;
	}

}
