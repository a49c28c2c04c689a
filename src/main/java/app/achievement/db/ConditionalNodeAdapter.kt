/*
 * Implements AchievementSource as SQL over achievement_table. Writes go through shared prepared
 * statements and helper callables, run by CoroutinesRoom inside a transaction. Reads acquire a
 * RoomSQLiteQuery, bind its arguments, and map cursor rows back to AchievementEntry by column
 * name. The insert binding and readEntry mirror each other: nullable text and timestamp columns
 * round-trip as NULL, and directly bound numbers fall back to 0 on read. The queries read in this
 * class release their pooled statement in a finally block once the cursor closes.
 */
package app.achievement.db

import achievements.AchievementSource
import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.netflix.games.progression.achievements.db.AchievementEntry

/**
 * The DAO of the achievement database, written as Room writes one: the statements below are
 * shared, and each call runs on Room's executors through the callables of this package.
 */
class ConditionalNodeAdapter(db: RoomDatabase) : AchievementSource {
    /**
     * The database that every statement and query of this adapter is prepared on and executed
     * against.
     */
    @JvmField
    val __db: RoomDatabase = db

    /**
     * INSERT OR REPLACE makes a row that conflicts on a key replace the stored one instead of
     * failing the insert.
     */
    @JvmField
    val __insertionAdapterOfAchievementEntry: EntityInsertionAdapter<AchievementEntry> =
        object : EntityInsertionAdapter<AchievementEntry>(db) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `achievement_table` (`profile_guid`,`name`,`title`,`locked_description`,`unlocked_description`,`locked_icon_url`,`unlocked_icon_url`,`unlock_timestamp`,`notification_timestamp`,`remote_create_timestamp`,`achievement_type`,`stat_name`,`stat_threshold_value`,`state`,`unlock_retry_count`,`notify_retry_count`,`locked_sort_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Bind indexes 1 to 17 follow the column list of createQuery in order, so adding or
            // moving a column means renumbering both places.
            override fun bind(statement: SupportSQLiteStatement, entity: AchievementEntry) {
                statement.bindString(1, entity.profileGuid)
                statement.bindString(2, entity.name)
                bindText(statement, 3, entity.title)
                bindText(statement, 4, entity.lockedDescription)
                bindText(statement, 5, entity.unlockedDescription)
                bindText(statement, 6, entity.lockedIconUrl)
                bindText(statement, 7, entity.unlockedIconUrl)
                // Timestamps are nullable, so a missing value is stored as NULL rather than 0.
                bindNumber(statement, 8, entity.unlockTimestamp)
                bindNumber(statement, 9, entity.notificationTimestamp)
                bindNumber(statement, 10, entity.remoteCreateTimestamp)
                // The entity's own achievementType is ignored, and column 11 always receives
                // AchievementTypeInfo.code, which is 0.
                statement.bindLong(11, AchievementTypeInfo.code.toLong())
                bindText(statement, 12, entity.statName)
                statement.bindLong(13, entity.statThresholdValue)
                statement.bindLong(14, entity.state.code.toLong())
                statement.bindLong(15, entity.unlockRetryCount.toLong())
                statement.bindLong(16, entity.notifyRetryCount.toLong())
                statement.bindLong(17, entity.lockedSortOrder.toLong())
            }
        }

    @JvmField
    val __deleteAchievementEntry: SharedSQLiteStatement = DeleteAchievementStatement(this, db)

    /**
     * The placeholders are numbered, so index 1 is the profile, 2 the new count and 3 the name,
     * whatever order they take in the SQL text.
     */
    @JvmField
    val __updateAdapterStatementOfAchievementEntry: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String =
            "UPDATE achievement_table SET unlock_retry_count = ?2 WHERE profile_guid = ?1 AND name = ?3"
    }

    @JvmField
    val __updateAchievementEntry: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String =
            "UPDATE achievement_table SET notify_retry_count = ?2 WHERE profile_guid = ?1 AND name = ?3"
    }

    override suspend fun insert(entries: List<AchievementEntry>) {
        // The second argument, true, makes Room run the callable in a transaction, so the whole
        // array goes in as one unit.
        CoroutinesRoom.execute(__db, true, InsertAchievementsCallable(this, entries.toTypedArray()))
    }

    override suspend fun delete(profileGuid: String, name: String): Int =
        CoroutinesRoom.execute(__db, true, DeleteAchievementCountCallable(this, profileGuid, name))

    override suspend fun exists(profileGuid: String, name: String): Boolean {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT EXISTS(SELECT 1 FROM achievement_table WHERE profile_guid = ? AND name = ?)", 2
        )
        statement.bindString(1, profileGuid)
        statement.bindString(2, name)
        // Reads pass false and run outside a transaction.
        return CoroutinesRoom.execute(__db, false, AchievementExistsCallable(this, statement))
    }

    override suspend fun setUnlockRetryCount(profileGuid: String, count: Int, name: String) {
        CoroutinesRoom.execute(__db, true, UpdateAchievementCallable(this, profileGuid, count, name))
    }

    override suspend fun setNotifyRetryCount(profileGuid: String, count: Int, name: String) {
        CoroutinesRoom.execute(__db, true, UpdateAchievementAltCallable(this, profileGuid, count, name))
    }

    override suspend fun getAchievements(profileGuid: String): List<AchievementEntry> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM achievement_table WHERE profile_guid = ? ORDER BY locked_sort_order ASC", 1
        )
        statement.bindString(1, profileGuid)
        return CoroutinesRoom.execute(__db, false) { readEntries(statement) }
    }

    override suspend fun getAchievements(profileGuid: String, names: List<String>): List<AchievementEntry> {
        // For names ["a", "b"] this gives "?,?" and an argument count of 3.
        // AchievementDataSource.getEntries returns early on an empty list, so this query is not
        // built from it with no names.
        val placeholders = names.joinToString(",") { "?" }
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM achievement_table WHERE profile_guid = ? AND name IN ($placeholders) ORDER BY locked_sort_order ASC",
            names.size + 1
        )
        statement.bindString(1, profileGuid)
        // The offset is 2 because index 1 holds the profile, so the first name binds to 2 and the
        // second to 3.
        names.forEachIndexed { i, name -> statement.bindString(i + 2, name) }
        return CoroutinesRoom.execute(__db, false) { readEntries(statement) }
    }

    override suspend fun getProfileGuids(): List<String> {
        val statement = RoomSQLiteQuery.acquire("SELECT DISTINCT profile_guid FROM achievement_table", 0)
        return CoroutinesRoom.execute(__db, false) {
            // No cancellation signal is passed, so the query runs to completion once started.
            val cursor = query(__db, statement, false, null)
            try {
                val guids = ArrayList<String>(cursor.count)
                while (cursor.moveToNext()) guids.add(cursor.getString(0))
                guids
            } finally {
                cursor.close()
                // The pooled query is released even when reading throws, which returns it to
                // Room's pool.
                statement.release()
            }
        }
    }

    override suspend fun countInState(profileGuid: String, state: Int): Int {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ? AND state = ?", 2
        )
        statement.bindString(1, profileGuid)
        // The state is matched by its stored numeric code, for example 3 for UNLOCK_PENDING.
        statement.bindLong(2, state.toLong())
        return CoroutinesRoom.execute(__db, false) { readCount(statement) }
    }

    override suspend fun count(): Int {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM achievement_table", 0)
        return CoroutinesRoom.execute(__db, false) { readCount(statement) }
    }

    /**
     * COUNT(*) yields one row, so the fallback of 0 applies only if the cursor has none.
     */
    private fun readCount(statement: RoomSQLiteQuery): Int {
        val cursor = query(__db, statement, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * The list is presized to the cursor's row count, and each row is mapped by readEntry.
     */
    private fun readEntries(statement: RoomSQLiteQuery): List<AchievementEntry> {
        val cursor = query(__db, statement, false, null)
        try {
            val entries = ArrayList<AchievementEntry>(cursor.count)
            while (cursor.moveToNext()) entries.add(readEntry(cursor))
            return entries
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Columns are looked up by name, so the order of SELECT * does not matter, and a missing
     * column throws. A NULL profile_guid or name fails the non-null assertion. The other number
     * columns read NULL as 0, and a state code with no match, such as 9, reads as LOCKED through
     * fromCode. achievementType is always AchievementTypeInfo, whatever the column holds.
     */
    private fun readEntry(cursor: Cursor): AchievementEntry {
        fun text(column: String): String? =
            getColumnIndexOrThrow(cursor, column).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        fun number(column: String): Long? =
            getColumnIndexOrThrow(cursor, column).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
        return AchievementEntry(
            profileGuid = text("profile_guid")!!,
            name = text("name")!!,
            title = text("title"),
            lockedDescription = text("locked_description"),
            unlockedDescription = text("unlocked_description"),
            lockedIconUrl = text("locked_icon_url"),
            unlockedIconUrl = text("unlocked_icon_url"),
            unlockTimestamp = number("unlock_timestamp"),
            notificationTimestamp = number("notification_timestamp"),
            remoteCreateTimestamp = number("remote_create_timestamp"),
            achievementType = AchievementTypeInfo,
            statName = text("stat_name"),
            statThresholdValue = number("stat_threshold_value") ?: 0L,
            state = AchievementState.fromCode((number("state") ?: 0L).toInt()),
            unlockRetryCount = (number("unlock_retry_count") ?: 0L).toInt(),
            notifyRetryCount = (number("notify_retry_count") ?: 0L).toInt(),
            lockedSortOrder = (number("locked_sort_order") ?: 0L).toInt(),
        )
    }

    private companion object {
        /**
         * Both helpers bind SQL NULL for a null value, since the statement's bindString and
         * bindLong take only non-null values.
         */
        fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindString(index, value)
        }

        fun bindNumber(statement: SupportSQLiteStatement, index: Int, value: Long?) {
            if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
        }
    }
}
