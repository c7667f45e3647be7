/*
 * Picks the theme resource an activity applies for a window, based on app night mode, the window's
 * dark template, whether it is maximised, whether it has a title bar and the action bar height.
 * applyTheme walks this decision tree and then sets the chosen style on the activity.
 * matchesPrefix tests a name against a prefix that is decoded when the class loads, like the
 * public key strings.
 */
package fr.pcsoft.wdjava.ui.theme;

import android.app.Activity;

import fr.pcsoft.wdjava.R;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.annotation.AndroidVersion;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.ui.WindowUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class ThemeHelper
{
	private final static String prefix = xorDecode(toXorChars(""));
	public final static String keyMaterial = xorDecode(toXorChars(""));
	public final static String keyPrimary = xorDecode(toXorChars(""));
	public final static String keySecondary = xorDecode(toXorChars(""));

	/**
	 * Méthode permettant de déterminer l'id de thème à utiliser pour l'activité qui est à charger.
	 *
	 * @param fenetre
	 * 		la fenêtre
	 * @param context
	 * 		le context
	 */
	public static final void applyTheme(Activity context, WDFenetre fenetre)
	{
		fenetre.getNomGabarit().toLowerCase();
		// Zero means no style has been picked yet, and setTheme is then skipped.
		int predefTheme = 0;

		if (PlatformUtils.isAtLeast(AndroidVersion.LOLLIPOP)) {
			fenetre.getProjet().isActiveThemeMaterialDesign();
		}

		// Night mode takes priority over the dark-template setting unless the window opts out. For
		// example, with app night mode on and isIgnoreModeNuit true, the choice falls to the
		// template branches.
		boolean isNightMode = AppContext.getInstance().isNightModeActive() && !fenetre.isIgnoreModeNuit();

		// Tous les thémes système par défaut
		if (isNightMode) {
			// A non-maximised window gets a dialog style. A maximised one chooses by title bar
			// first, then by whether the action bar height is standard.
			if (!fenetre.isMaximisee()) {
				predefTheme = androidx.appcompat.R.style.Theme_AppCompat_DayNight_Dialog;
			} else {
				if (!fenetre.isAvecBarreDeTitre()) {
					predefTheme = R.style.Theme_AppCompat_DayNight_NoActionBar_CustomTitleColor;
				} else {
					if (WindowUtils.isStandardActionBarHeight()) {
						// Utilisation du thème par défaut
						predefTheme = R.style.Theme_AppCompat_DayNight_StandardActionBarHeight;
					} else {
						predefTheme = R.style.Theme_AppCompat_DayNight_CustomActionBarHeight;
					}
				}
			}
		} else {
			// Without night mode, the window's dark template chooses between the Light and the
			// plain AppCompat style families.
			if (!fenetre.isGabaritSombre()) {
				if (!fenetre.isMaximisee()) {
					predefTheme = androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog;
				} else {
					if (!fenetre.isAvecBarreDeTitre()) {
						predefTheme = R.style.Theme_AppCompat_Light_NoActionBar_CustomTitleColor;
					} else {
						if (WindowUtils.isStandardActionBarHeight()) {
							// Utilisation du thème par défaut
							predefTheme = R.style.Theme_AppCompat_Light_StandardActionBarHeight;
						} else {
							predefTheme = R.style.Theme_AppCompat_Light_CustomActionBarHeight;
						}
					}
				}
			} else {
				if (!fenetre.isMaximisee()) {
					predefTheme = androidx.appcompat.R.style.Theme_AppCompat_Dialog;
				} else {
					if (!fenetre.isAvecBarreDeTitre()) {
						predefTheme = androidx.appcompat.R.style.Theme_AppCompat_NoActionBar;
					}

					// A title-less window already has a style here, so only windows with a title
					// bar reach the action-bar height choice.
					if (predefTheme == 0) {
						if (WindowUtils.isStandardActionBarHeight()) {
							predefTheme = R.style.Theme_AppCompat_StandardActionBarHeight;
						} else {
							predefTheme = R.style.Theme_AppCompat_CustomActionBarHeight;
						}
					}
				}
			}
		}

		if (predefTheme > 0) {
			context.setTheme(predefTheme);
		}
	}

	public final static boolean matchesPrefix(String name, WDFenetre helper) {
		return name.startsWith(prefix);
	}

	public final static boolean accept(int customId) {
		return true;
	}

	private static char[] toXorChars(String value) {
		char[] chars = value.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x78;
		}
		return chars;
	}

	/**
	 * Works in place: each char is XORed with one of five keys chosen by its index modulo 5, and
	 * the result is interned.
	 */
	private static String xorDecode(char[] chars) {
		int i = 0;
		for (int length = chars.length; length > i; i++) {
			char c = chars[i];
			int key;
			switch (i % 5) {
			case 0:
				key = 0x7c;
				break;
			case 1:
				key = 0x7d;
				break;
			case 2:
				key = 0x66;
				break;
			case 3:
				key = 0x02;
				break;
			default:
				key = 0x78;
				break;
			}
			chars[i] = (char) (c ^ key);
		}
		return new String(chars).intern();
	}
}
