package navigation

import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.RenderNavigationLevel
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * The render-navigation session of one activity: [level] is the open session, if any. Ending it
 * logs a plain session end when the screen was drawn, else the reason it was not.
 */
class RenderSessionTracker {

    var level: RenderNavigationLevel? = null

    fun endSession(reason: RenderCompletionReason) {
        val current = level ?: return
        level = null
        if (reason == RenderCompletionReason.Success) {
            Logger.endSession(current.sessionId)
        } else {
            Logger.cancelSession(current.sessionId)
            Logger.logEvent(ActionFailed(current, reason.name))
        }
    }

    companion object {
        const val logTag = "nf_render_session"
    }
}
