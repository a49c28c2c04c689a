/*
 * Turns the three public stats calls into work on StatsManager's scope, each record first mapped
 * to a Stat under the current profile. Calls with a callback wrap it in an AtomicReference
 * registered with the manager. Whoever first takes it out with getAndSet(null) answers it, whether
 * that is the task, the timer or reportStatus, and the rest find null.
 */
package app.stats

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.StatsApi
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.mediaclient.Log
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The public stats API. Each call returns at once; the work runs in the manager's scope and
 * callbacks are answered on the main thread.
 */
class StatsApiImpl(private val manager: StatsManager) : StatsApi {

    override fun submitStatRecord(statRecord: StatRecord) {
        Log.debug(TAG, "submitStatRecord(${statRecord.name})")
        // With no user agent or no current profile the record is dropped silently, as this call
        // has no callback.
        val profileGuid = manager.userAgent?.currentProfileGuid ?: return
        val stat = StatRecordMapper.toStat(statRecord, profileGuid)
        manager.scope.launch { StatRecordSubmitTask(manager, stat, profileGuid).run() }
    }

    override fun submitStatRecordNow(statRecord: StatRecord, callback: Callback<SubmitStatRecordResult>) {
        Log.debug(TAG, "submitStatRecordNow(${statRecord.name})")
        val profileGuid = manager.userAgent?.currentProfileGuid
            ?: return answer(callback, notReadyError())
        // getAndSet(null) on this reference hands the callback out once, whether it is taken here
        // or by the manager's reportStatus.
        val callbackRef = AtomicReference(callback)
        manager.track(callbackRef)
        val stat = StatRecordMapper.toStat(statRecord, profileGuid)
        manager.scope.launch {
            manager.saveStat(stat)
            // Batches hold the oldest stats first, so later batches are sent until this one is
            // answered or nothing more goes out.
            var result: NetflixResult<SubmitStatRecordResult>? = null
            while (result == null) {
                val batch = manager.submitStatsFor(profileGuid)
                result = batch[stat.statKey]
                // An empty batch leaves nothing to send, and an error in any result ends the loop
                // instead of resending at once.
                if (batch.isEmpty() || batch.values.any { it.error != null }) break
            }
            // Null means reportStatus has already answered this callback.
            val pendingCallback = callbackRef.getAndSet(null) ?: return@launch
            withContext(Dispatchers.Main) {
                // A key that never came back in any batch is answered with INTERNAL.
                StatSubmitResultLogger(result ?: NetflixResult.withError(ErrorCodes.Common.INTERNAL), pendingCallback).run()
            }
        }
    }

    override fun getAggregatedStat(statName: String, callback: Callback<AggregatedStat>) {
        Log.debug(TAG, "getAggregatedStat($statName)")
        if (manager.userAgent?.currentProfileGuid == null) {
            return answer(callback, notReadyError())
        }
        val callbackRef = AtomicReference(callback)
        manager.track(callbackRef)
        // Whichever comes first answers: the fetch, or the timeout with -6.
        val timer = Timer()
        timer.schedule(TIMEOUT_MS) {
            // Taking the callback out here means a fetch result or reportStatus that arrives later
            // finds nothing to answer.
            callbackRef.getAndSet(null)?.let { answer(it, NetflixResult.withError(ErrorCodes.Common.TIMEOUT)) }
        }
        manager.scope.launch { AggregatedStatFetchTask(manager, statName, callbackRef, timer).run() }
    }

    /**
     * This is reached only when there is no profile: with no user agent the platform is not up,
     * and otherwise no player is selected.
     */
    private fun notReadyError(): NetflixResult<Nothing> =
        NetflixResult.withError(
            if (manager.userAgent == null) ErrorCodes.Common.PLATFORM_NOT_INITIALIZED else ErrorCodes.Common.PLAYER_NOT_SELECTED
        )

    private fun <T> answer(callback: Callback<T>, result: NetflixResult<T>) {
        MainScope().launch { callback.onResult(result) }
    }

    companion object {
        private const val TAG = "nf_stats"
        /**
         * Thirty seconds before getAggregatedStat answers TIMEOUT.
         */
        private const val TIMEOUT_MS = 30_000L
    }
}
