/*
 * Wraps an Android CheckBox as a field whose value is its checked state, read and written as a
 * boolean.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/**
 * One option of a switch field (WDInterrupteur): a CheckBox with its caption; its value is
 * whether it is checked.
 */
public class WDCaseACocher extends WDChampStandard
{
	@Override
	protected View creerVue(Context context)
	{
		return new CheckBox(context);
	}

	public CheckBox getCheckBox()
	{
		return (CheckBox) getVue();
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		return new WDBooleen(getCheckBox().isChecked());
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		// A null value unchecks the box.
		getCheckBox().setChecked(valeur != null && valeur.getBoolean());
	}

	/**
	 * The switch places its options.
	 */
	@Override
	protected void appliquerRect()
	{
	}

	/**
	 * The option's height (0: the switch's own).
	 */
	public void setHauteurOption(int hauteur)
	{
		// Zero or a negative height leaves the box's minimum height untouched; a positive one is
		// converted with versPixels first.
		if (hauteur > 0)
		{
			getCheckBox().setMinHeight(versPixels(hauteur));
		}
	}

	public void setStyleLibelleOption(int couleur, WDPolice police)
	{
		// Applies the caption colour and font to the check box's own text.
		appliquerStyleTexte(getCheckBox(), couleur, police);
	}
}
