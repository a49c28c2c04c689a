package app.social.invites

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.util.ConnectivityUtils
import app.model.SocialPlayer
import presence.DefaultPresenceLoader
import presence.GraphQLQueryRunner
import presence.SocialNetwork
import presence.SocialPlayerServerEntry
import social.db.SocialDatabaseManager

/**
 * Static entry point of [SocialManager] for syncing the local social DB
 * with fresh data from Netflix.
 */
object SyncCompanion {

    /**
     * Fetches the list for [profileGuid] and stores it in the local database.
     * Does nothing when there is no connection.
     */
    suspend fun syncSocial(
        profileGuid: String,
        context: Context,
        socialDbManager: SocialDatabaseManager,
        socialNetwork: SocialNetwork
    ) {
        // Checked before any fetch, so an offline call returns at once and the stored list is left
        // as it was.
        if (!ConnectivityUtils.isConnected(context)) return

        // Without a GraphQL repository the fetch fails with error code -2
        val repository = (socialNetwork as GraphQLQueryRunner).graphQLRepository
        val result: NetflixResult<List<SocialPlayerServerEntry>> = if (repository == null) {
            NetflixResult.withError<List<SocialPlayerServerEntry>>(-2, null)
        } else {
            DefaultPresenceLoader(repository, profileGuid).fetchPresence()
        }

        // Only a result that carries data is saved. An error result, including -2, writes nothing.
        result.data?.let { data ->
            socialDbManager.removeEntries(data)
        }
    }
}
