/*
 * Wraps an encrypted Room stats database and reads or writes stats_table rows, partly through the
 * concrete StatDaoImpl and partly with raw SQLite deletes. Every method reaches the database
 * through getDatabase, which blocks the caller on the IO dispatcher and holds a mutex so the one
 * shared instance is built only once. Before each insert, the stored stats of the stat's profile,
 * or all stats when it has none, are read and handed to the optional callback's logStatsSummary.
 * The factory lambda decides how the database is built, and the secondary constructor supplies the
 * real Room builder.
 */
package app.stats2

import android.content.Context
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as queryDatabase
import app.crypto.DatabaseConfigurer
import app.crypto.SqlCipherConfigurer
import app.evlalia.StatResultSink
import app.evlalia.StatsReporter
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabase
import com.netflix.mediaclient.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.StringTable7

internal class StatsDatabaseManager(
    private val context: Context,
    private val callback: StatResultSink?,
    private val factory: (DatabaseConfigurer, String) -> StatsDatabase,
) {
    /**
     * Defaults the factory to buildDatabase, so Room builds the database with the given configurer
     * and name.
     */
    constructor(context: Context, callback: StatsReporter) : this(context, callback, { configurer, name ->
        buildDatabase(context, configurer, name)
    })

    private val mutex = Mutex()
    /**
     * Handed to the factory as its DatabaseConfigurer, and asked by getDatabase whether a key is
     * already stored.
     */
    private val keyStore = SqlCipherConfigurer(context, "stats_encryption_key")
    /**
     * Cached instance, set once by getDatabase and only touched while holding mutex.
     */
    private var database: StatsDatabase? = null

    /**
     * Blocks the calling thread until the IO dispatcher returns the database; the mutex keeps two
     * callers from both building it.
     */
    private fun getDatabase(): StatsDatabase = runBlocking(Dispatchers.IO) {
        mutex.withLock {
            // This check runs only before the first open. Without a stored key, any existing file
            // is deleted, so the factory creates a new database rather than opening the old file.
            if (database == null && !keyStore.hasStoredKey()) {
                Log.e(TAG, "Database key not found. Clear Stats database.")
                context.deleteDatabase(DB_NAME)
            }

            // Returns the cached database, or builds one through the factory and caches it.
            database ?: factory.invoke(keyStore, DB_NAME).also { database = it }
        }
    }

    /**
     * Passes the stored stats for [Stat.statKey] to the callback, then writes [stat]
     * through the DAO's update/delete adapter inside a transaction and returns the
     * number of affected rows.
     */
    fun insert(stat: Stat): Int {
        // hand the current stats to the callback before writing
        loadStats(stat.profileId)
        // The cast gives access to StatDaoImpl's database and deletionOrUpdateAdapter.
        val dao = getDatabase().statDao() as StatDaoImpl
        dao.database.assertNotSuspendingTransaction()
        // Room throws if this runs inside a suspending transaction. endTransaction in finally
        // commits only when setTransactionSuccessful was reached; otherwise the write is rolled
        // back.
        dao.database.beginTransaction()
        try {
            val affectedRows = dao.deletionOrUpdateAdapter.handle(stat)
            dao.database.setTransactionSuccessful()
            return affectedRows
        } finally {
            dao.database.endTransaction()
        }
    }

    /**
     * Returns up to 25 stats of the given profile, oldest first.
     */
    fun getStats(profileGuid: String): ArrayList<Stat> {
        val dao = getDatabase().statDao() as StatDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp ASC LIMIT ?",
            2
        )
        // Bind indices are 1-based: the first ? gets the profile guid and the second the limit of
        // 25.
        query.bindString(1, profileGuid)
        query.bindLong(2, 25)
        dao.database.assertNotSuspendingTransaction()
        val cursor = queryDatabase(dao.database, query, false, null)
        try {
            // Columns are looked up by name, so their order in the table does not matter; a
            // missing column throws.
            val uniqueKeyIndex = getColumnIndexOrThrow(cursor, "unique_key")
            val profileGuidIndex = getColumnIndexOrThrow(cursor, "profile_guid")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val valueIndex = getColumnIndexOrThrow(cursor, "value")
            val timestampIndex = getColumnIndexOrThrow(cursor, "timestamp")
            val retriesIndex = getColumnIndexOrThrow(cursor, "retries")
            val firstSyncTimestampIndex = getColumnIndexOrThrow(cursor, "first_sync_timestamp")
            val stats = ArrayList<Stat>(cursor.count)
            while (cursor.moveToNext()) {
                // Stat takes the profile guid before the unique key, the reverse of the lookups
                // above.
                stats.add(
                    Stat(
                        cursor.getString(profileGuidIndex),
                        cursor.getString(uniqueKeyIndex),
                        cursor.getString(nameIndex),
                        cursor.getLong(valueIndex),
                        cursor.getLong(timestampIndex),
                        cursor.getInt(retriesIndex),
                        cursor.getLong(firstSyncTimestampIndex)
                    )
                )
            }
            return stats
        } finally {
            // The cursor is closed and the query is released back to Room's pool even when mapping
            // throws.
            cursor.close()
            query.release()
        }
    }

    /** Removes the row of [stat]; gives the number of rows removed. */
    fun delete(stat: Stat): Int =
        getDatabase().openHelper.writableDatabase.delete("stats_table", "unique_key = ?", arrayOf(stat.statKey))

    /** Removes the rows of every profile not in [profileGuids]. */
    fun deleteOtherProfiles(profileGuids: Set<String>): Int {
        val db = getDatabase().openHelper.writableDatabase
        // An empty set means no profile is kept, so every row is deleted.
        if (profileGuids.isEmpty()) {
            return db.delete("stats_table", null, null)
        }
        // One placeholder per guid: for {a, b} this gives "?,?" and the clause profile_guid NOT IN
        // (?,?).
        val marks = profileGuids.joinToString(",") { "?" }
        return db.delete("stats_table", "profile_guid NOT IN ($marks)", profileGuids.toTypedArray())
    }

    private fun loadStats(profileGuid: String?) {
        // With a profile, the DAO's queryStats is used. With null, every stat of all profiles is
        // read, oldest timestamp first, with no limit.
        val stats = if (profileGuid != null) {
            getDatabase().statDao().queryStats(profileGuid)
        } else {
            val dao = getDatabase().statDao() as StatDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM stats_table ORDER BY timestamp", 0)
            dao.database.assertNotSuspendingTransaction()
            val cursor = queryDatabase(dao.database, query, false, null)
            try {
                val uniqueKeyIndex = getColumnIndexOrThrow(cursor, "unique_key")
                val profileGuidIndex = getColumnIndexOrThrow(cursor, "profile_guid")
                val nameIndex = getColumnIndexOrThrow(cursor, "name")
                val valueIndex = getColumnIndexOrThrow(cursor, "value")
                val timestampIndex = getColumnIndexOrThrow(cursor, "timestamp")
                val retriesIndex = getColumnIndexOrThrow(cursor, "retries")
                val firstSyncTimestampIndex = getColumnIndexOrThrow(cursor, "first_sync_timestamp")
                val allStats = ArrayList<Stat>(cursor.count)
                while (cursor.moveToNext()) {
                    allStats.add(
                        Stat(
                            cursor.getString(profileGuidIndex),
                            cursor.getString(uniqueKeyIndex),
                            cursor.getString(nameIndex),
                            cursor.getLong(valueIndex),
                            cursor.getLong(timestampIndex),
                            cursor.getInt(retriesIndex),
                            cursor.getLong(firstSyncTimestampIndex)
                        )
                    )
                }
                allStats
            } finally {
                cursor.close()
                query.release()
            }
        }
        // With no callback, the loaded stats are dropped.
        callback?.logStatsSummary(stats)
    }

    companion object {
        private const val TAG = "nf_StatsDatabaseManager"
        private val DB_NAME = StringTable7.decodeName(0x3131)

        private fun buildDatabase(context: Context, configurer: DatabaseConfigurer, name: String): StatsDatabase {
            val builder = Room.databaseBuilder(context, StatsDatabase::class.java, name)
            // with(configurer) brings applyEncryption into scope as an extension on the builder
            // before build() creates the database.
            return with(configurer) { builder.applyEncryption() }.build()
        }
    }
}
