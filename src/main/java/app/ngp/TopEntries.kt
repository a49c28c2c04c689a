/*
 * Wraps a typename with leaderboard entries, using the default data-class toString.
 */
package app.ngp

import app.model3.LeaderboardEntries

data class TopEntries(
    val __typename: String,
    val leaderboardEntries: LeaderboardEntries,
)
