/*
 * Pairs optional leaderboard info with a status; the companion keeps one shared key table for
 * XOR-decoding strings.
 */
package app.domain.result

/** Result returned by a leaderboard info (metadata) query. */
class InfoResult(val info: InfoData?, status: ResultCode) : StatusResult(status) {
    companion object {
        @JvmField
        var transFrame: CharArray? = null

        /** Decodes [secretMessage] by XOR with a lazily generated key table. */
        @JvmStatic
        fun decryptString(secretMessage: String): String {
            // Built once on the first call and cached in transFrame; the modulo keeps every slot
            // between 0 and 62.
            val transFrame1 = transFrame ?: CharArray(32767).also {
                transFrame = it
                var keyState = 3
                for (i in 0..32766) {
                    keyState = (i xor keyState) + keyState + 36
                    keyState %= 63
                    it[i] = keyState.toChar()
                }
            }

            val transposed = CharArray(secretMessage.length)
            val cipher = secretMessage.toCharArray()
            for (i in secretMessage.indices) {
                // transposed starts zeroed, so each output char is the input char XOR the table
                // char at the same index.
                transposed[i] = (transposed[i].code + (cipher[i].code xor transFrame1[i].code)).toChar()
            }
            return String(transposed)
        }
    }
}
