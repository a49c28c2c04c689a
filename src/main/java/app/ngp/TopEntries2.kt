/*
 * Pairs a GraphQL __typename with a non-null LeaderboardEntries block for top entries.
 */
package app.ngp

import app.model3.LeaderboardEntries

data class TopEntries2(val __typename: String, val leaderboardEntries: LeaderboardEntries) {
  override fun toString(): String = "TopEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"
}
