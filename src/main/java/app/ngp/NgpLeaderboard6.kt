/*
 * Pairs a required __typename with an optional OnNgpLeaderboard4, and toString prints the name
 * without the 6.
 */
package app.ngp

data class NgpLeaderboard6(
  val __typename: String,
  val onNGPLeaderboard: OnNgpLeaderboard4?
) {
  override fun toString(): String =
      "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
}
