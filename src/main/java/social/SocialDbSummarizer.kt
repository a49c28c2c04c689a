/*
 * Builds a snapshot of every social DB entry stored for one game and converts each into a
 * SocialDbRecord. The resulting array is logged as a single SummarizeSocialDB event, tagged with
 * the current game play session id. After the event is sent, the DB manager is asked to log the
 * same game's player entries.
 */
package social

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SummarizeSocialDB
import com.netflix.cl.model.game.FriendshipStatus
import com.netflix.cl.model.game.SocialDbRecord
import com.netflix.mediaclient.service.NetflixPlatformProvider
import app.social.logging.SocialPresenceLogger
import kotlin.NoWhenBranchMatchedException
import unnamed.StringTable9

/**
 * Summarizes the social DB entries and logs them as a SummarizeSocialDB event
 */
class SocialDbSummarizer(
    private val service: SocialManager,
    private val gameId: String
) {
    suspend fun summarize() {
        // create a list of SocialDbRecords
        val records = service.dbManager.getEntriesByProfile(gameId).map {
            val guid = it.profileGuid
            // friendship status by relationship ordinal
            val friendshipStatus = when (it.relationship.ordinal) {
                0, 1 -> FriendshipStatus.notConnected
                2 -> FriendshipStatus.inviteSent
                3, 4 -> FriendshipStatus.inviteReceived
                5 -> FriendshipStatus.connected
                // Any ordinal above 6 throws, which aborts summarize before any event is logged.
                6 -> FriendshipStatus.blocked
                else -> throw NoWhenBranchMatchedException()
            }
            val handle = it.handle
            val presence = SocialPresenceLogger.toPresenceStatus(it.presence)
            val ucid = it.ucid
            SocialDbRecord(guid, friendshipStatus, handle, presence, ucid)
        }.toTypedArray()
        // log SummarizeSocialDB event
        val gamePlaySessionId = NetflixPlatformProvider.getGamePlaySessionId()
        val event = SummarizeSocialDB(
            records,
            gamePlaySessionId
        )
        // The event is logged before logPlayerEntries runs, so if that later call fails, the
        // summary event has already been sent.
        Logger.logEvent(event)
        service.dbManager.logPlayerEntries(gameId, StringTable9.decodeChunk3(2910))
    }
}
