package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/**
 * A circular gauge field (JAUGE_...): a determinate ProgressBar between its bounds.
 */
public class WDJaugeCirculaire extends WDJauge
{
	@Override
	protected View creerVue(Context context)
	{
		ProgressBar barre = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		barre.setIndeterminate(false);
		return barre;
	}

	public void setStyleJauge(int couleur, int couleurFond, int epaisseur, int options)
	{
	}

	public void setStyleAiguille(int type, double longueur, double largeur, int couleur, int couleurBord)
	{
	}

	public void setStyleFond(String image, String imageAvant, int options)
	{
	}

	public void setStyleGraduations(double longueur, WDPolice police, int couleur, int nb, int pas, int options)
	{
	}

	public void setStyleLCD(double taille, Object remplissage)
	{
	}

	public void setStyleSupportAiguille(double taille, int couleur, String image)
	{
	}
}
