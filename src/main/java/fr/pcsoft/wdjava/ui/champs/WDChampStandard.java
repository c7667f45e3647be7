/*
 * Applies the shared style and placement settings of the standard fields to their Android view:
 * frames become the view's background, and the caption colour, font and alignment reach the view
 * only when it is a TextView. The alignments, plans, group and caption style are stored first and
 * applied afterwards, so getProp and the getters report what was set even when the view cannot
 * show it. Every setter works at once on getVue(). majVisibilite reads the parent window's current
 * plan each time it runs, so it has to be called again when that plan changes.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;

/**
 * Base of the ordinary fields (label, button, edit, combo, image, switches, gauges, containers):
 * the style and parameter setters they share on top of {@link WDChamp} (frames, caption style,
 * alignment, groups, several plans, mandatory input).
 */
public abstract class WDChampStandard extends WDChamp
{
	/** Horizontal alignments (..CadrageHorizontal). */
	public static final int CADRAGE_GAUCHE = 0;
	/**
	 * appliquerCadrage maps CENTRE to CENTER_HORIZONTAL and DROITE to END; every other value,
	 * JUSTIFIE included, gives START, and JUSTIFIE also adds inter-word justification from Android
	 * O.
	 */
	public static final int CADRAGE_CENTRE = 1;
	public static final int CADRAGE_DROITE = 2;
	public static final int CADRAGE_JUSTIFIE = 3;

	private int m_cadrageHorizontal;
	/**
	 * 1 is centred, 2 is bottom, and any other value is top.
	 */
	private int m_cadrageVertical;
	private int[] m_plans;
	private WDGroupe m_groupe;
	private WDPolice m_policeLibelle;
	/**
	 * Stays -1 until setStyleLibelle; appliquerStyleTexte leaves the text colour alone for any
	 * value outside 0 to 0xFFFFFF.
	 */
	private int m_couleurLibelle = -1;

	// ---------------------------------------------------------------- frames

	/**
	 * The outer frame, shown as the view's background.
	 */
	public void setCadreExterieur(WDCadre cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas)
	{
		// With effacerSiVide true, a null frame, or a frame that yields no drawable, removes
		// whatever background was there before.
		appliquerCadre(cadre, true);
	}

	/**
	 * The inner frame (the box of an edit, a combo...): it replaces the outer one when it draws
	 * something.
	 */
	public void setCadreInterne(WDCadre cadre)
	{
		// With effacerSiVide false, an inner frame that draws nothing keeps the background that
		// the outer frame set.
		appliquerCadre(cadre, false);
	}

	/**
	 * Shows a frame as the background of the view; an empty frame clears it only when asked.
	 */
	protected void appliquerCadre(WDCadre cadre, boolean effacerSiVide)
	{
		// A null frame gives a null drawable without asking the view for its context.
		Drawable fond = cadre == null ? null : cadre.creerDrawable(getVue().getContext());
		if (fond != null || effacerSiVide)
		{
			getVue().setBackground(fond);
		}
	}

	// ---------------------------------------------------------------- caption and alignment

	/**
	 * Colour and font of the caption; shown on the view when it is a text.
	 */
	public void setStyleLibelle(int couleur, WDPolice police, int couleurFond, int options, int couleurOmbre)
	{
		// Stored before the instanceof test, so a view that is not a TextView still reports them
		// through getPoliceLibelle and getCouleurLibelle.
		m_couleurLibelle = couleur;
		m_policeLibelle = police;
		if (getVue() instanceof TextView)
		{
			appliquerStyleTexte((TextView) getVue(), couleur, police);
		}
	}

	/**
	 * Text colour (WL colour, -1 keeps the default) and font of a TextView.
	 */
	public static void appliquerStyleTexte(TextView vue, int couleur, WDPolice police)
	{
		// Only a colour in the 0xRRGGBB range is converted by couleurAndroid; -1, or any larger
		// value, keeps the view's current text colour.
		if (couleur >= 0 && couleur <= 0xFFFFFF)
		{
			vue.setTextColor(couleurAndroid(couleur));
		}
		if (police != null)
		{
			police.appliquer(vue);
		}
	}

	public WDPolice getPoliceLibelle()
	{
		return m_policeLibelle;
	}

	public int getCouleurLibelle()
	{
		return m_couleurLibelle;
	}

	public void setCadrageHorizontal(int cadrage)
	{
		m_cadrageHorizontal = cadrage;
		appliquerCadrage();
	}

	public void setCadrageVertical(int cadrage)
	{
		m_cadrageVertical = cadrage;
		appliquerCadrage();
	}

	/**
	 * Left, centred, right or justified text; top, centred or bottom.
	 */
	protected void appliquerCadrage()
	{
		if (!(getVue() instanceof TextView))
		{
			return;
		}
		TextView vue = (TextView) getVue();
		// For example, horizontal 2 and vertical 1 give END | CENTER_VERTICAL. START and END
		// follow the layout direction, so a right-to-left layout swaps them.
		int h = m_cadrageHorizontal == CADRAGE_CENTRE ? Gravity.CENTER_HORIZONTAL : m_cadrageHorizontal == CADRAGE_DROITE ? Gravity.END : Gravity.START;
		int v = m_cadrageVertical == 1 ? Gravity.CENTER_VERTICAL : m_cadrageVertical == 2 ? Gravity.BOTTOM : Gravity.TOP;
		vue.setGravity(h | v);
		// setJustificationMode exists only from API 26; below that, justified text stays aligned
		// at START.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			vue.setJustificationMode(m_cadrageHorizontal == CADRAGE_JUSTIFIE ? Layout.JUSTIFICATION_MODE_INTER_WORD : Layout.JUSTIFICATION_MODE_NONE);
		}
	}

	// ---------------------------------------------------------------- placement

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
	}

	public void setRectLibelle(int x, int y, int largeur, int hauteur)
	{
	}

	public void setModeAscenseur(int horizontal, int vertical)
	{
	}

	/**
	 * Overridden by the generated code to place the fields for a layout (orientation).
	 */
	public void appliquerAgencement(int agencement)
	{
	}

	// ---------------------------------------------------------------- groups and plans

	public void setGroupe(WDGroupe groupe)
	{
		// The group ignores a field that is added twice. Moving the field to another group, or to
		// null, leaves it in the previous group's list.
		m_groupe = groupe;
		if (groupe != null)
		{
			groupe.ajouterChamp(this);
		}
	}

	public WDGroupe getGroupe()
	{
		return m_groupe;
	}

	/**
	 * The field shows on each of these plans (plan 0: on all of them).
	 */
	public void setPlans(int[] plans)
	{
		m_plans = plans;
		majVisibilite();
	}

	@Override
	public void majVisibilite()
	{
		// With no plans, or no parent window, the parent class decides the visibility.
		if (m_plans == null || getFenetreParente() == null)
		{
			super.majVisibilite();
			return;
		}
		// For example, plans {2, 3} with current plan 3 make the field visible, and a 0 in the
		// list matches every plan. An empty array leaves this false, so the field is hidden.
		boolean surLePlan = false;
		for (int plan : m_plans)
		{
			surLePlan |= plan == 0 || plan == getFenetreParente().getPlanCourant();
		}
		// GONE rather than INVISIBLE, so a field that is off the current plan takes no layout
		// space; isVisible() must also be true.
		getVue().setVisibility(isVisible() && surLePlan ? View.VISIBLE : View.GONE);
	}

	// ---------------------------------------------------------------- sub-objects and listeners

	/**
	 * Overridden by the generated code of a field that holds other objects (options, cells...).
	 */
	public void initialiserSousObjets()
	{
	}

	// ---------------------------------------------------------------- mandatory input (kept for the generated styles)

	public void setParamSaisieObligatoire(boolean obligatoire)
	{
	}

	public void setParamErreurSaisieObligatoire(String message, boolean b1, boolean b2, boolean b3)
	{
	}

	public void setParamIndicationSaisieObligatoire(boolean b1, boolean b2, boolean b3)
	{
	}

	public void setStyleChampErreurSaisieObligatoire(WDCadre cadre, WDCadre cadreInterne, int opacite1, int opacite2)
	{
	}

	public void setStyleChampIndicationSaisieObligatoire(WDCadre cadre, WDCadre cadreInterne, int opacite1, int opacite2)
	{
	}

	public void setStyleLibelleErreurSaisieObligatoire(int couleur, WDPolice police)
	{
	}

	public void setStyleLibelleIndicationSaisieObligatoire(int couleur, WDPolice police)
	{
	}

	public void setStylePictoErreurSaisieObligatoire(int picto, int taille)
	{
	}

	public void setStylePictoIndicationSaisieObligatoire(int picto, int taille)
	{
	}

	// ---------------------------------------------------------------- properties

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		// Only the two alignments are answered here, each with a new WDEntier4 built on every
		// call.
		switch (propriete)
		{
			case PROP_CADRAGEHORIZONTAL:
				return new WDEntier4(m_cadrageHorizontal);
			case PROP_CADRAGEVERTICAL:
				return new WDEntier4(m_cadrageVertical);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_CADRAGEHORIZONTAL:
				// Goes through the setter so that the view is updated too; getInt is called on
				// valeur, so valeur cannot be null.
				setCadrageHorizontal(valeur.getInt());
				break;
			case PROP_CADRAGEVERTICAL:
				setCadrageVertical(valeur.getInt());
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	/**
	 * A text value of the field as a WL string.
	 */
	protected static WDObjet chaine(CharSequence texte)
	{
		// A null text becomes an empty WL string.
		return new WDChaineU(texte == null ? "" : texte.toString());
	}
}
