/*
 * Data class holding a type name and an optional leaderboard, printed as
 * NgpLeaderboard_previousOccurrence.
 */
package app.ngp

data class NgpLeaderboardPreviousOccurrence3(
	   val __typename : String,
	        val onNGPLeaderboard: OnNgpLeaderboard2?
) {
    override fun toString(): String =
            "NgpLeaderboard_previousOccurrence(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
}
