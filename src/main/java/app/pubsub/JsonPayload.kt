/*
 * Wraps a JSONObject as a pubsub payload value and owns the mask decoder that the other pubsub
 * classes call for their labels. The companion keeps its own table, separate from StringDecoder's
 * because each step adds 68 instead of 122, and decodes its labels when the class loads. Equality
 * and hashing delegate to the wrapped JSONObject.
 */
package app.pubsub

import org.json.JSONObject

class JsonPayload(@JvmField val json: JSONObject) {

    companion object {
        @JvmField
        var xorTable: CharArray? = null
        private lateinit var prefix: String
        private lateinit var nullMessage: String

        init {
            // Runs when the companion loads, so the lateinit strings are set before any toString
            // call.
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            // With true, a nested call repeats the decoding first; the fields end with the same
            // values either way.
            if (z) {
                initStrings(false)
            }
            nullMessage = decodeStrings("")
            prefix = decodeStrings("")
        }

        // XORs each character with a lazily built key table.
        @JvmStatic
        fun decodeStrings(s: String): String {
            if (xorTable == null) {
                val table = CharArray(32767)
                xorTable = table
                var value = 3
                for (i in 0 until 32767) {
                    // Entries stay in 0..62 and must be filled in order, since each one uses the
                    // previous value.
                    value = (value + (value xor i) + 68) % 63
                    table[i] = value.toChar()
                }
            }
            val table = xorTable!!
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in 0 until s.length) {
                result[i] = (result[i].code + (chars[i].code xor table[i].code)).toChar()
            }
            return String(result)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JsonPayload) {
            return false
        }
        // JSONObject does not override equals, so two payloads match only when they wrap the same
        // object instance.
        if (json != other.json) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Identity-based hash of the wrapped object, consistent with equals.
        return json.hashCode()
    }

    override fun toString(): String {
        return StringBuilder(prefix).append(json).append(')').toString()
    }
}
