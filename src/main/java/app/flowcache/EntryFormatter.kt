/*
 * Formats one map entry for the canonical key: nested maps go back through the receiver's
 * formatMap, lists are sorted with KeyedNodeUpdater and each element formatted by
 * JsonValueFormatter, and other values use the entry's own toString.
 */
package app.flowcache

internal class EntryFormatter(private val receiver: JsonParams) : (Map.Entry<String, Any?>) -> String {
    override fun invoke(e: Map.Entry<String, Any?>): String {
        return when (e.value) {
            is Map<*, *> -> receiver.formatMap(e.value as Map<String, Any?>)
            is List<*> -> (e.value as List<*>).sortedWith(KeyedNodeUpdater()).joinToString(StringCipher.decode(""), "", "") { v ->
                JsonValueFormatter(receiver)(v)
            }
            else -> e.toString()
        }
    }
}
