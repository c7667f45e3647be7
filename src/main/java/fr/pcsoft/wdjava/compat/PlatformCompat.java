/*
 * Forms the base of a single-inheritance chain of per-SDK-level helpers. getInstance builds, once,
 * the deepest subclass whose level the running SDK reaches and caches it, and callers work through
 * that one object. Any method a subclass does not override falls back up the chain to the defaults
 * here: no-ops, fixed values, DataError naming the level required, or reflective lookups by name.
 * STRINGS holds the names used by those reflective, system-service, settings and logging calls.
 */
package fr.pcsoft.wdjava.compat;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.AbsSeekBar;
import android.widget.SeekBar;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.error.DataError;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.annotation.AndroidVersion;

import java.io.File;
import java.lang.reflect.Field;

public class PlatformCompat {
	// Reverses the position-dependent XOR applied to the embedded strings.
	private static final String decode( char[] chars ) {
		int length = chars.length;
		for ( int i = 0; length > i; i++ ) {
			int key;
			char c = chars[i];
			switch ( i % 5 ) {
				case 0:
					key = 28;
					break;
				case 1:
					key = 109;
					break;
				case 2:
					key = 93;
					break;
				case 3:
					key = 50;
					break;
				default:
					key = 58;
					break;
			}
			chars[i] = (char) (key ^ c);
		}
		return new String( chars ).intern();
	}

	/**
	 * Only a one-character input is XORed here, with 58, which is decode's key at positions 4, 9
	 * and so on.
	 */
	private static final char[] prepare( String str ) {
		char[] chars = str.toCharArray();
		if ( chars.length == 1 ) {
			chars[0] = (char) (chars[0] ^ 58);
		}
		return chars;
	}

	/**
	 * This and the following empty methods are deliberate no-ops, overridden from HoneycombCompat
	 * or JellyBeanCompat down.
	 */
	public void enableLayoutTransition( ViewGroup p_layout ) {
	}

	public void disableLayoutTransition( ViewGroup p_layout ) {
	}

	public void disableTransitionType( LayoutTransition p_layoutTransition, int p_transitionType ) {
	}

	public void enableTransitionType( LayoutTransition p_layoutTransition, int p_transitionType ) {
	}

	public void setFinishOnTouchOutside( Activity p_activity, boolean p_finish ) {
	}

	public void setSoftwareLayer( View p_viewToInject ) {
	}

	/**
	 * The DataError carries HONEYCOMB, so callers learn which level the call needs instead of
	 * getting a silent no-op.
	 */
	public void setLayerType( View p_view, int p_layerType, Paint p_paint )
			throws DataError {
		throw new DataError( AndroidVersion.HONEYCOMB );
	}

	public void setInMutable( BitmapFactory.Options p_bitmapOptions, boolean p_option )
			throws DataError {
		throw new DataError( AndroidVersion.HONEYCOMB );
	}

	public void setPluginsEnabled( WebSettings p_webSettings, boolean p_option ) {
		try {
			// Calls a one-boolean method on WebSettings, named by STRINGS[3]. Any failure is only
			// logged, so the setting may silently stay unchanged.
			WebSettings.class.getMethod( STRINGS[3], new Class[]{Boolean.TYPE} ).invoke( p_webSettings, new Object[]{Boolean.valueOf( p_option )} );
		}
		catch ( Exception e ) {
			DebugLog.log( STRINGS[2], e );
		}
	}

	public <T> void executeTask( AsyncTask p_asyncTask, T... p_params ) {
		p_asyncTask.execute( p_params );
	}

	/**
	 * Invokes a one-boolean Service method named by STRINGS[5] with true, then posts the
	 * notification itself through the service named STRINGS[6].
	 */
	public void startForeground( Service p_service, int p_notificationId, Notification p_notification ) {
		try {
			Service.class.getMethod( STRINGS[5], new Class[]{Boolean.TYPE} ).invoke( p_service, new Object[]{Boolean.valueOf( true )} );
		}
		catch ( Exception e ) {
			DebugLog.log( STRINGS[7], e );
			// If the reflective call fails, the notification is never posted.
			return;
		}
		NotificationManager notificationManager = (NotificationManager) AppContext.getInstance().getSystemService( STRINGS[6] );
		if ( notificationManager != null ) {
			// Bit 32 is OR-ed into the caller's Notification object, changing it in place before
			// it is posted.
			p_notification.flags |= 32;
			notificationManager.notify( p_notificationId, p_notification );
		}
	}

	/**
	 * All three settings are 0. p_asVideo has no effect at this level.
	 */
	public void configureRecorder( MediaRecorder p_recorder, boolean p_asVideo ) {
		p_recorder.setOutputFormat( 0 );
		p_recorder.setAudioEncoder( 0 );
		p_recorder.setVideoEncoder( 0 );
	}

	public void setHardwareLayer( View p_viewToInject ) {
	}

	public boolean canScrollHorizontally( View p_view, int p_direction ) {
		return false;
	}

	public boolean canScrollVertically( View p_view, int p_direction ) {
		return false;
	}

	/**
	 * Callers must handle null, since this level has no external cache lookup.
	 */
	public File getExternalCacheDir( Context p_context ) {
		return null;
	}

	/**
	 * p_resources is ignored here. Only the Eclair level and above pass it on.
	 */
	public Drawable newDrawable( Drawable.ConstantState p_state, Resources p_resources ) {
		return p_state.newDrawable();
	}

	/**
	 * Reports one pointer regardless of the event.
	 */
	public int getPointerCount( MotionEvent p_motionEvent ) {
		return 1;
	}

	public String getNativeLibraryDir() throws DataError {
		throw new DataError( AndroidVersion.GINGERBREAD );
	}

	/**
	 * Reads the private field named STRINGS[0] that AbsSeekBar declares, making it accessible
	 * first. Any failure is logged and gives null.
	 */
	public Drawable getThumb( SeekBar p_seekBar ) {
		try {
			Field field = AbsSeekBar.class.getDeclaredField( STRINGS[0] );
			field.setAccessible( true );
			return (Drawable) field.get( p_seekBar );
		}
		catch ( Exception e ) {
			DebugLog.log( STRINGS[1], e );
			return null;
		}
	}

	public int getLayerType( View p_view ) throws DataError {
		throw new DataError( AndroidVersion.HONEYCOMB );
	}

	public void clearDecorElevation( Activity p_activity ) {
	}

	/**
	 * p_useRealScreenSize is ignored here. Without a current activity the result is (0,0), and
	 * otherwise it is the display metrics' width and height in pixels.
	 */
	public Point getScreenSize( boolean p_useRealScreenSize ) {
		Point point = new Point();
		Activity activity = AppContext.getInstance().getActiviteCourante();
		if ( activity != null ) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics( displayMetrics );
			point.x = displayMetrics.widthPixels;
			point.y = displayMetrics.heightPixels;
		}
		return point;
	}

	public void setStatusBarColor( Window p_window, int p_color ) {
	}

	public boolean queryActivityState( Activity p_activity ) {
		return false;
	}

	/**
	 * Mirrors startForeground: the same reflective method is called with false, and then the
	 * notification with p_notificationId is cancelled. If the call fails, the method returns
	 * before cancelling.
	 */
	public void stopForeground( Service p_service, int p_notificationId ) {
		try {
			Service.class.getMethod( STRINGS[5], new Class[]{Boolean.TYPE} ).invoke( p_service, new Object[]{Boolean.valueOf( false )} );
		}
		catch ( Exception e ) {
			DebugLog.log( STRINGS[7], e );
			return;
		}
		NotificationManager notificationManager = (NotificationManager) AppContext.getInstance().getSystemService( STRINGS[6] );
		if ( notificationManager != null ) {
			notificationManager.cancel( p_notificationId );
		}
	}

	/**
	 * A missing or empty string setting counts as off. AccessibilityCompat replaces this with an
	 * integer check.
	 */
	public boolean isSecureSettingEnabled() {
		return !TextUtils.isEmpty( Settings.Secure.getString( AppContext.getInstance().getContentResolver(), STRINGS[4] ) );
	}

	/**
	 * The entries are shared by index: 0 and 1 serve getThumb, 2 and 3 serve setPluginsEnabled, 4
	 * is the setting key, and 5 to 7 serve the foreground calls.
	 */
	private static final String[] STRINGS = {decode( prepare( "" ) ),
			decode( prepare( "" ) ),
			decode( prepare( "" ) ),
			decode( prepare( "" ) ), decode( prepare( "" ) ),
			decode( prepare( "" ) ), decode( prepare( "" ) ),
			decode( prepare( "" ) )};

	// Picks the implementation matching the running SDK level, once.
	public static final PlatformCompat getInstance() {
		// The thresholds are checked from newest to oldest, so the first one n meets wins. For
		// example, a level at or above LOLLIPOP but below NOUGAT yields LollipopCompat, and a
		// level below ECLAIR gets this base class.
		if ( instance == null ) {
			int n = PlatformUtils.getSdkVersion();
			if ( n >= AndroidVersion.NOUGAT.getNumero() ) {
				instance = new NougatCompat();
			}
			else if ( n >= AndroidVersion.LOLLIPOP.getNumero() ) {
				instance = new LollipopCompat();
			}
			else if ( n >= AndroidVersion.JELLY_BEAN_MR1.getNumero() ) {
				instance = new JellyBeanMr1Compat();
			}
			else if ( n >= AndroidVersion.JELLY_BEAN.getNumero() ) {
				instance = new JellyBeanCompat();
			}
			else if ( n >= AndroidVersion.ICE_CREAM_SANDWICH.getNumero() ) {
				instance = new IceCreamSandwichCompat();
			}
			else if ( n >= AndroidVersion.HONEYCOMB.getNumero() ) {
				instance = new HoneycombCompat();
			}
			else if ( n >= AndroidVersion.GINGERBREAD.getNumero() ) {
				instance = new GingerbreadCompat();
			}
			else if ( n >= AndroidVersion.FROYO.getNumero() ) {
				instance = new FroyoCompat();
			}
			else if ( n >= AndroidVersion.ECLAIR.getNumero() ) {
				instance = new EclairCompat();
			}
			else {
				instance = new PlatformCompat();
			}
		}
		return instance;
	}

	/**
	 * Stays null until the first getInstance call, then holds that object for the rest of the
	 * process.
	 */
	private static PlatformCompat instance = null;

	/**
	 * Protected, so getInstance and subclasses, not outside callers, create instances.
	 */
	protected PlatformCompat() {}
}
