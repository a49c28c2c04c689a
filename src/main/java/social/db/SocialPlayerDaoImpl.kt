/*
 * Implements the social player DAO over a Room database. Point reads run through
 * CoroutinesRoom.execute, and observing reads become Flows that re-query whenever
 * social_player_table changes. Each write method runs the matching default method inherited from
 * SocialDao inside one Room transaction, so its steps commit or roll back together, and it passes
 * the caller's event handler through. Query arguments are bound by 1-based position as strings.
 */
package social.db

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.notification.SocialNotificationData
import androidx.room.withTransaction
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.db.SocialDatabase
import com.netflix.games.social.db.SocialPlayerEntry
import kotlinx.coroutines.flow.Flow
import presence.SocialPlayerServerEntry
import java.util.concurrent.Callable
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2

class SocialPlayerDaoImpl(
    database: SocialDatabase,
) : SocialDao {
    @JvmField
    val __socialConverters = SocialConverters
    @JvmField
    val database: RoomDatabase = database
    /**
     * Created while the DAO is constructed, from the DAO itself and the constructor's database, so
     * it exists before any method is called.
     */
    val __insertionAdapterOfSocialPlayerEntry: EntityInsertionAdapter<SocialPlayerEntry> =
        SocialPlayerInsertionAdapter(this, database)


    override suspend fun getPlayer(profileGuid: String, ucid: String): SocialPlayerEntry? {
        val _sql: String = "SELECT * FROM social_player_table WHERE profile_guid = ? AND ucid = ?"
        // Takes a pooled query sized for two arguments; SQLite positions start at 1, so
        // profileGuid goes in slot 1 and ucid in slot 2.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, profileGuid)
        _argIndex = 2
        _statement.bindString(_argIndex, ucid)
        // Lets cancelling the calling coroutine stop the query; the false below means no
        // transaction is opened for this read.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, PlayerEntryQuery(this, _statement))
    }

    override suspend fun updateAsRemoved(list: List<SocialPlayerServerEntry>, handler: SocialEventHandler) {
        // The whole list is written in one transaction, so an exception part way through leaves
        // none of it applied.
        database.withTransaction {
            super@SocialPlayerDaoImpl.upsertAll(list, handler)
        }
    }

    override suspend fun insertFromSync(entry: SocialPlayerServerEntry, handler: SocialEventHandler) {
        database.withTransaction {
            super@SocialPlayerDaoImpl.upsertProfile(entry, handler)
        }
    }

    override suspend fun updatePresence(
        profileGuid: String,
        ucid: String,
        presence: PresenceStatus,
        timestamp: Long?,
        presenceAppTitle: String?,
        presenceAppId: Int?,
        handler: SocialEventHandler,
    ) {
        database.withTransaction {
            super@SocialPlayerDaoImpl.updatePlayer(
                profileGuid,
                ucid,
                presence,
                timestamp,
                presenceAppTitle,
                presenceAppId,
                handler
            )
        }
    }

    override suspend fun updateRelationship(
        profileGuid: String,
        ucid: String,
        relationship: SocialRelationship,
        handler: SocialEventHandler,
    ) {
        database.withTransaction {
            super@SocialPlayerDaoImpl.setRelationship(profileGuid, ucid, relationship, handler)
        }
    }

    override suspend fun updateEvidences(
        profileGuid: String,
        dataList: List<SocialNotificationData>,
        handler: SocialEventHandler,
    ) {
        database.withTransaction {
            super@SocialPlayerDaoImpl.applyNotificationStates(profileGuid, dataList, handler)
        }
    }

    /**
     * Compares value with two strings returned by helper calls, mapping them to ONLINE and
     * OFFLINE; anything else throws IllegalArgumentException.
     */
    fun parsePresenceStatus(value: String): PresenceStatus = when (value) {
        _u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ہۡ۱ۨۥ`(2807) -> PresenceStatus.ONLINE
        _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`_ۡ۳ێ_ېۂ۴`(6151) -> PresenceStatus.OFFLINE
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    override fun observeByProfile(profileGuid: String): Flow<List<SocialPlayerEntry>> =
        observeList("SELECT * FROM social_player_table WHERE profile_guid = ?", profileGuid)

    override fun observeByProfileAndSource(profileGuid: String, source: String): Flow<List<SocialPlayerEntry>> =
        observeList("SELECT * FROM social_player_table WHERE profile_guid = ? AND ucid = ?", profileGuid, source)

    override fun observeByProfileAndRelationship(
        profileGuid: String,
        relationship: SocialRelationship,
    ): Flow<List<SocialPlayerEntry>> = observeList(
        "SELECT * FROM social_player_table WHERE profile_guid = ? AND relationship = ?",
        profileGuid,
        relationship.value.toString(),
    )

    /**
     * Re-runs [sql] whenever social_player_table changes; each run binds [args] to a freshly
     * acquired query, because PlayerListQuery releases the query it ran.
     */
    private fun observeList(sql: String, vararg args: String): Flow<List<SocialPlayerEntry>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("social_player_table"), Callable {
            // The statement is sized to the argument count, so each sql passed in must have
            // exactly as many placeholders as args.
            val statement = RoomSQLiteQuery.acquire(sql, args.size)
            args.forEachIndexed { index, arg -> statement.bindString(index + 1, arg) }
            PlayerListQuery(this, statement).call()
        })

    companion object {
        /** The form the generated Java queries call. */
        @JvmStatic
        fun parsePresenceStatus(dao: SocialPlayerDaoImpl, value: String): PresenceStatus = dao.parsePresenceStatus(value)
    }
}
