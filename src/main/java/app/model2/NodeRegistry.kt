package app.model2

/**
 * The topics of the live-events session as nodes. [entries] is the current set; each subscription
 * request sends the whole set and waits in [pending] under its id until the server answers it with
 * one node id per entry.
 */
class NodeRegistry {
    val entries = ArrayList<SyncNode>()
    val pending = HashMap<String, PendingRequest>()

    companion object {
        val logTag: String = SerializedEntry.decode("")
    }
}

/** A subscription request sent and not yet answered: its id and the nodes it carried. */
class PendingRequest(val id: String, val nodes: List<SyncNode>)

/** One subscribed topic ([element]) and the id the server gave it, once known. */
class SyncNode(val element: EventEntry, var nodeId: String? = null)
