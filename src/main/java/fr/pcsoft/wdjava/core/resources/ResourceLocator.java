/*
 * Keeps a static registry from normalized names to Android resource ids and resolves names against
 * it. register fills the registry, and getResourceId reads it, as do copyResource, copyMatching,
 * openResourceStream, getResourceUri and listResourceNames. copyResource streams a raw resource
 * into a file whose path may begin with a directory prefix that is swapped for a real directory.
 * Other helpers look up identifiers by resource type, compute a resource's CRC32, and keep a
 * lazily created cache of font entries that findFont picks from by style.
 */
package fr.pcsoft.wdjava.core.resources;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.exceptions.CoreException;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.NameConverter;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.WDAppUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.core.utils.DirectoryUtils;
import fr.pcsoft.wdjava.core.utils.FileUtils;
import fr.pcsoft.wdjava.core.utils.MultiMap;
import fr.pcsoft.wdjava.file.FileNameUtils;
import fr.pcsoft.wdjava.file.FileException;
import fr.pcsoft.wdjava.storage.access.StorageAccess;
import fr.pcsoft.wdjava.ui.font.FontEntry;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public class ResourceLocator {
	/**
	 * Constants built once at class load; isReservedName compares a lowercased variant segment
	 * against these keyword values.
	 */
	public static final String keywordRoot = decode(toChars(""));
	public static final String keywordDefault = decode(toChars(""));
	public static final String keywordAlt = decode(toChars(""));
	public static final String keywordTheme = decode(toChars(""));
	public static final String keywordSkin = decode(toChars(""));
	public static final String keywordFonts = decode(toChars(""));
	public static final String keywordMedia = decode(toChars(""));
	public static final String resourcePrefix = decode(toChars(""));
	public static final String keywordCurrent = decode(toChars(""));
	public static final String keywordNone = decode(toChars(""));
	public static final String keywordFile = decode(toChars(""));
	/**
	 * getResourceId searches for this separator to find where a variant segment starts.
	 */
	public static final String variantSeparator = decode(toChars(""));
	/**
	 * copyResource tests these prefixes in the order app, raw, documents, sdcard and replaces the
	 * first one a path starts with.
	 */
	private static final String pathPrefixApp = decode(toChars(""));
	private static final String pathPrefixSdcard = decode(toChars(""));
	private static final String pathPrefixDocs = decode(toChars(""));
	private static final String pathPrefixRaw = decode(toChars(""));
	/**
	 * Message, format and resource-type strings are picked by index, e.g. strings[7] is the type
	 * that getLayoutId and openAssetStream both use.
	 */
	private static final String[] strings = new String[]{decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")), decode(toChars("")),
			decode(toChars("")), decode(toChars(""))};
	/**
	 * Keys are always stored through StringUtils.normalizeKey, so every lookup must normalize the
	 * same way.
	 */
	private static final HashMap<String, Integer> resourceIds = new HashMap<>();
	/**
	 * Stays null until the first registerFont; findFont then returns null.
	 */
	private static MultiMap<String, FontEntry> fontCache = null;

	
	/**
	 * The id is stored before any copy is tried, so a failed copy is only logged and the name
	 * stays registered; registering a name again replaces its earlier id.
	 */
	public static final void register(String name, int id, String resPath) {
		resourceIds.put(StringUtils.normalizeKey(name), new Integer(id));
		if (StringUtils.isEmpty(resPath)) {
			return;
		}
		try {
			copyResource(name, resPath, StringUtils.isEmpty(resPath));
		} catch (FileException e) {
			DebugLog.logError(strings[18] + name, e);
		}
	}

	
	/**
	 * Resolves the source id first, rewrites a destination that contains '#' (char 35), then
	 * copies in 4096-byte chunks. An unknown name, an I/O error or a missing Android resource each
	 * become a FileException.
	 */
	public static final void copyResource(String resName, String resPath, boolean ignoreIfExist) throws FileException {
		InputStream inputStream = null;
		BufferedOutputStream bufferedOutputStream = null;
		int srcId = getResourceId(resName);
		// -1 is getResourceId's not-found value.
		if (srcId == -1) {
			throw new FileException(MessageBundles.getFormattedMessage(strings[3], resName), MessageBundles.getFormattedMessage(strings[2], new String[]{}));
		}
		String prefix = "";
		// An empty destination means the resource name itself is used as the path.
		if (resPath.equals("")) {
			resPath = resName;
		} else if (resPath.indexOf(35) >= 0) {
			// Replace the first matching directory prefix with the real directory path
			for (int j = 0; j < 4; j++) {
				String typePrefix;
				switch (j) {
					case 0:
						typePrefix = pathPrefixApp;
						break;
					case 1:
						typePrefix = pathPrefixRaw;
						break;
					case 2:
						typePrefix = pathPrefixDocs;
						break;
					case 3:
						typePrefix = pathPrefixSdcard;
						break;
					default:
						typePrefix = pathPrefixApp;
						break;
				}
				// Only the first prefix that matches is replaced, because of the break after the
				// replacement.
				if (resPath.startsWith(typePrefix)) {
					File baseDir;
					switch (j) {
						case 0:
							baseDir = AppContext.getInstance().getDataDirectory();
							break;
						case 1:
							baseDir = AppContext.getInstance().getRawDir();
							break;
						case 2:
							baseDir = DirectoryUtils.getDocumentsDir();
							break;
						case 3:
							// Errors from the storage lookup are ignored; an empty result falls
							// back to the subdirectory strings[1] under the external root.
							String sdcardPath = null;
							try {
								sdcardPath = StorageAccess.getInstance().getSdCardPath();
							} catch (CoreException ignored) {
							}
							if (StringUtils.isEmpty(sdcardPath)) {
								baseDir = new File(AppContext.getInstance().getExternalRoot(), strings[1]);
								break;
							} else {
								baseDir = new File(sdcardPath);
								break;
							}
						default:
							baseDir = AppContext.getInstance().getDataDirectory();
							break;
					}
					// If no base directory is found, the prefix stays empty and the keyword is
					// simply removed from the path.
					if (baseDir != null) {
						prefix = FileNameUtils.normalizeDirPath(baseDir.getPath());
					}
					resPath = StringUtils.replace(resPath, typePrefix, prefix);
					break;
				}
			}
		}
		try {
			File destFile = FileNameUtils.getFile(resPath);
			// With an existing regular file, a false ignoreIfExist returns without copying. With
			// an existing directory, the target becomes a file inside it, named from a part of
			// resName.
			if (destFile.exists()) {
				if (!destFile.isDirectory()) {
					if (!ignoreIfExist) {
						return;
					}
				} else {
					destFile = new File(destFile, FileNameUtils.extractPart(resName, 12));
				}
			}
			File parentDir = destFile.getParentFile();
			// The result of mkdirs is not checked; a failure shows up as an IOException from
			// createNewFile or FileOutputStream.
			if (parentDir != null && !parentDir.exists()) {
				parentDir.mkdirs();
			}
			destFile.createNewFile();
			// openRawStream throws IOException for a negative id, which the catch below turns into
			// a FileException.
			inputStream = new BufferedInputStream(openRawStream(srcId));
			bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(destFile));
			byte[] buf = new byte[4096];
			while (true) {
				int read = inputStream.read(buf);
				// BufferedInputStream returns -1 at end of data; 0 can only come from an empty
				// buffer.
				if (read <= 0) {
					break;
				}
				bufferedOutputStream.write(buf, 0, read);
			}
			// Closing here makes the second close in finally a no-op on streams that are already
			// closed.
			bufferedOutputStream.flush();
			try {
				bufferedOutputStream.close();
			} catch (IOException ignored) {
			}
			try {
				inputStream.close();
				return;
			} catch (IOException ignored) {
				return;
			}
		} catch (IOException e) {
			throw new FileException(MessageBundles.getFormattedMessage(strings[3], resName), e.getMessage());
		} catch (Resources.NotFoundException e) {
			throw new FileException(MessageBundles.getFormattedMessage(strings[3], resName), MessageBundles.getFormattedMessage(strings[2], new String[]{}));
		} finally {
			if (bufferedOutputStream != null) {
				try {
					bufferedOutputStream.close();
				} catch (IOException ignored) {
				}
			}
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	
	/**
	 * Returns how many copies were done. With '*' or '?' (chars 42 and 63), each registered plain
	 * name is matched against a regex built from the pattern, with flags 34 = CASE_INSENSITIVE |
	 * UNICODE_CASE. For example, "*.png" copies "logo.png" but skips "img/logo.png". Without
	 * wildcards, the single named resource is copied and 1 is returned.
	 */
	public static final int copyMatching(String pattern, String destDir) throws FileException {
		int count = 0;
		Pattern regEx = null;
		boolean bAcceptAll = false;
		boolean useWildcard = pattern.indexOf(42) >= 0 || pattern.indexOf(63) >= 0;
		if (useWildcard) {
			bAcceptAll = pattern.equals("");
			if (!bAcceptAll) {
				regEx = Pattern.compile(StringUtils.wildcardToRegex(pattern, true), 34);
			}
		}
		if (useWildcard) {
			File fDestDir = FileNameUtils.getFile(destDir);
			// A destination that exists as a file, or cannot be created, is rejected before
			// anything is copied.
			if (fDestDir.exists() && !fDestDir.isDirectory()) {
				throw new FileException(MessageBundles.getFormattedMessage(strings[20], destDir));
			}
			if (!fDestDir.exists()) {
				if (!fDestDir.mkdirs()) {
					throw new FileException(MessageBundles.getFormattedMessage(strings[20], destDir));
				}
			}
			for (String resName : resourceIds.keySet()) {
				if (isPlainName(resName)) {
					if (bAcceptAll || (regEx != null && regEx.matcher(resName).matches())) {
						// Since copyResource returns early only when the flag is false, passing
						// true lets existing files be overwritten. An exception thrown partway
						// through leaves the earlier copies in place.
						copyResource(resName, destDir, true);
						count++;
					}
				}
			}
			return count;
		}
		copyResource(pattern, destDir, true);
		count = 1;
		return count;
	}

    /**
     * Tries the plain name within the app package first; on 0, Android's not-found id, it retries
     * with a fully qualified name formatted from package, type and name.
     */
    private static int lookupIdentifier(String name, String resType) {
        AppContext app = AppContext.getInstance();
        Resources res = app.getResources();
        String pkg = app.getPackageName();
        int resourceId = res.getIdentifier(name, resType, pkg);
        if (resourceId == 0) {
            resourceId = res.getIdentifier(StringUtils.format(strings[10], new String[]{pkg, resType, name}), null, null);
        }
        return resourceId;
    }
	
	/**
	 * Returns -1 when no registered key matches, and the stored id otherwise.
	 */
	public static final int getResourceId(String resName) {
		int resId = -1;
		if (resourceIds != null) {
			String name;
			// The optional resourcePrefix is stripped before normalizing, so the prefixed and bare
			// forms resolve to the same key.
			if (resName.startsWith(resourcePrefix)) {
				name = StringUtils.normalizeKey(resName.substring(resourcePrefix.length()));
			} else {
				name = StringUtils.normalizeKey(resName);
			}
			Integer iRes;
			// The variant segment runs from the separator up to the next '.' (char 46) and
			// includes the separator itself. If that text is a reserved keyword, it is deleted.
			// For example, with the separator at index 4 and '.' at 6, characters 4 and 5 are
			// dropped. A separator at index 0 is ignored.
			int start = name.indexOf(variantSeparator);
			if (start > 0) {
				int sep = name.indexOf(46, start);
				if (sep > 0) {
					StringBuilder news = new StringBuilder(name);
					if (isReservedName(news.substring(start, sep))) {
						news.delete(start, sep);
						name = news.toString();
					}
				}
			}
			iRes = resourceIds.get(name);
			if (iRes != null) {
				resId = iRes.intValue();
			} else if (name.indexOf(47) == -1 && name.indexOf(92) == -1) {
				for (String k : resourceIds.keySet()) {
					if (FileNameUtils.extractPart(k, 12).equalsIgnoreCase(name)) {
						iRes = resourceIds.get(k);
						if (iRes != null) {
							resId = iRes.intValue();
							break;
						}
					}
				}
			}
		}
		return resId;
	}

	/**
	 * Lowercases the input first, so a keyword can only match if it is itself lowercase.
	 */
	private static boolean isReservedName(String name) {
		name = name.toLowerCase();
		return name.equals(keywordDefault) || name.equals(keywordAlt) || name.equals(keywordCurrent) || name.equals(keywordRoot) || name.equals(keywordNone) || name.equals(keywordFonts) || name.equals(keywordMedia) || name.equals(keywordFile) || name.equals(keywordSkin) || name.equals(keywordTheme);
	}
	
	/**
	 * Returns null both for unknown names and for open failures; only the latter are logged.
	 */
	public static final InputStream openResourceStream(String resName) {
		InputStream is = null;
		int resId = getResourceId(resName);
		if (resId >= 0) {
			try {
				is = AppContext.getInstance().getResources().openRawResource(resId);
			} catch (Exception e) {
				DebugLog.logError(strings[4] + resName, e);
				is = null;
			}
		}
		return is;
	}

	/**
	 * A positive id gives a URI built from the resource's package, type and entry names.
	 * Otherwise, a non-network URL without strings[12] after index 0 becomes a file URI if the
	 * file exists, or null if it does not. Anything else is parsed as is.
	 */
	public static final Uri getResourceUri(String resURL) {
		int resId = getResourceId(resURL);
		if (resId > 0) {
			Resources res = AppContext.getInstance().getResources();
            return new Uri.Builder().scheme(strings[13]).authority(res.getResourcePackageName(resId)).appendPath(res.getResourceTypeName(resId)).appendPath(res.getResourceEntryName(resId)).build();
		}
		if (!URLUtil.isNetworkUrl(resURL) && resURL.indexOf(strings[12]) <= 0) {
			File f = FileNameUtils.getFile(resURL);
			if (f.exists()) {
				return WDAppUtils.getUriForFile(f);
			}
			return null;
		}
		return Uri.parse(resURL);
	}
	
    public static final Drawable getDrawable2(String name) {
        int resourceId = getDrawableId(name);
        // Id 0 means not found; it is reported through DebugLog.verify and yields null.
        DebugLog.verify(resourceId, 0, strings[11] + name);
        if (resourceId > 0) {
             return AppContext.getInstance().getResources().getDrawable(resourceId);
        }
        return null;
    }
	
	/**
	 * Returns the CRC32 of the resource's bytes, or 0 when reading fails.
	 * Resources.NotFoundException is not caught and propagates to the caller.
	 */
	public static final long getResourceCrc(int resourceId) {
		Resources res = AppContext.getInstance().getResources();
		CRC32 crc = null;
		InputStream in = null;
		try {
			in = res.openRawResource(resourceId);
			if (in != null) {
				crc = new CRC32();
				byte[] bytes = new byte[4096];
				while (true) {
					int count = in.read(bytes);
					if (count < 0) {
						break;
					}
					crc.update(bytes, 0, count);
				}
			}
		} catch (IOException e) {
			return 0;
		} finally {
			FileUtils.closeQuietly((Closeable) in);
		}
		if (crc != null) {
			return crc.getValue();
		}
		return 0;
	}

	// Reverses the XOR masking applied to the embedded strings
	private static String decode(char[] encoded) {
		int i = 0;
		int l = encoded.length;
		while (l > i) {
			char c = encoded[i];
			int i2 = i % 5;
			// The mask cycles through five values chosen by position modulo 5, and the array is
			// overwritten in place.
			encoded[i] = (char) (c ^ (i2 == 0 ? '.' : i2 == 1 ? 'A' : i2 == 2 ? '+' : i2 == 3 ? '[' : '\u0010'));
			i++;
		}
		// Interning makes equal decoded strings share one instance.
		return new String(encoded).intern();
	}

	/**
	 * A one-char array gets an extra XOR with 16 before decode; longer arrays pass through
	 * unchanged.
	 */
	private static char[] toChars(String str) {
		char[] tab = str.toCharArray();
		if (tab.length == 1) {
			tab[0] = (char) (tab[0] ^ 16);
		}
		return tab;
	}

	/**
	 * Each typed getter passes one type name from strings to lookupIdentifier; 0 means not found.
	 */
	public static final int getLayoutId(String resName) {
		return lookupIdentifier(resName, strings[7]);
	}

	public static final int getMenuId(String resName) {
		return lookupIdentifier(resName, strings[16]);
	}

	public static final int getAnimationId(String resName) {
		return lookupIdentifier(resName, strings[17]);
	}

	public static final int getStringId(String resName) {
		return lookupIdentifier(resName, strings[0]);
	}
	
	public static final int getStyleId(String resName) {
		return lookupIdentifier(resName, strings[15]);
	}

    public static final int getDrawableId(String resName) {
        return lookupIdentifier(resName, strings[19]);
    }
	
	public static final int getColorId(String resName) {
		return lookupIdentifier(resName, strings[14]);
	}

	public static final int getRawId(String resName) {
		return lookupIdentifier(resName, strings[21]);
	}

	/**
	 * Returns null for an empty name or an id of 0. Without keepExtension, the suffix strings[8]
	 * is appended before the lookup. Exceptions from openRawResource propagate.
	 */
	public static InputStream openAssetStream(String assetName, boolean keepExtension) {
		if (StringUtils.isEmpty(assetName)) {
			return null;
		}
		String sRes = NameConverter.toResourceName(assetName, (String) null);
		if (!keepExtension) {
			sRes = sRes + strings[8];
		}
		AppContext app = AppContext.getInstance();
		Resources res = app.getResources();
		int id = res.getIdentifier(sRes, strings[7], app.getPackageName());
		if (id > 0) {
			return res.openRawResource(id);
		}
		return null;
	}
	
	/**
	 * Negative ids are rejected, and any failure to open becomes an IOException that carries the
	 * id.
	 */
	public static InputStream openRawStream(int resourceId) throws IOException {
		if (resourceId < 0) {
			throw new IOException(strings[5]);
		}
		try {
			return AppContext.getInstance().getResources().openRawResource(resourceId);
		} catch (Exception e) {
			throw new IOException(strings[6] + resourceId + "");
		}
	}

	/**
	 * Joins the plain names with strings[9] in HashMap iteration order; an empty registry gives
	 * "".
	 */
	public static final String listResourceNames() {
		StringBuilder buf = new StringBuilder();
		for (String resKey : resourceIds.keySet()) {
			if (isPlainName(resKey)) {
				if (buf.length() > 0) {
					buf.append(strings[9]);
				}
				buf.append(resKey);
			}
		}
		return buf.toString();
	}
	
	/**
	 * '/' is 47 and '\' is 92, so plain names carry no directory part.
	 */
	private static final boolean isPlainName(String resName) {
		return resName.indexOf(47) < 0 && resName.indexOf(92) < 0;
	}
	
    /**
     * Several entries can share one normalized key; each call adds another entry rather than
     * replacing one.
     */
    public static final void registerFont(String name, String registeredName, int style) {
        if (fontCache == null) {
            fontCache = new MultiMap<>();
        }
        fontCache.add(StringUtils.normalizeKey(name), new FontEntry(name, registeredName,style));
    }
    
    /**
     * Secondary entries are skipped unless acceptNonExactStyle is set, and entries whose typeface
     * is null are removed through the list iterator. An exact style match returns at once.
     * Otherwise the last entry whose style is 0 (Typeface.NORMAL) wins, and failing that the first
     * usable entry. For example, with styles bold, normal and italic, a request for italic returns
     * italic and a request for bold-italic returns normal.
     */
    public static final FontEntry findFont(String name, int style, boolean acceptNonExactStyle) {
        FontEntry font = null;
        MultiMap<String, FontEntry> cache = fontCache;
        if (cache != null) {
            name = StringUtils.normalizeKey(name);
            List<FontEntry> list = fontCache.getAll(name);
            if (list != null) {
                Iterator<FontEntry> it = list.iterator();
                while (it.hasNext()) {
                    FontEntry spec = it.next();
                    if (!spec.isSecondary() || acceptNonExactStyle) {
                        Typeface tf = spec.getTypeface();
                        if (tf == null) {
                            it.remove();
                        } else {
                            if (font == null) {
                                font = spec;
                            }
                            int realStyle = tf.getStyle();
                            if (realStyle == style) {
                                return spec;
                            }
                            if (realStyle == 0) {
                                font = spec;
                            }
                        }
                    }
                }
            }
        }
        return font;
    }	
	
}
