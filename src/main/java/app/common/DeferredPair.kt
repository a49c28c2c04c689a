/*
 * Holds an untyped two-argument function and a no-argument supplier. Its companion turns an
 * encoded string back into text by XOR against a key table that is built lazily and shared by
 * every call.
 */
package app.common

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class DeferredPair(
    val action: Function2<*, *, *>,
    val supplier: Function0<*>
) {
    companion object {
        @JvmField
        var xorKeys: CharArray? = null

        // Decodes an XOR-obfuscated string using a generated key table.
        @JvmStatic
        fun decodeString(obfuscatedString: String): String {
            var keys = xorKeys
            // The table is built on the first call and cached in xorKeys. The check is not
            // synchronized, so concurrent first calls may each build and store the same
            // deterministic table.
            if (keys == null) {
                val maxLength = 0x7FFF
                keys = CharArray(maxLength)
                xorKeys = keys
                var prevKey = 3
                for (i in 0 until maxLength) {
                    // Each key depends on the previous key and the index. All terms are
                    // non-negative, so the modulo keeps every key within 0 to 62.
                    val nextKey = (prevKey + (prevKey xor i) + 61) % 63
                    keys[i] = nextKey.toChar()
                    prevKey = nextKey
                }
            }
            val outputChars = CharArray(obfuscatedString.length)
            val obfuscatedChars = obfuscatedString.toCharArray()
            for (cIndex in obfuscatedChars.indices) {
                // The input may be at most 0x7FFF characters long. A longer string indexes past
                // the table and throws ArrayIndexOutOfBoundsException.
                outputChars[cIndex] = (obfuscatedChars[cIndex].code xor keys[cIndex].code).toChar()
            }
            return String(outputChars)
        }
    }
}
