package requestqueue

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.netflix.nfgsdk.internal.zenvadex.queue.db.RequestEntry

/**
 * The request DAO over request_table. RequestStore and the request callables reach the database
 * and the prepared statements through these fields.
 */
class RequestDao_Impl(
    @JvmField val __db: RoomDatabase,
) : RequestDao {

    @JvmField
    val __insertionAdapterOfRequestEntry: EntityInsertionAdapter<RequestEntry> =
        object : EntityInsertionAdapter<RequestEntry>(__db) {
            // sequential_id numbers the rows as they are queued (one past the highest stored), so
            // the requests of a slot come out in the order they were queued.
            override fun createQuery(): String =
                "INSERT OR ABORT INTO `request_table` (`sequential_id`,`profile_guid`,`slot_id`,`content`,`local_system_time_ms`,`request_uuid`,`type`) VALUES ((SELECT IFNULL(MAX(`sequential_id`), 0) + 1 FROM `request_table`),?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: RequestEntry) {
                statement.bindString(1, entity.profileGuid)
                statement.bindString(2, entity.slotId)
                val content = entity.base64Content
                if (content == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, content)
                }
                statement.bindLong(4, entity.localSystemTimeMs)
                statement.bindString(5, entity.requestUuid)
                statement.bindLong(6, entity.type.toLong())
            }
        }

    @JvmField
    val __preparedStmtOfDelete: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String =
            "DELETE FROM request_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ?"
    }

    override suspend fun insert(entry: RequestEntry) {
        CoroutinesRoom.execute(__db, true) {
            __db.beginTransaction()
            try {
                __insertionAdapterOfRequestEntry.insert(entry)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    }
}
