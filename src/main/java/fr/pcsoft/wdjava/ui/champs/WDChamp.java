/*
 * Holds a field's state in reference pixels and WL values, and mirrors every change onto one
 * Android view made on first use. Setters store the value, then push it to the view
 * (appliquerRect, majVisibilite, setEtat, appliquerLibelle), and ChampListener observers hear of
 * moves, resizes, visibility changes and user edits. Properties read and written through
 * getProp/setProp go through the same setters, so a property write and a direct call have the same
 * effect. Windows are fields too: m_fenetre may be the object itself, and every window test treats
 * that case as having no parent.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.UIComponent;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Base of every field (control) of a window, and of the windows themselves: the members that the
 * generated field classes share (name, position, size, plan, state, label, value, properties,
 * events) over a real Android view.
 * <p>
 * How a subclass makes its view: it implements {@link #creerVue(Context)} and returns a new
 * Android view (TextView, Button, EditText, a layout...). The base calls it once, from
 * {@link #initialiserObjet()} (the first thing every generated field does is
 * {@code super.initialiserObjet()}), with the activity in front as the context, and keeps it
 * ({@link #getVue()}). The setters that the generated code calls next apply to that view at once:
 * setPositionInitiale/setTailleInitiale place it (reference pixels of a 360-wide screen at 160 dpi,
 * scaled by {@link #versPixels(double)}), setVisibleInitial/setPlan/setEtatInitial show, hide or
 * grey it, setLibelle goes through {@link #appliquerLibelle(String)} (setText on a TextView by
 * default). The window puts the view in its own layout when the generated code calls
 * {@code ajouter(nom, champ)}; a container field (cell, layout, looper) adds the views of its
 * children itself, and the window then leaves them where they are.
 * <p>
 * The value: the base keeps one ({@link #getValeurChamp()}/{@link #setValeurChamp(WDObjet)}); a
 * field whose view holds the value (an edit, a label, a switch) overrides both to read and write
 * the view. getString, setValeur, getValeur, the comparisons and PROP_VALEUR all go through them.
 * <p>
 * Events: the generated code overrides {@link #init()}, {@link #clicSurBoutonGauche()},
 * {@link #modification()}, {@link #selectionLigne()}. The generated activerEcoute turns the
 * listeners on (activerEcouteurClic, activerEcouteurModification, activerEcouteurSelection); a
 * subclass's view listener then calls {@link #signalerModification()} or
 * {@link #signalerSelection()}, which run the event through {@link #executerEvenement(Runnable)}
 * so that MoiMême and MaFenêtre are set while it runs. {@link #executerTraitement(int)} runs one
 * by its number.
 */
public abstract class WDChamp extends WDObjet implements ChampElement, Champ
{
	/** Event numbers (ExécuteTraitement). */
	public static final int TRT_MODIFICATION = 17;
	/**
	 * appelPCode and executerTraitement act only on this number and TRT_MODIFICATION.
	 */
	public static final int TRT_CLIC = 18;

	/** States (..Etat). */
	public static final int ETAT_ACTIF = 0;
	/**
	 * setEtat handles this state like ETAT_ACTIF on the view, which stays enabled and opaque; only
	 * isNavigable and getEtat tell the two apart.
	 */
	public static final int ETAT_AFFICHAGE_SEUL = 1;
	public static final int ETAT_GRISE = 4;

	/**
	 * Made on first getVue and kept for the field's lifetime.
	 */
	private View m_vue;
	/**
	 * For a window this may be the window itself. isVisibleExt, isReleased, majVisibilite and
	 * getNomComplet all treat that case like having no window.
	 */
	private WDFenetre m_fenetre;
	private String m_nom = "";
	private String m_libelle = "";
	/**
	 * Used only by the base getValeurChamp/setValeurChamp; it starts as an empty string.
	 */
	private WDObjet m_valeur = new WDChaineU();
	private int m_type;
	/**
	 * Reference pixels, converted by versPixels only when applied to the view.
	 */
	private int m_x, m_y, m_largeur, m_hauteur;
	/**
	 * Set only by the setInitial methods, so ..XInitial still reports the first value after PROP_X
	 * changes.
	 */
	private int m_xInitial, m_largeurInitiale, m_hauteurInitiale;
	private boolean m_visible = true;
	/**
	 * Plan 0 means the field is shown on every plan.
	 */
	private int m_plan;
	private int m_etat = ETAT_ACTIF;
	/**
	 * Stays -1 (no colour) until setCouleurFond is called. It keeps any value given, even one
	 * outside 0..0xFFFFFF.
	 */
	private int m_couleurFond = -1;
	/**
	 * Returned by getTaillePolice only when the view is not a TextView.
	 */
	private double m_taillePolice;
	private String m_bulle = "";
	/**
	 * Set by activerEcouteurModification. While false, signalerModification still tells listeners
	 * but skips the modification event.
	 */
	private boolean m_ecouteModification;
	private boolean m_ecouteSelection;
	/**
	 * Observers added through addChampListener; every notification loops over a copy so a listener
	 * may add or remove itself during the call.
	 */
	private final List<ChampListener> m_ecouteursChamp = new ArrayList<>();
	private long m_quid;
	private String m_checksum = "";
	private String m_nomNoeudPersistance = "";
	/**
	 * -1 until setNomNoeudPersistance is called.
	 */
	private int m_typeSupportPersistance = -1;
	private int m_numTab;

	// ---------------------------------------------------------------- the view

	/**
	 * Makes this field's Android view; called once, from initialiserObjet.
	 */
	protected abstract View creerVue(Context context);

	/**
	 * This field's view (made on first use).
	 */
	public View getVue()
	{
		// Whichever call comes first makes the view; initialiserObjet ensures that call happens
		// during initialisation.
		if (m_vue == null)
		{
			m_vue = creerVue(getContexteAndroid());
		}
		return m_vue;
	}

	// ---------------------------------------------------------------- as the runtime helpers see it (Champ)

	/**
	 * The view placed in the window's layout.
	 */
	@Override
	public View getCompConteneur()
	{
		// Here the container and the value view are the same single view.
		return getVue();
	}

	/**
	 * The view that shows the value (the edit, the spinner...).
	 */
	@Override
	public View getCompPrincipal()
	{
		return getVue();
	}

	/**
	 * Visible, and shown by its window.
	 */
	@Override
	public boolean isVisibleExt()
	{
		// A field of a closed window counts as not visible even if its own flag and its view say
		// visible.
		return m_visible && getVue().getVisibility() == View.VISIBLE && (m_fenetre == null || m_fenetre == this || m_fenetre.isOuverte());
	}

	/**
	 * True once the window of the field was closed.
	 */
	@Override
	public boolean isReleased()
	{
		// A window is never released by this test, since it is its own m_fenetre or has none.
		return m_fenetre != null && m_fenetre != this && !m_fenetre.isOuverte();
	}

	@Override
	public void addChampListener(ChampListener ecouteur)
	{
		m_ecouteursChamp.add(ecouteur);
	}

	@Override
	public void removeChampLister(ChampListener ecouteur)
	{
		m_ecouteursChamp.remove(ecouteur);
	}

	/**
	 * Runs the event of that number when the field has one (click, modification); others do
	 * nothing, as an event with no code.
	 */
	@Override
	public void appelPCode(int numero)
	{
		// Other event numbers are filtered out here, so this path never reaches the exception in
		// executerTraitement.
		if (numero == TRT_CLIC || numero == TRT_MODIFICATION)
		{
			executerTraitement(numero);
		}
	}

	/**
	 * The context views are made with: the activity in front.
	 */
	public static Context getContexteAndroid()
	{
		return AppContext.getInstance().getCurrentContext();
	}

	/**
	 * Reference pixels (the project's reference screen) to real pixels.
	 */
	public static int versPixels(double valeur)
	{
		// With a 1080-px-wide screen and a 360 reference, the scale is 3.0, so versPixels(100)
		// gives 300.
		return (int) Math.round(valeur * getEchelle());
	}

	/**
	 * Real pixels to reference pixels.
	 */
	public static int versReference(int pixels)
	{
		// The inverse of versPixels: versReference(300) gives 100 on that screen. Rounding means a
		// round trip can be off by one for odd pixel counts.
		return (int) Math.round(pixels / getEchelle());
	}

	/**
	 * Real screen width over the reference screen width.
	 */
	public static double getEchelle()
	{
		// Uses 360 unless the project gives a positive screen width.
		int largeurReference = 360;
		WDProjet projet = WDProjet.getInstance();
		if (projet != null && projet.getInfoPlateforme(EWDInfoPlateforme.LARGEUR_ECRAN) > 0)
		{
			largeurReference = projet.getInfoPlateforme(EWDInfoPlateforme.LARGEUR_ECRAN);
		}
		Context context = getContexteAndroid();
		if (context == null)
		{
			// With no current context, sizes are not scaled.
			return 1;
		}
		// Uses the screen width only, so heights are scaled by the same horizontal factor.
		return context.getResources().getDisplayMetrics().widthPixels / (double) largeurReference;
	}

	// ---------------------------------------------------------------- initialisation (generated calls)

	/**
	 * First call of every generated field: makes the view.
	 */
	public void initialiserObjet()
	{
		getVue();
	}

	public void initStyle()
	{
		// The generated appliquerStyle receives whether the dark style applies.
		appliquerStyle(isStyleSombre());
	}

	/**
	 * Overridden by the generated code to apply the colours and fonts of the light or dark style.
	 */
	public void appliquerStyle(boolean isStyleSombre)
	{
	}

	/**
	 * Dark style when the device is in night mode and the window does not ignore it.
	 */
	protected boolean isStyleSombre()
	{
		// A window uses its own setting, and a field uses its window's. A field with no window
		// follows night mode alone.
		WDFenetre fenetre = this instanceof WDFenetre ? (WDFenetre) this : m_fenetre;
		return (fenetre == null || !fenetre.isIgnoreModeNuit()) && AppContext.getInstance().isNightModeActive();
	}

	/**
	 * Overridden by the generated code to turn on the listeners its events need.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Last call of the generated initialisation: the view gets its final placement and visibility.
	 */
	public void terminerInitialisation()
	{
		// The rectangle is applied before visibility, and once the generated setters have set
		// every coordinate and the plan.
		appliquerRect();
		majVisibilite();
	}

	public void setFenetre(WDObjet fenetre)
	{
		// The cast throws ClassCastException if the object is not a WDFenetre. A window passed
		// itself is not registered as its own child.
		m_fenetre = (WDFenetre) fenetre;
		if (m_fenetre != null && m_fenetre != this)
		{
			m_fenetre.enregistrerChamp(this);
		}
	}

	public void setFenetreInterne(WDFenetreInterne fenetreInterne)
	{
		setFenetre(fenetreInterne);
	}

	/**
	 * The window (or internal window) this field belongs to.
	 */
	public WDFenetre getFenetreParente()
	{
		return m_fenetre;
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	public void setQuid(long quid)
	{
		m_quid = quid;
	}

	public void setChecksum(String checksum)
	{
		m_checksum = checksum;
	}

	@Override
	public long getQUID()
	{
		return m_quid;
	}

	@Override
	public String getChecksum()
	{
		return m_checksum;
	}

	@Override
	public String getNomNoeudPersistance()
	{
		return m_nomNoeudPersistance;
	}

	@Override
	public int getTypeSupportPersistance()
	{
		return m_typeSupportPersistance;
	}

	@Override
	public void setNomNoeudPersistance(String nomNoeud, int typeSupport)
	{
		m_nomNoeudPersistance = nomNoeud;
		m_typeSupportPersistance = typeSupport;
	}

	@Override
	public boolean isFenetre()
	{
		return false;
	}

	@Override
	public boolean isChamp()
	{
		// A field is a field exactly when it is not a window, so a subclass only needs to override
		// isFenetre.
		return !isFenetre();
	}

	@Override
	public boolean isColonne()
	{
		return false;
	}

	@Override
	public WDFenetre getFenetreMere()
	{
		return getFenetreParente();
	}

	@Override
	public WDChamp getPere()
	{
		// A field's parent is its window, so getObjOrParentOfType searches just the field and then
		// its window.
		return getFenetreParente();
	}

	@Override
	public String getName()
	{
		return getNom();
	}

	@Override
	public <T> T getObjOrParentOfType(Class<T> classe)
	{
		// The walk stops on null or when getPere returns the object itself, as a window that is
		// its own m_fenetre does, so it cannot loop forever.
		for (WDChamp c = this; c != null; c = c.getPere() == c ? null : c.getPere())
		{
			if (classe.isInstance(c))
			{
				return classe.cast(c);
			}
		}
		return null;
	}

	public void setType(int type)
	{
		m_type = type;
	}

	public int getTypeChamp()
	{
		return m_type;
	}

	public void setNote(String note, String noteUtilisateur)
	{
	}

	public void setBulle(String bulle)
	{
		m_bulle = bulle;
		// A null or empty tip leaves whatever content description the view already had.
		if (bulle != null && !bulle.isEmpty())
		{
			getVue().setContentDescription(bulle);
		}
	}

	public void setCurseurSouris(int curseur)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setNavigable(boolean navigable)
	{
		getVue().setFocusable(navigable);
	}

	public void setNumTab(int numero)
	{
		m_numTab = numero;
	}

	/**
	 * Rank of the field in the keyboard navigation of its window.
	 */
	public int getNumTab()
	{
		return m_numTab;
	}

	/**
	 * Whether the keyboard navigation may stop on this field: focusable, visible and active.
	 */
	public boolean isNavigable()
	{
		// Checks only the visible flag, not the plan, so a field hidden by its plan can still
		// count as navigable.
		return getVue().isFocusable() && isVisible() && getEtat() == ETAT_ACTIF;
	}

	/**
	 * Gives the keyboard focus to this field (PrendreFocus).
	 */
	@Override
	public void prendreFocus()
	{
		getVue().requestFocus();
	}

	public void setLettreAppel(int lettre)
	{
	}

	public void setAltitude(int altitude)
	{
		// The altitude goes to setZ unchanged, without versPixels scaling.
		getVue().setZ(altitude);
	}

	public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur, int options)
	{
	}

	public void setTauxParallaxe(int tauxX, int tauxY)
	{
	}

	public void setParamAnimationChamp(int type, int animation, int duree)
	{
	}

	public void setPresenceLibelle(boolean presence)
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setValeurInitiale(String valeur)
	{
		// Initial values go straight to setValeurChamp: no unwrapping, and no modification
		// listeners are told.
		setValeurChamp(new WDChaineU(valeur));
	}

	public void setValeurInitiale(int valeur)
	{
		setValeurChamp(new WDEntier4(valeur));
	}

	/**
	 * Applies the layout (agencement) of that index (generated: sets position and size).
	 */
	public void appliquerAgencement(int indice)
	{
	}

	// ---------------------------------------------------------------- position and size

	public void setPositionInitiale(int x, int y)
	{
		// x is also stored as the initial x, and the rectangle is re-applied at once. Width and
		// height may still be 0 if setTailleInitiale has not run yet.
		m_x = m_xInitial = x;
		m_y = y;
		appliquerRect();
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		m_largeur = m_largeurInitiale = largeur;
		m_hauteur = m_hauteurInitiale = hauteur;
		appliquerRect();
	}

	public void setTailleMin(int largeur, int hauteur)
	{
	}

	public void setTailleMax(int largeur, int hauteur)
	{
	}

	public int getX()
	{
		return m_x;
	}

	public int getY()
	{
		return m_y;
	}

	public int getLargeur()
	{
		return m_largeur;
	}

	public int getHauteur()
	{
		return m_hauteur;
	}

	/**
	 * Places and sizes the view from the reference rectangle, in whatever layout holds it.
	 */
	protected void appliquerRect()
	{
		View vue = getVue();
		// A view not yet placed in a layout gets FrameLayout params, so PositionedLayout can read
		// its margins once the window adds it.
		ViewGroup.LayoutParams lp = vue.getLayoutParams();
		if (lp == null)
		{
			lp = new FrameLayout.LayoutParams(0, 0);
		}
		lp.width = versPixels(m_largeur);
		lp.height = versPixels(m_hauteur);
		// Margins are skipped inside a LinearLayout, where they would offset the child from its
		// place in the sequence rather than set its position.
		if (lp instanceof ViewGroup.MarginLayoutParams && !(vue.getParent() instanceof android.widget.LinearLayout))
		{
			((ViewGroup.MarginLayoutParams) lp).leftMargin = versPixels(m_x);
			((ViewGroup.MarginLayoutParams) lp).topMargin = versPixels(m_y);
		}
		vue.setLayoutParams(lp);
		// Every apply, including the initial ones, tells observers of both position and size, with
		// composant 0.
		for (ChampListener ecouteur : new ArrayList<>(m_ecouteursChamp))
		{
			ecouteur.onPositionChanged(this, m_x, m_y, 0);
			ecouteur.onSizeChanged(this, m_largeur, m_hauteur, 0);
		}
	}

	// ---------------------------------------------------------------- visibility, plan, state

	public void setVisibleInitial(boolean visible)
	{
		// Unlike setVisible, this does not notify listeners.
		m_visible = visible;
		majVisibilite();
	}

	public boolean isVisible()
	{
		return m_visible;
	}

	public void setVisible(boolean visible)
	{
		m_visible = visible;
		majVisibilite();
		for (ChampListener ecouteur : new ArrayList<>(m_ecouteursChamp))
		{
			ecouteur.onVisibilityChanged(this, visible);
		}
	}

	/**
	 * Plan 0: shown on every plan of the window; otherwise only on that plan.
	 */
	public void setPlan(int plan)
	{
		m_plan = plan;
		majVisibilite();
	}

	public int getPlan()
	{
		return m_plan;
	}

	/**
	 * Shows the view when the field is visible and on the window's current plan.
	 */
	public void majVisibilite()
	{
		// For example, plan 2 on a window whose current plan is 1 gives GONE. GONE frees the
		// view's space in the layout, unlike INVISIBLE.
		boolean visible = m_visible && (m_plan == 0 || m_fenetre == null || m_fenetre == this || m_fenetre.getPlanCourant() == m_plan);
		getVue().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEtatInitial(int etat)
	{
		setEtat(etat);
	}

	public void setEtat(int etat)
	{
		m_etat = etat;
		// Only ETAT_GRISE disables the view and halves its opacity; every other state makes it
		// enabled and opaque.
		getVue().setEnabled(etat != ETAT_GRISE);
		getVue().setAlpha(etat == ETAT_GRISE ? 0.5f : 1f);
	}

	public int getEtat()
	{
		return m_etat;
	}

	// ---------------------------------------------------------------- label and style

	public void setLibelle(String libelle)
	{
		// A null label is stored as "", so getLibelle never returns null.
		m_libelle = libelle == null ? "" : libelle;
		appliquerLibelle(m_libelle);
	}

	public String getLibelle()
	{
		return m_libelle;
	}

	/**
	 * Shows the label on the view: setText on a TextView (a button, a label); other views show no
	 * label unless the subclass overrides this.
	 */
	protected void appliquerLibelle(String libelle)
	{
		if (getVue() instanceof TextView)
		{
			WDPolice.appliquerTexte((TextView) getVue(), libelle);
		}
	}

	public void setCouleurFond(int couleur)
	{
		m_couleurFond = couleur;
		// Only 0..0xFFFFFF is a real colour here. -1 or a special value removes a plain colour
		// background but leaves any other drawable, such as a frame, in place.
		if (couleur >= 0 && couleur <= 0xFFFFFF)
		{
			getVue().setBackgroundColor(couleurAndroid(couleur));
		}
		else
		{
			Drawable fond = getVue().getBackground();
			if (fond instanceof ColorDrawable)
			{
				getVue().setBackground(null);
			}
		}
	}

	/**
	 * A font for the style setters: name, size (negative: points) and style bits (1 bold,
	 * 2 italic, 4 underlined).
	 */
	public WDPolice creerPolice_GEN(String nom, double taille, int style)
	{
		return new WDPolice(nom, taille, style);
	}

	/**
	 * A WL colour (0xBBGGRR) as an Android colour; -1 and the special values give transparent.
	 */
	public static int couleurAndroid(int couleurWL)
	{
		// Values outside 0..0xFFFFFF, such as -1, give transparent.
		if (couleurWL < 0 || couleurWL > 0xFFFFFF)
		{
			return Color.TRANSPARENT;
		}
		// WL stores blue in the high byte and red in the low byte: 0x123456 gives red 0x56, green
		// 0x34 and blue 0x12.
		return Color.rgb(couleurWL & 0xFF, (couleurWL >> 8) & 0xFF, (couleurWL >> 16) & 0xFF);
	}

	/**
	 * An Android colour as a WL colour (0xBBGGRR).
	 */
	public static int couleurWL(int couleurAndroid)
	{
		// The alpha channel is dropped: opaque red 0xFFFF0000 gives 0x0000FF.
		return Color.red(couleurAndroid) | Color.green(couleurAndroid) << 8 | Color.blue(couleurAndroid) << 16;
	}

	// ---------------------------------------------------------------- value

	/**
	 * The field's value; a field whose view holds it overrides this to read the view.
	 */
	protected WDObjet getValeurChamp()
	{
		return m_valeur;
	}

	/**
	 * Sets the field's value; a field whose view shows it overrides this to write the view.
	 */
	protected void setValeurChamp(WDObjet valeur)
	{
		// A null value is stored as an empty string, so getValeurChamp never returns null from the
		// base.
		m_valeur = valeur == null ? new WDChaineU() : valeur;
	}

	@Override
	public WDObjet getValeur()
	{
		return getValeurChamp().getValeur();
	}

	@Override
	public String getString()
	{
		return getValeurChamp().getString();
	}

	@Override
	public boolean isNumerique()
	{
		return getValeurChamp().isNumerique();
	}

	@Override
	public boolean isChaine()
	{
		return getValeurChamp().isChaine();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// getValeur unwraps the argument, so assigning another field stores that field's value,
		// not the field.
		setValeurChamp(valeur == null ? new WDChaineU() : valeur.getValeur());
	}

	// ---------------------------------------------------------------- properties

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_VALEUR:
				// Returns what getValeurChamp returns, not a new object as the other cases do.
				return getValeurChamp();
			case PROP_LIBELLE:
				return new WDChaineU(getLibelle());
			case PROP_VISIBLE:
				return new WDBooleen(m_visible);
			case PROP_PLAN:
				return new WDEntier4(m_plan);
			case PROP_GRISE:
				// True only for ETAT_GRISE; the display-only state reads as not greyed.
				return new WDBooleen(m_etat == ETAT_GRISE);
			case PROP_X:
				return new WDEntier4(m_x);
			case PROP_XINITIAL:
				return new WDEntier4(m_xInitial);
			case PROP_LARGEUR:
				return new WDEntier4(m_largeur);
			case PROP_HAUTEUR:
				return new WDEntier4(m_hauteur);
			case PROP_LARGEURINITIALE:
				return new WDEntier4(m_largeurInitiale);
			case PROP_HAUTEURINITIALE:
				return new WDEntier4(m_hauteurInitiale);
			case PROP_COULEURFOND:
				// May return -1 or another out-of-range value that setCouleurFond stored without
				// applying.
				return new WDEntier4(m_couleurFond);
			case PROP_POLICETAILLE:
				// Read from the view, not the stored value, when the view shows text.
				return new WDReel(getTaillePolice());
			case PROP_TYPE:
				return new WDEntier4(m_type);
			case PROP_NOMCOMPLET:
				return new WDChaineU(getNomComplet());
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_VALEUR:
				setValeur(valeur);
				break;
			case PROP_LIBELLE:
				setLibelle(valeur.getString());
				break;
			case PROP_VISIBLE:
				setVisible(valeur.getBoolean());
				break;
			case PROP_PLAN:
				setPlan(valeur.getInt());
				break;
			case PROP_GRISE:
				// Writing False sets ETAT_ACTIF, so it also ends a display-only state.
				setEtat(valeur.getBoolean() ? ETAT_GRISE : ETAT_ACTIF);
				break;
			case PROP_X:
				// Coordinates are in reference pixels; appliquerRect scales them and tells
				// observers.
				m_x = valeur.getInt();
				appliquerRect();
				break;
			case PROP_LARGEUR:
				m_largeur = valeur.getInt();
				appliquerRect();
				break;
			case PROP_HAUTEUR:
				m_hauteur = valeur.getInt();
				appliquerRect();
				break;
			case PROP_COULEURFOND:
				setCouleurFond(valeur.getInt());
				break;
			case PROP_POLICETAILLE:
				setTaillePolice(valeur.getDouble());
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	/**
	 * The text size in points (of the reference screen), read from the view when it shows text.
	 */
	public double getTaillePolice()
	{
		// The size is read back from the TextView's pixel size, so it reflects the view even when
		// set outside setTaillePolice.
		if (getVue() instanceof TextView)
		{
			return WDPolice.versPoints(((TextView) getVue()).getTextSize());
		}
		return m_taillePolice;
	}

	public void setTaillePolice(double points)
	{
		m_taillePolice = points;
		if (getVue() instanceof TextView)
		{
			((TextView) getVue()).setTextSize(TypedValue.COMPLEX_UNIT_PX, WDPolice.versPixelsTexte(points));
		}
	}

	/**
	 * WINDOW.FIELD, as ..NomComplet gives it.
	 */
	public String getNomComplet()
	{
		// For example, window FEN_Main and field BTN_OK give FEN_Main.BTN_OK; a window gives its
		// own name.
		return m_fenetre != null && m_fenetre != this ? m_fenetre.getNom() + "." + m_nom : m_nom;
	}

	// ---------------------------------------------------------------- events

	/**
	 * Init event of the field (overridden by the generated code).
	 */
	public void init()
	{
	}

	/**
	 * Click event (overridden by the generated code).
	 */
	public void clicSurBoutonGauche()
	{
	}

	/**
	 * Modification event (overridden by the generated code).
	 */
	public void modification()
	{
	}

	/**
	 * Selection event (overridden by the generated code).
	 */
	public void selectionLigne()
	{
	}

	/**
	 * A click on the view runs clicSurBoutonGauche.
	 */
	public void activerEcouteurClic()
	{
		// The click is run through executerEvenement, so MoiMême and MaFenêtre are set while it
		// runs.
		getVue().setOnClickListener(v -> executerEvenement(this::clicSurBoutonGauche));
	}

	/**
	 * The modification event runs when the subclass calls signalerModification.
	 */
	public void activerEcouteurModification()
	{
		m_ecouteModification = true;
	}

	/**
	 * The selection event runs when the subclass calls signalerSelection.
	 */
	public void activerEcouteurSelection()
	{
		m_ecouteSelection = true;
	}

	/**
	 * Called by a subclass when the user changed the value in the view.
	 */
	protected void signalerModification()
	{
		// Listeners are told first, whether or not the modification event was activated.
		for (ChampListener ecouteur : new ArrayList<>(m_ecouteursChamp))
		{
			ecouteur.onModification(this);
		}
		if (m_ecouteModification)
		{
			executerEvenement(this::modification);
		}
	}

	/**
	 * Called by a subclass when the user selected something in the view.
	 */
	protected void signalerSelection()
	{
		// Unlike signalerModification, this tells no listener.
		if (m_ecouteSelection)
		{
			executerEvenement(this::selectionLigne);
		}
	}

	/**
	 * Runs an event of this field with MoiMême and MaFenêtre set to this field and its window.
	 */
	public void executerEvenement(Runnable traitement)
	{
		// m_fenetre is passed as-is; for a window it is the window itself or null.
		WDContexte.executer(this, m_fenetre, traitement);
	}

	/**
	 * Runs the event of that number (ExécuteTraitement).
	 */
	public void executerTraitement(int numero)
	{
		switch (numero)
		{
			case TRT_CLIC:
				executerEvenement(this::clicSurBoutonGauche);
				break;
			case TRT_MODIFICATION:
				executerEvenement(this::modification);
				break;
			default:
				// Any other number is a runtime error naming the number and the field.
				throw new WDErreurExecution("Traitement " + numero + " inconnu pour le champ " + m_nom);
		}
	}
}
