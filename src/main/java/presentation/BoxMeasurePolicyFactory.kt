package presentation

import android.app.Activity
import session.ActivityLogSession
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.Presentation

/**
 * Logs the presentation of a view an activity shows over itself (a dialog), while the QoE
 * activity-log session runs: [startPresentation] opens a CL Presentation session, [endPresentation]
 * closes the one opened for the same activity and view.
 */
object BoxMeasurePolicyFactory {
    private val openSessions = HashMap<String, Long>()

    private fun key(activity: Activity, view: AppView) = "${System.identityHashCode(activity)}:${view.name}"

    @JvmStatic
    fun startPresentation(session: ActivityLogSession, activity: Activity, view: AppView) {
        val id = Logger.startSession(Presentation(view, null)) ?: return
        synchronized(openSessions) { openSessions[key(activity, view)] = id }
    }

    @JvmStatic
    fun endPresentation(session: ActivityLogSession, activity: Activity, view: AppView) {
        val id = synchronized(openSessions) { openSessions.remove(key(activity, view)) } ?: return
        Logger.endSession(id)
    }
}
