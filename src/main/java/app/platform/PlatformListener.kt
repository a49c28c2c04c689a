/*
 * Reacts to platform callbacks. A status update is only logged, while an arriving user agent is
 * wired into the session manager, its operation queue manager and the queue listener. It then
 * registers a login listener, flushes queued work and clears slots in the background.
 */
package app.platform

import app.agent.StatusListener
import app.alrenex.LoginListener
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import zenvadex.SlotMapper
import kotlinx.coroutines.launch
import unnamed.StringCatalogIota
import unnamed.StringCatalogKappa
import unnamed.StringPoolBeta
import unnamed.StringTable3

class PlatformListener(
        val sessionManager: SessionManager
         ) : StatusListener {
    override fun onStatus(payload: Status) {
        Log.c(StringTable3.decodeChunk3(10229), StringCatalogKappa.lookup(141) + payload)
    }
    override fun onUserAgent(payload: UserAgent) {
        Log.a(StringCatalogIota.fetch(10229), StringPoolBeta.resolve(145))
        sessionManager.userAgent = payload
        val manager = sessionManager.manager
        val store = sessionManager.zenvaDexStore
        val tag = StringCatalogIota.fetch(10229)
        manager.userAgent = payload
        manager.zenvaDex = store
        manager.zenvaDexClient.setUserAgentAndStore(payload, store)
        val queueListener = manager.queueListener
        val requestDb = manager.requestDb
        val callbackStore = manager.callbackStore
        // The queue listener receives its agent, store and pending DAO before the login listener
        // is built and flush runs, so both see a fully set listener.
        queueListener.userAgent = payload
        queueListener.store = requestDb
        queueListener.pendingDao = callbackStore
        val loginListener = LoginListener(queueListener)
        val listenerAgent = queueListener.userAgent
        // This is non-null because userAgent was assigned payload just above.
        val agent = listenerAgent!!
        agent.addListener(loginListener)
        queueListener.flush("onPlatformInit")
        Log.a(tag, "onInitialized done ")
        sessionManager.scope.launch {
            SlotMapper.clearSlots(null, sessionManager.zenvaDexStore)
        }
    }
}
