/*
 * Turns encoded strings back into text, reusing one shared key table across every call.
 */
package app.strings

/**
 * XOR decoder driven by a generated key table.
 */
object StringDecoder : AchievementSource {
    @JvmField
    var decodeTable: CharArray? = null

    @JvmStatic
    fun decode(s: String): String {
        // Built once, on the first call. Each entry depends on the one before it, so the entries
        // must be generated in order.
        if (decodeTable == null) {
            decodeTable = CharArray(256 * 128 - 1)
            var a = 3
            for (i in 0..256 * 128 - 2) {
                a = (a + a.xor(i) + 99) % 63
                decodeTable!![i] = a.toChar()
            }
        }

        val decoded = CharArray(s.length)
        val chars = s.toCharArray()

        var i = 0
        while (i < s.length) {
            // The character at position i always uses key i, so the key depends only on position.
            decoded[i] = chars[i].code.xor(decodeTable!![i].code).toChar()
            i += 1
        }
        return String(decoded)
    }
}
