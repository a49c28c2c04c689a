/*
 * Fetches the current profile's incoming invites in two ways: as an awaited result, or as a
 * fire-and-forget background sync. Both paths cast the stored SocialNetwork back to
 * GraphQLQueryRunner to read graphQLRepository and load entries with FriendPresenceLoader. Any
 * returned list goes to the database manager's removeEntries, but only the awaited path maps the
 * result through FriendResultMapper.
 */
package app.social.invites

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ConnectivityUtils
import app.model.SocialPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import presence.FriendPresenceLoader
import presence.GraphQLQueryRunner
import presence.SocialNetwork
import presence.SocialPlayerServerEntry
import social.db.SocialDatabaseManager
import unnamed.StringTable10
import unnamed.StringTable9

class IncomingInvitesOperation(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val socialDbManager: SocialDatabaseManager,
    socialNetwork: GraphQLQueryRunner
) {
    /**
     * This field is typed as the interface but is built from the GraphQLQueryRunner constructor
     * parameter, so the instance methods' casts succeed.
     */
    private val socialNetwork: SocialNetwork = socialNetwork

    suspend fun getIncomingInvites(): NetflixResult<List<SocialPlayer>> {
        val profileGuid = userAgent?.currentProfileGuid
        return if (profileGuid != null) {
            withContext(Dispatchers.IO) {
                val repository = (socialNetwork as GraphQLQueryRunner).graphQLRepository
                // A missing repository yields error -2 with no message instead of a network call.
                // That error is still handed to the mapper like any other result.
                val friendList = if (repository == null) {
                    NetflixResult.withError<List<SocialPlayerServerEntry>>(-2, null)
                } else {
                    FriendPresenceLoader(repository, profileGuid).fetchPresence()
                }
                friendList.data?.let { socialDbManager.removeEntries(it) }
                FriendResultMapper.toFriendResult(friendList)
            }
        } else {
            Log.errorMessage("OperationGetIncomingInvites", StringTable9.getString(13622))
            NetflixResult.withError(-3, StringTable10.getString(11757))
        }
    }

    fun syncInvitesInBackground() {
        // Nothing happens when there is no profile. Otherwise the sync runs in a new IO scope that
        // is not stored, so callers cannot await or cancel it.
        userAgent?.currentProfileGuid?.let { profileGuid ->
            CoroutineScope(Dispatchers.IO).launch {
                syncIncomingInvites(profileGuid, context, socialDbManager, socialNetwork)
            }
        }
    }

    companion object InviteSync {
        suspend fun syncIncomingInvites(
            profileGuid: String,
            context: Context,
            socialDbManager: SocialDatabaseManager,
            socialNetwork: SocialNetwork
        ) {
            // The sync is skipped entirely when offline. Callers must pass a GraphQLQueryRunner,
            // or the cast below throws ClassCastException. Nothing is returned, so error results,
            // including -2, stop here.
            if (ConnectivityUtils.isConnected(context)) {
                val repository = (socialNetwork as GraphQLQueryRunner).graphQLRepository
                val friendList = if (repository == null) {
                    NetflixResult.withError<List<SocialPlayerServerEntry>>(-2, null)
                } else {
                    FriendPresenceLoader(repository, profileGuid).fetchPresence()
                }
                friendList.data?.let { socialDbManager.removeEntries(it) }
            }
        }
    }
}
