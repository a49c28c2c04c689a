/*
 * Loads one page of leaderboard entries relative to a cursor and reduces it to a PageResult.
 * fetchPage picks the query from direction: AFTER runs LeaderboardMoreEntriesForwardQuery through
 * fetchBefore, and every other direction runs LeaderboardMoreEntriesBackwardQuery through
 * fetchAfter. Both helpers walk ngpLeaderboard, onNGPLeaderboard, moreEntries and
 * leaderboardEntries, then hand the leaderboard __typename and the entries to
 * LeaderboardUtils.resolveEntries. Its LeaderboardEntriesResponse supplies the page and status.
 */
package app.graphql.fetch

import app.domain.result.PageResult
import app.leaderboard.LeaderboardEntriesResponse
import app.model3.LeaderboardEntries
import app.ngp.LeaderboardMoreEntriesBackwardQuery
import app.ngp.LeaderboardMoreEntriesForwardQuery
import app.ngp.LeaderboardData
import app.ngp.NgpLeaderboard2
import app.ngp.LeaderboardWithEntries
import app.ngp.MoreEntries
import app.ngp.NgpLeaderboardQueryData
import app.ngp.OnNgpLeaderboardMoreEntries
import app.ngp.NgpLeaderboard5
import app.ngp.MoreEntries3
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent

class PagedFetcher(
    private val escapedId: String,
    private val offset: String,
    private val limit: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent
) {

    /** Fetch N leaderboard entries in direction [direction] from entry identified by [offset] */
    suspend fun fetchPage(): PageResult {
        // Example: AFTER with offset "c1" and limit 10 calls fetchBefore, which sends first = 10,
        // after = "c1". Any other direction sends last = 10, before = "c1" instead.
        val response = if (direction == FetchDirection.AFTER) {
            fetchBefore()
        } else {
            fetchAfter()
        }

        return with(response) {
            // Only page and status are carried over from the LeaderboardEntriesResponse into the
            // result.
            PageResult(this.page, this.status)
        }
    }


    private suspend fun fetchAfter(): LeaderboardEntriesResponse {
        // Backward paging uses the last/before pair, so limit bounds the count and offset is the
        // cursor the entries end at.
        val response = userAgent.graphQLRepository.query(
            LeaderboardMoreEntriesBackwardQuery(
                leaderboardName = escapedId,
                last = limit,
                before = offset
            )
        )

        val dat: LeaderboardData = response.dataAssertNoErrors
        val leaderboard: NgpLeaderboard2? = dat.ngpLeaderboard
        val onLeaderboard: LeaderboardWithEntries? = leaderboard?.onNGPLeaderboard

        val moreEntries: MoreEntries? = onLeaderboard?.moreEntries

        return with(moreEntries) {
            val inst: LeaderboardEntries? = this?.leaderboardEntries
            // The typename comes from the outer leaderboard, not from moreEntries; a null at any
            // step passes a null typename or null entries on for resolveEntries to classify.
            LeaderboardUtils.resolveEntries(leaderboard?.__typename, inst)
        }
    }

    private suspend fun fetchBefore(): LeaderboardEntriesResponse {
        // Forward paging uses the first/after pair, the mirror of fetchAfter's query.
        val response = userAgent.graphQLRepository.query(
            LeaderboardMoreEntriesForwardQuery(
                leaderboardName = escapedId,
                first = limit,
                after = offset
            )
        )

        val dat: NgpLeaderboardQueryData = response.dataAssertNoErrors
        val leaderboard: NgpLeaderboard5? = dat.ngpLeaderboard
        val onLeaderboard: OnNgpLeaderboardMoreEntries? = leaderboard?.onNGPLeaderboard

        val moreEntries: MoreEntries3? = onLeaderboard?.moreEntries

        return with(moreEntries) {
            val inst = this?.leaderboardEntries
            // This mirrors fetchAfter; only the query and its generated response types differ.
            LeaderboardUtils.resolveEntries(leaderboard?.__typename, inst)
        }
    }

}
