/*
 * Pairs a leaderboard's required name with its optional player-centric entries.
 */
package app.ngp

data class OnNGPLeaderboard(
  val name: String,
  val playerCentricEntries: PlayerCentricEntries?,
)
