package com.netflix.games.progression.stats

/**
 * @param name - Identifies the name of game stat being updated
 * @param value - The new value for the stat
 */
data class StatRecord(val name: String, val value: Int)
