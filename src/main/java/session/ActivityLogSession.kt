package session

import android.app.Activity
import app.navigation.level.AchievementSource
import app.platform2.ActivityLifecycleListener
import app.session.LifecycleSource
import app.text.LogTagProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.mediaclient.ui.NetflixActivity

/**
 * The navigation levels of the SDK's activities: each activity gets an id in [activityIds], and
 * [navigationLevels] holds, by that id, the levels added for it in order, each with the id of the
 * NavigationLevel session opened for it (-1 when none is open).
 * It is also the foreground/background source that [app.qoe.QoeSessionManager] wires when the lifecycle
 * session is sampled: it follows the activity callbacks through [activitySource] and reports when
 * the SDK's UI comes to the foreground and when it leaves it.
 */
class ActivityLogSession(
    val activitySource: LifecycleSource,
    private val onUiForegrounded: () -> Unit,
    private val onUiBackgrounded: () -> Unit,
) : AchievementSource, ActivityLifecycleListener {

    /** One navigation level of an activity: its view and the id of its open session. */
    class Level(val appView: AppView, var sessionId: Long)

    val activityIds = HashMap<NetflixActivity, Long>()
    val navigationLevels = HashMap<Long, MutableList<Level>>()

    /** The logger the level sessions are opened and closed on. */
    val navigationLogger: Logger = Logger

    private var nextActivityId = 0L

    /** Opens a NavigationLevel session for [view] and adds it as the newest level of [activity]. */
    @Synchronized
    fun addNavigationLevel(activity: NetflixActivity, view: AppView, trackingInfo: TrackingInfo?) {
        val id = activityIds.getOrPut(activity) { nextActivityId++ }
        val sessionId = if (Logger.isDisabled()) null else Logger.startSession(NavigationLevel(view, trackingInfo))
        navigationLevels.getOrPut(id) { ArrayList() }.add(Level(view, sessionId ?: -1L))
    }

    /** Logs that [view] is presented. */
    fun logNavigationLevel(view: AppView, contentMissing: Boolean?, trackingInfo: TrackingInfo?) {
        Logger.logEvent(Presented(view, contentMissing, trackingInfo))
    }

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

    companion object {
        val LOG = LogTagProvider("nf_navigation_level")
    }
}
