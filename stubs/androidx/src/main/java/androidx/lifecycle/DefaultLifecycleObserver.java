package androidx.lifecycle;

/**
 * Stand-in of androidx.lifecycle's observer (not served by the registries here): the calls of the
 * process's lifecycle that AltBeacon's BackgroundPowerSaver overrides.
 */
public interface DefaultLifecycleObserver
{
	default void onStart(LifecycleOwner owner)
	{
	}

	default void onStop(LifecycleOwner owner)
	{
	}
}
