/*
 * Pairs __typename with leaderboard entries that, unlike MoreEntries, may be null.
 */
package app.ngp

import app.model3.LeaderboardEntries

data class PlayerCentricEntries(
  val __typename: String,
  val leaderboardEntries: LeaderboardEntries?,
) {
}
