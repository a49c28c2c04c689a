/*
 * Data holder pairing a typename with non-null leaderboard entries, printed as "MoreEntries".
 */
package app.ngp

import app.model3.LeaderboardEntries

data class MoreEntries4(
    val __typename: String,
    val leaderboardEntries: LeaderboardEntries
) {
    override fun toString(): String =
        "MoreEntries(__typename=${__typename}, leaderboardEntries=$leaderboardEntries)"
}
