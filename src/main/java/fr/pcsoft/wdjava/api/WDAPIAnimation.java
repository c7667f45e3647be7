package fr.pcsoft.wdjava.api;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * WL functions of animations.
 */
public class WDAPIAnimation
{
	/**
	 * AnimationChangeParamètre: starts or stops the animation of the field's image when it is an
	 * animated drawable.
	 */
	public static void animationChangeParametre(WDChamp champ, String parametre, WDBooleen valeur)
	{
		View vue = champ.getVue();
		Drawable image = vue instanceof ImageView ? ((ImageView) vue).getDrawable() : vue.getBackground();
		if (image instanceof Animatable)
		{
			if (valeur.getBoolean())
			{
				((Animatable) image).start();
			}
			else
			{
				((Animatable) image).stop();
			}
		}
	}
}
