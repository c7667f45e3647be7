package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;

import java.io.File;

/**
 * The Android side of the running application: its context, the activity in front, and its data
 * directory. The launcher sets the context when the application starts.
 */
public class AppContext
{
	private static final AppContext ms_instance = new AppContext();

	private Context m_context;
	private Activity m_activiteCourante;

	public static AppContext getInstance()
	{
		return ms_instance;
	}

	public static AppContext current()
	{
		return ms_instance;
	}

	public void setContext(Context context)
	{
		m_context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public Context getContext()
	{
		return m_context;
	}

	public void setActiviteCourante(Activity activite)
	{
		m_activiteCourante = activite;
	}

	/**
	 * The activity in front, or the application's context when none is.
	 */
	public Context getCurrentContext()
	{
		return m_activiteCourante != null ? m_activiteCourante : m_context;
	}

	public Activity getActiviteCourante()
	{
		return m_activiteCourante;
	}

	public File getDataDirectory()
	{
		return m_context.getFilesDir();
	}
}
