/*
 * Builds styled text as a StyleListener. Style calls set or clear fields, and each later
 * appendText gives the new text one span for every style active at that moment. Because the fields
 * persist until changed, the caller must switch styles on before appending the text they apply to.
 * Image calls insert a placeholder character covered by an image span. Link calls append their
 * text with the current styles and add a TextCallback span over it. The Context for images comes
 * from the view, or from the application when no view is given.
 */
package fr.pcsoft.wdjava.ui.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.Base64Codec;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.champs.image.WDImageRessource;

/**
 * Android styled text built from rich-text markup: each piece of text gets the spans of the styles
 * switched on before it (bold, italic, underline, strikethrough, colours, size, font), images
 * and links become image and clickable spans.
 */
public class SpannedTextBuilder extends SpannableStringBuilder implements StyleListener
{
	private final TextView m_vue;
	private boolean m_gras, m_italique, m_souligne, m_barre;
	/**
	 * A null colour means no colour span. A size of 0 or less means no size span, and a null font
	 * means no font span.
	 */
	private Integer m_couleur, m_fond;
	private double m_taille;
	private String m_police;

	public SpannedTextBuilder(TextView vue)
	{
		m_vue = vue;
	}

	@Override
	public void appendText(String texte)
	{
		int debut = length();
		append(texte);
		int fin = length();
		// Empty text gets no spans, since a zero-length span would cover nothing.
		if (fin == debut)
		{
			return;
		}
		// Bold and italic combine into one StyleSpan, where BOLD | ITALIC gives BOLD_ITALIC.
		int style = (m_gras ? Typeface.BOLD : 0) | (m_italique ? Typeface.ITALIC : 0);
		if (style != 0)
		{
			marquer(new StyleSpan(style), debut, fin);
		}
		if (m_souligne)
		{
			marquer(new UnderlineSpan(), debut, fin);
		}
		if (m_barre)
		{
			marquer(new StrikethroughSpan(), debut, fin);
		}
		if (m_couleur != null)
		{
			marquer(new ForegroundColorSpan(m_couleur), debut, fin);
		}
		if (m_fond != null)
		{
			marquer(new BackgroundColorSpan(m_fond), debut, fin);
		}
		if (m_taille > 0)
		{
			// Rounded to whole density-independent pixels, so 12.6 gives 13.
			marquer(new AbsoluteSizeSpan((int) Math.round(m_taille), true), debut, fin);
		}
		if (m_police != null)
		{
			marquer(new TypefaceSpan(m_police), debut, fin);
		}
	}

	private void marquer(Object span, int debut, int fin)
	{
		// Exclusive at both ends, so text appended later does not take on this span.
		setSpan(span, debut, fin, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	@Override
	public void applyStyle(StyleType style, boolean actif)
	{
		switch (style)
		{
			case BOLD:
				m_gras = actif;
				break;
			case ITALIC:
				m_italique = actif;
				break;
			case UNDERLINE:
				m_souligne = actif;
				break;
			case STRIKETHROUGH:
				m_barre = actif;
				break;
			default:
				break;
		}
	}

	@Override
	public void applyStyle(StyleType style, int couleur)
	{
		// Any colour style other than BACKGROUND sets the text colour.
		if (style == StyleType.BACKGROUND)
		{
			m_fond = couleur;
		}
		else
		{
			m_couleur = couleur;
		}
	}

	@Override
	public void applyStyle(StyleType style, double valeur)
	{
		// The style is not checked, so every numeric style sets the size.
		m_taille = valeur;
	}

	@Override
	public void applyStyle(StyleType style, String valeur)
	{
		if (style == StyleType.FONT_NAME)
		{
			m_police = valeur;
			return;
		}
		Drawable image = null;
		if (style == StyleType.IMAGE)
		{
			image = WDImageRessource.getDrawable(getContext(), valeur);
		}
		else if (style == StyleType.IMAGE_BIN)
		{
			byte[] octets = Base64Codec.stringToBytes(valeur);
			// Bytes that do not decode as an image give a null bitmap, and in that case nothing is
			// appended.
			Bitmap bitmap = BitmapFactory.decodeByteArray(octets, 0, octets.length);
			image = bitmap == null ? null : new BitmapDrawable(getContext().getResources(), bitmap);
		}
		if (image != null)
		{
			// The image span draws within the drawable's bounds, so the bounds are set to its
			// natural size.
			image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
			int debut = length();
			// The object replacement character stands in for the image in the text.
			append('\uFFFC');
			marquer(new ImageSpan(image), debut, length());
		}
	}

	/**
	 * A link: its text (first value) runs the procedure it names (second value) with its value
	 * (third value).
	 */
	@Override
	public void applyStyle(StyleType style, String... valeurs)
	{
		// Needs at least three values. The text first takes the current styles, then the callback
		// span covers exactly that text.
		int debut = length();
		appendText(valeurs[0]);
		marquer(new TextCallback(valeurs[1], valeurs[2]), debut, length());
	}

	private Context getContext()
	{
		return m_vue != null ? m_vue.getContext() : AppContext.getInstance().getContext();
	}
}
