/*
 * Pairs a response type name with an optional OnNGPLeaderboard4 value; toString prints both under
 * a fixed label.
 */
package app.ngp

public data class LeaderboardPreviousOccurrence(
  public val __typename: String,
  public val onNGPLeaderboard: OnNGPLeaderboard4?,
) {
  public override fun toString(): String =
      "NgpLeaderboard_previousOccurrence(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
}
