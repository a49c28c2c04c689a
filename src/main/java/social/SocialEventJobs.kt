package social

import com.netflix.games.social.PresenceStatus
import com.netflix.mediaclient.Log
import social.db.SocialDatabaseManager
import social.db.SocialRelationship

/*
 * The database updates of the live social events (SocialEventHandler2). Each job writes for the
 * current profile of the session; without a valid session the event is dropped.
 */

private const val TAG = "nf_social_events"

private fun SocialEventHandler2.currentProfileGuid(): String? {
    val session = sessionStore.validateSession()
    val guid = session.data?.getCurrentProfileGuid()
    if (guid == null) {
        Log.debug(TAG, "no social session, event dropped: ${session.error?.code}")
    }
    return guid
}

/** Stores the relationship an event reports for the player that sent it. */
private suspend fun SocialEventHandler2.storeRelationship(eventData: NrtsEventData, relationship: SocialRelationship) {
    val guid = currentProfileGuid() ?: return
    (dataSource as SocialDatabaseManager).updateStatus(guid, eventData.playerId, relationship)
}

class BlockedEventJob(
    private val handler: SocialEventHandler2,
    private val eventData: NrtsEventData,
    private val type: SocialEventType,
) {
    suspend fun run() = handler.storeRelationship(eventData, SocialRelationship.BLOCKED)
}

class InviteReceivedJob(
    private val handler: SocialEventHandler2,
    private val eventData: NrtsEventData,
    private val type: SocialEventType,
) {
    suspend fun run() = handler.storeRelationship(eventData, SocialRelationship.INCOMING_FRIEND_REQUEST)
}

class InviteAcceptedJob(
    private val handler: SocialEventHandler2,
    private val eventData: NrtsEventData,
    private val type: SocialEventType,
) {
    suspend fun run() = handler.storeRelationship(eventData, SocialRelationship.FRIEND)
}

class PresenceUpdateJob(
    private val handler: SocialEventHandler2,
    private val eventData: NrtsEventData,
    private val status: PresenceStatus,
) {
    suspend fun run() {
        val guid = handler.currentProfileGuid() ?: return
        (handler.dataSource as SocialDatabaseManager).updatePresence(guid, eventData.playerId, status, eventData.updatedAt)
    }
}
