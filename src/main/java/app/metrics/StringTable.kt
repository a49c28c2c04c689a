/*
 * A log tag provider whose companion turns encoded strings into text by XOR-ing each character
 * with a key table, built lazily on the first decode and reused after.
 */
package app.metrics

import app.text.LogTagProvider
import unnamed.StringPoolGamma

class StringTable internal constructor() : LogTagProvider(StringPoolGamma.resolveString(4528)) {

    companion object {

        private var keyTable: CharArray? = null

        /** Decodes a string XOR-ed with a generated key table. */
        fun decode(encoded: String): String {
            // The table is built once and cached, and the fixed seed makes it the same on every
            // run. Because XOR undoes itself, the same call also encodes. Input longer than 32767
            // characters runs past the table.
            if (keyTable == null) {
                var seed = 3
                val table = CharArray(32767)
                for (i in 0 until 32767) {
                    seed = (seed + (seed xor i) + 61) % 63
                    table[i] = seed.toChar()
                }
                keyTable = table
            }
            val chars = CharArray(encoded.length)
            for (i in encoded.indices) {
                chars[i] = (encoded[i].code xor keyTable!![i].code).toChar()
            }
            return String(chars)
        }
    }
}
