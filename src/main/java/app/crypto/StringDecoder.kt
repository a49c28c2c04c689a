/*
 * Undoes per-character XOR masking of strings, building a 32767-entry mask table on the first call
 * and reusing it afterwards.
 */
package app.crypto

object StringDecoder {
    @JvmField
    var xorTable: CharArray? = null

    // XORs each character with a lazily built key table.
    @JvmStatic
    fun decodeStrings(str: String): String {
        if (xorTable == null) {
            val table = CharArray(32767)
            xorTable = table
            var index = 3
            for (i2 in 0 until 32767) {
                // Each entry depends on the previous one, and % 63 keeps every entry in 0..62, so
                // only the low six bits of a character can change.
                index = ((index + (index xor i2)) + 122) % 63
                table[i2] = index.toChar()
            }
        }
        val cArr = xorTable!!
        val cArr2 = CharArray(str.length)
        val charArray = str.toCharArray()
        var i = 0
        while (i < str.length) {
            // The mask is picked by position, so input longer than 32767 characters runs past the
            // table; the zero-filled output makes the sum equal the XOR.
            cArr2[i] = (cArr2[i].code + (charArray[i].code xor cArr[i].code)).toChar()
            i++
        }
        return String(cArr2)
    }
}
