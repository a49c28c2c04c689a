/*
 * Unlike the page jobs, this job does not hand off when the leaderboard is not ready. It builds an
 * InfoResult with that status, then still logs the completion and calls back. The fetcher depends
 * on option. A fetch that throws becomes a mapped error code, is reported as fetchInfo, and gives
 * a result with no info. The ending runs under NonCancellable, so it happens even after
 * cancellation.
 */
package leaderboard

import app.domain.result.InfoCallback
import app.domain.result.InfoResult
import app.domain.result.ResultCode
import app.gamesession.GamePlayerSession
import app.graphql.fetch.ContentTypeFetcher
import app.graphql.fetch.LeaderboardUtils
import app.graphql.fetch.TitleTypeFetcher
import app.store.StorageHelper
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.progression.leaderboards.LeaderboardOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Fetches a leaderboard's name and entry count, then reports like the other jobs. */
internal class FetchInfoJob(
    private val owner: LeaderboardClient,
    private val key: String,
    private val service: LeaderboardService,
    private val callback: InfoCallback,
    private val option: LeaderboardOption,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val status = LeaderboardClient.getStatus(owner, key)
        val result = if (status != ResultCode.READY) {
            // The not-ready status becomes the result's status, with null info.
            InfoResult(null, status)
        } else {
            try {
                if (option == LeaderboardOption.PREVIOUS) {
                    TitleTypeFetcher(owner.userAgent, key).fetchTitleType()
                } else {
                    ContentTypeFetcher(owner.userAgent, key).fetchContentType()
                }
            } catch (e: Exception) {
                val code = LeaderboardUtils.toErrorCode(e)
                LeaderboardClient.reportError(owner, code, "fetchInfo", e)
                InfoResult(null, code)
            }
        }
        withContext(NonCancellable) {
            // The tracker is cast to StorageHelper. The session id is null when its delegate is
            // null.
            Logger.INSTANCE.logEvent(LeaderboardEventCompleted(key, service, result.status.name, (owner.tracker as StorageHelper).run {
                delegate as GamePlayerSession?
            }?.getSessionId()))
            // The event is logged on the job's own dispatcher; only the callback moves to the main
            // thread.
            withContext(Dispatchers.Main) {
                callback.onInfoResult(result)
            }
        }
    }
}
