/*
 * Runs one player access check and turns it into a NetflixResult. It logs a request event, using
 * the UI or non-UI variant according to useUiEvent. Under stateMutex, it takes accessMutex only
 * long enough to refresh the session status and snapshot accessState. It then waits for an
 * activity, inspects that activity's intent, handles the snapshot and logs the request end with
 * the elapsed time. Finally it resolves fresh access info for the result.
 */
package app.playeraccess

import android.app.Activity
import android.os.SystemClock
import app.activity.WaitForActivityHelper
import app.automation.IntentAccessHelper
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.NetflixUi
import com.netflix.cl.model.event.discrete.game.mobile.RequestPlayerAccess
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.Log
import java.util.UUID
import kotlinx.coroutines.sync.withLock
import unnamed.StringTable8

internal class AccessCheckLambda(
    private val _outer: AccessServiceImpl,
    private val useUiEvent: Boolean,
) {
    suspend operator fun invoke(): NetflixResult<PlayerAccessInfo> {
        val TAG = "nf_AccessServiceImpl"
        // The same id ties the start event to the end log for this request.
        val requestId = UUID.randomUUID().toString()
        val reqToRespStart = SystemClock.elapsedRealtime()
        if (useUiEvent) {
            Logger.INSTANCE.logEvent(NetflixUi(requestId, _outer.gameSession?.getSessionId()))
        } else {
            Logger.INSTANCE.logEvent(RequestPlayerAccess(requestId, _outer.gameSession?.getSessionId()))
        }
        return _outer.stateMutex.withLock {
            val accessResult: CheckAccessResult
            // Only the refresh and the read happen under accessMutex, which keeps the snapshot
            // consistent and keeps the activity wait outside that lock.
            _outer.accessMutex.withLock {
                _outer.requestSessionStatus()
                accessResult = _outer.accessState
            }
            val targetActivity: Activity? = WaitForActivityHelper.waitForActivity(_outer.waitForActivity)
            Log.d(TAG, StringTable8.decode(10675) + targetActivity?.componentName)
            if (targetActivity != null) {
                IntentAccessHelper.inspect(targetActivity.intent)
            }
            AccessServiceImpl.handleAccessState(_outer, accessResult, useUiEvent)

            // elapsedRealtime is monotonic, so a wall-clock change cannot distort the duration.
            // For example, a start of 1000 and an end of 1450 give 450 ms.
            val reqToRespTime = SystemClock.elapsedRealtime() - reqToRespStart
            AccessServiceImpl.logRequestEnd(_outer, accessResult, reqToRespTime, requestId, useUiEvent)
            val info = AccessServiceImpl.resolveAccessInfo(_outer.userAgent)
            // The error message comes from the service's latest access state.
            if (info != null) {
                NetflixResult.withData(info) ?: NetflixResult.withError(-3, _outer.accessState.status.getMessage())
            } else {
                NetflixResult.withError(-3, _outer.accessState.status.getMessage())
            }
        }
    }
}
