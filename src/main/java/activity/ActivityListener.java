package activity;

import android.app.Activity;

/** Told by {@link ActivityTracker} each time one of the app's activities is resumed. */
public interface ActivityListener {
    void onActivityResumed(Activity activity);
}
