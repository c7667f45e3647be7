/*
 * Each activity joins a static list in onCreate and leaves it in onDestroy, which lets
 * terminerToutes finish them all. onCreate ties the window to the activity, and onResume keeps
 * AppContext's current activity up to date. Menus, the back key and finishing are handed to the
 * window, and onDestroy closes the window only when it is still shown in this activity.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The Android activity that shows one window: the generated nested class WDActiviteFenetre names
 * the window (getFenetre). Creating the activity builds the window and shows its view; the activity
 * in front is kept in AppContext; closing the activity closes the window.
 */
public abstract class WDActivite extends Activity
{
	private static final List<WDActivite> ms_activites = new ArrayList<>();

	/**
	 * Finishes every window's activity (end of the program).
	 */
	public static void terminerToutes()
	{
		// A copy is iterated so that changes to the list while finishing do not break the loop.
		for (WDActivite activite : new ArrayList<>(ms_activites))
		{
			activite.finish();
		}
	}

	/**
	 * The window this activity shows (generated).
	 */
	protected abstract WDFenetre getFenetre();

	/**
	 * The window this activity shows.
	 */
	public WDFenetre getFenetreActivite()
	{
		return getFenetre();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The first activity created also becomes the application context when none is set.
		if (AppContext.getInstance().getContext() == null)
		{
			AppContext.getInstance().setContext(this);
		}
		AppContext.getInstance().setActiviteCourante(this);
		ms_activites.add(this);
		WDFenetre fenetre = getFenetre();
		// Read before construire ties the window to this activity, so the activity it lived in
		// before can still be found.
		WDActivite precedente = fenetre.isOuverte() ? fenetre.getActivite() : null;
		fenetre.construire(this);
		if (precedente != null && precedente != this)
		{
			// A window already open is opened again: it now lives in this activity only.
			precedente.finish();
		}
		setContentView(fenetre.getVueRacine());
		if (getActionBar() != null && !fenetre.isAvecBarreDeTitre())
		{
			getActionBar().hide();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		AppContext.getInstance().setActiviteCourante(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return getFenetre().remplirMenu(menu) || super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return getFenetre().selectionMenu(item) || super.onOptionsItemSelected(item);
	}

	/**
	 * Finishes the activity, then tells the window's activity listeners (a closing transition is
	 * set right after finish).
	 */
	@Override
	public void finish()
	{
		super.finish();
		getFenetre().signalerFinActivite(this);
	}

	@Override
	public void onBackPressed()
	{
		// Back first closes an open sliding menu, and closes the window only when no menu is open.
		if (getFenetre().getSlidingMenu() != null && getFenetre().getSlidingMenu().isOuvert())
		{
			getFenetre().getSlidingMenu().fermer();
			return;
		}
		getFenetre().fermer();
	}

	@Override
	protected void onDestroy()
	{
		ms_activites.remove(this);
		WDFenetre fenetre = getFenetre();
		// isFinishing is false when the system recreates the activity, so the window stays open
		// then; a window already moved to a newer activity is not closed by the older one.
		if (isFinishing() && fenetre.getActivite() == this)
		{
			fenetre.fermer();
		}
		// The next activity may already be current from its onResume, so only this activity's own
		// entry is cleared.
		if (AppContext.getInstance().getActiviteCourante() == this)
		{
			AppContext.getInstance().setActiviteCourante(null);
		}
		super.onDestroy();
	}
}
