/*
 * Connects this agent's session manager to the platform connection and hands out one shared flow
 * per topic. The session manager is built lazily, on first read of state, around a WebSocketSender
 * that wraps this agent and a scope on Dispatchers.IO. initialize reaches the PlatformAgent
 * through the connection store's sender, registers the store as a listener, and calls onConnected
 * at once if the session is already connected. subscribe, under the session manager's lock, reuses
 * or creates a FlowSubscription and tells the session manager when a topic gains or loses
 * collectors.
 */
package app.flowcache

import activity.StatusConstants
import app.agent.AgentBase
import app.model2.SyncState
import app.platform3.ConnectionStatus
import app.platform3.PlatformAgent
import app.pubsub.SocialAgent
import app.pubsub.Topic
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.StringPoolKappa

class FlowAgent(context: PlatformClientContext, extra: List<String>, value: EmptyValue) : AgentBase(context, extra), SocialAgent {

    /**
     * Lazy, so initialize and subscribe share a single SessionManager and its scope, whichever
     * runs first.
     */
    val state = lazy { createSessionManager(this, value) }

    override fun getAgentName() = StringCipher.decode("")

    private fun createSessionManager(agent: FlowAgent, value: EmptyValue): SessionManager {
        val connectionStore = WebSocketSender(agent)
        return SessionManager(connectionStore, value, CoroutineScope(Dispatchers.IO))
    }

    override fun initialize() {
        Log.a(StringCipher.decode(StringPoolKappa.lookup(4482)), StringCipher.decode("") + hashCode())
        val topicManager = this.state.value
        val agent = topicManager.connectionStore
        val logTag = SyncState.syncLogTag
        Log.a(logTag.getLogTag(), StringCipher.decode(""))
        // Both casts throw ClassCastException if the sender chain holds other types.
        val socialSender = (agent.sender as WebSocketSender).agent as PlatformAgent
        val listenerList = socialSender.queue
        // The listener list is locked because other threads may read or change it.
        synchronized(listenerList.listeners) {
            listenerList.listeners.add(agent)
        }
        // A missing session or state counts as DISCONNECTED, so onConnected is then left for the
        // listener callback.
        val currentState = socialSender.session?.connectionState?.status ?: ConnectionStatus.DISCONNECTED
        if (currentState == ConnectionStatus.CONNECTED) {
            Log.a(logTag.getLogTag(), StringCipher.decode(""))
            agent.onConnected()
        }
        updateStatus(StatusConstants.statusX1)
    }

    fun subscribe(topic: Topic): SharedFlow<Any> {
        val topicManager = this.state.value
        // Locking the session manager keeps two callers from creating separate flows for the same
        // topic.
        synchronized(topicManager) {
            // Subscriptions are shared per topic hash
            val subscription = topicManager.sessions[topic.hashCode()]
            val flow = if (subscription != null) {
                val msg = StringCipher.decode("") + topic + StringCipher.decode("")
                Log.a(SessionManager.logTag.getLogTag(), msg)
                subscription.flow
            } else {
                // No replay and one extra slot that drops the oldest value, so emitting never
                // suspends and a slow collector sees only the latest value.
                val upstream = MutableSharedFlow<Any>(
                    0, 1, BufferOverflow.DROP_OLDEST
                )
                // Reacts whenever the flow gains its first or loses its last collector
                val job = upstream.subscriptionCount
                    .map { count -> count > 0 }
                    .distinctUntilChanged()
                    .onEach { active -> topicManager.onActiveChanged(topic, active) }
                    .launchIn(topicManager.scope)
                val newSubscription = FlowSubscription(topic, upstream, job)
                // Keyed by hashCode alone, so topics with equal hashes share one subscription.
                topicManager.sessions.put(topic.hashCode(), newSubscription)
                val msg2 = StringCipher.decode("") + topic.hashCode() + StringCipher.decode("") + topic + StringCipher.decode("")
                Log.a(SessionManager.logTag.getLogTag(), msg2)
                upstream
            }
            // Callers get a read-only view and cannot emit into the upstream flow.
            return flow.asSharedFlow()
        }
    }

    companion object
}
