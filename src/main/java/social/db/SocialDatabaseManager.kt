/*
 * Wraps a Room social-player database behind suspend calls and Flows. Each operation first calls
 * openDatabase, which runs SocialDatabaseOpener on the IO dispatcher with this manager, then hands
 * the work to the social DAO. Every write passes eventHandler along to the DAO. Reads either run a
 * parameterized query through CoroutinesRoom or chain the DAO's observation flows behind a lazy
 * open. The opener receives the manager itself, so it can reach the internal database, mutex and
 * store fields.
 */
package social.db

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.crypto.SqlCipherConfigurer
import app.notification.SocialNotificationData
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.db.SocialDatabase
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.getNotifications
import com.netflix.mediaclient.Log
import social.SocialEventForwarder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import presence.SocialPlayerServerEntry
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogIota
import unnamed.StringCatalogTheta
import unnamed.StringCatalogZeta
import unnamed.StringPoolBeta
import unnamed.StringPoolDelta

public class SocialDatabaseManager(
    internal val context: Context,
    handler: SocialEventForwarder
) : SocialDataSource {
    /**
     * The forwarder, held as a SocialEventHandler and passed as handler to each DAO write below.
     */
    private val eventHandler: SocialEventHandler = handler
    /**
     * Starts null and is never assigned in this class, so any open instance comes through
     * SocialDatabaseOpener.
     */
    internal var database: SocialDatabase? = null
    internal val mutex: Mutex = Mutex()
    internal val store: SqlCipherConfigurer = SqlCipherConfigurer(
        context,
        StringCatalogEpsilon.resolveString(13575)
    )

    /**
     * Runs on Dispatchers.IO so that opening the database does not block the caller's thread;
     * called again at the start of every operation.
     */
    private suspend fun openDatabase(): SocialDatabase = withContext(
        context = Dispatchers.IO
    ) { SocialDatabaseOpener(dbManager = this@SocialDatabaseManager).invoke() }

    internal suspend fun updateStatus(
        profileGuid: String,
        ucid: String,
        status: SocialRelationship
    ): Unit = openDatabase().socialDao().updateRelationship(
        profileGuid = profileGuid,
        ucid = ucid,
        relationship = status,
        handler = eventHandler
    )

    /**
     * App title and app id are always sent as null from here; a null timestamp is passed through
     * unchanged.
     */
    internal suspend fun updatePresence(
        profileGuid: String,
        ucid: String,
        status: PresenceStatus,
        timestamp: Long?
    ): Unit = openDatabase().socialDao().updatePresence(
        profileGuid = profileGuid,
        ucid = ucid,
        presence = status,
        timestamp = timestamp,
        presenceAppTitle = null,
        presenceAppId = null,
        handler = eventHandler
    )

    internal suspend fun logPlayerEntries(profileGuid: String?, source: String?) {
        // A null profileGuid makes this a no-op; otherwise it opens the database and runs the full
        // profile query just to log a count and then one line per entry.
        profileGuid?.let { profileGuid2 ->
            val players = getEntriesByProfile(profileGuid = profileGuid2)
            Log.debug(
                "nf_socialDbManager",
                StringBuilder().append("profileGuid = ").append(profileGuid2).append(", entries.size = ").append(players.size).append(", source = ").append(source).toString()
            )
            for (entry in players) {
                Log.debug(
                    "nf_socialDbManager",
                    StringBuilder(StringCatalogIota.getString(
                        291
                    )).append(entry.ucid).append(":  ").append(entry.relationship).append(StringCatalogZeta.decodeString(
                        129
                    )).append(entry.notificationState).append(" -- ").append(entry.handle).append(' ').toString()
                )
            }
        }
    }

    internal suspend fun storeEntries(profileGuid: String, accounts: List<SocialNotificationData>) {
        // Reads accounts[0] before writing, so an empty list throws IndexOutOfBoundsException and
        // the DAO is never called.
        Log.debug(
            StringPoolBeta.lookupString(
                13578
            ),
            StringBuilder(StringCatalogTheta.getString(
                13577
            )).append(accounts.size).append(StringPoolDelta.resolveString(
                129
            )).append(accounts[0].notificationType).append(':').append(accounts[0].socialPlayer).toString()
        )
        openDatabase().socialDao().updateEvidences(profileGuid = profileGuid, dataList = accounts, handler = eventHandler)
    }

    internal suspend fun removeEntries(entries: List<SocialPlayerServerEntry>) {
        openDatabase().socialDao().updateAsRemoved(
            list = entries,
            handler = eventHandler
        )
    }

    /**
     * Sends the single entry to the DAO's insertFromSync, whereas removeEntries uses
     * updateAsRemoved for a list.
     */
    internal suspend fun removeEntry(entry: SocialPlayerServerEntry) {
        openDatabase().socialDao().insertFromSync(
            entry = entry,
            handler = eventHandler
        )
    }

    @SuppressLint("RestrictedApi")
    override public suspend fun getEntriesByProfile(profileGuid: String): List<SocialPlayerEntry> {
        // The cast is needed to reach the DAO's database; any other DAO implementation would throw
        // ClassCastException.
        val dao = openDatabase().socialDao() as SocialPlayerDaoImpl
        // Declares one bind argument, and bindString uses Room's 1-based index for the single
        // placeholder.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM social_player_table WHERE profile_guid = ? ", 1)
        query.bindString(1, profileGuid)
        val signal = createCancellationSignal()
        // Runs outside a transaction; the cancellation signal lets cancelling the coroutine cancel
        // the query, and PlayerListQuery turns the cursor into entries.
        return CoroutinesRoom.execute(dao.database, false, signal, PlayerListQuery(dao, query))
    }

    /**
     * The outer flow emits the opened database once, and flatMapConcat then follows the DAO's
     * flow, so opening happens only when collection starts and again for each collector.
     */
    override public fun observeEntries(profileGuid: String): Flow<List<SocialPlayerEntry>> = flow { emit(openDatabase()) }
        .flatMapConcat { db -> db.socialDao().observeByProfile(profileGuid) }

    override public fun observeEntriesBySource(profileGuid: String, source: String): Flow<List<SocialPlayerEntry>> = flow { emit(openDatabase()) }
        .flatMapConcat { db -> db.socialDao().observeByProfileAndSource(profileGuid, source) }

    override public fun observeEntriesByStatus(profileGuid: String, status: SocialRelationship): Flow<List<SocialPlayerEntry>> = flow { emit(openDatabase()) }
        .flatMapConcat { db -> db.socialDao().observeByProfileAndRelationship(profileGuid, status) }

    internal suspend fun fetchNotifications(profileGuid: String): List<SocialNotificationData> {
        // Logs the profile's entries first, which opens the database and runs a full query before
        // the notifications are read.
        logPlayerEntries(profileGuid = profileGuid, source = "getNotifications")
        return getNotifications(openDatabase().socialDao(), profileGuid)
    }

    private companion object Companion {
        const val version: Int = 0
    }
}
