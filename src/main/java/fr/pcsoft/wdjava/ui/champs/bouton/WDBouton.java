/*
 * Wraps an Android Button. The caption style and frame at rest, and the template's background
 * image, become the button's text style and background. The image sits as a compound drawable
 * beside the caption, and two stored alignments combine into its gravity. setCadreRepos and
 * setImageFond share the one background, so the last call wins, except that an image that is not
 * found keeps the frame.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;
import fr.pcsoft.wdjava.ui.champs.WDPolice;
import fr.pcsoft.wdjava.ui.champs.image.WDImageRessource;

/**
 * A button field (BTN_...): an Android Button showing its caption (and its image), whose click
 * runs clicSurBoutonGauche once activerEcouteurClic was called.
 */
public class WDBouton extends WDChampStandard
{
	/**
	 * Both stay -1 until set, which appliquerAlignement treats as centred, so setting only one
	 * alignment leaves the other axis centred.
	 */
	private int m_hAlign = -1;
	private int m_vAlign = -1;

	@Override
	protected View creerVue(Context context)
	{
		Button bouton = new Button(context);
		// The caption is shown as given, not uppercased as the default button theme may show it.
		bouton.setAllCaps(false);
		// The field's size is the button's: the caption uses all of it, without the inner
		// padding of Android's default button (a frame or image background may set its own).
		bouton.setPadding(0, 0, 0, 0);
		return bouton;
	}

	public Button getButton()
	{
		return (Button) getVue();
	}

	/**
	 * Colour and font of the caption at rest.
	 */
	public void setStyleLibelleRepos(int couleur, WDPolice police, int couleurOmbre, int options)
	{
		// Uses the same helper as setStyleLibelle but does not store the values, so
		// getCouleurLibelle and getPoliceLibelle do not reflect them.
		appliquerStyleTexte(getButton(), couleur, police);
	}

	public void setStyleLibelleSurvol(int couleur, WDPolice police, int couleurOmbre, int options)
	{
	}

	public void setStyleLibelleEnfonce(int couleur, WDPolice police, int couleurOmbre, int options)
	{
	}

	/**
	 * The frame at rest is the button's background.
	 */
	public void setCadreRepos(WDCadre cadre)
	{
		// true: a null frame clears the background.
		appliquerCadre(cadre, true);
	}

	public void setCadreSurvol(WDCadre cadre)
	{
	}

	public void setCadreEnfonce(WDCadre cadre)
	{
	}

	/**
	 * A background image of the template replaces the frame when the project has it.
	 */
	public void setImageFond(String image, int mode, int x, int y, int options)
	{
		Drawable fond = WDImageRessource.getDrawable(getVue().getContext(), image);
		// An image that is not found keeps the current background.
		if (fond != null)
		{
			getVue().setBackground(fond);
		}
	}

	public void setImageFond9Images(int[] decoupage, int gauche, int haut, int droite, int bas)
	{
	}

	public void setImageFondEtat(int nbEtats)
	{
	}

	/**
	 * The button's image beside its caption: to its left (position 1), to its right (2), else above it.
	 */
	public void setImage(String image, int mode, int position, int options, Object survol, Object enfonce, Object grise)
	{
		Drawable dessin = WDImageRessource.getDrawable(getVue().getContext(), image);
		if (dessin == null)
		{
			// An image that is not found leaves any earlier compound drawable in place.
			return;
		}
		if (position == 1)
		{
			// setCompoundDrawablesWithIntrinsicBounds sets all four sides, so a later call removes
			// an image placed earlier on another side.
			getButton().setCompoundDrawablesWithIntrinsicBounds(dessin, null, null, null);
		}
		else if (position == 2)
		{
			getButton().setCompoundDrawablesWithIntrinsicBounds(null, null, dessin, null);
		}
		else
		{
			getButton().setCompoundDrawablesWithIntrinsicBounds(null, dessin, null, null);
		}
	}

	public void setImageEtat(int nbEtats)
	{
	}

	public void setLibelleHAlign(int alignement)
	{
		m_hAlign = alignement;
		appliquerAlignement();
	}

	public void setLibelleVAlign(int alignement)
	{
		m_vAlign = alignement;
		appliquerAlignement();
	}

	private void appliquerAlignement()
	{
		// 0 is start, 2 is end, and anything else, -1 included, is centre; for example, h 0 and v
		// 2 give START | BOTTOM.
		int h = m_hAlign == 0 ? Gravity.START : m_hAlign == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
		int v = m_vAlign == 0 ? Gravity.TOP : m_vAlign == 2 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
		getButton().setGravity(h | v);
	}

	public void setTypeBouton(int type)
	{
	}

	public void setTypeActionPredefinie(int action)
	{
	}

	public void setBoutonOnOff(boolean onOff)
	{
	}
}
