/*
 * Formats one flattened JSON value: maps through the receiver's sorted formatMap, lists sorted
 * with KeyedNodeUpdater and formatted recursively, others via toString, null giving "null".
 */
package app.flowcache

internal class JsonValueFormatter(private val receiver: JsonParams) : (Any?) -> String {
    override fun invoke(value: Any?): String = when (value) {
        is Map<*, *> -> receiver.formatMap(value as Map<String, Any?>)
        is List<*> -> value.sortedWith(KeyedNodeUpdater()).joinToString(StringCipher.decode(""), "", "") { v ->
            JsonValueFormatter(receiver)(v)
        }
        else -> value.toString()
    }
}
