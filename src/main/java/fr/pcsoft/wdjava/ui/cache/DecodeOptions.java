package fr.pcsoft.wdjava.ui.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.view.View;

import fr.pcsoft.wdjava.compat.PlatformCompat;
import fr.pcsoft.wdjava.core.annotation.AndroidVersion;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.error.DataError;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.ui.utils.DrawingUtils;
import fr.pcsoft.wdjava.ui.utils.ViewUtils;

/**
 * Classe contenant les options de décodage des bitmaps utilisée par les classes décodeurs de bitmap des mécanismes de cache mémoire. Cette classe permet ainsi de centraliser tout le paramétrage de la chaine de traitement des bitmaps.
 * 
 */
public class DecodeOptions extends BitmapFactory.Options implements Cloneable {
	//
	private final static String logTag=decodeString(toXorChars(""));

	/**
	 * Possibilité de réduire la taille en échantillon directement avec les décodeurs
	 * <p>
	 * Défaut à VRAI
	 * </p>
	 */
	public boolean allowSampling=true;

	/**
	 * Redimensionnement automatique de l'image suivant la taille du composant U.I cible
	 * <p>
	 * Défaut à FAUX
	 * </p>
	 */
	public boolean fitToView=false;

	/**
	 * Taille demandée en largeur
	 * <p>
	 * Défaut à -1
	 * </p>
	 */
	private int requestedWidth=-1;
	/**
	 * Taille demandée en hauteur
	 * <p>
	 * Défaut à -1
	 * </p>
	 */
	private int requestedHeight=-1;
	/**
	 * Demande de la taille exacte par échantillonnage, sinon elle ne sera qu'approximative
	 * <p>
	 * Défaut à FAUX donc valeur approximative
	 * </p>
	 */
	private boolean exactSize=false;

	/**
	 * Orientation de l'image
	 * <p>
	 * Défaut à 1
	 * </p>
	 */
	public int orientation=ExifInterface.ORIENTATION_NORMAL;

	/**
	 * Retournement du bitmap
	 * <p>
	 * Défaut à 0
	 * </p>
	 */
	public int transformMode=0;

	/**
	 * Rendre le bitmap modifiable
	 * <p>
	 * Défaut à FAUX
	 * </p>
	 */
	private boolean makeMutable=false;

	/**
	 * Activer l'utilisation des donnees EXIF pour gérer l'orientation de l'image.
	 * <p>
	 * Défaut à FAUX
	 * </p>
	 */
	public boolean exifEnabled=false;

	/**
	 * Orientation EXIF à appliquer, prise en compte uniquement si la propriété {@link #exifEnabled} est activée.
	 */
	public int rotationMode=ExifInterface.ORIENTATION_UNDEFINED;

	/**
	 * Taille maximale du bitmap à décoder
	 * <p>
	 * Défaut à -1
	 * </p>
	 */
	public int maxSize=-1;

	/**
	 * Coefficient d'échelle en X du bitmap à décoder
	 * <p/>
	 * Défaut à 1
	 */
	public int xScale =1;

	/**
	 * Coefficient d'échelle en Y du bitmap à décoder
	 * <p/>
	 * Défaut à 1
	 */
	public int yScale =1;

	// ---------------------------------------------------------------------------------------------
	// -- VARIABLES PRIVEES --
	// ------------------------

	/** Flags du bitmap **/
	private int flags=0;

	public final static int FLAG_1=1;

	public final static int FLAG_2=2;

	public final static int FLAG_4=4;

	public final static int FLAG_8=8;
	/**
	 * Bitmap à taille absolue
	 * <p/>
	 * Activé par {@link #setFixedSize(int, int)}.
	 */
	public final static int FLAG_16=16;

	/**
	 * Constructeur par défaut d'un espace de traitement de bitmap
	 */
	public DecodeOptions() {
		super();
		inScaled=false;
	}

	/**
	 * Définir la taille demandée pour le décodage du Bitmap
	 *
	 * @param pWidth  Largeur
	 * @param pHeight Hauteur
	 * @param forced  Dimensionnement absolu obligatoire pour correspondre à la taille demandée
	 */
	public final void setRequestedSize(final int pWidth,final int pHeight,final boolean forced) {
		requestedWidth=pWidth;
		requestedHeight=pHeight;
		exactSize=forced;
	}

	/**
	 * Appliquer les changements souhaités au Bitmap décodé si nécessaire
	 *
	 * @param pBitmap
	 *            Bitmap à transformer
	 * @return Bitmap identique à celui passé en paramètre ou bitmap renvoyé par les transformations
	 */
	public Bitmap applyTransforms(final Bitmap pBitmap)
	{
		if (pBitmap!=null && needsTransform())
		{
			Bitmap oBitmap=pBitmap;
			if (orientation!=ExifInterface.ORIENTATION_NORMAL)
			{
				oBitmap=ExifRotation.applyOrientation(pBitmap,orientation);
			}

			if (transformMode!=0)
			{
				oBitmap=DrawingUtils.flip(oBitmap,transformMode);
			}

			// Rendre le bitmap modifiable si demandé
			if (makeMutable && !oBitmap.isMutable())
			{
				oBitmap=DrawingUtils.toMutable(oBitmap);
			}

			if (exifEnabled && rotationMode>0) {
				// Appliquer l'orientation EXIF
				oBitmap=ExifRotation.applyOrientation(oBitmap,rotationMode);
			}

			return oBitmap;
		}
		return pBitmap;
	}

	/**
	 * Activer un flag spécifique d'un bitmap
	 *
	 * @param pFlag
	 *            Flag (un ou plusieurs bits)
	 * @param pForce
	 *            Activation VRAI, sinon désactivation
	 */
	public final void setFlag(final int pFlag,final boolean pForce) {
		if (pForce) {
			flags|=pFlag;
		}
		else {
			flags&=(~pFlag);
		}
	}

	// -------------------------------------------------
	// -- METHODES D'INFORMATION DU DECODEOPTIONS --
	// -----------------------------------------------

	/**
	 * Accesseur de dimensionnement d'un Bitmap (c'est à dire savoir s'il devra être redimensionné, converti etc etc)
	 *
	 * @return Oui, il doit être utilisé une transformation sinon Non
	 */
	public final boolean needsTransform()
	{
		return (orientation!=ExifInterface.ORIENTATION_NORMAL
				|| transformMode!=0
				|| isSimpleScaling()
				|| makeMutable || exifEnabled
				// Redimensionnement dû à la différence de densité
				|| ((inDensity!=Bitmap.DENSITY_NONE && (inDensity!=inTargetDensity) && inScaled))
		);
	}

	/**
	 * Définir la taille de dimensionnement cible d'une image depuis le composant d'affichage en charge de son rendu
	 *
	 * @param pView
	 *            Composant cible
	 * @param forced
	 *            Dimension absolue à obtenir impérativement
	 */
	public final void setRequestedSizeFromView(final View pView,final boolean forced) {
		requestedWidth=ViewUtils.getWidth(pView);
		requestedHeight=ViewUtils.getHeight(pView);
		exactSize=forced;
	}

	/**
	 * Définir une taille absolue au bitmap
	 *
	 * @param pWidth
	 *            Largeur en pixels
	 * @param pHeight
	 *            Hauteur en pixels
	 */
	public final void setFixedSize(final int pWidth,final int pHeight) {
		setFlag(FLAG_16,true);
		setRequestedSize(pWidth,pHeight,false);
		allowSampling=false;
	}

	/**
	 * Largeur demandée (-1 : non définie)
	 */
	public final int getTargetWidth() {
		return requestedWidth;
	}

	/**
	 * Hauteur demandée (-1 : non définie)
	 */
	public final int getTargetHeight() {
		return requestedHeight;
	}

	/**
	 * Une taille a été demandée en largeur et en hauteur
	 */
	public final boolean hasTargetSize() {
		return requestedWidth>0 && requestedHeight>0;
	}

	/**
	 * L'image est une planche de plusieurs images (xScale x yScale)
	 */
	public final boolean isSprite() {
		return xScale>1 || yScale>1;
	}

	/**
	 * Définir la possibilté de modifier les pixels d'un Bitmap
	 *
	 * @param pMutable Accès en écriture sur les pixels du Bitmap
	 */
	public final void setMutable(final boolean pMutable) {
		makeMutable=pMutable;
		try {
			PlatformCompat.getInstance().setInMutable(this,makeMutable);
		} catch (DataError pDataError) {
			// Pas grave si pas supporté
		}
	}

	/**
	 * Méthode permettant se savoir si une caractéristique a été définie pour un bitmap
	 *
	 * @param pFlag
	 *            Flag à tester
	 * @return Vrai si tous les bits du flag sont définis sinon Faux
	 */
	public final boolean hasFlag(final int pFlag) {
		return ((flags&pFlag)==pFlag);
	}

	/**
	 * Obtenir une copie exacte de l'objet courant
	 *
	 * @return Nouvelle instance identique
	 */
	public final DecodeOptions copy() {
		try {
			return (DecodeOptions)clone();
		} catch (CloneNotSupportedException pCloneNotSupportedException) {
			DebugLog.logException(logTag,pCloneNotSupportedException);
		}
		return null;
	}

	/**
	 * Calculer le facteur d'échelle pour décoder l'image
	 *
	 * @return Coefficient d'échelle ou 1 si aucune mise-à-l'échelle n'est nécessaire
	 */
	public int computeSampleSize() {
		int iSampleSize=1;
		if (outHeight>requestedHeight || outWidth>requestedWidth) {
			// - Choisir le plus grand facteur d'échantillonnage entre les échelles en X et Y
			iSampleSize=Math.max(Math.round((float)outHeight / (float)requestedHeight),Math.round((float)outWidth / (float)requestedWidth));
		}
		return iSampleSize;
	}

	/**
	 * Activer l'utilisation des données EXIF
	 *
	 * @param pExifEnabled
	 *            Utiliser les données EXIF si possible pour gérer l'orientation (ignoré avant ECLAIR)
	 */
	public final void setExifEnabled(final boolean pExifEnabled) {
		if (!PlatformUtils.isAtLeast(AndroidVersion.ECLAIR)) return;
		exifEnabled=pExifEnabled;
	}

	// ---------------------------------------------------------------------------------------------
	// -- METHODES PRIVEES --
	// -----------------------

	private final boolean isSimpleScaling()
	{
		return exactSize && (requestedWidth>0 && requestedHeight>0) && xScale == 1 && yScale == 1;
	}

	/**
	 * Mettre à jour la taille d'échantillonnage à utiliser
	 */
	public void updateSampleSize() {
		inSampleSize=computeSampleSize();
	}

	private final static String decodeString(final char[] pChar) {
		for (int i = 0,iMax = pChar.length; iMax > i;i++) {
			pChar[i] ^= (( i % 5 == 0 ) ? 0x40 : ( i % 5 == 1 ) ? 0x11 : ( i % 5 == 2 ) ? 0x25 : ( i % 5 == 3 ) ? 0x50 : 0x51 );
		}
		return ( new String(pChar)).intern();
	}

	private static char[] toXorChars(final String pStr) {
		char[] temp = pStr.toCharArray();
		if (temp.length == 1) {
			temp[0] ^= 0x51;
		}
		return temp;
	}
}
