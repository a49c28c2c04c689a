/*
 * Fetches the first count entries, using RecordFetcher for PREVIOUS and ItemFetcher for any other
 * option, after checking that the leaderboard is ready. A fetch that throws becomes a PageResult
 * with a null page and the mapped code, and is reported as fetchTop. Either way the job ends
 * through PlayerFlowCallable.
 */
package leaderboard

import app.domain.result.PageCallback
import app.domain.result.PageResult
import app.domain.result.ResultCode
import app.graphql.fetch.ItemFetcher
import app.graphql.fetch.LeaderboardUtils
import app.graphql.fetch.RecordFetcher
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.progression.leaderboards.LeaderboardOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Fetches the top [count] entries of the current or previous occurrence. */
internal class FetchTopJob(
    private val owner: LeaderboardClient,
    private val key: String,
    private val service: LeaderboardService,
    private val callback: PageCallback,
    private val option: LeaderboardOption,
    private val count: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val status = LeaderboardClient.getStatus(owner, key)
        if (status != ResultCode.READY) {
            // When the leaderboard is not ready, executeRequest gets the status and nothing is
            // fetched.
            LeaderboardClient.executeRequest(owner, service, key, callback, status)
            return
        }
        val result = try {
            if (option == LeaderboardOption.PREVIOUS) {
                RecordFetcher(key, count, owner.userAgent).fetch()
            } else {
                ItemFetcher(key, count, owner.userAgent).fetch()
            }
        } catch (e: Exception) {
            val code = LeaderboardUtils.toErrorCode(e)
            // The name passed here is the label that reportError records for this call.
            LeaderboardClient.reportError(owner, code, "fetchTop", e)
            PageResult(null, code)
        }
        // Runs under NonCancellable so the completion log and the main-thread callback still
        // happen if the scope was cancelled.
        withContext(NonCancellable, PlayerFlowCallable(owner, service, key, result.status, callback, result.page))
    }
}
