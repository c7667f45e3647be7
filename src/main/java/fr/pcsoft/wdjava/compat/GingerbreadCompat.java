/*
 * Reads the native library directory from the application info instead of throwing DataError as
 * the base class does.
 */
package fr.pcsoft.wdjava.compat;

import android.content.pm.ApplicationInfo;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.error.DataError;

public class GingerbreadCompat extends FroyoCompat {
	@Override
	public String getNativeLibraryDir() throws DataError {
		ApplicationInfo applicationInfo = AppContext.getInstance().getContext().getApplicationInfo();
		// A null ApplicationInfo yields an empty string rather than an error, so callers must
		// treat "" as "not available".
		return applicationInfo != null ? applicationInfo.nativeLibraryDir : "";
	}
}
