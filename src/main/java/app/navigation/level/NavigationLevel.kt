/*
 * Extension functions that add and remove navigation levels on an AchievementSource, which must be
 * an ActivityLogSession or the cast throws. Adding forwards straight to the session. Removal holds
 * the session's monitor while it maps the activity to its id, logs a navigation event, picks the
 * matching level, and closes any session still open on it. A sessionId of -1 marks a level with no
 * open session.
 */
package app.navigation.level

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import session.ActivityLogSession

/**
 * Takes no lock itself, unlike removeNavigationLevel, which synchronizes on the session.
 */
fun AchievementSource.addNavigationLevel(
    activity: NetflixActivity,
    view: AppView,
    trackingInfo: TrackingInfo? = null,
) {
    (this as ActivityLogSession).addNavigationLevel(activity, view, trackingInfo)
}

fun AchievementSource.removeNavigationLevel(
    activity: NetflixActivity,
    view: AppView,
    trackingInfo: TrackingInfo? = null,
    removeLast: Boolean = true,
    endReason: RenderCompletionReason = RenderCompletionReason.Default,
    cancel: Boolean = false,
) {
    val activityLogSession = this as ActivityLogSession
    // Locking on the session keeps the id lookup, the list removal and the sessionId reset as one
    // step against other callers that lock on the same session.
    synchronized(activityLogSession) {
        // An activity with no id only produces the error log; no level is removed.
        val id = activityLogSession.activityIds[activity]
        if (id == null) {
            Log.errorMessage(ActivityLogSession.LOG.getLogTag(), "removeNavigationLevel() activityId not found $activity")
        } else {

            val existingLevels = activityLogSession.navigationLevels[id]
            // Logging happens before removal, so the counts include the level being removed: one
            // tracked activity holding [Home, Details] has size 2 > 1 and logs, while a single
            // level logs only if more than one entry is tracked.
            if (activityLogSession.navigationLevels.size > 1) {
                activityLogSession.logNavigationLevel(view, null, trackingInfo)
            } else if (existingLevels != null && existingLevels.size > 1) {
                activityLogSession.logNavigationLevel(view, null, trackingInfo)
            }

            // Find the navigation level to remove
            val existingNavigationLevel = activityLogSession.navigationLevels[id]?.run {
                // When the same view was added twice, removeLast picks the newest match and false
                // picks the oldest.
                if (removeLast) {
                    asReversed().find { it.appView == view }
                } else {
                    find { it.appView == view }
                }
            }

            if (existingNavigationLevel != null) {
                //Remove the navigation level requested
                activityLogSession.navigationLevels[id]?.remove(existingNavigationLevel)

                // Only a level with a live session ends the render navigation session and the
                // logger session.
                if (existingNavigationLevel.sessionId != -1L) {
                    activity.endRenderNavigationLevelSession(endReason)
                    // cancel chooses Logger.cancelSession over Logger.endSession; both are skipped
                    // while Logger is disabled, but sessionId is still reset below.
                    if (cancel) {
                        activityLogSession.navigationLogger.run {
                            if (!Logger.isDisabled()) {
                                Log.debug(ActivityLogSession.LOG.getLogTag(), "cancelNavigationLevelSession sessionId: ${existingNavigationLevel.sessionId} :")
                                Logger.cancelSession(existingNavigationLevel.sessionId)
                            }
                        }
                    } else {
                        activityLogSession.navigationLogger.run {
                            if (!Logger.isDisabled()) {
                                Log.debug(
                                    ActivityLogSession.LOG.getLogTag(),
                                    "stopNavigationLevelSession sessionId: ${existingNavigationLevel.sessionId} :"
                                )
                                Logger.endSession(existingNavigationLevel.sessionId)
                            }
                        }
                    }
                    // Resetting to -1 stops a later removal of the same level object from ending
                    // its session a second time.
                    existingNavigationLevel.sessionId = -1L
                }
            } else {
                Log.errorMessage(ActivityLogSession.LOG.getLogTag(), "removeNavigationLevel couldn't find appView: $view")
            }
        }
    }
}
