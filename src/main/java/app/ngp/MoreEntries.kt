/*
 * Holds a GraphQL __typename together with leaderboard entries, both non-null.
 */
package app.ngp

import app.model3.LeaderboardEntries

data class MoreEntries(
  val __typename: String,
  val leaderboardEntries: LeaderboardEntries,
) {
}
