package com.netflix.games.progression.stats

import com.netflix.games.Callback

interface StatsApi {
    /** Queue a stat for the next batch submission. */
    fun submitStatRecord(statRecord: StatRecord)

    /** Submit a stat at once. */
    fun submitStatRecordNow(statRecord: StatRecord, callback: Callback<SubmitStatRecordResult>)

    fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat>)
}
