package com.netflix.games.progression.leaderboards

/** Which occurrence of a leaderboard to read: the current one or the one before it. */
enum class LeaderboardOption(val value: Int) {
    CURRENT(0),
    PREVIOUS(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): LeaderboardOption =
            values().firstOrNull { it.value == value } ?: throw IllegalArgumentException("LeaderboardOption $value")
    }
}
