/*
 * Turns encoded strings back into text by XOR with a key table that is built lazily and then
 * cached.
 */
package presence

class PlayerQueryContinuation() {
    companion object {

        var decryptKey: CharArray? = null

        // XOR-decodes a string against a key table built on first use
        fun decryptString(encrypted: String): String {
            var key = decryptKey
            if (key == null) {
                // Input strings longer than this table's 32767 entries would index past its end.
                key = CharArray(32767)
                var j = 3
                for (i in 0 until key.size) {
                    // The modulo keeps every key value in the range 0..62.
                    j = (j + (i xor j) + 9) % 63
                    key[i] = j.toChar()
                }
                decryptKey = key
            }
            val result = CharArray(encrypted.length)
            val encChars = encrypted.toCharArray()
            for (i in encrypted.indices) {
                // result starts as zero chars, so adding leaves just the XOR of the input char and
                // the key.
                result[i] = (result[i] + (encChars[i].code xor key[i].code))
            }
            return String(result)
        }

    }
}
