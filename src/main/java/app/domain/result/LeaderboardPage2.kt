package app.domain.result

/** A page of leaderboard entries as the fetchers build it. */
interface LeaderboardPage2 {
    val startCursor: String?
    val endCursor: String?
    val hasNextPage: Boolean
    val hasPreviousPage: Boolean
    val leaderboardEntries: List<EntryData>
}
