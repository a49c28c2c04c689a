/*
 * Backs the request DAO with Room: an insertion adapter maps entries onto request_table's columns,
 * and a shared delete statement is held for the delete callable. Both, together with the database,
 * are exposed as fields so that RequestStore and the callables can prepare their own queries and
 * transactions.
 */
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
            // With OR ABORT, an insert that breaks a table constraint fails with an error and
            // leaves existing rows unchanged.
            override fun createQuery(): String =
                "INSERT OR ABORT INTO `request_table` (`sequential_id`,`profile_guid`,`slot_id`,`content`,`local_system_time_ms`,`request_uuid`,`type`) VALUES (?,?,?,?,?,?,?)"

            override fun bind(statement: SupportSQLiteStatement, entity: RequestEntry) {
                statement.bindLong(1, entity.sequentialId)
                statement.bindString(2, entity.profileGuid)
                statement.bindString(3, entity.slotId)
                // Content is the one column bound from a nullable value; RequestRows reads it back
                // as null in the same way.
                val content = entity.base64Content
                if (content == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, content)
                }
                statement.bindLong(5, entity.localSystemTimeMs)
                statement.bindString(6, entity.requestUuid)
                // The type is stored as an integer column and read back with getInt.
                statement.bindLong(7, entity.type.toLong())
            }
        }

    @JvmField
    val __preparedStmtOfDelete: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String =
            "DELETE FROM request_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ?"
    }

    override suspend fun insert(entry: RequestEntry) {
        // The true argument marks this as a transactional call for Room's coroutine dispatch.
        CoroutinesRoom.execute(__db, true) {
            // The explicit transaction lets endTransaction roll the insert back when the adapter
            // throws before the success mark.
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
