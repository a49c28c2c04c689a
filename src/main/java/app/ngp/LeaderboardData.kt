/*
 * Wraps a query result holding one leaderboard that may be null; equality, hashing and text use
 * only that field, and a null leaderboard hashes to zero.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

class LeaderboardData(
  val ngpLeaderboard: NgpLeaderboard2?,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
        if (this === other) return true
    if (other !is LeaderboardData) return false

    if (ngpLeaderboard != other.ngpLeaderboard) return false

    return true
  }

  override fun hashCode(): Int = ngpLeaderboard?.hashCode() ?: 0

  override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
}
