/*
 * Fans social callbacks out to every registered handler when the agent reports social as enabled.
 * For each handler it also logs a matching friendship or presence analytics event tagged with the
 * game play session id. Handlers live in a concurrent set that callers fill directly. The agent
 * must be a SocialManager, since each callback casts it.
 */
package social

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.SocialFriendshipStatusUpdated
import com.netflix.cl.model.event.discrete.game.SocialPresenceUpdated
import com.netflix.cl.model.game.FriendshipStatusAsync
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialAgent
import com.netflix.games.social.SocialEventHandler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.util.concurrent.ConcurrentHashMap
import app.social.logging.SocialEventListener
import app.social.logging.SocialPresenceLogger
import unnamed.StringPoolIota
import unnamed.StringTable1
import unnamed.StringTable7

/**
 * SocialEventForwarder class intercepts social events and forwards them to the registered handlers,
 * logging each forwarded event to the client logging system.
 * @param sink The social event logger
 * @param agent The social agent whose enabled state decides whether events are forwarded
 */
class SocialEventForwarder(
    sink: SocialPresenceLogger,
    private val agent: SocialAgent,
) : SocialEventHandler {
    private val sink: SocialEventListener = sink
    /**
     * A concurrent key set, so handlers can be added or removed while a callback iterates, and a
     * handler added twice is held once.
     */
    val handlers: MutableSet<SocialEventHandler> = ConcurrentHashMap.newKeySet<SocialEventHandler>()

    override fun onFriendAdded(profile: Profile) {
        // The cast throws ClassCastException if the agent is not a SocialManager, and when social
        // is disabled the event is dropped without logging.
        val socialManager = (agent as SocialManager)
        if (socialManager.socialEnabled) {
            Log.debug(StringTable1.text(2539),"sending onFriendAdded event to game (${handlers.size})")
            // One analytics event is logged per handler, so with three handlers three identical
            // events are sent, and with none nothing is logged.
            handlers.forEach {
                it.onFriendAdded(profile)
                val fireDangerousCBMonitoredStableEvent = SocialFriendshipStatusUpdated(
                    FriendshipStatusAsync.added,
                    profile.playerId,
                    NetflixPlatformProvider.gamePlaySessionId
                )
                // The handler is called before the event is logged, so an exception from the
                // handler skips this logging and the remaining handlers.
                Logger.INSTANCE.logEvent(fireDangerousCBMonitoredStableEvent)
            }
        }
    }

    override fun onFriendRemoved(profile: Profile) {
        val agent = (agent as SocialManager)
        if (agent.socialEnabled) {
            Log.debug(StringPoolIota.lookup(2539),"sending onFriendRemoved event to game (${handlers.size})")
            handlers.forEach {
                it.onFriendRemoved(profile)
                val fireDangerousCBMonitoredStableEvent = SocialFriendshipStatusUpdated(
                    FriendshipStatusAsync.removed,
                    profile.playerId,
                    NetflixPlatformProvider.gamePlaySessionId
                )
                Logger.INSTANCE.logEvent(fireDangerousCBMonitoredStableEvent)
            }
        }
    }

    override fun onPresenceUpdated(info: PresenceInfo) {
        val agent = (agent as SocialManager)
        if (agent.socialEnabled) {
            // The presence status is converted through SocialPresenceLogger before it goes into
            // the logged event.
            Log.debug(StringTable7.string(2539),"sending onPresenceUpdated event to game (${handlers.size})")
            handlers.forEach {
                it.onPresenceUpdated(info)
                val fireDangerousCBMonitoredStableEvent = SocialPresenceUpdated(
                    SocialPresenceLogger.toPresenceStatus(info.status),
                    info.playerId,
                    NetflixPlatformProvider.gamePlaySessionId
                )
                Logger.INSTANCE.logEvent(fireDangerousCBMonitoredStableEvent)
            }
        }
    }
}
