/*
 * Forwards AnimationChangeParamètre from WL code to the image field, which holds and applies the
 * parameter; the class has only static members and cannot be instantiated.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * WL animation functions: AnimationChangeParamètre.
 */
public final class WDAPIAnimation
{
	private WDAPIAnimation()
	{
	}

	/**
	 * AnimationChangeParamètre: changes a parameter of an image's animation ("Inverse": it plays
	 * backwards); the next start uses it.
	 */
	public static void animationChangeParametre(WDChampImage image, String parametre, WDObjet valeur)
	{
		image.changerParametreAnimation(parametre, valeur);
	}
}
