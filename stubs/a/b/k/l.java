package a.b.k;

import android.app.Activity;

/**
 * Stand-in for the activities' base class, an AppCompat activity, which the registries here do
 * not serve: a plain framework activity.
 */
public class l extends Activity {
}
