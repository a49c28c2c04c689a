/*
 * Query result data wrapping one optional leaderboard; instances are equal when those fields are
 * equal, and the hash is 0 when it is null.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

class NgpLeaderboardData2(
  val ngpLeaderboard: NgpLeaderboard6?
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpLeaderboardData2) return false
    if (ngpLeaderboard != other.ngpLeaderboard) return false
    return true
  }

  override fun hashCode(): Int {
    return ngpLeaderboard?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Data(ngpLeaderboard=$ngpLeaderboard)"
  }
}
