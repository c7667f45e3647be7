/*
 * Builds the tab as a centred TextView with 12 units of side padding converted by versPixels. It
 * passes its clicks to the owning WDOnglet once setOnglet has linked them. setOnglet also gives
 * the pane that control's parent window.
 */
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A pane of a tab control: its tab (a TextView in the tab strip) shows its label; clicking it
 * selects the pane.
 */
public class WDVoletOnglet extends WDChamp
{
	private WDOnglet m_onglet;
	private String m_image = "";

	@Override
	protected View creerVue(Context context)
	{
		TextView vue = new TextView(context);
		vue.setGravity(Gravity.CENTER);
		int marge = versPixels(12);
		vue.setPadding(marge, 0, marge, 0);
		vue.setOnClickListener(v ->
		{
			// A click before setOnglet is ignored.
			if (m_onglet != null)
			{
				m_onglet.selectionnerParUtilisateur(this);
			}
		});
		return vue;
	}

	public void setOnglet(WDObjet onglet)
	{
		// Anything other than a WDOnglet fails here with a ClassCastException.
		m_onglet = (WDOnglet) onglet;
		setFenetre(m_onglet.getFenetreParente());
	}

	public WDOnglet getOnglet()
	{
		return m_onglet;
	}

	public void setImage(String image)
	{
		m_image = image;
	}

	/**
	 * The tab takes the strip's height; its width follows its label.
	 */
	@Override
	protected void appliquerRect()
	{
	}
}
