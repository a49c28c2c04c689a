/*
 * Exercises the slot DAO's generated call objects against an in-memory ZenvaDexDatabase, using the
 * same SQL and bindings the store uses. Slots are saved with InsertSlotCall. A single slot is read
 * with FirstSlotQuery, and a profile's slots with SlotListQuery. Rows are removed with
 * DeleteSlotNotInStateCall and DeleteSlotCall. One slot id keeps a separate row per state, so a
 * local copy and a server copy sit side by side.
 */
package app.zenvadex

import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cloud-save slot table through the statements ZenvaDexStore runs: a slot has one row per
 * state (0 in step with the server, 1 and 3 local, 2 in conflict).
 */
@RunWith(RobolectricTestRunner::class)
class SlotStoreQueriesTest {
    private lateinit var db: ZenvaDexDatabase
    private lateinit var dao: SlotDaoImpl

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZenvaDexDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // The cast to the implementation class is needed because the call objects take the
        // concrete DAO.
        dao = db.getSlotDao() as SlotDaoImpl
    }

    @After
    fun close() {
        db.close()
    }

    /**
     * Writes one row synchronously through the insert call, with no store in between.
     */
    private fun save(slot: Slot) = InsertSlotCall(dao, slot).call()

    // ZenvaDexStore.getSlot
    private fun slot(slotId: String, state: Int): Slot? {
        // acquire takes the placeholder count, 3, and the binds below fill the placeholders by
        // 1-based index.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1", 3
        )
        query.bindString(1, "p")
        query.bindString(2, slotId)
        query.bindLong(3, state.toLong())
        // Gives null when no row matches; LIMIT 1 keeps only the first match.
        return FirstSlotQuery(dao, query).call()
    }

    // ZenvaDexStore.getSlotIdsForProfile
    private fun slotIdsForProfile(): List<String> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM slot_table WHERE profile_guid = ? ", 1)
        query.bindString(1, "p")
        // Rows in state 0 are dropped and ids are deduplicated, so a slot is listed once however
        // many local rows it has.
        return SlotListQuery(dao, query).call().filter { it.state != 0 }.map { it.slotId }.distinct()
    }

    @Test
    fun savedSlotIsReadBackAndLocalCopiesAreListed() {
        save(Slot("p", "save1", "bG9jYWw=", 3, null, "r1", null))
        save(Slot("p", "save1", "cmVtb3Rl", 0, "snap", null, "2026-01-01T00:00:00Z"))
        save(Slot("p", "save2", "b25seVJlbW90ZQ==", 0, "snap2", null, null))

        assertEquals("bG9jYWw=", slot("save1", 3)!!.content)
        assertEquals("snap", slot("save1", 0)!!.lastSnapshotId)
        // save2 has only a server row in state 0, so it is not listed; save1 is listed for its
        // state-3 row.
        assertEquals(listOf("save1"), slotIdsForProfile())
    }

    @Test
    fun resetKeepsOnlyTheServerCopyAndDeleteRemovesAll() {
        save(Slot("p", "save1", "bG9jYWw=", 1, null, "r1", null))
        save(Slot("p", "save1", "cmVtb3Rl", 0, "snap", null, null))

        // ZenvaDexStore.resetSlotState
        DeleteSlotNotInStateCall(dao, "p", "save1", 0).call()
        // Deleting every state but 0 removed the state-1 local copy.
        assertNull(slot("save1", 1))
        // The server copy in state 0 was kept with its content.
        assertEquals("cmVtb3Rl", slot("save1", 0)!!.content)

        // ZenvaDexStore.deleteSlotById
        DeleteSlotCall(dao, "p", "save1").call()
        // DeleteSlotCall takes no state, and removes the slot id's remaining server row as well.
        assertNull(slot("save1", 0))
    }
}
