/*
 * Fetches count entries from cursor in direction, after the same readiness check as the other page
 * jobs. PREVIOUS uses LeaderboardPager and any other option uses PagedFetcher. A fetch that throws
 * becomes a PageResult with a null page and the mapped code, and is reported as fetchMore. Both
 * outcomes end in PlayerFlowCallable.
 */
package leaderboard

import app.domain.result.PageCallback
import app.domain.result.PageResult
import app.domain.result.ResultCode
import app.graphql.fetch.LeaderboardPager
import app.graphql.fetch.LeaderboardUtils
import app.graphql.fetch.PagedFetcher
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Fetches the next page of [count] entries from [cursor] in [direction]. */
internal class FetchMoreJob(
    private val owner: LeaderboardClient,
    private val key: String,
    private val service: LeaderboardService,
    private val callback: PageCallback,
    private val option: LeaderboardOption,
    private val cursor: String,
    private val count: Int,
    private val direction: FetchDirection,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val status = LeaderboardClient.getStatus(owner, key)
        // When the leaderboard is not ready, executeRequest gets the status and no fetch is made.
        if (status != ResultCode.READY) {
            LeaderboardClient.executeRequest(owner, service, key, callback, status)
            return
        }
        val result = try {
            if (option == LeaderboardOption.PREVIOUS) {
                // cursor, count and direction are passed on exactly as given; nothing here checks
                // them.
                LeaderboardPager(key, cursor, count, direction, owner.userAgent).fetchByDirection()
            } else {
                PagedFetcher(key, cursor, count, direction, owner.userAgent).fetchPage()
            }
        } catch (e: Exception) {
            val code = LeaderboardUtils.toErrorCode(e)
            LeaderboardClient.reportError(owner, code, "fetchMore", e)
            PageResult(null, code)
        }
        // PlayerFlowCallable itself is the block. Running it under NonCancellable means the
        // completion is logged and the callback fires even after cancellation.
        withContext(NonCancellable, PlayerFlowCallable(owner, service, key, result.status, callback, result.page))
    }
}
