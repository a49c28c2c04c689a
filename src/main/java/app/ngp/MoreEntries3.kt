/*
 * Pairs a GraphQL __typename string with a non-null LeaderboardEntries block.
 */
package app.ngp

import app.model3.LeaderboardEntries

data class MoreEntries3(val __typename: String, val leaderboardEntries: LeaderboardEntries) {
  override fun toString(): String = "MoreEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"
}
