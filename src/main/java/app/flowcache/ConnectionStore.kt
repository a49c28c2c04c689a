package app.flowcache

import app.platform3.ConnectionState
import app.platform3.ConnectionStatus
import app.platform3.SyncListener

/** Hears the live-events socket for a [SessionManager] and keeps whether it is connected. */
class ConnectionStore(val sender: WebSocketSender, private val manager: SessionManager) : SyncListener {
    @Volatile
    var connected = false
        private set

    fun onConnected() {
        connected = true
        manager.onConnected()
    }

    override fun onStateChanged(state: ConnectionState) {
        if (state.status == ConnectionStatus.CONNECTED) onConnected()
    }

    override val isActive: Boolean
        get() = manager.hasTopics()

    override fun matchesName(name: String): Boolean = manager.hasTopic(name)

    override fun onMessage(text: String) = manager.onMessage(text)

    override fun onClose() {
        connected = false
        manager.onClosed()
    }
}
