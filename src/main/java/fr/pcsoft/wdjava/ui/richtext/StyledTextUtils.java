package fr.pcsoft.wdjava.ui.richtext;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Classe utilitaires pour la gestion du texte in format riche.
 *
 */
public class StyledTextUtils
{
	/**
	 * Convertit le texte spécifié avec les codes de style en format riche utilisable par les
	 * composants Android (type {@link android.text.Spanned}).
	 * 
	 * @param styledText
	 *            le texte contenant les codes de style.
	 * @return le texte riche Android.
	 */
	public static final Spanned toSpanned(String styledText)
	{
		SpannedTextBuilder holder = new SpannedTextBuilder(null);
		MarkupParser.parseMarkup(styledText, holder);
		return holder;
	}

	/**
	 * Applique le texte riche spécifié sur la vue spécifiée.<br>
	 * Cette méthode réalise l'équivalent de {@code view.setText(styledText)} mais applique les
	 * styles si le texte contient des codes de style, sinon le texte est affiché tel quel.
	 * 
	 * @param view
	 *            la vue ({@link TextView}) concernée
	 * @param styledText
	 *            le texte contenant les codes de style
	 */
	public static final void setStyledText(TextView view,String styledText)
	{
		if(MarkupParser.hasMarkup(styledText))
		{
			SpannedTextBuilder holder = new SpannedTextBuilder(view);
			MarkupParser.parseMarkup(styledText, holder);
			view.setText(holder,TextView.BufferType.SPANNABLE);
		}
		else
		{
			view.setText(styledText,TextView.BufferType.NORMAL);
		}
	}
}
