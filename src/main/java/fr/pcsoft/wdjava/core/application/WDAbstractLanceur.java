/*
 * Entry activity that registers itself in AppContext and builds the project class its subclass
 * names. It then runs the project's setup hooks in a fixed order, opens the first window named in
 * its manifest meta-data, and finishes so that this window replaces it. Any failure during startup
 * is raised as a WDErreurExecution.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDErreurExecution;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The launcher activity: it builds the project (its collections, classes, resources and global
 * variables), then opens the first window, which the manifest names in the launcher's meta-data
 * {@value #PREMIERE_FENETRE}, and steps aside.
 */
public abstract class WDAbstractLanceur extends Activity
{
	public static final String PREMIERE_FENETRE = "fr.pcsoft.wdjava.premiere_fenetre";

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AppContext.getInstance().setContext(this);
		AppContext.getInstance().setActiviteCourante(this);
		WDProjet projet;
		String premiereFenetre;
		try
		{
			// The project class needs a public no-argument constructor; constructing it also makes
			// it the running project, through WDProjet's constructor.
			projet = getClasseProjet().getConstructor().newInstance();
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			premiereFenetre = info.metaData != null ? info.metaData.getString(PREMIERE_FENETRE) : null;
		}
		catch (ReflectiveOperationException | PackageManager.NameNotFoundException e)
		{
			throw new WDErreurExecution("Démarrage du projet", e);
		}
		// All the registration steps run before trtInitProjet, so the project's initialisation
		// code runs with its collections, classes and resources already declared.
		projet.initCollections();
		projet.initClasses();
		projet.declarerRessources();
		projet.trtInitProjet();
		// A missing meta-data entry and an unknown window name both end in the same error, with
		// "null" as the name in the first case.
		WDFenetre fenetre = premiereFenetre != null ? projet.getFenetre(premiereFenetre) : null;
		if (fenetre == null)
		{
			throw new WDErreurExecution("Première fenêtre introuvable : " + premiereFenetre);
		}
		WDAPIFenetre.ouvreFille(fenetre);
		// Finishing removes the launcher from the back stack, so Back from the first window does
		// not return to it.
		finish();
	}
}
