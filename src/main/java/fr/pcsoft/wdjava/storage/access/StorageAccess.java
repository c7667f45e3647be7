/*
 * Gives one shared instance whose single query looks for the application's files directory on a
 * mounted removable storage.
 */
package fr.pcsoft.wdjava.storage.access;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.exceptions.CoreException;

/**
 * Access to the device's storages.
 */
public final class StorageAccess
{
	private static final StorageAccess ms_instance = new StorageAccess();

	public static StorageAccess getInstance()
	{
		return ms_instance;
	}

	/**
	 * The application's directory on a removable (SD card) storage that is mounted, or null when
	 * there is none.
	 */
	public String getSdCardPath() throws CoreException
	{
		Context context = AppContext.getInstance().getContext();
		// With no context no storage can be listed, so this raises an error instead of returning
		// null, which means no SD card.
		if (context == null)
		{
			throw new CoreException("No application context");
		}
		for (File dir : context.getExternalFilesDirs(null))
		{
			// getExternalFilesDirs can hold null entries for storages that are not available; the
			// first removable, mounted one is returned.
			if (dir != null && Environment.isExternalStorageRemovable(dir) && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dir)))
			{
				return dir.getPath();
			}
		}
		return null;
	}
}
