/*
 * Shows a tooltip bubble in a PopupWindow. The constructor sets up the window, setContent builds
 * the text view, and the colour setters store colours. show then measures that view, chooses a
 * side and position next to the target rectangle, and draws an ArrowBubbleDrawable behind the
 * text, so setContent must be called before show. Colours are only read inside show, so a change
 * takes effect at the next show.
 */
package fr.pcsoft.wdjava.ui.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.utils.DisplayUtils;
import fr.pcsoft.wdjava.ui.utils.WDGraphicObjects;

/**
 * A tooltip bubble: a message in a rounded bubble whose arrow points at a rectangle of the window
 * (an input picto), shown in a popup window above the screen; a touch outside it closes it.
 */
public class TooltipPopup
{
	/**
	 * Computed once, when the class loads: 8 dp of space between the bubble's edge and its text.
	 */
	private static final int ECART = DisplayUtils.convertToPixels(8, DisplayUtils.UNIT_DP);

	private final PopupWindow m_popup;
	private TextView m_texte;
	private int m_couleurFond = Color.DKGRAY;
	private int m_couleurBord = Color.GRAY;

	public TooltipPopup(Context context, TooltipOrientation orientation, boolean fermerAuToucherDehors)
	{
		m_popup = new PopupWindow(context);
		// The transparent window background leaves the arrow bubble set in show as the only
		// visible shape.
		m_popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		m_popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		m_popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// The outside-touch handling and the touch interceptor are installed only when requested;
		// otherwise only dismiss closes the popup.
		if (fermerAuToucherDehors)
		{
			m_popup.setOutsideTouchable(true);
			m_popup.setTouchInterceptor(new PopupTouchListener(this));
		}
	}

	public void setBackgroundColor(int couleur)
	{
		m_couleurFond = couleur;
	}

	public void setBorderColor(int couleur)
	{
		m_couleurBord = couleur;
	}

	/**
	 * The message of the bubble (and its icon), its text size in sp and its widest width in
	 * pixels (-1: no limit).
	 */
	public void setContent(Context context, TooltipContent contenu, int tailleTexte, int largeurMax)
	{
		m_texte = new TextView(context);
		m_texte.setText(contenu.getMessage());
		m_texte.setTextColor(Color.WHITE);
		m_texte.setTextSize(TypedValue.COMPLEX_UNIT_SP, tailleTexte);
		m_texte.setCompoundDrawablesWithIntrinsicBounds(contenu.getIcon(), null, null, null);
		// Zero or a negative value leaves the width unlimited; in show the measure is then capped
		// by the parent width instead.
		if (largeurMax > 0)
		{
			m_texte.setMaxWidth(largeurMax);
		}
		m_popup.setContentView(m_texte);
	}

	/**
	 * Shows the bubble below the target rectangle (above it when it does not fit below, or when
	 * below is false), its arrow at flecheX from the target's left, kept inside the parent.
	 */
	public void show(View parent, WDGraphicObjects.Rect cible, int flecheX, int largeurMax, boolean dessous)
	{
		// Room kept at the top of the text for the arrow and the rounded corner.
		int haut = DisplayUtils.TOOLTIP_CORNER_RADIUS + DisplayUtils.TOOLTIP_ARROW_HEIGHT;
		// Before the root view has been laid out its size is 0, so the screen's display metrics
		// stand in for it.
		int largeurParent = parent.getRootView().getWidth() > 0 ? parent.getRootView().getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
		int hauteurParent = parent.getRootView().getHeight() > 0 ? parent.getRootView().getHeight() : parent.getResources().getDisplayMetrics().heightPixels;
		// The extra top padding keeps the text clear of the arrow and corner area.
		m_texte.setPadding(ECART, haut + ECART, ECART, ECART);
		// AT_MOST lets the text wrap within largeurMax, or within the parent width when largeurMax
		// is 0 or less.
		m_texte.measure(View.MeasureSpec.makeMeasureSpec(largeurMax > 0 ? largeurMax : largeurParent, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(hauteurParent, View.MeasureSpec.AT_MOST));
		int largeur = m_texte.getMeasuredWidth();
		int hauteur = m_texte.getMeasuredHeight();
		// && binds before ||, so the bubble goes below when asked and it fits there, or whenever
		// it would stick out above the top. With cible.top 50 and hauteur 120, it goes below even
		// when dessous is false.
		boolean enDessous = dessous && cible.bottom + hauteur <= hauteurParent || cible.top - hauteur < 0;
		int pointe = cible.left + flecheX;
		// Centres the bubble on the arrow point, then clamps it to the parent. The max comes last,
		// so a bubble wider than the parent sits at 0. For a parent 1080 wide, largeur 400 and
		// pointe 1000: 800 becomes 680.
		int x = Math.max(0, Math.min(pointe - largeur / 2, largeurParent - largeur));
		int y = enDessous ? cible.bottom : cible.top - hauteur;
		// The arrow's offset inside the bubble is measured from the bubble's own left edge (320 in
		// the example above), so it still points at the target after clamping.
		ArrowBubbleDrawable bulle = new ArrowBubbleDrawable(pointe - x, !enDessous, largeur, hauteur + haut);
		bulle.setFillColor(m_couleurFond);
		bulle.setBorderColor(m_couleurBord);
		m_texte.setBackground(bulle);
		// NO_GRAVITY makes x and y offsets from the window's top-left corner.
		m_popup.showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
	}

	public boolean isShowing()
	{
		return m_popup.isShowing();
	}

	public void dismiss()
	{
		m_popup.dismiss();
	}
}
