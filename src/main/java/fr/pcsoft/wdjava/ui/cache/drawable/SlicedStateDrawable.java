package fr.pcsoft.wdjava.ui.cache.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * Classe permettant de découper une image de référence en tranches, une par état du composant.
 * 
 */
public class SlicedStateDrawable implements DrawableTransform {
	//
	private static final String logTag = decodeString(toXorChars(""));
	/**
	 * Nombre de tranches dans l'image source
	 **/
	private int sliceCount = 5;
	/**
	 * Comportement de la tranche
	 **/
	private DrawableTransform sliceTransform = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Drawable transform(final Bitmap pSrc){
		final StateListDrawable pDrawable = new StateListDrawable();

		DebugLog.assertMinimum(sliceCount,1L,logTag);
		final int count=sliceCount;
		final int slice = (pSrc.getWidth() / sliceCount);
		final Resources pRes=AppContext.getInstance().getResources();
		Drawable pPart;

		Bitmap bmp;
		for (int i = 0; i < count; i++) {
			bmp=Bitmap.createBitmap(pSrc,i * slice,0,slice,pSrc.getHeight());
			pPart=(sliceTransform!=null ? sliceTransform.transform(bmp) : new BitmapDrawable(pRes,bmp));
			switch (i) {
				case 0 :
					// Etat normal : ni appuyé ni focus, composant actif
					pDrawable.addState(new int[] {
							-android.R.attr.state_pressed,-android.R.attr.state_focused,android.R.attr.state_enabled
					},pPart);
					break;

				case 1 :
					// Etat appuyé, composant actif
					pDrawable.addState(new int[] {
							android.R.attr.state_pressed,android.R.attr.state_enabled
					},pPart);
					break;
				case 2 :
					// Etat désactivé
					pDrawable.addState(new int[] {
							-android.R.attr.state_enabled
					},pPart);
					break;

				case 3 :
					// Etat focus, composant actif
					pDrawable.addState(new int[] {
							android.R.attr.state_focused,android.R.attr.state_enabled
					},pPart);
					break;
			}
		}
		return pDrawable;
	}

	/**
	 * Constructeur
	 *
	 * @param pCount
	 *            Nombre de tranches
	 */
	public SlicedStateDrawable(final int pCount) {
		super();
		sliceCount=pCount;
	}

	/**
	 * Constructeur
	 *
	 * @param pCount
	 *            Nombre de tranches
	 * @param pTransform
	 *            Transformation appliquée à chaque tranche d'image
	 */
	public SlicedStateDrawable(final int pCount,final DrawableTransform pTransform) {
		this(pCount);
		sliceTransform=pTransform;
	}


	private final static String decodeString(final char[] pChar) {
		for (int i = 0,iMax = pChar.length; iMax > i;i++) {
			pChar[i] ^= (( i % 5 == 0 ) ? 0x1e : ( i % 5 == 1 ) ? 0x2b : ( i % 5 == 2 ) ? 0x61 : ( i % 5 == 3 ) ? 0xe : 0x70 );
		}
		return ( new String(pChar)).intern();
	}

	private static char[] toXorChars(final String pStr) {
		char[] temp = pStr.toCharArray();
		if (temp.length == 1) {
			temp[0] ^= 0x70;
		}
		return temp;
	}
}
