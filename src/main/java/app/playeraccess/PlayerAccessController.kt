/*
 * Implements the game-facing AccessApi by forwarding calls to an AccessServiceImpl. Requests that
 * produce a result run in coroutines launched in the supplied context, while handler registration
 * and button show or hide act at once on the calling thread. Event handlers live in the service's
 * config uiHandlers list, so the service and this controller share one set. The constructor takes
 * an AccessServiceImpl and exposes it as AccessService, which is why every cast back to
 * AccessServiceImpl here succeeds.
 */
package app.playeraccess

import android.app.Activity
import com.netflix.games.Callback
import com.netflix.games.player.access.AccessApi
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.player.access.PlayerAccessInfo
import com.netflix.mediaclient.Log
import app.result.LogSink
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import unnamed.AccessTagStrings
import unnamed.HideButtonStrings
import unnamed.ShowButtonStrings

/**
 * [AccessApi] implementation that hands player access requests to the access service
 * and reports results back to the game's callbacks.
 */
internal class PlayerAccessController(
    stateHolder: AccessServiceImpl,
    scope: LogSink,
    userAgent: String,
    coroutineContext: CoroutineContext
) : AccessApi, CoroutineScope, CoroutineLogScope {

    val stateHolder: AccessService = stateHolder
    override val logger: EventLogger = scope
    private val mutex = Mutex()

    override val tag: String
        get() = AccessTagStrings.lookup(10560)
    /**
     * Launches in this class use the caller's context, so its dispatcher runs the requests and
     * cancelling its job drops pending ones.
     */
    override val coroutineContext: CoroutineContext = coroutineContext

    override fun registerEventHandler(eventHandler: EventHandler) {
        val impl = stateHolder as AccessServiceImpl
        impl.gameAppContext.config.uiHandlers.add(eventHandler)

        // A newly registered handler is told right away about any access already known
        val event = impl.accessEvent
        // No event is sent while both the current and previous access are null.
        if (event.current != null || event.previous != null) {
            eventHandler.onPlayerAccessChanged(event)
        }
    }

    override fun unregisterEventHandler(eventHandler: EventHandler) {
        val impl = stateHolder as AccessServiceImpl
        impl.gameAppContext.config.uiHandlers.remove(eventHandler)
    }

    override fun requestPlayerAccess(completionCallback: Callback<PlayerAccessInfo>) {
        // This returns at once. The answer reaches completionCallback through
        // fetchPlayerAccessCoroutine, not from this method.
        launch {
            fetchPlayerAccessCoroutine(this@PlayerAccessController, completionCallback)
        }
    }

    override fun getPlayerAuthorizationCode(completionCallback: Callback<String>) {
        launch {
            fetchStringCoroutine(this@PlayerAccessController, completionCallback)
        }
    }

    override fun showNetflixAccessButton(activity: Activity) {
        val impl = stateHolder as AccessServiceImpl
        Log.d(ShowButtonStrings.text(10562), "showNetflixAccessButton activity=$activity")
        // The service's userAgent and the fixed value 2 are passed through unchanged.
        impl.gameAppContext.uiImpl.showNetflixMenuButton(impl.userAgent, activity, 2)
    }

    override fun hideNetflixAccessButton(activity: Activity) {
        val impl = stateHolder as AccessServiceImpl
        Log.d(HideButtonStrings.text(10562), "hideNetflixAccessButton activity=$activity")
        impl.gameAppContext.uiImpl.hideNetflixMenuButton(activity)
    }

    override fun showParentalGateModal(completionCallback: Callback<ParentalGateResult>) {
        launch {
            val result = (stateHolder as AccessServiceImpl).checkParentalGate()
            // The callback always runs on the main thread, whatever dispatcher performed the
            // check.
            withContext(Dispatchers.Main) {
                completionCallback.onResult(result)
            }
        }
    }

    override fun showNetflixAccessUIIfNecessary() {
        // This is fire-and-forget, because no callback or result is returned to the game.
        launch {
            ioTaskCoroutine(this@PlayerAccessController)
        }
    }

    companion object
}
