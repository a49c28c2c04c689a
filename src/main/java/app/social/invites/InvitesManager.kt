/*
 * Loads the current profile's invite presences, either in the background or on demand. Both paths
 * read the profile guid from the user agent and stop early when there is none. syncInvites hands
 * off to InvitesCompanion, which checks connectivity first. fetchInvites skips that check, fetches
 * on the IO dispatcher, passes any received entries to the database manager and maps the result
 * for the caller.
 */
package app.social.invites

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.SocialPlayer
import presence.GraphQLQueryRunner
import presence.PresenceListFetcher
import presence.SocialNetwork
import presence.SocialPlayerServerEntry
import social.db.SocialDatabaseManager
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_
import unnamed.u6ffu6cfu6e2

class InvitesManager(
    val context: Context,
    val userAgent: UserAgent?,
    val socialDbManager: SocialDatabaseManager,
    socialNetwork: GraphQLQueryRunner,
    val requestUuid: String
) {

    /**
     * The constructor accepts only a GraphQLQueryRunner, so the later casts back to that type
     * cannot fail.
     */
    val socialNetwork: SocialNetwork = socialNetwork

    fun syncInvites() {
        val profileGuid = userAgent?.currentProfileGuid ?: return
        // Each call builds a new scope, so no owner can cancel the job, and its result or failure
        // is never reported to the caller.
        CoroutineScope(Dispatchers.IO).launch {
            InvitesCompanion.syncInvites(profileGuid, context, socialDbManager, socialNetwork, requestUuid)
        }
    }

    suspend fun fetchInvites(): NetflixResult<List<SocialPlayer>> {
        val profileGuid = userAgent?.currentProfileGuid ?: run {
            Log.errorMessage(
                "OperationGetIncomingInvites",
                u6ffu6cfu6e2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(13634)
            )
            // A missing profile yields error code -3, which keeps it apart from the -2 returned
            // when the repository is missing.
            return NetflixResult.withError(-3,
                u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ۅۋۻ_ێ۴ۑۘۉ`(11757))
        }

        return withContext(Dispatchers.IO) {
            // Without a GraphQL repository the fetch fails with error code -2
            val repository = (socialNetwork as GraphQLQueryRunner).graphQLRepository
            val result: NetflixResult<List<SocialPlayerServerEntry>> = if (repository == null) {
                NetflixResult.withError<List<SocialPlayerServerEntry>>(-2, null)
            } else {
                PresenceListFetcher(repository, profileGuid, requestUuid).fetchPresences()
            }

            // removeEntries is called only when data is non-null, so an error result leaves the
            // database untouched.
            result.data?.let { data -> socialDbManager.removeEntries(data) }

            FriendResultMapper.toFriendResult(result)
        }
    }

    companion object {
        val companion = InvitesCompanion
    }
}
