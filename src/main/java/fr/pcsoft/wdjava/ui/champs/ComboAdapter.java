/*
 * Feeds a combo's rows to an Android spinner. attach rebuilds the whole list from WDCombo, turning
 * each row's markup into styled text, and refreshes the spinner once at the end.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/**
 * The rows of a combo as its spinner shows them (the text of each row, markers turned into
 * styled text).
 */
public class ComboAdapter extends ArrayAdapter<CharSequence>
{
	public ComboAdapter(Context context)
	{
		super(context, android.R.layout.simple_spinner_item, new ArrayList<>());
		// The closed spinner draws its rows with simple_spinner_item, and the open list draws them
		// with the dropdown layout set here.
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}

	/**
	 * Takes the rows of the combo again (before its list opens), so that the list shows what the
	 * combo holds.
	 */
	public void attach(WDCombo combo)
	{
		// Automatic notification is switched off, so that clear and each add do not each refresh
		// the spinner; the single notifyDataSetChanged at the end does it.
		setNotifyOnChange(false);
		clear();
		// Combo rows are numbered from 1 to getNbLignes inclusive, so an empty combo leaves the
		// adapter empty.
		for (int i = 1; i <= combo.getNbLignes(); i++)
		{
			add(WDTexteBalise.versTexteAndroid(combo.getLigne(i)));
		}
		notifyDataSetChanged();
	}
}
