/*
 * Top-level Apollo query result carrying one nullable leaderboard, printed by toString under the
 * label Data.
 */
package app.ngp

import com.apollographql.apollo3.api.Query

public data class LeaderboardQueryData(
  public val ngpLeaderboard: NgpLeaderboard3?,
) : Query.Data {
  public override fun toString(): String = "Data(ngpLeaderboard=" + ngpLeaderboard + ")"
}
