package app.session

import android.app.Activity
import app.platform2.ActivityLifecycleListener

/**
 * The foreground/background source that [app.qoe.QoeSessionManager] wires when the lifecycle
 * session is sampled: it follows the activity callbacks through [activitySource] and reports when
 * the SDK's UI comes to the foreground and when it leaves it.
 */
class ActivityLogSession(
    val activitySource: LifecycleSource,
    private val onUiForegrounded: () -> Unit,
    private val onUiBackgrounded: () -> Unit,
) : ActivityLifecycleListener {

    override fun onActivityStarted(activity: Activity) {
        if (activitySource.activityStarted()) {
            onUiForegrounded()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activitySource.activityStopped()) {
            onUiBackgrounded()
        }
    }
}
