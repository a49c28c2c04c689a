/*
 * Runs StatsDatabaseManager over an in-memory StatsDatabase that its factory lambda builds. Stats
 * are inserted for two profiles. Then one stat of p1 is deleted as sent, and every profile outside
 * the kept set is pruned. The remaining rows are checked per profile.
 */
package app.stats2

import androidx.room.Room
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 40–42: stats wait per profile; a sent stat leaves, and a profile that is gone loses its stats. */
@RunWith(RobolectricTestRunner::class)
class StatsDatabaseManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The trailing lambda supplies the database; it ignores both of its arguments and always
     * builds an in-memory instance.
     */
    private val manager = StatsDatabaseManager(context, null) { _, _ ->
        Room.inMemoryDatabaseBuilder(context, StatsDatabase::class.java).allowMainThreadQueries().build()
    }

    @Test
    fun sentStatsAndStatsOfRemovedProfilesAreDropped() {
        manager.insert(Stat("p1", "k1", "coins", 3, 100, 0, 0))
        manager.insert(Stat("p1", "k2", "level", 4, 200, 0, 0))
        manager.insert(Stat("p2", "k3", "coins", 9, 50, 0, 0))

        // The first p1 stat, k1, is removed the way a sent stat would be.
        manager.delete(manager.getStats("p1")[0])
        // Only p1 is in the kept set, so all of p2's stats go.
        manager.deleteOtherProfiles(setOf("p1"))

        assertEquals(listOf("k2"), manager.getStats("p1").map { it.statKey })
        assertEquals(emptyList<Stat>(), manager.getStats("p2"))
    }
}
