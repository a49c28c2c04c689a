package requestqueue

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import org.robolectric.RuntimeEnvironment
import com.netflix.nfgsdk.internal.zenvadex.queue.db.RequestDatabase
import com.netflix.nfgsdk.internal.zenvadex.queue.db.RequestEntry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cloud-save request queue: requests go in, come out oldest first per slot, and are deleted. */
@RunWith(RobolectricTestRunner::class)
class RequestQueueDaoTest {
    private lateinit var db: RequestDatabase
    private lateinit var dao: RequestDao_Impl

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RequestDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        dao = db.requestDao() as RequestDao_Impl
    }

    @After
    fun close() {
        db.close()
    }

    /** A request as OperationQueueManager queues it: sequential id 0, numbered by the table. */
    private fun entry(slot: String, uuid: String) =
        RequestEntry(0L, "profile", slot, "ZGF0YQ==", 1000L, uuid, 1)

    private fun next(slot: String): RequestEntry? {
        // The same statement RequestStore.getNextRequest runs.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM request_table WHERE profile_guid = ? AND slot_id = ? ORDER BY sequential_id LIMIT 1", 2
        )
        query.bindString(1, "profile")
        query.bindString(2, slot)
        return NextRequestCallable(dao, query).call()
    }

    private fun count(): Int =
        CountRequestsCallable(dao, RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM request_table", 0)).call()

    @Test
    fun queuedRequestsComeOutInTheOrderQueuedAndAreDeleted() = runBlocking {
        dao.insert(entry("slot1", "b"))
        dao.insert(entry("slot2", "c"))
        dao.insert(entry("slot1", "a"))

        assertEquals(3, count())
        val first = next("slot1")!!
        assertEquals("b", first.requestUuid)
        assertEquals("ZGF0YQ==", first.base64Content)

        DeleteRequestCallable(dao, "profile", "slot1", "b").call()
        assertEquals("a", next("slot1")!!.requestUuid)
        assertEquals(2, count())
        assertNull(next("none"))
    }

    @Test(expected = SQLiteConstraintException::class)
    fun sameRequestCannotBeQueuedTwice() = runBlocking {
        dao.insert(entry("slot1", "a"))
        dao.insert(entry("slot1", "a"))
    }
}
