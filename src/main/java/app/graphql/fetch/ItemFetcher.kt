package app.graphql.fetch

import app.domain.result.PageResult
import app.ngp.LeaderboardTopEntriesQuery
import com.netflix.mediaclient.service.user.UserAgent

class ItemFetcher(
    val id: String,
    val count: Int,
    val userAgent: UserAgent
) {
    /**
     * Requests the first count top entries of leaderboard id. Missing response parts reach
     * resolveEntries as nulls, and only status and page are returned.
     */
    suspend fun fetch(): PageResult {
        val query = LeaderboardTopEntriesQuery(leaderboardId = id, first = count)
        val result = userAgent.getGraphQLRepository().query(query).dataAssertNoErrors
        val response = LeaderboardUtils.resolveEntries(
            result.ngpLeaderboard?.typename,
            result.ngpLeaderboard?.onNGPLeaderboard?.topEntries?.leaderboardEntries
        )
        return PageResult(status = response.status, page = response.page)
    }
}
