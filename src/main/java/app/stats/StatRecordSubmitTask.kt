package app.stats

import com.netflix.games.progression.stats.db.Stat

internal class StatRecordSubmitTask(
    private val service: StatsManager,
    private val stat: Stat,
    private val profileGuid: String,
) {
    /**
     * Saves the stat before submitting stats for the given profile.
     */
    fun run() {
        service.saveStat(stat)
        service.submitStatsFor(profileGuid)
    }
}
