// Stand-in for androidx.core.content.ContextCompat (androidx core, whose artifact is not served
// here): the member the runtime calls, done by the framework's Context.
package androidx.core.content;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Context helpers.
 */
public final class ContextCompat
{
	private ContextCompat()
	{
	}

	/**
	 * The executor that runs tasks on the context's main thread.
	 */
	public static Executor getMainExecutor(Context context)
	{
		// Needs API 28, unlike androidx, which falls back to a main-looper Handler below it.
		return context.getMainExecutor();
	}
}
