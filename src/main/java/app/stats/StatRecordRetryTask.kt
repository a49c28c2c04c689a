package app.stats

import com.netflix.games.progression.stats.db.Stat

/**
 * Saves [stat] and then submits the stored stats for [profileGuid].
 */
internal class StatRecordRetryTask(
    private val service: StatsManager,
    private val stat: Stat,
    private val profileGuid: String,
) {
    /**
     * The stat is saved first, then stats for the profile are submitted.
     */
    fun run() {
        service.saveStat(stat)
        service.submitStatsFor(profileGuid)
    }
}
