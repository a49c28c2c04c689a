package app.stats

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.mediaclient.Log
import unnamed.StringCatalogBeta
import unnamed.StringCatalogNu

/**
 * Logs the outcome of a stat submission and passes the result on to the callback.
 */
internal class StatSubmitResultLogger(
    private val result: NetflixResult<SubmitStatRecordResult>,
    private val callback: Callback<SubmitStatRecordResult>,
) {
    fun run() {
        // A missing error counts as success and is logged as 0; the callback receives the result
        // unchanged.
        val errorCode = result.error?.code ?: 0
        Log.debug(
            StringCatalogBeta.resolve(7088),
            "Callback result for statItem(${result.data?.submittedStat?.name}${StringCatalogNu.lookup(129)}${result.data?.submittedStat?.value}) is $errorCode"
        )
        callback.onResult(result)
    }
}
