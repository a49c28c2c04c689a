/*
 * Drives the generated stats DAO directly against an in-memory StatsDatabase. Rows are written
 * through its deletionOrUpdateAdapter and read back with queryStats for one profile. Each test
 * builds a fresh database in open and closes it in close, so no rows carry over between tests.
 */
package app.stats2

import androidx.room.Room
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Stats wait in stats_table per profile until they are submitted; a stat key holds one row. */
@RunWith(RobolectricTestRunner::class)
class StatDaoTest {
    private lateinit var db: StatsDatabase
    private lateinit var dao: StatDaoImpl

    @Before
    fun open() {
        // allowMainThreadQueries lets the DAO calls run synchronously on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StatsDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // The cast to the implementation class exposes the adapter that save writes through.
        dao = db.statDao() as StatDaoImpl
    }

    @After
    fun close() {
        db.close()
    }

    // The write StatsDatabaseManager.insert runs.
    private fun save(stat: Stat) = dao.deletionOrUpdateAdapter.handle(stat)

    @Test
    fun savedStatsAreReadBackPerProfileOldestFirst() {
        save(Stat("p1", "k2", "coins", 7, 200, 0, 0))
        save(Stat("p1", "k1", "level", 3, 100, 1, 50))
        save(Stat("p2", "k3", "coins", 9, 50, 0, 0))

        val stats = dao.queryStats("p1")

        // k1 comes back before k2 even though it was saved second, and p2's row is left out.
        assertEquals(listOf("k1", "k2"), stats.map { it.statKey })
        assertEquals(Stat("p1", "k1", "level", 3, 100, 1, 50), stats[0])
    }

    @Test
    fun savingTheSameKeyReplacesTheRow() {
        save(Stat("p1", "k1", "coins", 1, 100, 0, 0))
        // handle returns the number of rows it affected, so 1 means the existing k1 row was
        // replaced rather than a second row added.
        assertEquals(1, save(Stat("p1", "k1", "coins", 5, 120, 1, 0)))

        // Only the second write's updatedAt of 5 is left, so the key still has one row.
        assertEquals(listOf(5L), dao.queryStats("p1").map { it.updatedAt })
    }
}
