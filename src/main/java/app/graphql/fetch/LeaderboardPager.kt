/*
 * Pages through entries of a leaderboard's previous occurrence starting from cursor, using userId
 * as the leaderboard name. fetchByDirection picks a path. AFTER requests the first pageSize
 * entries after the cursor, and every other direction requests the last pageSize before it. Each
 * path runs its own query through the user agent's GraphQL repository. Each then hands the
 * typename and entry list to LeaderboardUtils.resolveEntries, whose status and page end up in a
 * PageResult.
 */
package app.graphql.fetch

import app.domain.result.PageResult
import app.leaderboard.LeaderboardEntriesResponse
import app.ngp.LeaderboardMoreEntriesBackwardPrevOccurrenceQuery
import app.ngp.LeaderboardMoreEntriesForwardPrevOccurrenceQuery
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent

class LeaderboardPager(
    val userId: String,
    val cursor: String,
    val pageSize: Int,
    val direction: FetchDirection,
    val userAgent: UserAgent
) {
    suspend fun fetchByDirection(): PageResult {
        // The else branch sends every direction other than AFTER, including any added later, to
        // the backward query.
        val response = when (direction) {
            FetchDirection.AFTER -> fetchAfter()
            else -> fetchBefore()
        }
        return PageResult(status = response.status, page = response.page)
    }

    suspend fun fetchBefore(): LeaderboardEntriesResponse {
        // Backward paging pairs last with before, mirroring the first/after pair in fetchAfter.
        val operation = LeaderboardMoreEntriesBackwardPrevOccurrenceQuery(
            leaderboardName = userId,
            last = pageSize,
            before = cursor
        )
        val result = userAgent.getGraphQLRepository().query(operation).dataAssertNoErrors
        val occurrence = result.ngpLeaderboardPreviousOccurrence
        return LeaderboardUtils.resolveEntries(
            occurrence?.__typename,
            occurrence?.onNGPLeaderboard?.moreEntries?.leaderboardEntries
        )
    }

    suspend fun fetchAfter(): LeaderboardEntriesResponse {
        val operation = LeaderboardMoreEntriesForwardPrevOccurrenceQuery(
            leaderboardName = userId,
            first = pageSize,
            after = cursor
        )
        val result = userAgent.getGraphQLRepository().query(operation).dataAssertNoErrors
        // The forward query's data names this field differently, and its typename has no leading
        // underscores.
        val occurrence = result.ngpLeaderboard_previousOccurrence
        // Both paths read entries through onNGPLeaderboard, each from its own generated types.
        return LeaderboardUtils.resolveEntries(
            occurrence?.typename,
            occurrence?.onNGPLeaderboard?.moreEntries?.leaderboardEntries
        )
    }
}
