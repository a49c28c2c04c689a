package achievements

import android.net.ConnectivityManager
import android.net.Network
import android.os.SystemClock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.strings.AchievementStatus2
import unnamed._u6d7_u6fb
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8

/**
 * Network callback implementation that monitors network availability.
 * When network becomes available, it checks if achievements need to be synced
 * based on the elapsed time since the last sync it triggered.
 */
class NetworkAvailableCallback(
    private val manager: AchievementManager,
    private val agent: UserAgent
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        Log.debug("nf_achievementUiAgent", u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`_ۡ۳ێ_ېۂ۴`(11993))

        // elapsedRealtime is monotonic and includes deep sleep, so wall-clock changes cannot skew
        // the interval.
        val currTs = SystemClock.elapsedRealtime()

        // Time since the last sync triggered by network availability
        val interval = currTs - manager.lastNetworkChangeMs

        // With no current profile nothing is launched and lastNetworkChangeMs keeps its old value.
        if (agent.currentProfileGuid == null) {
            return
        }

        // Only trigger achievement sync in IDLE state or if timeout exceeded
        if (manager.achievementState.status == AchievementStatus2.DEFAULT || interval > manager.timeoutMs) {
            CoroutineScope(Dispatchers.IO).launch {
                Log.debug(_u6d7_u6fb.`_ۡ۳ێ_ېۂ۴`(11986), "onAvailable: $interval" + _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`_ۡ۳ێ_ېۂ۴`(11989))
                manager.enable(agent)
            }

            // Stamped at launch rather than when enable finishes. With timeoutMs 60000, a second
            // callback 30000 ms later in a non-IDLE state does nothing.
            manager.lastNetworkChangeMs = currTs
        }
    }
}
