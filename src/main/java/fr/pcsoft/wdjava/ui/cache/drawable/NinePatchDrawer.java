package fr.pcsoft.wdjava.ui.cache.drawable;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Classe permettant la création d'une image NinePatch depuis une image bitmap simple.
 * <p/>
 * Un NinePatch permet de diviser l'image en neuf parties et un redimensionnement s'effectue selon les zones rectangulaires préservées et modifiables.
 */
public class NinePatchDrawer implements DrawableTransform {
	//
	private final static String logTag=decodeString(toXorChars(""));

	/**
	 * Mode de découpage de l'image
	 * <ul>
	 * <li>1 : automatique, découpage centré en largeur</li>
	 * <li>2 : tolérance, 10 pixels en largeur et découpage centré en hauteur</li>
	 * <li>3 : manuel, selon la propriété {@link #padding}</li>
	 * </ul>
	 **/
	private int mode = 2;

	/**
	 * Valeurs de zone si manuel définie via un rectangle constitué des 4
	 * retraits (gauche,haut,droite,bas)
	 **/
	private Rect padding = null;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Drawable transform(final Bitmap pSrc) {
		final int left,top,right,bottom;
		final int iWidth,iHeight;
		iWidth=pSrc.getWidth();
		iHeight=pSrc.getHeight();
		switch (mode)
		{
			case 1:
				left=(iWidth>32) ? (iWidth-16)/2 : 0;
				right=iWidth-left;
				top=0;
				bottom=iHeight;
				break;

			case 2:
				// - Marge de 10 pixels en largeur si possible et découpage centré de 16 pixels en hauteur
				left=(iWidth>20) ? 10 : 0;
				right=iWidth-left;
				top=(iHeight>32) ? (iHeight-16)/2 : 0;
				bottom=iHeight-top;
				break;

			case 3:
				left=padding.left;
				right=pSrc.getWidth()-padding.right;
				top=padding.top;
				bottom=pSrc.getHeight()-padding.bottom;
				break;

			default:
				DebugLog.fail(logTag);
				left=iWidth>20 ? 10 : 0;
				right=iWidth-left;
				top=iHeight>32 ? (iHeight-16)/2 : 0;
				bottom=iHeight-top;
				break;
		}

		final ByteBuffer chunk;
		chunk=buildNinePatchChunk(top,left,bottom,right);

		return new NinePatchDrawable(AppContext.getInstance().getResources(),pSrc,chunk.array(),
				new Rect(),null);
	}

	/*
	 * Construction du bloc de données NinePatch :
	 * - Entête : 4 octets (indicateur, numXDivs, numYDivs, numColors)
	 * - 7 entiers à 0 (décalages et marges)
	 * - Divisions en X puis en Y
	 * - Couleurs des zones
	 */
	private static ByteBuffer buildNinePatchChunk(final int top,final int left,final int bottom,final int right)
	{
		final int iNumDivX=2,iNumDivY=2,iColorDivs=9;
		final ByteBuffer ninePatchChunk;
		ninePatchChunk=ByteBuffer.allocate(4+
				// 7 entiers de 4 octets
				4*7+
				// Stockage des divisions et des couleurs
				4*iNumDivX+4*iNumDivY+4*iColorDivs
		).order(ByteOrder.nativeOrder());

		ninePatchChunk.put((byte)0x001);
		ninePatchChunk.put((byte)iNumDivX).put((byte)iNumDivY).put((byte)iColorDivs);
		ninePatchChunk.putInt(0).putInt(0).putInt(0);
		ninePatchChunk.putInt(0).putInt(0).putInt(0).putInt(0);

		ninePatchChunk.putInt(left).putInt(right); // x-divs
		ninePatchChunk.putInt(top).putInt(bottom); // y-divs

		ninePatchChunk.putInt(1).putInt(1).putInt(1)
				.putInt(1).putInt(1).putInt(1)
				.putInt(1).putInt(1).putInt(1)
		;
		return ninePatchChunk;
	}

	/**
	 * Constructeur de drawable patch 9 en calculant automatiquement les divisions sur le bitmap.
	 *
	 * @param pFlag
	 *            Mode de découpage (1, 2 ou 3)
	 */
	public NinePatchDrawer(final int pFlag) {
		super();
		mode=pFlag;
		if (pFlag==3) {
			padding=new Rect();
		}
	}

	/**
	 * Constructeur de drawable patch 9 personnalisé via les retraits des zones de découpage
	 *
	 * @param pPadding
	 *            Rectangle contenant les retraits des 4 côtés
	 */
	public NinePatchDrawer(final Rect pPadding) {
		super();
		mode=3;
		padding=pPadding;
	}

	private final static String decodeString(final char[] pChar) {
		for (int i = 0,iMax = pChar.length; iMax > i;i++) {
			pChar[i] ^= (( i % 5 == 0 ) ? 0x20 : ( i % 5 == 1 ) ? 0x5c : ( i % 5 == 2 ) ? 0xd : ( i % 5 == 3 ) ? 0x71 : 0x1f );
		}
		return ( new String(pChar)).intern();
	}

	private static char[] toXorChars(final String pStr) {
		char[] temp = pStr.toCharArray();
		if (temp.length == 1) {
			temp[0] ^= 0x1f;
		}
		return temp;
	}
}
