package com.netflix.games.progression.leaderboards

import com.netflix.games.player.profiles.Profile

/**
 * A single leaderboard entry/record.
 *
 * @property position Position of this entry within the leaderboard.
 */
public data class LeaderboardEntry(
    val position: Int,
    val rank: Int,
    val score: Long,
    val profile: Profile
)
