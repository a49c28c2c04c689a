/*
 * Loads suggested friends for the current profile on the IO dispatcher through a presence query
 * and returns them as SocialPlayer results. A missing profile GUID gives -3, and a missing GraphQL
 * repository gives -2. Any entries the query returns are first handed to the social database's
 * removeEntries. FriendResultMapper then builds the final result.
 */
package app.social.invites

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import app.model.SocialPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import presence.GraphQLQueryRunner
import presence.PresenceFetcher
import presence.SocialNetwork
import presence.SocialPlayerServerEntry
import social.db.SocialDatabaseManager
import unnamed.StringPoolAlpha
import unnamed.StringPoolIota

class SuggestedFriendsOperation(
    ctx: Context,
    private val userAgent: UserAgent?,
    private val socialDbManager: SocialDatabaseManager,
    socialNetwork: GraphQLQueryRunner,
) {

    /**
     * Held as SocialNetwork and cast back to GraphQLQueryRunner later. The cast holds because the
     * constructor accepts only that type.
     */
    private val network: SocialNetwork = socialNetwork

    suspend fun fetchSuggestedFriends(): NetflixResult<List<SocialPlayer>> {
        // A null userAgent and a null profile GUID both lead to the -3 error.
        val profileGuid = userAgent?.currentProfileGuid
            ?: return run {
                Log.errorMessage("OperationGetSuggestedFriends", StringPoolAlpha.resolve(13635))
                NetflixResult.withError(-3, StringPoolIota.lookup(11757))
            }

        return withContext(Dispatchers.IO) {
            // Without a GraphQL repository the query cannot run and a -2 error is returned.
            val gql = (network as GraphQLQueryRunner).repository
            val result = if (gql == null) NetflixResult.withError<List<SocialPlayerServerEntry>>(-2, null) else
                PresenceFetcher(gql, profileGuid).fetchPresences()
            // Runs only when the fetch returned data. An error result skips the database call and
            // goes straight to mapping.
            result.data?.let { socialDbManager.removeEntries(it) }
            FriendResultMapper.toFriendResult(result)
        }
    }

    companion object
}
