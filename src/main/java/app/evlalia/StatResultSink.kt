package app.evlalia

import com.netflix.games.progression.stats.db.Stat

/** Where the stats code reports a failed aggregated-stat fetch and a summary of the stored stats. */
interface StatResultSink {
    fun logStatError(errorCode: Int, query: String)

    fun logStatsSummary(stats: ArrayList<Stat>)
}
