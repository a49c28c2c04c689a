/*
 * Holds a __typename and an optional NgpLeaderboard7; toString labels this
 * NgpLeaderboard_previousOccurrence.
 */
package app.ngp

data class NgpLeaderboardPreviousOccurrence4(
  val __typename: String,
  val onNGPLeaderboard: NgpLeaderboard7?
) {
  override fun toString(): String =
    "NgpLeaderboard_previousOccurrence(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
}
