package fr.pcsoft.wdjava.core.resource;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.resources.ResourceLocator;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.core.utils.LocaleCodes;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.file.FileNameUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Classe proposant des services permettant d'accéder aux chaines contenues dans les fichiers de ressources de l'application.
 * Ces fichiers sont sous la forme de Liste de chaines nommées au format Properties (fichiers .properties)
 */
public class MessageBundles {
	private static ResourceBundle defaultBundle;
	private static final int KIND_SIX = 6;
	private static ResourceBundle mainBundle;
	private static final int KIND_THREE = 3;
	private static ResourceBundle localeBundle;
	private static ResourceBundle formatBundle;
	private static ResourceBundle secondaryBundle;
	private static ResourceBundle extraBundle;
	private static final int KIND_FOUR = 4;
	private static ResourceBundle frenchBundle;
	private static ResourceBundle englishBundle;
	private static final int KIND_FIVE = 5;
	private static Locale currentLocale;

	private static final String[] decodedStrings = {
		xorChars(toXorChars("")),
		xorChars(toXorChars("")),
		xorChars(toXorChars("")),
		xorChars(toXorChars("")),
		xorChars(toXorChars("")),
		xorChars(toXorChars("")),
		xorChars(toXorChars("")),
		xorChars(toXorChars("")),
		xorChars(toXorChars("")),
		xorChars(toXorChars(""))
	};

	public static final Locale FRENCH_LOCALE = Locale.FRENCH;
	public static final Locale ENGLISH_LOCALE = Locale.ENGLISH;
	public static final Locale DEFAULT_LOCALE = new Locale(xorChars(toXorChars("")));
	private static boolean loaded = false;
	private static final String bundlePrefix;
	private static final String mainBundleName;
	private static final String secondaryBundleName;
	private static final String frenchBundleName;
	private static final String defaultBundleName;
	private static final String formatBundleName;
	private static final String extraBundleName;

	static {
		bundlePrefix = (PlatformUtils.getPlatform() == PlatformType.ANDROID)
			? xorChars(toXorChars(""))
			: xorChars(toXorChars(""));

		mainBundleName = bundlePrefix + xorChars(toXorChars(""));
		secondaryBundleName = bundlePrefix + xorChars(toXorChars(""));
		frenchBundleName = bundlePrefix + xorChars(toXorChars(""));
		defaultBundleName = bundlePrefix + xorChars(toXorChars(""));
		formatBundleName = bundlePrefix + xorChars(toXorChars(""));
		extraBundleName = bundlePrefix + xorChars(toXorChars(""));
	}

	/**
	 * Retourne le ResourceBundle associé à la locale donnée (français ou, à défaut, anglais).
	 * @param _loc Locale recherchée.
	 * @return Le ResourceBundle correspondant.
	 * @throws MissingResourceException
	 */
	private static ResourceBundle getBundleFor(final Locale _loc) throws MissingResourceException {
		// test de la locale
		if (_loc == FRENCH_LOCALE) {
			if (frenchBundle == null) {
				frenchBundle = ResourceBundle.getBundle(frenchBundleName, FRENCH_LOCALE);
			}
			// On retourne le ResourceBundle du fichier de texte français.
			return frenchBundle;
		}
		// on suppose que c'est l'anglais
		if (englishBundle == null) {
			englishBundle = ResourceBundle.getBundle(frenchBundleName, ENGLISH_LOCALE);
		}
		return englishBundle;
	}

	/**
	 * Méthode permettant de récupérer un texte dans le dictionnaire de des messages par défaut de l'application.
	 *
	 * @param _key
	 *            Clé d'accès au message.
	 * @return Le texte associé ou une chaine vide.
	 */
	public static String getMessage(final String _key) {
		try {
			if (defaultBundle == null) {
				// On charge le ResourceBundle de message par défaut
				defaultBundle = ResourceBundle.getBundle(defaultBundleName, getCurrentLocale());
			}
			// On retourne le message associé à la clé indiquée (la clé étant
			// nettoyée des caractères
			// inutiles.)
			return defaultBundle.getString(stripMarker(_key));
		} catch (final MissingResourceException e) {
			return "";
		}
	}

	/**
	 * Le texte associé à une clé dans le dictionnaire des messages par défaut, avec les paramètres insérés.
	 */
	public static String getMessage(final String _key, final String... _params) {
		return StringUtils.format(getMessage(_key), _params);
	}

	/**
	 * Same as {@link #getMessage(String, String...)}.
	 */
	public static String getText(final String _key, final String... _params) {
		return getMessage(_key, _params);
	}

	/**
	 * Méthode permettant de charger un fichier de messages localisés fourni avec l'application.
	 * Note : En cas d'échec du chargement du fichier, la méthode lève une exception.
	 *
	 * @param _fichier Chemin d'accès au fichier contenant les messages de l'application.
	 * @throws FileException
	 */
	public static final void loadResourceFile(final String _fichier) throws FileException {
		File fichierRES = FileNameUtils.getFile(_fichier);
		try {
			if (!fichierRES.exists()) {
				// Si le fichier res est absent...
				final InputStream in = ResourceLocator.openResourceStream(_fichier);
				if (in == null) {
					final String strMessage = getFormattedMessage(decodedStrings[2], fichierRES.getPath());
					throw new FileException(1, strMessage);
				}
				// On crée un fichier temporaire
				fichierRES = File.createTempFile(decodedStrings[4], decodedStrings[1]);
				// On demande à le supprimer à la fermeture de l'application
				fichierRES.deleteOnExit();
				// On recopie l'entrée dans le fichier temporaire.
				FileUtils.copy(in, fichierRES);
			}
			// On ouvre le fichier
			final LittleEndianFile pof = new LittleEndianFile(fichierRES, "");
			// ----------------------------------------------------------------
			// On lit et on vérifie la signature du fichier
			if (pof.readInt() != 1346589440) {
				throw new IOException(decodedStrings[6]);
			}
			// On saute 4 byte
			pof.skipBytes(4);
			// On lit et on controle le numéro de revision du format de fichier
			// de ressource.
			if (pof.readLittleInt() != 1048577) {
				throw new IOException(decodedStrings[8]);
			}
			// On saute 8 byte
			pof.skipBytes(8);
			// On contrôle le numéro de version minimum
			if (pof.readLittleInt() < 2301) {
				throw new IOException(decodedStrings[5]);
			}
			// On saute un bloc dont la taille précède le contenu
			pof.skipBytes(pof.readLittleInt());
			// Position de référence pour les offsets suivants
			final long nBlocStart = pof.getFilePointer();
			// On saute 8 byte
			pof.skipBytes(8);
			// On lit l'offset vers le début déclaration des blocs
			pof.seek((pof.readLittleLong() + nBlocStart));
			// On saute 12 byte
			pof.skipBytes(12);
			// On saute une entête dont la taille inclut les 4 byte lus
			pof.skipBytes(pof.readLittleInt() - 4);
			// On retrouve le nombre de bloc contenu dans le fichier de ressources
			final int nbRes = pof.readLittleInt();
			for (int nCur = 0; nCur < nbRes; nCur++) {
				// On récupère le pointeur au début du nouveau déclaratif de bloc.
				final long lFilePtr = pof.getFilePointer();
				// On lit le décalage vers le déclaratif suivant.
				final int lNext = pof.readLittleInt();
				// on à le type de ressource
				final int resType = pof.readLittleInt();
				// On récupère l'adresse de la ressource
				final long lResAdr = pof.readLittleLong();
				// On récupère la taille de la ressource
				final long lResSize = pof.readLittleLong();
				PropertyResourceBundle prBundle = null;
				// Les types 5 et 6 sont lus sous android, les types 3 et 4 ailleurs
				if ((PlatformUtils.getPlatform() == PlatformType.ANDROID && (resType == 6 || resType == 5))
					|| (PlatformUtils.getPlatform() != PlatformType.ANDROID && (resType == 4 || resType == 3))) {
					// On positionne le fichier à la bonne adresse
					pof.seek(nBlocStart + lResAdr);
					// On prépare un byte buffer de sa taille
					final byte[] by = new byte[(int) (lResSize)];
					// On le lit
					pof.read(by);
					// On crée un stream de bytes sur le buffer
					final ByteArrayInputStream bais = new ByteArrayInputStream(by);
					// On crée un reader sur le stream.
					final String charset = (PlatformUtils.getPlatform() == PlatformType.ANDROID)
						? decodedStrings[7]
						: decodedStrings[9];
					final InputStreamReader or = new InputStreamReader(bais, charset);
					// On instancie un bundle propriété à partir du reader
					prBundle = new PropertyResourceBundle(or);
					// On ferme le stream de byte.
					bais.close();
				}
				// Si on a récupéré un ResourceBundle
				if (prBundle != null) {
					// On enregistre le fait qu'un fichier de ressources est
					// chargé.
					loaded = true;
					switch (resType) {
						case 3 :
						case 5 :
							secondaryBundle = prBundle;
							break;
						case 4 :
						case 6 :
							mainBundle = prBundle;
							break;
						default :
							// On ne fait rien de spécial
							break;
					}
				}
				// On se positionne à l'adresse du suivant.
				if (nCur < nbRes - 1) {
					pof.seek(lFilePtr + lNext);
				}
			}
		} catch (final IOException e) {
			final String strMessage = getFormattedMessage(decodedStrings[3]);
			throw new FileException(2, strMessage);
		}
	}

	/**
	 * Méthode permettant de localiser ou de délocaliser les fichiers de ressources textuelles de l'application.
	 *
	 * @param _codeLocale
	 *            Code associé à la langue de localisation
	 */
	public static void applyLocale(final int _codeLocale) {
		// On récupère le code local associé.
		final Locale loc = localeFor(_codeLocale);
		try {
			// On réinitialise les ResourceBundles si la locale change ou si un fichier de ressources a été chargé.
			if ((currentLocale != null && !loc.equals(currentLocale)) || loaded) {
				// On libère les ResourceBundles
				defaultBundle = null;
				secondaryBundle = null;
				mainBundle = null;
				localeBundle = null;
				formatBundle = null;
				extraBundle = null;
				loaded = false;
				// On transmet le code de langue au contexte de l'application.
				AppContext.getInstance().setLanguageCode(_codeLocale);
			}
			currentLocale = loc;
		} catch (final MissingResourceException e) {
			throw e;
		}
	}

	/**
	 * Initialise la locale de l'application puis charge son fichier de ressources s'il est indiqué.
	 */
	public static void initialize() {
		final AppContext glb = AppContext.getInstance();
		// Initialisation de la locale de l'application
		applyLocale(glb.getLanguageCode());
		// Récupération du chemin d'accès relatif au fichier de ressource de l'application.
		final String fichierRES = glb.getProjectInfo().getFichierWDM();
		try {
			// Chargement du fichier
			if (!StringUtils.isEmpty(fichierRES)) {
				try {
					loadResourceFile(fichierRES);
				} catch (final FileException e) {
					DebugLog.logError(decodedStrings[0] + fichierRES, e);
				}
			}
		} catch (final MissingResourceException e) {
			throw e;
		}
	}

	/**
	 * Enlève d'une chaine le marqueur de Format de ressource réservé.
	 * Par exemple, le texte "#MSGERROR_1" devient "MSGERROR_1".
	 * @param _str Chaine à nettoyer.
	 * @return Results
	 */
	private static final String stripMarker(String _str) {
		if (_str.length() > 0) {
			// Si la chaine commence par un "#", on le supprime...
			if (_str.charAt(0) == 35) {
				_str = _str.substring(1);
			}
		}
		// On supprime les éventuels blancs au début et en fin de chaine.
		_str = _str.trim();
		// On retourne le résultat
		return _str;
	}

	/**
	 * Retourne la locale associé au code passé en paramètre.
	 * @param _codeLocale Code associé à la locale recherchée.
	 * @return Locale associée au code transmis.
	 */
	public static Locale localeFor(final int _codeLocale) {
		switch (_codeLocale) {
			case 5:
			case 9:
				return MessageBundles.FRENCH_LOCALE;
			case 7:
			case 45:
				return MessageBundles.DEFAULT_LOCALE;
			default:
				break;
		}
		return MessageBundles.ENGLISH_LOCALE;
	}

	/**
	 * Retourne le chaine associée à une clé donnée, extraite du fichier de format d'erreur.
	 * La méthode se charge d'insérer les paramètres dans la chaine avant de la renvoyer.
	 *
	 * @param _key
	 *            Clé d'accès au message contenu dans le dictionnaire
	 * @param _params
	 *            Liste des paramètres à insérer dans le message.
	 * @return Retourne le message adapté à la clé donnée.
	 */

	public static String getFormattedFromFormatBundle(final String _key, final String... _params) {
		try {
			// Si le fichier de format d'erreur n'a pas été chargé, on effectue le chargement...
			if (formatBundle == null) {
				formatBundle = ResourceBundle.getBundle(formatBundleName, getCurrentLocale());
			}
			// On recherche le format d'erreur associé à la clé...
			final String strMsg = formatBundle.getString(stripMarker(_key));
			// On insere dans la chaine obtenue, les paramètres avant de la retourner...
			return StringUtils.format(strMsg, _params);
		} catch (final MissingResourceException e) {
			// Dans le cas d'une erreur de fichier de ressource, on retourne une chaine vide.
			return "";
		}
	}

	/**
	 * Retourne le texte associé à une clé donnée dans le fichier de messages principal.
	 * Si une liste de paramètres est fournie, ceux-ci sont insérés dans le message lors du retour.
	 *
	 * @param _key
	 *            Clé d'accès au message contenu dans le dictionnaire
	 * @param _params
	 *            Liste des paramètres à insérer dans le message.
	 * @return Le texte associé à la clé donnée.
	 */
	public static String getFormattedMessage(final String _key, final String... _params) {
		try {
			if (mainBundle == null) {
				mainBundle = ResourceBundle.getBundle(mainBundleName, getCurrentLocale());
			}
			// On récupère le message associé à la clé donnée.
			final String strMessage = mainBundle.getString(stripMarker(_key));
			try {
				// Si il n'y a pas de paramètres de formatage...
				if (_params.length <= 0) {
					// On retourne le message tel quel.
					return strMessage;
				}
				// On retourne le message mis au format avec les paramètres
				// indiqués.
				return StringUtils.format(strMessage, _params);
			} catch (final MissingResourceException e) {
				throw e;
			}
		} catch (final MissingResourceException e) {
			return "";
		}
	}

	/**
	 * Retourne le texte associé à une clé donnée dans le fichier de messages supplémentaires.
	 *
	 * @param _key Clé d'accès au message.
	 * @return Le texte associé ou une chaine vide.
	 */
	public static String getExtraMessage(final String _key) {
		try {
			// Si le fichier n'a pas été chargé, on effectue le chargement...
			if (extraBundle == null) {
				extraBundle = ResourceBundle.getBundle(extraBundleName, getCurrentLocale());
			}
			// On recherche le texte associé à la clé...
			return extraBundle.getString(stripMarker(_key));
		} catch (final MissingResourceException e) {
			// Dans le cas d'une erreur de fichier de ressource, on retourne une chaine vide.
			return "";
		}
	}

	/**
	 * Retourne la locale courante (française par défaut).
	 * @return Locale
	 */
	public static Locale getCurrentLocale() {
		try {
			if (currentLocale == null) {
				currentLocale = FRENCH_LOCALE;
			}
		} catch (MissingResourceException e) {
			throw e;
		}
		return currentLocale;
	}

	/**
	 * Retourne la locale utilisée sous la forme d'un code langage.
	 * @return code langage.
	 */
	public static final int getLocaleId() {
		return LocaleCodes.toLanguageCode(getCurrentLocale());
	}

	/**
	 * Retourne le texte associé à une clé donnée dans le fichier de messages propre à la locale courante,
	 * sans paramètres de formatage.
	 *
	 * @param _key
	 *            Clé d'accès au message contenu dans le dictionnaire
	 * @return Le texte associé à la clé donnée.
	 */
	public static String getLocalizedMessage(final String _key) {
		try {
			if (localeBundle == null) {
				localeBundle = getBundleFor(getCurrentLocale());
			}
			// On récupère le message associé à la clé donnée.
			return localeBundle.getString(stripMarker(_key));
		} catch (final MissingResourceException e) {
			return "";
		}
	}

	/**
	 * Retourne le texte associé à une clé donnée dans le fichier des messages secondaires (avec éventuels paramètres de formatage).
	 *
	 * @param _key
	 *            Clé d'accès au message contenu dans le dictionnaire
	 * @param _params
	 *            Liste des paramètres à insérer dans le message.
	 * @return Le texte associé à la clé donnée.
	 */
	public static String getFormattedSecondaryMessage(final String _key,final String... _params) {
		try {
			if (secondaryBundle == null) {
				secondaryBundle = ResourceBundle.getBundle(secondaryBundleName, getCurrentLocale());
			}
			// On récupère le message associé à la clé donnée.
			final String sm = secondaryBundle.getString(stripMarker(_key));
			try {
				// Si il n'y a pas de paramètres de formatage...
				if (_params.length <= 0) {
					// On retourne le message tel quel.
					return sm;
				}
				// On retourne le message mis au format avec les paramètres
				// indiqués.
				return StringUtils.format(sm, _params);
			} catch (final MissingResourceException e) {
				throw e;
			}
		} catch (final MissingResourceException e) {
			return "";
		}
	}

	/**
	 * Retourne le texte associé à une clé donnée dans le fichier de messages de la locale indiquée.
	 *
	 * @param _key
	 *            Clé d'accès au message contenu dans le dictionnaire
	 * @param _locale
	 *            Locale indiquant le type de message désiré,
	 * @return Le texte associé à la clé donnée.
	 */
	public static String getMessageForLocale(final String _key, final Locale _locale) {
		try {
			return getBundleFor(_locale).getString(stripMarker(_key));
		} catch (final MissingResourceException e) {
			return "";
		}
	}

	private static String xorChars(char[] chars) {
		int keyLen = 5;
		int len = chars.length;
		for (int i = 0; len > i; ++i) {
			int ki = (i%keyLen);
			int key;
			switch (ki) {
			case 0:
				key = 0x25;
				break;
			case 1:
			case 2:
				key = 0x64;
				break;
			case 3:
				key = 0x35;
				break;
			default:
				key = 0x27;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] toXorChars(String str) {
		char[] chars = str.toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x27;
		}
		return chars;
	}
}
