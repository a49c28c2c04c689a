/*
 * Decodes strings by XORing each char with the char at the same position in a lazily built table
 * shared across calls.
 */
package app.zenvadex

object DecodeContinuation {
    @JvmField
    var charTable: CharArray? = null

    // Builds the key table once, then XORs each char of the input with it.
    @JvmStatic
    fun decodeString(encoded: String): String {
        var cw = charTable
        if (cw == null) {
            val cw2 = CharArray(32767)
            charTable = cw2
            var i = 3
            val length = cw2.size
            var i2 = 0
            while (i2 < length) {
                // Each entry derives from the previous value and its index, and the modulo keeps
                // it below 63.
                i = (i + (i xor i2) + 106) % 63
                cw2[i2] = i.toChar()
                i2++
            }
            cw = cw2
        }
        val charArray = encoded.toCharArray()

        val cs2 = CharArray(charArray.size)
        val len = charArray.size
        for (i3 in 0 until len) {
            // Because XOR undoes itself, applying this to the output gives back the input.
            cs2[i3] = (charArray[i3].code xor cw[i3].code).toChar()
        }
        return cs2.concatToString()
    }
}
