package com.netflix.games.progression.leaderboards

/**
 * High level Leaderboard information.
 */
public data class LeaderboardInfo(
    val name: String,
    val entryCount: Int
)
