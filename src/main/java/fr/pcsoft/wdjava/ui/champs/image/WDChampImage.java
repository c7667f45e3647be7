/*
 * Keeps the image path as its value and redraws through afficher whenever the path or an animation
 * setting changes. afficher loads the drawable with WDImageRessource, and decouper cuts a bitmap
 * into a grid of frames when the part of the path after '?' or the frame count asks for more than
 * one frame. The frames become an AnimationDrawable, added in reverse order when m_inverse is set.
 * m_animation is rebuilt on every afficher, so starting, stopping and the Animation property
 * always act on the current one.
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;

/**
 * An image field (IMG_...): an ImageView whose value is the path of its image, found among the
 * project's files (ajouterFichierAssocie) or on the device. An image made of several frames
 * (a strip, "?..._L1H5T50": 1 across, 5 down, 50 ms each) plays them when its animation is
 * started, forwards or backwards (animationChangeParametre "Inverse").
 */
public class WDChampImage extends WDChampStandard
{
	/**
	 * Matches "L<columns>H<rows>" with an optional "T<ms>": "L1H5T50" gives 1, 5 and 50.
	 */
	private static final Pattern GRILLE = Pattern.compile("L(\\d+)H(\\d+)(?:T(\\d+))?");

	private String m_chemin = "";
	/**
	 * Used as the row count when the path gives no grid.
	 */
	private int m_nbImages = 1;
	/**
	 * Duration of one frame in ms; a T group in the path overwrites it, and the new value stays
	 * for later images.
	 */
	private int m_duree = 50;
	private boolean m_boucle;
	private boolean m_inverse;
	/**
	 * When set, afficher starts each animation it builds.
	 */
	private boolean m_animationInitiale;
	private AnimationDrawable m_animation;

	@Override
	protected View creerVue(Context context)
	{
		ImageView vue = new ImageView(context);
		// The default fit until setParamImage changes it.
		vue.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return vue;
	}

	public ImageView getImageView()
	{
		return (ImageView) getVue();
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		return new WDChaineU(m_chemin);
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		m_chemin = valeur == null ? "" : valeur.getString();
		afficher();
	}

	/**
	 * Shows the image; a strip of frames shows its first frame (its last one when played
	 * backwards).
	 */
	private void afficher()
	{
		// Cleared first so that a plain image leaves no old animation behind.
		m_animation = null;
		Drawable image = WDImageRessource.getDrawable(getVue().getContext(), m_chemin);
		Drawable[] images = decouper(image);
		if (images != null)
		{
			m_animation = new AnimationDrawable();
			for (int i = 0; i < images.length; i++)
			{
				// Reversed order: 3 frames played backwards are added as 2, 1, 0.
				m_animation.addFrame(images[m_inverse ? images.length - 1 - i : i], m_duree);
			}
			// Plays once unless looping was asked for.
			m_animation.setOneShot(!m_boucle);
			getImageView().setImageDrawable(m_animation);
			if (m_animationInitiale)
			{
				m_animation.start();
			}
			return;
		}
		getImageView().setImageDrawable(image);
	}

	/**
	 * The frames of a strip image, or null when the image is not one.
	 */
	private Drawable[] decouper(Drawable image)
	{
		if (!(image instanceof BitmapDrawable))
		{
			return null;
		}
		int colonnes = 1, lignes = m_nbImages;
		// Only the part from '?' on is searched, and the grid is used only when there is a '?'.
		// "a.png?x_L2H3T40" gives 2 columns, 3 rows and 40 ms.
		Matcher m = GRILLE.matcher(m_chemin.substring(Math.max(0, m_chemin.indexOf('?'))));
		if (m_chemin.indexOf('?') >= 0 && m.find())
		{
			// Both counts are at least 1, so "L0" is read as one column.
			colonnes = Math.max(1, Integer.parseInt(m.group(1)));
			lignes = Math.max(1, Integer.parseInt(m.group(2)));
			if (m.group(3) != null)
			{
				m_duree = Integer.parseInt(m.group(3));
			}
		}
		int nb = colonnes * lignes;
		// A single frame is shown as a plain image.
		if (nb <= 1)
		{
			return null;
		}
		Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
		// Integer division drops leftover pixels: 250x500 cut 2x5 gives 125x100 frames.
		int largeur = bitmap.getWidth() / colonnes, hauteur = bitmap.getHeight() / lignes;
		// A grid larger than the bitmap falls back to a plain image.
		if (largeur == 0 || hauteur == 0)
		{
			return null;
		}
		Drawable[] images = new Drawable[nb];
		for (int i = 0; i < nb; i++)
		{
			// Frames run row by row: with 2 columns, frame 3 is at column 1, row 1.
			Bitmap partie = Bitmap.createBitmap(bitmap, (i % colonnes) * largeur, (i / colonnes) * hauteur, largeur, hauteur);
			images[i] = new BitmapDrawable(getVue().getResources(), partie);
		}
		return images;
	}

	/**
	 * Plays the frames of the image once (or in a loop), in the current direction.
	 */
	public void lancerAnimation(boolean lancer)
	{
		// Rebuilding applies the current direction and settings; stop comes first so that false
		// leaves it still even when afficher already started it because of m_animationInitiale.
		afficher();
		if (m_animation != null)
		{
			m_animation.stop();
			if (lancer)
			{
				m_animation.start();
			}
		}
	}

	/**
	 * Changes a parameter of the image's animation: "Inverse" plays it backwards.
	 */
	public void changerParametreAnimation(String parametre, WDObjet valeur)
	{
		// Case-insensitive; the new direction takes effect at the next afficher, for example
		// through lancerAnimation.
		if ("inverse".equalsIgnoreCase(parametre))
		{
			m_inverse = valeur.getBoolean();
		}
		else
		{
			// Any other parameter name throws.
			throw new WDErreurExecution("Paramètre d'animation " + parametre + " inconnu pour le champ " + getNom());
		}
	}

	public boolean isAnimationInverse()
	{
		return m_inverse;
	}

	public AnimationDrawable getAnimation()
	{
		return m_animation;
	}

	/**
	 * type, number of frames, loop, duration of a frame (ms).
	 */
	public void setParamAnimation(int type, int nbImages, boolean boucle, int duree, boolean b1, boolean b2)
	{
		// At least one frame; a duration of zero or less keeps the previous one.
		m_nbImages = Math.max(1, nbImages);
		m_boucle = boucle;
		m_duree = duree > 0 ? duree : m_duree;
		// With no image yet there is nothing to redraw.
		if (!m_chemin.isEmpty())
		{
			afficher();
		}
	}

	public void setAnimationInitiale(boolean animation)
	{
		m_animationInitiale = animation;
		// True starts the current animation now; false does not stop one that is already running.
		if (animation && m_animation != null)
		{
			m_animation.start();
		}
	}

	/**
	 * Scaling mode: 0 as is, 2 stretched, 6 homothetic (fit), others centred in the field.
	 */
	public void setParamImage(int mode, int position, boolean b, int qualite)
	{
		// Only the low byte selects the fit: mode 0x102 gives 2, which stretches the image.
		int affichage = mode & 0xFF;
		getImageView().setScaleType(affichage == 0 ? ImageView.ScaleType.CENTER : affichage == 2 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
	}

	public void setTransparence(int transparence)
	{
	}

	public void setSymetrie(int symetrie)
	{
		// Mirrors the image by a negative scale: 1 flips it horizontally, 2 vertically, any other
		// value restores normal scale.
		getImageView().setScaleX(symetrie == 1 ? -1 : 1);
		getImageView().setScaleY(symetrie == 2 ? -1 : 1);
	}

	public void setZoneClicage(boolean zone)
	{
	}

	public void setPCodeMultitouch(boolean multitouch)
	{
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
	}

	public void setOrientationExif(boolean exif)
	{
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_ANIMATION)
		{
			// Setting the property rebuilds the image and starts or stops its animation.
			lancerAnimation(valeur.getBoolean());
			return;
		}
		// Values are clamped: 150 gives full opacity, -5 full transparency.
		if (propriete == EWDPropriete.PROP_OPACITE)
		{
			// ..Opacité: 0 (transparent) to 100 (opaque)
			getVue().setAlpha(Math.max(0, Math.min(100, valeur.getInt())) / 100f);
			return;
		}
		// Every other property is handled by the base field.
		super.setProp(propriete, valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_ANIMATION)
		{
			// True only while the current animation is running; a plain image always reads false.
			return new WDBooleen(m_animation != null && m_animation.isRunning());
		}
		return super.getProp(propriete);
	}
}
