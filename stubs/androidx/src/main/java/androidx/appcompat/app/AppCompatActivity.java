// Stand-in for androidx.appcompat.app.AppCompatActivity (AppCompat, whose artifact is not served
// here): an activity of the framework, the base the runtime checks a biometric prompt's host for.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * An activity that can host AppCompat's dialogs and prompts.
 */
public class AppCompatActivity extends Activity
{
}
