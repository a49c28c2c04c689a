/*
 * Apollo fragment data pairing leaderboard edges with their page info.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

public data class LeaderboardEntries(
  public val pageInfo: PageInfo,
  public val edges: kotlin.collections.List<LeaderboardEdge>,
) : Fragment.Data
