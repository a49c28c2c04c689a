/*
 * Data holder pairing a typename with leaderboard entries that may be null, printed as
 * "PlayerCentricEntries".
 */
package app.ngp

import app.model3.LeaderboardEntries

data class PlayerCentricEntries2(
    val __typename: String,
    val leaderboardEntries: LeaderboardEntries?
) {
    override fun toString(): String =
        "PlayerCentricEntries(__typename=${__typename}, leaderboardEntries=$leaderboardEntries)"
}
