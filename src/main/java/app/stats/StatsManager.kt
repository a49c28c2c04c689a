package app.stats

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import app.config.AggregatedStatClient
import app.config.SubmitStatWorkflowFactory
import app.evlalia.StatResultSink
import app.evlalia.StatsReporter
import app.stats2.StatsDatabaseManager
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.StatsException
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Keeps submitted stats in the stats database until a batch is accepted by the server, and answers
 * aggregated-stat requests. The user agent arrives through [UserSessionObserver] once the platform
 * is ready; stats of a profile are sent again when the network comes back.
 */
class StatsManager(
    reporter: StatsReporter,
    context: Context,
    platform: NetflixPlatform,
) {
    val resultSink: StatResultSink = reporter
    var userAgent: UserAgent? = null
    var userStatusListener: UserStatusListener? = null

    /** Builds the client that fetches one aggregated stat for the given user agent. */
    val clientFactory: (UserAgent) -> AggregatedStatClient = { AggregatedStatClient(it) }

    /** Failures of any task run here end in [handleError] with -1. */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + StatsExceptionHandler(CoroutineExceptionHandler, this)
    )

    private val database = StatsDatabaseManager(context, reporter)

    /** Callbacks still waiting for a result; [reportStatus] answers them with an error. */
    private val pending = CopyOnWriteArraySet<AtomicReference<*>>()

    init {
        platform.addCallback(UserSessionObserver(this))
        val request = NetworkRequest.Builder().addCapability(12).build()
        (context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager)
            .registerNetworkCallback(request, NetworkAvailabilityCallback(this))
    }

    fun saveStat(stat: Stat) {
        database.insert(stat)
    }

    /**
     * Sends the stored stats of [profileGuid] in one batch (the oldest 25) and gives each one's
     * result by its key. Stats the server answered are removed. After a failed request they stay
     * for the next attempt, with one more retry counted, unless they are older than allowed.
     */
    fun submitStatsFor(profileGuid: String): Map<String, NetflixResult<SubmitStatRecordResult>> {
        val agent = userAgent ?: return emptyMap()
        val stats = database.getStats(profileGuid)
        if (stats.isEmpty()) {
            return emptyMap()
        }
        val results = try {
            SubmitStatWorkflowFactory.createWorkflow(agent, stats, profileGuid).submit()
                .also { stats.forEach { database.delete(it) } }
        } catch (e: StatsException) {
            Log.e(TAG, "submitStatsFor failed with ${e.errorCode}", e)
            stats.forEach {
                if (!StatRecordMapper.isValid(it)) {
                    database.delete(it)
                } else {
                    val firstSync = if (it.syncedAt == 0L) StatRecordMapper.now() else it.syncedAt
                    database.insert(it.copy(version = it.version + 1, syncedAt = firstSync))
                }
            }
            StatRecordMapper.allFailed(e.errorCode, stats)
        }
        return stats.map { it.statKey }.zip(results).toMap()
    }

    /** Removes the stored stats of every profile that is not in [activeProfiles]. */
    fun cleanStats(activeProfiles: Set<String>) {
        database.deleteOtherProfiles(activeProfiles)
    }

    fun track(callbackRef: AtomicReference<*>) {
        pending.removeIf { it.get() == null }
        pending.add(callbackRef)
    }

    /** Answers every waiting callback with [errorCode], e.g. -3 on logout or -4 on profile switch. */
    fun reportStatus(errorCode: Int) {
        pending.forEach { ref ->
            pending.remove(ref)
            @Suppress("UNCHECKED_CAST")
            (ref as AtomicReference<Callback<Any>?>).getAndSet(null)?.let { callback ->
                MainScope().launch { callback.onResult(NetflixResult.withError(errorCode)) }
            }
        }
    }

    fun handleError(errorCode: Int, e: Exception) {
        Log.e(TAG, "stats task failed with $errorCode", e)
        reportStatus(errorCode)
    }

    companion object {
        private const val TAG = "nf_stats"
    }
}
