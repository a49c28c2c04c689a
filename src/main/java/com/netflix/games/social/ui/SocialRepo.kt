package com.netflix.games.social.ui

import app.model.SocialPlayer
import app.model.VisibilitySetting
import app.notification.SocialNotificationData
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import kotlinx.coroutines.flow.Flow

/**
 * The social data of the current profile, as the social screens, the SDK menu and the social
 * notifications use it: lists are observed from the social database, actions go to the server.
 */
interface SocialRepo {

    /** Number of friends online now. */
    val currentUser: Flow<Int>

    suspend fun loadStatus(): List<SocialNotificationData>

    fun observeProfile(profileId: String): Flow<SocialPlayer?>

    fun observeFriends(): Flow<List<SocialPlayer>>

    fun observeBlocked(): Flow<List<SocialPlayer>>

    fun observeNotices(): Flow<List<SocialNotificationData>>

    suspend fun fetchSettings(): NetflixResult<*>

    suspend fun markRead(): NetflixResult<*>

    suspend fun clearCache(): NetflixResult<*>

    suspend fun getBlocked(): NetflixResult<List<SocialPlayer>>

    fun observeMessages(): Flow<List<SocialPlayer>>

    suspend fun sendMessage(playerId: String): NetflixResult<SocialPlayer>

    suspend fun fetchFriends(): NetflixResult<VisibilitySetting>

    suspend fun refreshFriends(): NetflixResult<*>

    suspend fun acceptInvite(handle: String): NetflixResult<SocialPlayer>

    suspend fun sendRequest(setting: VisibilitySetting): NetflixResult<*>

    suspend fun follow(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun removeFriend(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun blockUser(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun reportUser(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun deleteMessage(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun sendFriendInvite(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun acceptFriendInvite(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun declineFriendInvite(playerId: String): NetflixResult<SocialOperationResult>

    suspend fun reportPlayer(player: SocialPlayer): NetflixResult<SocialOperationResult>

    suspend fun syncContacts(notifications: List<SocialNotificationData>)

    /** Number of friend invites received and not yet answered. */
    val session: Flow<Int>
}
