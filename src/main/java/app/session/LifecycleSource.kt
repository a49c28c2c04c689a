package app.session

/**
 * Tells from activity callbacks whether the SDK's UI is on screen: it counts the started
 * activities, so the UI is in the foreground from the first start until the last stop.
 */
class LifecycleSource {
    private var startedActivities = 0

    /** Counts a started activity; true when it is the first, so the UI has just come up. */
    @Synchronized
    fun activityStarted(): Boolean = ++startedActivities == 1

    /** Counts a stopped activity; true when it was the last, so the UI has just gone. */
    @Synchronized
    fun activityStopped(): Boolean {
        if (startedActivities == 0) return false
        return --startedActivities == 0
    }
}
