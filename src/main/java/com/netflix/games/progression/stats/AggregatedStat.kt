package com.netflix.games.progression.stats

/**
 * Aggregated value of a stat, identified by its name.
 */
data class AggregatedStat(val name: String, val value: Int)
