package app.stats2

import androidx.room.Dao
import androidx.room.Query
import com.netflix.games.progression.stats.db.Stat

/**
 * Stats waiting to be submitted. Writes and the other reads go through StatsDatabaseManager's own
 * statements on [StatDaoImpl].
 */
@Dao
interface StatDao {
    @Query("SELECT * FROM stats_table WHERE profile_guid = :profileGuid ORDER BY timestamp")
    fun queryStats(profileGuid: String): ArrayList<Stat>
}
