package app.playeraccess

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.PlayerStateEvent
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ActivityStateUtil
import unnamed.StringCatalogLambda
import unnamed.StringPoolEpsilon

internal class AccessChangeNotifyLambda(
    private val _outer: AccessServiceImpl,
) {
    suspend operator fun invoke() {
        val playerAccessInfo = AccessServiceImpl.resolveAccessInfo(_outer.getUserAgent())
        val previousAccessEvent = _outer.getAccessEvent()
        // The old event's current info becomes the new previous, so each change shifts the pair by
        // one.
        _outer.setAccessEvent(PlayerAccessEvent(playerAccessInfo, previousAccessEvent.getCurrent()))
        val accessEvent = _outer.getAccessEvent()
        val sdkConfigManager = _outer.getSdkConfig()
        ActivityStateUtil.isNetflixInForeground()
        Log.debug(StringPoolEpsilon.lookup(10700), StringCatalogLambda.fetch(10701))
        val sessionId = sdkConfigManager.getGameSession()?.getSessionId()
        val currentPlayerId = accessEvent.getCurrent()?.getPlayerId()
        val previousPlayerId = accessEvent.getPrevious()?.getPlayerId()
        // The state event is logged before any handler runs, even if a handler throws.
        Logger.INSTANCE.logEvent(PlayerStateEvent(currentPlayerId, previousPlayerId, sessionId))
        // Every handler receives the same event instance.
        for (listener in sdkConfigManager.getUiHandlers()) {
            listener.onPlayerAccessChanged(accessEvent)
        }
    }
}
