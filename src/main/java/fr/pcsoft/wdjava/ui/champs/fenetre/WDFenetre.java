/*
 * Sits between the activity and the generated window code. construireContenu resets all
 * per-opening state and then runs the generated hooks in a fixed order; fermer undoes the opening
 * and hands control back to the window that opened this one. Fields are held twice: by lower-cased
 * name in m_champsParNom, filled by ajouter, and as bound objects in m_champs, filled by
 * enregistrerChamp. m_champs drives init events, plan visibility, layout changes and keyboard
 * navigation. Opening parameters and title pass through preparerOuverture and are used only once,
 * and layout choice is delegated to an AgencementManager that calls back onAgencementChanged.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.PositionedLayout;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.agencement.Agencement;
import fr.pcsoft.wdjava.ui.champs.agencement.AgencementManager;
import fr.pcsoft.wdjava.ui.champs.agencement.AgencementOwner;
import fr.pcsoft.wdjava.ui.champs.image.WDImageRessource;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

/**
 * Base of the generated windows. A window is opened by its activity (WDActivite), which calls
 * {@link #construire(WDActivite)}: the generated creerChamps makes the fields, initialiserObjet
 * sets the window up and adds each field (ajouter puts its view in the window's layout), then
 * declarerGlobale receives the opening parameters, each field's init event runs, and the window's
 * own init runs last. The window keeps its fields by name, its global variables and its current
 * plan (a field of plan n is only shown on plan n).
 */
public abstract class WDFenetre extends WDChamp implements AgencementOwner
{
	/**
	 * Null until construire and again after fermer; several methods do nothing while it is null.
	 */
	private WDActivite m_activite;
	private FrameLayout m_racine;
	/**
	 * Keys are lower-cased, so lookups ignore case; values may be objects other than fields.
	 */
	private final Map<String, Object> m_champsParNom = new LinkedHashMap<>();
	/**
	 * Holds no duplicates, because enregistrerChamp checks before adding.
	 */
	private final List<WDChamp> m_champs = new ArrayList<>();
	/**
	 * Keys are lower-cased, so lookups ignore case.
	 */
	private final Map<String, WDObjet> m_variablesGlobales = new LinkedHashMap<>();
	private WDObjet[] m_parametres = new WDObjet[0];
	/**
	 * Read and cleared by construireContenu, so a later opening without preparerOuverture receives
	 * no parameters and no opening title.
	 */
	private WDObjet[] m_parametresOuverture;
	private String m_titreOuverture;
	private WDFenetre m_fenetreMere;
	private int m_planCourant = 1;
	private String m_titre = "";
	private boolean m_ouverte;
	/**
	 * Incremented once per actual closing and never reset.
	 */
	private int m_nbFermetures;
	private final List<EcouteurFenetre> m_ecouteurs = new ArrayList<>();
	/**
	 * Depth of nested local procedures, so finExecProcLocale never leaves the context more often
	 * than initExecProcLocale entered it.
	 */
	private int m_execProcLocale;
	private WDObjet m_valeurRenvoyee = new WDChaineU();
	private WDActionBar m_actionBar;
	private WDMenuPrincipal m_menuPrincipal;
	private WDSlidingMenu m_slidingMenu;
	private final AgencementManager m_agencements = new AgencementManager(this);
	private final List<fr.pcsoft.wdjava.ui.activite.WDActivityListener> m_ecouteursActivite = new ArrayList<>();

	// ---------------------------------------------------------------- the view

	@Override
	protected View creerVue(Context context)
	{
		return new PositionedLayout(context);
	}

	/**
	 * The layout that holds the fields' views.
	 */
	public FrameLayout getConteneur()
	{
		return (FrameLayout) getVue();
	}

	/**
	 * The view the activity shows: the fields' layout, in a scroll view when the window scrolls.
	 */
	public View getVueRacine()
	{
		if (m_racine == null)
		{
			m_racine = getConteneur();
		}
		// A ScrollView takes exactly one child. The container is wrapped only once; later calls
		// find the existing ScrollView as its parent and return that.
		if (isAvecAscenseurAuto() && !(m_racine.getParent() instanceof ScrollView))
		{
			ScrollView defilement = new ScrollView(m_racine.getContext());
			// fillViewport stretches content shorter than the screen to fill it.
			defilement.setFillViewport(true);
			defilement.addView(m_racine, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			return defilement;
		}
		return m_racine.getParent() instanceof ScrollView ? (View) m_racine.getParent() : m_racine;
	}

	/**
	 * The window fills its activity: its rectangle only gives the size of its content.
	 */
	@Override
	protected void appliquerRect()
	{
		// Only a minimum height is set, converted to pixels; the width follows the activity.
		getVue().setMinimumHeight(versPixels(getHauteur()));
	}

	/**
	 * Left empty: the window is not shown or hidden by plan the way its fields are.
	 */
	@Override
	public void majVisibilite()
	{
	}

	// ---------------------------------------------------------------- opening and closing

	/**
	 * Builds the window for its activity: fields, globals, init events.
	 */
	public void construire(WDActivite activite)
	{
		m_activite = activite;
		construireContenu();
	}

	/**
	 * Makes the fields and runs the declarations and init events (a window opened again first drops
	 * the views of its last opening).
	 */
	protected void construireContenu()
	{
		// The window is marked open before any event runs, so checkOuverture succeeds in the init
		// code.
		m_ouverte = true;
		// Opened again: the fields of the last opening leave the layout, which leaves its old activity.
		getConteneur().removeAllViews();
		// Android allows a view only one parent. Adding the still-attached container to a new
		// activity would throw IllegalStateException.
		if (getConteneur().getParent() instanceof ViewGroup)
		{
			((ViewGroup) getConteneur().getParent()).removeView(getConteneur());
		}
		// The ScrollView wrapper is dropped too, and getVueRacine builds a new one.
		m_racine = null;
		if (getVue().getParent() != null)
		{
			((ViewGroup) getVue().getParent()).removeView(getVue());
		}
		// Fields, globals, plan, bars, menus and layouts all start over for each opening.
		m_champsParNom.clear();
		m_champs.clear();
		m_variablesGlobales.clear();
		m_planCourant = 1;
		m_actionBar = null;
		m_menuPrincipal = null;
		m_slidingMenu = null;
		m_agencements.clearAll();
		// Copied into locals because the lambda below needs effectively final values, and cleared
		// so they serve only this opening.
		WDObjet[] parametres = m_parametresOuverture != null ? m_parametresOuverture : new WDObjet[0];
		m_parametresOuverture = null;
		String titre = m_titreOuverture;
		m_titreOuverture = null;
		executerEvenement(() ->
		{
			creerChamps();
			initialiserObjet();
			if (titre != null && !titre.isEmpty())
			{
				// Applied after initialiserObjet, so the opening title replaces any title set
				// there.
				setTitre(titre);
			}
			declarerGlobale(parametres);
		});
		// A copy is iterated because init events can bind more fields, which enregistrerChamp adds
		// to m_champs. Fields added that way get no init here.
		for (WDChamp champ : new ArrayList<>(m_champs))
		{
			champ.executerEvenement(champ::init);
		}
		// The window's init runs after every field's init.
		executerEvenement(this::init);
	}

	/**
	 * Called before the window's activity starts: the parameters its declarerGlobale receives, the
	 * title to show, and the window that opened it.
	 */
	public void preparerOuverture(WDObjet[] parametres, String titre, WDFenetre fenetreMere)
	{
		m_parametresOuverture = parametres;
		m_titreOuverture = titre;
		m_fenetreMere = fenetreMere;
	}

	/**
	 * The activity class that shows this window: its nested WDActiviteFenetre.
	 */
	public Class<?> getClasseActivite()
	{
		// Searches the class and then each superclass in turn, so an activity nested in the
		// subclass wins over one it inherits.
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
		{
			for (Class<?> interne : c.getDeclaredClasses())
			{
				if (WDActivite.class.isAssignableFrom(interne))
				{
					return interne;
				}
			}
		}
		throw new WDErreurExecution("La fenêtre " + getNom() + " n'a pas d'activité");
	}

	/**
	 * Closes the window: its closing event, the end of its activity, then the closing-child event
	 * of the window that opened it.
	 */
	public void fermer()
	{
		// A second call, or a call before opening, does nothing.
		if (!m_ouverte)
		{
			return;
		}
		// The window is marked closed before the events run, so a nested fermer returns at once
		// and checkOuverture fails from then on.
		m_ouverte = false;
		m_nbFermetures++;
		executerEvenement(this::fermetureFenetre);
		// A copy lets a listener remove itself while it is being told.
		for (EcouteurFenetre ecouteur : new ArrayList<>(m_ecouteurs))
		{
			ecouteur.onWindowRemoved(this);
		}
		WDActivite activite = m_activite;
		m_activite = null;
		// finish is skipped when the activity is already finishing.
		if (activite != null && !activite.isFinishing())
		{
			activite.finish();
		}
		WDFenetre mere = m_fenetreMere;
		m_fenetreMere = null;
		if (mere != null && mere.isOuverte())
		{
			// The mother's activity is made the current one before its closing-child event runs,
			// so that event runs with the mother's screen current.
			if (mere.getActivite() != null)
			{
				fr.pcsoft.wdjava.core.application.AppContext.getInstance().setActiviteCourante(mere.getActivite());
			}
			mere.executerEvenement(mere::fermetureFenetreFille);
		}
	}

	/**
	 * Adds a listener told when the window closes.
	 */
	public void ajouterEcouteurFenetre(EcouteurFenetre ecouteur)
	{
		m_ecouteurs.add(ecouteur);
	}

	public void supprimerEcouteurFenetre(EcouteurFenetre ecouteur)
	{
		m_ecouteurs.remove(ecouteur);
	}

	public boolean isOuverte()
	{
		return m_ouverte;
	}

	/**
	 * How many times the window has closed (the modal opening waits for the next one).
	 */
	public int getNbFermetures()
	{
		return m_nbFermetures;
	}

	/**
	 * The activity that shows this window (its host window's for an internal window).
	 */
	public WDActivite getActivite()
	{
		return m_activite;
	}

	/**
	 * Lets the screen sleep while the window shows, or keeps it on.
	 */
	public void setVeilleActive(boolean active)
	{
		// Without an activity nothing changes. Otherwise true clears FLAG_KEEP_SCREEN_ON and false
		// sets it.
		if (m_activite != null && active)
		{
			m_activite.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		else if (m_activite != null)
		{
			m_activite.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	/**
	 * Adds a listener of the life of the window's activity.
	 */
	public void ajouterEcouteurActivite(android.app.Application.ActivityLifecycleCallbacks ecouteur)
	{
		if (m_activite != null)
		{
			// Registered on the Application, so the callbacks hear about every activity of the
			// app, not only this window's; with no activity the listener is not registered.
			m_activite.getApplication().registerActivityLifecycleCallbacks(ecouteur);
		}
	}

	public WDFenetre getFenetreMere()
	{
		return m_fenetreMere;
	}

	/**
	 * Accessing a window that is not open is an error.
	 */
	public void checkOuverture()
	{
		if (!isOuverte())
		{
			throw new WDErreurExecution("La fenêtre " + getNom() + " n'est pas ouverte");
		}
	}

	/**
	 * The window that holds a window: itself, or for an internal window the window of its host.
	 */
	public static WDFenetre getFenetreActivite(WDFenetre fenetre)
	{
		// Climbs host by host, since a host's parent window may itself be internal, and stops at a
		// window with no host.
		while (fenetre instanceof fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne && ((fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne) fenetre).getHote() != null)
		{
			fenetre = ((fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne) fenetre).getHote().getFenetreParente();
		}
		return fenetre;
	}

	/**
	 * A field by its name: "WINDOW.FIELD", or "FIELD" in the current window.
	 */
	public static WDChamp rechercherChamp(String nom)
	{
		// The name is split at its last dot, so "A.B.C" looks up field C in window "A.B". With no
		// dot, point is -1 and substring(0) is the whole name, looked up in the current window.
		int point = nom.lastIndexOf('.');
		WDFenetre fenetre = point < 0 ? WDContexte.getMaFenetre() : WDProjet.getInstance().getFenetre(nom.substring(0, point));
		Object champ = fenetre == null ? null : fenetre.getChamp(nom.substring(point + 1));
		// Null when the window or the name is unknown, or when the name maps to an object that is
		// not a field.
		return champ instanceof WDChamp ? (WDChamp) champ : null;
	}

	public WDObjet[] getParametres()
	{
		return m_parametres;
	}

	// ---------------------------------------------------------------- generated hooks

	/**
	 * Makes the window's fields (generated).
	 */
	protected void creerChamps()
	{
	}

	/**
	 * Receives the opening parameters (generated; calls declarerGlobale(parametres, min, max)).
	 */
	public void declarerGlobale(WDObjet[] parametres)
	{
		// Limits of 0 and 0 reject any parameter.
		declarerGlobale(parametres, 0, 0);
	}

	public void declarerGlobale(WDObjet[] parametres, int nbMin, int nbMax)
	{
		int nb = parametres == null ? 0 : parametres.length;
		// A negative nbMax sets no upper limit. Example: nbMax 2 with 3 parameters throws.
		if (nbMax >= 0 && nb > nbMax)
		{
			throw new WDErreurExecution("La fenêtre " + getNom() + " attend au plus " + nbMax + " paramètre(s), " + nb + " reçu(s)");
		}
		// A null array is stored as an empty one, so getParametres never returns null.
		m_parametres = parametres == null ? new WDObjet[0] : parametres;
	}

	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		m_variablesGlobales.put(nom.toLowerCase(), variable);
	}

	/**
	 * A global variable of the window by its name, or null.
	 */
	public WDObjet getVariableGlobale(String nom)
	{
		return m_variablesGlobales.get(nom.toLowerCase());
	}

	/**
	 * Closing event of the window (generated).
	 */
	public void fermetureFenetre()
	{
	}

	/**
	 * Event run when a child window that this window opened closes (generated).
	 */
	public void fermetureFenetreFille()
	{
	}

	public WDProjet getProjet()
	{
		return WDProjet.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return getProjet();
	}

	public WDObjet getWDFenetreThis()
	{
		return this;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public int getModeContexteHF()
	{
		return 0;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	/**
	 * The listener is told when the window's activity finishes (a transition to play on closing).
	 */
	public void ajouterEcouteurActivite(fr.pcsoft.wdjava.ui.activite.WDActivityListener ecouteur)
	{
		// These listeners are told by signalerFinActivite.
		m_ecouteursActivite.add(ecouteur);
	}

	public void supprimerEcouteurActivite(fr.pcsoft.wdjava.ui.activite.WDActivityListener ecouteur)
	{
		m_ecouteursActivite.remove(ecouteur);
	}

	/**
	 * The window's activity has just been finished: its listeners are told.
	 */
	public void signalerFinActivite(android.app.Activity activite)
	{
		// A copy lets a listener remove itself while it is being told.
		for (fr.pcsoft.wdjava.ui.activite.WDActivityListener ecouteur : new ArrayList<>(m_ecouteursActivite))
		{
			ecouteur.onFinish(activite);
		}
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * A local procedure of the window starts: its code runs with this window as MaFenêtre.
	 */
	public void initExecProcLocale(String nomProcedure)
	{
		m_execProcLocale++;
		WDContexte.entrer(this, this);
	}

	public void finExecProcLocale()
	{
		// Extra calls beyond the matching initExecProcLocale calls do nothing.
		if (m_execProcLocale > 0)
		{
			m_execProcLocale--;
			WDContexte.sortir();
		}
	}

	// ---------------------------------------------------------------- fields

	/**
	 * Registers a field under its name and puts its view in the window's layout, unless a container
	 * already holds it.
	 */
	public void ajouter(String nom, Object champ)
	{
		// The key is the lower-cased name, so a second object under the same name replaces the
		// first in this map.
		m_champsParNom.put(nom.toLowerCase(), champ);
		if (champ instanceof WDChamp)
		{
			View vue = ((WDChamp) champ).getVue();
			// A view that already has a parent, such as one inside a container field, is left
			// where it is; only views without a parent go into the window's layout.
			if (vue.getParent() == null)
			{
				// Once added, the view is made to follow the current plan at once.
				getConteneur().addView(vue);
				((WDChamp) champ).majVisibilite();
			}
		}
	}

	public void ajouterActionBar(WDActionBar actionBar)
	{
		m_actionBar = actionBar;
	}

	public WDActionBar getActionBar()
	{
		return m_actionBar;
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		m_menuPrincipal = menu;
		// Asks Android to rebuild the options menu so that the new menu shows.
		if (m_activite != null)
		{
			m_activite.invalidateOptionsMenu();
		}
	}

	public WDMenuPrincipal getMenuPrincipal()
	{
		return m_menuPrincipal;
	}

	/**
	 * The sliding menu goes over the window's content, on its side (0 left, 1 right).
	 */
	public void ajouterSlidingMenu(WDSlidingMenu slidingMenu, int cote)
	{
		m_slidingMenu = slidingMenu;
		View vue = slidingMenu.getVue();
		if (vue.getParent() == null)
		{
			// Added after the fields already in the FrameLayout, so it is drawn over them.
			getConteneur().addView(vue);
		}
	}

	public WDSlidingMenu getSlidingMenu()
	{
		return m_slidingMenu;
	}

	/**
	 * Fills the activity's options menu with the main menu's options.
	 */
	public boolean remplirMenu(Menu menu)
	{
		return m_menuPrincipal != null && m_menuPrincipal.remplir(menu);
	}

	/**
	 * An item of the options menu, or the action bar's left button, was tapped.
	 */
	public boolean selectionMenu(MenuItem item)
	{
		// android.R.id.home is the id Android gives the action bar's home button. It goes to the
		// action bar only when the window has one; otherwise the tap is handed to the main menu.
		if (item.getItemId() == android.R.id.home && m_actionBar != null)
		{
			m_actionBar.clicBoutonGauche();
			return true;
		}
		return m_menuPrincipal != null && m_menuPrincipal.selection(item);
	}

	// ---------------------------------------------------------------- layouts (agencements)

	/**
	 * Declares a layout: its size (dp of the reference screen), the minimal sizes and the density
	 * they are given for. Layouts are numbered in the order they are declared.
	 */
	public void declarerAgencement(int mode, int largeur, int hauteur, int largeurEcran, int hauteurEcran, int dpi, int indice)
	{
		m_agencements.addEntry(mode, largeur, hauteur, largeurEcran, hauteurEcran, dpi, Agencement.MODE_END);
	}

	/**
	 * The index of the declared layout that best fits the screen (0 when none is declared).
	 */
	public int getIndexAgencement()
	{
		if (m_agencements.isEmpty())
		{
			return 0;
		}
		// The selection is refreshed before the index is read, so the index reflects the current
		// screen.
		m_agencements.updateSelection();
		return m_agencements.getEffectiveIndex();
	}

	/**
	 * The layout the window was designed in: the one kept when it fits as well as another.
	 */
	public void setAgencementEnEdition(int indice)
	{
		m_agencements.setDefaultIndex(indice);
	}

	@Override
	public AgencementManager getAgencementManager()
	{
		return m_agencements;
	}

	/**
	 * A change of layout after the first one (the screen turned): the window and its fields take
	 * the positions and sizes of the new one.
	 */
	@Override
	public void onAgencementChanged(Agencement ancien, Agencement nouveau, int indice)
	{
		// Nothing is reapplied when there was no previous layout.
		if (ancien != null)
		{
			appliquerAgencement(indice);
			// The list is copied before the loop, so a field can be bound to the window while the
			// new layout is applied.
			for (WDChamp champ : new ArrayList<>(m_champs))
			{
				champ.appliquerAgencement(indice);
			}
		}
	}

	/**
	 * Layouts are compared on the screen's orientation and size, not on their minimal sizes.
	 */
	@Override
	public int getAgencementComparisonFlags()
	{
		return 0;
	}

	@Override
	public void getDisplaySize(Point taille)
	{
		android.util.DisplayMetrics ecran = getVue().getContext().getResources().getDisplayMetrics();
		// The full display size in pixels, from the resources' display metrics.
		taille.set(ecran.widthPixels, ecran.heightPixels);
	}

	@Override
	public int getDisplayUnit()
	{
		return DisplayUtils.UNIT_DP;
	}

	/**
	 * A field of the window by its name, or null.
	 */
	public Object getChamp(String nom)
	{
		Object champ = m_champsParNom.get(nom.toLowerCase());
		// When the name map has no entry, the bound fields are scanned by their own names,
		// ignoring case, and the first match is kept.
		for (int i = 0; champ == null && i < m_champs.size(); i++)
		{
			if (m_champs.get(i).getNom().equalsIgnoreCase(nom))
			{
				champ = m_champs.get(i);
			}
		}
		return champ;
	}

	/**
	 * The names of the fields, in the order they were added.
	 */
	public List<String> getNomsChamps()
	{
		List<String> noms = new ArrayList<>();
		for (Object champ : m_champsParNom.values())
		{
			// Entries that are not fields give an empty name, so the list keeps one entry per
			// registered name, in insertion order.
			noms.add(champ instanceof WDChamp ? ((WDChamp) champ).getNom() : "");
		}
		return noms;
	}

	/**
	 * Called by each field when it is bound to this window (setFenetre): its init event will run.
	 */
	public void enregistrerChamp(WDChamp champ)
	{
		if (!m_champs.contains(champ))
		{
			m_champs.add(champ);
		}
	}

	public List<WDChamp> getChamps()
	{
		return m_champs;
	}

	@Override
	public boolean isFenetre()
	{
		return true;
	}

	/**
	 * The field before the one that has the focus in the keyboard navigation order (ranks given by
	 * setNumTab, then the order the fields were bound in), going round; null when none may take it.
	 */
	public WDChamp getChampNavigablePrecedent()
	{
		return getChampNavigable(-1);
	}

	/**
	 * The field after the one that has the focus in the keyboard navigation order, going round.
	 */
	public WDChamp getChampNavigableSuivant()
	{
		return getChampNavigable(1);
	}

	private WDChamp getChampNavigable(int sens)
	{
		List<WDChamp> ordre = new ArrayList<>(m_champs);
		// List.sort is stable, so fields with the same rank keep the order they were bound in.
		ordre.sort((a, b) -> Integer.compare(a.getNumTab(), b.getNumTab()));
		int courant = -1;
		for (int i = 0; i < ordre.size(); i++)
		{
			// hasFocus is also true for a view that contains the focused one; the last such field
			// in the order wins.
			if (ordre.get(i).getVue().hasFocus())
			{
				courant = i;
			}
		}
		int n = ordre.size();
		for (int pas = 1; pas <= n; pas++)
		{
			// With no focus, forward starts at the first field and backward at the last. Otherwise
			// floorMod wraps around. Example: 3 fields, focus on 0, going backward: the steps give
			// 2, then 1, then 0, which is skipped as the current field.
			int i = courant < 0 ? (sens > 0 ? pas - 1 : n - pas) : Math.floorMod(courant + sens * pas, n);
			if (i != courant && ordre.get(i).isNavigable())
			{
				return ordre.get(i);
			}
		}
		return null;
	}

	// ---------------------------------------------------------------- plan, title and properties

	public int getPlanCourant()
	{
		return m_planCourant;
	}

	public void setPlanCourant(int plan)
	{
		m_planCourant = plan;
		// There is no range check on the plan; each bound field recomputes its own visibility from
		// it.
		for (WDChamp champ : m_champs)
		{
			champ.majVisibilite();
		}
	}

	public void setTitre(String titre)
	{
		m_titre = titre == null ? "" : titre;
		if (m_activite != null)
		{
			// The activity's title gets the text converted from its markers to Android text.
			m_activite.setTitle(fr.pcsoft.wdjava.ui.champs.WDTexteBalise.versTexteAndroid(m_titre));
		}
	}

	public String getTitre()
	{
		return m_titre;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_PLAN:
				return new WDEntier4(m_planCourant);
			case PROP_TITRE:
				return new WDChaineU(m_titre);
			case PROP_VALEURRENVOYEE:
				// The stored object itself is returned, the one setProp last received; it is an
				// empty string until then.
				return m_valeurRenvoyee;
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_PLAN:
				setPlanCourant(valeur.getInt());
				break;
			case PROP_TITRE:
				setTitre(valeur.getString());
				break;
			case PROP_VALEURRENVOYEE:
				m_valeurRenvoyee = valeur;
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	// ---------------------------------------------------------------- settings of the generated code

	public void setPositionFenetre(int position)
	{
	}

	public void setGFI(boolean gfi)
	{
	}

	public void setAnimationFenetre(int animation)
	{
	}

	public void setCopieEcranAutorisee(boolean autorisee)
	{
	}

	public void setCouleur(int couleur)
	{
	}

	public void setCouleurBarreSysteme(int couleur)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	/**
	 * The window's background image over its colour: tiled in mode 8, else stretched to the window.
	 */
	public void setImageFond(String image, int mode, int x, int y)
	{
		Drawable fond = WDImageRessource.getDrawable(getVue().getContext(), image);
		if (fond == null)
		{
			return;
		}
		// Tiling is set only for bitmap images in mode 8; other images are stretched by the view's
		// background.
		if (mode == 8 && fond instanceof BitmapDrawable)
		{
			((BitmapDrawable) fond).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		}
		Drawable couleur = getVue().getBackground();
		// A plain colour background is kept under the image in a layer; any other background is
		// replaced by the image alone.
		getVue().setBackground(couleur instanceof ColorDrawable ? new LayerDrawable(new Drawable[] {couleur, fond}) : fond);
	}
}
