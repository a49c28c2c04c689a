package app.alrenex

/**
 * Decodes strings by XOR against a key table that is generated once and then cached in
 * decodeTable.
 */
object StringCipher {
    @JvmField
    var decodeTable: CharArray? = null

    // XORs each char with a key table that is built once on first use
    @JvmStatic
    fun decrypt(encoded: String): String {
        val table = decodeTable ?: run {
            // Holds 0x7fff keys, so an input longer than that overflows the table and throws
            // IndexOutOfBoundsException.
            val t = CharArray(0x7fff)
            var seed = 3
            for (i in t.indices) {
                // The seed stays between 0 and 62 because every addend is non-negative.
                seed = (seed + (seed xor i) + 103) % 63
                t[i] = seed.toChar()
            }
            decodeTable = t
            t
        }
        val out = CharArray(encoded.length)
        val input = encoded.toCharArray()
        for (i in out.indices) {
            // Each out slot starts at zero, so the result is just input XOR key.
            out[i] = (out[i].code + (input[i].code xor table[i].code)).toChar()
        }
        return String(out)
    }
}
