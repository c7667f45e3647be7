/*
 * Stateless helpers on Android views: text colour, preparing a view before a popup opens (hiding
 * the keyboard, taking focus), and size lookups that give a usable value before layout.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Small helpers on views: a text colour, a view made ready to open a popup over the window, and
 * the size a view has or is given before it is laid out.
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
		// getSystemService may return null, in which case only the focus request happens.
		if (clavier != null)
		{
			clavier.hideSoftInputFromWindow(vue.getWindowToken(), 0);
		}
		vue.requestFocus();
	}

	/**
	 * The width of the view: as laid out, else as its layout asks, else as measured.
	 */
	public static int getWidth(View vue)
	{
		if (vue.getWidth() > 0)
		{
			return vue.getWidth();
		}
		// MATCH_PARENT and WRAP_CONTENT are negative, so they fail the > 0 test and the measured
		// width is used; it is 0 if the view has not been measured either.
		return vue.getLayoutParams() != null && vue.getLayoutParams().width > 0 ? vue.getLayoutParams().width : vue.getMeasuredWidth();
	}

	/**
	 * The height of the view: as laid out, else as its layout asks, else as measured.
	 */
	public static int getHeight(View vue)
	{
		if (vue.getHeight() > 0)
		{
			return vue.getHeight();
		}
		// Same order of fallbacks as for the width.
		return vue.getLayoutParams() != null && vue.getLayoutParams().height > 0 ? vue.getLayoutParams().height : vue.getMeasuredHeight();
	}
}
