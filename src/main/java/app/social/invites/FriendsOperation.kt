/*
 * Looks up one player by handle for the current profile and returns it as a SocialPlayer result.
 * The query runs on the IO dispatcher through the SocialNetwork view of the injected runner. Any
 * returned entry is passed to the database manager's removeEntry before it is mapped.
 */
package app.social.invites

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import app.model.SocialPlayer
import app.status.PlayerStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import presence.GraphQLQueryRunner
import presence.SocialNetwork
import social.db.SocialDatabaseManager
import unnamed.StringCatalogZeta
import unnamed.StringTable9

class FriendsOperation(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val userAgent: UserAgent?,
    private val socialDbManager: SocialDatabaseManager,
    socialNetwork: GraphQLQueryRunner
) {
    private val socialNetwork: SocialNetwork = socialNetwork

    suspend fun getFriends(handle: String): NetflixResult<SocialPlayer> {
        // With no user agent or no current profile, no query is made and the result is error -3.
        val profileGuid = userAgent?.currentProfileGuid
        return if (profileGuid != null) {
            withContext(Dispatchers.IO) {
                val friendList = socialNetwork.executeQuery(profileGuid, handle)
                friendList.data?.let { socialDbManager.removeEntry(it) }
                friendList.data?.let {
                    // Status is fixed to UNKNOWN and the other fields are copied from the entry.
                    // Without data, the response error is forwarded; with neither data nor error,
                    // code -1 is returned.
                    NetflixResult.withData(SocialPlayer(it.ucid, it.handle, it.avatarUrl, PlayerStatus.UNKNOWN, it.socialEvidences, it.socialRelationship, it.presenceAppTitle, it.presenceAppId))
                } ?: friendList.error?.let {
                    NetflixResult.withError(it.code, it.message)
                } ?: NetflixResult.withError(-1, StringCatalogZeta.getString(13624))
            }
        } else {
            Log.errorMessage("OperationGetIncomingInvites", "Profile guid not found when attempting to get my friends")
            NetflixResult.withError(-3, StringTable9.lookup(11757))
        }
    }
}
