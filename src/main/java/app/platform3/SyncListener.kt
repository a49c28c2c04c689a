package app.platform3

/**
 * Hears the live-events socket: its state, its text messages and its close.
 */
interface SyncListener {
    fun onStateChanged(state: ConnectionState)

    /** Whether the listener still wants the socket open. */
    val isActive: Boolean

    fun matchesName(name: String): Boolean

    fun onMessage(text: String)

    fun onClose()
}
