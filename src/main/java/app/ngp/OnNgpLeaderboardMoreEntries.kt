/*
 * Holds a required name and an optional MoreEntries3, and toString uses the same OnNGPLeaderboard
 * label as OnNgpLeaderboard4.
 */
package app.ngp

data class OnNgpLeaderboardMoreEntries(
  val name: String,
  val moreEntries: MoreEntries3?
) {
  override fun toString(): String = "OnNGPLeaderboard(name=$name, moreEntries=$moreEntries)"
}
