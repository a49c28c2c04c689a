/*
 * Pairs a previous-occurrence object's type name with its leaderboard fields, which are null when
 * absent.
 */
package app.ngp

data class LeaderboardPreviousOccurrence2(
    val typename: String,
    val onNGPLeaderboard: OnNgpLeaderboard?,
        ) {
  override fun toString(): String =
      "NgpLeaderboard_previousOccurrence(__typename=$typename, onNGPLeaderboard=$onNGPLeaderboard)"
}
