package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Looper bound to a data file: one row per record that the {@link SourceZR} gives; each row shows
 * the looper's child fields, those tied to an attribute showing the attribute's item. A tap on a
 * row loads its values into the attributes and runs selectionLigne. PROP_OCCURRENCE is the row
 * count; the value is the selected row (1-based).
 */
public class WDZoneRepeteeFichierEnMemoire extends WDChamp
{
	private static SourceZR s_source;

	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private List<Map<String, String>> m_lignes = Collections.emptyList();
	private String m_fichier = "";
	private int m_ligneSelectionnee;
	private LinearLayout m_liste;

	/**
	 * Sets where loopers read their file's records (the HF layer).
	 */
	public static void setSource(SourceZR source)
	{
		s_source = source;
	}

	@Override
	protected View creerVue(Context context)
	{
		ScrollView vue = new ScrollView(context);
		m_liste = new LinearLayout(context);
		m_liste.setOrientation(LinearLayout.VERTICAL);
		vue.addView(m_liste);
		return vue;
	}

	/**
	 * Overridden by the generated code to initialise and add the attributes and row fields.
	 */
	public void initialiserSousObjets()
	{
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		m_attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		m_champs.put(nom, champ);
	}

	public void creerAttributAuto()
	{
	}

	public void setSourceRemplissage(String fichier, String cle, String tri, boolean croissant, String filtre, boolean options)
	{
		m_fichier = fichier;
	}

	@Override
	public void terminerInitialisation()
	{
		super.terminerInitialisation();
		afficher();
	}

	/**
	 * Reads the file's records again and rebuilds the rows (ZoneRépétéeAffiche).
	 */
	public void afficher()
	{
		getVue();
		m_lignes = s_source == null || m_fichier.isEmpty() ? Collections.emptyList() : s_source.lireLignes(m_fichier);
		m_liste.removeAllViews();
		for (int i = 0; i < m_lignes.size(); i++)
		{
			m_liste.addView(creerLigne(i), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, versPixels(hauteurLigne())));
		}
		if (m_ligneSelectionnee > m_lignes.size())
		{
			m_ligneSelectionnee = 0;
		}
	}

	private int hauteurLigne()
	{
		int hauteur = 0;
		for (WDChamp champ : m_champs.values())
		{
			hauteur = Math.max(hauteur, champ.getY() + champ.getHauteur());
		}
		return hauteur;
	}

	/**
	 * The view of one row: a copy of each child field's view, showing the row's item for fields
	 * tied to an attribute.
	 */
	private View creerLigne(int indice)
	{
		Context context = m_liste.getContext();
		Map<String, String> ligne = m_lignes.get(indice);
		FrameLayout vue = new FrameLayout(context);
		for (WDChamp champ : m_champs.values())
		{
			View modele = champ.getVue();
			View copie;
			WDAttributZR attribut = getAttribut(champ);
			if (modele instanceof ImageView)
			{
				ImageView image = new ImageView(context);
				image.setImageDrawable(((ImageView) modele).getDrawable());
				image.setScaleType(((ImageView) modele).getScaleType());
				copie = image;
			}
			else if (modele instanceof TextView || attribut != null)
			{
				TextView texte = new TextView(context);
				if (modele instanceof TextView)
				{
					texte.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) modele).getTextSize());
					texte.setTextColor(((TextView) modele).getTextColors());
					texte.setTypeface(((TextView) modele).getTypeface());
					texte.setText(((TextView) modele).getText());
				}
				if (attribut != null)
				{
					String valeur = ligne.get(attribut.getRubrique());
					texte.setText(valeur == null ? "" : valeur);
				}
				copie = texte;
			}
			else
			{
				continue;
			}
			copie.setVisibility(modele.getVisibility());
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(versPixels(champ.getLargeur()), versPixels(champ.getHauteur()));
			lp.leftMargin = versPixels(champ.getX());
			lp.topMargin = versPixels(champ.getY());
			vue.addView(copie, lp);
		}
		vue.setBackgroundColor(Color.TRANSPARENT);
		vue.setOnClickListener(v -> selectionner(indice + 1));
		return vue;
	}

	private WDAttributZR getAttribut(WDChamp champ)
	{
		for (WDAttributZR attribut : m_attributs)
		{
			if (attribut.getChampAssocie() == champ)
			{
				return attribut;
			}
		}
		return null;
	}

	/**
	 * Selects a row (1-based): its values go into the attributes, then selectionLigne runs.
	 */
	public void selectionner(int ligne)
	{
		m_ligneSelectionnee = ligne;
		Map<String, String> valeurs = m_lignes.get(ligne - 1);
		for (WDAttributZR attribut : m_attributs)
		{
			String valeur = valeurs.get(attribut.getRubrique());
			attribut.setValeur(new WDChaineU(valeur == null ? "" : valeur));
		}
		signalerSelection();
	}

	@Override
	protected WDObjet getValeurChamp()
	{
		return new WDEntier4(m_ligneSelectionnee);
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		int ligne = valeur.getString().isEmpty() ? 0 : valeur.getInt();
		m_ligneSelectionnee = ligne >= 1 && ligne <= m_lignes.size() ? ligne : 0;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_OCCURRENCE)
		{
			return new WDEntier4(m_lignes.size());
		}
		return super.getProp(propriete);
	}

	public void setModeSelection(int mode)
	{
	}

	public void setModeAscenseur(int vertical, int horizontal)
	{
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
	}

	public void setSaisieEnCascade(boolean cascade)
	{
	}

	public void setEnregistrementSortieLigne(boolean enregistrement)
	{
	}

	public void setParamAffichage(int a, int b, int c, int d, int e)
	{
	}

	public void setBtnEnrouleDeroule(boolean bouton)
	{
	}

	public void setScrollRapide(boolean scrollRapide, WDAttributZR attribut)
	{
	}

	public void setDeplacementParDnd(int mode)
	{
	}

	public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g)
	{
	}

	public void setRecyclageChamp(boolean recyclage)
	{
	}

	public void setStyleLibelle(int couleur, Object police, int couleurFond, int options, int couleurBordure)
	{
	}

	public void setCadreExterieur(Object cadre, int gauche, int haut, int droite, int bas)
	{
	}

	public void setStyleSeparateurVerticaux(boolean affiche, int couleur)
	{
	}

	public void setStyleSeparateurHorizontaux(int type, int couleur)
	{
	}

	public void setDessinerLigneVide(boolean dessiner)
	{
	}

	public void setCouleurCellule(int a, int b, int c, int d, int e)
	{
	}

	public void setCadreFondLigne(Object cadre)
	{
	}

	public void setImagePlusMoins(String image)
	{
	}
}
