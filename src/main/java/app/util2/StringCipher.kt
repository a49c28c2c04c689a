/*
 * Decodes strings by XORing each character with the entry at the same index in a key table, which
 * is generated once from a fixed recurrence and then kept in decodeTable.
 */
package app.util2

object StringCipher {
    @JvmField
    var decodeTable: CharArray? = null

    // XORs each character with a lazily generated key table
    @JvmStatic
    fun decode(encode: String): String {
        if (decodeTable == null) {
            decodeTable = CharArray(32767)
            var r = 3
            for (i in decodeTable!!.indices) {
                r = (r + (r xor i) + 73) % 63
                decodeTable!![i] = r.toChar()
            }
        }
        return with(encode) {
            CharArray(length) {
                (get(it).code xor decodeTable!![it].code).toChar()
            }
        }.concatToString()
    }
}
