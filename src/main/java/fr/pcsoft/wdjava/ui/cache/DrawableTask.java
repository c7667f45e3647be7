package fr.pcsoft.wdjava.ui.cache;

import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.utils.ResultTask;

/**
 * Classe de tache asynchrone de création d'un élément différé sous la forme d'un
 * <code>Drawable</code>.
 */
public abstract class DrawableTask extends ResultTask<Drawable>
{
	private static final String logTag = decodeString(toCharBuffer(""));
	/**
	 * Options de décodage du drawable.
	 */
	protected DecodeOptions cache;

	public DrawableTask()
	{
		super();
		this.cache = ImageLoader.getDefaultOptions();
	}

	/**
	 * Renvoie la clé à utiliser dans le cache pour récupérer et stocker l'élément chargé.
	 * 
	 * @return Clée à utiliser (si renseignée) sinon <code>null</code> pour ne pas utiliser le
	 *         cache.
	 */
	public abstract String getKey();

	/**
	 * Exécute la tache et renvoie le Drawable créé ou <code>null</code> en cas d'erreur.
	 */
	public final Drawable loadDrawable()
	{
		try
		{
			run();
			return getResult();
		}
		catch (Exception ae)
		{
			DebugLog.logError(logTag, ae);
			return null;
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.core.utils.ResultTask#onCancel()
	 */
	@Override
	protected void onCancel()
	{
		cache.requestCancelDecode();
		super.onCancel();
	}

	private static String decodeString(char[] a)
	{
		final int ma = 5;
		final int[] mk = new int[] { 4, 21, 53, 19, 120 };
		int z = a.length;
		for (int i = 0; z > i; ++i)
		{
			a[i] ^= mk[i % ma];
		}
		return (new String(a)).intern();
	}

	private static char[] toCharBuffer(final String t)
	{
		char [] a = t.toCharArray();
		if (a.length == 1) a[0] ^= 0x78;
		return a;
	}

}
