/*
 * Shared ending of the page jobs, passed as the block of withContext(NonCancellable, ...). It logs
 * first and calls back second, so the event is recorded before the game sees the page.
 */
package leaderboard

import app.domain.result.LeaderboardPage2
import app.domain.result.PageCallback
import app.domain.result.PageResult
import app.domain.result.ResultCode
import app.gamesession.GamePlayerSession
import app.store.StorageHelper
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.game.LeaderboardService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ends a page request: logs the completion event, then hands the page (null on failure) to the
 * callback on the main thread.
 */
internal class PlayerFlowCallable(
    private val owner: LeaderboardClient,
    private val requestType: LeaderboardService,
    private val key: String,
    private val status: ResultCode,
    private val callback: PageCallback,
    private val page: LeaderboardPage2?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The session id comes from the tracker's delegate and is null when there is no delegate.
        // The status goes in by its enum name.
        Logger.INSTANCE.logEvent(LeaderboardEventCompleted(key, requestType, status.name, (owner.tracker as StorageHelper).run {
            delegate as GamePlayerSession?
        }?.getSessionId()))

        withContext(Dispatchers.Main) {
            // The callback gets a new PageResult built from this page and status.
            callback.onPageResult(PageResult(page, status))
        }
    }
}
