/*
 * Stores and reads per-profile save slots in a Room database through the DAO, with each row keyed
 * by profile GUID and slot id and carrying a numeric state. Every public method first calls
 * openDatabase, casts the DAO to SlotDaoImpl, builds a pooled RoomSQLiteQuery with 1-based bound
 * arguments, and hands a callable to CoroutinesRoom.execute. Reads pass a cancellation signal and
 * run outside a transaction, while writes pass true for the transaction flag. summarizeSlots and
 * logSlots read rows only to report them, either as an analytics event or as debug log lines.
 */
package app.zenvadex

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import zenvadex.log.ZenvaDexLogger
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SummarizeZenvaDexDB
import com.netflix.cl.model.game.ZenvaDexDbRecord
import com.netflix.cl.model.game.SlotStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexDatabase
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import app.crypto.SqlCipherConfigurer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import unnamed.StringCatalogAlpha
import unnamed.StringTable4
import kotlin.math.min

/**
 * The optional ZenvaDexLogger decides whether summarizeSlots emits an event, and the Context is
 * handed to SqlCipherConfigurer.
 */
class ZenvaDexStore(val context: Context, callback: ZenvaDexLogger?) {

    public companion object {
        val TAG: String = StringCatalogAlpha.get(10949)
    }

    /**
     * Null means summarizeSlots still runs its query but logs nothing.
     */
    val callback: ZenvaDexLogger? = callback
    val logger = SqlCipherConfigurer(context, TAG)
    val databaseName = "cloud_save_db"
    val mutex = Mutex()
    /**
     * openDatabase returns this instance when it is non-null, so once it is set, later calls skip
     * DatabaseOpener.
     */
    var database: ZenvaDexDatabase? = null

    suspend fun getSlotIdsByState(state: Int, profileGuid: String): List<String> {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        // The SELECT returns only slot_id values, and the second argument declares two bind slots,
        // matching the two placeholders.
        val query = RoomSQLiteQuery.acquire("SELECT slot_id FROM slot_table WHERE profile_guid = ? AND state = ? ", 2)
        query.bindString(1, profileGuid)
        query.bindLong(2, state.toLong())
        val signal = createCancellationSignal()
        // The cancellation signal lets Room abort the query if the calling coroutine is cancelled,
        // and false runs the read without a transaction.
        return CoroutinesRoom.execute(dao.database, false, signal, StringListQuery(dao, query))
    }

    suspend fun saveSlot(slot: Slot) {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        // Passing true wraps InsertSlotCall in a Room transaction.
        CoroutinesRoom.execute(dao.database, true, InsertSlotCall(dao, slot))
    }

    suspend fun getSlot(profileGuid: String, slotId: String, state: Int): Slot? {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        // LIMIT 1 makes the result at most one row, so the result is null when nothing matches.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1", 3)
        query.bindString(1, profileGuid)
        query.bindString(2, slotId)
        query.bindLong(3, state.toLong())
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, FirstSlotQuery(dao, query))
    }

    suspend fun updateSlotRequest(profileGuid: String, slotId: String, requestUuid: String) {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        CoroutinesRoom.execute(dao.database, true, DeleteSlotByRequestCall(dao, profileGuid, slotId, requestUuid))
    }

    /**
     * The IN list has one placeholder per state. With states [1, 3] the SQL ends in "state IN
     * (?,?) LIMIT 1", the argument count is 4, and the states bind to indices 3 and 4.
     */
    suspend fun getSlotsByStates(profileGuid: String, slotId: String, states: List<Int>): Slot? {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        val builder = newStringBuilder()
        builder.append("SELECT * FROM slot_table WHERE profile_guid = ")
        builder.append("?")
        builder.append(" AND slot_id = ")
        builder.append("?")
        builder.append(" AND state IN (")
        val size = states.size
        appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(") LIMIT 1").toString(), size + 2)
        query.bindString(1, profileGuid)
        query.bindString(2, slotId)
        // Indices 1 and 2 are taken by profileGuid and slotId, so the state values start at 3.
        var index = 3
        for (state in states) {
            query.bindLong(index, state.toLong())
            index++
        }
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, OptionalSlotQuery(dao, query))
    }

    /**
     * Loads whole rows, then keeps ids of rows whose state is not 0. Duplicates collapse, so an id
     * with rows in states 1 and 2 appears once.
     */
    suspend fun getSlotIdsForProfile(profileGuid: String): List<String> {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? ", 1)
        query.bindString(1, profileGuid)
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, SlotListQuery(dao, query))
            .filter { slot ->  slot.state != 0 }
            .map { slot -> slot.slotId }
            .distinct()
    }

    /**
     * The lookup and any opening run on the IO dispatcher, so callers may call this from the main
     * thread.
     */
    suspend fun openDatabase(): ZenvaDexDatabase {
        return withContext(Dispatchers.IO) {
            database ?: DatabaseOpener(this@ZenvaDexStore).invoke()
        }
    }

    suspend fun removeSlot(slot: Slot) {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        // Runs the same InsertSlotCall inside a transaction, exactly as saveSlot does.
        CoroutinesRoom.execute(dao.database, true, InsertSlotCall(dao, slot))
    }

    suspend fun getSlotIds(profileGuid: String): List<String> {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        // Unlike getSlotIdsByState, there is no state filter, so an id stored under several states
        // can appear more than once.
        val query = RoomSQLiteQuery.acquire("SELECT slot_id FROM slot_table WHERE profile_guid = ?", 1)
        query.bindString(1, profileGuid)
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, ColumnStringsQuery(dao, query))
    }

    suspend fun clearSlotState(profileGuid: String, slotId: String) {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        // The state argument is fixed at 0.
        CoroutinesRoom.execute(dao.database, true, DeleteSlotByStateCall(dao, profileGuid, slotId, 0))
    }

    suspend fun getSlotByRequestId(profileGuid: String, slotId: String, requestUuid: String): Slot? {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ? LIMIT 1", 3)
        query.bindString(1, profileGuid)
        query.bindString(2, slotId)
        query.bindString(3, requestUuid)
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, SingleSlotQuery(dao, query))
    }

    suspend fun resetSlotState(profileGuid: String, slotId: String) {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        // Passes state 0 to DeleteSlotNotInStateCall.
        CoroutinesRoom.execute(dao.database, true, DeleteSlotNotInStateCall(dao, profileGuid, slotId, 0))
    }

    suspend fun deleteSlotById(profileGuid: String, slotId: String) {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        CoroutinesRoom.execute(dao.database, true, DeleteSlotCall(dao, profileGuid, slotId))
    }

    /**
     * With a null profileGuid every row in slot_table is summarized, and otherwise only that
     * profile's rows are.
     */
    suspend fun summarizeSlots(profileGuid: String?) {
        val list = if (profileGuid != null ) {
            val dao = openDatabase().getSlotDao() as SlotDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? ", 1)
            query.bindString(1, profileGuid)
            val signal = createCancellationSignal()
            CoroutinesRoom.execute(dao.database, false, signal, SlotListQuery(dao, query))
        } else {
            val dao = openDatabase().getSlotDao() as SlotDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table", 0)
            val signal = createCancellationSignal()
            CoroutinesRoom.execute(dao.database, false, signal, AllSlotsQuery(dao, query))
        }
        if (callback != null) {
            val records = list.map { slot ->
                ZenvaDexDbRecord(
                    slot.lastSnapshotId,
                    slot.content?.length?.toDouble(),
                    when (slot.state) {
                        // States 1 and 3 map to local, 0 to remote and 2 to conflict. Any other
                        // value also falls back to local.
                        3, 1 -> SlotStatus.local
                        0 -> SlotStatus.remote
                        2 -> SlotStatus.conflict
                        else -> SlotStatus.local
                    },
                    slot.profileGuid,
                    slot.requestUuid,
                    slot.slotId
                )
            }
            // callback is only assigned from the constructor's ZenvaDexLogger argument, so
            // this cast holds.
            val sessionId = (callback as ZenvaDexLogger).getSessionId()
            // All records go out in one SummarizeZenvaDexDB event, tagged with the logger's
            // session id.
            Logger.INSTANCE.logEvent(SummarizeZenvaDexDB(records.toTypedArray(), sessionId))
        }
    }

    suspend fun logSlots(profileGuid: String, ) {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? ", 1)
        query.bindString(1, profileGuid)
        val signal = createCancellationSignal()
        val list = CoroutinesRoom.execute(dao.database, false, signal, SlotListQuery(dao, query))
        list.forEach {slot ->
            val content = slot.content?.let { it.substring(0, min(it.length, 10)) } ?: ""
            // Keeps the text after the last "/", so "a/b/c" becomes "c". A value without a slash
            // is kept whole.
            val snapshotId = slot.lastSnapshotId?.substringAfterLast("/")
            Log.debug(
                StringTable4.get(10993),
                "slotId:${slot.slotId}, state:${SlotKindCompanion.fromOrdinal(slot.state)}, " +
                        "requestId:${slot.requestUuid} content:${content}(${slot.content?.length}), " +
                        "snapshotId:${snapshotId}, remoteTimestamp: ${slot.remoteTimestamp}")
        }
    }

    /**
     * Reads only rows in state 0, binding that value directly, and returns null when no such row
     * exists.
     */
    suspend fun getLastSnapshotId(profileGuid: String, slotId: String): String? {
        val dao = openDatabase().getSlotDao() as SlotDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT last_snapshot_id FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1", 3)
        query.bindString(1, profileGuid)
        query.bindString(2, slotId)
        query.bindLong(3, 0L)
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, FirstStringQuery(dao, query))
    }
}
