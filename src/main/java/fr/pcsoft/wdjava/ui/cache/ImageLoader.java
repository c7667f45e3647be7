/*
 * Turns an image name, a byte array or a framework object into a Drawable or Bitmap. It tries, in
 * turn, a cached bitmap, a vector document, a packaged resource, a network URL, a density-specific
 * file and a plain file. The two drawable loaders share one static KeyedCache, read and written
 * only when allowSampling is set, keyed by name or CRC32 plus orientation and transform mode.
 * Every bitmap decoder follows the same order: a bounds-only decode, then updateSampleSize, then a
 * full decode, then applyTransforms. toDrawable and createSpriteDrawable wrap the result as a
 * single drawable or as a grid of tiles, and the strings table, built once by decrypt, supplies
 * messages, a permission name and directory names by index.
 */
package fr.pcsoft.wdjava.ui.cache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.webkit.URLUtil;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.annotation.AndroidVersion;
import fr.pcsoft.wdjava.core.resources.ResourceLocator;
import fr.pcsoft.wdjava.core.resource.MessageBundles;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileNameUtils;
import fr.pcsoft.wdjava.ui.cache.drawable.DrawableTarget;
import fr.pcsoft.wdjava.ui.cache.drawable.PlaceholderDrawables;
import fr.pcsoft.wdjava.ui.cache.drawable.SizedBitmapDrawable;
import fr.pcsoft.wdjava.ui.parsing.SvgDocument;
import fr.pcsoft.wdjava.ui.dessin.ImageSource;
import fr.pcsoft.wdjava.ui.dessin.peintre.PaintImage;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.CRC32;

/**
 * Every member is static, so all callers share the cache and the bounds-only options.
 */
public class ImageLoader {
	
	/**
	 * Created on the first getCache call and shared by every load path that has allowSampling set.
	 */
	private static KeyedCache<Bitmap> cache = null;
	/**
	 * Used only by readImageSize, which clears its out fields before each use because the same
	 * instance serves every call.
	 */
	private static final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
	private static final DecodeOptions defaultOptions = new DecodeOptions();
	
	static {
		// With this flag BitmapFactory fills only outWidth, outHeight and outMimeType and
		// allocates no pixels.
		decodeOptions.inJustDecodeBounds = true;
	}
	
	/**
	 * Built at class initialisation; code refers to entries by index: 0 is the log prefix, 1 and
	 * 16 are compared with an extracted name part, 2 and 3 form the permission check and its
	 * message, 11 is a failure message, 13 is searched for in paths, and 4 to 10, 12, 14 and 15
	 * are directory names.
	 */
	private static final String[] strings = {
		// 0
		decrypt(toCharArray("")),
		// 1
		decrypt(toCharArray("")),
		// 2
		decrypt(toCharArray("")),
		// 3
		decrypt(toCharArray("")),
		// 4
		decrypt(toCharArray("")),
		// 5
		decrypt(toCharArray("")),
		// 6
		decrypt(toCharArray("")),
		// 7
		decrypt(toCharArray("")),
		// 8
		decrypt(toCharArray("")),
		// 9
		decrypt(toCharArray("")),
		// 10
		decrypt(toCharArray("")),
		// 11
		decrypt(toCharArray("")),
		// 12
		decrypt(toCharArray("")),
		// 13
		decrypt(toCharArray("")),
		// 14
		decrypt(toCharArray("")),
		// 15
		decrypt(toCharArray("")),
		// 16
		decrypt(toCharArray(""))
	};
	
	/**
	 * Passes a fresh copy of the defaults, so changes the loader makes to the options never reach
	 * the shared defaults.
	 */
	public static Drawable loadDrawable(String nom) {
		return loadDrawableWithOptions(nom, getDefaultOptions());
	}

	/**
	 * Returns null for a blank name or on any exception. The options object is changed in place
	 * (rotationMode, sample and density fields), so callers should not reuse it expecting its
	 * earlier values.
	 */
	public static Drawable loadDrawableWithOptions(String nom, DecodeOptions options) {
		if (StringUtils.isBlank(nom)) {
			return null;
		}
		if (options==null) {
			options = getDefaultOptions();
		}
		String cacheName = null;
		// When allowSampling is false the cache is neither read nor written and cacheName stays
		// null.
		if (options.allowSampling) {
			// If Sprite the cached cacheName is defined by the sample size of the image
			if (options.isSprite()) {
				// Sprite keys carry the sample size so each sampling of one image gets its own
				// entry; for example, name "a" with sample size 2 gives key "a2".
				cacheName = nom+""+options.computeSampleSize();
			}
			else {
				// No sprite
				cacheName = nom;
			}
			
			KeyedCache<Bitmap> c = getCache();
			// Orientation and transformMode are part of the key, so the same name under another
			// orientation misses.
			Bitmap b = c.get(cacheName,options.orientation,options.transformMode);
			if (b!=null) {
				// A recycled bitmap cannot be drawn; removing its entry lets the code below decode
				// the image again and cache the new bitmap.
				if (!b.isRecycled()) {
					return toDrawable(b,options);
				}
				// bitmap has been recycled must be removed from cache
				c.remove(cacheName,options.orientation,options.transformMode);
			}
		}
		if (options.exifEnabled) {
			// Replaces any rotationMode set by the caller with the orientation read from the file
			// at this path.
			options.rotationMode = ExifRotation.readOrientationFromPath(nom);
		}
		try {
			// The part extracted with code 8 selects the vector branch here and the placeholder
			// preference further down.
			String prefix = FileNameUtils.extractPart(nom, 8);
			// Vector format
			if (prefix.equalsIgnoreCase(strings[1])) {
				// A null result falls through to resource and file loading rather than returning.
				Drawable drw = loadVectorDrawable(nom,options);
				if (drw!=null) {
					return drw;
				}
			}
			// Check whether the name of a resource
			Bitmap b = null;
			// A positive id means the name resolves to a packaged resource, and this branch never
			// falls back to loading by path.
			int rid = ResourceLocator.getResourceId(nom);
			if (rid>0) {
				Resources res = AppContext.current().getResources();
				// Names containing '?' go through Resources.getDrawable, so the drawable keeps its
				// own type instead of being flattened to a bitmap.
				if (nom.indexOf('?')>=0) {
					// Decode attributes by using drawable pipeline
					Drawable drw = res.getDrawable(rid);
					if (drw!=null) {
						// Need to extract frames for AnimationDrawable
						if (!options.hasFlag(1) || !(drw instanceof AnimationDrawable)) {
							return drw;
						}
						return DrawableTarget.create(
								(AnimationDrawable)drw,
								options.maxSize,
								options.hasFlag(8),
								options.hasFlag(2),
								options.hasFlag(4));
					}
				} else {
					// Sampling and applyTransforms apply here, as in the other decoders.
					b = decodeResource(res,rid,options);
				}
				
				// Resource could not be decoded as a bitmap
				if (b==null) {
					// Also reached when getDrawable returned null for a '?' name; when the prefix
					// matches strings[16], a resource placeholder is preferred before trying SVG.
					if (prefix.equalsIgnoreCase(strings[16])) {
						Drawable placeholder = PlaceholderDrawables.forResource(rid);
						if (placeholder!=null) {
							return placeholder;
						}
					}
					Drawable drw = SvgDocument.loadFromResourceId(rid);
					// Either the SVG drawable or the resource placeholder is returned, and the
					// placeholder may itself be null.
					return drw==null ? PlaceholderDrawables.forResource(rid) : drw;
				}
			}
			
			// loadBitmap receives null resources, so it skips the resource lookup already done
			// above and goes on to URL, SVG and file loading.
			if (b==null) {
				// Try to load from path
				b = loadBitmap(nom,options,null);					
			}
			
			// Convert bitmap into drawable
			if (b!=null) {
				Drawable drw = toDrawable(b,options);
				// Add result of decoding in cache
				if (options.allowSampling) {
					// Only decoded bitmaps are cached; vector drawables and placeholders are
					// rebuilt on each call.
					getCache().put(cacheName,b,options.orientation,options.transformMode);
				}
				return drw;
			}
			
			// try for vector format
			Drawable drw = loadVectorDrawable(nom,options);
			// Reached after the first vector attempt as well, so a name matching strings[1] may be
			// parsed twice before the path placeholder is used.
			return drw==null ? PlaceholderDrawables.forPath(nom) : drw;
		} catch (Exception e) {
			// The error is logged with strings[0] before the name and then dropped.
			DebugLog.logError(strings[0]+nom, e);
			return null;
		}
	}
	
	/**
	 * An ImageSource with a path goes through the name pipeline and its cache; without a path, the
	 * painted image from getImagePeintre(4,false) is wrapped directly, bypassing the cache. Any
	 * other object is read as a binary memo or as its string value. Returns null when nothing
	 * yields a drawable.
	 */
	public static Drawable loadDrawableFromObject(WDObjet objet, DecodeOptions options) {
		Drawable drw = null;
		ImageSource img = objet.checkType(ImageSource.class);
		if (img!=null) {
			String cheminImage = img.getCheminImage();
			if (!StringUtils.isBlank(cheminImage)) {
				drw = loadDrawableWithOptions(cheminImage,options);
			} else {
				PaintImage imagePeintre = img.getImagePeintre(4,false);
				if (imagePeintre!=null) {
					drw = toDrawable((Bitmap)imagePeintre.getImage(), options);
				}
			}
		} else {
			if (objet.isMemoBinaire()) {
				drw = loadDrawableFromBytes(objet.getDonneeBinaire(),options);
			} else {
				drw = loadDrawableWithOptions(objet.getString(),options);
			}
		}
		return drw;
	}
	
	/**
	 * Follows the same dispatch as loadDrawableFromObject but returns a raw Bitmap and never
	 * touches the cache. It passes the application resources, so loadBitmap also resolves resource
	 * names.
	 */
	public static Bitmap loadBitmapFromObject(WDObjet objet, DecodeOptions options) {
		Bitmap btm;
		ImageSource img = objet.checkType(ImageSource.class);
		if (img!=null) {
			String cheminImage = img.getCheminImage();
			if (!StringUtils.isBlank(cheminImage)) {
				btm = loadBitmap(cheminImage,options,AppContext.current().getResources());
			} else {
				PaintImage imagePeintre = img.getImagePeintre(4,false);
				btm = imagePeintre!=null ? (Bitmap)imagePeintre.getImage() : null;
			}
		} else {
			btm = objet.isMemoBinaire() ? decodeBytes(objet.getDonneeBinaire(),options)
					: loadBitmap(objet.getString(),options,AppContext.current().getResources());
		}
		return btm;
	}
	
	/**
	 * More than one column or row makes a sprite animation; otherwise fitToView chooses
	 * SizedBitmapDrawable over a plain BitmapDrawable.
	 */
	private static Drawable toDrawable(Bitmap b, DecodeOptions options) {
		if (options.yScale>1 || options.xScale>1) {
			return createSpriteDrawable(b,options);
		}
		Drawable drw;
		if (options.fitToView) {
			drw = new SizedBitmapDrawable(b);
		} else {
			drw = new BitmapDrawable(AppContext.current().getResources(), b);
		}
		return drw;	
	}
	public static final Drawable loadDrawableFromBytes(byte[] buffer, DecodeOptions options) {		
		// The orientation is read before the cache lookup, so rotationMode is set even on a cache
		// hit.
		if (options.exifEnabled) {
			options.rotationMode = ExifRotation.readOrientationFromBytes(buffer);
		}
		Bitmap b = null;
		String cacheName = null;
		if (options.allowSampling) {
			// The key is '|' followed by the CRC32 of the bytes, and for sprites '|' and
			// inSampleSize are added; for example, checksum 12345 with sample size 4 gives
			// "|12345|4".
			CRC32 crc32 = new CRC32();
			crc32.update(buffer);
			long cs = crc32.getValue();
			StringBuilder sb = new StringBuilder(buffer.length);
			sb.append('|');
			sb.append(cs);
			if (options.isSprite()) {
				sb.append('|').append(options.inSampleSize);
			}
			cacheName = sb.toString();
			KeyedCache<Bitmap> cache = getCache();
			b = cache.get(cacheName,options.orientation,options.transformMode);
			// A recycled entry is evicted and b is reset to null so the bytes are decoded again
			// below.
			if (b!=null && b.isRecycled()) {
				cache.remove(cacheName,options.orientation,options.transformMode);
				b = null;
			}
		}
		// Decoding the stream as bitmap
		if (b==null) {
			b = decodeBytes(buffer, options);
			// Only a successful decode is stored, under the key computed above.
			if (b!=null && options.allowSampling && cacheName!=null) {
				getCache().put(cacheName, b, options.orientation,options.transformMode);
			}
		}
		if (b!=null) {
			return toDrawable(b,options);
		}
		// Bytes that BitmapFactory cannot decode are tried as an SVG document, then as a bytes
		// placeholder.
		Drawable drw = SvgDocument.renderBytes(buffer);
		return drw==null ? PlaceholderDrawables.forBytes(buffer) : drw;
	}
	
	/**
	 * Tries, in order, a resource (only when resources is non-null), a network URL, a rendered
	 * SVG, a density-specific file and a plain file. A missing plain file returns null at once.
	 * Exceptions are logged, and the bitmap, possibly null, still goes through applyTransforms.
	 */
	public static final Bitmap loadBitmap(String nom, DecodeOptions options, Resources resources) {
		if (StringUtils.isBlank(nom)) {
			return null;
		}
		Bitmap btm = null;
		if (options==null) {
			// Unlike the other entry points, null options here become a new DecodeOptions rather
			// than a copy of the defaults.
			options = new DecodeOptions();
		}
		try {
			if (options.exifEnabled) {
				options.rotationMode = ExifRotation.readOrientationFromPath(nom);
			}
			boolean isSVG = FileNameUtils.extractPart(nom, 8).equalsIgnoreCase(strings[1]);
			if (resources!=null) {
				int resourceId = ResourceLocator.getResourceId(nom);
				if (resourceId>0) {
					if (isSVG) {
						// SVG resources are rendered at the target size; if that yields null,
						// BitmapFactory decodes the same resource.
						btm = SvgDocument.renderResourceBitmap(resourceId, options.getTargetWidth(),options.getTargetHeight());
						if (btm!=null) {
							return btm;
						}
					}
					return decodeResource(resources, resourceId, options);
				}
			}
			// Search for remote URL
			if (URLUtil.isNetworkUrl(nom)) {
				// The bitmap is returned before applyTransforms at the end, because downloadBitmap
				// has already applied it; an IOException lands in the catch below.
				return downloadBitmap(nom,options);
			}
			if (isSVG) {
				btm = SvgDocument.renderNamedBitmap(nom,options.getTargetWidth(),options.getTargetHeight());
				if (btm!=null) {
					return btm;
				}
			}
			// Otherwise, supposedly a binary file
			File f = findDensityFile(nom, DisplayUtils.getDisplaySize());
			// Without a density-specific match the name is used as a plain file path.
			if (f==null) {
				f = FileNameUtils.getFile(nom);
				if (!f.exists()) {
					return null;
				}
				// Only plain files get the default 160 density when none is set; a
				// density-specific match keeps the caller's inDensity.
				if (options.inDensity==0) {
					options.inDensity = 160;
				}
			}
			
			nom = f.getPath();
			
			// Both passes reopen the file by path, so no stream rewinding is needed between them.
			if (options.hasTargetSize()) {
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(nom,options);
				options.updateSampleSize();
				options.inJustDecodeBounds = false;
				btm = BitmapFactory.decodeFile(nom,options);
			} else {
				btm = BitmapFactory.decodeFile(nom,options);
			}
		} catch (Exception e) {
			DebugLog.logError(strings[0]+nom, e);
		}
		return options.applyTransforms(btm);
	}
	/**<p>
	 * Load and decode an image from an input stream.
	 * </p>
	 * @param inputStream
	 * 		An input stream to decode.
	 * @param options
	 * 		A set of options that configure the decoding process.
	 * @return
	 * 		A bitmap that has been decoded.
	 */
	public static final Bitmap decodeStream(InputStream inputStream, DecodeOptions options) {
		Bitmap bitmap = null;
		if (options==null) {
			options = getDefaultOptions();
		}
		// The same flags are set by decodeBytes and decodeResource before decoding.
		options.inInputShareable = true;
		options.inPurgeable = true;
		if (options.inDensity==0) {
			options.inDensity = 160;
		}
		if (options.hasTargetSize()) {
			// The bounds pass reads the stream: the image is read again from the mark
			inputStream = new BufferedInputStream(inputStream);
			// A mark limit of Integer.MAX_VALUE lets BufferedInputStream grow its buffer to hold
			// whatever the bounds pass reads, so reset can return to the start.
			inputStream.mark(Integer.MAX_VALUE);
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(inputStream, null, options);
			options.updateSampleSize();
			
			options.inJustDecodeBounds = false;
			try {
				inputStream.reset();
			} catch (IOException e) {
				// Decoding goes on from wherever the stream stands when reset fails.
				DebugLog.logError(strings[0], e);
			}
			bitmap = BitmapFactory.decodeStream(inputStream, null, options);
		} else {
			bitmap = BitmapFactory.decodeStream(inputStream, null, options);
		}
		return options.applyTransforms(bitmap);
	}
	/**<p>
	 * Load and decode a bitmap encoded in a byte array.
	 * </p>
	 * @param bytes
	 * 		A blob of bytes encoding the image.
	 * @param options
	 * 		A set of options that configure the process.
	 * @return
	 * 		A bitmap decoded from bytes.
	 */
	public static final Bitmap decodeBytes(byte[] bytes, DecodeOptions options) {
		Bitmap bitmap = null;
		if (options==null) {
			options = getDefaultOptions();
		}
		options.inInputShareable = true;
		options.inPurgeable = true;
		if (options.inDensity==0) {
			options.inDensity = 160;
		}
		// Both passes read the array from offset 0, so nothing has to be rewound.
		if (options.hasTargetSize()) {
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
			options.updateSampleSize();
			options.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		} else {
			bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		}	
		return options.applyTransforms(bitmap);
	}
	/**
	 * options must not be null; every caller in this class passes one. inDensity is not defaulted
	 * here, so BitmapFactory.decodeResource takes the density from the resource itself.
	 */
	public static final Bitmap decodeResource(Resources resources, int id, DecodeOptions options) {
		Bitmap bitmap = null;
		options.inInputShareable = true;
		options.inPurgeable = true;
		if (options.hasTargetSize()) {
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(resources, id, options);
			options.updateSampleSize();
			options.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeResource(resources, id, options);
		} else {
			bitmap = BitmapFactory.decodeResource(resources, id, options);
		}
		return options.applyTransforms(bitmap);
	}
	/**<p>
	 * Download an image from a remote server. Creates an HTTP connection on the specified url
	 * and decodes bitmap from the input stream of said connection. The network connection is closed
	 * after the bitmap has been decoded.
	 * </p>
	 * @param url
	 * 		The url from where to download the image content.
	 * @param options
	 * 		A set of options that configure the download and decode process.
	 * @return
	 * 		A newly decoded image.
	 * @throws IOException
	 * 		If the permission is missing or the download fails an IOException is thrown.
	 */
	public static final Bitmap downloadBitmap(String url, DecodeOptions options) throws IOException {
		Context context = AppContext.current().getContext();
		// The permission named by strings[2] is checked before any connection; without it an
		// IOException is thrown with the message built from strings[3] and that name.
		if (context.checkCallingOrSelfPermission(strings[2])!=PackageManager.PERMISSION_GRANTED) {
			throw new IOException(MessageBundles.getFormattedMessage(strings[3], strings[2]));
		}
		options.inPurgeable = true;
		if (options.inDensity==0) {
			options.inDensity = 160;
		}
		// Initiate connection
		HttpURLConnection connection = null;
		try {
			URL _url = new URL(url);
			connection = (HttpURLConnection) _url.openConnection();
			connection.setDoInput(true);
			connection.connect();
			Bitmap bitmap;
			// Decode result as bitmap
			if (options.hasTargetSize()) {
				BufferedInputStream pstm;
				// Below KitKat the stream is wrapped in MarkBufferedInputStream; from KitKat on, a
				// plain BufferedInputStream is used.
				if (!PlatformUtils.isAtLeast(AndroidVersion.KIT_KAT)) {
					pstm = new MarkBufferedInputStream(connection.getInputStream()); 
				} else {
					pstm = new BufferedInputStream(connection.getInputStream());
				}
		    	if (pstm.markSupported()) {
		    		// If the bounds pass reads past this 128 KB limit, reset throws IOException,
		    		// which leaves the method after the finally block disconnects.
		    		pstm.mark(1024 * 128); // Keep up to 128 KB readable before the mark is invalidated.
		    	}
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeStream(pstm, null, options);
				options.updateSampleSize();
				options.inJustDecodeBounds = false;
		    	if (pstm.markSupported()) {
		    		pstm.reset(); 
		    	}
				bitmap = BitmapFactory.decodeStream(pstm, null, options);
			} else {
				bitmap = BitmapFactory.decodeStream(new BufferedInputStream(connection.getInputStream()), null, options);
			}
			return options.applyTransforms(bitmap);
		}
		finally {
			// Runs whether decoding returned or threw, so the connection is always released.
			if (connection!=null) {
				// Fermer la connection au serveur
				connection.disconnect();
			}					
		}
	}

	/**
	 * Returns null when loadFromName finds no document. In grid mode the whole document is
	 * rendered to one bitmap and then cut into tiles.
	 */
	private static Drawable loadVectorDrawable(String cheminImage, DecodeOptions options) {
    	Drawable drw = null;
		SvgDocument svg = SvgDocument.loadFromName(cheminImage);
		if (svg!=null) {
		    if (options.yScale>1 || options.xScale>1) {
    			// Build a sprite of images from SVG document.
		    	RectF bounds = svg.getBounds((float)DisplayUtils.getDisplaySize());
		    	double scaleFactor; 
		    	int width, height;
		    	// Scaling is uniform and fits one tile into the target; for example, bounds
		    	// 200x100 with xScale 2, yScale 1 and target 50x50 give tiles of 100x100, factor
		    	// min(0.5, 0.5) = 0.5, a 100x50 bitmap and 50x50 tiles.
		    	if (options.getTargetWidth()>0 && options.getTargetHeight()>0) {
	    	    	// If the width and height are specified then uniform scaling is applied on the svg document.
	    	    	// With this uniform scaling a sprite is still possible because we know the target width
	    	    	// and height of one tile in case of a mosaic pattern. 
		    		scaleFactor = Math.min((double)options.getTargetWidth()/(bounds.width()/options.xScale), (double)options.getTargetHeight()/(bounds.height()/options.yScale));
					width = (int)Math.round(bounds.width() * scaleFactor);
					height = (int)Math.round(bounds.height() * scaleFactor);
	    	    } else {
	    	    	width = (int)bounds.width();
	    	    	height = (int)bounds.height();
	    	    }
		    	Bitmap b = SvgDocument.renderBitmap(svg, width, height);
    			drw = createSpriteDrawable(b,options);
		    } else {
		    	// Build Drawable
			    if (options.hasFlag(16)) {
					drw = svg.createRenderer(options.getTargetWidth(), options.getTargetHeight());
			    } else {
					drw = SvgDocument.renderDocument(svg);
			    }
		    }
		}
		return drw;
	}

	/**
	 * Tiles are stored row by row, so tile (i, j) lands at index j*xScale + i.
	 */
	private static AnimationDrawable createSpriteDrawable(Bitmap b, DecodeOptions options) {
		Drawable[] drawables = new Drawable[options.yScale * options.xScale];
		// Integer division drops the remainder; for example, width 101 with xScale 2 gives
		// 50-pixel tiles and leaves the last column unused.
		int sx = (int)(b.getWidth() / options.xScale);
		int sy = (int)(b.getHeight() / options.yScale);
		for(int j=0;j<options.yScale;j++) {
			for(int i=0;i<options.xScale;i++) {
				Bitmap tile = Bitmap.createBitmap(b, i*sx,j*sy,sx, sy);
				BitmapDrawable bmd = new BitmapDrawable(AppContext.current().getResources(),tile);
				drawables[j*options.xScale + i] = bmd;
			}
		}
		
		return new DrawableTarget(
				drawables,
				options.maxSize,
				options.hasFlag(8),
				options.hasFlag(2),
				options.hasFlag(4));
	}

	/**
	 * Later calls return the instance created on the first call.
	 */
	public static final KeyedCache<Bitmap> getCache() {
		if (cache==null) {
			cache = new BitmapCache();
		}
		return cache;
	}

	/**
	 * defaultOptions is never handed out, only copies of it, so callers may change what they get
	 * freely.
	 */
	public static final DecodeOptions getDefaultOptions() {
		return defaultOptions.copy();
	}

	/**
	 * Accepts a byte array or any object whose toString is a resource name or path. Returns true
	 * whenever a decode was attempted, even if it left a size of 0x0, and false for a blank or
	 * missing path.
	 */
	public static boolean readImageSize(Object image, SizeHolder sizeHolder) {
		sizeHolder.reset();
		BitmapFactory.Options options = decodeOptions;
		// Clearing these fields stops values from an earlier call showing up when this decode
		// fails.
		options.outMimeType = null;
		options.outWidth = 0;
		options.outHeight = 0;
		if (image instanceof byte[]) {
			byte[] buffer = (byte[])image;
			BitmapFactory.decodeByteArray(buffer, 0, buffer.length, options);
			sizeHolder.setSize(options.outWidth,options.outHeight);
			return true;
		}
		// Decode path
		String path = image.toString();
		if (StringUtils.isBlank(path)) {
			return false;
		}
		// Check if a resource
		int rid = ResourceLocator.getResourceId(path);
		if (rid>0) {
			BitmapFactory.decodeResource(AppContext.current().getResources(),rid, options);
			sizeHolder.setSize(options.outWidth,options.outHeight);
			return true;
		} 
		// Target density
		File file = findDensityFile(path, DisplayUtils.getDisplaySize());
		// Resolves the file the same way loadBitmap does, so both methods measure the same file.
		if (file==null) {
			file = FileNameUtils.getFile(path);
			if (!file.exists()) {
				sizeHolder.reset();
				return false;
			}
			if (options.inDensity==0) {
				options.inDensity = 160;
			}
		}
		BitmapFactory.decodeFile(file.getPath(), options);
		sizeHolder.setSize(options.outWidth,options.outHeight);
		return true;
	}
	/**
	 * Returns a file only when the path holds strings[13] after its first character, followed by a
	 * known directory name that ends before a later '.'. That name is removed, and candidates are
	 * tried from the given density downward until a file exists. Returns null otherwise, so
	 * callers fall back to the plain path and the default density.
	 */
	private static File findDensityFile(String path, int density) {
		boolean isDpi = false;
		boolean isDip = false;
		int pos0 = path.indexOf(strings[13]);
		if (pos0>0) {
			int pos1 = path.indexOf('.', pos0);
			if (pos1>0) {
				// The name runs from the marker up to the next '.', marker included; the first
				// group of names sets isDip and the second sets isDpi.
				String dirname = path.substring(pos0,pos1).toLowerCase();
				isDip = dirname.equals(strings[4]) 
						|| dirname.equals(strings[8])
						|| dirname.equals(strings[12])
						|| dirname.equals(strings[7])
						|| dirname.equals(strings[15]);
				isDpi = dirname.equals(strings[14])
						|| dirname.equals(strings[5])
						|| dirname.equals(strings[6])
						|| dirname.equals(strings[10])
						|| dirname.equals(strings[9]);
				if (isDip || isDpi) {
					File f;
					StringBuilder sb = new StringBuilder(path);
					sb.delete(pos0,pos1);
					// Walk down the density buckets until an existing file is found
					loop:
					for(;;) {
						// Each step tries its group's name, removes it again and lowers density;
						// for example, 320 tries strings[12] or strings[6], then 240 tries
						// strings[8] or strings[5], and then 160 tries strings[4] or strings[14].
						switch(density) {
						case 160:
							// Last chance in the default directory
							String dirname4 = isDip?strings[4]:strings[14];
							sb.insert(pos0, dirname4);
							f = FileNameUtils.getFile(sb.toString());
							if (f.exists()) {
								return f;				
							}
							break loop;
						case 213:
						case 240:
							density = 160;
							String dirname3 = isDip?strings[8]:strings[5];
							sb.insert(pos0, dirname3);
							f = FileNameUtils.getFile(sb.toString());
							if (f.exists()) {
								return f;				
							}
							sb.delete(pos0, pos0+dirname3.length());
							continue loop;
						case 280:
						case 320:
							density = 240;
							String dirname2 = isDip?strings[12]:strings[6];
							sb.insert(pos0, dirname2);
							f = FileNameUtils.getFile(sb.toString());
							if (f.exists()) {
								return f;				
							}
							sb.delete(pos0, pos0+dirname2.length());
							continue loop;
						case 400:
						case 420:
						case 480:
							density = 320;
							String dirname1 = isDip?strings[7]:strings[10];
							sb.insert(pos0, dirname1);
							f = FileNameUtils.getFile(sb.toString());
							if (f.exists()) {
								return f;				
							}
							sb.delete(pos0, pos0+dirname1.length());
							continue loop;
						case 560:
						case 640:
							density = 480;
							String dirname0 = isDip?strings[15]:strings[9];
							sb.insert(pos0, dirname0);
							f = FileNameUtils.getFile(sb.toString());
							if (f.exists()) {
								return f;				
							}
							sb.delete(pos0, pos0+dirname0.length());							
							continue loop;
						// A density outside the listed buckets reports a failure and finds no
						// file.
						default:
							DebugLog.fail(strings[11]);
							return null;
						}					
					}
				}
			}
		}
		return null;
	}

	/**
	 * Changes the array in place, XORing each character with one of five keys chosen by its
	 * position modulo 5, and returns the interned result.
	 */
	private static String decrypt(char[] p) {
		for(int i=0,n=p.length;n>i;i++) {
			int cle;
			switch(i%5){
			case 1: 
				cle = 118; //v
				break;
			case 3:
				cle = 24;
				break;
			case 2:
				cle = 58;//:
				break;
			case 0:
				cle = 32;
				break;
			default:
				cle = 8; //BS
			}
			int unicode = p[i];
			unicode = unicode^cle;
			p[i] = (char)unicode;
		}
		return new String(p).intern();
	}
	private static char[] toCharArray(String s) {
		char[] a = s.toCharArray();
		// Only one-character input gets this extra XOR with 8 before decrypt; longer strings pass
		// through unchanged.
		if (a.length == 1) {
			a[0] = (char)(a[0]^8);
		}		
		return a;
	}

}
