/*
 * Wraps a single-line EditText. The input type, mask and password flag together choose the
 * keyboard in appliquerTypeClavier and decide whether getValeurChamp returns a number.
 * setValeurChamp raises m_ecrireEnCours around setText, so the watcher from
 * activerEcouteurModification can tell writes made by code from typing. Length limits are
 * InputFilter arrays, and each setFilters replaces the previous array.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/**
 * An edit field (SAI_...): an EditText whose value is the text typed, a number for a numeric
 * edit (input type 1, or a mask of digits "9999"); each change runs the modification event once
 * activerEcouteurModification was called.
 */
public class WDChampSaisieSimple extends WDChampStandard
{
	/** Input types (setTypeSaisie). */
	public static final int TYPE_TEXTE = 0;
	public static final int TYPE_NUMERIQUE = 1;

	private int m_typeSaisie = TYPE_TEXTE;
	private String m_masque = "0";
	private boolean m_motDePasse;
	/**
	 * True only while setValeurChamp is writing the text.
	 */
	private boolean m_ecrireEnCours;

	@Override
	protected View creerVue(Context context)
	{
		EditText saisie = new EditText(context);
		saisie.setSingleLine(true);
		return saisie;
	}

	public EditText getEditText()
	{
		return (EditText) getVue();
	}

	/**
	 * The button drawn at the end of the edit (clear, show password...), or null.
	 */
	public Drawable getActionButtonDrawable()
	{
		// Index 2 of the relative compound drawables is the end one, on the right in left-to-right
		// text.
		return getEditText().getCompoundDrawablesRelative()[2];
	}

	/**
	 * True for an edit of several lines.
	 */
	public boolean isChampSaisieMultiLigne()
	{
		return (getEditText().getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
	}

	private boolean isSaisieNumerique()
	{
		// A mask made only of 9s, such as "9999", makes the edit numeric even when the input type
		// is text.
		return m_typeSaisie == TYPE_NUMERIQUE || m_masque.matches("9+");
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		String texte = getEditText().getText().toString();
		if (isSaisieNumerique())
		{
			String chiffres = texte.trim();
			// Only a plain integer of at most 18 characters, sign included, becomes a WDEntier8,
			// so Long.parseLong cannot overflow. "42" gives 42, while "4.2", a blank text or a
			// 19-digit number stay text.
			return chiffres.matches("-?[0-9]+") && chiffres.length() < 19 ? new WDEntier8(Long.parseLong(chiffres)) : new WDChaineU(texte);
		}
		return new WDChaineU(texte);
	}

	/**
	 * Writing the value from code does not run the modification event.
	 */
	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		// The flag is reset in finally, so an exception from setText cannot leave the modification
		// event silenced.
		m_ecrireEnCours = true;
		try
		{
			// A null value empties the edit.
			getEditText().setText(valeur == null ? "" : valeur.getString());
		}
		finally
		{
			m_ecrireEnCours = false;
		}
	}

	/**
	 * Each change typed runs the modification event.
	 */
	public void activerEcouteurModification()
	{
		// Each call adds one more watcher, so two calls run the event twice per change.
		getEditText().addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int nb, int apres)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int nb)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				if (!m_ecrireEnCours)
				{
					// Only changes made while the flag is clear reach the event; text set by
					// setValeurChamp is skipped.
					executerEvenement(WDChampSaisieSimple.this::modification);
				}
			}
		});
	}

	// ---------------------------------------------------------------- input

	public void setTypeSaisie(int type)
	{
		m_typeSaisie = type;
		appliquerTypeClavier();
	}

	/**
	 * The input mask: "0" any text, "9999" four digits, "5" a phone number.
	 */
	public void setMasqueSaisie(WDChaineU masque)
	{
		m_masque = masque == null ? "0" : masque.getString();
		appliquerTypeClavier();
		if (m_masque.matches("9+"))
		{
			// The mask's length is the limit, so "9999" allows four digits. This replaces a filter
			// set by setTaille, and a later setTaille call replaces this one.
			getEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(m_masque.length())});
		}
	}

	public void setMasqueAffichage(WDChaineU masque)
	{
	}

	public void setMotDePasse(boolean motDePasse)
	{
		m_motDePasse = motDePasse;
		appliquerTypeClavier();
	}

	private void appliquerTypeClavier()
	{
		int type;
		// Numeric comes first, then the phone mask "5", then text; the password flag only affects
		// text.
		if (isSaisieNumerique())
		{
			type = InputType.TYPE_CLASS_NUMBER;
		}
		else if ("5".equals(m_masque))
		{
			type = InputType.TYPE_CLASS_PHONE;
		}
		else
		{
			type = InputType.TYPE_CLASS_TEXT | (m_motDePasse ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0);
		}
		getEditText().setInputType(type);
	}

	/**
	 * The number of characters allowed (0: no limit).
	 */
	public void setTaille(int taille)
	{
		// 0 or a negative size keeps the current filters, so it does not lift an earlier limit.
		if (taille > 0)
		{
			getEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(taille)});
		}
	}

	/**
	 * The hint shown while the edit is empty.
	 */
	public void setIndication(String indication)
	{
		getEditText().setHint(indication);
	}

	/**
	 * Colour and font of the text typed.
	 */
	public void setStyleSaisie(int couleur, WDPolice police)
	{
		appliquerStyleTexte(getEditText(), couleur, police);
	}

	/**
	 * Colour of the hint.
	 */
	public void setStyleTexteIndication(int couleur, WDPolice police, int options)
	{
		// -1, or any value above 0xFFFFFF, keeps the current hint colour.
		if (couleur >= 0 && couleur <= 0xFFFFFF)
		{
			getEditText().setHintTextColor(couleurAndroid(couleur));
		}
	}

	@Override
	public void setStyleLibelle(int couleur, WDPolice police, int couleurFond, int options, int couleurOmbre)
	{
	}

	public void setEllipse(int ellipse)
	{
	}

	public void setMiseABlancSiZero(boolean miseABlanc)
	{
	}

	public void setEffacementAutomatique(boolean effacement)
	{
	}

	public void setFinSaisieAutomatique(boolean fin)
	{
	}

	public void setSelectionEnAffichage(boolean selection)
	{
	}

	public void setClavierEnSaisie(boolean clavier)
	{
	}

	public void setParamBtnActionClavier(int action, String libelle)
	{
	}

	public void setRetraitGauche(int retrait)
	{
	}

	public void setVerifieOrthographe(boolean verifie)
	{
	}

	public void setBoutonSuppression(int bouton)
	{
	}

	public void setParamSaisieObligatoire(boolean obligatoire, boolean b)
	{
	}

	public void setParamErreurSaisieInvalide(String message, boolean b1, boolean b2, boolean b3)
	{
	}

	public void setStyleChampErreurSaisieInvalide(WDCadre cadre, WDCadre cadreInterne, int opacite1, int opacite2)
	{
	}

	public void setStyleLibelleErreurSaisieInvalide(int couleur, WDPolice police)
	{
	}

	public void setStylePictoErreurSaisieInvalide(int picto, int taille)
	{
	}

	public void setStyleJeton(WDCadre cadre, int couleur, int couleurFond, String image, int options)
	{
	}
}
