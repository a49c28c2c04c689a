/*
 * Applies a serialized response to the shared sync state. The payload is decoded into a Command,
 * and the pending request with the same label is removed from the registry. That request's nodes
 * then receive the node ids from the response. Finally each change whose node can be found is
 * passed to the playback controller. Only the matching step holds the registry lock; the playback
 * step runs after it is released.
 */
package app.sync

import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import app.ngp.errors.NgpErrorReporter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.text.LogTagProvider
import playback.PlaybackControllerImpl
import app.model2.NodeRegistry
import app.model2.StateHolder
import app.model2.SyncState
import activity.DetailedStatus

class ApplyStateJob(
    private val store: StateHolder,
    private val payload: String,
) : Task {

    override fun getName(): String {
        return StringDecoder.decrypt("")
    }

    override fun execute() {
        val json = Json.Default
        val command = json.decodeFromString<Command>(payload)
        // The cast throws if the holder is not a SyncState, before any registry work is done.
        val state = store as SyncState
        val registry = state.registry
        val requestId = command.label
        val changes = command.items
        synchronized(registry) {
            Log.a(NodeRegistry.logTag, StringDecoder.decrypt("") + requestId)
            // Removing before checking consumes the request, so a second payload with the same
            // label finds nothing and assigns no ids.
            val pending = registry.pending.remove(requestId)
            if (pending != null && pending.id == requestId) {
                Log.a(NodeRegistry.logTag, StringDecoder.decrypt(""))
                val entries = registry.entries
                // On a size mismatch only the overlapping part is applied and the mismatch is reported
                val count: Int
                if (changes.size == entries.size) {
                    count = changes.size
                } else if (changes.size > entries.size) {
                    val changeCount = changes.size
                    val entryCount = entries.size
                    Log.c(NgpErrorReporter.INSTANCE.logTag, StringDecoder.decrypt(""))
                    NgpErrorReporter.sink.reportError(
                        ErrorType.internalServer,
                        StringDecoder.decrypt("") + changeCount + StringDecoder.decrypt("") + entryCount,
                        DetailedStatus(StatusCode.s),
                        false,
                    )
                    // For example, 5 changes against 3 entries gives a count of 3, so changes 3
                    // and 4 get no node here but still reach the playback loop below.
                    count = entries.size
                } else {
                    val changeCount = changes.size
                    val entryCount = entries.size
                    Log.c(NgpErrorReporter.INSTANCE.logTag, StringDecoder.decrypt(""))
                    NgpErrorReporter.sink.reportError(
                        ErrorType.internalServer,
                        StringDecoder.decrypt("") + changeCount + StringDecoder.decrypt("") + entryCount,
                        DetailedStatus(StatusCode.s),
                        false,
                    )
                    count = changes.size
                }
                // Hand the node ids from the response to the nodes of the pending request
                for (i in 0 until count) {
                    Log.a(
                        NodeRegistry.logTag,
                        StringDecoder.decrypt("") + changes[i].removed + StringDecoder.decrypt("") +
                            changes[i].nodeId + StringDecoder.decrypt("") + i + ' ',
                    )
                    // Matching is by position: change i gives its id to the i-th node of the
                    // pending request.
                    pending.nodes[i].nodeId = changes[i].nodeId
                }
            }
        }
        // This loop runs over every item, not just count, and items with a null id or with no node
        // found are skipped.
        for (change in command.items) {
            val nodeId = change.nodeId
            if (nodeId != null) {
                val node = state.findNode(nodeId)
                if (node != null) {
                    (state.playback as PlaybackControllerImpl).applyChange(node.element, change.removed)
                }
            }
        }
    }

    companion object SyncLog : LogTagProvider(StringDecoder.decrypt("")) {
        private val expectedType: String = StringDecoder.decrypt("")

        /**
         * Compares against a fixed string decoded once, when the companion is initialised.
         */
        fun matchesType(type: String): Boolean {
            return type == expectedType
        }
    }
}
