/*
 * Builds a looper from a data file: afficher asks the shared static source for the file's records,
 * keeps one map from attribute to value per record, then rebuilds one row view per record. Each
 * row view holds new instances of the model fields, made by reflection, with the attributes'
 * values set into their properties; a model that cannot be rebuilt falls back to a placed
 * TextView. The 1-based selection index is shared by the click handlers, the colours, the
 * attributes' reads and writes and the field's value. Attributes and model fields must be added,
 * and creerAttributAuto run, before terminerInitialisation calls afficher.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampStandard;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * A looper bound to a data file (ZR_...): a scrolling column of rows, one a record of the file
 * (read through the source the database layer gives, {@link #setSource}); each row is a copy of
 * the looper's fields, showing the values of the row's attributes (WDAttributZR). A click on a
 * row selects it and runs selectionLigne once activerEcouteurSelection was called; the attributes
 * then give the values of that row. ZoneRepetéeAffiche reads the file again.
 */
public class WDZoneRepeteeFichierEnMemoire extends WDChampStandard
{
	/**
	 * Shared by every looper; while it is null, afficher shows no rows.
	 */
	private static IWDSourceZR ms_source;

	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	/**
	 * Keeps insertion order, so fields are added to each row in the order they were registered; a
	 * second field under the same name replaces the first.
	 */
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	/**
	 * One map per record, in the order the source gives; row n is at index n - 1.
	 */
	private final List<Map<WDAttributZR, WDObjet>> m_lignes = new ArrayList<>();
	/**
	 * Runs parallel to m_lignes: the view at an index shows the record at the same index.
	 */
	private final List<View> m_vuesLignes = new ArrayList<>();
	private LinearLayout m_colonne;
	private String m_fichier = "";
	private String m_rubriqueParcours = "";
	private boolean m_croissant = true;
	/**
	 * In design units; 0 or less lets each row take the height of its content.
	 */
	private int m_hauteurLigne;
	/**
	 * The selected row, numbered from 1, or -1 for none.
	 */
	private int m_indice = -1;
	private boolean m_ecouteSelection;
	/**
	 * -1 means no colour; majCouleurs then removes the row background.
	 */
	private int m_couleurFond = -1;
	private int m_couleurSelection = -1;

	/**
	 * The source the loopers bound to a file read their rows from.
	 */
	public static void setSource(IWDSourceZR source)
	{
		ms_source = source;
	}

	@Override
	protected View creerVue(Context context)
	{
		ScrollView defilement = new ScrollView(context);
		m_colonne = new LinearLayout(context);
		m_colonne.setOrientation(LinearLayout.VERTICAL);
		// The column wraps its content's height, so the ScrollView can scroll it when the rows are
		// taller than the looper.
		defilement.addView(m_colonne, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return defilement;
	}

	// ---------------------------------------------------------------- sub-objects

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.setZone(this);
		m_attributs.add(attribut);
	}

	/**
	 * A field of the rows (the model each row copies).
	 */
	public void ajouterChamp(String nom, WDChamp champ)
	{
		m_champs.put(nom, champ);
	}

	/**
	 * Each label bound to a file item that no attribute shows gets an attribute of its own.
	 */
	public void creerAttributAuto()
	{
		for (WDChamp champ : m_champs.values())
		{
			// Skips fields that are not labels, and labels not bound to a file item.
			if (!(champ instanceof WDLibelle) || ((WDLibelle) champ).getRubriqueLiee().isEmpty())
			{
				continue;
			}
			boolean associe = false;
			for (WDAttributZR attribut : m_attributs)
			{
				// Compared by identity, so only an attribute set on this very field instance
				// counts as showing it.
				associe |= attribut.getChampAssocie() == champ;
			}
			if (!associe)
			{
				WDAttributZR attribut = new WDAttributZR();
				// The new attribute takes the label's name and its file binding, and shows the
				// label's value by default.
				attribut.setNom(champ.getNom());
				attribut.setLiaisonFichier(((WDLibelle) champ).getFichierLie(), ((WDLibelle) champ).getRubriqueLiee());
				attribut.setChampAssocie(champ);
				ajouterAttributZR(attribut);
			}
		}
	}

	/**
	 * The data file, its key, the item the rows are ordered on and the order.
	 */
	public void setSourceRemplissage(String fichier, String cle, String rubriqueParcours, boolean croissant, String filtre, boolean b)
	{
		m_fichier = fichier;
		m_rubriqueParcours = rubriqueParcours;
		m_croissant = croissant;
	}

	/**
	 * The size of a row: its width and height come last.
	 */
	public void setParamAffichage(int i1, int i2, int nbColonnes, int largeurLigne, int hauteurLigne)
	{
		m_hauteurLigne = hauteurLigne;
	}

	/**
	 * The rows are read once the looper is built.
	 */
	@Override
	public void terminerInitialisation()
	{
		super.terminerInitialisation();
		afficher();
	}

	// ---------------------------------------------------------------- rows

	/**
	 * Reads the file again and rebuilds the rows; the selection stays on its index when that row
	 * still exists.
	 */
	public void afficher()
	{
		m_lignes.clear();
		// No source or no file name gives an empty list, so the rows are simply cleared.
		List<Map<String, WDObjet>> enregistrements = ms_source == null || m_fichier.isEmpty() ? new ArrayList<>() : ms_source.lireEnregistrements(m_fichier, m_rubriqueParcours, m_croissant);
		for (Map<String, WDObjet> enregistrement : enregistrements)
		{
			Map<WDAttributZR, WDObjet> ligne = new LinkedHashMap<>();
			for (WDAttributZR attribut : m_attributs)
			{
				// Item names are lowered to match the source's lower-case keys; an item missing
				// from the record gives an empty WDChaineU, so every row has an entry for every
				// attribute.
				WDObjet valeur = enregistrement.get(attribut.getRubrique().toLowerCase());
				ligne.put(attribut, valeur == null ? new WDChaineU() : valeur);
			}
			m_lignes.add(ligne);
		}
		// A selection past the new end moves to the last row, e.g. 7 with 5 records becomes 5, or
		// to -1 when there are none; -1 or an index still in range stays as it is.
		if (m_indice > m_lignes.size())
		{
			m_indice = m_lignes.isEmpty() ? -1 : m_lignes.size();
		}
		m_colonne.removeAllViews();
		m_vuesLignes.clear();
		for (int i = 0; i < m_lignes.size(); i++)
		{
			View vue = creerVueLigne(m_lignes.get(i));
			// A final copy of the 1-based index for the listener, since the lambda cannot capture
			// the changing loop variable.
			final int indice = i + 1;
			vue.setOnClickListener(v -> cliquer(indice));
			m_colonne.addView(vue, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, m_hauteurLigne > 0 ? versPixels(m_hauteurLigne) : ViewGroup.LayoutParams.WRAP_CONTENT));
			m_vuesLignes.add(vue);
		}
		// Applies the background and selection colours to the new views.
		majCouleurs();
	}

	/**
	 * A row: a copy of each field of the looper, those that show an attribute showing its value.
	 */
	private View creerVueLigne(Map<WDAttributZR, WDObjet> ligne)
	{
		FrameLayout vue = new FrameLayout(getVue().getContext());
		for (WDChamp modele : m_champs.values())
		{
			// Each row gets fresh field instances; the model fields themselves are never put into
			// a row.
			WDChamp copie = copier(modele);
			View vueChamp;
			if (copie != null)
			{
				for (Map.Entry<WDAttributZR, WDObjet> e : ligne.entrySet())
				{
					// Matched against the model by identity, because the copy is a different
					// object.
					if (e.getKey().getChampAssocie() == modele)
					{
						copie.setProp(e.getKey().getProprieteAssocie(), e.getValue());
					}
				}
				vueChamp = copie.getVue();
			}
			else
			{
				TextView texte = new TextView(vue.getContext());
				for (Map.Entry<WDAttributZR, WDObjet> e : ligne.entrySet())
				{
					if (e.getKey().getChampAssocie() == modele)
					{
						texte.setText(e.getValue().getString());
					}
				}
				// The fallback text keeps the model's size and position, converted to pixels.
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(versPixels(modele.getLargeur()), versPixels(modele.getHauteur()));
				lp.leftMargin = versPixels(modele.getX());
				lp.topMargin = versPixels(modele.getY());
				texte.setLayoutParams(lp);
				vueChamp = texte;
			}
			vue.addView(vueChamp);
		}
		return vue;
	}

	/**
	 * A new field of the same generated class as the model, built as the model was; null when the
	 * class cannot be built again.
	 */
	private WDChamp copier(WDChamp modele)
	{
		try
		{
			// Tries the declared constructors in the order getDeclaredConstructors gives them,
			// which is not specified, and uses the first one that takes no parameter or a single
			// parameter that accepts this looper.
			for (Constructor<?> constructeur : modele.getClass().getDeclaredConstructors())
			{
				Class<?>[] types = constructeur.getParameterTypes();
				Object[] arguments;
				if (types.length == 0)
				{
					arguments = new Object[0];
				}
				else if (types.length == 1 && types[0].isInstance(this))
				{
					arguments = new Object[] {this};
				}
				else
				{
					continue;
				}
				// Needed to call a constructor that is not public.
				constructeur.setAccessible(true);
				WDChamp copie = (WDChamp) constructeur.newInstance(arguments);
				// The copy is initialised before creerVueLigne sets its properties.
				copie.initialiserObjet();
				return copie;
			}
		}
		catch (ReflectiveOperationException e)
		{
			// A constructor that fails ends the search at once without trying the next one; the
			// caller then shows a TextView instead.
			return null;
		}
		return null;
	}

	private void cliquer(int indice)
	{
		m_indice = indice;
		majCouleurs();
		if (m_ecouteSelection)
		{
			executerEvenement(this::selectionLigne);
		}
	}

	private void majCouleurs()
	{
		for (int i = 0; i < m_vuesLignes.size(); i++)
		{
			// View i shows row i + 1; it gets the selection colour only if that row is selected
			// and a selection colour was set, otherwise the plain background.
			int couleur = i + 1 == m_indice && m_couleurSelection != -1 ? m_couleurSelection : m_couleurFond;
			// Values outside 0..0xFFFFFF, -1 included, remove the background instead of colouring
			// it.
			if (couleur >= 0 && couleur <= 0xFFFFFF)
			{
				m_vuesLignes.get(i).setBackgroundColor(couleurAndroid(couleur));
			}
			else
			{
				m_vuesLignes.get(i).setBackground(null);
			}
		}
	}

	public void activerEcouteurSelection()
	{
		m_ecouteSelection = true;
	}

	public int getNbLignes()
	{
		return m_lignes.size();
	}

	public int getIndiceSelection()
	{
		return m_indice;
	}

	/**
	 * The row views (for a test or a caller that clicks one).
	 */
	public List<View> getVuesLignes()
	{
		return m_vuesLignes;
	}

	WDObjet getValeurAttribut(WDAttributZR attribut, int indice)
	{
		// Null for an index outside 1..row count, which WDAttributZR turns into an empty value.
		return indice >= 1 && indice <= m_lignes.size() ? m_lignes.get(indice - 1).get(attribut) : null;
	}

	void setValeurAttribut(WDAttributZR attribut, int indice, WDObjet valeur)
	{
		if (indice >= 1 && indice <= m_lignes.size())
		{
			m_lignes.get(indice - 1).put(attribut, valeur);
			// A value set before the views are built changes only the stored data.
			if (indice <= m_vuesLignes.size())
			{
				View ancienne = m_vuesLignes.get(indice - 1);
				// The whole row view is rebuilt so every field copy shows the new values; it takes
				// the old view's layout params and place in the column.
				View vue = creerVueLigne(m_lignes.get(indice - 1));
				// The new view needs its own click listener with the same index.
				vue.setOnClickListener(v -> cliquer(indice));
				m_colonne.removeViewAt(indice - 1);
				m_colonne.addView(vue, indice - 1, ancienne.getLayoutParams());
				m_vuesLignes.set(indice - 1, vue);
				majCouleurs();
			}
		}
	}

	// ---------------------------------------------------------------- value and properties

	@Override
	protected WDObjet getValeurChamp()
	{
		return new WDEntier4(m_indice);
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		int indice = valeur.getInt();
		// Out-of-range values, 0 included, clear the selection instead of being kept.
		m_indice = indice >= 1 && indice <= m_lignes.size() ? indice : -1;
		majCouleurs();
	}

	@Override
	public void setValeurInitiale(String valeur)
	{
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		// The occurrence count is the number of records read by the last afficher.
		if (propriete == EWDPropriete.PROP_OCCURRENCE)
		{
			return new WDEntier4(m_lignes.size());
		}
		return super.getProp(propriete);
	}

	/**
	 * Colours of the rows: background, alternate background, text, selection, selection text.
	 */
	public void setCouleurCellule(int fond, int fondAlterne, int texte, int selection, int texteSelection)
	{
		// Only the plain background and selection colours are kept; -1 for either leaves that
		// colour unset.
		m_couleurFond = fond;
		m_couleurSelection = selection;
		majCouleurs();
	}

	public void setModeSelection(int mode)
	{
	}

	public void setSaisieEnCascade(boolean cascade)
	{
	}

	public void setEnregistrementSortieLigne(boolean enregistrement)
	{
	}

	public void setBtnEnrouleDeroule(boolean bouton)
	{
	}

	public void setScrollRapide(boolean rapide, WDAttributZR attribut)
	{
	}

	public void setDeplacementParDnd(int mode)
	{
	}

	public void setSwipe(int mode, String s1, boolean b1, boolean b2, String s2, boolean b3, boolean b4)
	{
	}

	public void setRecyclageChamp(boolean recyclage)
	{
	}

	public void setStyleSeparateurVerticaux(boolean visible, int couleur)
	{
	}

	public void setStyleSeparateurHorizontaux(int epaisseur, int couleur)
	{
	}

	public void setDessinerLigneVide(boolean dessiner)
	{
	}

	public void setCadreFondLigne(WDCadre cadre)
	{
	}

	public void setImagePlusMoins(String image)
	{
	}
}
