/*
 * Puts a build number into the application's manifest meta-data through the package manager shadow
 * and checks that VersionInfo reads it.
 */
package fr.pcsoft.wdjava.core.version;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.AppContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionInfoTest
{
	@Test
	public void buildNumberComesFromTheManifestMetaData()
	{
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		// A fresh Bundle replaces any existing meta-data, so the build key is the only entry
		// present.
		info.applicationInfo.metaData = new Bundle();
		info.applicationInfo.metaData.putInt("BUILD.", 69);
		// VersionInfo reaches the package manager through AppContext, so the context is set before
		// the read.
		AppContext.getInstance().setContext(app);
		assertEquals(69, VersionInfo.getBuildNumber());
	}
}
