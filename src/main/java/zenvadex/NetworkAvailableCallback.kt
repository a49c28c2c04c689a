/*
 * Starts an achievement sync when the system reports a network as available. A sync runs only if
 * SlotMapper does not report the device offline, a current profile guid exists, and more than
 * owner.timeoutMillis have passed since owner.lastUpdateMillis. It then builds an
 * AchievementRepository on the IO dispatcher and calls sync there. The timestamp on owner is
 * shared state that throttles repeated callbacks.
 */
package zenvadex

import android.net.ConnectivityManager
import android.net.Network
import android.os.SystemClock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StringTable6

class NetworkAvailableCallback(
    private val owner: ZenvaDexClient,
    private val userAgent: UserAgent
) :  ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        if (!SlotMapper.isOffline(owner.context)) {

            val currentTime = SystemClock.elapsedRealtime()

            // elapsedRealtime is monotonic, so clock changes do not affect the gap. For example,
            // last 10000 and now 70000 with a timeout of 30000 gives 60000, which is over the
            // timeout, so a sync starts.
            val elapsedTime = currentTime - owner.lastUpdateMillis

            userAgent.currentProfileGuid?.let {

                if(elapsedTime > owner.timeoutMillis) {

                CoroutineScope(Dispatchers.IO).launch {
               Log.debug(
                    StringTable6.decodeChunk3(11392),
                    "network onAvailable:  sync pending events elapsedTime: $elapsedTime (${owner.timeoutMillis})")

                        val repository = AchievementRepository(
                    it,
                    userAgent,
                    owner.context,
                    owner.profileStore,
                    owner.zenvaDexLog
                )

                repository.sync()
                }
                // The timestamp is set right after launch, before sync finishes. Another
                // onAvailable within the timeout is skipped even if this sync later fails.
                owner.lastUpdateMillis = currentTime
            }
        }

        }
    }
 }
