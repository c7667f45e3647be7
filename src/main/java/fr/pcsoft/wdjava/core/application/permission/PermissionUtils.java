/*
 * Checks runtime permissions against the application context and reports all missing ones together
 * in a single exception.
 */
package fr.pcsoft.wdjava.core.application.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * Checks of the application's runtime permissions.
 */
public final class PermissionUtils
{
	private PermissionUtils()
	{
	}

	/**
	 * Throws when one of the permissions is not granted to the application; the message names the
	 * missing ones.
	 */
	public static void checkPermissions(String... permissions) throws PermissionException
	{
		Context context = AppContext.getInstance().getContext();
		// Every missing permission is collected rather than stopping at the first. For example, if
		// the first of three is granted and the other two are not, the message is "Permission not
		// granted: " followed by those two, comma-separated, in argument order.
		List<String> manquantes = new ArrayList<>();
		for (String permission : permissions)
		{
			if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
			{
				manquantes.add(permission);
			}
		}
		// With no arguments, or with all of them granted, the list stays empty and the method
		// returns normally.
		if (!manquantes.isEmpty())
		{
			throw new PermissionException("Permission not granted: " + String.join(", ", manquantes));
		}
	}
}
