package app.playeraccess

/**
 * Decodes strings with a keystream that is built on first use:
 *   k = 3
 *   for each index i: k = (k + (k xor i) + 39) % 63, stored at i
 * Each output char is the input char xor the key at its index.
 */
object StringDecoder {
    @JvmField
    var keyTable: CharArray? = null

    @JvmStatic
    fun decodeString(input: String): String {
        if (keyTable == null) {
            // Keys exist for indices 0..32766, so longer input throws; each key is in 0..62.
            keyTable = CharArray(32767)
            var prev = 3
            for (i in 0 until 32767) {
                prev = (prev + (prev xor i) + 39) % 63
                keyTable!![i] = prev.toChar()
            }
        }
        val chars = CharArray(input.length)
        val encoded = input.toCharArray()
        for (i in input.indices) {
            // chars[i] is still zero here, so this is just input xor key.
            chars[i] = (chars[i].code + (encoded[i].code xor keyTable!![i].code)).toChar()
        }
        return String(chars)
    }
}
