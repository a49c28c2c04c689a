/*
 * Runs the player-centred entries query for one list and count, then turns the response into a
 * PageResult. Three values are read from the response: the leaderboard typename, the
 * player-centric typename and the entries. They are passed to
 * LeaderboardUtils.resolvePlayerCentric, which chooses the status and builds the page. Only the
 * page and status are copied out.
 */
package app.graphql.fetch

import app.domain.result.PageResult
import app.ngp.LeaderboardPlayerCenteredEntriesQuery
import app.ngp.LeaderboardQueryData2
import com.apollographql.apollo3.api.ApolloResponse
import com.netflix.mediaclient.service.user.UserAgent

class LeaderboardEntriesFetcher(
    private val listId: String,
    private val count: Int,
    private val userAgent: UserAgent
) {
    suspend fun fetch(): PageResult {
        val query = LeaderboardPlayerCenteredEntriesQuery(listId, count)
        // The cast fixes the response's data type so the nested leaderboard fields can be read.
        // Each later read goes through dataAssertNoErrors, and none of them sits in a try here.
        val response = (userAgent.graphQLRepository.query(query) as ApolloResponse<LeaderboardQueryData2>)
        val typename = response.dataAssertNoErrors.ngpLeaderboard?.__typename
        val playerCentricTypename =
            response.dataAssertNoErrors.ngpLeaderboard?.onNGPLeaderboard?.playerCentricEntries?.__typename
        val leaderboardEntries =
            response.dataAssertNoErrors.ngpLeaderboard?.onNGPLeaderboard?.playerCentricEntries?.leaderboardEntries
        val result = LeaderboardUtils.resolvePlayerCentric(typename, playerCentricTypename, leaderboardEntries)
        return PageResult(page = result.page, status = result.status)
    }
}
