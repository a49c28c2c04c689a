package app.ngp

import com.apollographql.apollo3.api.Query

/**
 * Response data of one operation: ngpLeaderboard is its single root field.
 */
data class LeaderboardQueryData2(
  val ngpLeaderboard: NgpLeaderboard?,
) : Query.Data {
  override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
}
