/*
 * Type name plus an optional leaderboard with entries; toString prints the label NgpLeaderboard.
 */
package app.ngp

data class NgpLeaderboard2(
    val __typename: String,
    val onNGPLeaderboard: LeaderboardWithEntries?
) {
    override fun toString(): String = "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
}
