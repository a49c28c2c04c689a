/*
 * Pairs a type name with an optional leaderboard branch that may be null.
 */
package app.ngp

public data class Leaderboard(
  public val __typename: String,
  public val onNGPLeaderboard: OnNgpLeaderboard3?,
) {
  override fun toString(): String = "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
}
