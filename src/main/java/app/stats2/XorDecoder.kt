/*
 * Decodes a string by XOR-ing each character with the entry at the same index of a key table,
 * which is generated once on the first decode.
 */
package app.stats2

object XorDecoder {
    lateinit var keyTable: CharArray

    fun decode(str: String): String {
        if (!::keyTable.isInitialized) {
            initializeKeyTable()
        }
        val output = CharArray(str.length)
        str.toCharArray().forEachIndexed { i, ch ->
            output[i] = (output[i].code + (ch.code xor keyTable[i].code)).toChar()
        }
        return String(output)
    }

    private fun initializeKeyTable() {
        keyTable = CharArray(32767)
        var idx = 3
        for (i in 0..<32767) {
            // The modulo keeps every entry between 0 and 62.
            idx = ((idx xor i) + idx + 31) % 63
            keyTable[i] = idx.toChar()
        }
    }
}
