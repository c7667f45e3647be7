/*
 * Keeps its options in a list and their check boxes in a vertical LinearLayout in the same order,
 * and that order fixes each option's bit. getValeurChamp and setValeurChamp translate between the
 * boxes and a boolean (one option) or an integer bitmask (several). A write from code sets
 * m_ecrireEnCours so that the change listener shared by all boxes stays silent. The initial value
 * is remembered and applied again each time an option is added, so it can be given before the
 * options exist.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/**
 * A switch field (INT_..., check boxes): a column of options (WDCaseACocher). With one option
 * its value is whether that option is checked; with several, the sum of the bits of the checked
 * ones (option n: 2^(n-1)). A change made by the user runs the modification event once
 * activerEcouteurModification was called; a change made from code does not.
 */
public class WDInterrupteur extends WDChampStandard
{
	private final List<WDCaseACocher> m_options = new ArrayList<>();
	/**
	 * False until activerEcouteurModification; until then even a tap by the user raises no event.
	 */
	private boolean m_ecouteModification;
	/**
	 * True only inside setValeurChamp; the finally clears it even when the write throws.
	 */
	private boolean m_ecrireEnCours;
	/**
	 * The raw text of the initial value, kept so it can be reapplied as options arrive.
	 */
	private String m_valeurInitiale;

	@Override
	protected View creerVue(Context context)
	{
		LinearLayout colonne = new LinearLayout(context);
		colonne.setOrientation(LinearLayout.VERTICAL);
		return colonne;
	}

	/**
	 * Adds an option: its check box goes in the column.
	 */
	public void ajouterOption(WDCaseACocher option)
	{
		m_options.add(option);
		option.initialiserObjet();
		View vue = option.getVue();
		// Only a view without a parent is attached, since Android refuses to add a view that
		// already has one.
		if (vue.getParent() == null)
		{
			((ViewGroup) getVue()).addView(vue, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		// The listener reads both flags at the moment of the change, so enabling the events later
		// also covers options added earlier.
		option.getCheckBox().setOnCheckedChangeListener((bouton, coche) ->
		{
			if (!m_ecrireEnCours && m_ecouteModification)
			{
				executerEvenement(this::modification);
			}
		});
		// Reapplies the stored bitmask so the new option takes its bit. With the initial value
		// "5", once the third option is added the bits 101 check options 1 and 3.
		if (m_valeurInitiale != null)
		{
			setValeurInitiale(m_valeurInitiale);
		}
	}

	/**
	 * Lays the options out: each one shares the height of the field.
	 */
	public void positionnerOptions()
	{
		// Integer division: a height of 100 with 3 options gives 33 each; an empty list gives 0
		// and avoids dividing by zero.
		int hauteur = m_options.isEmpty() ? 0 : getHauteur() / m_options.size();
		for (WDCaseACocher option : m_options)
		{
			option.getCheckBox().setMinHeight(versPixels(hauteur));
		}
	}

	public List<WDCaseACocher> getOptions()
	{
		// Returns the field's own list, not a copy.
		return m_options;
	}

	public void activerEcouteurModification()
	{
		m_ecouteModification = true;
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		// A single option is read as a boolean, not as a bitmask.
		if (m_options.size() == 1)
		{
			return new WDBooleen(m_options.get(0).getCheckBox().isChecked());
		}
		int bits = 0;
		for (int i = 0; i < m_options.size(); i++)
		{
			// Option i (0-based) is bit i: options 1 and 3 checked give 1 | 4 = 5.
			bits |= m_options.get(i).getCheckBox().isChecked() ? 1 << i : 0;
		}
		return new WDEntier4(bits);
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		m_ecrireEnCours = true;
		try
		{
			if (m_options.size() == 1)
			{
				m_options.get(0).getCheckBox().setChecked(valeur.getBoolean());
				return;
			}
			// Each box takes its own bit of the integer; bits above the option count are ignored.
			int bits = valeur.getInt();
			for (int i = 0; i < m_options.size(); i++)
			{
				m_options.get(i).getCheckBox().setChecked((bits & 1 << i) != 0);
			}
		}
		finally
		{
			m_ecrireEnCours = false;
		}
	}

	/**
	 * The initial value, applied again once the options are there.
	 */
	@Override
	public void setValeurInitiale(String valeur)
	{
		m_valeurInitiale = valeur;
		// With no options the value is only stored until ajouterOption applies it.
		if (!m_options.isEmpty())
		{
			// An empty string means 0, all unchecked; any other text is trimmed and parsed as the
			// bitmask, so "3" checks options 1 and 2.
			setValeurChamp(new WDEntier4(valeur.isEmpty() ? 0 : Integer.parseInt(valeur.trim())));
		}
	}

	@Override
	public boolean getBoolean()
	{
		// Computed from the boxes each time, so it follows the current state.
		return getValeurChamp().getBoolean();
	}

	public void setParamOptions(boolean b1, int nbColonnes, boolean b2, boolean b3, boolean b4)
	{
	}

	public void setImageCoche(String image, int options)
	{
	}

	public void setStyleChampErreurSaisieObligatoire(WDCadre cadre, int opacite1, int opacite2)
	{
	}

	@Override
	public void setStyleLibelle(int couleur, WDPolice police, int couleurFond, int options, int couleurOmbre)
	{
		super.setStyleLibelle(couleur, police, couleurFond, options, couleurOmbre);
		// Only options present now get the style; options added afterwards keep their own.
		for (WDCaseACocher option : m_options)
		{
			appliquerStyleTexte(option.getCheckBox(), couleur, police);
		}
	}
}
