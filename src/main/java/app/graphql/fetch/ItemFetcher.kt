/*
 * Fetches up to count top entries of the leaderboard named by id through the user agent's GraphQL
 * repository. It then returns the status and page that LeaderboardUtils.resolveEntries derives as
 * a PageResult.
 */
package app.graphql.fetch

import app.domain.result.PageResult
import app.ngp.LeaderboardTopEntriesQuery
import app.ngp.NgpLeaderboardData
import com.netflix.mediaclient.service.user.UserAgent

class ItemFetcher(
    val id: String,
    val count: Int,
    val userAgent: UserAgent
) {
    suspend fun fetch(): PageResult {
        val query = LeaderboardTopEntriesQuery(leaderboardName = id, maxEntries = count)
        // The cast throws ClassCastException if the data is of another type.
        val result = userAgent.getGraphQLRepository().query(query).dataAssertNoErrors as NgpLeaderboardData
        // Both arguments become null when any link of the safe-call chain is null.
        val response = LeaderboardUtils.resolveEntries(
            result.ngpLeaderboard?.__typename,
            result.ngpLeaderboard?.onNGPLeaderboard?.topEntries?.leaderboardEntries
        )
        return PageResult(status = response.status, page = response.page)
    }
}
