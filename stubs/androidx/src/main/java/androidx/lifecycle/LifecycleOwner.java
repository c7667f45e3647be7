package androidx.lifecycle;

/**
 * Stand-in of androidx.lifecycle's owner of a lifecycle (the application's process), named by the
 * observer's calls only.
 */
public interface LifecycleOwner
{
}
