/*
 * Reverses a character-wise XOR encoding using a key table that is built on first use and kept in
 * a shared static field.
 */
package app.notification.agent

internal object StringDecoder {
    @JvmField
    var xorKey: CharArray? = null

    @JvmStatic
    fun decryptString(encodedString: String): String {
        if (xorKey == null) {
            // Each of the 32767 key entries is the running value modulo 63, so every key char is
            // between 0 and 62.
            xorKey = CharArray(32767)
            var h = 3
            for (i in 0..32766) {
                h = (h + (h xor i) + 96) % 63
                xorKey!![i] = h.toChar()
            }
        }

        val output = CharArray(encodedString.length)
        val encodedChars = encodedString.toCharArray()
        // output starts zero-filled, so the sum is just the XOR, and input longer than 32767 chars
        // would index past the key and throw.
        for (j in encodedString.indices) {
            output[j] = (output[j].code + (encodedChars[j].code xor xorKey!![j].code)).toChar()
        }
        return String(output)
    }
}
