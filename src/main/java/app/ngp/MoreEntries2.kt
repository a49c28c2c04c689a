/*
 * Holds a leaderboard entries value with its typename; toString prints it under the MoreEntries
 * label.
 */
package app.ngp

import app.model3.LeaderboardEntries

data class MoreEntries2(
    val __typename: String,
    val leaderboardEntries: LeaderboardEntries,
) {
    override fun toString(): String = "MoreEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"
}
