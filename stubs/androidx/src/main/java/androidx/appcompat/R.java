// Stand-in for androidx.appcompat.R (the resource ids of the AppCompat library, whose artifact is
// not served here): the AppCompat themes the runtime names, each given the id of the nearest
// framework theme so that applying it gives a working theme.
package androidx.appcompat;

/**
 * Resource ids of the AppCompat library that the runtime names.
 */
public final class R
{
	private R()
	{
	}

	/**
	 * AppCompat themes.
	 */
	public static final class style
	{
		public static final int Theme_AppCompat_Dialog = android.R.style.Theme_DeviceDefault_Dialog;
		public static final int Theme_AppCompat_Light_Dialog = android.R.style.Theme_DeviceDefault_Light_Dialog;
		public static final int Theme_AppCompat_DayNight_Dialog = android.R.style.Theme_DeviceDefault_DayNight;
		public static final int Theme_AppCompat_NoActionBar = android.R.style.Theme_DeviceDefault_NoActionBar;

		private style()
		{
		}
	}
}
