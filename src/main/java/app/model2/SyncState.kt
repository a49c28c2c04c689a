package app.model2

import app.flowcache.SessionManager
import app.text.LogTagProvider
import playback.PlaybackControllerImpl

/** The state of one live-events session: its topic nodes and where their results go. */
class SyncState(val manager: SessionManager, val playback: PlaybackControllerImpl) : StateHolder {
    val registry = NodeRegistry()

    fun findNode(nodeId: String): SyncNode? = synchronized(registry) {
        registry.entries.firstOrNull { it.nodeId == nodeId }
    }

    /** The topic entry of the subscription the server knows by [nodeId]. */
    fun findEvent(nodeId: String): EventEntry? = findNode(nodeId)?.element

    companion object {
        val syncLogTag = LogTagProvider(SerializedEntry.decode(""))
    }
}
