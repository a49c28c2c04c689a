package app.flowcache

import app.model2.EventEntry
import app.model2.PendingRequest
import app.model2.SyncNode
import app.model2.SyncState
import app.ngp.errors.NgpErrorReporter
import app.pubsub.ConnectionStatus
import app.pubsub.OffByDefaultFlag
import app.pubsub.OnByDefaultFlag
import app.pubsub.SocialItem
import app.pubsub.Topic
import app.pubsub.TopicFailureBase
import app.sync.CommandParser
import com.netflix.mediaclient.Log
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pubsub.KeyedNodeUpdater
import playback.PlaybackControllerImpl

/**
 * The topic sessions of [FlowAgent]: one shared flow per topic ([sessions], keyed by the topic's
 * hash), the topics with collectors as the nodes of [state], and the socket messages turned into
 * items for those flows.
 */
class SessionManager(sender: WebSocketSender, val settings: EmptyValue, val scope: CoroutineScope) {
    val connectionStore = ConnectionStore(sender, this)
    val sessions = HashMap<Int, FlowSubscription>()

    /** Also gets every item dispatched ([social.SdkEchoManager] while echo is on). */
    @Volatile
    var eventReceiver: KeyedNodeUpdater? = null

    private val results = MutableSharedFlow<TopicFailureBase>(0, 16, BufferOverflow.DROP_OLDEST)
    val subscriptionResults: SharedFlow<TopicFailureBase> = results.asSharedFlow()

    private val status = MutableStateFlow<ConnectionStatus>(OffByDefaultFlag())
    val publicStateFlow: StateFlow<ConnectionStatus> = status.asStateFlow()

    val state = SyncState(this, PlaybackControllerImpl(results))
    private val parser = CommandParser(state, NgpErrorReporter.INSTANCE)

    /** A topic's flow gained its first collector or lost its last: the subscribed set is sent again. */
    fun onActiveChanged(topic: Topic, active: Boolean) {
        val registry = state.registry
        val changed = synchronized(registry) {
            if (active) registry.entries.add(SyncNode(EventEntry(topic, null, null)))
            else registry.entries.removeAll { it.element.owner == topic }
        }
        if (changed && connectionStore.connected) sendSubscriptions()
    }

    fun remove(topic: Topic) {
        synchronized(this) { sessions.remove(topic.hashCode()) }?.job?.cancel()
        onActiveChanged(topic, false)
    }

    fun dispatch(item: SocialItem) {
        val session = synchronized(this) { sessions[item.topic.hashCode()] }
        session?.flow?.tryEmit(item)
        eventReceiver?.onMessage(item)
    }

    fun hasTopics(): Boolean = synchronized(state.registry) { state.registry.entries.isNotEmpty() }

    fun hasTopic(name: String): Boolean =
        synchronized(state.registry) { state.registry.entries.any { it.element.owner.name == name } }

    fun onConnected() {
        status.value = OnByDefaultFlag()
        sendSubscriptions()
    }

    /** Node ids and unanswered requests belong to the closed socket. */
    fun onClosed() {
        status.value = OffByDefaultFlag()
        val registry = state.registry
        synchronized(registry) {
            registry.pending.clear()
            registry.entries.forEach { it.nodeId = null }
        }
    }

    fun onMessage(text: String) {
        try {
            parser.parse(text)?.execute()
        } catch (e: JSONException) {
            Log.errorMessage(logTag.getLogTag(), StringCipher.decode("") + e)
        }
    }

    /**
     * Sends the whole current topic set as one request, in the fields of the command the answer
     * comes back in (app.sync.Command): type, name (namespace), label (request id), items.
     */
    private fun sendSubscriptions() {
        val registry = state.registry
        val request = synchronized(registry) {
            val id = Random.Default.nextInt(20001, Int.MAX_VALUE).toString()
            PendingRequest(id, ArrayList(registry.entries)).also { registry.pending[id] = it }
        }
        val items = JSONArray()
        for (node in request.nodes) {
            val topic = node.element.owner
            items.put(JSONObject().putOpt("name", topic.name).putOpt("params", (topic.config as JsonParams).json))
        }
        val message = JSONObject()
            .putOpt("type", StringCipher.decode(""))
            .putOpt("name", StringCipher.decode(""))
            .putOpt("label", request.id)
            .putOpt("items", items)
        connectionStore.sender.send(message.toString())
    }

    companion object {
        val logTag = AgentLogTags()
    }
}
