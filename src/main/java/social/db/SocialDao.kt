package social.db

import app.notification.SocialNotificationData
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.db.SocialPlayerEntry
import kotlinx.coroutines.flow.Flow
import presence.SocialPlayerServerEntry

/**
 * Room DAO of social_player_table ([SocialPlayerDaoImpl]). The merge rules shared by the writes
 * live in SocialPlayerQueriesKt; each write reports the changes it made to the given handler.
 */
interface SocialDao {
    suspend fun getPlayer(profileGuid: String, ucid: String): SocialPlayerEntry?

    suspend fun insertFromSync(entry: SocialPlayerServerEntry, handler: SocialEventHandler)

    suspend fun updateAsRemoved(list: List<SocialPlayerServerEntry>, handler: SocialEventHandler)

    suspend fun updatePresence(
        profileGuid: String,
        ucid: String,
        presence: PresenceStatus,
        timestamp: Long?,
        presenceAppTitle: String?,
        presenceAppId: Int?,
        handler: SocialEventHandler,
    )

    suspend fun updateRelationship(
        profileGuid: String,
        ucid: String,
        relationship: SocialRelationship,
        handler: SocialEventHandler,
    )

    suspend fun updateEvidences(profileGuid: String, dataList: List<SocialNotificationData>, handler: SocialEventHandler)

    fun observeByProfile(profileGuid: String): Flow<List<SocialPlayerEntry>>

    fun observeByProfileAndSource(profileGuid: String, source: String): Flow<List<SocialPlayerEntry>>

    fun observeByProfileAndRelationship(profileGuid: String, relationship: SocialRelationship): Flow<List<SocialPlayerEntry>>

    suspend fun upsertAll(entries: List<SocialPlayerServerEntry>, handler: SocialEventHandler) =
        com.netflix.games.social.db.upsertAll(this, entries, handler)

    suspend fun upsertProfile(entry: SocialPlayerServerEntry, handler: SocialEventHandler) =
        com.netflix.games.social.db.upsertProfile(this, entry, handler)

    suspend fun updatePlayer(
        profileGuid: String,
        ucid: String,
        presence: PresenceStatus,
        timestamp: Long?,
        presenceAppTitle: String?,
        presenceAppId: Int?,
        handler: SocialEventHandler,
    ) = com.netflix.games.social.db.updatePlayer(this, profileGuid, ucid, presence, timestamp, presenceAppTitle, presenceAppId, handler)

    suspend fun setRelationship(profileGuid: String, ucid: String, relationship: SocialRelationship, handler: SocialEventHandler) =
        com.netflix.games.social.db.setRelationship(this, profileGuid, ucid, relationship, handler)

    suspend fun applyNotificationStates(profileGuid: String, dataList: List<SocialNotificationData>, handler: SocialEventHandler) =
        com.netflix.games.social.db.applyNotificationStates(this, profileGuid, dataList, handler)
}
