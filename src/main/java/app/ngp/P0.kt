package app.ngp

import com.apollographql.apollo3.api.Query

/**
 * Response data of the leaderboard info query: the leaderboard, or null when there is none.
 */
data class P0(
  val ngpLeaderboard: NgpLeaderboardPreviousOccurrence3?,
) : Query.Data {
  override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"
}
