/*
 * Listens for connection status changes and starts a social event subscription when a connected
 * status arrives. collectConnectionStatus looks up an agent by name from the platform's agent
 * manager, reaches its session manager, and collects that manager's public state flow with a
 * ConnectionStatusCollector. For each status, the collector may launch one IO coroutine running
 * FlowForwarder. It stores that job on the manager's subscription handler, and that stored job is
 * the shared state that stops a second launch.
 */
package social

import app.flowcache.FlowAgent
import app.flowcache.SessionManager
import app.pubsub.ConnectionStatus
import app.pubsub.OffByDefaultFlag
import app.pubsub.OnByDefaultFlag
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import app.pubsub.SocialAgent as NrtsAgent
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.StringCatalogEpsilon
import unnamed.StringTable11
import unnamed.StringTable6

/**
 * Collects connection status changes and starts the social event subscription
 * once the connection status is connected.
 */
class ConnectionListenerLauncher(
    private val service: SocialManager,
    private val agent: UserAgent
) {
    /**
     * The call suspends while collection runs. The lookup must return an agent whose state value
     * is a SessionManager, because a null or different type makes the casts throw.
     */
    suspend fun collectConnectionStatus() {
        // start collecting ConnectionStatus from SDK
        val nrtsAgent = NetflixPlatformProvider.getNetflixPlatform()?.agentManager?.agentsByName?.get(StringCatalogEpsilon.resolveKey(2879))
        ((nrtsAgent as NrtsAgent as FlowAgent).state.value as SessionManager).publicStateFlow.collect(
            ConnectionStatusCollector(service, agent)
        )
    }

    class ConnectionStatusCollector(
        private val manager: SocialManager,
        private val userAgent: UserAgent
    ) : FlowCollector<ConnectionStatus> {
        override suspend fun emit(value: ConnectionStatus) {
            handleConnectionStatus(value)
        }

        /**
         * Only OnByDefaultFlag does any work. OffByDefaultFlag leaves a running subscription job
         * untouched and does not clear it.
         */
        suspend fun handleConnectionStatus(status: ConnectionStatus) {
            val tag = StringTable11.decodeTag(2853)
            Log.debug(tag, "listenToConnectionStatus: $status")
            when (status) {
                is OnByDefaultFlag -> {
                    // only when the current profile is activated
                    if (userAgent.isCurrentProfileActivated) {
                        val handler = manager.socialSubscriptionHandler
                        // When SdkEchoManager.ENABLED is true, no subscription is started here
                        // even if the profile is activated.
                        if (!SdkEchoManager.ENABLED) {
                            val tag2 = StringTable6.decodeChunk3(2856)
                            Log.debug(tag2, "collectEvents alreadyOn: ${handler.subscriptionJob != null}")
                            // subscribe only if not already on
                            if (handler.subscriptionJob == null) {
                                // subscribe social events
                                handler.subscriptionJob = CoroutineScope(Dispatchers.IO).launch {
                                    // The job is not removed from the handler when it finishes, so
                                    // a later connected status will not relaunch it.
                                    FlowForwarder(handler).invoke(this)
                                }
                            }
                        }
                    }
                }

                is OffByDefaultFlag -> {
                }
            }
        }

    }
}
