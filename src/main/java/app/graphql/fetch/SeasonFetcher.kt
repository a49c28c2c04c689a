/*
 * Queries the previous occurrence with index sent as maxEntries and turns the result into a
 * PageResult via LeaderboardUtils.resolvePlayerCentric.
 */
package app.graphql.fetch

import app.domain.result.PageResult
import app.ngp.LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Fetches the player-centered entries of a leaderboard's previous occurrence.
 *
 * Returns PageResult.
 * */
class SeasonFetcher(
    private val titleId: String,
    private val index: Int,
    private val userAgent: UserAgent
) {

    suspend fun fetchTitleDetails(): PageResult {
        val response = userAgent.graphQLRepository.query(
            LeaderboardPlayerCenteredEntriesPrevOccurrenceQuery(
                leaderboardName = titleId,
                maxEntries = index
            )
        )

        return with(response.dataAssertNoErrors) {
            val typename = ngpLeaderboard_previousOccurrence?.__typename
            // Two typenames are read, one for the occurrence and one for playerCentricEntries; any
            // null link in the chain yields null for resolvePlayerCentric to judge.
            val offlineDataTypeName = ngpLeaderboard_previousOccurrence?.onNGPLeaderboard?.playerCentricEntries?.__typename
            val leaderboardEntries = ngpLeaderboard_previousOccurrence
                ?.onNGPLeaderboard?.playerCentricEntries?.leaderboardEntries

            LeaderboardUtils.resolvePlayerCentric(
                typename, offlineDataTypeName, leaderboardEntries
            ).run {
                // Only the page and status of the resolved response reach the caller.
                PageResult(this.page, this.status)
            }
        }
    }

}
