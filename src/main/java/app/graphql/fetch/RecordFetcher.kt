/*
 * Fetches up to limit top entries of the previous occurrence of the leaderboard named by id,
 * through the user agent's GraphQL repository. It returns the status and page resolved from them
 * as a PageResult.
 */
package app.graphql.fetch

import app.domain.result.PageResult
import app.ngp.LeaderboardTopEntriesPrevOccurrenceQuery
import com.netflix.mediaclient.service.user.UserAgent

class RecordFetcher(
    val id: String,
    val limit: Int,
    val userAgent: UserAgent
) {
    suspend fun fetch(): PageResult {
        val query = LeaderboardTopEntriesPrevOccurrenceQuery(leaderboardName = id, maxEntries = limit)
        val result = userAgent.getGraphQLRepository().query(query).dataAssertNoErrors
        // A missing occurrence yields null for both arguments.
        val response = LeaderboardUtils.resolveEntries(
            result.ngpLeaderboard_previousOccurrence?.__typename,
            result.ngpLeaderboard_previousOccurrence?.onNGPLeaderboard?.topEntries?.leaderboardEntries
        )
        return PageResult(status = response.status, page = response.page)
    }
}
