/*
 * Converts a stored SocialPlayerEntry into the SocialPlayer domain model, copying fields across
 * and renaming ucid to id and relationship to socialRelationship. Presence ONLINE and OFFLINE map
 * to the matching PlayerStatus, and any other value becomes UNKNOWN.
 */
package social.db

import app.model.SocialPlayer
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialPlayerEntry
import app.status.PlayerStatus

public fun SocialPlayerEntry.toDomain(): SocialPlayer = SocialPlayer(
    id = ucid,
    handle = handle,
    avatarUrl = avatarUrl,
    status = if (presence == PresenceStatus.ONLINE) PlayerStatus.ONLINE else if (presence == PresenceStatus.OFFLINE) PlayerStatus.OFFLINE else PlayerStatus.UNKNOWN,
    socialEvidences = socialEvidences,
    socialRelationship = relationship,
    presenceAppTitle = presenceAppTitle,
    presenceAppId = presenceAppId
)
