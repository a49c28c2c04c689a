/*
 * Acts on user-account events for a SocialManager. After a successful profile change, work on an
 * IO coroutine subscribes the manager's handler to the profile-change tag, resets the manager's
 * flags and runs setupSocial again. On logout it does one of two things. When SdkEchoManager is
 * enabled, it removes the pending echo task. Otherwise it cancels the subscription job and, for
 * each subscribed topic, removes that topic's sessions from the flow agent's registry and from the
 * handler's own map.
 */
package social

import app.flowcache.FlowAgent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import app.agent.AgentRegistry
import app.pubsub.SocialAgent as NrtsAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.util.HandlerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed._u6edu6cbu6c9_
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed._u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3

class SocialUserStatusListener(private val owner: SocialManager, private val agent: UserAgent) : UserStatusListener {

    override fun onProfileLoad(success: Boolean) {
    }

    override fun onProfileChange(success: Boolean) {
        if (!success) return
        // Each event gets a new scope that no lifecycle owns, and the work runs off the calling
        // thread, so this method returns before the work is done.
        CoroutineScope(Dispatchers.IO).launch {
            val handler = owner.socialSubscriptionHandler
            handler.subscribe(owner.profileChangeTag)
            Log.debug("nf_socialUiAgentImpl", _u6f5u6cc_u6c4u6f2u6ebu6eau6ceu6d8u6f3.`ۆۀۓ`(2986))

            // Set before setupSocial runs, so that call sees initialized false and state 2.
            owner.initialized = false
            owner.state = 2
            owner.setupSocial(agent)
        }
    }

    override fun onLogin() {
    }

    override fun onLogout(reason: UserAgent.LogoutReason) {
        val handler = owner.socialSubscriptionHandler

        // Echo mode returns early and leaves the subscription job and all topic sessions in place.
        if (SdkEchoManager.ENABLED) {
            Log.debug(_u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`ۆۀۓ`(2856), _u6edu6cbu6c9_.`ۆۀۓ`(3031))
            HandlerUtils.handler.removeCallbacks(handler.echoTask)
            return
        }

        handler.subscriptionJob?.cancel()
        handler.subscriptionJob = null

        val agentManager = NetflixPlatformProvider.netflixPlatform?.agentManager
        val platformAgent = if (agentManager != null) {
            (agentManager as AgentRegistry).agentsByName[_u6f3_u6ceu6dcu6cdu6f1.`_۱ۉ۹ۋۉۧے`(2879)] as Agent?
        } else {
            null
        }
        // This cast is not safe: a null lookup or an agent of another type throws here, so logout
        // fails before any topic is cleaned.
        val socialAgent = platformAgent as NrtsAgent

        for (topic in handler.topicNames) {
            if (handler.subscriptions[topic] != null) {
                val registry = (socialAgent as FlowAgent).state.value

                // The registry is locked and its sessions are copied to a list first, so removing
                // entries does not change the collection being iterated.
                synchronized(registry) {
                    val activeSessions = registry.sessions.values.toList()

                    // Drop every session subscribed to this topic
                    for (session in activeSessions) {
                        if (session.request.name == topic) {
                            registry.remove(session.request)
                        }
                    }
                }

                // The topic is removed from the map only after its sessions are gone, so a later
                // logout skips it.
                handler.subscriptions.remove(topic)
            }
        }
    }

    override fun onProfileReady() {
    }

}
