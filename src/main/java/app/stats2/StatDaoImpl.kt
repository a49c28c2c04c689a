/*
 * Hand-written Room DAO for stats_table: one adapter writes a Stat row, and queryStats reads a
 * profile's rows back in timestamp order. Stat's fields map onto the columns by position, not by
 * name. statKey goes to unique_key, category to name, updatedAt to value, createdAt to timestamp,
 * version to retries and syncedAt to first_sync_timestamp, and the read side reverses the same
 * mapping.
 */
package app.stats2

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as queryDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.netflix.games.progression.stats.db.Stat

/**
 * The stats DAO over stats_table. StatsDatabaseManager reaches the database and the write
 * statement through these fields.
 */
class StatDaoImpl(
    @JvmField val database: RoomDatabase,
) : StatDao {

    /** Writes one stat row, replacing the row with the same unique key; gives the rows changed. */
    @JvmField
    val deletionOrUpdateAdapter: EntityDeletionOrUpdateAdapter<Stat> =
        object : EntityDeletionOrUpdateAdapter<Stat>(database) {
            // INSERT OR REPLACE means that writing a stat whose unique_key is already stored
            // replaces that row rather than adding a second one.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `stats_table` (`unique_key`,`profile_guid`,`name`,`value`,`timestamp`,`retries`,`first_sync_timestamp`) VALUES (?,?,?,?,?,?,?)"

            // Bind indexes are 1-based and follow the column list above, so swapping two of them
            // would store, for example, the timestamp as the value.
            override fun bind(statement: SupportSQLiteStatement, entity: Stat) {
                statement.bindString(1, entity.statKey)
                statement.bindString(2, entity.profileId)
                statement.bindString(3, entity.category)
                statement.bindLong(4, entity.updatedAt)
                statement.bindLong(5, entity.createdAt)
                statement.bindLong(6, entity.version.toLong())
                statement.bindLong(7, entity.syncedAt)
            }
        }

    override fun queryStats(profileGuid: String): ArrayList<Stat> {
        // Takes a pooled query with one argument; the finally block below releases it so the pool
        // gets it back.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp", 1
        )
        query.bindString(1, profileGuid)
        database.assertNotSuspendingTransaction()
        // Reads through the live cursor rather than a copy (false), with no cancellation signal.
        val cursor = queryDatabase(database, query, false, null)
        try {
            // Indexes are looked up once by name, so the column order of SELECT * does not matter;
            // a missing column throws IllegalArgumentException.
            val uniqueKeyIndex = getColumnIndexOrThrow(cursor, "unique_key")
            val profileGuidIndex = getColumnIndexOrThrow(cursor, "profile_guid")
            val nameIndex = getColumnIndexOrThrow(cursor, "name")
            val valueIndex = getColumnIndexOrThrow(cursor, "value")
            val timestampIndex = getColumnIndexOrThrow(cursor, "timestamp")
            val retriesIndex = getColumnIndexOrThrow(cursor, "retries")
            val firstSyncTimestampIndex = getColumnIndexOrThrow(cursor, "first_sync_timestamp")
            val stats = ArrayList<Stat>(cursor.count)
            while (cursor.moveToNext()) {
                stats.add(
                    Stat(
                        profileId = cursor.getString(profileGuidIndex),
                        statKey = cursor.getString(uniqueKeyIndex),
                        category = cursor.getString(nameIndex),
                        updatedAt = cursor.getLong(valueIndex),
                        createdAt = cursor.getLong(timestampIndex),
                        version = cursor.getInt(retriesIndex),
                        syncedAt = cursor.getLong(firstSyncTimestampIndex),
                    )
                )
            }
            return stats
        } finally {
            // The cursor is closed and the query released even when reading a row throws.
            cursor.close()
            query.release()
        }
    }
}
