/*
 * Supplies the log tag used by QoeSessionManager, along with a character XOR decoder whose key
 * table is built once and cached in a companion field.
 */
package app.qoe

import app.text.LogTagProvider
import unnamed.StringPoolDelta

internal class QoeLogTag : LogTagProvider(StringPoolDelta.fetch(3980)) {
    companion object {
        /**
         * Null until the first decode call, then reused by every later call.
         */
        var xorKeyTable: CharArray? = null

        // XORs each character with a lazily generated key table
        fun decode(input: String): String {
            var table = xorKeyTable
            if (table == null) {
                // The table has 32767 entries, so decode handles inputs up to that length. The
                // modulo keeps each entry in 0..62.
                table = CharArray(32768 - 1)
                xorKeyTable = table

                var value = 3

                for (i in table.indices) {
                    value = value + (value xor i)
                    value += 46
                    value %= 63

                    table[i] = value.toChar()
                }
            }

            val chars = CharArray(input.length)
            val mangled = input.toCharArray()

            // Key position matches character position, so the same input always yields the same
            // output.
            for (n in input.indices) {
                chars[n] = (mangled[n].code xor table[n].code).toChar()
            }

            return String(chars)
        }
    }
}
