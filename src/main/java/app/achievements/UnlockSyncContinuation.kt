/*
 * Decodes a string character by character against a shared key table of 32767 characters. The
 * table is built on the first call from a fixed recurrence and then reused, so the key for each
 * index is the same on every call.
 */
package app.achievements

internal class UnlockSyncContinuation {
    companion object {
        private var xorKeyTable: CharArray? = null

        /** XORs each character with a lazily generated key table. */
        fun decodeString(str: String): String {
            val keyTable = xorKeyTable ?: CharArray(32767).also {
                var c = 3
                for (i in 0 until 32767) {
                    c = (c + 56 + (c xor i)) % 63
                    it[i] = c.toChar()
                }
                xorKeyTable = it
            }
            val sb = CharArray(str.length)
            val charArray = str.toCharArray()
            val end = str.length
            // Position i uses key i, so an input longer than 32767 characters would read past the
            // table and throw.
            for (i in 0 until end) {
                sb[i] = (charArray[i].code xor keyTable[i].code).toChar()
            }
            return String(sb)
        }
    }
}
