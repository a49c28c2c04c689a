/*
 * Fetches one entry instead of a page. PREVIOUS uses PlayerLeaderboardFetcher and any other option
 * uses LeaderboardFetcher. A not-ready status does not hand off: it becomes the result. A fetch
 * that throws becomes a mapped error code, reported as fetchUser. Every path ends in
 * CompletionReporter under NonCancellable.
 */
package leaderboard

import app.domain.result.EntryCallback
import app.domain.result.EntryResult
import app.domain.result.ResultCode
import app.graphql.fetch.LeaderboardFetcher
import app.graphql.fetch.LeaderboardUtils
import app.graphql.fetch.PlayerLeaderboardFetcher
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.progression.leaderboards.LeaderboardOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Fetches the current player's own entry. */
internal class FetchUserJob(
    private val owner: LeaderboardClient,
    private val key: String,
    private val service: LeaderboardService,
    private val callback: EntryCallback,
    private val option: LeaderboardOption,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val status = LeaderboardClient.getStatus(owner, key)
        val result = if (status != ResultCode.READY) {
            // The not-ready status is kept as the result's status, with a null entry.
            EntryResult(null, status)
        } else {
            try {
                if (option == LeaderboardOption.PREVIOUS) {
                    PlayerLeaderboardFetcher(owner.userAgent, key).fetch()
                } else {
                    LeaderboardFetcher(owner.userAgent, key).fetch()
                }
            } catch (e: Exception) {
                val code = LeaderboardUtils.toErrorCode(e)
                LeaderboardClient.reportError(owner, code, "fetchUser", e)
                EntryResult(null, code)
            }
        }
        withContext(NonCancellable) {
            // The entry is null whenever the status is not ready or the fetch failed.
            CompletionReporter(owner, service, key, result.status, callback, result.entry).report()
        }
    }
}
