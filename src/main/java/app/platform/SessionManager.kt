/*
 * Owns the session's store, its operation queue manager and an IO coroutine scope, and derives
 * sync readiness from the current user agent. On construction it registers a PlatformListener,
 * which later fills in userAgent.
 */
package app.platform

import app.zenvadex.ZenvaDexStore
import app.alrenex.OperationQueueManager
import zenvadex.log.ZenvaDexLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class SessionManager(
    val config: ZenvaDexLogger,
    context: GameAppContext,
    nflxPlatform: NetflixPlatform
) : SessionApi {
    var userAgent: UserAgent? = null
    val scope= CoroutineScope(Dispatchers.IO + SupervisorJob())
    val zenvaDexStore = ZenvaDexStore(context.applicationContext, config)
    val manager = OperationQueueManager(context.applicationContext, config)
    val status: SyncStatus
        get() {
            // With no agent yet the status is NOT_READY; an agent without a current profile gives
            // NO_PROFILE; any other case gives SUCCESS.
            val user = userAgent ?: return SyncStatus.NOT_READY
            if (user.currentProfileGuid == null) {
                return SyncStatus.NO_PROFILE
            }
            return SyncStatus.SUCCESS
        }
    /**
     * This block runs after the property initializers above, so the listener can rely on
     * zenvaDexStore and manager already existing.
     */
    init{
        val plr = PlatformListener(this)
        nflxPlatform.addCallback(plr)

    }

    companion object
}
