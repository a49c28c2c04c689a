/*
 * Converts a result holding presence server entries into a result holding SocialPlayer objects.
 * Data comes first, then any existing error is passed on, and otherwise it falls back to a generic
 * -1 error.
 */
package app.social.invites

import com.netflix.games.NetflixResult
import app.model.SocialPlayer
import presence.SocialPlayerServerEntry
import unnamed.StringTable4

/**
 * Maps presence entries to social players, passing errors through.
 */
object FriendResultMapper {

    /**
     * Each entry becomes one SocialPlayer in the same order, with its ucid used as the id. An
     * empty list still produces a data result.
     */
    @JvmStatic
    fun toFriendResult(result: NetflixResult<List<SocialPlayerServerEntry>>): NetflixResult<List<SocialPlayer>> {
        result.data?.let { list ->
            val converted = ArrayList<SocialPlayer>(list.size)
            for (entry in list) {
                converted.add(
                    SocialPlayer(
                        id = entry.ucid,
                        handle = entry.handle,
                        avatarUrl = entry.avatarUrl,
                        socialEvidences = entry.socialEvidences,
                        socialRelationship = entry.socialRelationship,
                        presenceAppTitle = entry.presenceAppTitle,
                        presenceAppId = entry.presenceAppId,
                    )
                )
            }
            // If withData returns null, the method goes on to the error branches even though data
            // was present.
            NetflixResult.withData(converted)?.let { return it }
        }
        result.error?.let {
            // Keeps the original error code and message.
            return NetflixResult.withError(it.code, it.message)
        }
        return NetflixResult.withError(-1, StringTable4.decode(13624))
    }
}
