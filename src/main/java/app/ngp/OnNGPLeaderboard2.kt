/*
 * Pairs a leaderboard name with top entries that may be null.
 */
package app.ngp

public data class OnNGPLeaderboard2(
  val name: String,
  val topEntries: TopEntries?,
) {
  override fun toString(): String = "OnNGPLeaderboard(name=" + name + ", topEntries=" + topEntries + ")"
}
