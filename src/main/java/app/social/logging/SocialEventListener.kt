package app.social.logging

import android.content.Context
import com.netflix.games.Error
import com.netflix.games.NetflixResult

/** Client logging of the social calls' ends: friends list, presence and the action sheet. */
interface SocialEventListener {
    val context: Context

    fun logListFriendsEnd(startMillis: Long, result: NetflixResult<*>, requestId: String?)

    fun logGetPresenceEnd(startMillis: Long, result: NetflixResult<*>, requestId: String?)

    fun logPresentActionEnd(elapsedTime: Long, activityUuid: String?, error: Error?) =
        PresentSocialActionLogger.logPresentSocialActionPanelEnded(this, elapsedTime, activityUuid, null, error)
}
