/*
 * Finds the app's documents directory through the context held by AppContext.
 */
package fr.pcsoft.wdjava.core.utils;

import android.os.Environment;

import java.io.File;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * The application's standard directories.
 */
public final class DirectoryUtils
{
	private DirectoryUtils()
	{
	}

	/**
	 * The application's documents directory on the shared storage.
	 */
	public static File getDocumentsDir()
	{
		// Android returns null here when the shared storage is not available.
		return AppContext.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
	}
}
