/*
 * Fans each SyncListener callback out to every listener in a synchronized list, so one
 * ListenerList can stand in wherever a single SyncListener is expected; the isActive and
 * matchesName queries answer true if any listener does.
 */
package app.platform3

import java.util.Collections

/**
 * Dispatches [SyncListener] callbacks to every registered listener.
 */
class ListenerList : SyncListener {
    val listeners: MutableList<SyncListener> = Collections.synchronizedList(mutableListOf())

    override fun onStateChanged(state: ConnectionState) {
        // Iterating a synchronizedList needs a lock on the list itself; without it a concurrent
        // add or remove could throw ConcurrentModificationException mid-loop.
        synchronized(listeners) { listeners.forEach { it.onStateChanged(state) } }
    }

    /**
     * False when no listeners are registered; the check stops at the first active one.
     */
    override val isActive: Boolean
        get() = synchronized(listeners) { listeners.any { it.isActive } }

    override fun matchesName(name: String): Boolean =
        synchronized(listeners) { listeners.any { it.matchesName(name) } }

    override fun onMessage(text: String) {
        synchronized(listeners) { listeners.forEach { it.onMessage(text) } }
    }

    override fun onClose() {
        synchronized(listeners) { listeners.forEach { it.onClose() } }
    }

    companion object {
        private lateinit var nullEventMessage: String
        private lateinit var nullNameMessage: String
        private lateinit var listLockMessage: String
        init { initStrings(false) }
        fun initStrings(neg: Boolean) { if(neg) initStrings(false); nullEventMessage = ConnectionStatus.decodeString(""); nullNameMessage = ConnectionStatus.decodeString(""); listLockMessage = ConnectionStatus.decodeString("") }
    }
}
