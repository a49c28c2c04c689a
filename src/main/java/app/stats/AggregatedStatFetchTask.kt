package app.stats

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.mediaclient.Log
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.evlalia.StatsReporter
import unnamed.StringCatalogDelta
import unnamed.StringPoolEta

/**
 * Fetches an aggregated stat, hands the result to the pending callback on the main scope
 * and records the resulting error code.
 */
internal class AggregatedStatFetchTask(
    private val service: StatsManager,
    private val statName: String,
    private val callbackRef: AtomicReference<Callback<AggregatedStat>>,
    private val timer: Timer,
) {
    /**
     * Reports failures through handleError and still delivers a result, so the callback always
     * gets a value.
     */
    fun run() {
        val tag = StringPoolEta.decode(7088)
        Log.debug(tag, "getAggregatedStat start")
        val result = try {
            // A fetch that throws becomes an error result with code -1 rather than propagating.
            service.clientFactory(service.userAgent!!).getAggregatedStat(statName)
        } catch (e: Exception) {
            Log.errorFormat(tag, StringCatalogDelta.decrypt(7119) + statName, e)
            service.handleError(-1, e)
            NetflixResult.withError(-1)
        }
        // The callback runs on the main scope; clearing the reference afterwards stops any later
        // reader from delivering again.
        callbackRef.get()?.also { callback ->
            MainScope().launch { callback.onResult(result) }
        }
        callbackRef.set(null)
        timer.cancel()
        (service.resultSink as StatsReporter).logStatError(result.error?.code ?: 0, statName)
        Log.debug(tag, "getAggregatedStat end")
    }
}
