package social

import app.graphql.schema.IconEnum
import app.model.SocialPlayer
import app.model.VisibilitySetting
import app.notification.SocialNotificationData
import app.settings.ConfigAgent
import app.social.invites.FriendsOperation
import app.social.invites.IncomingInvitesOperation
import app.social.invites.InvitesManager
import app.social.invites.PlayerByHandleOperation
import app.social.invites.SuggestedFriendsOperation
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import presence.ChannelLoader
import presence.GamePresenceFetcher
import presence.PlayerStatusFetcher
import presence.PresenceLookup
import presence.SocialPlayerFetcher
import presence.StringQueryLoader
import presence.TitleLoader
import social.db.SocialRelationship
import social.db.toDomain

/**
 * The [SocialRepo] of the social screens ([SocialHandlesFactory.create]): lists are observed from
 * the social database of [socialManager] for the current profile, and every action is sent to the
 * server through the friendship and privacy operations, then the acted-on player is read back so
 * the database follows.
 */
class DependencyContainer(
    private val socialManager: SocialManager,
    private val configAgent: ConfigAgent,
) : SocialRepo {

    private val dbManager get() = socialManager.dbManager

    private fun profileGuid(): String? = socialManager.userAgent?.getCurrentProfileGuid()

    /** The lists of the current profile with [relationship], as domain players. */
    private fun observeRelationship(relationship: SocialRelationship): Flow<List<SocialPlayer>> {
        val guid = profileGuid() ?: return flowOf(emptyList())
        return dbManager.observeEntriesByStatus(guid, relationship).map { entries -> entries.map { it.toDomain() } }
    }

    /**
     * Runs [block] with the GraphQL repository on the IO dispatcher: -3 without a current profile,
     * -2 while the social network has no repository (the codes of the social operations).
     */
    private suspend fun withRepository(
        block: suspend (GraphQLRepository) -> NetflixResult<*>,
    ): NetflixResult<*> {
        val session = socialManager.validateSession()
        session.error?.let { return NetflixResult.withError<Any>(it) }
        val repository = socialManager.socialNetwork.repository ?: return NetflixResult.withError<Any>(-2)
        return withContext(Dispatchers.IO) { block(repository) }
    }

    /** Sends one friendship/privacy action on [playerId] and gives its outcome. */
    private suspend fun action(
        playerId: String,
        block: suspend (GraphQLRepository) -> NetflixResult<*>,
    ): NetflixResult<SocialOperationResult> {
        val result = withRepository(block)
        result.error?.let {
            Log.errorMessage(TAG, "social action failed for $playerId: ${it.code} ${it.message}")
            return NetflixResult.withError(it)
        }
        return NetflixResult.withData(result.data as? SocialOperationResult ?: SocialOperationResult(playerId))
    }

    override val currentUser: Flow<Int>
        get() = MatchCountFlow(observeFriends())

    override val session: Flow<Int>
        get() = MappedListSizeFlow(observeRelationship(SocialRelationship.INCOMING_FRIEND_REQUEST))

    override suspend fun loadStatus(): List<SocialNotificationData> {
        val guid = profileGuid() ?: return emptyList()
        return dbManager.fetchNotifications(guid)
    }

    override fun observeProfile(profileId: String): Flow<SocialPlayer?> {
        val guid = profileGuid() ?: return flowOf(null)
        return dbManager.observeEntriesBySource(guid, profileId).map { entries -> entries.firstOrNull()?.toDomain() }
    }

    override fun observeFriends(): Flow<List<SocialPlayer>> = observeRelationship(SocialRelationship.FRIEND)

    override fun observeBlocked(): Flow<List<SocialPlayer>> = observeRelationship(SocialRelationship.BLOCKED)

    /** The notices of the current profile, read again whenever its entries change. */
    override fun observeNotices(): Flow<List<SocialNotificationData>> {
        val guid = profileGuid() ?: return emptyFlow()
        return dbManager.observeEntries(guid).map { dbManager.fetchNotifications(guid) }
    }

    /** Reads the friends list from the server into the database. */
    override suspend fun fetchSettings(): NetflixResult<*> = refreshFriends()

    /** Reads the received invites from the server into the database. */
    override suspend fun markRead(): NetflixResult<*> =
        IncomingInvitesOperation(socialManager.context, socialManager.userAgent, dbManager, socialManager.socialNetwork)
            .getIncomingInvites()

    /** Reads the suggested players again, replacing the ones stored. */
    override suspend fun clearCache(): NetflixResult<*> =
        SuggestedFriendsOperation(socialManager.context, socialManager.userAgent, dbManager, socialManager.socialNetwork)
            .fetchSuggestedFriends()

    override suspend fun getBlocked(): NetflixResult<List<SocialPlayer>> =
        app.social.invites.SocialManager(socialManager.context, socialManager.userAgent, dbManager, socialManager.socialNetwork)
            .fetchSocialData()

    override fun observeMessages(): Flow<List<SocialPlayer>> = observeRelationship(SocialRelationship.RECOMMENDED)

    /** Reads [playerId] from the server, storing it. */
    override suspend fun sendMessage(playerId: String): NetflixResult<SocialPlayer> =
        FriendsOperation(socialManager.context, socialManager.userAgent, dbManager, socialManager.socialNetwork)
            .getFriends(playerId)

    /** The player's online visibility, from the privacy settings. */
    override suspend fun fetchFriends(): NetflixResult<VisibilitySetting> {
        val result = socialManager.fetchSocialData()
        result.error?.let { return NetflixResult.withError(it) }
        val scope = result.data as? IconEnum
        val setting = VisibilitySetting.values().firstOrNull { it.name == scope?.name }
            ?: return NetflixResult.withError(-1, "visibility setting: $scope")
        return NetflixResult.withData(setting)
    }

    override suspend fun refreshFriends(): NetflixResult<*> =
        InvitesManager(
            socialManager.context,
            socialManager.userAgent,
            dbManager,
            socialManager.socialNetwork,
            UUID.randomUUID().toString(),
        ).fetchInvites()

    /** Looks a player up by handle, storing it. */
    override suspend fun acceptInvite(handle: String): NetflixResult<SocialPlayer> =
        PlayerByHandleOperation(socialManager.context, socialManager.userAgent, dbManager, socialManager.socialNetwork)
            .getPlayerByHandle(handle)

    /** Sets who may see the player online. */
    override suspend fun sendRequest(setting: VisibilitySetting): NetflixResult<*> =
        withRepository { GamePresenceFetcher(it, IconEnum.valueOf(setting.name)).fetchGamePresence() }

    override suspend fun follow(playerId: String) = sendFriendInvite(playerId)

    override suspend fun removeFriend(playerId: String) =
        action(playerId) { SocialPlayerFetcher(it, playerId).fetchPlayer() }

    override suspend fun blockUser(playerId: String) =
        action(playerId) { TitleLoader(it, playerId).fetch() }

    /** Lifts the block on [playerId]. */
    override suspend fun reportUser(playerId: String) =
        action(playerId) { ChannelLoader(it, playerId).fetch() }

    override suspend fun deleteMessage(playerId: String) = declineFriendInvite(playerId)

    override suspend fun sendFriendInvite(playerId: String) =
        action(playerId) { PlayerStatusFetcher(it, playerId).fetchPlayerStatus() }

    override suspend fun acceptFriendInvite(playerId: String) =
        action(playerId) { StringQueryLoader(it, playerId).fetch() }

    override suspend fun declineFriendInvite(playerId: String) =
        action(playerId) { PresenceLookup(it, playerId).fetchPresence() }

    /**
     * The tree holds no report operation: the report is logged and answered with error -1, so the
     * report sheet shows the failure rather than a false success.
     */
    override suspend fun reportPlayer(player: SocialPlayer): NetflixResult<SocialOperationResult> {
        Log.errorMessage(TAG, "no report operation for player ${player.id}")
        return NetflixResult.withError(-1, null)
    }

    /** Stores the notices as shown, so they are not shown again. */
    override suspend fun syncContacts(notifications: List<SocialNotificationData>) {
        val guid = profileGuid() ?: return
        if (notifications.isNotEmpty()) dbManager.storeEntries(guid, notifications)
    }

    private companion object {
        const val TAG = "nf_social_repo"
    }
}
