package app.social.invites

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.util.ConnectivityUtils
import app.model.SocialPlayer
import presence.GraphQLQueryRunner
import presence.PresenceListFetcher
import presence.SocialNetwork
import presence.SocialPlayerServerEntry
import social.db.SocialDatabaseManager

/**
 * Static counterpart of InvitesManager.syncInvites. It follows the same flow as SyncCompanion, but
 * every fetch also passes a request id.
 */
object InvitesCompanion {

    /**
     * Fetches the list for [profileGuid] and stores it in the local database.
     * Does nothing when there is no connection.
     */
    suspend fun syncInvites(
        profileGuid: String,
        context: Context,
        socialDbManager: SocialDatabaseManager,
        socialNetwork: SocialNetwork,
        requestUuid: String
    ) {
        // When offline, it returns without fetching and without touching stored data.
        if (!ConnectivityUtils.isConnected(context)) return

        // Without a GraphQL repository the fetch fails with error code -2
        val repository = (socialNetwork as GraphQLQueryRunner).graphQLRepository
        val result: NetflixResult<List<SocialPlayerServerEntry>> = if (repository == null) {
            NetflixResult.withError<List<SocialPlayerServerEntry>>(-2, null)
        } else {
            PresenceListFetcher(repository, profileGuid, requestUuid).fetchPresences()
        }

        // Only a result that carries data is saved. An error result, including -2, leaves stored
        // data untouched.
        result.data?.let { data -> socialDbManager.removeEntries(data) }
    }
}
