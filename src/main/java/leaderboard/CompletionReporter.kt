/*
 * Finishes one leaderboard request by logging a completion event with the key, service type,
 * result code name and session id if any, then passing an EntryResult to the callback.
 */
package leaderboard

import app.domain.result.EntryCallback
import app.domain.result.EntryData
import app.domain.result.EntryResult
import app.domain.result.ResultCode
import app.gamesession.GamePlayerSession
import app.store.StorageHelper
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.game.LeaderboardService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CompletionReporter(private val owner: LeaderboardClient, private val requestType: LeaderboardService, private val key: String, private val status: ResultCode, private val onResult: EntryCallback, private val onError: EntryData?) {

    suspend fun report() {
        Logger.INSTANCE.logEvent(LeaderboardEventCompleted(key, requestType, status.name, (owner.tracker as StorageHelper).run {
            delegate as GamePlayerSession?
        }?.getSessionId()))

        // Logging runs on whatever dispatcher called report; only the callback moves to Main, so
        // onEntryResult may touch UI.
        withContext(Dispatchers.Main) {
            onResult.onEntryResult(EntryResult(onError, status))
        }
    }
}
