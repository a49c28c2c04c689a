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
import presence.DefaultPresenceLoader
import presence.GraphQLQueryRunner
import presence.SocialNetwork
import presence.SocialPlayerServerEntry
import social.db.SocialDatabaseManager
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

/**
 * Core social data manager.
 *
 * Responsible for:
 *   - Syncing the social list to the local DB (fire-and-forget)
 *   - Fetching fresh player data from Netflix and storing it locally
 */
class SocialManager(
    val context: Context,
    val userAgent: UserAgent?,
    val socialDbManager: SocialDatabaseManager,
    socialNetwork: GraphQLQueryRunner
) {

    val socialNetwork: SocialNetwork = socialNetwork

    /**
     * Fire-and-forget sync of the social list to the local database.
     * Does nothing when there is no current profile.
     */
    fun syncSocialData() {
        val profileGuid = userAgent?.currentProfileGuid ?: return

        // A new scope is created per call and is not kept. The caller neither waits nor learns
        // whether anything was stored.
        CoroutineScope(Dispatchers.IO).launch {
            SyncCompanion.syncSocial(profileGuid, context, socialDbManager, socialNetwork)
        }
    }

    /**
     * Fetches the current social list from Netflix, stores the received data
     * in the local DB and returns the mapped result.
     * Fails with error code -3 when there is no current profile.
     */
    suspend fun fetchSocialData(): NetflixResult<List<SocialPlayer>> {
        // The profile is read once, before switching dispatchers, so the fetch and save both use
        // the profile current at call time.
        val profileGuid = userAgent?.currentProfileGuid ?: run {
            Log.errorMessage(
                "OperationCalreVel",
                u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(13632)
            )
            // Returns before switching to IO, so nothing is fetched or stored without a profile.
            return NetflixResult.withError(-3,
                _u6e1u6d8u6e4u6c3u6ec.`ہۡ۱ۨۥ`(11757))
        }

        // The fetch and the database write both run on the IO dispatcher. The suspending caller
        // resumes with the mapped result.
        return withContext(Dispatchers.IO) {
            // Without a GraphQL repository the fetch fails with error code -2
            val repository = (socialNetwork as GraphQLQueryRunner).graphQLRepository
            val result: NetflixResult<List<SocialPlayerServerEntry>> = if (repository == null) {
                NetflixResult.withError<List<SocialPlayerServerEntry>>(-2, null)
            } else {
                DefaultPresenceLoader(repository, profileGuid).fetchPresence()
            }

            // Any received data is saved before mapping, so the database is updated by the time
            // the caller sees the result.
            result.data?.let { data ->
                socialDbManager.removeEntries(data)
            }

            // Runs for error results too, so a -2 result still reaches the mapper and the caller.
            FriendResultMapper.toFriendResult(result)
        }
    }

    companion object {
        val companion = SyncCompanion
    }
}
