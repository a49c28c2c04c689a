/*
 * Holds one player's social state as read from the server: identity, relationship, presence,
 * evidence and optional timestamps.
 */
package presence

import social.db.SocialEvidence
import com.netflix.games.social.PresenceStatus
import social.db.SocialRelationship

/**
 * Only profileGuid, ucid and socialRelationship are required. Every other field defaults to null,
 * OFFLINE or an empty list.
 */
data class SocialPlayerServerEntry constructor(
    val profileGuid: String,
    val ucid: String,
    val socialRelationship: SocialRelationship,
    val handle: String? = null,
    val avatarUrl: String? = null,
    val presence: PresenceStatus = PresenceStatus.OFFLINE,
    val presenceLatestTimestamp: Long? = null,
    val presenceAppTitle: String? = null,
    val presenceAppId: Int? = null,
    val playerConnectedTimestamp: Long? = null,
    val playerInviteReceivedTimestamp: Long? = null,
    val playerBlockedTimestamp: Long? = null,
    val socialEvidences: List<SocialEvidence> = emptyList()
)
