package fr.pcsoft.wdjava.ui.cache;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.compat.PlatformCompat;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;

import java.util.concurrent.RejectedExecutionException;

/**
 * Tache de chargement asynchrone d'éléments de type <code>Drawable</code>.
 * <p>
 * Le chargement de la DrawableTask est encapsulé dans une AsyncTask. La barre de
 * progression est optionnelle.
 */
public abstract class DrawableLoadTask extends AsyncTask<Object,Void,Drawable>
{
	private static final String logTag = decodeString(toCharBuffer(""));
  private ProgressBar	progressBar	= null;
  private DrawableTask task				= null;

  /**
   * Constructeur de DrawableLoadTask
   *
   * @param source Tache de chargement source
   */
  public DrawableLoadTask(DrawableTask source)
  {
    task = source;
  }

  /**
   * Arrête le chargement (si en cours).
   */
  public final void cancelLoading()
  {
    hideProgress();
    cancel(true);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected Drawable doInBackground(Object... params)
  {
  	if (task == null)
  	{
  		return null;
  	}
  	task.run();
  	try
  	{
	    return task.getResult();
  	}
  	catch(Exception ae)
  	{
			DebugLog.logError(logTag, ae);
  		return null;
  	}
  }

  /**
   * Permet de prévenir les classes filles de l'attachement de la barre
   * de progression à l'UI.
   *
   * @param pb Barre de progression à afficher.
   */
  protected abstract void onAttachProgress(ProgressBar pb);

  /**
   * Permet de prévenir les classes filles de la mise à jour de la barre de progression.
   *
   */
  protected abstract void onDetachProgress(ProgressBar pb);

  /**
   * Mise à jour de la progression si elle existe.
   */
  public final void updateProgress()
  {
  	if (progressBar!=null)
  	{
  		onDetachProgress(progressBar);
  	}
  }

  /**
   * Lance le chargement, en créant au besoin une barre de progression circulaire.
   *
   * @param masked
   *            <code>true</code> pour créer la barre de progression si ce n'est
   *            pas déjà fait.
   */
  public final void showProgress(boolean masked)
  {
    if (masked)
    {
      if (progressBar == null)
      {
        progressBar = new RoundedProgressBar(this,
        		AppContext.getInstance().getActiviteCourante(),
            null,
            android.R.attr.progressBarStyle);
        int pad = DisplayUtils.defaultSpacing;
        progressBar.setPadding(pad, pad, pad, pad);
      }
    }
    try
    {
      PlatformCompat.getInstance().executeTask(this, new Object[0]);
    }
    catch (RejectedExecutionException rejectexception)
    {
      // Exécution refusée : traitement dans le thread courant.
      onPostExecute(doInBackground());
    }
  }

  /**
   * Permet aux classes filles de prévenir la fin de la tache.
   */
  protected void finishTask()
  {
    task = null;
    hideProgress();
  }

  /**
   * Supprime la progression de l'UI si elle y est affichée.
   */
  public final void hideProgress()
  {
    if (progressBar != null)
    {
      // En premier, on supprime de son parent (si non null)
      if (progressBar.getParent() != null)
      {
        ((ViewGroup) progressBar.getParent()).removeView(progressBar);
      }
      progressBar = null;
    }
  }

  /**
   * Renvoie la clé de la <code>DrawableTask</code> asynchrone en cours de traitement
   * si elle existe ou <code>null</code> si la tache a été détruite.
   *
   * @return La clé identifiant ce traitement.
   */
  public final String getTaskKey()
  {
    return task != null ? task.getKey() : null;
  }

  /**
   * Attache la progression éventuelle (si supporté).
   */
  private final void attachProgressIfNeeded()
  {
    if(progressBar!=null)
    {
      if (progressBar.getParent() == null)
      {
        onAttachProgress(progressBar);
      }
      onDetachProgress(progressBar);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void onPreExecute()
  {
    attachProgressIfNeeded();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void onPostExecute(Drawable result)
  {
    finishTask();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void onCancelled()
  {
    finishTask();
  }

	private static String decodeString(char[] a)
	{
		final int ma = 5;
		final int[] mk = new int[] { 118, 68, 92, 122, 23 };
		int z = a.length;
		for (int i = 0; z > i; ++i)
		{
			a[i] ^= mk[i % ma];
		}
		return (new String(a)).intern();
	}

	private static char[] toCharBuffer(final String t)
	{
		char [] a = t.toCharArray();
		if (a.length == 1) a[0] ^= 0x17;
		return a;
	}
}
