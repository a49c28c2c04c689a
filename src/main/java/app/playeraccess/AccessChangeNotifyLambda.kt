/*
 * Recomputes the player access event and fans it out. The newly resolved info becomes current and
 * the old current becomes previous. A PlayerStateEvent with both player ids and the agent's
 * session id is logged, and each UI handler receives that same event.
 */
package app.playeraccess

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.PlayerStateEvent
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ActivityStateUtil
import unnamed.StringCatalogLambda
import unnamed.StringPoolEpsilon

internal class AccessChangeNotifyLambda(
    private val _outer: AccessServiceImpl,
) {
    suspend operator fun invoke() {
        val playerAccessInfo = AccessServiceImpl.resolveAccessInfo(_outer.userAgent)
        val previousAccessEvent = _outer.accessEvent
        // The replacement has to happen before accessEvent is read back, so the log and the
        // handlers see the new pair and not the stale one.
        _outer.accessEvent = PlayerAccessEvent(playerAccessInfo, previousAccessEvent.getCurrent())
        val accessEvent = _outer.accessEvent
        val sdkConfigManager = _outer.gameAppContext.config
        ActivityStateUtil.isNetflixInForeground()
        Log.debug(StringPoolEpsilon.lookup(10700), StringCatalogLambda.fetch(10701))
        val sessionId = sdkConfigManager.agent?.getSessionId()
        val currentPlayerId = accessEvent.getCurrent()?.playerId
        val previousPlayerId = accessEvent.getPrevious()?.playerId
        Logger.INSTANCE.logEvent(PlayerStateEvent(currentPlayerId, previousPlayerId, sessionId))
        // Handlers run in the set's iteration order, and all of them share one event object.
        for (listener in sdkConfigManager.uiHandlers as Set<EventHandler>) {
            listener.onPlayerAccessChanged(accessEvent)
        }
    }
}
