/*
 * Extends the Eclair level with profile-based recorder setup, a plugin-state setting for
 * WebSettings, and direct access to the context's external cache directory.
 */
package fr.pcsoft.wdjava.compat;

import android.content.Context;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.webkit.WebSettings;

import java.io.File;

public class FroyoCompat extends EclairCompat {
	@Override
	public void configureRecorder( MediaRecorder p_recorder, boolean p_asVideo ) {
		// p_asVideo only picks which profile quality is requested, 1 or 0.
		p_recorder.setProfile( CamcorderProfile.get( p_asVideo ? 1 : 0 ) );
	}

	@Override
	public void setPluginsEnabled( WebSettings p_webSettings, boolean p_option ) {
		// The boolean maps to ON or OFF. This replaces the base class's reflective call and its
		// logged failure.
		p_webSettings.setPluginState( p_option ? WebSettings.PluginState.ON : WebSettings.PluginState.OFF );
	}

	@Override
	public File getExternalCacheDir( Context p_context ) {
		return p_context.getExternalCacheDir();
	}
}
