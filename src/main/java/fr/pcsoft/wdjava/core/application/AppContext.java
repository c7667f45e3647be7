/*
 * Process-wide singleton holding the Android context the launcher hands over, the activity
 * currently in front, the theme and language choices, and the listeners told at shutdown. Most
 * getters delegate to the stored context, so setContext must have been called first.
 * getCurrentContext, startActivity and isNightModeActive prefer the activity in front and fall
 * back to that context. Project lookups go through WDProjet.getInstance, the project the launcher
 * builds.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Locale;

/**
 * The Android side of the running application: its context, the activity in front, and its data
 * directory. The launcher sets the context when the application starts.
 */
public class AppContext
{
	/**
	 * Created eagerly when the class loads; getInstance and current both return this same object.
	 */
	private static final AppContext ms_instance = new AppContext();

	private Context m_context;
	private Activity m_activiteCourante;
	private int m_nCodeLangue;
	/**
	 * Starts at 2, the device's own theme, until setTheme is called.
	 */
	private int m_nTheme = 2;
	/**
	 * Copy-on-write, so a listener can be added while notifyShutdown is iterating without a
	 * ConcurrentModificationException.
	 */
	private final List<ApplicationListener> m_listeners = new CopyOnWriteArrayList<>();
	/**
	 * True until setVeilleActive(false) is called.
	 */
	private boolean m_bVeilleActive = true;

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
		// The application context is kept when there is one, so the stored context outlives the
		// activity that passed it; the given context is the fallback.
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

	/**
	 * Whether the user is leaving the application: the activity in front is finishing.
	 */
	public boolean isFinishing()
	{
		return m_activiteCourante != null && m_activiteCourante.isFinishing();
	}

	public Activity getActiviteCourante()
	{
		return m_activiteCourante;
	}

	public File getDataDirectory()
	{
		// Like the other getters that use m_context directly, this throws NullPointerException if
		// it is called before setContext.
		return m_context.getFilesDir();
	}

	public Resources getResources()
	{
		return m_context.getResources();
	}

	public String getPackageName()
	{
		return m_context.getPackageName();
	}

	/**
	 * The directory the application's raw resources are copied to.
	 */
	public File getRawDir()
	{
		// Android's getDir creates the directory when it is missing and keeps it private to the
		// application.
		return m_context.getDir("raw", Context.MODE_PRIVATE);
	}

	/**
	 * The application's directory on the shared (external) storage.
	 */
	public File getExternalRoot()
	{
		// This can be null, because getExternalFilesDir returns null when the shared storage is
		// not available.
		return m_context.getExternalFilesDir(null);
	}

	/**
	 * The running project.
	 */
	public WDProjet getProjectInfo()
	{
		return WDProjet.getInstance();
	}

	/**
	 * Whether the running project is of that class.
	 */
	public boolean isProjectAvailable(Class<?> classe)
	{
		// False before any project is built, because isInstance(null) is false.
		return classe.isInstance(WDProjet.getInstance());
	}

	/**
	 * The running project, as that class.
	 */
	public WDProjet getProject(Class<? extends WDProjet> classe)
	{
		// cast throws ClassCastException when the running project is not of that class; a null
		// project passes through as null.
		return classe.cast(WDProjet.getInstance());
	}

	/**
	 * The code of the language the runtime's messages are in (see MessageBundles.localeFor).
	 */
	public int getLanguageCode()
	{
		return m_nCodeLangue;
	}

	public void setLanguageCode(int codeLangue)
	{
		m_nCodeLangue = codeLangue;
	}

	/**
	 * The language the application runs in: the one of its context's configuration.
	 */
	public Locale getLanguage()
	{
		// getLocales needs API level 24 (NOUGAT); before setContext, the JVM's default locale is
		// used instead.
		return m_context != null ? m_context.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault();
	}

	/**
	 * The theme the application asks for (changeTheme): 3 dark, 4 light, 2 the device's; the flag 8
	 * (no forcing) changes nothing here. The windows opened after it follow it.
	 */
	public void setTheme(int idStyle)
	{
		// Only the low three bits are kept, so 8|3 = 11 becomes 3 and a bare 8 becomes 0.
		m_nTheme = idStyle & 7;
	}

	/**
	 * Whether the application is in night mode: the theme it asked for, else the configuration of
	 * the activity in front.
	 */
	public boolean isNightModeActive()
	{
		// Only 3 and 4 force a mode; 2, or 0 from a bare flag 8, defers to the configuration.
		if (m_nTheme == 3 || m_nTheme == 4)
		{
			return m_nTheme == 3;
		}
		Context context = getCurrentContext();
		// The night bits of uiMode are masked out and compared with UI_MODE_NIGHT_YES; the result
		// is false when no context is set yet.
		return context != null && (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
	}

	/**
	 * The application's private preferences of that name.
	 */
	public android.content.SharedPreferences getSharedPreferences(String nom)
	{
		return m_context.getSharedPreferences(nom, Context.MODE_PRIVATE);
	}

	public Object getSystemService(String nom)
	{
		return m_context.getSystemService(nom);
	}

	public android.content.pm.PackageManager getPackageManager()
	{
		return m_context.getPackageManager();
	}

	/**
	 * The title of the dialog where the user picks an application: the application's label, null
	 * when it has none.
	 */
	public String getChooserTitle()
	{
		CharSequence libelle = m_context.getApplicationInfo().loadLabel(m_context.getPackageManager());
		// An empty label is treated like a missing one, so the chooser falls back to its own
		// title.
		return libelle != null && libelle.length() > 0 ? libelle.toString() : null;
	}

	public ContentResolver getContentResolver()
	{
		return m_context.getContentResolver();
	}

	/**
	 * Starts an activity from the activity in front, or from the application in a new task when no
	 * activity is in front.
	 */
	public void startActivity(Intent intent)
	{
		// An activity can start another in its own task; the application context cannot do so
		// without FLAG_ACTIVITY_NEW_TASK, so the flag is added only on that path.
		if (m_activiteCourante != null)
		{
			m_activiteCourante.startActivity(intent);
		}
		else
		{
			m_context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}

	/**
	 * The windows of the project that are open.
	 */
	public java.util.Iterator<fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre> getFenetres()
	{
		// A snapshot of the windows open at the time of the call; windows opened or closed later
		// do not change the returned iterator.
		List<fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre> ouvertes = new java.util.ArrayList<>();
		for (fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre fenetre : getProjectInfo().getFenetres())
		{
			if (fenetre.isOuverte())
			{
				ouvertes.add(fenetre);
			}
		}
		return ouvertes.iterator();
	}

	/**
	 * Whether the screen may go to sleep (screen saver) while the application's windows show.
	 */
	public boolean isVeilleActive()
	{
		return m_bVeilleActive;
	}

	public void setVeilleActive(boolean active)
	{
		m_bVeilleActive = active;
	}

	/**
	 * The application's name (its label).
	 */
	public String getAppName()
	{
		// The same label as getChooserTitle, but returned as it is, so it is empty rather than
		// null when the label is empty.
		return m_context.getApplicationInfo().loadLabel(m_context.getPackageManager()).toString();
	}

	/**
	 * The title of the activity in front, or null when none is.
	 */
	public String getAppTitle()
	{
		return m_activiteCourante != null && m_activiteCourante.getTitle() != null ? m_activiteCourante.getTitle().toString() : null;
	}

	/**
	 * Adds a listener told when the application ends.
	 */
	public void addListener(ApplicationListener listener)
	{
		m_listeners.add(listener);
	}

	/**
	 * The application ends: each listener releases what it holds (the launcher calls this when the
	 * application is left).
	 */
	public void notifyShutdown()
	{
		// Listeners are called in the order they were added; an exception from one of them stops
		// the rest.
		for (ApplicationListener listener : m_listeners)
		{
			listener.onShutdown();
		}
	}

	/**
	 * The User-Agent the HTTP calls send: the system's, else one naming the Android release.
	 */
	public String getUserAgent()
	{
		String agent = System.getProperty("http.agent");
		// An unset or empty http.agent property gives "Android " followed by the device's release
		// string.
		return agent != null && !agent.isEmpty() ? agent : "Android " + android.os.Build.VERSION.RELEASE;
	}
}
