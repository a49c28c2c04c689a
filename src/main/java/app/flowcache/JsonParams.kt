/*
 * Turns a JSON object into a canonical string key, so objects with the same content compare equal
 * whatever their key order. Nested objects and arrays are flattened into maps and lists, then
 * formatted with keys sorted; equality and hashing use only that key.
 */
package app.flowcache

import app.pubsub.TopicConfig
import org.json.JSONArray
import org.json.JSONObject

data class JsonParams(
    val json: JSONObject,
) : TopicConfig {
    /**
     * Computed once at construction, so later changes to json do not change equality or hash.
     */
    val canonicalKey = formatMap(flattenJson(json))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as JsonParams
        return canonicalKey == other.canonicalKey
    }

    override fun hashCode(): Int = canonicalKey.hashCode()

    override fun toString() = StringCipher.decode("") + canonicalKey + ')'

    /**
     * Sorting by key makes {"b":1,"a":2} and {"a":2,"b":1} produce the same string.
     */
    fun formatMap(map: Map<String, Any?>): String = map.toSortedMap()
        .entries.joinToString(StringCipher.decode(""), "", "", transform = EntryFormatter(this))

    companion object {
        fun flattenJson(obj: JSONObject): LinkedHashMap<String, Any?> {
            val map = obj.keys().asSequence().associateTo(LinkedHashMap<String, Any?>()) { key ->
                val value = obj.get(key).let { raw ->
                    when (raw) {
                        // Arrays are turned into index-keyed objects and flattened to their values
                        is JSONArray -> flattenJson(
                            JSONObject((0 until raw.length()).associate { index -> index.toString() to raw.get(index) })
                        ).values.toList()
                        is JSONObject -> flattenJson(raw)
                        // JSON null becomes Kotlin null, which formats as "null".
                        JSONObject.NULL -> null
                        else -> raw
                    }
                }
                key to value
            }
            return map
        }
    }
}
