package requestqueue

import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory callbacks of the queued cloud-save requests, keyed by requestUuid. The requests
 * themselves live in RequestStore; a stored request without a callback here is one from an earlier
 * run, which ZenvaDexManager.flush gives a logging callback.
 */
class CallbackStore {
    private val callbacks = ConcurrentHashMap<String, Any>()

    fun put(requestUuid: String, callback: Any) {
        callbacks[requestUuid] = callback
    }

    fun get(requestUuid: String): Any? = callbacks[requestUuid]

    fun remove(requestUuid: String) {
        callbacks.remove(requestUuid)
    }

    fun size(): Int = callbacks.size

    fun count(): Int = callbacks.size

    fun keys(): Set<String> = callbacks.keys.toSet()
}
