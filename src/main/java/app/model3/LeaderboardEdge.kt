package app.model3

/**
 * One edge of a leaderboard's entry list; node holds the entry.
 */
data class LeaderboardEdge(
  val node: LeaderboardNode,
)
