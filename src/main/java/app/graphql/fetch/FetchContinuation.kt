/*
 * Rebuilds a string by combining each char with a key from a position-indexed table that is
 * generated on first use and then kept in keyTable for later calls.
 */
package app.graphql.fetch

object FetchContinuation {
    @JvmField
    var keyTable: CharArray? = null

    /** XORs each char of [encoded] with a lazily generated key table. */
    fun decodeString(encoded: String): String {
        val keys = keyTable ?: CharArray(32767).also { table ->
            var seed = 3
            for (i in table.indices) {
                seed = (seed + (seed xor i) + 64) % 63
                table[i] = seed.toChar()
            }
            keyTable = table
        }
        val output = CharArray(encoded.length)
        val input = encoded.toCharArray()
        // Inputs longer than the 32767-entry key table index past its end and throw.
        for (i in encoded.indices) {
            output[i] = (output[i].code + (input[i].code xor keys[i].code)).toChar()
        }
        return String(output)
    }
}
