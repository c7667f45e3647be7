/*
 * Wraps a CalendarView and keeps the selected day as a string in m_selection, apart from the date
 * the widget shows. A user tap turns the widget's zero-based month into a WDDate string and then
 * fires selectionJour through executerEvenement. selectionner and setValeurChamp write m_selection
 * and move the widget from code. getValeurChamp reads m_selection back, so the field's value is
 * always the last day stored. The bound and first-day setters pass straight to the widget.
 */
package fr.pcsoft.wdjava.ui.champs.time.calendar;

import android.content.Context;
import android.view.View;
import android.widget.CalendarView;

import java.time.LocalDate;
import java.time.ZoneId;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/**
 * A calendar field (CAL_...): a CalendarView with one selected day; its value is that day
 * (a date AAAAMMJJ, empty when none is selected). A day chosen by the user runs selectionJour;
 * a day selected from code (CalendrierSelectPlus) does not.
 */
public class WDCalendrier extends WDChampStandard
{
	/**
	 * An empty string means no day is selected; getSelection turns it into an empty WDDate.
	 */
	private String m_selection = "";

	@Override
	protected View creerVue(Context context)
	{
		CalendarView vue = new CalendarView(context);
		vue.setOnDateChangeListener((calendrier, annee, mois, jour) ->
		{
			// CalendarView months start at 0, so March arrives as 2 and becomes month 3 for
			// LocalDate.
			m_selection = new WDDate(LocalDate.of(annee, mois + 1, jour)).getString();
			// The day is stored before the event runs, so selectionJour already reads the new day
			// through getSelection.
			executerEvenement(this::selectionJour);
		});
		return vue;
	}

	public CalendarView getCalendarView()
	{
		return (CalendarView) getVue();
	}

	/**
	 * The day-selected event (overridden by the generated code).
	 */
	public void selectionJour()
	{
	}

	/**
	 * The selected day, or an empty date.
	 */
	public WDDate getSelection()
	{
		return new WDDate(m_selection);
	}

	/**
	 * Selects a day from code and shows its month.
	 */
	public void selectionner(WDObjet date)
	{
		// Input that WDDate cannot read (versLocalDate gives null) leaves both the selection and
		// the view unchanged.
		LocalDate jour = WDDate.versLocalDate(date.getString());
		if (jour == null)
		{
			return;
		}
		m_selection = new WDDate(jour).getString();
		// The day's midnight in the device's time zone, in epoch milliseconds; animate is false
		// and center is true, so the widget jumps straight to that day's month.
		getCalendarView().setDate(jour.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), false, true);
	}

	/**
	 * Unselects a day (when it is the selected one).
	 */
	public void deselectionner(WDObjet date)
	{
		LocalDate jour = WDDate.versLocalDate(date.getString());
		// Compares normalised strings, so any input form that versLocalDate reads as the same day
		// matches; the date the widget shows does not move.
		if (jour != null && new WDDate(jour).getString().equals(m_selection))
		{
			m_selection = "";
		}
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		return getSelection();
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		// An unreadable value clears the selection, where selectionner would ignore it; the widget
		// keeps showing its current date.
		if (WDDate.versLocalDate(valeur.getString()) == null)
		{
			m_selection = "";
			return;
		}
		selectionner(valeur);
	}

	/**
	 * A font with an extra options argument (calendar styles).
	 */
	public WDPolice creerPolice_GEN(String nom, double taille, int style, int options)
	{
		// The options argument is dropped; the font is built from its name, size and style only.
		return creerPolice_GEN(nom, taille, style);
	}

	/**
	 * Monday (1) or Sunday (7) first.
	 */
	public void setPremierJourSemaine(int jour)
	{
		// Any value other than 7 gives Monday first, so 1, 0 or an out-of-range number all start
		// the week on Monday.
		getCalendarView().setFirstDayOfWeek(jour == 7 ? java.util.Calendar.SUNDAY : java.util.Calendar.MONDAY);
	}

	/**
	 * The first and last days that can be chosen (AAAAMMJJ, empty: no bound).
	 */
	public void setBorneMin(String date)
	{
		// Unreadable or empty input keeps the current bound; a bound given is midnight of that day
		// in the device's time zone.
		LocalDate jour = WDDate.versLocalDate(date);
		if (jour != null)
		{
			getCalendarView().setMinDate(jour.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
		}
	}

	public void setBorneMax(String date)
	{
		LocalDate jour = WDDate.versLocalDate(date);
		if (jour != null)
		{
			getCalendarView().setMaxDate(jour.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
		}
	}

	public void setCouleur(int couleur)
	{
	}

	public void setImage(String image)
	{
	}

	public void setFormatMemorise(String format)
	{
	}

	public void setFormatAffichageMois(String format)
	{
	}

	public void setMultiselection(boolean multiselection)
	{
	}

	public void setDateDebut(String date)
	{
	}

	public void setDateFin(String date)
	{
	}

	public void setModeSelection(int mode)
	{
	}

	public void setParamJourHorsMois(boolean b1, boolean b2, boolean b3)
	{
	}

	public void setParamBtnAjourdhui(boolean visible, String libelle)
	{
	}

	public void setStyleCadreCalendrier(WDCadre cadre, int couleurFond, int couleur, WDPolice police, int options)
	{
		// Only the frame reaches the field, through appliquerCadre with true.
		appliquerCadre(cadre, true);
	}

	public void setStyleDefaut(WDCadre cadre, int couleurFond, int couleur, WDPolice police)
	{
	}

	public void setStyleLignePaire(WDCadre cadre, int couleurFond, int couleur, WDPolice police)
	{
	}

	public void setStyleLigneImpaire(WDCadre cadre, int couleurFond, int couleur, WDPolice police)
	{
	}

	public void setStyleSamedi(WDCadre cadre, int couleurFond, int couleur, WDPolice police)
	{
	}

	public void setStyleDimanche(WDCadre cadre, int couleurFond, int couleur, WDPolice police)
	{
	}

	public void setStyleJourFerie(WDCadre cadre, int couleurFond, int couleur, WDPolice police)
	{
	}

	public void setStyleJourHorsBorne(WDCadre cadre, int couleurFond, int couleur, WDPolice police)
	{
	}

	public void setStyleJourHorsMois(WDCadre cadre, int couleurFond, int couleur, WDPolice police)
	{
	}

	public void setStyleAjourdhui(WDCadre cadre, int couleurFond, int couleur, WDPolice police)
	{
	}

	public void setStyleJourSelectionne(WDCadre cadre, int couleurFond, int couleur, WDPolice police)
	{
	}

	public void setStyleBtnSuivPrec(WDCadre cadre, int couleurFond, int couleur, String imagePrec, String imageSuiv)
	{
	}

	public void setStyleBtnAjourdhui(WDCadre cadre, int couleurFond, int couleur, WDPolice police)
	{
	}

	public void setStyleLibJourSemaine(WDCadre cadre, int couleurFond, int couleur, WDPolice police)
	{
	}

	public void setStyleLibMois(WDCadre cadre, int couleurFond, int couleur, WDPolice police)
	{
	}
}
