/*
 * A serializable record of one change: whether it is a removal, and a node id that defaults to
 * null when absent.
 */
package app.sync

import kotlinx.serialization.Serializable

@Serializable
data class StateChange(
    val removed: Boolean,
    val nodeId: String? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decrypt("")).append(removed).append(StringDecoder.decrypt("")).append(nodeId).append(')'.code.toChar())
        return builder.toString()
    }
}
