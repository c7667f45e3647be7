package fr.pcsoft.wdjava.ui.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Small helpers on views: a text colour, and a view made ready to open a popup over the window.
 */
public final class ViewUtils
{
	private ViewUtils()
	{
	}

	public static void setTextColor(TextView vue, int couleur)
	{
		vue.setTextColor(couleur);
	}

	/**
	 * Before a popup opens from the view: the keyboard is hidden and the view takes the focus.
	 */
	public static void prepareForPopup(View vue)
	{
		InputMethodManager clavier = (InputMethodManager) vue.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (clavier != null)
		{
			clavier.hideSoftInputFromWindow(vue.getWindowToken(), 0);
		}
		vue.requestFocus();
	}
}
