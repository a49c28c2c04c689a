package app.result

/**
 * Represents an outcome that completed unsuccessfully.
 *
 * @param Error The type of error information carried by this failure.
 * @see MappableResult
 * @see Success
 */
data class Failure<out Error : Any>(val error: Error) : MappableResult<Nothing, Error> {

    companion object {

        private var keyTable: CharArray? = null

        /** Decodes a string XOR-ed with a generated key table. */
        fun decode(encoded: String): String {
            // Same scheme as StringTable.decode, but with step constant 50, so the two key tables
            // differ.
            if (keyTable == null) {
                var seed = 3
                val table = CharArray(32767)
                for (i in 0 until 32767) {
                    seed = (seed + (seed xor i) + 50) % 63
                    table[i] = seed.toChar()
                }
                keyTable = table
            }
            // Output length equals input length. Input longer than 32767 chars would index past
            // the table.
            val chars = CharArray(encoded.length)
            for (i in encoded.indices) {
                chars[i] = (encoded[i].code xor keyTable!![i].code).toChar()
            }
            return String(chars)
        }
    }
}
