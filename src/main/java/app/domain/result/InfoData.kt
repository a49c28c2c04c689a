package app.domain.result

/** A leaderboard's description as the fetchers build it. */
interface InfoData {
    val leaderboardName: String?
    val count: Int
    val nextStartDate: String?
    val startDate: String?
}
