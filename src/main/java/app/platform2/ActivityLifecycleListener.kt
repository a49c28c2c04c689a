package app.platform2

import android.app.Activity
import android.os.Bundle

/**
 * A QoE listener that [app.qoe.ActivityListenerRegistry] calls for each activity callback of the
 * SDK's own activities and for each foreground/background change. Every method does nothing unless
 * the listener overrides it.
 */
interface ActivityLifecycleListener {
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    fun onActivityStarted(activity: Activity) {}

    fun onActivityResumed(activity: Activity) {}

    fun onActivityPaused(activity: Activity) {}

    fun onActivityStopped(activity: Activity) {}

    fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    fun onActivityDestroyed(activity: Activity) {}

    fun onForeground() {}

    fun onBackground() {}

    /** Starts whatever the listener collects. */
    fun start() {}

    /** Stops whatever the listener collects. */
    fun stop() {}
}
