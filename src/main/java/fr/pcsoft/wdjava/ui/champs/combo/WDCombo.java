/*
 * The rows' raw texts, markers included, are kept in m_lignes, and their Android display texts sit
 * in the adapter at the same positions. m_indice counts from 1 and is kept one more than the
 * spinner's selected position. Code selects through selectionner, which sets m_indice before
 * moving the spinner. The spinner's listener then calls choisir with the same index, which returns
 * at once, so only a user's choice can raise selectionLigne. The frame, arrow and colour fields
 * are package-visible so that ComboSpinner can draw the combo from them.
 */
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.ChampColors;
import fr.pcsoft.wdjava.ui.champs.ComboAdapter;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;
import fr.pcsoft.wdjava.ui.color.ColorProvider;
import fr.pcsoft.wdjava.ui.champs.WDPolice;
import fr.pcsoft.wdjava.ui.champs.WDTexteBalise;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * A combo field (COMBO_...): a Spinner of rows. A row may hold a stored value (gLien); the
 * combo's value is the index of the selected row (from 1, -1 when none), or its stored value when
 * the combo returns values. Choosing a row runs selectionLigne once activerEcouteurSelection was
 * called; selecting from code does not.
 */
public class WDCombo extends WDChampStandard
{
	/** Width of the combo's button (the arrow at its end), in pixels. */
	public static final int BUTTON_WIDTH = DisplayUtils.convertToPixels(32, DisplayUtils.UNIT_DP);

	/**
	 * Raw row texts in display order: entry i is row i + 1 and adapter position i.
	 */
	private final List<String> m_lignes = new ArrayList<>();
	private ComboAdapter m_adaptateur;
	/**
	 * -1 when nothing is selected, for example after supprimerTout.
	 */
	private int m_indice = -1;
	/**
	 * Set by setValeurInitiale and read by ajouterLigne when the combo gets its first selection.
	 */
	private int m_indiceInitial = -1;
	private boolean m_triee;
	private boolean m_retourneValeur;
	private boolean m_ecouteSelection;
	private int m_couleurElement = -1;
	private WDPolice m_policeElement;

	// ---------------------------------------------------------------- as the combo helpers draw it (ComboSpinner)

	static final int buttonWidth = BUTTON_WIDTH;
	static final int arrowSize = DisplayUtils.convertToPixels(8, DisplayUtils.UNIT_DP);
	WDCadre outerFrame;
	WDCadre innerFrame;
	WDCadre buttonFrame;
	Paint arrowPaint;
	int arrowColor = Color.DKGRAY;
	final ChampColors colors = new ChampColors();

	/**
	 * The view is a ComboSpinner: it draws the inner frame, and the button with its arrow unless
	 * the frame is a template image that has its own.
	 */
	@Override
	protected View creerVue(Context context)
	{
		ComboSpinner spinner = new ComboSpinner(this, context);
		spinner.setPopupListener(new ComboPopupListener(this));
		// Both the closed combo's view and the drop-down rows get the rows' colour and font
		// through styler.
		m_adaptateur = new ComboAdapter(context)
		{
			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				return styler(super.getView(position, convertView, parent));
			}

			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent)
			{
				return styler(super.getDropDownView(position, convertView, parent));
			}
		};
		spinner.setAdapter(m_adaptateur);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				// Spinner positions start at 0 and the combo's rows start at 1.
				choisir(position + 1);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		return spinner;
	}

	private View styler(View vue)
	{
		if (vue instanceof TextView)
		{
			appliquerStyleTexte((TextView) vue, m_couleurElement, m_policeElement);
		}
		return vue;
	}

	public Spinner getSpinner()
	{
		return (Spinner) getVue();
	}

	/**
	 * A row chosen on the spinner: when it is not the one the combo holds, the user chose it and
	 * the selection event runs.
	 */
	private void choisir(int indice)
	{
		// An equal index means the spinner is only echoing a selection that selectionner or
		// ajouterLigne already recorded, so no event is raised.
		if (indice == m_indice)
		{
			return;
		}
		m_indice = indice;
		// Before activerEcouteurSelection is called, a user's choice still updates m_indice, but
		// silently.
		if (m_ecouteSelection)
		{
			executerEvenement(this::selectionLigne);
		}
	}

	public void activerEcouteurSelection()
	{
		m_ecouteSelection = true;
	}

	// ---------------------------------------------------------------- rows

	public int getNbLignes()
	{
		return m_lignes.size();
	}

	/**
	 * Adds a row (at its place when the combo is sorted); returns its index (from 1). The first row
	 * of an empty combo becomes its selection, as the spinner shows it.
	 */
	public int ajouterLigne(String ligne)
	{
		String texte = ligne == null ? "" : ligne;
		int position = m_lignes.size();
		if (m_triee)
		{
			// Sorting compares texts without markers and ignores case. The scan moves past equal
			// keys, so a row equal to existing ones goes after them.
			String cle = WDTexteBalise.sansBalise(texte);
			position = 0;
			while (position < m_lignes.size() && WDTexteBalise.sansBalise(m_lignes.get(position)).compareToIgnoreCase(cle) <= 0)
			{
				position++;
			}
			// A selected row at or after the insertion point moves down by one. Example: rows b
			// and d with d selected (2); adding c gives position 1, so m_indice becomes 3.
			if (m_indice > position)
			{
				m_indice++;
			}
		}
		m_lignes.add(position, texte);
		// m_adaptateur is only set in creerVue, so getVue() is called before the adapter is used.
		getVue();
		m_adaptateur.insert(WDTexteBalise.versTexteAndroid(texte), position);
		// When the selected row has moved, the spinner is pointed at it again. Continuing the
		// example, setSelection(2) shows d, and the echoed choisir(3) raises no event. Unsorted
		// rows go at the end and never move the selection.
		if (m_indice > position + 1)
		{
			getSpinner().setSelection(m_indice - 1);
		}
		// The first row added to a combo with no selection selects the initial index only if that
		// index already lies within the rows, otherwise row 1. Later rows keep that selection.
		if (m_indice < 1)
		{
			selectionner(m_indiceInitial >= 1 && m_indiceInitial <= m_lignes.size() ? m_indiceInitial : 1);
		}
		return position + 1;
	}

	/**
	 * Removes every row.
	 */
	public void supprimerTout()
	{
		m_lignes.clear();
		getVue();
		// The adapter is cleared together with the list, so positions stay aligned.
		m_adaptateur.clear();
		m_indice = -1;
	}

	/**
	 * The text shown for a row (from 1), without its markers.
	 */
	public String getTexteLigne(int indice)
	{
		return indice >= 1 && indice <= m_lignes.size() ? WDTexteBalise.sansBalise(m_lignes.get(indice - 1)) : "";
	}

	/**
	 * The stored value of a row (from 1): its gLien, or its text when it has none.
	 */
	public String getValeurMemorisee(int indice)
	{
		if (indice < 1 || indice > m_lignes.size())
		{
			return "";
		}
		String lien = WDAPIDessin.getLien(m_lignes.get(indice - 1));
		return lien != null ? lien : getTexteLigne(indice);
	}

	/**
	 * The index (from 1) of the first row whose stored value is the one sought, or -1.
	 */
	public int chercher(String recherche)
	{
		for (int i = 1; i <= m_lignes.size(); i++)
		{
			// The comparison is exact and case-sensitive; among duplicate values the first row
			// wins.
			if (getValeurMemorisee(i).equals(recherche))
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Selects the row of that index (from 1) from code: no selection event.
	 */
	public void selectionner(int indice)
	{
		// An out-of-range index, including the -1 from a failed chercher, leaves the selection
		// unchanged.
		if (indice < 1 || indice > m_lignes.size())
		{
			return;
		}
		// m_indice is set before setSelection, so the listener's choisir sees the same index and
		// raises no event.
		m_indice = indice;
		getSpinner().setSelection(indice - 1);
	}

	public int getIndiceSelection()
	{
		return m_indice;
	}

	/**
	 * The initial rows, one a line.
	 */
	public void setContenuInitial(String contenu)
	{
		supprimerTout();
		if (contenu == null || contenu.isEmpty())
		{
			return;
		}
		// The -1 limit keeps trailing empty strings, so a final line break adds an empty row. \r\n
		// is matched first, so it counts as one break and not two.
		for (String ligne : contenu.split("\r\n|\n|\r", -1))
		{
			ajouterLigne(ligne);
		}
	}

	/**
	 * The initial value: the index of the row selected at first.
	 */
	@Override
	public void setValeurInitiale(String valeur)
	{
		try
		{
			m_indiceInitial = Integer.parseInt(valeur.trim());
		}
		catch (NumberFormatException e)
		{
			// A value that is not a number gives -1, and selectionner then changes nothing.
			m_indiceInitial = -1;
		}
		// This selects now if the row already exists; otherwise ajouterLigne applies the initial
		// index when rows arrive.
		selectionner(m_indiceInitial);
	}

	public void setTriee(boolean triee)
	{
		m_triee = triee;
	}

	/**
	 * When true, the combo's value is the stored value of its selected row, not its index.
	 */
	public void setRetourneValeurProgrammation(boolean retourneValeur)
	{
		m_retourneValeur = retourneValeur;
	}

	// ---------------------------------------------------------------- value

	@Override
	protected WDObjet getValeurChamp()
	{
		if (m_retourneValeur)
		{
			// With no selection, the stored value is an empty string and the index is -1.
			return new WDChaineU(getValeurMemorisee(m_indice));
		}
		return new WDEntier4(m_indice);
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		// A value that matches no row, or an out-of-range index, leaves the selection as it is.
		selectionner(m_retourneValeur ? chercher(valeur.getString()) : valeur.getInt());
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VALEURMEMORISEE:
				// Always the stored value, whatever m_retourneValeur says.
				return new WDChaineU(getValeurMemorisee(m_indice));
			case PROP_OCCURRENCE:
				return new WDEntier4(m_lignes.size());
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public double getTaillePolice()
	{
		// Once a rows' font is set, its size wins over the field's.
		return m_policeElement != null ? m_policeElement.getTaillePoints() : super.getTaillePolice();
	}

	/**
	 * The text size of the rows, in points.
	 */
	@Override
	public void setTaillePolice(double points)
	{
		super.setTaillePolice(points);
		// The rows' font keeps its name and style and changes only its size.
		m_policeElement = new WDPolice(m_policeElement != null ? m_policeElement.getNom() : null, -points, m_policeElement != null ? m_policeElement.getStyle() : 0);
		m_adaptateur.notifyDataSetChanged();
	}

	// ---------------------------------------------------------------- style

	/**
	 * Colour, background and font of the rows, and their height.
	 */
	public void setStyleElement(int couleur, int couleurFond, WDPolice police, int hauteur)
	{
		m_couleurElement = couleur;
		m_policeElement = police;
		m_adaptateur.notifyDataSetChanged();
	}

	public void setStyleSelection(int couleur, int couleurFond, WDPolice police)
	{
	}

	/**
	 * The frame of the button and the colour of its arrow (WL colour; -1 keeps the default).
	 */
	public void setStyleBouton(WDCadre cadre, int couleur)
	{
		buttonFrame = cadre;
		// Only a colour within 0..0xFFFFFF is converted; any other value keeps the arrow's current
		// colour.
		if (couleur >= 0 && couleur <= 0xFFFFFF)
		{
			arrowColor = couleurAndroid(couleur);
		}
		// The redraw lets ComboSpinner paint the new button.
		getVue().invalidate();
	}

	/**
	 * The outer frame is the view's background while no inner frame is drawn.
	 */
	@Override
	public void setCadreExterieur(WDCadre cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas)
	{
		outerFrame = cadre;
		// Once an inner frame exists, the outer one is only recorded for ComboSpinner. Setting an
		// inner frame later clears the background that the outer frame set.
		if (innerFrame == null)
		{
			super.setCadreExterieur(cadre, margeGauche, margeHaut, margeDroite, margeBas);
		}
	}

	/**
	 * The inner frame is drawn by the spinner, under the selected row, which keeps inside the
	 * frame's padding.
	 */
	@Override
	public void setCadreInterne(WDCadre cadre)
	{
		innerFrame = cadre;
		// The view's background is dropped because the spinner draws the inner frame itself.
		getVue().setBackground(null);
		Drawable dessin = cadre == null ? null : cadre.creerDrawable(getVue().getContext());
		Rect marges = new Rect();
		// Padding is applied only when the frame's drawable defines one, so a null frame leaves
		// the previous padding in place.
		if (dessin != null && dessin.getPadding(marges))
		{
			getVue().setPadding(marges.left, marges.top, marges.right, marges.bottom);
		}
		getVue().invalidate();
	}

	/**
	 * The raw text of a row (from 1), markers included.
	 */
	public String getLigne(int indice)
	{
		// There is no range check: an index outside 1..getNbLignes() throws
		// IndexOutOfBoundsException.
		return m_lignes.get(indice - 1);
	}

	/**
	 * The spinner shows the rows again.
	 */
	void notifyDataSetChanged()
	{
		m_adaptateur.notifyDataSetChanged();
	}

	/**
	 * The view of the selected row (the combo's caption), or null before it is laid out.
	 */
	TextView getCompLibelle()
	{
		View vue = getSpinner().getSelectedView();
		return vue instanceof TextView ? (TextView) vue : null;
	}

	/**
	 * Draws the field again, with its background colour when it was given one and has no frame.
	 */
	void repeindreChamp()
	{
		ColorProvider fond = colors.getColor(ChampColors.FOND);
		// The background colour is painted only when nothing else covers the view.
		if (fond != null && getVue().getBackground() == null && innerFrame == null)
		{
			getVue().setBackgroundColor(fond.getColor());
		}
		getVue().invalidate();
	}
}
